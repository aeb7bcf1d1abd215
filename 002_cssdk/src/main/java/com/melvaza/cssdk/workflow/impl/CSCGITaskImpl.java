package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSCGITask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with CGI tasks.  CGI is a simple remote process execution model where 
 * a URL is sent to a server which performs the specified action and returns results.
 *
 */
public class CSCGITaskImpl extends CSTransitionableTaskImpl implements CSCGITask{
    
  /**
   * Gets the command name.
   *
   * @return the command name.
   */
  public String getCGICommand() throws CSException {
      // Data from a query result is read directly; otherwise the cached task data is loaded or
      // refreshed first, so the command comes from current server state.
      if(queryData == null){
          forceValid();
          return data.getCommand();
      }else
          return queryData.getCommand();
  }

  /**
   * Gets the Immediate flag.
   *
   *
   * @return <code>true</code> if the task should be executed immediately,
   *         <code>false</code> otherwise.
   */
  public boolean isImmediate() throws CSException {
      // Same read order as the command: a query result wins, and only cached data needs forceValid
      // first.
      if(queryData == null){
          forceValid();
          return data.isImmediate();
      }else
          return queryData.isImmediate();
  }

  /**
   * Sets the Immediate flag.
   *
   * @param immediate The object indicating whether the task should be executed immediately.
   */
  public void setImmediate(boolean immediate)throws CSException{
      // 64 is the property flag for the immediate setting; it must match the bit the server uses
      // for this task attribute.
      super.setProperty( CSTaskData.TASK_IMMEDIATE, immediate );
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
  public CSCGITaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSCGITaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Starts from already fetched task data, so no server call is needed until the cache is
    // invalidated.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSCGITaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Starts from a query result, and the getters read that result instead of fetching full task
    // data.
    super( context, queryData );
  }
}
