package com.melvaza.cssdk.search;

/**
 * An <code>CSFullTextAccrueConstraint</code> instance constructs a constraint
 * with accrue semantics on full-text terms.
 */
public class CSFullTextAccrueConstraint extends CSFullTextConstraint
{
	/**
	 * <b>Advanced</b> form. Outputs a query constraint in XML format that
	 * combines the full-text terms according to the accrue method.
	 *
	 * @param terms
	 *            the full-text terms to accrue in the search
	 */
	public CSFullTextAccrueConstraint(String[] terms)
	{
		// A null or empty array leaves constraint null; terms keep their array order.
		if (terms != null && terms.length > 0)
		{
			constraint = "<fulltext-accrue>";
			for (int i = 0; i < terms.length; i++)
			{
				constraint += "<term>" + CDATA_TOKEN_1 + terms[i] + CDATA_TOKEN_2 + "</term>";
			}
			constraint += "</fulltext-accrue>";
		}
	}

};
