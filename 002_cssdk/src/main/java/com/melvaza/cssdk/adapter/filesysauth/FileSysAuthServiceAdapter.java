/*
 * Declares the file-system authorization operations a back end must supply: role-based permission
 * entries on virtual paths, Windows ACLs and ACEs, Unix permission modes, inheritance and private
 * flags, and checks of what a principal may do. Every method takes a CSContext and reports failure
 * as CSException; the interface holds no state and sets no call order.
 */
package com.melvaza.cssdk.adapter.filesysauth;

import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSWindowsACEData;
import com.melvaza.cssdk.access.pvt.CSWindowsACLData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;

public interface FileSysAuthServiceAdapter {
    /**
     * Takes the entry's role, principal, kind and group flag as separate values, whereas
     * addPermissionEntry and removePermissionEntry take a prepared CSPermissionEntryData.
     */
    void addNewPermissionEntry(CSContext context, String vPath, String role, String principalName, int kind, boolean isGroup) throws CSException;

    void addPermissionEntry(CSContext context, String vPath, CSPermissionEntryData entry) throws CSException;

    /**
     * addWindowsACEs, removeWindowsACEs and setWindowsACEs each take an array of CSWindowsACEData
     * for one path; createWindowsACE below returns that element type.
     */
    void addWindowsACEs(CSContext context, String path, CSWindowsACEData[] aces) throws CSException;

    /**
     * Windows inheritance is switched by this pair of methods, separately from
     * setPermissionsInherited and isPermissionsInherited below.
     */
    void disableWindowsACLInheritance(CSContext context, String path, boolean copyInheritedAces) throws CSException;

    void enableWindowsACLInheritance(CSContext context, String path) throws CSException;

    /**
     * getAllPermissionInfo is filtered by user name. getPermissionInfo instead takes flags for
     * owner and inherited entries.
     */
    CSPermissionInfoData[] getAllPermissionInfo(CSContext context, String path, String userName) throws CSException;

    /**
     * The Unix permission mode is read and written as an int; setUnixPermissionMode also takes a
     * recursive flag.
     */
    int getUnixPermissionMode(CSContext context, String path) throws CSException;

    CSWindowsACEData createWindowsACE(CSContext context,
                                      String principalName,
                                      int accessMask,
                                      int folderMode,
                                      boolean isGroup) throws CSException;

    CSPermissionInfoData[] getPermissionInfo(CSContext context,
                                             String path,
                                             boolean includeOwners,
                                             boolean includeInherited) throws CSException;

    CSWindowsACLData getWindowsACL(CSContext context, String path) throws CSException;

    boolean isPermissionsInherited(CSContext context, String path) throws CSException;

    /**
     * Takes only a principal and no path, unlike getDelegableRoles and getRoles.
     */
    CSOperationData[] getPermittedOperations(CSContext context, String principal) throws CSException;

    CSRoleData[] getDelegableRoles(CSContext context, String vPath, String principal) throws CSException;

    void removePermissionEntry(CSContext context, String vPath, CSPermissionEntryData entry) throws CSException;

    void removeWindowsACEs(CSContext context, String path, CSWindowsACEData[] aces) throws CSException;

    void setPermissionsInherited(CSContext context, String path, boolean inherited) throws CSException;

    void setUnixPermissionMode(CSContext context, String path, int mode, boolean recursive) throws CSException;

    void setWindowsACEs(CSContext context, String path, CSWindowsACEData[] aces) throws CSException;

    /**
     * Adds a task id to the path and operation that isPermitted takes.
     */
    boolean isPermittedOnTask(CSContext context, String path, String operation, int taskId) throws CSException;

    boolean isPrivate(CSContext context, String path) throws CSException;

    boolean isPermitted(CSContext context, String path, String operation) throws CSException;

    CSRoleData[] getRoles(CSContext context, String path, String userName) throws CSException;

    void setPrivate(CSContext context, String path, boolean isPrivate) throws CSException;
}
