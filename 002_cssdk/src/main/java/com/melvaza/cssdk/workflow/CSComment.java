/*
 * Holds one workflow comment: its task id, text, creation date and creator. The values are filled
 * through the setters or the protected constructor, and toElement turns them into a dom4j element.
 */
package com.melvaza.cssdk.workflow;

import com.melvaza.cssdk.common.xml.Elementable;
import com.melvaza.cssdk.common.xml.ElementableUtils;

import java.util.Date;
import java.util.Map;

import org.dom4j.Element;

/**
 * This data class that holds a workflow comment.
 */
public class CSComment implements Elementable
{
  
    
    /**
     * Defaults to 0 when never set, and toElement then writes "0".
     */
    protected int taskId;
    protected String comment;
    protected Date creationDate;
    protected String creator;
    public void setComment(String comment){
        this.comment = comment;
    }
    public void setCreationDate(Date creationDate){
        this.creationDate = creationDate;
    }
    public void setCreator(String creator){
        this.creator = creator;
    }
    public void setTaskId(int taskId){
        this.taskId = taskId;
    }
    
    /**
     *  no-param constructor.
     *
     */
    public CSComment(){
    }
    public int getTaskId(){
        return taskId;
    }
    public String getComment(){
        return comment;
    }
    public Date getCreationDate(){
        return creationDate;
    }
    public String getCreator(){
        return creator;
    }

    protected CSComment(int taskId, String comment, Date creationDate, String creator) {
        this.taskId =       taskId;
        this.comment =      comment;
        this.creationDate = creationDate;
        this.creator =      creator;
    }
    
    /**
     * Both shorter overloads delegate here with null options, so all three return the same
     * structure.
     */
    public Element toElement() { return toElement("Comment", null); }
    
    public Element toElement(String elementName) { return toElement(elementName, null); }


    /**
     * The elementName and options arguments are not read, so any name passed in is ignored. The
     * element gets a taskId attribute and CreationDate, User and Message children.
     */
    public Element toElement(String elementName, Map options) {
        
        // The element is always named Comment.
        Element ele = ElementableUtils.newElement("Comment", this);

        // Attributes
        ele.addAttribute("taskId", Integer.toString(getTaskId()));

        // Child Elements
        ele.add(ElementableUtils.toElement("CreationDate", getCreationDate()));

        // The creator is stored as the id attribute of a User child, not as text.
        ele.addElement("User").addAttribute("id", getCreator());

        ele.addElement("Message").setText(getComment());

        return ele;
    }
}
