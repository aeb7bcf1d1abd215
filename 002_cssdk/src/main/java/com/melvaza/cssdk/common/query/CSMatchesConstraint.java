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
		// Name and regex are inserted without escaping, so markup characters in them change the
		// XML.
		constraint =
			"<matches>\n"
				+ "\t<name>"
				+ name
				+ "</name>\n"
				+ "\t<value>"
				+ regex
				+ "</value>\n";
		if (attrCase != null)
		{
			constraint += "\t<case>" + attrCase.getAttributeCase() + "</case>\n";
		}
		constraint += "</matches>\n";
	}
}
