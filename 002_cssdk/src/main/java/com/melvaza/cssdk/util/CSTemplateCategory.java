package com.melvaza.cssdk.util;

/**
 * A placeholder class - this only holds name and array of template types
 **/
public class CSTemplateCategory {
	protected String name = null;
	/**
	 * The array is held as given and returned as is, so callers share it; the no-argument
	 * constructor leaves both fields null.
	 */
	protected CSTemplateType[] templateTypeArray = null;

	public String getName() {
		return name;
	}

	public CSTemplateType[] getTemplateTypeArray() {
		return templateTypeArray;
	}

	public CSTemplateCategory() {
	}
	
	public CSTemplateCategory(String name, CSTemplateType[] templateTypeArray) {

		this.name = name;
		this.templateTypeArray = templateTypeArray;
	}

}
