/*
 * Encodes one path with its comment as two texts, each bounded by 1024. The path comes first on
 * the wire and the comment second, and decode reads them in that same order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_vpath_comment_s {
    public String vpath = "";
    public String comment = "";

    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        vpath = buf.getText( 1024 );
        comment = buf.getText( 1024 );
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putText( vpath, 1024 );
        buf.putText( comment, 1024 );
    }
}
