package com.melvaza.cssdk.common;

/** Common remote connection error exception.
 */
public class CSRemoteException extends CSException
{
    public static final int EXCEPTION_ID = 25;

    /**
     * Error codes passed as the code argument for remote connection failures.
     */
    public static final int NOSE_ERR = 2004;
    public static final int RPCFAILURE_ERR = 930;
    public static final int SEARCH_CONNECTION_ERR = 5057;
    
    /** Constructs a CSRemoteException using the provided arguments.
     * @param code     error code
     * @param message  error message
     * @param auxData  auxData
     */
    public CSRemoteException(int code, String message, String auxData) {
        super(code, message, auxData);
    }
    /**
     * Constructs a CSRemoteException.
     */
    public CSRemoteException(){
    	super();
    }
	/**
	 * Constructs a CSRemoteException wrapping the given cause.
	 * @param rootCause the cause of this exception
	 */
	public CSRemoteException(Throwable rootCause) {
		// Takes over the cause's error code when the cause is itself a CSSDK exception; otherwise
		// the code stays at its default.
		super();
		setRootCause(rootCause);
	}

}
