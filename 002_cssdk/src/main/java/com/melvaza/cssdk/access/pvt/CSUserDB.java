package com.melvaza.cssdk.access.pvt;

/**
 *  
 * <p>
 * This class is a wrapper used to transfer information about User Databases between the Client and the Server. 
 * </p>
 */
public class CSUserDB {
     /** 
     * User Database Name
     */
    protected String      name;
    /** 
     * User Database DisplayName
     */
    protected String      displayName;
    /** 
     * User Database Description
     */
    protected String      description;
    /** 
     * User Database Type
     */
    protected int         type;
    /** 
     * User Database LDAP port
     */
    protected String      port;
    /** 
     * User Database LDAP searchKey
     */
    protected String      searchkey;
     /** 
     * User Database LDAP sslport
     */
    protected String      sslport;
   /** 
     * User Database enabled/disabled
     */
    protected boolean      databaseOS;
      /** 
     * User Database LDAP cafile
     */
    protected String      cafile;
     /** 
     * User Database LDAP dnbase
     */
    protected String      dnbase;
     /** 
     * User Database LDAP account
     */
    protected String      account;
     /** 
     * User Database LDAP password
     */
    protected String      password;
     /** 
     * LDAP Attr Email
     */
    protected String      attremail;
      /** 
     * LDAP Attr Display Name
     */
    protected String      attrdisplayname;
      /** 
     * LDAP Attr Sync Name
     */
    protected String      attrsyncname;
      /** 
     * LDAP Attr Sync Values
     */
    protected String      attrsyncvalues;
     /** 
     * LDAP Timeout
     */
    protected int      timeout;
   /** 
     * Method is used to get User Database timeout value
     * 
     * @return Returns the database Timeout value 
     */
    public int getTimeout() {
		// Zero when the instance was built without the full constructor and setTimeout was never
		// called.
		return timeout;
	}

    /** 
     * Method is used to get LDAP port value
     * 
     * @return Returns the database port value 
     */
	public String getPort() {
		// The port is kept as a String exactly as supplied; no parsing or range check is done
		// here, so callers must convert it themselves.
		return port;
	}
    /** 
     * Method is used to get LDAP searchkey value
     * 
     * @return Returns the database searchkey value 
     */
	public String getSearchkey() {
		return searchkey;
	}
  /** 
     * Method is used to get LDAP sslport value
     * 
     * @return Returns the database sslport value 
     */
	public String getSslport() {
		// Held as a String like the plain port and equally unchecked; it is independent of the
		// port field.
		return sslport;
	}
   /** 
     * Method is used to get LDAP certificate authority value
     * 
     * @return Returns the database certificate authority value 
     */
	public String getCafile() {
		return cafile;
	}
  /** 
     * Method is used to get LDAP Base Distinguished Name value
     * 
     * @return Returns the database Base Distinguished Name value 
     */
	public String getDnbase() {
		return dnbase;
	}
 /** 
     * Method is used to get LDAP Account  value
     * 
     * @return Returns the database Account value 
     */
	public String getAccount() {
		return account;
	}
/** 
     * Method is used to get LDAP password value
     * 
     * @return Returns the database password value 
     */
	public String getPassword() {
		// The password is stored and returned as given, with no masking or copying, so any caller
		// holding this object can read it.
		return password;
	}
  /** 
     * Method is used to get LDAP Email value
     * 
     * @return Returns the database Email value 
     */
	public String getAttremail() {
		return attremail;
	}
/** 
     * Method is used to get LDAP Display Name value
     * 
     * @return Returns the database Display Name value 
     */
	public String getAttrdisplayname() {
		return attrdisplayname;
	}
   /** 
     * Method is used to get LDAP Sync Name  value
     * 
     * @return Returns the database Sync Name value 
     */
	public String getAttrsyncname() {
		return attrsyncname;
	}
 /** 
     * Method is used to get LDAP Sync Values  value
     * 
     * @return Returns the database Sync Values value 
     */
	public String getAttrsyncvalues() {
		return attrsyncvalues;
	}
  /** 
     * Method is used to get the flag for enabled/disabled user Database
     * 
     * @return databaseOS
     */
	public boolean isDatabaseOS() {
		// Same field as databaseOS(); both accessors must keep returning it unchanged.
		return databaseOS;
	}

  /** 
     * Method is used to get the flag for enabled/disabled user Database
     * 
     * @return databaseOS
     */
	public boolean databaseOS() {
		// Duplicate of isDatabaseOS() under a different name; keep both in step if the field
		// changes.
		return databaseOS;
	}

	   /** 
     * Default Constructor
     */
	public CSUserDB(){
		
	}
	/** 
     * Constructor
     *
     * @param name The name of the UserDB
     * @param type The type of UserDB
     */
	public CSUserDB(String name, int type) {
		// Only name and type are set; every other String is null, which makes hasValidDetails
		// false unless type is 4.
		super();
		this.name = name;
		this.type = type;
	}

