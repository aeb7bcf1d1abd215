/*
 * Reads and writes a predicate record on a HopiBuffer. hopiDecode_ fills each field from the
 * buffer, and hopiEncode_ writes the same fields back in the same sequence, passing the context on
 * to every nested record. The nested records (server, archive, objid, creator, owner, user,
 * workarea and group) are decoded into the instances already held in those fields. Those fields
 * must therefore be non-null before decoding, or the call fails with a NullPointerException.
 */
package com.melvaza.sci;

public class sci_predicate_s {
public  sci_objid_s server = new sci_objid_s();
public  sci_objid_s archive = new sci_objid_s();
public  int boolop;
/**
 * Always 17 entries on the wire: decode replaces a null or differently sized array with a new one
 * before filling it, so an array of length 10 is discarded rather than grown.
 */
public  int[] opids = new int[17];
public  int cid;
public  sci_objid_s objid = new sci_objid_s();
public  int crdate;
public  sci_user_id_s creator = new sci_user_id_s();
public  sci_user_id_s owner = new sci_user_id_s();
public  sci_user_id_s user = new sci_user_id_s();
public  String name = "";
public  int moddate;
public  int modified;
public  long sequenceno;
public  int size;
public  int istagged;
public  sci_objid_s workarea = new sci_objid_s();
public  int editstate;
public  sci_group_id_s group = new sci_group_id_s();
public  int isdirectory;
public  long spare1;
public  long spare2;
public  long spare3;
public  long spare4;
public  long spare5;
/**
 * The buffer carries no field names, so this read order must stay identical to the write order in
 * hopiEncode_; moving one read shifts every later field onto the wrong bytes.
 */
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    server.hopiDecode_(context, buf);
    archive.hopiDecode_(context, buf);
    boolop = buf.getInt();
    if (opids == null || opids.length != 17) opids = new int[17];
    buf.getIntArray(opids, 17);
    cid = buf.getInt();
    objid.hopiDecode_(context, buf);
    crdate = buf.getInt();
    creator.hopiDecode_(context, buf);
    owner.hopiDecode_(context, buf);
    user.hopiDecode_(context, buf);
    name = buf.getText(256);
    moddate = buf.getInt();
    modified = buf.getInt();
    // sequenceno and the five spare fields are read with getUint and held in long fields, and
    // hopiEncode_ writes them back with putUint.
    sequenceno = buf.getUint();
    size = buf.getInt();
    istagged = buf.getInt();
    workarea.hopiDecode_(context, buf);
    editstate = buf.getInt();
    group.hopiDecode_(context, buf);
    isdirectory = buf.getInt();
    spare1 = buf.getUint();
    spare2 = buf.getUint();
    spare3 = buf.getUint();
    spare4 = buf.getUint();
    spare5 = buf.getUint();
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    server.hopiEncode_(context, buf);
    archive.hopiEncode_(context, buf);
    buf.putInt(boolop);
    buf.putIntArray(opids, 17, 17);
    buf.putInt(cid);
    objid.hopiEncode_(context, buf);
    buf.putInt(crdate);
    creator.hopiEncode_(context, buf);
    owner.hopiEncode_(context, buf);
    user.hopiEncode_(context, buf);
    buf.putText(name, 256);
    buf.putInt(moddate);
    buf.putInt(modified);
    buf.putUint(sequenceno);
    buf.putInt(size);
    buf.putInt(istagged);
    workarea.hopiEncode_(context, buf);
    buf.putInt(editstate);
    group.hopiEncode_(context, buf);
    buf.putInt(isdirectory);
    buf.putUint(spare1);
    buf.putUint(spare2);
    buf.putUint(spare3);
    buf.putUint(spare4);
    buf.putUint(spare5);
}
}
