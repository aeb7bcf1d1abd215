package com.melvaza.sharedutils100.codec;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A quick and dirty convenience class for streaming input to an output.
 * 
 */
public class StreamPipe
{
	private InputStream source;
	private OutputStream sink;

	public StreamPipe( InputStream source, OutputStream sink )
	{
		this.source = source;
		this.sink = new BufferedOutputStream( sink );
	}

	/**
	 * Pump the source stream until it returns -1 (EOF).  Then flush and return
	 * the number of bytes transferred.
	 */
	public long pump() throws IOException
	{
		byte[] transBuf = new byte[512];
		long total = 0;
		int n;
		// Loops until read returns -1. A zero-length read just writes nothing and repeats.
		while ( ( n = source.read( transBuf ) ) >= 0 )
		{
			sink.write( transBuf, 0, n );
			total+=n;
		}
		// Flushing is needed because the sink is wrapped in a BufferedOutputStream; the underlying
		// stream is not closed.
		sink.flush();
		return total;
	}
}
