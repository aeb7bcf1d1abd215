package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSNameValuePair;

/**
 * An extended attribute of a file: a name and its value.
 */
public class CSExtendedAttribute extends CSNameValuePair
{
    /**Constructor.
     * @param name   name of the attribute
     * @param value  value of the attribute
     */
    public CSExtendedAttribute(String name, String value)
    {
        // CSNameValuePair holds the name and value; this class adds no state of its own.
        super(name, value);
    }
}
