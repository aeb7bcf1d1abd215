/*
 * Carries the source and target workarea paths, date, user, entry count and id of one update as a
 * plain data holder. Nothing in it checks the values or links one field to another.
 */
package com.melvaza.cssdk.filesys.pvt;

import java.util.Date;

/**
 * Mutable record of one update of a workarea; every field has a setter, and the no-argument
 * constructor leaves all fields null or 0.
 */
public class CSUpdateRecordData {
    protected String  	sourceAreaVPath;
    protected String  	targetAreaVPath;
    /**
     * The Date is stored and returned as the same object, so changing it after setDate or getDate
     * also changes this record.
     */
    protected Date    	date;
    protected String 	user;
    /**
     * Any int is accepted here, including negatives.
     */
    protected int 		numberOfEntries;
    /**
     * The id is kept as a String, not a number, and may stay null.
     */
    protected String    id;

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

	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}

    public CSUpdateRecordData() {
        super();
    }
}
