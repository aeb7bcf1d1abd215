/*
 * Each test points the shared logger from CSMethodLogger.getInstance at its own in-memory stream,
 * writes a few calls and returns, and checks the lines that come out. The text before the first
 * tab on a line is a prefix that the tests skip or match loosely.
 */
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
        // Arguments follow the name after two spaces and are separated by " ,". The null prints as
        // null, and each int of the array is written as a boxed Integer.
        assertEquals("getTasks  null ,int[] ({java.lang.Integer (7) ,java.lang.Integer (9)}", lines[0].substring(lines[0].indexOf('\t') + 1));
        assertEquals("getTasks returned null", lines[1].substring(lines[1].indexOf('\t') + 1));
    }

    /** In hierarchical mode a top-level return ends the thread's context: the next call is top-level again. */
    @Test
    void hierarchicalCallsNestAndReturnToTheTop() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CSMethodLogger logger = CSMethodLogger.getInstance();
        logger.setPrintStream(new PrintStream(out, true));
        logger.setHierarchical(true);
        // The calls run on a new thread, so the nesting starts from that thread's own context and
        // not from anything earlier calls left on the test thread.
        Thread t = new Thread(() -> {
            logger.logMethodCall("getArea", null);
            logger.logMethodCall("getBranch", null);
            logger.logMethodReturn("getBranch", null);
            logger.logMethodReturn("getArea", null);
            logger.logMethodCall("getFile", null);
            logger.logMethodReturn("getFile", null);
        });
        try
        {
            t.start();
            t.join();
        }
        finally
        {
            // Turned off in finally because the logger is shared, and later tests would otherwise
            // get hierarchical prefixes.
            logger.setHierarchical(false);
        }

        String[] lines = out.toString().split("\\R");
        // Six lines: a call line and a return line for each of the three methods.
        assertEquals(6, lines.length, out.toString());
        // lines[1] is the nested getBranch call, whose prefix holds a second bracketed level
        // inside the first.
        assertTrue(lines[1].matches("\\+ \\[0\\[\\d+\\]\\]\tgetBranch.*"), lines[1]);
        // lines[4] is getFile, whose prefix has a single bracketed level, so it was logged as
        // top-level again.
        assertTrue(lines[4].matches("\\+ \\[\\d+\\]\tgetFile.*"), lines[4]);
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
