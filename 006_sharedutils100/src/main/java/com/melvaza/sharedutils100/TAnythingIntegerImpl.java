/*
 * Holds a long together with the radix it was written in, so the value converts and exports in
 * that same notation. For example, built from "0x1F" it stores 31 with base 16 and prints 0x1f.
 * Parsing goes through TAnythingHelper.StringToBase and StringToLong, and printing goes through
 * LongToString.
 */
package com.melvaza.sharedutils100;

import java.io.PrintWriter;

//==========================================================================
// class TAnythingIntegerImpl
//
//==========================================================================
class TAnythingIntegerImpl
    implements TAnythingImpl
{
    //----------------------------------------------------------------------
    // ctors / dtor
    //
    //
    //----------------------------------------------------------------------
    TAnythingIntegerImpl(long fromLong, int fromBase)
    {
        fBase = fromBase;
        fLong = fromLong;
    }

    TAnythingIntegerImpl(String fromString)
    {
        // Base and value are parsed separately from the same text, so text that fails to parse
        // still gets a base but its value is 0.
        fBase = TAnythingHelper.StringToBase(fromString);
        fLong = TAnythingHelper.StringToLong(fromString);
    }

    //----------------------------------------------------------------------
    // equals
    //
    //
    //----------------------------------------------------------------------
    public boolean equals(TAnythingImpl o)
    {
        switch (o.GetType())
        {
            case kLong :
                {
                    // Two longs compare by value only, regardless of base, so 0x10 equals 16.
                    return (fLong == o.ToLong());
                }
            case kNumber :
                {
                    // Against a double the long is widened first, so 2 equals 2.0.
                    return (ToNumber() == o.ToNumber());
                }
            case kString :
                {
                    // Against a string the printed form must match exactly: 16 in base 10 equals
                    // "16", but 16 held in base 16 prints as 0x10 and does not.
                    return toString().equals(o.toString());
                }
            default :
                {
                    // Arrays and any other type never compare equal.
                    return false;
                }
        }
    }

    //----------------------------------------------------------------------
    // clone
    //
    //
    //----------------------------------------------------------------------
    public Object clone()
    {
        return new TAnythingIntegerImpl(fLong, fBase);
    }

    //----------------------------------------------------------------------
    // GetType
    //
    //
    //----------------------------------------------------------------------
    public int GetType()
    {
        return kLong;
    }

    //----------------------------------------------------------------------
    // ToLong
    //
    //
    //----------------------------------------------------------------------
    public long ToLong()
    {
        return fLong;
    }

    //----------------------------------------------------------------------
    // ToNumber
    //
    //
    //----------------------------------------------------------------------
    public double ToNumber()
    {
        return (double) fLong;
    }

    //----------------------------------------------------------------------
    // toString
    //
    //
    //----------------------------------------------------------------------
    public String toString()
    {
        String s = TAnythingHelper.LongToString(fLong, fBase);
        return s;
    }

    //----------------------------------------------------------------------
    // InternalExport
    //
    //
    //----------------------------------------------------------------------
    public void InternalExport(PrintWriter out, int level)
    {
        // output the number
        String s = TAnythingHelper.LongToString(fLong, fBase);
        out.print(s);
    }

    // data
    private int fBase = -1;
    private long fLong;
}
