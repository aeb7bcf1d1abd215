package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSLockTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with lock tasks.
 *
 */
public class CSLockTaskImpl extends CSTaskImpl implements CSLockTask{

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
  public CSLockTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSLockTaskImpl( RuntimeContext context, CSTaskData data )
  {
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSLockTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    super( context, queryData );
  }
}
