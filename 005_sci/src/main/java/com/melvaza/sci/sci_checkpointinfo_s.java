package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_checkpointinfo_s
{
    /* version number (number of modifications to the object)      */
    public long         vers;

    /* cache id of the object                                      */
    public int          cid;

    /* object identifier of the corresponding version control      */
    /* object (file, metadata or metafile)                         */
    public sci_objid_s  fse = new sci_objid_s();

    /* checkpoint date in time_t format                            */
    public int          when;

    /* object identifier of the branch                             */
    public sci_objid_s  branch = new sci_objid_s();

    /* object identifier of the workarea                           */
    public sci_objid_s  workarea = new sci_objid_s();

    /* user who created the checkpoint                             */
    public sci_user_id_s creator = new sci_user_id_s();

    /* user who checked out the object                             */
    public sci_user_id_s user = new sci_user_id_s();

    /* user role id                                                */
    public int          roleid;

    /* optional comment written at checkin time                    */
    public String       comment = "";

    /* information about the operation performed on checkpoint     */
    public String       history = "";

    /* Reserved for future use                                     */
    public long[]       spare1 = new long[4];
    public long[]       spare2 = new long[4];
    public long[]       spare3 = new long[4];
    public long[]       spare4 = new long[4];

    /**
     * Reads fields in the same order hopiEncode_ writes them, nested records included; a mismatch
     * shifts every later field.
     */
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       // The version is read as unsigned into a long, so values above the int maximum stay
       // positive.
       vers = buf.getUint();
       cid = buf.getInt();
       fse.hopiDecode_(context, buf);
       when = buf.getInt();
       branch.hopiDecode_(context, buf);
       workarea.hopiDecode_(context, buf);
       creator.hopiDecode_(context, buf);
       user.hopiDecode_(context, buf);
       roleid = buf.getInt();
       // Comment and history each use a limit of 1024, matching the encoder.
       comment = (String)buf.getText(1024);
       history = (String)buf.getText(1024);
       // Array spare1
       if ( spare1 == null || spare1.length != 4 ) {
           // Replaces a missing or wrongly sized spare array so that exactly four unsigned values
           // can be read into it.
           spare1 = new long[4];
       }
       buf.getUintArray(spare1, 4);
       // Array spare2
       if ( spare2 == null || spare2.length != 4 ) {
           spare2 = new long[4];
       }
       buf.getUintArray(spare2, 4);
       // Array spare3
       if ( spare3 == null || spare3.length != 4 ) {
           spare3 = new long[4];
       }
       buf.getUintArray(spare3, 4);
       // Array spare4
       if ( spare4 == null || spare4.length != 4 ) {
           spare4 = new long[4];
       }
       buf.getUintArray(spare4, 4);
    } // hopiDecode_()

    /**
     * Mirror of hopiDecode_; the order of the writes defines the wire layout.
     */
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       // Written as unsigned, which pairs with getUint on decode.
       buf.putUint(vers);
       buf.putInt(cid);
       fse.hopiEncode_(context, buf);
       buf.putInt(when);
       branch.hopiEncode_(context, buf);
       workarea.hopiEncode_(context, buf);
       creator.hopiEncode_(context, buf);
       user.hopiEncode_(context, buf);
       buf.putInt(roleid);
       buf.putText(comment, 1024);
       buf.putText(history, 1024);
       // Each spare array is written as four unsigned values; the array must hold at least four
       // entries.
       buf.putUintArray(spare1, 4, 4);
       buf.putUintArray(spare2, 4, 4);
       buf.putUintArray(spare3, 4, 4);
       buf.putUintArray(spare4, 4, 4);
    } // hopiEncode_()
};
