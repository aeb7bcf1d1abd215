package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.workflow.CSFileToTaskIdsMap;
import com.melvaza.cssdk.workflow.CSTask;
import com.melvaza.cssdk.workflow.CSWorkflow;
import com.melvaza.cssdk.workflow.CSWorkflowEngine;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowData;

/**
 * Implementation for CSWorkflowEngine.
 *
 */
public class CSWorkflowEngineImpl implements CSWorkflowEngine
{
    private final RuntimeContext  context;
    /**
     *  constructor
     *  @param context internal runtime context
     */
    public CSWorkflowEngineImpl(RuntimeContext context)
    {
        this.context=context;
    }
    /**
     *  returns a list of Workflows. 
     *  @param jobQuery internal command (in xml) used to retrieve list of jobs
     *  @return array of CSWorkflow objects
     *  @throws CSException on error
     */
    public CSWorkflow[] getWorkflowsByQuery(String jobQuery) throws CSException
    {
        // A null query throws NullPointerException here, before any call to the server; an empty
        // string passes through.
        jobQuery.length();// fails fast on null
        // Each returned data record becomes one CSWorkflowImpl, in the same order, so the result
        // has exactly as many entries as the server returned.
        CSWorkflowData[] jobDataArray =
            context.workflow.getWorkflowsByQuery(context.csContext, jobQuery);
        CSWorkflow[] jobs = new CSWorkflow[jobDataArray.length];
        for (int i = 0; i < jobDataArray.length; i++)
        {
                jobs[i] = new  CSWorkflowImpl(context, jobDataArray[i]);
        }
        return jobs;
    }
    /**
     * returns an iterator of CSWorkflow
     * 
     * @param jobQuery jobQuery internal command (in xml) used to retrieve list of jobs
     * @param offset resultSet offset
     * @param maxElts max elements fetched
     * @return CSIterator 
     * @throws CSException on error
     */
    public CSIterator getWorkflowsByQuery(String jobQuery, int offset, int maxElts) 
      throws CSException
    {
        jobQuery.length();// fails fast on null
        // Nothing is fetched here; the iterator pages through results itself, starting at offset
        // and fetching up to maxElts per page.
        return new CSWorkflowIteratorImpl(context, jobQuery, offset, maxElts);
    }
    
    /**
     * returns an iterator of CSWorkflow
     * 
     * @param jobQuery jobQuery internal command (in xml) used to retrieve list of jobs
     * @param offset resultSet offset
     * @param maxElts max elements fetched
     * @param ops operations to test for in query.
     * @return CSIterator 
     * @throws CSException on error
     */
    public CSIterator getWorkflowsByQuery(String jobQuery, int offset, int maxElts, CSOperation[] ops) 
      throws CSException
    {
        jobQuery.length();// fails fast on null
        String[] opsStrings = null;
        // A null or empty ops array is passed on as null rather than as an empty array, so both
        // mean that no operations are tested.
        if (ops == null || ops.length == 0) {
        } else {
            opsStrings = new String[ops.length];
            for (int i=0 ; i < ops.length ; i++) {
                // Only the operation names reach the query; a null element in ops throws
                // NullPointerException here.
                opsStrings[i] = ops[i].getName();
            }
        }
        return new CSWorkflowIteratorImpl(context, jobQuery, offset, maxElts, opsStrings);
    }
    
    
    /**
     * returns an array of CSWorkflow
     * @param workflowIds
     * @return CSWorkflow[]
     * @throws CSException on error
     */
    public CSWorkflow[] getWorkflows(int[] workflowIds) throws CSException
    {
        // A null id array returns null rather than an empty array; callers must check for null.
        if (workflowIds==null)
        {
            return null;// shortcut
        }
        CSWorkflowData[] workflowDataArray =
            context.workflow.getWorkflows(context.csContext, workflowIds);
        // The result length follows the server reply, which need not match workflowIds.length.
        CSWorkflow[] wfs = new CSWorkflow[workflowDataArray.length];
        for (int i = 0; i < workflowDataArray.length; i++)
        {
            wfs[i] =
                new CSWorkflowImpl(context, workflowDataArray[i]);
        }            
        return wfs;
    }
    
    
    /**
     * returns an CSWorkflow 
     * @param workflowId
     * @return CSWorkflow objects 
     * @throws CSException on error
     */
    public CSWorkflow getWorkflow(int workflowId) throws CSException
    {
        
        // A single id is sent as a one-element batch so the same server call serves both forms of
        // lookup.
        int[] workflowIds = new int[1];
        workflowIds[0] = workflowId;
        CSWorkflowData[] workflowDataArray =
            context.workflow.getWorkflows(context.csContext, workflowIds);
        // Null, empty or a null first entry all mean the id was not found, and null is returned
        // instead of throwing.
        if (workflowDataArray == null || workflowDataArray.length == 0
                || workflowDataArray[0] == null)
        {
            return null;// not found
        }
        return new CSWorkflowImpl(context, workflowDataArray[0]);
    }
    
    
    /**
     * returns an list of CSTask objects.
     * @param taskQuery
     * @return  CSTask
     * @throws CSException on error
     */
    public CSTask[] getTasksByQuery(String taskQuery) throws CSException
    {
        taskQuery.length();// fails fast on null
        CSTaskQueryResult[] data = null;
        data = context.workflow.getTasksByQuery(context.csContext, taskQuery);
        // Query results and task data both go through CSTaskImpl.getTaskClient, so the concrete
        // task class is chosen per record rather than here.
        CSTask[] tasks = new CSTask[data.length];
        for (int i = 0; i < data.length; i++)
        {
            tasks[i] = CSTaskImpl.getTaskClient(context, data[i]);
        }
        return tasks;
    }
    /**
     * 
     * @param taskQuery
     * @param offset
     * @param maxElts
     * @return CSIterator
     * @throws CSException on error
     */
    public CSIterator getTasksByQuery(String taskQuery, int offset, int maxElts) 
      throws CSException
    {
        taskQuery.length();// fails fast on null
        return new CSTaskIteratorImpl(context, taskQuery, offset, maxElts);
    }
    
