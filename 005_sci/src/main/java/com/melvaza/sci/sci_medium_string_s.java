/*
 * Moves one string through the buffer as text. Both getText and putText receive 0x100001, one more
 * than kMax, and the constructor starts str empty.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_medium_string_s
{
    public static final int kOpt = 512;
    public static final int kMax = 0x100000;
    public String str;

    public sci_medium_string_s()
    {
        str = "";
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        str = buf.getText(0x100001);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putText(str, 0x100001);
    }
}
