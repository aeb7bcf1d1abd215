package com.melvaza.cssdk.workflow.impl;

import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.access.impl.CSUserImpl;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.xml.ElementableUtils;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.workflow.CSComment;
import com.melvaza.cssdk.workflow.CSWorkflowEvent;
import com.melvaza.cssdk.workflow.pvt.CSWorkflowEventData;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.dom4j.Element;

/**
 * Describes the implementation for the workflow event object. 
 * Workflow event objects represent the recorded events that occurred in a Workflow. 
 * 
 */
public class CSWorkflowEventImpl implements CSWorkflowEvent
{
    /**
     * gets the name of the event
     * @return event name
     */
    public String getName()
    {
        return data.getName();
    }
    /**
     *  gets the date of the event.
     *  @return a java.util.Date representing the event
     */
    public Date getDate()
    {
        return data.getDate();
    }
    /**
     * gets the user invoked the task
     * @return  CSUser
     */
    public CSUser getUser()
    {
        return CSUserImpl.makeCSUser(context, data.getUser());
    }
    /**
     * get the role under which the task was invoked
     * @return  role name
     */
    public String getRole()
    {
        return data.getRole();
    }
    /**
     *  Gets the id of the task on which the event is recorded.
     *  @return task id
     */
    public int getTaskId()
    {
        return data.getTaskId();
    }
    /**
     *  Gets the name of the task on which the event is recorded.
     *  @return task name
     */
    public String getTaskName()
    {
        return data.getTaskName();
    }
    /**
     *  Gets the id of the task that initiated the event.
     *  @return the id of next task
     */
    public int getOtherTaskId()
    {
        return data.getOtherTaskId();
    }
    /**
     *  Gets the name of the task that initiated the event.
     *  @return the next task name
     */
    public String getOtherTaskName()
    {
        return data.getOtherTaskName();
    }
    /**
     *  Gets the arguments passed to the event. These are the arguments set in the Arguments element in the Event element of the job specification XML.
     *  @return the arguments passed to the event
     */
    public String[] getArgs()
    {
        return data.getArgs();
    }
    /**
     * Creates a new instance.
     * @param context runtime context
     * @param data workflow event data
     */
    protected CSWorkflowEventImpl(RuntimeContext context, CSWorkflowEventData data)
    {
        this.context = context;
        this.data = data;
    }
    
    protected RuntimeContext context;
    protected CSWorkflowEventData data;
    
    public CSComment[] getComments() throws CSException {
        // The server looks up comments by event name, time and task id, so the event date must be
        // non-null; a null date fails in setTime.
        Calendar cal = Calendar.getInstance();
        cal.setTime(data.getDate());
        return context.workflow.getEventComments(context.csContext, data.getName(),
                cal, data.getTaskId());
        
    }

    public CSVPath[] getFiles() throws CSException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data.getDate());
        // Files are looked up by the same name, time and task id key as comments.
        String[] files = context.workflow.getEventFiles(context.csContext, data.getName(), cal, data.getTaskId());
        // Each path string becomes a CSVPath in the same order; a null array from the server would
        // throw here.
        CSVPath[] fileVPaths = new CSVPath[files.length];
        for (int i = 0; i < files.length; i++) 
            fileVPaths[i] = FileSysUtils.makeCSVPath(context, files[i]);           
        return fileVPaths;
    }
    /** 
     *Convert to a string for debugging
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("\n---\n");
        buff.append(this.getClass().getName());
        buff.append("{\n");
        buff.append("Name="                 +      data.getName()                  +"\n");
        buff.append("Date="                 +      data.getDate()                  +"\n");
        buff.append("User="                 +      data.getUser()                  +"\n");
        buff.append("Role="                 +      data.getRole()                  +"\n");
        buff.append("TaskId="               +      data.getTaskId()                +"\n");
        buff.append("TaskName="             +      data.getTaskName()              +"\n");
        buff.append("OtherTaskId="          +      data.getOtherTaskId()           +"\n");
        buff.append("OtherTaskName="        +      data.getOtherTaskName()         +"\n");
        String[] args = data.getArgs();
        if (args != null) {
            for (int i = 0; i < args.length; i++) 
                buff.append(">>arg[" + i + "]=" + args[i]);
        }
        CSComment[] comments;
        // The comment and file lookups run on the server; their failures are printed and skipped,
        // so toString always returns.
        try {
            comments = this.getComments();
            for (int i = 0; i < comments.length; i++) 
                buff.append(">>>comment[" +i + "] = " + comments[i].getTaskId() + 
                        ":"+comments[i].getComment()+":"+comments[i].getCreationDate() + ":"+comments[i].getCreator());
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        CSVPath[] files;
        try {
            files = this.getFiles();
            for (int j = 0; j < files.length; j++) 
                buff.append(">>>>file[" +j + "] = " + files[j]);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        buff.append("}");
        buff.append("\n---\n");
        return buff.toString();
    }
    
    /**
     * Convert this object to a <code>Element</code> with the specified element name
     * @param elementName the name of the outer <code>Element</code> in the returned <code>Element</code>
     * @param options  contains elements those control the properties
     * @return the stored data in <code>Element</code> definition
     */
    public Element toElement(String elementName, Map options){
        
        Element ele = ElementableUtils.newElement(elementName, this);
        
        // The task id is written both as "id" and as "taskId", with the same value.
        String strTaskId = Integer.toString(getTaskId());
        
        ele.addAttribute("id", strTaskId);
        ele.addAttribute("taskId", strTaskId);
        ele.addAttribute("name", getName());

        ele.add(ElementableUtils.toElement("CreationDate", getDate()));
        
        Element args = ele.addElement("Arguments");
        
        String[] wfeArgs = getArgs();
        
        // Null args still give an empty Arguments element, so the element is always present.
        if(wfeArgs != null)
        {
            for(int i=0;i<wfeArgs.length;i++)
            {
                args.addElement("Argument").setText(wfeArgs[i]);
            }
        }
        
        return ele;
        
    }
    /**
     * Called by the <code>toXML</code> method of <code>Elementable</code> objects with the default outer element name and options.
     *
     */
    public Element toElement()
    {
        // With no element name given, the outer element is "Event" and no options are passed.
        return toElement("Event", null);
    }
    /**
     * Call by the <code>toXML</code> method of <code>Elementable</code> objects with the specified element name and default options.
     * @param elementName the name of the outer <code>Element</code> in the returned <code>Element</code>
     * @return the stored data in <code>Element</code> definition
     */
    public Element toElement(String elementName)
    {
        return toElement(elementName, null);
    }
}
