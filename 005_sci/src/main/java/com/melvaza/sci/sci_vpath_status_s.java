/*
 * Pairs an int status with a path string; both methods handle status first and then the text with
 * limit 1024, so the two orders must stay matched.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_vpath_status_s {

public int status;
public String vpath = "";
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
status = buf_.getInt();
vpath = buf_.getText(1024);
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putInt(status);
buf_.putText(vpath, 1024);
}
}
