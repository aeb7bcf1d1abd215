/*
 * Abstract Writer for encoders that turn characters into bytes on an OutputStream through a
 * subclass's write(int); flush and close act on that stream.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

abstract public class ByteEncodingWriter
    extends Writer
    implements Encoder
{
    protected OutputStream out;

    public ByteEncodingWriter(OutputStream out)
    {
        super(out);
        this.out = out;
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

    public void flush()
        throws IOException
    {
        out.flush();
    }

    public void close()
        throws IOException
    {
        // Calls flush() first so that a subclass overriding it can emit what it still holds before
        // the stream closes.
        flush();
        out.close();
    }
}
