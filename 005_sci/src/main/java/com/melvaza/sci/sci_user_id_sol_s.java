/*
 * Encodes and decodes a user identity as a single int uid, with nothing else on the wire.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_id_sol_s {
    public int uid;
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        uid = buf.getInt();
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putInt(uid);
    }
}
