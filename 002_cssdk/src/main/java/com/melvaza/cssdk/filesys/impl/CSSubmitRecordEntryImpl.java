/*
 * Read-only view of one entry of a submit record. Type, forced flag and comment come straight from
 * the held CSSubmitRecordEntryData, and getFile builds a node from the entry's file vpath and file
 * type.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSSubmitRecordEntry;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordEntryData;

public class CSSubmitRecordEntryImpl implements CSSubmitRecordEntry {

    private CSSubmitRecordEntryData data;
    private RuntimeContext context;

    public CSSubmitRecordEntryImpl(RuntimeContext context, CSSubmitRecordEntryData data) {
        this.data = data;
        this.context = context;
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSSubmitRecordEntry#getFile()
     */
    public CSFile getFile() {
        // A new node is built on every call from the vpath and file type. The cast assumes the
        // type names a file kind; a node that is not a CSFile would throw ClassCastException.
        return (CSFile) FileSysUtils.makeCSNode(context, data.getFileVPath(), data.getFileType());
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSSubmitRecordEntry#getType()
     */
    public int getType() {
        return data.getType();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSSubmitRecordEntry#isForced()
     */
    public boolean isForced() {
        return data.isForced();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSSubmitRecordEntry#getComment()
     */
    public String getComment() {
        return data.getComment();
    }

    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(getClass().getName());
        buff.append("{\n");

        buff.append("comment=" + getComment() + "\n");
        // getFile is called here, so toString builds a node just to print its vpath.
        buff.append("file=" + getFile().getVPath() + "\n");
        buff.append("forced=" + isForced() + "\n");
        buff.append("type=" + getType() + "\n");

        buff.append("}\n---\n");

        return buff.toString();
    }
}
