/*
 * Holds a counted list of small strings and serialises it as the count followed by that many
 * entries. Decode rejects counts above kMax and reuses the array when its length equals count.
 * Encode checks that array holds at least count entries and writes only the first count.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_small_string_list_s {
    public static final int kOpt = 16;
    /**
     * 16*1024 = 16384 entries at most; a count of 16385 raises 5000086.
     */
    public static final int kMax = 16*1024;

    public int count;
    public sci_small_string_s[] array;

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        count = buf.getInt();
        // With a count of 0 or less nothing follows in the buffer and array is left as it was, so
        // it may still hold earlier entries.
        if (count > 0)
        {
            if (count > kMax)
                throw new HopiException(5000086);
            if (array == null || array.length != count)
            {
                array = new sci_small_string_s[count];
                for (int i=0; i<count; i++)
                    array[i] = new sci_small_string_s();
            }
            for (int i=0; i<count; i++)
                array[i].hopiDecode_(ctx, buf);
        }
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        /* count tells how many pieces of the
           array are valid
         */
        buf.putInt(count);
        if (count > 0)
        {
            /* array.length tells how much
               memory exists */
            if (array.length < count)
                throw new HopiException(5000087);
            if (count > kMax)
                throw new HopiException(5000086);
            for (int i=0; i<count; i++)
                array[i].hopiEncode_(ctx, buf);
        }
    }
}
