/*
 * Encodes text by having a subclass write each character's encoded form into a local buffer at the
 * given index and return the new index. The buffer goes to the underlying writer whenever it
 * reaches BUFSIZE characters, and once more at the end.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.Writer;

abstract class PerCharEncodingWriter
    extends CharEncodingWriter
{
    private static final int BUFSIZE = 512;

    public PerCharEncodingWriter(Writer out)
    {
        super(out);
    }

    protected abstract int writeChar(char c, int index, char[] buf)
        throws IOException;

    abstract int getMaxCharSize();

    public void write(char[] cbuf, int off, int len)
        throws IOException
    {
        // The extra getMaxCharSize slots let one more character be encoded when index is just
        // below BUFSIZE. For example, with a maximum of 6, index 511 grows to at most 517, within
        // 518 slots.
        char[] buf = new char[BUFSIZE + getMaxCharSize()];
        int index = 0;

        int last = off + len;
        for (int k = off; k < last; k++)
        {
            index = writeChar(cbuf[k], index, buf);
            // The buffer is written out once it reaches BUFSIZE, so it never overflows.
            if (index >= BUFSIZE)
            {
                out.write(buf, 0, index);
                index = 0;
            }
        }

        // Writes the remaining partial chunk. It is skipped when len is 0 or the last chunk ended
        // exactly at a flush.
        if (index > 0)
        {
            out.write(buf, 0, index);
        }
    }

    public void write(String str, int off, int len)
        throws IOException
    {
        char[] buf = new char[BUFSIZE + getMaxCharSize()];
        int index = 0;

        int last = off + len;
        for (int k = off; k < last; k++)
        {
            index = writeChar(str.charAt(k), index, buf);
            if (index >= BUFSIZE)
            {
                out.write(buf, 0, index);
                index = 0;
            }
        }

        if (index > 0)
        {
            out.write(buf, 0, index);
        }
    }

    public void write(int i)
         throws IOException
    {
        // Sized to one character's largest encoded form, which is enough for a single writeChar.
        char[] buf = new char[getMaxCharSize()];
        int index = writeChar((char)i, 0, buf);
        out.write(buf, 0, index);
    }

    public boolean isBuffered() { return false; }
}
