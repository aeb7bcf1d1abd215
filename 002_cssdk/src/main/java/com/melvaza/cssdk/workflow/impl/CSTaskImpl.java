/*
 * Represents one workflow task, identified by its integer id, as a client-side object whose reads
 * come from one of two snapshots: a full task record in data, which refreshData fetches, or a
 * query result in queryData, which is supplied at construction. Each getter prefers queryData when
 * it is set. Otherwise it calls the inherited forceValid and then reads data. Setters forward to
 * the workflow service in the runtime context and then drop cached state, so the next read goes
 * back to the server. The static getTaskClient factories turn a numeric kind from 1 to 10 into the
 * matching concrete task subclass, and toString and toElement render whichever snapshot is present
 * as text or as an XML element.
 */
package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.common.xml.ElementableUtils;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.workflow.CSCGITask;
import com.melvaza.cssdk.workflow.CSChangeTask;
import com.melvaza.cssdk.workflow.CSComment;
import com.melvaza.cssdk.workflow.CSExternalTask;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;
import com.melvaza.cssdk.workflow.CSGroupTask;
import com.melvaza.cssdk.workflow.CSSubWorkflowTask;
import com.melvaza.cssdk.workflow.CSSubmitTask;
import com.melvaza.cssdk.workflow.CSTask;
import com.melvaza.cssdk.workflow.CSTransitionableTask;
import com.melvaza.cssdk.workflow.CSUpdateTask;
import com.melvaza.cssdk.workflow.CSUserTask;
import com.melvaza.cssdk.workflow.CSWorkflow;
import com.melvaza.cssdk.workflow.pvt.CSOperationPermission;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.dom4j.Element;

/**
 * {@inheritDoc}
 */
public class CSTaskImpl extends CSObject implements CSTask
{

    /**
     * Query selector naming the attributes to fetch for each attached file: kind, vpath,
     * area-relative path and two extended attributes. toElement passes it to getFiles(String), so
     * every File element it builds carries these values.
     */
    protected static final String TASK_FILE_QUERY = "<query>"+
    "<selector>" +
    "<attribute>"+
    "<name>kind</name>" +
    "</attribute>" +
    "<attribute>"+
    "<name>vpath</name>" +
    "</attribute>" +
    "<attribute>"+
    "<name>areaRelativePath</name>" +
    "</attribute>" +
    "<attribute>"+
    "<name>TeamSite/Templating/DCR/Type</name>" +
    "<infoType>extended</infoType>" +
    "</attribute>" +
    "<attribute>"+
    "<name>TeamSite/Templating/PrimaryDCR</name>" +
    "<infoType>extended</infoType>" +
    "</attribute>" +
    "</selector>" +
    "</query>";
    /**
     * Key looked up in the toElement options map. Its Boolean value decides whether file and task
     * comments are emitted, but only when the map has no "recursive-all" entry.
     */
    public static final String OPTION_KEY_DO_COMMENTS = "do-comments";

    /**
     * Supplies the workflow and filesystem services, plus the csContext handed to every service
     * call this class makes.
     */
    protected RuntimeContext context;

    /**
     * Server-side task id. It is the only value equals and hashCode compare, and it is the key for
     * every service call.
     */
    protected int id;
    /**
     * Full task record returned by getTasks. It stays null until refreshData runs, unless the
     * CSTaskData constructor supplies it.
     */
    protected CSTaskData data = null;
    /**
     * Query snapshot that getters prefer over data whenever it is non-null. invalidateCache and
     * refreshData both clear it, and after that getters fall back to the full record.
     */
    protected CSTaskQueryResult queryData = null;

    /**
     * Lazily built by getWorkflow. invalidateCache leaves it in place, and only refreshData resets
     * it.
     */
    CSWorkflowImpl workflow = null;
    /**
     * Cache filled by getComments. addComment and refreshData reset it.
     */
    private CSComment[] comments = null;
    /**
     * Cache filled by getFiles(). attachFiles, detachFiles and refreshData reset it.
     */
    private CSAreaRelativePath[] attachedFiles = null;

    /**
     * Builds a task from a full record, so its getters need no server call until the cache is
     * invalidated. A null record returns null, and any kind outside 1 to 10 also returns null. For
     * example, kind 6 yields a CSSubmitTaskImpl that holds the given record.
     */
    public static CSTask getTaskClient(RuntimeContext context, CSTaskData data)
    {
        if(data == null)
        {
            return null;
        }

        switch(data.getKind())
        {
            case 1:
                return new CSUserTaskImpl(context, data);

            case 2:
                return new CSGroupTaskImpl(context, data);

            case 3:
                return new CSExternalTaskImpl(context, data);

            case 4:
                return new CSCGITaskImpl(context, data);

            case 5:
                return new CSSubWorkflowTaskImpl(context, data);

            case 6:
                return new CSSubmitTaskImpl(context, data);

            case 7:
                return new CSUpdateTaskImpl(context, data);

            case 8:
                return new CSLockTaskImpl(context, data);

            case 9:
                return new CSDummyTaskImpl(context, data);

            case 10:
                return new CSEndTaskImpl(context, data);

            default:
                return null;
        }
    }

