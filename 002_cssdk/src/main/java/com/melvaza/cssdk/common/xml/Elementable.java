package com.melvaza.cssdk.common.xml;

import java.util.Map;

import org.dom4j.Element;

/**
 * Class that can export key elements of its state to xml.
 */
public interface Elementable
{
	
	/**
	 * Attribute names for the element produced by toElement.
	 */
	public static final String ELEMENT_ATTR_KEY_ID = "id";
	public static final String ELEMENT_ATTR_KEY_NAME = "name";
	public static final String ELEMENT_ATTR_KEY_CLASS = "class";
	public static final String ELEMENT_ATTR_KEY_PACKAGE = "package";
	/**
	 * Option key for the options map of toElement(String, Map).
	 */
	public static final String OPTION_KEY_RECURSIVE_ALL 	= "recursive-all";
	
	/**
	 * Convert the object to XML element. The resulting element
	 * is provided by the object itself.
	 * @return the root element of this object.
	 */
	public Element toElement();
	
	/**
	 * Convert the object to an XML element. The resulting element
	 * is a child from the parent element provided.
	 * @param parent_elem the parent element 
	 * @return return the child element created
	 */
	public Element toElement(String parent_elem);
	
	/**
	 * Convert the object to an XML element. The resulting element
	 * is a child from the parent element provided.
	 * The options map is used during serialization to manage the serialization behaviour.
	 * Option keys are defined as the OPTION_KEY_XXX constants.
	 * @param parent_elem the parent element 
	 * @param options a map of optional behaviours for element serialization.
	 * @return return the child element created
	 */
	public Element toElement(String parent_elem, Map options);
	
}
