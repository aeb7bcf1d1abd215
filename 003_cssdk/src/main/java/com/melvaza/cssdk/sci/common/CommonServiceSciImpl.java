/*
 * Serves product inventory data and configuration values for a CommonServiceAdapter, fetching both
 * files by name through UtildClient. On the first call to any inventory getter, the inventory file
 * is read and its DOCTYPE declaration is removed. The text is then parsed into a DOM kept in
 * inventoryDoc, and the initialized flag stops later calls from reading it again. Each getter
 * walks elements of one tag name and turns them into CSInstallationData through
 * getCSInstallationData. Configuration values come from iw.cfg: getNameValuePair loads it through
 * openFile, can narrow the text to one bracketed section with SearchSection, and turns lines into
 * name/value pairs with ExtractPairs.
 */
package com.melvaza.cssdk.sci.common;

import com.melvaza.cssdk.adapter.common.CommonServiceAdapter;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.pvt.CSInstallationData;
import com.melvaza.hopi.HopiException;
import com.melvaza.serverutils100.utild.UtildClient;
import com.melvaza.serverutils100.utild.UtildClientException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Each instance keeps its own parsed inventory and its own cached configuration bytes; only the
 * logger, the constants and mFileName are static and shared by all instances.
 */
public class CommonServiceSciImpl implements CommonServiceAdapter {

    private static Log commonLog = LogFactory.getLog(CommonServiceSciImpl.class);
    
    /**
     * Set once the inventory has been read and parsed; it stays false after a failed attempt, so
     * the next getter call tries the load again. Being public, it can also be cleared from outside
     * to force a reload.
     */
    public boolean initialized = false;

    /**
     * A name handed to UtildClient.readFileToBytes, not a path; the tag and attribute constants
     * below must match the inventory exactly, because DOM lookups by name are case-sensitive.
     */
    private static final String INVENTORY_FILE = "iwovinventoryxml";
    private static final String PRODUCT = "product";
    private static final String MODULE = "module";
    private static final String SERVICEPACK = "service-pack";
    private static final String PATCH = "patch";

    private static final String NAME_ATTR = "name"; 
    private static final String VISIBLE_NAME_ATTR = "visible-name";
    private static final String HOME_ATTR = "home";
    private static final String INSTALL_DATE_ATTR = "install-date";
    private static final String INSTALL_BY_ATTR = "installed-by";
    private static final String UNINSTALLER_ATTR = "uninstaller";
    private static final String VERSION_ATTR = "version";
    private static final String UPDATE_DATE_ATTR = "update-date";
    private static final String UPDATED_BY_ATTR = "updated-by";
    /**
     * Start and end markers of the DOCTYPE declaration removed before parsing; the end marker
     * includes the closing quote and bracket, so the whole declaration is cut.
     */
    private static final String DTDStartString = "<!DOCTYPE";
    private static final String DTDEndString = "iwov_inventory.dtd\">";
    private static final String PRODUCT_NAME_FOR_SP_ATTR = "product-name";
    private static final String ID_ATTR = "id";
    private static final String BASE_SP_ATTR = "base-sp";

    //Variable to store the contents of iwovinventory xml as array of bytes
    byte[] inventoryContentArray = null;
    
    //Variable for the iwovinventoryxml dom object model
    private Document inventoryDoc = null; 

    /**
     * Characters of the INI-style configuration syntax: section headers sit in square brackets,
     * entries are name=value, and a line whose trimmed text starts with '#' is a comment.
     */
    private static final char kOpenSquare = '[';
    private static final char kCloseSquare = ']';
    private static final char kEqual = '=';
    private static final char kComment = '#';
    private static final char kNewLine = '\n';
    private static final String kNewLineStr = new String("\n");
    /**
     * Matches the -1 that indexOf and lastIndexOf return when nothing is found, so the searches
     * below compare against it directly.
     */
    private static final int kInvalidValue = -1;

    /**
     * Static, so the last opened configuration name is shared by every instance, while
     * mFileContent holds bytes per instance.
     */
    private static String mFileName = null;
    private byte[] mFileContent = null;
    
    /**
     * A null name raises NullPointerException, which getNameValuePair turns into a CSException; an
     * empty name is rejected here with a CSException.
     */
    private void CheckFileValidity(String inFileName) throws NullPointerException, CSException
    {
        if (inFileName == null)
            throw new NullPointerException();
        if (inFileName.length() == 0)
            throw new CSException(0,"Parameter is empty.");
    }
    
