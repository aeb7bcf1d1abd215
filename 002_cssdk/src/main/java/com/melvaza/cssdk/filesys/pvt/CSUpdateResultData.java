/*
 * Pairs the CSFileCmpResult array from an update with its CSUpdateRecordData; both are fixed by
 * the constructor and null under the no-argument one.
 */
package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.filesys.CSFileCmpResult;

public class CSUpdateResultData {
    private CSFileCmpResult[] resultOfUpdate;
    private CSUpdateRecordData updateRecord;
    
    
    /**
     * Returns the stored array itself, not a copy.
     */
    public CSFileCmpResult[] getResultOfUpdate() {
		return resultOfUpdate;
	}

	public CSUpdateRecordData getUpdateRecordData() {
		return updateRecord;
	}

	public CSUpdateResultData() {
        super();
    }

	public CSUpdateResultData(CSFileCmpResult[] resultOfUpdate, CSUpdateRecordData updateRecord) {
		super();
		this.resultOfUpdate = resultOfUpdate;
		this.updateRecord = updateRecord;
	}
    
}
