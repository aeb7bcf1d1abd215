package com.melvaza.sharedutils100.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class URLBeanTest
{
    /** A copy of a URL with a repeated parameter gets its own values: adding to one leaves the other as it was. */
    @Test
    void aCopyKeepsItsOwnRepeatedParameters()
    {
        URLBean original = new URLBean("http://localhost/page");
        original.addParameter("tag", "a");
        original.addParameter("tag", "b");
        URLBean copy = new URLBean(original);
        copy.addParameter("tag", "c");
        assertArrayEquals(new String[] { "a", "b" }, original.getParameter("tag"));
        assertArrayEquals(new String[] { "a", "b", "c" }, copy.getParameter("tag"));
    }

    /** A UTF-8 byte path with a non-ASCII letter gives the same URL as the path given as text. */
    @Test
    void aUtf8BytePathIsEncodedAsItsText()
    {
        URLBean bytes = new URLBean("http://localhost/caf\u00e9?x=1".getBytes(StandardCharsets.UTF_8));
        assertEquals(new URLBean("http://localhost/caf\u00e9").getBase(), bytes.getBase());
        assertEquals("http://localhost/caf%c3%a9?x=1", bytes.toString());
    }
}
