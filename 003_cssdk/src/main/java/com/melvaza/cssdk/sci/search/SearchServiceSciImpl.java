/*
 * Sends queries and index lookups to a separate search server and turns its replies into branch
 * lists, attribute descriptors and paged result records. Host, port and pool size are read once
 * into static fields, and each instance builds its own pool of server connections from them. Every
 * request goes through executeSearchUtilCommand, which resets the shared state and retries once
 * when a command fails. Public methods build an XMLDataGram request and check the reply's
 * return_code (0 is success, -1 gets a fixed message). They then read the reply's repeated child
 * values. The branch searches first expand a branch path into its area paths through the server
 * session API.
 */
package com.melvaza.cssdk.sci.search;

import com.melvaza.cssdk.adapter.search.SearchServiceAdapter;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.pvt.CSInstallationData;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;
import com.melvaza.cssdk.sci.common.CommonServiceSciImpl;
import com.melvaza.cssdk.sci.data.CSSession;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.sci.filesys.CSBranch;
import com.melvaza.cssdk.sci.filesys.CSPath;
import com.melvaza.cssdk.search.pvt.CSIndexedAttributeData;
import com.melvaza.cssdk.search.pvt.CSSearchRecordData;
import com.melvaza.cssdk.search.pvt.CSSearchResultData;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hunter.search.api.SearchException;
import com.melvaza.hunter.search.api.XmlRpcSearchAPI;
import com.melvaza.hunter.xmlrpc.XMLDataGram;
import com.melvaza.hunter.xmlrpc.XMLParseTree;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_session_s;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Search is an advanced service used to locate files based on the content of the file. This service can be used to search files for free text or other patterns.
 * You can use the search engine to search branches or areas of a branch.
 * The searches can span workareas, edition or any partial edition.
 * 
 */
public class SearchServiceSciImpl implements SearchServiceAdapter
{
	private static Log searchLog = LogFactory
			.getLog(SearchServiceSciImpl.class);

	/**
	 * Owned by this instance, and replaced whole by initSearchUtil whenever the connection pool is
	 * rebuilt.
	 */
	private CSSearchUtil searchUtil;

	/**
	 * Upper bound on open connections in each instance's pool, read by init.
	 */
	private static final String SEARCH_MAX_CONNECTIONS_PROP = "search.server.maxConnectionLimit";
	
	/**
	 * Static and shared by every instance. It stays at 10 when the property is missing or not a
	 * whole number.
	 */
	private static int maxPoolSize=10;
	
	/**
	 * Shared flag telling init whether configuration was already read. A failed command or
	 * closeSearchConnectionPool clears it, which makes the next command rebuild the pool.
	 */
	private static boolean initialized=false;
	
    private static final String SEARCH_HOST_PROP = "search.server.host";
    
    private static final String SEARCH_PORT_PROP = "search.server.port";

	/**
	 * Null until init runs. isSearchServerInstalled compares it with the local host name.
	 */
	private static String searchHost=null;
	
    private static int searchPort=0; 
    
	public SearchServiceSciImpl()
	{
		// Order matters: initSearchUtil reads the host, port and pool size that init fills in.
		init();
		initSearchUtil();
	}

    /**
     * Reads the configuration only while the shared flag is false, so later instances reuse the
     * values set by the first. A value that is not a number is logged and replaced by its default;
     * for example, port text "67x0" yields 6720.
     */
    private void init()
	{
    	if (initialized)
    	{
    		return;
    	}

    	searchHost = CSSessionCache.getInstance().getConfigProperty(SEARCH_HOST_PROP, "localhost");
        String searchPortStr = CSSessionCache.getInstance().getConfigProperty(SEARCH_PORT_PROP, "6720");
        try
        {
        	searchPort = Integer.parseInt(searchPortStr);
        }
        catch (NumberFormatException nfe)
        {
        	searchLog.error(SEARCH_PORT_PROP+" - "+ "NumberFormatError. Setting to defaultvalue 6720." );
        	searchPort=6720;
        }
        
        String maxPoolSizeStr = CSSessionCache.getInstance().getConfigProperty(SEARCH_MAX_CONNECTIONS_PROP, "10");
        try
        {
        	maxPoolSize = Integer.parseInt(maxPoolSizeStr);
        }
        catch (NumberFormatException nfe)
        {
        	searchLog.error(SEARCH_MAX_CONNECTIONS_PROP+" - "+ "NumberFormatError. Setting to defaultvalue 10." );
        	maxPoolSize=10;
        }
    	initialized=true;
	}
    
