package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSDummyTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with dummy tasks.
 *
 */
public class CSDummyTaskImpl extends CSTaskImpl implements CSDummyTask {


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
  public CSDummyTaskImpl (RuntimeContext context, int id) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSDummyTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched task data without a server round trip.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSDummyTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Keeps the query result so reads can avoid fetching full task data.
    super( context, queryData );
  }
}
