package com.melvaza.cssdk.search;

/**
 * An <code>CSContainsAnyConstraint</code> instance constructs a constraint
 * that behaves like a Boolean <i>or</i> of full-text terms.
 * 
 */
public class CSContainsAnyConstraint extends CSFullTextConstraint
{
	/**
	 * Constructs a query constraint that behaves like a Boolean <i>or</i> of
	 * full-text terms.
	 *
	 * @param keywords
	 *            the search keywords
	 */
	public CSContainsAnyConstraint(String[] keywords)
	{
		// A null or empty array leaves constraint null; each keyword becomes its own CDATA term.
		if (keywords != null && keywords.length > 0)
		{
			constraint = "<fulltext-any>";
			for (int i = 0; i < keywords.length; i++)
			{
				constraint += "<term>" + CDATA_TOKEN_1 + keywords[i] + CDATA_TOKEN_2 + "</term>";
			}
			constraint += "</fulltext-any>";
		}
	}

};