    /**
     * Drops this instance's pool and clears the flag first, so init rereads the configuration and
     * a fresh pool is built from it.
     */
    private void reInit()
	{
    	closeSearchConnectionPool();    	
    	init();
    	initSearchUtil();
	}
    
	/**
	 * The second argument to commons-pool's GenericObjectPool caps how many connections may be
	 * borrowed at once, so callers beyond maxPoolSize wait on the pool.
	 */
	private void initSearchUtil()
    {
        SearchSocketFactory searchSocketFactory = new SearchSocketFactory(searchHost, searchPort);
        searchUtil=new CSSearchUtil(new GenericObjectPool(searchSocketFactory, maxPoolSize));
    }
	
    
    /**
     * Runs a request and fills the response, with one retry. reInit runs whenever the shared flag
     * is false after the first attempt, which includes a failed attempt. The second executeCommand
     * has no catch, so its CSException reaches the caller.
     */
    private void executeSearchUtilCommand(XMLDataGram in, XMLDataGram out) throws CSException
    {
    	if(searchLog.isDebugEnabled())
    	{
    		searchLog.debug("In executeSearchUtilCommand.");
    	}
    	try
    	{
    		searchUtil.executeCommand(in, out);
    	}
    	catch (CSException e)
    	{
	    	// The failure is logged only at debug level; at other levels it is silently absorbed
	    	// and shown only by the retry.
	    	if(searchLog.isDebugEnabled())
	    	{
	    		searchLog.debug("Exception while executing searchUtil.executeCommand :: " + e.getErrorCode());
	    		searchLog.debug("Error message ::" + e.getMessage());
	    		
	    		//Re-try executing the command once again
	    		searchLog.debug("Re-initializing conetcion pool.");
	    	}
	    	// Clearing the shared flag is what sends control into the retry block below.
	    	initialized=false;
    	}
    	
    	if(!initialized)
    	{
    		reInit();
    		searchUtil.executeCommand(in, out);
    	}
    }
    
	/**
	 * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#getIndexStatus(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String)
	 */
	public int getIndexStatus(CSContext context, String branchVPath)
			throws CSException
	{
		// Returns the branch's index status from the search server. It reads the first
		// branch_index_status element, or returns -1 when the reply lists none.
		if(searchLog.isDebugEnabled())
		{
			searchLog.debug("getIndexStatus");
			searchLog.debug("branchVPath :: " + branchVPath);
		}

		sci_locator_s locator = new sci_locator_s();
        intScalar versionId = new intScalar();
        intScalar typeFlags = new intScalar();
        sci_hopi_s hopiContext = null;
        CSSession session = null;
        
        try
        {
			// Checks the branch path against the content server before the search server is asked.
			// The session is always given back in the finally block, even when locating fails.
			session = CSSessionCache.getInstance().getSession(context);
			hopiContext = session.getHopiContext();
            
            Sci.ServerLocateObjectWithVersionPath(hopiContext, session
                    .getSciSession(), branchVPath, null, null, locator, versionId,
                    typeFlags);

        }
        catch (HopiException he)
        {
            // The server session context is disposed before the error is translated with the
            // caller's locale.
            hopiContext.context.dispose();
            ExceptionHandler.handleException(he, context.getLocale());
        }
        catch (Exception e)
        {
            ExceptionHandler.handleGenericException(e);
        }
        finally
        {
            CSSessionCache.getInstance().releaseSession(session);
        }

		XMLDataGram response;
			
		XMLDataGram in = new XMLDataGram("is_get_index_status_vpath");

		in.setStringValue("vpath", branchVPath);
			in.setCmd("is_get_index_status_vpath");
			response = new XMLDataGram();
			executeSearchUtilCommand(in, response);
		
		int status = 0;
		
		// A missing return_code is read as 0, meaning success.
		int returnCode = response.getIntValue("return_code", 0);
		if (returnCode != 0)
		{
			if( returnCode == -1)
			{
				throw new CSException(-1, "RPCConstants.UNKNOWN_SEARCH_FAILURE");
			}
			throw new CSException(returnCode, response.getStringValue("return_detail"));
		}
			Enumeration indexStatus = response.getData().getValue(
					"branch_index_status_list").getValues(
					"branch_index_status");
			if (indexStatus != null && indexStatus.hasMoreElements())
			{
				XMLParseTree data = (XMLParseTree) indexStatus.nextElement();
				// Only the first status element is used. A status element without a value yields
				// 10.
				status = data.getIntValue("status", 10);
			}
			else // if status value is not returned by the server, assume no index.
			{
				status = -1;
			}

		return status;
	}

