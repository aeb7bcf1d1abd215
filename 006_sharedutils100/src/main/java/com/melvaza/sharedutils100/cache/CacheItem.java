package com.melvaza.sharedutils100.cache;

import java.lang.ref.Reference;

/**
 * Holds a cached object through a soft or weak reference chosen by the subclass, and pins it with
 * a strong reference while the reference count is above zero.
 */
abstract public class CacheItem
{
    private volatile Reference objReference;
    private volatile int referenceCount = 0;
    private volatile Object hardReference = null;

    public CacheItem(Object item)
    {
        objReference = createReference(item);
    }

    /**
     * Perform cache refresh operation. Cached object will be replaced with the new one. If there are outstanding
     * references it will be replaced by the new item.
     * @param item new cached item
     */
    public void refresh(Object item)
    {
        // The new reference is installed before the lock, so get() may already see the new item
        // while a pinned old item is still being swapped.
        objReference = createReference(item);
        synchronized (this)
        {
            // Only a pinned entry gets its strong reference replaced; an unpinned one stays
            // collectable.
            if (referenceCount > 0)
            {
                hardReference = item;
            }
        }
    }

    /**
     * Returns underlying cached object.
     * @return cached object or null if it has been garbage collected
     */
    public Object get()
    {
        return objReference.get();
    }

    /**
     * Increment number of strong references to this object.
     * Cached object will not be garbage collected if reference count is > 0.
     * @return true if underlying cached object is not null, false if it has been garbage collected
     */
    public synchronized boolean addReference()
    {
        // The first caller pins the object; later callers reuse the existing strong reference and
        // only bump the count.
        if (hardReference == null)
        {
            Object item = get();
            hardReference = item;
        }
        referenceCount++;

        // The count is incremented even when the object was already collected, so every call still
        // needs a matching removeReference().
        return hardReference != null;
    }

    /**
     * Decrement number of strong references to this object.
     * If reference count becomes 0 cached object will be eligible for garbage collection.
     */
    public synchronized void removeReference()
    {
        referenceCount--;
        // Uses <= so that extra removals drive the count negative without ever keeping the object
        // pinned.
        if (referenceCount <= 0)
        {
            hardReference = null;
        }
    }

    /**
     * Object creating correct type of reference to wrap cached object into - soft or weak.
     * @param item object be cached
     * @return Reference to be used as cache container
     */
    abstract Reference createReference(Object item);
}
