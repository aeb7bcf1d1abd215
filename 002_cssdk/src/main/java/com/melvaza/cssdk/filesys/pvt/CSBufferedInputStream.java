/*
 * Wraps a CSInputStream so that callers expecting a BufferedInputStream can use it while every
 * call goes straight to the wrapped stream. It can also hand out a wrapper whose reads, skips,
 * available and close calls are serialized.
 */
package com.melvaza.cssdk.filesys.pvt;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A subclass of java.io.BufferedInputStream that wraps a CSInputStream.
 * <P>
 * The wrapped stream is held as 'in' and every read, skip, available and
 * close call is delegated directly to it instead of going through the
 * buffering of the superclass.
 * 
 * @see java.io.BufferedInputStream
 */
public class CSBufferedInputStream extends BufferedInputStream 
{ 
    /**
     * The argument must be a CSInputStream, because each delegating method casts to it; any other
     * stream makes those calls throw ClassCastException.
     */
    public CSBufferedInputStream(InputStream in) 
    { 
        super(in); 
    } 
    
    public int available()
    {
        return ((CSInputStream)this.in).available();
    }

    public int read() throws IOException 
    { 
        return ((CSInputStream)this.in).read(); 
    } 

    public int read(byte[] b) throws IOException 
    { 
        return ((CSInputStream)this.in).read(b); 
    } 

    public int read(byte[] b, int off, int len) throws IOException 
    {
        return ((CSInputStream)this.in).read(b, off, len); 
    }

    public long skip(long numBytes) throws IOException
    {
        return ((CSInputStream)this.in).skip(numBytes);
    }

    public void close() throws IOException
    {
        if (in != null)
        {
            ((CSInputStream)this.in).close(); 
        }
    }

	/**
	 * Returns a new wrapper around this stream; threads sharing that wrapper take its monitor for
	 * each call, but direct calls on this stream are not covered.
	 */
	public CSBufferedInputStream getThreadSafeWrapper() throws IOException
	{
		return new CSThreadSafeBufferedInputStream(this);
	}

	/**
	 * Here 'in' holds the outer CSBufferedInputStream, so every method is overridden to cast to
	 * that type; an inherited method would cast it to CSInputStream and fail.
	 */
	static class CSThreadSafeBufferedInputStream extends CSBufferedInputStream
	{

		CSThreadSafeBufferedInputStream(InputStream in) throws IOException 
		{ 
			super(in); 
			this.in = in;
		} 

		public synchronized int read() throws IOException 
		{ 
			return ((CSBufferedInputStream)this.in).read();
		} 

		public synchronized int read(byte[] b, int off, int len) throws IOException 
		{
			return ((CSBufferedInputStream)this.in).read(b,off,len);
		}

		public synchronized int read(byte[] b) throws IOException 
		{ 
			return ((CSBufferedInputStream)this.in).read(b);
		} 

		public synchronized int available()
		{
			return ((CSBufferedInputStream)this.in).available();
		}

		public synchronized long skip(long numBytes) throws IOException
		{
			return ((CSBufferedInputStream)this.in).skip(numBytes);
		}

		/**
		 * Clearing 'in' after the first close makes later close calls do nothing.
		 */
		public synchronized void close() throws IOException 
		{
			if (in != null)
			{
				((CSBufferedInputStream)this.in).close(); 
				in = null;
			}
		}
	}
}
