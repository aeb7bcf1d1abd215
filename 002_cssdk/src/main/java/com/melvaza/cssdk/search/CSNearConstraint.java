package com.melvaza.cssdk.search;

/**
 * An <code>CSNearConstraint</code> instance constructs a full-text proximity
 * query constraint.
 */
public class CSNearConstraint extends CSFullTextConstraint
{
	/**
	 * Constructor
	 * 
	 * @param ordered
	 *            the search terms must occur in the specified order
	 * @param distance
	 *            the maximum distance in terms between the words to find within
	 *            the document
	 * @param terms
	 *            the words to find within the document proximity
	 */
	public CSNearConstraint(boolean ordered, int distance, String[] terms)
	{
		// Empty terms leave constraint null even though ordered and distance were given.
		if (terms != null && terms.length > 0)
		{
			constraint = "<fulltext-near>";
			constraint += "<ordered>" + ordered + "</ordered>";
			constraint += "<proximity>" + distance + "</proximity>";
			for (int i = 0; i < terms.length; i++)
			{
				constraint += "<term>" + CDATA_TOKEN_1 + terms[i] + CDATA_TOKEN_2 + "</term>";
			}
			constraint += "</fulltext-near>";
		}
	}

};
