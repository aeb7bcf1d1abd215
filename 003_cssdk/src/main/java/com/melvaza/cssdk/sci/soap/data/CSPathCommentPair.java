/*
 * Bean that pairs an area-relative path string with a comment; the no-argument constructor and
 * setters let SOAP serialization fill it.
 */
package com.melvaza.cssdk.sci.soap.data;

import com.melvaza.cssdk.filesys.CSAreaRelativePath;

public class CSPathCommentPair
{
	public CSPathCommentPair()
	{	
	}
	
	public CSPathCommentPair(String path, String comment)
	{
		areaRelativePath = path; 
		this.comment = comment;
	}
	
	public CSPathCommentPair(CSAreaRelativePath path, String comment)
	{
		// Stores the path's string form; a null path throws NullPointerException here.
		this.areaRelativePath = path.toString(); 
		this.comment = comment;
	}
	
	public String getAreaRelativePath()
	{
		return areaRelativePath;
	}
	
	public String getComment()
	{
		return comment;
	}
	
	public void setAreaRelativePath(String path)
	{
		this.areaRelativePath = path;
	}
	
	public void setComment(String comment)
	{
		this.comment = comment;
	}
	
	private String areaRelativePath;
	private String comment;
}
