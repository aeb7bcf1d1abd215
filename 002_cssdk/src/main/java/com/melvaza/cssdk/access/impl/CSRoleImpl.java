package com.melvaza.cssdk.access.impl;

import com.melvaza.common100.caches.CacheIfc;
import com.melvaza.common100.caches.CacheManager;
import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;

/**
 * Implementation of the {@link CSRole} interface 
 * <p>
 * An instance of this class can be obtained from {@link CSRoleManager#lookupRole  lookupRole}
 * </p>
 *
 * @see CSRole
 */

public class CSRoleImpl extends CSObject implements CSRole
{
	protected RuntimeContext context;
    private CSRoleData data;
	private String name;
    /**
     * Cache name shared by every CSRoleImpl, so role data cached by one instance is seen by all
     * instances that use the same role name.
     */
    private static final String ROLE_CACHE = "Role Cache";
	
	/**
	 * Constructor. 
	 *
	 * @param context The runtime context of the session
	 * @param data The back end data for the role implementation object
	 *
	 */
	public CSRoleImpl(RuntimeContext context, CSRoleData data)
	{
		this.context = context;
        this.data = data;
		// data must not be null here; its name becomes the key for the shared role cache.
		this.name = data.getName();

        CacheIfc cache = CacheManager.getInstance().getCache(ROLE_CACHE);
        // Every construction from server data overwrites the cached entry for this role name.
        cache.put(this.name, this.data);
    }

	
	/**
	 * Constructor. 
	 *
	 * @param context The runtime context of the session
	 * @param name The role name
	 *
	 */
	public CSRoleImpl(RuntimeContext context, String name)
	{
		// Built from a name alone, data stays null until forceValid triggers refreshData.
		this.context = context;
		
		this.name = name;
	}

	/**
	 * @return The role name
	 */
	public String getName() 
    {
		return this.name;
	}

	/**
	 * @see CSRole#getDisplayName()
	 */	
	public String getDisplayName() throws CSException 
    {
		// forceValid must run first so data is loaded or refreshed before it is read; the other
		// getters follow the same rule.
		forceValid();

		return this.data.getDisplayName();
	}

	/**
	 * @see CSRole#setDisplayName(String)
	 */	
	public void setDisplayName(String displayName) throws CSException 
    {
        // The cache entry is cleared before the server update, so the next read fetches fresh data
        // rather than the old cached value.
        removeEntryFromCache();

        context.access.setRoleDisplayName(context.csContext, getName(), displayName);
	}

	/**
	 * @see CSRole#getDescription()
	 */	
	public String getDescription() throws CSException 
	{
		forceValid();

		return this.data.getDescription();
	}

	/**
	 * @see CSRole#setDescription(String)
	 */	
	public void setDescription(String description)  throws CSException 
    {
        removeEntryFromCache();

        context.access.setRoleDescription(context.csContext, getName(), description);
	}

	/**
	 * @see CSRole#isOverrideWorkflowPermissions()
	 */	
	public boolean isOverrideWorkflowPermissions() throws CSException 
	{
		forceValid();

		return this.data.isOverrideWorkflowPermissions();
	}

	/**
	 * @see CSRole#setOverrideWorkflowPermissions(boolean)
	 */	
	public void setOverrideWorkflowPermissions(boolean override)  throws CSException 
	{
        removeEntryFromCache();

        context.access.setOverrideWorkflowPermissions(context.csContext, getName(), override);
	}

	/**
	 * @see CSRole#isOverrideWorkareaPermissions()
	 */	
	public boolean isOverrideWorkareaPermissions() throws CSException 
	{
		forceValid();

		return this.data.isOverrideWorkareaPermissions();
	}

	/**
	 * @see CSRole#setOverrideWorkareaPermissions(boolean)
	 */	
	public void setOverrideWorkareaPermissions(boolean override) throws CSException 
	{
		removeEntryFromCache();

        context.access.setOverrideWorkareaPermissions(context.csContext, getName(), override);
	}

	/**
	 * @see CSRole#getLockingModel()
	 */	
	public int getLockingModel()  throws CSException 
	{
		forceValid();

		return this.data.getLockingModel();
	}

