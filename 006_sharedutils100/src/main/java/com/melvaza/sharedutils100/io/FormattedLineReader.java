package com.melvaza.sharedutils100.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>FormattedLineReader is subclassed from  BufferedReader. It adds the ability
 * to read from inputstream with line considered. </p>
 * <p>It uses regular expression to extract strings from a formated line. The caller provides the pattern of the line. The method <code>readFormattedLine</code> returns the matched strings in an string array. If no string is to be matched, it returns the whole line in first element of the array.</p>
 * <p>It throws FormatNotMatchException if there is a mismatch. Also, if there is no match, use method <code>readNextFormattedLine</code> to continute the reading for next matched line.</p>
 *
 */


public class FormattedLineReader extends BufferedReader
{

	/**
	 * The regular expression string
	 */
	protected String regex;

	/**
	 * The pattern for line
	 */
	protected Pattern linePattern;

	/**
	 * The pattern matcher
	 */
	protected Matcher   matcher;

	/**
	 * the string matching the pattern
	 */
	protected String line;

	/**
	 * @param reader the inputstream
	 * @param regex the regular expression to define the pattern
	 */
	public FormattedLineReader(Reader reader, String regex)
	{
		super(reader);
		this.regex = regex;
			// The pattern is compiled once, so an invalid regex throws PatternSyntaxException here
			// in the constructor.
			linePattern = Pattern.compile(regex);
	}

	/**
	 * Read a line and match with regular expression. If there is a match, return a string array with matched objects. If no group is defined, return line itself. If doesn't match, throw FormatNotMatchException with line and pattern.
	 * @return String array of matched strings
	 * @throws FormatNotMatchException if there is no match
	 */
	public String[] readFormattedLine() throws FormatNotMatchException, IOException
	{
		// Null at end of stream is returned as is, not as an exception.
		line = readLine();
		if (line == null)
			return null;

			matcher = linePattern.matcher(line);
			// matches() requires the whole line to match, not just part of it.
			if (matcher.matches())
			  return extractStrings();
			else
			  throw new FormatNotMatchException("line \"" + line + "\" does not match pattern \"" + regex + "\"");

	}
	/**
	 * Continute to read to find next matching line. It works same as <code> readFormattedLine</code> once there is a match.
	 * @return String array of matched strings or null if there is no match at all.
	 */
	public String[] readNextFormattedLine() throws IOException
	{
		// Non-matching lines are skipped silently; the field line keeps the last line read.
		while ((line = readLine()) != null) {
			matcher = linePattern.matcher(line);
			if (matcher.matches())
				return extractStrings();
		}
		return null;
	}

	protected String[] extractStrings()
	{
		// The array is sized by the groups in the pattern. Optional groups that did not take part
		// in the match come back as null elements.
		int size = matcher.groupCount();
		if (size <= 0) {
			// With no groups, the whole line is the only element.
			return new String[]{line};

		}
		String[] strings = new String[size];
		for( int i = 0; i < size; i ++) {
			strings[i] = matcher.group(i + 1);
		}
		return strings;
	}


}
