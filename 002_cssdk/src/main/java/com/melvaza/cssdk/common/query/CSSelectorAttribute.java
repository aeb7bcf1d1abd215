package com.melvaza.cssdk.common.query;

/**
 * An attribute to be returned by a query selector.
 *
 * @see com.melvaza.cssdk.common.query.CSDataType
 * @see com.melvaza.cssdk.common.query.CSInfoType
 */
public class CSSelectorAttribute
{
	/**
	 * Constructor
	 * @param name String
	 * @param infoType CSInfoType
	 * @param dataType CSDataType
	 * @param maxSize int
	 */
	public CSSelectorAttribute(
		String name,
		CSInfoType infoType,
		CSDataType dataType,
		int maxSize)
	{
		attr =
			"<attribute>\n"
				+ "\t<name>"
				+ name
				+ "</name>\n";
		if (dataType != null)
		{
			attr += "\t<dataType>" + dataType.getDataType() + "</dataType>\n";
		}
		if (infoType != null)
		{
			attr += "\t<infoType>" + infoType.getInfoType() + "</infoType>\n";
		}
		// Zero or negative sizes leave out the maxSize element; for example 255 writes maxSize
		// 255.
		if (maxSize > 0)
		{
			Integer max = new Integer(maxSize);
			attr += "\t<maxSize>" + max.toString() + "</maxSize>\n";
		}
		attr += "</attribute>\n";
	}

	/**
	 * Returns the attribute.
	 * @return String
	 */
	public String toString()
	{
		return attr;
	}

	protected String attr = null;
}
