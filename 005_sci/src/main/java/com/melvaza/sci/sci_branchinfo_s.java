/*
 * Holds one branch result record and moves it to and from a HopiBuffer. hopiDecode_ reads errtype,
 * then the nested vpathbrinfo record, then five name texts. hopiEncode_ writes them in exactly the
 * same order, so a change to one method must be made in the other.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_branchinfo_s
{
    public int         errtype;
    public sci_branch_s vpathbrinfo = new sci_branch_s();
    public String      baseEdName = "";
    public String      firstEdName = "";
    public String      lastEdName = "";
    public String      parentBrName = "";
    public String      storeName = "";

    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
       errtype = buf.getInt();
       vpathbrinfo.hopiDecode_(context, buf);
       // All five names use the length argument 256, on both the read side and the write side.
       baseEdName = (String)buf.getText(256);
       firstEdName = (String)buf.getText(256);
       lastEdName = (String)buf.getText(256);
       parentBrName = (String)buf.getText(256);
       storeName = (String)buf.getText(256);
    } // hopiDecode_()

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
       buf.putInt(errtype);
       vpathbrinfo.hopiEncode_(context, buf);
       buf.putText(baseEdName, 256);
       buf.putText(firstEdName, 256);
       buf.putText(lastEdName, 256);
       buf.putText(parentBrName, 256);
       buf.putText(storeName, 256);
    } // hopiEncode_()

}
