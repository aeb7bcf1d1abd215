/*
 * Checks XMLParseTree through its public calls. The first test loads a small document from a
 * string and reads back attributes, child elements, text and dotted paths. It then saves the tree
 * to a temporary file, reopens it and compares the two trees after trimming both. The second test
 * feeds malformed markup and expects each XMLException to report the line of the fault. The third
 * sets a dotted value twice, adds a subtree, and reads character references back.
 */
package com.melvaza.hunter.xmlrpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLParseTreeTest
{
    /**
     * Covers entities in both attribute values and text, a self-closing element, a comment and
     * non-ASCII text, so that one load and save exercises each escape.
     */
    private static final String DOC =
          "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<!-- a small catalogue -->\n"
        + "<catalog owner=\"R&amp;D\" note=\"say &quot;hi&quot;\">\n"
        + "  <item id=\"1\" name=\"a &lt; b\"/>\n"
        + "  <item id=\"2\">Fish &amp; Chips &lt;hot&gt;</item>\n"
        + "  <info>\n"
        + "    <title>Grüße</title>\n"
        + "  </info>\n"
        + "</catalog>\n";

    @Test
    void loadsWalksAndSavesDocument(@TempDir Path dir) throws Exception
    {
        XMLParseTree root = new XMLParseTree();
        root.loadXMLString(DOC);

        assertEquals("catalog", root.getKeyword());
        assertEquals("R&D", root.getStringValue("owner"));
        assertEquals("say \"hi\"", root.getStringValue("note"));
        assertTrue(root.getValue("owner").isAttribute());
        Enumeration items = root.getValues("item");
        XMLParseTree first = (XMLParseTree) items.nextElement();
        XMLParseTree second = (XMLParseTree) items.nextElement();
        // Exactly two item children are expected; the info sibling must not be enumerated under
        // the item key.
        assertEquals(false, items.hasMoreElements());
        assertEquals(1, first.getIntValue("id", 0));
        assertEquals("a < b", first.getStringValue("name"));
        assertEquals("Fish & Chips <hot>", second.getBuffer());
        assertEquals("Grüße", root.getStringValue("info.title"));

        File file = dir.resolve("catalog.xml").toFile();
        root.save(file.getPath());
        String saved = Files.readString(file.toPath(), Charset.defaultCharset());
        // Saving must escape the ampersand and quotes again, so the attribute text reappears
        // exactly as written in DOC.
        assertTrue(saved.contains("<catalog owner=\"R&amp;D\" note=\"say &quot;hi&quot;\">"), saved);
        assertTrue(saved.contains("<item id=\"1\" name=\"a &lt; b\"/>"), saved);

        XMLParseTree again = new XMLParseTree();
        again.open(file.getPath());
        assertTrue(again.getValue("note").isAttribute());
        // Both trees are trimmed before equals, so they are compared in the same form; the
        // reopened tree's toString is the failure message.
        root.trim();
        again.trim();
        assertTrue(root.equals(again), again.toString());
    }

    @Test
    void malformedDocumentsReportTheirLine()
    {
        XMLException mismatched = assertThrows(XMLException.class, () -> new XMLParseTree()
                .loadXMLString("<a>\n  <b>x</b>\n  </c>\n</a>\n"));
        assertEquals(3, mismatched.getLineNumber());
        assertTrue(mismatched.getMessage().contains("'c'"), mismatched.getMessage());

        XMLException badAttribute = assertThrows(XMLException.class, () -> new XMLParseTree()
                .loadXMLString("<a>\n  <b c=1/>\n</a>\n"));
        assertEquals(2, badAttribute.getLineNumber());

        XMLException openTag = assertThrows(XMLException.class, () -> new XMLParseTree()
                .loadXMLString("<a>\n\n  <b <c/>\n</a>\n"));
        assertEquals(3, openTag.getLineNumber());
    }

    @Test
    void dottedValuesAndCharacterReferencesReadBack() throws Exception
    {
        XMLParseTree tree = new XMLParseTree();
        tree.setValue("info.title", "first");
        // Setting the same dotted path again replaces the value instead of adding a second info
        // element, as the single enumerated element below shows.
        tree.setValue("info.title", "second");
        assertEquals("second", tree.getStringValue("info.title"));
        Enumeration infos = tree.getValues("info");
        infos.nextElement();
        assertEquals(false, infos.hasMoreElements());
        tree.setParseTreeValue("info.body", new XMLParseTree("p"));
        assertEquals("p", tree.getParseTreeValue("info.body").getKeyword());

        XMLParseTree root = new XMLParseTree();
        // The named, decimal and hexadecimal references must decode to an apostrophe, an ampersand
        // and the letter A.
        root.loadXMLString("<a>\n  <b>it&apos;s &#38; &#x41;</b>\n</a>\n");
        assertEquals("it's & A", root.getStringValue("b"));
    }
}
