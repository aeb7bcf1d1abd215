/*
 * Holds one workflow event: its name, date, acting user and role, a task and a second task by id
 * and name, and extra string arguments. Values come from the full constructor or from subclasses
 * setting the protected fields, and are read back through the getters.
 */
package com.melvaza.cssdk.workflow.pvt;

import java.util.Date;

public class CSWorkflowEventData 
{
	protected String name;
	protected Date date;
	protected String user, role;
	protected int taskId;
	protected String taskName;
	protected int otherTaskId;
	protected String otherTaskName;	
	protected String[] args;
	
	/**
	 * Leaves every reference null and both task ids zero.
	 */
	public CSWorkflowEventData() {}
	
	public String getName() { return name; }
	public Date getDate() { return date; }
	public String getUser() { return user; }
	public String getRole() { return role; }
	public int getTaskId() { return taskId; }
	public String getTaskName() { return taskName; }
	public int getOtherTaskId() { return otherTaskId; }
	public String getOtherTaskName() { return otherTaskName; }
	/**
	 * Returns the array the constructor received, not a copy.
	 */
	public String[] getArgs() { return args; }
	
	public CSWorkflowEventData( String name, Date date, String user, String role, 
								int taskId, String taskName, int otherTaskId, String otherTaskName, 
								String[] args)
	{
		this.name = name;
		this.date = date;
		this.user = user;
		this.role = role;
		this.taskId = taskId;
		this.taskName = taskName;
		this.otherTaskId = otherTaskId;
		this.otherTaskName = otherTaskName;
		this.args = args;
	}
}
