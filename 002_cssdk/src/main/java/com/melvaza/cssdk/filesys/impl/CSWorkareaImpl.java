/*
 * Represents one workarea on the server and forwards each operation to context.filesys, keyed by
 * the workarea's vpath string, wrapping returned data in SDK objects. Attribute getters read from
 * a query record when the object was built from a query, otherwise from CSWorkareaData loaded by
 * refreshData. setOwner, setGroup and setDescription clear that query record, so later reads come
 * from loaded data. The root directory and branch objects are built lazily from the vpath and
 * cached until refreshData or rename resets them, and the file listing and child calls go through
 * the root directory. All access-control methods throw CSUnsupportedOpException.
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
import com.melvaza.cssdk.filesys.CSPathCommentPair;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.CSSubmitRecord;
import com.melvaza.cssdk.filesys.CSSubmitResult;
import com.melvaza.cssdk.filesys.CSUpdateRecord;
import com.melvaza.cssdk.filesys.CSUpdateResult;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitResultData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaQueryRecord;

import java.util.Date;

/**
 * Holds three sources of state: the vpath kept by CSNodeImpl, the loaded data, and an optional
 * query snapshot. Derived objects (branch, rootDir) must be reset whenever the vpath or data
 * changes.
 */
public class CSWorkareaImpl extends CSNodeImpl implements CSWorkarea
{


    /**
     * Server attributes for this workarea, replaced as a whole by refreshData; it stays null after
     * the vpath and query-record constructors until a reload.
     */
    protected CSWorkareaData data;

    /**
     * Branch built from the vpath's branch part in getBranch; refreshData resets it to null.
     */
    protected CSBranchImpl branch;

    /**
     * Root directory built from the vpath in getRootDir; refreshData and rename reset it to null
     * because its vpath embeds the workarea vpath.
     */
    protected CSAreaRootDirImpl rootDir = null;
    
    /**
     * Non-null only after the query-record constructor, and it stays set until an owner, group or
     * description setter clears it.
     */
    protected CSWorkareaQueryRecord queryData;

    /**
     * Constructs a workarea object from its vpath
     */
    public CSWorkareaImpl(RuntimeContext c, String vpath)
    {
        // CSNodeImpl keeps this vpath, and every server call in this class uses its string form as
        // the workarea key.
        super(c, vpath);
    }


    /**
     * Constructs a workarea object from workarea data
     */
    public CSWorkareaImpl(RuntimeContext c, CSWorkareaData d)
    {
        this(c, d.getVpath());
        this.data = d;
        // The data was supplied already loaded, so the load time is recorded; toString compares
        // its cache time against this value.
        lastValidatedTime = System.currentTimeMillis();
    }

    /**
     * Create workarea from data retrieved via a query
     */
    public CSWorkareaImpl(RuntimeContext c, CSWorkareaQueryRecord rec)
    {
        // No vpath can be passed here because reading it from the record may throw; nodeVPath is
        // assigned once the read has been attempted.
        super(c, null);
        String v = null;
        try { v = rec.getVPath(); }
        catch(CSException e) {/* vpath stays null */ }
        nodeVPath = FileSysUtils.makeCSVPath(c, v);
        lastValidatedTime = System.currentTimeMillis();
        // A non-null queryData switches the attribute getters to the query record until an
        // attribute setter clears it.
        queryData = rec;
    }

    /**
     * Reloads the attributes by the current vpath, then adopts the vpath the server returns, so
     * later calls use the server's form of the path.
     */
    @Override
    protected void refreshData() throws CSException
    {
        String p = nodeVPath.toString();
        data = context.filesys.getWorkareaData(context.csContext, p);
        nodeVPath = FileSysUtils.makeCSVPath(context, data.getVpath());
        // Both cached objects were derived from the old vpath or data, so they are dropped and
        // rebuilt on next use.
        branch = null;
        rootDir = null;
        lastValidatedTime = System.currentTimeMillis();
    }


    /**
     * delete implementation
     */
    public void delete() throws CSException
    {
        // The server delete runs first; if it throws, invalidateCache is skipped.
        context.filesys.deleteWorkarea(context.csContext, nodeVPath.toString());
        invalidateCache();
    }

