package com.melvaza.sharedutils100;

/**
 * Represents a relative path in the VPath namespace.
 * Always strips out any leading slash.
 */

public class TRelativeVPath extends TVPath
{
	/**
	 * Constructs from a String
	 * @param aString
	 */
	public TRelativeVPath(String aString)
	{
		// strip out any prepended slashes
		while( aString.startsWith("/"))
			aString = aString.substring(1,aString.length());

		// Strips every leading '/', so "//a/b" becomes "a/b".
		SetPath(aString);
	}

	/**
	 * Constructs from another TRelativeVPath
	 * @param aOtherPath
	 */
	public TRelativeVPath(TRelativeVPath aOtherPath)
	{
		// The copy constructor skips slash stripping; the source was already stripped.
		super(aOtherPath);
	}
}
