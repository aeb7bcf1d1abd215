package com.melvaza.cssdk.filesys;

/** 
 * The CSUpdateResult interface represents the result of an explicit update operation.
 * 
 */
public interface CSUpdateResult
{
    /**
     * Gets a array of CSFileCmpResult objects listing the results of an explicit update.
     * @return an array of CSFileCmpResult objects.
     */
    CSFileCmpResult[] getResultOfUpdate();
    
    /**
     * Gets a CSUpdateRecord object listing the nodes actually updated.
     * @return CSUpdateRecord object
     * @see com.melvaza.cssdk.filesys.CSUpdateRecord
     */
    CSUpdateRecord getUpdateRecord();

}