    /**
     * Returns the text of the section whose header is [inSection], from just after the ']' to the
     * character before the next '['. Returns null when the content is null or no bracketed header
     * matches. A match not wrapped in brackets, such as the name inside a value, is skipped by
     * cutting the content past it and searching again.
     */
    private String SearchSection( String inContent, String inSection)
    {
        if(commonLog.isDebugEnabled()){
            commonLog.debug("SearchSection: Search for the section in the file.");
            commonLog.debug("First parameter -> content : " + inContent);
            commonLog.debug("Secont parameter -> sectionName : " + inSection);
        }
        if(inContent == null)
            return inContent;

        int pos;
        int incr = kInvalidValue;

        do {
            pos = inContent.indexOf( inSection);
            if( pos != kInvalidValue) {
                // A match counts only when the character before it is '[' and the one after it is
                // ']'; both cuts drop the name plus one more character, which for a real header is
                // the ']'.
                if( (inContent.charAt( pos - 1) == kOpenSquare) && (inContent.charAt( pos + inSection.length()) == kCloseSquare)) {
                    inContent = inContent.substring( pos + inSection.length() + 1);
                    break;
                }
                inContent = inContent.substring( pos + inSection.length() + 1);
            }
        }
        while( pos != kInvalidValue);

        // After a break, pos still holds the header's index, so -1 here means the loop ran out of
        // matches without finding a bracketed header.
        if(pos == kInvalidValue)
        {
            if(commonLog.isDebugEnabled())
                    commonLog.debug("Section not present in the file.");
        	return null;
        }
        
        // cut the content off at the start of the next section
        pos = inContent.indexOf( kOpenSquare);
        // With content "[general]\na=1\n[other]\nb=2" and section general, the text after ']' is
        // "\na=1\n[other]\nb=2"; the next '[' is at index 5, and substring(0, 4) gives "\na=1",
        // dropping the newline before the next header. With no later '[', the section runs to the
        // end.
        if(pos != kInvalidValue) 
        	inContent = inContent.substring( 0, pos - 1);
            
        return inContent;
    }

    /**
     * With a key, returns the first uncommented line containing keyName anywhere, as a one-element
     * array, or an empty array if there is none. Without a key, returns every non-blank,
     * non-comment line. Each line is split at its first '=' into a trimmed name and value, so "url
     * = a=b" gives name "url" and value "a=b".
     */
    private CSNameValuePair[] ExtractPairs( String SamplecontentString, String keyName)
    {

        if(commonLog.isDebugEnabled()){
        	commonLog.debug("ExtractPairs");
        	commonLog.debug("First Parameter - content :: " + SamplecontentString);
        	commonLog.debug("Second Parameter - keyName :: " + keyName);
        }
        if( SamplecontentString == null)
            return null;

        //append new line to the content string
        SamplecontentString = SamplecontentString + kNewLineStr;
        String[] contentStrings = null; //Array to store the value returned by spliting content
        CSNameValuePair[] ResContainer = null;//variable to hold the namevaluepair to be returned
        int pos = kInvalidValue;
        int pInitial = kInvalidValue;

        int pLast = 0;
        int count = 0;
        if( keyName != null) {
            String keyStringHolder = new String();
            do {
                // Searching from pLast, the end of the previous matched line, moves past a
                // commented-out match to the next occurrence of the key.
                pos = SamplecontentString.indexOf( keyName, pLast);
                if( pos == kInvalidValue) { 
                	// key not present on any uncommented line
                	count = 0;
                	break;
                }
                
                //Extract the string, read from the file on this line
                pInitial = SamplecontentString.lastIndexOf( kNewLine, pos);                
                // A newline was appended to the content, so the line always has an end here, even
                // the last one; pInitial is -1 when the match is on the first line, so the
                // substring then starts at 0.
                pos = SamplecontentString.indexOf( kNewLineStr, pInitial + 1);
                keyStringHolder = SamplecontentString.substring( pInitial + 1, pos);
                keyStringHolder = keyStringHolder.trim();
                pLast = pos;
                // count ends as 1 only when the loop stops on an uncommented line; the break sets
                // it to 0, which yields an empty array.
                count = 1;
            } while( keyStringHolder.charAt( 0) == kComment);

            // When the search ran out, the holder may keep a commented line or an empty string,
            // but count 0 keeps it out of the result.
            contentStrings = new String[ 1];
            contentStrings[0] = keyStringHolder;
        }
        else {
            pLast = 0;
            
//          Split contentstring by using a delimeter. Copy it to the
//          valid array
            contentStrings = SamplecontentString.split(kNewLineStr);
            count = 0;

            // Trimmed non-blank, uncommented lines are packed at the front of an array of the same
            // size; count says how many there are, and the slots past count stay null and are
            // never read.
            String[] contentStrings2 = contentStrings;
            contentStrings = new String[contentStrings2.length];
                
            int i;
            for ( i = 0; i < contentStrings2.length; i++) {
                if(contentStrings2[i] == null)
                    continue;
				if(contentStrings2[i].trim().length() <= 0)
					continue;
				if(contentStrings2[i].trim().charAt(0) == kComment)
					continue;
                contentStrings[count] = contentStrings2[i].trim();
                count++;
			}
        }
        //Initalize the Container to be returned
        if(contentStrings == null || contentStrings.length <= 0)
              return ResContainer;
        
        // The result has exactly count slots; a line without '=' is skipped and leaves its slot
        // null, so callers can receive null entries, including for section header lines when no
        // section was given.
        ResContainer = new CSNameValuePair[ count];

        //Fill the container with the value from the spliited array contenstring
        for( int i = 0; i < count; i++) {
            pInitial = contentStrings[i].indexOf( kEqual);
            if( pInitial == kInvalidValue)
            	continue;
            String sName = contentStrings[i].substring( 0, pInitial);
            String sValue = contentStrings[i].substring( pInitial + 1, contentStrings[i].length());
            ResContainer[i] = new CSNameValuePair( (sName != null ? sName.trim(): new String()), 
                                                   (sValue != null ? sValue.trim(): new String()));
        }
        return ResContainer;
    }


