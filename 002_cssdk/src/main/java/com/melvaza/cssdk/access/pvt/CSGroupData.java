/*
 * Holds a group's name, display name, description and kind. The name-only constructor leaves the
 * other strings null and kind 0.
 */
package com.melvaza.cssdk.access.pvt;

/**
 * Private data encapsulation for CSGroup, not for client use
 */
public class CSGroupData {
    protected String name;
    protected String displayName;
    protected String description;
    /**
     * Stored as given by the caller; no conversion happens here.
     */
    protected int kind;

    public CSGroupData()
    {}
    public CSGroupData(String name)
    {
        this.name  = name;
    }
    public CSGroupData(String name, String displayName, String description, int kind)
    {
        this.name        = name;
        this.displayName = displayName;
        this.description = description;
        this.kind        = kind;
    }
    public String getName()        {return name;}
    public String getDisplayName() {return displayName;}
    public String getDescription() {return description;}
    public int    getKind()        {return kind;}
}
