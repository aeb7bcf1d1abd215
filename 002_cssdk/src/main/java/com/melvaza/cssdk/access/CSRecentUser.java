package com.melvaza.cssdk.access;

import java.util.Date;

/**
 * Retrieves the list of users based on the last access time.
 *
 */
public interface CSRecentUser
{

	/**
	 * Returns the user object.
	 * @return The CSUser user object.
	 */
	public CSUser getUser();

	/**
	 * Returns the last access time of a user with a Date format.
	 * @return A Date object.
	 */
	public Date getLastAccessTime();
}
