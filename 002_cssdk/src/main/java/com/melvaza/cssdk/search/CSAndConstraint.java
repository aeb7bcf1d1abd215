package com.melvaza.cssdk.search;

/**
 * An <code>CSAndConstraint</code> instance describes a Boolean <i>and</i>
 * operation on query constraints.
 */
public class CSAndConstraint extends CSConstraint
{
	/**
	 * Outputs a query constraint in XML format that combines other query
	 * constraints with a Boolean <i>and</i> operation.
	 *
	 * @param constraintArray
	 *            the constraints to <i>and</i>
	 */
	public CSAndConstraint(CSConstraint[] constraintArray)
	{
		// A null or empty array leaves constraint null, and an outer constraint would concatenate
		// the text "null".
		if (constraintArray != null && constraintArray.length > 0)
		{
			constraint = "<and>";
			for (int i = 0; i < constraintArray.length; i++)
			{
				constraint += constraintArray[i].constraint;
			}
			constraint += "</and>";
		}
	}

};
