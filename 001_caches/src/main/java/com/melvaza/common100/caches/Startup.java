package com.melvaza.common100.caches;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 *
 * <p>Title: Startup</p>
 *
 * <p>Description: Startup class to initialize cache configuration
 *
 *
 */
public class Startup implements ServletContextListener
{

    // Over ridden methods

    /*
     * (non-Javadoc)
     *
     * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
     */
    public void contextInitialized(ServletContextEvent sce)
    {
        ServletContext application = sce.getServletContext();
        // getRealPath may return null, for example when the webapp is not expanded on disk, which
        // makes loadProperties fail.
        String basedir = application.getRealPath("/WEB-INF/classes");

        Config config = Config.getInstance();

        // Clearing first keeps keys from an earlier load out of the new configuration.
        config.clearProperties();

        config.setBaseDir(basedir);
        // Caches already built keep their capacity; only caches created afterwards, or later
        // getCapacity calls, see the new values.
        config.loadProperties();

    }


    public void contextDestroyed(ServletContextEvent sce)
    {
        // nothing to do
    }

}
