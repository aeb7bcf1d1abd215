/*
 * Mirrors an edition record in a HopiBuffer. It carries identity and ownership fields, name and
 * label texts, four status ints, and object-id links to rootdir, nextedition, prevedition and
 * branch. It also holds an unsigned sequence number and reserved unsigned arrays. The fields are
 * declared in the same order that both methods read and write them, with spare arrays placed
 * between real fields. Any reordering therefore shifts every later value on the wire.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_edition_s
{
    /**
     * Unsigned on the wire, so it is kept in a long; sequenceno is handled the same way.
     */
    public long         vers;
    public int          cid;
    public sci_objid_s  objid = new sci_objid_s();
    public int          crdate;
    public sci_user_id_s creator = new sci_user_id_s();
    public sci_user_id_s owner = new sci_user_id_s();
    public sci_group_id_s group = new sci_group_id_s();
    public String       name = "";
    public String       label = "";
    /**
     * spare0 has two slots, unlike the four-slot spare2 to spare4, and it sits between label and
     * busy in the layout.
     */
    public long[]       spare0 = new long[2];
    public int          busy;
    public int          compressed;
    public int          isreadable;
    public int          publishdate;
    public sci_objid_s  rootdir = new sci_objid_s();
    public sci_objid_s  nextedition = new sci_objid_s();
    public sci_objid_s  prevedition = new sci_objid_s();
    public sci_objid_s  branch = new sci_objid_s();
    public long[]       spare2 = new long[4];
    public long         sequenceno;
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
       label = (String)buf.getText(512);
       // Array spare0
       if ( spare0 == null || spare0.length != 2 ) {
           spare0 = new long[2];
       }
       buf.getUintArray(spare0, 2);
       busy = buf.getInt();
       compressed = buf.getInt();
       isreadable = buf.getInt();
       publishdate = buf.getInt();
       rootdir.hopiDecode_(context, buf);
       nextedition.hopiDecode_(context, buf);
       prevedition.hopiDecode_(context, buf);
       branch.hopiDecode_(context, buf);
       // Array spare2
       if ( spare2 == null || spare2.length != 4 ) {
           spare2 = new long[4];
       }
       buf.getUintArray(spare2, 4);
       // sequenceno lies between spare2 and spare3, so moving it beside the other scalars would
       // change the layout.
       sequenceno = buf.getUint();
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
       buf.putText(label, 512);
       // Both size arguments here are 2, matching the two-slot spare0; the four-slot arrays below
       // pass 4 and 4.
       buf.putUintArray(spare0, 2, 2);
       buf.putInt(busy);
       buf.putInt(compressed);
       buf.putInt(isreadable);
       buf.putInt(publishdate);
       rootdir.hopiEncode_(context, buf);
       nextedition.hopiEncode_(context, buf);
       prevedition.hopiEncode_(context, buf);
       branch.hopiEncode_(context, buf);
       buf.putUintArray(spare2, 4, 4);
       buf.putUint(sequenceno);
       buf.putUintArray(spare3, 4, 4);
       buf.putUintArray(spare4, 4, 4);
    } // hopiEncode_()
}
