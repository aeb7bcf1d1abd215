/*
 * Exposes FileSysAuthServiceSciImpl over SOAP. Every method passes its arguments unchanged to the
 * superclass method of the same name and returns its result, if any. On CSException it either
 * rethrows the exception or throws the fault that CSSOAPFault.constructeSOAPFault builds from the
 * exception and the caller's CSContext. The static standard_fault flag, set from the soap-fault
 * system property in the constructor, picks between the two; this flag is separate from the one in
 * CommonServiceSOAPImpl.
 */
package com.melvaza.cssdk.sci.soap.filesysauth;

import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSWindowsACEData;
import com.melvaza.cssdk.access.pvt.CSWindowsACLData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.sci.filesysauth.FileSysAuthServiceSciImpl;
import com.melvaza.cssdk.sci.soap.util.CSSOAPFault;

import org.idoox.wasp.SoapFaultException;

public class FileSysAuthServiceSOAPImpl extends FileSysAuthServiceSciImpl
{
	/**
	 * Static and only ever set to true, so after one instance is built with soap-fault=standard,
	 * all instances rethrow CSException as is.
	 */
	public static boolean standard_fault;
	public FileSysAuthServiceSOAPImpl()
	{
		// Only the exact value standard turns the flag on; a missing or different value, such as
		// Standard, leaves it unchanged.
		String s = System.getProperty("soap-fault");
		if(s != null && s.equals("standard"))
		{
			standard_fault = true;
		}
	}
	
