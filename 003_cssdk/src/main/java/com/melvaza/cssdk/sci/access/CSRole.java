package com.melvaza.cssdk.sci.access;

import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.pvt.CSOperationCategoryData;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.sci.data.CSParameterCheck;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_operation_category_s;
import com.melvaza.sci.sci_operation_info_list_s;
import com.melvaza.sci.sci_operation_info_s;
import com.melvaza.sci.sci_role_attr_list_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides methods to access and manage roles and their permissions.
 */
public class CSRole {

	private static Log accessLog = LogFactory.getLog(CSRole.class);

	/**
	 * Operation type. Operations of this type can be performed on global.
	 */
	public static int otGlobal = 1;
	/** Operation type. Operations of this type can be performed on a server. */
	public static int otServer = 2;
	/** Operation type. Operations of this type can be performed on a store. */
	public static int otStore = 4;
	/** Operation type. Operations of this type can be performed on a branch. */
	public static int otBranch = 8;
	/** Operation type. Operations of this type can be performed on an edition. */
	public static int otEdition = 16;
	/** Operation type. Operations of this type can be performed on staging. */
	public static int otStaging = 32;
	/** Operation type. Operations of this type can be performed on a workarea. */
	public static int otWorkarea = 64;
	/** Operation type. Operations of this type can be performed on a directory. */
	public static int otDir = 128;
	/** Operation type. Operations of this type can be performed on a file. */
	public static int otSimpleFile = 256;
	/** Operation type. Operations of this type can be performed on a symbolic link. */
	public static int otSymlink = 512;
	/** Operation type. Operations of this type can be performed on a hole. */
	public static int otHole = 1024;
	/** Operation type. Operations of this type can be performed on a workflow. */
	public static int otWorkflow = 2048;
	/** Operation type. Operations of this type can be performed on a task. */
	public static int otTask = 4096;

