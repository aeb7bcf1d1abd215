package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.common.CSException;

/**
 * Exception signaling an operation on an invalid path.
 */
public class CSInvalidVPathException extends CSException {

  /**
   * Unique exception id. The constants below are codes that callers pass as exceptionCode. They
   * are not numbered in order: 5036 is defined after 5041, and 5047 sits after both.
   */
  public static final int EXCEPTION_ID = 21;

  /**
   * Internal Exception Code (5012)
   */
  public static final int INVALID_VPATH_ERR = 5012;

  /**
   * Internal Exception Code (5024)
   */
  public static final int COMPARE_SRC_DEST_SAME_ERR = 5024;

  /**
   * Internal Exception Code (5030)
   */
  public static final int COMPARE_TO_INVALID_PATH_ERR = 5030;

  /**
   * Only file path is allowed for the vPath object being manipulated.
   */
  public static final int ONLY_SIMPLEFILE_ALLOWED_ERR = 5038;

  /**
   * Only directory path is allowed for the vPath object being manipulated.
   */
  public static final int ONLY_DIR_ALLOWED_ERR = 5039;

  /**
   * Only file path or directory path is allowed for the vPath object being
   * manipulated.
   */
  public static final int ONLY_SIMPLEFILE_AND_DIR_ALLOWED_ERR = 5040;

  /**
   * Only area relative path is allowed for the vPath object being manipulated.
   */
  public static final int ONLY_AREAREL_PATH_ALLOWED_ERR = 5041;

  /**
   * Wrong type of vPath.
   */
  public static final int WRONG_VPATH_TYPE_ERR = 5036;

  /**
   * Null or empty vPath.
   */
  public static final int NULL_OR_EMPTY_VPATH_ERR = 5047;

  /**
   * @param exceptionCode          exception code
   * @param exceptionType          exception type
   * @param exceptionAuxiliaryData auxiliary data (optional)
   */
  public CSInvalidVPathException(int exceptionCode, String exceptionType, String exceptionAuxiliaryData) {
    // Nothing here checks that the code passed in is one of the constants above. Any int value is
    // accepted.
    super(exceptionCode, exceptionType, exceptionAuxiliaryData);
  }
}
