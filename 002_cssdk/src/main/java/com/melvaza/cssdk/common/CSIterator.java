package com.melvaza.cssdk.common;

import java.util.Iterator;

/**
 * Abstract class implements the common methods of all iterators.
 **/
public abstract class CSIterator implements Iterator
{
    /**
     * Stays 0 unless a subclass assigns it; getTotalSize returns whatever was last set here.
     */
    protected long totalSize = 0; 
    /**
     * Supports iterator interface; returns true if there are more elements to retrieve.
     * @return true if there are more elements to retrieve, false otherwise
     **/
    public abstract boolean hasNext();

    /**
     * Remove method is not supported by CSSDK, throws UnsupportedOperationException.
     **/
    public void remove() 
    {
        // Every iterator in this hierarchy is read-only unless a subclass overrides remove.
        throw new UnsupportedOperationException();
    }

    /**
     * Supports iterator interface.
     * @return an element from this iteration
     **/
    public abstract Object next();
    
    /**
     * Get the total size
     * @return the total size
     **/
    public long getTotalSize()
    {
    	return totalSize;
    }
}