	/**
	 * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#getIndexedBranches(com.melvaza.cssdk.common.CSContext)
	 */
	public String[] getIndexedBranches(CSContext context) throws CSException
	{
		XMLDataGram response;

			XMLDataGram in = new XMLDataGram("is_list_indexed_branches");

			response = new XMLDataGram();
		executeSearchUtilCommand(in, response);

		String[] indexedBranches = null;
		
		ArrayList branchList = new ArrayList();
			int returnCode = response.getIntValue("return_code", 0);
			if (returnCode != 0)
			{
			if( returnCode == -1)
			{
				throw new CSException(-1, "UNKNOWN_SEARCH_FAILURE");
			}
			throw new CSException(returnCode, response.getStringValue("return_detail"));
			}
			Enumeration vPaths = response.getData().getValue("vpaths")
					.getValues("vpath");
			if(searchLog.isDebugEnabled())
				searchLog.debug("indexedBranches :: " + vPaths);
			
			if (vPaths == null)
			{
				return indexedBranches;
			}
			while (vPaths.hasMoreElements())
			{
				XMLParseTree vPathElement = (XMLParseTree) vPaths.nextElement();
				// getBuffer gives the element's text content, which is the branch path itself.
				branchList.add(vPathElement.getBuffer());
			}
	
		indexedBranches = new String[branchList.size()];
		branchList.toArray(indexedBranches);
		return indexedBranches;
	}

	/**
	 * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#getIndexedExtendedAttributes(com.melvaza.cssdk.common.CSContext)
	 */
	public CSIndexedAttributeData[] getIndexedExtendedAttributes(
			CSContext context) throws CSException
	{
		XMLDataGram response;

			XMLDataGram in = new XMLDataGram("ss_get_indexed_ea_list");

			response = new XMLDataGram();
		executeSearchUtilCommand(in, response);

		int returnCode = response.getIntValue("return_code", 0);
		if (returnCode != 0)
		{
			if( returnCode == -1)
			{
				throw new CSException(-1, "UNKNOWN_SEARCH_FAILURE");
			}
			throw new CSException(returnCode, response.getStringValue("return_detail"));
		}

		CSIndexedAttributeData[] indexedAttributes = null;
		ArrayList indexedAttributeList = new ArrayList();

			// A reply without attr children returns null, not an empty array.
			Enumeration attrList = response.getData().getValues("attr");
			if (attrList == null)
			{
				return indexedAttributes;
			}
			CSIndexedAttributeData indexedAttr = null;
			while (attrList.hasMoreElements())
			{
				XMLParseTree tree = (XMLParseTree) attrList
						.nextElement();

				String attributeName = tree.getStringValue("name");

				//TODO Remove hard-coding
				String attrType = tree.getStringValue("type");
				// Type names map to codes int 1, long 2, float 3, string 4 and date 5. Any other
				// name keeps -1.
				int attributeType = -1;
				if (attrType.equals("int"))
				{
					attributeType = 1;
				}
				else if (attrType.equals("string"))
				{
					attributeType = 4;
				}
				else if (attrType.equals("long"))
				{
					attributeType = 2;
				}
				else if (attrType.equals("float"))
				{
					attributeType = 3;
				}
				else if (attrType.equals("date"))
				{
					attributeType = 5;
				}
				indexedAttr = new CSIndexedAttributeData(attributeName,
						attributeType, null);
				indexedAttributeList.add(indexedAttr);
			}

		indexedAttributes = new CSIndexedAttributeData[indexedAttributeList
				.size()];
		indexedAttributeList.toArray(indexedAttributes);
		return indexedAttributes;
	}

