package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

//  This structure contains the cache status in server
//  It defines information about the cache directories.
public class sci_cachestatus_s
{
    // The name of the server which contains the cache
    public String  name = "";
    // The total available HDD space in cache directory
    public int     available;
    // The total active (used) space in cache directory
    public int     active;
    // The total space used by dirty files in cache directory
    public int     dirty;
    // The total space that can purge
    public int     topurge;

    /**
     * Field order must match hopiEncode_: the name first, then the four space counters.
     */
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       // The server name is limited to 64, the same limit the encoder uses.
       name = (String)buf.getText(64);
       available = buf.getInt();
       active = buf.getInt();
       dirty = buf.getInt();
       topurge = buf.getInt();
    } // hopiDecode_()

    /**
     * Writes in the same order hopiDecode_ reads; the name uses the 64 limit.
     */
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putText(name, 64);
       // The space counters are plain ints, so values outside the int range cannot be carried.
       buf.putInt(available);
       buf.putInt(active);
       buf.putInt(dirty);
       buf.putInt(topurge);
    } // hopiEncode_()

};
