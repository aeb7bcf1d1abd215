/*
 * Holds a read-only snapshot of an edition's attributes: vpath, creation and publish dates,
 * creator, owner, group, name, description, readability, sequence number, and the names of the
 * previous and next editions. Values come only from the constructors, the getters return them
 * unchanged, and there are no setters.
 */
package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.filesys.CSVPath;

import java.util.Date;

public class CSEditionData
{
    protected String vpath;
    protected Date creationDate;
    protected String creator;
    protected String owner;
    protected String group;
    protected String name;
    protected String description;
    protected boolean readable;
    protected Date publishDate;
    protected long sequenceNo;
    protected String prevEditionName;
    protected String nextEditionName;

    public CSEditionData()
    {
        // Passes a null path to the one-argument constructor, which hands it to CSVPath to derive
        // the name.
        this((String) null);
    } 
  
    public CSEditionData(String path)
    {
        // Takes the name from CSVPath(path).getName() rather than leaving it null. Every other
        // attribute is null or false, and the sequence number is 0, unlike the -1 counts in
        // CSBranchData.
        this(path, null, null, null, null, new CSVPath(path).getName(), null, false, null, 0L, null, null);
    }

    /**
     * Stores each argument as given, with no checks, so the name need not match the vpath.
     */
    public CSEditionData(String vpath, Date creationDate, String creator, String owner, String group, String name, String description, boolean readable, Date publishDate, long sequenceNo, String prevEditionName, String nextEditionName)
    {
        this.vpath = vpath;
        this.creationDate = creationDate;
        this.creator = creator;
        this.owner = owner;
        this.group = group;
        this.name = name;
        this.description = description;
        this.readable = readable;
        this.publishDate = publishDate;
        this.sequenceNo = sequenceNo;
        this.prevEditionName = prevEditionName;
        this.nextEditionName = nextEditionName;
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

    public boolean isReadable()
    {
        return readable;
    }

    public Date getPublishDate()
    {
        return publishDate;
    }

    public long getSequenceNo()
    {
        return sequenceNo;
    }

    public String getPrevEditionName()
    {
        return prevEditionName;
    }

    public String getNextEditionName()
    {
        return nextEditionName;
    }
}
