/*
 * Holds a read-only snapshot of a branch's attributes: its vpath, creation and modification dates,
 * creator, owner, group, name, description, readability, lock model, base, first and last edition
 * names, parent branch, store name, and counts of branches, editions and workareas. Everything is
 * set through the constructors and read back through getters. There are no setters, so after
 * construction only subclasses or code in this package can change the protected fields.
 */
package com.melvaza.cssdk.filesys.pvt;

import java.util.Date;

public class CSBranchData {

    protected String vpath;
    protected Date creationDate;
    protected String creator;
    protected String owner;
    protected String group;
    protected String name;
    protected String description;
    protected Date lastModificationDate;
    protected boolean readable;
    protected int branchLockModel;
    protected String baseEdition;
    protected String firstEdition;
    protected String lastEdition;
    protected String parentBranch;
    protected String storeName;
    protected int branchCount;
    protected int editionCount;
    protected int workareaCount;

    public CSBranchData()
    {
        // Delegates to the one-argument constructor, so an instance built with no arguments has a
        // null vpath and the same defaults set there.
        this((String)null);
    } 

    public CSBranchData(String vpath)
    {
        // Fills every attribute other than the vpath with a placeholder: null for all objects,
        // false for readable, and -1 for the lock model and the three counts, so these -1 values
        // can be told apart from a real count of 0.
        this(vpath, null,
             null, null, null, null, null, null, false,
             -1, null, null, null, null, null,
             -1, -1, -1);
    }

    /**
     * Stores each argument as given, with no checks, so nulls and negative counts pass straight
     * through to the getters.
     */
    public CSBranchData(String vpath, Date creationDate, String creator,
            String owner, String group, String name, 
            String description, Date lastModificationDate, boolean readable, 
            int branchLockModel, String baseEdition, String firstEdition, 
            String lastEdition, String parentBranch, String storeName,
            int branchCount, int editionCount, int workareaCount )
    {
        this.vpath = vpath;
        this.creationDate = creationDate;
        this.creator = creator;
        this.owner = owner;
        this.group = group;
        this.name = name;
        this.description = description;
        this.lastModificationDate = lastModificationDate;
        this.readable = readable;
        this.branchLockModel = branchLockModel;
        this.baseEdition = baseEdition;
        this.firstEdition = firstEdition;
        this.lastEdition = lastEdition;
        this.parentBranch = parentBranch;
        this.storeName = storeName;
        this.branchCount = branchCount;
        this.editionCount = editionCount;
        this.workareaCount = workareaCount;
    }

    public String getVpath()
    {
        return vpath;
    }

    public Date getCreationDate()
    {
        return creationDate;
    }
        
    public String getCreator()
    {
        return creator;
    }

    public String getOwner()
    {
        return owner;
    }

    public String getGroup()
    {
        return group;
    }        

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public Date getLastModificationDate()
    {
        return lastModificationDate;
    }
    
    public boolean isReadable()
    {
        return readable;
    }

    public int getBranchLockModel()
    {
        return branchLockModel;
    }

    public String getBaseEdition()
    {
        return baseEdition;
    }

    public String getFirstEdition()
    {
        return firstEdition;
    }

    public String getLastEdition()
    {
        return lastEdition;
    }

    public String getParentBranch()
    {
        return parentBranch;
    }

    public String getStoreName()
    {
        return storeName;
    }

    /**
     * Returns whatever was passed in, which is -1 when the object came from the one-argument or
     * no-argument constructor.
     */
    public int getBranchCount()
    {
        return branchCount;
    }
    
    public int getEditionCount()
    {
        return editionCount;
    }
    
    public int getWorkareaCount()
    {
        return workareaCount;
    }
}
