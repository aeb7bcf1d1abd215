/*
 * Decodes and encodes a counted list of sci_workflow_event_s: an int count, then each event in
 * order. Decode throws 5000086 when count exceeds kMax (4096). Encode throws 5000087 when array is
 * shorter than count, or 5000086 above kMax, before writing any element.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_workflow_event_list_s {

public static final int kOpt = 16;
public static final int kMax = 4096;

public int count;
public sci_workflow_event_s array[];
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
// A count of zero or below leaves array unchanged.
count = buf_.getInt();
if (count > 0) {
if (count > kMax) {
throw new HopiException(5000086);
}
// Reuses the array only when its length equals count; otherwise it allocates count new events.
if (array == null || array.length != count) {
array = new sci_workflow_event_s[count];
for (int i = 0; i < count; ++i) {
array[i] = new sci_workflow_event_s();
}
}
for (int i = 0; i < count; ++i) {
array[i].hopiDecode_(context_, buf_);
}
}
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
buf_.putInt(count);
if (count > 0) {
if (array.length < count) {
throw new HopiException(5000087);
}
if (count > kMax) {
throw new HopiException(5000086);
}
for (int i = 0; i < count; ++i) {
array[i].hopiEncode_(context_, buf_);
}
}
}
}
