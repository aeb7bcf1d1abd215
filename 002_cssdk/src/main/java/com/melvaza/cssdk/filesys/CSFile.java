package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.CSWindowsACE;
import com.melvaza.cssdk.access.CSWindowsACL;
import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;

import java.util.Date;

/**
 * 
 * CSFile provides the ability to view and manipulate files within an Area.
 * 
 */
public interface CSFile extends CSNode, CSCacheableObject {
	/**
	 * FileKind used by created the File node.
	 */
	static int KIND = 0;

	/**
	 * Copies this file to a specified destination path.
	 * The destination path is area relative and can be a file or directory.
     * If the destination path is a directory, the copied file will be given
     * the same name as this file.
	 *
	 * @param destination
	 *            The path to the destination.
	 * @param overwrite
	 *            If the file is overwritten.
	 * @see CSPath
	 * @see CSRelativePath
	 */
	void copy(CSAreaRelativePath destination, boolean overwrite)
			throws CSObjectAlreadyExistsException,
                    CSInvalidNameException, CSOverwriteFailedException,
                    CSAuthorizationException, CSObjectNotFoundException,
                    CSReadOnlyFileSystemException, CSExpiredSessionException,
                    CSRemoteException, CSUnsupportedOpException,
                    CSException;

	/**
	 * Deletes the file or directory.
	 */
	void delete() throws CSAuthorizationException,
            CSObjectNotFoundException, CSReadOnlyFileSystemException,
            CSExpiredSessionException, CSRemoteException,
            CSUnsupportedOpException, CSException;

	/**
	 * Moves this file to a specified destination path.
	 * The destination path is area relative and can be a file or directory.
     * If the destination path is a directory, the moved file will be given
     * the same name as this file.
          *
	 * @param destination
	 *            String which specifies a new parent path.
	 * @param overwrite
	 *            Is file to be overwritten (if destination exists).
	 */

	void move(CSAreaRelativePath destination, boolean overwrite)
			throws CSObjectAlreadyExistsException, CSInvalidNameException,
                    CSFileAlreadyLockedException, CSOverwriteFailedException,
                    CSAuthorizationException, CSObjectNotFoundException,
                    CSReadOnlyFileSystemException, CSExpiredSessionException,
                    CSRemoteException, CSUnsupportedOpException,
                    CSException;

	/**
	 * Renames the file or directory.
	 */
	void rename(String newName, boolean overwrite)
			throws CSObjectAlreadyExistsException, CSInvalidNameException,
                    CSFileAlreadyLockedException, CSOverwriteFailedException,
                    CSAuthorizationException, CSObjectNotFoundException,
                    CSReadOnlyFileSystemException, CSExpiredSessionException,
                    CSRemoteException, CSUnsupportedOpException,
                    CSException;

	/**
	 * Returns a File object representing another revision of this file.
	 *
	 * @param fileRevString
	 *            The revision string.
	 */
	CSFile getFileRevision(String fileRevString)
			throws CSInvalidNameException, CSAuthorizationException,
                    CSExpiredSessionException, CSObjectNotFoundException,
                    CSRemoteException, CSUnsupportedOpException,
                    CSException;

	/**
	 * Returns an array of File objects representing all revisions of this file.
	 *
	 * @param maxResultSize
	 *            Maximum number of revisions returned.
	 */
		CSFile[] getFileRevisionHistory( int maxResultSize)
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException,
                    CSRemoteException, CSUnsupportedOpException,
                    CSException;

