package com.melvaza.common100.caches;

/**
 * Interface definition for all pertinent dictionary manipulation methods.
 * This interface does not contract methods to return statistics after operation.
 */
public interface CacheIfc
{

    /* ================ */
    /* Public Methods */
    /* ================ */

    /**
     * Returns the capacity of the cache.
     *
     * @return The capacity of the cache.
     */
    public int capacity();

    /**
     * Clears the contained caches.   Flushes the cache entries.
     */
    abstract void clear();

    /* Native Java Collection methods */
    /**
     * Returns true if the cache contains a mapping for the specified key.
     *
     * @param key
     * @return true if a mapping for the specified key was found in the dictionary.
     */
    abstract boolean containsKey(Object key);

    /**
     * Returns true if the cache maps one or more keys to the specified value.
     * @param value
     * @return true/false based on availability.
     */
    abstract boolean containsValue(Object value);

    /*
     * Abstract methods that have to be implemented by child classes.
     */

    abstract Object get(Object key);

    /**
     * return the loadfactor of the cache.
     *
     * @return  a float.
     */
    public abstract float loadFactor();

    /**
     *
     * Add a key and value to the cache.
     *
     * @param key Object
     * @param value Object
     * @return Object
     */
    abstract Object put(Object key, Object value);

    /**
     * Pull an object out of the cache, based on it's key.
     *
     * @param key Object
     * @return Object
     */
    abstract Object remove(Object key);

    /**
     * Returns the number of key-value mappings in this cache.
     *
     * @return The current number of key-value mappings in this cache.
     */
    abstract int size();

    /**
     *
     * returns the CacheStatistics class for obtaining Hit and Miss counts.
     *
     *@ return - an instantiated class implementing CacheStatisticsIfc
     */
    abstract CacheStatisticsIfc getStatistics();


}
