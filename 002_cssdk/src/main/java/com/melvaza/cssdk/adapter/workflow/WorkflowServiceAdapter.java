/*
 * Declares the workflow operations a back end supplies: creating, querying and terminating
 * workflows, moving tasks through transitions, sharing tasks with users and groups, and handling
 * attached files, comments, variables, timeouts and events. Tasks are addressed by int task ids
 * and workflows by int workflow ids. Every method takes a CSContext and reports failure as
 * CSException, and the interface holds no state.
 */
package com.melvaza.cssdk.adapter.workflow;

import com.melvaza.cssdk.access.pvt.CSGroupData;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.workflow.CSComment;
import com.melvaza.cssdk.workflow.CSFileToTaskIdsMap;
import com.melvaza.cssdk.workflow.pvt.CSOperationPermission;
import com.melvaza.cssdk.workflow.pvt.CSTaskBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowBatchResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowData;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowEventData;

import java.util.Calendar;

public interface WorkflowServiceAdapter {
    /**
     * attachFiles and detachFiles return an array of CSPathStatus for the given paths, unlike most
     * task updates, which return nothing.
     */
    CSPathStatus[] attachFiles(CSContext context,
                               int taskId,
                               String[] paths) throws CSException;

    /**
     * addComment attaches text to the task itself; addFileComment and getFileComments tie comments
     * to one path within a task.
     */
    void addComment(CSContext context,
                    int taskId,
                    String text) throws CSException;

    /**
     * addGroup, addUser, removeGroup and removeUser each take a task id and a name;
     * getSharedByGroups and getSharedByUsers return group and user data for a task.
     */
    void addGroup(CSContext context,
                  int taskId,
                  String name) throws CSException;

    /**
     * Nested workflows are linked here by id, created under a parent task by createNestedWorkflow,
     * given a parent by setWorkflowParentTaskId and listed per task by getSubWorkflows.
     */
    void addNestedWorkflow(CSContext context,
                           int taskId,
                           int workflowId) throws CSException;

    void addUser(CSContext context,
                 int taskId,
                 String name) throws CSException;

    /**
     * chooseTransition returns CSTaskData, while undoTransition takes only the task id and returns
     * nothing.
     */
    CSTaskData chooseTransition(CSContext context,
                                int taskId,
                                String name,
                                String comment) throws CSException;

    /**
     * Variables are addressed by name: get and delete take a names array, and set takes
     * CSNameValuePair values, for tasks and workflows alike.
     */
    void deleteTaskVariables(CSContext context,
                             int taskId,
                             String[] names) throws CSException;

    void deleteWorkflowVariables(CSContext context,
                                 int workflowId,
                                 String[] names) throws CSException;

    CSPathStatus[] detachFiles(CSContext context,
                               int taskId,
                               String[] paths) throws CSException;

    /**
     * Takes arrays of task ids and privilege names and returns CSOperationPermission entries;
     * checkWorkflowPermissions has the same shape for workflow ids.
     */
    CSOperationPermission[] checkTaskPermissions(CSContext context,
                                                 int[] taskIds,
                                                 String[] privileges) throws CSException;

    CSOperationPermission[] checkWorkflowPermissions(CSContext context,
                                                     int[] workflowIds,
                                                     String[] privileges) throws CSException;

    CSWorkflowData createNestedWorkflow(CSContext context,
                                        String workflowSpec,
                                        int parentTaskId) throws CSException;

    /**
     * Takes a spec string and returns the resulting CSWorkflowData.
     */
    CSWorkflowData createWorkflow(CSContext context,
                                  String workflowSpec) throws CSException;

    void addFileComment(CSContext context,
                        int taskId,
                        String path,
                        String text) throws CSException;

    /**
     * Events are selected by name, a Calendar event time and a task id.
     */
    CSWorkflowEventData getEvent(CSContext context, int workflowId, String eventName, Calendar eventTime, int taskId) throws CSException;

    /**
     * getEventComments and getEventFiles take the same event name, time and task id as getEvent,
     * but no workflow id.
     */
    CSComment[] getEventComments(CSContext context, String eventName, Calendar eventTime, int taskId) throws CSException;

    String[] getEventFiles(CSContext context, String eventName, Calendar eventTime, int taskId) throws CSException;

    CSWorkflowEventData[] getEvents(CSContext context, int workflowId) throws CSException;

