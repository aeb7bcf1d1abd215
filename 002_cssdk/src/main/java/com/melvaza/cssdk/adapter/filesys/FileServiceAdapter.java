/*
 * Declares the file-system operations an adapter provides over stores, branches, editions, staging
 * areas and workareas. These cover file reads and writes, locking, comparisons, submit and update
 * logs, extended attributes, and freezing and thawing stores. Every method takes a CSContext first
 * and may throw CSException. Many listing methods come in several forms: a plain one that returns
 * an array, a WithQueryBatch one that takes query text plus a start index and count, and a
 * WithQueryIdBatch one that takes a long query id instead of the text. The query forms return a
 * CSQueryResult.
 */
package com.melvaza.cssdk.adapter.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameSizePair;
import com.melvaza.cssdk.common.CSNameStatus;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.CSBinaryExtendedAttribute;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSPathCommentPair;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionDataStatus;
import com.melvaza.cssdk.filesys.pvt.CSFilesAndNumFilesPair;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.filesys.pvt.CSStoreData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitResultData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateResultData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;

import java.util.Calendar;

public interface FileServiceAdapter {
    /**
     * activateStore, deactivate, freeze, thaw and getStoreState all address a store by storeName,
     * and of these only activateStore returns the store's data.
     */
    CSStoreData activateStore(CSContext context, String storeName) throws CSException;

    /**
     * Compares the named area against the one editionNameB names and returns an int result. options
     * is passed through without change.
     */
    int checkForDifferencesInEdition(CSContext context, String editionNameA, String editionNameB, int options) throws CSException;

    /**
     * Has the same parameter shape as the edition variant, applied to two staging area names, and
     * the workarea variant below follows it too.
     */
    int checkForDifferencesInStaging(CSContext context, String stagingNameA, String stagingNameB, int options) throws CSException;

    int checkForDifferencesInWorkarea(CSContext context, String workareaNameA, String workareaNameB, int options) throws CSException;

    /**
     * Compares one area's files at paths against another area. The array result holds one entry
     * per difference found.
     */
    CSFileCmpResult[] compareEditionFiles(CSContext context, String editionNameA, String[] paths, String editionNameB, int options, boolean recurseFolders) throws CSException;

    /**
     * Mirrors compareEditionFiles parameter for parameter, with staging area names in place of
     * edition names.
     */
    CSFileCmpResult[] compareStagingFiles(CSContext context, String stagingNameA, String[] paths, String stagingNameB, int options, boolean recurseFolders) throws CSException;

    CSFileCmpResult[] compareWorkareaFiles(CSContext context, String workareaNameA, String[] paths, String workareaNameB, int options, boolean recurseFolders) throws CSException;

    /**
     * copyFile returns nothing, whereas moveFile and renameFile return a String, and all three
     * take an overwrite flag.
     */
    void copyFile(CSContext context, String fromPath, String toPath, boolean overwrite) throws CSException;

    /**
     * The new file is addressed by its parent dirPath and a separate fileName, and fileType is an
     * int code that is passed as given.
     */
    CSFileData createFile(CSContext context, String dirPath, int fileType, String fileName) throws CSException;

    /**
     * Creates a child branch under parentBranchName and returns its branch data. lockModel is passed
     * as an int option that only the implementation interprets.
     */
    CSBranchData createSubBranch(CSContext context, String parentBranchName, String branchName, String owner, String group, String description, String baseEditionName, int lockModel) throws CSException;

    /**
     * Takes the same owner, group, description and baseEditionName as createSubBranch but no lock
     * model, and returns workarea data rather than branch data.
     */
    CSWorkareaData createWorkarea(CSContext context, String branchName, String workareaName, String owner, String group,String description, String baseEditionName) throws CSException;

    void deactivate(CSContext context, String storeName) throws CSException;

    void deleteBranch(CSContext context, String branchName) throws CSException;

