package com.melvaza.cssdk.search;

/**
 * A <code>CSIndexedAttribute</code> instance describes information 
 * about an indexed extended attribute, such as name and type.
 */
public interface CSIndexedAttribute
{

	/**
	 * Returns the name of the extended attribute.
	 */
	public String getName();

	/**
	 * Returns the type of the extended attribute.
	 */
	public Class getType();

};
