package com.melvaza.cssdk.common.pvt;

/**
 *  This class represents a single field from a record returned by a query.
 *  The value of the field as well as its name (labeled "key" in this class)
 *  and type is returned.
 */

public class CSQueryField
{
    
     
        /**
         * Stays null when the no-argument constructor is used, and getFieldValue then returns
         * null.
         */
        private byte[] fieldValue = null;
        /**
         * Stored separately from the array and never checked against fieldValue.length, so the two
         * can disagree.
         */
        private int fieldLength;
        private int fieldKind;
        private int infoType;
        private String fieldKey;
          
     /**
     *Returns field value as a byte array.
     *@return The field value as an array of bytes.
     */
        public byte[] getFieldValue()
	{
            return fieldValue;
        }
    
    /**Returns the length of the field value byte array
    */
    public int getFieldLength()
    {
	
        return fieldLength;
    }
    /**Returns an integer representing the kind of field.
    */
    public int getFieldKind()
    {
	
        return fieldKind;
    }
    /**
    *Returns an integer representing the field type. 
    */
    public int getInfoType()
    {
	
        return infoType;
    }
    /**
    *The name of the field.
    */
    public String getFieldKey()
    {
	
        return fieldKey;
    }
     
    public CSQueryField()
    {
    	super();
    }
    
    public CSQueryField(
    	byte[] fieldValue, 
    	int fieldLength, 
    	int fieldKind,
    	int infoType,
    	String fieldKey
    )
    {
    	super();
		// The caller's array is kept, not copied, so later changes to it are visible through
		// getFieldValue.
		this.fieldValue = fieldValue;
		this.fieldLength = fieldLength;
		this.fieldKind = fieldKind;
		this.infoType = infoType;
		this.fieldKey = fieldKey;
	}
}