    /**
	 * Read the inventory file to a byte array and strip its DOCTYPE declaration.
	*/
	private void readInventoryList() throws HopiException, UnsupportedEncodingException, CSException, UtildClientException
	{
		if(commonLog.isDebugEnabled())
        {
            commonLog.debug("readInventoryList");
            commonLog.debug("INVENTORY_FILE :: " + INVENTORY_FILE);
        }
		
		//Read the file as bytes array and later convert to string
		inventoryContentArray = UtildClient.readFileToBytes(INVENTORY_FILE, 0);	
		
		// Decoded as UTF-8 only to find the DOCTYPE; when one is present, the text before
		// "<!DOCTYPE" and the text after the end marker are joined and re-encoded with the
		// platform default charset, replacing the bytes read.
		String inventoryContentString = new String( inventoryContentArray, "UTF-8");
		
		//Remove the DOCTYPE declaration pointing to iwov_inventory.dtd
		int startIndex = inventoryContentString.indexOf( DTDStartString);
		// Without a DOCTYPE, the bytes read go to the parser unchanged.
		if( startIndex != -1) {
			int lastIndex = inventoryContentString.indexOf( DTDEndString);
			StringBuffer b = new StringBuffer();
			b.append( inventoryContentString.substring( 0, startIndex));			
			b.append( inventoryContentString.substring( lastIndex + DTDEndString.length()));
			inventoryContentArray = b.toString().getBytes();
		}
	}
	
	/**
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 * Using DOM parser parse the input string of inventory xml
	 * The final output is a DOM object;
	 */
	private void parseInventoryXML() throws ParserConfigurationException, SAXException, IOException
	{	
		// Step 1: create a DocumentBuilderFactory and configure it
    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

    	// Optional: set various configuration options
    	dbf.setValidating(false);
    	// do not resolve external entities
    	dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    	// With validation off and external entities turned off, the parser reads only the bytes
    	// given, without fetching any external entity.
    	dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    	
    	//stream to read inventory xml file
    	InputStream cfgFileis = null; 
		// Must run after readInventoryList, since it parses inventoryContentArray; the new
		// document replaces inventoryDoc.
		DocumentBuilder builder = null;
 
		// Step 2: Using the factory to get a new DocumentBuilder
		builder = dbf.newDocumentBuilder();

		// Step 3: Creating an InputStream to read the contents of the file
		cfgFileis = new ByteArrayInputStream(inventoryContentArray);
		
		// Step 4: Using DocumentBuilder to return a Document
		inventoryDoc = builder.parse(cfgFileis);
		
		//Step 5: close the stream
		cfgFileis.close();			
	}
	
