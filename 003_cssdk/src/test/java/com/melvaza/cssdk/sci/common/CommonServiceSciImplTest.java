/*
 * Checks installation info and iw.cfg lookups made through a logged-in client. Before login,
 * UtildClient.DIR_PROPERTY is pointed at the ../stubs/libs/utild directory. The expected products,
 * modules, service packs, patches and config pairs are what the files there hold. The two helpers
 * reduce results to strings: day for install dates and pairs for name-value pairs.
 */
package com.melvaza.cssdk.sci.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSInstallationInfo;
import com.melvaza.cssdk.common.CSInstallationObject;
import com.melvaza.cssdk.common.CSModule;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.CSParseFile;
import com.melvaza.cssdk.common.CSPatch;
import com.melvaza.cssdk.common.CSProduct;
import com.melvaza.cssdk.common.CSServicePack;
import com.melvaza.cssdk.sci.ContentServerFixture;
import com.melvaza.serverutils100.utild.UtildClient;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Installation info and iw.cfg lookups from a client, read from the server's files that utild hands out. */
class CommonServiceSciImplTest
{
    private static CSClient client;

    @BeforeAll
    static void serverFiles() throws Exception
    {
        // The relative path is resolved against the working directory. It is stored as a system
        // property, so it holds for the rest of the JVM run, and it is set before the client is
        // made.
        System.setProperty(UtildClient.DIR_PROPERTY, Path.of("../stubs/libs/utild").toAbsolutePath().toString());
        client = ContentServerFixture.login();
    }

    @Test
    void installationInfoListsProductsModulesServicePackAndPatches() throws Exception
    {
        CSInstallationInfo info = client.getInstallationInfo();

        // Products and modules come back in the order shown, which is not alphabetical.
        assertEquals(List.of("contentserver", "search"),
                Arrays.stream(info.getAllProducts()).map(CSProduct::getName).toList());
        assertEquals(List.of("workflow", "templating", "indexer"),
                Arrays.stream(info.getAllModules("contentserver")).map(CSModule::getName).toList());
        CSProduct search = info.getProduct("search");
        assertEquals(List.of("Search Server", "3.1.0", "/opt/search", "root", "03-15-2024"),
                List.of(search.getVisibleName(), search.getVersion(), search.getInstallHome(),
                        search.getInstalledBy(), day(search)));
        // An unknown product gives null rather than an exception.
        assertNull(info.getProduct("nosuch"));

        CSServicePack sp = info.getServicePackLevel("contentserver");
        assertEquals(List.of("SP2", "contentserver", "09-02-2024"), List.of(sp.getName(), sp.getProductName(), day(sp)));
        // search has no service pack, so the answer is null, while contentserver reports SP2.
        assertNull(info.getServicePackLevel("search"));

        CSPatch[] patches = info.getAppliedPatches();
        // Each patch names its base service pack. Both patches here sit on SP2.
        assertEquals(List.of("P-7201", "SP2", "P-7202", "SP2"), List.of(patches[0].getID(),
                patches[0].getBaseServicePackName(), patches[1].getID(), patches[1].getBaseServicePackName()));
    }

    @Test
    void fileParserLooksUpSectionsAndKeysOfIwCfg() throws Exception
    {
        CSParseFile parser = client.getFileParser();

        // The commented log_level line is skipped, in the section list and in the key lookup.
        assertArrayEquals(new String[] { "default_locale=en_US", "file_default_perm=644", "log_level=info" },
                pairs(parser.getNameValuePair("iw.cfg", "iwserver", null)));
        assertArrayEquals(new String[] { "log_level=info" }, pairs(parser.getNameValuePair("iw.cfg", "iwserver", "log_level")));
        // With a null section, the key is found in whichever section holds it. lock_timeout is in
        // the locking section, as the next line's lookup shows.
        assertArrayEquals(new String[] { "lock_timeout=300" }, pairs(parser.getNameValuePair("iw.cfg", null, "lock_timeout")));
        // A known section with an unknown key gives an empty array.
        assertEquals(0, parser.getNameValuePair("iw.cfg", "locking", "nosuch").length);
        // An unknown section gives null instead of an empty array.
        assertNull(parser.getNameValuePair("iw.cfg", "nosuch", null));
    }

    @Test
    void fileParserRefusesOtherFilesAndLookupsWithoutSectionOrKey() throws Exception
    {
        CSParseFile parser = client.getFileParser();

        // Only iw.cfg is accepted. Another file name, or an empty section together with an empty
        // key, throws a CSException.
        assertThrows(CSException.class, () -> parser.getNameValuePair("other.cfg", "iwserver", null));
        assertThrows(CSException.class, () -> parser.getNameValuePair("iw.cfg", "", ""));
    }

    private static String day(CSInstallationObject o)
    {
        // The date is formatted in the JVM's default time zone.
        return new SimpleDateFormat("MM-dd-yyyy").format(o.getInstallDate());
    }

    private static String[] pairs(CSNameValuePair[] pairs)
    {
        // Name and value are joined with an equals sign, so one array comparison checks order and
        // content. A null value would print as the text null.
        return Arrays.stream(pairs).map(p -> p.getName() + "=" + p.getValue()).toArray(String[]::new);
    }
}
