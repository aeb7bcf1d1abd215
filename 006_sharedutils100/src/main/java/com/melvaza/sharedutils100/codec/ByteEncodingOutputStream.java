/*
 * Abstract filter stream for encoders; FilterOutputStream sends its array writes through the
 * write(int) each subclass supplies, one byte at a time.
 */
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
}
