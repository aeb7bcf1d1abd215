package com.melvaza.hopi;

/**
 * Holder for an int array that a remote call fills; the call sizes the array to the count it
 * reads.
 */
public class intVarray
{
    /**
     * Null until an array is assigned; its length is the element count.
     */
    public int[] value;
}
