/*
 * Serializes a server description record: version, ids, creator, owner and group records, three
 * text fields, an int address and four spare arrays. Decode and encode visit these in one shared
 * order. The three text fields each pass a limit of 256 to getText and putText.
 */
package com.melvaza.sci;

public class sci_server_s {
public  long vers;
public  int cid;
public  sci_objid_s objid = new sci_objid_s();
public  int crdate;
public  sci_user_id_s creator = new sci_user_id_s();
public  sci_user_id_s owner = new sci_user_id_s();
public  sci_group_id_s group = new sci_group_id_s();
public  String name = "";
public  String hostname = "";
public  int ipaddress;
public  String verstring = "";
public  long[] spare1 = new long[4];
public  long[] spare2 = new long[4];
public  long[] spare3 = new long[4];
public  long[] spare4 = new long[4];
/**
 * objid, creator, owner and group are decoded into the instances held by those fields, so they
 * must be non-null. Any read moved here must be moved the same way in hopiEncode_.
 */
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    vers = buf.getUint();
    cid = buf.getInt();
    objid.hopiDecode_(context, buf);
    crdate = buf.getInt();
    creator.hopiDecode_(context, buf);
    owner.hopiDecode_(context, buf);
    group.hopiDecode_(context, buf);
    name = buf.getText(256);
    hostname = buf.getText(256);
    ipaddress = buf.getInt();
    verstring = buf.getText(256);
    // Each spare array holds 4 entries. Decode replaces a null or wrongly sized array before
    // getUintArray fills it, so a caller-supplied array of length 8 is discarded, not trimmed.
    if (spare1 == null || spare1.length != 4) spare1 = new long[4];
    buf.getUintArray(spare1, 4);
    if (spare2 == null || spare2.length != 4) spare2 = new long[4];
    buf.getUintArray(spare2, 4);
    if (spare3 == null || spare3.length != 4) spare3 = new long[4];
    buf.getUintArray(spare3, 4);
    if (spare4 == null || spare4.length != 4) spare4 = new long[4];
    buf.getUintArray(spare4, 4);
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putUint(vers);
    buf.putInt(cid);
    objid.hopiEncode_(context, buf);
    buf.putInt(crdate);
    creator.hopiEncode_(context, buf);
    owner.hopiEncode_(context, buf);
    group.hopiEncode_(context, buf);
    buf.putText(name, 256);
    buf.putText(hostname, 256);
    buf.putInt(ipaddress);
    buf.putText(verstring, 256);
    // Each spare array is passed to putUintArray with both size arguments set to 4, matching the
    // four entries decode reads back.
    buf.putUintArray(spare1, 4, 4);
    buf.putUintArray(spare2, 4, 4);
    buf.putUintArray(spare3, 4, 4);
    buf.putUintArray(spare4, 4, 4);
}
}
