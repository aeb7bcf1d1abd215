package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

//  This structure is used to return the information about multiple
//  vpaths
public class sci_editioninfo_batch_s
{
    /* number of vpaths presented in this array */
    public int                  vpath_count;

    /* edition info for each vpath    */
    public sci_editioninfo_s[]  edinfo = new sci_editioninfo_s[25];

    /**
     * Fills all 25 slots so that decode and encode never meet a null entry.
     */
    public sci_editioninfo_batch_s() {
       for ( int i=0; i<25; i++ ) {
           edinfo[i] = new sci_editioninfo_s();
       }
    }

    /**
     * vpath_count is read first; all 25 slots are then read, whatever that count is.
     */
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       vpath_count = buf.getInt();
       // Array edinfo
       if ( edinfo == null || edinfo.length != 25 ) {
           edinfo = new sci_editioninfo_s[25];
           for ( int i=0; i<25; i++ ) {
               edinfo[i] = new sci_editioninfo_s();
           }
       }
       for ( int i=0; i<25; i++ ) {
           edinfo[i].hopiDecode_(context, buf);
       }

    } // hopiDecode_()

    /**
     * The count is written before the length check; a short array throws after the count is in the
     * buffer.
     */
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putInt(vpath_count);
       if ( edinfo.length < 25 ) {
           throw new HopiException(5000087);
       }
       // Exactly 25 entries are encoded, so unused slots are sent too.
       for ( int i=0; i<25; i++ ) {
           edinfo[i].hopiEncode_(context, buf);
       } // for()
    } // hopiEncode_()

};
