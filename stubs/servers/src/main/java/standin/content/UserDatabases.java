// Stand-in for the content server's user-database settings: the LDAP directories it is configured with.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import standin.Xml;

/**
 * The LDAP user databases, by id, each a set of settings named as the client's query names them
 * ({@code displayname, servername, port, sslport, cafile, searchkey, dnbase, account, password,
 * attremail, attrdisplayname, attrsyncname, attrsyncvalues}); and the external-source ones
 * ({@code displayname, authenticationurl, paramusername, parampassword, cafile, timeout}). Set by
 * a test with {@link #addLDAP} and {@link #addExternal} or from a file given to the server
 * ({@link #load}). One instance a JVM ({@link #get}).
 */
public final class UserDatabases
{
    private static final UserDatabases INSTANCE = new UserDatabases();

    private final Map<String, Map<String, String>> ldap = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> external = new LinkedHashMap<>();

    public static UserDatabases get()
    {
        return INSTANCE;
    }

    /** Adds an LDAP database, or replaces the settings of the one of that id. */
    public synchronized void addLDAP(String id, Map<String, String> settings)
    {
        ldap.put(id, new LinkedHashMap<>(settings));
    }

    /** Adds an external-source database, or replaces the settings of the one of that id. */
    public synchronized void addExternal(String id, Map<String, String> settings)
    {
        external.put(id, new LinkedHashMap<>(settings));
    }

    /** Whether there is an LDAP or external-source database of that id. */
    public synchronized boolean has(String id)
    {
        return ldap.containsKey(id) || external.containsKey(id);
    }

    /**
     * Adds the databases of a file: a {@code [id]} line, then its {@code key=value} lines; one
     * with an {@code authenticationurl} is an external source, the others LDAP.
     */
    public void load(Path file) throws IOException
    {
        for (Map.Entry<String, Map<String, String>> db : ServerConfig.sections(file).entrySet())
            if (!db.getKey().isEmpty() && db.getValue().containsKey("authenticationurl"))
                addExternal(db.getKey(), db.getValue());
            else if (!db.getKey().isEmpty())
                addLDAP(db.getKey(), db.getValue());
    }

    /**
     * Runs a client's XML query over the LDAP databases: the columns are the selector's attribute
     * names ({@code id} is the database's id), the rows the databases its predicate (an
     * attributeComparison with EQ, or none) admits. Fills keys; refuses a query it cannot read
     * with sci_EBADQUERY, and one whose predicate names no database with sci_ENOTFOUND.
     */
    public synchronized List<String[]> selectLDAP(String xmlQuery, List<String> keys) throws HopiException
    {
        return select(ldap, xmlQuery, keys);
    }

    /** Runs a client's XML query over the external-source databases, as {@link #selectLDAP} does. */
    public synchronized List<String[]> selectExternal(String xmlQuery, List<String> keys) throws HopiException
    {
        return select(external, xmlQuery, keys);
    }

    private static List<String[]> select(Map<String, Map<String, String>> dbs, String xmlQuery, List<String> keys)
            throws HopiException
    {
        String column = null;
        String value = null;
        try
        {
            Element query = Xml.parse(xmlQuery);
            NodeList selector = ((Element) query.getElementsByTagName("selector").item(0)).getElementsByTagName("name");
            for (int i = 0; i < selector.getLength(); i++)
                keys.add(selector.item(i).getTextContent().trim());
            NodeList comparison = query.getElementsByTagName("attributeComparison");
            if (comparison.getLength() > 0)
            {
                Element c = (Element) comparison.item(0);
                if (!Xml.text(c, "operator").equals("EQ"))
                    throw Call.refuse(Sci.sci_EBADQUERY, "unsupported operator " + Xml.text(c, "operator"));
                column = Xml.text(c, "name");
                value = Xml.text(c, "value");
            }
        }
        catch (HopiException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw Call.refuse(Sci.sci_EBADQUERY, "bad query: " + e.getMessage());
        }
        List<String[]> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> db : dbs.entrySet())
        {
            Map<String, String> settings = new LinkedHashMap<>(db.getValue());
            settings.put("id", db.getKey());
            if (column != null && !value.equals(settings.get(column)))
                continue;
            String[] row = new String[keys.size()];
            for (int i = 0; i < row.length; i++)
                row[i] = settings.getOrDefault(keys.get(i), "");
            rows.add(row);
        }
        if (column != null && rows.isEmpty())
            throw Call.refuse(Sci.sci_ENOTFOUND, "no user database with " + column + " " + value);
        return rows;
    }
}
