/*
 * Decodes and encodes a counted list of sci_vpath_s records: a leading int count, then that many
 * elements in order. Decode rejects counts above kMax, and encode checks the array length and kMax
 * before writing any element.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_vpath_list_s {

public static final int kOpt = 16;
public static final int kMax = 4096;

public int count;
public sci_vpath_s array[];
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
// A count of zero or below skips the body, so array keeps whatever it held before.
count = buf_.getInt();
if (count > 0) {
if (count > kMax) {
throw new HopiException(5000086);
}
// The array is reused only on an exact length match; for example, count 3 after a previous count
// of 3 decodes into the same three objects.
if (array == null || array.length != count) {
array = new sci_vpath_s[count];
for (int i = 0; i < count; ++i) {
array[i] = new sci_vpath_s();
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
