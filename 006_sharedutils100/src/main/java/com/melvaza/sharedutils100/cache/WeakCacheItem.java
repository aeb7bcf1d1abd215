/*
 * Supplies CacheItem with a WeakReference, so an item with no counted references is only weakly
 * held.
 */
package com.melvaza.sharedutils100.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakCacheItem extends CacheItem
{
    public WeakCacheItem(Object item)
    {
        super(item);
    }

    Reference createReference(Object item)
    {
        return new WeakReference(item);
    }
}