	/**
	 * @see CSRole#setLockingModel(int)
	 */	
	public void setLockingModel(int lockingModel) throws CSException 
    {
        removeEntryFromCache();

        context.access.setLockingModel(context.csContext, getName(), lockingModel);
	}
	/**
	 * @see CSRole#addOperations(CSOperation[])
	 */	
	public void addOperations(CSOperation op[]) throws CSException
	{
		String[] opNameList = null;

		// A null or empty array is a silent no-op and the server is not called.
		if ((op == null) || (op.length == 0))
		{
			return;
		} 

		opNameList = new String[op.length];
		for (int i = 0; i < op.length; i++)
		{
			opNameList[i] = op[i].getName();
		}		

		context.access.addOperations(context.csContext, getName(), opNameList);
    }

	/**
	 * @see CSRole#removeOperations(CSOperation[])
	 */
	public void removeOperations(CSOperation op[])
			throws CSException
	{
		String[] opNameList = null;

		if ((op == null) || (op.length == 0))
		{
			return;
		} 

		opNameList = new String[op.length];
		for (int i = 0; i < op.length; i++)
		{
			opNameList[i] = op[i].getName();
		}		

		context.access.removeOperations(context.csContext, getName(), opNameList);
	}

	/**
	 * Delegate the specified array of CSRoles to this role
	 *
	 * @param role Array of CSRoles to be delegated
	 *
	 * @exception CSException 
	 */
	public void addDelegableRoles(CSRole role[]) 
		throws CSException
	{
		String[] roleNameList = null;

		if ((role == null) || (role.length == 0))
		{
			return;
		} 

		roleNameList = new String[role.length];
		for (int i = 0; i < role.length; i++)
		{
			roleNameList[i] = role[i].getName();
		}		

		context.access.addDelegableRoles(context.csContext, getName(), roleNameList);
		
    }

	/**
	 * Remove the specified array of CSRoles from delegation from this role
	 *
	 * @param role Array of CSRoles
	 *
	 * @exception CSException 
	 */
	public void removeDelegableRoles(CSRole role[])
			throws CSException
	{
		String[] roleNameList = null;

		if ((role == null) || (role.length == 0))
		{
			return;
		} 

		roleNameList = new String[role.length];
		for (int i = 0; i < role.length; i++)
		{
			roleNameList[i] = role[i].getName();
		}		

		context.access.removeDelegableRoles(context.csContext, getName(), roleNameList);
		
	}

	/**
	 * Set the specified array of CSRoles to be all that can be delegated to from this role
	 *
	 * @param role Array of CSRoles to be set for delegation
	 *
	 * @exception CSException 
	 */
	public void setDelegableRoles(CSRole role[]) 
		throws   CSException
	{
        String[] roleNameList = null;

		// A null or empty array returns without calling the server, so this cannot be used to
		// clear every delegable role.
		if ((role == null) || (role.length == 0))
		{
			return;
		}

        roleNameList = new String[role.length];
        for (int i = 0; i < role.length; i++)
        {
            roleNameList[i] = role[i].getName();
        }

        context.access.setDelegableRoles(context.csContext, getName(), roleNameList);
	}

	/**
	 * Retrieve CSRole objects for all roles that can be delegated to from this role
	 *
	 * @return An array of CSRole objects
	 *
	 * @exception CSException 
	 */
	public CSRole[] getDelegableRoles() 
					throws   CSException
	{
		CSRole[] roles = null;

		CSRoleData[] rt = context.access.getDelegableRoles(context.csContext, getName(), false);

		// An empty server result is reported as null rather than a zero-length array.
		if ((rt == null) || (rt.length == 0))
		{
			return null;
		}
        
		roles = new CSRole[rt.length];

        for (int i = 0; i < rt.length; i++)
        {
			// Building each role through the data constructor also refreshes the shared cache
			// entry for that role.
			roles[i] = new CSRoleImpl(context, rt[i]);
		}

		return roles;
	}

	/**
	 * @see CSRole#getOperations()
	 */	
	public CSOperation[] getOperations() throws CSException 
					
	{
		CSOperation[] operations = null;

		CSOperationData[] rt = context.access.getOperations(context.csContext, getName(), false);

		if ((rt == null) || (rt.length == 0))
		{
			return null;
		}
        
		operations = new CSOperation[rt.length];

        for (int i = 0; i < rt.length; i++)
        {
			operations[i] = new CSOperationImpl(context, rt[i]);
		}

		return operations;
	}

