/*
 * Holds the attributes to set on a file system entity (owner, group, two modification times and
 * three permission words) and serialises them in declaration order. Owner and group use their own
 * codecs, and the remaining five fields go out as ints.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/* ----------  sci_setfseattr_s  ------------------------------------ */
/*   owner                   FSE owner */
/*   group                   FSE group */
/*   ownerperm               owner permissions for the file */
/*   groupperm               group permission of file */
/*   worldperm               world permission of file */
/* -------------------------------------------------------------------- */

public class sci_setfseattr_s {
    /**
     * Created eagerly because decode writes into these objects rather than replacing them.
     */
    public sci_user_id_s owner = new sci_user_id_s();
    public sci_group_id_s group = new sci_group_id_s();
    /**
     * modtime and attrmodtime sit between group and the permission words in the byte order, so
     * decode and encode must change together when a field is added.
     */
    public int modtime;
    public int attrmodtime;
    public int ownerperm;
    public int groupperm;
    public int worldperm;

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        owner.hopiDecode_(ctx, buf);
        group.hopiDecode_(ctx, buf);
        modtime = buf.getInt();
        attrmodtime = buf.getInt();
        ownerperm = buf.getInt();
        groupperm = buf.getInt();
        worldperm = buf.getInt();
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        owner.hopiEncode_(ctx, buf);
        group.hopiEncode_(ctx, buf);
        buf.putInt(modtime);
        buf.putInt(attrmodtime);
        buf.putInt(ownerperm);
        buf.putInt(groupperm);
        buf.putInt(worldperm);
    }
}
