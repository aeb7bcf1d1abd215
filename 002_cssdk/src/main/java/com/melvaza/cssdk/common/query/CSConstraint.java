package com.melvaza.cssdk.common.query;

/**
 * Base class of the query constraints. Constraints can be combined with the
 * not, and and or constraints to build complex conditions.
 *
 * @see com.melvaza.cssdk.common.query.CSComparisonConstraint
 * @see com.melvaza.cssdk.common.query.CSMatchesConstraint
 * @see com.melvaza.cssdk.common.query.CSNotConstraint
 * @see com.melvaza.cssdk.common.query.CSOrConstraint
 * @see com.melvaza.cssdk.common.query.CSAndConstraint
 */
public abstract class CSConstraint
{
	/**
	 * Returns the constraint wrapped in a predicate, or an empty string if there is none.
	 * @return String
	 */
	public String toString()
	{
		// Null only when an and or or constraint was given no children.
		if (constraint != null)
		{
			return "<predicate>\n" + constraint + "</predicate>\n";
		}
		else
		{
			return "";
		}
	}

	/**
	 * Holds the inner XML without the predicate wrapper, so combining constraints can nest it.
	 */
	protected String constraint = null;
	protected static final String CDATA_TOKEN_1 = "<![CDATA[";
	protected static final String CDATA_TOKEN_2 = "]]>";
}
