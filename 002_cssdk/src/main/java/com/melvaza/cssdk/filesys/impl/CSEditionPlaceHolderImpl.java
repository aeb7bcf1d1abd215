/*
 * Acts as a virtual node between a branch and its editions. Its vpath is the branch vpath with
 * PLACEHOLDER_TEXT appended, its children are the editions the branch returns, and its parent is
 * the branch itself. It keeps no data beyond the branch, the runtime context and the derived
 * vpath, all set in the constructor. Owner, group, readability and validity are answered by the
 * branch, while permission checks go to context.filesysauth using the placeholder's own vpath.
 * Setters and permission management throw CSUnsupportedOpException.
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
 * Placeholder node under a branch whose children are the branch's editions.
 */
public class CSEditionPlaceHolderImpl
        implements CSPlaceHolder {

    /** Name of the editions placeholder */
    public final static String PLACEHOLDER_TEXT = CSVPath.AREA_PLACEHOLDERS[1];

    /** Branch */
    protected CSBranch branch;

    /** Runtime context */
    protected RuntimeContext context;

    /** Virtual path */
    protected CSVPath phVPath;


     /**
     * Constructor
     * @param context RuntimeContext
     * @param branch Parent branch
     */
    public CSEditionPlaceHolderImpl(RuntimeContext context, CSBranch branch) {
        this.branch = branch;
        this.context = context;

        // The vpath is computed once, from the branch's vpath at construction time, so branch must
        // be non-null. A later change to the branch's vpath does not reach this field.
        phVPath = FileSysUtils.makeCSVPath(context, branch.getVPath().toString()).concat(PLACEHOLDER_TEXT);
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSPlaceHolder#getName()
     */
    public String getName() {
        // The name is the same constant for every branch; only the vpath tells placeholders apart.
        return PLACEHOLDER_TEXT;
    }

     /*
     * @see com.melvaza.cssdk.filesys.CSPlaceHolder#getBranch()
     */
    public CSBranch getBranch() {
        return branch;
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getKind()
     */
    public int getKind()
            throws CSException {

        // Fixed kind marking this as the editions placeholder, returned without any back-end call.
        return CSPlaceHolder.EDITION_PLACEHOLDER_KIND;
    }


    /*
      * @see com.melvaza.cssdk.filesys.CSObject#getChildren()
      */
     public CSNode[] getChildren()
             throws CSException {

        // Nothing is cached here: each call asks the branch for its editions again and returns
        // them as this node's children.
        return branch.getEditions(true, false, Integer.MAX_VALUE);
     }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getParent()
     */
    public CSNode getParent() {
        // The parent is the same branch object passed to the constructor.
        return branch;
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getVPath()
     */
    public CSVPath getVPath() {
        return phVPath;
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setOwner(com.melvaza.cssdk.access.CSUser)
     */
    public void setOwner(CSUser owner)
            throws CSException {
        // The exception names the placeholder vpath, unlike the permission methods further down,
        // which pass empty strings.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", phVPath.toString());
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setGroup(com.melvaza.cssdk.access.CSGroup)
     */
    public void setGroup(CSGroup group)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", phVPath.toString());
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getOwner()
     */
    public CSUser getOwner()
            throws CSException {

        // Owner, group and readability are taken from the branch on each call, so they track it.
        return branch.getOwner();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getGroup()
     */
    public CSGroup getGroup()
            throws CSException {

        return branch.getGroup();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#isReadable()
     */
    public boolean isReadable()
            throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException {

        return branch.isReadable();
    }


    /**
     * Is the placeholder still existing on the repository?
     * @return true if the parent branch is valid, else false
     */
    public boolean isValid() {

        // Valid exactly when the branch is; the placeholder has nothing of its own to check.
        return branch.isValid();
    }


    /**
     * If both nodes have the same classname and have equivalent vpaths
     * than return true. Note that the same check is not done for children or
     * parents of the node.
     * @param other Node to compare to
     * @return True if the nodes are equal, else false.
     */
    @Override
    public boolean equals(Object other) {
        if ((other != null) && (other.getClass() == this.getClass())) {
            try {
                // Requires exactly the same class, then compares through
                // FileSysUtils.areNodesEqual with both contexts. Any Throwable counts as not
                // equal.
                return FileSysUtils.areNodesEqual(this, (CSNode) other, context, ((CSEditionPlaceHolderImpl) other).context);
            }
            catch (Throwable t) {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Two placeholders whose branches had the same vpath get the same vpath and therefore the
        // same hash.
        return getVPath().toString().hashCode();
    }

    /**
     * Returns the string representation of the object
     * @return String
     */
    @Override
    public String toString() {
        // Built fresh on each call, with no cache, and prints only the vpath, so it makes no
        // branch or back-end call.
        StringBuffer buff = new StringBuffer();

        buff.append("\n---\n");
        buff.append(getClass().getName());

        buff.append("{\n");

        buff.append("vPath=" + getVPath().toString() + "\n");

        buff.append("}\n"); // end content

        buff.append("---\n"); // end of object

        return buff.toString();
    }

  /*
     * @see com.melvaza.cssdk.filesys.CSObject#getPermissionInfo(boolean,
     * boolean)
     */
    public CSPermissionInfo[] getPermissionInfo(boolean includeOwners,
                                                boolean includeInherited)
            throws CSException {

        // This method and isPrivate, isPermissionsInherited, getRoles, getDelegableRoles,
        // getUsersWithAnyRoles and the permission-entry and privacy setters below all throw with
        // empty detail strings.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#isPrivate()
     */
    public boolean isPrivate()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#isPermissionsInherited()
     */
    public boolean isPermissionsInherited()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#isPermitted(com.melvaza.cssdk.access.CSOperation)
     */
    public boolean isPermitted(CSOperation operation)
            throws CSException {

        // The check is made by operation name against the placeholder's own vpath, not the
        // branch's.
        return context.filesysauth.isPermitted(context.csContext, phVPath.toString(), operation.getName());
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#isPermittedOnTask(com.melvaza.cssdk.access.CSOperation,
     *      int)
     */
    public boolean isPermittedOnTask(CSOperation operation, int taskId)
            throws CSException {

        // getVPath() returns the same phVPath that isPermitted uses; taskId is passed through
        // unchanged.
        return context.filesysauth.isPermittedOnTask(context.csContext, getVPath().toString(), operation.getName(), taskId);
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getRoles(com.melvaza.cssdk.access.CSUser)
     */
    public CSRole[] getRoles(CSUser user)
            throws CSException {

        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getDelegableRoles(com.melvaza.cssdk.access.CSUser)
     */
    public CSRole[] getDelegableRoles(CSUser user)
            throws CSException {

        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getUsersWithAnyRoles(java.lang.String[])
     */
    public CSUser[] getUsersWithAnyRoles(String[] roles)
            throws CSException {

        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#removePermissionEntry(com.melvaza.cssdk.access.CSPermissionEntry)
     */
    public void removePermissionEntry(CSPermissionEntry pe)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#addPermissionEntry(com.melvaza.cssdk.access.CSPermissionEntry)
     */
    public void addPermissionEntry(CSPermissionEntry pe)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#addPermissionEntry(com.melvaza.cssdk.access.CSRole,
     *      com.melvaza.cssdk.access.CSPrincipal, int)
     */
    public void addPermissionEntry(CSRole role, CSPrincipal principal, int kind)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setPrivate(boolean)
     */
    public void setPrivate(boolean inPrivate)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setPermissionsInherited(boolean)
     */
    public void setPermissionsInherited(boolean inherit)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }
}
