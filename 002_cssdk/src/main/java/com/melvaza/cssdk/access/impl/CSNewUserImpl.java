/*
 * A CSUserData that also implements CSNewUser and adds no state of its own; the LDAP user iterator
 * builds these from search results.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSNewUser;
import com.melvaza.cssdk.access.pvt.CSUserData;

public class CSNewUserImpl extends CSUserData implements CSNewUser
{
	public CSNewUserImpl(String username, String displayname, String description,
			String emailaddress, String preferredui, boolean isMaster,
			int usertype, String database)
	{
		super(username, displayname, description, emailaddress, preferredui, isMaster, usertype,
				database);
	}
}
