/*
 * Parses a string of "&"-separated name=value pairs into a Hashtable of decoded strings and writes
 * them back in encoded form. The parsing constructor splits the input on "&" and hands each range
 * to ExtractNameValuePair, which decodes both halves through URLUTF8Codec. Get, Put and the
 * returned Hashtable all share that one map, and ToString re-encodes only the keys that an
 * enumeration supplies.
 */
package com.melvaza.sharedutils100;

import com.melvaza.sharedutils100.codec.URLUTF8Codec;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public class TUrlUtf8EncodedMapString 
{
	private Hashtable			fMap = new Hashtable();
	
	public TUrlUtf8EncodedMapString()
	{
		// Nothing should be needed here !
	}
	
	public TUrlUtf8EncodedMapString(String map)
	throws IOException
	{
		int indexOfName = 0;
		int indexOfAmp = map.indexOf("&",indexOfName);
		// Each pair ends at the next "&"; for "a=1&b" the loop passes the range 0 to 3, and the
		// pair starting at 4 is left for the call after the loop.
		while(indexOfAmp!=-1)
		{
			ExtractNameValuePair(map, indexOfName, indexOfAmp);
			indexOfName=indexOfAmp+1;
			indexOfAmp = map.indexOf("&",indexOfName);
		}
						
		ExtractNameValuePair(map, indexOfName, map.length());
	}
	
	public String Get(String key)
	{
		return (String)fMap.get(key);
	}
	
	public void Put(String key, String value)
	{
		fMap.put(key, value);	
	}
	
	public String ToString(Enumeration iter)
	{
		StringBuffer buff = new StringBuffer();
		while(iter.hasMoreElements())
		{
			String key = (String)iter.nextElement();
			if (fMap.containsKey(key))
			{
				String value = Get(key);
				if (buff.length()>0)
					buff.append("&");
				buff.append(new String(URLUTF8Codec.encode(key)));
				buff.append("=");
				if (value!=null)
					buff.append(new String(URLUTF8Codec.encode(value)));
			}
		}
		
		return buff.toString();		
	}
	
	/**
	 * Returns the live map, so changes made through it show up in Get and toString.
	 */
	public Hashtable GetDecodedHashtable()
	{
		return fMap;
	}
		
	public int compareTo(Object other)
	{
		return toString().compareTo(other.toString());
	}
	
	public String toString()
	{
		return ToString(fMap.keys());
	}
	
	private void ExtractNameValuePair(String map, int indexOfName, int indexOfAmp)
	throws IOException
	{
		// An "=" found past the pair's end belongs to a later pair, so "a&b=1" treats "a" as
		// having no "=".
		int indexOfEquals = map.indexOf("=",indexOfName);
		if (indexOfEquals == -1 || indexOfEquals > indexOfAmp) indexOfEquals=indexOfAmp;
	
		byte[] name = map.substring(indexOfName, indexOfEquals).getBytes("8859_1");
		// With no "=", the value is empty.
		byte[] value = map.substring(Math.min(indexOfEquals+1, indexOfAmp), indexOfAmp).getBytes("8859_1");

		// A repeated name overwrites the earlier value, so the last pair wins.
		fMap.put(URLUTF8Codec.decode(name), URLUTF8Codec.decode(value));
		
	}	
}
