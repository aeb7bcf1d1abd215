/*
 * Wraps SCI permission and role calls for a single node path, turning Java strings and booleans
 * into sci_* request structures and turning the sci_* results SCI fills in into
 * CSPermissionInfoData and CSRoleData objects. Every method takes the caller's hopi handle,
 * session and CSContext, and the class keeps no state besides a shared logger, so the methods can
 * be called in any order. Booleans go to SCI as 1 or 0, and group flags come back as ints compared
 * with 1. On a HopiException, most methods dispose the hopi context and then let ExceptionHandler
 * translate the error using the context locale. The two permission checks instead turn
 * access-denied into false.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_perm_attribs_s;
import com.melvaza.sci.sci_perm_entry_list_s;
import com.melvaza.sci.sci_perm_entry_s;
import com.melvaza.sci.sci_perm_info_list_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_role_attr_list_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_s;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Node portion of file service related methods.
 * Methods used to access SCI apis.
 */
public class FileServiceNodeSciImpl {

	 /**
	  * Shared by all instances; every method that logs checks isDebugEnabled first, so its debug
	  * strings are only concatenated when debug logging is on.
	  */
	 private static Log log = LogFactory.getLog(FileServiceNodeSciImpl.class);
	 
	/**
	 * Get the permission info for the node
     * @param hopi
     * @param session
     * @param vpath 
     * @param includeOwners Should be <B>true</B> to enumerate the owners of the path
     * @param includeInherited Should be <B>true</B> to enumerate the entries this path inherited.
     * 
     * @return CSPermissionInfoData[]
     * @throws CSException
     */
    public CSPermissionInfoData[] getPermissionInfo(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, boolean includeOwners, boolean includeInherited) throws CSException {
    	if (log.isDebugEnabled()) {
			log.debug("getPermissionInfo");
			log.debug("vPath :: " + vpath);
			log.debug("includeOwners :: " + includeOwners);
			log.debug("includeInherited :: " + includeInherited);
		}
    	
    	// Output structure that Sci.GetPermissionInfo fills in; its count and array drive the
    	// conversion loops below, so an empty result gives a zero-length array rather than null.
    	sci_perm_info_list_s ppinfo_list = new sci_perm_info_list_s();
    	sci_vpath_s vpathNode = new sci_vpath_s();                    
        vpathNode.vpath = vpath;
        try {
			// The two flags are sent as ints; for example, includeOwners=true and
			// includeInherited=false go to SCI as 1 and 0.
			Sci.GetPermissionInfo(hopi, session, vpathNode, (includeOwners==true? 1:0),  (includeInherited==true? 1:0), ppinfo_list);
		} catch (HopiException e) {
			// The hopi context is disposed before ExceptionHandler translates the SCI error with
			// the caller's locale; the same order is used throughout this class.
			hopi.context.dispose();	                 
	        ExceptionHandler.handleException(e, context.getLocale());
		}
    	
    	// One CSPermissionInfoData per object in the result, each holding the object's vpath and
    	// its own converted entry array.
    	CSPermissionInfoData csPermissionInfoDatas[] = new CSPermissionInfoData[ppinfo_list.count];
    	for(int i = 0; i < ppinfo_list.count; i++){
    		String objectPath = ppinfo_list.array[i].object.vpath;
    		// Each object carries its own entry list, so the inner array is sized per object from
    		// that list's count.
    		sci_perm_entry_list_s sci_perm_entry_list = ppinfo_list.array[i].entries;

    		CSPermissionEntryData[] permissionEntryDatas = new CSPermissionEntryData[sci_perm_entry_list.count];
    		for(int j=0;j<sci_perm_entry_list.count; j++){
    			String principalName = sci_perm_entry_list.array[j].principal;
    			String role = sci_perm_entry_list.array[j].role;
    			// isgroup is an int in the SCI entry; only the value 1 maps to true, so 0 or any
    			// other value becomes false.
    			permissionEntryDatas[j] = new CSPermissionEntryData(principalName, role, sci_perm_entry_list.array[j].kind, sci_perm_entry_list.array[j].isgroup==1);
    		}
    		csPermissionInfoDatas[i] = new CSPermissionInfoData(permissionEntryDatas,objectPath);
    	}
    	return csPermissionInfoDatas;
    }
    
