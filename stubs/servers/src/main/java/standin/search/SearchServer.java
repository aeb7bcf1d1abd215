// Stand-in for the search server: answers the search client's XML datagrams on a loopback port from an in-memory index.
package standin.search;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.w3c.dom.Element;

import standin.Xml;
import standin.content.Areas;
import standin.search.QueryEvaluator.QueryException;

/**
 * Run: {@code SearchServer [port=6720] index=FILE} (port 0 takes a free one; the port is printed).
 * The index file is described in {@link SearchIndex}. Each connection carries many exchanges: one
 * datagram in, one reply out. A query's hits are kept under its query_id for ss_get_page.
 */
public final class SearchServer implements Closeable
{
    private static final class StoredQuery
    {
        final String user;
        final List<String> vpaths = new ArrayList<>();
        final List<Float> ranks = new ArrayList<>();

        StoredQuery(String user)
        {
            this.user = user;
        }
    }

    private final ServerSocket listener;
    private final Path indexFile;
    private volatile SearchIndex index;
    private volatile boolean stopping;
    private final Map<String, StoredQuery> queries = new ConcurrentHashMap<>();
    private final AtomicLong queryCount = new AtomicLong();
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private final Thread acceptor;

    private SearchServer(int port, Path indexFile) throws IOException
    {
        this.indexFile = indexFile;
        this.index = SearchIndex.load(indexFile);
        this.listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.acceptor = new Thread(this::acceptLoop, "search-standin-" + getPort());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static void main(String[] args) throws Exception
    {
        int port = 6720;
        Path index = null;
        for (String arg : args)
        {
            int eq = arg.indexOf('=');
            String key = eq < 0 ? arg : arg.substring(0, eq);
            if (key.equals("port"))
            {
                port = Integer.parseInt(arg.substring(eq + 1));
            }
            else if (key.equals("index"))
            {
                index = Paths.get(arg.substring(eq + 1));
            }
            else
            {
                throw new IllegalArgumentException("unknown setting " + key);
            }
        }
        if (index == null)
        {
            System.err.println("usage: SearchServer [port=6720] index=FILE");
            System.exit(2);
        }
        SearchServer server = start(port, index);
        System.out.println("search stand-in on localhost:" + server.getPort() + " with " + server.index.docs.size()
                + " files");
        server.acceptor.join();
    }

    /** Loads the index file and listens on the loopback address (port 0: a free port). */
    public static SearchServer start(int port, Path indexFile) throws IOException
    {
        return new SearchServer(port, indexFile);
    }

    public int getPort()
    {
        return listener.getLocalPort();
    }

    @Override
    public void close() throws IOException
    {
        listener.close();
        for (Socket s : connections)
        {
            s.close();
        }
    }

    private void acceptLoop()
    {
        while (!listener.isClosed())
        {
            try
            {
                Socket s = listener.accept();
                connections.add(s);
                Thread t = new Thread(() -> serve(s), "search-standin-connection");
                t.setDaemon(true);
                t.start();
            }
            catch (IOException e)
            {
                // The listener was closed.
            }
        }
    }

    private void serve(Socket s)
    {
        try (Socket socket = s)
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = socket.getOutputStream();
            String text;
            while ((text = Datagrams.read(in)) != null)
            {
                Datagrams.write(out, handle(text));
                if (stopping)
                {
                    close();
                }
            }
        }
        catch (IOException e)
        {
            // The client went away.
        }
        finally
        {
            connections.remove(s);
        }
    }

    /** The reply's data element for one request datagram. */
    private Datagrams.Out handle(String text)
    {
        try
        {
            Element dataGram;
            try
            {
                dataGram = Datagrams.parse(text);
            }
            catch (Exception e)
            {
                throw new QueryException(20005, "unreadable datagram: " + e.getMessage());
            }
            String cmd = Xml.text(dataGram, "cmd");
            Element in = Xml.child(dataGram, "data");
            Datagrams.Out out = new Datagrams.Out("data");
            out.add("return_code", 0);
            dispatch(cmd == null ? "" : cmd, in, out);
            return out;
        }
        catch (QueryException e)
        {
            return new Datagrams.Out("data").add("return_code", e.code).add("return_detail", e.getMessage());
        }
    }

