/*
 * Carries a vpath count followed by a fixed table of 25 staging info entries, each an error type
 * plus a staging area record. Decode and encode always move all 25 entries, so vpath_count does
 * not change how much is read or written.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/* ----------  sci_staginginfo_batch_s  ------------------------------ */
/*       vpath_count         total no of vpaths mapped to/from          */
/*       staginginfo         list of sci_staginginfo structs            */
/* -------------------------------------------------------------------- */

public class sci_staginginfo_batch_s {
    public int vpath_count;
    public sci_staginginfo_s staginginfo[] = new sci_staginginfo_s[25];

    public
    sci_staginginfo_batch_s() {
        // Every slot is filled so encode on a new object meets no null element.
        for (int i=0; i<25; i++)
            staginginfo[i] = new sci_staginginfo_s();
    }

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        vpath_count = buf.getInt();
        // The table is replaced only when missing or not exactly 25 long; otherwise the existing
        // entries are decoded in place.
        if (staginginfo == null || staginginfo.length != 25)
        {
            staginginfo = new sci_staginginfo_s[25];
            for (int i=0; i<25; i++)
                staginginfo[i] = new sci_staginginfo_s();
        }
        for (int i=0; i<25; i++)
            staginginfo[i].hopiDecode_(ctx, buf);
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        // Written before the length check, so a short array fails after this count is already in
        // buf.
        buf.putInt(vpath_count);
        /* array.length tells how much
           memory exists */
        if (staginginfo.length < 25)
            throw new HopiException(5000087);
        for (int i=0; i<25; i++)
            staginginfo[i].hopiEncode_(ctx, buf);
    }
}
