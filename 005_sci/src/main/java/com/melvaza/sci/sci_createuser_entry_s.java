/*
 * Carries one user-creation entry made of username, userkind, userdbid and attributes. The three
 * nested records handle their own bytes through their hopiDecode_ and hopiEncode_ methods, and
 * only userkind is a raw int here. Both methods visit the four fields in the same order, and that
 * order is the buffer layout.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_createuser_entry_s
{
  public sci_small_string_s    username = new sci_small_string_s();
  public int                    userkind;
  public sci_small_string_s    userdbid = new sci_small_string_s();
  public sci_user_attr_s        attributes = new sci_user_attr_s();


    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       username.hopiDecode_(context, buf);
       userkind = buf.getInt();
       userdbid.hopiDecode_(context, buf);
       attributes.hopiDecode_(context, buf);
    } // hopiDecode_()

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       username.hopiEncode_(context, buf);
       buf.putInt(userkind);
       userdbid.hopiEncode_(context, buf);
       attributes.hopiEncode_(context, buf);
    } // hopiEncode_()
};
