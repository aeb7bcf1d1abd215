package com.melvaza.sharedutils100.util;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper bean with misc. utility functions.
 */
public class  UtilBean   {


	/**
	 * Converts the the given {@link Date} object to a string using the given pattern format
	 *
	 * @return a String representing the date in the given pattern.
	 * @param d The date to be converted.
	 * @param format The pattern to be applied to convert the date.
	 */
	public static String getFormattedDate(Date d, String format) {
		// A null date, or any failure while formatting such as a bad pattern, yields "---".
		String result = "";
		String text_format = "";
		SimpleDateFormat formatter = null;

		try {
			if (format == null)
				text_format = "MM/dd/yyyy";
			else
				text_format = format;

			if (d == null) {
				result = "---";
			} else {
				formatter = new SimpleDateFormat(text_format);
				result = formatter.format(d);
			}
		} catch (Exception re) {
			System.out.println(re);
			result = "---";
		}
		return result;
	}

	/**
	 * Succeeds iff the byte is from only a single-byte encoded UTF-8 character.
	 * i.e. it is 7-bit ASCII
	 */
	public static final boolean B_1(byte x) {
		// The shift keeps the sign, so a byte with the top bit set shifts to -1 and fails.
		return (x >> 7) == 0;
	}

	/**
	 * Succeeds iff the byte is from the initial byte of a two-byte encoded UTF-8 character.
	 */
	public static final boolean B_2(byte x) {
		return ((x & 0xff) >> 5) == 6;
	}

	/**
	 *  Succeeds iff the byte is from the initial byte of a three-byte encoded UTF-8 character.
	 */
	public static final boolean B_3(byte x) {
		return ((x & 0xff) >> 4) == 14;
	}

	/**
	 *  Succeeds iff the byte is from the initial byte of a four-byte encoded UTF-8 character.
	 */
	public static final boolean B_4(byte x) {
		return ((x & 0xff) >> 3) == 30;
	}

	/**
	 *  Succeeds iff the byte is from the initial byte of a five-byte encoded UTF-8 character.
	 */
	public static final boolean B_5(byte x) {
		return ((x & 0xff) >> 2) == 62;
	}

	/**
	 *  Succeeds iff the byte is from the initial byte of a six-byte encoded UTF-8 character.
	 */
	public static final boolean B_6(byte x) {
		return ((x & 0xff) >> 1) == 126;
	}

	/**
	 *  Succeeds iff the byte would be the first byte of a seven or more byte encoded UTF-8 character.
	 */
	public static final boolean B_7(byte x) {
		return ((x & 0xff) >> 1) == 127;
	}

	/**
	 *  Succeeds iff the byte is a continuation byte of a multi-byte encoded UTF-8 character.
	 */
	public static final boolean C(byte[] x, int i) {
		return i < x.length && ((x[i] & 0xff) >> 6) == 2;
	}

	/**
	 *  Succeeds iff the bytes at this index form a UTF-8 character of the given length.
	 */
	public static final boolean U_1(byte[] x, int i) {
		return B_1(x[i]);
	}

	public static final boolean U_2(byte[] x, int i) {
		return B_2(x[i]) && C(x, i + 1);
	}

	public static final boolean U_3(byte[] x, int i) {
		return B_3(x[i]) && C(x, i + 1) && C(x, i + 2);
	}

	public static final boolean U_4(byte[] x, int i) {
		return B_4(x[i]) && C(x, i + 1) && C(x, i + 2) && C(x, i + 3);
	}

	public static final boolean U_5(byte[] x, int i) {
		return B_5(x[i]) && C(x, i + 1) && C(x, i + 2) && C(x, i + 3) && C(x, i + 4);
	}

	public static final boolean U_6(byte[] x, int i) {
		return B_6(x[i]) && C(x, i + 1) && C(x, i + 2) && C(x, i + 3) && C(x, i + 4) && C(x, i + 5);
	}

