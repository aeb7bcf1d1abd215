package com.melvaza.cssdk.adapter.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import com.melvaza.cssdk.filesys.CSAreaRelativePath;

class CSMethodLoggerTest
{
    /** Adapter calls take int[] and byte[] arguments and void methods return null: both are written. */
    @Test
    void primitiveArraysAndNullsAreWritten()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CSMethodLogger logger = CSMethodLogger.getInstance();
        logger.setPrintStream(new PrintStream(out, true));

        logger.logMethodCall("getTasks", new Object[] { null, new int[] { 7, 9 } });
        logger.logMethodReturn("getTasks", null);

        String[] lines = out.toString().split("\\R");
        assertEquals("getTasks  null ,int[] ({java.lang.Integer (7) ,java.lang.Integer (9)}", lines[0].substring(lines[0].indexOf('\t') + 1));
        assertEquals("getTasks returned null", lines[1].substring(lines[1].indexOf('\t') + 1));
    }

    /** A path's parent chain ends in a path that is its own parent: the description still ends. */
    @Test
    void pathArgumentsAreWritten()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CSMethodLogger.getInstance().setPrintStream(new PrintStream(out, true));

        CSMethodLogger.getInstance().logMethodReturn("attachFiles", new CSAreaRelativePath("news/q3.html"));

        assertTrue(out.toString().contains("name=String (q3.html)"), out.toString());
    }
}
