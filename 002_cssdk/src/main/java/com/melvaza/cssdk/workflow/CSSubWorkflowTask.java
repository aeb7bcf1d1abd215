package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
 * The <code>CSSubWorkflowTask</code> represents the one type of workflow task, which runs sub-workflows
 * defined by a workflow file.
 *
 **/
 
public interface CSSubWorkflowTask extends CSTransitionableTask
{    
    /**
     * Workflow file type: job specification file
     */ 
    public static final int JOB_SPECIFICATION_FILE = 0;
    
    /**
     * Workflow file type: wft file
     */ 
    public static final int WFT_FILE = 1;

    /**
     * Workflow file type: model file
     */ 
    public static final short MODEL_FILE = 2;
    
    /**
     * Returns an array of subworkflows.
     **/
    public CSWorkflow[] getSubWorkflows() throws 
                      CSAuthorizationException,
                      CSRemoteException,
                      CSObjectNotFoundException,
                      CSInactiveTaskException,
                      CSExpiredSessionException,
                      CSException;


    /**
     * Returns whether the task is waiting for a job.
     **/
    public boolean isWaitingForJob() throws 
                      CSAuthorizationException,
                      CSRemoteException,
                      CSObjectNotFoundException,
                      CSExpiredSessionException,
                      CSException;

    /**
     * Returns the file path of the workflow file.
     **/
    public String getWorkflowFilePath() throws 
                     CSAuthorizationException,
                     CSRemoteException,
                     CSObjectNotFoundException,
                     CSExpiredSessionException,
                     CSException;

    /**
     * Returns the type of the workflow file: JOB_SPECIFICATION_FILE, WFT_FILE or MODEL_FILE.
     **/
    public int getWorkflowFileType() throws 
                      CSAuthorizationException,
                      CSRemoteException,
                      CSObjectNotFoundException,
                      CSExpiredSessionException,
                      CSException;

    /**
     * Returns the active subworkflow.
     **/
    public CSWorkflow getActiveSubWorkflow() throws 
                      CSAuthorizationException,
                      CSRemoteException,
                      CSObjectNotFoundException,
                      CSInactiveTaskException,
                      CSExpiredSessionException,
                      CSException;


}
