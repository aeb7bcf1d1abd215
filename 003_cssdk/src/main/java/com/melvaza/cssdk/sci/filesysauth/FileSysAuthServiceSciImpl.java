/*
 * Implements the file-system authorization adapter on top of the Sci and Hopi client calls. Every
 * public method borrows a CSSession from the CSSessionCache singleton, takes its Hopi context and
 * sci session, does its work, and hands the session back in a finally block. Methods for
 * permission entries, roles and privacy pass those handles to FileServiceNodeSciImpl or
 * FileServiceRootSciImpl. Methods for Windows ACLs and Unix modes call Sci directly: they check
 * the server OS, look up the object behind the path, start a background job, and poll it until it
 * stops. Job and Hopi error ids are turned into CSExceptions by CSPNOHelper.HandleScifaceError or
 * ExceptionHandler.
 */
package com.melvaza.cssdk.sci.filesysauth;

import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSWindowsACEData;
import com.melvaza.cssdk.access.pvt.CSWindowsACLData;
import com.melvaza.cssdk.adapter.filesysauth.FileSysAuthServiceAdapter;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.sci.data.CSParameterCheck;
import com.melvaza.cssdk.sci.data.CSSession;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.sci.filesys.CSPNOHelper;
import com.melvaza.cssdk.sci.filesys.FileServiceNodeSciImpl;
import com.melvaza.cssdk.sci.filesys.FileServiceRootSciImpl;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_bkgjob_s;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_vpath_status_s;
import com.melvaza.sci.sci_win_ace_list_s;
import com.melvaza.sci.sci_win_ace_s;
import com.melvaza.sci.sci_win_acl_s;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance state beyond the static logger, so one instance can serve any number of calls;
 * each call gets its own session from the cache and its own helper objects.
 */
public class FileSysAuthServiceSciImpl implements FileSysAuthServiceAdapter
{
	
