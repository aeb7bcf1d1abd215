/*
 * Moves a fixed block of 1024 ints through the buffer. Decode replaces data with a new
 * 1024-element array when data is null or any other length, then fills it through getIntArray.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_int4buff_s
{
    public int data[];

    public sci_int4buff_s()
    {
        data = new int[1024];
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        if(data == null || data.length != 1024)
            data = new int[1024];
        buf.getIntArray(data, 1024);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        // Encode passes data with 1024 for both size arguments, matching the fixed length that
        // decode reads.
        buf.putIntArray(data, 1024, 1024);
    }
}
