/*
 * Checks the two eviction orders of caches from CacheManager, each filled past a capacity of
 * three, and the hit and miss counts a cache keeps. fill leaves one hit on "a" in the statistics,
 * and each test adds its own reads to that.
 */
package com.melvaza.common100.caches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CacheManagerTest
{
    /**
     * Four puts into a capacity of 3 force exactly one eviction. Reading "a" before the fourth put
     * is what separates LRU, which drops "b", from FIFO, which drops "a".
     */
    private static CacheIfc fill(String name, int type)
    {
        CacheIfc cache = CacheManager.getInstance().getCache(new CacheAttributes(name, 3), type);
        cache.put("a", "1");
        cache.put("b", "2");
        cache.put("c", "3");
        assertNotNull(cache.get("a"));      // a is now the most recently used
        cache.put("d", "4");
        assertEquals(3, cache.size());
        return cache;
    }

    @Test
    void lruDropsLeastRecentlyUsedAndCounts()
    {
        CacheIfc cache = fill("test LRU", CacheManager.TYPE_LRU);
        assertNull(cache.get("b"));
        assertNotNull(cache.get("a"));
        // Two hits: the read of "a" in fill and this one. The single miss is "b".
        assertEquals(2, cache.getStatistics().getHitCount());
        assertEquals(1, cache.getStatistics().getMissCount());
        CacheManager.getInstance().flushCache("test LRU");
        assertEquals(0, cache.size());
        // Flushing is expected to clear the statistics as well as the entries.
        assertEquals(0, cache.getStatistics().getHitCount());
    }

    @Test
    void fifoDropsOldest()
    {
        CacheIfc cache = fill("test FIFO", CacheManager.TYPE_FIFO);
        assertNull(cache.get("a"));
        assertNotNull(cache.get("b"));
        assertEquals(1, cache.getStatistics().getMissCount());
    }
}
