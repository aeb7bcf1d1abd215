package com.melvaza.cssdk.search;

/**
 * A <code>CSOrConstraint</code> instance describes constraints that match
 * using a Boolean <i>or</i> operation.
 */
public class CSOrConstraint extends CSConstraint
{
	/**
	 * Outputs a query constraint in XML format that combines other query
	 * constraints with a Boolean <i>or</i> operation.
	 *
	 * @param constraintArray
	 *            the constraints to <i>or</i>
	 */
	public CSOrConstraint(CSConstraint[] constraintArray)
	{
		// A null or empty array leaves constraint null; child XML is joined in array order.
		if (constraintArray != null && constraintArray.length > 0)
		{
			constraint = "<or>";
			for (int i = 0; i < constraintArray.length; i++)
			{
				constraint += constraintArray[i].constraint;
			}
			constraint += "</or>";
		}
	}

};
