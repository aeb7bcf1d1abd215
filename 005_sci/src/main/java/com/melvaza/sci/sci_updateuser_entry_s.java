/*
 * Encodes one update-user entry as a username, then a user attribute record, then an unsigned
 * attribute word, and decodes them in the same order. Both nested parts exist from construction,
 * so decoding fills them in place.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_updateuser_entry_s {
    public sci_small_string_s username = new sci_small_string_s();
    public sci_user_attr_s attr_val = new sci_user_attr_s();
    /**
     * This is a long so that it can hold the unsigned value returned by getUint.
     */
    public long attr_bits;
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        username.hopiDecode_( context, buf);
        attr_val.hopiDecode_( context, buf);
        attr_bits = buf.getUint();
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        username.hopiEncode_( context, buf);
        attr_val.hopiEncode_( context, buf);
        buf.putUint(attr_bits);
    }
}
