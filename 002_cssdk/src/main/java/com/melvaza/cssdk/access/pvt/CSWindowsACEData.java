package com.melvaza.cssdk.access.pvt;

/**
 * <p> This class is an internal class used to create a Windows ACE object from the
 * information returned by the server. 
 * </p>
 */
public class CSWindowsACEData {

	/** 
     * A string which represents the name of the Windows principal
     */
	private String principalName;
	
	/** 
     * Represents the permission associated with this Window ACE. 
     */
	private int permission;
	
	/** 
     * Represents the folder mode.
     */
	private int folderMode;
	
		/**
     * Represents the whether the ACE object is inherited from its parent ACL.
     */
	private boolean inherited;
	
	/**
     * Represents whether the ACE object is a group ACE.
     */
	private boolean group;
	
	/**
     * Default Constructor
     */
	public CSWindowsACEData() {
	}

	/**
	 * Constructor
	 * 
	 * @param principalName Windows principal name
	 * @param permission Permission associated with this ACE object
	 * @param folderMode Folder mode of this ACE object
	 * @param inherited Whether it is an inherited ACE object
	 * @param group Whether it represents group ACE object
	 */
	public CSWindowsACEData(String principalName, int permission,
			int folderMode, boolean inherited, boolean group) {
		// Values are stored as passed; permission and folderMode are not range-checked here.
		this.principalName = principalName;
		this.permission = permission;
		this.folderMode = folderMode;
		this.inherited = inherited;
		this.group = group;
	}

    /**
     * Method used to get the principal name.
     * 
     * @return A string which represents the name of the Windows principal
     */
	public String getPrincipalName() {
		return principalName;
	}

    /**
     * Method used to get the permission of an ACE.
     * 
     * @return The permission associated with this Window ACE
     */
	public int getPermission() {
		return permission;
	}

    /**
     * Method used to get the folder mode.
     * 
     * @return The folder mode as int
     */
	public int getFolderMode() {
		return folderMode;
	}

    /**
     * Method used to get the status of the ACE whether it represents an group
     * ACE.
     * 
     * @return Represents whether it is an group ACE. True means group ACE and
     * false represents user ACE
     */
	public boolean isGroup() {
		// True means a group principal; false means a user principal.
		return group;
	}

    /**
     * Method used to get the status of ACE whether it is inherited from
     * its parent ACL.
     * 
     * @return Represents the status of this ACE.
     */
	public boolean isInherited() {
		// Refers to the ACE itself, distinct from the ACL-wide inheritanceEnabled flag in
		// CSWindowsACLData.
		return inherited;
	}
    
    /**
     * Method is used to set mode of the folder, where this ACE was created.
     * 
     * @param folderMode An int representing the folder mode
     */
	public void setFolderMode(int folderMode) {
		this.folderMode = folderMode;
	}

	/**
	 * Method is used to set this ACE as representing group ACE.
	 * 
	 * @param group True means group ACE and false represents user ACE
	 */
	public void setGroup(boolean group) {
		this.group = group;
	}

	/**
	 * Method is used to set this ACE as inherited from its parent container
	 * ACL. 
	 * 
	 * @param inherited True represents inherited and not otherwise
	 */
	public void setInherited(boolean inherited) {
		this.inherited = inherited;
	}

	/**
	 * Method is used to set the permission of the Windows ACE.
	 * 
	 * @param permission The permission associated with this Windows ACE
	 */
	public void setPermission(int permission) {
		this.permission = permission;
	}

	/**
	 * Method is used to set the name of the Windows principal.
	 * 
	 * @param principalName A string which represents the name of the Windows principal
	 */
	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}
}