    /**
     * removeAnonymousEditions is its only option, while deleteBranch and deleteWorkarea take just
     * a name.
     */
    void deleteEdition(CSContext context, String editionName, boolean removeAnonymousEditions) throws CSException;

    /**
     * Takes a list of attribute names and returns a CSNameStatus array. deleteFiles, lockFiles and
     * unlockFiles likewise return CSPathStatus arrays for their batch inputs.
     */
    CSNameStatus[] deleteExtendedAttributes(CSContext context, String path, String[] attributeNames) throws CSException;

    void deleteFile(CSContext context, String path) throws CSException;

    /**
     * Batch counterpart of deleteFile that also takes a workareaName alongside the array of paths.
     */
    CSPathStatus[] deleteFiles(CSContext context, String workareaName, String[] paths) throws CSException;

    void deleteWorkarea(CSContext context, String workareaName) throws CSException;

    void fileSetPrivate(CSContext context, String path, boolean isPrivate) throws CSException;

    /**
     * seconds is an int, so the longest freeze it can express is Integer.MAX_VALUE seconds, about
     * 68 years. getStoreFreezeExpirationTime reports the end as a Calendar, and thaw takes no
     * duration.
     */
    void freeze(CSContext context, String storeName, int seconds) throws CSException;

    String[] getAdministrableBranchesForUser(CSContext context, String userName) throws CSException;

    CSBinaryExtendedAttribute[] getBinaryExtendedAttributes(CSContext context, String path, String[] names) throws CSException;

    CSBranchData getBranchData(CSContext context, String branchName) throws CSException;

    CSFileData[] getBranchLockedFiles(CSContext context, String branchName, boolean ownedByUser) throws CSException;

    /**
     * The query string, startIndex and numFiles page through a branch's locked files, and the
     * QueryId form that follows swaps the string for a long.
     */
    CSQueryResult getBranchLockedFilesWithQueryBatch(CSContext context, String branchName, String query, int startIndex, int numFiles) throws CSException;

    CSQueryResult getBranchLockedFilesWithQueryIdBatch(CSContext context, String branchName,long queryId, int startIndex, int numFiles) throws CSException;

    CSBranchData[] getBranches(CSContext context, String path) throws CSException;

    CSBranchData[] getBranchesByVPaths(CSContext context, String[] paths) throws CSException;

    CSFileRevisionData getCommonPredecessor(CSContext context, String path, String otherPath) throws CSException;

    int getContentKind(CSContext context, String path) throws CSException;

    CSFileData getCorrespondingFile(CSContext context, String path) throws CSException;

    CSFileData[] getDirectoryContents(CSContext context, String path) throws CSException;

    /**
     * Returns one page of directory entries sorted by sortKeys together with the total file count, so
     * callers can page through large folders without a query id.
     */
    CSFilesAndNumFilesPair getDirectoryContentsBatch(CSContext context, String path, int fileTypes, CSSortKey[] sortKeys, int regexFileTypes, String nameRegex, int startIndex) throws CSException;

    CSQueryResult getDirectoryContentsWithQueryBatch(CSContext context, String path, String query, int startIndex, int numFiles) throws CSException;

    CSQueryResult getDirectoryContentsWithQueryIdBatch(CSContext context, String path, long queryId, int startIndex, int numFiles) throws CSException;

    CSEditionData getEditionData(CSContext context, String editionName) throws CSException;

    CSFileData getEditionRootDir(CSContext context, String editionName) throws CSException;

    CSEditionData[] getEditions(CSContext context, String branchName, boolean latestFirst, boolean publishedOnly, int maxCount) throws CSException;

    CSEditionData[] getEditionsByVPaths(CSContext context, String[] paths) throws CSException;

    /**
     * fileOffset is a long but length is an int, so one call returns at most Integer.MAX_VALUE
     * bytes. Because getExtendedAttributeSize returns a long, an attribute larger than that takes
     * several calls at growing offsets.
     */
    byte[] getExtendedAttribute(CSContext context, String path, String attributeName, long fileOffset, int length) throws CSException;

