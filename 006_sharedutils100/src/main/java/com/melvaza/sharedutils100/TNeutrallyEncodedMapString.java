/*
 * Serializes a string-to-string map as name=value pairs joined by ---|---, and parses that form
 * back. Every | in names and values is doubled on output and undoubled on input, so the delimiter
 * cannot appear inside an encoded value: a value holding ---|--- is written as ---||---, which
 * does not match it. The constructor splits at each delimiter, and ExtractNameValuePair cuts each
 * piece at its first =, so values may contain = but a name ends at the first one. Get, Put and
 * ToString read and write the map.
 */
package com.melvaza.sharedutils100;

import java.util.Enumeration;
import java.util.Hashtable;

public class TNeutrallyEncodedMapString
{
    // class constants
    private static final String kPairDelimiterString = "---|---";
    private static final String kNameValueDelimiterString = "=";     // single length string
    
    private static final String kNameValueReplaceeString = "|";      // single length string
    private static final String kNameValueReplacementString = "||";  // double length string
    
    // data members
    private Hashtable fMap;
    
    //----------------------------------------------------------------------
    // default constructor
    //----------------------------------------------------------------------
    public TNeutrallyEncodedMapString()
    {
        fMap = new Hashtable();
    }
    
    //----------------------------------------------------------------------
    // constructor
    //----------------------------------------------------------------------
    public TNeutrallyEncodedMapString(String map)
    {
        fMap = new Hashtable();
        
        // fill the map from the input string
        int indexOfName = 0;
        // Pieces are taken left to right between delimiters, and whatever follows the last
        // delimiter is always parsed as a final pair, so an empty input string yields one entry
        // with an empty name and an empty value.
        int indexOfDelim = map.indexOf(kPairDelimiterString, indexOfName);
        
        while (indexOfDelim != -1)
        {
            ExtractNameValuePair(map, indexOfName, indexOfDelim);
            indexOfName = indexOfDelim + kPairDelimiterString.length();
            indexOfDelim = map.indexOf(kPairDelimiterString, indexOfName);
        }
        
        ExtractNameValuePair(map, indexOfName, map.length());
    }
    
    //----------------------------------------------------------------------
    // Get
    //----------------------------------------------------------------------
    public String Get(String key)
    {
        // Returns null when the key is absent.
        return (String) fMap.get(key);
    }
    
    //----------------------------------------------------------------------
    // Put
    //----------------------------------------------------------------------
    public void Put(String key, String value)
    {
        // Hashtable rejects null keys and values with a NullPointerException, and a later Put with
        // the same key replaces the value.
        fMap.put(key, value);
    }
    
    //----------------------------------------------------------------------
    // ToString
    //----------------------------------------------------------------------
    public String ToString(Enumeration iter)
    {
        StringBuffer buff = new StringBuffer();
        
        while (iter.hasMoreElements())
        {
            String key = (String) iter.nextElement();
            
            // if it's legitimate
            if (fMap.containsKey(key))
            {
                // Keys the caller lists but the map lacks are skipped, and a key listed twice is
                // written twice. Example: the map {a=1, b=x|y} with keys a, b writes
                // a=1---|---b=x||y.
                String value = Get(key);
                
                // if some elements have been added, insert the delimiter first
                if (buff.length() > 0)
                {
                    buff.append(kPairDelimiterString);
                }
                
                // add the name
                buff.append(EncodeName(key));
                
                // add the equals
                buff.append(kNameValueDelimiterString);
                
                // add the value
                if (value != null)
                {
                    buff.append(EncodeValue(value));
                }
            }
        }
        
        return buff.toString();
    }
    
    //----------------------------------------------------------------------
    // compareTo
    //----------------------------------------------------------------------
    public int compareTo(Object o)
    {
        // Orders by the encoded text, so the result depends on the key order that toString
        // produced.
        return toString().compareTo(o.toString());
    }
    
    //----------------------------------------------------------------------
    // toString
    //----------------------------------------------------------------------
    public String toString()
    {
        // Uses the Hashtable's own key order, which is unspecified, so two equal maps can produce
        // different strings.
        return ToString(fMap.keys());
    }
    
    //----------------------------------------------------------------------
    // EncodeName
    //----------------------------------------------------------------------
    private String EncodeName(String plain)
    {
        // replace all the "|" with "||"
        return Replace(plain, kNameValueReplaceeString, kNameValueReplacementString);
    }

    //----------------------------------------------------------------------
    // DecodeName
    //----------------------------------------------------------------------
    private String DecodeName(String encoded)
    {
        // replace all the "||" with "|"
        return Replace(encoded, kNameValueReplacementString, kNameValueReplaceeString);    
    }
    
    //----------------------------------------------------------------------
    // EncodeValue
    //----------------------------------------------------------------------
    private String EncodeValue(String plain)
    {
        // replace all the "|" with "||"
        return Replace(plain, kNameValueReplaceeString, kNameValueReplacementString);
    }

    //----------------------------------------------------------------------
    // DecodeValue
    //----------------------------------------------------------------------
    private String DecodeValue(String encoded)
    {
        // replace all the "||" with "|"
        return Replace(encoded, kNameValueReplacementString, kNameValueReplaceeString);    
    }
 
    //----------------------------------------------------------------------
    // ExtractNameValuePair
    //----------------------------------------------------------------------
    private void ExtractNameValuePair(String map, int indexOfName, int indexOfDelim)
    {
        int endOfName = map.indexOf(kNameValueDelimiterString, indexOfName);
        
        // if there is no value 
        int beginOfValue = endOfName + kNameValueDelimiterString.length();
        // A piece without = gets an empty value, so "a---|---b=1" maps a to an empty string and b
        // to 1.
        if (endOfName == -1 || endOfName > indexOfDelim)
        {
            endOfName = indexOfDelim;
            beginOfValue = indexOfDelim;
        }
        
        // get the name value strings
        String name = map.substring(indexOfName, endOfName);
        // An "=" found past indexOfDelim belongs to a later pair, so this pair is read as having
        // no value.
        String value = map.substring(beginOfValue, indexOfDelim);
        
        // decode them
        name = DecodeName(name);
        // If the same name appears again later in the input, the later pair overwrites the earlier
        // one when it is stored.
        value = DecodeValue(value);
        
        // place into the table
        fMap.put(name, value);
    }
    
    //----------------------------------------------------------------------
    // Replace
    //----------------------------------------------------------------------
    private static String Replace(String str, String substrToReplace, String newSubstr)
    {
        // Matches are found left to right, so decoding "||||" gives "||" and an odd run "|||" also
        // gives "||".
        int index = str.indexOf(substrToReplace);
        String newString = str;
        
        // Each match adds one recursive call, so the call depth equals the number of matches;
        // "a|b|" becomes "a||b||".
        if (index != -1)
        {
            // recurse on the remainder after the match so that replaced
            //  text is never scanned again
            newString = str.substring(0, index) + newSubstr
                + Replace(str.substring(index + substrToReplace.length()), 
                            substrToReplace, 
                            newSubstr);
        }
                    
        return newString;
    }
}
