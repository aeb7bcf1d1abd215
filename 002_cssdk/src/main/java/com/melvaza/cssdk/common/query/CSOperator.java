package com.melvaza.cssdk.common.query;

/**
 * Comparison operator. This is used to compare one value against another.
 *
 * @see com.melvaza.cssdk.common.query.CSComparisonConstraint
 */
public class CSOperator
{
	/**
	 * Constructor
	 * @param operator String
	 */
	private CSOperator(String operator)
	{
		// Only the six static instances exist, since the constructor is private.
		this.operator = operator;
	}

	/**
	 * Returns the operator type.
	 * @return String
	 */
	protected String getOperator()
	{
		return operator;
	}

	/**
	 * EQUALS indicates that an attribute is considered valid if both the constraint attribute
	 * and the candidate attribute are equal.
	 */
	public static CSOperator EQUALS = new CSOperator("EQ");
	/**
	 * GREATER_THAN_OR_EQUAL indicates that an attribute is considered valid if the constraint attribute
	 * is greater than or equal to the candidate attribute.
	 */
	public static CSOperator GREATER_THAN_OR_EQUAL = new CSOperator("GE");
	/**
	 * LESS_THAN_OR_EQUAL indicates that an attribute is considered valid if the constraint attribute
	 * is less than or equal to the candidate attribute.
	 */
	public static CSOperator LESS_THAN_OR_EQUAL = new CSOperator("LE");
	/**
	 * GREATER_THAN indicates that an attribute is considered valid if the constraint attribute
	 * is greater than the candidate attribute.
	 */
	public static CSOperator GREATER_THAN = new CSOperator("GT");
	/**
	 * LESS_THAN indicates that an attribute is considered valid if the constraint attribute
	 * is less than the candidate attribute.
	 */
	public static CSOperator LESS_THAN = new CSOperator("LT");
	/**
	 * NOT_EQUALS indicates that an attribute is considered valid if both the constraint attribute
	 * and the candidate attribute are NOT equal.
	 */
	public static CSOperator NOT_EQUALS = new CSOperator("NEQ");

	/**
	 * The short code written into the operator element, for example "GE" for
	 * GREATER_THAN_OR_EQUAL.
	 */
	private String operator;
}
