/*
 * Wraps one string sent as text with Integer.MAX_VALUE as its length argument, so unlike the other
 * records it passes no fixed size.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_entity_string_s
{
    public static final int kOpt = 0x00000800;
	
    public String str = "";
    
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       str = (String)buf.getText(Integer.MAX_VALUE);
    } // hopiDecode_()

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putText(str, Integer.MAX_VALUE);
    } // hopiEncode_()
};
