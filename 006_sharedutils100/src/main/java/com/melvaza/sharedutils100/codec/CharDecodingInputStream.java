/*
 * Abstract InputStream for decoders that make bytes from a Reader's characters in a subclass's
 * read(); close closes the Reader.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

abstract public class CharDecodingInputStream
    extends InputStream
    implements Decoder
{
    protected Reader in;

    public CharDecodingInputStream(Reader in)
    {
        this.in = in;
    }

    public abstract int read()
        throws IOException;

    public void close()
        throws IOException
    {
        in.close();
    }
}
