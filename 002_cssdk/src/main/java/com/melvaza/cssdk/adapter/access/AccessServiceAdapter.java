/*
 * Declares the contract an access backend implements for sessions, users, groups, roles,
 * operations and operation categories, and holds no state or logic of its own. The beginSession
 * methods take a server name and return a CSLoginInfo. Nearly every other method takes a CSContext
 * as its first argument, and all of them report failure by throwing CSException. Membership and
 * permission changes pass arrays of names alongside a single target name. Each query method
 * returns a CSQueryResult page bounded by a start row and a row limit, and has a WithQueryId
 * variant that takes a long id in place of the query text.
 */
package com.melvaza.cssdk.adapter.access;

import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSLoginInfo;
import com.melvaza.cssdk.access.pvt.CSOperationCategoryData;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSRecentUserData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSUserDB;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSErrorRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.common.pvt.CSVersionInfo;

public interface AccessServiceAdapter {
    /**
     * The add methods take the target's name first and the names to add as an array, with a
     * matching remove method further down. They return nothing, so a failure shows only as a
     * thrown CSException.
     */
    void addAdminsInGroup( CSContext context,  String name,  String[] adminNames)  throws CSException ;
    void addDelegableRoles( CSContext context,  String name,  String[] roleNames)  throws CSException ;
    void addGroupsInGroup( CSContext context,  String name,  String[] groupNames)  throws CSException ;
    void addOperations( CSContext context,  String name,  String[] operations)  throws CSException ;
    void addUsersInGroup( CSContext context,  String name,  String[] userNames)  throws CSException ;
    /**
     * No password is taken here, and the user is given by name and domain. The last argument,
     * strLegacySessionId, is a plain string that is passed through as given.
     */
    CSLoginInfo beginSessionForTrustedUser( String serverName,  String userName,  String clientHostName,  String userDomain,  String locale,  String strLegacySessionId)  throws CSException ;
    /**
     * The argument order differs from beginSessionForTrustedUser: here locale comes before
     * clientHostName and userDomain. Since all of these are Strings, the compiler cannot catch a
     * caller who passes them in the other method's order.
     */
    CSLoginInfo beginSessionUsingPassword( String serverName,  String userName,  String password,  String locale,  String clientHostName,  String userDomain)  throws CSException ;
    /**
     * Starts from a session string rather than credentials, and ends with the same locale and
     * strLegacySessionId pair as beginSessionForTrustedUser.
     */
    CSLoginInfo beginSessionUsingSessionString( String serverName,  String sessionString,  String locale,  String strLegacySessionId)  throws CSException ;
    /**
     * No user name is passed, so the context is the only input the answer can depend on.
     */
    boolean canModifyUserAttributes( CSContext context)  throws CSException ;
    /**
     * The trailing arrays and flag are passed through in the order shown, and only the
     * implementation gives them meaning.
     */
    CSOperationData createCustomUserOperation( CSContext context,  String opName,  String displayName,  String description,  String category,  int objectTypeFlags,  String[] requiredChecks,  String[] roleBasedChecks,  boolean overwriteExisting)  throws CSException ;
    CSOperationCategoryData createOperationCategory( CSContext context,  String name,  String displayName,  String description,  boolean overwriteExisting)  throws CSException ;
    /**
     * The override flags, the locking model, the operations and the delegable roles are all fixed
     * at creation. setOverrideWorkflowPermissions, setOverrideWorkareaPermissions,
     * setLockingModel, setOperations and setDelegableRoles take the same values one at a time for
     * an existing roleName.
     */
    CSRoleData createRole( CSContext context,  String roleName,  String displayName,  String description,  boolean workflowPermOverride,  boolean workareaPermOverride,  int lockingModel,  String[] opNames,  String[] delegableRoles)  throws CSException ;
    /**
     * users, groups and admins are three String[] parameters in a row, so the compiler cannot tell
     * when they are passed in the wrong order.
     */
    CSGroupData createTSGroup( CSContext context,  String name,  String[] users,  String[] groups,  String[] admins,  String displayName,  String description)  throws CSException ;
    CSUserData createTSUser( CSContext context,  String userName,  int kind,  String password,  String displayName,  String description,  String email,  String preferredUI,  boolean isMaster)  throws CSException ;
    /**
     * Batch counterpart of createTSUser that takes whole CSUserData objects instead of separate
     * fields, and returns a CSErrorRecord array rather than user data.
     */
    CSErrorRecord[] createTSUsers( CSContext context,  CSUserData[] users)  throws CSException ;
    CSOperationData createUserOperation( CSContext context,  String name,  String displayName,  String description,  String category)  throws CSException ;
    void deleteGroup( CSContext context,  String name)  throws CSException ;
    void deleteRole( CSContext context,  String name)  throws CSException ;
    void deleteTSUser( CSContext context,  String userName)  throws CSException ;
    void endSession( CSContext context)  throws CSException ;
    String[] getAdminsInGroup( CSContext context,  String name)  throws CSException ;
    CSOperationCategoryData[] getAllOperationCategories( CSContext context,  int opCategoryFlags)  throws CSException ;
    CSOperationData[] getAllOperations( CSContext context)  throws CSException ;
    CSRoleData[] getAllRoles( CSContext context)  throws CSException ;
    CSRoleData[] getDelegableRoles( CSContext context,  String roleName,  boolean includeLockingRoles)  throws CSException ;
    /**
     * Can be called without a CSContext, because a server name and a session string are its only
     * inputs.
     */
    String[] getDomains( String serverName,  String sessionString)  throws CSException ;
    int getEditableAttributesOfUser( CSContext context,  String name)  throws CSException ;
    CSGroupData getGroupData( CSContext context,  String name)  throws CSException ;
    int getGroupMemberCount( CSContext context,  String name,  boolean user,  boolean group)  throws CSException ;
    CSOperationCategoryData getOperationCategoryData( CSContext context,  String name)  throws CSException ;
    CSOperationData getOperationData( CSContext context,  String name)  throws CSException ;
    CSOperationData[] getOperations( CSContext context,  String roleName,  boolean recurse)  throws CSException ;
    CSOperationData[] getOperationsOfKind( CSContext context,  int kind)  throws CSException ;
    CSNameValuePair[] getProperties( CSContext context,  String name,  String[] propertyNames)  throws CSException ;
    CSRecentUserData[] getRecentUsers( CSContext context)  throws CSException ;
    /**
     * Like getServerOSType and getServerVersion, this needs no CSContext, and the server is
     * identified by serverName plus somePassword.
     */
    String getServerOSEncoding( String serverName,  String somePassword)  throws CSException ;
    int getServerOSType( String serverName,  String somePassword)  throws CSException ;
    CSVersionInfo getServerVersion()  throws CSException ;
    CSUserData getUserData( CSContext context,  String name)  throws CSException ;
    CSUserDB getUserDatabase( CSContext context,  String name,  int database)  throws CSException ;
    boolean isGroup( CSContext context,  String name)  throws CSException ;
    boolean isUser( CSContext context,  String name)  throws CSException ;
    CSRoleData lookupRole( CSContext context,  String name)  throws CSException ;
    /**
     * queryUsers takes exactly the same parameter list, so the two share one calling pattern, with
     * startRow and maxCount bounding the page returned.
     */
    CSQueryResult queryGroups( CSContext context,  int queryType,  String queryContent,  String principalName,  int groupType,  int startRow,  int maxCount)  throws CSException ;
    /**
     * Replaces queryType, queryContent, principalName and groupType with the long queryId, leaving
     * startRow and maxRows as the only paging inputs.
     */
    CSQueryResult queryGroupsWithQueryId( CSContext context,  long queryId,  int startRow,  int maxRows)  throws CSException ;
    CSQueryResult queryUsers( CSContext context,  int queryType,  String queryContent,  String principalName,  int groupType,  int startRow,  int maxCount)  throws CSException ;
    CSQueryResult queryUsersWithQueryId( CSContext context,  long queryId,  int startRow,  int maxRows)  throws CSException ;
    void removeAdminsInGroup( CSContext context,  String name,  String[] adminNames)  throws CSException ;
    void removeDelegableRoles( CSContext context,  String name,  String[] roleNames)  throws CSException ;
    void removeGroupsInGroup( CSContext context,  String groupName,  String[] groupNames)  throws CSException ;
    /**
     * Besides the category name, removeUserOps is the only input to the call.
     */
    void removeOperationCategory( CSContext context,  String categoryName,  boolean removeUserOps)  throws CSException ;
    void removeOperations( CSContext context,  String roleName,  String[] operations)  throws CSException ;
    void removeProperties( CSContext context,  String userName,  String[] properties)  throws CSException ;
    void removeUserOperation( CSContext context,  String opName)  throws CSException ;
    void removeUsersInGroup( CSContext context,  String groupName,  String[] userNames)  throws CSException ;
    CSUserDB[] searchDatabases( CSContext context,  int userDbType)  throws CSException ;
    /**
     * Has the same shape as addDelegableRoles and removeDelegableRoles, just as setOperations
     * matches addOperations and removeOperations.
     */
    void setDelegableRoles( CSContext context,  String roleName,  String[] roleNames)  throws CSException ;
    void setGroupDescription( CSContext context,  String groupName,  String description)  throws CSException ;
    void setGroupDisplayName( CSContext context,  String groupName,  String displayName)  throws CSException ;
    void setLockingModel( CSContext context,  String roleName,  int lockingModel)  throws CSException ;
    void setOperations( CSContext context,  String roleName,  String[] operations)  throws CSException ;
    void setOverrideWorkareaPermissions( CSContext context,  String roleName,  boolean overrideWorkareaPerms)  throws CSException ;
    void setOverrideWorkflowPermissions( CSContext context,  String roleName,  boolean overrideWorkflowPerms)  throws CSException ;
    /**
     * Names and values travel together as CSNameValuePair entries here, while getProperties and
     * removeProperties take names only.
     */
    void setProperties( CSContext context,  String name,  CSNameValuePair[] nameValuePairs)  throws CSException ;
    void setRoleDescription( CSContext context,  String roleName,  String description)  throws CSException ;
    void setRoleDisplayName( CSContext context,  String roleName,  String displayName)  throws CSException ;
    /**
     * userAttributes is an int passed alongside the CSUserData, and getEditableAttributesOfUser
     * returns an int for the same user name.
     */
    void setUserAttributes( CSContext context,  String userName,  CSUserData userData,  int userAttributes)  throws CSException ;

}