    CSNameSizePair[] getExtendedAttributeNames(CSContext context, String path, String regex) throws CSException;

    long getExtendedAttributeSize(CSContext context, String path, String attrName) throws CSException;

    CSExtendedAttribute[] getExtendedAttributes(CSContext context, String path, String[] attributeNames) throws CSException;

    CSFileData getFileBasicData(CSContext context, String path) throws CSException;

    /**
     * Unlike getFilesByVPaths, which returns a plain CSFileData array, this takes a query string
     * and returns a CSQueryResult.
     */
    CSQueryResult getFileDataByVPaths(CSContext context, String[] paths, String query) throws CSException;

    CSFileRevisionData getFileRevisionData(CSContext context, String path) throws CSException;

    /**
     * The revision is picked by a text revisionString here, while revert takes a long revision.
     */
    CSFileRevisionData getFileRevisionDataByRevisionString(CSContext context, String path, String revisionString) throws CSException;

    CSFileRevisionData[] getFileRevisionHistory(CSContext context, String path, int maxVersions) throws CSException;

    CSFileData[] getFilesByVPaths(CSContext context, String[] paths) throws CSException;

    CSFileData[] getFilesInArea(CSContext context, String area, String[] paths) throws CSException;

    CSFileData getLockedFileInBranch(CSContext context, String branchName, String path) throws CSException;

    CSFileData[] getLockedFilesInDir(CSContext context, String dirPath, boolean ownedByUser, boolean recursive) throws CSException;

    /**
     * Unlike the Batch forms, this takes a recursive flag along with query, startIndex and
     * numFiles, and getWorkareaLockedFilesWithQuery has the same shape.
     */
    CSQueryResult getLockedFilesInDirWithQuery(CSContext context, String path, String query, boolean recursive, int startIndex, int numFiles) throws CSException;

    CSQueryResult getLockedFilesInDirWithQueryBatch(CSContext context, String path, String query, int startIndex, int numFiles) throws CSException;

    CSQueryResult getLockedFilesInDirWithQueryIdBatch(CSContext context, String path, long queryId, int startIndex, int numFiles) throws CSException;

    /**
     * expandNewFolders is an int, not a boolean. The WithQueryBatch form takes it as well, but the
     * QueryId form drops it.
     */
    CSFileData[] getModifiedFilesInDir(CSContext context, String dirPath, boolean onlyByCurrentUser, int expandNewFolders) throws CSException;

    CSQueryResult getModifiedFilesInDirWithQueryBatch(CSContext context, String path, String query, int expandNewFolders, int startIndex, int numFiles) throws CSException;

    CSQueryResult getModifiedFilesInDirWithQueryIdBatch(CSContext context, String path, long queryId, int startIndex, int numFiles) throws CSException;

    String getPermissions(CSContext context, String path) throws CSException;

    /**
     * getPredecessors and getSuccessors both return CSFileRevisionDataStatus arrays for one path,
     * while getCommonPredecessor returns a single CSFileRevisionData for two paths.
     */
    CSFileRevisionDataStatus[] getPredecessors(CSContext context, String path) throws CSException;

    CSStagingData[] getStagingAreasByVPaths(CSContext context, String[] paths) throws CSException;

    CSStagingData getStagingData(CSContext context, String stagingName) throws CSException;

    /**
     * Looks up staging data by branch name, whereas getStagingData takes the staging area's own
     * name.
     */
    CSStagingData getStagingDataForBranch(CSContext context, String branchName) throws CSException;

    CSFileData getStagingRootDir(CSContext context, String stagingName) throws CSException;

    CSStoreData getStoreData(CSContext context, String storeName) throws CSException;

    Calendar getStoreFreezeExpirationTime(CSContext context, String storeName) throws CSException;

    int getStoreState(CSContext context, String storeName) throws CSException;

    CSStoreData[] getStores(CSContext context) throws CSException;

    CSBranchData[] getSubBranches(CSContext context, String branchName) throws CSException;

