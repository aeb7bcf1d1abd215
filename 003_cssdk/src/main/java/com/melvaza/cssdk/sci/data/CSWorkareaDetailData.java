/*
 * Extends CSWorkareaData with a private-access flag, filling every inherited field straight from
 * the constructor's twelve arguments rather than through a superclass constructor.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;

import java.util.Date;

public class CSWorkareaDetailData extends CSWorkareaData
{
    /**
     * Package-private with no setter, so outside this package it is fixed at construction and read
     * only through isPrivateAccess.
     */
    boolean privateAccess;

    /**
     * Create a workarea detail object from all the parameters.
     */
    public CSWorkareaDetailData(
        String vpath,
        Date creationDate,
        String creator,
        String owner,
        String group,
        String name,
        String description,
        Date modificationDate,
        boolean readable,
        boolean writable,
        String baseEdition,
        boolean privateAccess)
    {
        // Stores each reference as given, so the Date objects stay shared with the caller.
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
        this.privateAccess = privateAccess;
    }

    /**
     * Is this a private workarea.
     *
     * @return true/false
     */
    public boolean isPrivateAccess()
    {
        return privateAccess;
    }
}
