/*
 * Holds an array of file query records together with the query id and total file count given to
 * its constructor; the no-arg form leaves the array null and both numbers 0.
 */
package com.melvaza.cssdk.filesys.pvt;

public class CSFileQueryResult
{
	public CSFileQueryRecord[] getFiles()
    {
		return files;
	}

	/**
	 * Indexes the array directly, so an index out of range throws ArrayIndexOutOfBoundsException.
	 */
	public CSFileQueryRecord getFile(int i)
    {
		return files[i];
	}

	private CSFileQueryRecord[] files;
	

	public long getQueryId()
    {
		return queryId;
	}

	public long getTotalNumFiles()
    {
		return totalNumFiles;
	}

	private long queryId;
	private long totalNumFiles;
	
	public CSFileQueryResult()
	{}


    protected CSFileQueryResult ( CSFileQueryRecord[] files, long queryId, long totalNumFiles )
    {
    	this.files = files;
    	this.queryId = queryId;
    	this.totalNumFiles = totalNumFiles;
    }
}
