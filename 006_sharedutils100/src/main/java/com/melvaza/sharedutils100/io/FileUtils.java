package com.melvaza.sharedutils100.io;

import com.melvaza.sharedutils100.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A subclass of org.apache.commons.io.FileUtils with few additions
 * 
 */
public class FileUtils extends org.apache.commons.io.FileUtils {

	private static final Log LOGGER = LogFactory.getLog(FileUtils.class);
	
	public static final byte BYTE_CR = (byte)'\r';
	public static final byte BYTE_LF = (byte)'\n';
	/**
	 * A request is limited by the bytes actually read, and numBytes is clamped to the file size
	 * before this check. Asking for more than the threshold on a smaller file is therefore
	 * allowed.
	 */
	public static final int TAIL_BYTES_THRESHOLD = 1048576; // 1 MB
	public static final int TAIL_LINES_THRESHOLD = 5000;
	public static final int TAIL_LINES_BUFFER_SIZE = 65536; // 64 KB
	/**
	 * The loop throws once more than 17 chunks have been read, which allows up to 18 full chunks
	 * before the final partial one.
	 */
	public static final int TAIL_LINES_MAX_NUMBER_OF_CHUNKS = 17; // 17 chuncks of 64 KB is just over 1 MB which is close to max lengh of tailed lines of TAIL_BYTES_THRESHOLD
	
	private FileUtils() { }
	
	/**
	 * Reads numBytes from the end of a specified file 
	 * 
	 * @param  f the file
	 * @param  numBytes number of bytes to tail, should be non-negative and less than <code>TAIL_BYTES_THRESHOLD</code>
	 * 		   It it is larger than file size, the entire file is tailed
	 * @return tailed bytes
	 * @throws IOException if any error
	 */
	public static byte[] tailBytes(File f, long numBytes) throws IOException {
		
		if (numBytes < 0) {
			return new byte[0];
		}
		
		byte[] result = null;
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(f,"r");

			long fileSize = raf.length();
			
			// The clamp means a request of 500 bytes on a 200-byte file returns all 200 bytes.
			numBytes = numBytes > fileSize ? fileSize : numBytes;
			
			if (numBytes > TAIL_BYTES_THRESHOLD) {
				throw new TailExceededThresholdException("calling tailBytes with numBytes = " 
								+ numBytes	
								+ " which is larger than the threshold of " 
								+ TAIL_BYTES_THRESHOLD);
			}
			
			// For example, a 10,000-byte file with numBytes 100 is read from offset 9,900.
			long readPointer = fileSize - numBytes;
			
			raf.seek(readPointer);
			result = new byte[(int)numBytes];
			// A single read may return fewer bytes than the array holds; any remainder is left as
			// zero bytes.
			raf.read(result);
			
		} finally {
			closeQuietly(raf);
		}
		return result;
	}
	

	/**
	 * Reads numLines from the end of a specified file
	 * 
	 * @param  f the file
	 * @param  numLines number of lines to tail, should be non-negative and less than <code>TAIL_LINES_THRESHOLD</code>
	 * @return tailed lines as a <code>List</code> of <code>String</code>s 
	 * @throws IOException if any error
	 */
	public static List tailLines(File f, int numLines) throws IOException {
		
		if (numLines < 0) {
			return new LinkedList();
		} 
		
		if (numLines > TAIL_LINES_THRESHOLD) {
			throw new TailExceededThresholdException("calling tailLines with numLines = " 
					+ numLines	
					+ " which is larger than the threshold of " 
					+ TAIL_LINES_THRESHOLD);
		}

		RandomAccessFile raf = null;
		List result = new LinkedList();
		try {
			raf = new RandomAccessFile(f,"r");

			long fileSize = raf.length();
			
			long endIndex = fileSize;
			int numChunks = 0;
			
			// Chunks are read backwards from the end of the file. Only full 64 KB chunks run in
			// this loop, and the last partial chunk is handled below.
			while (result.size() < numLines && endIndex > TAIL_LINES_BUFFER_SIZE) {
				
				if (numChunks > TAIL_LINES_MAX_NUMBER_OF_CHUNKS) {
					throw new TailExceededThresholdException("Maximum number of bytes read is reached, but"  
							+ " number of lines to tail is not met."
							+ " tailLines method aborts to avoid excessive memory allocation.");
				}
				
				List lines = tailLinesToList(raf, endIndex);
				// A chunk boundary can split a line, so the last line of the earlier chunk is
				// joined onto the first line of the later one.
				joinConnectingLists(lines, result);
				
				endIndex -= TAIL_LINES_BUFFER_SIZE;
				numChunks++;
			}
			// This reads the leftover bytes between the start of the file and endIndex, which
			// number at most 64 KB.
			if (result.size() < numLines && endIndex > 0) {
				List lines = tailLinesToList(raf, endIndex);
				joinConnectingLists(lines, result);
			}
		
		} finally {
			closeQuietly(raf);
		}
		int resultSize = result.size();
		int fromIndex = resultSize - numLines;
		fromIndex = fromIndex < 0 ? 0 : fromIndex;
		// The result is a view of the LinkedList, not a copy. With 12 lines and numLines 5,
		// indexes 7 through 11 are returned.
		return result.subList(fromIndex, resultSize);
	}

	/**
	 * Reads lines from the specified <code>RandomAccessFile</code> and returns as a <code>List</code> of <code>String</code>s
	 * Reads the chunk of at most <code>TAIL_LINES_BUFFER_SIZE</code> bytes that ends at position <code>endIndex</code>
	 */
	private static List tailLinesToList(RandomAccessFile f, long endIndex) throws IOException{
		
		List result;
		long startIndex;
		int len;
		byte[] bytes;

		long fSize = f.length();
		
		if (endIndex < 0 || endIndex > fSize) {
			throw new IOException("endIndex " + endIndex + " is negative or larger than the file size " + fSize); 
		}
		
		if (endIndex < TAIL_LINES_BUFFER_SIZE) {
			startIndex = 0;
			len = (int)endIndex;
		} else {
			startIndex = endIndex - TAIL_LINES_BUFFER_SIZE;
			len = TAIL_LINES_BUFFER_SIZE;
		}
		
		bytes = new byte[len];
		f.seek(startIndex);
		f.read(bytes);
		result = StringUtils.bytesToLines(bytes);
		// A chunk ending in LF before end of file is given an empty trailing line. Joining then
		// attaches the next chunk's first line as a whole line instead of merging it into this
		// one.
		if ((endIndex < fSize) && (bytes[len-1] == BYTE_LF)) {
			result.add("");
		}
		return result;		
	}
	
	
	/**
	 * Joins two connecting lists
	 * Joins last line of list1 with first line of list2, then puts the remaining lines of list1 in front of list2
	 */
	private static void joinConnectingLists(List list1, List list2) {
		
		if (list2.size() > 0) {
			int size1 = list1.size();
			// This assumes list1 is non-empty; an empty list1 would make get(-1) throw.
			String joinedLine = (String)list1.get(size1 - 1) + (String)list2.get(0);
			list2.set(0, joinedLine);
			list1.remove(size1 - 1);	
		}
		list2.addAll(0, list1);
	}
	
	/**
	 * Closes a <code>RandomAccessFile</code>, ignoring null and close errors
	 * 
	 * @param  f the <code>RandomAccessFile</code> to close
	 */
	public static void closeQuietly(RandomAccessFile f) {
		if (f != null) {
			try {
				f.close();
			} catch (IOException ex) {

				// A failure to close is only logged at debug level and is never rethrown.
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(ex);
				}
				
			}
		}
		
	}
}
