/*
 * Moves two texts, httproot then pwroot, through the buffer, with 256 given to both getText and
 * putText for each. The constructor starts both as empty strings.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_linkinit_s
{
    public String httproot;
    public String pwroot;

    public sci_linkinit_s()
    {
        httproot = "";
        pwroot = "";
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        httproot = buf.getText(256);
        pwroot = buf.getText(256);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putText(httproot, 256);
        buf.putText(pwroot, 256);
    }
}
