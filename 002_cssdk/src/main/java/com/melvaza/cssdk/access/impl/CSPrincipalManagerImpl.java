package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSLDAPDatabase;
import com.melvaza.cssdk.access.CSLDAPGroup;
import com.melvaza.cssdk.access.CSNewUser;
import com.melvaza.cssdk.access.CSPrincipalManager;
import com.melvaza.cssdk.access.CSRecentUser;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.CSUserDatabase;
import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSRecentUserData;
import com.melvaza.cssdk.access.pvt.CSUserDB;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.common.CSErrorRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.RuntimeContext;

/**
 * Implementation of the {@link CSPrincipalManager} interface. In addition to looking up information
 * about principals (users/groups), this permits the creation of new TeamSite users/groups.
 * @see CSPrincipalManager
 */
public class CSPrincipalManagerImpl implements CSPrincipalManager
{
	protected final RuntimeContext context;

	public CSPrincipalManagerImpl(RuntimeContext context)
	{
		this.context = context;
	}

	public CSIterator getAllTSUsers() throws CSException
	{
		// Unlike getAllTSGroups, this passes 15 as the database argument; the trailing null, 0 and
		// -1 are database, offset and page size, and -1 asks for every user in one pass.
		return new CSUserIteratorImpl(context, 
									15,
									CSPrincipalManager.DEFAULT_USER_QUERY,
									null, 0, -1); // null db, offset is 0, retrieve all by pagesize -1.

	}
	
	public CSIterator getAllTSGroups() throws CSException
	{
		// Group iterator takes one more argument than the user iterator: database 0, the default
		// query, a null database, then 0, offset 0 and page size -1 for all groups.
		return new CSGroupIteratorImpl(context, 0,
							CSPrincipalManager.DEFAULT_GROUP_QUERY,
							null,
							0, 0, -1);  // null db, offset is 0, pagesize -1.
	}
	
	/**
	 * Create a new TeamSite group
	 *
	 * @param name			    Group name (must be unique)
	 * @param users             Users that are part of the group
     * @param groups            Groups that are part of the group
     * @param groupAdmins       Group admins
     * @param displayName       Display name
	 * @param description		Group description
	 *
	 * @return The newly added group
	 *
	 * @exception CSException Thrown for all non-runtime errors
	 * @exception CSAuthorizationException Thrown if the caller is not authorized
	 */
	public CSGroup createTSGroup(String name,
			                     CSUser[] users,
								 CSGroup[] groups,
								 CSUser[] groupAdmins,
								 String displayName,
			                     String description)	throws CSAuthorizationException,
														CSRemoteException,
														CSExpiredSessionException,
														CSException
	{
		// A null, empty or whitespace-only name is rejected with error 5006 before any server
		// call.
		if ((name == null) || (name.trim().length()) == 0)
		{
			throw new CSException(CSException.INVALID_INPUT_ERR, null);
		}

        String userNames[] = null;

        // A null or empty member array leaves userNames null, so the server gets null rather than
        // a zero-length array.
        if ((users != null) && (users.length != 0))
        {
            userNames = new String[users.length];
            for (int i = 0; i < users.length; i++)
            {
                // Each element is cast to CSUserImpl, so a null entry or another CSUser
                // implementation throws a runtime exception here.
                userNames[i] = ((CSUserImpl)users[i]).getName();
            }
        }


        String groupNames[] = null;
        if ((groups != null) && (groups.length != 0))
        {
            groupNames = new String[groups.length];
            for (int i = 0; i < groups.length; i++)
            {
                // Same cast rule as for users: every group must be a CSGroupImpl and not null.
                groupNames[i] = ((CSGroupImpl)groups[i]).getName();
            }
        }

        String groupAdminNames[] = null;
        if ((groupAdmins != null) && (groupAdmins.length != 0))
        {
            groupAdminNames = new String[groupAdmins.length];
            for (int i = 0; i < groupAdmins.length; i++)
            {
                groupAdminNames[i] = ((CSUserImpl)groupAdmins[i]).getName();
            }
        }

            // Only names are sent to the server; the returned group data is then wrapped in a new
            // CSGroupImpl bound to this context.
            CSGroupData group = context.access.createTSGroup(context.csContext, name, userNames,
                                                            groupNames, groupAdminNames, displayName, description);
			return new CSGroupImpl(context, group);
	}

