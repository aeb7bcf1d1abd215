package com.melvaza.sharedutils100.i18n;

import java.util.Hashtable;
import java.util.Locale;

/**
 * <code> SimpleCharsetNameMap </code> is a class which is designed to convert a
 * charset name from a specific library standard(eg: Java lib, IANA etc.) to
 * another specific library standard. The <code> SimpleCharsetNameMap </code>
 * can be only initialized by reading a resource bundle properties file which
 * contains the standard and case-insensitive name mapping between two specific
 * libraries. An example could be a Java name to IANA name mapping.
 * 
 * <p>
 * This class provides all necessary interface to get convertion done easily.
 * </p>
 * 
 * @invariant invariant: <br>
 *            (1) m_Hash will never be null. <br>
 * 
 * 
 * @notes <br>
 *        How to use it:<br>
 * 
 *        To initialize an instance of the class, a properties file name which
 *        has the mapping from one standard charset name to other needs to be
 *        provided when calling the <code>getInstance</code> functions, along
 *        with two boolean values which determin the direction of the mapping
 *        and whether to also map each value to itself. <br>
 * 
 *        =============== <br>
 * 
 *        = Format <br>
 *        ============== <br>
 *        = <standard_name_1>=<standard_name_2> <br>
 * 
 *        ... <br>
 * 
 *        All mapping information must be done by this format and each line can
 *        be separated by normal separator like a blank case etc.
 * 
 * 
 */
class SimpleCharsetNameMap {

	/**
	 * Keys are stored lower-cased in Locale.US; values keep the case written in the properties
	 * file.
	 */
	private Hashtable m_Hash = null;

	/**
	 * Constructor, which initializes this instance into a "one to one mapping
	 * pair".
	 * 
	 * 
	 * @param strPropertiesFile
	 *            File name of the properties file which contains the mapping.
	 * @param bLeftToRightMap
	 *            A boolean indicats which part is going to be used as the index
	 *            of the mapping. <br>
	 *            TRUE for left part as index and search for right part.
	 * 
	 *            FALSE for right part as index and search for left part.
	 *            <p>
	 *            For example, if the properties file is define as "left=right",
	 *            then <code> bLeftToRightMap = TRUE </code> means "input left part
	 *            string, returns the right part". <br>
	 *            While the <code> bLeftToRightMap = FALSE </code> means "input right
	 *            part string, returns the left part".
	 * 
	 * @param bMapToItself
	 *            A boolean indicats if this instance is required to map to its
	 *            own value. <br>
	 *            TRUE to also map each value to itself.
	 * 
	 *            FALSE to not do so.
	 *            <p>
	 *            For example, given the properties file contains the line
	 *            "standard_name_1=standard_name_2".<br>
	 *            <ul>
	 *            <li><code> bLeftToRightMap = TRUE </code>, then a request <br>
	 *            <code> convertCharsetName("standard_name_1") </code>, <br>
	 *            <p>
	 *            <li>Returns "standard_name_2".
	 * 
	 *            <li>If <code> bMapToItself = TRUE </code>, the following
	 *            request <br>
	 *            <code> convertCharsetName("standard_name_2") </code>,
	 *            <p>
	 *            <ul>
	 *            <li>Returns "standard_name_2" too. <br>
	 *            </ul>
	 * 
	 */
	private SimpleCharsetNameMap(String strPropertiesFile,
			boolean bLeftToRightMap,
			boolean bMapToItself) {
		m_Hash = new Hashtable();

		// A missing bundle throws MissingResourceException from getBundle, so construction fails
		// rather than leaving an empty map.
		java.util.ResourceBundle pBundle = java.util.ResourceBundle
				.getBundle(strPropertiesFile);

		java.util.Enumeration e = pBundle.getKeys();

		String strKey, strValue;

		while (e.hasMoreElements()) {
			if (bLeftToRightMap) {
				strKey = (String) e.nextElement();
				strValue = pBundle.getString(strKey);
			}

			else {
				// In reverse mode the file's left side becomes the value. If several left names
				// share one right name, the last key enumerated wins, and enumeration order is
				// unspecified.
				strValue = (String) e.nextElement();
				strKey = pBundle.getString(strValue);
			}

			// A duplicate lower-cased key overwrites the earlier entry, so "UTF8" and "utf8" in
			// the file collapse into one entry.
			m_Hash.put(strKey.toLowerCase(Locale.US), strValue);
			// The self-mapping is added only when no entry exists yet, so it never overrides a
			// real mapping for the same name. For example, with "latin1=ISO-8859-1", "iso-8859-1"
			// is stored mapping to "ISO-8859-1".
			if (bMapToItself
					&& ((String) m_Hash.get(strValue.toLowerCase(Locale.US))) == null) {
				m_Hash.put(strValue.toLowerCase(Locale.US), strValue);
			}
		}

	}