	/**
	 * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#getIndexedTemplatingAttributes(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String[])
	 */
	public CSIndexedAttributeData[] getIndexedTemplatingAttributes(
			CSContext context, String[] templateTypes) throws CSException
	{
		if(searchLog.isDebugEnabled())
		{
			searchLog.debug("getIndexedTemplatingAttributes");
			searchLog.debug("templateTypes length:: " + (templateTypes.length));
		}
		
		CSIndexedAttributeData[] indexedAttributes = null;
		
		XMLDataGram response;
		XMLDataGram in = new XMLDataGram("ss_get_indexed_ta_list");

		ArrayList templateTypeList = new ArrayList();
		for (int i = 0; i < templateTypes.length; i++)
		{
			templateTypeList.add(templateTypes[i]);
		}
		// The types are sent as one string array under the key templateType.
		in.setStringArray("templateType", templateTypeList);
			response = new XMLDataGram();
		executeSearchUtilCommand(in, response);

		int returnCode = response.getIntValue("return_code", 0);
		if (returnCode != 0)
		{
			if( returnCode == -1)
			{
				throw new CSException(-1, "UNKNOWN_SEARCH_FAILURE");
			}
			throw new CSException(returnCode, response.getStringValue("return_detail"));
		}

			XMLParseTree pt = response.getData();

			Enumeration entry = pt.getValues("entry");
			if (entry == null)
			{
				return indexedAttributes;
			}

			ArrayList indexAttribList = new ArrayList();
		while (entry.hasMoreElements())
			{
				XMLParseTree templateAttrList = (XMLParseTree) entry
						.nextElement();

				String templateType = templateAttrList
						.getStringValue("templateType");

				Enumeration attrList = templateAttrList
						.getValues("attr");
				if (attrList == null)
				{
					// An entry with no attributes adds nothing and does not end the loop.
					continue;
				}
				CSIndexedAttributeData indexedAttr = null;
				while (attrList.hasMoreElements())
				{
					XMLParseTree tree = (XMLParseTree) attrList
							.nextElement();

					String attributeName = tree.getStringValue("name");

					//TODO Remove hard-coding
					String attrType = tree.getStringValue("type");
					// Same name-to-code mapping as in getIndexedExtendedAttributes; an unknown
					// type name stays -1.
					int attributeType = -1;
					if (attrType.equals("int"))
					{
						attributeType = 1;
					}
					else if (attrType.equals("string"))
					{
						attributeType = 4;
					}
					else if (attrType.equals("long"))
					{
						attributeType = 2;
					}
					else if (attrType.equals("float"))
					{
						attributeType = 3;
					}
					else if (attrType.equals("date"))
					{
						attributeType = 5;
					}
					indexedAttr = new CSIndexedAttributeData(attributeName,
							attributeType, templateType);
					indexAttribList.add(indexedAttr);
				}
			}
		indexedAttributes = (CSIndexedAttributeData[]) indexAttribList
				.toArray(new CSIndexedAttributeData[indexAttribList.size()]);

		return indexedAttributes;
	}

