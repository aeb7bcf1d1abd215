/*
 * Holds the properties of one workarea: a vpath, creation and modification dates, creator, owner,
 * group, name, description, readable and writable flags and a base edition string. Unlike the
 * staging data it has no modified flag; like it, it has no setters, so values come from the
 * constructors unless a subclass or a class in this package writes the protected fields.
 */
package com.melvaza.cssdk.filesys.pvt;

import java.util.Date;

public class CSWorkareaData {
    
    protected String    vpath;
    protected Date    	creationDate;
    protected String    creator;
    protected String    owner;
    protected String    group;
    protected String    name;
    protected String    description;
    protected Date    	modificationDate;
    protected boolean	readable;
    protected boolean	writable;
    protected String	baseEdition;

    public CSWorkareaData() {
        this(null);
    }   
    
    /**
     * Every property but vpath is null and both flags false; the no-argument form also leaves
     * vpath null.
     */
    public CSWorkareaData(String vpath) {
        this(vpath, null, null, null, null, null, null, null, false, false, null);
    }   
    
    /**
     * readable and writable are adjacent booleans and most other parameters are Strings, so
     * swapped arguments still compile; match the order to the fields.
     */
    public CSWorkareaData(String vpath, Date creationDate, String creator, String owner, String group, String name, String description, Date modificationDate, boolean readable, boolean writable, String baseEdition) {
        super();
        this.vpath = vpath;
        this.creationDate = creationDate;
        this.creator = creator;
        this.owner = owner;
        this.group = group;
        this.name = name;
        this.description = description;
        this.modificationDate = modificationDate;
        this.readable = readable;
        this.writable = writable;
        this.baseEdition = baseEdition;
    }
    
    public String getVpath() {
        return vpath;
    }
    
    /**
     * Returns the stored Date itself, so changes made through it alter this object.
     */
    public Date getCreationDate() {
        return creationDate;
    }
    
    public String getCreator() {
        return creator;
    }
    
    public String getOwner() {
        return owner;
    }
    
    public String getGroup() {
        return group;
    }
    
    public String getName() {
        return name;
    }
    
    public String getDescription() {
        return description;
    }
    
    public Date getModificationDate() {
        return modificationDate;
    }
    
    public boolean isReadable() {
        return readable;
    }
    
    public boolean isWritable() {
        return writable;
    }
    
    public String getBaseEdition() {
        return baseEdition;
    }
}
