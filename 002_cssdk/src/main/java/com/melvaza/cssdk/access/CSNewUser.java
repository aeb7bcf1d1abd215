package com.melvaza.cssdk.access;

/**
 * Represents a user to be created by a CSPrincipalManager.
 */
public interface CSNewUser
{
	/**
	 * Retrieves the CMT user name.
	 * @return CMT user name.
	 */
	public String getName();
	/**
	 * Retrieves the display name of the user.
	 * @return display name
	 */
	public String getDisplayName();

	/**
	 * Retrieves the comment associated with the user.
	 * @return comment
	 */
	public String getDescription();

	/**
	 * Retrieves the email address associated with the user.
	 * @return email address
	 */
	public String getEmailAddress();

	/**
	 * Retrieves the preferred interface to the user.
	 * @return preferred interface
	 */
	public String getPreferredUI();
	
	/**
	 * Retrieves the kind of the user. The kind is either OS or non-OS.
	 * @return kind of the user
	 */
	public int getKind();
	
	/**
	 * Retrieves whether the user is a master.
	 * @return true if user is a master
	 */
	public boolean isMaster();
	
	/**
	 * Retrieves the name of the user database. This is the name of 
	 * the data source that the user comes from. Can be CMT or unique 
	 * user database names configured for LDAP or Trusted Source.
	 * @return the database name
	 */
	public String getDatabase();
}
