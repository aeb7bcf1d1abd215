/*
 * Carries out user, group, role, operation, category and property administration against the
 * server through the Sci native calls. Each public method checks its arguments and copies Java
 * strings and arrays into sci_ structures. It then borrows a CSSession from the CSSessionCache
 * singleton, makes its Sci calls with that session's hopi context and sci session, and hands the
 * session back in a finally block or explicitly on its exit paths. A HopiException disposes the
 * hopi context before ExceptionHandler translates it. Per-item error lists are read only after
 * release. Query methods start a server-side query, poll its status every 30 ms, then turn one
 * page of rows into CSQueryRecord objects.
 */
package com.melvaza.cssdk.sci.access;

import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSInvalidSessionStringException;
import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSLoginInfo;
import com.melvaza.cssdk.access.pvt.CSOperationCategoryData;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSRecentUserData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSUserDB;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.adapter.access.AccessServiceAdapter;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSDataHelper;
import com.melvaza.cssdk.common.CSErrorRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.common.pvt.CSVersionInfo;
import com.melvaza.cssdk.sci.data.CSParameterCheck;
import com.melvaza.cssdk.sci.data.CSSession;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.CSSessionStringInfo;
import com.melvaza.cssdk.sci.data.CSUserId;
import com.melvaza.cssdk.sci.data.Ti18nutils;
import com.melvaza.cssdk.sci.edb.CSEDB;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_group_attr_list_s;
import com.melvaza.sci.sci_group_attr_s;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_operation_category_list_s;
import com.melvaza.sci.sci_operation_category_s;
import com.melvaza.sci.sci_operation_info_list_s;
import com.melvaza.sci.sci_operation_info_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_query_result_s;
import com.melvaza.sci.sci_query_status_s;
import com.melvaza.sci.sci_recentuser_s;
import com.melvaza.sci.sci_recentuserlist_s;
import com.melvaza.sci.sci_role_attr_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_attr_list_s;
import com.melvaza.sci.sci_user_attr_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_userinfolist_s;
import com.melvaza.sci.sci_vpath_list_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.nio.ByteBuffer;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps no instance state; the only field is the static logger. Every call fetches its own session
 * from the cache for the given context, so calls do not depend on what earlier calls did on this
 * object.
 */
public class AccessServiceSciImpl implements AccessServiceAdapter
{
	
