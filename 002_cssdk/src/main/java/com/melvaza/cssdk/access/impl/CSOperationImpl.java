/*
 * Represents one operation by its name plus CSOperationData that is loaded lazily. A name-built
 * instance calls context.access.getOperationData on the first getter that needs details and caches
 * the result, while getName never triggers a fetch. getCategory wraps the category name in a
 * name-only CSOperationCategoryImpl, so the category's data is fetched separately when first used.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSOperationCategory;
import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.impl.RuntimeContext;

public class CSOperationImpl implements CSOperation
{	
	protected RuntimeContext context;
	private CSOperationData data;
	private String name;

    /**
     * data must be non-null here because its name is read at once.
     */
    public CSOperationImpl(RuntimeContext context, CSOperationData data)
	{
		this.context = context;
		this.data = data;
		this.name = data.getName();
	}

	public CSOperationImpl(RuntimeContext context, String name)
	{
		this.context = context;
		this.name = name;
	}

	public String getName()
	{
        return name;
	}

	public String getDisplayName() throws CSException
	{
        if (data == null) data = context.access.getOperationData(context.csContext, name);
        return data.getDisplayName();
	}

	public String getDescription() throws CSException
	{
        if (data == null) data = context.access.getOperationData(context.csContext, name);
        return data.getDescription();
	}

	public CSOperationCategory getCategory() throws CSException
	{
        if (data == null) data = context.access.getOperationData(context.csContext, name);
        return new CSOperationCategoryImpl(context, data.getCategory());
	}
	
	public int getTypesMask() throws CSException
	{
		 if (data == null) data = context.access.getOperationData(context.csContext, name);
		 return data.getTypesMask();
	}

	public String[] getRequiredChecks() throws CSException
	{
        if (data == null) data = context.access.getOperationData(context.csContext, name);
        return data.getRequiredChecks();
	}

	public String[] getRoleBasedChecks() throws CSException
	{
        if (data == null) data = context.access.getOperationData(context.csContext, name);
        return data.getRoleBasedChecks();
	}
	
    public int getKind() throws CSException
    {
        if (data == null) data = context.access.getOperationData(context.csContext, name);
        return data.getKind();
    }

    /**
     * Returns whatever is cached, which for a name-built instance stays null until some getter has
     * fetched the data.
     */
    public CSOperationData getData()
	{
		return data;
	}

	/*
	 * Returns the content of the object formatted for debug purposes.
	 */
	public String toString()
	{
		// Returns null when the operation cannot be found, caught ahead of the general handler,
		// and an error string for any other failure. The category line causes a separate fetch for
		// the category.
		try
		{
			StringBuffer buff = new StringBuffer();
			buff.append("\n---\n");
			buff.append(this.getClass().getName());
			buff.append("{\n");
            buff.append("Name="+getName()+"\n");
            buff.append("DisplayName="+getDisplayName()+"\n");
            buff.append("Description="+getDescription()+"\n");
            buff.append("Category="+getCategory().getName()+"\n");
            buff.append("Types="+getTypesMask()+"\n");
            buff.append("OperationKind="+getKind()+"\n");
			buff.append("}\n");
			return buff.toString();
		} catch (CSObjectNotFoundException onfe)
		{
			return null;
		} catch (Exception e)
		{
			return this.getClass().getName() + ":String conversion ERROR:";
		}
	}

}
