/*
 * Pairs revision data with an integer status, and defines equality and hashing on that pair by the
 * file's vpath and the status.
 */
package com.melvaza.cssdk.filesys.pvt;

/**
 * Record describing a file revision data status.  Basically a pair consisting
 * of a CSFileRevisionData and an integer.
 */
public class CSFileRevisionDataStatus
{
	protected CSFileRevisionData fileRevisionData;
	protected int status;

	public CSFileRevisionData getFileRevisionData()
    {
		return fileRevisionData;
	}

	public int getStatus()
    {
		return status;
	}

	public CSFileRevisionDataStatus()
    {}

	public CSFileRevisionDataStatus(CSFileRevisionData fileRevisionData, int status)
    {
		this.fileRevisionData = fileRevisionData;
		this.status = status;
	}

	/**
	 * Hashes only the vpath; records that are equal under equals share a vpath, so they hash
	 * alike. fileRevisionData and its basic data must be set, otherwise a NullPointerException is
	 * thrown.
	 */
	public int hashCode()
    {
		return getFileRevisionData().getFileBasicData().getVpath().hashCode();
	}

	/**
	 * Two records for the same vpath with different status numbers are unequal; revision string,
	 * comment, number and branch are ignored.
	 */
	public boolean equals(Object other)
    {
		if (!(other instanceof CSFileRevisionDataStatus))
        {
			return false;
		}

		CSFileRevisionDataStatus o = (CSFileRevisionDataStatus) other;

		return getFileRevisionData().getFileBasicData().getVpath().equals(
			o.getFileRevisionData().getFileBasicData().getVpath())
			&& getStatus() == o.getStatus();
	}

	public String toString()
    {
		return "com.melvaza.cssdk.filesys.CSFileStatus { "
			+ "vpath=\""+getFileRevisionData().getFileBasicData().getVpath()+"\", status=\""
			+ "\""+getStatus()+")"
			+ " }";
	}

	public void setFileRevisionData(CSFileRevisionData fileRevisionData)
	{
		this.fileRevisionData = fileRevisionData;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

}
