package com.melvaza.sharedutils100.util;

import com.melvaza.sharedutils100.codec.URLUTF8Codec;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Provides functionality for manipulating a url.
 */
public class URLBean {

	/**
	 * Holds the path only; the query string is kept in params and joined back on in toString().
	 */
	private StringWriter baseURL;

	/**
	 * Null until the first parameter is added; keys are names, values are either a String (or
	 * null) or a List once a name repeats.
	 */
	private Map params;

    /**
     * Copy constructor
     */
	public URLBean(URLBean other) {
		// A List value is copied too, so addParameter on either side grows only that bean.
		baseURL = new StringWriter();
		baseURL.write(other.baseURL.toString());
		if (other.params != null) {
			params = new TreeMap(other.params);
			for (Iterator i = params.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				if (entry.getValue() instanceof List)
					entry.setValue(new ArrayList((List) entry.getValue()));
			}
		}
	}

    /**
     * Creates a URLBean out of the initial url.  The path is URL-encoded as it
     * is appended.
     * @param initial the base URL
     */
	public URLBean(String initial) {
		// Sized 20 past the input to leave room for encoding growth; 60 when the input is null.
		baseURL = new StringWriter(initial != null ? initial.length() + 20 : 60);
		setBase(initial);
	}

    /**
     * Creates a URLBean out of the initial url.  Any query string in the URL
     * is split out into parameters.
     * @param initial the base URL
     */
	public URLBean(URL initial) {
		baseURL = new StringWriter();
		try {
			// The external form is passed as bytes through append() so any query string is split
			// into params rather than kept in the path.
			byte[] urlAsBytes = initial.toExternalForm().getBytes("UTF-8");
			append(urlAsBytes);
		} catch (UnsupportedEncodingException ruKidding) {
						ruKidding.printStackTrace();
		}
	}

    /**
     * Creates a URLBean out of the initial url.  The URL must be an unencoded,
     * UTF-8 byte string.
     * @param initial the base URL
     */
    public URLBean(byte[] initial) {
		baseURL = new StringWriter(initial != null ? initial.length + 20 : 60);
		setBase(initial);
	}

    /**
     * Appends a path onto the end of the current path.  As long as the last
     * character of the base URL is a forward slash ("/"), or the new path
     * begins with a forward slash, then nothing else is added.  Otherwise, a
     * forward slash is added in-between.
     */
	public void appendPath(String path) {
		if(path == null || path.length() == 0)
			return;
		// Adds a separator only when the buffer is non-empty and neither side already has a slash,
		// so "a/" + "b" and "a" + "/b" both give one slash.
		if(baseURL.getBuffer().length() > 0 && baseURL.getBuffer().charAt(baseURL.getBuffer().length() - 1) != '/' && !path.startsWith("/"))
			baseURL.write('/');
		// Path characters are percent-encoded as written, except ':' and space, which
		// SimpleURLUTF8Codec handles itself.
		Writer enc= SimpleURLUTF8Codec.getInstance().getStringEncoder(baseURL);
		try {
			enc.write(path);
		} catch (IOException impossible) {
						impossible.printStackTrace();
		}
	}

    /**
     * Appends a path onto the end of the current path.  As long as the last
     * character of the base URL is a forward slash ("/"), or the new path
     * begins with a forward slash, then nothing else is added.  Otherwise, a
     * forward slash is added in-between.  The path and params must both be
     * passed in here (the path can then be split out from the parameters).
     */
	public void append(byte[] pathAndParams) {
		if (pathAndParams == null || pathAndParams.length == 0)
			return;
		// A leading '?' also suppresses the slash, so appending "?x=1" to "a" gives path "a" with
		// parameter x.
		if(baseURL.getBuffer().length() > 0 && baseURL.getBuffer().charAt(baseURL.getBuffer().length() - 1) != '/'
				&& pathAndParams[0] != '/' && pathAndParams[0] != '?')
			baseURL.write('/');
		// Returns the array length when no '?' is present, which is what the test below relies on.
		int paramDelim= indexOf(pathAndParams, (byte)'?', 0);
		if (paramDelim < pathAndParams.length) {
			// ASCII bytes are written as they are; the bytes of a non-ASCII character are
			// percent-encoded, as appendPath encodes it.
			for (int i= 0; i < paramDelim; ++ i)
				writeByte(baseURL, pathAndParams[i]);
			// Everything after the first '?' is parsed as a query string; a trailing '?' gives an
			// empty string and adds nothing.
			StringWriter query= new StringWriter();
			for (int i= paramDelim + 1; i < pathAndParams.length; ++ i)
				writeByte(query, pathAndParams[i]);
			addParameters(query.toString());
		} else { // no params
			for (int i= 0; i < pathAndParams.length; ++ i)
				writeByte(baseURL, pathAndParams[i]);
		}
	}