	/**
	 * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#search(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String, java.lang.String[], java.lang.String, int)
	 */
	public CSSearchResultData search(CSContext context, String branchVPath,
			String[] limitToAreas, String query, int pageSize)
			throws CSException
	{
		if(searchLog.isDebugEnabled())
		{
			searchLog.debug("search");
			searchLog.debug("branchVPath :: " + branchVPath);
			searchLog.debug("limitToAreas length :: " + (limitToAreas == null ? 0 :limitToAreas.length));
			searchLog.debug("query :: " + query);
			searchLog.debug("pageSize :: " + pageSize);
		}
		
		CSSearchResultData resultData = null;

		
	    sci_locator_s locator = new sci_locator_s();
        intScalar versionId = new intScalar();
        intScalar typeFlags = new intScalar();
        sci_hopi_s hopiContext = null;
        CSSession session = null;
        
        try
        {
			// The branch is located before the arguments are checked, so a bad page size still
			// costs a session lookup.
			session = CSSessionCache.getInstance().getSession(context);
			hopiContext = session.getHopiContext();
            
            Sci.ServerLocateObjectWithVersionPath(hopiContext, session
                    .getSciSession(), branchVPath, null, null, locator, versionId,
                    typeFlags);

        }
        catch (HopiException he)
        {
            hopiContext.context.dispose();
            ExceptionHandler.handleException(he, context.getLocale());
        }
        catch (Exception e)
        {
            ExceptionHandler.handleGenericException(e);
        }
        finally
        {
            CSSessionCache.getInstance().releaseSession(session);
        }
		
		// A page size of zero or less is rejected, while a blank or null query returns null
		// without asking the server.
		if ( pageSize <= 0)
			throw new CSException(0, "sci_EINVAL");
		if (query == null || query.trim().length() <= 0)
			return resultData;
		
			XMLDataGram queryRequest = new XMLDataGram("ss_query");

			// The user is looked up from the caller's session string, so the server can tie the
			// query id to that user.
			queryRequest.setStringValue("user_id", CSSessionCache.getInstance().getUserForSession(context.getSessionString()));
			queryRequest.setStringValue("branch", branchVPath);
			queryRequest.setStringValue("query", query);

			// The area array is sent only when it has entries. Without it the server is not
			// limited to particular areas of the branch.
			if (limitToAreas != null && limitToAreas.length != 0)
			{
				ArrayList areaList = new ArrayList();
				for (int i = 0; i < limitToAreas.length; i++)
				{
					areaList.add(limitToAreas[i]);
				}
				queryRequest.setStringArray("area", areaList);
			}
			queryRequest.setIntValue("page_size", pageSize);

		XMLDataGram queryResponse = new XMLDataGram();
		executeSearchUtilCommand(queryRequest, queryResponse);

			int returnCode = queryResponse.getIntValue("return_code", 0);
			if (returnCode != 0)
			{
				if( returnCode == -1)
				{
					throw new CSException(0, "UNKNOWN_SEARCH_FAILURE");
				}
				throw new CSException(returnCode, queryResponse.getStringValue("return_detail"));
			}
			XMLParseTree qp = queryResponse.getData();

			Enumeration resultIter = qp.getValues("result");
			if (resultIter == null)
			{
				return resultData;
			}
			// An Enumeration cannot be rewound, so one pass counts the results to size the record
			// array and getValues is called again for a fresh one to fill it.
			int count = 0;
			while (resultIter.hasMoreElements())
			{
				count += 1;
				resultIter.nextElement();
			}
			resultIter = qp.getValues("result");

			String searchId = queryResponse.getStringValue("query_id");
			resultData = new CSSearchResultData(searchId, 0,
					new CSSearchRecordData[count]);

			int j = 0;
			while (resultIter.hasMoreElements())
			{
				CSSearchRecordData record = null;
				XMLParseTree node = (XMLParseTree) resultIter.nextElement();

				// A result without a rank gets relevance 0.
				record = new CSSearchRecordData(node
						.getStringValue("vpath"), node.getFloatValue(
						"rank", 0));
				
				if(searchLog.isDebugEnabled())
				{
					searchLog.debug("searchWithSearchId");
					searchLog.debug("record.getFileVPath() :: " + record.getFileVPath());
					searchLog.debug("record.getRelevance() :: " + record.getRelevance());
				}
				
				// Records go in server order; j stays below count because both passes read the
				// same result list.
				resultData.getRecords()[j++] = record;
			}
		
		

		return resultData;
	}