	/**
	 * Revert a named edition (e.g, base edition(fileRevNumber = -1) or release
	 * edition)
	 *
	 *
	 * The revision operation create a new version of the file in its area.
	 *
	 * @param branch
	 *            Used branch object.
	 * @param fileRevNum
	 *            The revision desired.
	 */
	void revert(CSBranch branch, long fileRevNum)
			throws CSInvalidNameException, CSAuthorizationException,
                    CSObjectNotFoundException, CSReadOnlyFileSystemException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Reverts this file to the content of the given file object rather than to a branch and
	 * revision number. The declared exceptions match the branch and revision overload, so callers
	 * can handle both alike. Unlike the other overload this one has no documentation of its own,
	 * so the revert rules stated there are the only ones on record. That overload describes revert
	 * as creating a new version of the file in its area instead of discarding later revisions.
	 * Callers of either form should expect the revision history to grow by one entry.
	 */
	void revert(CSFile file)
		throws CSInvalidNameException, CSAuthorizationException,
			   CSObjectNotFoundException, CSReadOnlyFileSystemException,
			   CSExpiredSessionException, CSRemoteException,
			   CSUnsupportedOpException,
			   CSException;


	/**
	 * Returns an array of predecessor files (filenames in predecessor areas).
	 *
	 */
	CSFileStatus[] getPredecessors()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Returns an array of successor files (filenames in succeeding areas).
	 */
	CSFileStatus[] getSuccessors()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Gets the common predecessor File Object amongst two collaborative
	 * environment areas.
	 */
	CSFile getCommonPredecessor(CSVPath vPath)
			throws CSAuthorizationException, CSInvalidVPathException,
                    CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Gets the file name.
	 */
	String getName()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the file's creator.
	 *
	 * <p>
	 *
	 * @return A CSUser object representing the file creator.
	 */
	CSUser getCreator()
			throws CSObjectNotFoundException, CSExpiredSessionException,
                    CSException;

	/**
	 * Gets the area to which the file belongs.
	 */
	CSArea getArea()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the last content modification date.
	 */
	Date getContentModificationDate()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the creation date.
	 */
	Date getCreationDate()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the last attribute modification date.
	 */
	Date getAttributeModificationDate()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the last modifier (identifier of the recently modifying user).
	 *
	 * <p>
	 *
	 * @return A CSUser object representing the last modifier of the file.
	 */
	CSUser getLastModifier()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Locks the file.
	 *
	 * @param comment
	 *            A comment string.
	 */
	void lock(String comment)
			throws CSFileAlreadyLockedException, CSAuthorizationException,
                    CSObjectNotFoundException, CSReadOnlyFileSystemException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Unlocks the file.
	 */
	void unlock()
			throws CSFileNotLockedException, CSAuthorizationException,
                    CSObjectNotFoundException, CSReadOnlyFileSystemException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Determines if the file is locked.
	 *
	 * @return boolean.
	 */
	boolean isLocked()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Determines if the file has the modified status set.
	 *
	 * <p>
	 *
	 * @return boolean.
	 */
	boolean isModified()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Determines if the file is private, indicating that the file is not merged
	 * with any non-active workarea.
	 *
	 * <p>
	 *
	 * @return boolean.
	 */
	boolean isPrivateToWorkarea()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Sets whether the file is private, indicating that the file is not merged
	 * with any non-active workarea.
	 */
	void setPrivateToWorkarea(boolean isPrivate)
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSReadOnlyFileSystemException, CSExpiredSessionException,
                    CSRemoteException,
                    CSException;

	/**
	 * Determines if the file is writable.
	 *
	 * <p>
	 *
	 * @return boolean.
	 */
	boolean isWritable()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Returns the ids of the tasks to which this file is related, if any
	 *
	 * <p>
	 *
	 * @return An integer array containing the ids of the tasks which are
	 *         related to the file.
	 */
	int[] getRelatedTaskIds()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Returns the lock area for this file.
	 *
	 * @return A CSArea object.
	 */
	CSArea getLockArea()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the lock area name.
	 *
	 */
	String getLockAreaName()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the lock areas vpath.
     *
	 */
	CSVPath getLockAreaVPath()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the lock owner.
	 *
	 */
	CSUser getLockOwner()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the lock creator.
	 *
	 */
	CSUser getLockCreator()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the lock creation date.
	 */
	Date getLockCreationDate()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the lock comment.
	 */
	String getLockComment()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Gets the file permissions.
	 */
	String getPermissions()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Get a file revision identifier.
	 *
	 * <p/>
	 * An example of a revision identifier is 1.1.3.5 <br/>
	 *
	 *
	 */
	String getRevisionString()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Get the comment associated with this file.
	 */
	String getRevisionComment()
			throws CSObjectNotFoundException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Return the revision number for this file.
	 */
	long getRevisionNumber()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;

