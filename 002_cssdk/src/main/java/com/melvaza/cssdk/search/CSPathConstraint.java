package com.melvaza.cssdk.search;

/**
 * An <code>CSPathConstraint</code> instance describes a query constraint
 * that matches the area-relative path of a file.
 */
public class CSPathConstraint extends CSConstraint
{
	/**
	 * Outputs a query constraint in XML format that matches the area-relative
	 * path of a file.
	 *
	 * @param path
	 *            the area-relative path wildcard to match
	 */
	public CSPathConstraint(String path)
	{
		// A null path is written as the text "null" inside the CDATA section.
		constraint = 
			"<areaRelativePath>" + 
			"<wildcard>" + CDATA_TOKEN_1 + path + CDATA_TOKEN_2 + "</wildcard>" + "</areaRelativePath>";
	}

};
