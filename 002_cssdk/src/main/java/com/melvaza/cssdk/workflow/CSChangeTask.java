package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * The <code>CSChangeTask</code> is a sub-interface to <code>CSTask</code> for workflow tasks
 * that can be retried.
 **/

public interface CSChangeTask extends CSTask
{    
    /**
     * Retries the task.
     *
     * @throws CSInactiveTaskException -- if the task is not active
     */
    public void retry() throws 
   		CSAuthorizationException,
   	    CSRemoteException,
   	    CSObjectNotFoundException,
   	    CSExpiredSessionException,
   	    CSInactiveTaskException,
   		CSException;

}
