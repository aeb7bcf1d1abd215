package com.melvaza.cssdk.search;

/**
 * An <code>CSSentenceConstraint</code> instance constructs a full-text
 * constraint matching the supplied search terms occurring in the same
 * sentence.
 */
public class CSSentenceConstraint extends CSFullTextConstraint
{
	/**
	 * Constructor
	 * 
	 * @param terms
	 *            the search terms must occur in the same sentence
	 */
	public CSSentenceConstraint(String[] terms)
	{
		// A null or empty array leaves constraint null.
		if (terms != null && terms.length > 0)
		{
			constraint = "<fulltext-sentence>";
			for (int i = 0; i < terms.length; i++)
			{
				constraint += "<term>" + CDATA_TOKEN_1 + terms[i] + CDATA_TOKEN_2 + "</term>";
			}
			constraint += "</fulltext-sentence>";
		}
	}

};
