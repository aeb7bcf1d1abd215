/*
 * Carries two ints, hi then lo, which are read and written in that order as two separate ints;
 * this class never combines them into a single value.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_largeint_s
{
    public int hi;
    public int lo;

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        hi = buf.getInt();
        lo = buf.getInt();
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putInt(hi);
        buf.putInt(lo);
    }
}
