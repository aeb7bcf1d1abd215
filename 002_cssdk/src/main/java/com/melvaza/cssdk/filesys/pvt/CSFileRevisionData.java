/*
 * Holds a file's basic data together with its revision string, comment, number and branch as a
 * mutable record, with a getter and setter for each field. An instance can be built empty, from
 * basic data alone, from a path string, with every field, or as a copy of another instance.
 */
package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.filesys.CSVPath;

public class CSFileRevisionData
{
	protected CSFileData fileBasicData;
	protected String revisionString;
	protected String revisionComment;
	protected long revisionNumber;
	protected String revisionBranch;

	public CSFileRevisionData()
    {}

	public CSFileRevisionData(CSFileData fileBasicData)
    {
		this.fileBasicData = fileBasicData;
	}
	
	/**
	 * Splits the path with CSVPath and builds the basic data from the string forms of its area and
	 * area-relative path; the revision fields stay unset, with revisionNumber 0.
	 */
	public CSFileRevisionData(String path)
	{
		CSVPath csVPath = new CSVPath(path);
		
		this.fileBasicData = new CSFileData(csVPath.getArea().toString(), csVPath.getAreaRelativePath().toString());
	}

	public CSFileRevisionData(
		CSFileData fileBasicData,
		String revisionString,
		String revisionComment,
		long revisionNumber,
		String revisionBranch)
    {
		this.fileBasicData = fileBasicData;
		this.revisionString = revisionString;
		this.revisionComment = revisionComment;
		this.revisionNumber = revisionNumber;
		this.revisionBranch = revisionBranch;
	}

	// package protected
	CSFileRevisionData(CSFileRevisionData data)
    {
		// Copies all five fields, but the new object shares the same CSFileData instance as data
		// rather than a copy of it.
		this.fileBasicData = data.fileBasicData;
	    this.revisionString = data.revisionString;
	    this.revisionComment = data.revisionComment;
	    this.revisionNumber = data.revisionNumber;
	    this.revisionBranch = data.revisionBranch;
	}

	public CSFileData getFileBasicData()
    {
		return fileBasicData;
	}

	public String getRevisionString()
    {
		return revisionString;
	}

	public String getRevisionComment()
    {
		return revisionComment;
	}

	public long getRevisionNumber()
    {
		return revisionNumber;
	}

	public String getRevisionBranch()
    {
		return revisionBranch;
	}
	
	public void setFileBasicData(CSFileData fileBasicData)
	{
		this.fileBasicData = fileBasicData;
	}

	public void setRevisionBranch(String revisionBranch)
	{
		this.revisionBranch = revisionBranch;
	}

	public void setRevisionComment(String revisionComment)
	{
		this.revisionComment = revisionComment;
	}

	public void setRevisionNumber(long revisionNumber)
	{
		this.revisionNumber = revisionNumber;
	}

	public void setRevisionString(String revisionString)
	{
		this.revisionString = revisionString;
	}

}
