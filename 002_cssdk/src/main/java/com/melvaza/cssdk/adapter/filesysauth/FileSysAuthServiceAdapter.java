package com.melvaza.cssdk.adapter.filesysauth;

import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSWindowsACEData;
import com.melvaza.cssdk.access.pvt.CSWindowsACLData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;

/**
 * Filesystem permission operations, both Windows ACLs and Unix modes. Each takes the caller's
 * CSContext and reports failure as CSException.
 */
public interface FileSysAuthServiceAdapter {
    void addNewPermissionEntry(CSContext context, String groupName, String paths, String filtercriteria, int pattern, boolean exclude) throws CSException;

    void addPermissionEntry(CSContext context, String name, CSPermissionEntryData entry) throws CSException;

    /**
     * Adds, removes and sets entries through arrays of CSWindowsACEData, which can be built with
     * createWindowsACE.
     */
    void addWindowsACEs(CSContext context, String path, CSWindowsACEData[] aces) throws CSException;

    void disableWindowsACLInheritance(CSContext context, String path, boolean includeContainedItems) throws CSException;

    void enableWindowsACLInheritance(CSContext context, String path) throws CSException;

    /**
     * getAllPermissionInfo is filtered by group name. getPermissionInfo instead takes flags for
     * group expansion and immediate entries.
     */
    CSPermissionInfoData[] getAllPermissionInfo(CSContext context, String path, String groupName) throws CSException;

    /**
     * The Unix mode is passed as a plain int in both the get and set methods.
     */
    int getUnixPermissionMode(CSContext context, String path) throws CSException;

    CSWindowsACEData createWindowsACE(CSContext context,
                                      String trustee,
                                      int accessMask,
                                      int flags,
                                      boolean allow) throws CSException;

    CSPermissionInfoData[] getPermissionInfo(CSContext context,
                                             String path,
                                             boolean groupExpanded,
                                             boolean isImmediate) throws CSException;

    CSWindowsACLData getWindowsACL(CSContext context, String path) throws CSException;

    boolean isPermissionsInherited(CSContext context, String path) throws CSException;

    CSOperationData[] getPermittedOperations(CSContext context, String property) throws CSException;

    CSRoleData[] getDelegableRoles(CSContext context, String role, String property) throws CSException;

    void removePermissionEntry(CSContext context, String name, CSPermissionEntryData entry) throws CSException;

    void removeWindowsACEs(CSContext context, String path, CSWindowsACEData[] aces) throws CSException;

    void setPermissionsInherited(CSContext context, String path, boolean inherited) throws CSException;

    void setUnixPermissionMode(CSContext context, String path, int uixpermissionmode, boolean recursive) throws CSException;

    void setWindowsACEs(CSContext context, String path, CSWindowsACEData[] aces) throws CSException;

    boolean isPermittedOnTask(CSContext context, String name, String privilege, int permissionpattern) throws CSException;

    boolean isPrivate(CSContext context, String path) throws CSException;

    boolean isPermitted(CSContext context, String name, String privilege) throws CSException;

    CSRoleData[] getRoles(CSContext context, String path, String userName) throws CSException;

    void setPrivate(CSContext context, String path, boolean isPrivate) throws CSException;
}
