/*
 * One item holding a name text with length argument 1025, an int size and an int isspilled, read
 * and written in that order. The 1025 must stay the same in both methods to keep the layout
 * aligned.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_eaitem_s
{
    public String    name = "";
    public int       size;
    public int       isspilled;

    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       name = (String)buf.getText(1025);
       size = buf.getInt();
       isspilled = buf.getInt();
    } // hopiDecode_()

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putText(name, 1025);
       buf.putInt(size);
       buf.putInt(isspilled);
    } // hopiEncode_()

};
