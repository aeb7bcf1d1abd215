package com.melvaza.hunter.search.api;

import java.util.Collections;
import java.util.List;

/**
 *  
 * This class specifies the index status of a branch.
 * 
 */
public class BranchIndexStatus {

    /**
     * Status of the indexing process: unindexed, partial, indexed, bad
     * 
     * Value for unindexed is 10, partial is 12, indexed is 11 and bad is 13
     */
    public final int status;

    /**
     * Specifies the virtual path of the indexed branch
     */
    public final String vpath;

    /**
     * Specifies the collections indexed in this index
     */
    public final List collections;

    /**
     * creation time of the edition indexed last
     */
    public final long indexedUntil;

    /**
     * Specifies whether the indexed workarea contents have been included
     */
    public final boolean waIndxStatus;

    // Constants for the status
    /**
     * Defines the un-indexed status
     */
    public static final int INDEX_STATUS_UNINDEXED = 10;
    /**
     * Defines the indexed status
     */
    public static final int INDEX_STATUS_INDEXED = 11;
    /**
     * Defines the partial indexed status
     */
    public static final int INDEX_STATUS_PARTIAL = 12;
    /**
     * Defines the bad status
     */
    public static final int INDEX_STATUS_BAD = 13;

    /**
     * Constructor for the Branch Index Status.
     * 
     * @param status          Status of the indexing process: unindexed , indexed, partially indexed
     * @param vpath           Specifies the virtual path of the indexed branch
     * @param collections     Specifies the collections indexed in this index
     * @param indexedUntil    creation time of the edition indexed
     * @param waIndxStatus    Specifies whether the indexed workarea contents have been included
     */
    protected BranchIndexStatus(int status, String vpath, List collections, long indexedUntil, boolean waIndxStatus) {
        // The status is not checked against the INDEX_STATUS constants, so any int the server
        // sends is stored as it is.
        this.status = status;
        this.vpath = vpath;
        // The caller's list is wrapped rather than copied, so later changes the caller makes to it
        // still show through. A null list stays null.
        if (collections != null)
            this.collections = Collections.unmodifiableList(collections);
        else
            this.collections = null;
        this.indexedUntil = indexedUntil;
        this.waIndxStatus = waIndxStatus;
    }
}