	/**
	 * Factory function which provides a instance of the class.
	 * 
	 * Factory function which initializes an instances with a strings file which
	 * has the mapping from one standard charset name to other and an indicator
	 * which indicats search direction.
	 * 
	 * 
	 * @param strPropertiesFile
	 *            File name of the properties file which contains the mapping.
	 * @param bLeftToRightMap
	 *            A boolean indicats which part is going to be used as the index
	 *            of the mapping. <br>
	 *            TRUE for left part as index and search for right part.
	 * 
	 *            FALSE for right part as index and search for left part.
	 *            <p>
	 *            For example, if the properties file is define as "left=right",
	 *            then <code> bLeftToRightMap = TRUE </code> means "input left part
	 *            string, returns the right part". <br>
	 *            While the <code> bLeftToRightMap = FALSE </code> means "input right
	 *            part string, returns the left part".
	 * 
	 * @param bMapToItself
	 *            A boolean indicats if this instance is required to map to its
	 *            own value. <br>
	 *            TRUE to also map each value to itself.
	 * 
	 *            FALSE to not do so.
	 *            <p>
	 *            For example, given the properties file contains the line
	 *            "standard_name_1=standard_name_2".<br>
	 *            <ul>
	 *            <li><code> bLeftToRightMap = TRUE </code>, then a request <br>
	 *            <code> convertCharsetName("standard_name_1") </code>, <br>
	 *            <p>
	 *            <li>Returns "standard_name_2".
	 * 
	 *            <li>If <code> bMapToItself = TRUE </code>, the following
	 *            request <br>
	 *            <code> convertCharsetName("standard_name_2") </code>,
	 *            <p>
	 *            <ul>
	 *            <li>Returns "standard_name_2" too. <br>
	 *            </ul>
	 */
	public static SimpleCharsetNameMap getInstance(String strPropertiesFile,
			boolean bLeftToRightMap,
			boolean bMapToItself) {
		// Each call builds a new map and rereads the bundle; nothing is cached at this level.
		SimpleCharsetNameMap instance = new SimpleCharsetNameMap(
				strPropertiesFile, bLeftToRightMap,
				bMapToItself);
		return instance;
	}

	/**
	 * Convert a string from specific library charset name form(specified by the
	 * properties file over instance initializing) to another specific library
	 * charset name form.
	 * 
	 * @param strCharsetName
	 *            Name string to be converted.
	 * @return Converted name string.
	 * @throws InvalidCharsetNameException
	 * 
	 * @preconditions precondition: <br>
	 *                (1) strCharsetName != null <br>
	 *                (2) instance has been initialized by a valid string file
	 *                containing the mapping information. <br>
	 */

	public String convertCharsetName(String strCharsetName)
			throws InvalidCharsetNameException {
		if (m_Hash != null) {
			// The lookup ignores case in Locale.US, so "LATIN1" and "latin1" match the same entry.
			// A null input throws NullPointerException here.
			String str = (String) m_Hash.get(strCharsetName
					.toLowerCase(Locale.US));

			// An entry whose value is empty, such as "foo=", counts as unmapped.
			if ((str == null) || (str.length() == 0))
			{
				throw new InvalidCharsetNameException();
			}
			return str;

		}
		throw new InvalidCharsetNameException();

	}

}
