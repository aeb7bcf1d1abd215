package com.melvaza.cssdk.common;

import com.melvaza.cssdk.common.impl.RuntimeContext;

/**
 * This class is used to parse .ini files to get the information about the key
 * name and section name.
 */
public class CSParseFileImpl implements CSParseFile 
{
    protected RuntimeContext mContext;
    /**
     * A single shared instance; the first caller's context is kept for all later callers, and
     * creation is unsynchronized.
     */
    private static CSParseFile sInstance = null;

    /**
     * Static, so the last file name passed is shared by every instance.
     */
    private static String mFileName = null;
    private byte[] mFileContent = null;

    private void CheckFileValidity( String fileName ) 
    throws NullPointerException, CSException
    {
        if( fileName == null )
        {
            throw new NullPointerException();
        }
        else if( fileName.length() == 0 )
        {
            // An empty name is reported as CSException with code 0, while null raises
            // NullPointerException instead.
            throw new CSException( 0, "Provide a valid file name.");
        }
    }

    private CSParseFileImpl( RuntimeContext context )
    {
        mContext = context;
    }

    /**
     * Validates before assigning, so an invalid name leaves the shared mFileName untouched.
     */
    private CSParseFileImpl(RuntimeContext context, String fileName)
        throws CSException, NullPointerException
    {
        CheckFileValidity( fileName );
        mContext = context;
        mFileName = fileName;
    }


    public static CSParseFile getInstance( RuntimeContext context )
    {
        if( sInstance ==null )
            sInstance = new CSParseFileImpl( context );

        return sInstance;
    } 

	/**
     * Gets name and value pairs
     * @param fileName
     * @param sectionName
     * @param keyName
     * @return CSNameValuePair object
     * @throws CSException
      */
  	public CSNameValuePair[] getNameValuePair(String fileName, String sectionName, String keyName)
  	    throws CSException
  	{
        // null for null string
        if( sectionName != null && sectionName.length() == 0 )
            sectionName = null;
        // Empty strings are treated like null so the check below rejects a call with both missing.
        if( keyName != null && keyName.length() == 0 )
        	keyName = null;

        // At least one of section and key must be non-empty; the file name alone is not enough.
        if( sectionName == null && keyName == null ) {
            throw new CSException( 0, 
             "Atleast one of the last two parameter is required. " );
        }  
        
        // fileName is global too, though provide option.
        if( fileName != mFileName )
             CheckFileValidity( fileName );

        // Reference comparison above means validation is skipped only when the very same String
        // object is passed again.
        mFileName = fileName;
        return mContext.commonservice.getNameValuePair(fileName, sectionName, keyName);
  	} 

    /**
     * 	 Check whether SEARCH Server is installed
     * @throws CSException
     * @return a status code telling whether the search server is installed
     *
     */
  	public int isSearchServerInstalled() throws CSException
  	{
  	    // Delegates to the search service using the context captured when the singleton was
  	    // created.
  	    return mContext.search.isSearchServerInstalled(mContext.csContext);

  	}
}
