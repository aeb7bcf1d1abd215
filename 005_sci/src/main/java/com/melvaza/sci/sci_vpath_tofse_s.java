/*
 * Pairs an int errtype with a nested sci_fse_s record; the int goes first in both directions, and
 * the nested record uses its own codec.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_vpath_tofse_s {

public int errtype ;
/**
 * Created with the object so decode fills it in place without allocating.
 */
public sci_fse_s vpathfseinfo = new sci_fse_s();
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
errtype = buf_.getInt();
vpathfseinfo.hopiDecode_(context_, buf_);
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putInt(errtype);
vpathfseinfo.hopiEncode_(context_, buf_);
}
}