    /**
     * rename workarea implementation
     */
    public void rename(String newName) throws CSException
    {
        // The null check runs before renameWorkarea, so a null name never reaches the server.
        newName.length(); // fails on a null name
        context.filesys.renameWorkarea(context.csContext, nodeVPath.toString(), newName);
        // The local vpath is rebuilt without a server round trip as the old parent path
        // concatenated with the new name; for example, parent P and new name n give P concatenated
        // with n.
        nodeVPath = nodeVPath.getParentPath();
        nodeVPath = nodeVPath.concat(newName);
        // The cached root directory still carries the old name in its vpath, so it is dropped.
        rootDir = null;
        invalidateCache();
    }

    public CSFile[] getModifiedFiles(boolean show, int recursionMode) throws CSException
    {
        // Goes through getRootDir, which validates this workarea first when it is not known good.
        return getRootDir().getModifiedFiles(show, recursionMode);
    }



    public CSIterator getModifiedFiles(String glob, int recursionMode, int startIndex, int maxElts) throws CSException
    {
        return getRootDir().getModifiedFiles(glob, recursionMode, startIndex, maxElts);
    }



    public CSSubmitRecord[] getSubmitLog() throws CSException
    {
        // Wraps each returned record in the same order; an empty log gives an empty array.
        CSSubmitRecordData[] lst = context.filesys.getSubmitLogForWorkarea(context.csContext, nodeVPath.toString());
        CSSubmitRecord[] res = new CSSubmitRecord[lst.length];
        for (int i = 0; i < lst.length; i++)
        {
            res[i] = new CSSubmitRecordImpl(context, lst[i]);
        }

        return res;
    }


    public CSFile[] getLockedFiles(boolean byCurrentUser) throws CSException
    {
        // Same server call as the two-argument overload with recursive set to true.
        return FileSysUtils.makeFileObjects(context, context.filesys.getWorkareaLockedFiles(context.csContext, nodeVPath.toString(), byCurrentUser, true));
    }


    public CSFile[] getLockedFiles(boolean byCurrentUser, boolean recursive) throws CSException
    {
        return FileSysUtils.makeFileObjects(context, context.filesys.getWorkareaLockedFiles(context.csContext, nodeVPath.toString(), byCurrentUser, recursive));
    }

    public CSIterator getLockedFiles(String glob, boolean recursive, int startIndex, int maxElts) throws CSException
    {
        // Paging is left to the iterator, which receives the glob, the fixed mode value 4, the
        // recursion flag and the start and maximum counts.
        return new CSFileEAIteratorImpl(context, nodeVPath.toString(),
                                        glob, 4,
                                        recursive,
                                        startIndex, maxElts);
    }

    public CSPathStatus[] lockFiles(CSPathCommentPair[] filesAndComments) throws CSException
    {
        int len = filesAndComments.length;
        return context.filesys.lockFiles(context.csContext, nodeVPath.toString(), filesAndComments);
    }


    public CSPathStatus[] unlockFiles(CSAreaRelativePath[] filePaths) throws CSException
    {
        int len = filePaths.length;
        return context.filesys.unlockFiles(context.csContext, nodeVPath.toString(), FileSysUtils.getAsStrings(filePaths));
    }


    public CSSubmitResult submitDirect(String summaryComment, String detailComment, CSPathCommentPair[] pathsComments, int deep) throws CSException
    {
        // The server result is wrapped as is; no local state changes after a submit.
        CSSubmitResultData data = context.filesys.submitDirect(context.csContext,
                                                               nodeVPath.toString(),
                                                               summaryComment,
                                                               detailComment,
                                                               pathsComments,
                                                               deep);
        return new CSSubmitResultImpl(context, data);
    }




    public CSUpdateResult update(CSAreaRelativePath[] sourcePaths, CSArea sourceArea, int deep) throws CSException
    {
        // A null source area is sent as a null source vpath; otherwise the area's vpath string is
        // used.
        return new CSUpdateResultImpl(context,
                                      context.filesys.update(context.csContext,
                                                             nodeVPath.toString(),
                                                             FileSysUtils.getAsStrings(sourcePaths),
                                                             (sourceArea != null) ? sourceArea.getVPath().toString() : null, deep));
    }


    public CSUpdateRecord[] getUpdateLog() throws CSException
    {
        // One wrapper per update record, in server order.
        CSUpdateRecordData[] lst = context.filesys.getUpdateLog(context.csContext, nodeVPath.toString());
        CSUpdateRecord[] res = new CSUpdateRecord[lst.length];
        for (int i = 0; i < lst.length; i++)
        {
            res[i] = new CSUpdateRecordImpl(context, lst[i]);
        }
        return res;
    }




