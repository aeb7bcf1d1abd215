/*
 * Holds a block of 31 sci_eaitem_s entries plus an int nitems, serialized as all 31 items and then
 * nitems. Every slot is read and written whatever nitems says, so the size on the wire never
 * depends on how many entries are in use.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_eaarray_s
{
    public sci_eaitem_s[] items = new sci_eaitem_s[31];
    public int            nitems;

    /**
     * Fills every slot up front so both methods can call into each item.
     */
    public sci_eaarray_s() {
       for ( int i=0; i<31; i++ ) {
           items[i] = new sci_eaitem_s();
       }
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       // Array items
       if ( items == null || items.length != 31 ) {
           items = new sci_eaitem_s[31];
           for ( int i=0; i<31; i++ ) {
               items[i] = new sci_eaitem_s();
           }
       }
       for ( int i=0; i<31; i++ ) {
           items[i].hopiDecode_(context, buf);
       }

       nitems = buf.getInt();
    } // hopiDecode_()

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       if ( items.length < 31 ) {
           throw new HopiException(5000087);
       }
       for ( int i=0; i<31; i++ ) {
           items[i].hopiEncode_(context, buf);
       } // for()
       buf.putInt(nitems);
    } // hopiEncode_()

};
