package com.melvaza.cssdk.access;

import com.melvaza.cssdk.common.CSErrorRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException;

/**
 * The principal manager is created by CSSession to manage objects and groups.
 * Use the access principal manager for querying and creating user and group objects.
 *
 * The user kind masks allow filtering search results based on TeamSite, OS and LDAP.
 * The search options are flags that can be combined.
 */
public interface CSPrincipalManager
{
	/**
	 * Maximum number of users in the interval [1 - MAX_USERS_TO_ADD], when adding through addUsers call
	 */
	public static final int MAX_USERS_TO_ADD=4096;
	/**
	 * TeamSite OS user search option.
	 */
	public static final int TS_OS_USER = 1;
	/**
	 * TeamSite non-OS user search option.
	 */
	public static final int TS_NON_OS_USER = 2;
	/**
	 * TeamSite OS user from LDAP search option.
	 */
	public static final int TS_OS_USER_FROM_LDAP = 4;
	/**
	 * TeamSite non-OS user from LDAP search option.
	 */
	public static final int TS_NON_OS_USER_FROM_LDAP = 12;


	/**
	 * TeamSite user search option.
	 */
	public static final int TS_USER = 15;
	/**
	 * OS user search option.
	 */
	public static final int OS_USER = 16;
	
	/**
	 * TeamSite and OS user search option.
	 */
	public static final int TS_AND_OS_USER = TS_OS_USER;
	 /** 
	 * TeamSite user from LDAP search option.
	 */
	public static final int TS_USER_FROM_LDAP = TS_NON_OS_USER_FROM_LDAP;
	 /** 
	 * TeamSite user from external data source option
	 */
	public static final int TS_USER_FROM_EXTERNAL_SOURCE = 32;
	/**
	 * TeamSite user from LDAP or external data source options
	 */
	public static final int TS_USER_FROM_LDAP_OR_EXTERNAL_SOURCE = 
										TS_USER_FROM_LDAP | TS_USER_FROM_EXTERNAL_SOURCE;
	
	/**
	 * Get the administration groups of the user.
	 */
	public static final int ADMIN_GROUPS_OF_USER = 0;
	/**
	 * Get the non-OS parent groups of the user
	 */
	public static final int PARENT_GROUPS_OF_USER = 1;
	/**
	 * Get the parent groups of the user recursively.
	 */
	public static final int PARENT_GROUPS_OF_USER_RECURSIVE = 2;

	/**
	 * The get the list of non-OS groups.
	 */
	public static final int TS_GROUP = 0;
	/**
	 * Get the list of OS groups.
	 */
	public static final int OS_GROUP = 1;
	/**
	 * Get the list of the list of all groups.
	 */
	public static final int TS_AND_OS_GROUP = 2;

	/**
	 * Get the administration users in the group.
	 */
	public static final int ADMIN_USERS_IN_GROUP = 0;
	/**
	 * Get the users in the group.
	 */
	public static final int USERS_IN_GROUP = 1;
	/**
	 * Get the users in the group recursively
	 */
	public static final int USERS_IN_GROUP_RECURSIVE = 2;
	/**
	 * Get the groups in the group
	 */
	public static final int GROUPS_IN_GROUP = 3;
	/**
	 * Get the groups in the group recursively
	 */
	public static final int GROUPS_IN_GROUP_RECURSIVE = 4;


	/**
	 * Get the parent groups of the group.
	 */
	public static final int PARENT_GROUPS_OF_GROUP = 3;
	/**
	 * Get the parent groups of the group recursively.
	 */
	public static final int PARENT_GROUPS_OF_GROUP_RECURSIVE = 4;


        /**
         *  The default query string that provides complete result whereas
         *  constructing the GetTSUsers query used in the getAllTSUsers API
         */
        public static final String DEFAULT_USER_QUERY = new String("<query> \n<selector> \n<attribute> \n<name>name</name> \n</attribute> \n<attribute> \n<name>displayname</name> \n</attribute> \n<attribute> \n<name>description</name> \n</attribute> \n<attribute> \n<name>email</name> \n</attribute> \n<attribute> \n<name>preferredui</name> \n</attribute> \n<attribute> \n<name>tsuserid</name> \n</attribute> \n<attribute> \n<name>userkind</name> \n</attribute> \n<attribute> \n<name>ismaster</name> \n</attribute> \n<attribute> \n<name>userdbid</name> \n</attribute> \n</selector> \n</query>\n");
       /**
        *   The default query string that provides complete result whereas
        *   constructing the GetTSGroups query used in the getAllTsGroups API
        */
     public static final String DEFAULT_GROUP_QUERY = new String("<query> \n<selector> \n<attribute> \n<name>name</name> \n</attribute> \n<attribute> \n<name>displayname</name> \n</attribute> \n<attribute> \n<name>description</name> \n</attribute> \n<attribute> \n<name>tsgroupid</name> \n</attribute> \n</selector> \n</query>\n");

        /**
	 * Retrieves a list of all TeamSite non-OS users.
     * @exception CSException Exception that is thrown on general error
	 */
	public CSIterator getAllTSUsers() throws CSException;

	/**
	 * Retrieves a list of all TeamSite groups.
      * @exception CSException Exception that is thrown on general error
	 */
	public CSIterator getAllTSGroups() throws CSException;

