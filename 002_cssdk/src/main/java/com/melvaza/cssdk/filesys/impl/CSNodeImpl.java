/*
 * Serves as the shared base for node implementations, holding the runtime context and the node's
 * virtual path. It forwards permission, role, privacy and inheritance queries and changes to
 * context.filesysauth, passing context.csContext and the path as a string. Where the backend
 * returns data records, it wraps each in the matching Impl class. getUsersWithAnyRoles is built on
 * getPermissionInfo through getUserSetWithRole: permission entries are filtered by role, groups
 * are expanded into their users, and the results are merged into one set. toElement adds vpath and
 * deleted attributes to the base XML element.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSPermissionEntryImpl;
import com.melvaza.cssdk.access.impl.CSPermissionInfoImpl;
import com.melvaza.cssdk.access.impl.CSRoleImpl;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSVPath;

import java.util.HashSet;
import java.util.Set;

import org.dom4j.Element;

/**
 * Miscellaneous methods common to implementations of CSNode.
 */
abstract class CSNodeImpl extends CSObject implements CSNode
{
   /**
    * The path string is turned into a CSVPath once here; later calls reuse nodeVPath instead of
    * reparsing it.
    */
   public CSNodeImpl(RuntimeContext context, String path)
	{
		this.context = context;
		nodeVPath = FileSysUtils.makeCSVPath(context, path);
	}
	
	/**
	 * Returns null, not an empty array, when the backend gives null or zero records; for two
	 * records it returns two wrappers in the same order.
	 */
	public CSPermissionInfo[] getPermissionInfo(boolean includeOwners, boolean includeInherited)
		throws CSException
	{
		CSPermissionInfo[] infoResult = null;
		
		CSPermissionInfoData[] rt = context.filesysauth.getPermissionInfo(context.csContext, getVPath().toString(), includeOwners, includeInherited);
		
		if( (rt != null) && (rt.length != 0) )
		{
			infoResult = new CSPermissionInfoImpl[rt.length];
			for (int i = 0; i < rt.length; ++i)
			{
				infoResult[i] = new CSPermissionInfoImpl(context, rt[i]);
			}		
		}
		
		return infoResult;
	}
	
	public boolean isPrivate() throws CSException
	{
		return context.filesysauth.isPrivate(context.csContext, getVPath().toString());

	}
	
	public boolean isPermissionsInherited() throws CSException
	{
		return context.filesysauth.isPermissionsInherited(context.csContext, nodeVPath.toString());
	}

	/**
	 * The operation is sent by name only, so operations with equal names are treated the same.
	 */
	public boolean isPermittedOnTask(CSOperation operation, int taskId) throws CSException 
	{
		return context.filesysauth.isPermittedOnTask(context.csContext, nodeVPath.toString(), operation.getName(), taskId);
	}
	
	public boolean isPermitted(CSOperation operation) throws CSException
	{
		return context.filesysauth.isPermitted(context.csContext, nodeVPath.toString(), operation.getName());
	}
	
	/**
	 * Like getPermissionInfo, an empty backend result becomes null rather than an empty array.
	 */
	public CSRole[] getDelegableRoles(CSUser user) throws CSException
	{
		CSRole[] roles = null;
		
		CSRoleData[] rt = context.filesysauth.getDelegableRoles(context.csContext, getVPath().toString(), user.getName());
		
		if( (rt != null) && (rt.length != 0) )
		{
			roles = new CSRole[rt.length];
			for (int i = 0; i < rt.length; i++)
			{
				roles[i] = new CSRoleImpl(context, rt[i]);
			}
		}
		
		return roles;
	}
	
	/**
	 * Unlike getDelegableRoles, only a null backend result becomes null; a zero-length result
	 * yields an empty array.
	 */
	public CSRole[] getRoles(CSUser user) throws CSException
	{
		CSRoleData[] roles = context.filesysauth.getRoles(context.csContext, getVPath().toString(), 
				user.getName());
		
		if (roles == null)
		{
			return null;
		}

		CSRole[] result = new CSRole[roles.length];
		
		for (int i = 0; i < roles.length; ++i)
		{
			result[i] = new CSRoleImpl(context, roles[i]);
		}
		
		return result;
	}
	
