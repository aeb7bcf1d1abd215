/*
 * Represents one user by name, reading attributes either from a query record (queryData) or from
 * lazily loaded CSUserData. When queryData is present, the attribute getters read it and never
 * load data. Otherwise they call forceValid, inherited from CSObject, before reading data.
 * refreshData fills data from the shared "User Cache", keyed by normalized name, and falls back to
 * context.access. Each setter sends a single attribute with one change-mask bit and evicts the
 * cache entry first, so a later load must reread. Other methods hand properties, group iteration,
 * roles, branches and deletion to the services in context, and getUserDatabase maps the user's
 * kind to a database type.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.common100.caches.CacheIfc;
import com.melvaza.common100.caches.CacheManager;
import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSPrincipalManager;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.CSUserDatabase;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSUserDB;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.access.pvt.CSUserQueryRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.xml.ElementableUtils;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.impl.CSBranchImpl;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.util.Locale;

import org.dom4j.Element;

public class CSUserImpl extends CSObject implements CSUser
{
  /**
   * Supplies the access, file-system and authorization services plus the session token that every
   * server call passes.
   */
  protected final RuntimeContext context;
  /**
   * May carry a domain prefix before a backslash. Server calls use it as given, while cache keys
   * use getNormalizedName.
   */
  private String                  name;
  /**
   * Null until refreshData runs or the CSUserData constructor supplies it. Query-backed instances
   * keep it null until getUserId loads it.
   */
  private CSUserData              data;

  /**
   * Name of the cache shared by every instance through CacheManager. Its entries map a normalized
   * user name to a CSUserData.
   */
  private static final String USER_CACHE = "User Cache";

  /**
   * When non-null, the attribute getters answer from this record and skip forceValid and the
   * cache.
   */
  protected CSUserQueryRecord queryData;
  
  /**
   * Bits of the change mask passed to setUserAttributes, with values 1, 2, 4, 8 and 16. Each
   * setter sends exactly one, telling the server which field of the partial CSUserData to apply.
   */
  protected static final int CHANGE_USER_FULL_NAME = 1;
  protected static final int CHANGE_USER_DESCRIPTION = (1<<1);
  protected static final int CHANGE_USER_ISMASTER = (1<<2);
  protected static final int CHANGE_USER_EMAIL = (1<<3);
  protected static final int CHANGE_USER_PREFERREDUI = (1<<4);
  
  public static CSUser makeCSUser(RuntimeContext context, String name)
  {
    if (name == null) {
      return null;
    } else {
      return new CSUserImpl(context,name);
    }
  }

  public CSUserImpl(RuntimeContext context, String name)
  {
      this.context = context;
      this.name = name;
  }

  /**
   * Puts the supplied data into the shared cache, replacing any entry for the same normalized
   * name.
   */
  public CSUserImpl(RuntimeContext context, CSUserData data)
  {
    this.context = context;
    this.data = data;
    this.name = data.getName();
    CacheManager.getInstance().getCache(USER_CACHE).put(getNormalizedName(), this.data);
  }

  /**
   * Does not fill data. Marks the object as validated now and takes the name from the query
   * record. If reading the name fails, name stays null.
   */
  public CSUserImpl(RuntimeContext context, CSUserQueryRecord queryData)
  {
    lastValidatedTime = System.currentTimeMillis();
    this.context = context;
    this.queryData = queryData;
    try {
      this.name = queryData.getName();
    } catch (CSException ex) {
      this.name = null;
    }
  }

  /**
   * Checks the shared cache first and goes to the server only on a miss, storing the result.
   * lastValidatedTime is updated either way, so a cache hit also counts as validation.
   */
  @Override
  protected void refreshData() throws CSException
  {
      data = getEntryFromCache();
      if (data == null) {
          data = context.access.getUserData(context.csContext, name);
          this.putEntryIntoCache(data);
      }
      lastValidatedTime = System.currentTimeMillis();
  }

  public CSNameValuePair[] getProperties(String[] names)
      throws CSAuthorizationException,
             CSExpiredSessionException,
             CSInvalidUserException,
             CSRemoteException,
             CSException
  {
    return context.access.getProperties(context.csContext, getName(), names);
  }

  public void setProperties(CSNameValuePair[] nvPair)
      throws CSAuthorizationException,
             CSExpiredSessionException,
             CSInvalidUserException,
             CSRemoteException,
             CSException
  {
    int length = nvPair.length;
    context.access.setProperties(context.csContext, getName(), nvPair);
  }

  public void removeProperties(String[] names)
      throws CSAuthorizationException,
             CSExpiredSessionException,
             CSInvalidUserException,
             CSRemoteException,
             CSException
  {
	// Rejects a null array before any server call is made.
	if (null == names) {
  	  throw new NullPointerException();
  	}
    context.access.removeProperties(context.csContext, getName(), names);
  }

  public String getName()
  {
    return this.name;
  }
  
  /**
   * Drops the domain: "DOM\\bob" gives "bob" and "bob" stays "bob". With a trailing backslash, as
   * in "DOM\\", endOfDomain equals length-1, so the whole name is returned.
   */
  public String getShortName ()
  {
    int endOfDomain = this.name.indexOf ('\\');
    return (endOfDomain != -1 && endOfDomain < this.name.length ()-1) ?
        this.name.substring (endOfDomain+1) : this.name;
  }

  /**
   * Uppercases only the domain part, including the backslash, and keeps the user part: "dom\\Bob"
   * gives "DOM\\Bob". A name without a backslash, or ending in one, is returned unchanged. The
   * uppercasing uses the default locale.
   */
  public String getNormalizedName()
  {
      int endOfDomain = this.name.indexOf('\\');
      return (endOfDomain != -1 && endOfDomain < this.name.length() - 1) ?
              this.name.substring(0, endOfDomain + 1).toUpperCase() + this.name.substring(endOfDomain + 1) :
              this.name;
  }

  public CSIterator getParentGroups(boolean recursive) throws CSException
  {
    // recursive selects mode 2, otherwise mode 1. Offset 0 and maxElements -1 are passed, the same
    // arguments the paged overload takes from its caller.
    return new CSGroupIteratorImpl (context, recursive ? 2 : 1,
         CSPrincipalManager.DEFAULT_GROUP_QUERY, this.name, 1,
         0, -1);
  }
  
  /**
   * Mode 0 with the default group query, offset 0 and maxElements -1.
   */
  public CSIterator getAdministrableGroups() throws CSException
  {
    return new CSGroupIteratorImpl (context, 0,
        CSPrincipalManager.DEFAULT_GROUP_QUERY, name, 1, 0, -1);
  }
  
  public CSIterator getAdministrableGroups (String groupQuery,
      int offset, int maxElements) throws CSException
  {
    return new CSGroupIteratorImpl (context, 0, 
        groupQuery, name, 1, offset, maxElements);
  }

  public void delete() throws CSException
  {
    // Evicts the cache before the server delete, so the cached data is gone even if the delete
    // throws.
    removeEntryFromCache();
    context.access.deleteTSUser(context.csContext, getName());
  }

  public CSRole[] getRoles(CSNode node) throws CSException
  {
    // A null node sends an empty path to getRoles.
    String nodeVPath = "";
    if (node!=null) nodeVPath = node.getVPath().toString();
    CSRoleData[] roles = context.filesysauth.getRoles(context.csContext, nodeVPath, getName());
    // A null answer from the server is passed on as null, not as an empty array.
    if (roles == null)
      return null;
    CSRole[] result = new CSRole[roles.length];
    for (int i=0;i<roles.length;i++) {
      result[i] = new CSRoleImpl(context, roles[i]);
    }
    return result;
  }

  public CSBranch[] getAdministrableBranches() throws CSException
  {
    String[] adminBranches = context.filesys.getAdministrableBranchesForUser(context.csContext, getName());
    if (adminBranches == null)
      return null;
    CSBranch[] result = new CSBranch[adminBranches.length];
    for (int i=0;i<adminBranches.length;i++) {
      result[i] = new CSBranchImpl(context, adminBranches[i]);
    }
    return result;
  }

  public int getKind() throws CSException
  {
    if (queryData==null) {
      forceValid();
      return data.getKind();
    } else {
      return queryData.getKind();
    }
  }

  /**
   * Falls back to the normalized name when the full name is null or only whitespace. For example,
   * a full name of "  " with name "dom\\bob" gives "DOM\\bob".
   */
  public String getDisplayName() throws CSException
  {
    String displayName = this.getFullName();
    if ( displayName == null || displayName.trim().equals("") )
    {
      displayName = getNormalizedName();
    }
    return displayName;
  }

  public String getFullName() throws CSException
  {
    if (queryData==null) {
      forceValid();
      return data.getDisplayName();
    } else {
      return queryData.getFullName();
    }
  }

  public void setFullName(String fullName) throws CSException
  {
    // Only fullName is set. The other fields are null, false or 0, and the mask bit tells the
    // server to apply fullName alone.
    CSUserData userData = new CSUserData(name, fullName, null,
        null, null, false, 0);
    // Evicting before the update means a later load rereads from the server. The cache stays
    // cleared even if the update throws.
    this.removeEntryFromCache();
    context.access.setUserAttributes(context.csContext, getName(), userData, 
        CSUserImpl.CHANGE_USER_FULL_NAME);
  }

  public String getDescription() throws CSException
  {
    if (queryData==null) {
      forceValid();
      return data.getDescription();
    } else {
      return queryData.getDescription();
    }
  }
  
  public void setDescription(String description) throws CSException
  {
    CSUserData userData = new CSUserData(name, null, description,
        null, null, false, 0);
    this.removeEntryFromCache();
    context.access.setUserAttributes(context.csContext, getName(), userData, 
        CSUserImpl.CHANGE_USER_DESCRIPTION);
  }

  public String getEmailAddress() throws CSException
  {
    if (queryData==null) {
      forceValid();
      return data.getEmailAddress();
    } else {
      return queryData.getEmailAddress();
    }
  }
  
  public void setEmailAddress(String emailAddress) throws CSException
  {
    // Dereferences the argument so that a null throws NullPointerException before the cache is
    // evicted or the server is called.
    emailAddress.length();
    CSUserData userData = new CSUserData(name, null, null,
        emailAddress, null, false, 0);
    this.removeEntryFromCache();
    context.access.setUserAttributes(context.csContext, getName(), userData, 
        CSUserImpl.CHANGE_USER_EMAIL);
  }

  public String getPreferredUI() throws CSException
  {
      if (queryData==null) {
      forceValid();
      return data.getPreferredUI();
    } else {
      return queryData.getPreferredUI();
    }
  }
  
  public void setPreferredUI( String preferredUI ) throws CSException
  {
    CSUserData userData = new CSUserData(name, null, null,
        null, preferredUI, false, 0);
    this.removeEntryFromCache();
    context.access.setUserAttributes(context.csContext, getName(), userData, 
        CSUserImpl.CHANGE_USER_PREFERREDUI);
  }

  public boolean isMaster() throws CSException
  {
      if (queryData==null) {
      forceValid();
      return data.isMaster();
    } else {
      return queryData.isMaster();
    }
  }
  
  public void setMaster(boolean master) throws CSException
  {
    CSUserData userData = new CSUserData(name, null, null, null, 
        null, master, 0);
    this.removeEntryFromCache();
    context.access.setUserAttributes(context.csContext, getName(), userData, 
        CSUserImpl.CHANGE_USER_ISMASTER);
    
  }
  
  /**
   * True only if forceValid completes without a CSException. Any other exception propagates.
   */
  public boolean isValid()
  {
    try {
      forceValid();
    } catch (CSException ex) {
      return false;
    }
    return true;
  }

  public CSUserDatabase getUserDatabase() throws CSException
  {
    String dbname;
    int typ;
    if (queryData==null) {
      forceValid();
      dbname = data.getDatabase();
      typ = data.getKind();
    } else {
      dbname = queryData.getDatabase();
      typ = queryData.getKind();
    }

    // map the user kind to the kind of user database
    int dbType;
    // Worked mapping: kinds 4 and 8 give type 1, kind 32 gives type 2, and kind 2 gives type 5.
    // Every other kind, including 1 and 16, falls to type 4.
    if(typ == 4 || typ == 8) {
      dbType = 1;
    }
    else if(typ == 32) {
      dbType = 2;
    }
    else if(typ == 2) {
      dbType = 5;
    }
    else {
      dbType = 4;
    }
    
    // Kinds 16 and 1 with a blank database name get a made-up "OS" handle of type 4, which
    // CSUserDatabaseImpl treats as complete without a fetch.
    if((typ == 16 || typ == 1) &&
        (dbname==null || dbname.trim().length()==0)) {
      return CSUserDatabaseImpl.makeCSUserDatabase(context,"OS","OS","OS", dbType);
    }
    // Kind 2 always gets a "NONOS" handle of type 5, whatever database name is stored.
    if(typ == 2)
      return CSUserDatabaseImpl.makeCSUserDatabase(context,"NONOS","NONOS","NONOS", dbType);

    if (dbname==null || dbname.trim().length()==0)
    {
      throw new CSException(CSException.INVALID_INPUT_ERR,"Empty or invalid database name");
    }

    try {
      // The server's full record is wrapped by the constructor that marks details as loaded, so
      // its getters make no further calls.
      CSUserDB userDB = context.access.getUserDatabase(context.csContext,dbname, dbType);
      CSUserDatabase result = new CSUserDatabaseImpl(context, userDB);
      return result;
    } catch (CSException ex) {
      // A not-found error becomes a null result. Every other error is rethrown.
      if (ex.getErrorCode() == CSObjectNotFoundException.NOTFOUND_ERR) return null;
      throw ex;
    }
  }

  /**
   * Kinds 2, 8 and 32 count as non-OS. Since getKind may call forceValid, this check can reach the
   * server.
   */
  public boolean isNonOSUser() throws CSException
  {
    int typ = getKind();
    if (typ == 2
        || typ == 8
        || typ == 32) {
        return true;
    }
    return false;
  }

  public int getEditableAttributesOfUser()
  throws CSAuthorizationException,
  CSRemoteException,
  CSExpiredSessionException,
  CSException
  {
      return context.access.getEditableAttributesOfUser( context.csContext, name);
  }

  /**
   * For query-backed users, each field that the query did not fetch (CSFieldNotInQueryException)
   * is skipped. Any other exception gives the fallback error string. The Id line calls getUserId,
   * which can load full data.
   */
  @Override
  public String toString()
  {
    try{
      if (this.queryData != null) {
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(this.getClass().getName());
        buff.append("{\n");
        buff.append("name=" + this.getName() + "\n");
        try{
        buff.append("FullName=" + this.getFullName() + "\n");
        }catch(CSFieldNotInQueryException e){}
        try{
        buff.append("Description=" + this.getDescription() + "\n");
        }catch(CSFieldNotInQueryException e){}
        try{
        buff.append("EmailAddress=" + this.getEmailAddress() + "\n");
        }catch(CSFieldNotInQueryException e){}
        try{
        buff.append("PreferredUI=" + this.getPreferredUI() + "\n");
        }catch(CSFieldNotInQueryException e){}
        try{
        buff.append("IsMaster=" + this.isMaster() + "\n");
        }catch(CSFieldNotInQueryException e){}
        try{
        buff.append("kind=" + this.getKind() + "\n");
        }catch(CSFieldNotInQueryException e){}
        buff.append("Id=" + this.getUserId() + "\n");
        buff.append("}\n");
        return buff.toString();
      }else{
        // Without query data every getter loads through forceValid, and any failure falls through
        // to the fallback string.
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(this.getClass().getName());
        buff.append("{\n");
        buff.append("name=" + this.getName() + "\n");
        buff.append("FullName=" + this.getFullName() + "\n");
        buff.append("Description=" + this.getDescription() + "\n");
        buff.append("EmailAddress=" + this.getEmailAddress() + "\n");
        buff.append("PreferredUI=" + this.getPreferredUI() + "\n");
        buff.append("IsMaster=" + this.isMaster() + "\n");
        buff.append("kind=" + this.getKind() + "\n");
        buff.append("Id=" + this.getUserId() + "\n");
        buff.append("}\n");
        return buff.toString();
      }
    }
    catch(Exception e){
      return this.getClass().getName() + ":String conversion ERROR:";
    }
  }

  /**
   * Equality uses the user id, so the hash leaves out the domain and case: the spellings of one
   * user's name ("bob", "dom\\bob", "DOM\\Bob") share a hash.
   */
  @Override
  public int hashCode() {
    return getShortName().toLowerCase(Locale.ROOT).hashCode();
  }

  /**
   * Two users are equal only when both user ids are non-null and byte-for-byte identical.
   * getUserId may load data from the server and throws RuntimeException if that fails.
   */
  @Override
  public boolean equals(Object o) {
    if ( o != null && o instanceof CSUserImpl ) {
      CSUserImpl other = (CSUserImpl)o;
      byte [] idBytes = getUserId();
      byte [] otherIdBytes = other.getUserId();
      if (idBytes == null) {
    	  return false;
      }
      if (otherIdBytes == null) {
    	  return false;
      }
      int numBytes = idBytes.length;
      int otherNumBytes = otherIdBytes.length;
      if (numBytes != otherNumBytes)
      {
    	  return false;
      }
      for (int i = 0; i < numBytes; i++)
      {
    	  if (idBytes[i] != otherIdBytes[i])
    	  {
    		  return false;
    	  }
      }
      return true;
    }
    else
      return false;
  }

    private CSUserData getEntryFromCache()
    {
        CacheIfc cache = CacheManager.getInstance().getCache(USER_CACHE);
        // The key is the normalized name, so "dom\\bob" and "DOM\\bob" share one entry but "bob"
        // has its own.
        return (CSUserData) cache.get(getNormalizedName());
    }

    private void putEntryIntoCache(CSUserData userData)
    {
        CacheIfc cache = CacheManager.getInstance().getCache(USER_CACHE);
        cache.put(getNormalizedName(), userData);
    }

    private void removeEntryFromCache()
    {
        // Calls the inherited invalidateCache first, then removes the shared entry under the
        // normalized name.
        this.invalidateCache();
        CacheIfc cache = CacheManager.getInstance().getCache(USER_CACHE);
        cache.remove(getNormalizedName());
    }
    
  @Override
  public Element toElement(String elementName)
  {
    // The id attribute is the raw name. Reading the full name or email may contact the server, and
    // a CSException is wrapped in RuntimeException because this method declares no checked
    // exceptions.
    Element ele =  ElementableUtils.newElement(elementName, this);
    ele.addAttribute("id",getName());
    try {
      ele.addElement("Name").setText(getFullName());
      ele.addElement("Email").setText(getEmailAddress());
      return ele;
    } catch (CSException e) {
      throw new RuntimeException("Error while communicating with TeamSite server: "+e.getMessage(), e);
    }
  }

  /**
   * When data is null, as for a query-backed instance, it calls invalidateCache and then
   * forceValid before reading data. A CSException from that load is wrapped in RuntimeException.
   */
  private byte[] getUserId()
  {
    if (data == null) {
        try {
            invalidateCache();
            forceValid();
        } catch (CSException e) {
            throw new RuntimeException("Error while communicating with TeamSite server: "+e.getMessage(), e);
        }
        return data.getUserId();
    } else {
    	return data.getUserId();
    }
  }
  

}
