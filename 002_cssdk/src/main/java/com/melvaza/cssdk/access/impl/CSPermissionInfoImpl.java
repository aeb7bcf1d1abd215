/*
 * Wraps CSPermissionInfoData, turning its raw entry records into CSPermissionEntryImpl objects and
 * its stored path into a CSVPath through FileSysUtils.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;

public class CSPermissionInfoImpl implements CSPermissionInfo
{
	protected RuntimeContext context;
	private CSPermissionInfoData data;

	public CSPermissionInfoImpl(RuntimeContext context, CSPermissionInfoData data)
	{
		this.context = context;
		this.data = data;
	}

	public CSPermissionEntry[] getPermissionEntries() throws CSException
	{	  
		CSPermissionEntryData[] entries = data.getPermissionEntries();
		// A null and an empty entry array both give null rather than an empty array, so callers
		// must check for null.
		if (entries == null || entries.length == 0)
        {
			  return null;
        }
		else
		{
			  CSPermissionEntry[] peArray = new CSPermissionEntryImpl[entries.length];
			  for (int i = 0; i < entries.length; i++)
			  {
					peArray[i] = new CSPermissionEntryImpl(context, entries[i]);
			  }
			  return peArray;
		}
	}

	public CSVPath getVPath() throws CSException
	{
		// An empty stored path stands for the root, so "" becomes "/" before the CSVPath is made.
		String path = (data.getVPath().length() == 0) ? "/" : data.getVPath();
		return FileSysUtils.makeCSVPath(context, path);
	}
}