    /**
     * The returned records run from the edition back to stopEditionName, at most maxNumber of them.
     */
    CSSubmitRecordData[] getSubmitLogForEdition(CSContext context, String editionName, String stopEditionName, int maxNumber) throws CSException;

    /**
     * The staging and workarea forms take only the area name, without the stop edition and the
     * maximum count that the edition form takes.
     */
    CSSubmitRecordData[] getSubmitLogForStaging(CSContext context, String stagingName) throws CSException;

    CSSubmitRecordData[] getSubmitLogForWorkarea(CSContext context, String workareaName) throws CSException;

    /**
     * The record is looked up by storeName plus a submitRecordId string, and
     * getSubmitRecordEntriesForWorkarea takes the same id with a workarea name.
     */
    CSSubmitRecordData getSubmitRecord(CSContext context, String storeName,String submitRecordId) throws CSException;

    CSSubmitRecordEntryData[] getSubmitRecordEntriesForWorkarea(CSContext context, String workareaName, String submitRecordId) throws CSException;

    CSSubmitRecordData getSubmitRecordForFile(CSContext context, String path) throws CSException;

    CSFileRevisionDataStatus[] getSuccessors(CSContext context, String path) throws CSException;

    /**
     * The update log has the same shape as the submit log: getUpdateRecord and
     * getUpdateRecordEntriesForWorkarea take an updateRecordId in the same positions.
     */
    CSUpdateRecordData[] getUpdateLog(CSContext context, String workareaName) throws CSException;

    CSUpdateRecordData getUpdateRecord(CSContext context, String storeName, String updateRecordId) throws CSException;

    CSUpdateRecordEntryData[] getUpdateRecordEntriesForWorkarea(CSContext context, String workareaName, String updateRecordId) throws CSException;

    CSWorkareaData getWorkareaData(CSContext context, String workareaName) throws CSException;

    CSFileData[] getWorkareaLockedFiles(CSContext context, String workareaName, boolean ownedByUser, boolean recursive) throws CSException;

    CSQueryResult getWorkareaLockedFilesWithQuery(CSContext context, String workareaName, String query, boolean recursive, int startIndex, int numFiles) throws CSException;

    CSQueryResult getWorkareaLockedFilesWithQueryBatch(CSContext context, String workareaName, String query, int startIndex, int numFiles) throws CSException;

    /**
     * The long is a query id from an earlier workarea locked-files query, and startIndex and
     * numFiles bound the rows returned.
     */
    CSQueryResult getWorkareaLockedFilesWithQueryIdBatch(CSContext context, String workareaName, long queryId, int startIndex, int numFiles) throws CSException;

    CSFileData getWorkareaRootDir(CSContext context, String workareaName) throws CSException;

    CSWorkareaData[] getWorkareas(CSContext context, String branchName) throws CSException;

    CSWorkareaData[] getWorkareasByVPaths(CSContext context, String[] paths) throws CSException;

    /**
     * getWorkareasForUser and getWorkareasOwnedByUser share an identical signature, so the
     * compiler accepts either one, and only the method chosen tells them apart.
     */
    CSWorkareaData[] getWorkareasForUser(CSContext context, String branchName, String userName, boolean recursive) throws CSException;

    CSWorkareaData[] getWorkareasOwnedByUser(CSContext context, String branchName, String userName, boolean recursive) throws CSException;

    /**
     * Unlike the other WithQueryBatch methods, this also takes a userName, and its QueryId form
     * keeps only branchName.
     */
    CSQueryResult getWorkareasWithQueryBatch(CSContext context, String branchName, String userName, String query, int startIndex, int numFiles) throws CSException;

    CSQueryResult getWorkareasWithQueryIdBatch(CSContext context, String branchName, long queryId, int startIndex, int numFiles) throws CSException;

    void lockFile(CSContext context, String path, String comment) throws CSException;

