package com.melvaza.cssdk.common;

/**
 * Contains a (String, String) pair representing a name
 * and an associated value.
 */
public class CSNameValuePair
{
    /**
     * Fields are public and mutable as well as settable, so changing name after insertion into a
     * hashed set breaks lookup.
     */
    public String name;
    public String value;

    public void setName(String n) {name = n;}
    public void setValue(String v) {value = v;}

    /**Constructor.
     * @param inName   name of pair
     * @param inValue  value of the pair
     */
    public CSNameValuePair(String inName, String inValue)
    {
        name = inName;
        value = inValue;
    }

    /**Get the name of the pair.
     * @return the name of the pair
     */
    public String getName()
    {
        return name;
    }

    /**Get the value of the pair.
     * @return the value for the pair
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Constructs an empty CSNameValue.
     */
    public CSNameValuePair()
    {
    }

    /** Redefines the hashcode to reflect equivalence of objects.
     * @return hash code
     */
    public int hashCode()
    {
        // A null name, as left by the no-arg constructor, makes this throw NullPointerException.
        return getName().hashCode();
    }
    /** Redefines equals to reflect object equality, including case.
     * @param other Object to compare with
     * @return true if equal
     */
    public boolean equals(Object other)
    {
        if (!(other instanceof CSNameValuePair)) {
            return false;
        }
        CSNameValuePair otherNV = (CSNameValuePair) other;
        // Names are compared case-sensitively, and a null name on this side throws.
        if (!getName().equals(otherNV.getName())) {
            return false;
        }
        // Null values are handled explicitly: two pairs with the same name and both values null
        // are equal.
        if (getValue() == null) {
            return otherNV.getValue() == null;
        }
        return getValue().equals(otherNV.getValue());
    }

    /**
     * Prints info about a CSNameValuePair in a consistent output label
     * format. This is not intended for use by clients but may be used for debugging 
     * purposes.
     * @return representative string
     */
    public String toString()
    {
        return "com.melvaza.cssdk.common.CSNameValuePair { name=\"" + getName() + '\"' +
                ", value=\"" + getValue() + "\"}";
    }

}
