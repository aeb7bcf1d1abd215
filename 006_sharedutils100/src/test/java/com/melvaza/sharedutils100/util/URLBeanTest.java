package com.melvaza.sharedutils100.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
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

    /** A URL, or its UTF-8 bytes, with non-ASCII letters keeps them: the path as a text path is encoded, the value as given. */
    @Test
    void aNonAsciiUrlKeepsItsLetters() throws Exception
    {
        String url = "http://localhost/caf\u00e9/menu?name=J\u00fcrgen";
        for (URLBean bean : new URLBean[] { new URLBean(url.getBytes(StandardCharsets.UTF_8)), new URLBean(new URL(url)) })
        {
            assertEquals(new URLBean("http://localhost/caf\u00e9/menu").getBase(), bean.getBase());
            assertArrayEquals(new String[] { "J\u00fcrgen" }, bean.getParameter("name"));
        }
    }
}
