package com.melvaza.cssdk.common.query;

/**
 * This is the And constraint.  Must receive at least one CSConstraint.
 *
 * @see com.melvaza.cssdk.common.query.CSConstraint
 */
public class CSAndConstraint extends CSConstraint
{
	/**
	 * Constructor
	 * @param constraints CSConstraint[]
	 */
	public CSAndConstraint(CSConstraint[] constraints)
	{
		// A null or empty array leaves constraint null, so toString returns an empty string and
		// the query gets no predicate.
		if (constraints != null && constraints.length > 0)
		{
			// A single child is passed through unwrapped, with no and element around it.
			if (constraints.length == 1)
			{
				// A single child is passed through unwrapped, with no and element around it.
				constraint = constraints[0].constraint;
			}
			else
			{
				// Two or more children are concatenated in array order inside one and element.
				constraint = "<and>\n";
				for (int i = 0; i < constraints.length; i++)
				{
					constraint += constraints[i].constraint;
				}
				constraint += "</and>\n";
			}
		}
	}
}
