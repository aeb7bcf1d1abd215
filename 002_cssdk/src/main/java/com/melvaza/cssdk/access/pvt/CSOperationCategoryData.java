/*
 * Holds an operation category's name, display name, description, kind and the names of the
 * operations it groups. The array reference is stored and returned as given. The no-argument
 * constructor leaves every field null or 0.
 */
package com.melvaza.cssdk.access.pvt;

public class CSOperationCategoryData
{
  protected String name;
  protected String displayName;
  protected String description;
  protected String[] operations;
  protected int kind;


  public CSOperationCategoryData()
  {}


  public CSOperationCategoryData(String name, String displayName, String description, String[] operations, int kind)
    {
      this.name    = name;
      this.displayName = displayName;
      this.description  = description;
      this.operations  = operations;
      this.kind  = kind;
    }

  public String getName()   {return name;}

  public String getDisplayName() {return displayName;}

  public String getDescription() {return description;}

  public String[] getOperations() {return operations;}

  public int getKind() {return kind;}
}
