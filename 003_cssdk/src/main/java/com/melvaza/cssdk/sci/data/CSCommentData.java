/*
 * Subclasses CSComment without adding state, forwarding a no-argument and a four-argument
 * constructor unchanged.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.workflow.CSComment;

import java.util.Date;

public class CSCommentData extends CSComment
{
	public CSCommentData()
	{
		super();
	}
	
	public CSCommentData(int version, String user, Date date, String comment)
	{
		super(version, user, date, comment);
	}
}
