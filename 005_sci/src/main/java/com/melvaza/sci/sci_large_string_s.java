/*
 * Wraps one string that moves through the buffer as text, with Integer.MAX_VALUE passed to both
 * getText and putText. The constructor sets str to an empty string, so a new object has a non-null
 * value before any decode.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_large_string_s
{
    public static final int kOpt = 16384;
    public String str;

    public sci_large_string_s()
    {
        str = "";
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        str = buf.getText(0x7fffffff);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putText(str, 0x7fffffff);
    }
}
