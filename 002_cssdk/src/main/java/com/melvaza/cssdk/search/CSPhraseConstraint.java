package com.melvaza.cssdk.search;

/**
 * An <code>CSPhraseConstraint</code> instance constructs a full-text
 * constraint ordering the supplied search terms in a phrase.
 */
public class CSPhraseConstraint extends CSFullTextConstraint
{
	/**
	 * Constructor
	 * 
	 * @param phrase
	 *            the search terms must occur in the specified phrase
	 */
	public CSPhraseConstraint(String phrase)
	{
		// The whole phrase is sent as one term.
		constraint = "<fulltext-phrase>";
		constraint += "<term>" + CDATA_TOKEN_1 + phrase + CDATA_TOKEN_2 + "</term>";
		constraint += "</fulltext-phrase>";
	}

};
