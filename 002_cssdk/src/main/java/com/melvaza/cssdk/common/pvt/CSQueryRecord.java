package com.melvaza.cssdk.common.pvt;

/**
 *  This class represents a single record in the result of a query
 *  on objects.    
*/

public class CSQueryRecord
{
     /**
     *The attributes of this record
     */
    protected CSQueryField[] fields=null;
    
    /**
     *  Returns an array containing all the fields contained in a record.
     *  @return the array containing the fields.
     */
    public CSQueryField[] getFields()
    {
        // Returns the internal array itself; changes made by the caller modify this record.
        return fields;
    }
    /**
     *  Constructor for CSQueryRecord
     */
   public CSQueryRecord()
   {
   	super();
   }
   
   public CSQueryRecord(CSQueryField[] fields)
   {
   		super();
   		// The array is stored by reference and may be null.
   		this.fields = fields;
   }
}
