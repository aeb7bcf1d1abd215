/*
 * Reads a byte sequence through a ByteSource as a standard InputStream, pulling it in 16384-byte
 * chunks for single-byte reads and asking the source directly for the rest of any array read that
 * the current chunk cannot satisfy. The position is lastSeekLocation plus bufferPtr, where
 * lastSeekLocation is the absolute offset of buffer[0], so the paths that drop or replace the
 * chunk first fold the consumed bytes into lastSeekLocation. Once eos is set every read returns
 * -1. close nulls the source so later reads throw. getThreadSafeWrapper wraps the stream so that
 * reads through the wrapper are serialized.
 */
package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSIOException;

import java.io.IOException;
import java.io.InputStream;

public class CSInputStream extends InputStream {

    /**
     * Callback the stream pulls data from: readBytes is asked for bytesNeeded bytes at an absolute
     * offset, and getTotalBytes gives the length used to detect the end.
     */
    static public interface ByteSource {
    	byte[] readBytes(long seekLocation, int bytesNeeded) throws CSException;
    	long getTotalBytes() throws CSException;
    }
    
    static private final int BUFFER_SIZE = 16384;
    private ByteSource source;
    private volatile byte[] buffer = null;
    private long lastSeekLocation = 0L;
    private int bufferPtr = 0;
    private long markPtr = 0L;
    private boolean eos = false;

    /**
     * Leaves source null; the thread-safe wrapper calls it through super() because it passes all
     * reads to another instance.
     */
    private CSInputStream() {
        
    }
    
    public CSInputStream(ByteSource src) {
    	this.source = src;
    }

    /**
     * Counts only bytes left in the current chunk, not in the source, so it returns 0 before the
     * first read and after a chunk is used up even when more data remains.
     */
    public int available() {
        if (buffer == null) {
            return 0;
        } else if (bufferPtr < buffer.length) {
            return buffer.length - bufferPtr;
        } else {
            return 0; // eos
        }
    }
    
    public int read() throws IOException {
        ensureOpen();
        if (eos) {
            return -1;
        }
        
        // Refill only when no chunk is held or the current one is exhausted.
        if (buffer == null || bufferPtr >= buffer.length) {
            fill();
        }
        
        // fill leaves the buffer null or empty once the end of the source is reached, which ends
        // the stream.
        if (buffer == null || (buffer.length == 0)) {
            eos = true;
            return -1;
        }
        
        // Masking maps the signed byte to 0..255 so that -1 stays reserved for end of stream.
        return buffer[bufferPtr++] & 0xFF;
    }
    
    public int read(byte[] b) throws IOException {
        ensureOpen();
        if (eos) {
            return -1;
        }
        
        return read(b, 0, b.length);
    }

    public int read(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        if (eos) {
            return -1;
        }
        
        // Any negative operand sets the sign bit of the OR, so one test catches a negative offset
        // or length, an int overflow of off+len, and a range running past the end of b.
        if ((off | len | (off + len) | (b.length - (off + len))) < 0) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }
        
        // The whole request fits in the current chunk, so only bufferPtr moves and the source is
        // not called.
        if (available() >= len) {
            System.arraycopy(buffer, bufferPtr, b, off, len);
            bufferPtr += len;
            return len;
        }
        
        int bytesCopied = 0;
        
        
        // Drain the rest of the chunk; adding bufferPtr plus the drained count moves
        // lastSeekLocation to the chunk's end. For example, a 16384-byte chunk with bufferPtr
        // 16000 and len 1000 copies 384 bytes, moves the offset 16384 further on, and then asks
        // the source for the other 616.
        if (available() > 0 ) {
            System.arraycopy(buffer, bufferPtr, b, off, available());
            bytesCopied = available();
            lastSeekLocation += bufferPtr + bytesCopied;
            bufferPtr = 0;
            
            //Return the bytes copied.
            if (bytesCopied == len) {
                return bytesCopied; // End of read.
            }
        } else if (buffer != null) {
            lastSeekLocation += bufferPtr;
            bufferPtr = 0;
        }
        byte[] readBytes = null;
        try {
    		// The remainder is read straight from the source at the current offset, bypassing the
    		// chunk; at or past the total length eos is set and nothing is read.
    		if (lastSeekLocation < getSize()) {
    			readBytes = source.readBytes(lastSeekLocation, len - bytesCopied);
        	} else {
        		eos = true;
        	}
        } catch (CSException e) {
        	CSIOException ioEx = new CSIOException(e.getMessage());
        	ioEx.setRootCause(e);
        	throw ioEx;
        }

        if (readBytes != null && readBytes.length > 0) {
            System.arraycopy(readBytes, 0, b, off + bytesCopied, readBytes.length);
            bytesCopied += readBytes.length;
            lastSeekLocation += readBytes.length;
        } 

