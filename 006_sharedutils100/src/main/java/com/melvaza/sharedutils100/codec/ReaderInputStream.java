package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.Reader;

/**
 * This class wraps a Reader with an InputStream interface.
 * Each character read from the Reader is returned unchanged
 * as the value of read().
 *
 * @see ReaderWriterPipe
 */

class ReaderInputStream extends CharDecodingInputStream
  {
  public ReaderInputStream( Reader in )
    { super( in ); }

  /**
   * Each char is returned as its full value, which may exceed 255 unlike a byte stream.
   */
  public int read() throws IOException
    { return in.read(); }
  }