	/**
	 * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#searchAreas(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String[], java.lang.String, int)
	 */
	public CSSearchResultData searchAreas(CSContext context,
			String[] limitToAreas, String query, int pageSize)
			throws CSException
	{
		if(searchLog.isDebugEnabled())
		{
			searchLog.debug("searchAreas");
			searchLog.debug("limitToAreas length :: " + (limitToAreas == null ? 0 :limitToAreas.length) );
			searchLog.debug("query :: " + query);
			searchLog.debug("pageSize :: " + pageSize);
		}
		
		CSSearchResultData resultData = null;

		if ( pageSize <= 0)
			throw new CSException(0, "sci_EINVAL");
		if (query == null || query.trim().length() == 0)
			return resultData;

		HashMap branchVPathMap = new HashMap();
		if (limitToAreas == null || limitToAreas.length == 0)
		{
			return resultData;
		}

		// Group the areas by their branch path
		String branchVPath = null;
		// Groups the area paths under the branch path CSPath derives from each one. For example,
		// two areas on one branch and one on another give two map entries holding 2 and 1 areas.
		for (int j = 0; j < limitToAreas.length; j++)
		{
			CSPath limitToArea = new CSPath(limitToAreas[j], context
					.getLocale());
			branchVPath = limitToArea.getAbsoluteBranchPathStr(2);
			Object objList = branchVPathMap.get(branchVPath);
			if (objList == null)
			{
				ArrayList areaList = new ArrayList();
				areaList.add(limitToAreas[j]);
				branchVPathMap.put(branchVPath, areaList);
			}
			else
			{
				ArrayList areaList = (ArrayList) objList;
				areaList.add(limitToAreas[j]);
				branchVPathMap.put(branchVPath, areaList);
			}
		}

			XMLDataGram queryRequest = new XMLDataGram("ss_query");

			queryRequest.setStringValue("user_id", CSSessionCache.getInstance().getUserForSession(context.getSessionString()));
			queryRequest.setStringValue("query", query);
			queryRequest.setIntValue("page_size", pageSize);

			Iterator keys = branchVPathMap.keySet().iterator();
			// Builds a branches tree with one branch node per group, each holding its vpath and an
			// areas list. No single branch or area array is set, unlike search.
			XMLParseTree branchesNode = queryRequest.getData().newParseTree(
					"branches");
			XMLParseTree branchNode;
			XMLParseTree areasNode;

			// HashMap gives no fixed key order, so branch nodes may be sent in any order.
			while (keys.hasNext())
			{
				branchNode = branchesNode.newParseTree("branch");
				branchVPath = (String) keys.next();
				branchNode.addValue("vpath", branchVPath);
				areasNode = branchNode.newParseTree("areas");
				ArrayList areaValues = (ArrayList) branchVPathMap
						.get(branchVPath);
				for (int i = 0; i < areaValues.size(); i++)
				{
					areasNode.addValue("area", (String) areaValues.get(i));
				}
			}

		XMLDataGram queryResponse = new XMLDataGram();
		executeSearchUtilCommand(queryRequest, queryResponse);

			int returnCode = queryResponse.getIntValue("return_code",
					0);
			if (returnCode != 0)
			{
				if( returnCode == -1)
				{
					throw new CSException(-1,
							"UNKNOWN_SEARCH_FAILURE");
				}
				throw new CSException(returnCode, queryResponse
						.getStringValue("return_detail"));
			}
			XMLParseTree qp = queryResponse.getData();

			Enumeration resultIter = qp.getValues("result");
			if (resultIter == null)
			{
				return resultData;
			}
			// Same count-then-refill pattern as in search: the first pass sizes the array, and the
			// second Enumeration fills it.
			int count = 0;
			while (resultIter.hasMoreElements())
			{
				count += 1;
				resultIter.nextElement();
			}
			resultIter = qp.getValues("result");

			String searchId = queryResponse.getStringValue("query_id");
			resultData = new CSSearchResultData(searchId, 0,
					new CSSearchRecordData[count]);

			int j = 0;
			while (resultIter.hasMoreElements())
			{
				// This empty record is replaced by the one built two lines below.
				CSSearchRecordData record = new CSSearchRecordData();
				XMLParseTree node = (XMLParseTree) resultIter.nextElement();

				record = new CSSearchRecordData(node
						.getStringValue("vpath"), node.getFloatValue(
						"rank", 0));
				
				if(searchLog.isDebugEnabled())
				{
					searchLog.debug("searchWithSearchId");
					searchLog.debug("record.getFileVPath() :: " + record.getFileVPath());
					searchLog.debug("record.getRelevance() :: " + record.getRelevance());
				}
				
				resultData.getRecords()[j++] = record;
			}
		
		return resultData;
	}

	/**
	 * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#searchBranch(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String, int, java.lang.String, int)
	 */
	public CSSearchResultData searchBranch(CSContext context,
			String branchVPath, int searchType, String query, int pageSize)
			throws CSException
	{
		if(searchLog.isDebugEnabled())
		{
			searchLog.debug("searchBranch");
			searchLog.debug("branchVPath :: " + branchVPath);
		}
		
		CSSearchResultData resultData = null;

		// Checked here before getBranchAreas walks the branch tree, so a bad request costs no
		// session work; search repeats both checks.
		if ( pageSize <= 0)
			throw new CSException(0, "sci_EINVAL");
		if (query == null || query.trim().length() == 0)
			return resultData;

		String[] areas = null;
		if (searchType == 2)
		{
			areas = getBranchAreas(context, branchVPath, false, false);
		}
		else if (searchType == 1)
		{
			areas = getBranchAreas(context, branchVPath, true, true);
		}
		else if (searchType == 0)
		{
			areas = getBranchAreas(context, branchVPath, true, false);
		}
		else
			throw new CSException(0, "sci_EINVAL");
	
		return search(context, branchVPath, areas, query, pageSize);
	}