	/** Converts from sci_operation_info_s object_type to CSRole OperationType.
	 *  @param  opInfo The sci_operation_info_s object whose types are to be converted.
	 * @return The transformed set of operation types.
	 */
	public static int getOperationTypes(sci_operation_info_s opInfo) {
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getOperationTypes");
			accessLog.debug("opInfo count :: " + opInfo.type_count);
		}
		// The result is a bit set built from the ot* values, so duplicate type codes in opInfo
		// leave it unchanged. An opInfo with type_count 0 returns 0.
		int otResult = 0;
		for (int i = 0; i < opInfo.type_count; i++) {
			// Each raw object type code sets one or more ot* bits, and codes not listed here are
			// dropped silently. For example, codes 8224 and 4098 together give 4 | 0x80 = 132,
			// which is otStore plus otDir.
			switch(opInfo.object_types[i]) {
				case sci_.sci_CID_SERVER :
					otResult |= CSOperation.OPERATION_TYPE_SERVER;
					break;
				case sci_.sci_CID_FILE :
					// directory, file, symbolic link and hole
					otResult |= CSOperation.OPERATION_TYPE_FILE;
					break;
				case sci_.sci_CID_DIR :
					otResult |= CSOperation.OPERATION_TYPE_DIR;
					break;
				case sci_.sci_CID_SYMLINK :
					otResult |= CSOperation.OPERATION_TYPE_SYMLINK;
					break;
				case sci_.sci_CID_EDITION :
					otResult |= CSOperation.OPERATION_TYPE_EDITION;
					break;
				case sci_.sci_CID_ARCHIVE :
					otResult |= CSOperation.OPERATION_TYPE_STORE;
					break;
				case sci_.sci_CID_WORKAREA :
					otResult |= CSOperation.OPERATION_TYPE_WORKAREA;
					break;
				case sci_.sci_CID_BRANCH :
					otResult |= CSOperation.OPERATION_TYPE_BRANCH;
					break;
				case sci_.sci_CID_STAGINGAREA :
					otResult |= CSOperation.OPERATION_TYPE_STAGING;
					break;
				case sci_.sci_CID_GLOBAL :
					otResult |= CSOperation.OPERATION_TYPE_GLOBAL;
					break;
				case sci_.sci_CID_TASK :
					otResult |= CSOperation.OPERATION_TYPE_TASK;
					break;
				case sci_.sci_CID_JOB :
					otResult |= CSOperation.OPERATION_TYPE_WORKFLOW;
					break;
				case sci_.sci_CID_ZOMBIE :
					otResult |= CSOperation.OPERATION_TYPE_HOLE;
					break;
				default :
					break;
			}
		} 
		return otResult;
	}

	/**
	 * Gets the attributes of the specified roles.
	 * @param  hopi The Hopi context.
	 * @param  session The current session context.
	 * @param  context The current CSContext context.
	 * @param  roleNames The names of the roles to be queried.
	 * @return The CSRoleData array containing the attributes of each role.
	 * @throws CSException if the query fails.
	 */	
	public static CSRoleData[] getRoles(sci_hopi_s hopi, sci_session_s session,	CSContext context,sci_small_string_list_s roleNames) 
	throws CSException {
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getRoles");
			accessLog.debug("roleList count :: " + roleNames.count);
		}

		sci_role_attr_list_s iRole = new sci_role_attr_list_s();
		sci_errno_list_s error = new sci_errno_list_s();

		try {
			Sci.GetRoleAttributes(hopi,session,roleNames, iRole,error);
		} catch(HopiException e) {
			// The Hopi context is disposed before the handler turns the HopiException into a
			// CSException. The same order is kept in every method of this class.
			hopi.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		} catch(Exception e) {
			ExceptionHandler.handleGenericException(e);
		}
		// This array is never filled. Only its length shows up in the debug log, and the method
		// returns tempData.
		CSRoleData[] roleData = new CSRoleData[roleNames.count];
		CSRoleData[] tempData = new CSRoleData[roleNames.count];

		// Results are matched to requested roles by index, so the GetRoleAttributes output must
		// follow the order and count of roleNames. A role the server rejects still gets an entry,
		// with isValid set to false and no exception thrown.
		for (int i = 0; i < roleNames.count; i ++) {
			boolean isValid = error.array[i].error == 0 ;
			tempData[i] = new CSRoleData(roleNames.array[i].str,iRole.array[i].display_name.str,
					iRole.array[i].description.str,iRole.array[i].workflow_perm_override,
					iRole.array[i].workarea_perm_override,
					iRole.array[i].locking_model, isValid);
		}
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getRoles");
			accessLog.debug("roleData count :: " + roleData.length);
		}
		return tempData;
	}

	/**
	 * Gets the attributes of the specified role.
	 *
	 * @param  hopi The Hopi context.
	 * @param  session The current session context.
	 * @param  context The current CSContext context.
	 * @param  roleName The name of the role to be queried.
	 * @return The CSRoleData object containing all the required iRole attributes.
	 * @throws CSException if the query fails.
	 */	
	public static CSRoleData getRoleData(sci_hopi_s hopi, sci_session_s session, CSContext context, String roleName)
	throws CSException{
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getRoleData");
			accessLog.debug("roleName :: " + roleName);
		}
		sci_small_string_list_s roleNames = new sci_small_string_list_s();
		roleNames.count = 1;
		roleNames.array = new sci_small_string_s[1];
		roleNames.array[0] = new sci_small_string_s();
		roleNames.array[0].str = roleName;
		sci_role_attr_list_s iRole = new sci_role_attr_list_s();
		sci_errno_list_s error = new sci_errno_list_s();

		try {
			Sci.GetRoleAttributes(hopi,session,roleNames, iRole,error);
		} catch(HopiException e) {
			hopi.context.dispose();
			ExceptionHandler.handleException(e,context.getLocale());
		} catch(Exception e) {
			ExceptionHandler.handleGenericException(e);
		}
		// A single named role that fails is thrown as an exception rather than returned with
		// isValid false. This differs from getRoles, which returns invalid entries.
		if (error.array[0].error != 0) {
			ExceptionHandler.handleExceptionSci(error.array[0].error,null,context.getLocale());
		}
		// Validity is passed as the result of an error check even though the check above has
		// already rejected any nonzero error.
		CSRoleData roleData = new CSRoleData(roleName,iRole.array[0].display_name.str,
				iRole.array[0].description.str,iRole.array[0].workflow_perm_override,
				iRole.array[0].workarea_perm_override,
				iRole.array[0].locking_model, error.array[0].error == 0);
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getRoleData");
			accessLog.debug("role created :: " + roleName);
		}							
		return roleData;
	}	

	/**
	 * Gets the attributes of the specified operations.
	 * @param  hopi The Hopi context.
	 * @param  session The current session context.
	 * @param  context The current CSContext context.
	 * @param  operationList The list of the operations to be queried.
	 * @return The CSOperationData array containing the attributes for all the operations specified.
	 * @throws CSException if the query fails.
	 */
	public static CSOperationData[] getOperations(sci_hopi_s hopi, sci_session_s session,
			CSContext context, sci_small_string_list_s operationList)
	throws CSException {
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getOperations");
			accessLog.debug("operationList:: " + operationList.count);
		}
		sci_operation_info_list_s operationInfoListFilled = new sci_operation_info_list_s();
		sci_errno_list_s error = new sci_errno_list_s();
		try {
			Sci.GetOperationInfo(hopi, session, operationList,
					operationInfoListFilled, error);
		} catch (HopiException hopiException) {
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiException,context.getLocale());
		} catch (Exception e) {
			ExceptionHandler.handleGenericException(e);
		}
		CSOperationData[] operationInfoList = new CSOperationData[operationInfoListFilled.count];
		// The loop runs for as many entries as the server filled, not for operationList.count. It
		// reads the error list at the same index, so both lists must come back with matching
		// length and order.
		for (int i = 0; i < operationInfoListFilled.count; i++) {
			operationInfoList[i] = new CSOperationData(
					operationInfoListFilled.array[i].name.str,
					operationInfoListFilled.array[i].display_name.str,
					operationInfoListFilled.array[i].description.str,
					operationInfoListFilled.array[i].category.str,
					getOperationTypes(operationInfoListFilled.array[i]),
					error.array[i].error == 0);
		}

		return operationInfoList;   
	}

	/**
	 * Gets the attributes of the specified operation.
	 * @param  hopi The Hopi context.
	 * @param  session The current session context.
	 * @param  context The current CSContext context.
	 * @param  operationName The operation to be queried.
	 * @return The CSOperationData object containing the attributes for
	 * the operation specified.
	 * @throws CSException if the query fails.
	 */
	public static CSOperationData getOperationData(sci_hopi_s hopi, sci_session_s session,
			CSContext context,String operationName)
	throws CSException {
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getOperationData");
			accessLog.debug("operationName:: " + operationName);
		}
		sci_small_string_list_s operationList = new sci_small_string_list_s();
		operationList.count = 1;
		operationList.array = new sci_small_string_s[1];
		operationList.array[0] = new sci_small_string_s();
		operationList.array[0].str = operationName;
		sci_operation_info_list_s operationInfoListFilled = new sci_operation_info_list_s();
		sci_errno_list_s error = new sci_errno_list_s();
		try {
			Sci.GetOperationInfo(hopi, session, operationList,
					operationInfoListFilled, error);
		} catch (HopiException hopiException) {
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiException,context.getLocale());
		} catch (Exception e) {
			ExceptionHandler.handleGenericException(e);
		}
		// As in getRoleData, failure for a single named operation is raised as an exception, which
		// is why validity is passed as the constant true below.
		if (error.array[0].error != 0) {
			ExceptionHandler.handleExceptionSci(error.array[0].error,null,context.getLocale());
		}

		/* Fill the list of required checks */
		String[] params = new String[operationInfoListFilled.array[0].required_checks.count];
		for(int i=0;i<operationInfoListFilled.array[0].required_checks.count;i++) {
			params[i] = operationInfoListFilled.array[0].required_checks.array[i].str;
		}
		/* Fill the list of role based checks */
		String[] checks = new String[operationInfoListFilled.array[0].role_based_checks.count];
		for(int i=0;i<operationInfoListFilled.array[0].role_based_checks.count;i++) {
			checks[i] = operationInfoListFilled.array[0].role_based_checks.array[i].str;
		}

		// 2 marks a custom operation, 1 a system one
		int operationType;
		boolean isCustom = operationInfoListFilled.array[0].iscustom;
		if(isCustom == true)
			operationType = 2;
		else 
			operationType = 1;

		CSOperationData operation = new CSOperationData(
				operationInfoListFilled.array[0].name.str,
				operationInfoListFilled.array[0].display_name.str,
				operationInfoListFilled.array[0].description.str,
				operationInfoListFilled.array[0].category.str,
				getOperationTypes(operationInfoListFilled.array[0]),true,
				params,checks,operationType);

		if (accessLog.isDebugEnabled()) {
			accessLog.debug("operationName:: " + operationInfoListFilled.array[0].name.str);
		}

		return operation;   
	}

	/**
	 * Gets the operation category data.
	 * @param  hopi The Hopi context.
	 * @param  session The current session context.
	 * @param  context The current CSContext context.
	 * @param  categoryName The category to be queried.
	 * @return The CSOperationCategoryData object containing the queried data.
	 * @throws CSException if the query fails.
	 */
	public static CSOperationCategoryData getOperationCategoryData
	(sci_hopi_s hopi, sci_session_s session,CSContext context,String categoryName)
	throws CSException {
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getOperationCategoryData");
			accessLog.debug("categoryName:: " + categoryName);
		}
		// The category name is validated before any server call, so a failed check throws without
		// touching the Hopi context.
		CSParameterCheck.stringCheck(categoryName, "categoryName", context.getLocale());
		sci_small_string_s categoryNameStr = new sci_small_string_s();
		categoryNameStr.str = categoryName;
		sci_operation_category_s categoryInfo = new sci_operation_category_s();
		try {
			Sci.GetOperationCategoryInfo(hopi, session, categoryNameStr, categoryInfo);
		} catch (HopiException hopiException) {
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiException,context.getLocale());
		} catch (Exception e) {
			ExceptionHandler.handleGenericException(e);
		}
		//Fill the oplist
		String oplist[] = new String[categoryInfo.oplist.count];
		for(int i=0;i<categoryInfo.oplist.count;i++) {
			oplist[i] = categoryInfo.oplist.array[i].str;
		} 	

		// 2 marks a custom category, 1 a system one
		boolean isCustom = categoryInfo.iscustom;
		int type;
		if(isCustom == true)
			type = 2;
		else
			type = 1;

		CSOperationCategoryData operationCategory = new CSOperationCategoryData
		(categoryInfo.name.str, categoryInfo.display_name.str,
				categoryInfo.description.str, oplist, type);

		return operationCategory;
	}

	/**
	 * Gets all the operations of a given specific kind. 
	 * @param  hopi The Hopi context.
	 * @param  session The current session context.
	 * @param  context The current CSContext context.
	 * @param  operationKind The operation kind to be queried.
	 * @return The CSOperationData array containing the queried data.
	 * @throws CSException if the query fails.
	 */
	public static CSOperationData[] getAllOperations (sci_hopi_s hopi, sci_session_s session, 
			CSContext context,int operationKind)
	throws CSException {
		if (accessLog.isDebugEnabled()) {
			accessLog.debug("getAllOperations");
			accessLog.debug("operationkind:: " + operationKind);
		}
		sci_small_string_list_s operationList = new sci_small_string_list_s();
		CSOperationData[] operationInfoList = null; 
		try {
			// GetAllOperations fills the empty operationList with the names of every operation of
			// the given kind. That list is then passed to getOperations to fetch each operation's
			// full attributes in one further round trip.
			Sci.GetAllOperations(hopi, session, operationList, operationKind);
			// getOperations handles Hopi failures itself and throws CSException, so the catches
			// here only cover the GetAllOperations call.
			operationInfoList = getOperations(hopi,session,context,operationList);
		} catch (HopiException hopiException) {
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiException,context.getLocale());
		} catch (Exception e) {
			ExceptionHandler.handleGenericException(e);
		} 
		// This returns null only if an error handler returns instead of throwing.
		return operationInfoList;   
	}
}
