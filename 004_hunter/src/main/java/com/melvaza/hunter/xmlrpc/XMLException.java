package com.melvaza.hunter.xmlrpc;

/**
 * Raised when XML input cannot be scanned or parsed. The line number is -1 when the place of the
 * fault is not known.
 */
public class XMLException extends Exception
{
    /**
     * The value stays at -1 unless the two-argument constructor supplies a line.
     */
    private int lineNumber = -1;

    public XMLException(String message)
    {
        super(message);
    }

    public XMLException(String message, int lineNumber)
    {
        super(message);
        this.lineNumber = lineNumber;
    }

    public int getLineNumber()
    { return lineNumber; }
}
