/*
 * Serves access-management calls over SOAP by overriding methods of its base class, each with a
 * wrapper that calls the superclass method with the same arguments and hands back its result
 * unchanged. Every wrapper has the same shape: if the base call throws CSException, the shared
 * static flag standard_fault decides what happens. When the flag is true the exception is rethrown
 * as is. Otherwise it is passed to CSSOAPFault.constructeSOAPFault, together with a context or
 * string argument of the call, and whatever that returns is thrown instead. The flag is set from
 * the soap-fault system property when an instance is constructed, so it takes effect only after
 * construction and then applies to every instance. Exceptions of any other type pass through the
 * wrappers untouched.
 */
package com.melvaza.cssdk.sci.soap.access;

import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSLoginInfo;
import com.melvaza.cssdk.access.pvt.CSOperationCategoryData;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSRoleData;
import com.melvaza.cssdk.access.pvt.CSUserDB;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSErrorRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.common.pvt.CSVersionInfo;
import com.melvaza.cssdk.sci.access.AccessServiceSciImpl;
import com.melvaza.cssdk.sci.soap.util.CSSOAPFault;

import org.idoox.wasp.SoapFaultException;

/**
 * Adds no behaviour of its own to the base class beyond the choice of fault form. All checks,
 * lookups and updates behind these calls happen in AccessServiceSciImpl.
 */
public class AccessServiceSOAPImpl extends AccessServiceSciImpl {

    /**
     * Starts false, and in this file it is only ever set to true, by the constructor. Nothing here
     * resets it, so once one instance has seen soap-fault=standard, every later failure on any
     * instance is rethrown as a raw CSException, even if the property is later changed or removed.
     * Because it is public, code outside this class can also write it.
     */
    public static boolean standard_fault = false;

    /**
     * Runs on every construction, but it can only turn the flag on: an instance built without the
     * property leaves an earlier true value in place.
     */
    public AccessServiceSOAPImpl() {
        // System.getProperty returns null when the property is unset, for example when the JVM is
        // started without a -Dsoap-fault option.
        String fault_pref = System.getProperty("soap-fault");
        // The null test must come first, or equals would throw NullPointerException when the
        // property is unset. The comparison is case-sensitive: the value standard sets the flag,
        // while Standard or STANDARD leaves it false.
        if ((fault_pref != null) && (fault_pref.equals("standard"))) {
            standard_fault = true;
        }
    }

