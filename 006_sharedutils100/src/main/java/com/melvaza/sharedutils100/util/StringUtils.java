package com.melvaza.sharedutils100.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedList;
import java.util.List;

/**
 * Utilities for String.
 */
public class StringUtils {

    /**
     * Returns the common prefix of an array of Strings.
     */
    public static String getCommonPrefix(String[] strings) {
	// Null array yields null, empty array yields "", and a single element is returned as is, even
	// if null.
	if (strings==null) return null;
	int arrayLength = strings.length;
	if (arrayLength==0) return "";
	if (arrayLength==1) return strings[0];
	// Any null element makes this 0, so the loop is skipped.
	int shortestLength = getShortestLength(strings);
	int i;
	for (i=0; i<shortestLength; i++) {
	    char c = strings[0].charAt(i);
	    for (int j=1; j<arrayLength; j++) {
		if (strings[j].charAt(i)!=c) {
		    // Returns the prefix before the first mismatch, e.g. "abc" and "abd" give "ab".
		    return strings[j].substring(0, i);
		}
	    }
	}
	// Reached when no mismatch occurs within the shortest length, e.g. "ab" and "abc" give "ab".
	return strings[0]==null ? "" : strings[0].substring(0, i);
    }

    /**
     * Returns the length of the shortest String found in an array of Strings.
     */
    public static int getShortestLength(String[] strings) {
	if (strings==null || strings.length==0) return 0;
	int shortestLength = Integer.MAX_VALUE;
	for (int i=0; i<strings.length; i++) {
	    // Any null element counts as length 0.
	    if (strings[i]==null) return 0;
	    shortestLength = strings[i].length()<shortestLength ? strings[i].length() : shortestLength;
	}
	return shortestLength;
    }

    /**
     * Returns true iff a String does not contain any 'illegal' JavaScript characters:
     *   " ' ; < >
     *
     * Note that this is a simple check; it does not ensure that a string is safe
     * in every JavaScript context.
     * @param s The String to check.
     * @return true unless the String contains one of the 'illegal' JavaScript characters.
     */
    public static boolean isSafeJavaScriptString(String s) {
	// Null counts as passing the check.
	if (s==null) return true;
	return s.indexOf('"')<0
	    && s.indexOf('\'')<0
	    && s.indexOf(';')<0
	    && s.indexOf('<')<0
	    && s.indexOf('>')<0;
    }

    /**
     * Turns a byte array to a line list.
     *
     * @param bytes The bytes to turn into lines.
     * @return A list of the lines, or null if bytes is null.
     * @throws IOException if the bytes cannot be read
     */
    public static List bytesToLines(byte[] bytes) throws IOException {
	if (bytes==null) return null;
	// The two-argument form reads the whole array.
	return bytesToLines(bytes, 0, bytes.length);
    }

    /**
     * Turns a byte array to a line list.
     *
     * @param bytes The bytes to turn into lines.
     * @param offset The offset of the bytes in the array.
     * @param len The number of bytes to use.
     * @return A list of the lines, or null if bytes is null.
     * @throws IOException if the bytes cannot be read
     */
    public static List bytesToLines(byte[] bytes, int offset, int len) throws IOException {
	// Null encoding means the platform default charset.
	return bytesToLines(bytes, offset, len, null);
    }

    /**
     * Turns a byte array to a line list.
     *
     * @param bytes The bytes to turn into lines.
     * @param offset The offset of the bytes in the array.
     * @param len The number of bytes to use.
     * @param encoding How to decode the characters in bytes, I.e. "UTF-8".
     * @return A list of the lines, or null if bytes is null.
     * @throws IOException if the bytes cannot be read or the encoding is not supported
     */
    public static List bytesToLines(byte[] bytes, int offset, int len, String encoding) throws IOException {
	if (bytes==null) return null;
	// Reads only len bytes from offset; a bad range throws IndexOutOfBoundsException.
	InputStream is = new ByteArrayInputStream(bytes, offset, len);
	Reader r = null;
	if (encoding!=null) {
	    r = new InputStreamReader(is, encoding);
	} else {
	    r = new InputStreamReader(is);
	}
	BufferedReader br = new BufferedReader(r);
	List lines = new LinkedList();
	String line = null;
	// readLine accepts \n, \r and \r\n as line ends and drops them; a trailing newline adds no
	// empty line.
	while ((line=br.readLine())!=null) {
	    lines.add(line);
	}
	return lines;
    }

}
