package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSNode;

/**
 * The CSUser interface represents a user who can use TeamSite server and/or act as an
 * administrator performing operations such as groups and roles management.
 * <p>
 * On the server, users are stored in a user data store. User data types include ACLUsers, 
 * LDAPUsers, WindowsUsers, and local users. Each user has a domain better known as user database.
 * User data stores can be configured to allow a root principal to manage the stores. 
 */
public interface CSUser extends CSPrincipal, CSCacheableObject
{	
	/**
	 * TS_OS_USER, TS_NON_OS_USER, TS_OS_USER_FROM_LDAP, TS_NON_OS_USER_FROM_LDAP, TS_USER, OS_USER, and TS_AND_OS_USER are 
	 * user types that can be passed to user lookup methods on the CSUserIterator, CSContext, and CSPrincipalManager
	 * objects to indicate what type of user should be searched for or returned in query results. For example, 
	 * when calling a user lookup method that accepts a user type parameter value of TS_OS_USER, a successful 
	 * query will return a CSUser object representing a TeamSite OS User. This is because TS_OS_USER indicates that
	 * this CSUser object must be a TeamSite OS User. Keep in mind that on some operating systems, a TeamSite OS User
	 * is also a LDAP User but this is not relevant to the user type specified.
	 * 
	 * <p>
	 * By default, all list calls only return a TS_OS_USER
	 * <p>
	 * 
	 * @see com.melvaza.cssdk.access.CSPrincipal#getKind(), #TS_OS_USER, #TS_NON_OS_USER,
	 * #TS_OS_USER_FROM_LDAP,#TS_NON_OS_USER_FROM_LDAP, #TS_USER_FROM_LDAP, #TS_USER,
	 * #OS_USER, #TS_AND_OS_USER, #TS_USER_FROM_EXTERNAL_SOURCE, #TS_USER_FROM_LDAP_OR_EXTERNAL_SOURCE,
	 * #USER_ATTR_TYPE_DISPLAY_NAME, #USER_ATTR_TYPE_DESCRIPTION, #USER_ATTR_TYPE_EMAIL,
	 * #USER_ATTR_TYPE_PREFERREDUI, #USER_ATTR_TYPE_ISMASTER, #USER_ATTR_TYPE_ID
	 */
	public final static int TS_OS_USER = 0x1;
	/**
	 * Each base user type takes its own bit, so the types can be OR-ed into one query mask and
	 * tested with a bitwise AND. For example, TS_USER is 0x1 | 0x2 | 0x4 | 0x8 = 0xF.
	 */
	public final static int TS_NON_OS_USER = 0x2;
	/**
	 * A bit value of its own, kept apart from TS_OS_USER, so a mask can ask for OS users, non-OS
	 * users, or both.
	 */
	public final static int TS_OS_USER_FROM_LDAP = 0x4;
	/**
	 * This is the LDAP counterpart of TS_NON_OS_USER, and it keeps the last of the four low bits.
	 * Any new base type has to take a bit that no other constant in this interface uses.
	 */
	public final static int TS_NON_OS_USER_FROM_LDAP = 0x8;

	/**
	 * The two LDAP-sourced kinds combined: 0x4 | 0x8 = 0xC.
	 */
	public final static int TS_USER_FROM_LDAP = TS_OS_USER_FROM_LDAP | TS_NON_OS_USER_FROM_LDAP;
	/**
	 * All four TeamSite kinds combined: 0x1 | 0x2 | 0xC = 0xF. OS_USER is not included.
	 */
	public final static int TS_USER = TS_OS_USER | TS_NON_OS_USER | TS_USER_FROM_LDAP;
	/**
	 * This bit lies outside the TS_USER mask, so a TS_USER query never matches a plain OS user.
	 */
	public final static int OS_USER = 0x10;	
    // Lets domain and local users be listed separately
	public final static int TS_AND_OS_USER = TS_USER | OS_USER;
	/**
	 * This bit lies outside every other mask in this interface except
	 * TS_USER_FROM_LDAP_OR_EXTERNAL_SOURCE. In particular, TS_USER and TS_AND_OS_USER do not
	 * include it.
	 */
	public final static int TS_USER_FROM_EXTERNAL_SOURCE = 0x20;
    /**
     * The LDAP kinds plus the external source: 0x20 | 0xC = 0x2C.
     */
    public final static int TS_USER_FROM_LDAP_OR_EXTERNAL_SOURCE = TS_USER_FROM_EXTERNAL_SOURCE | TS_USER_FROM_LDAP;

