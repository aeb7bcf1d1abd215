/*
 * Single-item write contract for encoders that take one byte or char at a time.
 */
package com.melvaza.sharedutils100.codec;

import java.io.IOException;

public interface Encoder
{
    public void write(int i)
        throws IOException;
}
