package com.melvaza.cssdk.search;

/**
 * A <code>CSIndexedTemplatingAttribute</code> instance describes information 
 * about an indexed templating attribute, such as name and type.
 */
public interface CSIndexedTemplatingAttribute extends CSIndexedAttribute
{

	/**
	 * Returns the type of the template with which the attribute is
	 * associated.
	 */
	public String getTemplateType();

};
