package com.melvaza.hunter.search.api;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 *  
 * Class for all kinds of Arbiter specific exceptions
 * 
 */
public class SearchException extends Exception {

    /**
     * error code of exception condition
     */
    private final int errorCode;

    /**
     * Constructor for the SearchException, its sets error code and message
     * accordingly.
     * 
     * @param errorCode
     *          Code of exception condition
     * @param message
     *          Message as text descibing the exceptional condition.
     */
    public SearchException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Getter methods for ErrorCode attribute
     * 
     * @return error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Getter-Method for reason attribute
     * 
     * @return Reason for this exception
     */
    public String getMessage() {
        return super.getMessage();
    }

    /**
     * Prints out this exception and the stacktrace to a given
     * <code>PrintWriter</code>. This method blocks a given print writer
     * while the output ist written.
     * 
     * @param s
     *          <code>PrintWriter</code> to (ab-)use for printing.
     */
    public void printStackTrace(PrintWriter s) {
        synchronized (s) {
            // The error code is printed while the lock is held, so the code and the trace stay
            // together when other threads write to the same writer.
            s.println("Error Code :" + getErrorCode());
            super.printStackTrace(s);
        }
    }

    /**
     * Prints out this exception and the stacktrace to a given
     * <code>PrintStream</code>. This method blocks a given print stream
     * while the output is written.
     * 
     * @param s
     *          <code>PrintStream</code> to (ab-)use for printing.
     */
    public void printStackTrace(PrintStream s) {
        synchronized (s) {
            s.println("Error Code :" + getErrorCode());
            super.printStackTrace(s);
        }
    }

    /**
     * Prints out this exception and the stacktrace to System.err
     * 
     * @see #printStackTrace(java.io.PrintStream)
     */
    public void printStackTrace() {
        // This goes through the PrintStream overload, so the error code also appears on the
        // default trace output.
        printStackTrace(System.err);
    }
}
