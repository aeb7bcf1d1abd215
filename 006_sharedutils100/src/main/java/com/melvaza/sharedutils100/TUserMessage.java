/*
 * Holds a message key, the name of a string resource bundle and optional parameters, and turns
 * them into text for a locale on request. Every LocalizeMessage overload ends in the four-argument
 * form that takes a TStringResource, which replaces any Throwable parameter with its translated
 * text before the lookup.
 */
package com.melvaza.sharedutils100;

import java.util.Locale;

/**
 * Class used to wrap any message to the end user.
 * Wraps Key for properties file, properties file name and parameters
 * 
 * See TUserException
 * 
 */
public class TUserMessage 
{
	String fMessageID = null;
	String fMessageBundle = null;
	/**
	 * Kept as passed in; a null array selects the lookup without parameters.
	 */
	Object[] fMessageParameters = null;
		
	public TUserMessage(String messageID, String messageBundle)
	{
		fMessageID = messageID;
		fMessageBundle = messageBundle;
		fMessageParameters = null;
	}
	
	public TUserMessage(String messageID, String messageBundle, Object[] parameters)
	{
		fMessageID = messageID;
		fMessageBundle = messageBundle;
		fMessageParameters = parameters;
	}

	public String GetLocalizedMessage(Locale locale)
	{
		return LocalizeMessage(locale, fMessageID, fMessageBundle, 
							   fMessageParameters);	
	}

	public String toString()
	{
		return GetLocalizedMessage(Locale.getDefault());
	}
		
	public String GetMessageID()
	{
		return fMessageID;
	}
	
	public static String LocalizeMessage( Locale locale, String messageID, String messageBundle )
	{
		return LocalizeMessage(locale, messageID, messageBundle, null);
	}
	
	public static String LocalizeMessage( Locale locale, String messageID,
		String messageBundle, Object[] parameters )
	{
		// The bundle is looked up again on every call, by name and locale.
		TStringResource bundle = TStringResource.GetStringResource(messageBundle, locale);
			
		return LocalizeMessage(locale, messageID, bundle, parameters);
	}
	
	public static String LocalizeMessage( Locale locale, String messageID,
		TStringResource messageBundle )
	{
		return LocalizeMessage(locale, messageID, messageBundle, null);
	}
	
	public static String LocalizeMessage( Locale locale, String messageID,
		TStringResource messageBundle, Object[] parameters )
	{
		Object[] params = null;
		
		if (parameters != null)
		{
			// Parameters go into a new array, so replacing a Throwable leaves the caller's array
			// untouched.
			params = new Object[parameters.length];
			for (int i = 0; i < parameters.length; i++)
			{
				params[i] = parameters[i];
				if ( params[i] instanceof Throwable )
				{
					params[i] = TExceptionTranslation.GetExceptionTranslation(
						locale).Translate((Throwable) params[i]);
				}
			}
			// An empty but non-null array still takes this path.
			return messageBundle.GetString(messageID, params);
		}
		
		return messageBundle.GetString(messageID);
	}
}
