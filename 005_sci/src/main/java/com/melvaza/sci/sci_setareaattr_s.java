package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/* ----------  sci_setareaattr_s  ------------------------------------ */
/*   owner                   owner of area */
/*   group                   group the area belongs to */
/*   label                   label for the given area */
/*   ownerperm               owner permissions for the area */
/*   groupperm               group permission of area */
/*   worldperm               world permission of area */
/* -------------------------------------------------------------------- */

public class sci_setareaattr_s {
    /**
     * Field order here is the wire order used by both methods.
     */
    public sci_user_id_s owner = new sci_user_id_s();
    public sci_group_id_s group = new sci_group_id_s();
    public String label = "";
    public int ownerperm;
    public int groupperm;
    public int worldperm;

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        owner.hopiDecode_(ctx, buf);
        group.hopiDecode_(ctx, buf);
        // The label is read with a limit of 512 and written with the same limit; the two must
        // match.
        label = buf.getText(512);
        ownerperm = buf.getInt();
        groupperm = buf.getInt();
        worldperm = buf.getInt();
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        owner.hopiEncode_(ctx, buf);
        group.hopiEncode_(ctx, buf);
        // Uses the same 512 limit as decode.
        buf.putText(label,
                    512);
        buf.putInt(ownerperm);
        buf.putInt(groupperm);
        buf.putInt(worldperm);
    }
}
