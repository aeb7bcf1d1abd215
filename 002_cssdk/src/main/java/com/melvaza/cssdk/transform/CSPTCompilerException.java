/*
 * Checked exception signalling a failed transformation, built from a message, a cause, or both.
 */
package com.melvaza.cssdk.transform;

public class CSPTCompilerException
    extends Exception
{
    public CSPTCompilerException(String msg)
    { 
        super(msg);
    }

    public CSPTCompilerException(String msg, Throwable cause)
    { 
        super(msg, cause);
    }

    public CSPTCompilerException(Throwable cause)
    { 
        super(cause);
    }
}
