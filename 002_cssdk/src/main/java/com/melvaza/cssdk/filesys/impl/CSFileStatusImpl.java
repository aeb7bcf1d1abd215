package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSFileStatus;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionDataStatus;

/**
 * The implementation of CSFileStatus interface.
 * 
 */
public class CSFileStatusImpl implements CSFileStatus {

  // Private member variables
  private int status;
  /**
   * Built once in the constructor; the getters return the same object and status every time.
   */
  private CSFile file;

  /**
   * Construct a new CSFileStatus object, given a reference to
   * a run-time context for communication with the CSSDK and 
   * the data/status from the SDK.
   *
   * @param context the runtime context
   * @param fileRevStatus the file revision data and its status
   */
  public CSFileStatusImpl(RuntimeContext context, 
                          CSFileRevisionDataStatus fileRevStatus) {
    // The file object is made from the revision data when this status is constructed.
    this.file = FileSysUtils.makeFileObject(context, 
                                   fileRevStatus.getFileRevisionData());
    this.status = fileRevStatus.getStatus();
  }

  /**
   * return a repository file
   *
   * @return the file
   */
  public CSFile getFile() {
    return file;
  }

  /**
   * Retrieve the status of the CSFile object.
   * 
   * @return the status
   */
  public int getStatus() {
    return status;
  }
}
