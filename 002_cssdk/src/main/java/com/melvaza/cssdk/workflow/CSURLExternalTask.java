package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;

import java.util.Hashtable;

/**
 * An external task whose work is done by a class implementing this interface.
 */
public interface CSURLExternalTask {
    /** Key for the name of the class. */
    public static final String CLASSNAME_KEY = "ClassName";

    /**
     * Executes the external task.
     * 
     * @param client
     *            Client associated with the execution of the workflow.
     * @param task
     *            Task to execute.
     * @param params
     *            Parameters for the task.
     * @throws CSException
     */
    public void execute(CSClient client, CSExternalTask task, Hashtable params) throws CSException;
}
