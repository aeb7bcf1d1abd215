/*
 * Represents an edition node whose properties come from a CSEditionData record fetched through
 * context.filesys.getEditionData. Most getters read that record through getData, which calls
 * forceValid first. refreshData reloads the record, updates nodeVPath from it, clears the cached
 * branch and root directory, and stamps lastValidatedTime. Mutating calls such as delete, rename,
 * setOwner, setGroup and setDescription go to the back end first and then call the inherited
 * invalidateCache. File listings and children are delegated to a CSDirImpl or a cached
 * CSAreaRootDirImpl built on this edition's vpath. The parent is a CSEditionPlaceHolderImpl for
 * the edition's branch, and isWritable returns false.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSGroupImpl;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSEdition;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.CSSubmitRecord;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;

import java.util.Date;

/**
 * Implementation of com.melvaza.cssdk.filesys.CSEdition
 */
public class CSEditionImpl
        extends CSNodeImpl
        implements CSEdition {
    /** edition data */
    protected CSEditionData data;

    /** caching branch */
    protected CSBranchImpl branch;

    /** caching root dir */
    protected CSAreaRootDirImpl rootDir = null;


    /**
     * Constructor
     * @param context Runtime context
     * @param path Path
     */
    public CSEditionImpl(RuntimeContext context, String path) {
        // The path-only constructor leaves data null until refreshData loads it.
        super(context, path);
    }


    /**
     * Constructor
     * @param context Runtime context
     * @param data Data
     */
    public CSEditionImpl(RuntimeContext context,
                         CSEditionData data) {
        // Chains to the path constructor with the record's own vpath, then keeps the record.
        // Stamping lastValidatedTime gives a node built from already fetched data a fresh
        // validation time.
        this(context, data.getVpath());
        this.data = data;
        lastValidatedTime = System.currentTimeMillis();
    }

    /*
     * @see com.melvaza.cssdk.filesys.impl.CSNodeImpl#refreshData()
     */
    @Override
    protected void refreshData()
            throws CSException {

        String pathStr = nodeVPath.toString();
        // If getEditionData throws, the exception propagates before any field below is touched, so
        // the old data, vpath and caches are left as they were.
        data = context.filesys.getEditionData(context.csContext, pathStr);

        // update the node's vpath in case it changed
        nodeVPath = FileSysUtils.makeCSVPath(context, data.getVpath());

        // Invalidate the cached branch and root dir; they will be refreshed on demand.
        branch = null;
        // Both cached objects were derived from the old vpath, so they are dropped here. getBranch
        // and getRootDir rebuild them on their next call.
        rootDir = null;

        // This timestamp is what toString compares against to decide whether its cached string
        // predates this reload.
        lastValidatedTime = System.currentTimeMillis();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#delete(boolean)
     */
    public void delete(boolean removeAnonymousEditions)
            throws CSException {

        // The back-end delete runs first. invalidateCache is reached only if it returns without an
        // exception.
        context.filesys.deleteEdition(context.csContext, nodeVPath.toString(), removeAnonymousEditions);

        invalidateCache();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#rename(java.lang.String)
     */
    public void rename(String newName)
            throws CSException {

        // The back-end rename must succeed before the local vpath changes; an exception skips the
        // recomputation below.
        context.filesys.renameEdition(context.csContext, nodeVPath.toString(), newName);

        // The new vpath is derived locally rather than re-read: the old vpath's parent path
        // concatenated with newName, so the edition stays a sibling of its former name.
        nodeVPath = nodeVPath.getParentPath();
        nodeVPath = nodeVPath.concat(newName);

        invalidateCache();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#getSubmitLog(com.melvaza.cssdk.filesys.CSEdition,
     *      int)
     */
    public CSSubmitRecord[] getSubmitLog(CSEdition stopEdition, int maxNumber)
            throws CSObjectNotFoundException, CSAuthorizationException, CSException {

        // A null stopEdition is forwarded as a null path rather than rejected.
        String stopEditionVPathStr = null;

        if (stopEdition != null) {
            stopEditionVPathStr = stopEdition.getVPath().toString();
        }
        CSSubmitRecordData[] data = context.filesys.getSubmitLogForEdition(context.csContext, nodeVPath.toString(),
                stopEditionVPathStr,
                maxNumber);

        // One wrapper per returned record, in the same order and with the same length. An empty
        // back-end result gives an empty array.
        CSSubmitRecord[] records = new CSSubmitRecord[data.length];
        for (int i = 0; i < data.length; i++) {
            records[i] = new CSSubmitRecordImpl(context, data[i]);
        }
        return records;
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#getPublishDate()
     */
    public Date getPublishDate()
            throws CSException {
        return getData().getPublishDate();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#getSequenceNo()
     */
    public long getSequenceNo()
            throws CSException {
        return getData().getSequenceNo();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#getPrevEdition()
     */
    public CSEdition getPrevEdition()
            throws CSException {

        String edition = getData().getPrevEditionName();

        // A null or empty previous-edition name means there is no previous edition, and null is
        // returned.
        if (null == edition || 0 == edition.length()) {
            return null;
        }

        // The previous edition is a sibling: the parent of this edition's vpath joined with the
        // returned name. It is built from the path only, so its own data is loaded later.
        return new CSEditionImpl(context, nodeVPath.getParentPath().concat(edition).toString());
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#getNextEdition()
     */
    public CSEdition getNextEdition()
            throws CSException {

        String edition = getData().getNextEditionName();

        if (null == edition || 0 == edition.length()) {
            // Same rule as getPrevEdition: a null or empty next-edition name gives null.
            return null;
        }

        // Same sibling construction as getPrevEdition, using the next-edition name.
        return new CSEditionImpl(context, nodeVPath.getParentPath().concat(edition).toString());
    }


    /*
      * @see com.melvaza.cssdk.filesys.CSEdition#getFiles(int, com.melvaza.cssdk.filesys.CSSortKey[],
      *      java.lang.String, int, int)
      */
     public CSIterator getFiles(int fileTypes, CSSortKey[] sortKeys, String nameRegex, int offset, int maxElts)
             throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException {

        // A short-lived CSDirImpl on the edition's own vpath serves as the listing root. This
        // overload therefore inherits that class's fixed regex file-type value.
        CSDirImpl dir = new CSDirImpl(context, nodeVPath.toString());
        return dir.getFiles(fileTypes, sortKeys, nameRegex, offset, maxElts);
     }

    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#getFiles(int, CSSortKey[], int, String, int, int)
    */
    public CSIterator getFiles(int fileTypes, CSSortKey[] sortKeys,
                               int regexFileTypes, String nameRegex,
                               int offset, int maxElts)
            throws CSAuthorizationException, CSObjectNotFoundException,
            CSRemoteException, CSException {

        // Same delegation as the overload above, but the caller's regexFileTypes is passed
        // through.
        CSDirImpl dir = new CSDirImpl(context, nodeVPath.toString());
        return dir.getFiles(fileTypes, sortKeys, regexFileTypes, nameRegex, offset, maxElts);

    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#getFiles(com.melvaza.cssdk.filesys.CSAreaRelativePath[])
     */
    public CSFile[] getFiles(CSAreaRelativePath[] filePaths)
            throws CSException {
        // getAsStrings converts the relative paths to strings, and one back-end call resolves them
        // against this edition's vpath.
        return FileSysUtils.makeFileObjects(context, context.filesys.getFilesInArea(context.csContext, nodeVPath.toString(),
                FileSysUtils.getAsStrings(filePaths)));
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#getFile(com.melvaza.cssdk.filesys.CSAreaRelativePath)
     */
    public CSFile getFile(CSAreaRelativePath filePath)
            throws CSException {
        // A single-path lookup reuses getFilesInArea with a one-element array and returns element
        // 0 of the wrapped result.
        return FileSysUtils.makeFileObjects(context, context.filesys.getFilesInArea(context.csContext, nodeVPath.toString(),
                new String[]{filePath.toString()}))[0];
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#compare(com.melvaza.cssdk.filesys.CSAreaRelativePath[],
     *      com.melvaza.cssdk.filesys.CSArea, int, boolean)
     */
    public CSFileCmpResult[] compare(CSAreaRelativePath[] filePaths, CSArea toArea, int compareFlags, boolean recurseFolders)
            throws CSException {

        // toArea is dereferenced directly here, so it must be non-null, unlike in
        // checkForDifferences below.
        return context.filesys.compareEditionFiles(context.csContext, nodeVPath.toString(), FileSysUtils.getAsStrings(filePaths),
                toArea.getVPath().toString(), compareFlags, recurseFolders);
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSEdition#checkForDifferences(com.melvaza.cssdk.filesys.CSArea,
     *      int)
     */
    public int checkForDifferences(CSArea toArea, int compareFlags)
            throws CSException {

        String toAreaVPath = null;
        // A null toArea is forwarded as a null vpath instead of being dereferenced.
        if (toArea != null) {
            toAreaVPath = toArea.getVPath().toString();
        }

        return context.filesys.checkForDifferencesInEdition(context.csContext, nodeVPath.toString(), toAreaVPath, compareFlags);
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setOwner(com.melvaza.cssdk.access.CSUser)
     */
    public void setOwner(CSUser owner)
            throws CSException {

        // owner.getName() is read without a null check, so owner must be non-null. setGroup, by
        // contrast, forwards null for a null group.
        context.filesys.setAreaOwner(context.csContext, nodeVPath.toString(), owner.getName());
        invalidateCache();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setGroup(com.melvaza.cssdk.access.CSGroup)
     */
    public void setGroup(CSGroup group)
            throws CSException {

        // A null group becomes a null group name in the back-end call.
        String groupName = null;
        if (group != null) {
            groupName = group.getName();
        }

        context.filesys.setAreaGroup(context.csContext, nodeVPath.toString(), groupName);
        invalidateCache();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setDescription(java.lang.String)
     */
    public void setDescription(String description)
            throws CSException {

        context.filesys.setAreaDescription(context.csContext, nodeVPath.toString(), description);
        invalidateCache();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSEdition#getRootDir()
     */
    public CSDir getRootDir()
            throws CSException {
        // Validation happens before the cache check, so the root directory is handed out only for
        // an edition that passed forceValid.
        if (!knownGood) {
            forceValid();
        }

        if (rootDir == null) {

            // The root directory's vpath is this edition's vpath with "/." appended. It is created
            // once, marked known good, and reused until refreshData clears the field.
            rootDir = new CSAreaRootDirImpl(context, nodeVPath.concat("/.").toString());
            rootDir.setKnownGood(true);
        }

        return rootDir;
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getCreationDate()
     */
    public Date getCreationDate()
            throws CSException {
        return getData().getCreationDate();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getCreator()
     */
    public CSUser getCreator()
            throws CSException {

        // The creator name from the record is turned into a user object by CSUserImpl.makeCSUser.
        return CSUserImpl.makeCSUser(context, getData().getCreator());
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getName()
     */
    public String getName()
            throws CSException {
        if (!knownGood) {
            forceValid();
        }

        // The name comes from the last vpath component, not from the data record, so it reflects
        // any vpath change made by refreshData or rename.
        return getVPath().getName();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getDescription()
     */
    public String getDescription()
            throws CSException {
        return getData().getDescription();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#isReadable()
     */
    public boolean isReadable()
            throws CSException {

        return getData().isReadable();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#isWritable()
     */
    public boolean isWritable()
            throws CSException {

        return false; // editions are never writable
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getBranch()
     */
    public CSBranch getBranch()
            throws CSException {

        if (!knownGood) {
            forceValid();
        }
        // The branch is derived from the vpath and cached until refreshData clears it.
        if (branch == null) {
            CSVPath branchVPath = getVPath().getBranch();
            // When the vpath yields no branch path, forceValid is called again and the field stays
            // unset. In that case this call returns null.
            if (branchVPath == null) {
                // node has gone invalid
                forceValid();
            }
            else {
                branch = new CSBranchImpl(context, branchVPath.toString());
                // Marked known good because it was derived from an edition that was just
                // validated.
                branch.setKnownGood(true);
            }
        }

        return branch;
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getKind()
     */
    public int getKind()
            throws CSException {
        // Any exception from forceValid propagates, so an edition that cannot be validated raises
        // rather than reporting a kind.
        if (!knownGood) {
            forceValid();
        }

        return CSEdition.KIND;
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getChildren()
     */
    public CSNode[] getChildren()
            throws CSException {

        // An edition's children are its root directory's contents. This call also goes through the
        // validation inside getRootDir.
        return getRootDir().getChildren();
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getParent()
     */
    public CSNode getParent()
            throws CSException {
        // A new placeholder is built on each call, wrapping the branch from getBranch;
        // placeholders therefore compare by vpath, not identity.
        return new CSEditionPlaceHolderImpl(context, getBranch());
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSNode#getVPath()
     */
    public CSVPath getVPath() {

        // Returns the field directly with no validation, so hashCode and the equality check still
        // get a vpath when the edition cannot be reached.
        return nodeVPath;
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getOwner()
     */
    public CSUser getOwner()
            throws CSException {

        return CSUserImpl.makeCSUser(context, getData().getOwner());
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getGroup()
     */
    public CSGroup getGroup()
            throws CSException {
        // Validates directly rather than through getData. A null group name in the record gives
        // null instead of a group object.
        forceValid();
        String group = data.getGroup();
        if (group != null) {
            return new CSGroupImpl(context, group);
        }
        else {
            return null;
        }
    }


    /**
     * Get the edition data
     * @return Data
     * @throws CSException CS error
     */
    protected CSEditionData getData()
            throws CSException {
        // Each data-backed getter goes through here, so every property read calls forceValid
        // before the record is used.
        forceValid();
        return data;
    }


    /**
     * Is the object still existing on the repository?
     * @return true if object is valid, else false
     */
    public boolean isValid() {
        // Any CSException from refresh yields false; a refresh that returns normally yields true.
        try {
            refresh();
            return true;
        }
        catch (CSException e) {
            return false;
        }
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
        // Requires exactly the same runtime class, so subclasses and other node kinds never
        // compare equal. Any Throwable from the comparison counts as not equal.
        if ((other != null) && (other.getClass() == this.getClass())) {
            try {
                return FileSysUtils.areNodesEqual(this, (CSNode) other, context, ((CSEditionImpl) other).context);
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
        // Hashes the vpath string, read without validation, so it works even for an edition that
        // can no longer be reached.
        return getVPath().toString().hashCode();
    }

    /** cache for the edition string */
    protected String stringRep = null ;
    /** cache the time when the stringRep cache was created */
    protected long lastStringCreatedTime = 0L ;

    /**
     * Returns the string representation of the object
     * @return String
     */
    @Override
    public String toString() {
        try {
            // validate first; a refresh makes the cached string stale
            forceValid();
        }
        catch (Exception e) {
            return getClass().getName() + ":String conversion ERROR:";
        }

        // The cache is reused only when it was built strictly after the last validation. For
        // example, a string built at 1000 ms after validation at 900 ms is returned. If a reload
        // moves lastValidatedTime to 1200 ms, the string is rebuilt.
        if (lastStringCreatedTime > lastValidatedTime && stringRep != null) {
            return stringRep;
        }

        try {
            StringBuffer buff = new StringBuffer();

            buff.append("\n---\n");
            buff.append(getClass().getName());

            buff.append("{\n");

            // Each getter below may call forceValid and the back end. Any exception from them
            // falls to the catch, and no cache is written.
            buff.append("name=" + getName() + "\n");
            buff.append("creationDate=" + getCreationDate() + "\n");
            buff.append("creator=");
            buff.append((getCreator() != null
                         ? getCreator() : null) + "\n");
            buff.append("description=" + getDescription() + "\n");
            buff.append("owner=");
            buff.append((getOwner() != null
                         ? getOwner().getName() : null) + "\n");
            buff.append("group=");
            buff.append((getGroup() != null
                         ? getGroup().getName() : null) + "\n");
            buff.append("publishDate=" + getPublishDate() + "\n");
            buff.append("readable=" + isReadable() + ",");
            buff.append("sequenceNo=" + getSequenceNo() + "\n");
            buff.append("prevEdition=");
            buff.append((getPrevEdition() != null
                         ? getPrevEdition().getVPath() : null) + "\n");
            buff.append("nextEdition=");
            buff.append((getNextEdition() != null
                         ? getNextEdition().getVPath() : null) + "\n");
            buff.append("vpath=" + getVPath().toString() + "\n");

            buff.append("}\n"); // end content

            buff.append("---\n"); // end of object

            // Both cache fields are set only after the whole string has been built successfully.
            stringRep = buff.toString() ; // handle the cache
            lastStringCreatedTime = System.currentTimeMillis() ;  // handle the cache
            return stringRep;
        }
        catch (Exception e) {
            return getClass().getName() + ":String conversion ERROR:";
        }
    }

    /*
       * @see com.melvaza.cssdk.filesys.CSObject#getPermissionInfo(boolean,
       * boolean)
       */
      @Override
      public CSPermissionInfo[] getPermissionInfo(boolean includeOwners,
                                                  boolean includeInherited)
              throws CSException {
          // Permission management is not offered for editions. This method and every permission
          // method below through setPermissionsInherited throw with empty detail strings.
          throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
      }

    /*
     * @see com.melvaza.cssdk.filesys.CSObject#isPrivate()
     */
    @Override
    public boolean isPrivate()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#isPermissionsInherited()
     */
    @Override
    public boolean isPermissionsInherited()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#getDelegableRoles(com.melvaza.cssdk.access.CSUser)
     */
    @Override
    public CSRole[] getDelegableRoles(CSUser user)
            throws CSException {

        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#removePermissionEntry(com.melvaza.cssdk.access.CSPermissionEntry)
     */
    @Override
    public void removePermissionEntry(CSPermissionEntry pe)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#addPermissionEntry(com.melvaza.cssdk.access.CSPermissionEntry)
     */
    @Override
    public void addPermissionEntry(CSPermissionEntry pe)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#addPermissionEntry(com.melvaza.cssdk.access.CSRole,
     *      com.melvaza.cssdk.access.CSPrincipal, int)
     */
    @Override
    public void addPermissionEntry(CSRole role, CSPrincipal principal, int kind)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setPrivate(boolean)
     */
    @Override
    public void setPrivate(boolean inPrivate)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSObject#setPermissionsInherited(boolean)
     */
    @Override
    public void setPermissionsInherited(boolean inherit)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }
}
