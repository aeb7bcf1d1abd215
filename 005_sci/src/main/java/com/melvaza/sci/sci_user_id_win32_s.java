/*
 * Carries a fixed block of 68 bytes that is read and written whole.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_user_id_win32_s {
    public byte sidbuf[] = new byte[ 68 ];
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        // If the buffer was replaced by a null or wrongly sized array, it is rebuilt so the fixed
        // 68-byte read has a target of the right size.
        if ( (sidbuf == null) || (sidbuf.length != 68) )
            sidbuf = new byte[ 68 ];
        buf.getByteArray(sidbuf, 68);
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putByteArray(sidbuf, 68, 68);
    }
}
