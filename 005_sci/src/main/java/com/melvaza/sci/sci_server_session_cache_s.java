/*
 * Serializes session cache state as two ints, userid_set and role_authorized, then the userid
 * record and authorized_roleid. The order is the same on decode and encode. userid decodes into
 * its existing instance, so it must not be null.
 */
package com.melvaza.sci;

public class sci_server_session_cache_s {
public  int userid_set;
public  int role_authorized;
public  sci_user_id_s userid = new sci_user_id_s();
public  int authorized_roleid;
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    userid_set = buf.getInt();
    role_authorized = buf.getInt();
    userid.hopiDecode_(context, buf);
    authorized_roleid = buf.getInt();
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putInt(userid_set);
    buf.putInt(role_authorized);
    userid.hopiEncode_(context, buf);
    buf.putInt(authorized_roleid);
}
}
