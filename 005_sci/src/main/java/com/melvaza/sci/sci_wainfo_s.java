/*
 * Describes one work-area entry: an int errtype, a nested sci_workarea_s, an int iswritable and a
 * text baseEdName with limit 256. Decode and encode walk these four fields in the same order, so a
 * field added to one method must be added to the other at the same position.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_wainfo_s {

public int errtype ;
public sci_workarea_s vpathwainfo = new sci_workarea_s();
public int iswritable;
public String baseEdName = "";
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
errtype = buf_.getInt();
vpathwainfo.hopiDecode_(context_, buf_);
iswritable = buf_.getInt();
baseEdName = buf_.getText(256);
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putInt(errtype);
vpathwainfo.hopiEncode_(context_, buf_);
buf_.putInt(iswritable);
buf_.putText(baseEdName, 256);
}
}
