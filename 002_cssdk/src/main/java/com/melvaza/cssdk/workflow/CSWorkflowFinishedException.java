/*
 * Signals that a workflow is no longer active; its one constructor hands the error code, message
 * and file straight to CSException.
 */
package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.common.CSException;

/**
 * CSWorkflowFinishedException Workflow is no longer active.
 */
public class CSWorkflowFinishedException extends CSException
{
    public static final int WORKFLOW_FINISHED_ERR = 0x13c3;
    public static final int  EXCEPTION_ID         =  31;

        public
    CSWorkflowFinishedException(int error, String msg, String file )
    {
        super( error, msg, file );
    }
}
