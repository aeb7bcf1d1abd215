package com.melvaza.sharedutils100;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Handy repository of string resources.
 * This is basically sugar icing on top of java's ResourceBundles to
 * provide locale-specific string resources, along with substitution.
 * 
 * Sample Usage:
 * strings.property file in the same java package as this class
 * <code>
 * hello = Hi
 * boo = This is {0}
 * </code>
 * <code>
 * TStringResource s = TStringResource.GetStringResource( "com.melvaza.sharedutils100.strings", aLocale );
 * String f1 = s.GetString( "hello" );
 * String f2 = s.GetString( "boo", "something" );
 * </code>
 * 
 */

public class TStringResource
{
	/**
	 * A shared instance with no bundle: every lookup falls back to returning the key.
	 */
	public static final TStringResource kNullStringResource =
		new TStringResource(); // never throws

	private final ResourceBundle fBundle;
	private final Locale	fLocale;

	/*
	 * Static Member Lifecycle Methods
	 */

	public static TStringResource GetStringResource( String aResourceName, Locale aLocale )
	{
		return new TStringResource( aResourceName, aLocale );
	}
	
	/**
	 * Handy ctor specifying the Fully Qualified Name of a java resource to
	 * use as the string resource (defaulting to the default Locale).
	 * @param aResourceFQN Fully qualified name of java resource
	 */
	
	public TStringResource( String aResourceFQN )
	{
		this( aResourceFQN, null );
	}
	
	/**
	 * Handy ctor specifying the Fully Qualified Name of a java resource to
	 * use as the string resource, and a locale to force which variation
	 * of the resource will be used.
	 * @param aResourceFQN Fully qualified name of java resource
	 * @param aLocale pass <code>null</code> for the default locale
	 */
	
	public TStringResource( String aResourceFQN, Locale aLocale )
	{
		if ( aLocale == null )
		{
			// The default locale is bound here, so fLocale is non-null except in
			// kNullStringResource.
			aLocale = Locale.getDefault(); // must bind a default locale
		}
		fLocale = aLocale;
		
		ResourceBundle b = null;
		// A missing bundle is reported to stderr instead of thrown. The object then acts like
		// kNullStringResource.
		try
		{
			b = ResourceBundle.getBundle( aResourceFQN, fLocale );
		}
		catch ( Exception ex )
		{
			String msg = ex.getLocalizedMessage();
			if ( msg == null )	
				msg = ex.toString();
			System.err.println( "Couldn't find string resources "
				+ "for '" + aResourceFQN + "': " + msg );
		}
		fBundle = b;
	}

	private TStringResource()
	{
		fBundle = null;
		fLocale = null;
	}
	
	
	/*
	 * Module Public Methods
	 */

	/**
	 * Get a string resource for a given key
	 * @param aKey the name of the string resource to use
	 * @return the string resource for <code>aKey</code>, or <code>aKey</code> itself if not found
	 */
	
	public String GetString( String aKey )
	{
		return getStringNoFormat( aKey );
	}


	/**
		* Get the set of string resources named aKey_0, aKey_1, ... up to the first missing one
		* @param aKey the base name of the string resources to use
		* @return a list of strings (empty if none is found)
		*/
		
	public String[] GetStrings( String aKey)
	{
		// Stops at the first missing index, so if aKey_0 is absent the result is empty even when
		// aKey_1 exists.
		Vector aVector = new Vector();
		int i = 0;

		
		while( true )
		{
			// The lookup is done twice per element.
			if ( getNullStringNoFormat( aKey + "_" + i) != null )
			{
				aVector.addElement(getNullStringNoFormat( aKey + "_" + i));
				i++;
			}
			else break;
		}
		
		String[] aStringArray = new String[aVector.size()];
		
		for(int j=0;j<aVector.size();j++)
			aStringArray[j]=(String)aVector.elementAt(j);
		
		return aStringArray;
	}


	/**
	 * Get a string resource, substituting the specified parameter
	 * @param aKey
	 * @param aParam object whose toString will replace a "{0}" in the format string
	 * @return the formatted string resource for <code>aKey</code>
	 */

	public String GetString( String aKey, Object aParam )
	{
		return GetString( aKey, new Object[] { aParam } );
	}

	/**
	 * Get a string resource, substituting the specified parameters.
	 * If the key is not found, the key followed by the parameters is returned.
	 * @param aKey
	 * @param aParams object whose toString will replace a "{0}", "{1}", etc ... in the format string
	 * @return the formatted string resource for <code>aKey</code>
	 */
	
	public String GetString( String aKey, Object[] aParams )
	{
		String aFormat = getStringNoFormat( aKey );
		// Identity comparison: true exactly when the lookup failed and the key object itself came
		// back. A value that merely equals the key still goes through MessageFormat.
		if(aFormat==aKey)
		{
			// Missing key: returns "key - p0 - p1 ..." unformatted. A null aParams throws
			// NullPointerException here.
			for ( int i = 0; i < aParams.length; i++ )
				aFormat=aFormat + " - " + aParams[i];
			return aFormat;
		}

		Object[] translatedParams = aParams;
		// A single quote in the resource starts MessageFormat quoting, so a literal apostrophe
		// must be written as ''.
		return MessageFormat.format( aFormat, translatedParams );
	}


	/**
	 * Get a string resource, substituting the specified parameters. For Exception params that appear in the object array, this
	 * method will call the TExceptionTranslation subclass for the bound Locale that's associated with this object.
	 * @param aKey
	 * @param aParams
	 * @return the formatted string resource for <code>aKey</code>
	 */

	public String GetStringTranslateExceptions( String aKey, Object[] aParams )
	{
		// Throwable parameters are replaced by their localized translation in a copy, leaving the
		// caller's array untouched.
		if ( aParams != null )
		{
			Object[] params = new Object[aParams.length];
			for ( int i = 0; i < aParams.length; i++ )
			{
				Object anObject = aParams[i];
				if (anObject instanceof Throwable )
					params[i] = TExceptionTranslation.GetExceptionTranslation(fLocale).Translate((Throwable)anObject);
				else
					params[i] = anObject;
			}
			aParams = params;
		}
		
		return GetString( aKey, aParams );
	}
	
	/**
	 * Get a string resource for a given key
	 * @param aKey the name of the string resource to use
	 * @return the string resource for <code>aKey</code> or null if not found
	 */
	
	public String GetStringIfExists( String aKey )
	{
		return getNullStringNoFormat( aKey );
	}
	
	/**
	 * A version of <code>GetString()</code> that returns the key itself.
	 */
	
	public String GetStringX( String key )
	{
		return key;
	}
	
	/**
	 * A version of <code>GetString</code> that uses the key itself as the format.
	 */
	
	
	public String GetStringX( String key, String[] parameters )
	{
		// The key itself is the MessageFormat pattern, so quotes and braces in it are interpreted.
		return MessageFormat.format( key, parameters );
	}
	
	/*
	 * Module Private Methods
	 */
	
	private String getNullStringNoFormat( String aKey )
	{
		// No bundle loaded, so every key is reported as missing.
		if ( fBundle == null )
			return null;

		try
		{
			// A missing key, or a non-string value, throws and is mapped to null.
			return fBundle.getString( aKey );
		}
		catch( Exception ex )
		{
			String msg = ex.getLocalizedMessage();
			if ( msg == null )	
				msg = ex.toString();

			return null;
		}
	}

	private String getStringNoFormat( String aKey )
	{
		String s = getNullStringNoFormat( aKey );
		// Falls back to the key object itself; GetString(String, Object[]) relies on this
		// identity.
		if ( s == null )
			s = aKey;
		return s;
	}
}