    /**
     * Sets the pattern the wrappers below repeat: forward, then on CSException choose between a
     * raw rethrow and a SOAP fault. The admin name array reaches the base class as the same
     * reference, with no null or empty check here.
     */
    public void addAdminsInGroup(CSContext aContext, String aGroupName, String[] aAdminNames)
            throws CSException, SoapFaultException {
        // Only the super call sits inside the try, so only exceptions raised by the base
        // implementation are subject to conversion.
        try {
            super.addAdminsInGroup(aContext, aGroupName, aAdminNames);
        } catch (CSException cse) {
            // The static flag is read when the failure happens, so a flag turned on by an instance
            // constructed later also changes how failures on this instance are reported.
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * aRoleNames is forwarded exactly as received. Whether duplicate or unknown role names cause a
     * CSException is decided entirely by the base class.
     */
    public void addDelegableRoles(CSContext aContext, String aGroupName, String[] aRoleNames)
            throws CSException, SoapFaultException {
        try {
            super.addDelegableRoles(aContext, aGroupName, aRoleNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Child group names are passed through in their given order. A failure anywhere in the base
     * call surfaces as a single exception for the whole call, in whichever form the flag selects.
     */
    public void addGroupsInGroup(CSContext aContext, String aGroupName, String[] aChildGroupNames)
            throws CSException, SoapFaultException {
        try {
            super.addGroupsInGroup(aContext, aGroupName, aChildGroupNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * aName and the operation names are forwarded without any check. On failure, the fault is
     * built from aContext, like the other context-based wrappers.
     */
    public void addOperations(CSContext aContext, String aName, String[] aOperationNames)
            throws CSException, SoapFaultException {
        try {
            super.addOperations(aContext, aName, aOperationNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Adds users to a group through the base class. The user name array is forwarded as is, so
     * null or empty arrays reach the base class unchanged.
     */
    public void addUsersInGroup(CSContext aContext, String aGroupName, String[] aUserNames)
            throws CSException, SoapFaultException {
        try {
            super.addUsersInGroup(aContext, aGroupName, aUserNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Takes no CSContext parameter, so on failure the fault builder receives the aLocale string
     * instead. The password and the other arguments are not given to the fault builder.
     */
    public CSLoginInfo beginSessionUsingPassword(String aUserName, String aPassword,
                                                 String aDomainName,
                                                 String aLocale, String aSOAPVersion,
                                                 String aExtraParams) throws CSException, SoapFaultException {

        try {
            return super.beginSessionUsingPassword(aUserName, aPassword, aDomainName,
                    aLocale, aSOAPVersion, aExtraParams);
        } catch (CSException cse) {
            // With the flag false and aLocale null, the fault builder is called with a null
            // string, and what that produces is decided inside CSSOAPFault.
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aLocale);
        }
    }

    /**
     * Unlike the two other session starters, which pass aLocale to the fault builder, this one
     * passes aDomainName, even though aLocale is also a parameter here.
     */
    public CSLoginInfo beginSessionUsingSessionString(String aSessionId, String aDomainName,
                                                      String aLocale, String aSOAPVersion)
            throws CSException, SoapFaultException {

        try {
            return super.beginSessionUsingSessionString(aSessionId, aDomainName, aLocale, aSOAPVersion);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aDomainName);
        }
    }

    /**
     * The parameter order differs from beginSessionUsingPassword: domain and locale come before
     * the password here, and the super call keeps that order. On failure the fault is built from
     * aLocale.
     */
    public CSLoginInfo beginSessionForTrustedUser(String aUserName, String aDomainName,
                                                  String aLocale, String aPassword,
                                                  String aSOAPVersion, String aDataString)
            throws CSException, SoapFaultException {
        try {
            return super.beginSessionForTrustedUser(aUserName, aDomainName, aLocale, aPassword, aSOAPVersion, aDataString);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aLocale);
        }
    }

    /**
     * A boolean result is returned only when the base call completes. A CSException is never
     * turned into false here; it is always thrown, in one of the two forms.
     */
    public boolean canModifyUserAttributes(CSContext aContext)
            throws CSException, SoapFaultException {
        try {
            return super.canModifyUserAttributes(aContext);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Nine arguments are forwarded by position. aIsEnabled and aIsDelegated are adjacent booleans,
     * and the two name arrays are adjacent String[] values, so swapping either pair would still
     * compile. The order in the super call must therefore match the base declaration exactly.
     */
    public CSRoleData createRole(CSContext aContext, String aName, String aDisplayName,
                                 String aDescription, boolean aIsEnabled,
                                 boolean aIsDelegated, int aLockingModel, String[] aAdminNames, String[] aMemberNames)
            throws CSException, SoapFaultException {
        try {
            return super.createRole(aContext, aName, aDisplayName,
                    aDescription, aIsEnabled, aIsDelegated, aLockingModel, aAdminNames, aMemberNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * aDescription comes before aDisplayName here, the reverse of createRole. The super call keeps
     * this method's order, so the two must not be swapped when editing.
     */
    public CSGroupData createTSGroup(CSContext aContext, String aName,
                                     String[] aAdminNames, String[] aMemberNames,
                                     String[] aRoleNames, String aDescription,
                                     String aDisplayName) throws CSException, SoapFaultException {
        try {
            return super.createTSGroup(aContext, aName, aAdminNames,
                    aMemberNames, aRoleNames, aDescription, aDisplayName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The password and personal fields go only to the base class. The fault builder receives just
     * the exception and aContext, and nothing here writes these values anywhere.
     */
    public CSUserData createTSUser(CSContext aContext, String aName, int aAuthType,
                                   String aDisplayName, String aPassword,
                                   String aFirstName, String aLastName,
                                   String aEmail, boolean aDefaultPrivileges)
            throws CSException, SoapFaultException {
        try {
            return super.createTSUser(aContext, aName, aAuthType, aDisplayName,
                    aPassword, aFirstName, aLastName, aEmail, aDefaultPrivileges);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }

    }

    /**
     * The URL string is forwarded without being parsed or checked in this wrapper.
     */
    public CSOperationData createUserOperation(CSContext aContext, String aName, String aDisplayName,
                                               String aDescription, String aURL) throws CSException, SoapFaultException {
        try {
            return super.createUserOperation(aContext, aName, aDisplayName, aDescription, aURL);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Void wrappers like this one have no return value that could signal absence, so a failure
     * reaches the caller only as an exception.
     */
    public void deleteGroup(CSContext aContext, String aName) throws CSException, SoapFaultException {
        try {
            super.deleteGroup(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Deletes a role through the base class, with aName forwarded unchanged and the fault built
     * from aContext on failure.
     */
    public void deleteRole(CSContext aContext, String aName) throws CSException, SoapFaultException {
        try {
            super.deleteRole(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Same shape as deleteGroup and deleteRole. Nothing here checks that aName exists before the
     * base call.
     */
    public void deleteTSUser(CSContext aContext, String aName) throws CSException, SoapFaultException {
        try {
            super.deleteTSUser(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The context is used twice: once as the session argument to the base class and, if that call
     * fails, once more as input to the fault builder.
     */
    public void endSession(CSContext aContext) throws CSException, SoapFaultException {
        try {
            super.endSession(aContext);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Returns the base class's array reference as it is, so a null or empty result goes to the
     * SOAP layer unchanged.
     */
    public String[] getAdministrableBranchesForUser(CSContext aContext, String aUserName)
            throws CSException, SoapFaultException {
        try {
            return super.getAdministrableBranchesForUser(aContext, aUserName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Returns the base class's admin name array without copying or filtering it.
     */
    public String[] getAdminsInGroup(CSContext aContext, String aGroupName)
            throws CSException, SoapFaultException {
        try {
            return super.getAdminsInGroup(aContext, aGroupName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The int aType is forwarded without a range check. Any value, including zero or a negative
     * number, reaches the base class as given.
     */
    public CSOperationCategoryData[] getAllOperationCategories(CSContext aContext, int aType)
            throws CSException, SoapFaultException {
        try {
            return super.getAllOperationCategories(aContext, aType);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Has only the context argument. The result array is passed back untouched.
     */
    public CSOperationData[] getAllOperations(CSContext aContext)
            throws CSException, SoapFaultException {
        try {
            return super.getAllOperations(aContext);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Like getAllOperations, but for roles. The same context is used for the fault if the base
     * call fails.
     */
    public CSRoleData[] getAllRoles(CSContext aContext)
            throws CSException, SoapFaultException {
        try {
            return super.getAllRoles(aContext);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * aIsPublicOnly is forwarded as is. Any filtering it causes happens in the base class.
     */
    public CSRoleData[] getDelegableRoles(CSContext aContext, String aName, boolean aIsPublicOnly)
            throws CSException, SoapFaultException {
        try {
            return super.getDelegableRoles(aContext, aName, aIsPublicOnly);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Keyed by a session id rather than a context, so the fault builder gets the raw aSessionId
     * string. aSOAPVersion is forwarded to the base class but plays no part in fault construction.
     */
    public String[] getDomains(String aSessionId, String aSOAPVersion)
            throws CSException, SoapFaultException {
        try {
            return super.getDomains(aSessionId, aSOAPVersion);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aSessionId);
        }
    }

    /**
     * Returns the group data object from the base class. This wrapper does not map a missing group
     * to null; that outcome depends only on the base call.
     */
    public CSGroupData getGroupData(CSContext aContext, String aName)
            throws CSException, SoapFaultException {
        try {
            return super.getGroupData(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Both boolean options are forwarded in order. A count of zero is an ordinary return value.
     * This wrapper adds no sentinel count, and a failure leaves it only as an exception.
     */
    public int getGroupMemberCount(CSContext aContext, String aGroupName, boolean aIsRecursive, boolean aFlags)
            throws CSException, SoapFaultException {
        try {
            return super.getGroupMemberCount(aContext, aGroupName, aIsRecursive, aFlags);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * A single-name lookup; the name is forwarded as received.
     */
    public CSOperationCategoryData getOperationCategoryData(CSContext aContext, String aName)
            throws CSException, SoapFaultException {
        try {
            return super.getOperationCategoryData(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Same shape as getOperationCategoryData, returning one operation's data.
     */
    public CSOperationData getOperationData(CSContext aContext, String aName)
            throws CSException, SoapFaultException {
        try {
            return super.getOperationData(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Forwards aIsPublicOnly in the same position as getDelegableRoles does.
     */
    public CSOperationData[] getOperations(CSContext aContext, String aName, boolean aIsPublicOnly)
            throws CSException, SoapFaultException {
        try {
            return super.getOperations(aContext, aName, aIsPublicOnly);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The requested property names are forwarded, and the name-value pairs come back unchanged.
     * Matching results to requested names is left to the base class.
     */
    public CSNameValuePair[] getProperties(CSContext aContext, String aName, String[] aPropertyNames)
            throws CSException, SoapFaultException {
        try {
            return super.getProperties(aContext, aName, aPropertyNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Session-id based like getDomains. On failure, aSessionId is the only value the fault builder
     * gets besides the exception.
     */
    public String getServerOSEncoding(String aSessionId, String aSOAPVersion)
            throws CSException, SoapFaultException {
        try {
            return super.getServerOSEncoding(aSessionId, aSOAPVersion);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aSessionId);
        }
    }

    /**
     * Returns the base class's int unchanged. This wrapper does not interpret the value.
     */
    public int getServerOSType(String aSessionId, String aSOAPVersion)
            throws CSException, SoapFaultException {
        try {
            return super.getServerOSType(aSessionId, aSOAPVersion);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aSessionId);
        }
    }

    /**
     * The only wrapper without arguments, so the fault builder is called with the exception alone.
     */
    public CSVersionInfo getServerVersion()
            throws CSException, SoapFaultException {
        try {
            return super.getServerVersion();
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse);
        }
    }

    /**
     * Returns the user data object as produced by the base class.
     */
    public CSUserData getUserData(CSContext aContext, String aName)
            throws CSException, SoapFaultException {
        try {
            return super.getUserData(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * A false return means the base class answered no. A failure during the check is not turned
     * into false; it is thrown.
     */
    public boolean isGroup(CSContext aContext, String aName)
            throws CSException, SoapFaultException {
        try {
            return super.isGroup(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Same behaviour as isGroup, for users.
     */
    public boolean isUser(CSContext aContext, String aName)
            throws CSException, SoapFaultException {
        try {
            return super.isUser(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Looks up a role by name, with the same fault handling as getGroupData.
     */
    public CSRoleData lookupRole(CSContext aContext, String aName)
            throws CSException, SoapFaultException {
        try {
            return super.lookupRole(aContext, aName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * aMaxResultSize, aOffset and the aFlags word are forwarded without bounds checks. A zero or
     * negative size reaches the base class as given.
     */
    public CSQueryResult queryGroups(CSContext aContext, int aWhich, String aSearchString, String aOfType,
                                     int aMaxResultSize, int aOffset, int aFlags)
            throws CSException, SoapFaultException {
        try {
            return super.queryGroups(aContext, aWhich, aSearchString, aOfType,
                    aMaxResultSize, aOffset, aFlags);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The long query id is forwarded without narrowing, together with the row limit and offset.
     */
    public CSQueryResult queryGroupsWithQueryId(CSContext aContext, long aQueryId,
                                                int aMaxRowCount, int aOffset)
            throws CSException, SoapFaultException {
        try {
            return super.queryGroupsWithQueryId(aContext, aQueryId,
                    aMaxRowCount, aOffset);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Mirrors queryGroups, but the size parameter is named aMaxRowCount instead of aMaxResultSize.
     * The argument order is otherwise the same.
     */
    public CSQueryResult queryUsers(CSContext aContext, int aWhich, String aSearchString, String aOfType,
                                    int aMaxRowCount, int aOffset, int aFlags)
            throws CSException, SoapFaultException {
        try {
            return super.queryUsers(aContext, aWhich, aSearchString, aOfType, aMaxRowCount, aOffset, aFlags);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Mirrors queryGroupsWithQueryId for users. The long id and the two ints are forwarded
     * unchanged.
     */
    public CSQueryResult queryUsersWithQueryId(CSContext aContext, long aQueryId,
                                               int aMaxRowCount, int aOffset)
            throws CSException, SoapFaultException {
        try {
            return super.queryUsersWithQueryId(aContext, aQueryId, aMaxRowCount, aOffset);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The counterpart of addAdminsInGroup, with identical argument handling and fault choice.
     */
    public void removeAdminsInGroup(CSContext aContext, String aGroupName, String[] aAdminNames)
            throws CSException, SoapFaultException {
        try {
            super.removeAdminsInGroup(aContext, aGroupName, aAdminNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The counterpart of addDelegableRoles.
     */
    public void removeDelegableRoles(CSContext aContext, String aGroupName, String[] aRoleNames)
            throws CSException, SoapFaultException {
        try {
            super.removeDelegableRoles(aContext, aGroupName, aRoleNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The counterpart of addGroupsInGroup. Child names go through in their given order.
     */
    public void removeGroupsInGroup(CSContext aContext, String aGroupName, String[] aChildGroupNames)
            throws CSException, SoapFaultException {
        try {
            super.removeGroupsInGroup(aContext, aGroupName, aChildGroupNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The counterpart of addOperations.
     */
    public void removeOperations(CSContext aContext, String aName, String[] aOperationNames)
            throws CSException, SoapFaultException {
        try {
            super.removeOperations(aContext, aName, aOperationNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Property names are forwarded as given. Whether unknown names are ignored or rejected is
     * decided by the base class.
     */
    public void removeProperties(CSContext aContext, String aName, String[] aPropertyNames)
            throws CSException, SoapFaultException {
        try {
            super.removeProperties(aContext, aName, aPropertyNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Takes a single operation name rather than an array, unlike removeOperations.
     */
    public void removeUserOperation(CSContext aContext, String aUserOperation)
            throws CSException, SoapFaultException {
        try {
            super.removeUserOperation(aContext, aUserOperation);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The counterpart of addUsersInGroup.
     */
    public void removeUsersInGroup(CSContext aContext, String aGroupName, String[] aUserNames)
            throws CSException, SoapFaultException {
        try {
            super.removeUsersInGroup(aContext, aGroupName, aUserNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Uses the same parameter list as addDelegableRoles and removeDelegableRoles. What "set" means
     * for the existing roles is decided by the base class.
     */
    public void setDelegableRoles(CSContext aContext, String aGroupName, String[] aRoleNames)
            throws CSException, SoapFaultException {
        try {
            super.setDelegableRoles(aContext, aGroupName, aRoleNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The description string is forwarded as received, including null or empty values.
     */
    public void setGroupDescription(CSContext aContext, String aGroupName, String aDescription)
            throws CSException, SoapFaultException {
        try {
            super.setGroupDescription(aContext, aGroupName, aDescription);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Works the same way as setGroupDescription, but for the display name.
     */
    public void setGroupDisplayName(CSContext aContext, String aGroupName, String aDisplayName)
            throws CSException, SoapFaultException {
        try {
            super.setGroupDisplayName(aContext, aGroupName, aDisplayName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The int nLockingModel is forwarded with no range check, just like aLockingModel in
     * createRole.
     */
    public void setLockingModel(CSContext aContext, String aName, int nLockingModel)
            throws CSException, SoapFaultException {
        try {
            super.setLockingModel(aContext, aName, nLockingModel);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    public void setOperations(CSContext aContext, String aName, String[] aOperationNames)
            throws CSException, SoapFaultException {
        try {
            super.setOperations(aContext, aName, aOperationNames);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The flag is forwarded to the base class unchanged.
     */
    public void setOverrideWorkareaPermissions(CSContext aContext, String aName,
                                               boolean aFlag)
            throws CSException, SoapFaultException {
        try {
            super.setOverrideWorkareaPermissions(aContext, aName, aFlag);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Same shape as setOverrideWorkareaPermissions, with its own base method.
     */
    public void setOverrideWorkflowPermissions(CSContext aContext, String aName, boolean aFlag)
            throws CSException, SoapFaultException {
        try {
            super.setOverrideWorkflowPermissions(aContext, aName, aFlag);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Writes the name-value pairs through the base class. The array reference is passed on as is.
     */
    public void setProperties(CSContext aContext, String aName, CSNameValuePair[] aNameValues)
            throws CSException, SoapFaultException {
        try {
            super.setProperties(aContext, aName, aNameValues);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Role_Name and Desc are forwarded in this order. Their names differ from the a-prefixed style
     * used elsewhere, but they are ordinary parameters.
     */
    public void setRoleDescription(CSContext aContext, String Role_Name, String Desc)
            throws CSException, SoapFaultException {
        try {
            super.setRoleDescription(aContext, Role_Name, Desc);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Same as setRoleDescription, but for the display name.
     */
    public void setRoleDisplayName(CSContext aContext, String Role_Name, String DispName)
            throws CSException, SoapFaultException {
        try {
            super.setRoleDisplayName(aContext, Role_Name, DispName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Both aUserData and the aAttributes int are passed as received. Which fields are applied is
     * decided by the base class.
     */
    public void setUserAttributes(CSContext aContext, String aName,
                                  CSUserData aUserData, int aAttributes)
            throws CSException, SoapFaultException {
        try {
            super.setUserAttributes(aContext, aName, aUserData, aAttributes);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Takes nine arguments with aIsEnabled last, unlike createRole, where the enabled flag follows
     * the description. The super call keeps this method's order.
     */
    public CSOperationData createCustomUserOperation(CSContext aContext, String aName, String
            aDisplayName, String aDescription, String aURL, int
                                                             aLockingModel, String[] aAdminNames, String[] aMemberNames,
                                                     boolean aIsEnabled)
            throws CSException, SoapFaultException {
        try {
            return super.createCustomUserOperation(aContext, aName, aDisplayName, aDescription,
                    aURL, aLockingModel,
                    aAdminNames, aMemberNames, aIsEnabled);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The category-kind boolean is forwarded last, in the same position it has in the parameter
     * list.
     */
    public CSOperationCategoryData createOperationCategory(CSContext aContext, String aName, String
            aDisplayName, String aDescription, boolean aIsUserOperationCategory)
            throws CSException, SoapFaultException {
        try {
            return super.createOperationCategory(aContext, aName, aDisplayName, aDescription,
                    aIsUserOperationCategory);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * aTryDeleteOperations is forwarded unchanged. Any cascade it triggers happens in the base
     * class.
     */
    public void removeOperationCategory(CSContext aContext, String aOperationCategoryName,
                                        boolean aTryDeleteOperations) throws CSException, SoapFaultException {
        try {
            super.removeOperationCategory(aContext, aOperationCategoryName, aTryDeleteOperations);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Whatever records the base class puts in the returned CSErrorRecord array come back as a
     * normal return. Only a thrown CSException goes through the fault choice.
     */
    public CSErrorRecord[] createTSUsers(CSContext aContext, CSUserData[] aUserData)
            throws CSException, SoapFaultException {
        try {
            return super.createTSUsers(aContext, aUserData);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * aKind is an int forwarded without validation.
     */
    public CSOperationData[] getOperationsOfKind(CSContext aContext, int aKind)
            throws CSException, SoapFaultException {
        try {
            return super.getOperationsOfKind(aContext, aKind);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * The database id string and the int user type go to the base class unchanged.
     */
    public CSUserDB getUserDatabase(CSContext aContext, String aDatabaseId, int aUserType)
            throws CSException, SoapFaultException {
        try {
            return super.getUserDatabase(aContext, aDatabaseId, aUserType);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Returns the base class's database array as it is.
     */
    public CSUserDB[] searchDatabases(CSContext aContext, int aUserType)
            throws CSException, SoapFaultException {
        try {
            return super.searchDatabases(aContext, aUserType);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Declares only CSException, unlike the wrappers above it, which also list SoapFaultException.
     * The catch block is otherwise the same.
     */
    public int getEditableUserAttributes(CSContext aContext, String aUserType)
            throws CSException {
        try {
            return super.getEditableUserAttributes(aContext, aUserType);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }

    /**
     * Same declared exceptions and catch logic as getEditableUserAttributes, but it takes a user
     * name instead of a user type.
     */
    public int getEditableAttributesOfUser(CSContext aContext, String aUserName)
            throws CSException {
        try {
            return super.getEditableAttributesOfUser(aContext, aUserName);
        } catch (CSException cse) {
            if (standard_fault)
                throw cse;
            else
                throw CSSOAPFault.constructeSOAPFault(cse, aContext);
        }
    }
}
