/*
 * Represents a staging area node whose metadata (owner, group, dates, description) lives in a
 * CSStagingData loaded through refreshData, which forceValid drives. Every metadata getter goes
 * through getData(), so it validates before reading. The setters send the change to the server and
 * then invalidateCache() so the next getter refetches. File listings, root-directory traversal and
 * the parent branch are served by lightweight CSDirImpl, CSAreaRootDirImpl and CSBranchImpl
 * objects built from the vpath. Each permission-related method throws CSUnsupportedOpException,
 * and isWritable always returns false.
 */
package com.melvaza.cssdk.filesys.impl;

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
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.CSStaging;
import com.melvaza.cssdk.filesys.CSSubmitRecord;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;

import java.util.Date;

/**
 * Implementation of a staging area.
 */
public class CSStagingImpl extends CSNodeImpl implements CSStaging {
   /**
    * Server-side metadata, replaced on each refreshData; read it only through getData() so it is
    * validated first.
    */
   protected CSStagingData data;
   /**
    * Built lazily from the vpath by getBranch and reset by refreshData so it follows any vpath
    * change.
    */
   protected CSBranchImpl branch;
   protected CSAreaRootDirImpl rootDir = null;

   public CSStagingImpl(RuntimeContext context, String vpath) {
      super(context, vpath);
   }

   /**
    * Prebuilt data is taken as current by stamping the validation time now, so getters use it
    * without another server fetch.
    */
   public CSStagingImpl(RuntimeContext context, CSStagingData data) {
      this(context, data.getVpath());
      this.data = data;
      lastValidatedTime = System.currentTimeMillis();
   }

   /**
    * The vpath is replaced with the one the server returns, which may differ from the path this
    * object was created with. That is why the cached branch is cleared here too.
    */
   protected void refreshData() throws CSException {
      String pathStr = nodeVPath.toString();
      data = context.filesys.getStagingData(context.csContext, pathStr);
      // Use the vpath from the data
      nodeVPath = FileSysUtils.makeCSVPath(context, data.getVpath());
      branch = null;
      lastValidatedTime = System.currentTimeMillis();
   }

   /**
    * Each raw submit record is wrapped in a CSSubmitRecordImpl; an empty log gives an empty array.
    */
   public CSSubmitRecord[] getSubmitLog() throws CSException {
      CSSubmitRecordData[] data = context.filesys.getSubmitLogForStaging(context.csContext, nodeVPath.toString());
      CSSubmitRecord[] records = new CSSubmitRecord[data.length];
      for (int i = 0; i < data.length; i++) {
         records[i] = new CSSubmitRecordImpl(context, data[i]);
      }
      return records;
   }
   
   public java.util.Date getLastModificationDate() throws CSException {
      return getData().getModificationDate();
   }

   /**
    * Listing is delegated to a directory object on the staging area's own vpath, created fresh for
    * each call.
    */
   public CSIterator getFiles(int fileTypes, CSSortKey[] sortKeys, String nameRegex, int offset, int maxElts) throws CSException {
      CSDirImpl dir = new CSDirImpl(context, nodeVPath.toString());
      return dir.getFiles( fileTypes, sortKeys, nameRegex, offset, maxElts);
   }

   public CSIterator getFiles(int fileTypes, CSSortKey[] sortKeys, int regexFileTypes, String nameRegex, int offset, int maxElts) throws CSException {
      CSDirImpl dir = new CSDirImpl(context, nodeVPath.toString());
      return dir.getFiles( fileTypes, sortKeys, regexFileTypes, nameRegex, offset, maxElts);
   }

   public CSFile [] getFiles(CSAreaRelativePath [] filePaths) throws CSException
   {
      return FileSysUtils.makeFileObjects(context,
         context.filesys.getFilesInArea(context.csContext, nodeVPath.toString(), FileSysUtils.getAsStrings(filePaths)));
   }

   /**
    * Looks up a single path and returns the first element of the resulting array.
    */
   public CSFile getFile(CSAreaRelativePath filePath) throws CSException
   {
      return FileSysUtils.makeFileObjects(context,
         context.filesys.getFilesInArea(context.csContext, nodeVPath.toString(), new String[]{filePath.toString()}))[0];
   }

