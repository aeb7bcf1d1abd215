package com.melvaza.cssdk.search;

import java.util.Locale;

/**
 * A <code>CSConstraint</code> instance describes query constraints. <br>
 * <br>
 * <code>CSConstraint</code>s are used in full-text searches and 
 * <code>CSSearchEngine</code>s.
 */
public abstract class CSConstraint
{

	/**
	 * Outputs a query constraint in XML format.
	 */
	public String toString()
	{
		String queryString = null;
		// Returns null, not an empty predicate, when no constraint XML was built.
		if (constraint != null)
		{
			// Only the outermost constraint's locale and case setting are written; those set on
			// nested constraints are ignored. The element appears only when case sensitivity is
			// true.
			queryString = "<predicate xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"TeamSiteSearch.xsd\">"
					+ ((locale == null) ? "" : "<queryLocale>" + locale.toString() + "</queryLocale>")
					+ (caseSensitive ? "<caseSensitive>" + caseSensitive + "</caseSensitive>" : "")
					+ constraint
					+ "</predicate>";
		}
		return queryString;
	}

	/**
	 * Returns the locale that the query should use as the default when
	 * performing full-text searches using other constraints.
	 * 
	 * @return the query locale
	 */
	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * Sets the locale that the query should use as the default when
	 * performing full-text searches using other constraints.
	 * 
	 * @param queryLocale
	 *            the query locale
	 * @see  Locale
	 */
	public void setLocale(Locale queryLocale)
	{
		locale = queryLocale;
	}

	/**
	 * Determines if the query should perform case-sensitive full-text
	 * searches using other query constraints.
	 * 
	 * @return <code>true</code> if the query should perform case-sensitive
	 * full-text searches; otherwise, <code>false</code>.
	 */
	public boolean isCaseSensitive()
	{
		return caseSensitive;
	}

	/**
	 * Sets the query to perform case-sensitive full-text searches using other
	 * query constraints.
	 * 
	 * @param setCaseSensitive
	 *            <code>true</code> for case-sensitive searches; 
	 *            <code>false</code> for case-insensitive searches.
	 */
	public void setCaseSensitive(boolean setCaseSensitive)
	{
		caseSensitive = setCaseSensitive;
	}

	/**
	 * The XML for the query constraint.
	 */
	protected String constraint = null;

	/**
	 * The query locale...used by default when querying multi-locale segment.
	 */
	protected Locale locale = null;

	/**
	 * Indicates whether the query is case-sensitive or not.
	 */
	protected boolean caseSensitive = false;

	/**
	 * Constants
	 */
	protected static final String CDATA_TOKEN_1 = "<![CDATA[";
	/**
	 * Values are wrapped in CDATA so markup in them is not parsed; a value that itself holds "]]>"
	 * would end the section early.
	 */
	protected static final String CDATA_TOKEN_2 = "]]>";
}
