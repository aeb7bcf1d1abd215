package com.melvaza.cssdk.common;

import com.melvaza.cssdk.common.xml.Elementable;

/**
 * <p>Public interface for objects that have built-in caching behaviour.</p>
 *
 * <p>The cache timeout can be set using the setCacheTimeoutMillis method, and
 * queried using getCacheTimeoutMillis.</p>
 * <p>The cache can be invalidated manually using the invalidateCache method.</p>
*/

public interface CSCacheableObject extends Elementable
{
	/**
	 * <p>invalidates the local attributes cache manually.</p>
	 */
	public void invalidateCache();
    
    /*
    * Sets cache timeout in milli seconds
    */
	public void setCacheTimeoutMillis(long timeout);

    /*
    * Returns cache timeout in milli seconds
    */
	public long getCacheTimeoutMillis();


}
