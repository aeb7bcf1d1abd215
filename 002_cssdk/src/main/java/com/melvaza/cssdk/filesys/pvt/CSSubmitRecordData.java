/*
 * Mutable holder for one submit record: source and target area vpaths, a date, a user, an entry
 * count, an id, a comment, an info comment and an edition vpath, each with a getter and setter.
 * Nothing is validated, so any field may be null and the count may be any int.
 */
package com.melvaza.cssdk.filesys.pvt;

import java.util.Date;

public class CSSubmitRecordData {
    protected String  	sourceAreaVPath;
    protected String  	targetAreaVPath;
    protected Date    	date;
    protected String 	user;
    /**
     * Defaults to 0 under the no-argument constructor; nothing in this class ties it to an actual
     * list of entries.
     */
    protected int 		numberOfEntries;
    protected String    id;
    protected String    comment;
    protected String	infoComment;
    protected String    editionVPath;
    
    public String getSourceAreaVPath() {
        return sourceAreaVPath;
    }
    
    public void setSourceAreaVPath(String sourceAreaVPath) {
        this.sourceAreaVPath = sourceAreaVPath;
    }
    
    public String getTargetAreaVPath() {
        return targetAreaVPath;
    }
    
    public void setTargetAreaVPath(String targetAreaVPath) {
        this.targetAreaVPath = targetAreaVPath;
    }
    
    /**
     * getDate returns the stored Date itself and setDate keeps the caller's object, so later
     * changes to that object show here.
     */
    public Date getDate() {
        return date;
    }
    
    public void setDate(Date date) {
        this.date = date;
    }
    
    public String getUser() {
        return user;
    }
    
    public void setUser(String user) {
        this.user = user;
    }
    
    public int getNumberOfEntries() {
        return numberOfEntries;
    }
    
    public void setNumberOfEntries(int numberOfEntries) {
        this.numberOfEntries = numberOfEntries;
    }
    
    public String getComment() {
        return comment;
    }
    
    public void setComment(String comment) {
        this.comment = comment;
    }
    
    public String getInfoComment() {
        return infoComment;
    }
    
    public void setInfoComment(String infoComment) {
        this.infoComment = infoComment;
    }
    
    public String getEditionVPath() {
        return editionVPath;
    }
    
    public void setEditionVPath(String editionVPath) {
        this.editionVPath = editionVPath;
    }
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}

    public CSSubmitRecordData() {
        super();
    }

    /**
     * Seven of the nine parameters are Strings and id sits between numberOfEntries and comment, so
     * swapped arguments compile without complaint; check the order against the fields.
     */
    public CSSubmitRecordData(String sourceAreaVPath, String targetAreaVPath, Date date, String user, 
            int numberOfEntries, String id, String comment, String infoComment, String editionVPath) {
        super();
        this.sourceAreaVPath = sourceAreaVPath;
        this.targetAreaVPath = targetAreaVPath;
        this.date = date;
        this.user = user;
        this.numberOfEntries = numberOfEntries;
        this.id = id;
        this.comment = comment;
        this.infoComment = infoComment;
        this.editionVPath = editionVPath;
    }   
}
