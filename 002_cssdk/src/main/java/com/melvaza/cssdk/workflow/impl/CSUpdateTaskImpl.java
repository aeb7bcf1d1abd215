package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.workflow.CSUpdateTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with update tasks.  An update task denotes an update
 * operation and its properties.
 *
 */
public class CSUpdateTaskImpl extends CSChangeTaskImpl implements CSUpdateTask{


  /**
   * Returns whether the update operation should apply deletions or not.
   *
   * @return <code>true</code> if the updateDeletes property is set
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isUpdateDeletesSet() throws CSException {
      // The query result is read directly; otherwise cached data is refreshed first.
      if(queryData == null){
          forceValid();
          return data.isUpdateDeletesSet();
      }else
          return queryData.isUpdateDeletesSet();
  }

  /**
   * Returns whether the update operation should overwrite modifications or not.
   *
   * @return <code>true</code> if the update operation should be set to overwrite
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isOverwriteModSet() throws CSException {
      // Same precedence: query result, then validated cached data.
      if(queryData == null){
          forceValid();
          return data.isOverwriteModSet();
      }else
          return queryData.isOverwriteModSet();
  }

  /**
   * Gets the source area for the task.  Returns null if the task has no
   * source area path.
   *
   * @return the source area for this update task
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public CSArea getSourceArea() throws CSException
  {
      String sourceAreaPath = null;
      if(queryData == null){
          forceValid();
          sourceAreaPath = data.getSourceAreaVPath();
      }else
          sourceAreaPath = queryData.getSourceAreaVPath();
      
    // A null or empty path means the task has no source area, and null is returned instead of
    // building a path.
    if( ( sourceAreaPath == null ) || ( sourceAreaPath.length() == 0 ) )
    {
      return null;
    }
    CSArea area = FileSysUtils.convertAreaVPathToCSArea( context, new CSVPath( sourceAreaPath ) );
    // The area is marked known good because it was derived from task data, so its existence check
    // can be skipped.
    if( area instanceof CSObject ){ ((CSObject) area).setKnownGood( true ); }
    return area;
  }

  /**
   * Sets the updateDeletes property for the update operation.
   *
   * @param confirm boolean indicating the desired value of the updateDeletes property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setUpdateDeletes( boolean confirm ) throws CSException {
    // 8192 is the update deletes flag and 16384 is the overwrite flag; both are distinct from the
    // submit flags.
    super.setProperty(CSTaskData.TASK_SHOULD_UPDATE_DELETES, confirm);
  }

  /**
   * Sets the overwriteMod property for the update operation.
   *
   * @param confirm boolean indicating the desired value of the overwriteMod property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setOverwriteMod( boolean confirm ) throws CSException {
    super.setProperty(CSTaskData.TASK_SHOULD_OVERWRITE_MODIFIED, confirm);
  }

  /**
   * Sets the acquireLocks property for the update operation.
   *
   * @param confirm boolean indicating whether to acquire locks on an update
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setAcquireLocks( boolean confirm ) throws CSException {
    // Uses the same flag 16 as the transitionable task version.
    super.setProperty(CSTaskData.TASK_SHOULD_ACQUIRE_LOCK, confirm);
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
  public CSUpdateTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSUpdateTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched task data without a server round trip.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSUpdateTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Keeps the query result, which getters prefer over cached data.
    super( context, queryData );
  }
}