	/**
	 * @see CSRole#setOperations(CSOperation[])
	 */	
	public void setOperations(CSOperation op[]) throws CSException 
	{
		String[] opNameList = null;

		if ((op == null) || (op.length == 0))
		{
			return;
		}

		opNameList = new String[op.length];
		for (int i = 0; i < op.length; i++)
		{
			opNameList[i] = op[i].getName();
		}		

		context.access.setOperations(context.csContext, getName(), opNameList);
	}
	
	/**
	 * Delete the role
	 *
	 * @throws CSException 
	 */
	public void delete() throws CSException 
    {
        // The cache entry is removed before the delete so no stale data remains for this name.
        removeEntryFromCache();

        context.access.deleteRole(context.csContext, getName());
	}

    /**
     * {@inheritDoc}
     * @see CSObject#isValid()
     */
    @Override
    public boolean isValid()
    {
        try {
            // getData calls forceValid, so a failed refresh shows up as a CSException and yields
            // false.
            if (getData() != null && !getData().isValid())
                return false;

            forceValid();
        } catch (CSException e) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * @throws CSException 
     * @see CSObject#refreshData()
     */
    @Override
    protected void refreshData() throws CSException
    {
        // The shared cache is tried first; the server is asked only when no entry exists for this
        // name.
        data = getEntryFromCache();

        if (data == null)
        {
            data = context.access.lookupRole(context.csContext, name);

            // The value fetched from the server is cached even when it is null.
            putEntryIntoCache(data);
        }
        // Records when the data was last refreshed for the validity checks in CSObject.
        lastValidatedTime = System.currentTimeMillis();
    }

    /**
     * Return the part of this object that actually contains the data from the database.
     *
     * @return This objects data
     *
     * @exception CSAuthorizationException Thrown if the user is not authorized to read the role
     * @exception CSObjectNotFoundException Thrown if the role does not exist
     * @exception CSRemoteException Thrown if the server cannot be reached
     * @exception CSException Thrown for all other exceptions
     */
    protected CSRoleData getData()
        throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException
    {
        forceValid();
        return data;
    }

    /**
     * Diagnostic routine to output a meaningful string from this object.
     *
     * @return String version of this object
     *
     */
    @Override
    public String toString ()
    {
        try {
            StringBuffer buff = new StringBuffer();
            buff.append("\n---\n");
            buff.append (this.getClass ().getName ());
            buff.append ("{\n");
            buff.append ("name=" +
            				 getName()+
                             "\n");
            buff.append ("DisplayName=" +
                    		 getDisplayName() +
                             "\n");
            buff.append ("Description=" +
                    		 getDescription() +
                             "\n");
            buff.append ("overrideWorkflowPermissions=" +
                    		 isOverrideWorkflowPermissions() +
                             "\n");
            buff.append ("overrideWorkareaPermissions=" +
                    		 isOverrideWorkareaPermissions() +
                             "\n");
            buff.append ("lockingModel=" +
                    		 getLockingModel() +
                             "\n");
            
            buff.append ("}\n");
            return buff.toString();
        } catch (Exception e)
        {
            // Any failure while reading attributes, including a failed refresh, is reported in the
            // string instead of being thrown.
            return this.getClass ().getName () + ":String conversion ERROR:";
        }
    }

    /**
     * Get the Role data from roleCache
     * @return data CSRoleData
     */
    private CSRoleData getEntryFromCache()
    {
        CacheIfc cache = CacheManager.getInstance().getCache(ROLE_CACHE);
        return (CSRoleData) cache.get(name);
    }

     /**
     * Put the specified CSRoleData data in the roleCache
     * @param roleData CSRoleData
     */
    private void putEntryIntoCache(CSRoleData roleData)
    {
        CacheIfc cache = CacheManager.getInstance().getCache(ROLE_CACHE);
        cache.put(name, roleData);
    }

    /**
     * Remove CacheEntry for the Role.
     */
    private void removeEntryFromCache()
    {
        // Clears this object's own validity state as well as the shared cache, so both sources are
        // reloaded on the next read.
        invalidateCache();
        CacheIfc cache = CacheManager.getInstance().getCache(ROLE_CACHE);
        cache.remove(name);
    }
}
