package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/* ----------  sci_stagingarea_s  ------------------------------------ */
/*   vers                    version number for the inarea structure   */
/*   cid                     class identifier                          */
/*   objid                   inarea object id                          */
/*   crdate                  creation date                             */
/*   owner                   inarea owner                              */
/*   group                   group the area belongs to                 */
/*   label                   label for the given area                  */
/*   moddate                 the time modified                         */
/*   modified                this is a flag that indicates whether the */
/*                           inarea is open for modification or not    */
/*   busy                    this is a flag that indicates whether the */
/*                           inarea is busy or not                     */
/*   isreadable              this is a flag that indicates whether the */
/*                           files in the inarea are readable or not   */
/*   spare1                  spare 1                                   */
/*   rootdir                 inarea root directory id                  */
/*   spare2                  spare 2                                   */
/*   spare3                  spare 3                                   */
/* -------------------------------------------------------------------- */

public class sci_stagingarea_s {
    /**
     * Fields are read and written in this declared order, which is also the wire order.
     */
    public long vers;
    public int cid;
    public sci_objid_s objid = new sci_objid_s();
    public int crdate;
    /**
     * creator, name, branch and spare4 travel on the wire even though the header does not list
     * them.
     */
    public sci_user_id_s creator = new sci_user_id_s();
    public sci_user_id_s owner = new sci_user_id_s();
    public sci_group_id_s group = new sci_group_id_s();
    public String name = "";
    public String label = "";
    public int moddate;
    public int modified;
    public int busy;
    public int isreadable;
    public long spare1;
    public sci_objid_s rootdir = new sci_objid_s();
    public sci_objid_s branch = new sci_objid_s();
    public long spare2[] = new long[4];
    public long spare3[] = new long[4];
    public long spare4[] = new long[4];

    /**
     * Every step mirrors hopiEncode_ in order; adding a field means changing both methods at the
     * same place.
     */
    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        vers = buf.getUint();
        cid = buf.getInt();
        objid.hopiDecode_(ctx, buf);
        crdate = buf.getInt();
        creator.hopiDecode_(ctx, buf);
        owner.hopiDecode_(ctx, buf);
        group.hopiDecode_(ctx, buf);
        // name has a limit of 256 and label a limit of 512, and both methods use the same values.
        name = buf.getText(256);
        label = buf.getText(512);
        moddate = buf.getInt();
        modified = buf.getInt();
        busy = buf.getInt();
        isreadable = buf.getInt();
        spare1 = buf.getUint();
        rootdir.hopiDecode_(ctx, buf);
        branch.hopiDecode_(ctx, buf);
        // Each spare block is always 4 unsigned values; a missing or resized array is rebuilt
        // before the read.
        if (spare2 == null || spare2.length != 4)
            spare2 = new long[4];
        buf.getUintArray(spare2,
                         4);
        if (spare3 == null || spare3.length != 4)
            spare3 = new long[4];
        buf.getUintArray(spare3,
                         4);
        if (spare4 == null || spare4.length != 4)
            spare4 = new long[4];
        buf.getUintArray(spare4,
                         4);
    }

    /**
     * Writes fields in the same order decode reads them.
     */
    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        buf.putUint(vers);
        buf.putInt(cid);
        objid.hopiEncode_(ctx, buf);
        buf.putInt(crdate);
        creator.hopiEncode_(ctx, buf);
        owner.hopiEncode_(ctx, buf);
        group.hopiEncode_(ctx, buf);
        buf.putText(name,
                    256);
        buf.putText(label,
                    512);
        buf.putInt(moddate);
        buf.putInt(modified);
        buf.putInt(busy);
        buf.putInt(isreadable);
        buf.putUint(spare1);
        rootdir.hopiEncode_(ctx, buf);
        branch.hopiEncode_(ctx, buf);
        // Each spare block is written as exactly 4 values.
        buf.putUintArray(spare2, 4, 4);
        buf.putUintArray(spare3, 4, 4);
        buf.putUintArray(spare4, 4, 4);
    }
}