	/**
	 * PREFERRED_UI_CCPRO_ONLY, PREFERRED_UI_CCSTD_ONLY, PREFERRED_UI_CCPRO, PREFERRED_UI_CCSTD, 
	 * and PREFERRED_UI_NONE are user interface types that can be passed to the user lookup methods on the
	 * CSPrincipalManager object to indicate what type of user should be searched for or returned in query results. 
	 * For example, when calling the findUsersByPreferredUI() method, a successful query will return CSUser objects
	 * representing users that prefer to use Forms for managing assets. This is because PREFERRED_UI_CCPRO indicates
	 * that this CSUser object prefers to use Forms for managing assets.
	 * 
	 * @see com.melvaza.cssdk.access.CSUser#getPreferredUI()
	 */
	public final static String PREFERRED_UI_CCPRO_ONLY = "ccpro_only";
	/** A Standard user */
	public final static String PREFERRED_UI_CCSTD_ONLY = "ccstd_only";
	/** A Forms user */
	public final static String PREFERRED_UI_CCPRO = "ccpro";
	/** A Standard user who may also use Forms */
	public final static String PREFERRED_UI_CCSTD = "ccstd";
	/** Users who don't use either. */
	public final static String PREFERRED_UI_NONE = "none";

	/**
	 * USER_ATTR_TYPE_DISPLAY_NAME, USER_ATTR_TYPE_DESCRIPTION, USER_ATTR_TYPE_ISMASTER, USER_ATTR_TYPE_EMAIL,
	 * USER_ATTR_TYPE_PREFERREDUI, and USER_ATTR_TYPE_ID are attributes that can be passed to getEditableAttributesOfUser()
	 * to determine which properties of a user are editable. These attributes are not used for user queries.
	 * The display name of the specified user is editable.
	 * 
	 * @see com.melvaza.cssdk.access.CSUser#getEditableAttributesOfUser()
	 */
	public final static int USER_ATTR_TYPE_DISPLAY_NAME = 1;
		/** The description of the specified user is editable. **/
	public final static int USER_ATTR_TYPE_DESCRIPTION = 2;
		/** If the user's Administration privileges of the domain are editable **/
	public final static int USER_ATTR_TYPE_ISMASTER = 4;
		/** If the user's e-mail address can be edited **/
	public final static int USER_ATTR_TYPE_EMAIL = 8;
		/** If the user's preferred user interface is editable **/
	public final static int USER_ATTR_TYPE_PREFERREDUI = 16;
		/** If the user with the specified user ID is editable. **/
	public final static int USER_ATTR_TYPE_ID = 32;

	/**
	 * Gets a list of the property values of the user for the specified list of property names. You can
     * use CSUserDatabase.getLDAPDatabaseDetails() method to get the list of attribute-to-property mapping.
	 * You must be a super user or be a domain administrator to user this method.
	 *
	 * @param	propertyNames 		The names of the properties to retrieve.
	 * @return  A array of CSNameValuePair Objects.
	 * @throws 	CSAuthorizationException 	if the user is not authorized.
	 * @throws 	CSInvalidUserException 		the user is no longer valid.
	 * @throws 	CSRemoteException 			if a network-related error occurred.
	 * @throws 	CSExpiredSessionException 	if the session has expired.
	 * @throws 	CSException 				if any other kind of error occurred.	
	 * 
	 * @see com.melvaza.cssdk.access.CSPrincipal#getKind(), com.melvaza.cssdk.common.CSNameValuePair
	 */
	public CSNameValuePair[] getProperties(String[] propertyNames)
		throws CSAuthorizationException, CSInvalidUserException, CSRemoteException, 
			CSExpiredSessionException, CSException;	

	/**
	 * Updates property values for the specified user. You can use CSUserDatabase.getLDAPDatabaseDetails()
	 * method to get the list of attribute-to-property mapping. You must be a super user or Edit Property Default Values operation.
	 * 
	 * @param properties List of CSNameValuePair which hold the property name and value pair.
	 * 
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSInvalidUserException 		if the user is no longer valid.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 * @throws CSException 					if any other kind of error occurred.	
	 * @see com.melvaza.cssdk.access.CSPrincipal#getKind(), com.melvaza.cssdk.common.CSNameValuePair
	 */
	public void setProperties(CSNameValuePair[] properties)
		throws CSAuthorizationException, CSInvalidUserException, CSRemoteException, 
			   CSExpiredSessionException, CSException;

