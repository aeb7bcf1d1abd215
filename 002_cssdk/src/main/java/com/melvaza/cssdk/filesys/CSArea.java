package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

import java.util.Date;

/**
 * Represents a multi-rooted content tree. It contains a set of files and
 * directories with associated data. No binary data storage should be assumed.
 * Each of the files within the area has a unique path. An area maybe made
 * read-only by setting a write lock on it.
 * <p>
 * All operations to read or change data in CSArea require that the client
 * should be an existing user of the CS system. Some operations may be invoked
 * without logging into the area.
 * <p>
 * Many operations allow to stream (download and upload) binary data. However,
 * CSArea interface itself lacks the streaming methods. Refer to these classes
 * for streaming methods: CSFile, CSDir, CSSimpleFile.
 */
public interface CSArea extends CSNode, CSCacheableObject {
    /**
     * Default container expansion policy.
     */
    public static final int CS_EXPAND_DEFAULT       = 0;
    
    /**
     * This is the default value for the sort key flags.
     */
    public static final int CS_DEFAULT          	= 0;
    
    /**
     * Container expansion is disabled.
     */
    public static final int CS_EXPAND_NONE          = 1;

    /**
     * All of the containers are expanded.
     */
    public static final int CS_EXPAND_ALL           = 2;

    /**
     * Returns an iterator over files under the CSArea root directory
     * restricted by the given path.
     *
     * @param pathFlags  policy for reading paths based on flags
     * @param fileSortKeys  array of sort keys that is used for sorting iterator members
     * @param expansionPolicy  policy for expanding files encountered during iteration
     * @param wildStr  wild string
     * @param pageSize  size of a page
     * @param pageNo  page number
     * @return returns an iterator
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     * @overload
     */
    CSIterator getFiles(int pathFlags, CSSortKey[] fileSortKeys, int expansionPolicy,String wildStr, int pageSize, int pageNo)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns files corresponding to specified CSVPaths.
     *
     * @param paths  The paths passed in
     *
     * @return CSFile[]  CSFile[] for regular files and Empty CSDir for dirs (i.e. don't expand dirs)
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     * @overload
     */
    CSFile[] getFiles(CSAreaRelativePath[] paths)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns file corresponding to specified CSVPaths.
     *
     * @param path  The path passed in
     *
     * @return CSFile  CSFile for a regular file and or empty CSDir for a dir (i.e. don't expand dirs)
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSFile getFile(CSAreaRelativePath path)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Compares files of this area with specified area.
     *
     * @param paths  Paths to files or containers to compare
     * @param targetArea  The area to compare the files against
     * @param compareFlags  Flag values for comparison mode
     * @param recursive  whether containers are compared recursively
     *
     * @return Comparison results
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSInvalidVPathException
     * @exception CSException
     */
    CSFileCmpResult[] compare(CSAreaRelativePath[] paths, CSArea targetArea, int compareFlags, boolean recursive)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSInvalidVPathException,
               CSException;

    /**
     * Tests whether the area is identical to supplied targetArea. The targetArea
     * may or may not belong to the same tree as this area.
     *
     * @param targetArea area to compare against
     * @param compareFlags flags to control the way to compare files.
     * @return int indicating the difference between the areas.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSInvalidVPathException
     * @exception CSException
     */
    int checkForDifferences(CSArea targetArea, int compareFlags)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSInvalidVPathException,
               CSException;

    /**
     * Gets root directory of the area.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSDir getRootDir()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Sets new description to this area.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    void setDescription(String description)
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSReadOnlyFileSystemException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;
    
    /**
     * Returns the creation date of this area.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    Date getCreationDate()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns the creator of this area.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSUser getCreator()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns the name of this area.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    String getName()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns the description of an area.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    String getDescription()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns true if the area is writable.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    boolean isWritable()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;

    /**
     * Returns branch that holds this area.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSBranch getBranch()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSExpiredSessionException,
               CSRemoteException,
               CSException;
}
