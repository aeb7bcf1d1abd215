package com.melvaza.cssdk.common.impl;

import com.melvaza.cssdk.common.CSCacheableObject;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.xml.ElementableUtils;

import java.util.Map;

import org.dom4j.Element;

/**
 * <p>
 * Base class of all cached CSK objects. Handles simple object cache strategies,
 * such as time out and being set to a known good state.
 * <p>
 * All Cached objects must extend this object, and implement the refreshData from an
 * external source, component, or service. which is not a local java call. 
 */
public abstract class CSObject implements CSCacheableObject {
    /**
     * Cleared by refresh and by invalidateCache; only setKnownGood sets it true.
     */
    protected boolean knownGood = false;
    // -1 means caches never time out
    protected static long globalCacheTimeoutMillis = -1;
    static {
        // A value that is not a number is ignored and the timeout stays -1 (never time out).
        String timeOutStr = System.getProperty("cs.client.impl.cache.timeout");
        try {
            if (timeOutStr != null) {
                globalCacheTimeoutMillis = Long.parseLong(timeOutStr);
            }
        } catch (NumberFormatException nfe) {}
    }
    
    /**
     * Sets the global timeout in ms that the client should keep caches valid for.
     * 
     * @param timeoutMillis
     */
    public static void setGlobalCacheTimeoutMillis(long timeoutMillis)
    {
        // Only objects constructed after this call pick up the new value, because validTimeLength
        // copies it when the object is created.
        globalCacheTimeoutMillis = timeoutMillis;
    }
    
    
    /**
     * returns the current global cache timeout
     * @return
     */
    public static long getGlobalCacheTimeoutMills()
    {
        return globalCacheTimeoutMillis;
    }

    protected long lastValidatedTime = 0;
    /**
     * Copied when the object is created; -1 means the data, once loaded, never expires.
     */
    protected long validTimeLength = globalCacheTimeoutMillis;
    
    /**
     * Sets the timeout for this object (defaults to global timeout from System properties, but can be overriden)
     * 
     * @param millis
     */
    public void setCacheTimeoutMillis(long millis)
    {
        this.validTimeLength = millis;
    }
    
    /**
     * @returns the current timeout for this object.
     * @return
     */
    public long getCacheTimeoutMillis()
    {
        return validTimeLength;
    }
    
    /**
     * Radically simple cache policy implementation: if the cache is less than the timeout old, 
     * forceValid is a no-op. If the cache had timed out, then a call is made to refresh.
     */
    public void forceValid() throws CSException {
        // A lastValidatedTime of 0 means the data was never loaded or was invalidated, so a
        // refresh is forced. For example, a 5000 ms timeout checked at 5000 ms after loading is
        // still valid, because the comparison uses >=.
        if ((lastValidatedTime > 0) &&
            ((validTimeLength == -1) || (lastValidatedTime + validTimeLength >= System.currentTimeMillis()))) {
            return;
        }
        refresh();
    }

    /**
     * Radically simple cache policy implementation: If refreh call succeeds, the time when
     * the cache is refreshed is a saved, comparrd against the timeout to return true, false.
     */
    public boolean isCacheValid() throws CSException {
        // Same test as in forceValid, but this method never refreshes.
        return ((lastValidatedTime > 0) && 
                ((validTimeLength == -1) ||
                (lastValidatedTime + validTimeLength >= System.currentTimeMillis())));
    }

    /**
     * Gets the time the cache was last validated
     * @return
     */
    public long getValidatedTime()
    {
        return lastValidatedTime;
    }
    
    /**
     * Final refresh method. Always call this to force the data to be reloaded,
     * it will call back your refreshData method, set the refreshed timestamp to now,
     * then knownGood, to false.
     */
    public final void refresh() throws CSException {
        // The timestamp is set only if refreshData returns normally, so a failed refresh leaves
        // the object still stale.
        refreshData();
        lastValidatedTime = System.currentTimeMillis();
        knownGood = false;
    }
    
    /**
     * Method that must be implemented to have knowledge of how to re-pull data from a remote component, 
     * service, or storage location. Must fill in the data fields if the object data has been found
     * to be no longer valid.
     */
    protected abstract void refreshData() throws CSException;

    /**
     * Sets the last validated time to 0, and set knownGood to false.
     * 
     */
    public void invalidateCache() {
        // Setting 0 forces the next forceValid call to refresh.
        lastValidatedTime = 0;
        knownGood = false;
    }



    /**
     * known good teels the class that it has a known classdata state,
     * and if it did need to re-pull data, it would go to this state first,
     * so the call should be a quick local one.
     */
    public void setKnownGood(boolean knownGood) {
        this.knownGood = knownGood;
    }

    /**
     * Returns the knownGood flag, which defines if it had been the last state of
     * the class data object, if we we needed to re-pulled data.
     */
    public boolean isKnownGood() {
        return knownGood;
    }

    /**
     * {@inheritDoc}
     */
    public Element toElement() {
        return toElement(this.getClass().getSimpleName());
    }

    /**
     * {@inheritDoc}
     */
    public Element toElement(String elementName) {
        return ElementableUtils.newElement(elementName,this);
    }
       
    /**
     * {@inheritDoc}
     */
    public Element toElement(String elementName, Map options) {
        // Options are ignored.
        return toElement(elementName);
    }
    
}
