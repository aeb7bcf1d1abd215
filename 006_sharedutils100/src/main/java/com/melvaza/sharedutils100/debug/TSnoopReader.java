package com.melvaza.sharedutils100.debug;

import java.io.FilterReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;

/**
 * a Reader which echos all read characters to a Stream.
 */
public class TSnoopReader extends FilterReader {
	private PrintStream fOut;
	private StringBuffer fHistory;
	/**
	 * Holds the last 32 characters read, for inspection while debugging; fHistory itself keeps
	 * everything and grows without bound.
	 */
	private String fRecent32Chars;

	/**
	 * Constructor; echoes to System.err.
	 */
	public TSnoopReader(Reader r) {
		this(r, System.err);
	}

	/**
	 * Constructs a new TSnoopReader that will send the incoming data to the
	 * provided "out" stream.
	 */
	public TSnoopReader(Reader r, PrintStream out) {
		super(r);
		fOut = out;
		fHistory = new StringBuffer();
	}

	/**
	 * Overridden. dumps characters read to the output stream.
	 */
	public int read()
			throws IOException {
		int i = super.read();
		if (i < 0) {
			EOF();
		} else {
			fHistory.append((char)i);
			int hLen = fHistory.length();
			fRecent32Chars = fHistory.toString();
			// Keeps only the last 32 characters; with 40 read this is the substring from index 8.
			fRecent32Chars = fRecent32Chars.substring(hLen < 33 ? 0 : hLen - 32);
			if (fOut != null) {
				// Flushed per character so the echo appears as soon as the data is read.
				fOut.print((char)i);
				fOut.flush();
			}
		}
		return i;
	}

	/**
	 * Overridden. dumps characters read to the output stream.
	 */
	public int read(char cbuf[], int off, int len)
			throws IOException {
		// On end of stream bytesRead is -1, so the loop below runs no times and the history is
		// rebuilt unchanged.
		int bytesRead = super.read(cbuf, off, len);
		if (bytesRead < 0) {
			EOF();
		}
		for (int i = off; i < off + bytesRead; i++) {
			fHistory.append(cbuf[i]);
			if (fOut != null) {
				fOut.print(cbuf[i]);
				fOut.flush();
			}
		}
		int hLen = fHistory.length();
		fRecent32Chars = fHistory.toString();
		fRecent32Chars = fRecent32Chars.substring(hLen < 33 ? 0 : hLen - 32);
		return bytesRead;
	}

	/**
	 * Dumps an EOF to the output stream.
	 */
	private void EOF() {
		if (fOut != null) {
			fOut.println("[EOF]");
			fOut.flush();
		}
	}
}
