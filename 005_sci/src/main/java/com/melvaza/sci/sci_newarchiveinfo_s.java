/*
 * Encodes and decodes archive info: nested owner and group ids, the name and label texts, then
 * four spare values through getUint and putUint. The constructor allocates owner and group because
 * decode fills them in place, and it starts both texts empty.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_newarchiveinfo_s
{
    public sci_user_id_s owner;
    public sci_group_id_s group;
    public String name;
    public String label;
    public long spare1;
    public long spare2;
    public long spare3;
    public long spare4;

    public sci_newarchiveinfo_s()
    {
        owner = new sci_user_id_s();
        group = new sci_group_id_s();
        name = "";
        label = "";
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        owner.hopiDecode_(context, buf);
        group.hopiDecode_(context, buf);
        // 256 for name and 512 for label must match the values that encode passes to putText.
        name = buf.getText(256);
        label = buf.getText(512);
        spare1 = buf.getUint();
        spare2 = buf.getUint();
        spare3 = buf.getUint();
        spare4 = buf.getUint();
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        owner.hopiEncode_(context, buf);
        group.hopiEncode_(context, buf);
        buf.putText(name, 256);
        buf.putText(label, 512);
        buf.putUint(spare1);
        buf.putUint(spare2);
        buf.putUint(spare3);
        buf.putUint(spare4);
    }
}
