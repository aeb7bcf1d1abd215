/*
 * Gives byte decoders a block read built on their single-byte read(), and reports them as
 * unbuffered unless a subclass says otherwise.
 */
package com.melvaza.sharedutils100.codec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

abstract public class ByteDecodingInputStream
    extends FilterInputStream
    implements Decoder
{
    public ByteDecodingInputStream(InputStream in)
    {
        super(in);
    }

    public abstract int read()
        throws IOException;

    /**
     * Fills b from off, one decoded byte per read() call. If EOF arrives partway, it returns the
     * count already copied, or EOF when none were copied. Example: len 4 with 2 bytes left returns
     * 2, then EOF on the next call. len 0 returns 0.
     */
    public int read(byte[] b, int off, int len)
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
                b[i] = (byte)r;
            }
        }

        return len;
    }

    public boolean isBuffered() { return false; }
}
