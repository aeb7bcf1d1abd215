/*
 * Pairs an error type with a staging area record and serialises them as one int followed by the
 * nested record, reading them back in the same order into the existing vpathstainfo object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/* ----------  sci_staginginfo_s  ------------------------------------ */
/*       errtype             says if path passed in error or not        */
/*       vpathstainfo        staging info for each vpath                */
/* -------------------------------------------------------------------- */

public class sci_staginginfo_s {
    public int errtype;
    /**
     * Allocated at construction because decode fills this object rather than replacing it.
     */
    public sci_stagingarea_s vpathstainfo = new sci_stagingarea_s();

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        errtype = buf.getInt();
        vpathstainfo.hopiDecode_(ctx, buf);
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        buf.putInt(errtype);
        vpathstainfo.hopiEncode_(ctx, buf);
    }
}
