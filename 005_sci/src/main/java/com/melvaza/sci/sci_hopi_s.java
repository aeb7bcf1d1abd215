/*
 * Only cookie passes through the buffer; context and profdata are never encoded or decoded, so
 * they stay local to the object. The constructor gives each new instance its own HopiContext,
 * which the context parameter of decode and encode hides.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_hopi_s
{
    public HopiContext context;
    public long profdata;
    public String cookie;

    public sci_hopi_s()
    {
        context = new HopiContext();
        cookie = "";
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        // Integer.MAX_VALUE is passed to getText here, just as encode passes it to putText.
        cookie = buf.getText(0x7fffffff);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putText(cookie, 0x7fffffff);
    }
}
