/*
 * Tests XmlRpcSearchAPI against Peer, a loopback socket server that answers the search datagrams
 * from an in-memory document map, and once against a SearchServer that reads an index file. Each
 * test gets a fresh peer and API client, closed again after it. Peer accepts connections on a
 * daemon thread and serves each on its own thread, reading request datagrams one after another.
 * answer dispatches on the command: queries are ranked, stored under a new id and paged, index
 * status is built per vpath, and other commands get an error code. The requests counter lets a
 * test check that a call never reached the peer.
 */
package com.melvaza.hunter.search.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.hunter.xmlrpc.XMLDataGram;
import com.melvaza.hunter.xmlrpc.XMLParseTree;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.NodeList;

import standin.search.SearchServer;

class XmlRpcSearchAPITest
{
    private static final String BRANCH = "/default/main";

    private Peer peer;
    private XmlRpcSearchAPI api;

    @BeforeEach
    void start() throws IOException
    {
        // Insertion order matters: List.sort is stable, so hits of equal rank keep this order.
        // With the single term fish, menu.txt, Grüße.txt and shop.txt all rank 1.0 and come back
        // in that order.
        Map<String, String> docs = new LinkedHashMap<>();
        docs.put(BRANCH + "/WORKAREA/alice/menu.txt", "fish and chips");
        // A non-ASCII file name checks that both sides read and write the datagrams as UTF-8.
        docs.put(BRANCH + "/WORKAREA/alice/Grüße.txt", "greetings with fish");
        docs.put(BRANCH + "/WORKAREA/bob/shop.txt", "fresh fish daily");
        docs.put(BRANCH + "/WORKAREA/bob/bread.txt", "bread only");
        // Holds the term but lies in another branch, so no query on BRANCH may return it.
        docs.put("/default/other/WORKAREA/carol/fish.txt", "fish elsewhere");
        // Only BRANCH counts as indexed in status replies.
        peer = new Peer(docs, Set.of(BRANCH));
        api = new XmlRpcSearchAPI(InetAddress.getLoopbackAddress().getHostAddress(), peer.port());
    }

    @AfterEach
    void stop() throws IOException
    {
        api.close();
        peer.close();
    }

    @Test
    void pingQueryPagesAndIndexStatus() throws Exception
    {
        assertTrue(api.ping() >= 0);

        // Three documents hold fish, so a page size of 2 leaves one hit for the next page.
        QueryResultPage first = api.query("alice", BRANCH, predicate("fish"), null, 2);
        assertNotNull(first.queryID);
        assertEquals(2, first.results.size());
        // Starting at 2 with size 2, the peer returns hits up to min(3, 4), one result.
        QueryResultPage rest = api.getPage(first.queryID, "alice", 2, 2);
        assertEquals(first.queryID, rest.queryID);
        assertEquals(1, rest.results.size());
        // Compared as a set, so the check does not depend on how equal ranks are ordered.
        Set<String> hits = new HashSet<>();
        for (Object r : first.results) hits.add(((QueryResult) r).vpath);
        for (Object r : rest.results) hits.add(((QueryResult) r).vpath);
        // bread.txt lacks the term and the other branch is filtered out by the branch prefix.
        assertEquals(Set.of(BRANCH + "/WORKAREA/alice/menu.txt", BRANCH + "/WORKAREA/alice/Grüße.txt",
                BRANCH + "/WORKAREA/bob/shop.txt"), hits);
        // One term found out of one gives a rank of 1/1 = 1.0.
        assertEquals(1.0f, ((QueryResult) first.results.get(0)).relevance);

        // Two terms, limited to one area: menu.txt holds both (1.0) and Grüße.txt holds only fish
        // (0.5), while shop.txt lies outside the area.
        QueryResultPage inArea = api.query("alice", BRANCH, predicate("fish", "chips"),
                new String[] { BRANCH + "/WORKAREA/alice" }, 10);
        assertEquals(BRANCH + "/WORKAREA/alice/menu.txt", ((QueryResult) inArea.results.get(0)).vpath);
        assertEquals(0.5f, ((QueryResult) inArea.results.get(1)).relevance);
        assertEquals(2, inArea.results.size());

        // Status entries come back in request order, so the unindexed branch is first.
        List status = api.getIndexStatusByVPath(new String[] { "/default/other", BRANCH });
        BranchIndexStatus other = (BranchIndexStatus) status.get(0);
        BranchIndexStatus main = (BranchIndexStatus) status.get(1);
        assertEquals("/default/other", other.vpath);
        assertEquals(BranchIndexStatus.INDEX_STATUS_UNINDEXED, other.status);
        assertEquals(BranchIndexStatus.INDEX_STATUS_INDEXED, main.status);
        // The peer lists one collection per indexed branch, the branch vpath followed by /STAGING.
        assertEquals(List.of(BRANCH + "/STAGING"), main.collections);
        assertEquals(Peer.INDEXED_UNTIL, main.indexedUntil);
        assertTrue(main.waIndxStatus);
        // A null vpath list makes the peer report every indexed branch, here only BRANCH.
        assertEquals(1, api.getIndexStatusByVPath(null).size());
    }

