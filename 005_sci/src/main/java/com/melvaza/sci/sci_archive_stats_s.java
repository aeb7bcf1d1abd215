/*
 * Carries a storage name and a counted list of operation stats, and moves them on a hopi buffer in
 * the order count, name, then count entries.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_archive_stats_s {
    public static final int kOpt = 0x80;
    public static final int kMax = 8 * 1024;

  public int count;               /* must have count elements   */
  public String storename = "";   /* storage path for the array */
  public sci_operation_stats_s [] array;

  public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
    count = buf.getInt();
    storename = buf.getText(256);
    // A count of zero or less reads no entries and leaves array as it was. A count above kMax
    // (8192) fails with 5000086 before any allocation.
    if (count > 0) {
      if ( count > kMax ) throw new HopiException( 5000086);
      // An array whose length already equals count is reused, and its entries are decoded in
      // place.
      if (array == null || array.length != count) {
        array = new sci_operation_stats_s[count];
        for (int i = 0; i < array.length; i++) array[i] = new sci_operation_stats_s();
      }
      for (int i = 0; i < count; i++)
        array[i].hopiDecode_(context, buf);
    }
  }

  public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
    buf.putInt(count);
    buf.putText(storename, 256);
    if (count > 0) {
      // The array may be longer than count; only the first count entries are written.
      if (array.length < count) {
        throw new HopiException(5000087);
      }
      if ( count > kMax) throw new HopiException( 5000086);
      for (int i = 0; i < count; i++)
        array[i].hopiEncode_(context, buf);
    }
  }


}
