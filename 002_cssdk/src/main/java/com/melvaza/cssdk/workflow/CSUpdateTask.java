/*
 * Declares the update task: a change task whose update-deletes and overwrite-mod flags and source
 * area can be read, and whose flags, including acquire-locks, can be set. Each method may throw
 * authorization, remote, not-found, expired-session or general CSException errors.
 */
package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.filesys.CSArea;

/**
 * A task in which content items are updated.
 */
public interface CSUpdateTask extends CSChangeTask
{
    /**
     * Read counterpart of setUpdateDeletes; it returns that flag's current value.
     */
    public abstract boolean isUpdateDeletesSet()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    
    public abstract boolean isOverwriteModSet()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;;

    
    /**
     * Returns the area that updates are drawn from; no setter for it is declared here.
     */
    public abstract CSArea getSourceArea()
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
    
    // setters
        
    public abstract void setUpdateDeletes( boolean updateDeletes )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
    
    
    public abstract void setOverwriteMod( boolean overwriteMod )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
    
    
    /**
     * Declares the same five exceptions as the other setters in this interface.
     */
    public abstract void setAcquireLocks( boolean acquireLocks )
        throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;
 
            
}