    public CSPathStatus[] deleteFiles(CSAreaRelativePath[] filePaths) throws CSException
    {
        return context.filesys.deleteFiles(context.csContext, nodeVPath.toString(), FileSysUtils.getAsStrings(filePaths));
    }

    public CSSimpleFile createSimpleFile(CSAreaRelativePath areaPath) throws CSException
    {
        // Kind argument 1 here and 2 in createDirectory select what is created; the cast throws
        // ClassCastException if makeFileObject does not return a CSSimpleFile.
        return(CSSimpleFile) FileSysUtils.makeFileObject(context, context.filesys.createFile(context.csContext, nodeVPath.toString(), 1, areaPath.toString()));
    }


    public CSDir createDirectory(CSAreaRelativePath areaPath) throws CSException
    {
        return(CSDir) FileSysUtils.makeFileObject(context, context.filesys.createFile(context.csContext, nodeVPath.toString(), 2, areaPath.toString()));
    }


    public Date getLastModificationDate() throws CSException
    {
        // Query-backed objects answer from the snapshot; others go through getData, which
        // validates and returns the loaded data.
        if ( queryData == null)
        {
            forceValid();
            return getData().getModificationDate();
        }
        else
        {
            return getQueryData().getModificationDate();
        }
        
    }

    public CSEdition getBaseEdition() throws CSException
    {
        String edString = null;
        if ( queryData == null)
        {
            forceValid();
            edString =  getData().getBaseEdition();
        }
        else
        {
            edString = getQueryData().getBaseEdition();
        }

        // A null or empty base edition name means there is no base edition, so null is returned.
        if ( (edString == null) || (0 == edString.length() ) )
        {
            return null;
        }
        // The edition vpath is the branch path, then the placeholder text, then the edition name;
        // for branch B and name E that is B concatenated with PLACEHOLDER_TEXT and then E.
        CSVPath fullEdPath = nodeVPath.getBranch().concat(CSEditionPlaceHolderImpl.PLACEHOLDER_TEXT).concat(edString);
        return new CSEditionImpl(context, fullEdPath.toString());
    }


    public CSIterator getFiles(int fileFlags, CSSortKey[] sortKeys, int depth, String glob, int startIndex, int maxElts) throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException, CSException
    {
        return getRootDir().getFiles(fileFlags, sortKeys, depth, glob, startIndex, maxElts);
    }

    public CSFile[] getFiles(CSAreaRelativePath[] relativePaths) throws CSException
    {
        return FileSysUtils.makeFileObjects(context, (context.filesys.getFilesInArea(context.csContext, nodeVPath.toString(), FileSysUtils.getAsStrings(relativePaths))));
    }

    public CSFile getFile(CSAreaRelativePath relativePath) throws CSException
    {
        // Takes the first wrapped file; if the server returns no entries, indexing [0] throws
        // ArrayIndexOutOfBoundsException.
        return FileSysUtils.makeFileObjects(context, (context.filesys.getFilesInArea(context.csContext, nodeVPath.toString(), new String[]{relativePath.toString()})))[0];
    }


    public CSFileCmpResult[] compare(CSAreaRelativePath[] relativePaths,  CSArea rhs, int options, boolean deep)
    throws CSException
    {
        
        String rhsVPath = null;
        // A null rhs or an rhs without a vpath is sent as a null vpath.
        if (rhs!=null && rhs.getVPath()!=null) rhsVPath = rhs.getVPath().toString();
        
        return context.filesys.compareWorkareaFiles(context.csContext, 
                                                    nodeVPath.toString(), 
                                                    FileSysUtils.getAsStrings(relativePaths), 
                                                    rhsVPath, 
                                                    options, 
                                                    deep);
    }

    public int checkForDifferences(CSArea rhs, int increaseFileDirCntBy) throws CSException
    {
        String rhsvpath = null;
        if ( rhs != null)
        {
            // Only rhs itself is null-checked here; its vpath is converted directly.
            rhsvpath = rhs.getVPath().toString();
        }

        return context.filesys.checkForDifferencesInWorkarea(context.csContext, nodeVPath.toString(), rhsvpath, increaseFileDirCntBy);
    }


    public void setOwner(CSUser owner) throws CSException
    {
        // Unlike setGroup, a null owner is not passed through: getName on null throws
        // NullPointerException before any server call.
        context.filesys.setAreaOwner(context.csContext, nodeVPath.toString(), owner.getName());
        // The query snapshot now holds an old owner, so it is dropped and later getters read the
        // loaded data.
        queryData = null;
        invalidateCache();
    }

