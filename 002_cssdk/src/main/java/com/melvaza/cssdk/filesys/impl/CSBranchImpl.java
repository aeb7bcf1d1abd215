/*
 * Client-side handle for a branch node. Listing and mutating calls pass this node's vpath string
 * and context.csContext to context.filesys, then wrap the returned records as edition, workarea,
 * branch or file objects, turning null arrays into empty ones. Attribute getters read a
 * CSBranchData record through getData, which calls forceValid first. refreshData reloads that
 * record, takes the server's vpath, and drops the cached staging, store and parent-branch handles.
 * Mutating calls run invalidateCache after the server call returns, and toString caches its text
 * until the next refresh.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidGroupException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSGroupImpl;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSEdition;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSInvalidBaseEditionException;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException;
import com.melvaza.cssdk.filesys.CSPlaceHolder;
import com.melvaza.cssdk.filesys.CSReadOnlyFileSystemException;
import com.melvaza.cssdk.filesys.CSStaging;
import com.melvaza.cssdk.filesys.CSStore;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.CSWorkarea;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;

import java.util.Date;

public class CSBranchImpl extends CSNodeImpl implements CSBranch
{
    /**
     * protected for derived classes
     */
    
    protected CSBranchData data;
    
    /**
     * Child and ancestor handles built on first request and reused afterwards. refreshData sets
     * all three back to null so they are rebuilt from the refreshed vpath.
     */
    private CSStagingImpl staging = null;
    private CSBranchImpl parentBranch = null;
    private CSStoreImpl store = null;
    
    
    public CSBranchImpl(
        RuntimeContext context,
        String vpath) 
    {
        super(context, vpath);
    }
    
    /**
     * Stamps the validation time with the current moment, because the record came in already
     * filled. toString compares its own timestamp against this one.
     */
    public CSBranchImpl(RuntimeContext context, CSBranchData data) 
    {
        super(context, data.getVpath());
        this.data = data;
        this.lastValidatedTime = System.currentTimeMillis();
    }
    
    public CSBranch[] getSubBranches() 
        throws  CSAuthorizationException, 
                CSObjectNotFoundException, 
                CSRemoteException, 
                CSException
    {
        // One server call lists the direct sub-branches. FileSysUtils wraps each returned record
        // as a branch object.
        CSBranchData[] branchData = context.filesys.getSubBranches(context.csContext, this.nodeVPath.toString());
        return FileSysUtils.makeBranchObjects(this.context, branchData);
    }

    public CSWorkarea createWorkarea(
        String name,
        CSUser owner,
        CSGroup group,
        String description,
        CSEdition baseEdition)
        throws
            CSObjectAlreadyExistsException,
            CSInvalidUserException,
            CSInvalidGroupException,
            CSInvalidBaseEditionException,
            CSInvalidNameException,
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSException 
    {
        // A null owner, group or base edition is sent as a null name rather than dereferenced, so
        // all three arguments may be null.
        CSWorkareaData waData = this.context.filesys.createWorkarea(
                this.context.csContext, 
                this.nodeVPath.toString(), 
                name, 
                (owner != null) ? owner.getName() : null, 
                (group != null) ? group.getName() : null, 
                description, 
                (baseEdition != null ) ? baseEdition.getName() : null);
        // Runs only after the server call returns. If createWorkarea throws, the cache is left
        // untouched and no workarea object is built.
        invalidateCache();
        return new CSWorkareaImpl(this.context, waData); 
    }

    public void rename(String newName)
        throws
            CSObjectAlreadyExistsException,
            CSInvalidNameException,
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSException 
    {
        this.context.filesys.renameBranch(this.context.csContext, this.nodeVPath.toString(), newName);
        // The local vpath is changed only after the server rename succeeds, by swapping the last
        // segment. For example, "/s/main/dev" renamed to "rel" becomes "/s/main/rel".
        this.nodeVPath = this.nodeVPath.getParentPath();
        this.nodeVPath = this.nodeVPath.concat(newName);
        invalidateCache();
    }

    public void delete()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSException 
    {
        // The local vpath is left as it was after deletion, so later calls that validate this
        // object will go to the server with a path that no longer exists.
        this.context.filesys.deleteBranch(this.context.csContext, this.nodeVPath.toString());
        invalidateCache();
    }

    public CSEdition[] getEditions(boolean latestFirst, boolean publishedOnly, int maxCount)
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        // maxCount and ordering are passed through; the server decides their meaning.
        CSEditionData[] editionData = this.context.filesys.getEditions(
                this.context.csContext, 
                this.nodeVPath.toString(), 
                latestFirst, 
                publishedOnly, 
                maxCount);
        
        // handling null result and converting into 
        // an array of size zero - at the client.
        if(editionData == null) {
            // Swapping null for an empty array means callers can loop over the result without a
            // null check.
            editionData = new CSEditionData[0];
        }
        
        // Builds one CSEditionImpl per returned record, in the order the server sent them.
        CSEdition[] editions = new CSEdition[editionData.length];
        for(int i=0; i<editionData.length; i++)
        {
            editions[i] = new CSEditionImpl(this.context, editionData[i]);
        }
        
        return editions;
    }

    public CSWorkarea[] getWorkareas()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        CSWorkareaData[] waData = this.context.filesys.getWorkareas(this.context.csContext, this.nodeVPath.toString());
        
        // A null server result becomes an empty array, as in getEditions.
        if (waData == null) {
            waData = new CSWorkareaData[0];
        }
        
        CSWorkarea[] waList = new CSWorkarea[waData.length];
        for(int i=0; i<waData.length; i++)
        {
            waList[i] = new CSWorkareaImpl(this.context, waData[i]);
        }
        return waList;
    }

    public CSIterator getWorkareas(
        CSUser user,
        String wildcard,
        int startIndex,
        int maxWorkAreas)
        throws CSException
    {
        // The wildcard, start index and page size go to the iterator as given. A null user is
        // passed as a null name, and no server call is made in this method itself.
        return new CSWorkareaIteratorImpl(
            this.context,
            this.nodeVPath.toString(),
            user != null ? user.getName() : null,
            wildcard,
            startIndex,
            maxWorkAreas);
    }

    public CSWorkarea[] getWorkareasForUser(CSUser user, boolean recursive)
        throws
            CSInvalidUserException,
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException
    {
        // The recursive flag is passed straight to the server. A null user becomes a null name,
        // and a null result becomes an empty array below.
        CSWorkareaData[] waData =
            this.context.filesys.getWorkareasForUser(
                this.context.csContext,
                this.nodeVPath.toString(),
                user != null ? user.getName() : null,
                recursive);
        
        if(waData == null) {
            waData = new CSWorkareaData[0];
        }
        
        CSWorkarea[] waList = new CSWorkarea[waData.length];
        for (int i = 0; i < waData.length; i++){
            waList[i] = new CSWorkareaImpl(this.context, waData[i]);
        }
        
        return waList;
    }

    public CSWorkarea[] getWorkareasOwnedByUser(CSUser user, boolean recursive)
        throws
            CSInvalidUserException,
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException
    {
        // Same flow as getWorkareasForUser, but calls the server query for workareas owned by the
        // user.
        CSWorkareaData[] waData =
            this.context.filesys.getWorkareasOwnedByUser(
                this.context.csContext,
                this.nodeVPath.toString(),
                user != null ? user.getName() : null,
                recursive);
        
        if(waData == null) {
            waData = new CSWorkareaData[0];
        } 
        
        CSWorkarea[] waList = new CSWorkarea[waData.length];
        for (int i = 0; i < waData.length; i++){
            waList[i] = new CSWorkareaImpl(this.context, waData[i]);
        }
        
        return waList;
    }

    public CSFile[] getLockedFiles(boolean ownedByMe)
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException
    {
        String dirPath = this.nodeVPath.toString();
        // The server gets the path in directory form. For example, "/s/main" becomes "/s/main/",
        // and a path already ending in "/" is unchanged.
        if (!dirPath.endsWith("/"))
        {
            dirPath += "/";
        }
        CSFileData[] fileData = this.context.filesys.getBranchLockedFiles(this.context.csContext, dirPath, ownedByMe);
        return FileSysUtils.makeFileObjects(this.context, fileData);
    }
    
    public CSIterator getLockedFiles(String wildcard,
                                     int startIndex, int maxFiles) 
        throws CSException
    {
        String dirPath = this.nodeVPath.toString();
        if (!dirPath.endsWith("/"))
        {
            dirPath += "/";
        }
        // The fixed value 5 fills the slot that getModifiedFiles fills with its whichModifiers
        // argument. The path gets a trailing slash here, while getModifiedFiles passes the vpath
        // unchanged.
        return new CSFileEAIteratorImpl(this.context, dirPath, wildcard, 5, startIndex, maxFiles);
    }

    public CSIterator getModifiedFiles(
        String wildcard,
        int whichModifiers,
        int startIndex,
        int maxFiles)
        throws CSException 
    {
        return new CSFileEAIteratorImpl(this.context, this.nodeVPath.toString(), wildcard, whichModifiers, startIndex, maxFiles);
    }

    public CSStaging getStaging()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        // Validates before building the staging handle, so a branch that fails validation throws
        // here rather than handing out a handle.
        if (!knownGood)
        {
            this.forceValid();
        }
        if (this.staging == null)
        {
            // The staging node is the child named "STAGING" under this branch's vpath. It is
            // marked known-good as the store and parent-branch handles are, and it stays cached
            // until refreshData clears it.
            this.staging = new CSStagingImpl(this.context, this.nodeVPath.concat("STAGING").toString());
            this.staging.setKnownGood(true);
        }
        return this.staging;
    }

    public CSEdition publishEdition(
        String editionName,
        String description,
        boolean force)
        throws
            CSObjectAlreadyExistsException,
            CSInvalidNameException,
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSException 
    {
        // The force flag is passed straight through. The cache is invalidated only once the server
        // returns the new edition's data.
        CSEditionData editionData = 
            this.context.filesys.publishEdition(
                this.context.csContext, 
                this.nodeVPath.toString(), 
                editionName, 
                description,
                force);
        
        invalidateCache();
        
        return new CSEditionImpl(this.context, editionData); 
    }

    public CSBranch createSubBranch(
        String branchName,
        CSUser owner,
        CSGroup group,
        String description,
        CSEdition baseEdition,
        int branchLockModel)
        throws
            CSObjectAlreadyExistsException,
            CSInvalidUserException,
            CSInvalidGroupException,
            CSInvalidBaseEditionException,
            CSInvalidNameException,
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSException 
    {
        // branchLockModel is forwarded as a raw int. Null owner, group and base edition become
        // null names, as in createWorkarea.
        CSBranchData branchData = 
            this.context.filesys.createSubBranch(
                this.context.csContext, 
                this.nodeVPath.toString(), 
                branchName, 
                (owner != null) ? owner.getName() : null,
                (group != null) ? group.getName() : null,
                description, 
                (baseEdition != null) ? baseEdition.getName() : null,
                branchLockModel);
        
        invalidateCache();
        
        return new CSBranchImpl(this.context, branchData); 
    }
    
    public CSFile getLockedFile(CSAreaRelativePath filePath) 
        throws CSAuthorizationException,
        CSObjectNotFoundException,
        CSReadOnlyFileSystemException, CSRemoteException,
        CSException 
    {
        // The file path is sent as a string together with this branch's vpath, and FileSysUtils
        // turns the returned record into a file object.
        CSFileData fileData = this.context.filesys.getLockedFileInBranch(
                this.context.csContext,
                this.nodeVPath.toString(),
                filePath.toString());
        return FileSysUtils.makeFileObject(this.context, fileData);
    }

    public void setOwner(CSUser newOwner)
        throws CSException 
    {
        // newOwner is dereferenced with no null check, so a null owner throws NullPointerException
        // before any server call. setGroup, by contrast, accepts null.
        this.context.filesys.setBranchOwner(
                this.context.csContext,
                this.nodeVPath.toString(),
                newOwner.getName());
        invalidateCache();
    }

    public void setGroup(CSGroup newGroup)
        throws CSException     
    {
        // A null group is sent as a null group name instead of failing locally.
        String groupName = null;
        if(newGroup != null) {
            groupName = newGroup.getName();
        }
        this.context.filesys.setBranchGroup(
            this.context.csContext,
            this.nodeVPath.toString(),
            groupName);
        invalidateCache();
    }

    public void setDescription(String description)
        throws CSException {
        // The description is forwarded as given, including null, and the cache is invalidated
        // after the call.
        this.context.filesys.setBranchDescription(
                this.context.csContext,
                this.nodeVPath.toString(),
                description);
        invalidateCache();
    }

    public Date getCreationDate()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        // Each attribute getter goes through getData, so each one validates before reading the
        // record.
        return this.getData().getCreationDate();
    }

    public CSUser getCreator()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        return CSUserImpl.makeCSUser(this.context, this.getData().getCreator());
    }
    
    public String getName()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        // The name is the last segment of the vpath, not a field of the data record. It therefore
        // reflects a local rename right away.
        if (!knownGood)
        {
            this.forceValid();
        }
        return this.getVPath().getName();
    }

    public String getDescription()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        return this.getData().getDescription();
    }

    public Date getLastModificationDate()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        return this.getData().getLastModificationDate();
    }

    public boolean isReadable()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        return this.getData().isReadable();
    }

    public int getBranchLockModel()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        return this.getData().getBranchLockModel();
    }
    
    public CSEdition getBaseEdition() throws 
            CSAuthorizationException, 
            CSObjectNotFoundException, 
            CSRemoteException, 
            CSException
    {
        String edition = this.getData().getBaseEdition();
        // A null or empty base-edition name both mean "no base edition". Otherwise the edition is
        // looked up under the parent's EDITION node. For example, for "/s/main/dev" with base
        // "1.0", the path is built from "/s/main", then "EDITION", then "1.0".
        if (edition == null || 0 == edition.length())
        {
            return null;
        }
        return new CSEditionImpl(this.context, 
                this.nodeVPath.getParentPath().concat("EDITION")
                .concat(edition).toString());
    }

    public CSEdition getFirstEdition()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        // The first edition is resolved under this branch's own EDITION node, not its parent's.
        // Only a null name yields null here.
        String edition = this.getData().getFirstEdition();
        if (edition == null)
        {
            return null;
        }
        return new CSEditionImpl(this.context, 
                this.nodeVPath.concat("EDITION")
                .concat(edition).toString());
    }
    
    public CSEdition getLastEdition()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        // Resolved the same way as the first edition, under this branch's own EDITION node.
        String edition = this.getData().getLastEdition();
        if (edition == null)
        {
            return null;
        }
        return new CSEditionImpl(this.context, 
                this.nodeVPath.concat("EDITION")
                .concat(edition).toString());
    }
    
    /** 
     * @return null or the parent branch of this branch
     */
    public CSBranch getParentBranch()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        if (!knownGood)
        {
            this.forceValid();
        }
        // The store and parent are read from the vpath. If either is null, the branch validates
        // once more and re-reads them, since the refresh replaces nodeVPath with the server's full
        // vpath.
        CSVPath store = this.getVPath().getStore();
        CSVPath parent = this.getVPath().getParentPath();
        if(store == null || parent == null) {
            this.forceValid();
            store = this.getVPath().getStore();
            parent = this.getVPath().getParentPath();
        }
        // A branch whose parent path is the store itself is top-level and has no parent branch.
        // For example, "/s/main" with store "/s" returns null.
        if (store.equals(parent))
        {
            return null;
        }
        if (this.parentBranch == null){
            // The parent handle is built from the parent vpath and cached until refreshData clears
            // it.
            this.parentBranch = new CSBranchImpl(this.context, this.nodeVPath.getParentPath()
                .toString());
            this.parentBranch.setKnownGood(true);
        }
        return this.parentBranch;
    }

    public CSStore getStore() throws CSAuthorizationException, CSObjectNotFoundException, CSRemoteException,
        CSException
    {
        if (!knownGood)
        {
            this.forceValid();
        }
        
        if (this.store == null)
        {
            // Without a store path, revalidate instead of caching a store
            CSVPath storeVPath = this.nodeVPath.getStore();
            // In that case the store field stays null, and because refreshData also nulls it, this
            // call returns null.
            if(storeVPath == null) {
                this.forceValid();
            } else {
                this.store = new CSStoreImpl(this.context, storeVPath.toString());
                this.store.setKnownGood(true);
            }
        }
        return this.store;
    }

    public int getBranchCount()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        return this.getData().getBranchCount();
    }

    public int getEditionCount()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        return this.getData().getEditionCount();
    }

    public int getWorkareaCount()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
    {
        return this.getData().getWorkareaCount();
    }

    public CSPlaceHolder getWorkareaPlaceHolder()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSExpiredSessionException,
            CSRemoteException,
            CSException 
    {
        // Unlike the getters guarded by knownGood, this always validates before building the
        // placeholder.
        this.forceValid();
        return new CSWorkareaPlaceHolderImpl(this.context, this);
    }

    public CSPlaceHolder getEditionPlaceHolder()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSExpiredSessionException,
            CSRemoteException,
            CSException 
    {
        this.forceValid();
        return new CSEditionPlaceHolderImpl(this.context, this);
    }

    public int getKind()
        throws CSObjectNotFoundException, CSException
    {
        // The kind is a constant, but validation runs first, so a branch that cannot be validated
        // throws instead of reporting a kind.
        if (!knownGood)
        {
            this.forceValid();
        }
        return CSBranch.KIND;
    }
    
    public CSNode[] getChildren()
        throws 
            CSException 
    {
        CSBranch[] branches = getSubBranches();
        // The array has three extra slots after the sub-branches. For example, with 2 sub-branches
        // the result has length 5: the workarea placeholder at index 2, staging at 3 and the
        // edition placeholder at 4.
        CSNode[] result = new CSNode[branches.length + 3];
        System.arraycopy(branches, 0, result, 0, branches.length);
        result[branches.length] = new CSWorkareaPlaceHolderImpl(this.context, this);
        result[branches.length + 1] = this.getStaging();
        result[branches.length + 2] = new CSEditionPlaceHolderImpl(this.context, this);
        return result;
    }
    
    public CSNode getParent()
        throws 
            CSException 
    {
        if (!knownGood)
        {
            this.forceValid();
        }
        // Same store-versus-parent test as getParentBranch. A top-level branch reports its store
        // as parent, and any other branch reports its parent branch.
        CSVPath store = this.getVPath().getStore();
        CSVPath parent = this.getVPath().getParentPath();
        if (store == null || parent == null)
        {
            this.forceValid();
            store = this.getVPath().getStore();
            parent = this.getVPath().getParentPath();
        }
        if (store.equals(parent))
        {
            return this.getStore();
        }

        return this.getParentBranch();
    }
    
    public CSVPath getVPath()
    {
        // Returns the current nodeVPath with no validation, so the value changes after rename and
        // after refreshData.
        return this.nodeVPath;
    }

    public CSUser getOwner() throws CSException
    {
        return CSUserImpl.makeCSUser(this.context, this.getData().getOwner());
    }

    public CSGroup getGroup() throws CSException
    {
        return CSGroupImpl.makeCSGroup(this.context, this.getData().getGroup());
    }

    public String suggestNextEditionName() throws CSException
    {
        return this.context.filesys.suggestNextEditionName(this.context.csContext, this.nodeVPath.toString());
    }

    public boolean isValid()
    {
        try
        {
            // Any CSException during validation becomes false. Other runtime exceptions still
            // propagate.
            this.forceValid();
            return true;
        }
        catch (CSException e)
        {
            return false;
        }
    }

    //force an internal update of all cached data.
    @Override
    protected void refreshData()
        throws CSException 
    {
        String pathStr = nodeVPath.toString();
        // The lookup uses the current nodeVPath, which may be a partial path given to the
        // constructor.
        this.data = this.context.filesys.getBranchData(this.context.csContext, pathStr);
        // Take the full vpath from the server data
        this.nodeVPath = FileSysUtils.makeCSVPath(this.context, this.data.getVpath());
        // The cached handles were built from the old vpath, so they are dropped and rebuilt on
        // their next request.
        this.store = null;
        this.parentBranch = null;
        this.staging = null;
        // The new timestamp makes toString's cached text stale, forcing a rebuild on its next
        // call.
        this.lastValidatedTime = System.currentTimeMillis();
    }
    protected CSBranchData getData()
        throws
            CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSException 
        {
            // Validation runs on every read. If it throws, the caller gets the exception rather
            // than the old record.
            this.forceValid();
            return data;
        }

    @Override
    public boolean equals(Object other)
    {
        // Only objects of exactly the same class can be equal, so a subclass instance never equals
        // a CSBranchImpl. Any Throwable during the comparison yields false.
        if (null != other && other.getClass() == this.getClass())
        {
            try
            {
                return FileSysUtils.areNodesEqual(this, (CSNode)other, this.context, 
                        ((CSBranchImpl)other).context);
            }
            catch (Throwable t)
            {
                return false;
            }
        }
        return false;
   }
    
    @Override
    public int hashCode()
    {
        // The hash comes from the current vpath string, so it changes after rename or refresh. Do
        // not rename a branch while it is a key in a hash-based collection.
        return this.getVPath().toString().hashCode();
    }
    
    /**
     * Cached toString output. It is reused only while it was built strictly later than the last
     * validation.
     */
    protected String stringRep = null; 
    protected long lastStringCreatedTime = 0;
    
    @Override
    public String toString()
    {
        try
        {
            // If validation fails, a fixed error marker is returned and the cache is left
            // untouched.
            forceValid();
        }
        catch (Exception e)
        {
            return this.getClass().getName() + ":String conversion ERROR:";
        }
        
        // For example, validated at 100 ms and built at 150 ms, the cached text is reused. A
        // refresh at 200 ms forces a rebuild. Text built in the same millisecond as validation is
        // never reused.
        if(lastStringCreatedTime > lastValidatedTime && stringRep != null) {
            return stringRep;
        }
        
        try
        {        
            StringBuffer buff = new StringBuffer();
            buff.append("\n---\n");
            buff.append(this.getClass().getName());
            buff.append("{\n");
            buff.append("name=" + getName() + "\n");
            buff.append("baseEditionVPath=");
            // Getters such as getBaseEdition are called twice here, and each call validates again
            // through getData.
            buff.append((getBaseEdition() != null ?
                    getBaseEdition().getVPath() : null) + "\n");
            buff.append("branchLockModel=" + getBranchLockModel() + "\n");
            buff.append("creationDate=" + getCreationDate() + "\n");
            buff.append("creator=");
            buff.append((getCreator() != null ?
                    getCreator() : null) + "\n");
            buff.append("description=" + getDescription() + "\n");
            buff.append("branchCount=" + getBranchCount() + "\n");
            buff.append("editionCount=" + getEditionCount() + "\n");
            buff.append("firstEdition=");
            buff.append((getFirstEdition() != null ?
                    getFirstEdition().getVPath() : null) + "\n");
            buff.append("lastEdition=");
            buff.append((getLastEdition() != null ?
                    getLastEdition().getVPath() : null) + "\n");
            buff.append("lastModificationDate=" + 
                    getLastModificationDate() + "\n");
            buff.append("parentBranch=");
            buff.append((getParentBranch() != null ?
                    getParentBranch().getVPath() : null) + "\n");
            buff.append("owner=");
            buff.append((getOwner() != null ?
                    getOwner().getName() : null) + "\n");
            buff.append("group=");
            buff.append((getGroup() != null ?
                    getGroup().getName() : null) + "\n");
            buff.append("readable=" + 
                    isReadable() + "\n");
            buff.append("storeName=");
            buff.append((getStore() != null ?
                    getStore().getName() : null) + "\n");
            buff.append("vpath=" + 
                    getVPath().toString() + "\n");
            buff.append("workareaCount=" + 
                    getWorkareaCount() + "\n");
            buff.append("}\n---\n");
            // The cache is written only when every getter succeeds. Any failure goes to the error
            // marker below without storing a partial string.
            stringRep = buff.toString();
            lastStringCreatedTime = System.currentTimeMillis();
            return stringRep;
        }
        catch (Exception e)
        {
            // Same marker as a validation failure, so callers cannot tell the two cases apart from
            // the result.
            return this.getClass().getName() + ":String conversion ERROR:";
        }
    }
}
