package com.melvaza.sharedutils100.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class wraps an InputStream and allows to treat the wrapped stream as if it had a maximum length.
 * <P>To reduce the overhead of multiple small reads this class internally uses
 * a buffered input stream.</P>
 */
public class LimitedLengthInputStream extends BufferedInputStream
{
    private long lengthLimit;
    private long bytesRead = 0;
    private long markedBytesRead = 0;
    
    /**
     * constructor, allows to specify the total length of the input stream
     */
    public LimitedLengthInputStream(InputStream in, long lengthLimit)
    {
        // Buffer size is capped by the limit, e.g. a limit of 100 gives 100, 20000 gives 8192 and
        // 0 gives 1.
        super(in, bufferSizeFor(lengthLimit));
        this.lengthLimit = lengthLimit;
    }
    
    private static int bufferSizeFor(long inLength)
    {
        // Never returns less than 1, since BufferedInputStream rejects a size of 0 or less.
        return (inLength < 1 ? 1 : (inLength > 8192?8192:(int)inLength));
    }

    /**
     * getter for the currently read bytes
     */
    public long getBytesRead()
    {
        return bytesRead;
    }
    
    /**
     * reads a byte from this stream, but only if it hasn't read yet lengthLimit bytes
     * @return -1 when limit has been read or the <tt>in</tt> stream has hit EOF, otherwise
     * an integer between 0 and 255 inclusive
     */
    public int read() throws IOException
    {
        // Once the limit is reached, -1 is returned even if the wrapped stream has more bytes.
        if (this.bytesRead >= this.lengthLimit)
            return -1;
        int b = super.read();  
        if (b >= 0) bytesRead++;
        return b;
    }
    
    /**
     * reads up to len bytes from this stream, storing them in the buffer b,
     * but only up to the maximum number of bytes specified in the constructor.
     * @return -1 when limit has been read or the <tt>in</tt> stream has hit EOF, otherwise
     * the number of bytes read
     */
    public int read(byte[] b, int off, int len) throws IOException
    {
        if (this.bytesRead >= this.lengthLimit)
            return -1;
        if (this.bytesRead + len > this.lengthLimit)
            len = (int) Math.min( Integer.MAX_VALUE,  lengthLimit - this.bytesRead );
        int n = super.read(b, off, len);
        if (n >= 0) bytesRead += n;
        return n;
    }

    
    /**
     * Skips <tt>n</tt> bytes
     * @return the number of bytes really skipped
     */
    public long skip(long n) throws IOException
    {
        // Not capped by the limit, so skipping can push bytesRead past lengthLimit, after which
        // reads return -1.
        long nn = super.skip(n);
        bytesRead += nn;
        return nn;
    }
    
    public void mark(int readAheadLimit)
    {
        super.mark(readAheadLimit);
        // Saved alongside the buffer mark so reset can restore the count.
        markedBytesRead = bytesRead; // remember the number of bytes at mark point
    }
    
    public void reset() throws IOException
    {
        super.reset();
        // Restores the count with the position so the limit still applies to reread bytes.
        bytesRead = markedBytesRead;    // keep the semantics
    }
}