	/**
	 * Removes property values for the specified user. You can use CSUserDatabase.getLDAPDatabaseDetails()
	 * method to get the list of attribute-to-property mapping. You must be a super user or Edit Property Default Values operation.
	 * 
	 * @param propertyNames The qualified names of the properties to delete.
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSInvalidUserException 		if the user is no longer valid.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 * @throws CSException 					if any other kind of error occurred.	
	 * @see com.melvaza.cssdk.access.CSPrincipal#getKind()
	 */
	public void removeProperties(String[] propertyNames)	throws CSAuthorizationException, CSInvalidUserException,
			CSRemoteException,	CSExpiredSessionException, CSException;	
	
	/**
	 * Returns the groups this user belongs to. When recursive is true, groups that contain those
	 * groups are included too. The declared exceptions match the other remote calls on this
	 * interface.
	 */
	public CSIterator getParentGroups(boolean recursive) throws CSAuthorizationException, CSRemoteException,
                                                                                    CSExpiredSessionException, CSException;
	
	/**
	 * Returns the groups this user may administer, with no name filter or range. The
	 * three-argument overload below takes a filter, a start and a count.
	 */
	public CSIterator getAdministrableGroups() throws CSAuthorizationException, CSRemoteException, 
	                                                                  CSExpiredSessionException, CSException;

    /**
	 * Retrieves the list of groups administrable by this user.
     *
	 * @param nameFilter The query string to filter the groups names.
	 * @param start The start of query range
	 * @param numberToSearch The range of groups to return.
	 *
         * @return   An iterator to access groups matching the specified criteria
	 * This may throw CSExpiredSessionException, CSRemoteException, and CSException
	 */
	public CSIterator getAdministrableGroups(
	  String nameFilter, int start, int numberToSearch) throws CSAuthorizationException, CSRemoteException,
                                                                     CSExpiredSessionException, CSException;
	
	/**
	 * Returns the user's short name. This may reach the server, so it throws the same session,
	 * remote and authorization exceptions as the other getters.
	 */
	public String getShortName()throws CSAuthorizationException, CSRemoteException,
													CSExpiredSessionException, CSException;
	
    /**
     * Retrieves the name of the user without the domain or
     * user database name, if the user has any. This is useful
     * when limiting user searches to a single domain. Some
     * API calls, such as ChangePassword will not work with
     * a domain name attached to the user name. It is valid
     * to have '\' characters in the normalized name.  For example,
     * if the user's full name is MyDomain1\MyDomain2\Joe, then
     * only MyDomain1 will be removed from the user's name.
     *
     * @return   The user normalized name without a domain.
     *
     * This may throw CSExpiredSessionException, CSRemoteException, and CSException
     */
	public String getNormalizedName()throws CSAuthorizationException, CSRemoteException, 
														CSExpiredSessionException, CSException;
    /**
	 * Deletes this user in Melvaza TeamSite but not in LDAP. You must be a domain administrator
     * to use this method.
	 *
     * This may throw CSExpiredSessionException, CSRemoteException, and CSException
     */
	public void delete()  throws CSInvalidUserException, CSAuthorizationException, CSRemoteException, 
															CSExpiredSessionException, CSException;
	
    
	/**
	 * Returns an array of roles assigned to the user under the specified context node.
	 * 
	 * @param context The node to be used as the context.
	 * 
	 * @return CSRole[] An array of role objects.
	 * 
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired
	 * 
	 * @see com.melvaza.cssdk.filesys.CSNode#getContextRoles(CSPrincipal)
	 */	
	public CSRole[] getRoles(CSNode context)  throws CSAuthorizationException, CSRemoteException, 
															CSExpiredSessionException, CSException;
	  
		/**
	 * Returns an array containing all branches that the current user has permission to administer (including the branches 
	 * that the user has indirect administrator role assignment through the "Domain Administrator" role)
	 * 
	 * @return CSBranch[] 
	 * @throws CSAuthorizationException 	if the current user does not have the permission to check.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 */
	public CSBranch[] getAdministrableBranches() throws CSAuthorizationException, CSRemoteException, 
															CSExpiredSessionException, CSException;

