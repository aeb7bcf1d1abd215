/*
 * Holds an operation's name, display name, description, category, types value, validity, required
 * and role-based check lists, and kind. Its constructors differ in which of these they fill.
 */
package com.melvaza.cssdk.access.pvt;

/**
 * Private data encapsulation for CSOperation, not for client use
 */
public class CSOperationData
{
  protected String name;
  protected String displayName;
  protected String description;
  protected String category;
  protected int types;
  protected boolean valid;
  protected String[] requiredChecks;
  protected String[] roleBasedChecks;
  protected int kind;

  public CSOperationData()
  {}


  /**
   * Marks the operation valid; the no-argument constructor leaves valid false and everything else
   * null or 0.
   */
  public CSOperationData(String name)
    {
      this.name    = name;
      this.valid   = true;
    }


  public CSOperationData(String name, String displayName, String description, String category, int types, boolean valid,
                         String[] requiredChecks, String[] roleBasedChecks, int kind)
  {
    this.name    = name;
    this.displayName = displayName;
    this.description= description;
    this.category= category;
    this.types    = types;
    this.valid    = valid;
    this.requiredChecks = requiredChecks;
    this.roleBasedChecks = roleBasedChecks;
    this.kind = kind;
  }

  /**
   * Leaves requiredChecks and roleBasedChecks null and kind 0, so their getters return those
   * defaults.
   */
  public CSOperationData(String name, String displayName, String description, String category, int types, boolean valid)
    {
      this.name    = name;
      this.displayName = displayName;
      this.description= description;
      this.category= category;
      this.types    = types;
      this.valid    = valid;
    }

  public String getName()   {return name;}

  public String getDisplayName() {return displayName;}

  public String getDescription() {return description;}

  public String getCategory() {return category;}

  /**
   * Returns the types value passed to the constructor, unchanged.
   */
  public int getTypesMask()
  {return types;}

  public boolean isValid()
  {return valid;}

  public String[] getRequiredChecks() {return requiredChecks;}

  public String[] getRoleBasedChecks() {return roleBasedChecks;}

  public int getKind() {return kind;}
}
