package com.melvaza.cssdk.filesys;

/** 
 * The CSSubmitResult interface represents the result of an explicit submit operation.
 *
 */
public interface CSSubmitResult
{
    
    /**
     * Gets a array of CSPathStatus objects listing the results of an explicit submit.
     * @return array of <code>CSPathStatus</code> objects produced by the server
     */
    CSPathStatus[] getResultOfSubmit();
    
    /**
     * Gets a <code>CSSubmitRecord</code> object listing the nodes actually submitted
     * @return the <code>CSSubmitRecord</code> object
     */
    CSSubmitRecord getSubmitRecord();
    
}
