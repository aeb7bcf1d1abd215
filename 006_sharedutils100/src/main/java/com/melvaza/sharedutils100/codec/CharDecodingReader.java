/*
 * Gives character decoders block reads built on their single-char read(). These cover filling an
 * array or draining everything into a StringBuffer.
 */
package com.melvaza.sharedutils100.codec;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

abstract public class CharDecodingReader
    extends FilterReader
    implements Decoder
{

    public CharDecodingReader(Reader in)
    {
        super(in);
    }

    public abstract int read()
        throws IOException;

    /**
     * Copies decoded chars into cbuf starting at off, one read() call each. It returns the number
     * copied if EOF arrives partway, EOF if none were copied, or len when the range is filled.
     */
    public int read(char[] cbuf, int off, int len)
        throws IOException
    {
        int r;

        int last = off + len;
        for (int i = off; i < last; i++)
        {
            r = read();
            if (r == EOF)
            {
                int bytesRead = i - off;
                return (bytesRead == 0 ? EOF : bytesRead);
            }
            else
            {
                cbuf[i] = (char)r;
            }
        }

        return len;
    }

    /**
     * Appends every decoded char until read() reports EOF. It has no length limit, so it returns
     * only at the end of input or when read throws.
     */
    public void read(StringBuffer sbuf)
        throws IOException
    {
        int r;

        while (true)
        {
            r = read();

            if (r == EOF)
            {
                return;
            }
            else
            {
                sbuf.append((char)r);
            }
        }
    }

    public boolean isBuffered() { return false; }
}
