/*
 * Runs searches through a client's search engine against a search server started here from a
 * generated index file, while branches and areas resolve through the content server. Setup
 * registers the areas, writes index lines for five files and 200 bulk files, starts the server on
 * the fixture's search port and logs in. Teardown closes the server. Hits are identified by the
 * vpath printed in each record's toString and collected into sets, so ordering across pages does
 * not matter. Other tests cover each constraint kind, error codes, a dropped pooled connection,
 * and large pages and queries.
 */
package com.melvaza.cssdk.sci.search;

import static com.melvaza.cssdk.sci.ContentServerFixture.LOCALE;
import static com.melvaza.cssdk.sci.ContentServerFixture.SEARCH_PORT;
import static com.melvaza.cssdk.sci.ContentServerFixture.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.filesys.CSArea;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.sci.ContentServerFixture;
import com.melvaza.cssdk.search.CSAndConstraint;
import com.melvaza.cssdk.search.CSBadIndexInBranchException;
import com.melvaza.cssdk.search.CSBadQueryException;
import com.melvaza.cssdk.search.CSConstraint;
import com.melvaza.cssdk.search.CSContainsAllConstraint;
import com.melvaza.cssdk.search.CSContainsAnyConstraint;
import com.melvaza.cssdk.search.CSFieldConstraint;
import com.melvaza.cssdk.search.CSFileTypeConstraint;
import com.melvaza.cssdk.search.CSIndexedAttribute;
import com.melvaza.cssdk.search.CSIndexedTemplatingAttribute;
import com.melvaza.cssdk.search.CSNearConstraint;
import com.melvaza.cssdk.search.CSNotConstraint;
import com.melvaza.cssdk.search.CSOperator;
import com.melvaza.cssdk.search.CSPathConstraint;
import com.melvaza.cssdk.search.CSPhraseConstraint;
import com.melvaza.cssdk.search.CSScopedConstraint;
import com.melvaza.cssdk.search.CSSearchEngine;
import com.melvaza.cssdk.search.CSSearchRecord;
import com.melvaza.cssdk.search.CSSearchResult;
import com.melvaza.hunter.xmlrpc.XMLDataGram;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.pool.impl.GenericObjectPool;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.content.Areas;
import standin.search.SearchServer;

/**
 * Search through a factory-made client: 002's CSSearchEngine, 003's SearchServiceSciImpl over the
 * search stand-in (started here on the port the fixture's cfg names) and, for branches and areas,
 * the content-server stand-in.
 */
class CSSearchEngineTest
{
    /**
     * BRANCH and BULK appear in the index. UNINDEXED is registered with the content server but has
     * no index entries.
     */
    static final String BRANCH = "/default/main/searchjob";
    static final String BULK = "/default/main/searchbulk";
    static final String UNINDEXED = "/default/main/searchnone";
    /**
     * Q3 and MENU are indexed with the //localhost prefix and the others without it. Hits and
     * indexed branch names come back as written in the index.
     */
    static final String Q3 = "//localhost" + BRANCH + "/WORKAREA/alice/news/q3.html";
    static final String MENU = "//localhost" + BRANCH + "/WORKAREA/alice/menu.txt";
    static final String ABOUT = BRANCH + "/STAGING/about.html";
    static final String OLD_ABOUT = BRANCH + "/EDITION/ED1/about.html";
    static final String DEEP = BRANCH + "/sub/STAGING/deep.txt";

    static SearchServer search;
    static CSClient client;
    static CSSearchEngine engine;
    static CSBranch branch;

    @BeforeAll
    static void start() throws Exception
    {
        ContentServerFixture.host();
        Areas areas = Areas.get();
        areas.add(BRANCH + "/WORKAREA/alice", USER);
        areas.add(BRANCH + "/EDITION/ED1", USER);
        areas.add(BRANCH + "/sub", USER);
        areas.add(BULK + "/WORKAREA/alice", USER);
        areas.add(UNINDEXED, USER);
        // Each file line starts a block, followed by its extended attributes (with an optional
        // type after a colon), its template, its template attributes and its text.
        List<String> index = new ArrayList<>(Arrays.asList(
                "file " + Q3,
                "ea title=Quarterly results",
                "ea pages=12",
                "ea issued:date=2024-03-01",
                "template internet/pr",
                "ta headline=Profits rise",
                "text Profits rose in the third quarter. Fish & chips <for> lunch, Grüße.",
                "file " + MENU,
                "ea pages=3",
                "text Fresh fish daily.",
                "file " + ABOUT,
                "ea title=About us",
                "text About the company: fish and people.",
                "file " + OLD_ABOUT,
                "text About the company, an old fish page.",
                "file " + DEEP,
                "text Deep sea fish."));
        // Each of the 200 bulk files holds only "tuna", which gives one query enough hits to span
        // several pages.
        for (int i = 0; i < 200; i++)
            index.addAll(Arrays.asList("file " + BULK + "/WORKAREA/alice/catch/tuna-" + i + ".txt", "text tuna"));
        // The temporary index file is created under the target directory, relative to the working
        // directory.
        Path file = Files.createTempFile(Paths.get("target"), "search-index", ".txt");
        Files.write(file, index, StandardCharsets.UTF_8);
        search = SearchServer.start(SEARCH_PORT, file);
        client = ContentServerFixture.login();
        engine = client.getSearchEngine();
        // The false flag means the branch must exist.
        branch = client.getBranch(new CSVPath(BRANCH), false);
    }

