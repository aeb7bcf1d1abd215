package com.melvaza.cssdk.filesys;

/**
 * Interface representing an XML Category file.
 * This interface extends CSSimpleFile and defines no
 * additional methods.  It allows the caller to test for
 * the Category type with 'instanceof'.
 */
public interface CSXMLCategory extends CSSimpleFile
{

    /**
     * Object kind constant for XML category files
     */
    int KIND = 7;
}
