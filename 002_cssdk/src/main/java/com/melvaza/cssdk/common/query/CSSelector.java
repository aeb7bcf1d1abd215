package com.melvaza.cssdk.common.query;

import com.melvaza.cssdk.access.CSOperation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Gives the set of attributes to be returned by a query, including
 * permission attributes built from operations.
 *
 * @see com.melvaza.cssdk.common.query.CSSelectorAttribute
 */
public class CSSelector
{
	/**
	 * Constructor. CSSelectorAttributes are optional.
	 * @param attrs CSSelectorAttribute[]
	 */
	public CSSelector(CSSelectorAttribute[] attrs)
	{
		if (attrs != null)
		{
			for (int i = 0; i < attrs.length; i++)
			{
				this.attrs.add(attrs[i]);
			}
		}
	}

	/**
	 * The selected attributes.
	 */
	protected ArrayList attrs = new ArrayList();
	
	
	/**
	 * Returns the selector.
	 * @return String
	 */
	public String toString()
	{
		String selector = "";
		// attrs is never null, so an empty selector element is written even with no attributes.
		if (attrs != null)
		{
			selector = "<selector>\n";
			for (Iterator iter = attrs.iterator(); iter.hasNext();)
			{
				CSSelectorAttribute attr = (CSSelectorAttribute) iter.next();
				selector += attr.toString();
			}
			selector += "</selector>\n";
		}
		return selector;
	}

	/**
	 * Adds an attribute; null is ignored.
	 * @param attr
	 */
	public void addAttribute(CSSelectorAttribute attr)
	{
		if (attr != null)
		{
			attrs.add(attr);
		}
	}

	/**
	 * Adds the given attributes.
	 * @param attrs
	 */
	public void addAttributes(CSSelectorAttribute[] attrs)
	{
		// Unlike addAttribute, null entries in the array are added and fail in toString with
		// NullPointerException.
		if (attrs != null)
		{
			for (int i = 0; i < attrs.length; i++)
			{
				this.attrs.add(attrs[i]);
			}
		}
	}

	/**
	 * Adds a permission attribute named after the operation.
	 * @param op
	 */
	public void addPermissionAttribute(CSOperation op)
	{
		if (op != null)
		{
			String opName = null;
			// If getName throws, the name stays null and the attribute is still added with the
			// name "null".
			try
			{
				opName = op.getName();
			}
			catch (Exception e)
			{
			}
			// maxSize -1 leaves out the maxSize element.
			CSSelectorAttribute attr = new CSSelectorAttribute(opName, CSInfoType.PERMISSION, null, -1);
			attrs.add(attr);
		}
	}

	/**
	 * Adds a permission attribute for each operation.
	 * @param ops
	 */
	public void addPermissionAttributes(CSOperation[] ops)
	{
		if (ops != null)
		{
			for (int i = 0; i < ops.length; i++)
			{
				String opName = null;
				try
				{
					// A null entry in ops throws here, is caught, and still adds an attribute
					// named "null".
					opName = ops[i].getName();
				}
				catch (Exception e)
				{
				}
				CSSelectorAttribute attr = new CSSelectorAttribute(opName, CSInfoType.PERMISSION, null, -1);
				attrs.add(attr);
			}
		}
	}
}
