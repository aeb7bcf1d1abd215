package com.melvaza.cssdk.search;

/**
 * An <code>CSNotConstraint</code> instance describes a Boolean <i>not</i>
 * operation on query constraints.
 */
public class CSNotConstraint extends CSConstraint
{
	/**
	 * Outputs a query constraint in XML format that is the opposite of the
	 * constraint passed in.
	 *
	 * @param constraint
	 *            the constraint from which to construct a <i>not</i>
	 *            constraint
	 */
	public CSNotConstraint(CSConstraint constraint)
	{
		// Throws NullPointerException if constraint is null; a constraint with null XML gives
		// "<not>null</not>".
		this.constraint = "<not>" + constraint.constraint + "</not>";
	}

};