    public CSIterator searchGroups(int database, String prefix,
								   int offset, int pageSize) throws CSRemoteException, CSExpiredSessionException, CSException
	{
		//Create a group iterator
        return new CSGroupIteratorImpl(context, database, prefix, null, 0, offset, pageSize);
	}
	/**
	 * Search for user definitions of a particular type.
	 * @param database
	 * @param prefix
	 * @param offset 0 based
	 * @param pageSize
	 * @return
	 * @throws CSRemoteException, CSExpiredSessionException, CSException
	 */
	public CSIterator searchUsers(int database,	String prefix,
							int offset, int pageSize)  throws CSRemoteException, CSExpiredSessionException, CSException
	{
		// Selects a single database by number, whereas the overload below searches the given
		// database objects.
		return new CSUserIteratorImpl(context, database, prefix, null, offset, pageSize);
	}

	/**
	 * Search for user definitions in the given databases.
	 * @param databases Array of databases of interest
	 * @param prefix
	 * @param offset 0 based
	 * @param pageSize
	 * @return
	 * @throws CSRemoteException, CSExpiredSessionException, CSException
	 */
	public CSIterator searchUsers(CSUserDatabase[] databases, String prefix,
									int offset, int pageSize)
    throws CSRemoteException, CSExpiredSessionException, CSException
	{
		return new CSLDAPUserIteratorImpl(context, databases, prefix, offset, pageSize);
	}

	/**
	 * Create a new TeamSite user.
	 *
	 * @param name			    User name (must be unique)
	 * @param kind              User kind
	 * @param password			User password
	 * @param displayName		Display name or null if not known
	 * @param description		Description identifying user or null if not known
	 * @param emailAddress      Users email address
     * @param preferredUI       User's preferred UI
     * @param isMaster          Whether the user is a 'master' user
	 * @return The newly added user
	 *
	 * @exception CSException Thrown for all non-runtime errors
	 * @exception CSAuthorizationException Thrown if the caller is not authorized
	 */
	public CSUser createTSUser(String name, 
			                   int kind,
			                   String password, 
					   		   String displayName, 
					   		   String description, 
					   		   String emailAddress, 
					   		   String preferredUI, 
					   		   boolean isMaster)
	throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException
	{
		if ((name == null) || (name.trim().length()) == 0)
		{
			throw new CSException(CSException.INVALID_INPUT_ERR,null);
		}

		// Only kinds 1 and 2 are accepted here, while makeCSNewUser accepts a different set of
		// kinds.
		if ((kind != 1) && (kind != 2))
		{
			throw new CSException(CSException.INVALID_INPUT_ERR, null);
		}

		CSUserData user = context.access.createTSUser(context.csContext, name, kind,
				password, displayName, 
				description, emailAddress, 
				preferredUI, 
				isMaster);

		return new CSUserImpl(context, user);
	}
	
    /**
     * Create TeamSite users
     *
     * @param userList      List of users to be created
     *
     * @return  List of users whose creation has failed
     *
     * @exception CSException Thrown for all non-runtime errors
     * @exception CSAuthorizationException Thrown if the caller is not authorized
     */
    public CSErrorRecord[] createTSUsers(CSNewUser[] userList)
    throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException
    {
        // A null or empty list is error 5006; lists over 4096 entries are refused with error 7
        // before anything is sent.
        if (userList == null || userList.length <= 0)
        {
            throw new CSException(CSException.INVALID_INPUT_ERR,null);
        }

        if (userList.length > CSPrincipalManager.MAX_USERS_TO_ADD)
        {
            throw new CSException(CSException.TOOBIG_ERR,null);
        }

        CSUserData[] userData = new CSUserData[userList.length];

        for(int index = 0; index < userList.length; index++)
        {
            // Null entries are not skipped: each becomes a placeholder with an empty name, so
            // userData keeps the same length and order as userList.
            if (userList[index] != null)
            {
                userData[index] = new CSUserData(userList[index].getName(), 
                                                 userList[index].getDisplayName(), 
                                                 userList[index].getDescription(), 
                                                 userList[index].getEmailAddress(), 
                                                 userList[index].getPreferredUI(), 
                                                 userList[index].isMaster(),
                                                 userList[index].getKind(), 
                                                 userList[index].getDatabase());
            }
            else
            {
                userData[index] = new CSUserData("");
            }
        }

        // The returned records list the users whose creation failed, not the ones that succeeded.
        return context.access.createTSUsers(context.csContext, userData);
    }

