package com.melvaza.hopi;

/**
 * Holder for a long that a remote call reads or fills in place.
 */
public class longScalar
{
    /**
     * Zero until the call or the implementation sets it.
     */
    public long value;
}
