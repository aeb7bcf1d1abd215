package com.melvaza.cssdk.common.query;

/**
 * A query built from an optional selector, constraint and order-by clause.
 *
 * @see com.melvaza.cssdk.common.query.CSConstraint
 * @see com.melvaza.cssdk.common.query.CSOrderBy
 * @see com.melvaza.cssdk.common.query.CSSelector
 */
public class CSQuery
{
	/**
	 * Constructor
	 * @param selector CSSelector
	 * @param constraint CSConstraint
	 * @param orderBy CSOrderBy
	 */
	public CSQuery(
		CSSelector selector,
		CSConstraint constraint,
		CSOrderBy orderBy)
	{
		// Sections always appear in the order selector, constraint, orderBy; null arguments are
		// left out.
		query = "<query>\n";

		// selector
		if (selector != null)
		{
			query += selector.toString();
		}

		// constraint
		if (constraint != null)
		{
			// An and or or constraint with no children adds nothing here.
			query += constraint.toString();
		}

		// order by
		if (orderBy != null)
		{
			query += orderBy.toString();
		}
		query += "</query>\n";
	}

	/**
	 * Returns the query.
	 * @return String
	 */
	public String toString()
	{
		return query;
	}

	protected String query = null;
}
