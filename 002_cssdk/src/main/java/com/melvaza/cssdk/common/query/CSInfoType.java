package com.melvaza.cssdk.common.query;

/**
 * This is the information category in which the attribute resides.
 *
 * @see com.melvaza.cssdk.common.query.CSComparisonConstraint
 * @see com.melvaza.cssdk.common.query.CSOrderAttribute
 * @see com.melvaza.cssdk.common.query.CSSelectorAttribute
 */
public class CSInfoType
{
	/**
	 * Constructor
	 * @param infoType String
	 */
	private CSInfoType(String infoType)
	{
		// Only the three static instances exist, since the constructor is private.
		this.infoType = infoType;
	}

	/**
	 * Returns the information type.
	 * @return String
	 */
	protected String getInfoType()
	{
		return infoType;
	}

	/**
	 * STANDARD indicates that the attribute is in the standard information category.
	 */
	public static CSInfoType STANDARD = new CSInfoType("standard");
	/**
	 * EXTENDED indicates that the attribute is in the extended information category.
	 */
	public static CSInfoType EXTENDED = new CSInfoType("extended");
	/**
	 * PERMISSION indicates that the attribute is in the permission information category.
	 */
	public static CSInfoType PERMISSION = new CSInfoType("permission");

	/**
	 * The string written into the infoType element; CSSelector uses PERMISSION for attributes
	 * built from operations.
	 */
	private String infoType;
}
