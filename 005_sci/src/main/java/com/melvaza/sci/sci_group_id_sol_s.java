/*
 * Carries one int, gid, which decode reads and encode writes as a single int on the buffer;
 * neither method uses the context argument.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_group_id_sol_s
{
    public int gid;

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        gid = buf.getInt();
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putInt(gid);
    }
}