    @AfterAll
    static void stop() throws Exception
    {
        search.close();
    }

    /** The vpath of a hit, as the record shows it (its getFile needs the file service). */
    static String vpath(CSSearchRecord r)
    {
        // Takes the text after the "File : " label, which is 7 characters long, up to the next
        // newline in the record's toString.
        String s = r.toString();
        int at = s.indexOf("File : ") + 7;
        return s.substring(at, s.indexOf('\n', at));
    }

    static Set<String> vpaths(CSSearchResult... results)
    {
        Set<String> set = new HashSet<>();
        // Null results are skipped.
        for (CSSearchResult r : results)
            if (r != null)
                for (CSSearchRecord rec : r.getRecords())
                    set.add(vpath(rec));
        return set;
    }

    @Test
    void searchesPagesAndIndexFactsThroughTheClient() throws Exception
    {
        CSConstraint fish = new CSContainsAnyConstraint(new String[] { "fish" });

        // Five files mention fish. The first page holds 2, and the follow-up by search id starts
        // at offset 2 with room for 10, so it returns the remaining 3.
        CSSearchResult first = engine.search(LOCALE, branch, null, fish, 2);
        CSSearchResult rest = engine.search(first.getSearchId(), 2, 10);
        assertEquals(List.of(2, 2, 3), List.of(first.getRecords().length, rest.getOffset(), rest.getRecords().length));
        assertEquals(Set.of(Q3, MENU, ABOUT, OLD_ABOUT, DEEP), vpaths(first, rest));

        CSArea[] areas = { client.getWorkarea(new CSVPath(BRANCH + "/WORKAREA/alice"), false),
                client.getStaging(new CSVPath(BRANCH + "/STAGING"), false) };
        // Only the two areas given are searched: the workarea yields Q3 and MENU, and staging
        // yields ABOUT. The edition and the sub-branch are left out.
        assertEquals(Set.of(Q3, MENU, ABOUT), vpaths(engine.search(areas, fish, 10)));
        // The branch's workareas, editions and staging area, and those of its sub-branches.
        assertEquals(Set.of(Q3, MENU, ABOUT, OLD_ABOUT, DEEP),
                vpaths(engine.search(branch, fish, CSSearchEngine.SEARCH_ALL_SUB_BRANCHES_AND_AREAS, 10)));
        int hits = 0;
        // The iterator form takes no count and walks all 200 bulk hits.
        for (CSIterator it = engine.search(LOCALE, client.getBranch(new CSVPath(BULK), false), null,
                new CSContainsAnyConstraint(new String[] { "tuna" })); it.hasNext(); it.next())
            hits++;
        assertEquals(200, hits);

        assertEquals(CSSearchEngine.READY, engine.getIndexStatus(branch));
        assertTrue(Arrays.asList(engine.getIndexedBranches()).containsAll(List.of("//localhost" + BRANCH, BULK)));
        // Types come from the index: pages holds numbers and maps to Integer, issued is marked
        // :date and maps to Date, and title maps to String.
        Map<String, Class> types = new HashMap<>();
        for (CSIndexedAttribute a : engine.getIndexedExtendedAttributes())
            types.put(a.getName(), a.getType());
        assertEquals(Map.of("title", String.class, "pages", Integer.class, "issued", Date.class), types);
        CSIndexedTemplatingAttribute[] ta = engine.getIndexedTemplatingAttributes("internet/pr");
        assertEquals(List.of("headline", String.class, "internet/pr"),
                List.of(ta[0].getName(), ta[0].getType(), ta[0].getTemplateType()));
        // A client of another factory: the search settings are read once for all of them.
        assertEquals(3, ContentServerFixture.login().getFileParser().isSearchServerInstalled());
    }

