/*
 * Pairs an int errtype with one edition record and two neighbouring edition names. They are
 * serialized as errtype, the nested sci_edition_s, then two texts with length argument 256.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_editioninfo_s
{
    /* error type for this object */
    public int           errtype;
    /* information about the edition */
    public sci_edition_s vpathedinfo = new sci_edition_s();
    /* previous active edition name */
    public String        prevEdName = "";
    /* next active edition name */
    public String        nextEdName = "";

    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       errtype = buf.getInt();
       // The edition is decoded in place into the existing object, so vpathedinfo must not be null
       // beforehand.
       vpathedinfo.hopiDecode_(context, buf);
       prevEdName = (String)buf.getText(256);
       nextEdName = (String)buf.getText(256);
    } // hopiDecode_()

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putInt(errtype);
       vpathedinfo.hopiEncode_(context, buf);
       buf.putText(prevEdName, 256);
       buf.putText(nextEdName, 256);
    } // hopiEncode_()

};
