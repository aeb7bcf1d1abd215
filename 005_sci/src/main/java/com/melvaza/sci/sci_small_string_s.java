/*
 * Wraps one string that is read and written with the bound kMax+1, that is 16*1024+1 = 16385. str
 * starts empty, so encode works on a fresh object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_small_string_s {
    public static final int kOpt = 64;
    public static final int kMax = 16*1024;

    public String str = "";

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        str = buf.getText(kMax+1);
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        buf.putText(str, kMax+1);
    }
}
