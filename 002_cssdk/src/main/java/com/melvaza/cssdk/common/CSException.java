package com.melvaza.cssdk.common;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Base class for all the exceptions thrown by this public package. The errorCode may be a MetaStage specific error code,
 * a POSIX file system error code, or a system defined error code. Subclasses will associate the data structures with
 * the error code.
 * @hidden
 */
public class CSException extends Exception {
    /**
     * These values are sent and compared as numbers, so changing one breaks matching with codes
     * from the server. Most below 1000 mirror the POSIX errno named beside them.
     */
    public static final int FAILURE =                    1;                  // Generic Failure
    public static final int SRCH_ERR =                 3;                    // ESRCH
    public static final int INTR_ERR =                 4;                    // EINTR
    public static final int IO_ERR =                         5;              // EIO
    public static final int NXIO_ERR =                6;                     // ENXIO
    public static final int TOOBIG_ERR =              7;                     // E2BIG
    public static final int NOEXEC_ERR =              8;                     // ENOEXEC
    public static final int BADF_ERR =                           9;          // EBADF
    public static final int CHILD_ERR =               10;                    // ECHILD
    public static final int AGAIN_ERR =               11;                    // EAGAIN
    public static final int NOMEM_ERR =               12;                    // ENOMEM
    public static final int INVAL_ERR =               22;                    // EINVAL
    public static final int NOSPC_ERR =               28;                    // ENOSPC
    public static final int LNRNG_ERR =               41;                    // ELNRNG
    public static final int UNATCH_ERR =              42;                    // EUNATCH
    public static final int NOCSI_ERR =               43;                    // ENOCSI
    public static final int L2HLT_ERR =               44;                    // EL2HLT
    public static final int DEADLK_ERR =              45;                    // EDEADLK
    public static final int NOLCK_ERR =               46;                    // ENOLCK
    public static final int CANCELED_ERR =          47;                    // ECANCELED
    public static final int NOTSUP_ERR =              48;                    // ENOTSUP
    public static final int PROTO_ERR =               71;                    // EPROTO
    public static final int NOBUFS_ERR =              132;                   // ENOBUFS
    public static final int STALE_ERR =               151;                   // ESTALE
    public static final int PERM_ERR =                    301;                // EPERM
    public static final int VERSION_ERR =    691;                   // unmatched library versions
    public static final int BUFTOOSMALL_ERR = 910;                   // buffer too small
    public static final int STRTOOLONG_ERR =  911;                   // string too long
    public static final int NOTDONE_ERR =                921;                // input not done or still in progress
    public static final int NOAUTHENDONE_ERR =        980;                   // operation not performed because server
    // does not know
    public static final int NOAUTHORDONE_ERR =        981;                   // operation not performed due to not enough
    // authorization

    public static final int NO_ERR =        999;                   // all inclusive error condition

    /**
     * From here on, codes are grouped in blocks by area: iteration, attributes, area state and
     * Java/JNI-side failures.
     */
    public static final int ITERENDED_ERR =         2000;                 // iterator ended prematurely
    public static final int ITERNOENT_ERR =         2001;                 // no entry available in iteration operation
    public static final int NOPREVFSE_ERR =         2010;                 // no previous version
    public static final int NOOP_ERR =                     2014;          // no operation performed
    public static final int WABRBAD_ERR =         2018;                 // bad work area or branch
    public static final int PRIVATE_ERR =         2150;                 // private error condition

    public static final int ILOP_ERR =  2300;                                   // illegal operation on item
    public static final int NOATTRIB_ERR = 2301;                        // value does not exist
    public static final int ATTRIBVAL2BIG_ERR = 2304;             // value exceeds limit

