/*
 * Serializes a query status record. hopiDecode_ reads each field from the buffer, and hopiEncode_
 * writes the same fields in the same order. queryKeys, user and server go through their own decode
 * and encode methods on the instances held in the fields, so those three fields must be non-null.
 */
package com.melvaza.sci;

public class sci_query_status_s {
public  long queryid;
public  String name = "";
public  int starttime;
public  int endtime;
public  int progresscount;
public  int maxcount;
public  int state;
public  sci_attr_key_list_s queryKeys = new sci_attr_key_list_s();
public  int resultcount;
public  int errtype;
public  sci_user_id_s user = new sci_user_id_s();
public  long flags;
public  sci_objid_s server = new sci_objid_s();
/**
 * The read order must mirror hopiEncode_, because nothing in the buffer marks field boundaries.
 * queryid and flags come through getUint into long fields.
 */
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    queryid = buf.getUint();
    name = buf.getText(256);
    starttime = buf.getInt();
    endtime = buf.getInt();
    progresscount = buf.getInt();
    maxcount = buf.getInt();
    state = buf.getInt();
    queryKeys.hopiDecode_(context, buf);
    resultcount = buf.getInt();
    errtype = buf.getInt();
    user.hopiDecode_(context, buf);
    flags = buf.getUint();
    server.hopiDecode_(context, buf);
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putUint(queryid);
    buf.putText(name, 256);
    buf.putInt(starttime);
    buf.putInt(endtime);
    buf.putInt(progresscount);
    buf.putInt(maxcount);
    buf.putInt(state);
    queryKeys.hopiEncode_(context, buf);
    buf.putInt(resultcount);
    buf.putInt(errtype);
    user.hopiEncode_(context, buf);
    buf.putUint(flags);
    server.hopiEncode_(context, buf);
}
}
