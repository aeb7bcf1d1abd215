/*
 * Wraps a double. Text input is parsed with TAnythingHelper.StringToNumber, and printing,
 * comparison with strings and export all use the Double.toString form.
 */
package com.melvaza.sharedutils100;

import java.io.PrintWriter;

//==========================================================================
// class TAnythingNumberImpl
//
//==========================================================================
class TAnythingNumberImpl
    implements TAnythingImpl
{
    //----------------------------------------------------------------------
    // ctors / dtor
    //
    //
    //----------------------------------------------------------------------
    TAnythingNumberImpl(double fromDouble)
    {
        fNumber = fromDouble;
    }

    TAnythingNumberImpl(String fromString)
    {
        // Text that is not a valid double leaves the value at 0.0.
        fNumber = TAnythingHelper.StringToNumber(fromString);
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
                {
                    // Longs are compared after widening to double, so 3.0 equals the integer 3.
                    return (fNumber == o.ToNumber());
                }
            case kString :
                {
                    // Strings are compared against the Double.toString text, so 1.0 matches "1.0"
                    // but not "1".
                    return toString().equals(o.toString());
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
        return new TAnythingNumberImpl(fNumber);
    }
    //----------------------------------------------------------------------
    // GetType
    //
    //
    //----------------------------------------------------------------------
    public int GetType()
    {
        return kNumber;
    }

    //----------------------------------------------------------------------
    // ToLong
    //
    //
    //----------------------------------------------------------------------
    public long ToLong()
    {
        // Returns the numeric value truncated toward zero: 1.0 gives 1.
        return (long) fNumber;
    }

    //----------------------------------------------------------------------
    //
    // ToNumber
    //
    //
    //----------------------------------------------------------------------
    public double ToNumber()
    {
        return fNumber;
    }

    //----------------------------------------------------------------------
    // toString
    //
    //
    //----------------------------------------------------------------------
    public String toString()
    {
        // Double.toString always includes a fraction or an exponent, for example 3.0 or 1.0E10.
        return TAnythingHelper.NumberToString(fNumber);
    }

    //----------------------------------------------------------------------
    // InternalExport
    //
    //
    //----------------------------------------------------------------------
    public void InternalExport(PrintWriter out, int level)
    {
        // Export writes the same text as toString, unquoted.
        out.print(TAnythingHelper.NumberToString(fNumber));
    }

    // data
    private double fNumber;
}
