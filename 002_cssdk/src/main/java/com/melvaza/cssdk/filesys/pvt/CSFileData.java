package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.filesys.CSVPath;

import java.util.Date;

/**
 * A class encapsulating the basic file information, including the name, protection, size, 
 * modification dates, etc. 
 * 
 */
public class CSFileData
{
    /**
     * Together with areaRelativePath this makes the full vpath that getVpath builds.
     */
    protected String areaVPath;
    protected String areaRelativePath;
    /** Name */
    protected String name; 
    /** CreationDate */
    protected Date creationDate;
    /** Content Modification Date */
    protected Date contentModificationDate; /* last modified date */
    /** Attribute Modification Date */
    protected Date attributeModificationDate;
    /** Last Modifier */
    protected String lastModifier;
    /** Kind */
    protected int kind;
    /** Content Kind */
    protected int contentKind; 
    /** Size */
    protected long size;
    /** Creator */
    protected String creator;
    /** Owner */
    protected String owner;
    /** Group */
    protected String group;
    /** Locked */
    protected boolean locked;
    /** Modified */
    protected boolean modified;
    /** Private to WorkArea */
    protected boolean privateToWorkarea; 
    /** IsReadable */
    protected boolean readable; 
    /** IsWritable */
    protected boolean writable;
    /** Lock Area Vpath */
    protected String lockAreaVPath;
    /** Lock Owner */
    protected String lockOwner;
    /** Lock Creator */
    protected String lockCreator;
    /** Lock Creation Date */
    protected Date lockCreationDate;
    /** Lock Comment */
    protected String lockComment;

    /**
     * Leaves every field at the Java default: null objects, false flags and zero numbers, unlike
     * the two-path constructor, which sets kind and size to -1.
     */
    public CSFileData() 
    {
    }

    /**
     * Constructor with minimal set of parameters.
     */
    public CSFileData(String areaVPath, String areaRelativePath) 
    {    
        // Kind and size are -1 to mark them as unknown, contentKind is 0, every flag is false and
        // every lock field is null.
        this(areaVPath, areaRelativePath, null, null, null, null, null, 
        		-1, 0, -1, 
        		null, null, null, false, false, false, false, false, 
        		null, null, null, null, null);
    }

    /**
     * Constructor with full set of parameters.
     */
    public CSFileData(String areaVPath, String areaRelativePath, String name,
            Date creationDate, Date contentModificationDate, Date attributeModificationDate,
            String lastModifier,	int kind, int contentKind, long size, String creator, 
            String owner, String group, boolean locked, boolean modified,
            boolean privateToWorkarea, boolean readable, boolean writable,
            String lockAreaVPath, String lockOwner, String lockCreator,
            Date lockCreationDate, String lockComment) 
    {
        super();
        this.areaVPath = areaVPath;
        this.areaRelativePath = areaRelativePath;
        this.name = name;
        this.creationDate = creationDate;
        this.contentModificationDate = contentModificationDate;
        this.attributeModificationDate = attributeModificationDate;
        this.lastModifier = lastModifier;
        this.kind = kind;
        this.contentKind = contentKind;
        this.size = size;
        this.creator = creator;
        this.owner = owner;
        this.group = group;
        this.locked = locked;
        this.modified = modified;
        this.privateToWorkarea = privateToWorkarea;
        this.readable = readable;
        this.writable = writable;
        this.lockAreaVPath = lockAreaVPath;
        this.lockOwner = lockOwner;
        this.lockCreator = lockCreator;
        this.lockCreationDate = lockCreationDate;
        this.lockComment = lockComment;
    }

    /**
     * Copy constructor.
     */
    CSFileData(CSFileData data) 
    {  
        // Shallow copy: the Strings are shared, and the Date objects are shared rather than
        // cloned, so changing a Date through one instance shows in the other.
        this(data.areaVPath, data.areaRelativePath, 
        		data.name,      
        		data.creationDate,
        		data.contentModificationDate,
        		data.attributeModificationDate, 
        		data.lastModifier,
        		data.kind,
        		data.contentKind, 
        		data.size,
        		data.creator,
        		data.owner,
        		data.group,
        		data.locked,
        		data.modified,
        		data.privateToWorkarea,
        		data.readable,
        		data.writable, 
        		data.lockAreaVPath,
        		data.lockOwner,
        		data.lockCreator, 
        		data.lockCreationDate, 
        		data.lockComment);

    }

    /**
     * Method to return vpath.
     * 
     * @return the vpath for this file.
     */
    public String getVpath() 
    {
        // The vpath is rebuilt on every call from the two path fields, so a change made through
        // setAreaVPath or setAreaRelativePath shows at once; nothing is cached.
        CSVPath csVPath = new CSVPath(getAreaVPath());
        // Concat joins the relative path onto the area path, so for example "/a/WORKAREA/w" with
        // "dir/f.txt" gives the full file vpath.
        return csVPath.concat(getAreaRelativePath()).toString();
    }

    /**
     * Get the workarea vpath.
     * 
     * @return areaVPath
     */
    public String getAreaVPath() 
    {
        return areaVPath;
    }
    
    /**
     * Get the relative path from the workarea vpath.
     * 
     * @return areaRelativePath
     */
    public String getAreaRelativePath() 
    {
        return areaRelativePath;
    }
    
    /**
     * Get the name for this file
     */
    public String getName() {
        return name;
    }

    /**
     * Get the creation date for this file 
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Get the content modification date for this file.
     */
    public Date getContentModificationDate() {
        return contentModificationDate;
    }

    /**
     * Get the attribute modification date for this file
     */
    public Date getAttributeModificationDate() {
        return attributeModificationDate;
    }

