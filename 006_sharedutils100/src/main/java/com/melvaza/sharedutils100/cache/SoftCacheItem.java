/*
 * Supplies CacheItem with a SoftReference as the container for the cached object.
 */
package com.melvaza.sharedutils100.cache;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

abstract public class SoftCacheItem extends CacheItem
{
    public SoftCacheItem(Object item)
    {
        super(item);
    }

    Reference createReference(Object item)
    {
        return new SoftReference(item);
    }
}
