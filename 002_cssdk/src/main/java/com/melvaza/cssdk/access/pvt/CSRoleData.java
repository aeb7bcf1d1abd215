/*
 * Holds a role's name, display name, description, its workflow and workarea permission-override
 * flags, locking model and validity flag.
 */
package com.melvaza.cssdk.access.pvt;

/**
 * Private data encapsulation for CSRole, not for client use
 */
public class CSRoleData
{
  protected String name;
  protected String displayName;
  protected String description;
  protected boolean overrideWorkflowPermissions;
  protected boolean overrideWorkareaPermissions;
  protected int lockingModel;
  protected boolean valid;

  public CSRoleData()
  {}


  /**
   * Marks the role valid and leaves the flags false, locking model 0 and other strings null; the
   * no-argument constructor also leaves valid false.
   */
  public CSRoleData(String name)
    {
      this.name  = name;
      this.valid = true;
    }
  /**
   * Sets every field from its arguments, including validity, so a role built here can be marked
   * invalid.
   */
  public CSRoleData(String name, String displayName, String description, boolean overrideWorkflowPermissions, boolean overrideWorkareaPermissions, int lockingModel, boolean valid)
    {
      this.name  = name;
      this.displayName = displayName;
      this.description = description;
      this.overrideWorkflowPermissions = overrideWorkflowPermissions;
      this.overrideWorkareaPermissions = overrideWorkareaPermissions;
      this.lockingModel = lockingModel;
      this.valid = valid;
    }
  public String getName()
    {return name;}
  public String getDisplayName()
    {return displayName;}
  public String getDescription()
    {return description;}
  public boolean isOverrideWorkflowPermissions()
    {return overrideWorkflowPermissions;}
  public boolean isOverrideWorkareaPermissions()
    {return overrideWorkareaPermissions;}
  public int getLockingModel()
    {return lockingModel;}
  public boolean isValid()
    {return valid;}
}