    public void setGroup(CSGroup group) throws CSException
    {
        if ( group == null)
        {
            // A null group is sent to the server as a null group name.
            context.filesys.setAreaGroup(context.csContext, nodeVPath.toString(), null);
        }
        else
        {
            context.filesys.setAreaGroup(context.csContext, nodeVPath.toString(), group.getName());
        }

        queryData = null;
        invalidateCache();
    }

    public void setDescription(String s) throws CSException
    {
        context.filesys.setAreaDescription(context.csContext, nodeVPath.toString(), s);
        queryData = null;
        invalidateCache();

    }

    public CSDir getRootDir() throws CSException
    {
        // Validation runs only when the node is not already known good.
        if ( ! knownGood)
        {
            forceValid();
        }

        if ( rootDir == null)
        {
            // root dir of an area ends in /.
            rootDir = new CSAreaRootDirImpl(context, nodeVPath.concat("/.").toString());
            // The root directory is built from this validated workarea, so it is marked known good
            // at creation.
            rootDir.setKnownGood(true);
        }

        return rootDir;
    }

    protected CSWorkareaData getData() throws CSException
    {
        // Every caller of getData triggers forceValid here, even when it has just called
        // forceValid itself.
        forceValid();
        return data;
    }


    public Date getCreationDate() throws CSException
    {
        if ( queryData == null)
        {
            forceValid();
            return getData().getCreationDate();
        }
        else
        {
            return getQueryData().getCreationDate();
        }
        
    }

    public CSUser getCreator() throws CSException
    {
        String creator = null;
        if ( queryData == null )
        {
            forceValid();
            creator = getData().getCreator();
        }
        else
        {
            creator = getQueryData().getCreator();
        }
        
        // The creator name, which may be null, is handed to makeCSUser unchanged.
        return CSUserImpl.makeCSUser(context, creator);
    }

    public String getName() throws CSException
    {
        if ( ! knownGood)
        {
            forceValid();
        }
        // The name is the last vpath segment, so it reflects a rename with no server call.
        return getVPath().getName();
    }


    public String getDescription() throws CSException
    {
        if ( queryData == null)
        {
            forceValid();
            return getData().getDescription();
        }
        else
        {
            return getQueryData().getDescription();
        }
        
    }


    public boolean isReadable() throws CSException
    {
        if ( queryData == null )
        {
            forceValid();
            return getData().isReadable();
        }
        else
        {
            return getQueryData().isReadable();
        }
        
    }


    public boolean isWritable() throws CSException
    {
        if ( queryData == null )
        {
            forceValid();
            return getData().isWritable();
        }
        else
        {
            return getQueryData().isWritable();
        }
    }


    public CSBranch getBranch() throws CSException
    {
        if ( ! knownGood)
        {
            forceValid();
        }

        if (branch == null)
        {
            // The branch comes from the vpath alone, not from the loaded data.
            CSVPath bvp = getVPath().getBranch();

            if (bvp == null)
            {
                // With no branch part, the code only revalidates and leaves branch null, so this
                // call returns null.
                forceValid(); // no branch path info, revalidate
            }
            else
            {
                branch = new CSBranchImpl(context, bvp.toString());
                branch.setKnownGood(true);
            }
        }
        return branch;
    }


    public int getKind() throws CSException
    {
        if ( ! knownGood)
        {
            forceValid();
        }
        // The kind is fixed; validation is the only thing that can make this call fail.
        return CSWorkarea.KIND;
    }


    public CSNode[] getChildren() throws CSException
    {
        return getRootDir().getChildren();
    }


    public CSNode getParent() throws CSException
    {
        // The parent is a placeholder around the branch; a null branch from getBranch is passed as
        // is.
        return new CSWorkareaPlaceHolderImpl(context, getBranch());
    }

    public CSVPath getVPath()
    {
        return nodeVPath;
    }

    public CSUser getOwner() throws CSException
    {
        String owner = null;
        if ( queryData == null )
        {
            forceValid();
            owner = getData().getOwner();
        }
        else
        {
            owner = getQueryData().getOwner();
        }
        
        return CSUserImpl.makeCSUser(context, owner);
    }

    public CSGroup getGroup() throws CSException
    {
        String groupName = null;
        if ( queryData == null )
        {
            forceValid();
            groupName = getData().getGroup();
        }
        else
        {
            groupName = getQueryData().getGroup();
        }
        
        return CSGroupImpl.makeCSGroup(context, groupName);
    }