	/**
	 * Is user authorized to modify TeamSite user attributes?
	 *
	 * @return Returns whether the user is authorized to modify TeamSite user attributes
	 *
	 * @exception CSException
	 */
	public boolean canModifyUserAttributes() throws CSRemoteException, CSExpiredSessionException, CSException
	{
		return context.access.canModifyUserAttributes(context.csContext);
	}

	public CSNewUser makeCSNewUser(String name,
			                       String displayName,
			                       String description,
					               String emailAddress,
					               String preferredUI,
					               boolean isMaster,
					               int kind,
					               String database) throws CSException
	{
        // Accepted kinds are 1, 12, 32 and 44; anything else throws before the name is checked.
        if(kind != 1 &&
           kind != 12 &&
           kind != 32 &&
           kind != 44)
        {
            throw new CSException(CSException.INVALID_INPUT_ERR, "Invalid user type");
        }
        
		// A null name gives a null result rather than an exception, but only after the kind check
		// has passed.
		if(name == null)
			return null;
		else
			return new CSNewUserImpl(name,
								     displayName,
								     description,
								     emailAddress,
								     preferredUI,
								     isMaster,
								     kind,
								     database);
	}

	public CSLDAPGroup makeCSLDAPGroup(CSLDAPDatabase database, 
                                       String groupName)
	throws CSException
	{
		// A null database or null group name yields null instead of an exception.
		if(database != null && groupName != null)
        {
            return new CSLDAPGroupImpl(database, groupName, true);
        }
        else
        {
            return null;
        }
	}

    /**
     * Searches for databases of given type.
     * @param userDbType database type
     * @return Array of {@link CSUserDatabase}
     * @throws CSRemoteException 
     * @throws CSAuthorizationException 
     * @throws CSExpiredSessionException 
     * @throws CSObjectNotFoundException 
     * @throws CSException 
     */
    public CSUserDatabase[] searchDatabases(int userDbType)
        throws CSAuthorizationException,
            CSRemoteException,
            CSExpiredSessionException,
            CSObjectNotFoundException,
            CSException
    {
        // Invalid db type was passed. Throw a top level exception.
        if ( userDbType < 0 ||
             userDbType > 3 )
        {
            // Valid database types are 0 through 3 inclusive; anything else fails before the
            // server is contacted.
            throw new CSException(CSException.INVALID_INPUT_ERR, null);
        }

        CSUserDB[] dbs = context.access.searchDatabases(context.csContext, userDbType);
        // A null server result becomes an empty array, so callers never receive null from this
        // method.
        if( dbs == null ) return new CSUserDatabase[0];  // Return empty array

        // Now, convert the result CSUserDB data to impl class types.
        int numRec = dbs.length;
        CSUserDatabase[] result = new CSUserDatabase[numRec];
        for(int i=0;i<numRec;i++){
            CSUserDatabaseImpl recEntry = new CSUserDatabaseImpl(context, dbs[i]);
            result[i] = recEntry;
        }

        return result;
    }
    
	public CSRecentUser[] getRecentUsers() throws CSException
	{
		CSRecentUserData recentUsersData[] = null;
		CSRecentUser recentUsers[] = null;
		CSUser recentUser = null;
		
		recentUsersData = context.access.getRecentUsers(context.csContext);
		// When the server returns null the method also returns null, not an empty array.
		if (recentUsersData != null)
		{
			recentUsers = new CSRecentUser[recentUsersData.length];
			for(int index = 0; index < recentUsersData.length; index++)
			{
				//Construct the user object
				recentUser = new CSUserImpl(context, recentUsersData[index].getUserData());
				// Each user is paired with the last access time reported in the same server
				// record.
				recentUsers[index] = new CSRecentUserImpl(recentUser,
														recentUsersData[index].getLastAccessTime());
			}				
		}
		
		return recentUsers;
	}
}