    /**
     * Uses the same kind-to-class mapping as the record factory. When getFieldsReturned() is 0 the
     * query result carries no fields, so the task is built from its id alone; both snapshots then
     * stay null and the first getter loads the full record. For example, kind 2 with zero fields
     * gives new CSGroupTaskImpl(context, id), while kind 2 with fields keeps the query snapshot.
     */
    public static CSTask getTaskClient(RuntimeContext context,
                                              CSTaskQueryResult queryData)
    {
        if(queryData == null)
        {
            return null;
        }

        switch(queryData.getKind())
        {
            case 1:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSUserTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSUserTaskImpl(context, queryData);
                }

            case 2:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSGroupTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSGroupTaskImpl(context, queryData);
                }

            case 3:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSExternalTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSExternalTaskImpl(context, queryData);
                }

            case 4:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSCGITaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSCGITaskImpl(context, queryData);
                }

            case 5:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSSubWorkflowTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSSubWorkflowTaskImpl(context, queryData);
                }

            case 6:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSSubmitTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSSubmitTaskImpl(context, queryData);
                }

            case 7:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSUpdateTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSUpdateTaskImpl(context, queryData);
                }

            case 8:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSLockTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSLockTaskImpl(context, queryData);
                }

            case 9:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSDummyTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSDummyTaskImpl(context, queryData);
                }

            case 10:
                if(queryData.getFieldsReturned() == 0)
                {
                    return new CSEndTaskImpl(context, queryData.getId());
                }
                else
                {
                    return new CSEndTaskImpl(context, queryData);
                }

            default:
                return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isValid()
    {
        // Validity means that a refresh from the server succeeds. Any CSException from refresh
        // yields false; refreshData, for instance, throws CSObjectNotFoundException when the
        // server returns no record for this id. A successful call also replaces every cached
        // value.
        try
        {
            refresh();
        }
        catch (CSException cse)
        {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public void addComment(String comment) throws CSException
    {
        if(comment.length() == 0)
        {
            // empty comment
        }
        // The comment cache is cleared before the server call, so the next getComments refetches
        // and includes the new comment. The cache is already cleared if the call throws.
        comments = null;
        context.workflow.addComment(context.csContext, id, comment);
    }

    /**
     * {@inheritDoc}
     */
    public void addFileComment(CSAreaRelativePath filePath,
                               String comment) throws CSException
    {
        if(comment.length() == 0)
        {
            // empty comment
        }
        // The comment is attached to the file's area-relative path string. The task comment cache
        // is left untouched.
        context.workflow.addFileComment(context.csContext, id,
                                        filePath.toString(), comment);
    }

    /**
     * {@inheritDoc}
     */
    public CSPathStatus[] detachFiles(CSAreaRelativePath[] filePaths) throws CSException
    {
        // The attachment cache is dropped first, so the next getFiles() rereads the list. Paths
        // are converted to strings in the same order, and the per-path statuses come straight from
        // the service. A null array throws NullPointerException only after the cache has been
        // cleared.
        attachedFiles = null;
        String[] filePathStrings = new String[filePaths.length];
        for(int i = 0; i < filePaths.length; i++)
        {
            filePathStrings[i] = filePaths[i].toString();
        }

        return context.workflow.detachFiles(context.csContext, id, filePathStrings);
    }

    /**
     * {@inheritDoc}
     */
    public CSPathStatus[] attachFiles(CSAreaRelativePath[] filePaths) throws CSException
    {
        // Mirrors detachFiles: the cache is cleared first, paths are converted in order, and the
        // service's per-path statuses are returned as they are.
        attachedFiles = null;
        String[] filePathStrings = new String[filePaths.length];
        for(int i = 0; i < filePaths.length; i++)
        {
            filePathStrings[i] = filePaths[i].toString();
        }

        return context.workflow.attachFiles(context.csContext, id, filePathStrings);
    }

    /**
     * {@inheritDoc}
     */
    public void setOwner(CSUser user) throws CSException
    {
        // A null user is passed on as a null owner name.
        String userName = null;
        if(user != null)
        {
            userName = user.getName();
        }
        context.workflow.setTaskOwner(context.csContext, id, userName);
        // invalidateCache drops queryData as well as the base-class state, so later getters read
        // the updated owner through forceValid instead of returning the stale snapshot.
        invalidateCache();
    }

    /**
     * {@inheritDoc}
     */
    public void setName(String name) throws CSException
    {
        if(name.length() == 0)
        {
            // empty name
        }

        context.workflow.setTaskName(context.csContext, id, name);
        // Drops the cache so the next getName reflects the new value.
        invalidateCache();
    }

    /**
     * {@inheritDoc}
     */
    public void setDescription(String description) throws CSException
    {
        if(description.length() == 0)
        {
            // empty description
        }

        context.workflow.setTaskDescription(context.csContext, id, description);
        invalidateCache();
    }

    /**
     * {@inheritDoc}
     */
    public void setArea(CSArea area) throws CSException
    {
        // A null area and an area whose vpath is null both send a null vpath to the service.
        String areaVPath = null;
        if(area != null)
        {
            if(area.getVPath() != null)
            {
                areaVPath = area.getVPath().toString();
            }
        }
        context.workflow.setArea(context.csContext, id, areaVPath);
        invalidateCache();
    }

    /**
     * {@inheritDoc}
     */
    public void setTimeout(Date timeout) throws CSException
    {
        // The Date is wrapped in a default-zone Calendar because the service takes a Calendar. A
        // null Date makes setTime throw before any server call is made.
        Calendar cal = Calendar.getInstance();
        cal.setTime(timeout);
        context.workflow.setAbsoluteTimeout(context.csContext, id, cal);
        invalidateCache();
    }

    /**
     * {@inheritDoc}
     */
    public void setTimeout(int minutes) throws CSException
    {
        // The minute count is passed through unchanged. Afterwards the cache is dropped so the
        // timeout getters refetch.
        context.workflow.setRelativeTimeout(context.csContext, id, minutes);
        invalidateCache();
    }

    /**
     * {@inheritDoc}
     */
    public CSNameValuePair[] getVariables(String[] names) throws CSException
    {
        if(names != null)
        {
            for(int i = 0; i < names.length; i++)
            {
                if(names[i].length() == 0)
                {
                    // empty name
                }
            }
        }

        // With a query snapshot, the values come from it and are limited to what that query
        // returned. Without one, every call goes to the server, because variables are never read
        // from data or cached here. A null names array is passed on as it is, and toElement relies
        // on that.
        if(queryData == null)
        {
            return context.workflow.getTaskVariables(context.csContext, id, names);
        }
        else
        {
            return queryData.getVariables(names);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getVariable(String key) throws CSException
    {
        // A single-key lookup sends a one-element array and returns the value of the first pair
        // the service sends back.
        if(queryData == null)
        {
            String[] names = new String[1];
            names[0] = key;
            CSNameValuePair[] pairs = context.workflow.getTaskVariables(context.csContext, id, names);
            return pairs[0].getValue();
        }
        else
        {
            return queryData.getVariable(key);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setVariables(CSNameValuePair[] values) throws CSException
    {
        for(int i = 0; i < values.length; i++)
        {
            if(values[i].getName().length() == 0)
            {
                // bad pair
            }
        }

        // invalidateCache is needed only when a query snapshot exists. Without one, getVariables
        // already reads from the server, so there is nothing stale to drop.
        context.workflow.setTaskVariables(context.csContext, id, values);

        // drop cached query data so later gets go back to the server
        if(queryData != null)
        {
            invalidateCache();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setVariable(String key, String value) throws CSException
    {
        // Writes a single pair through the same service call as setVariables, with the same
        // snapshot rule afterwards.
        CSNameValuePair[] pairs = new CSNameValuePair[1];
        pairs[0] = new CSNameValuePair(key, value);
        context.workflow.setTaskVariables(context.csContext, id, pairs);

        // drop cached query data so later gets go back to the server
        if(queryData != null)
        {
            invalidateCache();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void deleteVariables(String[] keys) throws CSException
    {
        for(int i = 0; i < keys.length; i++)
        {
            if(keys[i].length() == 0)
            {
                // empty key
            }
        }

        // Deletes on the server first. Only a query snapshot, which might still list the removed
        // variables, needs to be dropped afterwards.
        context.workflow.deleteTaskVariables(context.csContext, id, keys);

        // drop cached query data so later gets go back to the server
        if(queryData != null)
        {
            invalidateCache();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void deleteVariable(String key) throws CSException
    {
        // Deletes a single key through a one-element array, with the same snapshot rule as
        // deleteVariables.
        String[] keys = new String[1];
        keys[0] = key;
        context.workflow.deleteTaskVariables(context.csContext, id, keys);

        // drop cached query data so later gets go back to the server
        if(queryData != null)
        {
            invalidateCache();
        }
    }

    /**
     * {@inheritDoc}
     */
    public CSAreaRelativePath[] getFiles() throws CSException
    {

        // The first call converts the service's path strings to area-relative paths. Later calls
        // return that same cached array until attach, detach or refreshData clears it.
        if(attachedFiles == null)
        {
            attachedFiles = FileSysUtils.getAreaRelativePaths(context.workflow.getFiles(context.csContext, id));
        }
        return attachedFiles;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CSFile[] getFiles(String query) throws CSException
    {
        // Always asks the server for the current file list and ignores the attachedFiles cache. A
        // null list returns null.
        String[] files = context.workflow.getFiles(context.csContext, id);
        if(files == null)
        {
            return null;
        }

        //get the vpath of the task's area
        String areaVPath = this.getArea().getVPath().toString();
        //Prepend the area path to the file names to get vpaths
        for(int i = 0; i < files.length; i++)
        {
            // Turns each area-relative name into a full vpath in place. For example, an area vpath
            // "/a/b" and a file "c/d.txt" become "/a/b/c/d.txt".
            files[i] = areaVPath + "/"+files[i];
        }

        // The query string chooses which attributes are fetched for each file. A null result
        // returns null; otherwise file objects are built with their extended attributes.
        CSQueryResult queryResult = context.filesys.getFileDataByVPaths(context.csContext, files, query);
        if(queryResult == null)
        {
            return null;
        }
        else
        {
            return FileSysUtils.makeFileObjectsWithEA(context, queryResult.getRecords());
        }
    }

    /**
     * {@inheritDoc}
     */
    public CSComment[] getFileComments(CSFile file) throws CSException
    {
        // Comments are looked up by the file's full vpath on every call, with no caching.
        return context.workflow.getFileComments(context.csContext, id, file.getVPath().toString());
    }

    /**
     * {@inheritDoc}
     */
    public int getId()
    {
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription() throws CSException
    {
        // Every getter from here on follows the same rule: the query snapshot if present,
        // otherwise forceValid and then the full record.
        if(queryData == null)
        {
            forceValid();
            return data.getDescription();
        }
        else
        {
            return queryData.getDescription();
        }
    }

    /**
     * {@inheritDoc}
     */
    public CSUser getOwner() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            // The stored owner name is turned into a CSUser object by makeCSUser.
            return CSUserImpl.makeCSUser(context, data.getOwner());
        }
        else
        {
            return CSUserImpl.makeCSUser(context, queryData.getOwner());
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getName() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getName();
        }
        else
        {
            return queryData.getName();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isAcquireLocksSet() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.isAcquireLocksSet();
        }
        else
        {
            return queryData.isAcquireLocksSet();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isTryingToLock() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.isTryingToLock();
        }
        else
        {
            return queryData.isTryingToLock();
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getNeedsAttention() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getNeedsAttentionInfo();
        }
        else
        {
            return queryData.getNeedsAttentionInfo();
        }
    }

    /**
     * {@inheritDoc}
     */
    public short getKind() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getKind();
        }
        else
        {
            return queryData.getKind();
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getKindName() throws CSException
    {
        // The names line up with the factory mapping, so the kind number picks both the class and
        // its name. For example, kind 5 is a CSSubWorkflowTaskImpl named "wftask". Any other kind
        // gives null.
        switch(getKind())
        {
            case 1:
                return "usertask";

            case 2:
                return "grouptask";

            case 3:
                return "externaltask";

            case 4:
                return "cgitask";

            case 5:
                return "wftask";

            case 6:
                return "submittask";

            case 7:
                return "updatetask";

            case 8:
                return "locktask";

            case 9:
                return "dummytask";

            case 10:
                return "endtask";


            default:
                return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public CSArea getArea() throws CSException
    {
        // A null or empty area path returns null, which callers such as toElement and
        // getFiles(String) depend on.
        String areaPath = null;
        if(queryData == null)
        {
            forceValid();
            areaPath = data.getAreaVPath();
        }
        else
        {
            areaPath = queryData.getAreaVPath();
        }

        if(areaPath == null || areaPath.length() == 0)
        {
            return null;
        }

        CSArea area = FileSysUtils.convertAreaVPathToCSArea(context,
                                                            new CSVPath(areaPath));
        // The area is flagged known-good because its vpath came straight from the task's own
        // record.
        if(area instanceof CSObject)
        {
            ((CSObject)area).setKnownGood(true);
        }

        return area;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isActive() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.isActive();
        }
        else
        {
            return queryData.isActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    public CSWorkflow getWorkflow() throws CSException
    {
        // The workflow is built once and kept. From the full record it is built from the workflow
        // id; from a query it is built from the query result itself. invalidateCache does not
        // reset it, so it can outlive a snapshot change until refreshData runs.
        if(queryData == null)
        {
            forceValid();
            if(workflow == null)
            {
                workflow = new CSWorkflowImpl(context, data.getWorkflowId());
            }
        }
        else
        {
            if(workflow == null)
            {
                workflow = new CSWorkflowImpl(context, queryData);
            }
        }
        return workflow;
    }

    /**
     * {@inheritDoc}
     */
    public int getWorkflowId() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getWorkflowId();
        }
        else
        {
            return queryData.getWorkflowId();
        }
    }

    /**
     * {@inheritDoc}
     */
    public Date getActivationDate() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getActivationDate();
        }
        else
        {
            return queryData.getActivationDate();
        }
    }

    /**
     * {@inheritDoc}
     */
    public Date getExpirationDate() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getExpirationDate();
        }
        else
        {
            return queryData.getExpirationDate();
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getTimeoutType() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getTimeoutType();
        }
        else
        {
            return queryData.getTimeoutType();
        }
    }

    /**
     * {@inheritDoc}
     */
    public Date getAbsoluteTimeout() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getAbsoluteTimeout();
        }
        else
        {
            return queryData.getAbsoluteTimeout();
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getRelativeTimeout() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getRelativeTimeout();
        }
        else
        {
            return queryData.getRelativeTimeout();
        }
    }

    /**
     * {@inheritDoc}
     */
    public CSComment[] getComments() throws CSException
    {
        // Fetched once and then reused until addComment or refreshData clears the cache.
        if(comments == null)
        {
            comments = context.workflow.getTaskComments(context.csContext, id);
        }

        return comments;
    }

    /**
     * {@inheritDoc}
     */
    public void setProperty(int property, boolean value) throws CSException
    {
        // The property number and flag go to the service unchanged. The cache is then dropped so
        // the flag getters reread.
        context.workflow.setTaskProperty(context.csContext, id, property, value);
        invalidateCache();
    }

    /**
     * {@inheritDoc}
     */
    public void addNestedWorkflow(int workflowId) throws CSException
    {
        // Drops the cache afterwards so getters reread the task from the server.
        context.workflow.addNestedWorkflow(context.csContext, id, workflowId);
        invalidateCache();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isPermitted(CSOperation operation) throws CSException
    {
        // The batch permission check is called with a single id and a single operation, so
        // perms[0] is this task's answer.
        int[] ids = {id};
        String[] ops = {operation.getName()};

        try
        {
            CSOperationPermission[] perms = context.workflow.checkTaskPermissions(context.csContext, ids, ops);
            return perms[0].isPermitted();
        }
        catch(CSException ex)
        {
            // error 2439: report as not permitted
            if(ex.getErrorCode() == CSAuthorizationException.NOTALLOWED_ERR)
            {
                return false;
            }
            else
            {
                throw ex;
            }
        }
    }

    /**
     * Both snapshots start null and invalidateCache runs, so the first getter call loads the full
     * record from the server.
     */
    public CSTaskImpl(RuntimeContext context, int id)
    {
        this.context = context;
        this.id = id;
        this.data = null;
        this.queryData = null;
        invalidateCache();
    }

    public CSTaskImpl(RuntimeContext context, CSTaskData data)
    {
        // Chaining runs invalidateCache first. The record is then stored, and lastValidatedTime is
        // stamped so the supplied record counts as freshly validated instead of being refetched at
        // once.
        this(context, data.getId());
        this.data = data;
        lastValidatedTime = System.currentTimeMillis();
    }

    public CSTaskImpl(RuntimeContext context, CSTaskQueryResult queryData)
    {
        // Same as the record constructor, but getters are served from the query snapshot until it
        // is invalidated.
        this(context, queryData.getId());
        this.queryData = queryData;
        lastValidatedTime = System.currentTimeMillis();
    }

    @Override
    public void invalidateCache()
    {
        // The base class is reset and queryData is dropped, while data is kept. The next getter
        // therefore goes through forceValid, and the server is reached if the base class treats
        // the object as stale.
        super.invalidateCache();
        queryData = null;
    }

    @Override
    protected void refreshData() throws CSException
    {
        // Every cached value is cleared before the fetch, so a failed fetch leaves nothing stale
        // behind.
        queryData = null;
        data = null;
        workflow = null;
        attachedFiles = null;
        comments = null;
        int[] ids = new int[1];
        ids[0] = id;
        CSTaskData[] tasks = context.workflow.getTasks(context.csContext, ids);
        // A null array, an empty array or a null first element all count as a missing task. The
        // exception carries the id as text.
        if(tasks == null || tasks.length == 0 || tasks[0] == null)
        {
            throw new CSObjectNotFoundException(-1,"", ""+id);
        }

        data = tasks[0];
    }

    @Override
    public boolean equals(Object other)
    {
        // Two tasks are equal only if they have the exact same runtime class and the same id. A
        // user task and a group task with the same id are therefore unequal.
        if(other == null)
        {
            return false;
        }
        else if(other.getClass() != this.getClass())
        {
            return false;
        }

        try
        {
            CSTask otherTask = (CSTask)other;

            return otherTask.getId() == this.getId();
        }
        catch(Throwable t)
        {
            // if cast or getId() throws, treat the objects as different
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // The hash depends only on the id, which matches equals. For a non-negative id the Long
        // hash equals the id itself, so id 42 hashes to 42.
        Long objId = new Long(getId());
        return objId.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuffer buff = new StringBuffer();

        buff.append("\n---\n");
        buff.append(getClass().getName());

        String kindName = null;
        try
        {
            // getKindName may reach the server through forceValid. If it fails, the name stays
            // null and is printed as empty parentheses.
            kindName = getKindName();
        }
        catch (CSException e)
        {
            // kind name is left empty if it can't be read
        }

        buff.append("{\n");

        // The query branch prints only what the query carried. Each optional flag sits in its own
        // try, so a CSFieldNotInQueryException skips just that line.
        if(queryData != null)
        {
            buff.append("<<<<QUERY RESULT - MAY HAVE ADDITIONAL INFO>>>\n");

            buff.append("Id="+queryData.getId() +"\n");
            buff.append("Kind="+queryData.getKind()+
                        "("+ (kindName != null?kindName:"")+")"+"\n");

            buff.append("(INTERNAL)FieldsReturned="+queryData.getFieldsReturned()+"\n");
            buff.append("(INTERNAL)PropertiesMask="+queryData.getPropertiesMask()+"\n");

            buff.append("Fields={\n");

            CSNameValuePair[] fields = queryData.getFields();
            if(fields == null)
            {
                fields = new CSNameValuePair[0];
            }

            for(int i = 0; i < fields.length; i++)
            {
                buff.append("\t["+i+"]  "+fields[i].toString()+"\n");
            }
            buff.append("}\n");

            // Sections that apply only to some task types are chosen by the interfaces this object
            // implements, not by the kind number.
            if(this instanceof CSTransitionableTask)
            {
                buff.append("TaskTransitions = {\n");

                String[] transitions = queryData.getTaskTransitions();
                if(transitions == null)
                {
                    transitions = new String[0];
                }
                for(int i = 0; i < transitions.length; i++)
                {
                    buff.append("\t["+i+"]  "+transitions[i]+"\n");
                }
                buff.append("}\n");
            }

            if(this instanceof CSSubWorkflowTask)
            {
                buff.append("SubWorkflowIds = {\n");

                int[] subWorkflowIDs = queryData.getSubWorkflowIds();
                if(subWorkflowIDs == null)
                {
                    subWorkflowIDs = new int[0];
                }
                for(int i = 0; i < subWorkflowIDs.length; i++)
                {
                    buff.append("\t["+i+"]  "+subWorkflowIDs[i]+"\n");
                }
                buff.append("}\n");
            }

            buff.append("CustomVariables = {\n");

            fields = queryData.getCustomVariables();
            if(fields == null)
            {
                fields = new CSNameValuePair[0];
            }

            for(int i = 0; i < fields.length; i++)
            {
                buff.append("\t["+i+"]  "+fields[i].toString()+"\n");
            }
            buff.append("}\n");

            // From here on, each flag is printed only if the query selected it.
            try
            {
                buff.append("TimeoutType="+queryData.getTimeoutType()+"\n");
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                buff.append("AcquireLocksSet="+queryData.isAcquireLocksSet()+"\n");
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSCGITask)
                {
                    buff.append("Immediate="+queryData.isImmediate()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSSubmitTask)
                {
                    buff.append("OverrideConflictsSet="+queryData.isOverrideConflictsSet()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                buff.append("ReadOnly="+queryData.isReadOnly()+"\n");
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSGroupTask)
                {
                    buff.append("RetainOwner="+queryData.isRetainOwnerSet()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                buff.append("RetrySet="+queryData.isRetrySet()+"\n");
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSChangeTask)
                {
                    buff.append("SaveCommentsSet="+queryData.isSaveCommentsSet()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSChangeTask)
                {
                    buff.append("SkipConflicts="+queryData.isSkipConflictsSet()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSChangeTask)
                {
                    buff.append("SkipLocked="+queryData.isSkipLockedSet()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSGroupTask || this instanceof CSUserTask)
                {
                    buff.append("Undoable="+queryData.isUndoable()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSSubmitTask)
                {
                    buff.append("UnlockSet="+queryData.isUnlockSet()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSUpdateTask)
                {
                    buff.append("UpdateDeletesSet="+queryData.isUpdateDeletesSet()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                if(this instanceof CSSubWorkflowTask)
                {
                    buff.append("WaitingForJob="+queryData.isWaitingForJob()+"\n");
                }
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }

            try
            {
                buff.append("TryingToLock="+queryData.isTryingToLock()+"\n");
            }
            catch(CSFieldNotInQueryException ex)
            {
                // swallow
            }
        }
        else
        {
            // The full-record branch may fetch from the server. Any exception returns a short
            // error string instead of a half-built dump.
            try
            {
                forceValid();

                buff.append("Id="+data.getId() +"\n");
                buff.append("Kind="+data.getKind()+
                                "("+ (kindName != null?kindName:"")+")"+"\n");

                buff.append("TimeoutType="+data.getTimeoutType()+"\n");

                // Timeout type 1 prints the absolute timeout and type 2 the relative one. Any
                // other type prints neither.
                if(data.getTimeoutType() == 1)
                {
                    buff.append("AbsoluteTimeout="+data.getAbsoluteTimeout()+"\n");
                }
                else if(data.getTimeoutType() == 2)
                {
                    buff.append("RelativeTimeout="+data.getRelativeTimeout()+"\n");
                }

                buff.append("Active="+data.isActive()+"\n");

                buff.append("AcquireLocksSet="+data.isAcquireLocksSet()+"\n");

                buff.append("ActivationDate="+data.getActivationDate()+"\n");
                buff.append("ActiveSubWorkflowId="+data.getActiveSubWorkflowId()+"\n");
                buff.append("AreaVPath="+data.getAreaVPath()+"\n");

                if(this instanceof CSCGITask || this instanceof CSExternalTask)
                {
                    buff.append("Command="+data.getCommand()+"\n");
                }

                buff.append("Description="+data.getDescription()+"\n");
                buff.append("ExpirationDate="+data.getExpirationDate()+"\n");
                if(this instanceof CSCGITask)
                {
                    buff.append("Immediate="+data.isImmediate()+"\n");
                }
                buff.append("Name="+data.getName()+"\n");
                buff.append("NeedsAttentionInfo="+data.getNeedsAttentionInfo()+"\n");
                buff.append("Owner="+data.getOwner()+"\n");
                if(this instanceof CSSubmitTask)
                {
                    buff.append("OverrideConflictsSet="+data.isOverrideConflictsSet()+"\n");
                }

                buff.append("PropertiesMask="+data.getPropertiesMask()+"\n");

                buff.append("ReadOnly="+data.isReadOnly()+"\n");

                if(this instanceof CSGroupTask)
                {
                    buff.append("RetainOwnerSet="+data.isRetainOwnerSet()+"\n");
                }

                buff.append("RetrySet="+data.isRetrySet()+"\n");

                if(this instanceof CSChangeTask)
                {
                    buff.append("SaveCommentsSet="+data.isSaveCommentsSet()+"\n");
                    buff.append("SkipConflictsSet="+data.isSkipConflictsSet()+"\n");
                    buff.append("SkipLockedSet="+data.isSkipLockedSet()+"\n");
                }


                if(this instanceof CSTransitionableTask)
                {
                    buff.append("TaskTransitions = {\n");

                    String[] transitions = data.getTaskTransitions();
                    if(transitions == null)
                    {
                        transitions = new String[0];
                    }
                    for(int i = 0; i < transitions.length; i++)
                    {
                        buff.append("\t["+i+"]  "+transitions[i]+"\n");
                    }
                    buff.append("}\n");
                }

                if(this instanceof CSUserTask || this instanceof CSGroupTask)
                {
                    buff.append("Undoable="+data.isUndoable()+"\n");
                }

                if(this instanceof CSSubmitTask)
                {
                    buff.append("UnlockSet="+data.isUnlockSet()+"\n");
                }
                if(this instanceof CSUpdateTask)
                {
                    buff.append("sourceAreaVPath="+data.getSourceAreaVPath() +"\n");
                    buff.append("UpdateDeletesSet="+data.isUpdateDeletesSet()+"\n");
                }

                buff.append("TryingToLock="+data.isTryingToLock()+"\n");

                if(this instanceof CSSubWorkflowTask)
                {
                    buff.append("WaitingForJob="+data.isWaitingForJob()+"\n");
                    buff.append("WorkflowFilePath="+data.getWorkflowFilePath() +"\n");
                }

                buff.append("WorkflowId="+data.getWorkflowId()+"\n");
            }
            catch(Exception e)
            {
                // any failure here yields a short error string instead
                return getClass().getName()+": String conversion ERROR";
            }
        }
        // Both branches close with the same footer. The error path in the record branch returns
        // early and never reaches it.
        buff.append("}");
        buff.append("\n---\n");
        return buff.toString();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Element toElement(String elementName)
    {
        return toElement(elementName, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Element toElement(String elementName, Map options)
    {
        // Null options turn comments off. A "recursive-all" entry, when present, wins over
        // do-comments, so {recursive-all=false, do-comments=true} gives false. A missing
        // do-comments entry counts as false.
        boolean doComments = false;

        if(options == null)
        {
            doComments = false;
        }
        else
        {
            // recursive-all, when present, overrides do-comments
            Boolean recursiveAll = (Boolean)options.get("recursive-all");
            if(recursiveAll == null)
            {
                Boolean doCommentsBool = (Boolean)options.get(OPTION_KEY_DO_COMMENTS);
                doComments = ((doCommentsBool == null) ? false : doCommentsBool);
            }
            else
            {
                doComments = recursiveAll;
            }
        }
        // The attributes are filled from the getters, so each one may use the snapshot or make a
        // server call.
        Element ele = ElementableUtils.newElement(elementName, this);
        try
        {
            ele.addAttribute("id", Integer.toString(getId()));
            ele.addAttribute("type", getKindName());
            ele.addAttribute("jobId", Integer.toString(getWorkflowId()));
            ele.addAttribute("active", Boolean.toString(isActive()));
            ele.addAttribute("lock", Boolean.toString(isAcquireLocksSet()));
            ele.addAttribute("needsAttention", getNeedsAttention());
            ele.addElement("Name").setText(getName());
            // Only a task with an area gets the child elements below. A task without one ends up
            // with just its attributes and Name.
            if(getArea() != null) {
                ele.addElement("AreaVpath").setText(getArea().getVPath().getPathNoServer().toString());
                ele.addElement("Description").setText(getDescription());
                Date activationDate = getActivationDate();
                if(activationDate != null)
                {
                   ele.add(ElementableUtils.toElement(
                            "ActivationDate",
                            activationDate));
                }
                ele.add(getOwner().toElement("Owner", options));

                CSNameValuePair[] variables = getVariables(null);
                Element variablesElement = ele.addElement("Variables");
                for (int i = 0; i < variables.length; i++)
                {
                    Element varElement = variablesElement.addElement("Variable");
                    varElement.addElement("Name").setText(variables[i].getName());
                    varElement.addElement("Value").setText(variables[i].getValue());
                }

                Element filesElement = ele.addElement("Files");
                CSFile[] files = new CSFile[0];
                // The cached attachment list is checked first, and the file query runs only when
                // that list is non-empty. Otherwise files stays as an empty array and no File
                // elements are added.
                CSAreaRelativePath[] paths = getFiles();
                if(!ArrayUtils.isEmpty(paths))
                {
                    files = getFiles(TASK_FILE_QUERY);
                }

                for (int i = 0; i < files.length; i++)
                {
                    Element fileElement = files[i].toElement("File", options);
                    filesElement.add(fileElement);

                    // Each File element gets a Comments child, even when the server returns null
                    // comments for that file.
                    if (doComments)
                    {
                        CSComment[] comments = getFileComments(files[i]);
                        Element commentsElement = fileElement.addElement("Comments");
                        if (comments != null)
                        {
                            for (int j = 0; j < comments.length; j++)
                            {
                                commentsElement.add(
                                        comments[j].toElement("Comment", options));
                            }
                        }
                    }
                }

                // Task-level comments come from the getComments cache and are added after all the
                // files.
                if (doComments)
                {
                    CSComment[] taskComments = getComments();
                    Element commentsElement = ele.addElement("Comments");
                    for (int i = 0; i < taskComments.length; i++)
                    {
                        commentsElement.add(taskComments[i].toElement("Comment", options));
                    }
                }
            }
            return ele;
        }
        catch (CSException e)
        {
            // toElement declares no checked exceptions, so a CSException from any getter is
            // wrapped in a RuntimeException that keeps the original as its cause.
            throw new RuntimeException("Error while communicating with TeamSite server: " + e.getMessage(), e);
        }
    }
}
