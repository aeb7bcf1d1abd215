package com.melvaza.hopi;

/**
 * Holder for a String that a remote call reads or fills in place.
 */
public class StringScalar
{
    /**
     * Null until set; an unset output reads as null.
     */
    public String value;

    public StringScalar()
    {
    }

    public StringScalar(String value)
    {
        this.value = value;
    }
}
