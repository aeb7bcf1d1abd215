package com.melvaza.hopi;

/**
 * Holder for a int that a remote call reads or fills in place.
 */
public class intScalar
{
    /**
     * As a formal's return holder it stays 0 for void functions.
     */
    public int value;

    public intScalar()
    {
    }

    public intScalar(int value)
    {
        this.value = value;
    }
}