	/**
	 * Creates a TeamSite group with a specified list of users, nested groups, and administration users.
	 *
	 * @param prefix Group name prefix. The final group name will be "name_prefix".
	 * @param users Users in the group.
	 * @param groups Nested groups.
	 * @param admins Administrators
	 * @param displayName Group display name.
	 * @param description Group Description.
	 *
	 * @return CSGroup The group object that was created, or null otherwise.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSObjectAlreadyExistsException Exception thrown when object being created already exists.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSGroup createTSGroup(String prefix, CSUser[] users, CSGroup[] groups, CSUser[] admins, String displayName, String description)
		throws CSAuthorizationException, 
				CSRemoteException, 
				CSExpiredSessionException, 
				CSObjectAlreadyExistsException,
				CSException ;

	/**
	 * Gets the list of groups starting with the specified prefix string. The number of groups returned is limited.
	 * @param option Possible values are: (1) OS_GROUP, (2) TS_GROUP, (3) TS_AND_OS_GROUP
	 * @param prefix Prefix string.
	 * @param start The index of the group list.
	 * @param count The number of groups to start from.
	 * @return CSIterator A list of groups.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator searchGroups(int option, String prefix, int start, int count) 
		throws CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/**
	 * Gets the list of users starting with the specified prefix string.
	 * @param searchOption Requested kind of users. Possible values are: OS_USER or TS_AND_OS_USER, TS_USER_FROM_LDAP
	 * @param prefix Prefix string.
	 * @param searchCount Max number of users to return.
	 * @param offset Offset that starts the search.
	 * @return CSIterator A list of users.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator searchUsers(int searchOption, String prefix, int searchCount, int offset) 
		throws CSRemoteException, 
				CSExpiredSessionException, 
				CSException;

	/** Gets the list of users belonging to the specified databases which start with the specified prefix string
	 * @param databases Requested list of user databases
	 * @param searchPrefix Prefix string to search
	 * @param searchCount Max number of users to return
	 * @param offset Starting offset from where to return search results
	 * @return List of users
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSIterator searchUsers(CSUserDatabase[] databases, String searchPrefix, int searchCount, int offset)
		throws CSRemoteException,
				CSExpiredSessionException, 
				CSException;

	/** Creates a non-OS user. 
	 * @param prefix Name prefix of the user.
	 * @param userId User id.
	 * @param displayName Display name.
	 * @param description The description for the user.
	 * @param email Email addresses for the user.
	 * @param preferredUI Preferred user interface for the user.
	 * @param database User database
	 * @param isMaster Flag set to indicate if this user can grant to others the same admin rights as him/her
	 * @return User created.
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSObjectAlreadyExistsException Exception thrown when object being created already exists.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSUser createTSUser(String prefix, 
							   int userId, 
							   String displayName, 
							   String description, 
							   String email, 
							   String preferredUI,
							   String database,
							   boolean isMaster)
		throws CSAuthorizationException, 
				CSRemoteException, 
				CSExpiredSessionException, 
				CSObjectAlreadyExistsException,
				CSException;

	/** Create several users in a single server transaction
	 * @param users Users to create
	 * @return CSErrorRecord[] arry of errors in the same sequence as presented in the input argument
	 * @throws CSAuthorizationException Exception that is thrown when Authorization fails for a user or the supplied auth has expired.
	 * @throws CSRemoteException Exception that is thrown when unable to connect to the server.
	 * @throws CSExpiredSessionException Exception thrown when re-loading an object when the session has timed out. 
	 * @throws CSObjectAlreadyExistsException Exception thrown when object being created already exists.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSErrorRecord[] createTSUsers(CSNewUser[] users)
		throws CSAuthorizationException, 
				CSRemoteException, 
				CSExpiredSessionException, 
				CSObjectAlreadyExistsException,
				CSException;
				
	/**
	 * Check if the numbers of users for which user attributes can be edited.
	 * @return True if the user attributes can be edited.
	 * @throws CSRemoteException if there is a problem communicating with the CS server.
	 * @throws CSExpiredSessionException if the user's session has expired.
	 * @throws CSException
	 */
	public boolean canModifyUserAttributes() throws CSRemoteException, CSExpiredSessionException, CSException;
	
	/**
	 * Creates a CSNewUser with the specified attribute values.
	 * @param name CMT user name.
	 * @param displayName User display name.
	 * @param description User description.
	 * @param email User email address.
	 * @param preferredUI Preferred UI.
	 * @param isMaster Whether the user is a master.
	 * @param kind The kind of user (e.g. TS_OS_USER_FROM_LDAP).
	 * @param database The data source.
	 * @return The new user.
	 * @throws CSException 
	 */
	public CSNewUser makeCSNewUser(String name,
            String displayName,
            String description,
            String email,
            String preferredUI,
            boolean isMaster,
            int kind,
            String database)
	 		throws CSException;

	/**
	 * Creates a CSLDAPGroup with the specified attributes.
	 * @param database Name of the database. Note that the database value does not take effect yet.
	 * @param name Group name.
	 * @return CSLDAPGroup The group.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSLDAPGroup makeCSLDAPGroup(CSLDAPDatabase database, String name) throws CSException;

	/**
	 * Returns the list of user databases that have a certain type 
	 * @param type type of user database (e.g. CMT, LDAP...)
	 */
	public CSUserDatabase[] searchDatabases(int type) 
		throws CSAuthorizationException, 
				CSRemoteException, 
				CSExpiredSessionException, 
				CSObjectAlreadyExistsException,
				CSException;
				
	/**
	 * Returns a list of CSRecentUser objects that contain the list of users that have recently logged into the CMT server.
	 * @return A list of the most recent users to this CMT server.
	 * @throws CSException generic RevPro Exception thrown when no other specific exception type is applicable.
	 */
	public CSRecentUser[] getRecentUsers() throws CSException;
	

}
