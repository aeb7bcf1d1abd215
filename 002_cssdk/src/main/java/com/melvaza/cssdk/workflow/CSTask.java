package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSPathStatus;

import java.util.Date;

/**
 * CSTask represents a task in a workflow. Based on the task type name, the
 * properties of the task are interpreted to provide extended behavior.
 */
public interface CSTask extends CSCacheableObject {
    // types
    /**
     * Represents an invalid task type.
     */
    public static final short INVALID_TASK = 0;
    /**
     * Represents an interactive, user task.
     */
    public static final short USER_TASK = 1;

    /**
     * Kind name paired with USER_TASK. getKindName is documented to return one of these strings,
     * while getKind returns the matching short code. Callers comparing names should use these
     * constants rather than literals so both stay in step. The value is lowercase with no
     * separator between words, so comparisons must match that exact form.
     */
    public static final String USER_TASK_STRING = "usertask";
    /**
     * Represents an interactive group task.
     */
    public static final short GROUP_TASK = 2;
    /**
     * Kind name paired with GROUP_TASK. It follows the same lowercase, unseparated form as the
     * other kind names, so a caller comparing against getKindName must use exactly this spelling.
     */
    public static final String GROUP_TASK_STRING = "grouptask";
    /**
     * Represents an external task.
     */
    public static final short EXTERNAL_TASK = 3;
    /**
     * Kind name paired with EXTERNAL_TASK. A task reporting this name is the kind whose work
     * CSURLExternalTask implementations carry out through execute.
     */
    public static final String EXTERNAL_TASK_STRING = "externaltask";
    /**
     * Represents a CGI task.
     */
    public static final short CGI_TASK = 4;
    /**
     * Kind name paired with CGI_TASK. Like every kind string, it is compared as an exact value, so
     * changing its spelling would stop it matching the name getKindName reports.
     */
    public static final String CGI_TASK_STRING = "cgitask";
    /**
     * Represents a sub-workflow control task.
     */
    public static final short SUB_WORKFLOW_TASK = 5;
    /**
     * Kind name paired with SUB_WORKFLOW_TASK. The string is "wftask" rather than a form derived
     * from the constant name, so code that builds kind names from the constant names would not
     * produce it.
     */
    public static final String SUB_WORKFLOW_TASK_STRING = "wftask";
    /**
     * Represents a submit, change task.
     */
    public static final short SUBMIT_TASK = 6;
    /**
     * Kind name paired with SUBMIT_TASK. Tasks of this kind expose the submit options declared in
     * CSSubmitTask.
     */
    public static final String SUBMIT_TASK_STRING = "submittask";
    /**
     * Represents an update, change task.
     */
    public static final short UPDATE_TASK = 7;
    /**
     * Kind name paired with UPDATE_TASK. Tasks of this kind expose the update options declared in
     * CSUpdateTask.
     */
    public static final String UPDATE_TASK_STRING = "updatetask";
    /**
     * Represents a lock, change task.
     */
    public static final short LOCK_TASK = 8;
    /**
     * Kind name paired with LOCK_TASK. Like the other kind names, it must stay aligned with its
     * short code, since getKind and getKindName describe the same task.
     */
    public static final String LOCK_TASK_STRING = "locktask";
    /**
     * Represents a simple placeholder task.
     */
    public static final short DUMMY_TASK = 9;
    /**
     * Kind name paired with DUMMY_TASK, the placeholder kind.
     */
    public static final String DUMMY_TASK_STRING = "dummytask";
    /**
     * Represents a simple end task.
     */
    public static final short END_TASK = 10;
    /**
     * Kind name paired with END_TASK. INVALID_TASK is the only kind with no string here, so
     * getKindName lists no name for code 0.
     */
    public static final String END_TASK_STRING = "endtask";

    // timeout types
    /**
     * Represents no timeout for a task.
     */
    public static final int NO_TIMEOUT = 0;
    /**
     * Represents an absolute timeout for a task (see setTimeout)
     */
    public static final int ABSOLUTE_TIMEOUT = 1;
    /**
     * Represents an relative timeout for a task (see setTimeout)
     */
    public static final int RELATIVE_TIMEOUT = 2;