	/**
	 * Return revision branch for this file.
	 */
	CSBranch getRevisionBranch()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSRemoteException,
                    CSUnsupportedOpException,
                    CSException;


	/**
	 * Get the submit record associated with this file.
	 *
	 * <p/>
	 *
	 */
	CSSubmitRecord getSubmitRecord()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSUnsupportedOpException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 *
	 * Get the corresponding file for this file. For example, if file1.txt exist
	 * in the area <i>/areas/app_data_a/sub_area_1</i>, calling
	 * getCorrespondingFile() will return the file for /file1.txt in the area '
	 * <i>/areas/app_data_a</i>'.
	 *
	 */
	CSFile getCorrespondingFile()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSReadOnlyFileSystemException,
                    CSExpiredSessionException, CSRemoteException,
                    CSException;

	/*
	 * Methods used for working with Windows ACL's effective on Windows servers.
	 *
	 * The following methods may throw an "unsupported operation" exception if
	 * the file physically resides on a Unix server:
	 * getWindowsACL, enableWindowsACLInheritance, disableWindowsACLInheritance,
	 * addWindowsACEs, setWindowsACEs, removeWindowsACEs.
	 */

	/**
	 * Gets the Windows ACL of this file, the set of access control entries
	 * (ACE) controlling the access rights by a user or group.
	 *
	 *
	 */
	CSWindowsACL getWindowsACL()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSExpiredSessionException, CSUnsupportedOpException, CSRemoteException,
                    CSException;

	/**
	 * Enables inherited Windows ACLs (access control lists).
	 *
	 */
	void enableWindowsACLInheritance()
			throws CSAuthorizationException, CSReadOnlyFileSystemException,
                    CSObjectNotFoundException, CSUnsupportedOpException, CSExpiredSessionException,
                    CSRemoteException, CSException;

	/**
	 * Disables inherited Windows ACLs (access control lists).
	 *
	 */
	void disableWindowsACLInheritance(boolean copyInheritedAces)
			throws CSAuthorizationException, CSReadOnlyFileSystemException,
                    CSObjectNotFoundException, CSUnsupportedOpException, CSExpiredSessionException,
                    CSRemoteException, CSException;

	/**
	 * Adds Windows ACE permissions rights.
	 *
	 */
	void addWindowsACEs(CSWindowsACE[] aces)
            throws CSReadOnlyFileSystemException,
                    CSAuthorizationException, CSObjectNotFoundException,
                    CSUnsupportedOpException, CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Sets Windows ACE permissions rights.
	 *
	 */
	void setWindowsACEs(CSWindowsACE[] aces)
            throws CSReadOnlyFileSystemException,
                    CSAuthorizationException, CSObjectNotFoundException,
                    CSUnsupportedOpException, CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Removes Windows ACE permissions rights.
	 *
	 */
	void removeWindowsACEs(CSWindowsACE[] aces)
			throws CSAuthorizationException, CSReadOnlyFileSystemException,
                    CSObjectNotFoundException, CSUnsupportedOpException, CSExpiredSessionException,
                    CSRemoteException, CSException;

	/**
	 * Gets Unix permissions mode.
	 *
	 * <p>
	 * This method may throw an 'unsupported operation' exception if the file is
	 * located on a Windows server.
	 */
	int getUnixPermissionMode()
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSUnsupportedOpException, CSExpiredSessionException, CSRemoteException,
                    CSException;

	/**
	 * Sets Unix permissions mode.
	 *
	 * <p>
	 * This method may throw an 'unsupported operation' exception if the file is
	 * located on a Windows server.
	 *
	 */
	void setUnixPermissionMode(int unixPermission)
			throws CSAuthorizationException, CSObjectNotFoundException,
                    CSUnsupportedOpException, CSExpiredSessionException, CSRemoteException,
                    CSException;

}
