package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIllegalOpException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

import java.util.Date;

/**
 * Represents an edition of a branch.
 * <p>
 * All operations to read or change data in CSEdition require that the client
 * should be an existing user of the CS system. Some operations may be invoked
 * without logging into the edition.
 * 
 */
public interface CSEdition extends CSArea {
	/**
	 * Kind value used to UID generation.
	 */
	public static final int KIND = 11;

	/** Deletes this edition.
	 * @param force whether the deletion is forced
	 * 
	 * @exception CSAuthorizationException
	 * @exception CSIllegalOpException
	 * @exception CSObjectNotFoundException
	 * @exception CSReadOnlyFileSystemException
	 * @exception CSExpiredSessionException
	 * @exception CSRemoteException
	 * @exception CSException
	 */
	void delete(boolean force)
	throws CSAuthorizationException,
	CSIllegalOpException,
	CSObjectNotFoundException,
	CSReadOnlyFileSystemException,
	CSExpiredSessionException,
	CSRemoteException,
	CSException;

	/**
	 * Renames this edition.
	 *
	 * @exception CSAuthorizationException
	 * @exception CSObjectAlreadyExistsException
	 * @exception CSObjectNotFoundException
	 * @exception CSReadOnlyFileSystemException
	 * @exception CSRemoteException
	 * @exception CSInvalidNameException
	 * @exception CSException
	 */
	void rename(String newEdtionName)
	throws CSAuthorizationException,
	CSObjectAlreadyExistsException,
	CSObjectNotFoundException,
	CSReadOnlyFileSystemException,
	CSRemoteException,
	CSInvalidNameException,
	CSException;

	/**
	 * Returns the submit log from the current edition to the specified
	 * edition.
	 *
	 * @param newEd  The edition to which the submit log must be traversed
	 * @param recursions  The maximum number of recursions, if -1 then entire submit log is returned
	 *
	 * @exception CSAuthorizationException
	 * @exception CSObjectNotFoundException
	 * @exception CSExpiredSessionException
	 * @exception CSRemoteException
	 * @exception CSException
	 */
	CSSubmitRecord[] getSubmitLog(CSEdition newEd, int recursions)
	throws CSAuthorizationException,
	CSObjectNotFoundException,
	CSExpiredSessionException,
	CSRemoteException,
	CSException;

	/**
	 * Returns the publish date of this edition. The returned date is
	 * unreliable if the edition represents staged or approved content.
	 *
	 * @exception CSAuthorizationException
	 * @exception CSObjectNotFoundException
	 * @exception CSExpiredSessionException
	 * @exception CSRemoteException
	 * @exception CSException
	 */
	Date getPublishDate()
	throws CSAuthorizationException,
	CSObjectNotFoundException,
	CSExpiredSessionException,
	CSRemoteException,
	CSException;

	/**
	 * Returns the sequence no of this edition.
	 * 
	 * @exception CSAuthorizationException
	 * @exception CSObjectNotFoundException
	 * @exception CSExpiredSessionException
	 * @exception CSRemoteException
	 * @exception CSException
	 */
	long getSequenceNo()
	throws CSAuthorizationException,
	CSObjectNotFoundException,
	CSExpiredSessionException,
	CSRemoteException,
	CSException;

	/**
	 * Returns the previous edition in the list of editions.
	 * @return previous edition of this edition. If this edition is non hidden
	 *    service returns a non hidden edition.
	 * @exception CSAuthorizationException
	 * @exception CSObjectNotFoundException
	 * @exception CSExpiredSessionException
	 * @exception CSRemoteException
	 * @exception CSException
	 */
	CSEdition getPrevEdition()
	throws CSAuthorizationException,
	CSObjectNotFoundException,
	CSExpiredSessionException,
	CSRemoteException,
	CSException;

	/**
	 * Returns the next edition in the list of editions.
	 * @return next edition of this edition. If this edition is non hidden
	 *    service returns a non hidden edition.
	 * @exception CSAuthorizationException
	 * @exception CSObjectNotFoundException
	 * @exception CSExpiredSessionException
	 * @exception CSRemoteException
	 * @exception CSException
	 */
	CSEdition getNextEdition()
	throws CSAuthorizationException,
	CSObjectNotFoundException,
	CSExpiredSessionException,
	CSRemoteException,
	CSException;
}
