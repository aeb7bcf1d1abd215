package com.melvaza.sharedutils100.codec;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

abstract public class ByteEncodingOutputStream
    extends FilterOutputStream
    implements Encoder
{
    public ByteEncodingOutputStream(OutputStream out)
    {
        super(out);
    }

    public abstract void write(int i)
        throws IOException;

    /**
     * Writes one byte at a time through write(int).
     */
    public void write(byte[] b, int off, int len)
        throws IOException
    {
        int last = off + len;
        for (int i = off; i < last; i++)
        {
            write(b[i] & 0xff);
        }
    }

    public boolean isBuffered() { return false; }
}
