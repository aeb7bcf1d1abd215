/*
 * Bundles the per-path statuses of a submit with the submit record, as a value that can be
 * returned over SOAP.
 */
package com.melvaza.cssdk.sci.soap.data;

import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;

public class CSSubmitResultData 
{
	
	public CSSubmitResultData(CSPathStatus[] resultOfSubmit, CSSubmitRecordData submitRecord) 
	{
		// The array is kept by reference, so getResultOfSubmit returns the caller's own array.
		this.resultOfSubmit = resultOfSubmit;
		this.submitRecord = submitRecord;
	}
	
	/**
	 * Constructor for SOAP Serializarion
	 */
	public CSSubmitResultData()
	{		
	}
	
	public CSPathStatus[] getResultOfSubmit()
	{
		return resultOfSubmit;
	}
	
	public CSSubmitRecordData getSubmitRecordData()
	{
		return submitRecord;
	}

	private CSPathStatus[] resultOfSubmit;
	private CSSubmitRecordData submitRecord;

}
