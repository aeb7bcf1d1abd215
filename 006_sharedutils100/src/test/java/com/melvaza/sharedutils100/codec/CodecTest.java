/*
 * Round-trips one string full of awkward characters through each codec's static helpers and checks
 * the exact encoded form. It also runs the URL and Base64 codecs through their stream forms. It
 * checks the refusals too: broken escapes and bad Base64 give null, and a wrong checksum throws.
 */
package com.melvaza.sharedutils100.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class CodecTest
{
    /**
     * Holds space, slash, a two-byte and a three-byte UTF-8 character, plus, percent, both quotes,
     * markup signs, tab, newline and backslash, so each codec shows which of these it escapes.
     */
    private static final String RAW = "a b/c\u00e9\u20ac+%\"'<>&\t\n\\";

    @Test
    void urlUtf8EncodesAndDecodes()
    {
        byte[] enc = URLUTF8Codec.encode(RAW);
        // Space becomes '+', slash and backslash stay as they are, the UTF-8 bytes of é and €
        // become lower-case %xx, and ISO-8859-1 maps each encoded byte to one character.
        assertEquals("a+b/c%c3%a9%e2%82%ac%2b%25%22%27%3c%3e%26%09%0a\\",
                     new String(enc, StandardCharsets.ISO_8859_1));
        assertEquals(RAW, URLUTF8Codec.decode(enc));
        String encStr = URLUTF8Codec.encodeString(RAW);
        assertEquals(new String(enc, StandardCharsets.ISO_8859_1), encStr);
        assertEquals(RAW, URLUTF8Codec.decodeString(encStr));
    }

    @Test
    void urlUtf8ThroughWriterAndReader() throws Exception
    {
        // The Writer and Reader forms wrap their targets in WriterOutputStream and ReaderInputStream.
        StringWriter out = new StringWriter();
        URLUTF8Codec.Encoder e = URLUTF8Codec.getInstance().getEncoder(out);
        e.write("\u00e9 x");
        e.close();
        assertEquals("%c3%a9+x", out.toString());

        URLUTF8Codec.Decoder d = URLUTF8Codec.getInstance().getDecoder(new StringReader("%c3%a9+x"));
        char[] buf = new char[10];
        // Eight encoded characters decode to three, so the read returns 3 with room for 10, and
        // the next read returns -1.
        assertEquals(3, d.read(buf, 0, buf.length));
        assertEquals("\u00e9 x", new String(buf, 0, 3));
        assertEquals(-1, d.read(buf, 0, buf.length));
    }

    @Test
    void urlUtf8DecodesAnUnescapedAccentedLetterAsItself()
    {
        // A raw é in the input passes through as itself, while '+' still becomes a space.
        assertEquals("caf\u00e9 x", URLUTF8Codec.decodeString("caf\u00e9+x"));
        assertEquals("caf\u00e9", URLUTF8Codec.decode("caf\u00e9".getBytes(StandardCharsets.ISO_8859_1)));
    }

    @Test
    void urlUtf8RefusesBrokenEscapes()
    {
        assertNull(URLUTF8Codec.decodeString("%zz"));
        // %c3 opens a two-byte UTF-8 sequence, but no escape follows it, so the whole decode gives
        // null.
        assertNull(URLUTF8Codec.decodeString("%c3a9"));
    }

    @Test
    void javaEncodesAndDecodes()
    {
        String enc = JavaCodec.encode(RAW);
        assertEquals("a b/c\\u00e9\\u20ac+%\"'<>&\\t\\n\\\\", enc);
        assertEquals(RAW, JavaCodec.decode(enc));
    }

    @Test
    void javaScriptEncodesAndDecodes()
    {
        byte[] enc = JavaScriptCodec.encode(RAW);
        // JavaScript also escapes plus, percent and both quotes, as upper-case \xHH.
        String expected = "a b/c\\u00e9\\u20ac\\x2B\\x25\\x22\\x27<>&\\t\\n\\\\";
        assertEquals(expected, new String(enc, StandardCharsets.ISO_8859_1));
        assertEquals(expected, JavaScriptCodec.encodeString(RAW));
        assertEquals(RAW, JavaScriptCodec.decode(enc));
    }

    @Test
    void xmlAndHtmlEntitiesEncodeAndDecode()
    {
        String xml = XMLEntityCodec.encode(RAW);
        assertEquals("a b/c\u00e9\u20ac+%&quot;&apos;&lt;&gt;&amp;\t\n\\", xml);
        assertEquals(RAW, XMLEntityCodec.decode(xml));
        String html = HTMLEntityCodec.encode(RAW);
        // For RAW, HTML differs from XML only in leaving the apostrophe as it is.
        assertEquals("a b/c\u00e9\u20ac+%&quot;'&lt;&gt;&amp;\t\n\\", html);
        assertEquals(RAW, HTMLEntityCodec.decode(html));
        // Unknown and unterminated entities pass through unchanged.
        assertEquals("&nbsp; &amp", XMLEntityCodec.decode("&nbsp; &amp"));
    }

    @Test
    void base64EncodesAndDecodes() throws Exception
    {
        for (String raw : new String[] { "", "a", "ab", "abc", "\u00ff\u00fe\u00fd\u00fc" })
        {
            assertEquals(raw, Base64Codec.decode(Base64Codec.encode(raw)));
        }
        // Four bytes make one full group and one left over, hence the two padding signs.
        assertEquals("YWJjZA==", Base64Codec.encode("abcd"));
        // Values 62 and 63 use '.' and '_'.
        assertEquals("..._", Base64Codec.encode(new byte[] { (byte)0xfb, (byte)0xef, (byte)0xbf }));
        // Three characters are not a whole group of four, and '+' is outside this alphabet, so
        // both give null.
        assertNull(Base64Codec.decode("YWJ"));
        assertNull(Base64Codec.decode("YW+j"));

        // Stream form: every byte value passes through write(byte[]) and read(byte[]).
        byte[] all = new byte[256];
        for (int i = 0; i < all.length; i++) { all[i] = (byte)i; }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Base64Codec.Encoder e = Base64Codec.getInstance().getEncoder(out);
        e.write(all);
        // 256 bytes are 85 full groups of three and one left over; the encoder is closed before
        // its output is read.
        e.close();
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        new StreamPipe(Base64Codec.getInstance().getDecoder(new ByteArrayInputStream(out.toByteArray())), back).pump();
        assertArrayEquals(all, back.toByteArray());
    }

    @Test
    void checkSumEncodesAndDecodes() throws Exception
    {
        String enc = CheckSumCodec.encode("hello");
        // 'h'+'e'+'l'+'l'+'o' = 532, 532 % 64 = 20 -> 'U'
        assertEquals("Uhello", enc);
        assertEquals("hello", CheckSumCodec.decode(enc));
        // One changed letter no longer matches the check character 'U', and an empty string has no
        // check character at all.
        assertThrows(CheckSumCodec.InvalidCheckSumException.class, () -> CheckSumCodec.decode("Uhellp"));
        assertThrows(CheckSumCodec.InvalidCheckSumException.class, () -> CheckSumCodec.decode(""));
        String high = "\u00e9\u00ff";
        assertEquals(high, CheckSumCodec.decode(CheckSumCodec.encode(high)));
    }
}
