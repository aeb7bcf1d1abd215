package com.melvaza.hunter.index;

/**
 * Identifies an object (a branch, for the index status calls) by the ids of its server, its
 * archive and the object itself, each a raw byte value.
 */
public class ObjectInfo {

    /**
     * One raw id.
     */
    public static class ID {
        /**
         * This is the array passed in, not a copy, so a later change to it changes this id.
         */
        public final byte[] value;

        public ID(byte[] value) {
            this.value = value;
        }
    }

    private final ID serverId;

    private final ID archiveId;

    private final ID objectId;

    /**
     * Each array is wrapped as passed; null is not checked here.
     */
    public ObjectInfo(byte[] serverId, byte[] archiveId, byte[] objectId) {
        this.serverId = new ID(serverId);
        this.archiveId = new ID(archiveId);
        this.objectId = new ID(objectId);
    }

    public ID getServerId() {
        return serverId;
    }

    public ID getArchiveId() {
        return archiveId;
    }

    public ID getObjectId() {
        return objectId;
    }
}
