/*
 * Copies everything a Reader yields into a Writer in chunks of up to 512 chars, counting them.
 */
package com.melvaza.sharedutils100.codec;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * ReaderWriterPipe - Copies a Reader to a Writer.
 */
public class ReaderWriterPipe
  {
  private Reader source;
  private Writer sink;

  public ReaderWriterPipe( Reader source, Writer sink )
    {
    this.source = source;
    this.sink = new BufferedWriter( sink );
    }

  /**
   * Loops until read returns -1; the final flush empties the BufferedWriter, and the sink is not
   * closed.
   */
  public long pump() throws IOException
    { long i = 0;
    int c;

    char[] transBuf = new char[ 512 ];

    while(  ( c = source.read( transBuf ) ) >= 0 )
      { sink.write( transBuf, 0, c ); i += c; }

    sink.flush();
    return i;
  }
}
