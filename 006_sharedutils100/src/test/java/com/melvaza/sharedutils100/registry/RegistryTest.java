package com.melvaza.sharedutils100.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RegistryTest
{
    @TempDir
    static Path dir;

    @BeforeAll
    static void useOwnRegistryFile()
    {
        // This is set before any TRegKey is made, so every key in this class reads and writes the
        // temporary file.
        System.setProperty("sharedutils.registry.file", dir.resolve("registry.txt").toString());
    }

    @Test
    void keysAndValuesAreCreatedQueriedEnumeratedAndDeleted() throws Exception
    {
        TRegKey app = new TRegKey(TRegKey.HKEY_LOCAL_MACHINE, "Software\\Melvaza\\App");
        app.setValue("InstallDir", "/opt/app");
        app.setValue("Port", 8080);
        app.setValue("Secure", true);
        app.setKeyValue("Modules", "Search", "on");
        app.close();

        // A second handle opened by name reads what the first wrote.
        TRegKey again = new TRegKey();
        // Path lookup ignores case, so this opens the key created as "Software\\Melvaza\\App".
        again.open(TRegKey.HKEY_LOCAL_MACHINE, "SOFTWARE\\melvaza\\app");
        assertEquals("/opt/app", again.queryString("InstallDir", "none"));
        assertEquals(8080, again.queryInt("Port", 0));
        assertTrue(again.queryBoolean("Secure", false));
        assertEquals("fallback", again.queryString("Missing", "fallback"));
        assertEquals("Modules", again.enumKey(0));
        // An index past the last subkey gives null instead of throwing.
        assertNull(again.enumKey(1));
        TRegKey modules = new TRegKey();
        modules.open(again, "Modules");
        assertEquals("on", modules.queryValue("Search"));
        modules.flush();

        // A multi-string value keeps its strings in order: add appends one if absent, remove drops it.
        again.addMultiSzString("Modules", "Paths", "/a");
        again.addMultiSzString("Modules", "Paths", "/b");
        again.addMultiSzString("Modules", "Paths", "/a");
        again.addMultiSzString("Modules", "Paths", "/c");
        again.removeMultiSzString("Modules", "Paths", "/b");
        // A multi-string value reads back as its strings joined by '\n'. The second "/a" was not
        // added again.
        assertEquals("/a\n/c", modules.queryValue("Paths"));

        again.deleteValue("Port");
        assertEquals(-1, again.queryInt("Port", -1));
        // Deleting a value that is absent throws.
        assertThrows(TRegistryException.class, () -> again.deleteValue("Port"));
        // A key with subkeys is kept by deleteSubKey and removed whole by recurseDeleteSubKey.
        TRegKey melvaza = new TRegKey(TRegKey.HKEY_LOCAL_MACHINE, "Software\\Melvaza");
        assertThrows(TRegistryException.class, () -> melvaza.deleteSubKey("App"));
        melvaza.recurseDeleteSubKey("App");
        assertNull(melvaza.enumKey(0));
        assertThrows(TRegistryException.class,
                () -> new TRegKey().open(TRegKey.HKEY_LOCAL_MACHINE, "Software\\Melvaza\\App"));
        melvaza.close();
        // After close, both queries and flush throw.
        assertThrows(TRegistryException.class, () -> melvaza.queryValue("x"));
        assertThrows(TRegistryException.class, () -> melvaza.flush());
    }
}