    public void addNewPermissionEntry(CSContext ctx, String path, String principal, String domain, int scope, boolean store)
            throws CSException, SoapFaultException 
	{
	// Only CSException is caught below; any other exception, including runtime ones, propagates
	// without conversion.
	try
        {
            // No checks happen here; the superclass gets ctx, path, principal, domain, scope and
            // store as given.
            super.addNewPermissionEntry(ctx, path, principal, domain, scope, store);
        }
        catch (CSException cse)
        {
            // With -Dsoap-fault=standard, a failure here reaches the SOAP layer as the original
            // CSException; otherwise the caller gets the constructed fault instead.
            if (standard_fault)
            {
                throw cse;
            }
            // Unlike CommonServiceSOAPImpl, the context is passed to the fault builder along with
            // the exception.
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void addPermissionEntry(CSContext ctx, String path, CSPermissionEntryData permEntry)
            throws CSException, SoapFaultException 
	{
	try
        {
            // The permission entry goes to the superclass as received; nothing is returned, so
            // success shows only as the absence of an exception.
            super.addPermissionEntry(ctx, path, permEntry);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void addWindowsACEs(CSContext ctx, String path, CSWindowsACEData[] aces)
            throws CSException, SoapFaultException 
	{
	try
        {
            // The ACE array is passed by reference to the superclass; a null or empty array is not
            // checked here.
            super.addWindowsACEs(ctx, path, aces);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public CSWindowsACEData createWindowsACE(CSContext ctx, String trustee, int aceType, int accessMask,
            boolean allowDenyAsDisplay) throws CSException, SoapFaultException 
	{
	try
        {
            // Returns the ACE data built by the superclass; trustee, type, mask and display flag
            // are not validated in this wrapper.
            return super.createWindowsACE(ctx, trustee, aceType, accessMask, allowDenyAsDisplay);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void disableWindowsACLInheritance(CSContext ctx, String path, boolean onFileOrFolder)
            throws CSException, SoapFaultException 
	{
	try
        {
            // The onFileOrFolder flag is forwarded unchanged to the superclass.
            super.disableWindowsACLInheritance(ctx, path, onFileOrFolder);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void enableWindowsACLInheritance(CSContext ctx, String path)
            throws CSException, SoapFaultException 
	{
	try
        {
            // Takes no flag, unlike the disable call; ctx and path go straight to the superclass.
            super.enableWindowsACLInheritance(ctx, path);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public CSPermissionInfoData[] getAllPermissionInfo(CSContext ctx, String filePath, String userId)
            throws CSException, SoapFaultException 
	{
	try
        {
            // The array from the superclass is returned as is, without copying.
            return super.getAllPermissionInfo(ctx, filePath, userId);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public CSRoleData[] getDelegableRoles(CSContext ctx, String filePath, String userId)
            throws CSException, SoapFaultException 
	{
	try
        {
            // Returns the role array from the superclass for the given path and user, without
            // copying.
            return super.getDelegableRoles(ctx, filePath, userId);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public CSPermissionInfoData[] getPermissionInfo(CSContext ctx, String filePath, boolean includeInheritedPermission, boolean includeDelegationPermission)
            throws CSException, SoapFaultException 
	{
	try
        {
            // Both include flags reach the superclass unchanged, so which entries come back is
            // decided there.
            return super.getPermissionInfo(ctx, filePath, includeInheritedPermission, includeDelegationPermission);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public CSOperationData[] getPermittedOperations(CSContext ctx, String filePath)
            throws CSException, SoapFaultException 
	{
	try
        {
            // The operations array is returned as the superclass produces it.
            return super.getPermittedOperations(ctx, filePath);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public CSRoleData[] getRoles(CSContext ctx, String filePath, String userId)
            throws CSException, SoapFaultException 
	{
	try
        {
            return super.getRoles(ctx, filePath, userId);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public int getUnixPermissionMode(CSContext ctx, String path)
            throws CSException, SoapFaultException 
	{
	try
        {
            // The int mode is returned as the superclass gives it; a CSException yields no value,
            // only the rethrow or the fault.
            return super.getUnixPermissionMode(ctx, path);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public CSWindowsACLData getWindowsACL(CSContext ctx, String areaRelativePath)
            throws CSException, SoapFaultException 
	{
	try
        {
            // The parameter is named areaRelativePath here but is forwarded exactly like path in
            // the other methods.
            return super.getWindowsACL(ctx, areaRelativePath);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public boolean isPermissionsInherited(CSContext ctx, String path)
            throws CSException, SoapFaultException 
	{
	try
        {
            // A false result and a failure stay distinct: a failure never returns false and always
            // throws.
            return super.isPermissionsInherited(ctx, path);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public boolean isPermitted(CSContext ctx, String filePath, String perm)
            throws CSException, SoapFaultException 
	{
	try
        {
            // perm is passed on as a string and is not parsed in this wrapper.
            return super.isPermitted(ctx, filePath, perm);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public boolean isPermittedOnTask(CSContext ctx, String filePath, String perm, int taskID)
           throws CSException, SoapFaultException 
	{
	try
        {
            // taskID is forwarded as given; no range check happens here.
            return super.isPermittedOnTask(ctx, filePath, perm, taskID);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public boolean isPrivate(CSContext ctx, String path)
            throws CSException, SoapFaultException 
	{
	try
        {
            // As with the other boolean checks, a failure throws rather than returning false.
            return super.isPrivate(ctx, path);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void removePermissionEntry(CSContext ctx, String filePath, CSPermissionEntryData permEntry)
            throws CSException, SoapFaultException 
	{
	try
        {
            // Mirrors addPermissionEntry: the entry object is forwarded as received.
            super.removePermissionEntry(ctx, filePath, permEntry);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void removeWindowsACEs(CSContext ctx, String path, CSWindowsACEData[] aces)
            throws CSException, SoapFaultException 
	{
	try
        {
            // The ACE array is forwarded by reference, as in addWindowsACEs.
            super.removeWindowsACEs(ctx, path, aces);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void setPermissionsInherited(CSContext ctx, String path, boolean setInherited)
            throws CSException, SoapFaultException 
	{
	try
        {
            // setInherited is forwarded unchanged; the enable and disable inheritance calls above
            // are separate superclass methods.
            super.setPermissionsInherited(ctx, path, setInherited);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void setPrivate(CSContext ctx, String path, boolean setPrivate)
            throws CSException, SoapFaultException 
	{
	try
        {
            super.setPrivate(ctx, path, setPrivate);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void setUnixPermissionMode(CSContext ctx, String path, int mode, boolean recursive)
            throws CSException, SoapFaultException 
	{
	try
        {
            // mode and recursive are passed through; this wrapper does not interpret the mode
            // bits.
            super.setUnixPermissionMode(ctx, path, mode, recursive);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}

	public void setWindowsACEs(CSContext ctx, String path, CSWindowsACEData[] aces)
            throws CSException, SoapFaultException 
	{
	try
        {
            // Forwards to the superclass set method rather than add or remove; the array is passed
            // by reference.
            super.setWindowsACEs(ctx, path, aces);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse, ctx);
        }
	}
}
