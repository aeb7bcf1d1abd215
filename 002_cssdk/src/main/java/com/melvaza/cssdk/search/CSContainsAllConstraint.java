package com.melvaza.cssdk.search;

/**
 * An <code>CSContainsAllConstraint</code> instance constructs a constraint
 * that behaves like a Boolean <i>and</i> of full-text terms.
 * 
 */
public class CSContainsAllConstraint extends CSFullTextConstraint
{
	/**
	 * Constructor
	 * 
	 * @param keywords
	 *            the words to be found
	 */
	public CSContainsAllConstraint(String[] keywords)
	{
		// A null or empty array leaves constraint null, and no terms are written.
		if (keywords != null && keywords.length > 0)
		{
			constraint = "<fulltext-all>";
			for (int i = 0; i < keywords.length; i++)
			{
				constraint += "<term>" + CDATA_TOKEN_1 + keywords[i] + CDATA_TOKEN_2 + "</term>";
			}
			constraint += "</fulltext-all>";
		}
	}

};