    /**
     * 
     * @param taskQuery
     * @param offset
     * @param maxElts
     * @param ops operations to test for in query.
     * @return CSIterator
     * @throws CSException on error
     */
    public CSIterator getTasksByQuery(String taskQuery, int offset, int maxElts, CSOperation[] ops) 
      throws CSException
    {
        taskQuery.length();// fails fast on null
        String[] opsStrings = null;
        // As for workflows, null or empty ops is passed on as null.
        if (ops == null || ops.length == 0) {
        } else {
            opsStrings = new String[ops.length];
            for (int i=0 ; i < ops.length ; i++) {
                opsStrings[i] = ops[i].getName();
            }
        }
        return new CSTaskIteratorImpl(context, taskQuery, offset, maxElts, opsStrings);
    }

    /**
     * returns an array of CSTask objects.
     * @param taskIds
     * @return  array of CSTask objects
     * @throws CSException on error
     */
    public CSTask[] getTasks(int[] taskIds) throws CSException
    {
        // A null id array returns null, not an empty array.
        if (taskIds==null)
        {
            return null;// shortcut
        }        
        CSTaskData[] taskDataArray =
            context.workflow.getTasks(context.csContext, taskIds);
        CSTask[] tasks = new CSTask[taskDataArray.length];
        for (int i = 0; i < taskDataArray.length; i++)
        {
            tasks[i] = CSTaskImpl.getTaskClient(context, taskDataArray[i]);
        }
        return tasks;
    }
    
    
    /**
     * returns a task.
     * @param taskId
     * @return  CSTask
     * @throws CSException on error
     */
    public CSTask getTask(int taskId) throws CSException
    {
        int[] taskIdArray = new int[1];
        taskIdArray[0] = taskId;
        CSTaskData[] taskDataArray =
            context.workflow.getTasks(context.csContext, taskIdArray);
        // A missing task gives null rather than an exception, matching getWorkflow.
        if (taskDataArray == null || taskDataArray.length == 0
                || taskDataArray[0] == null)
        {
            return null;// not found
        }
        return CSTaskImpl.getTaskClient(context, taskDataArray[0]);
    }
        
    
    /**
     * creates a new workflow.
     * @param workFlowSpecification
     * @return  CSWorkflow 
     * @throws CSException on error
     */
    public CSWorkflow createWorkflow(String workFlowSpecification) throws CSException
    {
        // Only null is rejected here; the content of the specification is checked by the server.
        workFlowSpecification.length();// fails fast on null
        CSWorkflowData data =
            context.workflow.createWorkflow(context.csContext, workFlowSpecification);
        CSWorkflow workflow = new CSWorkflowImpl(context, data);
        return workflow;
    }
    
    /**
     * creates a nested workflow.
     * @param workFlowSpecification
     * @param parentTaskId
     * @return  CSWorkflow 
     * @throws CSException on error
     */
    public CSWorkflow createNestedWorkflow(String workFlowSpecification, int parentTaskId) throws CSException
    {
        workFlowSpecification.length();// fails fast on null
        CSWorkflowData data =
            context.workflow.createNestedWorkflow(context.csContext, workFlowSpecification, parentTaskId);
        CSWorkflow workflow = new CSWorkflowImpl(context, data);
        return workflow;
    }
    /**
     *  returns a list of related task ids for the given file 
     *  @param file file
     *  @return list of task ids
     */
    public int[] getRelatedTaskIdsForFile(CSFile file) throws CSException
    {
        // A null file is an error here, raised as CSException 5006 rather than as a null return.
        if (file != null)
        {
            return file.getRelatedTaskIds();
        }
        else
        {
            throw new CSException(CSException.INVALID_INPUT_ERR, null);
        }
        
    }
    /**
     *  returns a list of list of related task ids for the given files
     * @param files list of files
     * @return returns a array of CSFileToTaskIdsMap
     */
    public CSFileToTaskIdsMap[] getRelatedTaskIdsForFiles(CSFile[] files) throws CSException
    {
        // A null files array is passed to the server as null; a null element inside it throws
        // NullPointerException.
        String[] filePathStrings = null;
        if (files != null) {
            filePathStrings = new String[files.length];
            for (int i = 0 ; i < files.length ; i++) {
                filePathStrings[i] = files[i].getVPath().toString();
            }
        }
        return context.workflow.getRelatedTaskIdsForFiles(context.csContext, filePathStrings);
    }
    
    /**
     *  terminates the given workflow
     *  @param workflowId job id.
     */
    public void terminateWorkflow(int workflowId) throws CSException
    {
        // The workflow is built from its id alone, with no fetch, so terminating needs only one
        // server call.
        CSWorkflowImpl workflow = new CSWorkflowImpl(context, workflowId);
        workflow.terminate();
    }
}
