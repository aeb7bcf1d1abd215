/*
 * Abstract base for version-controlled file nodes, addressed by a vpath and served by the backend
 * through context.filesys, context.workflow and context.filesysauth. Each object holds either a
 * query record (queryData) or cached revision data (data), and most getters answer from the query
 * record when it is present, otherwise from basic data loaded through forceValid. Mutating calls
 * go to the backend by vpath and then call invalidateCache, which also drops queryData, so later
 * reads go through the basic-data path. refreshData(boolean) reloads basic or full revision data,
 * checks that the node kind matches the subclass, resets the vpath and clears the derived caches.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSPermissionEntry;
import com.melvaza.cssdk.access.CSPermissionInfo;
import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSRole;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.CSWindowsACE;
import com.melvaza.cssdk.access.CSWindowsACL;
import com.melvaza.cssdk.access.impl.CSGroupImpl;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.access.impl.CSWindowsACEImpl;
import com.melvaza.cssdk.access.impl.CSWindowsACLImpl;
import com.melvaza.cssdk.access.pvt.CSWindowsACEData;
import com.melvaza.cssdk.access.pvt.CSWindowsACLData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSFileStatus;
import com.melvaza.cssdk.filesys.CSHole;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSSubmitRecord;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionDataStatus;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.workflow.CSFileToTaskIdsMap;

import java.util.Date;

/**
 * Abstract base class for file nodes. Most of the functionality comes from
 * this base class.
 * 
 */
abstract class CSFileImpl extends CSNodeImpl implements CSFile {

  /**
   * Cached basic data, plus revision fields when revisionDataAvailable is true; rebuilt or reused
   * by refreshData.
   */
  protected CSFileRevisionData data;

  /**
   * Set only by the query-result constructor and cleared by invalidateCache; while non-null, most
   * getters read from it and skip the basic-data load.
   */
  protected CSFileQueryRecord queryData;

  /**
   * Lazily resolved caches; refreshData sets area, lockArea, parent, permissions and
   * relatedTaskIDList back to null so each is recomputed on next use.
   */
  protected CSArea area;

  protected CSArea lockArea;

  protected CSNode parent;

  protected String permissions = null;

  protected int[] relatedTaskIDList = null;

  /**
   * Tells the revision getters whether data already holds revision fields; if false, they call
   * refreshData(true) first.
   */
  protected boolean revisionDataAvailable = false;

  /**
   * Create with just the context and a vpath
   * 
   * @param context context
   * @param vpath vpath
   */
  public CSFileImpl(RuntimeContext context, String vpath) {
    // A zero lastValidatedTime means the cached string representation is always rebuilt after the
    // first validation.
    super(context, vpath);
    // not yet validated
    lastValidatedTime = 0;
  }

  /**
   * Constructor used for query results Allows storing of query data.
   * 
   * @param context the context
   * @param queryData the query data
   */
  public CSFileImpl(RuntimeContext context, CSFileQueryRecord queryData) {
    super(context, null);
    // The query record counts as fresh data, so the object is marked validated at construction
    // time.
    lastValidatedTime = System.currentTimeMillis();
    this.queryData = queryData;
    String filePath = null;

    try {
      // If getVPath throws, filePath stays null and is passed on as is.
      filePath = this.queryData.getVPath();
    } catch (CSException e) {
      // should not happen since we know it's good
    }

    nodeVPath = FileSysUtils.makeCSVPath(context, filePath);
  }

