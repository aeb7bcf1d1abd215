package com.melvaza.cssdk.common.query;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Gives the attributes to order the query results by, in the order they are added.
 *
 * @see com.melvaza.cssdk.common.query.CSOrderAttribute
 */
public class CSOrderBy
{
	/**
	 * Constructor. CSOrderAttributes are optional.
	 * @param attrs CSOrderAttribute[]
	 */
	public CSOrderBy(CSOrderAttribute[] attrs)
	{
		// A null array gives an empty ordering, the form CSFileIteratorImpl sends.
		if (attrs != null)
		{
			for (int i = 0; i < attrs.length; i++)
			{
				// The field initializer runs before this body, so attrs is already a list here
				// even though it is declared below.
				this.attrs.add(attrs[i]);
			}
		}
	}

	/**
	 * The order attributes.
	 */
	protected ArrayList attrs = new ArrayList();

	/**
	 * Returns the ordering.
	 * @return String
	 */
	public String toString()
	{
		// Attributes are written in the order they were added; with none, this is an empty
		// ordering element that still parses.
		String ordering = "<ordering>\n";
		for (Iterator iter = attrs.iterator(); iter.hasNext();)
		{
			CSOrderAttribute attr = (CSOrderAttribute) iter.next();
			ordering += attr.toString();
		}
		ordering += "</ordering>\n";
		return ordering;
	}

	/**
	 * Adds an attribute; null is ignored.
	 * @param attr
	 */
	public void addAttribute(CSOrderAttribute attr)
	{
		if (attr != null)
		{
			attrs.add(attr);
		}
	}
}
