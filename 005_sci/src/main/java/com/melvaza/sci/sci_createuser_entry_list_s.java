/*
 * Serializes a counted list of user-creation entries as an int count, that many entries, then an
 * int internal_sync. Decode rejects counts above 4096. It reuses the existing array only when its
 * length equals count. Encode writes the count before it checks the array against it.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_createuser_entry_list_s
{
    public static final int kOpt = 0x00000010;
    public static final int kMax = 4096;

    public int                          count;
    public sci_createuser_entry_s[]     array;
    public int                          internal_sync;

    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       count = buf.getInt();
       // A zero or negative count skips the entries and leaves array as it was, so an array from
       // an earlier decode can remain.
       if ( count > 0 )
       {
           // Validate count bounds
           if ( count > 4096 ) {
               throw new HopiException(5000086);
           }
           // Allocate specific sized array
           if ( array == null || array.length != count ) {
               // The array is rebuilt with every slot filled, because each element is decoded in
               // place below; for example, count 3 over a 5-slot array creates a new 3-slot array.
               array = new sci_createuser_entry_s[count];
               for ( int i=0; i<count; i++ ) {
                   array[i] = new sci_createuser_entry_s();
               }
           }
           for ( int i=0; i<count; i++ ) {
               array[i].hopiDecode_(context, buf);
           } // for()
       }
       internal_sync = buf.getInt();
    } // hopiDecode_()

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putInt(count);
       if ( count > 0 )
       {
           // Array must hold at least count entries
           if ( array.length < count ) {
               // The count is already in the buffer when either exception is thrown, so a failed
               // encode leaves partial output.
               throw new HopiException(5000087);
           }
           // Validate count bounds
           if ( count > 4096 ) {
               throw new HopiException(5000086);
           }
           for ( int i=0; i<count; i++ ) {
               array[i].hopiEncode_(context, buf);
           } // for()
       }
       buf.putInt(internal_sync);
    } // hopiEncode_()
};