	/**
	 * Returns the type of this user: TS_OS_USER|TS_NON_OS_USER.
	 * 
	 * @return An integer value specifying the user type.
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 */
	public int getKind() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;
	
	/**
	 * Returns the e-mail address of the user.
	 * 
	 * @return The e-mail address of this user.
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 */
	public String getEmailAddress() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;
	
	
	/**
	 * Set the email address attribute of the user.
	 * Note: LDAP users cannot modify the email address.
	 * Note: You must be a super user or a master admin to use this method.
	 * 
	 * @param emailAddress Email address of the user.
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 */
	public void setEmailAddress(String emailAddress) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;
		
	/**
	 * Returns the preferredUI of the user, or CSUser.PREFERRED_UI_NONE  "none" if no preferred interface
	 * is set.
	 * This method throws CSAuthorizationException if getting preferredUI of another users and you are not a CCAdmin.
	 * 
	 * @return The preferredUI of this user.
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 */
	public String getPreferredUI() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;
	
	/**
	 * Set the preferredUI attribute of the user.
	 * Note: This method throws CSAuthorizationException if setting preferredUI of another users and you are not a CCAdmin.
	 * Note: setting a preferredUI to CSUser.PREFERRED_UI_NONE  "none" will delete the preferredUI from the user.
	 * 
	 * @param preferredUI The preferredUI of the user
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 */
	public void setPreferredUI(String preferredUI) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;
	
	/**
	 * Is this user a master domain admin for the user's user database?
	 *
	 * @return  <code>true</code> if the user is a master domain admin
	 * @throws CSAuthorizationException 	if the caller is not authorized.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 */
	public boolean isMaster() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;
	
	/**
	 * Sets the master flag for the user.  This is the flag which determines if the
	 * user is a master domain administrator for the domain.  You must be a master domain administrator 
     * to use this method.
	 *
	 * @param master <code>true</code> if the user should be a master domain administrator, <code>false</code> 
     * otherwise
	 *
	 * This may throw CSExpiredSessionException, CSRemoteException, and CSException.
	 */
	public void setMaster(boolean master) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

	/** Get the user database object that corresponds to this CSUser. This userdatabase object
	 * can be used to obtain database details like name, display name, LDAP attribute mappings etc.
*/
	public CSUserDatabase getUserDatabase() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;		

	/**
	 * Returns a true value if the User belongs to the Non-Melvaza Operating System user database and the
	 * user kind requested is TS_NON_OS_USER_FROM_LDAP or CSUser.TS_NON_OS_USER and
	 * attribute map is defined (or) if the user was imported from the Non-Melvaza Operating 
	 * System user database and the user requested is of type CSUser.TS_OS_USER or CSUser.TS_NON_OS_USER.
     * Otherwise a false is returned.
	 *
     * @return  <code>true</code> if the user is a 'Non-Melvaza Operating System' user
	 * @throws  CSAuthorizationException 	If caller does not have permission to the object.
	 * @throws  CSRemoteException 			if a network-related error occurred.
	 * @throws  CSExpiredSessionException 	if the session has expired or the user calling the method is not connected to the server.
     * @throws CSException if any other kind of error occurred.
	 */	
	public boolean isNonOSUser() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;
	   
	/**  
	 * Gets a bitmap representation of the fields that are editable for the user.
	 * 
	 * @return An integer representing a bitmap representation of the editable fields.
	 * @throws CSAuthorizationException 	If caller does not have permission to the object.
	 * @throws CSRemoteException 			if a network-related error occurred.
	 * @throws CSExpiredSessionException 	if the session has expired.
	 * @throws CSException 					if any other kind of error occurred.
	 * @see #USER_ATTR_TYPE_DISPLAY_NAME
	 * @see #USER_ATTR_TYPE_DESCRIPTION
	 * @see #USER_ATTR_TYPE_ISMASTER
	 * @see #USER_ATTR_TYPE_EMAIL
	 * @see #USER_ATTR_TYPE_PREFERREDUI
	 * @see #USER_ATTR_TYPE_ID
	 */
	public int  getEditableAttributesOfUser() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

}