	/**
	 * Adds the given names as administrators of groupName by calling ChangeAdminsInGroup with mode
	 * 1; removeAdminsInGroup sends mode 2 through the same call. The names array is copied element
	 * by element into a sci_small_string_s list whose count equals its length, so an empty array
	 * sends a list with count 0. Unlike addOperations, the array itself is not passed through
	 * stringArrayCheck, and adminsToAdd must be non-null because its length is read directly.
	 */
	public void addAdminsInGroup(CSContext context, String groupName,String[] adminsToAdd) throws CSException
	{
		if(accessLog.isDebugEnabled())
		{
			accessLog.debug("addAdminsInGroup");
			accessLog.debug("groupName :: "+ groupName);
		}
		// Only the group name is validated, and before any conversion, so a bad name fails without
		// touching the session cache.
		CSParameterCheck.stringCheck(groupName, "groupName",context.getLocale());
		sci_small_string_s group_name = new sci_small_string_s();
		group_name.str = groupName;	
		sci_small_string_list_s adminlist_to_add = new sci_small_string_list_s(); 
		adminlist_to_add.count = adminsToAdd.length;
		adminlist_to_add.array = new sci_small_string_s[adminsToAdd.length];
		for (int i = 0;i < adminsToAdd.length;++i)
		{	
			adminlist_to_add.array[i] = new sci_small_string_s();
			adminlist_to_add.array[i].str = adminsToAdd[i];
		}
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{   
			// The session borrowed here is returned in the finally block whichever branch runs;
			// the hopi context and sci session given to Sci both come from it.
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeAdminsInGroup(hopiContext, session,group_name ,1, adminlist_to_add);
		}
		catch(HopiException e)
		{
			// The hopi context is disposed before the error is translated into a CSException for
			// the caller's locale.
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}

    /**
     * Grants roleName the right to delegate each listed role, using ChangeDelegableRolesOfRole in
     * mode 1. removeDelegableRoles uses mode 2 and setDelegableRoles mode 3 with the same list
     * shape. Only roleName is validated; the list goes out as given, duplicates included, in array
     * order.
     */
    public void addDelegableRoles(CSContext context, String roleName,String[] roleNamesToAdd) throws CSException
	{
		if(accessLog.isDebugEnabled())
		{
			accessLog.debug("addDelegableRoles");
			accessLog.debug("roleName :: "+ roleName);
		}
		CSParameterCheck.stringCheck(roleName, "roleName", context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;

		sci_small_string_list_s roleList_to_add = new sci_small_string_list_s(); 
		roleList_to_add.count = roleNamesToAdd.length;
		roleList_to_add.array = new sci_small_string_s[roleNamesToAdd.length];
		for (int i = 0;i < roleNamesToAdd.length;++i)
		{
			roleList_to_add.array[i] = new sci_small_string_s();
			roleList_to_add.array[i].str =roleNamesToAdd[i];
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{	
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeDelegableRolesOfRole(hopiContext, session,role_name ,1, roleList_to_add);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
	}

    /**
     * Nests each listed group inside groupName through ChangeGroupsInGroup mode 1, the counterpart
     * of the mode 2 call in removeGroupsInGroup. Example: groupsToAdd {"a","b"} becomes a list
     * with count 2 holding a then b.
     */
    public void addGroupsInGroup(CSContext context, String groupName,String[] groupsToAdd) throws CSException
	{

		if(accessLog.isDebugEnabled())
		{
			accessLog.debug("addGroupsInGroup");
			accessLog.debug("groupName :: "+ groupName);
		}
		CSParameterCheck.stringCheck(groupName, "groupName", context.getLocale());
		sci_small_string_s group_name = new sci_small_string_s();
		group_name.str = groupName;

		sci_small_string_list_s group_list_to_add = new sci_small_string_list_s(); 
		group_list_to_add.count = groupsToAdd.length;
		group_list_to_add.array = new sci_small_string_s[groupsToAdd.length];
		for (int i = 0;i < groupsToAdd.length;++i)
		{
			group_list_to_add.array[i] = new sci_small_string_s();
			group_list_to_add.array[i].str = groupsToAdd[i];
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeGroupsInGroup(hopiContext, session,group_name ,1, group_list_to_add);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
		
	}

    /**
     * Adds operations to a role with ChangeOperationsOfRole mode 1. Both the role name and the
     * operation array pass CSParameterCheck before anything is built, and the debug trace logs the
     * role name but not the operations.
     */
    public void addOperations(CSContext context, String roleName,String[] opNameList) throws CSException
	{
		if(accessLog.isDebugEnabled())
		{
			accessLog.debug("addOperations");
			accessLog.debug("roleName :: "+ roleName);
		}

		CSParameterCheck.stringCheck(roleName, "roleName", context.getLocale());
		// Checked here because the loop below reads opNameList.length and copies every element
		// into the sci list.
		CSParameterCheck.stringArrayCheck(opNameList, "OpNameList[]",context.getLocale());

		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;

		//	prepare list of featurename as sci_small_string_list_s
		sci_small_string_list_s feature_list_to_add = new sci_small_string_list_s(); 
		feature_list_to_add.count = opNameList.length;
		feature_list_to_add.array = new sci_small_string_s[opNameList.length];
		for (int i = 0;i < opNameList.length;++i)
		{
			feature_list_to_add.array[i] = new sci_small_string_s();
			feature_list_to_add.array[i].str = opNameList[i];
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			// Mode 1 adds to the role's existing operations; removeOperations sends 2 and
			// setOperations sends 3 for the same call.
			Sci.ChangeOperationsOfRole(hopiContext, session,role_name ,1, feature_list_to_add);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}//	addOperations

    /**
     * Adds users to groupName with ChangeUsersInGroup mode 1; removeUsersInGroup sends mode 2. No
     * debug trace is written here, unlike the other add methods, and usersToAdd must be non-null
     * since its length is read directly.
     */
    public void addUsersInGroup(CSContext context, String groupName,String[] usersToAdd) throws CSException
	{
		CSParameterCheck.stringCheck(groupName, "groupName", context.getLocale());
		sci_small_string_s group_name = new sci_small_string_s();
		group_name.str = groupName;	
		sci_small_string_list_s users_to_add = new sci_small_string_list_s(); 
		users_to_add.count = usersToAdd.length;
		users_to_add.array = new sci_small_string_s[usersToAdd.length];
		for (int i = 0;i < usersToAdd.length;++i)
		{	
			users_to_add.array[i] = new sci_small_string_s();
			users_to_add.array[i].str = usersToAdd[i];
		}
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeUsersInGroup(hopiContext, session,group_name,1,users_to_add);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}

	/**
	 * Logs in with a password. The session cache obtains a session string, and the returned
	 * CSLoginInfo wraps a new CSContext built from that string plus the server URL, OS and
	 * application name, together with the fully qualified user name, the password and the expiry
	 * date. No CSSession is borrowed here, so nothing needs releasing, and a CSException from the
	 * cache is rethrown unchanged.
	 */
	public CSLoginInfo beginSessionUsingPassword(String userName, String password,String dbName,String serverOs,String appName,String serverURL)throws CSException
	{   
		String sessionString = null;
		CSContext  	context = null;
		CSSessionCache sessionCache  = CSSessionCache.getInstance();
		try
        {
			// A null or empty user name is reported as INVALID_INPUT_ERR before any server
			// contact; handleExceptionCSErr receives userName and serverOs.
			if((userName == null)||(userName.length() == 0))
				ExceptionHandler.handleExceptionCSErr(CSException.INVALID_INPUT_ERR, userName, serverOs);	 			
			// A null URL falls back to the host name held by the session cache; the same fallback
			// value is then stored in the returned context.
			if(serverURL == null)
				serverURL = sessionCache.getTSHostName();

			CSSessionStringInfo sessionStringInfo = null;
			try
			{
				// The cache performs the login; its CSSessionStringInfo supplies the session
				// string, expiry date and fully qualified user name used below.
				sessionStringInfo = sessionCache.getSessionString(userName, password,dbName, serverOs,appName,serverURL);
			}
			catch(CSExpiredSessionException ex)
			{
				// if the exception is a CSExpiredSessionException, make a second attempt 
				try{
					// A one second pause comes before the single retry; an interrupt just ends the
					// wait early, and a second CSExpiredSessionException propagates to the caller.
					Thread.currentThread().sleep(1000L);
				}catch(InterruptedException ie){}

				sessionStringInfo = sessionCache.getSessionString(userName, password,dbName, serverOs,appName,serverURL);				
			}

			sessionString = sessionStringInfo.getSessionString();
            context = new CSContext(sessionString, serverURL, serverOs, appName);
			// The context carries the same expiry date that is also passed into CSLoginInfo.
			context.setExpirationDate(sessionStringInfo.getExpirationDate());
    		return (new CSLoginInfo(context,  sessionStringInfo.getFullyQualifiedUserName(), password,sessionStringInfo.getExpirationDate())) ;
		}
		catch(CSException  csdkEx)
		{
			throw csdkEx;
		}
      
	}

	/**
	 * Resumes an existing session string instead of logging in: the cache decodes it, and the
	 * CSLoginInfo carries a null password because none is known on this path. The context reuses
	 * the caller's string unchanged.
	 */
	public CSLoginInfo beginSessionUsingSessionString(String sessionString, String serverOs,String appName, String serverURL)throws CSException
	{
		
		try
        {
			// A null or empty string is reported as INVALID_SESSIONSTR_ERR with no detail value
			// and serverOs as the last argument.
			if((sessionString == null)||(sessionString.length()== 0))
			{
				ExceptionHandler.handleExceptionCSErr(CSInvalidSessionStringException.INVALID_SESSIONSTR_ERR,null,serverOs);
	 			
			}
			CSSessionCache sessionCache  = CSSessionCache.getInstance();

			if(serverURL == null)
				serverURL = sessionCache.getTSHostName();

			CSSessionStringInfo sessionStringInfo = null;
			
			// Decoding yields the expiry date and the fully qualified user name without a new
			// login.
			sessionStringInfo = sessionCache.decodeSessionString(sessionString, serverOs, appName, serverURL);
			String password = null;	
			CSContext context = new CSContext(sessionString, serverURL, serverOs, appName);
			context.setExpirationDate(sessionStringInfo.getExpirationDate());			
    		return (new CSLoginInfo(context,sessionStringInfo.getFullyQualifiedUserName(),password,sessionStringInfo.getExpirationDate()));
		}
		catch(CSException  csdkEx)
		{
			throw csdkEx;
		}
	}

	/**
	 * Starts a session for a named user without a password by asking the cache for a trusted-user
	 * session string. The name is validated with a Locale built from the locale string, since no
	 * CSContext exists yet. As on the session-string path, CSLoginInfo gets a null password.
	 */
	public CSLoginInfo beginSessionForTrustedUser(String userName, String encodedUserName, String locale,  String deployRoot,String serverURL, String appName)throws CSException 
	{
		try{

            CSParameterCheck.stringCheck(userName,"name",CSDataHelper.getLocaleObject(locale));


			CSSessionCache sessionCache  = CSSessionCache.getInstance();

			if(serverURL == null)
				serverURL = sessionCache.getTSHostName();

			// The trusted path passes both the plain and the encoded user name, plus locale,
			// deploy root, URL and application name, to the cache.
			CSSessionStringInfo sessionStringInfo = sessionCache.getSessionStringForTrustedUser(userName, encodedUserName, locale,  deployRoot, serverURL, appName);
            CSContext context = new CSContext(sessionStringInfo.getSessionString(), serverURL, locale, deployRoot);
			String password = null;	
			context.setExpirationDate(sessionStringInfo.getExpirationDate());
            return (new CSLoginInfo(context,sessionStringInfo.getFullyQualifiedUserName(),password,sessionStringInfo.getExpirationDate() ));

		}
		catch(com.melvaza.cssdk.common.CSException  csdkEx)
		{
			throw csdkEx;
		}
		
	}

	/**
	 * Reports whether a session can be obtained for the context. No Sci operation is called: the
	 * result is true when getSession succeeds and false when it throws a HopiException; other
	 * exceptions go to the generic handler.
	 */
	public boolean canModifyUserAttributes(CSContext context)  throws com.melvaza.cssdk.common.CSException
	{
		boolean returnValue = true;
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
		}
		catch(HopiException e)
		{
			// A HopiException here only flips the result; it is not passed to ExceptionHandler.
			returnValue = false;
			hopiContext.context.dispose();
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		return returnValue;
	}

	/**
	 * Creates a role and returns its data read back in the same session through
	 * CSRole.getRoleData. Display name and description are copied only when non-null; the two
	 * override flags and the locking model are always set. A null opNames or delegableRoles leaves
	 * the matching list as constructed rather than sending null.
	 */
	public CSRoleData createRole(CSContext context, String roleName,String displayName,String description,boolean workflowpermOverride,boolean workareapermOverride,int lockingModel,String[] opNames,String[] delegableRoles)throws CSException
	{
	
		CSParameterCheck.stringCheck(roleName, "name", context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;
		
		sci_role_attr_s role_attr = new sci_role_attr_s();
		if(displayName != null)
		{
			role_attr.display_name.str = displayName;
		}
		if(description != null)
		{
			role_attr.description.str = description;
		}
		role_attr.workflow_perm_override = workflowpermOverride;
		role_attr.workarea_perm_override = workareapermOverride;
		role_attr.locking_model = lockingModel;

		// opList carries the delegable role names and roleList the operation names; CreateRole
		// receives them in that order after a null argument.
		sci_small_string_list_s opList = new sci_small_string_list_s(); 
		if(delegableRoles != null)
		{
			opList.array = new sci_small_string_s[delegableRoles.length];
			opList.count = delegableRoles.length;
			for (int i = 0;i < delegableRoles.length;++i)
			{
				opList.array[i] = new sci_small_string_s();
				opList.array[i].str = delegableRoles[i];
			}
		}

		sci_small_string_list_s roleList = new sci_small_string_list_s(); 
		if(opNames != null)
		{
			roleList.array = new sci_small_string_s[opNames.length];
			roleList.count = opNames.length;
			for (int i = 0;i < opNames.length;++i)
			{
				roleList.array[i] = new sci_small_string_s();
				roleList.array[i].str = opNames[i];
			}
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		CSRoleData roleData = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();

			// The read-back runs before release so it uses the same hopi context and session; if
			// CreateRole throws, getRoleData is skipped and roleData stays null.
			Sci.CreateRole(hopiContext, session,role_name,role_attr,null,opList,roleList);
			roleData = CSRole.getRoleData(hopiContext, session,context, roleName);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
		return roleData;
	}//	createRole

	/**
	 * Creates a group with optional attributes, nested groups, members and administrators, then
	 * returns fetchGroupData, which borrows a second session after this one is released. Unlike
	 * createRole, a null members, groups or admins array is passed to CreateGroup as null instead
	 * of as an empty list.
	 */
	public CSGroupData createTSGroup(CSContext context, String groupName,String[] members,String[] groups,String[] admins,String displayName,String description)throws CSException
	{
		
		CSParameterCheck.stringCheck(groupName, "name", context.getLocale());
		sci_small_string_s group_name = new sci_small_string_s();
		group_name.str = groupName;
		
		sci_group_attr_s group_attr = new sci_group_attr_s();
		// When neither text is given, the freshly built attribute object goes out untouched;
		// otherwise it is rebuilt and its id set to -1 alongside whichever texts are present.
		if(description != null || displayName != null)
		{
			group_attr = new sci_group_attr_s();
			if(description != null)
			{
				group_attr.description.str = description;
			}
			if(displayName != null)
			{
				group_attr.display_name.str = displayName;
			}
			group_attr.id = -1;
		}

		// members
		sci_small_string_list_s member_list = null;
		if(members != null)
		{	
			member_list = new sci_small_string_list_s();
			member_list.count = members.length;
			member_list.array = new sci_small_string_s[members.length];
			for (int i = 0;i < members.length;++i)
			{	
				member_list.array[i] = new sci_small_string_s();
				member_list.array[i].str = members[i];
			}
		}

		// groups
		sci_small_string_list_s group_list = null;
		if(groups != null)
		{
			group_list = new sci_small_string_list_s();
			group_list.count = groups.length;
			group_list.array = new sci_small_string_s[groups.length];
			for (int i = 0;i < groups.length;++i)
			{	
				group_list.array[i] = new sci_small_string_s();
				group_list.array[i].str = groups[i];
			}
		}

		// admins
		sci_small_string_list_s admin_list = null;
		if(admins != null)
		{	
			admin_list = new sci_small_string_list_s();
			admin_list.count = admins.length;
			admin_list.array = new sci_small_string_s[admins.length];
			for (int i = 0;i < admins.length;++i)
			{	
				admin_list.array[i] = new sci_small_string_s();
				admin_list.array[i].str = admins[i];
			}
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;

	
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			
			// The lists are passed in the order groups, members, admins, which differs from this
			// method's parameter order.
			Sci.CreateGroup(hopiContext, session, group_name,group_attr,group_list, member_list, admin_list);
		}
		catch(HopiException e)
		{
            hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		// The group is read back after the session is released; fetchGroupData validates the name
		// again and takes its own session.
		return this.fetchGroupData(context, groupName);	

	}

	/**
	 * Creates a user, then returns getUserData for the same name, which takes a fresh session
	 * after this one is released. Optional texts are copied only when non-null; ismaster and
	 * userkind are always set, and userKind is also passed to CreateUser as a separate argument.
	 */
	public CSUserData createTSUser(CSContext context, String userName,int userKind, String userDBId, String displayName,String description, String email, String preferredUI, boolean ismaster)throws CSException
	{
		
		CSParameterCheck.stringCheck(userName, "name",context.getLocale());
		sci_user_attr_s user_atrr = new sci_user_attr_s();
		if(description != null)
		{	
			user_atrr.description.str = description;
		}
		if(displayName != null)
		{	
			user_atrr.display_name.str = displayName;
		}
		if(email != null)
		{	
			user_atrr.email.str = email;
		}
		if(preferredUI != null)
		{	
			user_atrr.preferredui.str = preferredUI;
		}	
		user_atrr.ismaster = ismaster;
		user_atrr.userkind = userKind;

		sci_small_string_s  sci_user_name = new sci_small_string_s();
		sci_user_name.str = userName;

		// A null user database id is sent as null rather than as an empty sci string.
		sci_small_string_s sci_user_db_id = null;
		if(userDBId != null)
		{
			sci_user_db_id = new sci_small_string_s();
			sci_user_db_id.str = userDBId;
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			
			Sci.CreateUser(hopiContext, session, sci_user_name,userKind,sci_user_db_id,user_atrr);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
		return this.getUserData(context, userName);
	}

    /**
     * Registers one custom user operation through CreateCustomUserOperations with 0 as the
     * overwrite flag, and reads it back with CSRole.getOperationData in the same session. No
     * object types or check lists are set, unlike createCustomUserOperation. The per-operation
     * status in errnoList is examined only after the session is released.
     */
    public CSOperationData createUserOperation(CSContext context, String OpName,String DisplayName,String Description,String Category)throws CSException
	{

		CSParameterCheck.stringCheck(OpName, "OpName", context.getLocale());

		sci_operation_info_list_s opInfoList = new sci_operation_info_list_s();
        opInfoList.count = 1;
        opInfoList.array = new sci_operation_info_s[1];
        opInfoList.array[0] = new sci_operation_info_s();
        opInfoList.array[0].name.str = OpName;
        if(DisplayName != null)
		{	
			opInfoList.array[0].display_name.str = DisplayName;
		}
        if(Description != null)
		{	
			opInfoList.array[0].description.str = Description;
		}
        if(Category != null)
		{	
			opInfoList.array[0].category.str = Category;
		}

		// Filled with one status per requested operation; only entry 0 is read, matching the
		// single-entry operation list.
		sci_errno_list_s errnoList = new sci_errno_list_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		CSOperationData opData = null;

		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			
			Sci.CreateCustomUserOperations(hopiContext, session, opInfoList,errnoList,0);
			opData = CSRole.getOperationData(hopiContext, session,context,OpName);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		// A nonzero status is raised through handleExceptionSci with the operation name, after the
		// session has already gone back to the cache.
		if(errnoList.array[0].error != 0)
		{	
			ExceptionHandler.handleExceptionSci(errnoList.array[0].error,OpName,context.getLocale());
		}
		return opData;
		
	}

	/**
	 * Full form of createUserOperation: besides the texts it sets the object types the operation
	 * applies to, the required and role-based check lists, and the overwrite flag. Object types
	 * come from ObjectTypeFlags bits, one sci class id per set bit in a fixed order. The result is
	 * read back in the same session and the per-operation status is checked after release.
	 */
	public CSOperationData createCustomUserOperation(CSContext context, String OpName, String DisplayName,String Description,String Category,int ObjectTypeFlags,String[] RequiredChecks,String[] RoleBasedChecks,boolean overwriteExisting)throws CSException
	{
		CSParameterCheck.stringCheck(OpName, "OpName", context.getLocale());

		sci_operation_info_list_s opInfoList = new sci_operation_info_list_s();
        opInfoList.count = 1;
        opInfoList.array = new sci_operation_info_s[1];
        opInfoList.array[0] = new sci_operation_info_s();
        opInfoList.array[0].name.str = OpName;
        if(DisplayName != null)
		{	
			opInfoList.array[0].display_name.str = DisplayName;
		}
        if(Description != null)
		{	
			opInfoList.array[0].description.str = Description;
		}
        if(Category != null)
		{	
			 opInfoList.array[0].category.str = Category;
		}

		// map each requested object type flag to its sci object type code
		int ctr = 0;
		// Thirteen slots, one per flag tested below, so ctr cannot run past the end even when
		// every bit is set.
		int [] types= new int[13];
		if((ObjectTypeFlags & CSRole.otGlobal) != 0)
			types[ctr++] = sci_.sci_CID_GLOBAL;
		if((ObjectTypeFlags & CSRole.otServer) != 0)
			types[ctr++] = sci_.sci_CID_SERVER;
		if((ObjectTypeFlags & CSRole.otStore) != 0)
			types[ctr++] = sci_.sci_CID_ARCHIVE;
		if((ObjectTypeFlags & CSRole.otBranch) != 0)
			types[ctr++] = sci_.sci_CID_BRANCH;
		if((ObjectTypeFlags & CSRole.otEdition) != 0)
			types[ctr++] = sci_.sci_CID_EDITION;
		if((ObjectTypeFlags & CSRole.otStaging) != 0)
			types[ctr++] = sci_.sci_CID_STAGINGAREA;
		if((ObjectTypeFlags & CSRole.otWorkarea) != 0)
			types[ctr++] = sci_.sci_CID_WORKAREA;
		if((ObjectTypeFlags & CSRole.otDir) != 0)
			types[ctr++] = sci_.sci_CID_DIR;
		if((ObjectTypeFlags & CSRole.otSimpleFile) != 0)
			types[ctr++] = sci_.sci_CID_FILE;
		if((ObjectTypeFlags & CSRole.otSymlink) != 0)
			types[ctr++] = sci_.sci_CID_SYMLINK;
		if((ObjectTypeFlags & CSRole.otHole) != 0)
			types[ctr++] = sci_.sci_CID_ZOMBIE;
		if((ObjectTypeFlags & CSRole.otWorkflow) != 0)
			types[ctr++] = sci_.sci_CID_JOB;
		if((ObjectTypeFlags & CSRole.otTask) != 0)
			types[ctr++] = sci_.sci_CID_TASK;


        // Only the filled prefix is copied. Example: ObjectTypeFlags = otBranch | otDir fills
        // types with sci_CID_BRANCH then sci_CID_DIR, leaves ctr at 2, and gives object_types a
        // length of 2; with no bits set the array is empty.
        opInfoList.array[0].type_count = ctr;
        opInfoList.array[0].object_types = new int[ctr];

        for(int i = 0; i < opInfoList.array[0].type_count; i++)
        {
			opInfoList.array[0].object_types[i] = types[i];
        }

		// A null check array leaves the field as constructed; an empty array produces a list with
		// count 0.
		if(RequiredChecks != null)
		{
			opInfoList.array[0].required_checks = new sci_small_string_list_s();
			opInfoList.array[0].required_checks.count = RequiredChecks.length;
			opInfoList.array[0].required_checks.array = new sci_small_string_s[RequiredChecks.length];
			for(int i = 0; i < RequiredChecks.length; i++)
			{
				opInfoList.array[0].required_checks.array[i] = new sci_small_string_s();
				opInfoList.array[0].required_checks.array[i].str =  RequiredChecks[i];
			}
		}
		// Role-based checks follow the same rule as required checks: null leaves the field
		// untouched, otherwise each name is copied in order.
		if(RoleBasedChecks != null)
		{
			opInfoList.array[0].role_based_checks = new sci_small_string_list_s();
			opInfoList.array[0].role_based_checks.count = RoleBasedChecks.length;
			opInfoList.array[0].role_based_checks.array = new sci_small_string_s[RoleBasedChecks.length];
			for(int i = 0; i < RoleBasedChecks.length; i++)
			{
				opInfoList.array[0].role_based_checks.array[i] = new sci_small_string_s();
				opInfoList.array[0].role_based_checks.array[i].str =  RoleBasedChecks[i];
			}
		}

		sci_errno_list_s errnoList = new sci_errno_list_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		CSOperationData opData = null;

		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();

			// The last argument is 1 to overwrite an existing operation and 0 otherwise.
			// createUserOperation always passes 0.
			Sci.CreateCustomUserOperations(hopiContext, session, opInfoList,errnoList,(overwriteExisting?1:0));
			opData = CSRole.getOperationData(hopiContext, session,context,OpName);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		// Checked after the finally block, so the session is already back in the cache when this
		// error is raised.
		if(errnoList.array[0].error != 0)
		{	
			ExceptionHandler.handleExceptionSci(errnoList.array[0].error,OpName,context.getLocale());
		}
		return opData;
	}

	/**
	 * Deletes the named group with one Sci.DeleteGroup call; nothing is read back or returned.
	 */
	public void deleteGroup(CSContext context, String groupName)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(groupName, "groupName", context.getLocale());
		sci_small_string_s group_name = new sci_small_string_s();
		group_name.str = groupName;
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
	
			Sci.DeleteGroup(hopiContext, session,group_name);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
	}

	/**
	 * Removes a role by name through Sci.DeleteRole after validating the name.
	 */
	public void deleteRole(CSContext context, String roleName)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(roleName, "roleName", context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			
			Sci.DeleteRole(hopiContext, session,role_name);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}
 
	/**
	 * Deletes a user by name with Sci.DeleteUser under a borrowed session.
	 */
	public void deleteTSUser(CSContext context, String userName)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(userName, "userName", context.getLocale());
		sci_small_string_s user_name = new sci_small_string_s();
		user_name.str = userName;
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();

			Sci.DeleteUser(hopiContext, session,user_name);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
	}

	/**
	 * Has an empty body: no session is borrowed or released and no server call is made.
	 */
	public void endSession(CSContext context)throws com.melvaza.cssdk.common.CSException
	{
	}

	/**
	 * Returns the vpaths of branches the user administers. The name is turned into a sci user id,
	 * the branch list is fetched with that id, and each vpath is copied into a String array in the
	 * order the server listed them; a count of zero yields an empty array.
	 */
	public String[] getAdministrableBranchesForUser(CSContext context, String userName)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(userName, "username", context.getLocale());

		sci_user_id_s user_id = new sci_user_id_s();
		sci_vpath_list_s vpath_list = new sci_vpath_list_s();
				
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();


			if(userName != null)
			{
				Sci.GetUserIDFromName(hopiContext, session, userName, user_id);
			}	

			Sci.GetAdministrableBranchesOfUser(hopiContext, session, user_id,vpath_list);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
		// Built after the finally block from the list the server filled.
		String[] arr = new String[vpath_list.count];

		for(int i =0;i< vpath_list.count; i++)
		{
			arr[i] = vpath_list.array[i].vpath;		
		}
		return arr;
	}

	/**
	 * Lists administrator names of a group. GetAdminsInGroup takes the plain Java string rather
	 * than a sci_small_string_s and fills a user info list whose name fields are copied out in
	 * order.
	 */
	public String[] getAdminsInGroup(CSContext context, String groupName)throws CSException
	{
		 
		CSParameterCheck.stringCheck(groupName, "group", context.getLocale());

		sci_userinfolist_s adminList = new sci_userinfolist_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();

			Sci.GetAdminsInGroup(hopiContext, session,groupName,adminList);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	

		String[] arr =  new String[adminList.count];
		for(int i=0;i<adminList.count;i++)
		{
			arr[i]=adminList.userarray[i].name;
		}
		return arr;
	}

    /**
     * Returns every operation category of the given kind. One call lists category names, then each
     * name costs a further GetOperationCategoryInfo call, so n categories mean n + 1 server calls
     * under the same session. Each result carries the category's operation names and a kind of 2
     * for custom categories, 1 otherwise.
     */
    public CSOperationCategoryData[] getAllOperationCategories(CSContext context, int kind)throws CSException
	{
  		sci_small_string_list_s catList = new sci_small_string_list_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		CSOperationCategoryData opCatData[] = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();			

			// The kind argument is passed through unchanged.
			Sci.GetAllOperationCategories(hopiContext, session,catList,kind);
			opCatData = new CSOperationCategoryData[catList.count];
			for(int i = 0; i < catList.count; i++)
			{
				String OpList[];
				// A new info struct per category, so each CSOperationCategoryData is built from
				// its own data.
				sci_operation_category_s catData = new sci_operation_category_s();
				Sci.GetOperationCategoryInfo(hopiContext, session, catList.array[i],catData);
				OpList = new String[catData.oplist.count];
				for(int k = 0; k < catData.oplist.count; k++)
				{
					OpList[k] = catData.oplist.array[k].str;
				}
				// Example: a category with iscustom true and operations x and y becomes a
				// CSOperationCategoryData whose list is {x, y} and whose kind is 2.
				opCatData[i] = new CSOperationCategoryData(catData.name.str,catData.display_name.str,catData.description.str,OpList,(catData.iscustom?2:1));
			}
			
		}
		catch(HopiException e)
		{        
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
		return opCatData;
 	}

   /**
    * Delegates to CSRole.getAllOperations with a filter value of 3 under a borrowed session;
    * getOperationsOfKind makes the same call with the caller's filter. A CSException from the
    * delegate is rethrown unchanged.
    */
   public CSOperationData[] getAllOperations(CSContext context)throws com.melvaza.cssdk.common.CSException
	{            
		CSOperationData[] arrOpInfo = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);

            // The finally block still runs after this return, so the session is released.
            return CSRole.getAllOperations(cssdkSession.getHopiContext(), cssdkSession.getSciSession(), context,3);
		}
		catch(CSException cse)
		{
			throw cse;
		}
 		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
        finally
		{
            CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
      return arrOpInfo;  
	}

	/**
	 * Fetches the list of role names, then lets CSRole.getRoles expand it into role data with the
	 * same hopi context and session. A CSException from that expansion is rethrown as is, ahead of
	 * the generic handler.
	 */
	public CSRoleData[] getAllRoles(CSContext context)throws com.melvaza.cssdk.common.CSException
	{
		sci_small_string_list_s roleList = new sci_small_string_list_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		CSRoleData data[] = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();	

			Sci.GetAllRoles(hopiContext, session,roleList);

			data = CSRole.getRoles(hopiContext, session,context, roleList);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(CSException cse)
		{
			throw cse;
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
		return data;
	}

    /**
     * Returns data for the roles roleName may delegate. The boolean becomes 1 or 0 for
     * GetDelegableRolesOfRole, and the returned names are expanded by CSRole.getRoles in the same
     * session.
     */
    public CSRoleData[] getDelegableRoles(CSContext context, String roleName,boolean includeLockingRoles)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(roleName, "roleName", context.getLocale());

		sci_small_string_s roleNameObj = new sci_small_string_s();
		roleNameObj.str = roleName;
		int includeLocks=0;
		if(includeLockingRoles)
			includeLocks=1;
		sci_small_string_list_s roleList = new sci_small_string_list_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		CSRoleData data[] = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();	


			Sci.GetDelegableRolesOfRole(hopiContext, session, roleNameObj,includeLocks,roleList);

			data = CSRole.getRoles(hopiContext, session,context, roleList);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(CSException cse)
		{
			throw cse;
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
		return data;
	}

    /**
     * Returns the server's domain names split from a comma-separated string. Only a Windows server
     * is asked; for any other the method returns an empty array without borrowing a session. The
     * configured iwcgi domain_list value is used when present, and GetDomainList is consulted only
     * when that setting is not found.
     */
    public String[] getDomains(String serverType,String serverURL)throws CSException
	{
		if( ! CSSessionCache.getInstance().isTSWindowsOS())
			return new String[0];
			
		StringScalar domainList = new StringScalar();
		//Anonymous context
		sci_session_s session = null;
	
		CSSession cssdkSession = null;
		sci_hopi_s hopiContext = null; 
		try
		{
			// Taken from getAnonCSSession because this method has no CSContext; it is still
			// released in the finally block.
			cssdkSession = CSSessionCache.getInstance().getAnonCSSession();
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();

			try{ 
				Sci.LookupConfigString(hopiContext, session,"iwcgi", "domain_list", domainList); 
			} catch (HopiException e){
				// no configured domain list, ask the server instead
				if (sci_.sci_ENOTFOUND == e.getId())
					Sci.GetDomainList(hopiContext, session,domainList);
				else
					throw e;
			}
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			// Errors are translated with serverType as the second argument, where the methods that
			// have a context pass its Locale.
			ExceptionHandler.handleException(e,serverType);
		}	
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
		// Example: "DOM1,DOM2" gives {"DOM1", "DOM2"}; an empty value gives a one-element array
		// holding an empty string, as String.split does.
		return domainList.value.split(",");
	}

	/**
	 * Public wrapper over fetchGroupData; the name is checked here and again inside
	 * fetchGroupData.
	 */
	public CSGroupData getGroupData(CSContext context, String groupName)throws CSException
	{
		CSParameterCheck.stringCheck(groupName, "groupName", context.getLocale());
		return this.fetchGroupData(context, groupName);
	}

	/**
	 * Returns the member count the server reports for the group, passing both booleans straight to
	 * GetMemberCount; the intScalar is read after the session is released.
	 */
	public int getGroupMemberCount(CSContext context, String groupName,boolean includeNested,boolean expandGroup)throws CSException
	{
		CSParameterCheck.stringCheck(groupName, "groupName", context.getLocale());

		intScalar count = new intScalar();	

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		sci_small_string_s group_name = new sci_small_string_s();
		group_name.str = groupName;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();	

			Sci.GetMemberCount(hopiContext, session,group_name, includeNested,expandGroup ,count);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
		return count.value;
	}

    /**
     * Looks up one category through CSRole.getOperationCategoryData under a borrowed session. A
     * CSException passes through unchanged; other failures go to the generic handler.
     */
    public CSOperationCategoryData getOperationCategoryData(CSContext context, String opCatName)throws CSException
	{
		CSParameterCheck.stringCheck(opCatName, "categoryName", context.getLocale());

		sci_small_string_s catName = new sci_small_string_s();
		catName.str = opCatName;

		sci_operation_category_s catData = new sci_operation_category_s();
		CSSession cssdkSession = null;	

		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);

            // The finally block releases the session after this return.
            return CSRole.getOperationCategoryData(cssdkSession.getHopiContext(), cssdkSession.getSciSession(), context, opCatName);

		}
		catch(CSException cse)
		{
			throw cse;
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
		CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
       return null;
 	}

	/**
	 * Fetches one operation's data by name through CSRole.getOperationData. Unlike most neighbours
	 * it does not validate the name: null is replaced by an empty string, and every exception,
	 * CSException included, goes through handleGenericException.
	 */
	public CSOperationData getOperationData(CSContext context, String name)throws com.melvaza.cssdk.common.CSException
	{
		if(name == null)
			name = "";
		CSOperationData data = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			
            return CSRole.getOperationData(cssdkSession.getHopiContext(), cssdkSession.getSciSession(), context, name);
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
		return data;
	}

	/**
	 * Returns the operations of a role. recurse becomes 1 or 0 for GetOperationsOfRole, and the
	 * returned names are expanded into data by CSRole.getOperations in the same session.
	 */
	public CSOperationData[] getOperations(CSContext context, String roleName,boolean recurse)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(roleName, "roleName", context.getLocale());
		sci_small_string_s name = new sci_small_string_s();
		name.str = roleName;

		sci_small_string_list_s opList = new sci_small_string_list_s();
		int recursive=0;
		if(recurse)
			recursive=1;
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;

		CSOperationData data[] = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			
			Sci.GetOperationsOfRole(hopiContext, session,name,recursive,opList);

			data = CSRole.getOperations(hopiContext, session,context, opList);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}			
		return data;
	}

    /**
     * Reads the named properties of a user from the CSEDB property store, passing the borrowed
     * hopi context and session plus the context's locale string.
     */
    public CSNameValuePair[] getProperties(CSContext context, String userName,String[] names)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(userName,"userName",context.getLocale());
		CSEDB propdb = CSEDB.getInstance();

		CSSession cssdkSession = null;
		// These placeholders are replaced by the borrowed session's objects before the store is
		// called.
		sci_hopi_s hopiContext  = new sci_hopi_s();
		sci_session_s sciSession = new sci_session_s();

		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
		  	hopiContext = cssdkSession.getHopiContext();
		  	sciSession = cssdkSession.getSciSession();
			
			return propdb.getProperties(hopiContext, sciSession,userName,names,context.getLocaleStr());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
		return null;
	}
   
    /**
     * Derives the server's OS encoding from its locale name: the anonymous session asks the server
     * for its locale, and Ti18nutils maps that name to an encoding. No CSContext is involved, so
     * errors are translated with serverType.
     */
    public String getServerOSEncoding(String serverType,String serverURL)throws com.melvaza.cssdk.common.CSException
	{
		sci_hopi_s hopiContext  = new sci_hopi_s();
		sci_session_s sciSession = new sci_session_s();

		StringScalar iwservlocale = new StringScalar();
		
		String encoding = null;

		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getAnonCSSession();
			hopiContext = cssdkSession.getHopiContext();
			sciSession = cssdkSession.getSciSession();
            
            // The server's locale name, which is the only input to the encoding lookup.
            Sci.GetIWServerLocaleName(hopiContext,sciSession,iwservlocale);
			Ti18nutils i18nutils = new Ti18nutils();
			encoding = i18nutils.getOSEncoding(iwservlocale.value);
		}       
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,serverType);
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		return encoding;
	}

   	public int getServerOSType(String serverType,String serverURL)throws CSException
	{
		// 0 for a Windows server, 1 otherwise
		if(CSSessionCache.getInstance().isTSWindowsOS())
			return 0;
		return 1;
	}

	/**
	 * Returns a fixed version 3.1.1 built locally; neither the server nor the session cache is
	 * consulted.
	 */
	public CSVersionInfo getServerVersion()throws com.melvaza.cssdk.common.CSException
	{

		CSVersionInfo versionInfo =  null;
		versionInfo = new CSVersionInfo(3,1,1);
		return versionInfo;
	}

	/**
	 * Builds a CSUserData for one user from up to three server calls in one session: attributes
	 * for a one-name list, a name split for Windows native users, and the user id. The per-user
	 * status is checked after release, then the data is assembled from entry 0 of the attribute
	 * list and the id is attached.
	 */
	public CSUserData getUserData(CSContext context, String userName)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(userName, "userName", context.getLocale());
		sci_small_string_list_s name_obj = new sci_small_string_list_s();
		name_obj.count = 1;
		name_obj.array = new sci_small_string_s[1];
		name_obj.array[0] = new sci_small_string_s();
		name_obj.array[0].str = userName;

		sci_user_attr_list_s user_attr_list = new sci_user_attr_list_s();
		sci_errno_list_s errno_list = new sci_errno_list_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		CSUserData data = null;
		CSUserId userId = null;
		String user_name = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.GetUserAttributes(hopiContext, session,name_obj,user_attr_list,errno_list) ;
			// The name as given is the default; only a Windows native user gets the split form.
			user_name = userName;
			
			//If platform is windows and user is native user split the name
			if(CSSessionCache.getInstance().isTSWindowsOS() && (user_attr_list.array[0].userkind == 1))
			{
				// splitUserName receives a copy of the name; its result replaces the name only in
				// the returned data.
				user_name = CSUser.splitUserName(hopiContext,session,new String(userName));
			}	

			sci_user_id_s user_id = new sci_user_id_s();			
			// The id is looked up with the caller's original name, not the split one.
			Sci.GetUserIDFromName(hopiContext, session, userName, user_id);
			userId = new CSUserId(user_id);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
		// A nonzero status is raised through handleExceptionSci with no name before the attribute
		// entry is read.
		if(errno_list.array[0].error != 0)
		{
			ExceptionHandler.handleExceptionSci(errno_list.array[0].error,null,context.getLocale());
		}

		data  = new CSUserData(user_name,user_attr_list.array[0].display_name.str,user_attr_list.array[0].description.str,
									  user_attr_list.array[0].email.str,user_attr_list.array[0].preferredui.str,
									  user_attr_list.array[0].ismaster,user_attr_list.array[0].userkind,user_attr_list.array[0].userdbid.str);
		// The byte form from CSUserId is stored; setUserAttributes later reads its first four
		// bytes back as the uid.
		data.setUserId(userId.getUserId());						

 
		return data;

	}

