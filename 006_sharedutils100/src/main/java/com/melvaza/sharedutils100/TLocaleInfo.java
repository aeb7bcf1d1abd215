/*
 * Converts between Locale objects and their language_COUNTRY_variant strings. It also reads a
 * locale's Windows code page from the com.melvaza.sharedutils100.strings resource.
 */
package com.melvaza.sharedutils100;

import java.util.Locale;

//==========================================================================
// UTILITY CLASS TLocaleInfo
//
// This class contains shared utilities for getting information of locales.
//==========================================================================
public class TLocaleInfo
{
    //----------------------------------------------------------------------
    // LocaleToString
    //----------------------------------------------------------------------
    public static String LocaleToString(Locale locale)
    {
        // Gives the Locale.toString form, such as en_US, which StringToLocale parses back.
        return locale.toString();
    }
    
    //----------------------------------------------------------------------
    // StringToLocale
    //----------------------------------------------------------------------
    public static Locale StringToLocale(String locString)
    {
        // if it's an empty string, return the default
        if (locString == null || locString.length() == 0)
        {
            return Locale.getDefault();
        }

        // else, create a new locale from the string
        String language = "";
        String country = "";
        String variant = "";
        
        // The string is split on its first two underscores: "en_US_WIN" gives en, US and WIN, "en"
        // gives a language only, and "_US" gives an empty language with country US.
        int index = locString.indexOf("_");
        
        if (index < 0)
        {
            // just a language
            language = locString;
        }
        else
        {
            // at least a country too
            language = locString.substring(0, index);
            
            int index2 = locString.indexOf("_", index + 1);
            if (index2 < 0)
            {
                // just a country
                country = locString.substring(index + 1);
            }
            else
            {
                // country and variant both
                country = locString.substring(index + 1, index2);
                
                if (index2 + 1 < locString.length())
                {
                    // Everything after the second underscore is the variant, so "en_US_a_b" gives
                    // variant a_b; a trailing underscore leaves the variant empty.
                    variant = locString.substring(index2 + 1);
                }
            }
        }
        
        return new Locale(language, country, variant);
    }

    //----------------------------------------------------------------------
    // LocaleToCodePage
    //----------------------------------------------------------------------
    public static long LocaleToCodePage(Locale locale)
    {
        long codePage = 0;
        
        TStringResource stringResource = TStringResource.GetStringResource(
                                            "com.melvaza.sharedutils100.strings", 
                                            locale);
        
        String codePageStr = stringResource.GetStringIfExists("windows.codepage");
        
        if (codePageStr != null)
        {
            codePageStr = codePageStr.trim();
            if (codePageStr.length() > 0)
            {
                try
                {
                    // Only a lowercase 0x prefix is read as hex: "0x4E4" and "1252" both give
                    // 1252, while "0X4E4" fails to parse and gives 0.
                    if (codePageStr.startsWith("0x"))
                    {
                        codePage = Long.parseLong(codePageStr.substring(2), 16);
                    }
                    else
                    {
                        codePage = Long.parseLong(codePageStr, 10);
                    }
                }
                catch (NumberFormatException nfe)
                {
                    // we can't do much if there is a number format exception,
                    //   so log it to stderr.
                    System.err.println("Error parsing codepage: " + codePageStr);
                    codePage = 0;
                }
            }
        }
        
        // Zero means no code page: the entry is missing, blank or not a number.
        return codePage;
    }
}
