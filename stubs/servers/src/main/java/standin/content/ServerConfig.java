// Stand-in for the content server's own configuration (its iw.cfg), read by LookupConfigString.
package standin.content;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sections of {@code key=value} lines under {@code [section]} headers, from the file the server is
 * started with (none: every lookup finds nothing). One instance a JVM ({@link #get}).
 */
public final class ServerConfig
{
    private static final ServerConfig INSTANCE = new ServerConfig();

    private final Map<String, Map<String, String>> sections = new HashMap<>();

    public static ServerConfig get()
    {
        return INSTANCE;
    }

    public synchronized void load(Path file) throws IOException
    {
        for (Map.Entry<String, Map<String, String>> e : sections(file).entrySet())
            sections.computeIfAbsent(e.getKey(), k -> new HashMap<>()).putAll(e.getValue());
    }

    /** The value of a key in a section, or null. */
    public synchronized String value(String section, String key)
    {
        Map<String, String> values = sections.get(section);
        return values == null ? null : values.get(key);
    }

    /**
     * The {@code key=value} lines of a file by the {@code [section]} header above them ("" before
     * the first), in the file's order; # starts a comment.
     */
    static Map<String, Map<String, String>> sections(Path file) throws IOException
    {
        Map<String, Map<String, String>> sections = new LinkedHashMap<>();
        Map<String, String> section = sections.computeIfAbsent("", k -> new LinkedHashMap<>());
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
        {
            line = line.trim();
            int eq = line.indexOf('=');
            if (line.startsWith("[") && line.endsWith("]"))
                section = sections.computeIfAbsent(line.substring(1, line.length() - 1).trim(),
                        k -> new LinkedHashMap<>());
            else if (eq > 0 && !line.startsWith("#"))
                section.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        return sections;
    }
}
