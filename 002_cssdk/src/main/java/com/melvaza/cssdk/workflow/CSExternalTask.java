package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * The <code>CSExternalTask</code> represents the one type of workflow task, which runs an external command.
 * It has 2 primary properties - the external command string and the retry flag.
 **/
 
public interface CSExternalTask extends CSTransitionableTask
{    
    /**
     * Returns the external command string
     *
     **/
    public String getExternalCommand() throws 
                         CSAuthorizationException,
                         CSExpiredSessionException,
                         CSRemoteException,
                         CSObjectNotFoundException, CSException;


    /**
     * Returns whether the retry feature is set
     *
     **/
    public boolean isRetrySet() throws 
                                 CSAuthorizationException,
                                 CSExpiredSessionException,
                                 CSRemoteException,
                                 CSObjectNotFoundException, CSException;

    /**
     * Sets the retry feature
     *
     **/
    public void setRetry(boolean retry) throws 
                                 CSAuthorizationException,
                                 CSExpiredSessionException,
                                 CSRemoteException,
                                 CSObjectNotFoundException, CSException;


}
