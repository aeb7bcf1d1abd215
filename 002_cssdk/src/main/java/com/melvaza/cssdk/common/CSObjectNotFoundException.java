package com.melvaza.cssdk.common;

/** Exception indicating that some object is expected to exist but does not. */
public class CSObjectNotFoundException extends CSException 
{
    /**
     * Identifies this exception type, separate from the error codes below, which go in the code
     * argument.
     */
    public static final int EXCEPTION_ID = 23;

    /**
     * Codes that may be passed as the code argument to tell apart which kind of object was
     * missing.
     */
    public static final int NOENT_ERR = 2;
    public static final int NOTFOUND_ERR = 920;
    public static final int NOAR_ERR = 2005;
    public static final int NOBR_ERR = 2006;
    public static final int NOWA_ERR = 2007;
    public static final int NOED_ERR = 2008;
    public static final int NOFSE_ERR = 2009;
    public static final int NOWADIR_ERR = 2011;
    public static final int NOEDDIR_ERR = 2012;
    public static final int NOSA_ERR = 2013;
    public static final int NOTDIR_ERR = 20;
    public static final int NOSADIR_ERR = 2421;
    
    /** Constructs a CSObjectNotFoundException.
     * 
     *  @param code error code
     *  @param message error message
     *  @param auxData auxData
     */
    public CSObjectNotFoundException(int code, String message, String auxData) {
        // Code, message and auxiliary data are passed through unchanged to CSException.
        super(code, message, auxData);
    }

}
