package com.melvaza.cssdk.search;

/**
 * An <code>CSFileTypeConstraint</code> instance describes a query constraint
 * that matches the extension (the portion of the file name after the last
 * ".") of a file.
 */
public class CSFileTypeConstraint extends CSConstraint
{

	/**
	 * Outputs a query constraint in XML format that specifies the file name
	 * ending to restrict the search results to.
	 *
	 * @param extensions
	 *            the file name endings
	 */
	public CSFileTypeConstraint(String[] extensions)
	{
		// Extensions are inserted without CDATA, so they must not contain markup characters.
		if (extensions != null && extensions.length > 0)
		{
			constraint = "<scope-fileExt>";
			for (int i = 0; i < extensions.length; i++)
			{
				constraint += "<extension>" + extensions[i] + "</extension>";
			}
			constraint += "</scope-fileExt>";
		}
	}

};