	/**
	 * Returns every module element anywhere below the document root, in document order, as
	 * CSInstallationData; an inventory with no module elements gives an empty array.
	 */
	public CSInstallationData[] getAllModules(String productName) throws CSException {
		 
		if(commonLog.isDebugEnabled())
        {
            commonLog.debug("getAllModules");
            commonLog.debug("productName :: " + productName);
        }
		CSInstallationData [] csIdArr = null; 
		ArrayList<CSInstallationData> csIdAl= new ArrayList<CSInstallationData>();
		
		// Loads and parses the inventory once per instance; any exception, including an I/O or
		// parse failure, is logged and rethrown as a CSException with initialized left false.
		if(initialized == false)
		{
			try 
			{
				readInventoryList();				
				parseInventoryXML();
				initialized = true;
			}
			catch(Exception e)
			{
				initialized = false;
				commonLog.error("Error while reading iwovinventoryxml.xml and parsing it :: ", e);
				throw new CSException(0, "Error while reading iwovinventoryxml.xml and parsing it");
			}
		}
		
		Element moduleElement = null;
		NodeList moduleNodeList = null;
		
		//get a nodelist of all modules
		moduleNodeList = inventoryDoc.getDocumentElement().getElementsByTagName( MODULE);
		moduleElement = null;
	
	    //Collect the installation data of each module node
	    int nodeLength = moduleNodeList.getLength();	   
	    for ( int j = 0; j < nodeLength; j++) 
	    {
	    	// getElementsByTagName returns only elements, so the cast always holds.
	    	moduleElement = (Element) moduleNodeList.item(j);
	    	CSInstallationData csInsData = getCSInstallationData( moduleElement);
	    	csIdAl.add( csInsData);
	    }
	    
	    //Convert Arraylist to array
	    csIdArr = new CSInstallationData[csIdAl.size()];
	    csIdAl.toArray(csIdArr);
		return csIdArr;
	}
 
	/**
	 * Returns all product elements in document order, with an empty array when there are none; it
	 * loads the inventory the same way as getAllModules.
	 */
	public CSInstallationData[] getAllProducts() throws CSException {
		
		CSInstallationData [] csIdArr = null; 
		ArrayList<CSInstallationData> csIdAl= new ArrayList<CSInstallationData>();
		
		if(initialized == false)
		{
			try 
			{
				readInventoryList();				
				parseInventoryXML();
				initialized = true;	
			}
			catch(Exception e)
			{
				initialized = false;
				commonLog.error("Error while reading iwovinventoryxml.xml and parsing it :: ", e);
				throw new CSException(0, "Error while reading iwovinventoryxml.xml and parsing it");
			}
		}
		
		Element productElement = null;
		NodeList productNodeList = null;
				
		//get a nodelist of all products
		productNodeList = inventoryDoc.getDocumentElement().getElementsByTagName( PRODUCT);	  
	    
	    //Collect the installation data of each product node
	    int nodeLength = productNodeList.getLength();
	   
	    for ( int j = 0; j < nodeLength; j++) 
	    {
	    	productElement = (Element) productNodeList.item(j);
	    	CSInstallationData csInsData = getCSInstallationData( productElement);
	    	csIdAl.add( csInsData);
	    }
	    
	    //Convert Arraylist to array
	    csIdArr = new CSInstallationData[csIdAl.size()];
	    csIdAl.toArray(csIdArr);
	    
		return csIdArr;
	}
	
	/**
	 * Returns all patch elements in document order, with an empty array when there are none; it
	 * loads the inventory the same way as getAllModules.
	 */
	public CSInstallationData[] getAppliedPatches() throws CSException {
		
		CSInstallationData [] csIdArr = null; 
		ArrayList<CSInstallationData> csIdAl= new ArrayList<CSInstallationData>();
		
		if(initialized == false)
		{
			try 
			{
				readInventoryList();				
				parseInventoryXML();
				initialized = true;	
			}
			catch(Exception e)
			{
				initialized = false;
				commonLog.error("Error while reading iwovinventoryxml.xml and parsing it :: ", e);
				throw new CSException(0, "Error while reading iwovinventoryxml.xml and parsing it");
			}
		}
		
		Element patchElement = null;
		NodeList patchNodeList = null;
				
		//get a nodelist of all patches
		patchNodeList = inventoryDoc.getDocumentElement().getElementsByTagName( PATCH);	  
	    
	    //Collect the installation data of each patch node
	    int nodeLength = patchNodeList.getLength();
	   
	    for ( int j = 0; j < nodeLength; j++) 
	    {
	    	patchElement = (Element) patchNodeList.item(j);
	    	CSInstallationData csInsData = getCSInstallationData( patchElement);
	    	csIdAl.add( csInsData);
	    }
	    
	    //Convert Arraylist to array
	    csIdArr = new CSInstallationData[csIdAl.size()];
	    csIdAl.toArray(csIdArr);
	    
		return csIdArr;
	}

