package com.melvaza.cssdk.sci.soap.data;

/**
 * This class is a SOAP compatible class used to return status information from
 * the SCI Object on a RPC call
 */
public class CSPathStatus
{
	public final static int SUCCESS								= 0;

	public CSPathStatus()
	{
	}

	public CSPathStatus(String area_relative_path, int primaryStatusCode, int secondaryStatusCode, String statusMessage)
	{
		this.areaRelativePath = area_relative_path;
		this.primaryStatusCode = primaryStatusCode;
		this.secondaryStatusCode = secondaryStatusCode;
		this.statusMessage = statusMessage;
	}	
	
	public String getAreaRelativePath()
	{
		return areaRelativePath;
	}
	
	public int getPrimaryStatusCode()
	{
		return primaryStatusCode;
	}
	
	public int getSecondaryStatusCode()
	{
		return secondaryStatusCode;
	}
	
	public String getStatusMessage()
	{
		return statusMessage;
	}
	
	/**
	 * Public fields duplicate the getters, so serializers that read fields directly or through
	 * accessors see the same values.
	 */
	public String areaRelativePath;
	public int primaryStatusCode;
	public int secondaryStatusCode;
	public String statusMessage;
}
