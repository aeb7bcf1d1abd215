package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
* <pre>
* This class inherits CSException to pass file not locked exception back to
* a client.
* </pre>
*/
public class CSFileNotLockedException extends CSException {

  /**
   * Unique id for this exception type, kept separate from the NOTAG_ERR code carried in the
   * exception.
   */
  public static final int EXCEPTION_ID = 10;

  /**
   * Exception type signaling failure to find locked file
   */
  public static final int NOTAG_ERR = 2015;

  /**
   * @param exceptionCode          exception code
   * @param exceptionType          exception type
   * @param exceptionAuxiliaryData auxiliary data (optional)
   */
  public CSFileNotLockedException(int exceptionCode, String exceptionType,
      String exceptionAuxiliaryData) {
    // The code, type and auxiliary data are passed through unchanged to CSException.
    super(exceptionCode, exceptionType, exceptionAuxiliaryData);
  }
}
