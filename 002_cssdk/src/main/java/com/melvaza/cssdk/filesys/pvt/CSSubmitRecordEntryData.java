/*
 * Mutable holder for one entry of a submit record: a file vpath, two int codes fileType and type,
 * a forced flag and a comment.
 */
package com.melvaza.cssdk.filesys.pvt;

public class CSSubmitRecordEntryData {
	protected String fileVPath;
	protected int 	fileType;       
	protected boolean 	forced;       
	protected int		type;       	
	protected String	comment;
	
	public String getFileVPath() {
		return fileVPath;
	}

	public void setFileVPath(String fileVPath) {
		this.fileVPath = fileVPath;
	}

	public int getFileType() {
		return fileType;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public boolean isForced() {
		return forced;
	}

	public void setIsForced(boolean forced) {
		this.forced = forced;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}  
	
	/**
	 * Values are not checked; an entry made here has null strings, zero codes and forced false
	 * until setters run.
	 */
	public CSSubmitRecordEntryData() {
		super();	
	}

	/**
	 * Protected, so outside this package only subclasses can use it; other callers use the
	 * no-argument constructor and setters.
	 */
	protected CSSubmitRecordEntryData(String fileVPath, int fileType, boolean forced, int type, String comment) {
		super();	
		this.fileVPath = fileVPath;
		this.fileType = fileType;
		this.forced = forced;
		this.type = type;
		this.comment = comment;
	}
}
