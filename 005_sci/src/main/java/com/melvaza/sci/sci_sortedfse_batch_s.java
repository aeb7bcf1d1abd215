/*
 * Carries one batch of exactly 25 sorted file entries plus a total count and a batch count. All 25
 * entries are decoded and encoded regardless of batchfse_count, followed by the two counts as
 * unsigned values.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_sortedfse_batch_s {
    public sci_sortedfse_s[] sortedfsedata = new sci_sortedfse_s[25];
    public long totalfse_count;
    public long batchfse_count;

    public
    sci_sortedfse_batch_s() {
        // Every slot is filled so encode on a new batch finds no null element.
        for (int i=0; i<25; i++)
            sortedfsedata[i] = new sci_sortedfse_s();
    }

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        // Only a missing or non-25 array is rebuilt; otherwise entries are decoded in place.
        if (sortedfsedata == null || sortedfsedata.length != 25)
        {
            sortedfsedata = new sci_sortedfse_s[25];
            for (int i=0; i<25; i++)
                sortedfsedata[i] = new sci_sortedfse_s();
        }
        for (int i=0; i<25; i++)
            sortedfsedata[i].hopiDecode_(ctx, buf);
        totalfse_count = buf.getUint();
        batchfse_count = buf.getUint();
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        /* sortedfsedata.length is the
           length of the array */
        if (sortedfsedata.length < 25)
            throw new HopiException(5000087);
        // A longer array passes the length check and only its first 25 entries are written.
        for (int i=0; i<25; i++)
            sortedfsedata[i].hopiEncode_(ctx, buf);
        buf.putUint(totalfse_count);
        buf.putUint(batchfse_count);
    }
}