	/**
	 * Tests for a group by resolving the name to a group id: success means true, sci_ENOGROUP
	 * means false, and any other Hopi error disposes the context and is translated. The name is
	 * not validated first.
	 */
	public boolean isGroup(CSContext context, String name)throws com.melvaza.cssdk.common.CSException
	{
		sci_group_id_s group_id = new sci_group_id_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;

		try
		{
            cssdkSession = CSSessionCache.getInstance().getSession(context);
            hopiContext = cssdkSession.getHopiContext();
            session = cssdkSession.getSciSession();
				// Success of this lookup is the whole test.
				Sci.GetGroupIDFromName(hopiContext, session, name, group_id);
				return true;
		}
		catch(HopiException e)
		{
			if( e.getId() == sci_.sci_ENOGROUP)
			{
				return false;
			}
			else
			{
				hopiContext.context.dispose();
				ExceptionHandler.handleException(e,context.getLocale());
			}
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		return true;
	}

	/**
	 * Same pattern as isGroup for users, resolving the name to a user id. The finally block
	 * releases the session on each return, including the early false returns.
	 */
	public boolean isUser(CSContext context, String name)throws com.melvaza.cssdk.common.CSException
	{
		sci_user_id_s user_id = new sci_user_id_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.GetUserIDFromName(hopiContext, session, name, user_id);
		}
		catch(HopiException e)
		{
			// these two errors just mean the name is not a user
			if(e.getId() == sci_.sci_ENOUSER || e.getId() == sci_.sci_ENOTSUSER){
				return false;
			}
			else{
				hopiContext.context.dispose();
				ExceptionHandler.handleException(e,context.getLocale());
				return false;
			}
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		return true;
	}

	/**
	 * Delegates to CSRole.getRoleData with a borrowed session; the name is passed on without
	 * validation here, and a CSException is rethrown unchanged.
	 */
	public CSRoleData lookupRole(CSContext context, String roleName)throws com.melvaza.cssdk.common.CSException
	{
        CSRoleData roleData = null;
		CSSession cssdkSession = null;
		try
		{
		   cssdkSession = CSSessionCache.getInstance().getSession(context);

		   return CSRole.getRoleData(cssdkSession.getHopiContext(), cssdkSession.getSciSession(),context, roleName);

		}
		catch(CSException e){
		throw e;
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
       return null;
	}

	/**
	 * Runs a group query and returns the first requested page. It makes sure the XML selector
	 * names the name attribute, starts the query in one of three ways chosen by principalName and
	 * groupType, finds the IWSERVER node, polls the query status until it settles, then fetches up
	 * to maxCount rows from startRow. The returned CSQueryResult holds the server's query id so
	 * later pages can be read with queryGroupsWithQueryId. The session is released by hand on each
	 * path, not in a finally block.
	 */
	public CSQueryResult queryGroups(CSContext context, int queryType,String queryContent, String principalName,int groupType,int startRow,int maxCount)throws CSException
	{
				
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;

		// Passed into the query calls, but every later call uses the id returned in queryIdObj.
		long queryID = 10;
		sci_query_error_s queryError = new sci_query_error_s();
		longScalar queryIdObj = new longScalar();
		// make sure the selector asks for the name attribute
		String  NAME_ATTR = "name";
		String beenFixed = "\n<attribute> \n<name>name</name> \n</attribute> \n";
		String endSelectorTag = "</selector>";
		// Example: a selector that already contains "<name>x</name>" before its closing tag is
		// left alone, since any "name" text in that prefix counts; "<selector></selector>" gets
		// the name attribute block inserted before the closing tag. No closing tag means no
		// change.
		int index = queryContent.indexOf(endSelectorTag);
		String tempstr = "";
		if(index!=-1){
			tempstr = queryContent.substring(0,index);
			if(tempstr.indexOf(NAME_ATTR)==-1){
				// replaceFirst treats the tag as a regular expression; it contains no special
				// characters, so it matches the first closing tag literally.
				queryContent = queryContent.replaceFirst(endSelectorTag,beenFixed+ endSelectorTag);
			}
		}
		sci_xmlquery_s xmlquery = new sci_xmlquery_s();
		xmlquery.str = queryContent;

		// A non-empty principalName scopes the query to that principal; an empty one queries all
		// groups. principalName must be non-null because its length is read.
		if(0 != principalName.length())
		{
			sci_small_string_s name = new sci_small_string_s();
			name.str = principalName;
			// groupType 1 passes queryType straight to QueryGroupsOfPrincipal.
			if(groupType == 1)
			{
				try
				{
					cssdkSession = CSSessionCache.getInstance().getSession(context);
					hopiContext = cssdkSession.getHopiContext();
					session = cssdkSession.getSciSession();

					Sci.QueryGroupsOfPrincipal(hopiContext, session,name,queryType,xmlquery,queryID,queryIdObj,queryError);
				}
				catch(HopiException e)
				{
					// With no finally block here, the context is disposed and the session released
					// in this handler before the error is translated.
					hopiContext.context.dispose();
					CSSessionCache.getInstance().releaseSession(cssdkSession);
					ExceptionHandler.handleException(e,context.getLocale());
				}
				catch(Exception e2)
				{
					CSSessionCache.getInstance().releaseSession(cssdkSession);
					ExceptionHandler.handleGenericException(e2);
				}				
			}
			else if (groupType == 0)
			{
				// Only 3 and 4 are expected; any other value is logged and still runs, taking the
				// true branch below.
				if(queryType != 3 && queryType != 4)
				{
					if(accessLog.isInfoEnabled())
					{
						accessLog.debug("wrong type value passed");
					}
				}
				try
				{
					cssdkSession = CSSessionCache.getInstance().getSession(context);
					hopiContext = cssdkSession.getHopiContext();
					session = cssdkSession.getSciSession();

					// queryType 3 sends false to QueryGroupsInGroup; 4 and any other value send
					// true.
					if(queryType == 3)
					{
						Sci.QueryGroupsInGroup(hopiContext, session,name,false,xmlquery,queryID,queryIdObj,queryError);
					}
					else{
						Sci.QueryGroupsInGroup(hopiContext, session,name,true,xmlquery,queryID,queryIdObj,queryError);
					}
				}
				catch(HopiException e)
				{
					hopiContext.context.dispose();
					CSSessionCache.getInstance().releaseSession(cssdkSession);
					ExceptionHandler.handleException(e,context.getLocale());
				}
				catch(Exception e2)
				{
					CSSessionCache.getInstance().releaseSession(cssdkSession);
					ExceptionHandler.handleGenericException(e2);
				}				
			}
			else
			{
				// groupType is neither 0 nor 1: only a log entry is written and no query is
				// started.
				if(accessLog.isInfoEnabled())
				{
					accessLog.debug("wrong type value passed");
				}
			}
		}
		else
		{
			try
			{
				cssdkSession = CSSessionCache.getInstance().getSession(context);
				hopiContext = cssdkSession.getHopiContext();
				session = cssdkSession.getSciSession();

				// With no principal, queryType and the selector go to QueryGroups unchanged.
				Sci.QueryGroups(hopiContext, session,queryType,xmlquery, queryID, queryIdObj, queryError);
		        
			}
			catch(HopiException e)
			{
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}
			catch(Exception e2)
			{
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleGenericException(e2);
			}			
			
		}

		sci_query_status_s qryStatus = new sci_query_status_s();
		sci_objid_s rootNode_id = new sci_objid_s();

		try
		{
			// The IWSERVER node id addresses every later status, data and discard call for this
			// query.
			Sci.FindServerByName(hopiContext, session, "IWSERVER", rootNode_id);
		}			
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			CSSessionCache.getInstance().releaseSession(cssdkSession);
			ExceptionHandler.handleException(e,context.getLocale());
		}

		// poll until the query is discarded or completed
		while (true)
		{
			try
			{
				Sci.GetQueryStatus(hopiContext,session,rootNode_id,queryIdObj.value, qryStatus);
			}
			catch(HopiException e){
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}

			// The loop has no time limit; it keeps polling every 30 ms while the query stays in
			// any other state.
			if ((qryStatus.state == 2)||(qryStatus.state == 3))
				break;
			try{
				Thread.sleep(30);
			}catch(InterruptedException ex){}
		}

	    // Total result count from the final status, which can exceed the number of rows returned
	    // in this page.
	    int totalcount = qryStatus.resultcount;
		sci_query_result_s qryResult = new sci_query_result_s();
		try
		{
			// Asks for up to maxCount rows beginning at startRow; example: startRow 20 and
			// maxCount 10 ask for up to 10 rows from offset 20.
			Sci.GetQueryData(hopiContext, session,rootNode_id,queryIdObj.value ,startRow,maxCount,qryResult);
		}
		catch(HopiException e)
		{
			// An offset past the end discards the server-side query and continues with qryResult
			// as constructed, so that case raises no error for the caller.
			if(e.getId() == sci_.sci_EOFFSETOUTOFRANGE)
			{
				try
				{
					Sci.DiscardQuery(hopiContext, session,rootNode_id,queryIdObj.value);
				}
				catch(HopiException e1)
				{
					hopiContext.context.dispose();
					CSSessionCache.getInstance().releaseSession(cssdkSession);
					ExceptionHandler.handleException(e1,context.getLocale());
				}	
			}
			else
			{
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}
						
		}


		// One record per returned row and one field per query key from the status. Example: 3 rows
		// with 2 keys give 3 records of 2 fields each, every field holding a copy of its cell's
		// bytes plus the key's data type, info type and name.
		CSQueryRecord[] records = new CSQueryRecord[qryResult.count];

		for(int i = 0; i < qryResult.count; i++)
		{
			CSQueryField[] fields = new CSQueryField[qryStatus.queryKeys.count];
			for(int j =0; j < qryStatus.queryKeys.count; j++ )
			{
				byte[] val = new byte[qryResult.rows[i].array[j].count]; 

				for(int k =0; k < qryResult.rows[i].array[j].count; k++)
				{
					val[k] = qryResult.rows[i].array[j].array[k];
				}

				int dataType = qryStatus.queryKeys.array[j].datatype;
				int infoType = qryStatus.queryKeys.array[j].infotype;

				fields[j] = new CSQueryField(val,qryResult.rows[i].array[j].count,dataType,infoType,qryStatus.queryKeys.array[j].name);
			}
			records[i] = new CSQueryRecord(fields);
		}		
		
		// The id stored here is queryIdObj.value, which queryGroupsWithQueryId accepts for later
		// pages.
		CSQueryResult result = new CSQueryResult(records,queryIdObj.value ,totalcount);//cursorID.

		// Explicit release on the success path, since this method has no finally block.
		CSSessionCache.getInstance().releaseSession(cssdkSession);

		return result;
	}//	queryGroups

	/**
	 * Reads another page of an existing group query by its id. It finds the IWSERVER node, polls
	 * until the query settles, and fetches up to maxRows rows from startRow; no query is started
	 * and no selector is changed.
	 */
	public CSQueryResult queryGroupsWithQueryId(CSContext context, long queryID,int startRow, int maxRows) throws CSException
	{
	 	sci_query_status_s qryStatus = new sci_query_status_s();
		sci_objid_s rootNode_id = new sci_objid_s();
		
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;

		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();

			Sci.FindServerByName(hopiContext, session, "IWSERVER", rootNode_id);
		}			
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			CSSessionCache.getInstance().releaseSession(cssdkSession);
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
			ExceptionHandler.handleGenericException(e2);
		}