    /** Each kind of constraint, as search sends it, selects the files its XML says. */
    @Test
    void eachConstraintKindReachesTheServerAsBuilt() throws Exception
    {
        // Only Q3's text has "Fish" with a capital letter, so only Q3 matches this case-sensitive
        // search.
        CSConstraint caseSensitive = new CSContainsAnyConstraint(new String[] { "Fish" });
        caseSensitive.setCaseSensitive(true);
        Map<CSConstraint, Set<String>> cases = new LinkedHashMap<>();
        cases.put(new CSPhraseConstraint("third quarter"), Set.of(Q3));
        // In DEEP's text, "deep" and "fish" are two words apart, within the distance given.
        cases.put(new CSNearConstraint(true, 2, new String[] { "deep", "fish" }), Set.of(DEEP));
        // Q3 has 12 pages and MENU has 3, so only Q3 passes the greater-than-5 test.
        cases.put(new CSFieldConstraint("pages", CSOperator.GREATER_THAN, 5), Set.of(Q3));
        cases.put(new CSFieldConstraint("issued", CSOperator.LESS_THAN, new Date(1711929600000L)), Set.of(Q3));
        cases.put(new CSFieldConstraint("title", new CSContainsAnyConstraint(new String[] { "about" })), Set.of(ABOUT));
        cases.put(new CSScopedConstraint("internet/pr",
                new CSFieldConstraint("headline", CSOperator.EQUALS, "Profits rise")), Set.of(Q3));
        // Of the fish files, only menu.txt and deep.txt are not html.
        cases.put(new CSAndConstraint(new CSConstraint[] { new CSContainsAnyConstraint(new String[] { "fish" }),
                new CSNotConstraint(new CSFileTypeConstraint(new String[] { "html" })) }), Set.of(MENU, DEEP));
        cases.put(new CSPathConstraint("news/*"), Set.of(Q3));
        // A non-ASCII letter and angle brackets must survive the XML round trip to match Q3's
        // text. The lowercase term matches the capitalized word because case-sensitivity is off by
        // default.
        cases.put(new CSContainsAllConstraint(new String[] { "grüße", "<for>" }), Set.of(Q3));
        cases.put(caseSensitive, Set.of(Q3));

        // Each constraint's toString is used as the failure message.
        for (Map.Entry<CSConstraint, Set<String>> c : cases.entrySet())
            assertEquals(c.getValue(), vpaths(engine.search(LOCALE, branch, null, c.getKey(), 10)), c.getKey().toString());
    }

    @Test
    void serverRefusalsArriveAsTheSdkExceptions() throws Exception
    {
        CSConstraint fish = new CSContainsAnyConstraint(new String[] { "fish" });

        // An empty term list builds no XML: the query holds the text "null" where a constraint belongs.
        assertEquals(20001, assertThrows(CSBadQueryException.class, () -> engine.search(LOCALE, branch, null,
                new CSNotConstraint(new CSContainsAllConstraint(new String[0])), 10)).getErrorCode());
        // A branch with no index entries reports UNINDEXED, and searching it is refused with code
        // 20003.
        CSBranch unindexed = client.getBranch(new CSVPath(UNINDEXED), false);
        assertEquals(CSSearchEngine.UNINDEXED, engine.getIndexStatus(unindexed));
        assertEquals(20003, assertThrows(CSBadIndexInBranchException.class,
                () -> engine.search(LOCALE, unindexed, null, fish, 10)).getErrorCode());
        // An unknown search id is refused with code 20002.
        assertEquals(20002, assertThrows(CSException.class, () -> engine.search("q-unknown", 0, 10)).getErrorCode());
    }

    /** A search connection that fails in the middle of a request leaves the pool, so no later search gets it. */
    @Test
    void aConnectionThatFailsIsNotPooledAgain() throws Exception
    {
        // The server listens on loopback, on a free port with a backlog of 1, and accepts a single
        // connection.
        try (ServerSocket dropping = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            Thread server = new Thread(() -> {
                try (Socket s = dropping.accept())
                {
                    // With a linger of 0, closing the accepted socket resets the connection, so
                    // the client's request fails mid-way.
                    s.setSoLinger(true, 0);
                }
                catch (IOException e)
                {
                    // the client then fails to connect
                }
            });
            server.start();
            // A pool that makes sockets to the dropping server, with CSSearchUtil running requests
            // over it.
            GenericObjectPool pool = new GenericObjectPool(
                    new SearchSocketFactory(dropping.getInetAddress().getHostAddress(), dropping.getLocalPort()));
            CSSearchUtil util = new CSSearchUtil(pool);
            assertThrows(CSException.class, () -> util.exec(new XMLDataGram("search"), new XMLDataGram()));
            // The join comes after the failure, so the server thread has finished before the
            // counts are read. Zero active and zero idle means the failed socket was neither kept
            // in use nor returned to the pool.
            server.join();
            assertEquals(List.of(0, 0), List.of(pool.getNumActive(), pool.getNumIdle()));
        }
    }

    /** 003 once echoed each datagram onto the socket: past its writer buffers the copy reached the server. */
    @Test
    void pagesAndQueriesPastTheSocketBuffersKeepTheConnectionInStep() throws Exception
    {
        CSBranch bulk = client.getBranch(new CSVPath(BULK), false);
        CSConstraint tuna = new CSContainsAnyConstraint(new String[] { "tuna" });
        // 3000 copies of one term make a long query. Each search runs twice, so the second request
        // reuses a pooled connection that must still be in step after the first.
        String[] terms = new String[3000];
        Arrays.fill(terms, "tuna");
        CSConstraint longQuery = new CSContainsAnyConstraint(terms);

        // 200 records are asked for and returned in a single page.
        assertEquals(200, engine.search(LOCALE, bulk, null, tuna, 200).getRecords().length);
        assertEquals(200, engine.search(LOCALE, bulk, null, tuna, 200).getRecords().length);
        assertEquals(5, engine.search(LOCALE, bulk, null, longQuery, 5).getRecords().length);
        assertEquals(5, engine.search(LOCALE, bulk, null, longQuery, 5).getRecords().length);
    }
}
