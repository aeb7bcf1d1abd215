/*
 * Pairs a user id record with an int usage time, and serializes them as the user record followed
 * by the int, in the same order for decode and encode.
 */
package com.melvaza.sci;

public class sci_recentuser_s {
public  sci_user_id_s user = new sci_user_id_s();
public  int usagetime;
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    user.hopiDecode_(context, buf);
    usagetime = buf.getInt();
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    user.hopiEncode_(context, buf);
    buf.putInt(usagetime);
}
}