		while (true)
		{
			try
			{
				// Polls the caller's id directly, since there is no queryIdObj on this path.
				Sci.GetQueryStatus(hopiContext,session,rootNode_id,queryID, qryStatus);
			}
			catch(HopiException e){
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}

			if ((qryStatus.state == 2)||(qryStatus.state == 3))
				break;
			try{
				Thread.sleep(30);
			}catch(InterruptedException ex){}
		}

	    int totalcount = qryStatus.resultcount;

		sci_query_result_s qryResult = new sci_query_result_s();
		try
		{
			// The same out-of-range handling as queryGroups applies: the query is discarded and
			// qryResult stays as constructed.
			Sci.GetQueryData(hopiContext, session,rootNode_id,queryID ,startRow,maxRows,qryResult);
		}
		catch(HopiException e)
		{
			if(e.getId() == sci_.sci_EOFFSETOUTOFRANGE)
			{
				try
				{
					Sci.DiscardQuery(hopiContext, session,rootNode_id,queryID);
				}
				catch(HopiException e1)
				{
					hopiContext.context.dispose();
					CSSessionCache.getInstance().releaseSession(cssdkSession);
					ExceptionHandler.handleException(e1,context.getLocale());
				}	
			}
			else
			{
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}
						
		}

		CSQueryRecord[] records = new CSQueryRecord[qryResult.count];

