package com.melvaza.cssdk.filesys;

/**
 * <code>CSSymlink</code> interface represents a Symlink Node.
 * 
 */
public interface CSSymlink extends CSFile
{

    /**
    Node kind: SYMLINK  .
     */
    public static final int KIND = 4;

}