	/** 
     * Constructor
     *
     * @param name Returns the user database name 
     * @param displayName Returns the user database display name
     * @param description
     * @param type Returns the user database type
     */
	public CSUserDB(String name, String displayName, String description,
			int type) {
		// LDAP fields stay null and the timeout stays zero with this constructor.
		super();
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.type = type;
	}
	/** 
     * Constructor
     *
     * @param name Returns the user database name 
     * @param displayName Returns the user database display name
     * @param description Returns the user database description
     * @param type Returns the user database type
     * @param port Returns the user database ldap port value
     * @param searchkey Returns the user database ldap searchkey 
     * @param sslport Returns the user database ldap sslport value
     * @param databaseOS Returns the user database enabled/disabled status
     * @param cafile Returns the user database ldap cafile value
     * @param dnbase Returns the user database ldap dnbase value
     * @param account Returns the user database ldap account
     * @param password Returns the user database ldap password value
     * @param attremail Returns the user database ldap attremail
     * @param attrdisplayname Returns the user database ldap attrdisplayname value
     * @param attrsyncname Returns the user database ldap attrsyncname value
     * @param attrsyncvalues Returns the user database ldap attrsyncvalues value
     * @param timeout Returns the user database timeout value
     */
	public CSUserDB(String name, String displayName, String description,
			int type, String port, String searchkey, String sslport,
			boolean databaseOS,String cafile, String dnbase, String account,
			String password, String attremail, String attrdisplayname,
			String attrsyncname, String attrsyncvalues, int timeout) {
		// Every field is assigned as passed, with no null or range checks, so a null description
		// here still fails hasValidDetails for types other than 4.
		super();
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.type = type;
		this.port = port;
		this.searchkey = searchkey;
		this.sslport = sslport;
		this.databaseOS=databaseOS;
		this.cafile = cafile;
		this.dnbase = dnbase;
		this.account = account;
		this.password = password;
		this.attremail = attremail;
		this.attrdisplayname = attrdisplayname;
		this.attrsyncname = attrsyncname;
		this.attrsyncvalues = attrsyncvalues;
		this.timeout = timeout;
	}

	/** 
     * Method used to get the name of the CSUserDB instance
     *
     * @return Returns the name of the UserDB instance 
     */
	public String getName() {
		return name;
	}
	 /** 
     * Method used to get the display name of the CSUserDB instance
     *
     * @return Returns the displayName of the UserDB instance 
     */
	public String getDisplayName() {
		return displayName;
	}
	 /** 
     * Method used to get the description of the CSUserDB instance
     *
     * @return Returns the description of the UserDB instance 
     */
	public String getDescription() {
		return description;
	}
	 /** 
     * Method used to get the type of the CSUserDB instance
     *
     * @return Returns the Type of the UserDB instance 
     */
	public int getType() {
		return type;
	}
	
  /** 
     * Method is used to set the name of the CSUserDB instance
     */
	public void setName(String n) {
		// No null check; a null name is stored as is.
		name = n;
	}
	 /** 
     * Method is used to set the display name of the CSUserDB instance
     */
	public void setDisplayname(String n) {
		// Writes the same field as setDisplayName; both spellings must keep targeting displayName.
		displayName = n;
	}
	 /** 
     * Method is used to set the description of the CSUserDB instance
     */
	public void setDescription(String n) {
		description = n;
	}
	 /** 
     * Method is used to set the type of the CSUserDB instance
     */
	public void setType(int n) {
		type = n;
	}

	 /** 
     * Method is used to set the account of the CSUserDB instance
     */
	public void setAccount(String account) {
		this.account = account;
	}
	 /** 
     * Method is used to set the display name of the LDAP attributes
     */
	public void setAttrdisplayname(String attrdisplayname) {
		this.attrdisplayname = attrdisplayname;
	}
	 /** 
     * Method is used to set the  value of the LDAP attremail
     */
	public void setAttremail(String attremail) {
		this.attremail = attremail;
	}
	 /** 
     * Method is used to set the  value of the LDAP attrsyncname
     */
	public void setAttrsyncname(String attrsyncname) {
		this.attrsyncname = attrsyncname;
	}
		 /** 
     * Method is used to set the  value of the LDAP attrsyncvalues
     */
	public void setAttrsyncvalues(String attrsyncvalues) {
		this.attrsyncvalues = attrsyncvalues;
	}
	
	 /** 
     * Method is used to set the  value of the LDAP cafile
     */
	public void setCafile(String cafile) {
		this.cafile = cafile;
	}
	 /** 
     * Method is used to set the  value of the user database display Name
     */
	public void setDisplayName(String displayName) {
		// Same effect as setDisplayname; the two setters are interchangeable.
		this.displayName = displayName;
	}
	 /** 
     * Method is used to set the  value of the user database dnbase
     */
	public void setDnbase(String dnbase) {
		this.dnbase = dnbase;
	}
	 /** 
     * Method is used to set the  value of the user database password
     */
	public void setPassword(String password) {
		this.password = password;
	}
	 /** 
     * Method is used to set the  value of the user database port
     */

	public void setPort(String port) {
		this.port = port;
	}
	 /** 
     * Method is used to set the  value of the user database searchkey
     */
	public void setSearchkey(String searchkey) {
		this.searchkey = searchkey;
	}
	 /** 
     * Method is used to set the  value of the user database sslport
     */
	public void setSslport(String sslport) {
		this.sslport = sslport;
	}
	 /** 
     * Method is used to set the  value of the user database timeout
     */
	public void setTimeout(int timeout) {
		// Any int is accepted, including zero and negatives; no validation is done here.
		this.timeout = timeout;
	}
	/** 
     * Method to check if the CSUserDB instance 
     * has right set of details
     * 
     * @return Returns a boolean value 
     */
	public boolean hasValidDetails() {
		// Type 4 passes unconditionally, even with null description and display name.
		if ((type) == 4)
			return true;
		
		// For any other type, both description and displayName must be non-null; empty strings
		// still pass, and the name is not checked.
		if ((description == null) || (displayName == null))
			return false;
		
		return true;
	}
	
	 /** 
     * Method used to set the Enabled/Disabled status of the user database
     *
     * @param databaseOS True or False representing Enabled or Disabled Status  
     */
	public void setDatabaseOS(boolean databaseOS) {
		this.databaseOS = databaseOS;
	}
	 
	}
