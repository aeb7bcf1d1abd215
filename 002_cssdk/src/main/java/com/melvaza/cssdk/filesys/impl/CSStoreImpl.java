/*
 * Wraps one store of the file system. Calls that need live answers send the store's vpath string
 * to context.filesys on every call: branches, freeze, thaw, deactivate, state, freeze expiration,
 * and submit and update records. Storage path and the string form read a cached CSStoreData
 * instead. refreshData reloads that cache and stamps lastValidatedTime, which toString compares
 * with its own timestamp to decide whether its cached text is stale. Owner and group accessors
 * throw CSUnsupportedOpException, children are the store's branches, and the parent is always a
 * fresh root node.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSStore;
import com.melvaza.cssdk.filesys.CSSubmitRecord;
import com.melvaza.cssdk.filesys.CSUpdateRecord;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSStoreData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;

import java.util.Calendar;
import java.util.Date;

public class CSStoreImpl extends CSNodeImpl implements CSStore {

    /**
     * Cached store details. They stay null under the path-only constructor until refreshData loads
     * them, so getStoragePath calls forceValid before reading them.
     */
    private CSStoreData data;

    public CSStoreImpl(RuntimeContext context, String vpath) {
        super(context, vpath);
    }

    public CSStoreImpl(RuntimeContext context, CSStoreData data) {
        this(context, data.getVpath());
        this.data = data;
        // Data handed in counts as freshly validated, so the timestamp starts now rather than at
        // zero.
        lastValidatedTime = System.currentTimeMillis();
    }

    /**
     * Fetches the store record for the current vpath, then adopts the vpath the server returned,
     * so later calls use the server's form of the path.
     */
    protected void refreshData() throws CSException {
        String pathStr = nodeVPath.toString();
        data = context.filesys.getStoreData(context.csContext, pathStr);
        nodeVPath = FileSysUtils.makeCSVPath(context, data.getVpath());
        // toString compares its cache time with this stamp, so updating it here makes any earlier
        // cached string stale.
        lastValidatedTime = System.currentTimeMillis();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSStore#getBranches()
     * @return All branches in this store
     */
    public CSBranch[] getBranches() throws CSException {
        // Not cached: every call asks the service again and builds new branch objects.
        CSBranchData[] branchData = context.filesys.getBranches(context.csContext, nodeVPath.toString());
        return FileSysUtils.makeBranchObjects(context, branchData);
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSStore#getName()
     * @return The name of this store
     */
    public String getName() throws CSException {
        // The name comes from the vpath, not from data, so the cache is not read; forceValid runs
        // only when knownGood is false.
        if (!knownGood) {
            forceValid();
        }
        return getVPath().getName();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSStore#getStoragePath()
     * @return The storage path of this store
     */
    public String getStoragePath() throws CSException {
        forceValid(); // need to ensure this is valid before trying to access data
        return data.getStorage();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSStore#freeze(int )
     */
    public void freeze(int seconds) throws CSException {
        // Unlike deactivate, freeze and thaw skip forceValid and pass the vpath, and here the
        // seconds, straight to the service.
        context.filesys.freeze(context.csContext, nodeVPath.toString(), seconds);
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSStore#thaw()
     */
    public void thaw() throws CSException {
        context.filesys.thaw(context.csContext, nodeVPath.toString());
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSStore#deactivate()
     */
    public void deactivate() throws CSException {
        forceValid();
        context.filesys.deactivate(context.csContext, nodeVPath.toString());
    }

    /**
     * This operation is not valid for this class.
     * @see com.melvaza.cssdk.filesys.CSNode#setOwner(CSUser)
     */
    public void setOwner(CSUser owner) throws CSException {
        // Owner and group are unsupported for stores: both setters and both getters throw, with
        // the vpath in the exception.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
    }

    /**
     * This operation is not valid for this class.
     * @see com.melvaza.cssdk.filesys.CSNode#setGroup(CSGroup)
     */
    public void setGroup(CSGroup group) throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSNode#getKind()
     * @return kind of CS_STORE
     */
    public int getKind() throws CSObjectNotFoundException, CSException {
        if (!knownGood) forceValid();
        return CSStore.KIND;
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSNode#getChildren()
     */
    public CSNode[] getChildren() throws CSException {
        // A store's children are its branches; the CSBranch[] is returned as CSNode[] through
        // array covariance.
        return getBranches();
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSNode#getParent()
     */
    public CSNode getParent() throws CSException {
        if (!knownGood) forceValid();
        // Stores sit directly under the root, so the parent is a new CSRootImpl built from the
        // same context on each call.
        return new CSRootImpl(this.context);
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSNode#getVPath()
     */
    public CSVPath getVPath() {
        return this.nodeVPath;
    }

    /**
     * This operation is not valid for this class.
     * @see com.melvaza.cssdk.filesys.CSNode#getOwner()
     */
    public CSUser getOwner() throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
    }

    /**
     * This operation is not valid for this class.
     * @see com.melvaza.cssdk.filesys.CSNode#getGroup()
     */
    public CSGroup getGroup() throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
    }

    /**
     * @see com.melvaza.cssdk.filesys.CSNode#isReadable()
     */
    public boolean isReadable() {
        return true;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other) {
        // Exact runtime class match, so a subclass instance never equals a CSStoreImpl and the
        // reverse also holds.
        if (other == null || other.getClass() != this.getClass()) return false;
        try {
            // Both contexts are passed to the comparison. Any Throwable it raises makes the result
            // false rather than propagating.
            return FileSysUtils.areNodesEqual(this, (CSNode)other, this.context, ((CSStoreImpl)other).context);
        } catch (Throwable t) {
            return false;
        }
    }

    public int hashCode() {
        // Hashes only the vpath string, so two stores with the same vpath text share a hash code.
        return getVPath().toString().hashCode();
	}

    public Date getFreezeExpiration() throws CSException {
        forceValid();
        Calendar cal = context.filesys.getStoreFreezeExpirationTime(context.csContext, nodeVPath.toString());
        // A null calendar, or one before the epoch (negative millis), means no expiration and is
        // reported as null. For example, -1 ms yields null, while 0 yields the epoch date.
        if (cal == null || cal.getTimeInMillis() < 0) return null;
        else return cal.getTime();
    }

    public int getState() throws CSException {
        forceValid();
        return context.filesys.getStoreState(context.csContext, nodeVPath.toString());
    }

    public CSSubmitRecord getSubmitRecord(String id) throws CSException {
        // The id is not checked here; the service resolves it under this store's vpath, and its
        // result is wrapped as is.
        CSSubmitRecordData datum = context.filesys.getSubmitRecord(context.csContext, this.getVPath().toString(), id);
        return new CSSubmitRecordImpl(context, datum);
    }

    public CSUpdateRecord getUpdateRecord(String id) throws CSException {
        CSUpdateRecordData datum = context.filesys.getUpdateRecord(context.csContext, this.getVPath().toString(), id);
        return new CSUpdateRecordImpl(context, datum);
    }

    /**
     * Folds any CSException from validation into false; other runtime exceptions still propagate.
     */
    public boolean isValid(){
        try {
            forceValid();
            return true;
        } catch (CSException e) {
            return false;
        }
    }

    /* cached toString() result */
    protected String stringRep = null;
    /**
     * Wall-clock time at which the cached string was built; 0 means it was never built.
     */
    protected long lastStringCreatedTime = 0l;

    public String toString(){
        try{
            // A validation failure yields an error marker string instead of an exception.
            forceValid();
        }
        catch(Exception e){
            return getClass().getName()+":String conversion ERROR:";
        }

        //regenerate string if string representation older than last valid time or null string rep
        if (lastStringCreatedTime > lastValidatedTime && stringRep != null) return stringRep;

        // Reached when there is no cached string or it is not strictly newer than
        // lastValidatedTime. For example, validated at 100 ms and cached at 150 ms reuses the
        // string, but a refresh at 200 ms forces a rebuild; equal times also rebuild.
        try{
            StringBuffer buff = new StringBuffer();
            buff.append("\n---\n");
            buff.append(getClass().getName());
            buff.append("{\n");

            // getName and getStoragePath may validate again. Any exception while building falls
            // through to the same error marker and leaves the old cache untouched.
            buff.append("name=" + getName() + "\n");
            buff.append("storagePath=" + getStoragePath() + "\n");
            buff.append("vpath=" + getVPath().toString() + "\n");

            buff.append("}\n---\n");
            stringRep = buff.toString(); //cache string rep, save last time it was generated
            // Stamped after the string is stored, so the next call can compare it with
            // lastValidatedTime.
            lastStringCreatedTime = System.currentTimeMillis();
            return stringRep;
        }
        catch(Exception e){
            return getClass().getName()+":String conversion ERROR:";
        }
    }
}
