package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

import java.util.Date;

/**
 * The <code>CSStore</code> interface represents a Store node
 * at run-time. A Store node can have multiple subBranch nodes. Parent node is
 * CSRoot. It is the Root of CSBranch.
 */
public interface CSStore extends CSNode, CSCacheableObject
{
    // Store states
    /**
     * Store is active.
     */
    public static final int STATE_RUNNING = 0;

    /**
     * Store is frozen
     */
    public static final int STATE_FROZEN = 1;

    /**
     * Store is in the process of flushing
     */
    public static final int STATE_FLUSHING = 2;

    /**
     * Store is low on disk space.
     */
    public static final int STATE_DISK_LOW = 3;

    /**
     * Store disks have failed.
     */
    public static final int STATE_DISK_FAILURE = 4;

    /**
      Node kind: Store.
    */
    public static final int KIND = 8;

    /**
     * Gets the children nodes of this parent node. Returns only the
     * branches, not the directories.
     *
     * @return array of children nodes.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    CSBranch[] getBranches()
                   throws CSAuthorizationException,
                          CSObjectNotFoundException,
                          CSRemoteException,
                          CSExpiredSessionException,
                          CSException;

    /**
     * Get the name of the Store.
     *
     * @return Name of this node, without any slashes.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    String getName()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSRemoteException,
               CSExpiredSessionException,
               CSException;

    /**
     * Gets the storage path of the Store.
     *
     * @return storage path of this store.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    String getStoragePath()
                   throws CSAuthorizationException,
                          CSObjectNotFoundException,
                          CSRemoteException,
                          CSExpiredSessionException,
                          CSException;

    

    /**
     * Returns expiration date for the frozen Store.
     * This method return null if the store is not in frozen state.<br>
     * <b>Note:</b>This information is out of date as soon as it is received
     *
     * @return the expiration date as a <code>Date</code> object; or <code>null</code>
     *		if this store is not in frozen state.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSRemoteException
     * @throws CSException
     */
	
	Date getFreezeExpiration() throws CSAuthorizationException,
             CSObjectNotFoundException, CSExpiredSessionException,
             CSRemoteException, CSException;


    /**
     * Returns state of store.
     * <b>Note:</b> the information is out of date as soon as it is returned
     * @return the state of the store. One of the values:
     *		<ul>
     *		<li>RUNNING </li>
     *		<li>FROZEN </li>
     *		<li>FLUSHING </li>
     *		<li>DISK_LOW </li>
     *		<li>DISK_FAILURE</li>
     *		</ul>
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    int getState()
      throws CSAuthorizationException,
             CSObjectNotFoundException,
             CSRemoteException,
             CSExpiredSessionException,
             CSException;

    /*
       Freeze the store: disable all writes to the store.
       @param seconds timespan to freeze the store, in seconds
     */
    void freeze( int seconds )
                 throws CSAuthorizationException,
                        CSObjectNotFoundException,
                        CSRemoteException,
                        CSExpiredSessionException,
                        CSException;

    /**
     * Allow writes to this store, reversing the
     * <code>freeze</code> method.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    void thaw()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSRemoteException,
               CSExpiredSessionException,
               CSException;

    /**
     * Deactivates this store.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    void deactivate()
        throws CSAuthorizationException,
               CSObjectNotFoundException,
               CSRemoteException,
               CSExpiredSessionException,
               CSException;

    /**
     * Returns a submit record given a transaction id.
     *
     * @return submit record or null if the submit record doesn't exist
     *
     * @param transactionID transaction id of submit record
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSException
     */
    CSSubmitRecord getSubmitRecord( String transactionID )
                        throws CSAuthorizationException,
                               CSObjectNotFoundException,
                               CSRemoteException,
                               CSException;

    /**
     * Returns an update record given a transaction id.
     *
     * @return update record or null if the update record doesn't exist
     *
     * @param transactionID transaction id of update record
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSException
     */
    CSUpdateRecord getUpdateRecord( String transactionID )
                       throws CSAuthorizationException,
                              CSObjectNotFoundException,
                              CSRemoteException,
                              CSException;
}
