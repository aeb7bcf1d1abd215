package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSGroup;
import com.melvaza.cssdk.access.CSInvalidGroupException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

import java.util.Date;

/**
 * CSBranch is a CSArea whose files may be modified by workareas. Branches
 * contain editions, workareas and sub branches. Each branch has at most 1
 * parent.
 * <p>
 * All operations to read or change data in CSBranch require that the client
 * should be an existing user of the CS system. Some operations may be invoked
 * without logging into the branch.
 * 
 */
public interface CSBranch extends CSNode, CSCacheableObject {
    /**
     * UID kind for UID creation.
     */
    public static final int KIND = 9;

    /**
     * Branch lock model that forces a lock on all files changed in the
     * branch when they are changed either via workarea or direct.
     */
    public static final int CS_LOCKMODEL_SUBMITLOCK = 0;

    /**
     * Branch lock model that locks modified files on request by any
     * workarea for one-off as well as multiple item edits.
     */
    public static final int CS_LOCKMODEL_OPTIONALWRITELOCK = 1;

    /**
     * Branch lock model that forces a lock on all files changed in the
     * branch when they are changed either via workarea or direct. Also,
     * no locks on multiple item edits are possible.
     */
    public static final int CS_LOCKMODEL_MANDATORYWRITELOCK = 2;

    /**
     * No locking is performed in the branch.
     */
    public static final int CS_NO_LOCKMODEL = 4;

    /**
     * Returns all sub branches.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSBranch[] getSubBranches()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Creates a workarea in this branch.
     *
     * @param name workarea name.
     * @param creator workarea creator.
     * @param creatorGroup creator group of workarea.
     * @param description description of the workarea.
     * @param baseEdition base edition of the workarea.
     * @return new workarea instance
     *
     * @exception CSObjectAlreadyExistsException
     * @exception CSInvalidUserException
     * @exception CSInvalidGroupException
     * @exception CSInvalidBaseEditionException
     * @exception CSInvalidNameException
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSWorkarea createWorkarea(String name,
            CSUser creator,
            CSGroup creatorGroup,
            String description,
            CSEdition baseEdition)
    throws CSObjectAlreadyExistsException,
    CSInvalidUserException,
    CSInvalidGroupException,
    CSInvalidBaseEditionException,
    CSInvalidNameException,
    CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Renames this branch.
     * @param newName new name of this branch.
     *
     * @exception CSObjectAlreadyExistsException
     * @exception CSInvalidNameException
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSRemoteException
     * @exception CSException
     */
    void rename(String newName)
    throws CSObjectAlreadyExistsException,
    CSInvalidNameException,
    CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSRemoteException,
    CSException;

    /**
     * Deletes this branch and any sub branches. If this branch has workareas
     * or editions, the deletion fails.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSRemoteException
     * @exception CSException
     */
    void delete()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSRemoteException,
    CSException;

    /**
     * Returns editions.
     * @param latestFirst return the latest edition first
     * @param publishedOnly return only published editions
     * @param maxCount return at most maxCount editions, all if negative
     * @return array of editions. Each edition's sequence number starts from 0
     * and increases uniformly from the beginning to the end.
     * The array will also be ordered in the same manner.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSEdition[] getEditions(boolean latestFirst, boolean publishedOnly, int maxCount)
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns collection of workareas that belong to the current user of this branch.
     * @return an array that contains non-shared workareas. The workareas appear
     * in their natural order of creation.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSWorkarea[] getWorkareas()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns an iterator of CSWorkareas.
     * @param user user for whom to get workareas.
     * @param wildcard list only the names of workareas that match the specified wild
     * string (null/empty to get all)
     * @param pageSize number of workareas to be returned in one request
     * @param page request the N'th page of workareas, from 0 to (npages - 1)
     * return iterator to collection of directly owned accessible workareas.
     * @exception CSObjectNotFoundException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSIterator getWorkareas(CSUser user, String wildcard,
            int pageSize,
            int page)
    throws CSException;

    /**
     * Gets collection of workareas that belong to a user. The method may be
     * resource intensive.
     * @param uid user for whom to get workareas.
     * @param includeSharedWorkareas include shared workareas as well.
     * @return array of directly owned accessible workareas
     *
     * @exception CSInvalidUserException
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSWorkarea[] getWorkareasForUser(CSUser uid, boolean includeSharedWorkareas)
    throws CSInvalidUserException,
    CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Same as above routine except it does not compile the list of shared areas
     * for all users.
     * @param user user to fetch the workareas for
     * @param recursive true to search the sub-branches as well
     *
     * @exception CSInvalidUserException
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSWorkarea[] getWorkareasOwnedByUser(CSUser user, boolean recursive)
    throws CSInvalidUserException,
    CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns all locked files (including files shared with the current user).
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     * @overload
     */
    CSFile[] getLockedFiles(boolean ownedByMe)
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns an iterator over all locked files.
     * @param wildcard File name wild string to match.
     * @param pageSize Number of files to return in a single round trip to server.
     * @param page Request N'th page of files, from 0 to (npages - 1).
     * return Locked files including shared files, matching the criteria.
     * Getting next file may cause roundtrip to server which may be remote.
     * @exception CSObjectNotFoundException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSIterator getLockedFiles(String wildcard, int pageSize, int page)
    throws CSException;

