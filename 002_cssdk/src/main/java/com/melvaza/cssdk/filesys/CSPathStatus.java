package com.melvaza.cssdk.filesys;

/**
 * The <code>CSPathStatus</code> class allows the application
 * to retrieve the {@link CSAreaRelativePath} as well as
 *  the status information of a path. 
 * This object is returned in the <code>CSSubmitResult</code> object
 */
public class CSPathStatus{
    
    private String areaRelativePath;
    private int primaryStatusCode;
    private int secondaryStatusCode;
    private String statusMessage;
    
    public static final int SUCCESS = 0;
    
    
    /**
     * Creates an empty CSPathStatus object
     *
     */
  public CSPathStatus() {
  }
  
  /**
   * The path is kept as a string, and each call to getAreaRelativePath creates a new object. A
   * primary code equal to SUCCESS (0) marks a successful path.
   */
  protected CSPathStatus(
	    String areaRelativePath,
	    int primaryStatusCode,
	    int secondaryStatusCode,
	    String statusMessage) {
		
		this.areaRelativePath = areaRelativePath;
		this.primaryStatusCode = primaryStatusCode;
		this.secondaryStatusCode = secondaryStatusCode;
		this.statusMessage = statusMessage;
	}
  
  /**
   * get area relative path of the current status
   * @return CSAreaRelativePath
   */
  public CSAreaRelativePath getAreaRelativePath() {
	// An object built with the no-argument constructor passes null here.
	return new CSAreaRelativePath(areaRelativePath);
}

  /**
   * Gets primary status code
   * @return status code
   */
  public int getPrimaryStatusCode() {
	return primaryStatusCode;
}

/**
 * gets secondary status code
 * @return secondary status code
 */
public int getSecondaryStatusCode() {
	return secondaryStatusCode;
}

/**
 * get status message
 * @return status message
 */
public String getStatusMessage() {
	return statusMessage;
}

}
