package com.melvaza.sci;

/**
 * Holds a counted list of role attribute records, read and written as an int count followed by
 * that many records.
 */
public class sci_role_attr_list_s {
public static final int kOpt   = 0x10;

public static final int kMax   = 0x1000;

public  int count;
public  sci_role_attr_s[] array;
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    count = buf.getInt();
    // Zero or a negative count reads nothing and leaves array untouched; a count above 4096 (kMax,
    // 0x1000) throws code 5000086.
    if (count > 0) {
      if (count > 4096)  throw new com.melvaza.hopi.HopiException(5000086);
      // Decode reallocates only on a length mismatch; for example, count 2 into a length-5 array
      // builds a new array of 2 fresh records.
      if (array == null || array.length != count) {
          array = new sci_role_attr_s[count];
          for(int rc=0; rc<count; rc++){
            array[rc] = new sci_role_attr_s();
          }
      }
      for(int rc=0; rc<count; rc++){
        array[rc].hopiDecode_(context, buf);
      }
    }
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putInt(count);
    if (count > 0) {
      // Encode requires at least count records (code 5000087), then applies the 4096 limit;
      // records past count are skipped.
      if ( array.length < count )
        throw new com.melvaza.hopi.HopiException(5000087);
      if (count > 4096)  throw new com.melvaza.hopi.HopiException(5000086);
      for(int rc=0; rc<count; rc++){
        array[rc].hopiEncode_(context, buf);
      }
    }
}
}
