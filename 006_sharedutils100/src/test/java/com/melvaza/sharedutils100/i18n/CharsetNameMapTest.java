package com.melvaza.sharedutils100.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.Charset;

import org.junit.jupiter.api.Test;

class CharsetNameMapTest
{
    private final CharsetNameMap map = CharsetNameMap.getInstance();

    @Test
    void namesMapToIanaAndJavaFromTheBundles() throws Exception
    {
        // Lookup ignores case, so "Latin1" and "LATIN1" reach the same entry.
        assertEquals("ISO-8859-1", map.getIANACharsetName("Latin1"));
        assertEquals("ISO8859_1", map.getJavaCharsetName("LATIN1"));
        // An IANA name maps to itself; a Java name maps back to its IANA name.
        assertEquals("Shift_JIS", map.getIANACharsetName("shift_jis"));
        assertEquals("windows-1252", map.getIANACharsetName("Cp1252"));
        assertEquals("UTF8", map.getJavaCharsetName("utf-8"));
        // Every Java name the bundle gives is one the JVM knows.
        assertEquals(Charset.forName("EUC-JP"), Charset.forName(map.getJavaCharsetName("x-euc-jp")));
    }

    @Test
    void unknownNamesAreRefused()
    {
        // A name missing from both bundles throws rather than returning null.
        assertThrows(InvalidCharsetNameException.class, () -> map.getIANACharsetName("klingon"));
        assertThrows(InvalidCharsetNameException.class, () -> map.getJavaCharsetName("klingon"));
    }
}
