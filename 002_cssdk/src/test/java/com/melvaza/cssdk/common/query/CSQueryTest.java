/*
 * Builds queries and constraints, turns them into XML with toString, and parses that text with a
 * DOM parser. Output that is not well-formed therefore fails in parse before any assertion runs.
 * The checks then walk element children to confirm section order, how order attributes are
 * written, and that markup characters in values survive.
 */
package com.melvaza.cssdk.common.query;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class CSQueryTest
{
    private static Element parse(String xml) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    private static String text(Element parent, String name)
    {
        NodeList nodes = parent.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }

    @Test
    void queryEmbedsOrderingAfterSelectorAndPredicate() throws Exception
    {
        CSOrderBy orderBy = new CSOrderBy(null);
        orderBy.addAttribute(new CSOrderAttribute("areaRelativePath", null, null, null,
                                                  CSAttributeCase.INSENSITIVE, true));
        // addAttribute ignores null, which is why the ordering later holds two attributes and not
        // three.
        orderBy.addAttribute(null);
        // A null case and false give no case element and "descending", against "insensitive" and
        // "ascending" for the first attribute.
        orderBy.addAttribute(new CSOrderAttribute("size", null, null, null, null, false));
        CSQuery query = new CSQuery(
                new CSSelector(new CSSelectorAttribute[] { new CSSelectorAttribute("vpath", null, null, -1) }),
                new CSComparisonConstraint("kind", null, null, null, null, CSOperator.NOT_EQUALS, "2"),
                orderBy);

        Element root = parse(query.toString());
        assertEquals("query", root.getTagName());
        Element[] sections = children(root);
        assertEquals(3, sections.length);
        assertEquals("selector", sections[0].getTagName());
        assertEquals("predicate", sections[1].getTagName());
        assertEquals("ordering", sections[2].getTagName());

        Element[] attrs = children(sections[2]);
        assertEquals(2, attrs.length);
        assertEquals("areaRelativePath", text(attrs[0], "name"));
        assertEquals("insensitive", text(attrs[0], "case"));
        assertEquals("ascending", text(attrs[0], "sort"));
        assertEquals("size", text(attrs[1], "name"));
        assertEquals(null, text(attrs[1], "case"));
        assertEquals("descending", text(attrs[1], "sort"));

        // No sort keys, as CSFileIteratorImpl sends it: an empty ordering that still parses.
        Element empty = children(parse(new CSQuery(null, null, new CSOrderBy(null)).toString()))[0];
        assertEquals("ordering", empty.getTagName());
        assertEquals(0, children(empty).length);
    }

    /** Values with markup characters, such as a company name, reach the server unchanged. */
    @Test
    void valuesWithMarkupCharactersKeepTheQueryWellFormed() throws Exception
    {
        // The raw "&" and "<" would break parsing unless they were escaped. getTextContent returns
        // the decoded text, so equality shows the value round-trips.
        Element and = children(parse(new CSAndConstraint(new CSConstraint[] {
                new CSComparisonConstraint("owner", null, null, null, null, CSOperator.EQUALS, "Smith & Sons <UK>"),
                new CSMatchesConstraint("name", "Q&A.*", null) }).toString()))[0];
        Element[] terms = children(and);
        assertEquals("Smith & Sons <UK>", text(terms[0], "value"));
        assertEquals("Q&A.*", text(terms[1], "value"));
    }

    /**
     * Keeps only element children, skipping the text nodes that the newlines in the toString
     * output leave between elements.
     */
    private static Element[] children(Element parent)
    {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                list.add((Element) n);
            }
        }
        return list.toArray(new Element[0]);
    }
}
