package com.melvaza.cssdk.common.query;

/**
 * This is used if the attribute is a String type to indicate how that string should be compared against the value.
 *
 * @see com.melvaza.cssdk.common.query.CSComparisonConstraint
 * @see com.melvaza.cssdk.common.query.CSMatchesConstraint
 * @see com.melvaza.cssdk.common.query.CSOrderAttribute
 */
public class CSAttributeCase
{
	/**
	 * Constructor
	 * @param attrCase String
	 */
	private CSAttributeCase(String attrCase)
	{
		// Only the three static instances exist, since the constructor is private.
		this.attrCase = attrCase;
	}

	/**
	 * Returns the attribute case.
	 * @return String
	 */
	protected String getAttributeCase()
	{
		return attrCase;
	}

	/**
	 * DEFAULT indicates that the attribute is to be matched as is.
	 */
	public static CSAttributeCase DEFAULT = new CSAttributeCase("default");
	/**
	 * SENSITIVE indicates that the attribute is to be matched as case-sensitive.
	 */
	public static CSAttributeCase SENSITIVE = new CSAttributeCase("sensitive");
	/**
	 * INSENSITIVE indicates that the attribute is to be matched as case-insensitive.
	 */
	public static CSAttributeCase INSENSITIVE = new CSAttributeCase("insensitive");

	/**
	 * The string written into the case element, for example "insensitive" for INSENSITIVE.
	 */
	private String attrCase;
}
