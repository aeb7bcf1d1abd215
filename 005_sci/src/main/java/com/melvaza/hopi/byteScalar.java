package com.melvaza.hopi;

/**
 * Holder for a byte that a remote call reads or fills in place.
 */
public class byteScalar
{
    /**
     * Zero until the call or the implementation sets it.
     */
    public byte value;
}
