package com.melvaza.cssdk.search;

/**
 * An <code>CSStemmedConstraint</code> instance constructs a full-text
 * stemming query.
 */
public class CSStemmedConstraint extends CSFullTextConstraint
{
	/**
	 * Constructor
	 * 
	 * @param term
	 *            the stem whose forms should be found
	 */
	public CSStemmedConstraint(String term)
	{
		// Only a single term is stemmed.
		constraint = "<fulltext-stem>";
		constraint += "<term>" + CDATA_TOKEN_1 + term + CDATA_TOKEN_2 + "</term>";
		constraint += "</fulltext-stem>";
	}

};
