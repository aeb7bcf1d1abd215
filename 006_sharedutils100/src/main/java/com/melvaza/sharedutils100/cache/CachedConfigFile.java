package com.melvaza.sharedutils100.cache;

import java.io.File;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Caches the content of a config file. The file's timestamp is checked periodically
 * and the content is re-read when the file has changed, or after a longer interval
 * regardless of changes.
 */

public abstract class CachedConfigFile
{
    /**
     * Abstract cache of one config file's parsed content; subclasses supply the path and the
     * parser.
     */
    private static final Log LOGGER = LogFactory.getLog(CachedConfigFile.class);
    private static final long DEFAULT_INTERVAL_CHECK_FILE = 30000; // check the file timestamp every 30 seconds
    private static final long DEFAULT_INTERVAL_FORCE_REFRESH = 600000; // force a file refresh every 10 minutes
    private volatile Object cachedContent = null;
    private volatile long timeLastModified = 0;
    private volatile long timeLastCheck = 0;   // last time the file was checked
    private volatile long timeLastRead = 0;    // last time the file was read
    private volatile String lastFileLocation = null;
    private long intervalCheckFile = DEFAULT_INTERVAL_CHECK_FILE;
    private long intervalForceRefresh = DEFAULT_INTERVAL_FORCE_REFRESH;

    public long getIntervalCheckFile()
    {
        return this.intervalCheckFile;
    }

    public long getIntervalForceRefresh()
    {
        return this.intervalForceRefresh;
    }

    public void setIntervalCheckFile(long p_intervalCheckFile)
    {
        // Negative or zero intervals are stored as 0, which makes every call past the first
        // millisecond recheck the file.
        this.intervalCheckFile = (p_intervalCheckFile > 0) ? p_intervalCheckFile : 0;
    }

    public void setIntervalForceRefresh(long p_intervalForceRefresh)
    {
        this.intervalForceRefresh = (p_intervalForceRefresh > 0) ? p_intervalForceRefresh : 0;
    }

    /**
     * Reads the config file if it wasn't read yet, re-reads it when the check interval has passed and the file
     * has changed (or the force refresh interval has passed), or just returns the last cached config instance.
     * <p>
     * An initial check is carried out without blocking; reads of the file are synchronized so that only one
     * read is in progress at any time.
     */
    protected Object getCachedContent() throws IOException
    {
        // Double-checked lock: the unsynchronized test avoids locking on the common path, the
        // inner test stops two threads reading the file twice.
        if (cachedContent == null)
        {
            synchronized (this)
            {
                // A null read result (null path) leaves the content null, so the next call tries a
                // full read again.
                if (cachedContent == null)
                {
                    cachedContent = doRead();
                    timeLastCheck = System.currentTimeMillis();
                }
            }
        }
        else
        {
            // The time is taken before locking, so a thread that waited for the lock still sees an
            // expired interval and rechecks; the inner test then skips it once timeLastCheck was
            // updated.
            long currentTime = System.currentTimeMillis();
            if (currentTime - timeLastCheck > intervalCheckFile)
            {
                synchronized (this)
                {
                    if (currentTime - timeLastCheck > intervalCheckFile)
                    {
                        // With the defaults the timestamp is checked after 30000 ms and a full
                        // reread happens after 600000 ms, even when the file is unchanged.
                        if (currentTime - timeLastRead > intervalForceRefresh)
                        {
                            cachedContent = doRead();
                        }
                        else
                        {
                            String configFile = getConfigFilePath();
                            if (configFile == null)
                            {
                                // A path that became null drops the content, so the next call
                                // takes the initial-read branch.
                                cachedContent = null;
                            }
                            // if new file then just read it
                            else if (!configFile.equals(lastFileLocation))
                            {
                                cachedContent = doRead(configFile);
                            }
                            else
                            {
                                // refresh only if file was changed
                                File f = new File(configFile);
                                // Any change of timestamp triggers a reread, including one to an
                                // earlier time.
                                if (f.lastModified() != timeLastModified)
                                {
                                    cachedContent = doRead(f);
                                }
                            }
                        }
                        // Taken after the read, so the next interval counts from when reading
                        // finished.
                        timeLastCheck = System.currentTimeMillis();
                    }
                }
            }
        }
        return cachedContent;
    }

    /**
     * Reads the config file and provides the data.
     */
    protected abstract Object readConfigFile(File configFile) throws IOException;

    /**
     * Provides the location of the config file.
     */
    protected abstract String getConfigFilePath();

    //
    // PRIVATE
    //
    private Object doRead() throws IOException
    {
        String configFile = getConfigFilePath();
        if (configFile == null)
        {
            LOGGER
                    .warn("configFile is null when calling CachedConfigFile.doRead()");
            return null;
        }

        return doRead(configFile);
    }

    private Object doRead(String configFile) throws IOException
    {
        // Recorded before reading, so a failing read still updates the remembered path.
        lastFileLocation = configFile;
        return doRead(new File(configFile));
    }

    private Object doRead(File configFile) throws IOException
    {
        // The timestamp is taken before reading, so a change written during the read is caught by
        // the next check.
        long lastModified = configFile.lastModified();
        Object content = readConfigFile(configFile);
        timeLastModified = lastModified;
        timeLastRead = System.currentTimeMillis();
        return content;
    }
}
