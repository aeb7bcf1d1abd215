/*
 * Maps a diverter record onto a HopiBuffer field by field. The fields go in this order: vers, cid,
 * objid, crdate, creator, owner, group, a name text with length argument 256, nextobj, and four
 * reserved arrays of four unsigned values each. Nested ids delegate to their own hopiDecode_ and
 * hopiEncode_. Decode and encode follow one sequence, so any field added or moved must change both
 * methods the same way.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_diverter_s
{
    /**
     * Kept in a long because it goes through getUint and putUint as an unsigned value.
     */
    public long         vers;
    public int          cid;
    public sci_objid_s  objid = new sci_objid_s();
    public int          crdate;
    public sci_user_id_s creator = new sci_user_id_s();
    public sci_user_id_s owner = new sci_user_id_s();
    public sci_group_id_s group = new sci_group_id_s();
    public String       name = "";
    public sci_objid_s  nextobj = new sci_objid_s();
    public long[]       spare1 = new long[4];
    public long[]       spare2 = new long[4];
    public long[]       spare3 = new long[4];
    public long[]       spare4 = new long[4];

    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       vers = buf.getUint();
       cid = buf.getInt();
       objid.hopiDecode_(context, buf);
       crdate = buf.getInt();
       creator.hopiDecode_(context, buf);
       owner.hopiDecode_(context, buf);
       group.hopiDecode_(context, buf);
       name = (String)buf.getText(256);
       nextobj.hopiDecode_(context, buf);
       // Array spare1
       if ( spare1 == null || spare1.length != 4 ) {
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

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putUint(vers);
       buf.putInt(cid);
       objid.hopiEncode_(context, buf);
       buf.putInt(crdate);
       creator.hopiEncode_(context, buf);
       owner.hopiEncode_(context, buf);
       group.hopiEncode_(context, buf);
       buf.putText(name, 256);
       nextobj.hopiEncode_(context, buf);
       // Unlike decode, encode does not resize the spare arrays first, so they reach putUintArray
       // exactly as the fields hold them.
       buf.putUintArray(spare1, 4, 4);
       buf.putUintArray(spare2, 4, 4);
       buf.putUintArray(spare3, 4, 4);
       buf.putUintArray(spare4, 4, 4);
    } // hopiEncode_()

};
