/*
 * Carries one path string, read and written as text with 1024 passed as the limit to both getText
 * and putText.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_vpath_s {

/**
 * Starts empty so encoding before any decode passes a non-null string.
 */
public String vpath = "";
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
vpath = buf_.getText(1024);
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putText(vpath, 1024);
}
}
