/*
 * Abstract Reader for decoders that turn bytes from an InputStream into characters, one read() at
 * a time; the array read is built on that read(), and close closes the stream.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

abstract public class ByteDecodingReader
    extends Reader
    implements Decoder
{
    protected InputStream in;

    public ByteDecodingReader(InputStream in)
    {
        super(in);
        this.in = in;
    }

    public abstract int read()
        throws IOException;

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
                // For example, len 10 with EOF after 3 characters returns 3, and the next call
                // returns EOF at once.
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

    public void close()
        throws IOException
    {
        in.close();
    }
}
