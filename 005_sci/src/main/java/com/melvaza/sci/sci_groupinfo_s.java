/*
 * Encodes and decodes a group record as name text, the tsgroupid int, then two nested strings that
 * each read or write themselves through the same buffer. Decode and encode must keep this exact
 * order, because each side reads the fields back only in the sequence the other wrote them.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_groupinfo_s
{
    public String name;
    public int tsgroupid;
    public sci_small_string_s display_name;
    public sci_medium_string_s description;

    /**
     * Creates both nested strings up front, because decode fills them in place and never allocates
     * them.
     */
    public sci_groupinfo_s()
    {
        name = "";
        display_name = new sci_small_string_s();
        description = new sci_medium_string_s();
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        // The 257 given to getText matches the 257 that encode passes to putText, so change both
        // together.
        name = buf.getText(257);
        tsgroupid = buf.getInt();
        display_name.hopiDecode_(context, buf);
        description.hopiDecode_(context, buf);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putText(name, 257);
        buf.putInt(tsgroupid);
        display_name.hopiEncode_(context, buf);
        description.hopiEncode_(context, buf);
    }
}
