/*
 * Exposes one permission entry held in CSPermissionEntryData, building role and principal wrappers
 * on each call instead of caching them. getPrincipal chooses the group or user factory by the
 * entry's group flag and passes only the principal name.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;

public class CSPermissionEntryImpl implements CSPermissionEntry
{
	protected RuntimeContext context;
	private CSPermissionEntryData data;

	public CSPermissionEntryImpl(RuntimeContext context, CSPermissionEntryData data)
	{
		this.context = context;
		this.data = data;
	}

	/**
	 * Builds a new CSRoleImpl from the stored role on every call.
	 */
	public CSRole getRole() throws CSException
	{
		return new CSRoleImpl(context, data.getRole());
	}

	public int getKind() throws CSException
    {
        return data.getKind();
    }

	public CSPrincipal getPrincipal() throws CSException
	{
		if (this.isGroup())
		{
			return CSGroupImpl.makeCSGroup(context, data.getPrincipalName());
		} else
		{
			return CSUserImpl.makeCSUser(context, data.getPrincipalName());
		}
	}
	
	public boolean isGroup()
	{
		return data.isGroup();
	}
	
	public String getPrincipalName()
	{
		return data.getPrincipalName();
	}

	public CSPermissionEntryData getData()
	{
		return data;
	}

}
