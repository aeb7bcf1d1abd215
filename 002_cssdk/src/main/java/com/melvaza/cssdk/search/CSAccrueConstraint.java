package com.melvaza.cssdk.search;

/**
 * An <code>CSAccrueConstraint</code> instance describes query constraints
 * that match according to the accrue method.
 */
public class CSAccrueConstraint extends CSConstraint
{

	/**
	 * Outputs a query constraint in XML format that is combined according to
	 * the accrue method.
	 *
	 * @param constraintArray
	 *            the constraints used to make this constraint
	 */
	public CSAccrueConstraint(CSConstraint[] constraintArray)
	{
		// A null or empty array leaves constraint null, so toString on this object returns null.
		if (constraintArray != null && constraintArray.length > 0)
		{
			constraint = "<accrue>";
			for (int i = 0; i < constraintArray.length; i++)
			{
				constraint += constraintArray[i].constraint;
			}
			constraint += "</accrue>";
		}
	}

};