    @Test
    void errorsBecomeSearchExceptions() throws Exception
    {
        // The peer answers an unknown id with code 20002 and a detail; the test expects both to
        // come back as the exception's code and message.
        SearchException unknown = assertThrows(SearchException.class, () -> api.getPage("q-none", "alice", 0, 5));
        assertEquals(20002, unknown.getErrorCode());
        assertEquals("No such query: q-none", unknown.getMessage());

        // An unchanged count after the call shows the API raised 20005 for a page size of 0
        // without sending any request.
        int before = peer.requests;
        SearchException bad = assertThrows(SearchException.class, () -> api.query("alice", BRANCH, predicate("x"), null, 0));
        assertEquals(20005, bad.getErrorCode());
        assertEquals(before, peer.requests);
    }

    @Test
    void notifyIndexChangeReloadsTheChangedIndexFile(@TempDir Path dir) throws Exception
    {
        // The index file lists each document as a "file <vpath>" line followed by a "text
        // <content>" line.
        Path index = Files.writeString(dir.resolve("index.txt"),
                "file " + BRANCH + "/WORKAREA/alice/a.txt\ntext fish\n");
        // Port 0 lets the system pick a free port, read back through getPort.
        try (SearchServer server = SearchServer.start(0, index))
        {
            XmlRpcSearchAPI search = new XmlRpcSearchAPI(InetAddress.getLoopbackAddress().getHostAddress(),
                    server.getPort());
            assertEquals(1, search.query("alice", BRANCH, predicate("fish"), null, 10).results.size());
            assertEquals(0, search.getIndexedExtendedAttributes().size());
            // The appended document is only found after notifyIndexChange, as the two query counts
            // show.
            Files.writeString(index, "file " + BRANCH + "/WORKAREA/bob/b.txt\ntext fish\n", StandardOpenOption.APPEND);
            search.notifyIndexChange();
            assertEquals(2, search.query("alice", BRANCH, predicate("fish"), null, 10).results.size());
        }
    }

    /**
     * Builds a fulltext-any predicate with each term in CDATA; predicate("fish", "chips") gives
     * two term elements in that order.
     */
    private static String predicate(String... terms)
    {
        StringBuilder sb = new StringBuilder("<predicate><fulltext-any>");
        for (String t : terms) sb.append("<term><![CDATA[").append(t).append("]]></term>");
        return sb.append("</fulltext-any></predicate>").toString();
    }

    /**
     * A loopback peer speaking the search datagrams over a small in-memory index: a document is a
     * hit when it lies in the branch (and in one of the areas, if given) and holds a query term.
     */
    static class Peer
    {
        /**
         * Reported as the last indexed edition creation time of every indexed branch; unindexed
         * branches report 0.
         */
        static final long INDEXED_UNTIL = 1234567890L;

        private final ServerSocket server;
        private final Map<String, String> docs;
        private final Set<String> indexedBranches;
        /**
         * Concurrent because each connection is served on its own thread.
         */
        private final Map<String, List<String[]>> queries = new ConcurrentHashMap<>();
        /**
         * Incremented by serving threads once per received datagram and read by the test thread.
         */
        volatile int requests;

        Peer(Map<String, String> docs, Set<String> indexedBranches) throws IOException
        {
            this.docs = docs;
            this.indexedBranches = indexedBranches;
            // Port 0 picks a free port, with a backlog of 50, bound to loopback only.
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread t = new Thread(this::accept);
            t.setDaemon(true);
            t.start();
        }

        int port()
        {
            return server.getLocalPort();
        }

        void close() throws IOException
        {
            server.close();
        }

