/*
 * Comment record for a task; the constructor passes the task ID, text, creation date and creator
 * unchanged to CSComment.
 */
package com.melvaza.cssdk.workflow.pvt;

import com.melvaza.cssdk.workflow.CSComment;

import java.util.Date;

public class CSCommentData extends CSComment {

	// *******************************
	// constructors
	
	public CSCommentData(int taskId, String comment, Date creationDate, String creator) {
		
		super (taskId, comment, creationDate, creator);
	}
}
