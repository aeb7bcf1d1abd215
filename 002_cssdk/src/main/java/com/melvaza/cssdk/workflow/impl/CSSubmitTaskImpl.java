package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSSubmitTask;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

/**
 * An interface for interacting with submit tasks.  A submit task denotes a submit
 * operation and its properties.
 *
 */
public class CSSubmitTaskImpl extends CSChangeTaskImpl implements CSSubmitTask{


  /**
   * Returns whether submit operation should automatically overwrite conflicts or not.
   *
   * @return <code>true</code> if the submit operation should be set to overwrite
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isOverrideConflictsSet() throws CSException {
      // The query result is read directly; cached data is validated first.
      if(queryData == null){
           forceValid();
           return data.isOverrideConflictsSet();
      }else
          return queryData.isOverrideConflictsSet();
  }

  /**
   * Returns whether submit operation should automatically unlock locked items or not.
   *
   * @return <code>true</code> if the submit operation should be set to unlock locked items
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isUnlockSet() throws CSException {
      // Same precedence: query result, then validated cached data.
      if(queryData == null){
          forceValid();
          return data.isUnlockSet();
      }else
            return queryData.isUnlockSet();
  }

  /**
   * Returns whether submit operation should automatically save comments or not.
   *
   * @return <code>true</code> if the submit operation should be set to save comments
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isSaveCommentsSet() throws CSException {
      // Same precedence: query result, then validated cached data.
      if(queryData == null){
          forceValid();
          return data.isSaveCommentsSet();
      }else
          return queryData.isSaveCommentsSet();
  }

  /**
   * Returns whether submit operation should automatically skip locked items or not.
   *
   * @return <code>true</code> if the submit operation should be set to skip locked items
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isSkipLockedSet() throws CSException {
      // Same precedence: query result, then validated cached data.
      if(queryData == null){
          forceValid();
          return data.isSkipLockedSet();
      }else
          return queryData.isSkipLockedSet();
  }

  /**
   * Sets the overrideConflicts property for the submit operation.
   *
   * @param confirm boolean indicating the desired value of the overrideConflicts property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setOverrideConflicts( boolean confirm ) throws CSException {
    // Each submit option is a separate power of two: override conflicts is 2048, unlock 4096, skip
    // conflicts 256, save comments 512 and skip locked 1024.
    super.setProperty(CSTaskData.TASK_SHOULD_OVERRIDE_CONFLICTS, confirm);
  }

  /**
   * Sets the unlock property for the submit operation.
   *
   * @param confirm boolean indicating the desired value of the unlock property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setUnlock( boolean confirm ) throws CSException {
    // 4096 is the unlock flag and must not collide with the other submit flags.
    super.setProperty(CSTaskData.TASK_SHOULD_UNLOCK_FILES, confirm);
  }

  /**
   * Determines whether the skip conflicts property is set.
   *
   * @return true if the skip conflicts property is set
   *
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public boolean isSkipConflictsSet() throws CSException {
      // The query result wins; otherwise cached data is validated before reading.
      if(queryData == null){
          forceValid();
          return data.isSkipConflictsSet();
      }else
          return queryData.isSkipConflictsSet();
  }

  /**
   * Sets the skip conflicts property for the submit operation.
   *
   * @param confirm boolean indicating the desired value of the skip conflicts property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setSkipConflicts( boolean confirm ) throws CSException {
    // 256 is the skip conflicts flag.
    super.setProperty(CSTaskData.TASK_SHOULD_SKIP_CONFLICTS, confirm);
  }

  /**
   * Sets the saveComments property for the submit operation.
   *
   * @param confirm boolean indicating the desired value of the saveComments property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setSaveComments( boolean confirm ) throws CSException {
    // 512 is the save comments flag.
    super.setProperty(CSTaskData.TASK_SHOULD_SAVE_COMMENTS, confirm);
  }

  /**
   * Sets the skipLocked property for the submit operation.
   *
   * @param confirm boolean indicating the desired value of the skipLocked property.
   * @throws CSException Throws {@link com.melvaza.cssdk.common.CSException CSException}
   */
  public void setSkipLocked( boolean confirm ) throws CSException {
    // 1024 is the skip locked flag.
    super.setProperty(CSTaskData.TASK_SHOULD_SKIP_LOCKS, confirm);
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
  public CSSubmitTaskImpl( RuntimeContext context, int id ) { super( context, id ); }

  /**
   * Create a task object from cached data.
   *
   * @param context The melvaza service runtime context
   * @param data The data in the task object.
   */
  protected CSSubmitTaskImpl( RuntimeContext context, CSTaskData data )
  {
    // Wraps already fetched task data without a server round trip.
    super( context, data );
  }

  /**
   * Create a task object from a query result.
   * @param context The melvaza service runtime context
   * @param queryData The query result for the task.
   */
  protected CSSubmitTaskImpl(RuntimeContext context, CSTaskQueryResult queryData) {
    // Keeps the query result, which getters prefer over cached data.
    super( context, queryData );
  }
}
