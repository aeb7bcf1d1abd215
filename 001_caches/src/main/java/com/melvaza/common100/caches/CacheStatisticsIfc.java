package com.melvaza.common100.caches;

/**
 * Simple holder for cache statistics.
 *
 */
public interface CacheStatisticsIfc
{

    public long getHitCount();

    public long getMissCount();


    /**
     * Clears only the statistics.
     *
     * For clear the cache itself and the statistical data combined use the clear() method on the
     * cache *ITSELF* eg: getCache(someName).clear().
     */
    public void clearStatistics();


}
