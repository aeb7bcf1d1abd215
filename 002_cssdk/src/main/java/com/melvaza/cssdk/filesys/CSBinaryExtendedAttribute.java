package com.melvaza.cssdk.filesys;

/**
 * Represents custom binary data associated with the parent object. The parent is one of
 * file, folder, simple file, branch, store, area (like workarea, edition etc). The content
 * of extended attribute must not violate size limit specified by CS Administrator.
 */
 
public class CSBinaryExtendedAttribute {
    private String name;
    /**
     * The array is stored and returned by reference, so changes made by the caller after set or
     * get show up in this object.
     */
    private byte[] value;
    /**
     * Offset is a long while numBytes is an int, so one read covers at most Integer.MAX_VALUE
     * bytes, starting at any position.
     */
    private long offset;
    private int numBytes;
    private boolean truncated;

    public void setName(String s)
    {
        name = s;
    }
    public void setNumBytes(int numbytes)
    {
        numBytes = numbytes;
    }
    public void setOffset(long newOffset)
    {
        offset = newOffset;
    }
    public void setValue(byte[] v)
    {
        value = v;
    }
    public CSBinaryExtendedAttribute()
    {
    }

    public CSBinaryExtendedAttribute(String name, byte[] value, long off, int numBytes, boolean bTruncated)
    {
        this.name = name;
        this.value = value;
        this.offset = off;
        this.numBytes = numBytes;
        truncated = bTruncated;
    }

    /**
     * Retrieves the binary extended attribute name.
     *
     * @return String containing the name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Retrieves the binary extended attribute value.
     *
     * @return byte[] containing the value.
     */
    public byte[] getValue()
    {
        return value;
    }

    /**
     * Retrieves the offset into value at which this attribute should be read.
     *
     * @return long offset at which to start reading.
     */
    public long getOffset()
    {
        return offset;
    }

    /**
     * Retrieves the number of bytes of the value to be read.
     *
     * @return numbytes How many bytes to read.
     * If this is passed back after a modify of an existing attribute,
     * and truncated is set to true then value has grown.  The value of numbytes indicates
     * how big the new value for this attribute now is in the server.
     */
    public int getNumBytes()
    {
        // After a modify that reports truncated, this is the attribute's new size on the server,
        // not the number of bytes sent.
        return numBytes;
    }

    /**
     * isTruncated will always be false on a get Binary Custom Attribute (i.e. reading
     * an existing custom binary attribute.
     * On a modify Binary Custom Attribute (i.e. modifying an existing custom binary
     * attribute.It will be set to true if the extended attribute value's size has exceeded the
     * maximum size limit. In this case only bytes upto the maximum size limit get stored.
     */
    public boolean isTruncated()
    {
        return truncated;
    }

    /**
     * setTruncated may be used in conjunction with getNumBytes() to determine if an
     * extended attribute got truncated.
     *
     * @param set  should be set to true if has been truncated.
     */
    public void setTruncated(boolean set)
    {
        truncated = set;
    }
}
