/*
 * Holds a start time, a reset time and a counted list of per-archive stats, and moves them through
 * a HopiBuffer in one fixed order: starttime, resettime, count, then count archive entries. Decode
 * fills this object and reuses the array when its length already equals count, while encode writes
 * the same order back.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_server_stats_s {
    public long starttime;
    public long resettime;
    public int count;
    public sci_archive_stats_s array[];

    public static final int kOpt = 4;
    /**
     * Bound on count checked by both decode and encode, so a count of 257 fails with code 5000086.
     */
    public static final int kMax = 256;

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        starttime = buf.getUint();
        resettime = buf.getUint();
        count = buf.getInt();
        // A zero or negative count reads no entries and leaves array as it was.
        if (count > 0)
        {
            if (count > kMax)
                throw new HopiException(5000086);
            // An array of exactly count elements is overwritten in place; any other length, such
            // as 3 when count is 5, is replaced with fresh elements.
            if (array == null || array.length != count)
            {
                array = new sci_archive_stats_s[count];
                for (int i=0; i<count; i++)
                    array[i] = new sci_archive_stats_s();
            }
            for (int i=0; i<count; i++)
                array[i].hopiDecode_(ctx, buf);
        }
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        buf.putUint(starttime);
        buf.putUint(resettime);
        /* count tells how many pieces of the
           array are valid
         */
        buf.putInt(count);
        // The checks below run after count is already written, so a failing check leaves that
        // count in buf.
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
