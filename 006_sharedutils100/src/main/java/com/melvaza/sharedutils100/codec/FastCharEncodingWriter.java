/*
 * Encodes characters by copying unchanged runs straight to the underlying writer and letting
 * subclasses handle single characters. Each writeChar call gets the current index and the start of
 * the pending unchanged run, and returns where the next pending run starts. flush writes whatever
 * run is still pending at the end.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.Writer;

abstract class FastCharEncodingWriter
    extends CharEncodingWriter
{
    public FastCharEncodingWriter(Writer out)
    {
        super(out);
    }

    public abstract void write(int i)
        throws IOException;

    protected abstract int writeChar(String str, int index, int lastWritten, char[] helperBuf)
        throws IOException;

    protected abstract int writeChar(char[] cbuf, int index, int lastWritten, char[] helperBuf)
        throws IOException;

    protected char[] getHelperBuf() { return null; }

    public void write(char[] cbuf, int off, int len)
        throws IOException
    {
        // Fetched once per call and passed to every writeChar, so a subclass that needs scratch
        // space allocates it only once per write.
        char[] helperBuf = getHelperBuf(); // Object creation cost is avoided for those that do not need the buffer

        int last = off + len;
        // The pending run starts at off, so characters before off are never written.
        int lastWritten = off;

        for (int k = off; k < last; k++)
        {
            lastWritten = writeChar(cbuf, k, lastWritten, helperBuf);
        }

        // Writes the trailing unchanged run up to last. The returned position is not needed
        // afterwards.
        lastWritten = flush(cbuf, last, lastWritten);
    }

    public void write(String str, int off, int len)
        throws IOException
    {
        char[] helperBuf = getHelperBuf(); // Object creation cost is avoided for those that do not need the buffer

        int last = off + len;
        int lastWritten = off;

        for (int k = off; k < last; k++)
        {
            lastWritten = writeChar(str, k, lastWritten, helperBuf);
        }

        lastWritten = flush(str, last, lastWritten);
    }

    /**
     * Writes the pending run from lastWritten up to, but not including, current, then returns
     * current + 1, the position just past current. For example, lastWritten 2 and current 5 write
     * chars 2 to 4 and return 6.
     */
    protected int flush(String str, int current, int lastWritten)
        throws IOException
    {
        if (lastWritten < current)
        {
            out.write(str, lastWritten, current - lastWritten);
        }
        return current + 1;
    }

    protected int flush(char[] cbuf, int current, int lastWritten)
        throws IOException
    {
        if (lastWritten < current)
        {
            out.write(cbuf, lastWritten, current - lastWritten);
        }
        return current + 1;
    }

    public boolean isBuffered() { return false; }
}
