/*
 * Holds the properties of one staging item: a vpath, creation and modification dates, creator,
 * owner, group, name, description and the modified and readable flags. Values come only from the
 * constructors; the fields are protected, so after construction only subclasses and classes in
 * this package can change them.
 */
package com.melvaza.cssdk.filesys.pvt;

import java.util.Date;

public class CSStagingData {
    
    protected String    vpath;
    protected Date    	creationDate;
    protected String    creator;
    protected String    owner;
    protected String    group;
    protected String    name;
    protected String    description;
    protected Date    	modificationDate;
    protected boolean	modified;
    protected boolean	readable;

    public CSStagingData() {
        this(null);
    }   
    
    /**
     * Leaves every property but vpath null and both flags false; the no-argument constructor
     * passes a null vpath as well.
     */
    public CSStagingData(String vpath) {
        this(vpath, null, null, null, null, null, null, null, false, false);
    }   
    
    public CSStagingData(String vpath, Date creationDate, String creator, String owner, String group, String name, String description, Date modificationDate, boolean modified, boolean readable) {
        super();
        this.vpath = vpath;
        this.creationDate = creationDate;
        this.creator = creator;
        this.owner = owner;
        this.group = group;
        this.name = name;
        this.description = description;
        this.modificationDate = modificationDate;
        this.modified = modified;
        this.readable = readable;
    }
    
    public String getVpath() {
        return vpath;
    }
    
    /**
     * Returns the stored Date itself, so changing it through the result changes this object.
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
    
    public boolean isModified() {
        return modified;
    }
    
    public boolean isReadable() {
        return readable;
    }
}
