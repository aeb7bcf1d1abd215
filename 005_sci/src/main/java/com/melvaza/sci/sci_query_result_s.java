/*
 * Holds a counted list of attribute-value rows, read and written as an int count followed by that
 * many row records.
 */
package com.melvaza.sci;

public class sci_query_result_s {
public static final int kOpt   = 0x10;

public static final int kMax   = 0x10000;

public  int count;
public  sci_attr_val_list_s[] rows;
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    count = buf.getInt();
    // A count of zero or less reads no rows and leaves rows as it was; a count above 65536 (kMax)
    // throws code 5000086 before anything is allocated.
    if (count > 0) {
      if (count > 65536)  throw new com.melvaza.hopi.HopiException(5000086);
      // Decode builds a new array only when the length differs, so decoding count 3 into a
      // length-3 array overwrites the existing rows in place.
      if (rows == null || rows.length != count) {
          rows = new sci_attr_val_list_s[count];
          for(int rc=0; rc<count; rc++){
            rows[rc] = new sci_attr_val_list_s();
          }
      }
      for(int rc=0; rc<count; rc++){
        rows[rc].hopiDecode_(context, buf);
      }
    }
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putInt(count);
    if (count > 0) {
      // Encode checks for at least count rows (code 5000087) before it checks the limit; entries
      // beyond count are not written.
      if ( rows.length < count )
        throw new com.melvaza.hopi.HopiException(5000087);
      if (count > 65536)  throw new com.melvaza.hopi.HopiException(5000086);
      for(int rc=0; rc<count; rc++){
        rows[rc].hopiEncode_(context, buf);
      }
    }
}
}
