/*
 * Holds a count and a fixed block of exactly 25 sci_vpath_tofse_s slots. vpath_count is carried as
 * a plain int and does not bound either loop, so all 25 slots are decoded and encoded every time,
 * unused ones included.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_vpath_tofse_batch_s {

public int vpath_count;
public sci_vpath_tofse_s fseinfo[];
/**
 * Fills every slot so a freshly built object can be encoded at once.
 */
public sci_vpath_tofse_batch_s() {
fseinfo = new sci_vpath_tofse_s[25];
for (int i0 = 0; i0 < 25; ++i0) {
fseinfo[i0] = new sci_vpath_tofse_s();
}

}
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
vpath_count = buf_.getInt();
// A null or wrongly sized array is replaced with 25 new elements before reading.
if (fseinfo == null || fseinfo.length != 25) {
fseinfo = new sci_vpath_tofse_s[25];
for (int i0 = 0; i0 < 25; ++i0) {
fseinfo[i0] = new sci_vpath_tofse_s();
}

}
for (int i0 = 0; i0 < 25; ++i0) {
fseinfo[i0].hopiDecode_(context_, buf_);
}

}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putInt(vpath_count);
if (fseinfo.length < 25) {
throw new HopiException(5000087);
}
for (int i0 = 0; i0 < 25; ++i0) {
fseinfo[i0].hopiEncode_(context_, buf_);
}

}
}