	/** adds a parameter.  The value can be null.
     * If addParameter is called twice with the same name but different values, the parameter will
     * then be considered a list.
     */
	public void addParameter(String name, String value) {
		if (params == null)
			params= new TreeMap();
		// A name mapped to null still counts as present, so the containsKey branch below turns a
		// null value into a list too.
		Object o= params.get(name);
		if (o instanceof String) {		//if already a string, turn into list...
			List l= new ArrayList();
			l.add(o);
			l.add(value);
			params.put(name, l);
		} else if (o instanceof List) {
			List l= (List)o;
			l.add(value);
		} else if (params.containsKey(name)) {		// if already in params, turn into list
			List l= new ArrayList();
			l.add(o);
			l.add(value);
			params.put(name, l);
		} else {			//otherwise just set the parameter
			params.put(name, value);
		}
	}

    /** adds the parameters from another object.  The keys of the object must either map to a String,
     * a String[], or a List of String
     */
	public void addParameters(Map others) {
		Iterator i= others.keySet().iterator();
		String name;
		Object value;
		while(i.hasNext())
		{
			name= (String)i.next();
			value= others.get(name);
			if (value instanceof String)
				addParameter(name, (String)value);
			else if (value instanceof List) {
				Iterator i2= ((List)value).iterator();
				while(i2.hasNext())
					addParameter(name, (String)i2.next());
			} else if (value instanceof String[]) {
				String [] values= (String [])value;
				for (int j= 0; j < values.length; ++j)
					addParameter(name, values[j]);
			} else {
				// Any other value type, including null, stops the loop part way, leaving earlier
				// names already added.
				throw new ClassCastException("expected String or List for values");
			}
		}
	}

    /** adds the parameters parsed from a URL-encoded query string of the form
     * key=value&amp;key2=value2.  A key without '=' is added with a null value.
     */
	public void addParameters(String params) {
		if (params == null)
			return;
		int lastMarker= 0;
		int currentMarker= 0;

		for (lastMarker= 0; lastMarker < params.length(); lastMarker= currentMarker + 1)
		{	
			currentMarker= params.indexOf('&', lastMarker);
			if (currentMarker < 0)
				currentMarker= params.length();

			int valueMarker= params.indexOf('=', lastMarker);
			// A '=' at index 0 or beyond the current '&' means this piece has no value; "a&b=1"
			// gives a with null and b with "1".
			if (valueMarker <= 0 || valueMarker >= currentMarker)
			{
				// Skips empty pieces such as the one between "&&".
				if (currentMarker > lastMarker) {

					String key= params.substring(lastMarker, currentMarker);
					// Bytes come from the platform default charset before decoding.
					addParameter(URLUTF8Codec.decode(key.getBytes()), null);
				}
				continue;
			}
			String key= params.substring(lastMarker, valueMarker);
			String value= params.substring(valueMarker + 1, currentMarker);
			addParameter(URLUTF8Codec.decode(key.getBytes()), URLUTF8Codec.decode(value.getBytes()));
		}
	}

	/** sets a parameter.  The value can be null.
     * If setParameter is called multiple times with the same name but different values, only
     * the last value set will be used.
     */
	public void setParameter(String name, String value) {
		// Removing first drops every earlier value, so the name ends with exactly one entry.
		removeParameters(name);
		addParameter(name, value);
	}

	/** removes the parameter with the specified name, whether or not it is a list or a
     * single value.
     */
	public void removeParameters(String name) {
		if (params != null)
			params.remove(name);
	}

	/** sets the base URL, replacing the current path
     */
	public void setBase(String base) {
		// Clearing the buffer keeps any parameters already set.
		baseURL.getBuffer().setLength(0);
		appendPath(base);
	}

	public void setBase(byte[] base) {
		baseURL.getBuffer().setLength(0);
		append(base);
	}
	/** returns the URL without parameters
     */
	public String getBase() {
		// Returns the encoded path, without the '?' or parameters.
		return baseURL.toString();
	}

