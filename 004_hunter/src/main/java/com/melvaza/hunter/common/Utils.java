package com.melvaza.hunter.common;

/**
 * Small helpers shared by the search client.
 */
public class Utils
{
	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * Two lowercase hex digits per byte, in order, with no prefix or separator; {0x0a, -1} gives
	 * "0aff".
	 */
	public static String getHexString(byte[] bytes)
	{
		StringBuffer sb = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++)
		{
			// Shifting a byte right sign-extends it, so the mask keeps only the high nibble; -1
			// gives index 15.
			sb.append(HEX_DIGITS[(bytes[i] >> 4) & 0xf]);
			sb.append(HEX_DIGITS[bytes[i] & 0xf]);
		}
		return sb.toString();
	}
}
