package com.melvaza.cssdk.filesys;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Root class for ContentSystem IO exceptions.
 *
 * This exception can carry a message and an underlying "root cause"
 * exception, whose stack trace is printed after this one.
 *
 */
public class CSIOException extends IOException {

    /**
     * The <code>Throwable</code> object representing the underlying root cause.
     *
     * @serial
     */
    private Throwable rootCause = null;


    /**
     * Construct this <code>CSIOException</code> object.
     * @param msg Error message.
     */
    public CSIOException(String msg) {
        // The root cause stays null until setRootCause is called. It is not set up through the
        // standard Throwable cause mechanism.
        super(msg);
    }

    /**
     * Construct this <code>CSIOException</code> object.
     */
    public CSIOException() {
        super();
    }

    /**
     * Get root-cause <code>Throwable</code> object.
     * @return root-cause <code>Throwable</code> object
     */
    public final Throwable getRootCause() {
        // Returns null when no root cause has been set.
        return this.rootCause;
    }

    /**
     * Set root-cause <code>Throwable</code> object.
     * @param nestedThrowable root-cause <code>Throwable</code> object
     */
    public final void setRootCause(Throwable nestedThrowable) {
        // Passing null removes the root cause, so later stack traces print no "Root cause:"
        // section. The field is not final and can be replaced at any time.
        this.rootCause = nestedThrowable;
    }

    /**
     * If this <code>CSIOException</code> object has a "nested" exception (or root cause),
     * then this message is printed, followed by the stacktrace of the
     * exception.
     *
     * @param s <code>PrintStream</code> object to which the stacktrace is sent
     */
    @Override
    public void printStackTrace(PrintStream s) {
        // Locking the stream keeps this trace and the root cause trace together. Other threads
        // that also lock the same stream cannot interleave their output between the two.
        synchronized (s) {
            super.printStackTrace(s);

            if (rootCause != null) {
                s.println("Root cause:");
                rootCause.printStackTrace(s);
            }
        }
    }

    /**
     * If this <code>CSIOException</code> object has a "nested" exception (or root cause),
     * then this message is printed, followed by the stacktrace of the
     * exception.
     *
     * @param w <code>PrintWriter</code> object to which the stacktrace is sent
     */
    @Override
    public void printStackTrace(PrintWriter w) {
        // Same locking as the PrintStream version, so both parts of the trace are written as one
        // block.
        synchronized (w) {
            super.printStackTrace(w);

            if (rootCause != null) {
                w.println("Root cause:");
                rootCause.printStackTrace(w);
            }
        }
    }

    /**
     * If this <code>CSIOException</code> object has a "nested" exception (or root cause),
     * then this message is printed, followed by the stacktrace of the
     * exception.
     *
     * The stacktrace of this exception is sent to the <code>System.err</code> stream.
     */
    @Override
    public void printStackTrace() {
        // Sent through the PrintStream overload, so the root cause is printed to System.err as
        // well. Overriding that overload therefore also changes what this method prints.
        this.printStackTrace(System.err);
    }

}