    private void dispatch(String cmd, Element in, Datagrams.Out out) throws QueryException
    {
        switch (cmd)
        {
        case "ss_ping":
            out.add("responseTime", System.currentTimeMillis());
            break;
        case "ss_query":
            query(in, out);
            break;
        case "ss_get_page":
            page(in, out);
            break;
        case "ss_get_indexed_ea_list":
            for (Map.Entry<String, String> a : index.eaTypes.entrySet())
            {
                out.add("attr").add("name", a.getKey()).add("type", a.getValue());
            }
            break;
        case "ss_get_indexed_ta_list":
        {
            List<String> wanted = Xml.texts(in, "templateType");
            for (String t : wanted.isEmpty() ? new ArrayList<>(index.taTypes.keySet()) : wanted)
            {
                Map<String, String> attrs = index.taTypes.get(t);
                if (attrs == null)
                {
                    continue;
                }
                Datagrams.Out entry = out.add("entry").add("templateType", t);
                for (Map.Entry<String, String> a : attrs.entrySet())
                {
                    entry.add("attr").add("name", a.getKey()).add("type", a.getValue());
                }
            }
            break;
        }
        case "is_get_index_status_vpath":
        {
            List<String> vpaths = Xml.texts(in, "vpath");
            if (vpaths.isEmpty())
            {
                for (SearchIndex.Branch b : index.branches.values())
                {
                    vpaths.add(b.vpath);
                }
            }
            Datagrams.Out list = out.add("branch_index_status_list");
            for (String v : vpaths)
            {
                status(list, v, index.branches.get(Areas.normalize(v)));
            }
            break;
        }
        case "is_get_index_status_branchid":
        {
            List<SearchIndex.Branch> found = new ArrayList<>();
            List<Element> ids = Xml.children(Xml.child(in, "branch_list"), "branch");
            for (Element id : ids)
            {
                String key = (Xml.text(id, "serverid") + ":" + Xml.text(id, "archiveid") + ":"
                        + Xml.text(id, "branchid")).toLowerCase();
                SearchIndex.Branch match = null;
                for (SearchIndex.Branch b : index.branches.values())
                {
                    match = key.equals(b.id) ? b : match;
                }
                if (match == null)
                {
                    throw new QueryException(10006, "no indexed branch with id " + key);
                }
                found.add(match);
            }
            if (ids.isEmpty())
            {
                found.addAll(index.branches.values());
            }
            Datagrams.Out list = out.add("branch_index_status_list");
            for (SearchIndex.Branch b : found)
            {
                status(list, b.vpath, b);
            }
            break;
        }
        case "is_list_indexed_branches":
        {
            Datagrams.Out vpaths = out.add("vpaths");
            for (SearchIndex.Branch b : index.branches.values())
            {
                vpaths.add("vpath", b.vpath);
            }
            break;
        }
        case "ss_notify_index_change":
            try
            {
                index = SearchIndex.load(indexFile);
            }
            catch (IOException e)
            {
                throw new QueryException(20007, "index not reloaded: " + e.getMessage());
            }
            break;
        case "ss_shutdown":
            stopping = true;
            break;
        default:
            throw new QueryException(20006, "unknown command '" + cmd + "'");
        }
    }

    private static void status(Datagrams.Out list, String vpath, SearchIndex.Branch b)
    {
        Datagrams.Out st = list.add("branch_index_status").add("vpath", vpath);
        st.add("status", b == null ? 10 : b.status)
          .add("last_indexed_edition", b == null ? "" : b.edition)
          .add("last_indexed_edition_creation_time", b == null ? 0 : b.editionTime)
          .add("workarea_index_status", b != null && b.workareas ? "TRUE" : "FALSE");
        Datagrams.Out collections = st.add("collection_list");
        for (String c : b == null ? new ArrayList<String>() : b.collections)
        {
            collections.add("collection", c);
        }
    }

