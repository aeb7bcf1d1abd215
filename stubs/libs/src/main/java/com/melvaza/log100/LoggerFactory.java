// Stand-in for the maker's log100 logger factory: hands out Loggers over commons-logging.
package com.melvaza.log100;

import org.apache.commons.logging.LogFactory;

public final class LoggerFactory
{
    private LoggerFactory()
    {
    }

    public static Logger getLogger(String name)
    {
        return new Logger(LogFactory.getLog(name));
    }
}
