/*
 * Encodes and decodes a single domain string, using the same bound of 129 in getText and putText.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_credentials_win32_s {
    public String domain = "";
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        domain = buf.getText( 129 );
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putText( domain, 129 );
    }
}
