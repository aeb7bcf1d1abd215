/*
 * Pairs a user string with an expiration value and writes them in the order user then expiration;
 * decode reads the same order back into the existing user object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_session_string_info_s {
    public sci_small_string_s user = new sci_small_string_s();
    public int expiration;

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        user.hopiDecode_(ctx, buf);
        expiration = buf.getInt();
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        user.hopiEncode_(ctx, buf);
        buf.putInt(expiration);
    }
}
