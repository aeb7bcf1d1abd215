package com.melvaza.cssdk.access.pvt;

/**
 *  
 * <p>
 * This class is a wrapper used to transfer information about CSUser between the Client and the Server. 
 * </p>
 */
public class CSUserData {

	/** 
     * Name of the CSUser object
     */
	protected String name;
	
	/** 
     * Display name of the CSUser object
     */
	protected String displayName;
	
	/** 
     * Description of the CSUser object
     */
	protected String description;
	
	/** 
     * Email address of the CSUser object
     */
	protected String emailAddress;
	
	/** 
     * Preferred user interface of the CSUser
     */
	protected String preferredUI;
	
	/** 
     * Kind of the CSUser object
     */
	protected int kind;
	
	/** 
     * Flag which indicates whether it is user database master
     */
	protected boolean isMaster;

	/** 
     * Name of the user database
     */
	protected String database;
	
	/** 
     * User id of the CSUser object
     */
	protected byte[] userId;
	
	/** 
     * Default Constructor
     */
	public CSUserData() {}

	/** 
     * Constructor
     * 
     * @param name Name of the CSUser which need to be added
     */
	public CSUserData(String name) {
		// Every other field keeps its default: null Strings, kind 0, isMaster false, userId null.
		this.name = name;
	}

	/** 
     * Constructor
     * 
     * @param name Name of the CSUser
     * @param displayName Display name of the CSUser
     * @param description Description of the CSUser
     * @param emailAddress Email address of the CSUser
     * @param preferredUI Preferred user interface of the CSUser
     * @param isMaster Flag which indicates whether it is user database master
     * @param kind Kind of the CSUser
     */
	public CSUserData(String name, String displayName, String description,
			String emailAddress, String preferredUI, boolean isMaster, int kind) {
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.emailAddress = emailAddress;
		this.preferredUI = preferredUI;
		this.isMaster = isMaster;
		// database and userId are left null by this constructor.
		this.kind = kind;
	}
	
	/** 
     * Constructor
     * 
     * @param name Name of the CSUser
     * @param displayName Display name of the CSUser
     * @param description Description of the CSUser
     * @param emailAddress Email address of the CSUser
     * @param preferredUI Preferred user interface of the CSUser
     * @param isMaster Flag which indicates whether it is user database master
     * @param kind Kind of the CSUser
     * @param database User database name
     */
	public CSUserData(String name, String displayName, String description,
			String emailAddress, String preferredUI, boolean isMaster, int kind, String database) {
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.emailAddress = emailAddress;
		this.preferredUI = preferredUI;
		this.isMaster = isMaster;
		this.kind = kind;
		this.database = database;
	}
	
	 /** 
     * Method used to get the name of the CSUser
     * 
     * @return returns the name of the CSUser
     */
	public String getName() {
		return name;
	}

		 	 /** 
     * Method used to set the name of the CSUser
     */
	public void setName(String n) {
		name = n;
	}
	/**
	 * Method used to set the display name of the CSUser
	 * 
	 * @param displayName Display name of the CSUser
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
		 /** 
     * Method used to get the display name of the CSUser
     * 
     * @return returns the display name of the CSUser
     */
	public String getDisplayName() {
		return displayName;
	}

	/** 
     * Method used to get the description of the CSUser
     * 
     * @return returns the description of the CSUser
     */
	public String getDescription() {
		return description;
	}

		/**
		 * Method used to set the description of the CSUser
		 * 
		 * @param n Description of the CSUser which need to be set
		 */
	public void setDescription(String n) {
		description = n;
	}

	/** 
     * Method used to get the email address of the CSUser
     * 
     * @return returns the email address of the CSUser
     */
	public String getEmailAddress() {
		return emailAddress;
	}

		/**
		 * Method used to set the email address of the CSUser
		 * 
		 * @param n Email address of the CSUser which need to be set
		 */
	public void setEmailAddress(String n) {
		emailAddress = n;
	}

	/** 
     * Method used to get the preferred UI of the CSUser
     * 
     * @return returns the preferred UI of the CSUser
     */
	public String getPreferredUI() {
		return preferredUI;
	}

		/** 
	     * Method is used to set the preferred user interface of the CSUser
	     * 
	     * @param n Preferred user interface of the CSUser
	     */
	public void setPreferredUI(String n) {
		preferredUI = n;
	}

	/** 
     * Method used to get the kind of CSUser
     * 
     * @return returns the kind of CSUser
     */
	public int getKind() {
		return kind;
	}

		/** 
	     * Method is used to set the kind of CSUser
	     * 
	     * @param n Kind of the CSUser
	     */
	public void setKind(int n) {
		kind = n;
	}

	/**
	 * Method used to get the flag which represents whether it is user database master
	 * 
	 * @return returns the flag which represents whether it is user database master
	 */
	public boolean isMaster() {
		return isMaster;
	}

		/** 
	     * Method is used to set the status whether it is user database master
	     * 
	     * @param n whether it is user database master
	     */
	public void setMaster(boolean n) {
		isMaster = n;
	}
	
	   /** 
     * Method used to get the database name of CSUser
     * 
     * @return database name of CSUser
     */
	public String getDatabase() {
		return database;
	}
	    /** 
	     * Method is used to set the user database
	     * 
	     * @param database Name of the user database
	     */
	public void setDatabase(String database) {
		this.database = database;
	}

	/** 
     * Method used to get the user id of the CSUser
     * 
     * @return user id of the CSUser
     */
	public byte[] getUserId() {
		// The array is returned directly, so changes made by the caller show up in this object.
		return userId;
	}
	    /** 
	     * Method is used to set the user id of the CSUser
	     * 
	     * @param userId User id of the user
	     */
	public void setUserId(byte[] userId) {
		// The array is stored by reference, not copied.
		this.userId = userId;
	}
}