	/**
	 * A null role disables filtering and collects every user from every entry. Duplicates collapse
	 * only as far as the user objects' equals and hashCode agree.
	 */
	private Set getUserSetWithRole(String role) throws CSException
	{
		Set userSet = new HashSet();
		
		// get permission info
		CSPermissionInfo[] infoSet = getPermissionInfo(true, true);
		// Null permission info, which includes the empty case, gives an empty set rather than
		// null.
		if (infoSet == null)
		{
			return userSet;
		}

		// go through the permission info, boil up each user in each entry into set
		for (int i = 0; i < infoSet.length; ++i)
		{
			CSPermissionEntry[] entries = infoSet[i].getPermissionEntries();
			for (int j = 0; j < entries.length; j++)
			{
				// if role filtering is requested and the role found does not match, ignore
				CSPermissionEntry pe = entries[j];
				if( (role != null) && !role.equals(pe.getRole().getName()) )
					continue;
								
				// get the user from the permission entry
				// if a group, get all the children
				CSPrincipal principal = entries[j].getPrincipal();
				if (principal instanceof CSUser)
				{
					userSet.add((CSUser)principal);
				}
				else
				{
					// Each principal must be either a CSUser or a CSGroup; any other type makes
					// this cast throw ClassCastException.
					CSGroup group = (CSGroup) principal;
					CSIterator iter = group.getUsers(true);
					while (iter.hasNext())
					{
						userSet.add((CSUser)iter.next());
					}
				}
			}
		}// done going through all permission info to build up user set
		
		return userSet;
	}
	
 	private CSUser[] getUsersWithRole(String role) throws CSException
	{
 		return (CSUser[]) getUserSetWithRole(role).toArray(new CSUser[0]);
	}	
		
	/**
	 * Each role costs one getPermissionInfo backend call, so {"a","b"} makes two calls. Null roles
	 * gives an empty array, while a null element inside roles matches every user.
	 */
	public CSUser[] getUsersWithAnyRoles(String[] roles) throws CSException
	{
		Set users = new HashSet();		
		
		if (roles != null)
		{
			for (int i = 0; i < roles.length; ++i)
				users.addAll(getUserSetWithRole(roles[i]));
		}
				
		return (CSUser[]) users.toArray(new CSUser[0]);
	}
	
	/**
	 * The entry must be a CSPermissionEntryImpl, because its backing data record is what gets
	 * sent; other implementations throw ClassCastException.
	 */
	public void removePermissionEntry(CSPermissionEntry pe) throws CSException
	{
		context.filesysauth.removePermissionEntry(context.csContext, getVPath().toString(), 
				((CSPermissionEntryImpl) pe).getData());
	}
	
	public void addPermissionEntry(CSPermissionEntry pe) throws CSException
	{
		context.filesysauth.addPermissionEntry(context.csContext, getVPath().toString(), 
				((CSPermissionEntryImpl) pe).getData());
	}
	
	/**
	 * The backend receives only names, so the isGroup flag is the only way it can tell a group
	 * from a user with the same name.
	 */
	public void addPermissionEntry(CSRole role, CSPrincipal principal, int kind) throws CSException
	{
		String roleName = role.getName();
		String principalName = principal.getName();
		boolean isGroup = false;
		if (principal instanceof CSGroup)
			isGroup = true;
		context.filesysauth.addNewPermissionEntry(context.csContext, getVPath().toString(), roleName, principalName, kind, isGroup);

	}
	
	public void setPrivate(boolean inPrivate) throws CSException
	{
		context.filesysauth.setPrivate(context.csContext, getVPath().toString(), inPrivate);
	}

	public void setPermissionsInherited(boolean inherit) throws CSException
	{
		context.filesysauth.setPermissionsInherited(context.csContext, getVPath().toString(), inherit);
	}
	
	/**
	 * toElement cannot declare CSException, so failures from getVPath or getKind are rethrown
	 * unchecked with the original as the cause.
	 */
	public Element toElement(String elementName)
	{
		Element ele = super.toElement(elementName);	
		try
		{
			ele.addAttribute("vpath",getVPath().getPathNoServer().toString());
			// kind 3 is a deleted node
			ele.addAttribute("deleted",Boolean.toString(getKind() == 3));
		}
		catch (CSException e)
		{
			throw new RuntimeException("Error while communicating with TeamSite: " + e.getMessage(), e);
		}
		return ele;
	}

	/**
	 * Both fields are shared with subclasses; CSHoleImpl reads nodeVPath for its exception
	 * messages.
	 */
	protected RuntimeContext context;
	protected CSVPath nodeVPath;   
}