	/**
	 * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#searchWithSearchId(com.melvaza.cssdk.common.CSContext,
	 *      java.lang.String, int, int)
	 */
	public CSSearchResultData searchWithSearchId(CSContext context,
			String searchId, int offset, int pageSize) throws CSException
	{
		if(searchLog.isDebugEnabled())
		{
			searchLog.debug("searchWithSearchId");
			searchLog.debug("searchId :: " + searchId);
			searchLog.debug("offset :: " + offset);
			searchLog.debug("pageSize :: " + pageSize);
		}
		
		CSSearchResultData resultData = null;

		// A blank id, a negative offset or a page size of zero or less is rejected before any
		// request is sent.
		if ( searchId == null || searchId.trim().length() == 0 || offset < 0 || pageSize <= 0)
			throw new CSException(0, "sci_EINVAL");
	
			XMLDataGram pageRequest = new XMLDataGram("ss_get_page");

			pageRequest.setStringValue("query_id", searchId);
			pageRequest.setStringValue("user_id", CSSessionCache.getInstance().getUserForSession(context.getSessionString()));
			pageRequest.setIntValue("start", offset);
			pageRequest.setIntValue("page_size", pageSize);

		XMLDataGram pageResponse = new XMLDataGram();
		executeSearchUtilCommand(pageRequest, pageResponse);

			int returnCode = pageResponse.getIntValue("return_code", 0);
			if (returnCode != 0)
			{
				if( returnCode == -1)
				{
					throw new CSException(-1, "UNKNOWN_SEARCH_FAILURE");
				}
				throw new CSException(returnCode, pageResponse.getStringValue("return_detail"));
			}
			XMLParseTree qp = pageResponse.getData();

			Enumeration resultIter = qp.getValues("result");
			if (resultIter == null)
			{
				return resultData;
			}
			int count = 0;
			while (resultIter.hasMoreElements())
			{
				count += 1;
				resultIter.nextElement();
			}
			resultIter = qp.getValues("result");

			// The id is taken from the reply rather than the argument, so the result carries
			// whatever id the server reports.
			String queryId = pageResponse.getStringValue("query_id");
			resultData = new CSSearchResultData(queryId, offset,
					new CSSearchRecordData[count]);

			int j = 0;
			while (resultIter.hasMoreElements())
			{
				// This empty record is replaced by the one built from the result node below.
				CSSearchRecordData record = new CSSearchRecordData();
				XMLParseTree node = (XMLParseTree) resultIter.nextElement();

				record = new CSSearchRecordData(node
						.getStringValue("vpath"), node.getFloatValue(
						"rank", 0));
				
				if(searchLog.isDebugEnabled())
				{
					searchLog.debug("searchWithSearchId");
					searchLog.debug("record.getFileVPath() :: " + record.getFileVPath());
					searchLog.debug("record.getRelevance() :: " + record.getRelevance());
				}
				
				resultData.getRecords()[j++] = record;
			}
		
		return resultData;
	}

	/**
	 * Get the areas in branchvpath.
	 * 
	 * @param branchVPath
	 *            Branch vpath
	 * @param recurse
	 *            Change recurse flags
	 * @param searchBranch
	 *            Search branch
	 * @return Areas
	 * @throws CSException
	 */
    private String[] getBranchAreas(CSContext context, String branchVPath,
            boolean recurse, boolean searchBranch) throws CSException
    {
    	if(searchLog.isDebugEnabled())
    	{
    		searchLog.debug("getBranchAreas");
    		searchLog.debug("branchVPath :: " + branchVPath);
    		searchLog.debug("recurse :: " + recurse);
    		searchLog.debug("onlyStaging :: " + searchBranch);
    	}
        
    	CSBranch branch = new CSBranch(branchVPath);
        sci_hopi_s hopiContext = null;
        sci_session_s sciSession = null;
        int j;
        ArrayList areaList = new ArrayList();
        String[] areas = null;
        CSBranchData[] subbranches = null;
        CSSession session = null;
        try
        {
			// Each call, including each recursive one, takes and releases its own session, so no
			// session is held during recursion.
			session = CSSessionCache.getInstance().getSession(context);
			hopiContext = session.getHopiContext();
	        sciSession = session.getSciSession();
			// Despite its name, searchBranch true skips workareas and editions and leaves only the
			// staging path added below.
			if (!searchBranch)
	        {
				CSWorkareaData[] workareas = branch.getWorkareas(hopiContext,
						sciSession, context);
				for (j = 0; j < workareas.length; j++)
				{
					areaList.add(workareas[j].getVpath());
				}

				// Edition paths are added right after the workarea paths, so the list keeps that
				// order.
				CSEditionData[] editions = branch.getEditions(true, true, -1, hopiContext,
						sciSession, context);
				for (j = 0; j < editions.length; j++)
				{
					CSEditionData editionData = editions[j];
					areaList.add(editionData.getVpath());
				}

	        }

			if (recurse)
			{
				subbranches = branch.getSubBranches(hopiContext,
						sciSession, context);
			}

        }
        catch (Exception e)
        {
        	// Any failure here is passed to the generic handler, while the finally block still
        	// returns the session.
        	searchLog.error("Error in getBranchAreas -- ");
			e.printStackTrace();
			ExceptionHandler.handleGenericException(e);
        }
        finally
        {
            CSSessionCache.getInstance().releaseSession(session);
        }

        // Adds the path CSPath derives for this branch with area type 2. It is added in every
        // mode, so every branch contributes at least one path.
        CSPath pathObj = new CSPath(branchVPath, context.getLocale());
        pathObj.setAreaType(2);
        areaList.add(pathObj.getPathStr(1));

        // Subbranches were read above, before the session was released.
        if (recurse)
        {
			// Each sub-branch is expanded with the same flags, so the walk covers the whole
			// subtree under the starting branch.
			for (j = 0; j < subbranches.length; j++)
			{
                CSBranchData subbranchData = subbranches[j];
                areaList.addAll(java.util.Arrays.asList(getBranchAreas(context, subbranchData.getVpath(), recurse, searchBranch)));
            }
        }
        
    	areas = new String[areaList.size()];
        areaList.toArray(areas);
        if(searchLog.isDebugEnabled())
        {
        	searchLog.debug("areas length :: " + areas.length);
        }
        return areas;
    }

