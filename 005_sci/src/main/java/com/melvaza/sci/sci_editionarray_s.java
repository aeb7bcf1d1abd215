/*
 * Serializes numbereditions and then all 16 sci_edition_s entries, whether or not numbereditions
 * is smaller. Because of that, the buffer always carries 16 full editions, and readers rely on the
 * count to know which ones matter.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/* fixed-size array of editions (16 entries) */
public class sci_editionarray_s
{
    /* number of editions in the array */
    public int             numbereditions;
    public sci_edition_s[] editions = new sci_edition_s[16];

    /**
     * Populates all 16 slots so a new instance can be encoded or decoded at once.
     */
    public sci_editionarray_s() {
       for ( int i=0; i<16; i++ ) {
           editions[i] = new sci_edition_s();
       }
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       numbereditions = buf.getInt();
       // Array editions
       if ( editions == null || editions.length != 16 ) {
           editions = new sci_edition_s[16];
           for ( int i=0; i<16; i++ ) {
               editions[i] = new sci_edition_s();
           }
       }
       for ( int i=0; i<16; i++ ) {
           editions[i].hopiDecode_(context, buf);
       }

    } // hopiDecode_()

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putInt(numbereditions);
       // This check runs after numbereditions is written, so a short array leaves the count in the
       // buffer ahead of the exception.
       if ( editions.length < 16 ) {
           throw new HopiException(5000087);
       }
       for ( int i=0; i<16; i++ ) {
           editions[i].hopiEncode_(context, buf);
       } // for()
    } // hopiEncode_()

};
