// Stand-in for the content server's asynchronous queries: the rows a Query* call found, read back by GetQueryStatus and GetQueryData.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_objid_s;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The queries the server holds, by id. A HopiImpl_Query* call stores what it found with
 * {@link #add} and answers the id; the client polls GetQueryStatus with it on the server's id
 * (FindServerByName of {@link #SERVER_NAME}), fetches rows with GetQueryData and may DiscardQuery.
 * A query is seen only by the user who started it. One instance a JVM ({@link #get}).
 */
public final class Queries
{
    /** The name the server answers to in FindServerByName. */
    public static final String SERVER_NAME = "IWSERVER";

    private static final Queries INSTANCE = new Queries();

    private final byte[] serverId = new byte[12];
    private final Map<Long, Result> results = new HashMap<>();
    private long nextId = 1;

    private Queries()
    {
        new SecureRandom().nextBytes(serverId);
    }

    public static Queries get()
    {
        return INSTANCE;
    }

    /** What one query found: its columns and its rows (one value a column). */
    public static final class Result
    {
        public final String user;
        public final String[] keys;
        public final List<String[]> rows;
        /** The columns' data types (1 Int32, 2 Bool, 3 String, 6 Date), standard info; null: text columns. */
        public final int[] types;
        /** The columns' info types (1 standard, 2 extended attribute, 3 permission); null: all standard. */
        public int[] infoTypes;

        Result(String user, String[] keys, int[] types, List<String[]> rows)
        {
            this.user = user;
            this.keys = keys;
            this.types = types;
            this.rows = rows;
        }
    }

    /**
     * A value as GetQueryData sends it: an Int32 as 4 bytes big-endian, a Bool as 1 byte, a Date
     * (seconds since 1970) as 8 bytes big-endian, text UTF-8 and zero-ended.
     */
    public static byte[] encode(int type, String value)
    {
        if (type == 6)
            return ByteBuffer.allocate(8).putLong(Long.parseLong(value)).array();
        if (type == 1)
            return ByteBuffer.allocate(4).putInt(Integer.parseInt(value)).array();
        if (type == 2)
            return new byte[] { (byte) (Boolean.parseBoolean(value) ? 1 : 0) };
        byte[] text = value.getBytes(StandardCharsets.UTF_8);
        return Arrays.copyOf(text, text.length + 1);
    }

    /** The server's own id, as FindServerByName answers it. */
    public byte[] serverId()
    {
        return serverId.clone();
    }

    /** Refuses the call (sci_ENOTFOUND) when the id is not the server's. */
    public void checkServer(sci_objid_s server) throws HopiException
    {
        if (!Arrays.equals(server.value, serverId))
            throw Call.refuse(Sci.sci_ENOTFOUND, "no such server");
    }

    /** Stores a query's result for the user and answers its id. */
    public synchronized long add(String user, String[] keys, List<String[]> rows)
    {
        return add(user, keys, null, rows);
    }

    /** Stores a query's result whose columns have data types (see {@link Result#types}) and answers its id. */
    public synchronized long add(String user, String[] keys, int[] types, List<String[]> rows)
    {
        long id = nextId++;
        results.put(id, new Result(user, keys, types, rows));
        return id;
    }

    /**
     * Stores a query's result whose columns have data and info types (an extended attribute's
     * value goes as its bytes, without an ending zero) and answers its id.
     */
    public synchronized long add(String user, String[] keys, int[] types, int[] infoTypes, List<String[]> rows)
    {
        long id = add(user, keys, types, rows);
        results.get(id).infoTypes = infoTypes;
        return id;
    }

    /** The user's query of that id, or the refusal sci_ENOTFOUND. */
    public synchronized Result result(long id, String user) throws HopiException
    {
        Result r = results.get(id);
        if (r == null || !r.user.equals(user))
            throw Call.refuse(Sci.sci_ENOTFOUND, "no query " + id);
        return r;
    }

    public synchronized void discard(long id, String user) throws HopiException
    {
        result(id, user);
        results.remove(id);
    }
}
