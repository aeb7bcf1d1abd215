package com.melvaza.cssdk.access.pvt;

/**
 * Private data encapsulation for CSPermissionEntry, not for client use
 */
public class CSPermissionEntryData
{
    /**
     * All fields may be null or zero when the no-argument constructor is used and the setters are
     * not called.
     */
    private String  principalName;
    private String  role;
    private int     kind;
    private boolean group;

    public CSPermissionEntryData()
          {}
    /**
     * Constructor for CSPermissionEntry
     * @param principalName name of user/group
     * @param  role name of role
     * @param  kind kind of user
     * @param  group whether the principal is a group
     */
    public CSPermissionEntryData(String principalName, String role, int kind, boolean group)
    {
        this.principalName = principalName;
        this.role          = role;
        this.kind          = kind;
        this.group         = group;
    }

    /**
     * Provides the name of the user/group
     * @return user/group name
     */
    public String getPrincipalName()
    {
        return principalName;
    }

    /**
     * Provides the name of the role
     * @return role name
     */
    public String getRole()
    {
        return role;
    }

    /**
     * Provides the kind of the user
     * @return kind
     */
    public int getKind()
    {
        return kind;
    }
    /**
     * True means the principal name refers to a group rather than a user.
     */
    public boolean isGroup()
    {
        return group;
    }
    public void setGroup(boolean group)
    {
        this.group = group;
    }
    public void setKind(int kind)
    {
        this.kind = kind;
    }

    public void setPrincipalName(String principalName)
    {
        this.principalName = principalName;
    }

    public void setRole(String role)
        {
            this.role = role;
        }
}