   /**
    * toArea is dereferenced here, so it must be non-null.
    */
   public CSFileCmpResult[] compare(CSAreaRelativePath [] filePaths,
                                    CSArea toArea,
                                    int compareFlags,
                                    boolean recurseFolders) throws CSException {
      return context.filesys.compareStagingFiles(context.csContext, nodeVPath.toString(),
         FileSysUtils.getAsStrings(filePaths), toArea.getVPath().toString(), compareFlags, recurseFolders);
   }

   /**
    * Unlike compare, a null toArea is allowed and is sent to the server as a null path.
    */
   public int checkForDifferences(CSArea toArea, int compareFlags) throws CSException {
      String toAreaVPath = null;
      if (toArea != null) toAreaVPath = toArea.getVPath().toString();
      return context.filesys.checkForDifferencesInStaging(context.csContext, nodeVPath.toString(),
         toAreaVPath,
         compareFlags);
   }

   /**
    * owner must be non-null because its name is read. The cache is invalidated so getOwner()
    * refetches.
    */
   public void setOwner(CSUser owner) throws CSException {
      context.filesys.setAreaOwner(context.csContext, nodeVPath.toString(), owner.getName());
      invalidateCache();
   }

   /**
    * A null group sends a null group name to the server.
    */
   public void setGroup(CSGroup group) throws CSException {
      String groupName = null;
      if (group != null) groupName = group.getName();
      context.filesys.setAreaGroup(context.csContext, nodeVPath.toString(), groupName);
      invalidateCache();
   }

   public void setDescription(String description) throws CSException {
      context.filesys.setAreaDescription(context.csContext, nodeVPath.toString(), description);
      invalidateCache();
   }

   //----------------------------------------------------------------------

   /**
    * Return an object to traverse the contents of this staging. 
    */
   public CSDir getRootDir() throws CSException {
      if (!knownGood) forceValid();
      if (rootDir == null) {
         // The root is addressed as the staging vpath plus "/.". It is marked known good so it
         // skips its own server check, and it is cached for later calls.
         rootDir = new CSAreaRootDirImpl(context, nodeVPath.concat("/.").toString());
         rootDir.setKnownGood(true);
      }
      return rootDir;
   }

   public java.util.Date getCreationDate() throws CSException {
      return getData().getCreationDate();
   }
   public CSUser getCreator() throws CSException {
      return CSUserImpl.makeCSUser(context, getData().getCreator());
   }
   public String getName() throws CSException {
      // Validation happens only when the object is not already known good. The name is then taken
      // from the vpath, which refreshData may have replaced.
      if (!knownGood) forceValid();
      return getVPath().getName();
   }
   public String getDescription() throws CSException {
      return getData().getDescription();
   }
   public boolean isReadable() throws CSException   {
      return getData().isReadable();
   }
   /**
    * @return false
    */
   public boolean isWritable() throws CSException   {
      return false;
   }

   public CSBranch getBranch() throws CSException {
      if (!knownGood) forceValid();
      // When the vpath yields no branch part, forceValid() is called but branch is not assigned in
      // this method.
      if (branch == null) {
         CSVPath branchVPath = getVPath().getBranch();
         if (branchVPath == null) {
            forceValid();
         } else {
            branch = new CSBranchImpl(context, branchVPath.toString());
            branch.setKnownGood(true);
         }
      }
      return branch;
   }

   public int getKind() throws CSException {
      if (!knownGood) forceValid();
      return CSStaging.KIND;
   }

   /**
    * Return an array containing the contents of this staging area
    *
    * @see CSNode#getChildren()
    */
   public CSNode[] getChildren() throws CSException {
      return getRootDir().getChildren();
   }

   /**
    * Return the branch containing this staging area
    *
    * @see CSNode#getParent()
    */
   public CSNode getParent() throws CSException {
      return getBranch();
   }

   public CSVPath getVPath() {
      return nodeVPath;
   }

