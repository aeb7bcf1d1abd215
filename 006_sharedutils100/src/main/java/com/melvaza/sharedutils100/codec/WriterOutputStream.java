package com.melvaza.sharedutils100.codec;

import java.io.IOException;
import java.io.Writer;

/**
 * An output stream that wraps a Writer.
 */
public class WriterOutputStream extends CharEncodingOutputStream
{
	public WriterOutputStream( Writer out )
	{
		super( out );
	}
	/**
	 * Each int is passed to the Writer as one character, so a byte maps to the char of the same
	 * value.
	 */
	public void write( int i ) throws IOException
	{
		out.write( i );
	}
}
