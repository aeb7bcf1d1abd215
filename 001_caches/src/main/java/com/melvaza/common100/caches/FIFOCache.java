/*
 * Wraps the OSCache FIFO cache, sizing it from CacheAttributes and counting a hit or miss on each
 * get; clear zeroes those counts before emptying the entries.
 */
package com.melvaza.common100.caches;

/**
 * First In First Out implementation for a given cache.
 * 
 */
public class FIFOCache extends com.opensymphony.oscache.base.algorithm.FIFOCache implements CacheIfc
{


    private CacheStatisticsDO cacheStatisticDO = null;

    public FIFOCache(CacheAttributes cacheAttributes)
    {
        super(cacheAttributes.getCapacity());
        float loadFactor = cacheAttributes.getLoadFactor();

        // The super call passes only the capacity, so the configured load factor is assigned to
        // the inherited field afterwards.
        this.loadFactor = loadFactor;

        cacheStatisticDO = new CacheStatisticsDO();
    }


    public Object get(Object key)
    {

        Object obj = super.get(key);

        // Any null result counts as a miss.
        if (obj != null)
            cacheStatisticDO.incrementHitCount();
        else
            cacheStatisticDO.incrementMissCount();

        return obj;

    }


    /* (non-Javadoc)
     * @see com.melvaza.common100.caches.CacheIfc#clear()
     */
    public void clear()
    {
        cacheStatisticDO.resetStatistics();

        super.clear();
    }

    public CacheStatisticsIfc getStatistics()
    {
        return this.cacheStatisticDO;
    }




}