	/**
	 *  Succeeds iff the multi-byte character starting at this index is an overlong encoding
	 *  of a value that fits in fewer bytes.  Always false for L(1).
	 */
	public static final boolean L_1(byte[] x, int i) {
		return false;
	}

	public static final boolean L_2(byte[] x, int i) {
		return ((x[i] & 0xff) >> 1) == 0x60 && ((x[i + 1] & 0xff) >> 6) == 2;
	}

	public static final boolean L_3(byte[] x, int i) {
		return (x[i] & 0xff) == 0xe0 && ((x[i + 1] & 0xff) >> 5) == 4 && ((x[i + 2] & 0xff) >> 6) == 2;
	}

	public static final boolean L_4(byte[] x, int i) {
		return (x[i] & 0xff) == 0xf0 && ((x[i + 1] & 0xff) >> 4) == 8 && ((x[i + 2] & 0xff) >> 6) == 2 && ((x[i + 3] & 0xff) >> 6) == 2;
	}

	public static final boolean L_5(byte[] x, int i) {
		return (x[i] & 0xff) == 0xf8 && ((x[i + 1] & 0xff) >> 3) == 16 && ((x[i + 2] & 0xff) >> 6) == 2 && ((x[i + 3] & 0xff) >> 6) == 2 && ((x[i + 4] & 0xff) >> 6) == 2;
	}

	public static final boolean L_6(byte[] x, int i) {
		return (x[i] & 0xff) == 0xfc && ((x[i + 1] & 0xff) >> 2) == 32 && ((x[i + 2] & 0xff) >> 6) == 2 && ((x[i + 3] & 0xff) >> 6) == 2 && ((x[i + 4] & 0xff) >> 6) == 2 && ((x[i + 5] & 0xff) >> 6) == 2;
	}

	/**
	 *  Succeeds only if the multi-byte character starting at this index is in the valid range of characters
	 *  for UTF-8, excluding the Unicode noncharacters.
	 */
	public static final boolean X_1(byte[] x, int i) {
		return x[i] == 0x09 || x[i] == 0x0a || x[i] == 0x0d || x[i] >= 0x20;

	}

	public static final boolean X_2(byte[] x, int i) {
		// this one's always true
		return true;
	}

	public static final boolean X_3(byte[] x, int i) {
		// this is the good old Unicode UTF8 check
		return (x[i] & 0xff) < 0xed || ((x[i] & 0xff) == 0xed && (x[i + 1] & 0xff) <= 0x9f) || (x[i] & 0xff) >= 0xee && ((x[i + 1] & 0xff) < 0xbf || (x[i + 1] & 0xff) == 0xbf && (x[i + 2] & 0xff) <= 0xbd);
	}

	public static final boolean X_4(byte[] x, int i) {
		return (x[i] & 0xff) < 0xf4 && (x[i + 1] & 0xff) >= 0x90 || (x[i] & 0xff) == 0xf4 && (x[i + 1] & 0xff) <= 0x8f;
	}

	public static final boolean X_5(byte[] x, int i) {
		// this one's always false
		return false;
	}

	public static final boolean X_6(byte[] x, int i) {
		// this one's always false
		return false;
	}

	/**
	 *  Succeeds iff an invalid character is a surrogate pair in UTF-8.
	 */
	public static final boolean S_3(byte[] x, int i) {

		return U_3(x, i) && !X_3(x, i);
	}

	/**
	 *  @param s	the Unicode-encoded string we want to cleanse of undesirable XML characters
	 *  @return		the cleansed string as International UTF8, or null
	 */
	public static final String nuke_non_utf8_xml_ok(String s) {

		byte[] source;

		// Encodes as UTF-8 regardless of the platform default charset.
		source = s.getBytes(StandardCharsets.UTF_8);

		return nuke_non_utf8_xml_ok(source, (byte) 32);

	}

