package com.melvaza.cssdk.search;

/**
 * A <code>CSFieldConstraint</code> instance determines whether a value 
 * satisfies a comparison expression that utilizes its access method.
 */
public class CSFieldConstraint extends CSConstraint
{

	/**
	 * <code>Constructor</code>
	 * 
	 * @param name
	 *            the name of the attribute to be compared
	 * @param operator
	 *            the operator used to compare the resource about which the
	 *            query is being performed to the specified value
	 * @param value
	 *            the value to compare to the resource about which the query is
	 *            being performed
	 */
	public CSFieldConstraint(String name, CSOperator operator, Object value)
	{
		// if Date, convert to milliseconds since the epoch
		if (value instanceof java.util.Date)
		{
			// Dates are sent as epoch milliseconds, for example 1970-01-01T00:00:01Z becomes 1000.
			long time = ((java.util.Date) value).getTime();
			value = new Long(time);
		}
		else
		{
			if (value instanceof Integer)
			{
				//don't do anything fancy
			}
		}
		// Name and operator are inserted without escaping; a null value throws
		// NullPointerException from toString.
		constraint = 
			"<attributeComparison><name>" + name + "</name>"
				+ "<operator>" + operator.getOperator() + "</operator>"
				+ "<value>" + (CDATA_TOKEN_1 + value.toString() + CDATA_TOKEN_2) + "</value>"
				+ "</attributeComparison>";
	}

	/**
	 * <b>Advanced</b> form. Outputs a query constraint that determines
	 * whether the text value of the specified attribute will match a given
	 * full-text query.
	 *
	 * @param attributeName
	 *            the name of an attribute
	 * @param fullText
	 *            a query constraint for full-text search
	 */
	public CSFieldConstraint(String attributeName, CSFullTextConstraint fullText)
	{
		// The name is inserted as is; fullText must not be null.
		constraint = 
			"<fulltext-attribute>" + 
			"<name>" + attributeName + "</name>" + fullText.constraint + "</fulltext-attribute>";
	}

};
