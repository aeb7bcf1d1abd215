package com.melvaza.cssdk.filesys;

/**
 * The <code>CSSubmitRecordEntry</code> interface represents a submit
 *  record entry for a file. It extends the CSRecordEntry with
 * additional properties applicable only for record entries produced
 * by submit operation
 */
public interface CSSubmitRecordEntry extends CSRecordEntry
{
    /**
     * Gets comment specified by user for this submit operation
     * @return comments
     */
    String getComment();
}
