/*
 * Holds a count and a fixed block of exactly 16 work-area records. numberworkareas is coded as a
 * plain int and does not limit the loops, so all 16 records go through decode and encode every
 * time.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_workareaarray_s {

public int numberworkareas;
public sci_workarea_s[] workareas;
/**
 * Pre-fills all 16 slots so encode works on a new object.
 */
public sci_workareaarray_s() {
workareas = new sci_workarea_s[16];
for (int i0 = 0; i0 < 16; ++i0) {
workareas[i0] = new sci_workarea_s();
}

}
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
numberworkareas = buf_.getInt();
// A null or wrongly sized array is rebuilt with 16 fresh records before reading.
if (workareas == null || workareas.length != 16) {
workareas = new sci_workarea_s[16];
for (int i0 = 0; i0 < 16; ++i0) {
workareas[i0] = new sci_workarea_s();
}

}
for (int i0 = 0; i0 < 16; ++i0) {
workareas[i0].hopiDecode_(context_, buf_);
}

}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putInt(numberworkareas);
// Throws 5000087 when fewer than 16 slots exist, before any record is written.
if (workareas.length < 16) {
throw new HopiException(5000087);
}
for (int i0 = 0; i0 < 16; ++i0) {
workareas[i0].hopiEncode_(context_, buf_);
}

}
}
