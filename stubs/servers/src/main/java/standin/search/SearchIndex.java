// Stand-in for the search server's index: the files (vpath, text, extended and templating attributes) of an index list file.
package standin.search;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.content.Areas;

/**
 * The index list file, one entry a line ('#' starts a comment):
 * <pre>
 * branch VPATH [status=indexed|partial|bad] [id=SERVERID:ARCHIVEID:BRANCHID] [edition=NAME] [edition_time=MILLIS]
 * file VPATH                      starts a file; VPATH lies in an area (WORKAREA/name, STAGING, EDITION/name)
 * ea NAME[:TYPE]=VALUE            extended attribute of the file
 * template TYPE                   the file's template type
 * ta NAME[:TYPE]=VALUE            templating attribute of the file
 * text WORDS                      text of the file (several lines are joined)
 * </pre>
 * TYPE is int, string, long, float or date (a date is epoch milliseconds or yyyy-MM-dd); without a
 * type the values of a name decide it. Every branch that holds a file is indexed; a branch line
 * adds facts or an indexed branch without files. Ids are the lowercase hex of the raw id bytes.
 */
final class SearchIndex
{
    static final List<String> TYPES = Arrays.asList("int", "string", "long", "float", "date");

    static final class Doc
    {
        final String vpath;
        final String path;
        final String branch;
        final String area;
        final String areaRelPath;
        final StringBuilder text = new StringBuilder();
        final Map<String, String> ea = new LinkedHashMap<>();
        String template;
        final Map<String, String> ta = new LinkedHashMap<>();

        Doc(String vpath, String path, String branch, String area, String areaRelPath)
        {
            this.vpath = vpath;
            this.path = path;
            this.branch = branch;
            this.area = area;
            this.areaRelPath = areaRelPath;
        }
    }

    static final class Branch
    {
        final String vpath;
        int status = 11;
        String id;
        String edition;
        long editionTime;
        String lastSeenEdition;
        boolean workareas;
        final List<String> collections = new ArrayList<>();

        Branch(String vpath)
        {
            this.vpath = vpath;
        }
    }

    final List<Doc> docs = new ArrayList<>();
    /** Branches by normalized path, in the order the file names them. */
    final Map<String, Branch> branches = new LinkedHashMap<>();
    final Map<String, String> eaTypes = new LinkedHashMap<>();
    /** Template type to attribute name to type. */
    final Map<String, Map<String, String>> taTypes = new LinkedHashMap<>();

    private final Map<String, String> declared = new LinkedHashMap<>();
    private final Map<String, List<String>> values = new LinkedHashMap<>();

    static SearchIndex load(Path file) throws IOException
    {
        SearchIndex index = new SearchIndex();
        try (BufferedReader in = Files.newBufferedReader(file, StandardCharsets.UTF_8))
        {
            Doc doc = null;
            String line;
            int n = 0;
            while ((line = in.readLine()) != null)
            {
                n++;
                String l = line.trim();
                if (l.isEmpty() || l.startsWith("#"))
                {
                    continue;
                }
                int sp = l.indexOf(' ');
                String key = sp < 0 ? l : l.substring(0, sp);
                String rest = sp < 0 ? "" : l.substring(sp + 1).trim();
                try
                {
                    switch (key)
                    {
                    case "branch":
                        index.addBranch(rest);
                        break;
                    case "file":
                        doc = index.addDoc(rest);
                        break;
                    case "ea":
                    case "ta":
                    case "template":
                    case "text":
                        if (doc == null)
                        {
                            throw new IllegalArgumentException(key + " before any file");
                        }
                        index.addToDoc(doc, key, rest);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown entry " + key);
                    }
                }
                catch (RuntimeException e)
                {
                    throw new IOException(file + ":" + n + ": " + e.getMessage(), e);
                }
            }
        }
        index.settleTypes();
        return index;
    }

    /** The //server part of a vpath, or "" if it has none. */
    static String serverPart(String vpath)
    {
        String p = vpath.trim().replace('\\', '/');
        if (!p.startsWith("//"))
        {
            return "";
        }
        int slash = p.indexOf('/', 2);
        return slash < 0 ? p : p.substring(0, slash);
    }

    /** True if path is base or lies below it. */
    static boolean under(String path, String base)
    {
        return path.equals(base) || path.startsWith(base.endsWith("/") ? base : base + "/");
    }

    private Branch branch(String path, String vpath)
    {
        return branches.computeIfAbsent(path, p -> new Branch(vpath));
    }

