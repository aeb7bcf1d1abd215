/*
 * Returns a file-data array with a separate total count; the count is stored as given and is not
 * checked against the array length.
 */
package com.melvaza.cssdk.filesys.pvt;

public class CSFilesAndNumFilesPair
{
	public CSFileData[] getFileDataArray() {
		return fileDataArray;
	}

	public long getTotalNumFiles() {
		return totalNumFiles;
	}

	private CSFileData[] fileDataArray;


	private long totalNumFiles;

	public CSFilesAndNumFilesPair() {}

    public CSFilesAndNumFilesPair ( CSFileData [] fileDataArray, long totalNumFiles )
    {
    	this.fileDataArray = fileDataArray;
    	this.totalNumFiles = totalNumFiles;
    }
}
