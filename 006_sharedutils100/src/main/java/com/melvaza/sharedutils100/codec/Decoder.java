/*
 * Single-item read contract for decoders, where -1 (EOF) marks the end of data.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;

public interface Decoder
{
    public static final int EOF = -1;

    public int read()
        throws IOException;
}
