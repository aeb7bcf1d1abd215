/*
 * Pairs the CSPathStatus array from a submit with its CSSubmitRecordData, both fixed by the
 * constructor since there are no setters.
 */
package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.filesys.CSPathStatus;

public class CSSubmitResultData {
    private CSPathStatus[] resultOfSubmit;
    private CSSubmitRecordData submitRecord;
    
    
    /**
     * Returns the stored array itself, so changes to its elements show in this object.
     */
    public CSPathStatus[] getResultOfSubmit() {
		return resultOfSubmit;
	}

	public CSSubmitRecordData getSubmitRecordData() {
		return submitRecord;
	}

	public CSSubmitResultData() {
        super();
    }

	public CSSubmitResultData(CSPathStatus[] resultOfSubmit,
			CSSubmitRecordData submitRecord) {
		super();
		this.resultOfSubmit = resultOfSubmit;
		this.submitRecord = submitRecord;
	}

}
