/*
 * Pairs the per-file compare results of an update with the optional update record it produced,
 * wrapping the record data in a CSUpdateRecordImpl only when asked.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSUpdateRecord;
import com.melvaza.cssdk.filesys.CSUpdateResult;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateResultData;

public class CSUpdateResultImpl implements CSUpdateResult {

    private RuntimeContext context;
    private CSUpdateResultData data;

    public CSUpdateResultImpl(RuntimeContext context, CSUpdateResultData data) {
        this.context = context;
        this.data = data;
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSUpdateResult#getResultOfUpdate()
     */
    public CSFileCmpResult[] getResultOfUpdate() {
        // Returned as the data supplies it, without wrapping.
        return data.getResultOfUpdate();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSUpdateResult#getUpdateRecord()
     */
    public CSUpdateRecord getUpdateRecord() {
        CSUpdateRecordData urData = data.getUpdateRecordData();
        // No record data yields null, so callers and toString must allow for a missing record.
        if (urData == null) return null;

        return new CSUpdateRecordImpl(context, urData);
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(getClass().getName());
        buff.append("{\n");

        CSFileCmpResult[] sr = getResultOfUpdate();
        // The header gives the result count, for example CSPathStatus[2] for two results, then
        // each result as path : secondary code (message).
        buff.append("resultOfSubmit=CSPathStatus[" + sr.length + "] {\n");
        for (int i = 0; i < sr.length; i++) {
            buff.append(sr[i].getAreaRelativePath() + " : " +
                        sr[i].getSecondaryStatusCode() + "  (" +
                        sr[i].getStatusMessage() + ")");
        }
        // The nested record prints through its own toString, or as null when absent.
        buff.append("submitRecord = " + getUpdateRecord() + "\n");

        buff.append("}\n---\n");

        return buff.toString();

    }
}
