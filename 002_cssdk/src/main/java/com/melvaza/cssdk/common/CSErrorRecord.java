package com.melvaza.cssdk.common;

/**
 * A plain pairing of the offending key with its error code. The no-argument form leaves the key
 * null and the code 0.
 */
public class CSErrorRecord {
    /** The key for the location to which data is written, i.e. the location of the path which is being accessed. */
    protected String key;
    /** The error code, i.e. what went wrong. */
    protected int errorCode;

    /**
     * Constructor
     */
    public CSErrorRecord() {
    }

    /**
     * Creates an error record for the given key and error code
     *
     * @param key, the string that the user passed in that contained the bad name
     * @param error, the error code to be associated with the key
     */
    public CSErrorRecord(String key, int error) {
        this.key = key;
        this.errorCode = error;
    }

    /**
     * Access to the name the user passed in that contained the bad name
     */
    public String getKey() {
        return key;
    }

    /**
     * Access to the error code associated with the key
     */
    public int getErrorCode() {
        return errorCode;
    }
}
