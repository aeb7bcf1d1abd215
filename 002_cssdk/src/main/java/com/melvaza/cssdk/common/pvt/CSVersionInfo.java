/*
 * Holds a major, minor and patch number for CSVersion. The constructor sets all three once, with
 * no check on range or sign, and nothing shown changes them afterward.
 */
package com.melvaza.cssdk.common.pvt;

import com.melvaza.cssdk.common.CSVersion;

/**
 * A version number made of major, minor and patch numbers.
 */
public class CSVersionInfo implements CSVersion
{
    private int majorNumber;
    private int minorNumber;
    private int patchNumber;

    public CSVersionInfo(int majorNumber, int minorNumber, int patchNumber)
    {
        this.majorNumber = majorNumber;
        this.minorNumber = minorNumber;
        this.patchNumber = patchNumber;
    }

    public int getMajorNumber()
    {
        return majorNumber;
    }

    public int getMinorNumber()
    {
        return minorNumber;
    }

    public int getPatchNumber()
    {
        return patchNumber;
    }
}
