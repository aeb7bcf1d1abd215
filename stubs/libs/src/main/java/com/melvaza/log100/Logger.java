// Stand-in for the maker's log100 logger: hands each call on to a commons-logging Log.
package com.melvaza.log100;

import org.apache.commons.logging.Log;

public class Logger
{
    private final Log log;

    Logger(Log log)
    {
        this.log = log;
    }

    public boolean isDebugEnabled()
    {
        return log.isDebugEnabled();
    }

    public void debug(String message)
    {
        log.debug(message);
    }

    public void debug(String message, Throwable t)
    {
        log.debug(message, t);
    }

    public void warn(String message)
    {
        log.warn(message);
    }

    public void warn(String message, Throwable t)
    {
        log.warn(message, t);
    }

    public void error(String message, Throwable t)
    {
        log.error(message, t);
    }
}
