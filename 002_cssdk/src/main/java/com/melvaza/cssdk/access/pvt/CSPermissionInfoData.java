package com.melvaza.cssdk.access.pvt;

/**
 * Private data encapsulation for CSPermissionInfo, not for client use
 */
public class CSPermissionInfoData {

/**
 * Public fields allow direct changes that bypass the constructor; the getters return the same
 * array reference.
 */
public CSPermissionEntryData[] permissionEntries;
public String vPath;

    public CSPermissionInfoData(){}
    /**
     * Constructor for CSPermissionInfo
     * @param permissionEntries array of permission entries
     * @param vPath virtual path of the repository item
     */
    public CSPermissionInfoData(CSPermissionEntryData[] permissionEntries, String vPath){
        this.permissionEntries = permissionEntries;
        this.vPath             = vPath;
    }
    /**
     * Array of users and groups who have been assigned at least one role on the referenced item.
     * User/group could be obtained by using CSPermissionEntry.
     * @return Array of permission entries
     */
    public CSPermissionEntryData[] getPermissionEntries(){
        return permissionEntries;
    }
    /**
     * The virtual path of the referenced item
     * @return virtual path
     */
    public String getVPath(){
        return vPath;
    }
}