    /**
     * Checks if the object is valid or not. This check is performed with the
     * server.
     * 
     * @return true if the object is valid
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isValid() throws CSAuthorizationException, CSRemoteException, CSExpiredSessionException, CSException;

    /**
     * Adds a comment to the task
     * 
     * @param comment
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSInactiveTaskException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void addComment(String comment) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSInactiveTaskException, CSExpiredSessionException, CSException;

    /**
     * Adds a comment to the specified attached file of this task
     * 
     * @param file
     * @param comment
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSInactiveTaskException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void addFileComment(CSAreaRelativePath file, String comment)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSInactiveTaskException, CSExpiredSessionException, CSException;

    /**
     * Detaches the specified files (CSAreaRelativePaths) from this task. Note
     * that the return value is an array of path statuses. Each status indicates
     * success or failure.
     * 
     * @param paths
     * @return An array of path statuses, one for each path specified
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSPathStatus[] detachFiles(CSAreaRelativePath[] paths)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Attaches the specified files (CSAreaRelativePaths) to this task. Note
     * that the return value is an array of path statuses. Each status indicates
     * success or failure.
     * 
     * @param paths
     * @return An array of path statuses, one for each path specified
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSInactiveTaskException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSPathStatus[] attachFiles(CSAreaRelativePath[] paths)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSInactiveTaskException, CSExpiredSessionException, CSException;

    /**
     * Sets the given user as the new task owner.
     * 
     * @param owner
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSInvalidUserException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setOwner(CSUser owner) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSInvalidUserException, CSExpiredSessionException, CSException;

    /**
     * Sets the task name
     * 
     * @param name
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setName(String name) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Sub-workflow tasks: Add a nested workflow
     * 
     * @param workflowId
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void addNestedWorkflow(int workflowId) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Sets the task description
     * 
     * @param desc
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setDescription(String desc) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Sets the given CSArea as the new work area
     * 
     * @param area
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSInvalidVPathException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setArea(CSArea area)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSInvalidVPathException, CSExpiredSessionException, CSException;

    /**
     * Sets an absolute timeout for the max duration of the task. Can be used to
     * change a relative to absolute timeout or to change an absolute timeout
     * date.
     * 
     * @param timeout
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setTimeout(Date timeout) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Sets a relative timeout for the max duration of the task. Can be used to
     * change an absolute to relative timeout or to change a relative timeout.
     * 
     * @param timeout
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setTimeout(int timeout) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns an array of nvpairs for the specified task variable names
     * 
     * @param names
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSNameValuePair[] getVariables(String[] names)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the value of a single task variable
     * 
     * @param name
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract String getVariable(String name)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Set multiple task workflow variables for the task
     * 
     * @param params
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setVariables(CSNameValuePair[] params)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Set a single task workflow variable
     * 
     * @param name
     * @param value
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void setVariable(String name, String value)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Remove task workflow variables named by the specified names
     * 
     * @param names
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void deleteVariables(String[] names)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Remove a single task workflow variable
     * 
     * @param name
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract void deleteVariable(String name)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * The a list of attached CSAreaRelativePaths
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSAreaRelativePath[] getFiles() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns an array of attached files in the specified work area
     * 
     * @param workAreaName
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSFile[] getFiles(String workAreaName) throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Forms an array of comment for the specified file that was attached to
     * this task
     * 
     * @param file
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSFileNotAttachedException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSComment[] getFileComments(CSFile file)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSFileNotAttachedException, CSExpiredSessionException, CSException;

    /**
     * Returns the task id
     * 
     * @return
     */
    public abstract int getId();

    /**
     * Returns the task description
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract String getDescription() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the task owner
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSUser getOwner() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the active state of the task
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isActive() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the date/time at which this task was activated
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract Date getActivationDate() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the date/time when the task was set to timeout
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract Date getExpirationDate() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the timeout type of this task.
     * 
     * @see #NO_TIMEOUT
     * @see #ABSOLUTE_TIMEOUT
     * @see #RELATIVE_TIMEOUT
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract int getTimeoutType() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the absolute timeout date for the task.
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract Date getAbsoluteTimeout() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the relative timeout for the task
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract int getRelativeTimeout() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the area in which work will be performed for this task
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSArea getArea() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the task kind (type). This number will match one of the following
     * types
     * 
     * @see #INVALID_TASK
     * @see #USER_TASK
     * @see #GROUP_TASK
     * @see #EXTERNAL_TASK
     * @see #CGI_TASK
     * @see #SUB_WORKFLOW_TASK
     * @see #SUBMIT_TASK
     * @see #UPDATE_TASK
     * @see #LOCK_TASK
     * @see #DUMMY_TASK
     * @see #END_TASK
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract short getKind() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the task kind (type) as a string. This string will match one of
     * the following types
     * 
     * @see #USER_TASK_STRING
     * @see #GROUP_TASK_STRING
     * @see #EXTERNAL_TASK_STRING
     * @see #CGI_TASK_STRING
     * @see #SUB_WORKFLOW_TASK_STRING
     * @see #SUBMIT_TASK_STRING
     * @see #UPDATE_TASK_STRING
     * @see #LOCK_TASK_STRING
     * @see #DUMMY_TASK_STRING
     * @see #END_TASK_STRING
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract String getKindName() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the task name
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract String getName() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the workflow to which this task belongs
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSWorkflow getWorkflow() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the workflow ID
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract int getWorkflowId() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the acquire locks flag of the task.
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isAcquireLocksSet() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns a flag that indicating if the task is currently trying to acquire
     * locks.
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isTryingToLock() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns the attribute "NeedsAttention" for the task.
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract String getNeedsAttention() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Returns a list of comments made to the task
     * 
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract CSComment[] getComments() throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

    /**
     * Determines if the given operation is permitted for the task
     * 
     * @param op
     * @return
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    public abstract boolean isPermitted(CSOperation op)
            throws CSAuthorizationException, CSRemoteException, CSObjectNotFoundException, CSExpiredSessionException, CSException;

}
