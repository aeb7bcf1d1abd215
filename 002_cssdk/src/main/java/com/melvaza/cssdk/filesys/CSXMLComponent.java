package com.melvaza.cssdk.filesys;

/**
 * Interface representing an XML Component file.
 * This interface declares no additional methods
 * but allows the caller to test for the type with 'instanceof'.
 */
public interface CSXMLComponent extends CSSimpleFile
{

    /**
     * Object kind constant for XML component files
     */
    int KIND = 6;

}
