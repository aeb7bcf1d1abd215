// Stand-in for the content server's own configuration (its iw.cfg), read by LookupConfigString.
package standin.content;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Sections of {@code key=value} lines under {@code [section]} headers, from the file the server is
 * started with (none: every lookup finds nothing). One instance a JVM ({@link #get}).
 */
public final class ServerConfig
{
    private static final ServerConfig INSTANCE = new ServerConfig();

    private final Map<String, String> values = new HashMap<>();

    public static ServerConfig get()
    {
        return INSTANCE;
    }

    public synchronized void load(Path file) throws IOException
    {
        String section = "";
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
        {
            line = line.trim();
            int eq = line.indexOf('=');
            if (line.startsWith("[") && line.endsWith("]"))
                section = line.substring(1, line.length() - 1).trim();
            else if (eq > 0 && !line.startsWith("#"))
                values.put(section + "/" + line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
    }

    /** The value of a key in a section, or null. */
    public synchronized String value(String section, String key)
    {
        return values.get(section + "/" + key);
    }
}