   public CSUser getOwner() throws CSException {
      return CSUserImpl.makeCSUser(context, getData().getOwner());
   }
   public CSGroup getGroup() throws CSException {
      return CSGroupImpl.makeCSGroup(context, getData().getGroup());
   }

   /**
    * Single entry point for metadata. It validates before handing out data, so callers never read
    * a stale or unloaded record.
    */
   protected CSStagingData getData() throws CSException {
      forceValid();
      return data;
   }

   /**
    * Reports true when validation completes, and false when it throws a CSException.
    */
   public boolean isValid() {
      try {
         forceValid();
         return true;
      }
      catch (CSException e) {
         return false;
      }
   }

   /**
    * Only objects of exactly the same class compare. The comparison is delegated with both
    * contexts, and any throwable during it counts as not equal.
    */
   public boolean equals(Object other) {
       if ((other == null) || (other.getClass() != this.getClass())) {
           return false;
      }
      // Other classes can be "equals" only if they refer to the same object.
      try {
         return FileSysUtils.areNodesEqual(this, (CSNode) other, this.context, ((CSStagingImpl)other).context);
      }
      catch (Throwable t) {
         return false;
      }
   }

  public int hashCode() {
      return getVPath().toString().hashCode();
   }
   protected String stringRep = null;

   /**
    * Build time of stringRep, compared with lastValidatedTime to decide whether the cached text is
    * still current.
    */
   protected long lastStringCreatedTime = 0;
   /**
    * If validation fails, a fixed error string is returned instead of throwing.
    */
   public String toString() {
      // always initialize the state
      try {
         forceValid();
      } catch (Exception e) {
         return getClass().getName() + ":String conversion ERROR:";
      }

      // In case the object has not been invalidated the real state and the
      // variables in this object should still be in synch with the server
      // hence the cached copy of the string rep can be returned as is
      if ((lastStringCreatedTime > lastValidatedTime) && stringRep != null) {
         return stringRep;
      }

      try {
         StringBuffer buff = new StringBuffer();
         buff.append("\n---\n");
         buff.append(this.getClass().getName());
         buff.append("{\n");
         buff.append("name=" + this.getName() + "\n");
         buff.append("creationDate=" + this.getCreationDate() + "\n");
         buff.append("creator=");
         // The creator user object itself is appended, not its name, unlike owner and group below.
         buff.append((this.getCreator() != null ? this.getCreator() : null) + "\n");
         buff.append("description=" + this.getDescription() + "\n");
         buff.append("owner=");
         buff.append((this.getOwner() != null ? this.getOwner().getName() : null) + "\n");
         buff.append("group=");
         buff.append((this.getGroup() != null ? this.getGroup().getName() : null) + "\n");
         buff.append("modificationDate=" + this.getLastModificationDate() + "\n");
         buff.append("readable=" + this.isReadable() + "\n");
         buff.append("vpath=" + this.getVPath().toString() + "\n");
         buff.append("}\n---\n");

         // keep this for future
         stringRep = buff.toString();

         // creation time of string representation
         lastStringCreatedTime = System.currentTimeMillis();

         return stringRep;
      } catch (Exception e) {
         return getClass().getName() + ":String conversion ERROR:";
      }
   }

   /**
    * Permission queries and changes are not supported on staging areas; this and each following
    * method throws CSUnsupportedOpException.
    */
   public CSPermissionInfo[] getPermissionInfo(boolean includeOwners, boolean includeInherited) throws CSException {
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }

   public boolean isPrivate() throws CSException {
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }

   public boolean isPermissionsInherited() throws CSException {
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }

   public CSRole[] getDelegableRoles(CSUser user) throws CSException {
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }

   public void removePermissionEntry(CSPermissionEntry pe) throws CSException {
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }

   public void addPermissionEntry(CSPermissionEntry pe) throws CSException {
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }


   public void addPermissionEntry(CSRole role, CSPrincipal principal, int depth) throws CSException {
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }

   public void setPrivate(boolean isPrivate) throws CSException { 
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }

   public void setPermissionsInherited(boolean isInherited) throws CSException {
      throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", "");
   }

}