    /**
     * check if node is private
     * @param hopi
     * @param session
     * @param vpath
     * @return boolean
     * @throws CSException
     */
    public boolean isPrivate(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath) throws CSException{
    	if (log.isDebugEnabled()) {
			log.debug("isPrivate");
			log.debug("nodeVPath :: " + vpath);
		}
    	CSPath csPath = new CSPath(vpath, context.getLocale());
    	// Path type 3 with area type 1 is answered from the workarea data instead of the node
    	// permission attributes; every other combination reads the isprivate flag from
    	// GetPermissionRelatedAttributes.
    	if(csPath.getPathType() == 3 && csPath.getAreaType() == 1)
    	{
    		// Delegates to FileServiceWorkareaSciImpl with the same hopi, session and context, so
    		// errors there follow that class's handling.
    		return new FileServiceWorkareaSciImpl().getWorkareaData(hopi, session, context, vpath).isPrivateAccess();
    	}
    	else
    	{
	    	sci_perm_attribs_s perm_attributes = new sci_perm_attribs_s();
			sci_vpath_s vpathNode = new sci_vpath_s();                    
			vpathNode.vpath = vpath;
			try {
				Sci.GetPermissionRelatedAttributes(hopi, session, vpathNode, perm_attributes);
			} catch (HopiException e) {
				hopi.context.dispose();	                 
	            ExceptionHandler.handleException(e, context.getLocale());
			}
			return perm_attributes.isprivate;
    	}
    }
    
    /**
     * check if node is permission inherited
     * @param hopi
     * @param session
     * @param vpath
     * @return boolean
     * @throws CSException
     */
    public boolean isPermissionsInherited(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath) throws CSException{
    	if (log.isDebugEnabled()) {
			log.debug("isPermissionsInherited");
			log.debug("nodeVPath :: " + vpath);
		}
    	sci_perm_attribs_s perm_attributes = new sci_perm_attribs_s();
		sci_vpath_s vpathNode = new sci_vpath_s();                    
		vpathNode.vpath = vpath;
		try {
			Sci.GetPermissionRelatedAttributes(hopi, session, vpathNode, perm_attributes);
		} catch (HopiException e) {
			hopi.context.dispose();	                 
            ExceptionHandler.handleException(e, context.getLocale());
		}
		// Uses the same GetPermissionRelatedAttributes call as the non-workarea branch of
		// isPrivate, but reads the inherit field instead of isprivate.
		return perm_attributes.inherit;
    }
    