    /**
     * @see com.melvaza.cssdk.adapter.search.SearchServiceAdapter#closeSearchConnectionPool()
     */
    public void closeSearchConnectionPool()
    {
    	searchUtil.destroyPool();
    	initialized=false;
    }
    
	/**
	 * Checks whether Search server is installed locally or remotely
	 * @param context the context
	 * @return 0 if the configured host is local, the server does not answer and no local installation was found
	 *         1 if the configured host is local and the server does not answer
	 *         2 if the configured host is remote and the server does not answer
	 *         3 if the configured host is local and the server answers
	 *         4 if the configured host is remote and the server answers
	 * @throws CSException
	 */
	public int isSearchServerInstalled(CSContext context) throws CSException
	{
		if(searchLog.isDebugEnabled())
		{
			searchLog.debug("isSearchServerInstalled");
		}
		
		// The result is built up step by step: 1 for a local host, then 1 more if the host is
		// remote, then 2 more if ping answers. For example, a remote host that answers gives 1 + 1
		// + 2 = 4.
		int bRetVal = 0;  	
		CSInstallationData csInst = null;
		try
		{
			// The product is looked up under both capitalisations. A CSException is only logged
			// and leaves csInst null, which later marks that no local install was found.
			csInst = (new CommonServiceSciImpl()).getProduct("Search");
			if(csInst == null)
			{
				csInst = (new CommonServiceSciImpl()).getProduct("search");
				if(csInst == null)
				{
					String msg = "Search Server is not installed locally.";
					searchLog.info(msg);

					msg = "Check if Search Server is installed remotely.";
					searchLog.info(msg);
				}
			}
		}
		catch(CSException cs)
		{
			searchLog.debug("SearchServiceSciImpl::isSearchServerInstalled: Search Server is not installed locally");
		}

		String localHostName = null;
		try
		{
			// If the local name cannot be resolved it stays null, and only the literal localhost
			// then counts as local.
			localHostName = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException uhe)
		{			
		}
		
		boolean installedLocally = false;
			
		XmlRpcSearchAPI searchRPC = new XmlRpcSearchAPI(searchHost,searchPort);
		if(searchRPC == null)
			return bRetVal;
		
		try
		{
			// Only an exact, case-sensitive match with the local host name or localhost counts as
			// local.
			if( searchHost.equals(localHostName) || searchHost.equals("localhost") )
				installedLocally = true; 

			bRetVal++;
			
			if( !installedLocally )
			{
				bRetVal++;
			}
			
			// An IOException from ping skips the +2, leaving 1 for a local host or 2 for a remote
			// one.
			searchRPC.ping();
			
			bRetVal += 2;
			
		}
		catch( IOException ioe )
		{
			// A local host that does not answer and has no product record found gives 0 instead of
			// 1.
			if( installedLocally && csInst == null )
			{ 
				return 0;
			}		
		}         
        catch ( SearchException se )
        {
            // A SearchException from ping is turned into a CSException with code 0 instead of a
            // numeric result.
            throw new CSException( 0, "Server not found!!" );
        }
			
		if(searchLog.isDebugEnabled())
		{
			searchLog.debug("return value ::" + bRetVal);
		}
			
		return bRetVal;
	}
  
}
