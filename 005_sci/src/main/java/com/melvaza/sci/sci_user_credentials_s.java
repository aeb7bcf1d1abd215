/*
 * Encodes user credentials as a username text, then a password text, each with the bound 129 on
 * both sides, followed by the nested win32 part. Decode reads them back in the same order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_credentials_s {
    public String username = "";
    public String password = "";
    public sci_user_credentials_win32_s win32 = new sci_user_credentials_win32_s();
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        username = buf.getText( 129 );
        password = buf.getText( 129 );
        win32.hopiDecode_( context, buf);
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putText( username, 129 );
        buf.putText( password, 129 );
        win32.hopiEncode_( context, buf);
    }
}
