package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * A task in which content items are submited.
 */
public interface CSSubmitTask extends CSChangeTask {

    /**
     * If true, override locks/conflicts.
     * 
     * @return If true, override locks/conflicts.
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isOverrideConflictsSet() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;;

    /**
     * If true, unlock items after submit.
     * 
     * @return If true, unlock items after submit.
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isUnlockSet() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * If true, skip conflicted items.
     * 
     * @return If true, skip conflicted items.
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isSkipConflictsSet() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * If true, store comments from task with submitted files.
     * 
     * @return If true, store comments from task with submitted files.
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isSaveCommentsSet() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * If true, skip locked items.
     * 
     * @return If true, skip locked items.
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isSkipLockedSet() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    // setters

    /**
     * True if conflicts are to be overriden.
     * 
     * @param overrideConflicts
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setOverrideConflicts(boolean overrideConflicts) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * True if items are to be unlocked after submit.
     * 
     * @param unlock
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setUnlock(boolean unlock) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * True if conflicts are to be skipped.
     * 
     * @param skipConflicts
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setSkipConflicts(boolean skipConflicts) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * True if comments are to be stored with submitted files.
     * 
     * @param saveComments
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setSaveComments(boolean saveComments) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * True if locked items are to be skipped.
     * 
     * @param skipLocked
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setSkipLocked(boolean skipLocked) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

}
