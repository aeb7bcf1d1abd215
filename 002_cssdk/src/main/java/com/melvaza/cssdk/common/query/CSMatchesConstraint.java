package com.melvaza.cssdk.common.query;

/**
 * Compare the given attribute against a regular expression.
 *
 * Examples:
 *      ^I.*     matches all that begin with I
 *      [XYZ]    matches all that begin with an X, Y or Z
 *      [0-9]    matches all that begin with a digit
 *
 * @see com.melvaza.cssdk.common.query.CSAttributeCase
 */
public class CSMatchesConstraint extends CSConstraint
{
	/**
	 * Constructor
	 * @param name String
	 * @param regex String
	 * @param attrCase CSAttributeCase
	 */
	public CSMatchesConstraint(
		String name,
		String regex,
		CSAttributeCase attrCase)
	{
		// Name is inserted without escaping; the regex is wrapped in CDATA so markup characters in
		// it keep the XML intact.
		constraint =
			"<matches>\n"
				+ "\t<name>"
				+ name
				+ "</name>\n"
				+ "\t<value>"
				+ CDATA_TOKEN_1 + regex + CDATA_TOKEN_2
				+ "</value>\n";
		if (attrCase != null)
		{
			constraint += "\t<case>" + attrCase.getAttributeCase() + "</case>\n";
		}
		constraint += "</matches>\n";
	}
}
