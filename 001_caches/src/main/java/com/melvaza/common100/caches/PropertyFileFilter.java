package com.melvaza.common100.caches;

import java.io.File;
import java.io.FilenameFilter;

/**
 * <p>Title: PropertyFileFilter.java</p>
 *
 * <p>Description: FilenameFilter for properties files</p>
 *
 *
 */
public class PropertyFileFilter implements FilenameFilter
{

    // Over ridden methods

    /*
     * (non-Javadoc)
     *
     * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
     */
    public boolean accept(File dir, String name)
    {
        // The match is case-sensitive, so "X.PROPERTIES" is not loaded.
        return name != null && name.endsWith(".properties");
    }

}
