/*
 * Wraps one server group by name so callers can read its attributes and change its members,
 * administrators, full name and description through calls on context.access. An instance is built
 * from full CSGroupData, from a lighter query record, or from the name alone; getFullName,
 * getDescription and getKind read the query record while one is held and otherwise the full data.
 * Full data is shared between instances through the process-wide "Group Cache", keyed by group
 * name, and refreshData fills that cache on a miss. Setters and delete drop both the cached entry
 * and the held query record before calling the server, so later reads use full data instead.
 * Equality and hashing compare names while tolerating an optional backslash domain prefix.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.common100.caches.CacheIfc;
import com.melvaza.common100.caches.CacheManager;
import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSPrincipalManager;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSGroupQueryRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.xml.ElementableUtils;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.text.Collator;
import java.util.Locale;

import org.dom4j.Element;

public class CSGroupImpl extends CSObject implements CSGroup 
{	
	/**
	 * Supplies the access service and session (csContext) for every server call, and the server
	 * name and locale used by equals.
	 */
	protected final RuntimeContext context;
	/**
	 * Full group data; stays null until loaded when the instance was built from a name or a query
	 * record.
	 */
	private CSGroupData data;
	
	/**
	 * Key for the shared cache and for every server call; null when the query record's getName
	 * failed.
	 */
	protected String 	name;
  private static final String GROUP_CACHE = "Group Cache";
  
  /**
   * Query result fields; once invalidateCache sets this to null, the getters switch to full data
   * for good.
   */
  protected CSGroupQueryRecord queryData;
  
	/**
	 * Returns null for a null name, so callers never get an instance without a cache and server
	 * key.
	 */
	public static CSGroup makeCSGroup(RuntimeContext context, String name) 
	{
		if(name!=null)
			return new CSGroupImpl(context, name);
		return null;
	}

	public CSGroupImpl(RuntimeContext context, CSGroupData data) 
	{
		this.context = context;
		this.data = data;
		this.name = data.getName();
		// Publishes the given data under its name, so other instances for the same group find it
		// in refreshData without a server call.
		CacheManager.getInstance().getCache(GROUP_CACHE).put(name,this.data);
	}
	
	public CSGroupImpl(RuntimeContext context, CSGroupQueryRecord record) 
	{
		// The record was just returned by the server, so it counts as validated now.
		this.lastValidatedTime = System.currentTimeMillis();
		this.context = context;
		this.queryData = record;
		this.name = null;
		try
		{
		   // A failing getName is swallowed and leaves name null; hashCode then throws and server
		   // calls get a null name.
		   name = queryData.getName();
		}
		catch(CSException e)
		{
		}
	}
	
	
	/**
	 * Loads nothing; full data is fetched on first read.
	 */
	public CSGroupImpl(RuntimeContext context, String name) 
	{
		this.context = context;
		this.name = name;
	}

	protected void refreshData() throws CSException 
	{
		// Cache first, server second; a fetched entry is stored so the next instance for this name
		// skips the server call.
		this.data = getEntryFromCache();
		if (this.data == null) {
			this.data = context.access.getGroupData(context.csContext, getName());
			putEntryIntoCache(this.data);
		}
		// The validation time is renewed on a cache hit as well as after a server fetch.
		this.lastValidatedTime= System.currentTimeMillis();
	}

		
	public String getName() 
	{
		return name;
	}
	/**
	 * Retrieve the users in the group.
	 * @param recursive true if groups within the group should be recursively explored. false if only users directly in this group should be returned.
	 */
	public CSIterator getUsers(boolean recursive) throws CSException
	{
		// recursive only chooses between mode values 2 and 1; start 0 and count -1 are passed
		// through unchanged.
		return new CSUserIteratorImpl(context, recursive ? 2 : 1, CSPrincipalManager.DEFAULT_USER_QUERY, name, 0, -1);
	}

	/**
	 * Retrieve the groups in the group.
	 * @param recursive true if groups within the group should be recursively explored. false if only groups directly in this group should be returned.
	 */
    public CSIterator getGroups(boolean recursive) throws CSException
	{
		// Same call as getParentGroups except for the fifth argument, 0 here and 1 there.
		return new CSGroupIteratorImpl(context, recursive ? 4 : 3, CSPrincipalManager.DEFAULT_GROUP_QUERY, name, 0, 0, -1);
	}

	/**
	 * Retrieve a list of administrators for this group.
	 */
	public CSIterator getAdministrators() throws CSException
	{
		// Administrators reuse the user iterator with mode 0 and the default user query.
		return new CSUserIteratorImpl(context, 0, CSPrincipalManager.DEFAULT_USER_QUERY, name, 0, -1);
	}

	public CSIterator getParentGroups(boolean recursive) throws CSException
	{
		return new CSGroupIteratorImpl(context, recursive ? 4 : 3, CSPrincipalManager.DEFAULT_GROUP_QUERY, name, 1, 0, -1);
	}

	public void addGroups(CSGroup[] groups) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException 
	{
		// A null or empty array returns at once with no server call; the other membership methods
		// follow the same rule.
		if (groups == null || groups.length == 0)
			return;
		
		String[] groupNames = new String[groups.length];
		for (int i = 0; i < groups.length; i++) 
		{
			groupNames[i] = groups[i].getName();
		}
		// All names go to the server in one call, in array order.
		context.access.addGroupsInGroup(context.csContext, getName(), groupNames); 
	}

	public void addUsers(CSUser[] users) throws CSAuthorizationException, CSRemoteException,CSExpiredSessionException, CSException 
	{
		if (users == null || users.length == 0)
			return;

		String[] groupNames = new String[users.length];
		for (int i = 0; i < users.length; i++) 
		{
			groupNames[i] = users[i].getName();
		}
		context.access.addUsersInGroup(context.csContext, getName(), groupNames);
	}

	public void removeGroups(CSGroup[] groups) throws CSAuthorizationException, CSRemoteException,CSExpiredSessionException, CSException 
	{
		if (groups == null || groups.length == 0)
			return;

		String[] groupNames = new String[groups.length];
		for (int i = 0; i < groups.length; i++) 
		{
			groupNames[i] = groups[i].getName();
		}
		context.access.removeGroupsInGroup(context.csContext, getName(), groupNames);
	
	}

	public void removeUsers(CSUser[] users) throws CSAuthorizationException, CSRemoteException,CSExpiredSessionException, CSException 
	{
		if (users == null || users.length == 0)
			return;

		String[] groupNames = new String[users.length];
		for (int i = 0; i < users.length; i++) 
		{
			groupNames[i] = users[i].getName();
		}
		context.access.removeUsersInGroup(context.csContext, getName(), groupNames);
	}

	public void delete() throws CSAuthorizationException, CSRemoteException,CSExpiredSessionException, CSException 
	{
		// The cache entry is dropped before the server delete, so it is gone even when the delete
		// throws.
		removeEntryFromCache();
		context.access.deleteGroup(context.csContext, getName());
	
	}

	/**
	 * Returns the group name as the display name.
	 */
	public String getDisplayName() throws CSExpiredSessionException,CSRemoteException,CSException 
	{		
		// Returns the group name, not the server's display name, which getFullName returns
		// instead.
		return getName();
	}

	/**
	 * Returns the fullname of this group.
	 * @return The group fullname
	 * @throws CSExpiredSessionException
	 * @throws CSRemoteException if a connection error occurs.
	 * @throws CSException if another error occurs.
	 */
	public String getFullName() throws CSExpiredSessionException,CSRemoteException,CSException 
	{
		if(this.queryData == null)
		{
		   // Full-data path: validate, then read the display name field of CSGroupData.
		   forceValid();
		   return getData().getDisplayName();
		}
		else
		{
			return getQueryData().getFullName();
		}
	}

	public void setFullName(String fullName)	throws CSExpiredSessionException,CSRemoteException,CSException 
	{
		// Clearing first makes the next getFullName read full data instead of the stale query
		// record.
		removeEntryFromCache();
		context.access.setGroupDisplayName(context.csContext, getName(), fullName);
	}

	/**
	 * Returns the description of this group.
	 * @return The group description
	 * @throws CSExpiredSessionException
	 * @throws CSRemoteException if a connection error occurs.
	 * @throws CSException if another error occurs.
	 */
	public String getDescription() throws CSExpiredSessionException,CSRemoteException,CSException 
	{
		if(this.queryData == null)
		{
   		forceValid();
	   	return getData().getDescription();
		}
		else
		{
			return getQueryData().getDescription();
		}
	}

	public void setDescription(String description) throws CSExpiredSessionException,CSRemoteException,CSException 
	{
		removeEntryFromCache();
		context.access.setGroupDescription(context.csContext, getName(), description);
		
	}

	public void addAdministrators(CSUser[] admins) throws CSAuthorizationException,CSRemoteException,CSExpiredSessionException,CSException 
	{
		if (admins == null || admins.length == 0)
			return;

		String[] userNames = new String[admins.length];
		for (int i = 0; i < admins.length; i++) 
		{
			userNames[i] = admins[i].getName();
		}
		context.access.addAdminsInGroup(context.csContext, getName(), userNames);
	}
	
	public void removeAdministrators(CSUser[] admins) throws CSAuthorizationException,CSRemoteException,CSExpiredSessionException,CSException 
	{
		if (admins == null || admins.length == 0)
			return;
		
		String[] userNames = new String[admins.length];
		for (int i = 0; i < admins.length; i++) 
		{
			userNames[i] = admins[i].getName();
		}
		context.access.removeAdminsInGroup(context.csContext, getName(), userNames);
	}

	/**
	 * Retrieve the group type.
	 * @return the kind of this group
	 * @throws CSExpiredSessionException
	 * @throws CSRemoteException if a connection error occurs.
	 * @throws CSException if another error occurs.
	 */
	public int getKind() throws CSAuthorizationException, CSRemoteException,CSExpiredSessionException,CSException 
	{
		// Validation runs for both paths, including when a query record answers.
		forceValid();
		if(this.queryData == null)
		{
    	forceValid();
   		return getData().getKind();
		}
		else
		{
			return getQueryData().getKind();
		}
	}

	/**
	 * Return the size of this group.
	 * @return the number of direct user + group members for this group
	 * @see #getMemberCount(boolean, boolean)
	 */
	public int getMemberCount() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException 
	{
		// Counts direct members only, groups included.
		return getMemberCount(false, true);
	}

	/**
	 * Returns the member count of this group as reported by the server.
	 */
	public int getMemberCount(boolean recursive, boolean countgroups) throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException 
	{
		// Not cached; each call asks the server.
		return context.access.getGroupMemberCount(context.csContext, getName(), recursive, countgroups);
	}

	
	public boolean isValid() 
	{
		try
		{
			// Any CSException from validation is reported as false instead of propagating.
			forceValid();
			return true;
		}
		catch(CSException e)
		{
			return false;
		}
	}
	
	public void invalidateCache()
	{
		super.invalidateCache();
		this.queryData=null;
		
	}
	
	
	/**
	 * Hold the last string built by toString and the time it was built.
	 */
	protected String stringRep = null;
	protected long lastStringCreatedTime = 0;
	
	public String toString()
	{
		try
		{
			if(this.queryData == null)
			{
				forceValid();
			}
		}
		catch(Exception e) //Cannot throw checked exception from toString
		{
			return this.getClass().getName()+":String conversion ERROR:";
		}

		StringBuffer buff = new StringBuffer();
		
		// Query-record path: each field has its own try, so a field absent from the query
		// (CSFieldNotInQueryException) leaves its label followed by a newline while the rest still
		// print.
		if(this.queryData != null)
		{
			buff.append("\n---\n");
			buff.append(this.getClass().getName());
			buff.append("{\n");
			buff.append("<<<<QUERY RESULT - MAY HAVE ADDITIONAL INFO>>>\n");
			buff.append("name="+this.getName()+"\n");
			
			try
			{
				buff.append("FullName= ");
				buff.append((this.getFullName()!= null ? this.getFullName() : null)+"\n");
			}
			catch(CSFieldNotInQueryException e)
			{
				buff.append("\n ");
			}
			catch(CSException e)
			{
				buff.append("\n ");
			}
			try
			{
				buff.append("DisplayName = ");
				buff.append((this.getDisplayName()!= null ? this.getDisplayName() : null)+"\n");
			}
			catch( CSFieldNotInQueryException e)
			{
				buff.append("\n ");
			}
			catch(CSException e)
			{
				buff.append("\n ");
			}
			try
			{
				buff.append("Description= ");
				buff.append((this.getDescription()!= null ? this.getDescription() : null)+"\n");
			}
			catch( CSFieldNotInQueryException e)
			{
				buff.append("\n ");
			}
			catch(CSException e)
			{
				buff.append("\n ");
			}
			try
			{
				buff.append("kind= "+this.getKind()+"\n");
			}
			catch( CSFieldNotInQueryException e)
			{
				buff.append("\n ");
			}
			catch(CSException e)
			{
				buff.append("\n ");
			}
			
			buff.append("}");
			buff.append("\n---\n");
			stringRep =buff.toString();
			lastStringCreatedTime = System.currentTimeMillis();
			return stringRep;
			
		}
		else
		{ 
			
			// Full-data path: any failure abandons the whole string and returns the error marker.
			try
			{
				buff.append("\n---\n");
				buff.append(this.getClass().getName());
				buff.append("{\n");
				buff.append("name= ");
				buff.append((this.getName() != null? this.getName() : null)+"\n");
				buff.append("FullName= ");
				buff.append((this.getFullName() != null? this.getFullName() : null)+"\n");
				buff.append("DisplayName = ");
				buff.append((this.getDisplayName() != null ? this.getDisplayName() : null)+"\n");
				buff.append("Description= ");
				buff.append((this.getDescription() != null ? this.getDescription() : null)+"\n");
				buff.append("kind= "+this.getKind()+"\n");
				buff.append("}");
				buff.append("\n---\n");
				stringRep = buff.toString();
				lastStringCreatedTime = System.currentTimeMillis();
				return stringRep;
			}
			catch(Exception e)
			{
				return getClass().getName()+":String conversion ERROR:";
			}
		}
		
	}
    @Override
	public int hashCode() {
		// This throws NullPointerException when the name is null, for example when a query record
		// had no name.
		// The domain prefix and case are left out so that names equal under equals hash alike.
		String hashName = this.getName();
		// For example "SRV\Editors" and "Editors" both hash as "editors"; with no backslash
		// indexOf gives -1, so substring(0) keeps the whole name.
		return hashName.substring(hashName.indexOf('\\') + 1).toLowerCase(Locale.ROOT).hashCode();
	}
    
	public boolean equals(Object o) 
	{
		if(o==null||!(o instanceof CSGroup))
			return false;
		CSGroup other = (CSGroup) o;
		boolean isEquals = false;
		String thisName = this.getName();
		String otherName = other.getName();
		//See whether the domain is pre-fixed or not.
		int thisDomainEnd = name.indexOf('\\');
		int otherDomainEnd = other.getName().indexOf("\\");
		// Neither name has a domain prefix: compared with String.equals, so case matters here.
		if(thisDomainEnd==-1&&otherDomainEnd==-1)
		{
			isEquals = thisName.equals(otherName);
		}
		else 
		{
			// The unprefixed side is prefixed with its own session's server name; the other side
			// only when it is a CSGroupImpl.
			if(thisDomainEnd==-1)
			{
				thisName = context.csContext.getServerName()+"\\"+thisName;
			}
			if(otherDomainEnd==-1&&other instanceof CSGroupImpl)
			{
				otherName = ((CSGroupImpl)other).context.csContext.getServerName()+"\\"+otherName;
				
			}
			
			// SECONDARY strength ignores case but not accents; with server name "SRV", "Editors"
			// becomes "SRV\Editors" and equals "srv\editors".
			Collator comparer = Collator.getInstance(context.csContext.getLocale()); 
			comparer.setStrength(Collator.SECONDARY); 
			isEquals = (comparer.compare(thisName, otherName)==0 ); 
		}
		return isEquals;
	}
		
	protected CSGroupData getData() throws CSException
	{
		// Validation runs before the field is returned, so callers never need to call forceValid
		// themselves.
		forceValid();
		return this.data;
	}
	
	protected CSGroupQueryRecord getQueryData() throws CSException
	{
		forceValid();
		return this.queryData;
	}
  
	private CSGroupData getEntryFromCache()	
	{
		CacheIfc cache = CacheManager.getInstance().getCache(GROUP_CACHE);
		// Returns null on a miss; the cast assumes only CSGroupData is stored under this cache
		// name.
		return (CSGroupData)cache.get(name);
	}

	private void putEntryIntoCache(CSGroupData groupData)
	{
		CacheIfc cache = CacheManager.getInstance().getCache(GROUP_CACHE);
		cache.put(name, groupData);
	}

	private void removeEntryFromCache()
	{
		// invalidateCache also clears queryData, so this drops both the query record and the
		// shared entry.
		this.invalidateCache();
		CacheIfc cache = CacheManager.getInstance().getCache(GROUP_CACHE);
		cache.remove(name);
	}

	public Element toElement(String elementName) {
		Element ele = ElementableUtils.newElement(elementName,this);
		ele.addAttribute("id", getName());
		// toElement declares no checked exceptions, so a server failure is rethrown as
		// RuntimeException with the cause kept.
		try {
			ele.addElement("Name").setText(getFullName());
		} catch (CSException e) {
			throw new RuntimeException("Error while communicating with TeamSite server: "+e.getMessage(),e);
		}
		return ele;
	}
}