    /**
     * Returns an iterator over all modified files.
     * @param wildcard File name wild string to match.
     * @param pageSize Number of files to return in a single round trip to server.
     * @param page Request the N'th page of files, from 0 to (npages - 1).
     * @param flags Flags used to optimize search.
     * return Modified files including staged files, matching the criteria.
     * Getting next file may cause roundtrip to server which may be remote.
     * @exception CSObjectNotFoundException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSIterator getModifiedFiles(String wildcard, int pageSize,
            int page, int flags)
    throws CSException;

    /**
     * Returns staging area under the current branch. If the store doesn't
     * implicitly create staging/approved, it returns null
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSStaging getStaging()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Publishes a new edition of this branch with the given name.
     *
     * @param editionName  name of new edition
     * @param description  description for the edition
     * @param isTrivial    boolean for trivial submit
     *
     * @return CSEdition
     *
     * @exception CSObjectAlreadyExistsException
     * @exception CSInvalidNameException
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSRemoteException
     * @exception CSTrivialPublishException
     * @exception CSExpiredSessionException
     * @exception CSException
     */
    CSEdition publishEdition( String editionName,
            String description, boolean isTrivial)
    throws CSObjectAlreadyExistsException,
    CSInvalidNameException,
    CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSRemoteException,
    CSTrivialPublishException,
    CSExpiredSessionException,
    CSException;

    /**
     * Creates a new sub branch.
     * @param branchName  name of sub branch
     * @param creator     user who is creating this branch
     * @param creatorGroup  group of creator
     * @param description  description
     * @param baseEdition  edition to be used as base (optional)
     * @param lockModel    lock model for subbranch
     *
     * @exception CSObjectAlreadyExistsException
     * @exception CSInvalidUserException
     * @exception CSInvalidGroupException
     * @exception CSInvalidBaseEditionException
     * @exception CSInvalidNameException
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSBranch createSubBranch(String branchName,
            CSUser creator,
            CSGroup  creatorGroup,
            String description,
            CSEdition baseEdition,
            int lockModel)
    throws CSObjectAlreadyExistsException,
    CSInvalidUserException,
    CSInvalidGroupException,
    CSInvalidBaseEditionException,
    CSInvalidNameException,
    CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the lock object for a locked file.
     * @param path  Area relative path of the check out file
     * @return CSFile
     */
    CSFile getLockedFile(CSAreaRelativePath path)
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;
    /**
     * Sets new description to this branch.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSReadOnlyFileSystemException
     * @exception CSRemoteException
     * @exception CSException
     */
    void setDescription(String newdescription)
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSReadOnlyFileSystemException,
    CSRemoteException,
    CSException;

    /**
     * Returns the creation date of this branch.
     *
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
     * Returns the creator of this branch.
     *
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
     * Returns the name of this branch.
     *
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
     * Returns the description of an branch.
     *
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
     * Returns the date of last modification of this branch.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    Date getLastModificationDate()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the lock model used within the branch. The lock model may be
     * one among CSBranch.CS_LOCKMODEL_SUBMITLOCK, CSBranch.CS_LOCKMODEL_OPTIONALWRITELOCK,
     * CSBranch.CS_LOCKMODEL_MANDATORYWRITELOCK,
     * CSBranch.CS_NO_LOCKMODEL.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    int getBranchLockModel()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Retrieves the edition that serves as the parent for this branch.
     * @return edition that represents this branch's base edition will always
     * be non-null except in case of the main branch whose base edition is null.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSEdition getBaseEdition()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the first edition of this branch.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSEdition getFirstEdition()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the last edition of this branch.
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSEdition getLastEdition()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns branch that holds this branch (or parent branch).
     * null returned in case of main branch
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSBranch getParentBranch()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns store that holds this branch.
     *
     * @exception CSAuthorizationException
     * @exception CSObjectNotFoundException
     * @exception CSExpiredSessionException
     * @exception CSRemoteException
     * @exception CSException
     */
    CSStore getStore()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the current count of child branches under this branch
     * @return int
     */
    int getBranchCount()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the current count of child editions in this branch
     * @return int
     */
    int getEditionCount()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the count of workareas under this branch
     * @return int
     */
    int getWorkareaCount()
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the placeholder for the workareas of this branch.
     * @return CSPlaceHolder
     */
    CSPlaceHolder getWorkareaPlaceHolder() 
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns the placeholder for the editions of this branch.
     * @return CSPlaceHolder
     */
    CSPlaceHolder getEditionPlaceHolder() 
    throws CSAuthorizationException,
    CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;

    /**
     * Returns suggested edition name for next edition from this branch.
     * @return edition name
     */
    String suggestNextEditionName()
    throws CSObjectNotFoundException,
    CSExpiredSessionException,
    CSRemoteException,
    CSException;
}
