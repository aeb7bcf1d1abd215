/*
 * Represents the workarea placeholder node that sits under a branch and lists that branch's
 * workareas as its children. Its path is fixed at construction as the branch path plus a shared
 * placeholder name. Owner, group, readability and validity come straight from the branch.
 * Permission checks go to the runtime context's file-system authorization service, keyed by the
 * placeholder path. Operations that would change or list ownership, privacy, roles or permission
 * entries throw CSUnsupportedOpException.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSPlaceHolder;
import com.melvaza.cssdk.filesys.CSVPath;

/**
 * Implementation of the interface {@link CSPlaceHolder}.
 * 
 * @see CSPlaceHolder
 * @see CSNode
 */
public class CSWorkareaPlaceHolderImpl implements CSPlaceHolder {
    /**
     * Supplies filesysauth and csContext for the permission checks, and is handed to
     * FileSysUtils.areNodesEqual so that server names and types can be compared.
     */
    protected RuntimeContext context;
    /**
     * Parent of this placeholder; the owner, group, readable and valid queries and the child
     * listing are all forwarded to it.
     */
    protected CSBranch branch;
    /**
     * Set once in the constructor and never reassigned; it backs getVPath, hashCode, toString,
     * isPermitted and the path carried by the setOwner and setGroup exceptions.
     */
    protected CSVPath phVPath; //placeholder VPath
    /**
     * Static, so every instance reports the same name; it is the first entry of
     * CSVPath.AREA_PLACEHOLDERS.
     */
    protected static final String PLACEHOLDER_NAME = CSVPath.AREA_PLACEHOLDERS[0];

    /**
     * Constructs a new CSWorkareaPlaceHolderImpl
     * 
     * @param context
     * @param branch
     */
    public CSWorkareaPlaceHolderImpl(RuntimeContext context, CSBranch branch) {
        this.context = context;
        this.branch = branch;
        // The branch must be non-null because its vpath is read here; the placeholder path is that
        // vpath with PLACEHOLDER_NAME appended as one more segment.
        this.phVPath = branch.getVPath().concat(PLACEHOLDER_NAME);
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSPlaceHolder#getName()
     */
    public String getName() {
        return PLACEHOLDER_NAME;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSPlaceHolder#getBranch()
     */
    public CSBranch getBranch() {
        return branch;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getKind()
     */
    public int getKind() throws CSException {
        return CSPlaceHolder.WORKAREA_PLACEHOLDER_KIND;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getChildren()
     */
    public CSNode[] getChildren() throws CSException {
        // Nothing is cached, so each call asks the branch again and reflects workareas added or
        // removed since the last call.
        return branch.getWorkareas();
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getParent()
     */
    public CSNode getParent() {
        return branch;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getVPath()
     */
    public CSVPath getVPath() {
        return phVPath;
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#setOwner(com.melvaza.cssdk.access.CSUser)
     */
    public void setOwner(CSUser owner) throws CSException {
        // Ownership belongs to the branch and cannot be set on the placeholder; the exception
        // carries the placeholder path to identify the node.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", phVPath.toString());
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#setGroup(com.melvaza.cssdk.access.CSGroup)
     */
    public void setGroup(CSGroup group) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", phVPath.toString());
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getOwner()
     */
    public CSUser getOwner() throws CSException {
        // Read through from the branch, so any change to the branch owner is seen here at once.
        return branch.getOwner();
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getGroup()
     */
    public CSGroup getGroup() throws CSException {
        return branch.getGroup();
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#isReadable()
     */
    public boolean isReadable() throws CSAuthorizationException, CSObjectNotFoundException,
        CSRemoteException, CSException {
        // Readability follows the branch, and any authorization, not-found or remote exception
        // from the branch passes through unchanged.
        return branch.isReadable();
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#isValid()
     */
    public boolean isValid() {
        return branch.isValid();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other) {
        // An exact class match is required, so an instance of a subclass never equals this one;
        // this test also makes the cast to CSWorkareaPlaceHolderImpl below succeed.
        if (other == null || other.getClass() != this.getClass())
            return false;
        try {
            // areNodesEqual returns true at once when the vpaths are equal; otherwise it needs
            // both server names non-null and equal server types, and for types other than 1 it
            // compares server names and paths with a secondary-strength collator for the first
            // context's locale.
            return FileSysUtils.areNodesEqual(this, (CSNode) other, context, ((CSWorkareaPlaceHolderImpl) other).context);
        } catch (Throwable t) {
            // Any exception or error raised during the comparison, for example from a context
            // lookup, counts as not equal rather than propagating out of equals.
            return false;
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Hashes the vpath string, so two placeholders with identical paths land in the same
        // bucket.
        return this.getVPath().toString().hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "\n---\n" + this.getClass().getName() + "{\n" + "vPath="
            + this.getVPath().toString() + "\n" + "}\n---\n";
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getPermissionInfo(boolean, boolean)
     */
    public CSPermissionInfo[] getPermissionInfo(boolean includeOwners, boolean includeInherited)
        throws CSException {
            // This and the permission methods that follow are not supported on a placeholder;
            // unlike setOwner and setGroup, their exceptions carry an empty path.
            throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
        }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#isPrivate()
     */
    public boolean isPrivate() throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#isPermissionsInherited()
     */
    public boolean isPermissionsInherited() throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#isPermitted(com.melvaza.cssdk.access.CSOperation)
     */
    public boolean isPermitted(CSOperation operation) throws CSException {
        // The decision is made by filesysauth from the placeholder path and the operation name; a
        // null operation fails here with a NullPointerException.
        return context.filesysauth.isPermitted(context.csContext, phVPath.toString(), operation.getName());
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#isPermittedOnTask(com.melvaza.cssdk.access.CSOperation, int)
     */
    public boolean isPermittedOnTask(CSOperation operation, int taskId) throws CSException {
        // Same check as isPermitted, scoped to the given task id; the path comes through getVPath,
        // which returns the same phVPath.
        return context.filesysauth.isPermittedOnTask(context.csContext, getVPath().toString(),
            operation.getName(), taskId);
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getRoles(com.melvaza.cssdk.access.CSUser)
     */
    public CSRole[] getRoles(CSUser user) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getDelegableRoles(com.melvaza.cssdk.access.CSUser)
     */
    public CSRole[] getDelegableRoles(CSUser user) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#getUsersWithAnyRoles(java.lang.String[])
     */
    public CSUser[] getUsersWithAnyRoles(String[] roles) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#removePermissionEntry(com.melvaza.cssdk.access.CSPermissionEntry)
     */
    public void removePermissionEntry(CSPermissionEntry pe) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#addPermissionEntry(com.melvaza.cssdk.access.CSPermissionEntry)
     */
    public void addPermissionEntry(CSPermissionEntry pe) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#addPermissionEntry(com.melvaza.cssdk.access.CSRole, com.melvaza.cssdk.access.CSPrincipal, int)
     */
    public void addPermissionEntry(CSRole role, CSPrincipal principal, int kind) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#setPrivate(boolean)
     */
    public void setPrivate(boolean inPrivate) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /* (non-Javadoc)
     * @see com.melvaza.cssdk.filesys.CSNode#setPermissionsInherited(boolean)
     */
    public void setPermissionsInherited(boolean inherit) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

}
