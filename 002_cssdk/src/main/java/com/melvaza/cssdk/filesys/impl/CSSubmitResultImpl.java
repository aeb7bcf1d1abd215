/*
 * Pairs the per-path statuses of a submit with the optional submit record it produced, wrapping
 * the record data in a CSSubmitRecordImpl only when asked.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.CSSubmitRecord;
import com.melvaza.cssdk.filesys.CSSubmitResult;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitResultData;

public class CSSubmitResultImpl implements CSSubmitResult {

    private RuntimeContext context;
    private CSSubmitResultData data;

    public CSSubmitResultImpl(RuntimeContext context, CSSubmitResultData data) {
        this.context = context;
        this.data = data;
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSSubmitResult#getResultOfSubmit()
     */
    public CSPathStatus[] getResultOfSubmit() {
        // Returned as the data supplies it; no wrapping is done.
        return data.getResultOfSubmit();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSSubmitResult#getSubmitRecord()
     */
    public CSSubmitRecord getSubmitRecord() {
        CSSubmitRecordData recData = data.getSubmitRecordData();
        if (recData != null) {
            // Null record data gives null; otherwise each call wraps the data in a new
            // CSSubmitRecordImpl.
            return new CSSubmitRecordImpl(context, recData);
        }
        return null;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(getClass().getName());
        buff.append("{\n");

        CSPathStatus[] sr = getResultOfSubmit();
        // The header shows the count, for example CSPathStatus[3], followed by each status as path
        // : secondary code (message).
        buff.append("resultOfSubmit=CSPathStatus[" + sr.length + "] {\n");
        for (int i = 0; i < sr.length; i++) {
            buff.append(sr[i].getAreaRelativePath() + " : " +
                        sr[i].getSecondaryStatusCode() + "  (" +
                        sr[i].getStatusMessage() + ")");
        }

        // Prints the nested record's own toString, or null when no record came back.
        buff.append("submitRecord = " + getSubmitRecord() + "\n");

        buff.append("}\n---\n");

        return buff.toString();

    }
}
