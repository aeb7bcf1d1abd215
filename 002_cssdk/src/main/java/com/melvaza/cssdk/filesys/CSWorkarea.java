package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIllegalOpException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSServerBusyException;

import java.util.Date;

/**
 * Interface representing a workarea, a kind of CSArea.
 * <p/>
 * The methods createSimpleFile and createDirectory initiate creation on the server, and,
 * if they succeed, return an instance of the newly created objects.
 */
public interface CSWorkarea extends CSArea
{
    /**
     * Object kind constant for workareas
     */
    int KIND = 10;
    /**
     * Use with {@link com.melvaza.cssdk.filesys.CSWorkarea#update} method to specify no files should be copied.
     */
    int OVERWRITE_NONE = 0;
    /**
     * Use with {@link com.melvaza.cssdk.filesys.CSWorkarea#update} to specify only conflicting files should be copied.
     */
    int OVERWRITE_CONFLICTS = 1;
    /**
     * Use with {@link com.melvaza.cssdk.filesys.CSWorkarea#update} to specify only versioned files should be copied.
     */
    int OVERWRITE_VERSIONED = 2;
    /**
     * Use with {@link com.melvaza.cssdk.filesys.CSWorkarea#update} to specify all files should be copied.
     */
    int OVERWRITE_ALL = 3;

    /**
     * Delete this workarea.
     *
     * @throws CSAuthorizationException if the operation isn't permitted.
     * @throws CSObjectNotFoundException if the object was not found on the server.
     * @throws CSReadOnlyFileSystemException if a non-workarea is being modified.
     * @throws CSRemoteException if a server error occurred.
     * @throws CSExpiredSessionException if the session expired.
     */
    void delete()
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;

    /**
     * Change the name of the object.
     *
     * @param newName the name to give the object
     * @throws CSAuthorizationException if access to the objects of the server has been denied.
     * @throws CSObjectNotFoundException if the system object underlying this object was not found
     * @throws CSException may be thrown by objects derived from this class.
     */
    void rename(String newName)
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSObjectAlreadyExistsException,
            CSExpiredSessionException,
            CSInvalidNameException,
            CSException;

