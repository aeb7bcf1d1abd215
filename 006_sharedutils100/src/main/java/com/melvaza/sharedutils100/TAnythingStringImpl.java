/*
 * Wraps a string. Numeric conversions parse it on demand through TAnythingHelper, and export
 * always writes it in quotes.
 */
package com.melvaza.sharedutils100;

import java.io.PrintWriter;

//==========================================================================
// class TAnythingStringImpl
//
//==========================================================================
class TAnythingStringImpl
    implements TAnythingImpl
{
    //----------------------------------------------------------------------
    // ctors / dtor
    //
    //
    //----------------------------------------------------------------------
    TAnythingStringImpl(String fromString)
    {
        fString = fromString;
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
            case kNumber :
            case kString :
                {
                    // For a long, number or string, the other value's printed form must match this
                    // text exactly, case included: "1.0" equals the number 1.0, but "1" does not.
                    return fString.equals(o.toString());
                }
            default :
                {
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
        return new TAnythingStringImpl(fString);
    }

    //----------------------------------------------------------------------
    // GetType
    //
    //
    //----------------------------------------------------------------------
    public int GetType()
    {
        return kString;
    }

    //----------------------------------------------------------------------
    // ToLong
    //
    //
    //----------------------------------------------------------------------
    public long ToLong()
    {
        // "0x10" gives 16, "017" gives 15, and text that does not parse gives 0.
        return TAnythingHelper.StringToLong(fString);
    }

    //----------------------------------------------------------------------
    // ToNumber
    //
    //
    //----------------------------------------------------------------------
    public double ToNumber()
    {
        // Text that does not parse as a double gives 0.0.
        return TAnythingHelper.StringToNumber(fString);
    }

    //----------------------------------------------------------------------
    // toString
    //
    //
    //----------------------------------------------------------------------
    public String toString()
    {
        return fString;
    }

    //----------------------------------------------------------------------
    // InternalExport
    //
    //
    //----------------------------------------------------------------------
    public void InternalExport(PrintWriter out, int level)
    {
        // Passing false turns off the unquoted form, so even a plain word such as abc is written
        // as "abc", with quotes and backslashes escaped.
        TAnythingHelper.ExportString(out, fString, false);
    }

    // data
    private String fString;

}
