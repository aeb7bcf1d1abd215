package com.melvaza.common100.caches;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * <p>Title: CacheManager.java</p>
 * <p>Description: The Cachemanager is responsible for maintaining a singular
 * copy of the cacheDOs.  The CacheManager is responsible for instantiating
 * caches and returning references to those caches.
 * </p>
 **/
public class CacheManager
{

    private static CacheManager cacheMgr = null;

    public static final int TYPE_LRU = 1;
    public static final int TYPE_FIFO = 2;


    public synchronized static CacheManager getInstance()
    {
        if (cacheMgr == null)
        {
           cacheMgr = new CacheManager();
        }

        return cacheMgr;
    }


    private Hashtable caches = null;

    private CacheManager()
    {
        caches = new Hashtable();
    }


    /**
     * Obtain an LRUCache by name.
     *
     * @param name String
     * @return CacheIfc
     */
    public CacheIfc getCache(String name)
    {
        // The attributes are built with default capacity and load factor, so only config
        // properties can change the size of a cache created here.
        CacheAttributes cattributes = new CacheAttributes(name);

        return getLRUCache(cattributes);
    }

    public CacheIfc getLRUCache(CacheAttributes cattributes)
    {

        // Caches are keyed by name only; once a name exists the stored cache is returned and the
        // given attributes are ignored.
        CacheIfc cache = (CacheIfc) caches.get(cattributes.getCacheName());

        // The lookup and the insert are not done under one lock, so two threads can each build a
        // cache for a new name and the later put wins.
        if (cache == null)
        {
            cache = new LRUCache(cattributes);
            caches.put(cattributes.getCacheName(), cache);
        }

        return cache;

    }


    /**
     * Obtain a cache instance based on the type indicator.
     *
     * @param cattributes CacheAttributes
     * @param type int
     * @return CacheIfc
     */
    public CacheIfc getCache(CacheAttributes cattributes, int type)
    {
        CacheIfc cache = (CacheIfc) caches.get(cattributes.getCacheName());

        if (cache == null)
        {
            // Any unknown type falls back to LRU.
            switch (type)
            {
                case 1:
                {
                    cache = new LRUCache(cattributes);
                    break;
                }
                case 2:
                {
                    cache = new FIFOCache(cattributes);
                    break;
                }
                default:
                {
                    cache = new LRUCache(cattributes);
                    break;
                }
            }
            // The first type requested for a name sticks; a later request with another type gets
            // the existing cache.
            caches.put(cattributes.getCacheName(), cache);
        }

        return cache;
    }

    /**
     * Clear cache appropriately.
     *
     * @param name String
     */
    public void flushCache(String name)
    {
        CacheIfc cache = (CacheIfc) caches.get(name);

        if (cache != null)
        {
            cache.clear();
        }
    }

    /**
     * clearAllCaches
     */
    public void flushAllCaches()
    {
        Iterator keyIter = caches.keySet().iterator();

        while(keyIter.hasNext())
        {
            String cacheName = (String) keyIter.next();
            CacheIfc cache = (CacheIfc) caches.get(cacheName);
            // Each clear also resets that cache's hit and miss counts.
            cache.clear();
        }

    }

    /**
     * getCacheNames returns all of the current cache names
     *
     * @return String[]
     */
    public String[] getCacheNames()
    {
        // The array is sized before iterating, so a cache added concurrently can make the index
        // run past its end.
        String[] cacheNames = new String[caches.keySet().size()];
        int i = 0;

        Iterator keyIter = caches.keySet().iterator();

        while(keyIter.hasNext())
        {
            String cacheName = (String) keyIter.next();
            cacheNames[i] = cacheName;
            i++;
        }
        return cacheNames;
    }


}