        /**
         * Loops until close() makes accept throw, which ends the thread.
         */
        private void accept()
        {
            try {
                while (true) {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s));
                    t.setDaemon(true);
                    t.start();
                }
            } catch (IOException closed) {
            }
        }

        /**
         * Serves many datagrams on one connection; the loop ends when reading or writing throws
         * IOException, and the socket is then closed.
         */
        private void serve(Socket s)
        {
            try (s) {
                Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
                while (true) {
                    XMLDataGram req = new XMLDataGram();
                    req.receive(in);
                    requests++;
                    answer(req).send(s.getOutputStream());
                }
            } catch (IOException endOfConnection) {
            }
        }

        private XMLDataGram answer(XMLDataGram req)
        {
            XMLDataGram reply = new XMLDataGram();
            // Success by default; the error branches below overwrite it.
            reply.setIntValue("return_code", 0);
            switch (req.getCmd()) {
            case "ss_ping":
                reply.setLongValue("responseTime", System.currentTimeMillis());
                break;
            case "ss_query": {
                List<String> terms = terms(req.getStringValue("query"));
                // The trailing slash keeps the prefix match from taking a sibling branch whose
                // name starts the same way.
                String branch = req.getStringValue("branch") + "/";
                // A null area list means no area filter; otherwise a document must lie under one
                // of the areas.
                List<String> areas = req.getStringArray("area");
                List<String[]> hits = new ArrayList<>();
                for (Map.Entry<String, String> d : docs.entrySet()) {
                    boolean inArea = areas == null
                            || areas.stream().anyMatch(a -> d.getKey().startsWith(a + "/"));
                    // Counts the terms that appear as substrings of the document text.
                    long found = terms.stream().filter(d.getValue()::contains).count();
                    if (d.getKey().startsWith(branch) && inArea && found > 0)
                        hits.add(new String[] { d.getKey(), Float.toString((float) found / terms.size()) });
                }
                // Sorted by descending rank, comparing the rank strings as floats.
                hits.sort((a, b) -> Float.compare(Float.parseFloat(b[1]), Float.parseFloat(a[1])));
                // Ids run q0, q1, ... from the map size, so each stored query gets a new id.
                String id = "q" + queries.size();
                queries.put(id, hits);
                reply.setStringValue("query_id", id);
                // The first page starts at 0; the page size defaults to 0 when missing.
                page(reply, hits, 0, req.getIntValue("page_size", 0));
                break;
            }
            case "ss_get_page": {
                String id = req.getStringValue("query_id");
                List<String[]> hits = queries.get(id);
                if (hits == null) {
                    reply.setIntValue("return_code", 20002);
                    reply.setStringValue("return_detail", "No such query: " + id);
                    break;
                }
                reply.setStringValue("query_id", id);
                page(reply, hits, req.getIntValue("start", 0), req.getIntValue("page_size", 0));
                break;
            }
            case "is_get_index_status_vpath": {
                List<String> vpaths = req.getStringArray("vpath");
                XMLParseTree list = reply.getData().newParseTree("branch_index_status_list");
                // With no vpath list, every indexed branch is reported.
                for (Object v : vpaths == null ? new ArrayList<>(indexedBranches) : vpaths) {
                    boolean indexed = indexedBranches.contains(v);
                    XMLParseTree st = list.newParseTree("branch_index_status");
                    st.setValue("vpath", (String) v);
                    st.setIntValue("status", indexed ? BranchIndexStatus.INDEX_STATUS_INDEXED
                            : BranchIndexStatus.INDEX_STATUS_UNINDEXED);
                    st.setInt64Value("last_indexed_edition_creation_time", indexed ? INDEXED_UNTIL : 0);
                    st.setValue("workarea_index_status", indexed ? "TRUE" : "FALSE");
                    XMLParseTree colls = st.newParseTree("collection_list");
                    if (indexed)
                        colls.addValue("collection", v + "/STAGING");
                }
                break;
            }
            // Any other command gets code 20006 and a detail naming it.
            default:
                reply.setIntValue("return_code", 20006);
                reply.setStringValue("return_detail", "Unknown command " + req.getCmd());
            }
            return reply;
        }

        private static void page(XMLDataGram reply, List<String[]> hits, int start, int size)
        {
            // The upper bound caps at the hit count, so a start beyond the end gives an empty
            // page, and a size of 0 gives none.
            for (int i = start; i < Math.min(hits.size(), start + size); i++) {
                XMLParseTree r = reply.getData().newParseTree("result");
                r.setValue("vpath", hits.get(i)[0]);
                r.setValue("rank", hits.get(i)[1]);
            }
        }

        /**
         * Parses the query with DOM and returns the text of each term element, CDATA included; any
         * parse failure is thrown again as IllegalArgumentException.
         */
        private static List<String> terms(String query)
        {
            try {
                NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(query.getBytes(StandardCharsets.UTF_8)))
                        .getElementsByTagName("term");
                List<String> terms = new ArrayList<>();
                for (int i = 0; i < nodes.getLength(); i++)
                    terms.add(nodes.item(i).getTextContent());
                return terms;
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