    public static final int RESERVED_ERR = 2400;             // resource is not reservable
    public static final int NOUPDATE_ERR = 2403;             // update not allowed
    public static final int NOSUBMIT_ERR = 2404;             // submit not allowed
    public static final int MULTIBR_ERR =  2408;             // multiple branches
    public static final int MULTIWA_ERR =  2409;             // multiple work areas
    public static final int DELETED_ERR =  2411;             // revision already deleted
    public static final int NOTAUTHOR_ERR = 2413;            // user not authorized to perform the operation
    public static final int NOTWAMBR_ERR = 2415;             // not the mbr for the work area
    public static final int ABORTED_ERR =  2416;             // work area is aborted
    public static final int NEWERDELETION_ERR = 2417;        // caller cannot delete newer items
    public static final int DIFFAREA_ERR =  2423;            // cannot submit to another area
    public static final int ACTIVE_ERR = 2427;               // work area is active
    public static final int READONLY_ERR =  2428;            // file entry is read-only
    public static final int NOTSTART_ERR =  2429;             // work area not started
    public static final int INVALIDLICENSE_ERR = 2441;       // invalid license
    public static final int LIMITEXCEEDED_ERR =  2442;       // limit exceeded
    public static final int TEAMXMLFILE_ERR =  2443;         // teams.xml file error
    
    /**
     * The 5000 range is set on the Java side. CSIllegalOpException and CSInvalidNameException also
     * take numbers from it, so new codes must not reuse theirs.
     */
    public static final int UNKNOWN_JNI_ERR =			5001;
    public static final int JAVATHROW_ERR =      5003;
    public static final int TMPL_CFG_ERR =               5005;
    public static final int INVALID_INPUT_ERR =  5006;
    public static final int DCRID_ERR =                        5007;
    public static final int NULLPOINTER_ERR =       5008;
    public static final int REVISIONSTR_CREATION_ERR =       5013;

    /** Error opening EDB / Issue while using EDB connection.
     */
    public static final int EDBLOOKUP_ERR =             5016;

    /** Support is not yet added for the class. */
    public static final int UNSUPPORTED_JNICLASS_ERR =  5018;
      /** out of memory error condition. */
    public static final int OUT_OF_MEMORY_ERR =  5019;
    /** empty String is not allowed. */
    public static final int EMPTY_STRING_ERR =   5020;

    /** Negative integer is not allowed (less than 0). */
    public static final int NEGATIVE_INTEGER_ERR = 5021;
    
   /** Offset(argument)  >= size of the list(context). */
   public static final int OFFSET_ERR = 5022;

    /** Source and destination are the same. */
     public static final int SRC_DEST_SAME_ERR =			5025;
    
    /** If the source is one of the destination's parents. */
     public static final int SRC_PARENTS_DEST_ERR =			5026;

    /** If both the destination and the source are not in the same
        area.
    */ 
     public static final int DEST_NOT_IN_SAME_AREA_ERR =			5027;

    /** The operation is denied since the
        client is in LOCALMODE. */
    public static final int LOCALMODE_OP_DENIED_ERR =                     5028;
    
     /** Could not get files on a workflow task. */
    public static final int FAILED_TO_GET_FILES_ON_TASK_ERR =		5032;

    /** Invalid SOAP key. */
    public static final int INVALID_SOAP_KEY_ERR =             5045;

    /** Cannot connect to CSServer */
    public static final int UNAVAILABLE_CSSERVER_ERR =  5048;
    
    /** Cannot open inventory file. */
    public static final int INVENTORY_FILE_OPEN_ERR =                 5050;

    /** Cannot read inventory file. */
    public static final int INVENTORY_FILE_READ_ERR =                   5051;

    /** operation timed out; maximum operation time limit has reached.
     */
    public static final int OPERATION_TIMED_OUT_ERR  = 5052;   

    /** Failed connection to the search server. */
     public static final int SEARCH_CONNECTION_ERR =  5057;   

     public static final int         UNKNOWN_SEARCH_FAILURE =                 5058;


    /** Used to identify this exception */
    public static final int EXCEPTION_ID = 1;

    /**
     * The remote error code that was generated from MetaStage.
     */
    protected int errorCode = 0;

    /**
     * This allows additional data to be added to the exception. Adding this data is entirely up to the developer.
     */
    protected String auxData;

