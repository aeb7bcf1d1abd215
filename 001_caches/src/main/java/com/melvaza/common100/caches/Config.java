package com.melvaza.common100.caches;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * <p>Title: Config.java</p>
 *
 * <p>Description: Uses the properties files in the base directory to fine tune caches</p>
 *
 *
 */
public class Config
{

    /**
     * singleton instance
     */
    private static Config config = null;


    public synchronized static Config getInstance()
    {
        if (config == null)
        {
            config = new Config();
        }
        return config;
    }


    /**
     * base directory of class files
     */
    private String baseDir;


    /**
     * map storing properties used to configure caches
     */
    private Map properties;


    private Config()
    {
        properties = new HashMap();
    }


    protected void setBaseDir(String basedir)
    {
        this.baseDir = basedir;
    }


    protected void clearProperties()
    {
        properties.clear();
    }


    /**
     * Returns null for an unknown name, which callers treat as "use default".
     */
    protected String getProperty(String name)
    {
        return (String) properties.get(name);
    }


    protected void loadProperties()
    {
        // A null baseDir makes this constructor throw NullPointerException, so setBaseDir must be
        // called first.
        File baseDirFile = new File(baseDir);
        if (!baseDirFile.exists())
        {
            // Nothing to do
            return;
        }

        // Only files ending in ".properties" are read, in the order listFiles returns, which is
        // unspecified.
        File[] propFiles = baseDirFile.listFiles(new PropertyFileFilter());
        Properties prop = new Properties();

        for (int i = 0; i < propFiles.length; i++)
        {
            // An unreadable file is skipped silently and the remaining files still load.
            try (FileInputStream in = new FileInputStream(propFiles[i]))
            {
                // All files load into one Properties object, so a key repeated across files keeps
                // the value from whichever file loaded last.
                prop.load(in);
            }
            catch (FileNotFoundException e)
            {
                // do nothing
            }
            catch (IOException e)
            {
                // do nothing
            }
        }
        // Adds to existing entries rather than replacing them; callers clear first to drop stale
        // keys.
        properties.putAll(prop);
    }

}