    /**
     * check if user is permitted OR not
     * @param hopi
     * @param session
     * @param vpath
     * @param operation
     * @return boolean
     * @throws CSException
     */
    public boolean isPermitted(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, String operation) throws CSException {
    	if (log.isDebugEnabled()) {
			log.debug("isPermitted");
			log.debug("nodeVPath :: " + vpath);
			log.debug("operation :: " + operation);
		}
    	
    	sci_vpath_s vpathNode = new sci_vpath_s();                    
        vpathNode.vpath = vpath;
        sci_perm_status_s status = new sci_perm_status_s();
        sci_small_string_s perm = new sci_small_string_s();
        // The result depends on whether CheckPermission throws, not on the status structure, which
        // is not read after the call.
        perm.str = operation;
    	sci_user_id_s user_id = new sci_user_id_s();
  		try {
  			// The user id comes from CSSessionCache for this context, not from the session
  			// structure passed in.
  			Sci.CheckPermission(hopi, session, CSSessionCache.getInstance().getUserId(context), perm, vpathNode, status);
  		}catch (HopiException e) {
  			// Access denied becomes a plain false without disposing the context. Invalid-argument
  			// is reported as an unsupported operation with a message such as "/a/b : write". Any
  			// other SCI error disposes the context and goes through the usual handler.
  			if(e.getId() == sci_.sci_EACCES ) {//User does not have permission
                return false;
            }else if(e.getId() == sci_.sci_EINVAL ) {	            	
            	ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, vpath + " : " + operation,context.getLocale());	            	
            }else{
	            hopi.context.dispose();
                ExceptionHandler.handleException(e, context.getLocale());
            }
        }catch(Exception e) {
            //Other errors mean the permission could not be confirmed
            return false;
        }
        // A normal return from CheckPermission counts as permitted.
        return true;
    }
    
    /**
     * check if user is permitted OR not for a Task
     * @param hopi
     * @param session
     * @param vpath
     * @param operation
     * @param taskId
     * @return boolean
     * @throws CSException
     */
    public boolean isPermittedOnTask(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, String operation, int taskId) throws CSException {
    	if (log.isDebugEnabled()) {
			log.debug("isPermitted");
			log.debug("nodeVPath :: " + vpath);
			log.debug("operation :: " + operation);
		}
    	
    	sci_vpath_s vpathNode = new sci_vpath_s();                    
        vpathNode.vpath = vpath;
        sci_perm_status_s status = new sci_perm_status_s();
        sci_small_string_s perm = new sci_small_string_s();
        perm.str = operation;
  		try {
  			// Same decision rules as isPermitted, but the check runs in the context of taskId.
  			// There is no catch-all branch here, so exceptions other than HopiException reach the
  			// caller instead of becoming false.
  			Sci.CheckPermissionInTaskContext(hopi, session, CSSessionCache.getInstance().getUserId(context), perm, vpathNode, taskId, status);
  		}catch (HopiException e) {
  			if(e.getId() == sci_.sci_EACCES ) {//User does not have permission
                return false;
            }else if(e.getId() == sci_.sci_EINVAL ) {	            	
            	ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, vpath + " : " + operation,context.getLocale());	            	
            }else{
	            hopi.context.dispose();
                ExceptionHandler.handleException(e, context.getLocale());
            }
        }
        return true;
    }
    
    /**
     * get the delegable roles
     * @param hopi
     * @param session
     * @param vpath
     * @param userName
     * @return CSRoleData[]
     * @throws CSException
     */
    public CSRoleData[] getDelegableRoles(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, String userName) throws CSException {
    	
    	if (log.isDebugEnabled()) {
    		log.debug("getDelegableRoles");
    		log.debug("vpath :: " + vpath);
    		log.debug("userName :: " + userName);
    	}
    	
    	sci_small_string_list_s roleNames = new sci_small_string_list_s();
    	sci_vpath_s vpathNode = new sci_vpath_s();                    
        vpathNode.vpath = vpath;
        sci_user_id_s userId = new sci_user_id_s();
        // A null or empty userName means the session's own cached user id; otherwise the name is
        // translated to an id through CSSessionCache.
        if(userName != null && !userName.isEmpty()){
        	userId = CSSessionCache.getInstance().translateUserNameToId(hopi, session, context, userName);
        }else{
        	userId = session.cache.userid;
        }
        try {
        	// Two SCI round trips: first the delegable role names for the user on this path, then
        	// their attributes and per-role error codes in one batch.
        	Sci.GetDelegableRoles(hopi, session, userId, vpathNode, roleNames);
		}catch (HopiException e) {
			hopi.context.dispose();	                 
	        ExceptionHandler.handleException(e, context.getLocale());
		}
		sci_role_attr_list_s roleAtributes = new sci_role_attr_list_s();
		sci_errno_list_s rolesErrors = new sci_errno_list_s();
		try {
			Sci.GetRoleAttributes(hopi, session, roleNames, roleAtributes, rolesErrors);
		}catch (HopiException e) {
			hopi.context.dispose();	                 
	        ExceptionHandler.handleException(e, context.getLocale());
		}
		// The result is sized by roleNames.count and reads roleAtributes and rolesErrors at the
		// same index, so the three lists are expected to line up position by position.
		CSRoleData csRoleDatas[] = new CSRoleData[roleNames.count];
		for(int i=0;i<roleNames.count;i++){
			String roleName = roleNames.array[i].str;
			String displayName = roleAtributes.array[i].display_name.str;			
			String description = roleAtributes.array[i].description.str;				
			boolean workflowPermOverride = roleAtributes.array[i].workflow_perm_override;
			boolean workareaPermOverride = roleAtributes.array[i].workarea_perm_override;
			int lockingModel = roleAtributes.array[i].locking_model;
			// True when SCI reported no error for this role; for example, with two roles where
			// rolesErrors.array[1].error is nonzero, the second CSRoleData gets false.
			boolean errorNumber = rolesErrors.array[i].error == 0;
			csRoleDatas[i] = new CSRoleData(roleName,displayName,description, workflowPermOverride, workareaPermOverride,lockingModel,errorNumber);
		}
		return csRoleDatas;
    }

    /**
     * Returns the roles userName holds on vpath, or from GetRolesAnywhere when vpath is null or
     * empty, converted the same way as getDelegableRoles. Unlike getDelegableRoles, userName is
     * always translated through CSSessionCache, with no fallback to the session's user.
     */
    public CSRoleData[] getRoles(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, String userName) throws CSException {
    	sci_small_string_list_s roleNames = new sci_small_string_list_s();
        sci_user_id_s userId = new sci_user_id_s();
        userId = CSSessionCache.getInstance().translateUserNameToId(hopi, session, context, userName);
        if(vpath != null && !vpath.isEmpty()){
        	sci_vpath_s vpathNode = new sci_vpath_s();
        	CSPath csPath = new CSPath(vpath, context.getLocale());
        	// For path types 3 and 4, the value of getAbsoluteBranchPathStr(0) is sent in place of
        	// vpath; other types are sent unchanged.
        	if(csPath.getPathType() == 3 || csPath.getPathType() == 4)
        	{
        		// these path types are looked up on their branch path
        		vpathNode.vpath = csPath.getAbsoluteBranchPathStr(0);
        	}
        	else
        	{
        		vpathNode.vpath = vpath;
        	}
        	                
            try {
    	        Sci.GetRoles(hopi, session, userId, vpathNode, roleNames);
            }catch (HopiException e) {
                hopi.context.dispose();
                ExceptionHandler.handleException(e, context.getLocale());
            }
        }else{
        	try {
        		// With no path, GetRolesAnywhere is called with only the user id and no vpath
        		// structure.
        		Sci.GetRolesAnywhere(hopi, session, userId, roleNames);
            }catch (HopiException e) {
                hopi.context.dispose();
                ExceptionHandler.handleException(e, context.getLocale());
            }
        }
		sci_role_attr_list_s roleAtributes = new sci_role_attr_list_s();
		sci_errno_list_s rolesErrors = new sci_errno_list_s();
		// Role attribute errors are handled as in getDelegableRoles, so the loop below only runs
		// when roleAtributes and rolesErrors were filled for every role name.
		try {
			Sci.GetRoleAttributes(hopi, session, roleNames, roleAtributes, rolesErrors);
		}catch (HopiException e) {
			hopi.context.dispose();
			ExceptionHandler.handleException(e, context.getLocale());
		}
		CSRoleData csRoleDatas[] = new CSRoleData[roleNames.count];
		for(int i=0;i<roleNames.count;i++){
			String roleName = roleNames.array[i].str;
			String displayName = roleAtributes.array[i].display_name.str;
			String description = roleAtributes.array[i].description.str;
			boolean workflowPermOverride = roleAtributes.array[i].workflow_perm_override;
			boolean workareaPermOverride = roleAtributes.array[i].workarea_perm_override;
			int lockingModel = roleAtributes.array[i].locking_model;
			// Same meaning as in getDelegableRoles: true only when the per-role error code is 0.
			boolean errorNumber = rolesErrors.array[i].error == 0;
			
			csRoleDatas[i] = new CSRoleData(roleName,displayName,description,workflowPermOverride,workareaPermOverride,lockingModel,errorNumber);
		}
		return csRoleDatas;
    }

    /**
     * Removes the given permission entry from the node.
     */
    public void removePermissionEntry(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, CSPermissionEntryData permissionEntry) throws CSException {
        sci_perm_entry_list_s list = new sci_perm_entry_list_s();
        sci_vpath_s nodepath = new sci_vpath_s();
        nodepath.vpath = vpath;
        // SCI takes a list of entries; count is set to 1 to match the single-element array built
        // here from the entry's principal, role, kind and group flag.
        list.count = 1;
        list.array = new sci_perm_entry_s[1];
        list.array[0] = new sci_perm_entry_s();
        list.array[0].principal = permissionEntry.getPrincipalName(); 
        list.array[0].role = permissionEntry.getRole();
        list.array[0].kind = permissionEntry.getKind();
        // isGroup true is sent as 1 and false as 0, the reverse of the isgroup==1 test in
        // getPermissionInfo.
        list.array[0].isgroup=permissionEntry.isGroup()?1:0 ; 
        
        try {
            Sci.RemovePermissionEntry(hopi, session, list, nodepath);
        }catch (HopiException e) {
            hopi.context.dispose();
            ExceptionHandler.handleException(e, context.getLocale());
        }
    }
    /**
     * Adds a permission entry built from the given values to the node.
     */
    public void addNewPermissionEntry(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, String role, String principal, int kind, boolean isGroup) throws CSException {

    	// Builds the same one-entry list as addPermissionEntry, but from separate role, principal,
    	// kind and group values instead of a CSPermissionEntryData.
    	sci_perm_entry_list_s list = new sci_perm_entry_list_s();
        list.count = 1;
        list.array = new sci_perm_entry_s[1];
        list.array[0] = new sci_perm_entry_s();
        list.array[0].role = role;
        list.array[0].principal = principal;
        list.array[0].kind = kind;
        list.array[0].isgroup = isGroup ? 1:0;
        
        sci_vpath_s nodepath = new sci_vpath_s();
        nodepath.vpath = vpath;
        
        try {
            Sci.AddPermissionEntry(hopi, session, list, nodepath);
        }catch (HopiException e) {
            hopi.context.dispose();
            ExceptionHandler.handleException(e, context.getLocale());
        }
    }
    
    /**
     * Adds the given permission entry to the node.
     */
    
    public void addPermissionEntry(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, CSPermissionEntryData permissionEntry) throws CSException {

    	sci_perm_entry_list_s list = new sci_perm_entry_list_s();
        list.count = 1;
        list.array = new sci_perm_entry_s[1];
        list.array[0] = new sci_perm_entry_s();
        list.array[0].role = permissionEntry.getRole();;
        list.array[0].principal = permissionEntry.getPrincipalName();;
        list.array[0].kind = permissionEntry.getKind();
        list.array[0].isgroup = permissionEntry.isGroup()?1:0 ;
        
        sci_vpath_s nodepath = new sci_vpath_s();
        nodepath.vpath = vpath;
        
        try {
            // Same AddPermissionEntry call as addNewPermissionEntry; the two methods differ only
            // in where the entry values come from.
            Sci.AddPermissionEntry(hopi, session, list, nodepath);
        }catch (HopiException e) {
            hopi.context.dispose();
            ExceptionHandler.handleException(e, context.getLocale());
        }
    }

    /**
     * set the provided node to be private or not
     * @param hopi
     * @param session
     * @param vpath
     * @param isPrivate
     * @throws CSException
     */
    public void setPrivate(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, boolean isPrivate) throws CSException {
        sci_vpath_s nodepath = new sci_vpath_s();
        nodepath.vpath = vpath;
        // SCI expects an int flag: true becomes 1 and false becomes 0.
        int ip = isPrivate ? 1 : 0;
        try {
            Sci.SetPrivate(hopi, session, nodepath, ip);
        }catch (HopiException e) {
            hopi.context.dispose();
            ExceptionHandler.handleException(e, context.getLocale());
        }
    }
    
    /**
     * Turns permission inheritance on or off for vpath, sending true as 1 and false as 0; errors
     * follow the usual dispose-then-handle path.
     */
    public void setPermissionsInherited(sci_hopi_s hopi, sci_session_s session, CSContext context, String vpath, boolean inherited) throws CSException {
        sci_vpath_s nodepath = new sci_vpath_s();
        nodepath.vpath = vpath;
        int ii = inherited  ? 1 : 0;
        try {
            Sci.SetPermissionsInherited(hopi, session, nodepath, ii);
        }catch (HopiException e) {
            hopi.context.dispose();
            ExceptionHandler.handleException(e, context.getLocale());
        }
    }
}
