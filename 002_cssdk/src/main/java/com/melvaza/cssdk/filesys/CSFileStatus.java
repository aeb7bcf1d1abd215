package com.melvaza.cssdk.filesys;

/**
* <pre>
* Represents the state of a file when compared to a version in another area.
*
* The CSFileStatus class provides information about the state of one file
* compared to a version of that same file in a different area: whether the file
* is older in the current area, the same in both areas, or newer in the
* current area.
* </pre>
*/
public interface CSFileStatus {

  /**
   * older status code - The file in the area is older than the compared file
   */
  public static final int CS_FILE_OLDER = 1;

  /**
   * same status code - The file is the same in both areas
   */
  public static final int CS_FILE_SAME = 2;

  /**
   * newer status code - The file in the area is newer than the compared file
   */
  public static final int CS_FILE_NEWER = 3;

  /**
   * Retrieves the file object for a file status object.
   * <p>
   * @return CSFile object
   */
  public CSFile getFile ();

  /**
   * Retrieves the relationship status between two files.
   */
  public int getStatus ();

}
