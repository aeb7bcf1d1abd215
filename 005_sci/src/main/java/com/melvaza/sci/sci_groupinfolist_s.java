/*
 * Encodes and decodes a counted list of sci_groupinfo_s: an int count, then that many entries in
 * array order. Decode caps the count at 4096 and reuses the existing array when its length already
 * matches the count.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_groupinfolist_s
{
    public static final int kOpt = 16;
    public static final int kMax = 4096;
    public int count;
    public sci_groupinfo_s grouparray[];

    public sci_groupinfolist_s()
    {
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        // A count of zero or below skips everything else, so grouparray keeps whatever an earlier
        // decode left in it.
        count = buf.getInt();
        if(count > 0)
        {
            // The check uses the literal 4096, so changing kMax alone does not change the cap.
            if(count > 4096)
                throw new HopiException(5000086);
            // Example: decoding count 3 into an array of length 3 overwrites those three objects
            // in place, while a null array or one of length 5 is replaced by three fresh entries.
            if(grouparray == null || grouparray.length != count)
            {
                grouparray = new sci_groupinfo_s[count];
                for(int j = 0; j < count; j++)
                    grouparray[j] = new sci_groupinfo_s();

            }
            for(int i = 0; i < count; i++)
                grouparray[i].hopiDecode_(context, buf);

        }
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        // The count is written to buf before the checks below run, so a thrown HopiException
        // leaves it already written; array entries past count are never written.
        buf.putInt(count);
        if(count > 0)
        {
            if(grouparray.length < count)
                throw new HopiException(5000087);
            if(count > 4096)
                throw new HopiException(5000086);
            for(int i = 0; i < count; i++)
                grouparray[i].hopiEncode_(context, buf);

        }
    }
}
