package com.melvaza.cssdk.common;

/**
 *
 *        <P>
 *        This interface is use to parse .ini files to get the information  about the key
 *        name and section name.
 *        </P>
 */

public interface CSParseFile
{
  	/**
     * Gets name and value pairs
     * @param fileName
     * @param sectionName
     * @param keyName
     * @return CSNameValuePair object
     * @throws CSException
      */

  	public CSNameValuePair[] getNameValuePair(String fileName, String sectionName, String keyName) throws CSException;
    /**
     * 	 Check whether SEARCH Server is installed
     * @throws CSException
     * @return a status code telling whether the search server is installed
     *
     */
  	public int isSearchServerInstalled() throws CSException;


}
