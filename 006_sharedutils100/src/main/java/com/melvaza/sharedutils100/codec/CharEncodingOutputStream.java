/*
 * Abstract OutputStream for encoders that turn bytes into characters on a Writer through a
 * subclass's write(int); flush and close reach the Writer.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

abstract public class CharEncodingOutputStream
    extends OutputStream
    implements Encoder
{
    protected Writer out;

    public CharEncodingOutputStream(Writer out)
    {
        this.out = out;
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
            // The mask passes each byte as 0 to 255, so (byte)0xe9, which is -23, arrives as 233.
            write(b[i] & 0xff);
        }
    }

    public void flush()
        throws IOException
    {
        out.flush();
    }

    public void close()
        throws IOException
    {
        flush();
        out.close();
    }
}
