/*
 * Gives access to a user database's details, such as LDAP connection and attribute settings or
 * external-database parameters, by wrapping a CSUserDB record that may start out partial. A record
 * built from only a name and type is filled in on first need. Every detail getter checks
 * hasDBDetails and, while it is false, calls getDataFromServer. That method asks context.access
 * for the full record with the same name and type and replaces userDB with it. A failed fetch
 * leaves the flag false, so the next getter retries. The LDAP and external views are this same
 * object, handed out only for types 1 and 2.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSExternalDatabase;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSLDAPDatabase;
import com.melvaza.cssdk.access.CSUserDatabase;
import com.melvaza.cssdk.access.pvt.CSUserDB;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.RuntimeContext;

public class CSUserDatabaseImpl
    implements CSUserDatabase, CSLDAPDatabase, CSExternalDatabase
{
  /**
   * Supplies the access service and session token (context.access, context.csContext) that
   * getDataFromServer uses for the fetch.
   */
  protected final RuntimeContext context;

  /**
   * The current record. getDataFromServer swaps in a new object instead of updating this one, so
   * every getter must read through this field after any fetch.
   */
  private CSUserDB                userDB;
  /**
   * Package-visible. When true, userDB counts as complete and no getter contacts the server. It
   * starts true only for types 4 and 5 or for a supplied full record.
   */
  boolean                          hasDBDetails = false;

  /**
   * Returns null for a null name instead of building an object whose later fetch would fail with
   * "Database Name is NULL".
   */
  public static CSUserDatabase makeCSUserDatabase(RuntimeContext context,
                                                  String name,
                                                  int type)
  {
    if (name == null) {
      return null;
    } else {
      return new CSUserDatabaseImpl(context, name, type);
    }
  }
  
  public static CSUserDatabase makeCSUserDatabase(RuntimeContext context,
                                                  String name,
                                                  String displayName,
                                                  String description,
                                                  int type)
  {
    if (name == null) {
      return null;
    } else {
      return new CSUserDatabaseImpl(context, name, displayName, description, type);
    }
  }

  public CSUserDatabaseImpl(RuntimeContext context, String name, int type)
  {
    this.context = context;
    userDB = new CSUserDB(name,type);
    // these database types need no further details from the server
    if(type==4 || type==5)
      hasDBDetails = true;
  }
  
  public CSUserDatabaseImpl(RuntimeContext context, 
                            String name, 
                            String displayName,
                            String description,
                            int type)
  {
    this.context = context;
    userDB = new CSUserDB(name,displayName, description, type);
    // these database types need no further details from the server
    if(type==4 || type==5)
      hasDBDetails = true;
  }

  /**
   * A record supplied by the caller counts as complete, so no getter on this instance ever
   * triggers a fetch.
   */
  public CSUserDatabaseImpl(RuntimeContext context, CSUserDB userDBData)
  {
    this.context = context;
    userDB = userDBData;
    hasDBDetails = true;
  }

  public String getName() throws CSException
  {
    return userDB.getName();
  }

  public int getType() throws CSException
  {
    return userDB.getType();
  }

  public String getDisplayName() throws CSException
  {
    String dn = userDB.getDisplayName();
    // The server is asked only when the local display name is missing or blank; the value
    // returned is the one read after the fetch.
    if(hasDBDetails == false && (dn == null || dn.trim().length() == 0))
    {
      getDataFromServer();
      dn = userDB.getDisplayName();
    }
    return dn;
  }

  public String getDescription() throws CSException
  {
    String ds = userDB.getDescription();
    // Same rule as getDisplayName: a fetch happens only for a missing or blank local description,
    // and this call returns the fetched value.
    if(hasDBDetails == false && (ds == null || ds.trim().length() == 0))
    {
      getDataFromServer();
      ds = userDB.getDescription();
    }
    return ds;
  }

  /**
   * This and the following getters fetch whenever details are missing, not only when the field is
   * blank. After one successful fetch, later calls read the stored record.
   */
  public boolean isDatabaseOS() throws CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.databaseOS();
  }

  public int getTimeout() throws CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getTimeout();
  }

  public String getServerName()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getDescription();
  }

  public String getPort()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getPort();
  }

  
  public String getSearchKey()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getSearchkey();
  }

  
  public String getSSLPort()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getSslport();
  }


  public String getCAFile()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getCafile();
  }


  public String getDNBase()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getDnbase();
  }


  public String getAccountName()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getAccount();
  }


  public String getAccountPassword()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getPassword();
  }


  public String getAttrEmail()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getAttremail();
  }

  public String getAttrDisplayName()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getAttrdisplayname();
  }


  public String getAttrSyncName()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getAttrsyncname();
  }


  public String getAttrSyncValues()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getAttrsyncvalues();
  }


  public String getParamUsername()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getAccount();
  }


  public String getParamPassword()
      throws CSAuthorizationException,
             CSInvalidUserException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    if(hasDBDetails == false)
    {
      getDataFromServer();
    }
    return userDB.getPassword();
  }
  
  /**
   * Goes through getDescription and so follows its rule: a fetch happens only when the description
   * is missing or blank and details are not yet loaded.
   */
  public String getAuthenticationUrl ()
      throws CSAuthorizationException, CSInvalidUserException,
          CSRemoteException, CSExpiredSessionException, CSException
  {
    return this.getDescription ();
  }

  public CSLDAPDatabase getLDAPDatabaseDetails()
      throws CSAuthorizationException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    // Type 1 yields the LDAP view. Details are loaded before this object is returned, so its LDAP
    // getters do not fetch again. A failed fetch throws here instead of returning. Any other type
    // gives null.
    if( userDB.getType() == 1)
    {
      if(hasDBDetails == false)
        getDataFromServer();
      return this;
    } else {
      return null;
    }
  }

  public CSExternalDatabase getExternalDatabaseDetails()
      throws CSAuthorizationException,
             CSExpiredSessionException,
             CSRemoteException,
             CSException
  {
    // Type 2 yields the external view, with the same load-before-return rule as
    // getLDAPDatabaseDetails. Any other type gives null.
    if( userDB.getType() == 2)
    {
      if(hasDBDetails == false)
        getDataFromServer();
      return this;
    } else {
      return null;
    }
  }

  /**
   * Replaces userDB with the server's full record for the current name and type. The name and type
   * are read from the old record before it is replaced.
   */
  private void getDataFromServer() throws CSException
  {
    try {
      // This CSException is thrown inside the try block, so the catch below also resets the flag
      // before it is rethrown.
      if(userDB.getName() == null)
        throw new CSException(CSException.INVALID_INPUT_ERR, "Database Name is NULL");
      userDB = context.access.getUserDatabase(context.csContext,
                                              userDB.getName(), 
                                              userDB.getType());
      // The flag is set only after the assignment succeeds, so a thrown error can never leave it
      // true.
      hasDBDetails = true;
    } catch (CSException ex) {
      // Keeps the instance in the "not loaded" state so the next detail getter tries the fetch
      // again.
      hasDBDetails = false;
      throw ex;
    }
  }


  /**
   * May trigger a server fetch through getDisplayName. Any CSException is turned into an empty
   * string so that printing the object never throws a checked error.
   */
  @Override
  public String toString()
  {
    try{
      return getDisplayName();
    }catch(CSException cse){
      return "";
    }
  }
}
