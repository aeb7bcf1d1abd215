/*
 * Represents an operation category built either from already fetched CSOperationCategoryData or
 * from a name alone. For a name-built instance, the first getter to run fetches the data through
 * context.access and caches it in data, and later getters reuse it; the fetch repeats only while
 * data is still null. getOperations turns the category's operation names into name-only
 * CSOperationImpl objects, which load their own data later.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSOperation;
import com.melvaza.cssdk.access.CSOperationCategory;
import com.melvaza.cssdk.access.pvt.CSOperationCategoryData;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.RuntimeContext;

public class CSOperationCategoryImpl implements CSOperationCategory
{	
	protected RuntimeContext context;
	private CSOperationCategoryData data;
	/**
	 * Set only by the name constructor; an instance built from data leaves it null and never needs
	 * it.
	 */
	private String name;

    public CSOperationCategoryImpl(RuntimeContext context,
			CSOperationCategoryData data)
	{
		this.context = context;
		this.data = data;
	}

	public CSOperationCategoryImpl(RuntimeContext context, String name)
	{
		this.context = context;
		this.name = name;
	}

	public String getName() throws CSExpiredSessionException, CSRemoteException, CSException
	{
        if (data == null) data = context.access.getOperationCategoryData(context.csContext, name);
        return data.getName();
	}

	public String getDisplayName() throws CSExpiredSessionException, CSRemoteException, CSException
	{
        if (data == null) data = context.access.getOperationCategoryData(context.csContext, name);
        return data.getDisplayName();
	}

	public String getDescription() throws CSExpiredSessionException, CSRemoteException, CSException	
	{
		  if (data == null) data = context.access.getOperationCategoryData(context.csContext, name);
		  return data.getDescription();
	}

	/**
	 * Returns null rather than an empty array when the category lists no operations, and builds
	 * new wrappers on every call.
	 */
	public CSOperation[] getOperations() throws CSExpiredSessionException, CSRemoteException, CSException	
	{
		  if (data == null) data = context.access.getOperationCategoryData(context.csContext, name);
		  String[] ops = data.getOperations();

		  if (ops == null)
		  {
				return null;
		  }
		  else
		  {
				CSOperation[] operations = new CSOperationImpl[ops.length];
				for (int i = 0; i < ops.length; i++)
					operations[i] = new CSOperationImpl(context, ops[i]);
				return operations;
		  }
	}
	
    public int getKind() throws CSException
    {
        if (data == null) data = context.access.getOperationCategoryData(context.csContext, name);
        return data.getKind();
    }

	/*
	 * Returns the content of the object formatted for debug purposes.
	 */
	public String toString()
	{
		// The getters may contact the server, so any failure yields a fixed error string instead
		// of propagating.
		try
		{
			StringBuffer buff = new StringBuffer();
			buff.append("\n---\n");
			buff.append(this.getClass().getName());
			buff.append("{\n");
            buff.append("Name="+getName()+"\n");
            buff.append("DisplayName="+getDisplayName()+"\n");
            buff.append("Description="+getDescription()+"\n");
            buff.append("CategoryKind="+getKind()+"\n");
			buff.append("}\n");
			return buff.toString();
		} catch (Exception e)
		{
			return this.getClass().getName() + ":String conversion ERROR:";
		}
	}
}
