package com.melvaza.sharedutils100.mail;

import javax.activation.DataSource;

import org.w3c.dom.Element;

/**
 * This is an interface that a new MailContentHandler has to implement 
 * so a new content type can be sent through MailerConfig
 * 
 */
public interface MailContentHandler {

	/**
	 * These names are attribute keys read from the content element by implementations.
	 */
	public static final String ATTRIBUTE_SOURCE = "source";
	public static final String ATTRIBUTE_TYPE = "type";
	public static final String ATTRIBUTE_PARAM = "param";
	public static final String ATTRIBUTE_NAME = "name";
	public static final String ATTRIBUTE_VALUE = "value";
	
	/**
	 * @param ctntElem content element
	 * @return data source
	 * @throws MailConfigException
	 */
	public DataSource handle(final Element ctntElem) throws MailConfigException; 
	
}
