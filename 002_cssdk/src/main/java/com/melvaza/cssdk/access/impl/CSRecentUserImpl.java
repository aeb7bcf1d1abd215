/*
 * Holds one user with the time it was last accessed, built by the principal manager's
 * getRecentUsers from the server's recent-user data.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSRecentUser;
import com.melvaza.cssdk.access.CSUser;

import java.util.Date;

/**
 * Impl class for CSRecentUser
 */
public class CSRecentUserImpl implements CSRecentUser {

	/**
	 * Package-private fields, so classes in this package can read or set them directly.
	 */
	CSUser user;
	Date lastAccessTime;
	
	public CSRecentUserImpl(CSUser user, Date time)
	{
		this.user =  user;
		this.lastAccessTime = time;
	}
	
	public Date getLastAccessTime() 
	{
		return this.lastAccessTime;
	}

	public CSUser getUser() 
	{
		return this.user;
	}

}