    /**
     * Get the last modifier for this file
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * Gets the kind of the file. 
     */
    public int getKind() {
        // Returns -1 when the object was built from the two paths and setKind was never called.
        return kind;
    }
    
    /**
     * Gets a value that indicates the contents of the file in better detail.
     */
    public int getContentKind()
    {
    	return this.contentKind;
    }
    
    /*** 
     * Modify the value that indicates the contents of the file in better detail.
     */
    public void setContentKind(int ckind)
    {
    	this.contentKind = ckind;
    }

    /**
     * Gets the size of the file.
     */
    public long getSize() {
        // Returns -1 when the size is unknown, so a caller cannot take the value as a byte count
        // without checking it first.
        return size;
    }

    /**
     * Get the user name of the file creator.
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Sets the name of the user that created the file.
     */
    public void setCreator(String author)
    {
    	creator = author;
    }
    /**
     * Get the file owner user name.
     */
    public String getOwner() {
        return owner;
    }
   
    /**
     * Set the file owner user name.
     */
    public void setOwner(String owner)
    {
    	this.owner = owner;
    }
    /**
     * Get the group name that is associated with this file.
     */
    public String getGroup()
    {
        return group;
    }
    
   
    /**
     * Set the group name for this file.
     */
    public void setGroup(String group)
    {
    	this.group = group;
    }
    /**
     * Check if the file is locked.
     */
    public boolean isLocked() {
        return locked;
    }

    /**
     * Check if the file is modified.
     */
    public boolean isModified() {
        return modified;
    }

    /**
     * Check if the file is private to workarea.
     */
    public boolean isPrivateToWorkarea() {
        return privateToWorkarea;
    }

    /**
     * Method to set the workarea confinement of this file.
     */
    public void setPrivateToWorkarea(boolean flag)
    {
    	privateToWorkarea= flag;
    }
    
    /**
     * Check if the file is readable.
     */
    public boolean isReadable() {
        return readable;
    }

    /**
     * Check if the file is writable.
     */
    public boolean isWritable() {
        return writable;
    }

    /**
     * Get the VPath of the area in which the lock was taken. 
     * This applies only to locked files
     */
    public String getLockAreaVPath() {
        // The lock getters return whatever was stored; they are not cleared when setLocked(false)
        // is called.
        return lockAreaVPath;
    }

    /**
     * Get the name of the user that owns this lock. 
     * This applies only to locked files 
     */
    public String getLockOwner() {
        return lockOwner;
    }
   
    /**
     * Get the name of the user who created this lock. 
     * This applies only to locked files
     */
    public String getLockCreator() {
        return lockCreator;
    }

    /**
     * Get the creation date of this lock. This applies only to
     * locked files
     */
    public Date getLockCreationDate() {
        return lockCreationDate;
    }

    /** 
     * Get the comment associated with this lock. This applies only
     * to locked files
     */
    public String getLockComment() {
        return lockComment;
    }
   
    /**
     * Method to set the areaRelativePath for this file
     */
    public void setAreaRelativePath(String areaRelativePath)
    {
    	// Changes the result of getVpath, which is built from this field.
    	this.areaRelativePath=areaRelativePath;
    }
    /**
     * Method to set the areaVPath for this file. 
     */
    public void setAreaVPath(String areaVPath)
    {
    	// Changes the result of getVpath, which is built from this field.
    	this.areaVPath=areaVPath;
    }
    /**
     * Set the attribute modification date
     */
    public void setAttributeModificationDate(Date attributeModificationDate)
    {
    	this.attributeModificationDate=attributeModificationDate;
    }
    /**
     * Sets the content modification date.
     */
    public void setContentModificationDate(Date contentModificationDate)
    {
    	this.contentModificationDate=contentModificationDate;
    }
    /**
     * Sets the creation date
     */
    public void setCreationDate(Date creationDate)
    {
    	this.creationDate=creationDate;
    }
    /**
     * Method to set the kind of this file
     */
    public void setKind(int kind)
    {
    	this.kind=kind;
    }
    /**
     * Method to set the last modifier
     */
    public void setLastModifier(String lastModifier)
    {
    	this.lastModifier= lastModifier;
    }
    /**
     * Set the lock area vpath  
     */
    public void setLockAreaVPath(String lockAreaVPath)
    {
    	this.lockAreaVPath=lockAreaVPath;
    }
    /**
     * Method to set the lock comment of this file.
     */
    public void setLockComment(String lockComment)
    {
    	this.lockComment=lockComment;
    }
    /**
     * Method to set the creation date of the lock on this file.
     */
    public void setLockCreationDate(Date lockCreationDate)
    {
    	this.lockCreationDate=lockCreationDate;
    }
    /**
     * Method to set the creator of the lock on this file.
     */
    public void setLockCreator(String lockCreator)
    {
    	this.lockCreator=lockCreator;
    }
    /**
     * Method to set the locked status of the file.
     */
    public void setLocked(boolean locked)
    {
    	// Only the flag changes here; the lock owner, creator, date and comment keep their old
    	// values.
    	this.locked= locked;
    }
    /**
     * Method to set the owner of the lock
     */
    public void setLockOwner(String lockOwner)
    {
    	this.lockOwner=lockOwner;
    }
    /**
     * Method to set the modified status of the file.
     */
    public void setModified(boolean modified)
    {
    	this.modified = modified;
    }
    /**
     * Method to set the name of the file
     */
    public void setName(String name)
    {
    	this.name = name;
    }
    /**
     * Method to set the readable flag of the file.
     */
    public void setReadable(boolean readable)
    {
    	this.readable= readable;
    }
    /**
     * Method to set the size of the file 
     */
    public void setSize(long size)
    {
    	this.size= size;
    }
    
    /**
     * Method to set the writable status of the file.
     */
    public void setWritable(boolean writable)
    {
    	this.writable= writable;
    }
}
