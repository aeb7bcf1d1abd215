package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIllegalOpException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * A task that can be moved on by choosing one of its transitions.
 */
public interface CSTransitionableTask extends CSTask {
    /**
     * Chooses the given transition out of this task.
     * 
     * @param transitionFlag
     * @param transitionMessage
     * @return a task
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSInactiveTaskException
     * @throws CSExpiredSessionException
     * @throws CSException
     */

    public abstract CSTask chooseTransition(String transitionFlag, String transitionMessage)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSInactiveTaskException, CSExpiredSessionException, CSException;

    /**
     * Gets the transitions, ie, the flags (transition ids) for a task.
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */

    public abstract String[] getTransitions()
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Gets the read only property for the task.
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */

    public abstract boolean isReadOnly()
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Sets the acquire locks property for the task.
     * 
     * @param acquireLocks
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSIllegalOpException
     * @throws CSExpiredSessionException
     * @throws CSException
     */

    public abstract void setAcquireLocks(boolean acquireLocks)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSIllegalOpException, CSExpiredSessionException, CSException;

    /**
     * Sets the read only property for the task.
     * 
     * @param readOnly
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSIllegalOpException
     * @throws CSExpiredSessionException
     * @throws CSException
     */

    public abstract void setReadOnly(boolean readOnly)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSIllegalOpException, CSExpiredSessionException, CSException;

}
