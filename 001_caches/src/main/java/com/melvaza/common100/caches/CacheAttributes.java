package com.melvaza.common100.caches;

import java.util.HashMap;
import java.util.Map;

/**
 * This class encapsulates the default attributes for a cache...
 * 
 * Once the class is initalized external properties will be consulted to determine the actual instance
 * attribute values present.
 * 
 * THIS IS A DATA OBJECT
 * 
 * LOOKUP ORDER:
 * 1) config
 * 2) constructor
 * 3) default
 * 
 */
public class CacheAttributes
{

    /**
     * Shared mutable defaults, read only when a constructor runs; changing them later does not
     * affect existing instances.
     */
    public static int DEFAULT_CAPACITY = 100;
    public static float DEFAULT_LOAD_FACTOR = (float) 1.4;

    /**
     * The default capacity to use when constructing cache.
     */
    private int defaultCapacity;

    /**
     * The default loadFactor to use when constructing cache.
     */
    private float defaultLoadFactor;

    /**
     * The unique name for the cache
     */
    private String cacheName;

    /**
     * The additional attributes for the cache
     */
    private Map cacheAttributes = new HashMap();

    public CacheAttributes(String name)
    {
       // Delegates so that all three constructors store their fields in one place.
       this(name,DEFAULT_CAPACITY,DEFAULT_LOAD_FACTOR);
    }


    public CacheAttributes(String name, int aDefaultCapacity)
    {
        this(name, aDefaultCapacity, DEFAULT_LOAD_FACTOR);
    }


    public CacheAttributes(String name,
                             int aDefaultCapacity,
                             float aDefaultLoadFactor)
    {
        this.cacheName = name;
        this.defaultCapacity = aDefaultCapacity;
        this.defaultLoadFactor = aDefaultLoadFactor;
    }


    //-------------------------------------------------------------------------
    //-------------- METHODS FOR ESTABLISHING DEFAULTS-------------------------
    //-------------------------------------------------------------------------


    /**
     * This method is typically called after construction if you wish
     * to change the default capacity.
     */
    public void setDefaultCapacity(int aCapacity)
    {
        defaultCapacity = aCapacity;
    }


    /**
     * Returns the int capacity widened to float.
     */
    public float getDefaultCapacity()
    {
        return defaultCapacity;
    }


    /**
     * This method is typically called after construction if you wish
     * to change the default load factor.
     */
    public void setDefaultLoadFactor(float aLoadFactor)
    {
        defaultLoadFactor = aLoadFactor;
    }

    public float getDefaultLoadFactor()
    {
        return defaultLoadFactor;
    }




//-------------------------------------------------------------------------
//------------------METHODS FOR GETTING CAPACITY OR LOADFACTOR-------------
//-------------------------------------------------------------------------
    public int getCapacity()
    {

        // Config is read on every call, so a property loaded after construction still overrides
        // the constructor value.
        Config config = Config.getInstance();

        // The key is the cache name plus ".size", e.g. a cache named "users" reads "users.size".
        String cacheSize = config.getProperty(this.cacheName + ".size");

        int returnSize = defaultCapacity;

        // An empty or missing property falls back to defaultCapacity; a non-numeric value throws
        // NumberFormatException instead of falling back.
        if (cacheSize != null && cacheSize.equals("") == false)
        {
            returnSize = Integer.parseInt(cacheSize);
        }

        return returnSize;
    }


    public float getLoadFactor()
    {
       Config config = Config.getInstance();

       // The key is the cache name plus ".load_factor", e.g. "users.load_factor=0.75" yields 0.75
       // in place of the default 1.4.
       String cacheLoadFactor = config.getProperty(this.cacheName + ".load_factor");

       float returnLoadFactor = defaultLoadFactor;

       if (cacheLoadFactor != null && cacheLoadFactor.equals("") == false)
       {
           returnLoadFactor = Float.parseFloat(cacheLoadFactor);
       }


       return returnLoadFactor;

    }


    public void setCacheAttributes(String name, Object value)
    {
        // A repeated name replaces the earlier value.
        cacheAttributes.put(name, value);
    }


    public Object getCacheAttribute(String name)
    {
        return cacheAttributes.get(name);

    }

    public String getCacheName()
    {
        return this.cacheName;
    }

}
