package com.melvaza.sharedutils100;

import java.util.Date;
import java.util.Locale;

/**
 * This class is handy for getting certain string forms of things that
 * might appear as column values, etc in a tree, table or something.
 * The underlying string resource can be specified (which is a convenient
 * way to force the locale), or the default string resources can be used
 * by providing a specific <code>locale</code>.
 */

public class TStringDisplayUtils
{
	/**
	 * Binary units, so 1 KB is 1024 bytes.
	 */
	private static final long		kOneK			= 1024;
	private static final long		kOneM			= kOneK * kOneK;
	private static final long		kOneG			= kOneM * kOneK;

	
	private TStringResource fStringResource;
	
	/**
	 * Convenient ctor using the default string resource for the locale
	 */
	
	public TStringDisplayUtils( Locale aLocale )
	{
		// The null string resource selects the default "com.melvaza.sharedutils100.strings"
		// bundle for aLocale.
		this( aLocale, null );
	}

	/**
	 * Ctor specifying a locale and the string resource to use.
	 * @param aLocale locale used to load the default string resource
	 * @param aStrings string resource to use; pass <code>null</code> for the default string resource
	 */
	
	public TStringDisplayUtils( Locale aLocale, TStringResource aStrings )
	{
		if ( aStrings == null )
		{
			aStrings =
				TStringResource.GetStringResource(
					"com.melvaza.sharedutils100.strings", aLocale );
		}
		fStringResource = aStrings;
	}

	
	/*
	 * Module Public Methods
	 */

	/**
	 * Compute a string representation for a given date, using the "filedate"
	 * string resource as the format.
	 * @param aDate the date in question
	 * @return a string which represents the date
	 */
	
	public String GetFileDate( Date aDate )
	{
		// The "filedate" entry should be a MessageFormat pattern with a {0} date argument.
		return fStringResource.GetString( "filedate", aDate );
	}
	
	/**
	 * Compute a string representation for a given integer representing a size
	 * value calculated in bytes (ie: filesize).
	 * @param aFileSize number of bytes representing file size
	 * @return a formatted string to represent that number of bytes in bytes, kilobytes, megabytes or gigabytes
	 */
	
	public String GetFileSize( long aFileSize )
	{
		// Negative and zero sizes get their own fixed strings with no number.
		if ( aFileSize < 0 )
		{
			return fStringResource.GetString( "filesize.invalid" );
		}
		else if ( aFileSize == 0 )
		{
			return fStringResource.GetString( "filesize.zero" );
		}
		else if ( aFileSize < kOneK )
		{
			// Sizes from 1 to 1023 are passed as a whole count, formatted via the double overload.
			return FileToSizeStringHelper( aFileSize, "filesize.bytes" );
		}
		else if ( aFileSize < kOneM )
		{
			// For example, 1536 bytes gives 1.5 with "filesize.kilobytes", and 20480 bytes gives
			// 20.
			return FileToSizeStringHelper( (double)aFileSize / (double)kOneK, "filesize.kilobytes" );
		}
		else if ( aFileSize < kOneG )
		{
			return FileToSizeStringHelper( (double)aFileSize / (double)kOneM, "filesize.megabytes" );
		}
		// All sizes of 1 GB or more stay in gigabytes; there is no larger unit.
		return FileToSizeStringHelper( (double)aFileSize / (double)kOneG, "filesize.gigabytes" );
	}
	
	
	/**
	 * Values of 10 and above are rounded to whole numbers; smaller ones keep their fraction. For
	 * example, 12.6 becomes 13.0 and 9.75 stays 9.75. The final look depends on the resource's
	 * MessageFormat pattern.
	 */
	private String FileToSizeStringHelper( double aFraction, String aKey )
	{
		// Round larger numbers; keep more precision for smaller numbers.
		if ( aFraction >= 10.0 )
			aFraction = Math.round( aFraction );
	
		return fStringResource.GetString( aKey, new Double(aFraction) );
	}
}
