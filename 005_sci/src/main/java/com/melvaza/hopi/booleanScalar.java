package com.melvaza.hopi;

/**
 * Holder for a boolean that a remote call reads or fills in place.
 */
public class booleanScalar
{
    /**
     * False until the call or the implementation sets it.
     */
    public boolean value;
}
