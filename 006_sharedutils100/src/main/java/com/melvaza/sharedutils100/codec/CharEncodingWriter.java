/*
 * Abstract filter writer for encoders whose subclasses supply write(int) for single characters.
 */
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
}
