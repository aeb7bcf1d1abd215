/*
 * Encodes and decodes a batch as the int batch_count followed by exactly 25 sci_listtagmodinfo_s
 * entries, whatever batch_count holds. For example, a batch_count of 3 still puts all 25 entries
 * on the wire, and decode always reads 25.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_listtagmodinfo_batch_s
{
    public int batch_count;
    public sci_listtagmodinfo_s tagmodinfo[];

    public sci_listtagmodinfo_batch_s()
    {
        tagmodinfo = new sci_listtagmodinfo_s[25];
        for(int i = 0; i < 25; i++)
            tagmodinfo[i] = new sci_listtagmodinfo_s();

    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        batch_count = buf.getInt();
        // The array is reallocated only when it is null or not 25 long; otherwise the existing
        // entries are overwritten in place.
        if(tagmodinfo == null || tagmodinfo.length != 25)
        {
            tagmodinfo = new sci_listtagmodinfo_s[25];
            for(int i = 0; i < 25; i++)
                tagmodinfo[i] = new sci_listtagmodinfo_s();

        }
        for(int i = 0; i < 25; i++)
            tagmodinfo[i].hopiDecode_(context, buf);

    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        // batch_count is written before the length check, so error 5000087 leaves it already in
        // buf; an array longer than 25 has only its first 25 entries written.
        buf.putInt(batch_count);
        if(tagmodinfo.length < 25)
            throw new HopiException(5000087);
        for(int i = 0; i < 25; i++)
            tagmodinfo[i].hopiEncode_(context, buf);

    }
}
