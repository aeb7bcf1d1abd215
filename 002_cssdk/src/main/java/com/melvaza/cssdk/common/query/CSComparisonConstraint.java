package com.melvaza.cssdk.common.query;

import java.util.Locale;

/**
 * Compares the attribute to the given value using the given operator.
 *
 * The data type, information type, locale and case are optional and are only
 * written to the constraint when given.
 *
 * @see com.melvaza.cssdk.common.query.CSOperator
 * @see com.melvaza.cssdk.common.query.CSAttributeCase
 */
public class CSComparisonConstraint extends CSConstraint
{
	/**
	 * Constructor
	 * @param name
	 * @param infoType
	 * @param dataType
	 * @param locale
	 * @param attrCase
	 * @param operator
	 * @param value
	 */
	public CSComparisonConstraint(
		String name,
		CSInfoType infoType,
		CSDataType dataType,
		Locale locale,
		CSAttributeCase attrCase,
		CSOperator operator,
		String value)
	{
		// Name is inserted without escaping, and a null name gives the text "null".
		constraint =
				"<attributeComparison>\n"
					+ "\t<name>"
					+ name
					+ "</name>\n";
		// The optional elements always appear in the order dataType, infoType, locale, case,
		// whatever the parameter order.
		if (dataType != null)
		{
			constraint += "\t<dataType>" + dataType.getDataType() + "</dataType>\n";
		}
		if (infoType != null)
		{
			constraint += "\t<infoType>" + infoType.getInfoType() + "</infoType>\n";
		}
		if (locale != null)
		{
			constraint += "\t<locale>" + locale.toString() + "</locale>\n";
		}
		if (attrCase != null)
		{
			constraint += "\t<case>" + attrCase.getAttributeCase() + "</case>\n";
		}
		// The operator is required; a null operator throws NullPointerException.
		constraint +=
			"\t<operator>"
				+ operator.getOperator()
				+ "</operator>\n"
				+ "\t<value>"
				+ CDATA_TOKEN_1 + value + CDATA_TOKEN_2
				+ "</value>\n"
				+ "</attributeComparison>\n";
	}
}
