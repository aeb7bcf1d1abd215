package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
* <pre>
* This class inherits CSException to pass file already locked exception back to a client.
* </pre>
*/
public class CSFileAlreadyLockedException extends CSException{

  /**
   * Identifies this exception type, as distinct from the code passed in, which is kept separately
   * by the superclass. The sibling exceptions in this package use 9, 10, 13 and 21, so each value
   * must stay unique.
   */
  public static final int EXCEPTION_ID = 7;

  /** Internal Exception Code (5031) */
  public static final int FILE_ALREADY_LOCKED_ERR = 5031;

  /**
   * @param exceptionCode          exception code
   * @param exceptionType          exception type
   * @param exceptionAuxiliaryData auxiliary data (optional)
   */
  public CSFileAlreadyLockedException(int exceptionCode, String exceptionType, String exceptionAuxiliaryData) {
    // Code, type and auxiliary data are handed unchanged to CSException. This class adds no state
    // of its own beyond its constants.
    super(exceptionCode, exceptionType, exceptionAuxiliaryData);
  }
}
