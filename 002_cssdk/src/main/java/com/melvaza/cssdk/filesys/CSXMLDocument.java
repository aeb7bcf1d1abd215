package com.melvaza.cssdk.filesys;

/**
 * Interface representing an XML document file.
 * This interface declares no additional methods
 * but allows the caller to test for the type with 'instanceof'.
 */
public interface CSXMLDocument extends CSSimpleFile
{

    /**
     * Object kind constant for XML document files
     */
    int KIND = 5;


}
