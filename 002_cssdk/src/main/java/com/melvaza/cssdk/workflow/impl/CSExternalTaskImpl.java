package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSExternalTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with external tasks
 *
 */
public class CSExternalTaskImpl extends CSTransitionableTaskImpl implements CSExternalTask
{

  /**
   * Gets the external command name
   *
   * @return the external command name
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public String getExternalCommand() throws CSException {
      // A query result is read as is; only cached data is validated first, so the command reflects
      // the server after invalidation.
      if(queryData == null){
          forceValid();
          return data.getCommand();
      }else
          return queryData.getCommand();
  }

  /**
   * Returns whether task should be retried or not.
   *
   * @return <code>true</code> if the retry property is set,
   *         <code>false</code> otherwise
   *
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isRetrySet() throws CSException {
      // Same precedence as the command: query result first, otherwise validated cached data.
      if(queryData == null){
          forceValid();
          return data.isRetrySet();
      }else
          return queryData.isRetrySet();
  }

  /**
   * Sets the retry property for the task.
   *
   * @param setRetry boolean indicating the desired value of the retry property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setRetry( boolean setRetry ) throws CSException {
    // 32 is the property flag for retry; the value is sent through the shared setProperty path of
    // the base task.
    super.setProperty(CSTaskData.TASK_SHOULD_RETRY_OP, setRetry);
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
  public CSExternalTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSExternalTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched task data without a server round trip.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSExternalTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Keeps the query result, which getters prefer over cached data.
    super( context, queryData );
  }
}
