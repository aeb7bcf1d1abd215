package com.melvaza.cssdk.common;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Base class for all unchecked exceptions in the CSSDK.
 * Each runtime exception holds a auxiliary textual data about the error and a integral
 * CS error code.
 */

public class CSRuntimeException extends RuntimeException {

	/**
	 * Zero until set by a constructor, setErrorCode, or setRootCause with a CSSDK cause.
	 */
	protected int    errorCode = 0;
	protected String auxData;
	protected Throwable rootCause;

	/**
	 * Constructs a CSRuntimeException using the provided arguments.
	 * @param code      error code
	 * @param msg       error message
	 * @param auxData   auxData
	 */
	public CSRuntimeException(int code, String msg, String auxData) {
		super(msg);
		this.errorCode = code;
		this.auxData = auxData;
	}

	/**
	 * Same as the three-argument form with no auxiliary data.
	 */
	public CSRuntimeException(int code, String msg) {	
		this(code, msg, null);
	}
	
	/**
	 * Constructs a CSRuntimeException wrapping the given cause.
	 * @param rootCause the cause of this exception
	 */
	public CSRuntimeException(Throwable rootCause) {
		// Dereferences rootCause, so a null cause throws NullPointerException here.
		super(rootCause.getMessage());
		setRootCause(rootCause);
	}
	
	/**
	 * Default constructor, no work done.
	 */
	public CSRuntimeException() {
		super();
	}

	/**
	 * Retrieves error code associated with this exception.
	 * @return returns error code
	 */
	public int getErrorCode() {
		return errorCode;
	}

    /**
     * Sets error code.
     * @param code integer associated with this error
     */
    public void setErrorCode(int code) {
    	errorCode = code;
    }

    /** Returns the root cause of this exception
     * if one exist or null if no cause is given.
     * 
     * @return returns the root cause of this exception
     * if one exist or null if no cause is given
     */
    public final Throwable getRootCause() {
    	return rootCause;
    }
    
	/**
	 * Sets internal root cause for this exception, taking over its error code
	 * when it is a CSSDK exception.
	 * @param t sets the cause of this exception
	 */
	public final void setRootCause(Throwable t) {
		// Only CSSDK exceptions carry an error code to copy; other causes leave the current code
		// unchanged. Passing null clears the cause without touching the code.
		if (t instanceof CSException)
			this.errorCode = ((CSException) t).getErrorCode();
		else if (t instanceof CSRuntimeException)
			this.errorCode = ((CSRuntimeException) t).getErrorCode();

		rootCause = t;
	}
	
	/**
	 * Retrieves auxiliary data stored within this exception.
	 * @return returns auxilliary data string
	 */
	public final String getAuxiliaryData() {
		return auxData;
    }

	/**
	 * Sets auxiliary data to be contained in the exception.
	 * @param auxData auxilliary data, can be any debug message.
	 */
	public final void setAuxiliaryData(String auxData) {
		this.auxData = auxData;
    }

	/**
	 * Major difference from super class is this prints out root cause 
	 * when present.
	 * 
	 * @param s print writer to print stack trace to
	 */
    public void printStackTrace(PrintWriter s) {
		// Locking the writer keeps this trace and its root cause together when several threads
		// print to the same writer.
		synchronized (s) {
	    
		    super.printStackTrace(s);
	
		    // The cause is printed after a "Root cause:" marker.
		    if (rootCause != null) {
		    	s.println("Root cause:");
		    	rootCause.printStackTrace(s);
		    }
		}
	}

	/**
	 * Prints stack trace, major difference with superclass is process of printing 
	 * root cause.
	 * 
	 * @param s print stream to print stack trace to
	 */
	public void printStackTrace(PrintStream s) {
		// Same locking as the PrintWriter form, so output lines are not interleaved.
		synchronized (s) {
		    
			super.printStackTrace(s);
		
			if (rootCause != null) {
				s.println("Root cause:");
				rootCause.printStackTrace(s);
			}		
		}
	}

	/**
	 * Override of the superclass' printStackTrace.  
	 * Prints stack trace to System.err.
	 */
	public void printStackTrace() {
		// Routes through the PrintStream overload so the root cause is printed too.
		this.printStackTrace(System.err);
    }

	/**
	 * Return a string representation of this error instance. Includes class name, 
	 * auxiliary data and error message.
	 * @return String representation
	 */
	public String toString() {
		// Null auxiliary data prints as nothing, e.g. "Name: (msg)"; a null message prints as
		// "null".
		return getClass().getName() + ": " +
			((auxData != null) ? auxData : "") + "(" +
			getMessage() + ")";
	}
}
