package com.melvaza.sharedutils100;

public class TRuntimeException extends RuntimeException
{
    public TRuntimeException(String message)
    {
        super(message);
    }
     
    public TRuntimeException(String message, Throwable originalException) 
    { 
        // The cause is kept in its own field, not passed to the superclass, so getCause() does not
        // return it.
        super(message); 
        fOriginalException = originalException;
    }
     
    public void SetOriginalException(Throwable originalException)
    {
        fOriginalException = originalException;
    }
     
    public Throwable GetOriginalException()
    {
        return fOriginalException;
    }

     /**
      * Sometimes, you want to wrap an exception in another exception to add extra information, or
      * pass it back out. This member keeps track of the original exception
      */

    private Throwable fOriginalException = null;
}
