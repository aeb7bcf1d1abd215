/*
 * Declares a transitionable user task that can report whether its last transition may be undone,
 * and can undo it.
 */
package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * A user task whose last transition can be undone.
 */
public interface CSUserTask extends CSTransitionableTask
{
    
    public abstract boolean isUndoable()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Callers can check isUndoable first; both calls declare the same five exceptions.
     */
    public abstract void undoTransition()  
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
}
