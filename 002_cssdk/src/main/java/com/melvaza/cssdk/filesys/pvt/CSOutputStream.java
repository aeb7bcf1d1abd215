/*
 * Collects written bytes in a 16384-byte buffer and passes them to a ByteSink together with the
 * file offset they start at, which filePtr tracks as the count of bytes the sink has accepted.
 * Small writes stay in the buffer; a write that would fill it sends buffered and new bytes
 * together in one sink call, and flush sends whatever is buffered. close performs a final flush
 * marked as closing and then clears the sink, after which every call throws.
 */
package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSIOException;

import java.io.IOException;
import java.io.OutputStream;

public class CSOutputStream extends OutputStream {
    /**
     * Receives numberOfBytes bytes from the start of bytesToWrite to store at offset; closing is
     * true only for the flush made by close.
     */
    static public interface ByteSink {
    	void writeBytes(byte[] bytesToWrite, long offset, int numberOfBytes, boolean closing) throws CSException;
    	
    }
    
    static private final int BUFFER_SIZE = 16384;
    private ByteSink sink;
    private long filePtr = 0L;
    private byte[] buffer = new byte[BUFFER_SIZE];
    private int bufferPtr = 0;


    private CSOutputStream() {
        // Do Nothing
    }

    public CSOutputStream(ByteSink byteSink) {
    	this.sink = byteSink;
    }
    
    /**
     * A full buffer is flushed before the byte is stored, so single-byte writes reach the sink in
     * 16384-byte chunks.
     */
    public void write(int b) throws IOException {
        ensureOpen();

        if (bufferPtr  >=  buffer.length) {
            flush();
        }

        buffer[bufferPtr++] = (byte) b;
    }
    
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        ensureOpen();

        if (b == null) {
            throw new NullPointerException();
        } else if ((off < 0) || (off > b.length) || (len < 0) ||
                   ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }
        
        int bytesWritten = 0;
        int bytesToWrite = 0;

        byte[] bufferToWrite;
        
        // Only a write strictly smaller than the free space is buffered. With bufferPtr 16000, a
        // 384-byte write exactly fills the free space, so it takes the else branch and all 16384
        // bytes go out at once.
        if (len < buffer.length - bufferPtr) {
        	bytesToWrite = Math.min(buffer.length - bufferPtr, len);
            System.arraycopy(b, off, buffer, bufferPtr, bytesToWrite);
            bytesWritten = bytesToWrite;
            bufferPtr += bytesToWrite;
           
            return;
        } else {

            // Buffered bytes and all of b go out in one array of any length, so a large write is
            // never split; if the sink throws, bufferPtr and filePtr stay unchanged and the
            // buffered bytes are kept.
            bufferToWrite = new byte[bufferPtr + len];
            System.arraycopy(buffer, 0, bufferToWrite, 0, bufferPtr);
            System.arraycopy(b, off, bufferToWrite, bufferPtr, len);
            try {
            	sink.writeBytes(bufferToWrite, filePtr, bufferToWrite.length, false);
            	
            } catch (CSException e) {
            	CSIOException ioEx = new CSIOException(e.getMessage());
            	ioEx.setRootCause(e);
            	throw ioEx;
            }
            
            bufferPtr = 0;
            filePtr += bufferToWrite.length;

            bufferToWrite = null;
        }
    }
    
    
    public void flush() throws IOException {
        flush(false);
    }
    
    /**
     * The sink is called even when nothing is buffered, so a flush always makes one sink call with
     * a count of zero or more; offsets advance only after the sink returns.
     */
    private void flush(boolean closing) throws IOException {
        this.ensureOpen();
       
        try {
	        sink.writeBytes(buffer, filePtr, bufferPtr, closing);
	        filePtr += bufferPtr;
	        bufferPtr =0;
       } catch (CSException e) {
    	   CSIOException ioEx = new CSIOException(e.getMessage());
    	   ioEx.setRootCause(e);
    	   throw ioEx;
       }
    }

    
    public OutputStream getThreadSafeWrapper() throws IOException {
        ensureOpen();

        return new CSOutputStream.CSThreadSafeOutputStream(this);
    }

    /**
     * Serializes writes, flushes and close on the wrapped stream under the wrapper's own lock; the
     * wrapper's inherited sink stays null.
     */
    static class CSThreadSafeOutputStream extends CSOutputStream {
        CSOutputStream out;

        CSThreadSafeOutputStream(CSOutputStream out) {
            super();
            this.out = out;
        }

        public synchronized void write(byte[] b) throws IOException {
            out.write(b);
        }

        public synchronized void write(byte[] b, int off, int len)
                throws IOException {
            out.write(b, off, len);
        }

        public synchronized void write(int b) throws IOException {
            out.write(b);
        }

        public synchronized void close() throws IOException {
            out.close();
            out = null;
        }

        public synchronized void flush() throws IOException {
            out.flush();
        }
    }
    
    /**
     * A second close throws from ensureOpen, since the sink is already null.
     */
    public void close() throws IOException {
        flush(true);
        this.sink = null;
    }
    
    private void ensureOpen() throws IOException {
        if (this.sink == null) throw new IOException("Stream is closed.");
    }
}
