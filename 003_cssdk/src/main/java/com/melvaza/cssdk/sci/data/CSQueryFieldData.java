package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.common.pvt.CSQueryField;

/**
 * Public subclass that passes the raw field bytes, their size, type, id and name to CSQueryField.
 */
public class CSQueryFieldData extends CSQueryField
{
    /**
     * @param dataVal - field data of array of byte 
     * @param dataSize - field size (Number of Bytes)
     * @param fieldName - field name
     */
    public CSQueryFieldData(byte[] dataVal, int dataSize, int fieldType, int fieldId, String fieldName)
    {
	      super(dataVal, dataSize, fieldType, fieldId, fieldName);
	      
    }
}
