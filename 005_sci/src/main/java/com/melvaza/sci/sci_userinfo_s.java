/*
 * Encodes one user info record in this order: a name text bounded by 41, tsuserid, ismaster, four
 * small strings and userkind. Decode reads the fields back in that same order. Unlike the
 * attribute record, description here is a small string, and no field depends on the data version.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_userinfo_s {
    public String name = "";
    public int tsuserid;
    public boolean ismaster;
    public sci_small_string_s display_name = new sci_small_string_s();
    public sci_small_string_s description = new sci_small_string_s();
    public sci_small_string_s email = new sci_small_string_s();
    public sci_small_string_s preferredui = new sci_small_string_s();
    public int userkind;
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        // The same bound of 41 appears in putText, so both sides agree on the field size.
        name = buf.getText( 41 );
        tsuserid = buf.getInt();
        ismaster = buf.getBool();
        display_name.hopiDecode_( context, buf);
        description.hopiDecode_( context, buf);
        email.hopiDecode_( context, buf);
        preferredui.hopiDecode_( context, buf);
        userkind = buf.getInt();
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putText( name, 41 );
        buf.putInt(tsuserid);
        buf.putBool(ismaster);
        display_name.hopiEncode_( context, buf);
        description.hopiEncode_( context, buf);
        email.hopiEncode_( context, buf);
        preferredui.hopiEncode_( context, buf);
        buf.putInt(userkind);
    }
}
