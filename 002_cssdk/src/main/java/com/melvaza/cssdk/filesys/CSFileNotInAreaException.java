package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
 * Checked exception signaling that a file is not in an area.
 */
public class CSFileNotInAreaException extends CSException {

  /**
   * Unique id for this exception type within the package. It must not collide with the ids 7, 10,
   * 13 or 21 used by the sibling exceptions.
   */
  public static final int EXCEPTION_ID = 9;

  /**
   * @param exceptionCode          exception code
   * @param exceptionType          exception type
   * @param exceptionAuxiliaryData auxiliary data (optional)
   */
  public CSFileNotInAreaException(int exceptionCode, String exceptionType, String exceptionAuxiliaryData) {
    // All three values are stored by CSException. This class adds no state beyond its constant.
    super(exceptionCode, exceptionType, exceptionAuxiliaryData);
  }
}
