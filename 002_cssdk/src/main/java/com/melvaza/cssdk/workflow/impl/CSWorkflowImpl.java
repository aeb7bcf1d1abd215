package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.workflow.CSComment;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;
import com.melvaza.cssdk.workflow.CSTask;
import com.melvaza.cssdk.workflow.CSWorkflow;
import com.melvaza.cssdk.workflow.CSWorkflowEvent;
import com.melvaza.cssdk.workflow.pvt.CSOperationPermission;
import com.melvaza.cssdk.workflow.pvt.CSTaskData;
import com.melvaza.cssdk.workflow.pvt.CSTaskQueryResult;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowData;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowEventData;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Implementation for CSWorkflow.
 *
 */
public class CSWorkflowImpl extends CSObject implements CSWorkflow
{
    /**
     * Returns all the tasks in this job
     * @return a array of CSTask objects
     * @throws CSException on error
     */
    public CSTask[] getTasks() throws CSException
    {
        CSTaskData[] taskDataArray =
            context.workflow.getWorkflowTasks(context.csContext, id);
        CSTask[] tasks = new CSTask[taskDataArray.length];
        for (int i = 0; i < taskDataArray.length; i++)
        {
            tasks[i] = CSTaskImpl.getTaskClient(context, taskDataArray[i]);
        }
        return tasks;
    }
    /**
     * checks whether this job is valid.
     * @return true if valid, false otherwise
     */
    public boolean isValid()
    {
        // The workflow is valid if its data can be fetched again; any CSException, including not
        // found, returns false.
        try
        {
            this.refresh();
            
            return true;
        }
        catch (CSException cse)
        {
            // any refresh failure counts as not valid
            return false;
        }
    }
    /**
     * invalidates the cache if enabled.
     */
    public void invalidateCache()
    {
        super.invalidateCache();
        // The query result is dropped along with the cache, so getters then fall back to fetching
        // fresh data.
        queryData = null;
    }
    /**
     * Regenerates the local cache for the workflow job.
     * @throws CSException on error
     */
    protected void refreshData() throws CSException
    {
        int[] ids = {this.id};
        CSWorkflowData[] workflows = context.workflow.getWorkflows(context.csContext, ids);
        // A null, empty or null-first reply means the workflow no longer exists, and
        // CSObjectNotFoundException is thrown with the id as text.
        if (workflows == null || workflows.length == 0 || workflows[0] == null)
        {
            throw new CSObjectNotFoundException(-1, "", "" + id);
        }
        data = workflows[0];
    }
    /**
     * returns values for  the given variables associated with the workflow.
     * 
     * @throws CSException on error
     * @param names variable names
     * @return values NameValuePairs of variables
     */
    public CSNameValuePair[] getVariables(String[] names) throws CSException
    {
        if (names != null) {
            for (int i = 0 ; i < names.length ; i++) {
                // Every name is checked before any lookup, so one null name throws
                // NullPointerException and nothing is read.
                names[i].length();// fails fast on null
            }
        }
        // use the cached variables when they were fetched with the data
        if (data!=null && (data.isFieldSet(128))) {
            return data.getVariables(names);
        } else {
            return context.workflow.getWorkflowVariables(context.csContext, this.id, names);
        }
    }
    /**
     * returns the value for the given variable associated with the workflow.
     * 
     * @throws CSException on error
     * @param key variable name.
     * @return variable value.
     */
    public String getVariable(String key) throws CSException
    {
        // A null key returns null without contacting the server.
        if (key == null) {
            return null;// shortcut
        }
        // use the cached variables when they were fetched with the data
        if (data!=null && (data.isFieldSet(128))) {
            return data.getVariable(key);
        } else {
            String[] names = new String[1];
            names[0] = key;
            CSNameValuePair[] pairs = context.workflow.getWorkflowVariables(context.csContext, this.id, names);
            // The reply is assumed to hold one pair for the single name asked for.
            return pairs[0].getValue();
        }
    }
    /**
     * set values for the given variables associated with the workflow.
     * 
     * @throws CSException on error
     * @param values <code>CSNameValuePair</code>s of variables .
     */
    public void setVariables(CSNameValuePair[] values) throws CSException
    {
        // A null array or a null name throws before the server is called, so no variables are set.
        for (int i = 0 ; i < values.length ; i++) {
            values[i].getName().length();// fails fast on null
        }
        context.workflow.setWorkflowVariables(context.csContext, this.id, values);
        data = null;
        invalidateCache();
    }
    /**
     * set value for the given variable associated with the workflow.
     * 
     * @throws CSException on error
     * @param key variable name.
     * @param value variable value.
     */
    public void setVariable(String key, String value) throws CSException
    {
        // Unlike setVariables, the key is not checked for null here.
        CSNameValuePair[] pairs = new CSNameValuePair[1];
        pairs[0] = new CSNameValuePair(key, value);
        context.workflow.setWorkflowVariables(context.csContext, this.id, pairs);
        data = null;
        invalidateCache();
    }
    /**
     * deletes the given variables associated with the workflow.
     * 
     * @throws CSException on error
     * @param keys names of variables .
     */
    public void deleteVariables(String[] keys) throws CSException
    {
        // All keys are checked first, so a null key means none are deleted.
        for (int i = 0 ; i < keys.length ; i++) {
            keys[i].length();// fails fast on null
        }
        context.workflow.deleteWorkflowVariables(context.csContext, this.id, 
                keys);
        data = null;
        invalidateCache();
    }
    /**
     * deletes the given variable associated with the workflow.
     * 
     * @throws CSException on error
     * @param key variable name.
     */
    public void deleteVariable(String key) throws CSException
    {
        String[] keys = new String[1];
        keys[0] = key;
        context.workflow.deleteWorkflowVariables(context.csContext, this.id, keys);
        data = null;
        invalidateCache();
    }