  /**
   * Internal constructor that caches the given file data.
   * 
   * @param context rt context
   * @param d current revision data
   * @param rev true if d contains revision data, false if just current data
   */
  public CSFileImpl(RuntimeContext context, CSFileRevisionData d,
      final boolean rev) {
    // The vpath comes from the supplied data, and rev decides whether the revision getters must
    // refetch.
    super(context, d.getFileBasicData().getVpath());
    lastValidatedTime = System.currentTimeMillis();
    this.data = d;
    this.revisionDataAvailable = rev;
    lastValidatedTime = System.currentTimeMillis();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.melvaza.cssdk.filesys.CSFile#getFileRevision(java.lang.String)
   */
  public CSFile getFileRevision(final String revisionString)
      throws CSException {
    // Asks the backend for this vpath's data at the given revision string and wraps it as a new
    // file object; this object is not changed.
    CSFileRevisionData revisiondata = context.filesys
        .getFileRevisionDataByRevisionString(context.csContext, this.nodeVPath
            .toString(), revisionString);
    return FileSysUtils.makeFileObject(context, revisiondata);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#getFileRevisionHistory(int)
   */
  public CSFile[] getFileRevisionHistory(int maxResultSize)
      throws CSException {
    // maxResultSize is passed straight to the backend; each returned revision becomes its own file
    // object.
    CSFileRevisionData[] revisiondata = context.filesys
        .getFileRevisionHistory(context.csContext, this.nodeVPath.toString(),
            maxResultSize);
    return FileSysUtils.makeFileObjects(context, revisiondata);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#revert(com.melvaza.cssdk.filesys.CSBranch, long)
   */
  public void revert(CSBranch revertBranch, long revertRevision)
      throws CSException {
    // A null branch is sent as a null branch vpath; the cache is invalidated afterwards because
    // the file's content and attributes may have changed.
    context.filesys.revert(context.csContext, this.nodeVPath.toString(),
        revertBranch != null ? revertBranch.getVPath().toString() : null,
        revertRevision);
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#revert(com.melvaza.cssdk.filesys.CSFile)
   */
  public void revert(CSFile oldFile) throws CSException {

    if (null == oldFile) {
      // a null file is rejected outright
      throw new NullPointerException();
    }

    // The backend reverts this vpath to the content of the vpath of oldFile.
    context.filesys.revertToOldFile(context.csContext, this.nodeVPath
        .toString(), oldFile != null ? oldFile.getVPath().toString() : null);
    invalidateCache();

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#getPredecessors()
   */
  public CSFileStatus[] getPredecessors() throws CSException {
    // Each backend status entry is wrapped one to one, so the result has the same length and
    // order, and is empty when the backend returns none.
    CSFileRevisionDataStatus[] dataStatus = context.filesys.getPredecessors(
        context.csContext, this.nodeVPath.toString());
    CSFileStatus[] fileStatus = new CSFileStatus[dataStatus.length];

    for (int i = 0; i < fileStatus.length; i++) {
      fileStatus[i] = new CSFileStatusImpl(context, dataStatus[i]);
    }

    return fileStatus;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#getSuccessors()
   */
  public CSFileStatus[] getSuccessors() throws CSException {
    CSFileRevisionDataStatus[] dataStatus = context.filesys.getSuccessors(
        context.csContext, this.nodeVPath.toString());
    CSFileStatus[] fileStatus = new CSFileStatus[dataStatus.length];

    for (int i = 0; i < fileStatus.length; i++) {
      fileStatus[i] = new CSFileStatusImpl(context, dataStatus[i]);
    }

    return fileStatus;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.melvaza.cssdk.filesys.CSFile#getCommonPredecessor(com.melvaza.cssdk.filesys.CSVPath)
   */
  public CSFile getCommonPredecessor(CSVPath otherVPath) throws CSException {
    // Returns null when the backend finds no common ancestor; otherwise the ancestor revision is
    // wrapped as a file object.
    CSFileRevisionData ancestorData = context.filesys.getCommonPredecessor(
        context.csContext, nodeVPath.toString(), otherVPath.toString());
    return (ancestorData == null) ? null : FileSysUtils.makeFileObject(context,
        ancestorData);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#getName()
   */
  public String getName() throws CSException {
    // Validation runs only when the object is not already known to be good; the name is the last
    // component of the cached vpath.
    if (!knownGood) {
      forceValid();
    }
    return nodeVPath.getName();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#getContentModificationDate()
   */
  public Date getContentModificationDate() throws CSException {
    // Objects built from a query answer from the query record without loading basic data; others
    // validate and read the cached basic data. Most getters below use the same split.
    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().getContentModificationDate();
    } else
      return getQueryData().getContentModificationDate();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#getCreationDate()
   */
  public Date getCreationDate() throws CSException {
    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().getCreationDate();
    } else
      return getQueryData().getCreationDate();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#getAttributeModificationDate()
   */
  public Date getAttributeModificationDate() throws CSException {
    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().getAttributeModificationDate();
    } else
      return getQueryData().getAttributeModificationDate();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#getLastModifier()
   */
  public CSUser getLastModifier() throws CSException {
    if (null == queryData) {
      forceValid();
      return CSUserImpl.makeCSUser(context, getData().getFileBasicData()
          .getLastModifier());
    } else
      return CSUserImpl.makeCSUser(context, getQueryData().getLastModifier());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#setOwner(com.melvaza.cssdk.access.CSUser)
   */
  public void setOwner(final CSUser owner) throws CSException {
    // Sends the owner's name, so a null owner raises NullPointerException before any backend call.
    context.filesys.setFileOwner(context.csContext, this.nodeVPath.toString(),
        owner.getName());
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#setGroup(com.melvaza.cssdk.access.CSGroup)
   */
  public void setGroup(final CSGroup group) throws CSException {
    String groupName = null;
    // A null group is sent to the backend as a null group name.
    if(group != null) {
      groupName = group.getName();
    }
    context.filesys.setFileGroup(context.csContext, this.nodeVPath.toString(),
        groupName);
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#lock(java.lang.String)
   */
  public void lock(String comment) throws CSException {
    // Invalidating afterwards makes the lock getters refetch instead of returning the old unlocked
    // state.
    context.filesys.lockFile(context.csContext, this.nodeVPath.toString(),
        comment);
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#unlock()
   */
  public void unlock() throws CSException {
    context.filesys.unlockFile(context.csContext, this.nodeVPath.toString());
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#isLocked()
   */
  public boolean isLocked() throws CSException {

    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().isLocked();
    } else
      return getQueryData().isLocked();

  }

  public boolean isModified() throws CSException {

    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().isModified();
    } else
      return getQueryData().isModified();

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#isReadable()
   */
  public boolean isReadable() throws CSException {

    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().isReadable();
    } else
      return getQueryData().isReadable();

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#isPrivateToWorkarea()
   */
  public boolean isPrivateToWorkarea() throws CSException {

    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().isPrivateToWorkarea();
    } else
      return getQueryData().isPrivateToWorkarea();

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.melvaza.cssdk.filesys.CSFile#setPrivateToWorkarea(boolean)
   */
  public void setPrivateToWorkarea(final boolean isPrivateToWorkarea)
      throws CSException {

    // The flag is set on the server, and the cache is dropped so isPrivateToWorkarea reads the new
    // value.
    context.filesys.fileSetPrivate(context.csContext, this.nodeVPath.toString(),
        isPrivateToWorkarea);
    invalidateCache();
  }

  public boolean isWritable() throws CSException {

    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().isWritable();
    } else
      return getQueryData().isWritable();

  }

  public int[] getRelatedTaskIds() throws CSException {

    // The cached IDs are reused only while they are non-null and the cache is still valid;
    // refreshData also nulls them.
    if (null == relatedTaskIDList || !isCacheValid()) {
      // The request holds only this file's vpath, so map[0] is the entry for this file.
      CSFileToTaskIdsMap[] map = context.workflow.getRelatedTaskIdsForFiles(
          context.csContext, new String[] {nodeVPath.toString() });
      relatedTaskIDList = map[0].getTaskIds();
    }

    return relatedTaskIDList;

  }

  public CSVPath getLockAreaVPath() throws CSException {

    if (null == queryData) {
      forceValid();
      // In the basic-data path the lock area vpath arrives as a full string and is converted only
      // when present.
      String tmp = getData().getFileBasicData().getLockAreaVPath();
      if (tmp != null)
        return FileSysUtils.makeCSVPath(context, tmp);
      return null;
    } else {
      String lockAreaName = getQueryData().getLockAreaVPath();
      if (getQueryData().isLocked() && lockAreaName != null) {
        // In the query path only the lock area name is known, so the vpath is built from the
        // branch: for branch /b1 and name wa1 the result is /b1/WORKAREA/wa1. Null is returned
        // when the file is not locked or the name is missing.
        CSVPath brPath = getVPath().getBranch();
        String lockAreaVPath = brPath.toString() + "/" + "WORKAREA" + "/"
            + lockAreaName;

        return FileSysUtils.makeCSVPath(context, lockAreaVPath);
      } else
        return null;

    }

  }

  public String getLockAreaName() throws CSException {
    // Takes the last component of the lock area vpath, only when the file is locked.
    return isLocked() ? getLockAreaVPath().getName() : null;
  }

  public CSUser getLockOwner() throws CSException {

    if (null == queryData) {
      forceValid();
      return CSUserImpl.makeCSUser(context, getData().getFileBasicData()
          .getLockOwner());
    } else {
      // The query path yields null for an unlocked file; the basic-data path passes the stored
      // lock owner to makeCSUser as is.
      if (getQueryData().isLocked()) {
        return CSUserImpl.makeCSUser(context, getQueryData().getLockOwner());
      } else
        return null;
    }

  }

  public CSUser getLockCreator() throws CSException {

    if (null == queryData) {
      forceValid();
      return CSUserImpl.makeCSUser(context, getData().getFileBasicData()
          .getLockCreator());
    } else
      return CSUserImpl.makeCSUser(context, getQueryData().getLockCreator());

  }

  public Date getLockCreationDate() throws CSException {

    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().getLockCreationDate();
    } else
      return getQueryData().getLockCreationDate();

  }

  public String getLockComment() throws CSException {

    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().getLockComment();
    } else
      return getQueryData().getLockComment();

  }

  public String getPermissions() throws CSException {
    // The permission string is fetched once and reused until refreshData clears it.
    forceValid();

    if (null == permissions) {
      permissions = context.filesys.getPermissions(context.csContext,
          this.nodeVPath.toString());
    }

    return permissions;

  }

  public String getRevisionString() throws CSException {
    forceValid();

    // Basic refreshes leave revisionDataAvailable false, so the first revision getter after one
    // triggers a full revision fetch.
    if (!revisionDataAvailable)
      refreshData(true);

    return data.getRevisionString();
  }

  public String getRevisionComment() throws CSException {
    forceValid();

    if (!revisionDataAvailable)
      refreshData(true);

    return data.getRevisionComment();
  }

  public long getRevisionNumber() throws CSException {
    forceValid();

    if (!revisionDataAvailable)
      refreshData(true);

    return data.getRevisionNumber();
  }

  public CSBranch getRevisionBranch() throws CSException {
    forceValid();

    if (!revisionDataAvailable)
      refreshData(true);

    // A new branch object is built on each call from the cached revision branch data.
    return new CSBranchImpl(context, data.getRevisionBranch());
  }

  public CSSubmitRecord getSubmitRecord() throws CSException {
    // Fetched from the backend on every call; null when the file has no submit record.
    CSSubmitRecordData data = context.filesys.getSubmitRecordForFile(
        context.csContext, this.nodeVPath.toString());

    if (data != null)
      return new CSSubmitRecordImpl(context, data);

    return null;
  }

  public CSNode[] getChildren() throws CSException {
    // File nodes have no children, so an empty array is returned rather than null.
    return new CSNode[0];
  }

  public CSVPath getVPath() {
    // Returns the cached vpath without validation, so it may be stale after an external move.
    return nodeVPath;
  }

  public CSUser getOwner() throws CSException {

    if (null == queryData) {
      forceValid();
      return CSUserImpl.makeCSUser(context, getData().getFileBasicData()
          .getOwner());
    } else
      return CSUserImpl.makeCSUser(context, getQueryData().getOwner());
  }

  public CSUser getCreator() throws CSException {
    CSUser user = null;

    if (null == queryData) {
      forceValid();
      user = CSUserImpl.makeCSUser(context, getData().getFileBasicData()
          .getCreator());
    } else
      user = CSUserImpl.makeCSUser(context, getQueryData().getCreator());

    return user;
  }

  public CSGroup getGroup() throws CSException {

    if (null == queryData) {
      forceValid();
      return CSGroupImpl.makeCSGroup(context, getData().getFileBasicData().getGroup());
    } else
      return CSGroupImpl.makeCSGroup(context, getQueryData().getGroup());
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.melvaza.cssdk.filesys.CSFile#copy(com.melvaza.cssdk.filesys.CSAreaRelativePath,boolean)
   */
  public void copy(CSAreaRelativePath dstWorkareaPath, boolean overwrite)
      throws CSException {

    // The destination is area-relative; this object keeps its own vpath, and its cache is still
    // invalidated.
    context.filesys.copyFile(context.csContext, this.nodeVPath.toString(),
        dstWorkareaPath.toString(), overwrite);
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.filesys.CSFile#delete()
   */
  public void delete() throws CSException {
    context.filesys.deleteFile(context.csContext, this.nodeVPath.toString());
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.melvaza.cssdk.filesys.CSFile#move(com.melvaza.cssdk.filesys.CSAreaRelativePath,boolean)
   */
  public void move(CSAreaRelativePath newWorkareaPath, boolean overwrite)
      throws CSException {
    context.filesys.moveFile(context.csContext, this.nodeVPath.toString(),
        newWorkareaPath.toString(), overwrite);
    // The new vpath is rebuilt locally from this file's area vpath and the new area-relative path,
    // because moveFile's result is not used.
    nodeVPath = new CSVPath(nodeVPath.getArea().toString())
        .concat(newWorkareaPath.toString());
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.melvaza.cssdk.filesys.CSFile#rename(java.lang.String,boolean)
   */
  public void rename(String newName, boolean overwrite) throws CSException {
    // The target is the parent path plus the new name, sent to the backend as an area-relative
    // path.
    CSVPath p = nodeVPath.getParentPath().concat(newName.toString());
    String newVPath = context.filesys.renameFile(context.csContext,
        this.nodeVPath.toString(), p.getAreaRelativePath().toString(),
        overwrite);
    // The vpath returned by the backend replaces both the cached data and nodeVPath before the
    // cache is invalidated.
    data = new CSFileRevisionData(newVPath);
    nodeVPath = FileSysUtils.makeCSVPath(context, newVPath);
    invalidateCache();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.melvaza.cssdk.common.CSNode#getParent()
   */
  public CSNode getParent() throws CSException {
    if (!knownGood) {
      forceValid();
    }

    if (parent == null) {
      // Resolution runs under this object's lock so that concurrent callers do not build the
      // parent at the same time.
      synchronized (this) {
        CSVPath myPath = getVPath();
        CSVPath parentPath = myPath.getParentPath();
        CSVPath areaVPath = myPath.getArea();
        // Without a parent or area path the parent cannot be derived here; validation runs and
        // parent is left unset in this call.
        if (parentPath == null || areaVPath == null) {
          forceValid();
        } else if (areaVPath.equals(parentPath)) {
          // A file directly under the area root has the area itself as parent.
          parent = FileSysUtils.convertAreaVPathToCSArea(context, areaVPath);
        } else if (myPath.equals(areaVPath)) {
          // the case where this vpath is the root of an area
          parent = getArea().getParent();
        } else
          parent = new CSDirImpl(context, parentPath.toString());
      }
    }

    // The resolved parent is marked known good so its own getters skip validation.
    if (parent instanceof CSObject)
      ((CSObject) parent).setKnownGood(true);

    return parent;
  }

  @Override
  public void invalidateCache() {
    super.invalidateCache();
    // Dropping queryData moves the object onto the basic-data path for every later read.
    queryData = null;
  }

  @Override
  protected void refreshData() throws CSException {
    // The default refresh loads only basic data; revision fields are loaded on demand.
    refreshData(false);
  }

  /**
   * Refresh data that is cached with current content
   * 
   * @param retrieveRevisionData - - get all revision data for this file
   * @throws CSException -
   */
  protected void refreshData(boolean retrieveRevisionData) throws CSException {
    if (!retrieveRevisionData) {
      // In a basic refresh the existing data object is reused and only its basic part is replaced,
      // but the revision flag is still cleared.
      if (data == null)
        this.data = new CSFileRevisionData();

      this.data.setFileBasicData(context.filesys.getFileBasicData(
          context.csContext, this.nodeVPath.toString()));
      this.revisionDataAvailable = false;
    } else {
      this.data = context.filesys.getFileRevisionData(context.csContext,
          this.nodeVPath.toString());
      this.revisionDataAvailable = true;
    }

    // the vpath must refer to a node of this object's kind
    if (data.getFileBasicData().getKind() != getKindInternal())
      throw new CSInvalidVPathException(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, "", data.getFileBasicData().getVpath());
    
    // The vpath reported by the backend replaces the cached one.
    nodeVPath = FileSysUtils.makeCSVPath(context,data.getFileBasicData().getVpath());

    // clear out derived information
    this.area = null;
    this.parent = null;
    this.lockArea = null;
    this.relatedTaskIDList = null;
    this.permissions = null;
    // Marking the validation time makes toString rebuild any string cached before this refresh.
    lastValidatedTime = System.currentTimeMillis();
  }

  public CSArea getArea() throws CSException {
    if (!knownGood) {
      forceValid();
    }

    if (area == null) {
      // The area is derived from the vpath; if none can be derived, validation runs and area stays
      // null for this call.
      CSVPath areaVPath = nodeVPath.getArea();
      if (areaVPath == null) {
        forceValid();
      } else {

        area = FileSysUtils.convertAreaVPathToCSArea(context, areaVPath);

        // Marked known good so later calls on the area skip validation.
        if (area instanceof CSObject)
          ((CSObject) area).setKnownGood(true);
      }
    }
    return area;
  }

  public CSArea getLockArea() throws CSObjectNotFoundException, CSException {
    // Cached until refreshData; stays null, and is recomputed on each call, while the file has no
    // lock area vpath.
    if (lockArea == null) {
      CSVPath areaVPath = getLockAreaVPath();
      if (areaVPath != null) {
        lockArea = FileSysUtils.convertAreaVPathToCSArea(context, areaVPath);
      }
    }
    return lockArea;
  }

  public String getAreaRelativePath() throws CSException {

    if (null == queryData) {
      forceValid();
      return getData().getFileBasicData().getAreaRelativePath();
    } else
      return getQueryData().getAreaRelativePath();

  }

  /**
   * Both data accessors validate first, so callers get data at least as fresh as the validation
   * rules allow.
   */
  protected CSFileRevisionData getData() throws CSException {
    forceValid();
    return data;
  }

  protected CSFileQueryRecord getQueryData() throws CSException {
    forceValid();
    return queryData;
  }

  /**
   * Final so that every subclass validates the same way; the kind value itself comes from
   * getKindInternal.
   */
  public final int getKind() throws CSException {
    // only validate when not already known to be good
    if (!knownGood) {
      forceValid();
    }
    return getKindInternal();
  }

  public CSFile getCorrespondingFile() throws CSException {
    // The backend resolves the corresponding file for this vpath and the result is wrapped as a
    // file object.
    CSFileData fileData = context.filesys.getCorrespondingFile(
        this.context.csContext, this.nodeVPath.toString());
    return FileSysUtils.makeFileObject(context, fileData);
  }

  /**
   * Gets the kind of this object as an int
   * 
   * @return The internal kind
   */
  protected abstract int getKindInternal();

  /**
   * The last built string and its build time; reused only while it was built strictly after the
   * last validation.
   */
  protected String stringRep = null;

  protected long lastStringCreatedTime = 0;

  @Override
  public String toString() {
    try {
      // if this is a file created from a query, don't force valid and lose
      // the query data...
      if (queryData == null)
        forceValid();
    } catch (Exception e) {
      // the vpath no longer maps to an object; return a string saying so
      // instead of an exception
      if (this instanceof CSHole) {
        // A hole whose vpath no longer resolves is reported as gone instead of as an error.
        return nodeVPath.toString() + " no longer exists\n";
      }

      return getClass().getName() + ":String conversion ERROR:";
    }

    // A string built in the same millisecond as a validation is not reused, because the comparison
    // is strict.
    if ((lastStringCreatedTime > lastValidatedTime) && (stringRep != null)) {
      // no change in cached data
      // string rep will remain the same
      return stringRep;
    }

    StringBuffer buff = new StringBuffer();

    // Query-built objects print only the name and the query record, which avoids the backend calls
    // the full form makes.
    if (queryData != null) {
      buff.append("\n---\n");
      buff.append(getClass().getName());
      buff.append("{\n");
      buff.append("<<<<QUERY RESULT - MAY HAVE ADDITIONAL INFO>>>\n");
      buff.append("name=" + nodeVPath.getName() + "\n");
      buff.append(queryData.toString());
      buff.append("}");
      buff.append("\n---\n");

      // save string rep
      stringRep = buff.toString();
      lastStringCreatedTime = System.currentTimeMillis();

      return stringRep;
    } else {
      try {
        buff.append("\n---\n");
        buff.append(getClass().getName());
        buff.append("{\n");
        // Each getter below may call the backend, and the revision getters may fetch full revision
        // data; any failure anywhere returns the error string.
        buff.append("name=" + this.getName() + "\n");
        buff.append("creationDate=" + this.getCreationDate() + "\n");
        buff.append("creator=");
        buff.append((this.getCreator() != null ? this.getCreator().getName()
            : null)
            + "\n");
        buff.append("owner=");
        buff.append((this.getOwner() != null ? this.getOwner().getName() : null)
            + "\n");
        buff.append("group=");
        buff.append((this.getGroup() != null ? this.getGroup().getName() : null)
            + "\n");
        buff.append("permissions=" + this.getPermissions() + "\n");
        buff.append("locked=" + this.isLocked() + "\n");
        buff.append("lockComment=\"" + this.getLockComment() + "\"\n");
        buff.append("lockOwner=");
        buff
            .append((this.getLockOwner() != null ? this.getLockOwner().getName()
                : null)
                + "\n");
        buff.append("lockCreator=");
        buff
            .append((this.getLockCreator() != null ? this.getLockCreator()
                .getName() : null)
                + "\n");
        buff.append("lockAreaVPath=" + this.getLockAreaVPath() + "\n");
        buff.append("lockCreationDate=" + this.getLockCreationDate() + "\n");
        buff.append("contentModificationDate="
            + this.getContentModificationDate() + "\n");
        buff.append("attributeModificationDate="
            + this.getAttributeModificationDate() + "\n");
        buff.append("kind=" + this.getKind() + "\n");

        if (this instanceof CSSimpleFile)
          buff.append("contentKind="
              + ((CSSimpleFile) this).getContentKind() + "\n");

        if (this instanceof CSHole)
          buff.append("prevKind="
              + ((CSHole) this).getPreviousKind() + "\n");

        buff.append("modified=" + this.isModified() + "\n");
        buff.append("lastModifier=" + this.getLastModifier().getName() + "\n");
        buff.append("readable=" + this.isReadable() + "\n");
        buff.append("writable=" + this.isWritable() + "\n");
        buff.append("privateToWorkarea=" + this.isPrivateToWorkarea() + "\n");
        buff.append("vpath=" + this.getVPath().toString() + "\n");
        buff.append("size=" + getData().getFileBasicData().getSize() + "\n");
        buff.append("revisionString=" + this.getRevisionString() + "\n");
        buff.append("revisionComment=" + this.getRevisionComment() + "\n");
        buff.append("revisionNumber=" + this.getRevisionNumber() + "\n");
        buff.append("revisionBranch="
            + this.getRevisionBranch().getVPath() + "\n");
        buff.append("}");
        buff.append("\n---\n");

        // save string rep
        stringRep = buff.toString();
        lastStringCreatedTime = System.currentTimeMillis();

        return stringRep;
      } catch (Exception e) {
        return getClass().getName() + ":String conversion ERROR:";
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    boolean equal = false;

    // classes must match, since simple files and holes can share a vpath
    if ((null != other) && other.getClass() == this.getClass()) {

      try {

        CSFile otherFile = (CSFile) other;

        // Comparison is delegated with both objects' contexts; any exception or error during it
        // leaves the result false.
        equal = FileSysUtils.areNodesEqual(this, (CSNode) other, context,
            ((CSFileImpl) other).context);

      } catch (Throwable t) {
        // do nothing
      }

    }
    return equal;

  }

  @Override
  public int hashCode() {
    // Hashes only the vpath string, so objects with the same vpath get the same hash code.
    return getVPath().toString().hashCode();
  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public CSPermissionInfo[] getPermissionInfo(boolean includeOwner,
      boolean expand) throws CSException {
    // Each permission-entry method in this group throws UNSUPPORTED_OP_ERR with empty detail
    // strings instead of calling the backend.
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
        "", "");

  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public boolean isPrivate() throws CSException {
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
    "", "");
  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public boolean isPermissionsInherited() throws CSException {
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
    "", "");
  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public CSRole[] getDelegableRoles(CSUser user) throws CSException {
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
    "", "");
  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public void removePermissionEntry(CSPermissionEntry entry)
      throws CSException {
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
    "", "");
  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public void addPermissionEntry(CSPermissionEntry entry) throws CSException {
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
    "", "");
  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public void addPermissionEntry(CSRole role, CSPrincipal principal,int type) throws CSException {
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
    "", "");
  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public void setPrivate(boolean isPrivate) throws CSException {
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
    "", "");
  }

  /**
   * Not implemented for File
   * @throws CSUnsupportedOpException
   */
  @Override
  public void setPermissionsInherited(boolean isInherited) throws CSException{
    throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
    "", "");
  }

  // start implementation of acl apis

  public CSWindowsACL getWindowsACL() throws CSException{
    CSWindowsACL acl = null;
    // Null from the backend is returned as a null ACL rather than an empty one.
    CSWindowsACLData aclData = context.filesysauth.getWindowsACL(context.csContext,this.nodeVPath.toString());
    if (aclData != null)
      acl = new CSWindowsACLImpl(context,aclData);
    return acl;
  }

  public void enableWindowsACLInheritance() throws CSException{
    // The inheritance calls pass straight through to the backend and do not invalidate this
    // object's cache.
    context.filesysauth.enableWindowsACLInheritance(context.csContext,this.nodeVPath.toString());
  }

  public void disableWindowsACLInheritance(boolean addInheritedEntriesAsExplicit) throws CSException{
    context.filesysauth.disableWindowsACLInheritance(context.csContext,this.nodeVPath.toString(),addInheritedEntriesAsExplicit);
  }

  public void addWindowsACEs(CSWindowsACE[] aces)throws CSException{
    CSWindowsACEData[] aceData = null;
    // A null or empty array is sent as null; each element must be a CSWindowsACEImpl, since any
    // other implementation fails the cast with ClassCastException.
    if (aces!= null && aces.length!=0 ){
      aceData = new CSWindowsACEData[aces.length];
      for (int i=0; i< aces.length;i++){
        aceData[i] = ((CSWindowsACEImpl)aces[i]).getData();
      }
    }
    context.filesysauth.addWindowsACEs(context.csContext,this.nodeVPath.toString(),aceData);
  }

  public void setWindowsACEs(CSWindowsACE[] aces)throws CSException{
    CSWindowsACEData[] aceData = null;
    // Same conversion as addWindowsACEs; the backend is given the resulting data array as the new
    // set of entries.
    if (aces!= null && aces.length!=0 ){
      aceData = new CSWindowsACEData[aces.length];
      for (int i=0; i< aces.length;i++){
        aceData[i] = ((CSWindowsACEImpl)aces[i]).getData();
      }
    }
    context.filesysauth.setWindowsACEs(context.csContext,this.nodeVPath.toString(),aceData);
  }

  public void removeWindowsACEs(CSWindowsACE[] aces)throws CSException{
    CSWindowsACEData[] aceData = null;
    // Same conversion again; the listed entries are sent to the backend for removal.
    if (aces!= null && aces.length!=0 ){
      aceData = new CSWindowsACEData[aces.length];
      for (int i=0; i< aces.length;i++){
        aceData[i] = ((CSWindowsACEImpl)aces[i]).getData();
      }
    }
    context.filesysauth.removeWindowsACEs(context.csContext,this.nodeVPath.toString(),aceData);
  }

  public int getUnixPermissionMode()throws CSException{
    // Read from the backend on each call; not cached.
    return context.filesysauth.getUnixPermissionMode(context.csContext,nodeVPath.toString());
  }

  public void setUnixPermissionMode(int mode)throws CSException{
    // The trailing false flag is passed to the backend as is.
    context.filesysauth.setUnixPermissionMode(context.csContext,nodeVPath.toString(), mode, false);
  }


  // end implementation of acl apis


  public boolean isValid() {
	  // Any CSException from refresh marks the object as invalid; other exceptions propagate to
	  // the caller.
	  try {
		  // force a refresh
		  this.refresh();
	  } catch (CSException e) {
		  // cached object is stale
		  return false;
	  }

	  return true;
  }

  @Override
  public boolean isPermitted(CSOperation operation) throws CSException
  {
    // A query record answers by operation name without a backend call; otherwise the inherited
    // check is used.
    if(queryData != null) {
      return queryData.isPermitted(operation.getName());
    }
    return super.isPermitted(operation);
  }
}