    /**
    * Root Causing an exception
    */
    private Throwable rootCause;

    /**
     * Constructs a CSException with the specified detail data.
     *
     * @param errorCode is a the specific errorcode returned from MetaStage
     * @param message is a detail message used when getMessage() is called on this object
     * @param auxData is some more data describing the error (passed in by the developer)
     */
    public CSException(int errorCode, String message, String auxData) {
        // The error code defaults to 0 when any constructor leaves it unset.
        super(message);
        this.errorCode = errorCode;
        this.auxData = auxData;
    }

    /**
     * Constructs a CSException with the specified errorCode
     *
     * @param errorCode is a the specific errorcode returned from MetaStage
     * @param message - A message explaining the exception.
     */
    public CSException(int errorCode, String message) {
        this(errorCode, message, null);
    }

    /**
     * Create an exception with a message that associates with
     * its root cause, and get the error code if it is a CSException
     *@param rootCause the underlying cause of the exception
     */
    public CSException(Throwable rootCause) {
        // Throws NullPointerException if rootCause is null. The message is copied from the cause,
        // so it may be null.
        super(rootCause.getMessage());
        setRootCause(rootCause);
    }

    /**
     * Constructs a CSException with no specified detail message.
     */
    public CSException() {}

    /**
     * Gets the error code associated with this exception
     *
     * @return the error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the error code associated with this exception
     *
     * @param errorCode the error code
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the root cause of this exception.
     *
     * @return the root cause
     */
    final public Throwable getRootCause() {
        return rootCause;
    }

    /**
     * Sets the underlying cause of this exception
     *
     *@param cause the underlying cause of this exception
     */
    final public void setRootCause(Throwable cause) {

        // The cause's code is inherited only from CSException or CSRuntimeException; any other
        // cause leaves the current code unchanged.
        if (cause instanceof CSException) {
            this.errorCode = ((CSException)cause).getErrorCode();
        } else if (cause instanceof CSRuntimeException) {
            this.errorCode = ((CSRuntimeException)cause).getErrorCode();
        }

        // Kept separately from Throwable's own cause, so getCause() is not set by this.
        rootCause = cause;
    }

    /**
     * Get the auxiliary data associated with this exception
     *
     * @return the auxiliary data
     */
    final public String getAuxiliaryData() {
        return auxData;
    }

    /**
     * Sets the auxiliary data
     *
     * @param auxData the auxiliary data
     */
    final public void setAuxiliaryData(String auxData) {
        this.auxData = auxData;
    }

    /**
     * Print the stack trace using the specified print writer.
     *
     *@param s the print writer on which to print the stack trace
     */
    public void printStackTrace(PrintWriter s) {
        // Locking the writer keeps this trace and its root cause's trace from interleaving with
        // other threads' output.
        synchronized (s) {
            //print my stack trace
            super.printStackTrace(s);

            //if there is a root cause, print its stack trace too
            if (rootCause != null) {
                s.println("Root cause:");
                rootCause.printStackTrace(s);
            }
        }
    }

    /**
     * Print the stack trace using the specified print stream.
     *
     *@param s the print stream on which to print the stack trace
     */
    public void printStackTrace(PrintStream s) {
        synchronized (s) {
            //print my stack trace
            super.printStackTrace(s);

            //if there is a root cause, print its stack trace too
            if (rootCause != null) {
                s.println("Root cause:");
                rootCause.printStackTrace(s);
            }
        }
    }

    /**
     * Print the stack trace to standard error, including the root cause.
     */
    public void printStackTrace() {
        // Routes through the PrintStream overload, so the root cause is printed too.
        printStackTrace(System.err);
    }

    /**
     * Returns a human-readable representation of this exception.
     *
     * @return a human-readable representation of this exception
     */
    public String toString() {
        // With auxData null, only the class name and the message in parentheses remain.
        return getClass().getName() + ": " +
                (auxData != null ? auxData : "") + "(" + this.getMessage() +
                ")";
    }
}
