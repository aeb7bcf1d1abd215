package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSUserTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with user tasks.
 *
 */
public class CSUserTaskImpl extends CSTransitionableTaskImpl implements CSUserTask{

  /**
   * Returns whether the task can be undone or not.
   *
   * @return <code>true</code> if the task is undoable. <code>false</code> if not
   * @throws CSException throws com.melvaza.cssdk.common.CSException
   */
  public boolean isUndoable() throws CSException {
      // The query result is read directly; otherwise cached data is refreshed first.
      if(queryData == null){
          forceValid();
          return data.isUndoable();
      }else
          return queryData.isUndoable();
  }

  /**
   * Undoes a transition for task if possible.
   *
   * @throws CSException throws com.melvaza.cssdk.common.CSException
   */
  public void undoTransition() throws CSException
  {
    // The server changes the task state, so the cache is dropped to keep later reads current.
    context.workflow.undoTransition( context.csContext, id );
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
  public CSUserTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSUserTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched task data without a server round trip.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSUserTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Keeps the query result, which getters prefer over cached data.
    super( context, queryData );
  }
}
