/*
 * Tests that a TAnything tree survives export to text and import back, with values keeping their
 * kinds. Each test builds a tree with SetAt, GetAt and Append, turns it into text with the export
 * helper, and reads that text into a fresh TAnything with Import, whose second argument takes
 * reader flags. The round-trip tests pass when the reread tree exports the same text. Other checks
 * cover comments, repeated keys, hex and octal numbers, number-like and one-character keys, the
 * numbers-as-strings flag, and keys of a Clone.
 */
package com.melvaza.sharedutils100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class TAnythingTest
{
    /**
     * Writes the tree into an in-memory writer, so two trees can be compared by their exported
     * text.
     */
    private static String export(TAnything any)
    {
        StringWriter w = new StringWriter();
        any.Export(w);
        return w.toString();
    }

    @Test
    void exportThenImportGivesTheSameAnything() throws Exception
    {
        TAnything any = new TAnything();
        any.SetAt("name", "Jane \"Q\" Doe");
        any.SetAt("count", 42);
        any.SetAt("ratio", 0.5);
        any.SetAt("flag", true);
        // The test relies on GetAt of an absent key giving a child that is stored under that key,
        // since "users" is read back after the round trip.
        any.GetAt("users").Append("anna");
        any.GetAt("users").Append("bert, jr");
        any.GetAt("groups").GetAt("root").SetAt("disksize", 10);
        any.GetAt("groups").GetAt("root").GetAt("members").Append("anna");
        any.Append("plain");

        String text = export(any);
        TAnything back = new TAnything();
        back.Import(new StringReader(text), 0);

        assertEquals(text, export(back));
        assertEquals("Jane \"Q\" Doe", back.GetAt("name").toString());
        assertTrue(back.GetAt("count").IsInteger());
        assertEquals(42, back.GetAt("count").ToInteger());
        assertTrue(back.GetAt("ratio").IsNumber());
        assertTrue(back.GetAt("flag").ToBoolean());
        assertEquals("bert, jr", back.GetAt("users").GetAt(1).toString());
        assertEquals(10, back.GetAt("groups").GetAt("root").GetAt("disksize").ToInteger());
        // The six keyed entries from name to groups take indices 0 to 5, so "plain", appended
        // unkeyed after them, is at index 6.
        assertEquals("plain", back.GetAt(6).toString());
    }

    /** Unkeyed lists at the top, an empty slot first, and keys that look like numbers read back as written. */
    @Test
    void listsOfListsAndNumberLikeKeysRoundTrip() throws Exception
    {
        TAnything lists = new TAnything();
        lists.GetAt(0).Append(1);
        lists.GetAt(0).Append(2);
        lists.GetAt(1).Append(3);
        TAnything slots = new TAnything();
        slots.SetAt(2, "z");
        TAnything keys = new TAnything();
        keys.SetAt("2024", "x");
        keys.SetAt("-1", "y");
        // Each tree is compared by text, by size and by the key at index 0, so a key such as
        // "2024" must come back as that key and not as an index.
        for (TAnything any : new TAnything[] { lists, slots, keys })
        {
            TAnything back = new TAnything();
            back.Import(new StringReader(export(any)), 0);
            assertEquals(export(any), export(back));
            assertEquals(any.GetSize(), back.GetSize());
            assertEquals(any.GetKey(0), back.GetKey(0));
        }
    }

    @Test
    void importKeepsCommentsCollectsRepeatedKeysAndCanReadNumbersAsStrings() throws Exception
    {
        String text = "# servers\nserver = \"a\"\nserver = \"b\"\nport = 0x10\n";
        TAnything any = new TAnything();
        any.Import(new StringReader(text), 0);
        // Two lines with the same key "server" are read into one list of two values, the later one
        // at index 1.
        assertEquals(2, any.GetAt("server").GetSize());
        assertEquals("b", any.GetAt("server").GetAt(1).toString());
        // The 0x prefix marks hex, so "0x10" reads as 16.
        assertEquals(16, any.GetAt("port").ToInteger());
        assertTrue(export(any).startsWith("# servers\n"));

        TAnything strings = new TAnything();
        // With this flag the same text keeps the port as the string "0x10" instead of the number
        // 16.
        strings.Import(new StringReader(text), TAnything.kNumbersAsStringReaderFlag);
        assertTrue(strings.GetAt("port").IsString());
        assertEquals("0x10", strings.GetAt("port").toString());
    }

    @Test
    void aCommentStaysWithItsValueAndOneCharacterKeysRoundTrip() throws Exception
    {
        TAnything any = new TAnything();
        any.Import(new StringReader("a = 1\n# port of the server\nb = 2\nc = 3\n"), 0);
        String text = export(any);
        // Equal first and last positions mean the comment text is not written twice on export.
        assertEquals(text.indexOf("# port"), text.lastIndexOf("# port"));

        // A key that is one separator character is written in quotes and read back as that key.
        TAnything keys = new TAnything();
        keys.SetAt("#", 1);
        keys.SetAt("=", 2);
        TAnything back = new TAnything();
        back.Import(new StringReader(export(keys)), 0);
        assertEquals("#", back.GetKey(0));
        assertEquals(2, back.TryAt("=").ToInteger());

        // An octal value past the signed range, as export writes -1, reads back as -1.
        TAnything mask = new TAnything();
        mask.Import(new StringReader("mask = 01777777777777777777777\n"), 0);
        assertEquals(-1L, mask.GetAt("mask").ToLong());
        // Export writes -1 back in the same octal form, followed by an extra newline.
        assertEquals("mask = 01777777777777777777777\n\n", export(mask));
    }

    @Test
    void aCloneKeepsItsOwnKeysAndANumberConvertsToLongByValue()
    {
        TAnything any = new TAnything();
        any.SetAt("a", 1);
        any.SetAt("b", 2);
        TAnything copy = any.Clone();
        // Removing index 0 from the copy leaves the original's keys "a" and "b" at indices 0 and
        // 1.
        copy.RemoveAt(0);
        assertEquals("a", any.GetKey(0));
        assertEquals("b", any.GetKey(1));
        assertEquals("b", copy.GetKey(0));

        // ToLong on 2.5 drops the fraction and gives 2.
        assertEquals(2L, new TAnything(2.5).ToLong());
    }
}
