package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * The <code>CSCGITask</code> represents the one type of workflow task, which runs a CGI
 * (<bold>C</bold>ommon <bold>G</bold>ateway <bold>I</bold>nterface) command.
 **/
 
public interface CSCGITask extends CSTransitionableTask
{

    /**
     * Returns the CGI command of the task.
     **/
    public String getCGICommand() throws
                                 CSAuthorizationException,
                                 CSRemoteException,
                                 CSObjectNotFoundException,
                                 CSExpiredSessionException,
                                 CSException;

    /**
     * Returns if the task needs to be actioned immediately, without users intervention.
     **/
    public boolean isImmediate() throws
                                 CSAuthorizationException,
                                 CSRemoteException,
                                 CSObjectNotFoundException,
                                 CSExpiredSessionException,
                                 CSException;

    /**
     * Sets is the task needs to be actioned immediately, without the users intervention.
     **/
    public void setImmediate(boolean immediate) throws
                                 CSAuthorizationException,
                                 CSRemoteException,
                                 CSObjectNotFoundException,
                                 CSExpiredSessionException,
                                 CSException;

}
