/*
 * Encodes and decodes one tag entry: an errtype int, a nested sci__fse_s, the three ints
 * canmodify, canlock and canedit, then three texts. The constructor allocates tagmodfseinfo
 * because decode fills it in place rather than creating it, and it starts the texts empty.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_listtagmodinfo_s
{
    public int errtype;
    public sci__fse_s tagmodfseinfo;
    public int canmodify;
    public int canlock;
    public int canedit;
    public String tag_ownername;
    public String tag_creatorname;
    public String tagWAname;

    public sci_listtagmodinfo_s()
    {
        tagmodfseinfo = new sci__fse_s();
        tag_ownername = "";
        tag_creatorname = "";
        tagWAname = "";
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        errtype = buf.getInt();
        tagmodfseinfo.hopiDecode_(context, buf);
        canmodify = buf.getInt();
        canlock = buf.getInt();
        canedit = buf.getInt();
        // 40, 40 and 256 must stay equal to the values that encode passes to putText for the same
        // three fields.
        tag_ownername = buf.getText(40);
        tag_creatorname = buf.getText(40);
        tagWAname = buf.getText(256);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putInt(errtype);
        tagmodfseinfo.hopiEncode_(context, buf);
        buf.putInt(canmodify);
        buf.putInt(canlock);
        buf.putInt(canedit);
        buf.putText(tag_ownername, 40);
        buf.putText(tag_creatorname, 40);
        buf.putText(tagWAname, 256);
    }
}