	/** returns the parameters.  The keys map to a String[].  Parameters that have been set multiple
     * times with different values still return String[] instead of String.
     */
	public Map getParameters() {
		if (params == null)
			return new HashMap();
		// A copy is returned, so replacing its values with arrays leaves params unchanged; a null
		// value becomes a one-element array holding null.
		Map result= new HashMap(params);
		Iterator i= result.entrySet().iterator();
		Map.Entry entry;
		Object value;
		while(i.hasNext()) {
			entry= (Map.Entry)i.next();
			value= entry.getValue();
			if (value instanceof List) {
				List l= (List)value;
				entry.setValue(l.toArray(new String[l.size()]));
			} else {
				entry.setValue(new String[] {(String)value});
			}
		}
		return result;
	}

	/** gets the parameter values as an array, or null if no parameters have been set.
     */
	public String[] getParameter(String name) {
		if (params == null)
			return null;
		Object value= params.get(name);
		if (value instanceof List) {
			List l= (List)value;
			return (String [])l.toArray(new String[l.size()]);
		} else {
			// A name that was never set gives a one-element array holding null, not null.
			return new String[] {(String)value};
		}

	}

	/** returns the parameter string.  Supports multiple values per parameter name
     */
	public String getParameterString() {
		// Returns null for no parameters, so toString() leaves off the '?'.
		if (params == null || params.size() == 0)
			return null;
		StringWriter sw= new StringWriter(512); // write all raw parameters
		try {
			URLUTF8Codec.StringEncoder enc = URLUTF8Codec.getInstance().getStringEncoder(sw);
			Iterator i= params.entrySet().iterator();
			Map.Entry entry;
			boolean isFirstEntry= true;
			while(i.hasNext()) {
				entry= (Map.Entry)i.next();
				String value;
				if (entry.getValue() instanceof List) {
					List l= (List) entry.getValue();
					Iterator i2= l.iterator();
					while(i2.hasNext())	{
						value= (String) i2.next();
						if (!isFirstEntry)
							sw.write('&');
						enc.write((String)entry.getKey());
						// The '=' is always written, so a null value comes out as "name=".
						sw.write('=');
						if (value != null)
							enc.write(value);
						isFirstEntry= false;
					}
				} else {
					if (!isFirstEntry)
						sw.write('&');
					enc.write((String)entry.getKey());
					sw.write('=');

					if (entry.getValue() != null)
						enc.write((String)entry.getValue());
					isFirstEntry= false;
				}
			}
		} catch (IOException shouldNeverHappen) {
			shouldNeverHappen.printStackTrace();
		}
		return sw.toString();
	}

	/** returns the URL with all the parameters
     */
	public URL url() throws MalformedURLException {
		return new URL(toString());
	}

	/** returns the URL with all the parameters
     */
	@Override
	public String toString()
	{
		String params = getParameterString();
		if (params == null)
			return baseURL.toString();
		// The extra 2 leaves room for the '?' separator.
		StringBuffer b = new StringBuffer(baseURL.getBuffer().length() + params.length() + 2);
		b.append(baseURL.getBuffer()).append('?').append(params);
		return b.toString();
	}
			
	private static int indexOf(byte[] array, byte toFind, int start) {
		for (int i= start; i < array.length; ++ i)
			if (array[i] == toFind)
				return i;
		// Returning the length rather than -1 lets callers use it directly as an end bound.
		return array.length;
	}

	private static void writeByte(StringWriter out, byte b) {
		if (b < 0)
			out.write("%" + Integer.toHexString(b & 0xff));
		else
			out.write(b);
	}
	
	/** path encoder that leaves ':' as is and encodes spaces as %20 */
	static class SimpleURLUTF8Codec extends URLUTF8Codec {

		public static URLUTF8Codec getInstance() {
			return INSTANCE;
		}

		private static final URLUTF8Codec INSTANCE = new SimpleURLUTF8Codec();

		@Override
		public URLUTF8Codec.StringEncoder getStringEncoder(Writer out) {
			try {
				return new URLUTF8Codec.StringEncoder(out) {
					@Override
					protected int writeChar(char ch, int index, char[] buf) throws IOException {
						// Writes into buf and returns the next free index; a space takes three
						// slots as "%20".
						if (ch == ':')
							buf[index ++]= ch;
						else if (ch == ' ') {
							buf[index ++]= '%';
							buf[index ++]= '2';
							buf[index ++]= '0';
						} else {
							return super.writeChar(ch, index, buf);
						}
						return index;
					}
				};
			} catch (Throwable t) {
				// Rethrows any failure unchanged without declaring it.
				throw sneakyThrow(t);
			}
		}
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
			throw (T) t;
		}

	}

}