    /**
     * returns the id of the workflow job.
     * 
     * @return id
     */
    public int getId()
    {
        return this.id;
    }

    
    /**
     * returns the owner of the workflow job.
     * 
     * @return CSUser of the workflow
     * @throws CSException on error
     */
    public CSUser getOwner() throws CSException
    {
        // When there is no query result, forceValid ensures the data is present and not expired
        // before it is read; the same pattern is used by the getters below.
        if(queryData == null)
        {
            forceValid();
            return CSUserImpl.makeCSUser(context, data.getWFOwner());
        }
        return CSUserImpl.makeCSUser(context, queryData.getWorkflowOwner());
    }

    /**
     * returns the user that created the workflow job.
     * 
     * @return creator
     * @throws CSException on error
     */
    public CSUser getCreator() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return CSUserImpl.makeCSUser(context, data.getWFCreator());
        }
        return CSUserImpl.makeCSUser(context, queryData.getWorkflowCreator());
    }
    
    /**
     * returns the name of the workflow job.
     * 
     * @return worflow name
     * @throws CSException on error
     */
    public String getName() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getWFName();
        }
        return queryData.getWorkflowName();
    }

    /**
     * returns the description of the workflow job.
     * 
     * @return worflow description
     * @throws CSException on error
     */
    public String getDescription() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getWFDescription();
        }
        return queryData.getWorkflowDescription();
    }

    
    /**
     * check whether the workflow job is active.
     * 
     * @return true if workflow is active, false otherwise
     * @throws CSException on error
     */
    public boolean isActive() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.isWFActive();
        }
        return queryData.isWorkflowActive();
    }
    
    
    /**
     * returns the activation date of the workflow job.
     * 
     * @return Activation Date
     * @throws CSException on error
     */
    public Date getActivationDate() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getWFActivationDate();
        }
        return queryData.getWorkflowActivationDate();
    }
    
    
    /**
     * returns the id of the parent task that generated the workflow job.
     * 
     * @return id of the parent task
     * @throws CSException on error
     */
    public int getParentTaskId() throws CSException
    {
        if(queryData == null)
        {
            forceValid();
            return data.getWFParentTaskId();
        }
        return queryData.getWorkflowParentTaskId();
    }
    
    /**
     * returns the parent task that generated the workflow job.
     * 
     * @return parent task
     * @throws CSException on error
     */
    public CSTask getParentTask() throws CSException
    {
        if (queryData == null) {
            forceValid();
            // A parent task id of 0 means there is no parent, and null is returned.
            if (data.getWFParentTaskId() != 0) {
                return new CSSubWorkflowTaskImpl(context, data.getWFParentTaskId());
            }
        }
        else if (queryData.getWorkflowParentTaskId() != 0)
        {
            return new CSSubWorkflowTaskImpl(context, queryData.getWorkflowParentTaskId());
        }
        return null;
    }
    
    
    /**
     * Terminates the workflow job.
     * @throws CSException on error
     */
    public void terminate() throws CSException
    {
        // The cache is cleared after each change so the next read fetches the new server state.
        context.workflow.terminate(context.csContext, this.id);
        invalidateCache();
    }

    
    /**
     * sets a new owner for the workflow job.
     * @param newOwner - the new job owner
     * @throws CSException on error
     */
    public void setOwner(CSUser newOwner) throws CSException
    {
        context.workflow.setWorkflowOwner(context.csContext, this.id, newOwner.getName());
        invalidateCache();
    }
    
    
    /**
     * sets a new name for the workflow job.
     * @param name - the new job name
     * @throws CSException on error
     */
    public void setName(String name) throws CSException
    {
        context.workflow.setWorkflowName(context.csContext, this.id, name);
        invalidateCache();
    }
    
    /**
     *  sets a new description for the workflow job.
     * @param description - the new job description
     * @throws CSException on error
     */
    public void setDescription(String description) throws CSException
    {
        context.workflow.setWorkflowDescription(context.csContext, this.id, description);
        invalidateCache();
    }

    /**
     *  sets a new parent taskId for this job.
     * @param taskId - the new parent taskId for the workflow job
     * @throws CSException on error
     */
    public void setParentTaskId(int taskId) throws CSException
    {
        context.workflow.setWorkflowParentTaskId(context.csContext, this.id, taskId);
        invalidateCache();
    }
    
    /**
     * Returns a list of comments for the workflow job.
     * @return array of CSComments
     * @throws CSException on error
     */
    public CSComment[] getComments() throws CSException
    {
        return context.workflow.getWorkflowComments(context.csContext, this.id);
    }
    
    
    /**
     * Returns the list of events for the job.
     * @return a array CSWorkflowEvent objects
     * @throws CSException on error
     */
    public CSWorkflowEvent[] getEvents() throws CSException
    {
        CSWorkflowEventData[] data = context.workflow.getEvents(context.csContext, this.id);
        CSWorkflowEventImpl[] eventImpls = new CSWorkflowEventImpl[data.length];
        for (int i = 0; i < data.length; i++) {
            eventImpls[i] = new CSWorkflowEventImpl(context, data[i]);
        }
        return eventImpls;
    }
    
    
    /**
     * Returns an event for on a given date.
     * @param name event name 
     * @param date event date
     * @param taskId Id of the task
     * @return  CSWorkflowEvent object.
     * @throws CSException on error 
     */
    public CSWorkflowEvent getEvent(String name, Date date, int taskId) throws CSException
    {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(date);
        CSWorkflowEventData data = context.workflow.getEvent(context.csContext, this.id, name, cal, taskId);
        return new CSWorkflowEventImpl(context, data);
    }
    
    public boolean isPermitted(CSOperation operation) throws CSException
    {
        // Without a permission map, each call asks the server for this one operation.
        if (permissionMap == null) {
            int[] ids = {this.id};
            String[] ops = {operation.getName()};
            CSOperationPermission[] perms =
                    context.workflow.checkWorkflowPermissions(context.csContext, ids, ops);
            return perms[0].isPermitted();
        } else {
            // With a map present, an operation that was not in the query throws
            // CSFieldNotInQueryException rather than defaulting to false.
            if (permissionMap.get(operation.getName()) == null) { 
                throw new CSFieldNotInQueryException(null, operation.getName());
            }
            return ((Boolean) permissionMap.get(operation.getName())).booleanValue();
        }
    }
    /**
     * Constructor for CSWorkflowImpl.
     * @param context runtime context
     * @param id Object Id 
     */
    public CSWorkflowImpl(RuntimeContext context, int id)
    {
        this.context = context;
        this.id=id;
        data = null;
        // Constructing from an id fetches nothing; the cache is expired at once so the first read
        // fetches.
        invalidateCache();// expire now
    }
    
    
    /**
     * Constructor for CSWorkflowImpl.
     * @param context runtime context
     * @param data Workflowdata
     */
    protected CSWorkflowImpl(RuntimeContext context, CSWorkflowData data)
    {
        this.context = context;
        this.id=data.getId();
        // Data with no returned fields is discarded, so it is treated as not yet loaded.
        if(data.getFieldsReturned()==0)
        {
            this.data=null;
        }
        else
        {
            this.data=data;
            // The data counts as just validated, so reads use it until the cache expires.
            lastValidatedTime = System.currentTimeMillis(); // validated now
        }
    }
    
    /**
     * Constructor for CSWorkflowImpl.
     * @param context runtime context
     * @param data Workflowdata
     * @param permissionMap permissions by operation name
     */
    protected CSWorkflowImpl(RuntimeContext context, CSWorkflowData data,
            HashMap permissionMap)
    {
        this.context = context;
        this.id=data.getId();
        this.permissionMap = permissionMap;
        if(data.getFieldsReturned()==0)
        {
            this.data=null;
        }
        else
        {
            this.data=data;
            lastValidatedTime = System.currentTimeMillis(); // validated now
        }
    }
    
    
    /**
     * Constructor for CSWorkflowImpl.
     * @param context runtime context
     * @param queryData CSWorkflow query result data object.
     */
    protected CSWorkflowImpl(RuntimeContext context, CSTaskQueryResult queryData)
    throws CSException
    {
        this.context = context;
        this.id = queryData.getWorkflowId();
        this.queryData = queryData;
        // A query result is treated as freshly validated, and the getters read from it rather than
        // from data.
        lastValidatedTime = System.currentTimeMillis(); // validated now
    }
    
    
    protected RuntimeContext context;
    protected int id;
    protected CSWorkflowData data = null;
    protected CSTaskQueryResult queryData = null;
    protected HashMap permissionMap = null;

    /**
     * Check if current object is logically equals to the given object
     * @param other the object that is checked if is logically equals to the current object
     * @return <code>true</code> if the given object is logically equals to the current object
     *         <code>false</code> otherwise 
     */
    public boolean equals(Object other)
    {
        if(other == null) return false;
        
        // Only the exact same class compares equal, so subclasses never equal this class even when
        // the ids match.
        if(other.getClass() != this.getClass()) return false;

        try
        {
            CSWorkflow otherWorkflow = (CSWorkflow)other;
            return otherWorkflow.getId() == this.getId();
        }
        catch(Throwable t)
        {
            return false;
        }
    }

    /**
     * Get the hashcode of this object. It is generated by the workflow id.
     * @return The hashcode of this object
     */    
    public int hashCode()
    {
        // The hash depends only on the id, which is consistent with equals.
        Long objId = new Long(getId());
        return objId.hashCode();
    }    
    
    /** 
     * Convert to a string for debugging
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(this.getClass().getName());
        buff.append("{\n");
        if(queryData != null)
        {
            buff.append("<<<<QUERY RESULT - MAY HAVE ADDITIONAL INFO>>>\n");
            
            // A query result may lack any field; a missing one is left out of the text instead of
            // failing.
            try
            {
                buff.append("Id="                 +queryData.getWorkflowId()                           +"\n");
            }
            catch(CSFieldNotInQueryException cfne)
                {/*ignore this field*/}
            
            try
            {
                buff.append("Name="                 +queryData.getWorkflowName()                           +"\n");
            }
            catch(CSFieldNotInQueryException cfne)
                {/*ignore this field*/}
            
            try
            {
                buff.append("ActivationDate="       +queryData.getWorkflowActivationDate()                 +"\n");
            }
            catch(CSFieldNotInQueryException cfne)
                {/*ignore this field*/}
            
            try
            {
                buff.append("Creator="              +queryData.getWorkflowCreator()                        +"\n");
            }
            catch(CSFieldNotInQueryException cfne)
                {/*ignore this field*/}
            try
            {
                buff.append("Description="          +queryData.getWorkflowDescription()                    +"\n");
            }
            catch(CSFieldNotInQueryException cfne)
            {/*ignore this field*/}
            
            try
            { 
                buff.append("Owner="                +queryData.getWorkflowOwner()                          +"\n");
            }
            catch(CSFieldNotInQueryException cfne)
            {/*ignore this field*/}
            
            try 
            {
                buff.append("WorkflowParentTaskId=" +queryData.getWorkflowParentTaskId()                   +"\n");
            }
            catch(CSFieldNotInQueryException cfne)
            {/*ignore this field*/}
            buff.append("CustomVariables = {\n");
            CSNameValuePair[] fields = queryData.getCustomVariables();
            // A null custom variable list prints as an empty block.
            if(fields == null)
            {
                fields = new CSNameValuePair[0];
            }
            for(int i=0;i<fields.length;i++)
            {
                buff.append("\t[" + i + "]  "+fields[i].toString() +"\n");
            }
            buff.append("}\n");
        }
        else
        {
            try
            {
                // This may fetch from the server; any failure returns a short error string instead
                // of partial output.
                forceValid();
                buff.append("Id="                 +data.getId()                           +"\n");
                buff.append("ActivationDate="       +data.getActivationDate()                 +"\n");
                buff.append("Creator="              +data.getCreator()                        +"\n");
                buff.append("Description="          +data.getDescription()                    +"\n");
                buff.append("Name="                 +data.getName()                           +"\n");
                buff.append("Owner="                +data.getOwner()                          +"\n");
                buff.append("Active="               +data.isActive()                          +"\n");
                buff.append("ParentTaskId="         +data.getParentTaskId()                   +"\n");
            }
            catch(Exception e)
            {
               return getClass().getName()+": String conversion ERROR";
            }
        }       
        buff.append("}");
        buff.append("\n---\n");
        return buff.toString();
    }    
}
