package com.melvaza.sharedutils100;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class TAnythingTest
{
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
        assertEquals("plain", back.GetAt(6).toString());
    }

    @Test
    void importKeepsCommentsCollectsRepeatedKeysAndCanReadNumbersAsStrings() throws Exception
    {
        String text = "# servers\nserver = \"a\"\nserver = \"b\"\nport = 0x10\n";
        TAnything any = new TAnything();
        any.Import(new StringReader(text), 0);
        assertEquals(2, any.GetAt("server").GetSize());
        assertEquals("b", any.GetAt("server").GetAt(1).toString());
        assertEquals(16, any.GetAt("port").ToInteger());
        assertTrue(export(any).startsWith("# servers\n"));

        TAnything strings = new TAnything();
        strings.Import(new StringReader(text), TAnything.kNumbersAsStringReaderFlag);
        assertTrue(strings.GetAt("port").IsString());
        assertEquals("0x10", strings.GetAt("port").toString());
    }
}
