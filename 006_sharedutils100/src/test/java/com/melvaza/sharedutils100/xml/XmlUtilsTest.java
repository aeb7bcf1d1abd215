package com.melvaza.sharedutils100.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import com.melvaza.sharedutils100.util.UtilBean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

class XmlUtilsTest
{
    @Test
    void parsesReadsAndSerializesElements(@TempDir Path dir) throws Exception
    {
        String xml = "<config id=\"7\" name=\"a &amp; b\">  some <![CDATA[text]]> <!-- c --> here <child x=\"1\"/>after</config>";
        Document doc = XmlUtils.stringToDom(xml);
        Element root = doc.getDocumentElement();

        assertEquals("some text  here", XmlUtils.getTextValue(root));
        Map attrs = XmlUtils.toMap(root.getAttributes());
        assertEquals("a & b", attrs.get("name"));
        assertEquals("7", attrs.get("id"));
        Element child = XmlUtils.getFirstChildElement(root);
        assertEquals("child", child.getTagName());
        assertNull(XmlUtils.getFirstChildElement(child));
        assertEquals("<child x=\"1\"/>", XmlUtils.elementToString(child).trim());

        // A serialized element parses back to the same content, from bytes and from a file.
        String out = XmlUtils.elementToString(root);
        Element again = XmlUtils.byteArrayToDom(out.getBytes(StandardCharsets.UTF_8)).getDocumentElement();
        assertEquals("a & b", again.getAttribute("name"));
        File f = dir.resolve("c.xml").toFile();
        Files.writeString(f.toPath(), out);
        assertEquals("1", XmlUtils.getFirstChildElement(XmlUtils.fileToDom(f).getDocumentElement()).getAttribute("x"));
        assertEquals(doc, XmlUtils.createDocumentTraversal(doc));

        assertThrows(SAXException.class, () -> XmlUtils.stringToDom("<a><b></a>"));
    }

    @Test
    void nukeNonUtf8KeepsMultiByteCharacters()
    {
        assertEquals("abcédef", UtilBean.nuke_non_utf8_xml_ok("abcédef"));
        assertEquals("€ 5", UtilBean.nuke_non_utf8_xml_ok("€ 5"));
        assertEquals("a b", UtilBean.nuke_non_utf8_xml_ok("a\u0001b"));
        assertEquals("emoji 😀 ok", UtilBean.nuke_non_utf8_xml_ok("emoji 😀 ok"));
        // Noncharacters, surrogates and overlong forms each give way to the replacement byte.
        assertEquals("a  b", UtilBean.nuke_non_utf8_xml_ok("a\uFFFE\uFFFFb"));
        byte[] bad = {'a', (byte) 0xed, (byte) 0xa0, (byte) 0x80, 'b', (byte) 0xc0, (byte) 0xaf, 'c', (byte) 0xe0, (byte) 0x80, (byte) 0xaf, 'd'};
        assertEquals("a b c d", UtilBean.nuke_non_utf8_xml_ok(bad, (byte) ' '));
    }
}
