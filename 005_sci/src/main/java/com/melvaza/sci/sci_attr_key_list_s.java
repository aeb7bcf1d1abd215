/*
 * Holds a counted list of attribute keys and moves it on a hopi buffer as the count followed by
 * that many keys, limited to kMax (65536).
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_attr_key_list_s {
    public static final int kOpt = 0x10;
    public static final int kMax = 64 * 1024;

  public int count;
  public sci_attr_key_s [] array;

  public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
    count = buf.getInt();
    if (count > 0) {
      if ( count > kMax) throw new HopiException( 5000086);
      // An array of exactly count length is reused. For example, decoding count 3 twice rewrites
      // the same three objects.
      if (array == null || array.length != count) {
        array = new sci_attr_key_s[count];
        for (int i = 0; i < array.length; i++) array[i] = new sci_attr_key_s();
      }
      for (int i = 0; i < count; i++)
        array[i].hopiDecode_(context, buf);
    }
  }

  public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
    buf.putInt(count);
    if (count > 0) {
      // A short array fails with 5000087, and that check comes before the kMax check.
      if (array.length < count) {
        throw new HopiException(5000087);
      }
      if ( count > kMax ) throw new HopiException( 5000086);
      for (int i = 0; i < count; i++)
        array[i].hopiEncode_(context, buf);
    }
  }
  

}