    /**
     * Returns an array of the files in this workarea which have changes.
     *
     * @param includeExclusions whether to include excluded files
     * @param max               the maximum number of files to return
     * @return an array of modified files, possibly <code>null</code>
     * @throws CSAuthorizationException if access to the interface on the server has been denied.
     * @throws CSRemoteException        if an error occured on the server.
     * @throws CSExpiredSessionException if the session has expired
     * @throws CSObjectNotFoundException if the system object underlying this object was not found
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSFile[] getModifiedFiles(boolean includeExclusions, int max)
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;

    /**
     * Returns the files below the given path in this workarea which have changes.
     *
     * @param startPath relative to the workarea.
     * @param options search options
     * @param maxFiles maximum number of files to return
     * @param skipFiles number of files to skip
     * @return an iterator over the modified files
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSIterator getModifiedFiles(String startPath,
                                       int options, int maxFiles, int skipFiles)
            throws CSException;

    /**
     * Returns an array of CSSubmitRecords relating to submits created in this workarea
     *
     * @return an array of CSSubmitRecords
     * @throws CSAuthorizationException if access to the interface on the server has been denied.
     * @throws CSRemoteException        if an error occured on the server.
     * @throws CSObjectNotFoundException if the system object underlying this object was not found
     * @throws CSExpiredSessionException if the session has expired
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSSubmitRecord[] getSubmitLog()
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;


    /**
     * Returns an array of the locked files in the workarea.
     *
     * @param byCurrentUser flag indicating that only files locked by the current user are returned.
     * @param recursive  flag indicating whether all descendent directories should be searched.
     * @return an array of locked files
     * @throws CSObjectNotFoundException if the system object underlying this object was not found
     * @throws CSRemoteException         if an error occurs on the server.
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSFile[] getLockedFiles(boolean byCurrentUser, boolean recursive)
            throws CSObjectNotFoundException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;


    /**
     * Returns the locked files below the given path in the workarea.
     *
     * @param path       the path to get locked files under
     * @param mayLeaseIn search for leased files as well as locked files
     * @param skipFiles  number of files to skip
     * @param maxFiles   maximum number of files to return
     * @return an iterator over the locked files
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSIterator getLockedFiles(String path, boolean mayLeaseIn, int skipFiles, int maxFiles)
            throws CSException;

    /**
     * Lock files in a workarea.
     *
     * @param paths an array of paths to be locked
     *              paths are encapsulated by a class containing a path and a comment
     * @return an array of file status.
     * @throws CSObjectNotFoundException if the system object underlying this object was not found
     * @throws CSRemoteException         if an error occured on the server.
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSPathStatus[] lockFiles(CSPathCommentPair[] paths)
            throws CSObjectNotFoundException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;

    /**
     * Unlock files in a workarea.
     *
     * @param paths An array of area-relative paths to be unlocked
     * @return An array of results for the operation
     * @throws CSObjectNotFoundException if the system object underlying this object was not found
     * @throws CSRemoteException         if an error occured on the server.
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSPathStatus[] unlockFiles(CSAreaRelativePath[] paths)
            throws CSObjectNotFoundException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;

    /**
     * Submit files in this workarea directly.
     *
     * @param branchPath branch to which to submit the changes
     * @param comment    comment to apply to the files
     * @param paths      an array of area-relative paths to be submitted
     * @param options    submit option bits
     * @return a CSSubmitResult object
     * @throws CSAuthorizationException   if the operation is denied
     * @throws CSObjectNotFoundException  if the system object underlying this object was not found
     * @throws CSRemoteException          if an error occurs on the server.
     * @throws CSIllegalOpException       if the submit operation is invalid.
     * @throws CSConflictException        if a submit conflict occurs
     * @throws CSServerBusyException      if the server is busy.
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException if the session has expired.
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSSubmitResult submitDirect(String branchPath, String comment,
                                       CSPathCommentPair[] paths, int options)
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSIllegalOpException,
            CSConflictException,
            CSServerBusyException,
            CSExpiredSessionException,
            CSException;

     /**
     * Update this workarea with the state of the specified area.
     * <p/>
     * The paths parameter specifies which paths should be updated.
     * <br/>
     * The overwrite option controls which workarea files are replaced.
     * This parameter can be any one of:
     * <ul>
     * <li>{@link #OVERWRITE_NONE}</li>
     * <li>{@link #OVERWRITE_CONFLICTS}</li>
     * <li>{@link #OVERWRITE_VERSIONED}</li>
     * <li>{@link #OVERWRITE_ALL}</li>
     * </ul>
     *
     * @param paths        paths to specify which files should be modified
     * @param source       the Area to update from
     * @param overwriteOpt the overwrite option
     * @return status on the files affected
     * @throws CSAuthorizationException     if access to the objects on the server has been denied.
     * @throws CSInvalidVPathException      if a vpath is invalid.
     * @throws CSObjectNotFoundException    if the system object underlying this object was not found
     * @throws CSRemoteException            if an error occured on the server.
     * @throws CSReadOnlyFileSystemException if a non-workarea is being modified.
     * @throws CSConflictException          if the update operation causes a file to be marked as in conflict
     * @throws CSExpiredSessionException    if the session has expired
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSUpdateResult update(CSAreaRelativePath[] paths, CSArea source, int overwriteOpt)
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSReadOnlyFileSystemException,
            CSInvalidVPathException,
            CSConflictException,
            CSExpiredSessionException,
            CSException;

    /**
     * Returns the update records of this workarea.
     *
     * @return an array of CSUpdateRecord objects
     * @throws CSAuthorizationException if access to the interface on the server has been denied.
     * @throws CSRemoteException        if an error occured on the server.
     * @throws CSObjectNotFoundException if the system object underlying this object was not found
     * @throws CSExpiredSessionException if the session has expired
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSUpdateRecord[] getUpdateLog()
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;

    /**
     * Delete files from a workarea.
     *
     * @param paths an array of CSAreaRelativePaths to be removed
     * @return an array of file status
     * @throws CSAuthorizationException if access to the interface on the server has been denied.
     * @throws CSObjectNotFoundException if the system object underlying this object was not found
     * @throws CSReadOnlyFileSystemException if a non-workarea is being modified.
     * @throws CSRemoteException        if an error occured on the server.
     * @throws CSExpiredSessionException if the session has expired
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSPathStatus[] deleteFiles(CSAreaRelativePath[] paths)
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;

    /**
     * Creates and returns a simple file.
     *
     * @param path      the path to the file
     * @return CSSimpleFile object
     * @throws CSAuthorizationException   if access to the interface on the server has been denied.
     * @throws CSObjectNotFoundException  if the system object underlying this object was not found
     * @throws CSReadOnlyFileSystemException if a non-workarea is being modified.
     * @throws CSRemoteException          if an error occured on the server.
     * @throws CSObjectAlreadyExistsException if the file "path" already exists.
     * @throws com.melvaza.cssdk.access.CSExpiredSessionException if the session has expired.
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSSimpleFile createSimpleFile(CSAreaRelativePath path)
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSObjectAlreadyExistsException,
            CSInvalidVPathException,
            CSExpiredSessionException,
            CSInvalidNameException,
            CSException;


    /**
     * Creates and returns a directory.
     *
     * @param path  the path to the new directory.
     * @return the newly created directory.
     * @throws CSAuthorizationException   if access to the interface on the server has been denied.
     * @throws CSObjectNotFoundException  if the system object underlying this object was not found
     * @throws CSReadOnlyFileSystemException if a non-workarea is being modified.
     * @throws CSRemoteException          if an error occured on the server.
     * @throws CSObjectAlreadyExistsException if the path exists on the server.
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSDir createDirectory(CSAreaRelativePath path)
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSReadOnlyFileSystemException,
            CSRemoteException,
            CSObjectAlreadyExistsException,
            CSInvalidVPathException,
            CSInvalidNameException,
            CSExpiredSessionException,
            CSException;

    /**
     * Returns the date that the workarea was last modified.
     *
     * @return the date the workarea was last modified
     * @throws CSAuthorizationException        if access to the interface on the server has been denied.
     * @throws CSObjectNotFoundException       if the system object underlying this object was not found
     * @throws CSRemoteException               if an error occured on the server.
     * @throws CSExpiredSessionException if the session has expired
     * @throws CSException may be thrown by objects derived from this class.
     */
    public Date getLastModificationDate()
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;


    /**
     * Returns the base edition
     *
     * @return the base edition object
     * @throws CSException may be thrown by objects derived from this class.
     */
    public CSEdition getBaseEdition()
            throws CSAuthorizationException,
            CSObjectNotFoundException,
            CSRemoteException,
            CSExpiredSessionException,
            CSException;
}