    private void addBranch(String rest)
    {
        String[] parts = rest.split("\\s+");
        Branch b = branch(Areas.normalize(parts[0]), parts[0]);
        for (int i = 1; i < parts.length; i++)
        {
            int eq = parts[i].indexOf('=');
            String k = eq < 0 ? parts[i] : parts[i].substring(0, eq);
            String v = eq < 0 ? "" : parts[i].substring(eq + 1);
            switch (k)
            {
            case "status":
                b.status = v.equals("indexed") ? 11 : v.equals("partial") ? 12 : v.equals("bad") ? 13 : -1;
                if (b.status < 0)
                {
                    throw new IllegalArgumentException("status is indexed, partial or bad");
                }
                break;
            case "id":
                b.id = v.toLowerCase();
                break;
            case "edition":
                b.edition = v;
                break;
            case "edition_time":
                b.editionTime = Long.parseLong(v);
                break;
            default:
                throw new IllegalArgumentException("unknown branch fact " + k);
            }
        }
    }

    private Doc addDoc(String vpath)
    {
        String path = Areas.normalize(vpath);
        String[] seg = path.split("/");
        // seg[0] is empty, seg[1] the store; the area keyword follows the branch path.
        for (int i = 2; i < seg.length; i++)
        {
            boolean staging = seg[i].equals("STAGING");
            boolean named = seg[i].equals("WORKAREA") || seg[i].equals("EDITION");
            if ((staging || named) && i + (named ? 1 : 0) < seg.length - 1)
            {
                String branchPath = String.join("/", Arrays.copyOfRange(seg, 0, i));
                int areaEnd = named ? i + 2 : i + 1;
                String area = String.join("/", Arrays.copyOfRange(seg, 0, areaEnd));
                String rel = String.join("/", Arrays.copyOfRange(seg, areaEnd, seg.length));
                Doc doc = new Doc(vpath, path, branchPath, area, rel);
                String server = serverPart(vpath);
                String areaVpath = server + area;
                Branch b = branch(branchPath, server + branchPath);
                if (!b.collections.contains(areaVpath))
                {
                    b.collections.add(areaVpath);
                }
                b.workareas |= seg[i].equals("WORKAREA");
                if (seg[i].equals("EDITION"))
                {
                    b.lastSeenEdition = seg[i + 1];
                }
                docs.add(doc);
                return doc;
            }
        }
        throw new IllegalArgumentException("file outside an area: " + vpath);
    }

    private void addToDoc(Doc doc, String key, String rest)
    {
        if (key.equals("text"))
        {
            doc.text.append(rest).append('\n');
            return;
        }
        if (key.equals("template"))
        {
            doc.template = rest;
            return;
        }
        int eq = rest.indexOf('=');
        if (eq <= 0)
        {
            throw new IllegalArgumentException(key + " needs NAME=VALUE");
        }
        String name = rest.substring(0, eq).trim();
        String value = rest.substring(eq + 1).trim();
        String type = null;
        int colon = name.indexOf(':');
        if (colon > 0)
        {
            type = name.substring(colon + 1);
            name = name.substring(0, colon);
            if (!TYPES.contains(type))
            {
                throw new IllegalArgumentException("type is one of " + TYPES);
            }
            if (type.equals("date") && value.matches("\\d{4}-\\d\\d-\\d\\d"))
            {
                value = Long.toString(LocalDate.parse(value).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            }
        }
        String typeKey;
        if (key.equals("ea"))
        {
            doc.ea.put(name, value);
            typeKey = "\u0000" + name;
        }
        else
        {
            if (doc.template == null)
            {
                throw new IllegalArgumentException("ta before the file's template");
            }
            doc.ta.put(name, value);
            typeKey = doc.template + "\u0000" + name;
        }
        if (type != null)
        {
            declared.put(typeKey, type);
        }
        values.computeIfAbsent(typeKey, k -> new ArrayList<>()).add(value);
    }

    private void settleTypes()
    {
        for (Map.Entry<String, List<String>> e : values.entrySet())
        {
            String type = declared.get(e.getKey());
            if (type == null)
            {
                type = infer(e.getValue());
            }
            int z = e.getKey().indexOf('\u0000');
            String template = e.getKey().substring(0, z);
            String name = e.getKey().substring(z + 1);
            if (template.isEmpty())
            {
                eaTypes.put(name, type);
            }
            else
            {
                taTypes.computeIfAbsent(template, k -> new LinkedHashMap<>()).put(name, type);
            }
        }
        for (Branch b : branches.values())
        {
            if (b.edition == null)
            {
                b.edition = b.lastSeenEdition == null ? "" : b.lastSeenEdition;
            }
        }
    }

    private static String infer(List<String> vals)
    {
        String type = "int";
        for (String v : vals)
        {
            if (type.equals("int") && !v.matches("-?\\d{1,9}"))
            {
                type = "long";
            }
            if (type.equals("long") && !v.matches("-?\\d{1,18}"))
            {
                type = "float";
            }
            if (type.equals("float"))
            {
                try
                {
                    Double.parseDouble(v);
                }
                catch (NumberFormatException e)
                {
                    return "string";
                }
            }
        }
        return type;
    }
}
