package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSSubWorkflowTask;
import com.melvaza.cssdk.workflow.CSWorkflow;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowData;

/**
 * An interface for interacting with sub-workflow tasks.  A sub-workflow task is one whose
 * value is a job.
 *
 */
public class CSSubWorkflowTaskImpl extends CSTransitionableTaskImpl implements CSSubWorkflowTask{


  /**
   * Returns the sub-workflow.
   *
   * @return the active sub-workflow job
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public CSWorkflow getActiveSubWorkflow() throws CSException
  {
    // This always reads validated cached data and ignores any query result, because the active
    // sub-workflow id comes only from full task data.
    forceValid();
    // The job is built from the id alone, so its details load when it is first used.
    CSWorkflow job = new CSWorkflowImpl( context, data.getActiveSubWorkflowId() );
    return job;
  }

  /**
   * Returns a list of the sub-workflows.
   *
   * @return a list of all of the current jobs.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public CSWorkflow[] getSubWorkflows() throws CSException
  {
    // Each call goes to the server; a null result would fail at the length read, so an empty case
    // needs an empty array.
    CSWorkflowData[] rawJobsArray = context.workflow.getSubWorkflows( context.csContext, id );
    CSWorkflow[] jobs = new CSWorkflow[rawJobsArray.length];
    for( int i=0; i < rawJobsArray.length; i++ )
    {
      jobs[i] = new CSWorkflowImpl( context, rawJobsArray[i] );
    }
    return jobs;
  }

  /**
   * Gets the path of the workflow file.
   *
   * @return the workflow file path
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public String getWorkflowFilePath() throws CSException {
      // The query result is read directly; otherwise cached data is refreshed first.
      if(queryData == null){
          forceValid();
          return data.getWorkflowFilePath();
      }else
          return queryData.getWorkflowFilePath();
  }

  /**
   * Gets the workflow file type.
   *
   * @return the type of workflow file
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public int getWorkflowFileType() throws CSException {
      // Same precedence as the file path: query result, then validated cached data.
      if(queryData == null){
          forceValid();
          return data.getWorkflowFileType();
      }else
          return queryData.getWorkflowFileType();
  }

  /**
   * Returns whether the sub workflow is waiting for a job or not.
   *
   * @return <code>true</code> if waiting for a job
   *         or <code>false</code> if a job is associated with the task
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isWaitingForJob() throws CSException {
      // The query result wins if present; otherwise the cached data is validated before reading.
      if(queryData == null){
          forceValid();
          return data.isWaitingForJob();
      }else
          return queryData.isWaitingForJob();
  }

  /*****************************************************************************
   *
   *             IMPLEMENTATION CODE
   *
   *****************************************************************************
   */

  /**
   * Create a task object by id.
   *
   * @param context The melvaza service runtime context
   * @param id The task id.
   */
  public CSSubWorkflowTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSSubWorkflowTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched task data without a server round trip.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSSubWorkflowTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Keeps the query result, which getters prefer over cached data.
    super( context, queryData );
  }
}
