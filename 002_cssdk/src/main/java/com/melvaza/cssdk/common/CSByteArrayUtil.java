package com.melvaza.cssdk.common;

import com.melvaza.cssdk.common.pvt.CSQueryField;

import java.math.BigInteger;
import java.util.Date;

/**
 *@exclude
 */
public class CSByteArrayUtil {

	/**
	 * Converts a byte array to a string using the "UTF-8" character set; if
	 * that fails, uses the plain-old String constructor
	 * 
	 * @param ba - Byte array
	 * @param length - How may bytes to convert
	 * 
	 * @return String
	 */
	public static String toString(byte[] ba, int length) {
		String result = "";

		// A null array or zero length both yield the empty string; a length past the array end
		// still throws from the String constructor.
		if (ba == null || length == 0)
			return result;

		try {
			// Decodes only the first length bytes. If the charset is refused, the fallback uses
			// the platform default charset, so the result then depends on the host.
			result = new String(ba, 0, length, "UTF-8");
		} catch (Exception e) {
			result = new String(ba, 0, length);
		}
		return result;
	}

	/**
	 * Returns a Date object from the byte array, or null if the value is 0
	 * 
	 * @param ba
	 *            Byte[] representation of the seconds since the epoch
	 * @return Date object
	 */
	public static Date toDate(byte[] ba) {
		// BigInteger reads the bytes as big-endian two's complement, so a leading byte of 0x80 or
		// above makes the value negative. An empty array throws NumberFormatException.
		BigInteger bigInt = new BigInteger(ba);
		// A zero value means "no date" and yields null rather than the epoch itself.
		if (bigInt.longValue() == 0)
			return null;
		// The value is taken as seconds and scaled to milliseconds, e.g. 1000 becomes 1000000 ms.
		Date date = new Date(((bigInt).longValue()) * 1000);
		return date;
	}

	/**
	 * Returns a long object from the byte array
	 * 
	 * @param ba
	 *            Byte[] representation
	 * @return a long value
	 */
	public static long toInteger(byte[] ba) {
		BigInteger bigInt = new BigInteger(ba);
		// longValue keeps only the low 64 bits, so arrays longer than 8 bytes wrap silently.
		return bigInt.longValue();
	}

	/**
	 * Returns a boolean from the byte array
	 * 
	 * @param ba
	 *            Byte[] representation
	 * @return true if the array holds a single non-zero byte
	 */
	public static boolean toBoolean(byte[] ba) {
		// Only a one-byte array can be true; longer or empty arrays give false whatever they hold.
		return (ba.length == 1 && ba[0] != 0);
	}

	/**
	 * Returns a string from a CSQueryField
	 * 
	 * @param field
	 *            CSQueryField that will be built into String
	 * @return String
	 */
	public static String toString(CSQueryField field) {
		// A length of 1 holds only the terminator, so it maps to "" along with length 0. For
		// example, length 6 decodes 5 bytes.
		if ((field == null) || (field.getFieldLength() == 0)
				|| (field.getFieldLength() == 1))
			return "";

		// take away null terminator
		return toString(field.getFieldValue(), field.getFieldLength() - 1);
	}

	// Like the above method, but keeps the full field length.
	// Used for non-query operations.
	public static String toStringEA(CSQueryField field) {
		if ((field == null) || (field.getFieldLength() == 0))
			return "";

		return toString(field.getFieldValue(), field.getFieldLength());
	}

	/**
	 * Returns a Date instance from a CSQueryField
	 * 
	 * @param field
	 *            CSQueryField that will be built into a Date
	 * @return Date
	 */
	public static Date toDate(CSQueryField field) {
		return toDate(field.getFieldValue());
	}

	/**
	 * Returns a long instance from a CSQueryField
	 * 
	 * @param field
	 *            CSQueryField that will be built into a long
	 * @return long
	 */
	public static long toInteger(CSQueryField field) {
		return toInteger(field.getFieldValue());
	}

	/**
	 * Returns a boolean instance from a CSQueryField
	 * 
	 * @param field
	 *            CSQueryField that will be built into a boolean
	 * @return boolean
	 */
	public static boolean toBoolean(CSQueryField field) {
		return toBoolean(field.getFieldValue());
	}

}
