package com.melvaza.cssdk.common.query;

import java.util.Locale;

/**
 * An attribute to order the query results by, ascending or descending.
 *
 * The data type, information type, locale and case are optional and are only
 * written to the attribute when given.
 *
 * @see com.melvaza.cssdk.common.query.CSAttributeCase
 * @see com.melvaza.cssdk.common.query.CSDataType
 * @see com.melvaza.cssdk.common.query.CSInfoType
 */
public class CSOrderAttribute
{
	/**
	 * Constructor
	 * @param name String
	 * @param infoType CSInfoType
	 * @param dataType CSDataType
	 * @param locale Locale
	 * @param attrCase CSAttributeCase
	 * @param ascending boolean
	 */
	public CSOrderAttribute(
		String name,
		CSInfoType infoType,
		CSDataType dataType,
		Locale locale,
		CSAttributeCase attrCase,
		boolean ascending)
	{
		// The name is inserted without escaping, and a null name gives the text "null".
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
		if (locale != null)
		{
			attr += "\t<locale>" + locale.toString() + "</locale>\n";
		}
		if (attrCase != null)
		{
			attr += "\t<case>" + attrCase.getAttributeCase() + "</case>\n";
		}
		// For example, false gives a sort element of "descending".
		String sort = (ascending ? "ascending" : "descending");
		attr += "\t<sort>" + sort + "</sort>\n" + "</attribute>\n";
	}

	/**
	 * Returns the order attribute.
	 * @return String
	 */
	public String toString()
	{
		return attr;
	}

	protected String attr = null;
}
