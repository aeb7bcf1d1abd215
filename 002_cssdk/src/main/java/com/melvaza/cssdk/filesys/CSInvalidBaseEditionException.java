package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
 * Exception signaling an invalid base edition.
 */
public class CSInvalidBaseEditionException extends CSException {

  /**
   * Unique exception id, separate from the NOBASEED_ERR code that is carried inside the exception.
   */
  public static final int EXCEPTION_ID = 13;

  /**
   * Internal Exception Code (2003)
   */
  public static final int NOBASEED_ERR = 2003;

  /**
   * @param exceptionCode          exception code
   * @param exceptionType          exception type
   * @param exceptionAuxiliaryData auxiliary data (optional)
   */
  public CSInvalidBaseEditionException(int exceptionCode, String exceptionType, String exceptionAuxiliaryData) {
    // The code, type and auxiliary data pass through unchanged to CSException.
    super(exceptionCode, exceptionType, exceptionAuxiliaryData);
  }
}
