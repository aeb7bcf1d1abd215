// Stand-in for the maker's iw.cfg reader: reads the [section] key=value file named by -Diwconfig.file.
package com.melvaza.serverutils100;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class IWConfig
{
    public static final String FILE_PROPERTY = "iwconfig.file";

    private static IWConfig config;

    private final String file;
    private final Map<String, Map<String, String>> sections = new HashMap<>();

    private IWConfig(String file)
    {
        this.file = file;
        if (file == null)
        {
            return;
        }
        try (BufferedReader in = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8))
        {
            Map<String, String> section = null;
            String line;
            while ((line = in.readLine()) != null)
            {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#") || line.startsWith(";"))
                {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]"))
                {
                    section = sections.computeIfAbsent(line.substring(1, line.length() - 1).trim(),
                                                       k -> new HashMap<>());
                    continue;
                }
                int eq = line.indexOf('=');
                if (section != null && eq > 0)
                {
                    section.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
        catch (IOException e)
        {
            // An unreadable file reads as an empty one: every lookup gets its default.
            sections.clear();
        }
    }

    /** The config of the file -Diwconfig.file names; read again when that setting changes. */
    public static synchronized IWConfig getConfig()
    {
        String file = System.getProperty(FILE_PROPERTY);
        if (config == null || (file == null ? config.file != null : !file.equals(config.file)))
        {
            config = new IWConfig(file);
        }
        return config;
    }

    public String getString(String section, String key)
    {
        Map<String, String> values = sections.get(section);
        return values == null ? null : values.get(key);
    }

    public String getString(String section, String key, String defaultValue)
    {
        String value = getString(section, key);
        return value == null ? defaultValue : value;
    }

    public int getInt(String section, String key, int defaultValue)
    {
        String value = getString(section, key);
        if (value == null)
        {
            return defaultValue;
        }
        try
        {
            return Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }
}