	/**
	 * Returns the first product element whose name attribute equals productName exactly, or null
	 * when none matches. DOM gives an empty string for a missing attribute, so a null productName
	 * matches nothing.
	 */
	public CSInstallationData getProduct(String productName) throws CSException {

		if(commonLog.isDebugEnabled())
        {
            commonLog.debug("getProduct");
            commonLog.debug("productName :: " + productName);
        }
		
		if(initialized==false)
		{
			try 
			{
				readInventoryList();				
				parseInventoryXML();
				initialized = true;	
			}
			catch(Exception e)
			{
				initialized = false;
				commonLog.error("Error while reading iwovinventoryxml.xml and parsing it :: ", e);
				throw new CSException(0, "Error while reading iwovinventoryxml.xml and parsing it");
			}
		}
		
		CSInstallationData csInsData = null;
		Element productElement = null;
		NodeList productNodeList = null;
				
		//get a nodelist of all products
		productNodeList = inventoryDoc.getDocumentElement().getElementsByTagName( PRODUCT);	  
	    
	    //Return the data of the first product whose name matches
	    int nodeLength = productNodeList.getLength();
	   
	    for ( int j = 0; j < nodeLength; j++) 
	    {
	    	productElement = (Element) productNodeList.item(j);
	    	if( productElement.getAttribute( NAME_ATTR).equals(productName)) {
	    		csInsData = getCSInstallationData( productElement);
	    		break;
	    	}
	    }
	    return csInsData;
	}

	/**
	 * Returns the first service-pack element whose product-name attribute equals productName
	 * exactly, or null when none matches; later service packs for the same product are ignored.
	 */
	public CSInstallationData getServicePackLevel(String productName)
			throws CSException {

		if(commonLog.isDebugEnabled())
        {
            commonLog.debug("getServicePackLevel");
            commonLog.debug("productName :: " + productName);
        }
		
		if(initialized == false)
		{
			try 
			{
				readInventoryList();				
				parseInventoryXML();				
				initialized = true;	
			}
			catch(Exception e)
			{
				initialized = false;
				commonLog.error("Error while reading iwovinventoryxml.xml and parsing it :: ", e);
				throw new CSException(0, "Error while reading iwovinventoryxml.xml and parsing it");
			}
		}		
		
		CSInstallationData csInsData = null;
		Element serviceElement = null;
		NodeList serviceNodeList = null;
				
		//get a nodelist of all service packs
		serviceNodeList = inventoryDoc.getDocumentElement().getElementsByTagName( SERVICEPACK);	  
	    
	    //Return the data of the first service pack for the given product
	    int nodeLength = serviceNodeList.getLength();
	   
	    for ( int j = 0; j < nodeLength; j++) 
	    {
	    	serviceElement = (Element) serviceNodeList.item(j);
	    	if( serviceElement.getAttribute(PRODUCT_NAME_FOR_SP_ATTR).equals(productName)) {
	    		csInsData = getCSInstallationData( serviceElement);
   		    	break;
	    	}
	    }
	    return csInsData;
	}
	