    public boolean isValid()
    {
        try
        {
            // Any CSException during validation becomes false and is not rethrown.
            forceValid();
            return true;
        }
        catch(CSException e)
        {
            return false;
        }
    }

    /**
     * equality test for workareas
     @return true if other is an equivalent workarea
     */
    @Override
    public boolean equals(Object other)
    {
        // Requires the exact same class, so a subclass instance never equals a plain
        // CSWorkareaImpl.
        if (other == null || other.getClass() != getClass())
            return false;

        try
        {
            // Each side's own context is passed so that nodes from different contexts can be
            // compared.
            return FileSysUtils.areNodesEqual(this, (CSNode) other, context, ((CSWorkareaImpl)other).context);
        }
        catch (Throwable t) // handle RT exceptions
        {
            // Runtime errors during comparison also yield false rather than escaping.
            return false;
        }
    }

    /**
     * @return hashcode based on vpath
     */
    @Override
    public int hashCode()
    {return getVPath().toString().hashCode();
    }


    /**
     * Cached multi-line rendering from toString, valid while it was built after the last
     * validation.
     */
    protected String stringRep = null;
    /**
     * Time at which stringRep was built, compared against lastValidatedTime.
     */
    protected long lastStringCreatedTime = 0;

    @Override
    public String toString()
    {
        // A failed validation returns an error marker instead of throwing.
        try { forceValid(); } catch (Exception e) { return getClass().getName() + ":String conversion ERROR:"; }
        
        // The strict comparison means a string built in the same millisecond as the last
        // validation is rebuilt rather than reused.
        if ((lastStringCreatedTime > lastValidatedTime) && (stringRep != null))
        {
            return stringRep;
        }
        
        try {
            StringBuffer buff = new StringBuffer();
            buff.append("\n---\n");
            buff.append(getClass().getName());
            buff.append("{\n");
            buff.append("name="); buff.append(getName()+"\n");
            // Each getter here may reach the server or the query snapshot independently, so the
            // rendering reflects whichever source the getters use.
            buff.append("baseEdition="); buff.append((getBaseEdition()!=null?getBaseEdition().getVPath():null)+"\n");
            buff.append("creationDate="); buff.append(getCreationDate()+"\n");
            buff.append("creator="); buff.append((getCreator()!=null?getCreator():null)+"\n");
            buff.append("description="); buff.append(getDescription()+"\n");
            buff.append("owner="); buff.append((getOwner()!=null?getOwner().getName():null)+"\n");
            buff.append("group="); buff.append((getGroup()!=null?getGroup().getName():null)+"\n");
            buff.append("modificationDate="); buff.append(getLastModificationDate()+"\n");
            buff.append("readable="); buff.append(isReadable()+"\n");
            buff.append("writable="); buff.append(isWritable()+"\n");
            buff.append("vpath="); buff.append(getVPath().toString()+"\n");
            buff.append("}\n---\n");
            // The cache and its time are set only when every getter succeeded; any exception
            // returns the error marker and leaves the old cache in place.
            stringRep = buff.toString();
            lastStringCreatedTime = System.currentTimeMillis();
            return stringRep;
        }
        catch (Exception e) { return getClass().getName() + ":String conversion ERROR:"; }
    }



    /*************************************** ACCESS CONTROL MARKER ************************************************/



    @Override
    public CSPermissionInfo[] getPermissionInfo(boolean resolveUsers, boolean includeMinInheritableInfo) throws CSException
    {
        // Every access-control method in this section throws this exception unconditionally.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    @Override
    public boolean isPermissionsInherited() throws CSException
    {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    @Override
    public CSRole[] getDelegableRoles(CSUser u) throws CSException
    {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    @Override
    public void removePermissionEntry(CSPermissionEntry pe) throws CSException
    {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    @Override
    public void addPermissionEntry(CSPermissionEntry pe) throws CSException
    {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    @Override
    public void addPermissionEntry(CSRole role, CSPrincipal p, int inherit) throws CSException
    {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    @Override
    public void setPermissionsInherited(boolean inherit) throws CSException
    {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
    }

    /*************************************** END ACCESS CONTROL MARKER ********************************************/

    /**
     * Return the data detail view query results
     */
    protected CSWorkareaQueryRecord getQueryData() throws CSException
    {
        // Validation runs even for query-backed reads, so every snapshot getter can still fail
        // with a validation exception.
        forceValid();
        return queryData;
    }

}
