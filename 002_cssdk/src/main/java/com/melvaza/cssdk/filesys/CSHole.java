package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

/**
* <pre>
* This interface extends the CSFile interface and add support for deleted and
* moved files.
*
*
* </pre>
*/
public interface CSHole extends CSFile{

  /**
   * Static value for determining if the kind is of the type hole.
   */
  public static final int NON_EXISTENT_HOLE = 17;

  /**
   * Static value for determining if the kind is of the type hole.
   */
  public static final int KIND = 3;


  /**
   * This support for determine the original object type for the hole type. This
   * method returns the type value for the last modification that affected this
   * Hole.For example, if the file was deleted, the hole type returned by this
   * method. will represent the type object (file, dir, symbolic link) before
   * the delete.
   * <p>
   * @return int
   */
  public int getPreviousKind()
      throws CSAuthorizationException, CSObjectNotFoundException, 
        CSReadOnlyFileSystemException, CSExpiredSessionException, CSRemoteException,
        CSException;

}