	/**
	 * Copies the element's attributes into a new CSInstallationData; a missing attribute comes
	 * back from DOM as an empty string, not null. The id attribute is passed in the position of
	 * the local named description.
	 */
	private CSInstallationData getCSInstallationData( Element inElement) {
		String visibleName = inElement.getAttribute(VISIBLE_NAME_ATTR);
        String name = inElement.getAttribute(NAME_ATTR);
        String home = inElement.getAttribute(HOME_ATTR);
        Date installDate = null;
        String installBy = inElement.getAttribute(INSTALL_BY_ATTR);
        String uninstallerLoc = inElement.getAttribute(UNINSTALLER_ATTR);
        String version = inElement.getAttribute(VERSION_ATTR);
        Date updateDate = null;
        String updateBy = inElement.getAttribute(UPDATED_BY_ATTR);
        String productNameForSP = inElement.getAttribute(PRODUCT_NAME_FOR_SP_ATTR);
        String description = inElement.getAttribute(ID_ATTR);
        String baseSP = inElement.getAttribute(BASE_SP_ATTR);
        
        //Parse date string to date
        SimpleDateFormat dateFormat = new SimpleDateFormat( "MM-dd-yyyy");
        // Dates use the MM-dd-yyyy pattern; a date that is absent, blank or fails to parse stays
        // null, and a parse error is logged rather than thrown.
        String installDateStr = inElement.getAttribute(INSTALL_DATE_ATTR);
        if( installDateStr != null && installDateStr.trim().length() > 0) {
        	try {
        		installDate = dateFormat.parse( installDateStr);
        	}
        	catch (ParseException e) {
        		commonLog.error("Error parsing installDate :: ", e);
			}	
        }
        String updateDateStr = inElement.getAttribute(UPDATE_DATE_ATTR);
        if( updateDateStr != null && updateDateStr.trim().length() > 0) {
        	try {
        		updateDate = dateFormat.parse( updateDateStr);
        	}
        	catch (ParseException e) {
        		commonLog.error("Error parsing lastUpdateDate :: ", e);
			}	
        }
        return new CSInstallationData( visibleName, name, home, installDate, installBy, uninstallerLoc, 
        		                       version, updateDate, updateBy, productNameForSP, description, baseSP);
	}

    /**
     * Only the exact name iw.cfg is accepted; it is read through UtildClient under the name iwcfg,
     * which goes into mFileName while the bytes go into mFileContent. Any other name raises
     * CSException.
     */
    private void openFile(String inFileName) throws NullPointerException, CSException, UtildClientException
    {
        if(commonLog.isDebugEnabled()){
        	commonLog.debug("openFile");
        	commonLog.debug("First Parameter -> fileName :: " + inFileName);
        }
        CheckFileValidity(inFileName);
        
        // only iw.cfg is supported
        if (inFileName.equals( new String("iw.cfg"))) {
                mFileName = new String("iwcfg");
                mFileContent = UtildClient.readFileToBytes(mFileName, 0);
                return;
        }
        throw new CSException(0, "Invalid file name. This API is supported only for iw.cfg file");
    }

    /**
     * Returns null when the named section is absent. With a key, it returns a one-pair array or an
     * empty array; with only a section, it returns every pair in that section. A key with a
     * section searches only that section's text, while a key alone searches the whole file.
     */
    public CSNameValuePair[] getNameValuePair(String inFileName, String inSectionName, String inKeyName) throws CSException
	{
    	if(commonLog.isDebugEnabled()){
        	commonLog.debug("getNameValuePair");
        	commonLog.debug("First Parameter -> fileName :: " + inFileName);
        	commonLog.debug("Second Parameter -> sectionName :: " + inSectionName);
        	commonLog.debug("Third Parameter -> keyName :: " + inKeyName);
        }
        // Compares references, not content, so openFile runs whenever the caller's string is not
        // the very object held in mFileName, and each run reads the file again.
        if (inFileName != mFileName)
            try
            {
                openFile(inFileName);
            }
            catch(NullPointerException e)
            {
                    // Raised by CheckFileValidity when the file name is null.
                    throw new CSException(0, "Parameter is Null.");
            }
            catch(UtildClientException e)
            {
                    throw new CSException(0, "UtildClientException occured.");
            }
            catch(CSException e)
            {
                    throw e;
            }
        // Empty strings count as absent, so at least one of section and key must be non-empty.
        if (inSectionName != null && inSectionName.length() == 0)
            inSectionName = null;
        if (inKeyName != null && inKeyName.length() == 0)
            inKeyName = null;
        if(inSectionName == null && inKeyName == null)
            throw new CSException(0, "Atleast one of the last two parameter is required. ");
        
        String resultBuf = null;

        try
        {
            // The cached bytes are decoded again as UTF-8 on every call.
            resultBuf = new String( mFileContent, "UTF-8");
            if (resultBuf == null)
                return null;
        }
        catch(UnsupportedEncodingException e)
        {
                throw new CSException(0, "Unsupported encoding. Save the fine inUTF-8 encoding anr try again.");
        }

        // With no section, the whole file text, section headers included, goes to ExtractPairs.
        if (inSectionName != null) {
            resultBuf = SearchSection(resultBuf, inSectionName);
            if (resultBuf == null)
                return null;
        }

        return ExtractPairs(resultBuf, inKeyName);
    }
}
