package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSChangeTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with change tasks.  Change tasks are any type of
 * workflow task that makes changes to the workplace, i.e. a create task, a move task, etc.
 * This is a base class for all the finer grained tasks in the system and allows manipulation
 * of change specific task data.
 *
 */
public class CSChangeTaskImpl extends CSTaskImpl implements CSChangeTask{

  /**
   * Retries the task.
   *
   * @throws CSException Throws all CS exceptions
   */
  public void retry() throws CSException
  {
    // The cache is dropped after the retry because the server changes the task state, and later
    // getters must refetch it.
    context.workflow.retry( context.csContext, id );
    invalidateCache();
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
  public CSChangeTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSChangeTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched data, which subclasses read through forceValid.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSChangeTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Keeps the query result, which takes precedence over cached data in subclass getters.
    super( context, queryData );
  }
}
