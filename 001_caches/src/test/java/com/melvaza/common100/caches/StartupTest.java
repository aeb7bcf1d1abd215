/*
 * Starts an embedded Jetty server on the web application under src/main/webapp. It then checks the
 * cache size and load factor the server leaves configured, and the default capacity for a name
 * with no configuration.
 */
package com.melvaza.common100.caches;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.jetty.ee8.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

class StartupTest
{
    /** Puts more entries than any configured size and answers how many the cache kept. */
    private static int filled(String name)
    {
        CacheIfc cache = CacheManager.getInstance().getCache(name);
        for (int i = 0; i < 1000; i++)
        {
            cache.put("key" + i, "value" + i);
        }
        return cache.size();
    }

    @Test
    void containerLoadsCacheSizes() throws Exception
    {
        // Port 0 lets the server pick any free port.
        Server server = new Server(0);
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
        try
        {
            assertEquals(500, filled("User Cache"));
            assertEquals(0.75f, new CacheAttributes("User Cache").getLoadFactor());
            assertEquals(CacheAttributes.DEFAULT_CAPACITY, filled("Unconfigured Cache"));
        }
        finally
        {
            // Stopped in finally so that a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
