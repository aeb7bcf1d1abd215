/*
 * Carries a server status snapshot: the current time in seconds and nanoseconds, a table of 8
 * throughput entries and a table of 64 operation entries (each preceded by its count), a spare
 * value and a cache slot count. Decode and encode walk the same field order. Both process all 8
 * and all 64 entries whatever the counts say, so the encoded size does not depend on the counts.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_serverstatus_s {
    public int currenttime;

    public int currenttimensec;

    public int thruputcount;
    public sci_thruput_s thruputs[];

    public int operationcount;
    public sci_operation_s operations[];

    public long spare1;

    public int availablecacheslots;

    /**
     * Fills both tables up front so encode can run on a new object without meeting a null element.
     */
    public sci_serverstatus_s() {
        thruputs = new sci_thruput_s[8];
        for (int i=0; i<8; i++)
            thruputs[i] = new sci_thruput_s();
        operations = new sci_operation_s[64];
        for (int i=0; i<64; i++)
            operations[i] = new sci_operation_s();
    }

    public final void hopiDecode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        currenttime = buf.getInt();
        currenttimensec = buf.getInt();
        // The count is only stored, not used to bound the loop below, so a thruputcount of 3 still
        // decodes 8 entries.
        thruputcount = buf.getInt();
        // The table is rebuilt only when missing or not exactly 8 long; otherwise the existing
        // elements are decoded in place.
        if (thruputs == null || thruputs.length != 8)
        {
            thruputs = new sci_thruput_s[8];
            for (int i=0; i<8; i++)
                thruputs[i] = new sci_thruput_s();
        }
        for (int i=0; i<8; i++)
            thruputs[i].hopiDecode_(ctx, buf);
        operationcount = buf.getInt();
        if (operations == null || operations.length != 64)
        {
            operations = new sci_operation_s[64];
            for (int i=0; i<64; i++)
                operations[i] = new sci_operation_s();
        }
        for (int i=0; i<64; i++)
            operations[i].hopiDecode_(ctx, buf);
        // Read as an unsigned value into a long, matching putUint in encode.
        spare1 = buf.getUint();
        availablecacheslots = buf.getInt();
    }

    public final void hopiEncode_(HopiContext ctx, HopiBuffer buf)
        throws HopiException
    {
        buf.putInt(currenttime);
        buf.putInt(currenttimensec);
        /* thruputcount tells how many pieces
           of the array are valid
         */
        buf.putInt(thruputcount);
        /* array.length tells how much
           memory exists */
        if (thruputs.length < 8)
            throw new HopiException(5000087);
        // An array longer than 8 passes the length check and only its first 8 entries are written.
        for (int i=0; i<8; i++)
            thruputs[i].hopiEncode_(ctx, buf);
        /* operationcount tells how many pieces
           of the array are valid
         */
        buf.putInt(operationcount);
        /* array.length tells how much
           memory exists */
        if (operations.length < 64)
            throw new HopiException(5000087);
        // As with thruputs, operationcount does not limit this loop; all 64 entries always go out.
        for (int i=0; i<64; i++)
            operations[i].hopiEncode_(ctx, buf);
        buf.putUint(spare1);
        buf.putInt(availablecacheslots);
    }
}