    CSComment[] getFileComments(CSContext context,
                                int taskId,
                                String path) throws CSException;

    String[] getFiles(CSContext context,
                      int taskId) throws CSException;

    CSGroupData[] getSharedByGroups(CSContext context,
                                    int taskId) throws CSException;


    CSUserData[] getSharedByUsers(CSContext context,
                                  int taskId) throws CSException;

    /**
     * Returns a plain array; getWorkflowsByQueryBatch adds an offset and a return limit and
     * returns a CSWorkflowBatchResult.
     */
    CSWorkflowData[] getWorkflowsByQuery(CSContext context, String query) throws CSException;

    CSNameValuePair[] getTaskVariables(CSContext context,
                                       int taskId,
                                       String[] names) throws CSException;

    CSNameValuePair[] getWorkflowVariables(CSContext context,
                                           int workflowId,
                                           String[] names) throws CSException;

    CSWorkflowBatchResult getWorkflowsByQueryBatch(CSContext context,
                                                   String query, int offset, int returnLimit) throws CSException;

    /**
     * takeOwnership and releaseOwnership both take a task id and a name.
     */
    void releaseOwnership(CSContext context, int taskId, String name) throws CSException;

    void removeGroup(CSContext context, int taskId, String name) throws CSException;

    void removeUser(CSContext context, int taskId, String name) throws CSException;

    void retry(CSContext context, int taskId) throws CSException;

    /**
     * The absolute timeout is a Calendar; setRelativeTimeout takes a count of minutes instead.
     */
    void setAbsoluteTimeout(CSContext context,
                            int taskId,
                            Calendar timeout) throws CSException;

    void setRelativeTimeout(CSContext context,
                            int taskId,
                            int minutes) throws CSException;

    void setTaskDescription(CSContext context, int taskId, String description) throws CSException;

    void setTaskName(CSContext context, int taskId, String name) throws CSException;

    void setTaskOwner(CSContext context,
                      int taskId,
                      String name) throws CSException;

    /**
     * A task property is chosen by an int and switched on or off by the boolean.
     */
    void setTaskProperty(CSContext context,
                         int taskId,
                         int property,
                         boolean enabled) throws CSException;

    void setTaskVariables(CSContext context,
                          int taskId,
                          CSNameValuePair[] variables) throws CSException;

    void setWorkflowParentTaskId(CSContext context, int workflowId, int parentTaskId) throws CSException;

    void takeOwnership(CSContext context, int taskId, String name) throws CSException;

    void terminate(CSContext context, int workflowId) throws CSException;

    void undoTransition(CSContext context, int taskId) throws CSException;

    CSWorkflowData[] getWorkflows(CSContext context,
                                  int[] ids) throws CSException;

    /**
     * getTasks fetches by an array of task ids, getWorkflowTasks by a single workflow id.
     */
    CSTaskData[] getTasks(CSContext context, int[] taskIds) throws CSException;

    CSTaskData[] getWorkflowTasks(CSContext context, int workflowId) throws CSException;

    CSTaskQueryResult[] getTasksByQuery(CSContext context, String query) throws CSException;

    /**
     * As with workflows, the batch query variant takes an offset and a length and returns a
     * CSTaskBatchResult.
     */
    CSTaskBatchResult getTasksByQueryBatch(CSContext context, String query, int offset, int length) throws CSException;

    CSComment[] getTaskComments(CSContext context,
                                int taskId) throws CSException;

    CSComment[] getWorkflowComments(CSContext context,
                                    int workflowId) throws CSException;

    CSWorkflowData[] getSubWorkflows(CSContext context,
                                     int taskId) throws CSException;

    void setWorkflowDescription(CSContext context, int workflowId, String description) throws CSException;

    void setWorkflowName(CSContext context, int workflowId, String name) throws CSException;

    /**
     * The owner is given as a user name; the other workflow setters take plain text or variables.
     */
    void setWorkflowOwner(CSContext context, int workflowId, String userName) throws CSException;

    void setWorkflowVariables(CSContext context, int workflowId, CSNameValuePair[] variables) throws CSException;

    /**
     * Returns CSFileToTaskIdsMap entries that relate the given paths to task ids.
     */
    CSFileToTaskIdsMap[] getRelatedTaskIdsForFiles(CSContext context, String[] paths) throws CSException;

    void setArea(CSContext context, int taskId, String area) throws CSException;
}
