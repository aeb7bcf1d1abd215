package com.melvaza.sharedutils100.io;

import java.io.Reader;

/**
 * IwAccessLogReader improves FormattedLineReader by providing a regular expression of Connect Access Log format.
 * The default pattern is shown below
 * <br>
 * ^(\S+) \W* \W* \[([^\]]+)\] \"(\S+)\s+([^?\s]+)(\?\S+)?(?:\s+(\S+))?\" (\d+) ([\d-]+) (\d+) (\S+)$
 *<br>
 */

public class IwAccessLogReader extends FormattedLineReader {
    /**
     * Ten capturing groups, in order: host, timestamp, method, base URL, query string including
     * "?", protocol, status, a size that may be "-", a number, and user. The query and protocol
     * groups may be null.
     */
    public static final String LINE_REGEX = "^(\\S+) \\W* \\W* \\[([^\\]]+)\\] \\\"(\\S+)\\s+([^?\\s]+)(\\?\\S+)?(?:\\s+(\\S+))?\\\" (\\d+) ([\\d-]+) (\\d+) (\\S+)$";

    public IwAccessLogReader(Reader reader)
    {
        super (reader, LINE_REGEX);
    }

	public IwAccessLogReader(
		Reader reader, 	
		String clientHostPattern,
		String methodPattern,
		String baseUrlPattern,
		String queryStringPattern,
		String protocolPattern,
		String responseCodePattern,
		String userPattern) {
		
		// The caller's patterns are wrapped in capturing groups here. If they add capturing groups
		// of their own, the group numbering after them shifts.
		super (reader, "^(" + clientHostPattern + ") \\W* \\W* \\["
		+ "([^\\]]+)\\] \\\"(" 
		+ methodPattern + ")\\s+("
		+ baseUrlPattern + ")" //no parentheses needed
		+ "(" + queryStringPattern + ")?" //parentheses inserted manually
		+ "(?:\\s+(" + protocolPattern + "))?" //no parentheses needed
		+ "\\\" (" 
		+ responseCodePattern + ") ([\\d-]+) (" //no parentheses needed
		+ "\\d+)" //parentheses inserted manually
		+ " ("
		+ userPattern + ")$"); //no parentheses needed
		
	}
}
