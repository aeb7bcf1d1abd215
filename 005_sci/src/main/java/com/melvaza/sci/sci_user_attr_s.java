/*
 * Encodes one user record in this order: id, ismaster, display name, description, email, preferred
 * UI and userkind, then userdbid only for newer data versions. Decode reads the fields back in
 * that same order, and each nested string object fills itself from the buffer.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_attr_s {
    public int id;
    public boolean ismaster;
    public sci_small_string_s display_name = new sci_small_string_s();
    /**
     * Unlike the other text fields here, this one uses the medium string type.
     */
    public sci_medium_string_s description = new sci_medium_string_s();
    public sci_small_string_s email = new sci_small_string_s();
    public sci_small_string_s preferredui = new sci_small_string_s();
    public int userkind;
    public sci_small_string_s userdbid = new sci_small_string_s();
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        id = buf.getInt();
        ismaster = buf.getBool();
        display_name.hopiDecode_( context, buf);
        description.hopiDecode_( context, buf);
        email.hopiDecode_( context, buf);
        preferredui.hopiDecode_( context, buf);
        userkind = buf.getInt();
        // userdbid is on the wire only when the context's data version is 11 or higher. For a
        // lower version it is neither read nor written and keeps its previous value, so both ends
        // must agree on the version.
        if ( context.getDataVersion( ) >= 11 ) {
            userdbid.hopiDecode_( context, buf);
        }
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putInt(id);
        buf.putBool(ismaster);
        display_name.hopiEncode_( context, buf);
        description.hopiEncode_( context, buf);
        email.hopiEncode_( context, buf);
        preferredui.hopiEncode_( context, buf);
        buf.putInt(userkind);
        if ( context.getDataVersion( ) >= 11 ) {
            userdbid.hopiEncode_( context, buf);
        }
    }
}
