/*
 * An access list made of a boolean inherit_aces followed by a counted entry list, which itself
 * rejects more than 512 entries.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_win_acl_s {

public boolean inherit_aces;
/**
 * Created with the object so decode fills it in place.
 */
public sci_win_ace_list_s aces = new sci_win_ace_list_s();
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
inherit_aces = buf_.getBool();
aces.hopiDecode_(context_, buf_);
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putBool(inherit_aces);
aces.hopiEncode_(context_, buf_);
}
}