	//logger initialization
	private static Log filesysAuthLog = LogFactory.getLog(FileSysAuthServiceSciImpl.class);
	/**
	 * Passes the raw role, principal, kind and group flag to
	 * FileServiceNodeSciImpl.addNewPermissionEntry together with this call's Hopi and sci session.
	 * No argument is checked here, so validation of vPath, role and kind depends on that helper.
	 */
	public void addNewPermissionEntry(CSContext context, String vPath, String role, String principalName, int kind, boolean isGroup) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("addNewPermissionEntry");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("role :: " + role);
			filesysAuthLog.debug("principalName :: " + principalName);
			filesysAuthLog.debug("kind :: " + kind);
			filesysAuthLog.debug("isGroup :: " + isGroup);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			// The session is taken inside the try so the finally below always runs after it. If
			// getSession throws, cssSession is still null when releaseSession is called.
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			// A new helper is built for each call and holds nothing between calls; all of its
			// state comes in through the arguments.
			fileServiceNodeSciImpl.addNewPermissionEntry(hopi, sciSession, context, vPath, role, principalName, kind, isGroup);
		}
		catch(CSException e)
		{
			// A CSException is rethrown as is, so its error code and localized text reach the
			// caller. Any other exception goes to handleGenericException instead.
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			// Runs on every exit path, including exceptions rethrown from the catch branches, so
			// the borrowed session goes back to the cache exactly once per call.
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Same borrow, delegate and release pattern as addNewPermissionEntry, except that the caller
	 * supplies a ready-built CSPermissionEntryData instead of separate fields.
	 */
	public void addPermissionEntry(CSContext context, String vPath, CSPermissionEntryData permission) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("addPermissionEntry");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			fileServiceNodeSciImpl.addPermissionEntry(hopi, sciSession, context, vPath, permission);
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Adds the given ACEs to the ACL of the entry at vPath. Checks come first, then the typed
	 * lookup, conversion of each CSWindowsACEData to sci_win_ace_s, a modify job, polling and a
	 * final error check.
	 */
	public void addWindowsACEs(CSContext context, String vPath, CSWindowsACEData[] windowsACEs)
			throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("addWindowsACEs");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		
		// Windows ACL calls are only accepted when the cache reports a Windows server OS. The Unix
		// mode methods further down apply the opposite check.
		if(!CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "non-windows OS", context.getLocale());
		
		CSParameterCheck.stringCheck(vPath, "vPath", context.getLocale());
		
		// The null and empty checks run before any session is borrowed. An empty array is reported
		// with EMPTY_STRING_ERR under the label "aces[]".
		if(windowsACEs == null)
			ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR, "aces[]", context.getLocale());
		
		if(windowsACEs.length == 0)
			ExceptionHandler.handleExceptionCSErr(CSException.EMPTY_STRING_ERR, "aces[]", context.getLocale());
		
		// The locator is filled by the lookup below. objId is an output of ModifyFSEWindowsACL and
		// is then passed to GetBkgJob, so it names the background job, while locator.objid names
		// the file object.
		sci_locator_s locator = new sci_locator_s();
		sci_objid_s objId = new sci_objid_s();
		
		sci_win_ace_list_s ACEList = new sci_win_ace_list_s();
		
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		CSSession cssSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			// The lookup has to come first, because archive and objid feed the modify call and
			// server and archive feed the polling and error reporting. sci_CID_FSE is passed as
			// the type argument.
			CSPNOHelper.locateObjectWithType(hopi, sciSession, context, vPath,sci_.sci_CID_FSE,locator);
			// The list is sized from the caller's array; for example, 3 ACEs give count 3 and
			// array slots 0 to 2, each filled by the loop below.
			ACEList.count = windowsACEs.length;
			ACEList.array = new sci_win_ace_s[ACEList.count];
			
			for(int i = 0; i < windowsACEs.length; i++)
			{
				ACEList.array[i] = new sci_win_ace_s();
				// principal is dereferenced straight after construction, so sci_win_ace_s must
				// create its nested principal itself; only its str field is set here.
				ACEList.array[i].principal.str = windowsACEs[i].getPrincipalName();
				ACEList.array[i].perm_mask = windowsACEs[i].getPermission();
				ACEList.array[i].folder_mode = windowsACEs[i].getFolderMode();
				// Of the three modify methods, only this one copies the inherited flag into the
				// sci entry; removeWindowsACEs and setWindowsACEs leave it unset.
				ACEList.array[i].inherited = windowsACEs[i].isInherited();
				ACEList.array[i].is_group = windowsACEs[i].isGroup();
			}
			
			// The same job struct is reused on every poll, and each successful GetBkgJob
			// overwrites its state and errtype fields.
			sci_bkgjob_s bkgJob = new sci_bkgjob_s();
			// modify mode 1: add the entries
			Sci.ModifyFSEWindowsACL(hopi, sciSession, locator.archive, locator.objid, ACEList, 1, objId);
			
			// poll the background job until it reaches state 2, 3 or 4
			do
			{
				// A HopiException with a nonzero id ends polling at once. An id of 0 falls through
				// to the state check, using whatever bkgJob held from the last successful fetch.
				try
				{
					Sci.GetBkgJob(hopi, sciSession, locator.server,locator.archive, objId, bkgJob);
				}
				catch(HopiException e)
				{
					if (e.getId() != 0)
					{
						break;
					}
				}
				// Polling stops only on these three state values or on a nonzero Hopi error id;
				// there is no limit on the number of attempts.
				if (bkgJob.state == 2 || bkgJob.state == 4 || bkgJob.state == 3)
				{
					break;
				}
				try
				{
					// Waits 100 ms between polls. An interrupt is swallowed and the loop keeps
					// going.
					Thread.sleep(100);
				}
				catch(InterruptedException e)
				{
					// Do nothing....
				}
			}while(true);
			// A nonzero errtype means the job recorded an error. The next directory job error for
			// vPath is then fetched into vpathStatus, and the error is raised through
			// HandleScifaceError.
			if(bkgJob.errtype != 0) 
			{
				sci_vpath_status_s vpathStatus = new sci_vpath_status_s();
				// Uses locator.fse together with vPath, so the lookup must have filled the fse
				// field as well as archive and objid.
				Sci.NextDirectoryJobError(hopi, sciSession, locator.archive, locator.fse,vPath, vpathStatus);
				CSPNOHelper.HandleScifaceError(hopi, sciSession, context, bkgJob.errtype, locator.server, locator.archive, null);
			}
			
		}
		catch(HopiException e)
		{
			// Reached by a HopiException from the lookup, the modify call or
			// NextDirectoryJobError. The Hopi id and the locator's server and archive go to
			// HandleScifaceError for translation.
			CSPNOHelper.HandleScifaceError(hopi, sciSession, context, e.getId(), locator.server, locator.archive, null);
			// The Hopi context of the borrowed session is disposed on this path, after the error
			// handler has run.
			hopi.context.dispose();
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Builds an ACE value locally without borrowing a session; the only checks are the Windows OS
	 * gate and a string check on principalName.
	 */
	public CSWindowsACEData createWindowsACE(CSContext context, String principalName, int permission, int folderMode, boolean isGroup) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("createWindowsACE");
			filesysAuthLog.debug("principalName :: " + principalName);
			filesysAuthLog.debug("permission :: " + permission);
			filesysAuthLog.debug("folderMode :: " + folderMode);
			filesysAuthLog.debug("group :: " + isGroup);
		}
		
		if(!CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "non-windows OS", context.getLocale());
			
		CSParameterCheck.stringCheck(principalName, "principalName", context.getLocale());
		sci_win_ace_s ace = new sci_win_ace_s();
		ace.principal.str = principalName;
		ace.perm_mask = permission;
		ace.folder_mode = folderMode;
		ace.is_group = isGroup;
		// The values pass through a sci_win_ace_s before the result is built, so perm_mask is read
		// back with an int cast. The inherited argument is always false here, whatever the caller
		// wants.
		CSWindowsACEData windowsACEData = new CSWindowsACEData(ace.principal.str, (int)ace.perm_mask, ace.folder_mode, false, ace.is_group);
		return windowsACEData;
	}
	/**
	 * Turns off ACL inheritance on the object at vPath and passes doCopyInherited to the server
	 * unchanged. It then waits on the resulting background job in the same way as the ACE methods.
	 */
	public void disableWindowsACLInheritance(CSContext context, String vPath, boolean doCopyInherited) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("disableWindowsACLInheritance");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("copyInheritedACEs :: " + doCopyInherited);
		}
		if(!CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "non-windows OS", context.getLocale());
		
		CSParameterCheck.stringCheck(vPath, "vPath", context.getLocale());
			
		sci_locator_s locator = new sci_locator_s();
		intScalar typeFlags = new intScalar();
		intScalar objType = new intScalar();
		sci_objid_s objId = new sci_objid_s();
		
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		CSSession cssSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			// An untyped lookup: both optional arguments are null, and typeFlags and objType only
			// receive outputs. Unlike locateObjectWithType, no sci_CID_FSE type is passed.
			Sci.ServerLocateObjectWithVersionPath(hopi, sciSession, vPath, null,null, locator, typeFlags,objType);
			
				// Fills objId with the id of the background job that the loop below polls.
				Sci.DisableFSEWindowsACLInheritance(hopi, sciSession, locator.archive, locator.objid, doCopyInherited,objId);
	
				sci_bkgjob_s bkgJob = new sci_bkgjob_s();
				// poll the background job until it reaches state 2, 3 or 4
				do
				{
					try
					{
						Sci.GetBkgJob(hopi, sciSession, locator.server,locator.archive, objId, bkgJob);
					}
					catch(HopiException e)
					{
						if (e.getId() != 0)
						{
							break;
						}
					}
					if (bkgJob.state == 2 || bkgJob.state == 4 || bkgJob.state == 3)
					{
						break;
					}
					try
					{
						// This loop waits 10 ms between polls, while the other job loops in this
						// class wait 100 ms.
						Thread.sleep(10);
					}
					catch(InterruptedException e)
					{
						// Do nothing....
					}
				}while(true);
				// As in the ACE methods, a nonzero errtype leads to a NextDirectoryJobError call
				// for vPath and then HandleScifaceError with the job's errtype.
				if(bkgJob.errtype != 0) 
				{
					sci_vpath_status_s vpathStatus = new sci_vpath_status_s();
					Sci.NextDirectoryJobError(hopi, sciSession, locator.archive, locator.fse,vPath, vpathStatus);
					CSPNOHelper.HandleScifaceError(hopi, sciSession, context, bkgJob.errtype, locator.server, locator.archive, null);
				}	
		}
		catch(HopiException e)
		{
			// HopiExceptions from the lookup, the disable call or the error lookup are all
			// translated through HandleScifaceError, and then the Hopi context is disposed.
			CSPNOHelper.HandleScifaceError(hopi, sciSession, context, e.getId(), locator.server, locator.archive, null);
			hopi.context.dispose();
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
		
	}
	/**
	 * Turns ACL inheritance back on for the object at vPath. It uses the same untyped lookup and
	 * polling as disableWindowsACLInheritance but takes no copy option.
	 */
	public void enableWindowsACLInheritance(CSContext context, String vPath) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("enableWindowsACLInheritance");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		if(!CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "non-windows OS", context.getLocale());
		
		CSParameterCheck.stringCheck(vPath, "vPath", context.getLocale());
		
		sci_locator_s locator = new sci_locator_s();
		intScalar typeFlags = new intScalar();
		intScalar objType = new intScalar();
		sci_objid_s objId = new sci_objid_s();
		
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		CSSession cssSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			// Fills the locator's archive, objid and server, which the enable call, the polling
			// and the error report all use.
			Sci.ServerLocateObjectWithVersionPath(hopi, sciSession, vPath, null,null, locator, typeFlags,objType);
			// Inheritance is re-enabled as a background job. This method polls the job to
			// completion and then checks errtype.
			Sci.EnableFSEWindowsACLInheritance(hopi, sciSession, locator.archive, locator.objid,objId);

			sci_bkgjob_s bkgJob = new sci_bkgjob_s();
			// poll the background job until it reaches state 2, 3 or 4
			do
			{
				try
				{
					Sci.GetBkgJob(hopi, sciSession, locator.server,locator.archive, objId, bkgJob);
				}
				catch(HopiException e)
				{
					if (e.getId() != 0)
					{
						break;
					}
				}
				if (bkgJob.state == 2 || bkgJob.state == 4 || bkgJob.state == 3)
				{
					break;
				}
				try
				{
					Thread.sleep(100);
				}
				catch(InterruptedException e)
				{
					// Do nothing....
				}
			}while(true);
			// Unlike the other job methods, this one skips NextDirectoryJobError and passes the
			// job's errtype straight to HandleScifaceError.
			if(bkgJob.errtype != 0) 
			{
				CSPNOHelper.HandleScifaceError(hopi, sciSession, context, bkgJob.errtype, locator.server, locator.archive, null);
			}
		}
		catch(HopiException e)
		{
			CSPNOHelper.HandleScifaceError(hopi, sciSession, context, e.getId(), locator.server, locator.archive, null);
			hopi.context.dispose();
			
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
		
	}
	/**
	 * Delegates to FileServiceRootSciImpl rather than the node helper, passing both vPath and
	 * userName unchecked.
	 */
	public CSPermissionInfoData[] getAllPermissionInfo(CSContext context, String vPath, String userName) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("getAllPermissionInfo");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("userName :: " + userName);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceRootSciImpl fileServiceRootSciImpl = new FileServiceRootSciImpl(); 
			return(fileServiceRootSciImpl.getAllPermissionInfo(hopi, sciSession, context, vPath, userName));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			// Only reached if handleGenericException returns normally; the return is needed
			// because the compiler cannot see that call throwing.
			return null;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Fetches the roles the principal may delegate on vPath through
	 * FileServiceNodeSciImpl.getDelegableRoles. A non-CSException failure ends in a null result.
	 */
	public CSRoleData[] getDelegableRoles(CSContext context, String vPath, String principal) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("getDelegableRoles");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("userName :: " + principal);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			return(fileServiceNodeSciImpl.getDelegableRoles(hopi, sciSession, context, vPath, principal));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			// Like the other list-returning methods, this returns null only after
			// handleGenericException returns normally.
			return null;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	
	/**
	 * Both boolean filters go unchanged to FileServiceNodeSciImpl.getPermissionInfo; this method
	 * adds only session handling and debug logging.
	 */
	public CSPermissionInfoData[] getPermissionInfo(CSContext context, String vPath, boolean includeOwners, boolean includeInherited) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("getPermissionInfo");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("includeOwners :: " + includeOwners);
			filesysAuthLog.debug("includeInherited :: " + includeInherited);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			return(fileServiceNodeSciImpl.getPermissionInfo(hopi, sciSession, context, vPath, includeOwners, includeInherited));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			return null;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * The only method here with no vPath argument; the query covers the principal alone and is
	 * answered by the root helper.
	 */
	public CSOperationData[] getPermittedOperations(CSContext context, String principal) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("getPermittedOperations");
			filesysAuthLog.debug("userName :: " + principal);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceRootSciImpl fileServiceRootSciImpl = new FileServiceRootSciImpl();
			return(fileServiceRootSciImpl.getPermittedOperations(hopi, sciSession, context, principal));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			return null;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Same flow as getDelegableRoles but calls getRoles on the node helper.
	 */
	public CSRoleData[] getRoles(CSContext context, String vPath, String principal) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("getRoles");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("userName :: " + principal);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			return(fileServiceNodeSciImpl.getRoles(hopi, sciSession, context, vPath, principal));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			return null;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Reads the Unix mode of the entry at vPath. This call is rejected on a Windows server OS, the
	 * reverse of the ACL methods' check.
	 */
	public int getUnixPermissionMode(CSContext context, String vPath) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("getUnixPermissionMode");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		
		if(CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "windows OS", context.getLocale());
		
		CSParameterCheck.stringCheck(vPath, "vPath", context.getLocale());
		sci_locator_s locator = new sci_locator_s();
		// fse is filled by FindFSEByID inside the try and read after the finally, so the session
		// is already released when the mode is returned.
		sci_fse_s fse = new sci_fse_s();
		sci_hopi_s hopi = null;
		CSSession cssSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sci_session_s sciSession = cssSession.getSciSession();
			// A typed lookup with sci_CID_FSE supplies the server, archive and objid that
			// FindFSEByID needs.
			CSPNOHelper.locateObjectWithType(hopi, sciSession, context, vPath,sci_.sci_CID_FSE,locator);
			Sci.FindFSEByID(hopi, sciSession, locator.server, locator.archive,locator.objid, fse);
		}
		catch(HopiException e)
		{
			// This path disposes the Hopi context first and then converts the error with
			// ExceptionHandler.handleException and the caller's locale, instead of going through
			// HandleScifaceError.
			hopi.context.dispose();
			ExceptionHandler.handleException(e, context.getLocale());
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
		// Logs at info level but only when debug is enabled, so these lines show up only while
		// debug logging is on.
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.info("FSE Name :: " + fse.name);
			filesysAuthLog.info("FSE Mode :: " + fse.nfsmode);
		}
		// nfsmode is returned with an int cast; no masking or other change is applied here.
		return (int)fse.nfsmode;	
	}
	//windows related
    public CSWindowsACLData getWindowsACL(CSContext context, String path) throws CSException
    {
    	//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("getWindowsACL");
			filesysAuthLog.debug("vPath :: " + path);
		}
		// Unlike the other Windows ACL methods, this one does not run a string check on path
		// before the lookup.
		if(!CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "non-windows OS", context.getLocale());
    	
    	
		// winAcl is declared outside the try so the conversion after the finally can read what
		// GetFSEWindowsAcl stored in it.
		sci_locator_s locator = new sci_locator_s();
		intScalar typeFlags = new intScalar();
		intScalar objType = new intScalar();
		sci_win_acl_s winAcl = new sci_win_acl_s();
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			// The untyped lookup supplies archive and objid, and GetFSEWindowsAcl fills winAcl
			// directly without a background job or polling.
			Sci.ServerLocateObjectWithVersionPath(hopi, sciSession, path, null, null, locator, typeFlags, objType);
			Sci.GetFSEWindowsAcl(hopi, sciSession, locator.archive, locator.objid, winAcl);
		}
		catch(HopiException e)
		{
			// The Hopi id and the locator's server and archive go to HandleScifaceError, and then
			// the session's Hopi context is disposed.
			CSPNOHelper.HandleScifaceError(hopi, sciSession, context, e.getId(), locator.server, locator.archive, null);
			hopi.context.dispose();
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
		//convert sci_win_acl_s to CSWindowsACLData
		int count = winAcl.aces.count; //number of elements in an array returned by the sci
		
		//create an array with the same size
		CSWindowsACEData [] arrayCSWindowsACEData = new CSWindowsACEData[count];
		
		// Each sci entry becomes one CSWindowsACEData with all five fields copied; for example, an
		// aces.count of 2 gives result slots 0 and 1. perm_mask is narrowed with an int cast.
		for(int i=0; i< winAcl.aces.count; i++)
		{
			//sci_win_ace_s array
			arrayCSWindowsACEData[i] = new CSWindowsACEData(winAcl.aces.array[i].principal.str, (int)winAcl.aces.array[i].perm_mask, winAcl.aces.array[i].folder_mode, winAcl.aces.array[i].inherited, winAcl.aces.array[i].is_group);
		}
		// The ACL-level inheritance flag is copied alongside the converted entries, so callers get
		// both the ACE list and the flag in one CSWindowsACLData.
		boolean inherit_aces = winAcl.inherit_aces;
		
		//create an object of CSWindowsACLData with the above two parameters and return it
		return(new CSWindowsACLData(arrayCSWindowsACEData,inherit_aces));
    }
    /**
     * Returns the node helper's answer on success. If a non-CSException failure is passed to
     * handleGenericException and that call returns, the result is false.
     */
    public boolean isPermissionsInherited(CSContext context, String vPath) throws CSException
    {
    	//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("isPermissionsInherited");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			return(fileServiceNodeSciImpl.isPermissionsInherited(hopi, sciSession, context, vPath));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			return false;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
    }
	

	/**
	 * Passes the operation name through unchecked; a generic failure that does not throw from the
	 * handler gives false, the same as a denied operation.
	 */
	public boolean isPermitted(CSContext context, String vPath,String operation) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("isPermitted");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("operationName :: " + operation);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl(); 
			return(fileServiceNodeSciImpl.isPermitted(hopi, sciSession, context, vPath, operation));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			return false;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	

    /**
     * Like isPermitted, but also passes taskId through to
     * FileServiceNodeSciImpl.isPermittedOnTask.
     */
    public boolean isPermittedOnTask(CSContext context, String path, String operation, int taskId) throws CSException
    {
    	//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("isPermittedOnTask");
			filesysAuthLog.debug("vPath :: " + path);
			filesysAuthLog.debug("operationName :: " + operation);
			filesysAuthLog.debug("taskId :: " + taskId);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			return(fileServiceNodeSciImpl.isPermittedOnTask(hopi, sciSession, context, path, operation, taskId));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			return false;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
    }
	
	/**
	 * Reads the private flag of vPath through the node helper, with the same fallback to false on
	 * generic failures.
	 */
	public boolean isPrivate(CSContext context, String vPath) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("isPrivate");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			return(fileServiceNodeSciImpl.isPrivate(hopi, sciSession, context, vPath));
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
			return false;
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Mirrors addPermissionEntry but calls removePermissionEntry on the node helper with the
	 * caller's CSPermissionEntryData.
	 */
	public void removePermissionEntry(CSContext context, String vPath, CSPermissionEntryData permission) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("removePermissionEntry");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			fileServiceNodeSciImpl.removePermissionEntry(hopi, sciSession, context, vPath, permission);
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}	
	}
	/**
	 * Removes the given ACEs from the object at vPath, using the same checks, conversion and job
	 * polling as addWindowsACEs.
	 */
	public void removeWindowsACEs(CSContext context, String vPath, CSWindowsACEData[] windowsACEs ) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("removeWindowsACEs");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		
		if(!CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "non-windows OS", context.getLocale());
			
		
		// The OS gate, then the vPath string check, then the null and empty array checks all run
		// before a session is borrowed.
		CSParameterCheck.stringCheck(vPath, "vPath", context.getLocale());
		
		if(windowsACEs == null)
			ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR, "aces[]", context.getLocale());
		
		if(windowsACEs.length == 0)
			ExceptionHandler.handleExceptionCSErr(CSException.EMPTY_STRING_ERR, "aces[]", context.getLocale());
		
		sci_locator_s locator = new sci_locator_s();
		intScalar typeFlags = new intScalar();
		intScalar objType = new intScalar();
		sci_objid_s objId = new sci_objid_s();
		sci_win_ace_list_s ACEList = new sci_win_ace_list_s();
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		CSSession cssSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			// Uses the untyped ServerLocateObjectWithVersionPath lookup, whereas addWindowsACEs
			// and setWindowsACEs use the typed CSPNOHelper lookup.
			Sci.ServerLocateObjectWithVersionPath(hopi, sciSession, vPath, null,null, locator, typeFlags,objType);
			ACEList.count = windowsACEs.length;
			ACEList.array = new sci_win_ace_s[ACEList.count];
			for(int i = 0; i < windowsACEs.length; i++)
			{
				ACEList.array[i] = new sci_win_ace_s();
				ACEList.array[i].principal.str = windowsACEs[i].getPrincipalName();
				ACEList.array[i].perm_mask = windowsACEs[i].getPermission();
				ACEList.array[i].folder_mode = windowsACEs[i].getFolderMode();
				// Principal, mask, folder mode and group flag are copied; the inherited flag is
				// not copied into the entries sent for deletion.
				ACEList.array[i].is_group = windowsACEs[i].isGroup();
			}
			sci_bkgjob_s bkgJob = new sci_bkgjob_s();
			// modify mode 2: delete the entries
			Sci.ModifyFSEWindowsACL(hopi, sciSession, locator.archive, locator.objid, ACEList, 2, objId);
			// poll the background job until it reaches state 2, 3 or 4
			do
			{
				try
				{
					Sci.GetBkgJob(hopi, sciSession, locator.server,locator.archive, objId, bkgJob);
				}
				catch(HopiException e)
				{
					if (e.getId() != 0)
					{
						break;
					}
				}
				if (bkgJob.state == 2 || bkgJob.state == 4 || bkgJob.state == 3)
				{
					break;
				}
				try
				{
					Thread.sleep(100);
				} 
				catch(InterruptedException e)
				{
					// Do nothing....
				}
			}while(true);
			// A nonzero errtype leads to a NextDirectoryJobError call on vPath and locator.fse,
			// and then HandleScifaceError with the job's errtype.
			if(bkgJob.errtype != 0) 
			{
				sci_vpath_status_s vpathStatus = new sci_vpath_status_s();
				Sci.NextDirectoryJobError(hopi, sciSession, locator.archive, locator.fse,vPath, vpathStatus);
				CSPNOHelper.HandleScifaceError(hopi, sciSession, context, bkgJob.errtype, locator.server, locator.archive, null);
			}
		}
		catch(HopiException e)
		{
			// Errors from the lookup, the modify call or the error lookup are translated with the
			// locator's server and archive, and then the Hopi context is disposed.
			CSPNOHelper.HandleScifaceError(hopi, sciSession, context, e.getId(), locator.server, locator.archive, null);
			hopi.context.dispose();
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}	
	}
	/**
	 * Passes the inheritance flag to FileServiceNodeSciImpl.setPermissionsInherited; it goes
	 * through the node helper rather than the Windows-only Sci inheritance calls above.
	 */
	public void setPermissionsInherited(CSContext context, String vPath, boolean permissionsInherited) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("setPermissionsInherited");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("inPermissionsInherited :: " + permissionsInherited);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl(); 
			fileServiceNodeSciImpl.setPermissionsInherited(hopi, sciSession, context, vPath, permissionsInherited);
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Sets the private flag through the node helper, using the usual borrow, delegate and release
	 * pattern.
	 */
	public void setPrivate(CSContext context, String vPath, boolean pPrivate) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("setPrivate");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("inPrivate :: " + pPrivate);
		}
		CSSession cssSession = null;
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			FileServiceNodeSciImpl fileServiceNodeSciImpl = new FileServiceNodeSciImpl();
			fileServiceNodeSciImpl.setPrivate(hopi, sciSession, context, vPath, pPrivate);
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Sets the Unix mode on vPath, optionally down the tree, through a SetUnixPermissions
	 * background job. This call is rejected on a Windows server OS.
	 */
	public void setUnixPermissionMode(CSContext context, String vPath, int mode, boolean doDescendents) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("setUnixPermissionMode");
			filesysAuthLog.debug("vPath :: " + vPath);
			filesysAuthLog.debug("mode :: " + mode);
			filesysAuthLog.debug("recursive :: " + doDescendents);
		}
		if(CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "windows OS", context.getLocale());
		
		CSParameterCheck.stringCheck(vPath, "vPath", context.getLocale());
		
		sci_locator_s locator = new sci_locator_s();
		sci_objid_s objId = new sci_objid_s();
		// The flag becomes an int for the Sci call: doDescendents true gives 1, false gives 0.
		int recursive;
		if(doDescendents)
			recursive =1;
		else
			recursive=0;
		
		sci_hopi_s hopi = null;
		CSSession cssSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sci_session_s sciSession = cssSession.getSciSession();
			// The typed lookup with sci_CID_FSE provides the archive and objid for
			// SetUnixPermissions, and the server for polling.
			CSPNOHelper.locateObjectWithType(hopi, sciSession, context, vPath,sci_.sci_CID_FSE,locator);
			// mode goes to the server as given, and objId receives the job id used by the poll
			// loop.
			Sci.SetUnixPermissions(hopi, sciSession, locator.archive, locator.objid, mode, recursive,objId );
			sci_bkgjob_s bkgJob = new sci_bkgjob_s();
			// poll the background job until it reaches state 2, 3 or 4
			do
			{
				try
				{
					Sci.GetBkgJob(hopi, sciSession, locator.server, locator.archive, objId, bkgJob);
				}
				catch(HopiException e)
				{
					// As in the other loops, only a Hopi error with a nonzero id ends polling
					// early.
					if (e.getId() != 0)
					{
						break;
					}
				}
				if (bkgJob.state == 2 || bkgJob.state == 4 || bkgJob.state == 3)
				{
					break;
				}
				try
				{
					Thread.sleep(100);
				} 
				catch(InterruptedException e)
				{
					// Do nothing....
				}
			}while(true);
			// A nonzero errtype leads to a NextDirectoryJobError call for vPath and then
			// HandleScifaceError with that errtype.
			if(bkgJob.errtype != 0) 
			{
				sci_vpath_status_s vpathStatus = new sci_vpath_status_s();
				Sci.NextDirectoryJobError(hopi, sciSession, locator.archive, locator.fse,vPath, vpathStatus);
				CSPNOHelper.HandleScifaceError(hopi, sciSession, context, bkgJob.errtype, locator.server, locator.archive, null);
			}
		}
		catch(HopiException e)
		{
			// As in getUnixPermissionMode, the context is disposed before
			// ExceptionHandler.handleException converts the Hopi error with the caller's locale.
			hopi.context.dispose();
			ExceptionHandler.handleException(e, context.getLocale());
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}
	}
	/**
	 * Replaces the ACEs of the object at vPath with the given list, using the same validation,
	 * typed lookup, conversion and polling as addWindowsACEs.
	 */
	public void setWindowsACEs(CSContext context, String vPath, CSWindowsACEData[] windowsACEs ) throws CSException
	{
		//check for debug level
		if (filesysAuthLog.isDebugEnabled()) 
		{
			filesysAuthLog.debug("setWindowsACEs");
			filesysAuthLog.debug("vPath :: " + vPath);
		}
		
		if(!CSSessionCache.getInstance().isTSWindowsOS())
			ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "non-windows OS", context.getLocale());
			
		CSParameterCheck.stringCheck(vPath, "vPath", context.getLocale());
		if(windowsACEs == null)
			ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR, "aces[]", context.getLocale());
		// A zero-length array is rejected here, so the replace call below always gets at least one
		// entry.
		if(windowsACEs.length == 0)
			ExceptionHandler.handleExceptionCSErr(CSException.EMPTY_STRING_ERR, "aces[]", context.getLocale());
		
		sci_locator_s locator = new sci_locator_s();
		sci_objid_s objId = new sci_objid_s();
		sci_win_ace_list_s ACEList = new sci_win_ace_list_s();
		sci_hopi_s hopi = null;
		sci_session_s sciSession = null;
		CSSession cssSession = null;
		try
		{
			cssSession = CSSessionCache.getInstance().getSession(context);
			hopi = cssSession.getHopiContext();
			sciSession = cssSession.getSciSession();
			// Typed lookup with sci_CID_FSE, as in addWindowsACEs.
			CSPNOHelper.locateObjectWithType(hopi, sciSession, context, vPath,sci_.sci_CID_FSE,locator);
			ACEList.count = windowsACEs.length;
			ACEList.array = new sci_win_ace_s[ACEList.count];
			for(int i = 0; i < windowsACEs.length; i++)
			{
				ACEList.array[i] = new sci_win_ace_s();
				ACEList.array[i].principal.str = windowsACEs[i].getPrincipalName();
				ACEList.array[i].perm_mask = windowsACEs[i].getPermission();
				ACEList.array[i].folder_mode = windowsACEs[i].getFolderMode();
				// As in removeWindowsACEs, the inherited flag is not copied, so the list sent to
				// the server holds only principal, mask, folder mode and group flag.
				ACEList.array[i].is_group = windowsACEs[i].isGroup();
			}
			// modify mode 3: replace the entries
			Sci.ModifyFSEWindowsACL(hopi, sciSession, locator.archive, locator.objid, ACEList, 3, objId);
			// Created after ModifyFSEWindowsACL has returned; its fields are only read after
			// GetBkgJob has filled them, or after a Hopi error with id 0.
			sci_bkgjob_s bkgJob = new sci_bkgjob_s();
			// poll the background job until it reaches state 2, 3 or 4
			do
			{
				try
				{
					Sci.GetBkgJob(hopi, sciSession, locator.server,locator.archive, objId, bkgJob);
				}
				catch(HopiException e)
				{
					if (e.getId() != 0)
					{
						break;
					}
				}
				if (bkgJob.state == 2 || bkgJob.state == 4 || bkgJob.state == 3)
				{
					break;
				}
				try
				{
					Thread.sleep(100);
				}
				catch(InterruptedException e)
				{
					// Do nothing....
				}
			}while(true);
			// A nonzero errtype after the loop leads to the directory job error lookup and then
			// HandleScifaceError.
			if(bkgJob.errtype != 0) 
			{
				sci_vpath_status_s vpathStatus = new sci_vpath_status_s();
				Sci.NextDirectoryJobError(hopi, sciSession, locator.archive, locator.fse,vPath, vpathStatus);
				CSPNOHelper.HandleScifaceError(hopi, sciSession, context, bkgJob.errtype, locator.server, locator.archive, null);
			}
		}
		catch(HopiException e)
		{
			// The Hopi id is translated with the locator's server and archive, and then the
			// borrowed session's Hopi context is disposed.
			CSPNOHelper.HandleScifaceError(hopi, sciSession, context, e.getId(), locator.server, locator.archive, null);
			hopi.context.dispose();
		}
		catch(CSException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		} 
		finally
		{
			CSSessionCache.getInstance().releaseSession(cssSession);
		}	
	}
}
