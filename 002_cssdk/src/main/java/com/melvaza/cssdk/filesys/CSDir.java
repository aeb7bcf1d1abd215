package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * Represents a directory within an area. It contains files and directories. No
 * binary data storage should be assumed.
 * <p>
 * All operations to read or change data in CSDir require that the client should
 * be an existing user of the CS system. Some operations may be invoked without
 * logging into the area.
 * 
 */
public interface CSDir extends CSFile {
    /**
     * Kind value used for UID generation.
     */
    public static final int KIND = 2;

    /**
     * Creates a new simple file in the dir.
     *
     * @param fileName name of child file.
     *
     * @exception CSObjectAlreadyExistsException
     * @exception CSInvalidNameException
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSSimpleFile createChildSimpleFile(String fileName)
    throws CSObjectAlreadyExistsException,
    CSInvalidNameException,
    CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Creates a new directory in the dir.
     *
     * @param dirName name of child dir.
     *
     * @exception CSObjectAlreadyExistsException
     * @exception CSInvalidNameException
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSDir createChildDirectory(String dirName)
    throws CSObjectAlreadyExistsException,
    CSInvalidNameException,
    CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns an iterator over files  under the this CSDir.
     *
     * @param pathFlags   policy for fetching paths
     * @param fileSortKeys  array of sort keys to be used to sort the returned iterator
     * @param expansionPolicy  policy for expanding files
     * @param wildStr  wild string
     * @param pageSize  size of a page
     * @param pageNo  page number
     *
     * @return returns an iterator
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     * @overload
     */
    CSIterator getFiles(int pathFlags, CSSortKey[] fileSortKeys,
                        int expansionPolicy,String wildStr, int pageSize, int pageNo)
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns an iterator over files  under the this CSDir.
     * @param wildStr  wild string
     * @param pageSize  size of a page
     * @param pageNo  page number
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     * @overload
     */
    CSIterator getFiles( String wildStr, int pageSize, int pageNo)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns files which are modified.
     *
     * @param isRecursive  true if tree of directories must be descended
     * @param flags   flags to specify refreshing of replicas
     *
     * @return CSFile[]
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     * @overload
     */
    CSFile[] getModifiedFiles(boolean isRecursive, int flags)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSReadOnlyFileSystemException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns an iterator over the modified files under this CSDir.
     * @param wildCard  the path to be used for searching
     * @param pageSize  the page size for the iterator
     * @param pageNo  the page number
     * @param flags  flags to specified behavior of the iterator
     * @exception CSObjectNotFoundException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSIterator getModifiedFiles(String wildCard, int pageSize, int pageNo, int flags)
       throws CSException;

    /**
     * Returns files which are locked.
     * @param ownedByUser  true if only files locked by the current user are returned
     * @param recursive  true if tree of directories must be descended
     *
     * @return CSFile[]
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSFile[] getLockedFiles(boolean ownedByUser, boolean recursive)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSReadOnlyFileSystemException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;
    
    /**
     * Returns an iterator over the locked files under this CSDir.
     * @param wildCard  the path to be used for searching
     * @param isRecursive  true if tree of directories must be descended
     * @param pageSize  the page size for the iterator
     * @param pageNo  the page number
     * @exception CSObjectNotFoundException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSIterator getLockedFiles(String wildCard, boolean isRecursive, int pageSize, int pageNo)
        throws CSException;

}