    /**
     * The batch form of lockFile: it takes CSPathCommentPair entries for one workarea and returns
     * one CSPathStatus array.
     */
    CSPathStatus[] lockFiles(CSContext context, String workareaName, CSPathCommentPair[] pathCommentPairs) throws CSException;

    int[] lookupByVPaths(CSContext context, String[] paths) throws CSException;

    String moveFile(CSContext context, String sourcePath, String destinationPath, boolean overwrite) throws CSException;

    /**
     * Publishing creates a new edition from the branch's staging content and returns it.
     * editionName can come from suggestNextEditionName.
     */
    CSEditionData publishEdition(CSContext context, String branchName, String editionName, String description, boolean force) throws CSException;

    /**
     * Reads at most length bytes starting at fileOffset. Large files are read by calling this
     * repeatedly with a larger offset each time.
     */
    byte[] read(CSContext context, String path, long fileOffset, int length) throws CSException;

    void renameBranch(CSContext context, String path, String newName) throws CSException;

    void renameEdition(CSContext context, String path, String newName) throws CSException;

    String renameFile(CSContext context, String path, String newName, boolean overwrite) throws CSException;

    void renameWorkarea(CSContext context, String workareaName, String newName) throws CSException;

    /**
     * The long revision picks which revision to revert to, together with the branch that
     * branchPath names.
     */
    void revert(CSContext context, String path, String branchPath, long revision) throws CSException;

    /**
     * oldFile is given as a String, unlike the long revision that revert takes.
     */
    void revertToOldFile(CSContext context, String path, String oldFile) throws CSException;

    /**
     * setAreaDescription, setAreaGroup and setAreaOwner take an area name, while
     * setBranchDescription, setBranchGroup and setBranchOwner take a branch name.
     */
    void setAreaDescription(CSContext context, String workareaName, String description) throws CSException;

    void setAreaGroup(CSContext context, String workareaName, String group) throws CSException;

    void setAreaOwner(CSContext context, String workareaName, String owner) throws CSException;

    void setBinaryExtendedAttributes(CSContext context, String path, CSBinaryExtendedAttribute[] attributes) throws CSException;

    void setBranchDescription(CSContext context, String branchName, String description) throws CSException;

    void setBranchGroup(CSContext context, String branchName, String group) throws CSException;

    void setBranchOwner(CSContext context, String branchName, String owner) throws CSException;

    /**
     * Takes the same contents, fileOffset, length and truncate arguments as write, applied to one
     * named attribute of the file at path.
     */
    void setExtendedAttribute(CSContext context, String path, String attributeName, byte[] contents, long fileOffset, int length, boolean truncate) throws CSException;

    void setExtendedAttributes(CSContext context, String path, CSExtendedAttribute[] attributes) throws CSException;

    void setFileGroup(CSContext context, String path, String group) throws CSException;

    void setFileOwner(CSContext context, String path, String owner) throws CSException;

    /**
     * Takes two comment strings, then the CSPathCommentPair entries and an int options that is
     * passed as given, and returns a CSSubmitResultData.
     */
    CSSubmitResultData submitDirect(CSContext context, String workareaName, String comment, String infoComment, CSPathCommentPair[] pathCommentPairs, int options) throws CSException;

    String suggestNextEditionName(CSContext context, String branchName) throws CSException;

    void thaw(CSContext context, String storeName) throws CSException;

    void unlockFile(CSContext context, String path) throws CSException;

    /**
     * Takes plain path strings, whereas lockFiles takes CSPathCommentPair entries.
     */
    CSPathStatus[] unlockFiles(CSContext context, String workareaName, String[] filePaths) throws CSException;

    /**
     * Takes a workarea, the paths to update, a sourceAreaName and an int options, and returns
     * CSUpdateResultData.
     */
    CSUpdateResultData update(CSContext context, String workareaName, String[] paths, String sourceAreaName, int options) throws CSException;

    /**
     * As in read, fileOffset is a long and length an int, and truncate is the only extra input.
     */
    void write(CSContext context, String path, byte[] contents, long fileOffset, int length, boolean truncate) throws CSException;


}
