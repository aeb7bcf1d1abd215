package com.melvaza.cssdk.search;

/**
 * An <code>CSWildCardConstraint</code> instance constructs a full-text
 * wildcard query.
 */
public class CSWildCardConstraint extends CSFullTextConstraint
{
	/**
	 * Constructor
	 * 
	 * @param term
	 *            the wildcard term to find
	 */
	public CSWildCardConstraint(String term)
	{
		// The term is sent unchanged inside CDATA.
		constraint = "<fulltext-wildcard>";
		constraint += "<term>" + CDATA_TOKEN_1 + term + CDATA_TOKEN_2 + "</term>";
		constraint += "</fulltext-wildcard>";
	}

};
