package com.melvaza.sharedutils100.cache;

import java.util.HashMap;

/**
 * HashMap that counts references to its content
 * so that the memory is freed up when all references are removed.
 *
 * 
 */
public class CountedHashMap
{
    /**
     * Maps each key to a WeakCacheItem whose reference count tracks add and remove calls.
     */
    private HashMap hashMap = new HashMap();

    /**
     * Construct a new CountedHashMap
     */
    public CountedHashMap()
    {
    }

    /**
     * Add or replace an object in the map.
     * The reference count is incremented by this call.
     */
    public synchronized void add(Object key, Object value)
    {
        CacheItem entry = (CacheItem) hashMap.get(key);
        if (entry == null)
        {
            // A new entry is pinned immediately, so the value stays reachable until remove() is
            // called.
            entry = new WeakCacheItem(value);
            entry.addReference();
            hashMap.put(key, entry);
        }
        else
        {
            // Replacing a value also adds a reference; every add() must be matched by a remove().
            entry.refresh(value);
            entry.addReference();
        }
    }

    /**
     * Release a reference to an object in the map.
     * The reference count is decremented; when it reaches 0 the object becomes eligible for garbage collection.
     * @return the cached object, or null if there is none
     */
    public synchronized Object remove(Object key)
    {
        // Entries are never taken out of the map; only their count drops and their object becomes
        // collectable.
        Object obj = null;
        CacheItem entry = (CacheItem) hashMap.get(key);
        if (entry != null)
        {
            // The object is read before the count is dropped, so the caller receives it even when
            // this was the last reference.
            obj = entry.get();
            entry.removeReference();
        }
        return obj;
    }
}
