/*
 * Checked exception that can carry a TUserMessage for localized text and, separately, an original
 * exception. When a user message is given, its toString becomes the standard message and
 * GetLocalizedMessage(Locale) defers to it; otherwise the plain throwable message is used. Each
 * printStackTrace overload prints this exception's trace and then the original exception's trace
 * to the same destination.
 */
package com.melvaza.sharedutils100;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

//==========================================================================
// class TException
//
// This is the superclass for all TExceptions, both compile and runtime
//
//==========================================================================
public class TException
    extends Exception
{

    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------
    public TException(String string)
    {
        super(string);
    }

    //-----------------------------------------------------------------------
    // Constructor with an original exception
    //-----------------------------------------------------------------------
    public TException(String string, Throwable originalException)
    {
        super(string);
        // The original is kept in this class's own field, which is what GetOriginalException and
        // the printStackTrace overloads read.
        this.fOriginalException = originalException;
    }

    //-----------------------------------------------------------------------
    // Constructor with a TUserMessage
    //-----------------------------------------------------------------------
    public TException(TUserMessage userMessage)
    {
        // A null user message throws here, because its toString supplies the message.
        super(userMessage.toString());
        this.fUserMessage = userMessage;
    }

    //-----------------------------------------------------------------------
    // Constructor with a TUserMessage and original exception
    //-----------------------------------------------------------------------
    public TException(TUserMessage userMessage, Throwable originalException)
    {
        super(userMessage.toString());
        this.fUserMessage = userMessage;
        this.fOriginalException = originalException;
    }

    //-----------------------------------------------------------------------
    // GetLocalizedMessage
    //
    // this method uses the user message's GetLocalizedMessage, or if there
    // is no user message, it uses the throwable's getLocalizedMessage
    //-----------------------------------------------------------------------
    public String GetLocalizedMessage(Locale locale)
    {
        if (fUserMessage == null)
        {
            // Without a user message the locale argument is not used.
            return getLocalizedMessage();
        }

        return fUserMessage.GetLocalizedMessage(locale);
    }

    //-----------------------------------------------------------------------
    // SetOriginalException
    //-----------------------------------------------------------------------
    public void SetOriginalException(Throwable originalException)
    {
        // Can replace or clear the original after construction; passing null stops printStackTrace
        // from printing a second trace.
        this.fOriginalException = originalException;
    }

    //-----------------------------------------------------------------------
    // GetOriginalException
    //-----------------------------------------------------------------------
    public Throwable GetOriginalException()
    {
        return this.fOriginalException;
    }

    //-----------------------------------------------------------------------
    // getUserMessage
    //-----------------------------------------------------------------------
    public TUserMessage getUserMessage()
    {
        return fUserMessage;
    }

    //-----------------------------------------------------------------------
    // printStackTrace
    //-----------------------------------------------------------------------
	public void printStackTrace()
	{
		super.printStackTrace();
		// The original's trace follows this one on the same stream, so a nested chain prints
		// outermost first.
		if(fOriginalException != null)
			fOriginalException.printStackTrace();
	}

    //-----------------------------------------------------------------------
    // printStackTrace
    //-----------------------------------------------------------------------
	public void printStackTrace(PrintStream s)
	{
		super.printStackTrace(s);
		if(fOriginalException != null)
			fOriginalException.printStackTrace(s);
	}

    //-----------------------------------------------------------------------
    // printStackTrace
    //-----------------------------------------------------------------------
	public void printStackTrace(PrintWriter w)
	{
		super.printStackTrace(w);
		if(fOriginalException != null)
			fOriginalException.printStackTrace(w);
	}

    //-----------------------------------------------------------------------
    // Class data
    //-----------------------------------------------------------------------
    private Throwable fOriginalException = null;
    private TUserMessage fUserMessage = null;
}
