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
    /** Column data types (as GetQueryStatus answers them): Int32, Bool, String, Date (seconds since 1970). */
    public static final int INT32 = 1;
    public static final int BOOL = 2;
    public static final int STRING = 3;
    public static final int DATE = 6;
    /** Column info types: a standard attribute, an extended attribute, a permission. */
    public static final int STANDARD = 1;
    public static final int EXTENDED = 2;
    public static final int PERMISSION = 3;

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
        /** The columns' data types ({@link Queries#INT32} ...); null: text columns. */
        public final int[] types;
        /** The columns' info types ({@link Queries#STANDARD} ...); null: all standard. */
        public final int[] infoTypes;

        Result(String user, String[] keys, int[] types, int[] infoTypes, List<String[]> rows)
        {
            this.user = user;
            this.keys = keys;
            this.types = types;
            this.infoTypes = infoTypes;
            this.rows = rows;
        }

        /**
         * A value of a column as GetQueryData sends it: an Int32 as 4 bytes big-endian, a Bool as 1
         * byte, a Date as 4 bytes big-endian (the client reads the first four), an extended attribute's value as its bytes, text
         * UTF-8 and zero-ended.
         */
        public byte[] value(int column, String value)
        {
            int type = types == null ? STRING : types[column];
            byte[] text = value.getBytes(StandardCharsets.UTF_8);
            if (infoTypes != null && infoTypes[column] == EXTENDED)
                return text;
            if (type == DATE)
                return ByteBuffer.allocate(4).putInt(Integer.parseInt(value)).array();
            if (type == INT32)
                return ByteBuffer.allocate(4).putInt(Integer.parseInt(value)).array();
            if (type == BOOL)
                return new byte[] { (byte) (Boolean.parseBoolean(value) ? 1 : 0) };
            return Arrays.copyOf(text, text.length + 1);
        }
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

    /**
     * Stores a query's result for the user and answers its id; types and infoTypes may be null
     * (see {@link Result}).
     */
    public synchronized long add(String user, String[] keys, int[] types, int[] infoTypes, List<String[]> rows)
    {
        long id = nextId++;
        results.put(id, new Result(user, keys, types, infoTypes, rows));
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
