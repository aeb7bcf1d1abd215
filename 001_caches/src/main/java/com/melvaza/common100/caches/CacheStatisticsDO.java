/*
 * Counts cache hits and misses in long counters that a cache bumps on each lookup, with setters to
 * overwrite them and a reset that zeroes both.
 */
package com.melvaza.common100.caches;

import java.io.Serializable;

/**
 *
 * <p>Title: CacheStatisticsDO</p>
 *
 * <p>Description: Simple object for manipulating the statistics for a cache.
 *
 *
 */
public class CacheStatisticsDO implements CacheStatisticsIfc,Serializable
{

    private long hitCount = 0;
    private long missCount = 0;

    public CacheStatisticsDO()
    {

    }


    public void incrementHitCount()
    {
        this.hitCount++;
    }

    public void setHitCount(long hits)
    {
        this.hitCount = hits;
    }

    public long getHitCount()
    {
        return this.hitCount;
    }

    public void incrementMissCount()
    {
        this.missCount++;
    }


    public void setMissCount(long misses)
    {
        this.missCount = misses;
    }

    public long getMissCount()
    {
        return this.missCount;
    }


    public void clearStatistics()
    {
       resetStatistics();
    }

    /**
     * Protected so same-package caches can zero both counts from their own clear();
     * clearStatistics exposes the same reset through the interface.
     */
    protected void resetStatistics()
    {
        this.missCount = 0;
        this.hitCount = 0;
    }





}
