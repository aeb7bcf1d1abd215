package com.melvaza.sharedutils100.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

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
}
