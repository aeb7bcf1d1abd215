package com.melvaza.cssdk.common.query;

/**
 * This is the data type that an attribute is stored as.
 *
 * @see com.melvaza.cssdk.common.query.CSComparisonConstraint
 * @see com.melvaza.cssdk.common.query.CSOrderAttribute
 * @see com.melvaza.cssdk.common.query.CSSelectorAttribute
 */
public class CSDataType
{
	/**
	 * Constructor
	 * @param dataType String
	 */
	private CSDataType(String dataType)
	{
		// Only the three static instances exist, since the constructor is private.
		this.dataType = dataType;
	}

	/**
	 * Returns the data type.
	 * @return String
	 */
	protected String getDataType()
	{
		return dataType;
	}

	/**
	 * INTEGER indicates that the attribute is of type integer.
	 */
	public static CSDataType INTEGER = new CSDataType("integer");
	/**
	 * STRING indicates that the attribute is of type string.
	 */
	public static CSDataType STRING = new CSDataType("string");
	/**
	 * DATE indicates that the attribute is of type date.
	 */
	public static CSDataType DATE = new CSDataType("date");

	/**
	 * The string written into the dataType element, for example "date" for DATE.
	 */
	private String dataType;
}
