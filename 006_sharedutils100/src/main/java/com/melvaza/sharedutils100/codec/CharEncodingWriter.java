package com.melvaza.sharedutils100.codec;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

abstract public class CharEncodingWriter
    extends FilterWriter
    implements Encoder
{
    public CharEncodingWriter(Writer out)
    {
        super(out);
    }

    public abstract void write(int i)
        throws IOException;

    /**
     * Writes one character at a time through write(int).
     */
    public void write(char[] cbuf, int off, int len)
        throws IOException
    {
        int last = off + len;
        for (int i = off; i < last; i++)
        {
            write(cbuf[i]);
        }
    }

    public void write(String str, int off, int len)
        throws IOException
    {
        int last = off + len;
        for (int i = off; i < last; i++)
        {
            write(str.charAt(i));
        }
    }

    public boolean isBuffered() { return false; }
}