		for(int i = 0; i < qryResult.count; i++)
		{
			CSQueryField[] fields = new CSQueryField[qryStatus.queryKeys.count];
			for(int j =0; j < qryStatus.queryKeys.count; j++ )
			{
				byte[] val = new byte[qryResult.rows[i].array[j].count]; 

				for(int k =0; k < qryResult.rows[i].array[j].count; k++)
				{
					val[k] = qryResult.rows[i].array[j].array[k];
				}

				int dataType = qryStatus.queryKeys.array[j].datatype;
				int infoType = qryStatus.queryKeys.array[j].infotype;

				fields[j] = new CSQueryField(val,qryResult.rows[i].array[j].count,dataType,infoType, qryStatus.queryKeys.array[j].name);
			}
			records[i] = new CSQueryRecord(fields);
		}		
		
		// The caller's id is echoed back so the next page can be requested the same way.
		CSQueryResult result = new CSQueryResult(records,queryID ,totalcount);//cursorID.

		CSSessionCache.getInstance().releaseSession(cssdkSession);

		return result;

	}//	queryGroupsWithQueryId

	/**
	 * User counterpart of queryGroups with the same selector change, polling and paging. A
	 * non-empty principalName always runs QueryUsersInGroup with queryType; groupType plays no
	 * part. Errors from starting the query are translated by handleExceptionSci with the error id
	 * and queryError.str instead of handleException.
	 */
	public CSQueryResult queryUsers(CSContext context, int queryType,String queryContent, String principalName,int groupType,int startRow,int maxCount)throws CSException
	{

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;

		long queryID = 10;
		sci_query_error_s queryError = new sci_query_error_s();
		longScalar queryIdObj = new longScalar();

		// make sure the selector asks for the name attribute
		String  NAME_ATTR = "name";
		String beenFixed = "\n<attribute> \n<name>name</name> \n</attribute> \n";
		String endSelectorTag = "</selector>";
		int index = queryContent.indexOf(endSelectorTag);
		String tempstr = "";
		if(index!=-1){
			tempstr = queryContent.substring(0,index);
			if(tempstr.indexOf(NAME_ATTR)==-1){
				queryContent = queryContent.replaceFirst(endSelectorTag,beenFixed+ endSelectorTag);
			}
		}

		sci_xmlquery_s xmlquery = new sci_xmlquery_s();
		xmlquery.str = queryContent;

		// principalName must be non-null, as in queryGroups, because its length is read.
		if(0 != principalName.length())
		{
			sci_small_string_s name = new sci_small_string_s();
			name.str = principalName;
			try
			{
				cssdkSession = CSSessionCache.getInstance().getSession(context);
				hopiContext = cssdkSession.getHopiContext();
				session = cssdkSession.getSciSession();

				Sci.QueryUsersInGroup(hopiContext, session,name,queryType,xmlquery,	queryID , queryIdObj,queryError);
			}
			catch(HopiException e)
			{
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				// The query error struct given to the query call supplies the detail text for this
				// message.
				ExceptionHandler.handleExceptionSci(e.getId(),queryError.str,context.getLocale());
			}
			catch(Exception e2)
			{
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleGenericException(e2);
			}
		}
		else
		{
			try
			{
				cssdkSession = CSSessionCache.getInstance().getSession(context);
				hopiContext = cssdkSession.getHopiContext();
				session = cssdkSession.getSciSession();

				Sci.QueryUsers(hopiContext, session,queryType,xmlquery,	queryID , queryIdObj,queryError);
			}
			catch(HopiException e)
			{
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleExceptionSci(e.getId(),queryError.str,context.getLocale());
			}
			catch(Exception e2)
			{
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleGenericException(e2);
			}			
		}

		sci_query_status_s qryStatus = new sci_query_status_s();
		sci_objid_s rootNode_id = new sci_objid_s();
		try
		{
			Sci.FindServerByName(hopiContext, session, "IWSERVER", rootNode_id);
		}			
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			CSSessionCache.getInstance().releaseSession(cssdkSession);
			ExceptionHandler.handleException(e,context.getLocale());
		}

		while (true)
		{
			try
			{
				// Uses the id the server handed back, not the queryID constant passed in.
				Sci.GetQueryStatus(hopiContext,session,rootNode_id,queryIdObj.value, qryStatus);
			}
			catch(HopiException e){
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}

			if ((qryStatus.state == 2)||(qryStatus.state == 3))
				break;
			try{
				Thread.sleep(30);
			}catch(InterruptedException ex){}
		}

	    int totalcount = qryStatus.resultcount;
		sci_query_result_s qryResult = new sci_query_result_s();
		try
		{
			Sci.GetQueryData(hopiContext, session,rootNode_id,queryIdObj.value ,startRow,maxCount,qryResult);
		}
		catch(HopiException e)
		{
			if(e.getId() == sci_.sci_EOFFSETOUTOFRANGE)
			{
				try
				{
					Sci.DiscardQuery(hopiContext, session,rootNode_id,queryIdObj.value);
				}
				catch(HopiException e1)
				{
					hopiContext.context.dispose();
					CSSessionCache.getInstance().releaseSession(cssdkSession);
					ExceptionHandler.handleException(e1,context.getLocale());
				}	
			}
			else
			{
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}
						
		}


		CSQueryRecord[] records = new CSQueryRecord[qryResult.count];

		for(int i = 0; i < qryResult.count; i++)
		{
			CSQueryField[] fields = new CSQueryField[qryStatus.queryKeys.count];
			for(int j =0; j < qryStatus.queryKeys.count; j++ )
			{
				byte[] val = new byte[qryResult.rows[i].array[j].count]; 

				for(int k =0; k < qryResult.rows[i].array[j].count; k++)
				{
					val[k] = qryResult.rows[i].array[j].array[k];
				}

				int dataType = qryStatus.queryKeys.array[j].datatype;
				int infoType = qryStatus.queryKeys.array[j].infotype;

				fields[j] = new CSQueryField(val,qryResult.rows[i].array[j].count,dataType,infoType, qryStatus.queryKeys.array[j].name);
			}
			records[i] = new CSQueryRecord(fields);
		}		
		
		// Released explicitly after the result is built; no finally block covers this method.
		CSQueryResult result = new CSQueryResult(records,queryIdObj.value ,totalcount);//cursorID.
		CSSessionCache.getInstance().releaseSession(cssdkSession);
		return result;
	}

	/**
	 * Reads a page of an existing user query. Its polling loop also stops early once enough rows
	 * exist for the requested page, so a page can be returned while the query is still running.
	 */
	public CSQueryResult queryUsersWithQueryId(CSContext context, long queryID,int startRow, int maxRows)throws CSException
	{
	 	sci_query_status_s qryStatus = new sci_query_status_s();
		sci_objid_s rootNode_id = new sci_objid_s();
		
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;

		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.FindServerByName(hopiContext, session, "IWSERVER", rootNode_id);
		}			
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			CSSessionCache.getInstance().releaseSession(cssdkSession);
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
			ExceptionHandler.handleGenericException(e2);
		}


		while (true)
		{
			try
			{
				Sci.GetQueryStatus(hopiContext,session,rootNode_id,queryID, qryStatus);
			}
			catch(HopiException e){
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}

			if ((qryStatus.state == 2)||(qryStatus.state == 3))
				break;
			// A page can be read once the rows it asks for exist, before the query completes.
			if(qryStatus.resultcount >= startRow + maxRows){
				break;
			}
			try{
				Thread.sleep(30);
			}catch(InterruptedException ex){}
		}

	    // Taken when the loop ends, so after an early break this is a running count rather than a
	    // final total.
	    int totalcount = qryStatus.resultcount;
		sci_query_result_s qryResult = new sci_query_result_s();
		try
		{
			Sci.GetQueryData(hopiContext, session,rootNode_id,queryID ,startRow,maxRows,qryResult);
		}
		catch(HopiException e)
		{
			if(e.getId() == sci_.sci_EOFFSETOUTOFRANGE)
			{
				try
				{
					Sci.DiscardQuery(hopiContext, session,rootNode_id,queryID);
				}
				catch(HopiException e1)
				{
					hopiContext.context.dispose();
					CSSessionCache.getInstance().releaseSession(cssdkSession);
					ExceptionHandler.handleException(e1,context.getLocale());
				}	
			}
			else
			{
				hopiContext.context.dispose();
				CSSessionCache.getInstance().releaseSession(cssdkSession);
				ExceptionHandler.handleException(e,context.getLocale());
			}
						
		}

		CSQueryRecord[] records = new CSQueryRecord[qryResult.count];

		for(int i = 0; i < qryResult.count; i++)
		{
			CSQueryField[] fields = new CSQueryField[qryStatus.queryKeys.count];
			for(int j =0; j < qryStatus.queryKeys.count; j++ )
			{
				byte[] val = new byte[qryResult.rows[i].array[j].count]; 

				for(int k =0; k < qryResult.rows[i].array[j].count; k++)
				{
					val[k] = qryResult.rows[i].array[j].array[k];
				}

				int dataType = qryStatus.queryKeys.array[j].datatype;
				int infoType = qryStatus.queryKeys.array[j].infotype;

				fields[j] = new CSQueryField(val,qryResult.rows[i].array[j].count,dataType,infoType, qryStatus.queryKeys.array[j].name);
			}
			records[i] = new CSQueryRecord(fields);
		}		
		
		CSQueryResult result = new CSQueryResult(records,queryID ,totalcount);//cursorID.

		CSSessionCache.getInstance().releaseSession(cssdkSession);

		return result;


	}

	/**
	 * Removes administrators from a group: the same list building as addAdminsInGroup, with mode 2
	 * for ChangeAdminsInGroup.
	 */
	public void removeAdminsInGroup(CSContext context, String groupName,String[] adminsToRemove)throws CSException
	{
		CSParameterCheck.stringCheck(groupName, "groupName", context.getLocale());
		sci_small_string_s group_name = new sci_small_string_s();
		group_name.str = groupName;
		sci_small_string_list_s adminlist_to_remove = new sci_small_string_list_s(); 
		adminlist_to_remove.count = adminsToRemove.length;
		adminlist_to_remove.array = new sci_small_string_s[adminsToRemove.length];
		for (int i = 0;i < adminsToRemove.length;++i)
		{
			adminlist_to_remove.array[i] = new sci_small_string_s();
			adminlist_to_remove.array[i].str = adminsToRemove[i];
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeAdminsInGroup(hopiContext, session,group_name,2,adminlist_to_remove);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}

	/**
	 * Withdraws delegable roles from roleName with ChangeDelegableRolesOfRole mode 2;
	 * roleNamesToRemove must be non-null, since its length is read directly.
	 */
	public void removeDelegableRoles(CSContext context, String roleName,String[] roleNamesToRemove)throws CSException
	{	
		CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;		

		sci_small_string_list_s roleList_to_remove = new sci_small_string_list_s(); 
		roleList_to_remove.count = roleNamesToRemove.length;
		roleList_to_remove.array = new sci_small_string_s[roleNamesToRemove.length];
		for (int i = 0;i < roleNamesToRemove.length;++i)
		{
			roleList_to_remove.array[i] = new sci_small_string_s();
			roleList_to_remove.array[i].str =roleNamesToRemove[i];
		}
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeDelegableRolesOfRole(hopiContext, session,role_name,2, roleList_to_remove);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
	}

	/**
	 * Removes the listed groups from groupName with ChangeGroupsInGroup mode 2.
	 */
	public void removeGroupsInGroup(CSContext context, String groupName,String[] groupsToRemove)throws CSException
	{
	    CSParameterCheck.stringCheck(groupName, "groupName",context.getLocale());
        sci_small_string_s group_name = new sci_small_string_s();
        group_name.str = groupName;

        sci_small_string_list_s group_list_to_remove = new sci_small_string_list_s();
        group_list_to_remove.count = groupsToRemove.length;
		group_list_to_remove.array = new sci_small_string_s[groupsToRemove.length];
		for (int i = 0;i < groupsToRemove.length;++i)
        {
			group_list_to_remove.array[i] = new sci_small_string_s();
			group_list_to_remove.array[i].str = groupsToRemove[i];
        }

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeGroupsInGroup(hopiContext, session,group_name,2, group_list_to_remove);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
	}//	removeGroupsInGroup

	/**
	 * Takes operations away from a role with ChangeOperationsOfRole mode 2, validating the array
	 * as addOperations does.
	 */
	public void removeOperations(CSContext context, String roleName,String[] opNameList) throws CSException
	{
		CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
		CSParameterCheck.stringArrayCheck(opNameList, "OpNameList[]",context.getLocale());

		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;		

 		sci_small_string_list_s feature_list_to_remove = new sci_small_string_list_s(); 
		feature_list_to_remove.count = opNameList.length;
		feature_list_to_remove.array = new sci_small_string_s[opNameList.length];
		for (int i = 0;i < opNameList.length;++i)
        {
			feature_list_to_remove.array[i] = new sci_small_string_s();
			feature_list_to_remove.array[i].str =opNameList[i];
        }

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeOperationsOfRole(hopiContext, session,role_name,2,feature_list_to_remove);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}

	/**
	 * Deletes the named properties of a user through the CSEDB store under a borrowed session,
	 * with the context's locale string.
	 */
	public void removeProperties(CSContext context, String userName,String[] names)throws com.melvaza.cssdk.common.CSException
	{
		CSParameterCheck.stringCheck(userName,"userName",context.getLocale());
		CSEDB propdb = CSEDB.getInstance();
		
		sci_hopi_s hopiContext  = new sci_hopi_s();
		sci_session_s sciSession = new sci_session_s();
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
		  	hopiContext = cssdkSession.getHopiContext();
		  	sciSession = cssdkSession.getSciSession();
			
			propdb.removeProperties(hopiContext, sciSession,userName,names,context.getLocaleStr());

		}
		catch(Exception e2)
		{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}

    /**
     * Removes one custom user operation through a one-entry name list. The status in entry 0 is
     * checked after release and reported without a name argument.
     */
    public void removeUserOperation(CSContext context, String userOperation)throws com.melvaza.cssdk.common.CSException   
	{
		CSParameterCheck.stringCheck(userOperation,"userOperation",context.getLocale());

		sci_small_string_list_s opNameList  = new sci_small_string_list_s();
        opNameList.count = 1;
        opNameList.array = new sci_small_string_s[1];
        opNameList.array[0] = new sci_small_string_s();
        opNameList.array[0].str = userOperation;

		sci_errno_list_s errnoList = new sci_errno_list_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
            hopiContext = cssdkSession.getHopiContext();
            session = cssdkSession.getSciSession();

			Sci.RemoveCustomUserOperations(hopiContext, session, opNameList,errnoList);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		if(errnoList.array[0].error != 0)
		{	
			ExceptionHandler.handleExceptionSci(errnoList.array[0].error,null,context.getLocale());
		}
	}

	/**
	 * Removes users from groupName with ChangeUsersInGroup mode 2, mirroring addUsersInGroup.
	 */
	public void removeUsersInGroup(CSContext context, String groupName,String[] usersToRemove)throws CSException
	{
	    CSParameterCheck.stringCheck(groupName, "groupName",context.getLocale());
        sci_small_string_s group_name = new sci_small_string_s();
        group_name.str = groupName;

        sci_small_string_list_s users_to_remove = new sci_small_string_list_s();
        users_to_remove.count = usersToRemove.length;
		users_to_remove.array = new sci_small_string_s[usersToRemove.length];
		for (int i = 0;i < usersToRemove.length;++i)
        {
			users_to_remove.array[i] = new sci_small_string_s();
			users_to_remove.array[i].str = usersToRemove[i];
        }

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeUsersInGroup(hopiContext, session,group_name,2,users_to_remove);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}

    /**
     * Replaces the delegable roles of roleName with the given list using mode 3. A null array
     * sends the list as constructed, with no entries filled in.
     */
    public void setDelegableRoles(CSContext context, String roleName,String[] delegableRoles)throws CSException
	{
	    CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
        sci_small_string_s role_name = new sci_small_string_s();   
        role_name.str = roleName;

        sci_small_string_list_s delegable_role_list = new sci_small_string_list_s();
		if(delegableRoles != null)
		{
	        delegable_role_list.count = delegableRoles.length;
			delegable_role_list.array = new sci_small_string_s[delegableRoles.length];
			for (int i = 0;i < delegableRoles.length;++i)
	        {
				delegable_role_list.array[i] = new sci_small_string_s();
				delegable_role_list.array[i].str =delegableRoles[i];
	        }
		}
		
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeDelegableRolesOfRole(hopiContext, session,role_name, 3,delegable_role_list);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}

	/**
	 * Changes only the group description: ChangeGroupAttributes gets mask 4L, while
	 * setGroupDisplayName sends 2L for the display name. A null description still sends the mask,
	 * with the field as constructed.
	 */
	public void setGroupDescription(CSContext context, String groupName,String description)throws CSException
	{
            CSParameterCheck.stringCheck(groupName, "groupName",context.getLocale());
            sci_small_string_s group_name = new sci_small_string_s();
            group_name.str = groupName;

            sci_group_attr_s group_attr = new sci_group_attr_s();
			if(description != null)
			{
	            group_attr.description.str = description;
			}

			sci_hopi_s hopiContext = null;
			sci_session_s session = null;
			CSSession cssdkSession = null;
			try
			{
				cssdkSession = CSSessionCache.getInstance().getSession(context);
				hopiContext = cssdkSession.getHopiContext();
				session = cssdkSession.getSciSession();
				Sci.ChangeGroupAttributes(hopiContext, session,group_name,group_attr,4L);
			}
			catch(HopiException e)
			{
				hopiContext.context.dispose();
				ExceptionHandler.handleException(e,context.getLocale());
			}
			catch(Exception e2)
			{
				ExceptionHandler.handleGenericException(e2);
			}
			finally{	
				CSSessionCache.getInstance().releaseSession(cssdkSession);
			}
	}

    /**
     * Changes only the group display name through mask 2L; a null name still sends the mask with
     * the field as constructed.
     */
    public void setGroupDisplayName(CSContext context, String groupName,String displayName)throws CSException
	{
		
            CSParameterCheck.stringCheck(groupName, "groupName",context.getLocale());
            sci_small_string_s group_name = new sci_small_string_s();
            group_name.str = groupName;

            sci_group_attr_s group_attr = new sci_group_attr_s();
			if(displayName != null)
			{
	            group_attr.display_name.str = displayName;
			}

			sci_hopi_s hopiContext = null;
			sci_session_s session = null;
			CSSession cssdkSession = null;

			try
			{
				cssdkSession = CSSessionCache.getInstance().getSession(context);
				hopiContext = cssdkSession.getHopiContext();
				session = cssdkSession.getSciSession();
				Sci.ChangeGroupAttributes(hopiContext, session,group_name,group_attr,2L);
			}
			catch(HopiException e)
			{
				hopiContext.context.dispose();
				ExceptionHandler.handleException(e,context.getLocale());
			}
			catch(Exception e2)
			{
				ExceptionHandler.handleGenericException(e2);
			}
			finally{
				CSSessionCache.getInstance().releaseSession(cssdkSession);
			}		
	}

    /**
     * Sets a role's locking model with ChangeRoleAttributes mask 1L. Across this class the role
     * masks are 1L locking model, 2L workflow override, 4L workarea override, 8L display name and
     * 16L description, each sent alone by its own setter.
     */
    public void setLockingModel(CSContext context, String roleName,int lockingModel) throws CSException
	{
		CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;

        sci_role_attr_s role_attr = new sci_role_attr_s();
		role_attr.locking_model = lockingModel;

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeRoleAttributes(hopiContext, session,role_name,role_attr,1L);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
	}
    
    /**
     * Replaces the role's operation set with ChangeOperationsOfRole mode 3. A null array sends an
     * unfilled list, and unlike addOperations the array is not passed through stringArrayCheck.
     */
    public void setOperations(CSContext context, String roleName,String[] opNameList)throws CSException
	{
	    CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
        sci_small_string_s role_name = new sci_small_string_s();
        role_name.str = roleName;

        sci_small_string_list_s opName_list = new sci_small_string_list_s();
		if(opNameList != null)
		{
	        opName_list.count = opNameList.length;
	        opName_list.array = new sci_small_string_s[opNameList.length];
			for (int i = 0;i < opNameList.length;++i)
	        {
				opName_list.array[i] = new sci_small_string_s();
				opName_list.array[i].str =opNameList[i];
	        }
		}
		
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();	
			Sci.ChangeOperationsOfRole(hopiContext, session,role_name,3,opName_list);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}//	setOperations

    /**
     * Sets the workarea permission override of a role through mask 4L; only that field of the
     * fresh attribute struct is assigned.
     */
    public void setOverrideWorkareaPermissions(CSContext context, String roleName,boolean overrideWorkareaPerms)throws CSException

    {
		CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;

        sci_role_attr_s role_attr = new sci_role_attr_s();
		role_attr.workarea_perm_override = overrideWorkareaPerms;

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeRoleAttributes(hopiContext, session,role_name,role_attr,4L);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}		
	}

    /**
     * Sets the workflow permission override of a role through mask 2L; only that field of the
     * fresh attribute struct is assigned.
     */
    public void setOverrideWorkflowPermissions(CSContext context, String roleName,boolean overrideWorkflowPerms)throws CSException
    {

		CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;

        sci_role_attr_s role_attr = new sci_role_attr_s();
		role_attr.workflow_perm_override = overrideWorkflowPerms;

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeRoleAttributes(hopiContext, session,role_name,role_attr,2L);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
    }

    /**
     * Stores name/value properties for a user in the CSEDB store. A null array is reported as
     * NULLPOINTER_ERR; an empty one returns at once, before any session is borrowed.
     */
    public void setProperties(CSContext context, String userName,CSNameValuePair[] nameValueList)throws com.melvaza.cssdk.common.CSException
	{   
		CSParameterCheck.stringCheck(userName, "userName",context.getLocale());

		if(nameValueList == null){
				ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR,null,context.getLocale());
		}

		if(nameValueList.length == 0)
		{
			return ;
		}
		CSEDB propdb = CSEDB.getInstance();

		sci_hopi_s hopiContext  = new sci_hopi_s();
		sci_session_s sciSession = new sci_session_s();
		CSSession cssdkSession = null;
	
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			sciSession = cssdkSession.getSciSession();
			
			propdb.setProperties(hopiContext,sciSession, userName,nameValueList,context.getLocaleStr());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
}//	setProperties

    /**
     * Sets a role's description through mask 16L; a null description still sends the mask with the
     * field as constructed.
     */
    public void setRoleDescription(CSContext context, String roleName,String description)throws CSException
	{
		CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;

        sci_role_attr_s role_attr = new sci_role_attr_s();
		if(description != null)
		{
			role_attr.description.str  = description;
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeRoleAttributes(hopiContext, session,role_name,role_attr,16L);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
	}

    /**
     * Sets a role's display name through mask 8L; a null name still sends the mask with the field
     * as constructed.
     */
    public void setRoleDisplayName(CSContext context, String roleName,String displayName)throws CSException
	{
		CSParameterCheck.stringCheck(roleName, "roleName",context.getLocale());
		sci_small_string_s role_name = new sci_small_string_s();
		role_name.str = roleName;

        sci_role_attr_s role_attr = new sci_role_attr_s();
		if(displayName != null)
		{
			role_attr.display_name.str = displayName;
		}

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.ChangeRoleAttributes(hopiContext, session,role_name,role_attr,8L);
        }
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
	}

    /**
     * Changes selected attributes of a user. Each bit of flagSet picks one field to copy from
     * data: 1 display name, 2 description, 4 master flag, 8 email, 0x10 preferred UI, 0x20 id,
     * 0x40 kind. The same flagSet is then sent as the change mask. Example: flagSet 0x09 copies
     * display name and email and sends 9.
     */
    public void setUserAttributes(CSContext context, String userName,CSUserData data,int flagSet) throws com.melvaza.cssdk.common.CSException
	{
		sci_small_string_s user_name = new sci_small_string_s();
		user_name.str = userName;

        sci_user_attr_s user_attr = new sci_user_attr_s();
		if((flagSet & 2) != 0)
		{
			if(data.getDescription() != null)
			{
				user_attr.description.str = data.getDescription();	
			}
			else{
				// A selected text that is null is reported as NULLPOINTER_ERR; the preferred UI
				// below is the one text silently skipped when null.
				ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR,null,context.getLocale());
			}
		}
		if((flagSet & 1) != 0)
		{
			if(data.getDisplayName() != null)
			{
				user_attr.display_name.str = data.getDisplayName();	
			}
			else{
				ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR,null,context.getLocale());
			}
		}
		if((flagSet & 8) != 0)
		{
			if(data.getEmailAddress() != null)
			{
				user_attr.email.str = data.getEmailAddress();	
			}
			else{
				ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR,null,context.getLocale());
			}
		}
		if((flagSet & 0x20) != 0)
		{
			// The uid: the first four bytes of the user id, most significant first, as CSUserId writes them.
			user_attr.id = ByteBuffer.wrap(data.getUserId()).getInt();	
		}
		if((flagSet & 4) != 0)
		{
			user_attr.ismaster = data.isMaster();	
		}
		if((flagSet & 0x10) != 0)
		{
			if(data.getPreferredUI() != null)
			{
				user_attr.preferredui.str = data.getPreferredUI();	
			}
		}
		if((flagSet & 0x40) != 0)
		{
			user_attr.userkind = data.getKind();	
		}
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			// flagSet doubles as the change mask, so only the fields chosen above are named to the
			// server.
			Sci.ChangeUserAttributes(hopiContext, session, user_name, user_attr, flagSet);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
	}

	// ***************************************
	// * CS further enhancements for Tasks and permissions
	// ***************************************

    public CSOperationCategoryData createOperationCategory(CSContext context, String categoryName,String categoryDisplayName,String categoryDescription,boolean overwriteExisting)throws CSException
    {
		// Builds the single-category list CreateCustomCategories expects; the three names are
		// copied without validation or null checks.
		sci_operation_category_list_s catList = new sci_operation_category_list_s();
		catList.count = 1;
		catList.array = new sci_operation_category_s[1];
		catList.array[0] = new sci_operation_category_s(); 
		catList.array[0].name.str = categoryName;;
		catList.array[0].display_name.str = categoryDisplayName;;
		catList.array[0].description.str = categoryDescription;;

		sci_errno_list_s err = new sci_errno_list_s();
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		CSOperationCategoryData data = null;	

		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			// After creation the category is read back in the same session. The value is 1 to
			// overwrite an existing category.
			Sci.CreateCustomCategories(hopiContext, session, catList,(overwriteExisting ? 1 : 0),err);	
			data = CSRole.getOperationCategoryData(hopiContext, session,context, categoryName);	

		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(CSException cse)
		{
			throw cse;
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}	
		// The per-category error is checked after the session is released. Only entry 0 exists.
		if(err.array[0].error != 0)
		{	
			ExceptionHandler.handleExceptionSci(err.array[0].error,categoryName,context.getLocale());
		}
       return data;
    }

    /**
     * Removes one category. removeUserOps becomes 1 or 0 for RemoveCustomCategories, and the
     * status in entry 0 is checked once the session is released.
     */
    public void removeOperationCategory(CSContext context, String categoryName,boolean removeUserOps)throws CSException
    {
		sci_small_string_list_s catList = new sci_small_string_list_s();
		catList.count = 1;
		catList.array = new sci_small_string_s[1];
		catList.array[0] = new sci_small_string_s();
		catList.array[0].str = categoryName;
		sci_errno_list_s err = new sci_errno_list_s(); 

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		CSSession cssdkSession = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.RemoveCustomCategories(hopiContext, session, catList,(removeUserOps?1:0),err);
		}	
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(CSException cse)
		{
			throw cse;
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		// The per-category error is checked after the session is released. Only entry 0 exists.
		if(err.array[0].error != 0)
		{	
			ExceptionHandler.handleExceptionSci(err.array[0].error,categoryName,context.getLocale());
		}
    }

    /**
     * Returns operations matching the caller's filter through CSRole.getAllOperations. Unlike
     * getAllOperations, a CSException here is passed to handleGenericException instead of being
     * rethrown as is.
     */
    public CSOperationData[] getOperationsOfKind(CSContext context,int operationTypesFilter)throws CSException
    {
		CSOperationData[] arrOpInfo = null;
		CSSession clientSession = null;
        try
		{
			clientSession = CSSessionCache.getInstance().getSession(context);
           return CSRole.getAllOperations(clientSession.getHopiContext(), clientSession.getSciSession(), context,operationTypesFilter);
		}
		catch(CSException cse)
		{
			ExceptionHandler.handleGenericException(cse);
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(clientSession);
		}
		return arrOpInfo;
    }

    /**
     * Borrows a session, lets CSUser.getUserDatabase look the database up by name and kind, and
     * releases the session in finally; a CSException is rethrown unchanged.
     */
    public CSUserDB getUserDatabase(CSContext context, String name,int kind)throws CSException{

         CSUserDB db = null;
         CSSession cssdkSession = null;
         try
		 {
         	cssdkSession = CSSessionCache.getInstance().getSession(context);
			return CSUser.getUserDatabase(cssdkSession.getHopiContext(), cssdkSession.getSciSession(), context, name, kind);
         }catch(CSException ce){
			throw ce;
         }catch(Exception e){
				ExceptionHandler.handleGenericException(e);
		 }finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		 }
         return null;
	} 	

    /**
     * Same wrapper shape for CSUser.searchDatabases, passing the search string type through.
     */
    public CSUserDB[] searchDatabases(CSContext context, int searchStringType)throws CSException

    {
         CSUserDB[] db = null;
         CSSession cssdkSession = null;
         try
		 {
         	cssdkSession = CSSessionCache.getInstance().getSession(context);
			return CSUser.searchDatabases(cssdkSession.getHopiContext(), cssdkSession.getSciSession(), context, searchStringType);
         }catch(CSException ce){
			throw ce;
         }catch(Exception e){
				ExceptionHandler.handleGenericException(e);
		}finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
       return null;
    }     

    /**
     * Creates many users in one call through CSUser.createTSUsers and returns its error records; a
     * CSException from it is rethrown unchanged.
     */
    public com.melvaza.cssdk.common.CSErrorRecord[] createTSUsers(CSContext context,CSUserData[] users)throws CSException

    {
         CSErrorRecord[] error = null;
         CSSession cssdkSession = null;
         try
		 {
         	cssdkSession = CSSessionCache.getInstance().getSession(context);
			return CSUser.createTSUsers(cssdkSession.getHopiContext(), cssdkSession.getSciSession(), context, users);
         }catch(CSException ce){
       		throw ce;
         }catch(Exception e){
				ExceptionHandler.handleGenericException(e);
		}finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
       return error;
    }//	createTSUsers

    /**
     * Wrapper that returns the int from CSUser.getEditableUserAttributes for the name, under a
     * borrowed session.
     */
    public int getEditableUserAttributes(CSContext context, String name)throws CSException
    {
        int ret = 0;
        CSSession cssdkSession = null;
        try
		{
        	cssdkSession = CSSessionCache.getInstance().getSession(context);
        	return CSUser.getEditableUserAttributes(cssdkSession.getHopiContext(),cssdkSession.getSciSession(), context, name);
         }catch(CSException ce){
		   throw ce;
         }catch(Exception e){
			ExceptionHandler.handleGenericException(e);
		}finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
        return ret;
    }     

    /**
     * Wrapper that returns the int from CSUser.getEditableAttributesOfUser for the name, under a
     * borrowed session.
     */
    public int getEditableAttributesOfUser(CSContext context, String name)throws CSException

    {
        int ret = 0;
        CSSession cssdkSession = null;
        try
		{
            cssdkSession = CSSessionCache.getInstance().getSession(context);
        	return CSUser.getEditableAttributesOfUser(cssdkSession.getHopiContext(),cssdkSession.getSciSession(), context, name);
         }catch(CSException ce){
		   throw ce;
         }catch(Exception e){
			ExceptionHandler.handleGenericException(e);
		}finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
       return ret;
    }//	getEditableAttributesOfUser   

    /**
     * Reads one group's attributes with a one-name list, checks the per-group status after
     * release, and builds CSGroupData from entry 0. Shared by getGroupData and createTSGroup.
     */
    private CSGroupData fetchGroupData(CSContext context, String groupName)throws CSException
	{
		CSParameterCheck.stringCheck(groupName, "groupName", context.getLocale());
		sci_small_string_list_s group_name = new sci_small_string_list_s();
		group_name.count = 1;
		group_name.array = new sci_small_string_s[1];
		group_name.array[0] = new sci_small_string_s();
		group_name.array[0].str = groupName;

		sci_group_attr_list_s group_attr_list = new sci_group_attr_list_s();
		sci_errno_list_s errno_list = new sci_errno_list_s();

		sci_hopi_s hopiContext = null;
		sci_session_s session = null;		
		CSSession cssdkSession = null;

		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
			hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();
			Sci.GetGroupAttributes(hopiContext, session,group_name,group_attr_list,errno_list);
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		if(errno_list.array[0].error != 0)
		{	
			ExceptionHandler.handleExceptionSci(errno_list.array[0].error,null,context.getLocale());
		}

		// group kind: 1 when the id is not positive, 0 otherwise
		int tempKind = 0;
		// Example: an id of -1 or 0 gives kind 1; an id of 42 gives kind 0.
		if(group_attr_list.array[0].id <= 0)
			tempKind = 1;

		CSGroupData data  = new CSGroupData(groupName,group_attr_list.array[0].display_name.str,group_attr_list.array[0].description.str,tempKind);

		return data;
	}

    /**
     * Lists recently active users with their last access times. GetRecentUsers returns ids and
     * times for the server, and each id is resolved to a name and then to full data through
     * getUserData, which borrows its own session while this one is still held.
     */
    public CSRecentUserData[] getRecentUsers(CSContext context)throws CSException
    {
		CSRecentUserData[] arrRecentUsers = null;
  		sci_recentuserlist_s user_list = new sci_recentuserlist_s();

		CSSession cssdkSession = null;
		sci_hopi_s hopiContext = null;
		sci_session_s session = null;
		try
		{
			cssdkSession = CSSessionCache.getInstance().getSession(context);
            // The server id comes from the cache for this context rather than from
            // FindServerByName as in the query methods.
            sci_objid_s ServerId = CSSessionCache.getInstance().getServerId(context);
            
            hopiContext = cssdkSession.getHopiContext();
			session = cssdkSession.getSciSession();

			Sci.GetRecentUsers(hopiContext, session, ServerId, user_list);			

			arrRecentUsers = new CSRecentUserData[user_list.numberusers];

			sci_recentuser_s[] recentusers = user_list.recentuser;

			StringScalar temp = new StringScalar();
			for(int k=0;k<user_list.numberusers;k++){
				// Cleared for each user because one StringScalar is shared across the whole loop.
				temp.value = "";
				Sci.GetUserNameFromID(hopiContext, session, recentusers[k].user, 255, temp);
				// usage time is in seconds
				Date aDate = new Date();
  				// Example: a usagetime of 60 seconds becomes 60,000 ms; the 1000L literal makes
  				// the product a long.
  				aDate.setTime(recentusers[k].usagetime*1000L);
				arrRecentUsers[k] = new CSRecentUserData();	
				// Each recent user costs a name lookup plus the server calls of getUserData.
				arrRecentUsers[k].setUserData(getUserData(context,temp.value));
				arrRecentUsers[k].setLastAccessTime(aDate);
			}        
		}
		catch(HopiException e)
		{
			hopiContext.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		}
		catch(CSException cse)
		{
			throw cse;
		}
		catch(Exception e2)
		{
			ExceptionHandler.handleGenericException(e2);
		}
		finally{
			CSSessionCache.getInstance().releaseSession(cssdkSession);
		}
		return arrRecentUsers;
	}

	/**
	 * Shared by all instances; written to only by the debug traces of four add methods and the
	 * wrong type messages in queryGroups.
	 */
	private static Log accessLog = LogFactory.getLog(AccessServiceSciImpl.class);
}