	/**
	 *  @param s	a UTF-8 character byte array that we want to cleanse of invalid characters
	 *  @param r	the character that we are to replace the sequences of invalid characters with
	 *  @return		the cleansed string as International UTF8, or null
	 */
	public static final String nuke_non_utf8_xml_ok(byte[] s, byte r) {

		byte[] d;
		int bad = 0;
		boolean ok = true;
		int idx_s = 0, idx_d = 0;

		// Works in place: d is the same array as s, so the caller's array is overwritten, which
		// holds because output never outpaces input.
		d = s;

		if (s == null || s.length <= 0)
			return (null);

		while (idx_s < s.length) {

			if (U_1(s, idx_s)) {
				if (X_1(s, idx_s) && !L_1(s, idx_s)) {
					ok = true;
					d[idx_d++] = s[idx_s];
				} else {
					if (ok) {
						ok = false;
						// One replacement byte is written per run of rejected sequences; ok stays
						// false until a good one resets it.
						d[idx_d++] = r;
					}
					++bad;
				}
				++idx_s;
			} else if (U_2(s, idx_s)) {
				if (X_2(s, idx_s) && !L_2(s, idx_s)) {
					ok = true;
					System.arraycopy(s, idx_s, d, idx_d, 2);
					idx_d += 2;
				} else {
					if (ok) {
						ok = false;
						d[idx_d++] = r;
					}
					++bad;
				}
				idx_s += 2;
			} else if (U_3(s, idx_s)) {
				if (X_3(s, idx_s) && !L_3(s, idx_s)) {
					ok = true;
					System.arraycopy(s, idx_s, d, idx_d, 3);
					idx_d += 3;
				} else if (S_3(s, idx_s)) {
					ok = true;
					d[idx_d++] = r;
					++bad;
				} else {
					if (ok) {
						ok = false;
						d[idx_d++] = r;
					}
					++bad;
				}
				idx_s += 3;
			} else if (U_4(s, idx_s)) {
				if (X_4(s, idx_s) && !L_4(s, idx_s)) {
					ok = true;
					System.arraycopy(s, idx_s, d, idx_d, 4);
					idx_d += 4;
				} else {
					if (ok) {
						ok = false;
						d[idx_d++] = r;
					}
					++bad;
				}
				idx_s += 4;
			} else if (U_5(s, idx_s)) {
				if (X_5(s, idx_s) && !L_5(s, idx_s)) {
					ok = true;
					System.arraycopy(s, idx_s, d, idx_d, 5);
					idx_d += 5;
				} else {
					if (ok) {
						ok = false;
						d[idx_d++] = r;
					}
					++bad;
				}
				idx_s += 5;
			} else if (U_6(s, idx_s)) {
				if (X_6(s, idx_s) && !L_6(s, idx_s)) {
					ok = true;
					System.arraycopy(s, idx_s, d, idx_d, 6);
					idx_d += 6;
				} else {
					if (ok) {
						ok = false;
						d[idx_d++] = r;
					}
					++bad;
				}
				idx_s += 6;
			} else {
				// ? - not a valid UTF-8 byte sequence
				if (ok) {
					// Starts a run; after a continuation byte or B_7 byte ok stays true, so each
					// following bad byte adds another replacement.
					if (C(s, idx_s) || B_7(s[idx_s])) {
						// might be a continuation byte, or invalid in UTF-8
						ok = true;
						d[idx_d++] = r;
					} else {
						// definitely not a continuation byte
						ok = false;
						d[idx_d++] = r;
					}
				} else if (B_2(s[idx_s]) || B_3(s[idx_s]) || B_4(s[idx_s]) || B_5(s[idx_s]) || B_6(s[idx_s])) {
					// might be an initial byte, or invalid in UTF-8
					d[idx_d++] = r;
				}
				++bad;
				++idx_s;
			}
		}
		// Decoded as UTF-8, over only the bytes kept.
		return new String(d, 0, idx_d, StandardCharsets.UTF_8);
	}

}
