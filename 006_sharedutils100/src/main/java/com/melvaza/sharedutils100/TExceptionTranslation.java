package com.melvaza.sharedutils100;

import java.util.Locale;

//==========================================================================
// class TExceptionTranslation
//
// This class provides a way to translate an exception into a user
// displayable string. <BR>
//==========================================================================
public class TExceptionTranslation
{
    // data members
    private Locale fLocale;
    private TStringResource fStringResource;
    
    //-----------------------------------------------------------------------
    // GetExceptionTranslation
    //-----------------------------------------------------------------------
    public static TExceptionTranslation GetExceptionTranslation(Locale locale)
    {
        return new TExceptionTranslation(locale);
    }
    
    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------
    public TExceptionTranslation(Locale locale)
    {
        this.fLocale = locale;
        // A new resource is loaded for each translator; GetExceptionTranslation gives no caching.
        this.fStringResource = new TStringResource("com.melvaza.sharedutils100.exceptionstrings", locale);
    }
    
    //-----------------------------------------------------------------------
    // Translate
    //
    // This method will convert an exception into a string suitable for 
    // display to the user.  Runtime and user exceptions return their
    // message.  Other exceptions use a resource string keyed by the
    // exception class name if one exists, else the message, else the
    // class name.
    //-----------------------------------------------------------------------
    public String Translate (Throwable t)
    {
        String msg = null;
        
        // first check for a locale message
        if (t instanceof TException)
        {
            // A localized user message has priority over the plain message.
            msg = ((TException) t).GetLocalizedMessage(this.fLocale);
        }

        // if no locale message, then check for a regular message
        if (msg == null || msg.length() == 0)
        {
            msg = t.getLocalizedMessage();
        }
            
        if (msg == null || msg.length() == 0)
        {       
            msg = t.getMessage();
        }
            
        // user and runtime exceptions may carry a blank message, so we
        //   check the type rather than the message.
        if (t instanceof TRuntimeException || t instanceof TUserException)
        {
            // These types may return null when no message text exists.
            return msg;     // the original exception message
        }
        
        // else we check if there is an exception string entry.
        // (other exception types like IOException may have the exception
        // class name as a valid message)

        // see if there's an entry for this exception type - if so use it
        String userMsg = this.fStringResource.GetString(t.getClass().getName(), new String[] {msg});
        
        // An empty result means no entry exists for the class; a null result would throw here.
        if (userMsg.length() == 0)
        {
            // if no msg was obtained, return the original msg, or the class 
            //   name which is a more helpful than no info
            if (msg == null || msg.length() == 0)
            {
                return t.getClass().getName();
            }
            else
            {
                return msg;
            }
        }
        
        // else return the user msg
        return userMsg;
    }    
}
