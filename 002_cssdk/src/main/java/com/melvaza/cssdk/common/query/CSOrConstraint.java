package com.melvaza.cssdk.common.query;

/**
 * This is the Or constraint.  Must receive at least one CSConstraint.
 *
 * @see com.melvaza.cssdk.common.query.CSConstraint
 */
public class CSOrConstraint extends CSConstraint
{
	/**
	 * Constructor
	 * @param constraints CSConstraint[]
	 */
	public CSOrConstraint(CSConstraint[] constraints)
	{
		// A null or empty array leaves constraint null, so toString returns an empty string and
		// the query gets no predicate.
		if (constraints != null && constraints.length > 0)
		{
			if (constraints.length == 1)
			{
				constraint = constraints[0].constraint;
			}
			else
			{
				// Two or more children are concatenated in array order inside one or element.
				constraint = "<or>\n";
				for (int i = 0; i < constraints.length; i++)
				{
					constraint += constraints[i].constraint;
				}
				constraint += "</or>\n";
			}
		}
	}
}
