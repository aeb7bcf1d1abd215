/*
 * Serializes two ints, uid then clnt, in the same order for decode and encode.
 */
package com.melvaza.sci;

public class sci_rpc_context_sol_s {
public  int uid;
public  int clnt;
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    uid = buf.getInt();
    clnt = buf.getInt();
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putInt(uid);
    buf.putInt(clnt);
}
}