    private void query(Element in, Datagrams.Out out) throws QueryException
    {
        // One index for the whole query, even if a reload comes in meanwhile.
        SearchIndex index = this.index;
        String user = Xml.text(in, "user_id");
        String query = Xml.text(in, "query");
        if (user == null || user.isEmpty())
        {
            throw new QueryException(20010, "no user");
        }
        if (query == null || query.isEmpty())
        {
            throw new QueryException(20005, "no query");
        }
        int pageSize = number(Xml.text(in, "page_size"), 20011);
        if (pageSize <= 0)
        {
            throw new QueryException(20011, "page size " + pageSize);
        }
        // Scope: branch path to its areas (none: the whole branch).
        Map<String, List<String>> scope = new LinkedHashMap<>();
        Element branches = Xml.child(in, "branches");
        if (branches != null)
        {
            for (Element b : Xml.children(branches, "branch"))
            {
                addScope(index, scope, Xml.text(b, "vpath"), Xml.texts(Xml.child(b, "areas"), "area"));
            }
        }
        else
        {
            addScope(index, scope, Xml.text(in, "branch"), Xml.texts(in, "area"));
        }
        if (scope.isEmpty())
        {
            throw new QueryException(20005, "no branch");
        }
        QueryEvaluator evaluator = new QueryEvaluator(index, query);
        List<SearchIndex.Doc> hits = new ArrayList<>();
        List<Double> scores = new ArrayList<>();
        for (SearchIndex.Doc doc : index.docs)
        {
            if (inScope(doc, scope))
            {
                double s = evaluator.score(doc);
                if (s > 0)
                {
                    int at = 0;
                    while (at < scores.size() && scores.get(at) >= s)
                    {
                        at++;
                    }
                    hits.add(at, doc);
                    scores.add(at, s);
                }
            }
        }
        StoredQuery q = new StoredQuery(user);
        for (int i = 0; i < hits.size(); i++)
        {
            q.vpaths.add(hits.get(i).vpath);
            q.ranks.add((float) (scores.get(i) / scores.get(0)));
        }
        String id = "q" + queryCount.incrementAndGet();
        queries.put(id, q);
        out.add("query_id", id);
        results(out, q, 0, pageSize);
    }

    private static void addScope(SearchIndex idx, Map<String, List<String>> scope, String branch, List<String> areas)
            throws QueryException
    {
        if (branch == null || branch.isEmpty())
        {
            throw new QueryException(20005, "no branch");
        }
        String path = Areas.normalize(branch);
        SearchIndex.Branch b = idx.branches.get(path);
        if (b == null || b.status == 13)
        {
            throw new QueryException(20003, "branch " + branch + " is not indexed");
        }
        List<String> list = scope.computeIfAbsent(path, k -> new ArrayList<>());
        for (String a : areas)
        {
            if (!SearchIndex.under(Areas.normalize(a), path))
            {
                throw new QueryException(20009, "area " + a + " is not in branch " + branch);
            }
            list.add(Areas.normalize(a));
        }
    }

    private static boolean inScope(SearchIndex.Doc doc, Map<String, List<String>> scope)
    {
        for (Map.Entry<String, List<String>> e : scope.entrySet())
        {
            if (!SearchIndex.under(doc.path, e.getKey()))
            {
                continue;
            }
            if (e.getValue().isEmpty())
            {
                return true;
            }
            for (String area : e.getValue())
            {
                if (SearchIndex.under(doc.path, area))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private void page(Element in, Datagrams.Out out) throws QueryException
    {
        String id = Xml.text(in, "query_id");
        StoredQuery q = id == null ? null : queries.get(id);
        if (q == null)
        {
            throw new QueryException(20002, "no query " + id);
        }
        if (!q.user.equals(Xml.text(in, "user_id")))
        {
            throw new QueryException(20010, "query " + id + " belongs to another user");
        }
        int start = number(Xml.text(in, "start"), 20012);
        if (start < 0 || start > q.vpaths.size())
        {
            throw new QueryException(20012, "start " + start + " of " + q.vpaths.size() + " results");
        }
        int pageSize = number(Xml.text(in, "page_size"), 20011);
        if (pageSize <= 0)
        {
            throw new QueryException(20011, "page size " + pageSize);
        }
        out.add("query_id", id);
        results(out, q, start, pageSize);
    }

    private static void results(Datagrams.Out out, StoredQuery q, int start, int pageSize)
    {
        for (int i = start; i < q.vpaths.size() && i < start + pageSize; i++)
        {
            out.add("result").add("vpath", q.vpaths.get(i)).add("rank", q.ranks.get(i));
        }
    }

    private static int number(String text, int code) throws QueryException
    {
        try
        {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            throw new QueryException(code, "not a number: " + text);
        }
    }
}
