/*
 * Mutable holder for one entry of an update record, with the same vpath, fileType, forced and type
 * fields as a submit entry but no comment.
 */
package com.melvaza.cssdk.filesys.pvt;

public class CSUpdateRecordEntryData {
	protected String 	fileVPath;
	protected int 		fileType;       
	protected boolean 	forced;       
	protected int		type;       	
	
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

	public CSUpdateRecordEntryData() {
		super();	
	}

	/**
	 * Protected, like its submit counterpart; outside the package and its subclasses, entries are
	 * built with the no-argument constructor and setters, where codes start at 0 and forced at
	 * false.
	 */
	protected CSUpdateRecordEntryData(String fileVPath, int fileType, boolean forced, int type) {
		super();	
		this.fileVPath = fileVPath;
		this.fileType = fileType;
		this.forced = forced;
		this.type = type;
	}
}
