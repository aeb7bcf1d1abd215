package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/* ----------  sci_sortedfse_s  -------------------------------------- */
/*   fse                     file system entity */
/*   revisionnumber          revision number of the file */
/*   revisionbranch          revision branch of the file */
/*   eakeysfound             revision of the EA associated with the FSE*/
/*   canmodify               indicates whether file is modifiable or not*/
/*   canlock                 indicates whether file is lockable or not */
/*   canedit                 indicates whether file is editable or not */
/*   fseownername            file owner name */
/*   fsegroupname            file group name */
/*   tagWAname               tag/workarea */
/* -------------------------------------------------------------------- */

public class sci_sortedfse_s {
    /**
     * Field order is the wire order for both methods.
     */
    public sci__fse_s fse = new sci__fse_s();
    public long revisionnumber;
    public sci_objid_s revisionbranch = new sci_objid_s();
    public long eakeysfound;
    public int canmodify;
    public int canlock;
    public int canedit;
    public String fseownername = "";
    public String fsegroupname = "";
    public String tagWAname = "";

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        fse.hopiDecode_(ctx, buf);
        revisionnumber = buf.getUint();
        revisionbranch.hopiDecode_(ctx, buf);
        eakeysfound = buf.getUint();
        canmodify = buf.getInt();
        canlock = buf.getInt();
        canedit = buf.getInt();
        // The text limits are 40, 120 and 256 for the three names; decode and encode must use the
        // same limit for each field.
        fseownername = buf.getText(40);
        fsegroupname = buf.getText(120);
        tagWAname = buf.getText(256);
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        fse.hopiEncode_(ctx, buf);
        buf.putUint(revisionnumber);
        revisionbranch.hopiEncode_(ctx, buf);
        buf.putUint(eakeysfound);
        buf.putInt(canmodify);
        buf.putInt(canlock);
        buf.putInt(canedit);
        // Same limit of 40 as decode.
        buf.putText(fseownername,
                    40);
        // Same limit of 120 as decode.
        buf.putText(fsegroupname,
                    120);
        // Same limit of 256 as decode.
        buf.putText(tagWAname,
                    256);
    }
}
