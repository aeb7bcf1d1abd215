package com.melvaza.cssdk.search;

/**
 * A <code>CSScopedConstraint</code> instance describes a named-value field
 * <code>CSConstraint</code> scoped to a particular template type.
 * 
 * @see  CSSearchEngine#search
 * @see  CSSearchEngine#getIndexedTemplatingAttributes
 * @see  CSFieldConstraint
 * @see  CSIndexedTemplatingAttribute
 */
public class CSScopedConstraint extends CSConstraint
{

	/**
	 * <code>Constructor</code>
	 * 
	 * @param templateType
	 *            the template type to scope to
	 * @param fieldConstraint
	 *            the constraint to evaluate on fields
	 */
	public CSScopedConstraint(String templateType, CSFieldConstraint fieldConstraint)
	{
		// templateType is inserted without escaping; fieldConstraint must not be null.
		constraint = 
			"<templatingAttribute>" + 
			"<templateType>" + templateType + "</templateType>" + fieldConstraint.constraint + "</templatingAttribute>";
	}

};