        // The chunk is dropped after any read that reaches this point, so the next single-byte
        // read starts a fresh fill at lastSeekLocation.
        bufferPtr = 0;
        buffer = null;
        readBytes = null;
        
        // Nothing copied from either the chunk or the source means the end was reached.
        if (bytesCopied <= 0) {
            eos = true;
            return -1;
        }

        return bytesCopied;
    }
    
    /**
     * Asks the source for the total length on each call, wrapping a CSException in a CSIOException
     * that keeps it as the root cause.
     */
    private long getSize() throws IOException {
    	try {
	        long size = source.getTotalBytes();
	        return size;
    	} catch (CSException e) {
    		CSIOException ioEx = new CSIOException(e.getMessage());
        	ioEx.setRootCause(e);
        	throw ioEx;
    	}
    }
    
    private void fill() throws IOException {
        if (eos) {
            return;
        }
       
        // Position already beyond the total length: swap in an empty chunk so read reports the
        // end.
        if ((lastSeekLocation + bufferPtr) > getSize()) {
            if (buffer.length > 0) {
                buffer = new byte[0];
                lastSeekLocation += bufferPtr;
                bufferPtr = 0;
            }
            return;
        } else if (buffer != null && bufferPtr == buffer.length && buffer.length < BUFFER_SIZE && (lastSeekLocation + bufferPtr) >= getSize()) {
            if (buffer.length > 0) {
                buffer = new byte[0];
                lastSeekLocation += bufferPtr;
                bufferPtr = 0;
                eos = true;
            }
            return;
        } else if (buffer == null || bufferPtr >= buffer.length) {
            try {
            	if (buffer != null) {
            		lastSeekLocation += buffer.length;
            	}
            	
            	buffer = null;
            	
            	if (lastSeekLocation < source.getTotalBytes()) {
		            buffer = source.readBytes(lastSeekLocation, BUFFER_SIZE);
		            bufferPtr = 0;
            	} else {
            		eos = true;
            		buffer = null;
            		
            		return;
            	}
            } catch (CSException e) {
            	CSIOException ioEx = new CSIOException(e.getMessage());
            	ioEx.setRootCause(e);
            	throw ioEx;
            }
        }
        
    }
    
    private void ensureOpen() throws IOException {
        if (source == null) throw new IOException("Stream is closed.");
    }

    /**
     * Stays inside the current chunk when the target lies before its end; otherwise drops the
     * chunk and moves lastSeekLocation, clamped to the total length. With a length of 100, a
     * 100-byte chunk and bufferPtr 90, skipping 20 finds 10 bytes left, sets the offset to 100 and
     * returns 10.
     */
    public long skip(long numBytes) throws IOException {
        long totalBytes = getSize();
        
        if (buffer != null && (bufferPtr + numBytes) < buffer.length) {
            bufferPtr += numBytes;
            return numBytes;
        } else {
            long max = totalBytes - (lastSeekLocation + bufferPtr);
            lastSeekLocation += bufferPtr;
            bufferPtr = 0;
            buffer = null;

            if (numBytes < max) {
                lastSeekLocation += numBytes;
                return numBytes;
            } else {
                lastSeekLocation = totalBytes;
                return max;
            }
        }
    }
    
    /**
     * Only the source is cleared; read methods call ensureOpen first and throw, while available
     * still reports any chunk still held.
     */
    public void close() throws IOException {
        source = null;
    }

    /**
     * Each call builds a new wrapper; its lock is the wrapper's own, so reads made directly on
     * this stream are not serialized with reads through the wrapper.
     */
    public CSInputStream getThreadSafeWrapper() throws IOException {
        return new CSInputStream.CSThreadSafeInputStream(this);
    }

    /**
     * Serializes reads on one wrapped stream; the wrapper's own source stays null, so calls that
     * are not overridden here, such as available, act on the wrapper itself and not on the
     * wrapped stream.
     */
    static class CSThreadSafeInputStream extends CSInputStream {
        /**
         * Stream every overridden call is passed to; set to null after close.
         */
        private CSInputStream in;

        CSThreadSafeInputStream(CSInputStream in) throws IOException {
            super();
            this.in = in;
        }

        public synchronized int read() throws IOException {
            return in.read();
        }

        public synchronized int read(byte[] b, int off, int len) throws IOException {
            return in.read(b, off, len);
        }

        public synchronized int read(byte[] b) throws IOException {
            return in.read(b);
        }

        public synchronized long skip(long numBytes) throws IOException {
            return in.skip(numBytes);
        }

        /**
         * Closes the wrapped stream at most once; later close calls on the wrapper do nothing.
         */
        public synchronized void close() throws IOException {
            if (in != null) {
                in.close();
                in = null;
            }
        }
    }


}
