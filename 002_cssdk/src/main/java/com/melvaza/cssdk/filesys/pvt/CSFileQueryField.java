/*
 * Carries one query field as a raw byte array with a separate length and a kind code. Only the
 * protected constructor fills them, and the getters return the stored array itself.
 */
package com.melvaza.cssdk.filesys.pvt;

public class CSFileQueryField
{

    private byte[] fieldValue;
    private int    fieldLength;
    private int    fieldKind;

    public byte[] getFieldValue()
    {
        return fieldValue;
    }

    public int getFieldLength()
    {
        return fieldLength;
    }

    public int getFieldKind()
    {
        return fieldKind;
    }

    public CSFileQueryField()
    {
    }

    protected CSFileQueryField(byte[] fieldValue, int fieldLength,
            int fieldKind)
    {
        this.fieldValue = fieldValue;
        this.fieldLength = fieldLength;
        this.fieldKind = fieldKind;
    }

}
