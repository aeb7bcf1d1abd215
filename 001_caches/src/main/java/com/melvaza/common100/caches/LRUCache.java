package com.melvaza.common100.caches;

/**
 * Least Recently Used implementation for a given cache that also keeps the HIT / MISS count.
 *
 *
 */
public class LRUCache extends com.opensymphony.oscache.base.algorithm.LRUCache implements CacheIfc
{


    private CacheStatisticsDO cacheStatisticDO = null;

    public LRUCache(CacheAttributes cacheAttributes)
    {
        // Capacity comes from config or the attribute defaults, e.g. 100 when "name.size" is not
        // set.
        super(cacheAttributes.getCapacity());

        this.cacheStatisticDO = new CacheStatisticsDO();

        float loadFactorFloat = cacheAttributes.getLoadFactor();

        // Set after super(), so the superclass constructor runs with its own load factor.
        this.loadFactor = loadFactorFloat;
    }


    public Object get(Object key)
    {
        Object obj = super.get(key);

        // A null result counts as a miss, whether the key is absent or stored with a null value.
        if (obj != null)
            cacheStatisticDO.incrementHitCount();
        else
            cacheStatisticDO.incrementMissCount();

        return obj;

    }

    /*
     * Resets the statistics and then clears the cache entries.
     */
    public void clear()
    {
        // Clearing always resets hit and miss counts as well as the entries.
        cacheStatisticDO.resetStatistics();
        super.clear();
    }


    public CacheStatisticsIfc getStatistics()
    {
         return this.cacheStatisticDO;
    }

  }
