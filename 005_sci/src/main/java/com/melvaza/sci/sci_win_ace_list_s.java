/*
 * Decodes and encodes a counted list of sci_win_ace_s entries: an int count, then each entry in
 * order. Decode throws 5000086 above kMax (512), and encode also throws 5000087 when array is
 * shorter than count.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_win_ace_list_s {

public static final int kOpt = 8;
public static final int kMax = 512;

public int count;
public sci_win_ace_s array[];
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
// Zero or a negative count skips the body, leaving array as it was.
count = buf_.getInt();
if (count > 0) {
if (count > kMax) {
throw new HopiException(5000086);
}
// Example: count 4 with an array of length 4 reuses those objects; count 5 allocates five new
// ones.
if (array == null || array.length != count) {
array = new sci_win_ace_s[count];
for (int i = 0; i < count; ++i) {
array[i] = new sci_win_ace_s();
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
