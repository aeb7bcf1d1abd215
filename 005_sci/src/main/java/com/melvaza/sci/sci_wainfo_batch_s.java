/*
 * Holds a count and a fixed block of exactly 25 sci_wainfo_s slots. vpath_count is a plain int
 * that does not limit either loop, so all 25 slots are coded on every call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_wainfo_batch_s {

public int vpath_count;
public sci_wainfo_s wainfo[];
/**
 * Pre-fills all slots so encode works before any decode.
 */
public sci_wainfo_batch_s() {
wainfo = new sci_wainfo_s[25];
for (int i0 = 0; i0 < 25; ++i0) {
wainfo[i0] = new sci_wainfo_s();
}

}
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
vpath_count = buf_.getInt();
// A null array or one whose length is not 25 is rebuilt before reading.
if (wainfo == null || wainfo.length != 25) {
wainfo = new sci_wainfo_s[25];
for (int i0 = 0; i0 < 25; ++i0) {
wainfo[i0] = new sci_wainfo_s();
}

}
for (int i0 = 0; i0 < 25; ++i0) {
wainfo[i0].hopiDecode_(context_, buf_);
}

}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putInt(vpath_count);
if (wainfo.length < 25) {
throw new HopiException(5000087);
}
for (int i0 = 0; i0 < 25; ++i0) {
wainfo[i0].hopiEncode_(context_, buf_);
}

}
}
