/*
 * Encodes a user identity as the win32 part followed by the sol part, and decodes them in that
 * same order. Both parts exist from construction and are filled in place.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_id_s {
    public sci_user_id_win32_s win32 = new sci_user_id_win32_s();
    public sci_user_id_sol_s sol = new sci_user_id_sol_s();
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        win32.hopiDecode_( context, buf);
        sol.hopiDecode_( context, buf);
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        win32.hopiEncode_( context, buf);
        sol.hopiEncode_( context, buf);
    }
}
