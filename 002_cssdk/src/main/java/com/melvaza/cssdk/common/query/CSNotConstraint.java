package com.melvaza.cssdk.common.query;

/**
 * This is a not constraint.  Must receive exactly one CSConstraint.
 *
 * @see com.melvaza.cssdk.common.query.CSConstraint
 */
public class CSNotConstraint extends CSConstraint
{
	/**
	 * Constructor
	 * @param constraint CSConstraint
	 */
	public CSNotConstraint(CSConstraint constraint)
	{
		// A null argument throws NullPointerException, and a child whose constraint is null gives
		// the text "null" inside the not element.
		this.constraint = "<not>\n" + constraint.constraint + "</not>\n";
	}
}
