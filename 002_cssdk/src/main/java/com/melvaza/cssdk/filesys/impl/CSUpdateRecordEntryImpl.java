/*
 * Read-only view of one entry of an update record. Type and forced flag come from the held
 * CSUpdateRecordEntryData, and getFile builds a node from the entry's file vpath and type; unlike
 * submit entries, it has no comment.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSUpdateRecordEntry;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordEntryData;

public class CSUpdateRecordEntryImpl implements CSUpdateRecordEntry {

    private CSUpdateRecordEntryData data;
    private RuntimeContext context;

    public CSUpdateRecordEntryImpl(RuntimeContext context, CSUpdateRecordEntryData data) {
        this.data = data;
        this.context = context;
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSUpdateRecordEntry#getFile()
     */
    public CSFile getFile() {
        // Builds a new node on each call; the cast to CSFile fails with ClassCastException if the
        // file type maps to a non-file node.
        return (CSFile) FileSysUtils.makeCSNode(context, data.getFileVPath(), data.getFileType());
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSUpdateRecordEntry#getType()
     */
    public int getType() {
        return data.getType();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSUpdateRecordEntry#isForced()
     */
    public boolean isForced() {
        return data.isForced();
    }

    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(getClass().getName());
        buff.append("{\n");

        // toString calls getFile, so each rendering builds a node only to print its vpath.
        buff.append("file=" + getFile().getVPath() + "\n");
        buff.append("forced=" + isForced() + "\n");
        buff.append("type=" + getType() + "\n");

        buff.append("}\n---\n");

        return buff.toString();
    }
}
