package com.melvaza.cssdk.sci.access;

import com.melvaza.cssdk.access.pvt.CSUserDB;
import com.melvaza.cssdk.access.pvt.CSUserData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSErrorRecord;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_bool_list_s;
import com.melvaza.sci.sci_createuser_entry_list_s;
import com.melvaza.sci.sci_createuser_entry_s;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_query_result_s;
import com.melvaza.sci.sci_query_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_user_attr_type_list_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CSUser {

	private static Log accessLog = LogFactory.getLog(CSUser.class);
	/* Type of user databases. */
	public static final int DB_LDAP = 1;
	public static final int DB_EXTERNAL_SOURCE = 2;
	public static final int DB_LDAP_AND_EXTERNAL_SOURCE = 3;
	public static final int DB_OS = 4;
	

	/**
	 * Retrieve a list of user databases.
	 * @param hopi hopi structure.
	 * @param session sci_session_s session structure.
	 * @param context - CSContext information of the connection.
	 * @param type database type.
	 * @return list of user databases.
	 */

	public static CSUserDB[] searchDatabases (sci_hopi_s hopi, sci_session_s session,CSContext context, int type) throws CSException 
	{
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("searchDatabases");
			accessLog.debug("type :: "+type);
		}
		int i = 0;
		int p = 0;
		ArrayList dbList = new ArrayList();
		CSUserDB []lstDatabases =null;
	    Object [] ret = null;
		
		// Type 3 queries both sources. Types 1 and 2 each query a single source. DB_OS is not
		// handled here.
		if (type == DB_LDAP)
		{
			lstDatabases  =  QueryDatabase(hopi,session,context,null,DB_LDAP);
			
			return lstDatabases;
		}
		if (type == DB_EXTERNAL_SOURCE)
		{
			lstDatabases = QueryDatabase(hopi,session,context,null,DB_EXTERNAL_SOURCE );
			return lstDatabases;
		}
		if (type == DB_LDAP_AND_EXTERNAL_SOURCE)
		{
			CSUserDB []ret1  = null;
			CSUserDB []ret2  = null;
		    ret1 = QueryDatabase(hopi,session,context,null,DB_LDAP );
		    ret2 = QueryDatabase(hopi,session,context,null,DB_EXTERNAL_SOURCE );
		    // Either query may return null when it finds no rows. The merged result is then an
		    // empty array, not null, and holds the LDAP entries first.
		    if (ret1!=null)
		    {
		    	for (p=0; p<ret1.length; p++)
		    	{
		    		dbList.add(ret1[p]); 
		    	}
		    }
 		    if (ret2 != null )
            {
		    	for (p=0; p<ret2.length; p++)
		    	{
		    		dbList.add(ret2[p]); 
		    	}
            }
		    lstDatabases = new CSUserDB[dbList.size()];
		    dbList.toArray(lstDatabases);
  
		    return lstDatabases;
		}
		
        
        // An unrecognised type returns null.
        return lstDatabases;
	}
	/**
	 * Query the user database.
	 * @param hopi hopi structure.
	 * @param session sci_session_s session structure.
	 * @param context - CSContext information of the connection.
	 * @param dbName database name, null for all databases else specific database.
	 * @param type database type.
	 * @return list of CSUserDB array.
	 */

	public static CSUserDB[] QueryDatabase (sci_hopi_s hopi, sci_session_s session,CSContext context,String dbName, int type) throws CSException 
	{
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("QueryDatabase");
			accessLog.debug("dbName :: "+dbName);
			accessLog.debug("type :: "+type);	
		}
   	    // Timeout passed to both the LDAP and the external-source query calls.
   	    int  timeout = 60;
		sci_query_error_s errorInfo = new sci_query_error_s();
		sci_query_status_s statusInfo = new sci_query_status_s();
        longScalar  queryId  = new longScalar();
        
		// Only DB_LDAP and DB_EXTERNAL_SOURCE start a query. Any other type reaches the status
		// poll with an unset queryId.
		if (type == DB_LDAP)
        {
        	String query =GetLDAPQuery(dbName);
		

        	sci_xmlquery_s xmlquery = new sci_xmlquery_s();

        	xmlquery.str= query;
        	if (accessLog.isDebugEnabled())
    		{
        	accessLog.debug("xmlQuery.str"+xmlquery.str);
    		}
            try 
			{
            	
            	Sci.QueryLDAPUserDBs (hopi, session, xmlquery, timeout,
    					queryId, errorInfo);
			} catch (HopiException e) 
			{
				// The hopi context is disposed of before every error is converted, so hopi cannot
				// be used again once an exception has been thrown.
				hopi.context.dispose() ;
				ExceptionHandler.handleException(e,context.getLocale());
			}
        }
		else if (type == DB_EXTERNAL_SOURCE)
        {
        	String query =GetExtSrcQuery(dbName);

        	sci_xmlquery_s xmlquery = new sci_xmlquery_s();

        	xmlquery.str= query;
        	if (accessLog.isDebugEnabled())
    		{
        	accessLog.debug("xmlQuery.str"+xmlquery.str);
    		}
		

            try {
            	
				Sci.QueryExternalSourceUserDBs (hopi, session, xmlquery, timeout,
				  queryId, errorInfo);
			} catch (HopiException e) {
				hopi.context.dispose() ;
				ExceptionHandler.handleException(e,context.getLocale());
			}
        }
    

            // The server ID comes from the session cache, so the object created on this line is
            // always replaced.
            sci_objid_s serverId =  new sci_objid_s();
            serverId = CSSessionCache.getInstance().getServerId(context);
           
            // Polls every 30 ms until the status reaches state 2 or 3 or reports a negative result
            // count. There is no overall limit, so a query that never finishes keeps this loop
            // running.
            do { 
            	try {
					Sci.GetQueryStatus(hopi, session, serverId, queryId.value, statusInfo);
				} catch (HopiException e) {
					hopi.context.dispose() ;
					ExceptionHandler.handleException(e,context.getLocale());
				}
            	
        		// states 2 and 3 end the query
        		if (statusInfo.state != 2
        			&& statusInfo.state != 3
        			&& statusInfo.resultcount >= 0) {

        			// Not an error so need to keep querying
        			try 
        			{
        				Thread.sleep(30);
        			} 
        			catch (InterruptedException ie) 
        			{
        			
        			}
        		}
        		else {
        			
        			break;
        		}
        	}while ( true );

        	
        	// A negative or zero count skips the data fetch, leaving result empty;
        	// extractDatabaseDetails then returns null.
        	int lRows = statusInfo.resultcount;
        	sci_query_result_s result = new sci_query_result_s();

        	if ( lRows > 0 ) {

        	  try {
				// Fetches rows 0 to lRows in one call. For example, a status of 3 results asks for
				// rows 0, 1 and 2.
				Sci.GetQueryData(hopi, session, serverId, queryId.value, 0, lRows, result);
				// every row is fetched, so the query is discarded
				Sci.DiscardQuery(hopi, session, serverId, queryId.value);
        	  } catch (HopiException e) {
					// 2444: the query no longer exists on the server
					if ( e.getId() == sci_.sci_EOFFSETOUTOFRANGE )
					  {
						try {
							// The query is discarded, and no exception is raised, when it is gone
							// from the server; it then has no rows to extract.
							Sci.DiscardQuery(hopi, session, serverId, queryId.value);
							statusInfo.resultcount = 0;
						} catch (HopiException e1) {
							hopi.context.dispose() ;
							ExceptionHandler.handleException(e,context.getLocale());
						}
					  }
					else
					  {
						hopi.context.dispose() ;
						ExceptionHandler.handleException(e,context.getLocale());
					  }
				
        	  }
        	}
				
				//extract all the details from Query
				return extractDatabaseDetails(result,statusInfo,type);
    		
	}
	/**
	 * Returns the XML query for the LDAP database type.
	 * @param dbName database name, null for all databases else specific database.
	 * @return xml query.
	 */
	public static String GetLDAPQuery(String dbName)
	{
		String query = "";
		query = new String (
			"<query> \n" +
			"<selector> \n" +
			"<attribute> \n" +
			"<name>id</name> \n" +
			"</attribute> \n" +
			"<attribute> \n" +
			"<name>displayname</name> \n" +
			"</attribute> \n" +
			"<attribute> \n" +
			"<name>servername</name> \n" +
			"</attribute> \n" +
			"<attribute> \n" +
			"<name>port</name> \n" +
			"</attribute> \n" +
			"<attribute> \n" +
			"<name>searchkey</name> \n" +
			"</attribute> \n" +
			
		    "<attribute> \n" +
			"<name>sslport</name> \n" +
			"</attribute> \n" +
			
			
			"<attribute> \n" +
			"<name>cafile</name> \n" +
			"</attribute> \n" +
			
			"<attribute> \n" +
			"<name>dnbase</name> \n" +
			"</attribute> \n" +
			
			"<attribute> \n" +
			"<name>account</name> \n" +
			"</attribute> \n" +
			
			"<attribute> \n" +
			"<name>password</name> \n" +
			"</attribute> \n" +
			
			"<attribute> \n" +
			"<name>attremail</name> \n" +
			"</attribute> \n" +
			
			"<attribute> \n" +
			"<name>attrdisplayname</name> \n" +
			"</attribute> \n" +
			
			"<attribute> \n" +
			"<name>attrsyncname</name> \n" +
			"</attribute> \n" +

			"<attribute> \n" +
			"<name>attrsyncvalues</name> \n" +
			"</attribute> \n" +
			
			"</selector> \n");
	
	        // A null or empty name leaves out the predicate, so every database is returned.
	        // Otherwise the name is matched by equality on id.
	        if(dbName != null && dbName.length() != 0)
	        {
		query+="<predicate> \n" +
			   "<attributeComparison> \n" +
			   "<name>id</name> \n" +
			   "<operator>EQ</operator> \n" ;
		      query+="<value>";
		      // Escapes &, < and > in that order so the ampersands inserted by the later
		      // replacements are not escaped twice. Quotes are not escaped, which is enough
		      // because the value sits in element text.
		      query+=dbName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		      query+="</value> \n";
		      query+="</attributeComparison> \n"+
		      "</predicate>   \n";
	        }
			query+="</query>\n" ;
			
			if (accessLog.isDebugEnabled())
    		{
				accessLog.debug("query:: "+query);
    		}
			return query;
	}
	/**
	 * Returns the XML query for the external source database type.
	 * @param dbName database name, null for all databases else specific database.
	 * @return xml query.
	 */
	public static String GetExtSrcQuery(String dbName)
	{
		String query = "";
		query = new String (
			"<query> \n" +					
				 "<selector> \n" +
	             "<attribute>  \n" +
		         " <name>id</name> \n" +
		         "</attribute> \n" +
		         "<attribute> \n" +
				 "<name>displayname</name>  \n" +
				 "</attribute> \n" +
				 "<attribute> \n" +
			     "<name>authenticationurl</name> \n"+
				 "</attribute> \n" +
			     "<attribute> \n" +
			     "<name>paramusername</name> \n"+
			     "</attribute> \n" +
			     "<attribute> \n" +
				 "<name>parampassword</name> \n"+
				 "</attribute> \n" +
				 "<attribute>  \n" +
				 "<name>cafile</name>  \n" +
				 "</attribute> \n" +
				 "<attribute>  \n" +
				 "<name>timeout</name> \n" +
				 "</attribute> \n" +
				 "</selector>  \n" );
		
		      if(dbName != null && dbName.length() != 0)
		       {
			      query+="<predicate> \n" +
					     "<attributeComparison>  \n" +
					     "<name>id</name> \n" +
					     "<operator>EQ</operator> \n" ;
			      query+="<value>";
			      // Same escaping as GetLDAPQuery. This query has no trailing newlines, unlike the
			      // LDAP one.
			      query+=dbName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			      query+="</value> \n";
			      query+="</attributeComparison> \n"+
			      "</predicate>";
		       }
			      query+="</query>" ;
			      
			      if (accessLog.isDebugEnabled())
		    		{
			      accessLog.debug("extSrcQuery:: "+query);
		    		}
			return query;
	}
	
	/**
	 * Creates a set of users based on the information in the entries array.
	 * @param hopi hopi structure.
	 * @param session sci_session_s session structure.
	 * @param context - CSContext information of the connection.
	 * @param entries array of CSUserData.
	 * @return list of errors from the call.
	 */

	public static CSErrorRecord[]  createTSUsers(sci_hopi_s hopi, sci_session_s session,CSContext context,CSUserData entries[]) throws CSException
	{	
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("createTSUsers ");
			// entries must not be null; its length is read here and again below.
			accessLog.debug("users count:: "+entries.length);	
		}
		sci_errno_list_s  ok = new sci_errno_list_s();
		sci_createuser_entry_list_s sciUsers = new sci_createuser_entry_list_s();
		int count = entries.length;
        sciUsers.array = new sci_createuser_entry_s[count]; 
	

        
        for (int i1 = 0; i1<count;i1++)
        {
        	sciUsers.array[i1] = new sci_createuser_entry_s();
        //set dummy ID
        	  sciUsers.array[i1].attributes.id = -1;
		     //setUserName
        	  if (entries[i1].getName() != null)
              sciUsers.array[i1].username.str = entries[i1].getName();
		   //setUserType
		    sciUsers.array[i1].userkind  = 44;
		  //set is master
		    sciUsers.array[i1].attributes.ismaster = entries[i1].isMaster();
        
		  //setDisplayName
		    if (entries[i1].getDisplayName()!= null)
		    sciUsers.array[i1].attributes.display_name.str = entries[i1].getDisplayName() ;
      
		  //set description
		    if (entries[i1].getDescription()!= null)
		    sciUsers.array[i1].attributes.description.str = entries[i1].getDescription() ;
		  //setEmail address
      		if (entries[i1].getEmailAddress()!= null)
		    sciUsers.array[i1].attributes.email.str = entries[i1].getEmailAddress();
  		
		  //setPreferredUI
			 if (entries[i1].getPreferredUI()!= null)
			sciUsers.array[i1].attributes.preferredui.str =entries[i1].getPreferredUI();
   	
					 //setDataBase Name
			 if (entries[i1].getDatabase()!= null)
	    	 sciUsers.array[i1].userdbid.str = entries[i1].getDatabase();

        }
		
	     	// The count must match the length of the array filled above.
	     	sciUsers.count = count;
	     	/* The create method. */
		    try {
				Sci.CreateUserEntries(hopi, session, sciUsers, ok);
			} catch (HopiException e) {
				hopi.context.dispose() ;
				ExceptionHandler.handleException(e,context.getLocale());
			}
		    catch (Exception ex) {
		    	ex.printStackTrace();
		    	
			}

		//extract Error Lists
            return extractErrorRecord(ok);
        
		
	}


	/**
	 * Retrieve a user database.
	 * @param hopi hopi structure.
	 * @param session sci_session_s session structure.
	 * @param context - CSContext information of the connection.
	 * @param dbName database name.
	 * @param dbtype database type.
	 * @return CSUserDatabase information.
	 */

	public static CSUserDB getUserDatabase (sci_hopi_s hopi,sci_session_s session,CSContext context, String dbName,int dbtype) throws CSException 
	{
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("getUserDatabase ");
			accessLog.debug("dbName:: "+dbName);
			accessLog.debug("type:: "+dbtype);	
		}
		//get database information.
		CSUserDB[] lstDatabases;
		lstDatabases = QueryDatabase(hopi,session,context,dbName,dbtype);

		// A query that finds nothing gives null; that is reported as not found (920).
		if (lstDatabases == null)
			ExceptionHandler.handleExceptionCSErr(CSObjectNotFoundException.NOTFOUND_ERR, dbName, context.getLocale());
		return lstDatabases[0];
	}
	/**
	 * Extracts all details from the query structures.
	 * @param result query result.
	 * @param statusInfo query status.
	 * @param type database type.
	 * @return CSUserDatabase information array, null if there are no results.
	 */

	public static CSUserDB[] extractDatabaseDetails (sci_query_result_s result,sci_query_status_s statusInfo, int type)
	{
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("extractDatabaseDetails ");
			accessLog.debug("type:: "+type);	
		}
		CSUserDB[] lstDatabases =null;
		ArrayList dbList = new ArrayList();
		// These values are declared outside the row loop and never reset, so a column that is
		// missing from one row keeps the previous row's value.
		String id = null;
		String displayName = null;
		String serverName = null;
		String searchKey = null;
		String sslPort = null;
		boolean os = false;
		String caFile = null;
		String dnBase = null;
		String account = null;
		String password = null;
		String AttrEmail = null;
		String AttrDisplayName = null;
		String AttrSyncName = null;
		String AttrSyncValues = null;
		String port = null;
		int timeOut = 0;
		
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("resultcount :: "+statusInfo.resultcount);

		}
        
		// Returns null, not an empty array, when there are no results. Callers must check for
		// null.
		if ( statusInfo.resultcount > 0 )
		{

			int i, j;
			for  ( i = 0; i < statusInfo.resultcount; i++) 
			{
				// Columns are matched to fields by their key name rather than position, so the
				// order of attributes in the XML selector does not matter. Keys that are not
				// listed are ignored.
				for (j = 0; j < statusInfo.queryKeys.count; j++) 
				{
					String key = statusInfo.queryKeys.array[j].name;
						
					if ( key.equals("id")) 
					{
						id = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					else if ( key.equals("displayname") ) 
					{
						displayName = SciHelper.getStringValue(result.rows[i].array[j].array);
					}	
					else if ( key.equals("servername") ) 
					{
						serverName = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					else if ( key.equals("authenticationurl") ) 
					{
						serverName = SciHelper.getStringValue(result.rows[i].array[j].array);
					}	
					else if ( key.equals("searchkey") ) 
					{
						searchKey  = SciHelper.getStringValue(result.rows[i].array[j].array);
					}	
					else if ( key.equals("sslport") ) 
					{
						sslPort = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					else if ( key.equals("os") ) 
					{
						os = SciHelper.getBooleanValue(result.rows[i].array[j].array);
					}	
					
					else if ( key.equals("cafile") ) 
					{
						caFile = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					
					else if ( key.equals("dnbase") ) 
					{
						dnBase = SciHelper.getStringValue(result.rows[i].array[j].array);
					}	
					else if ( key.equals("account") ) 
					{
						account = SciHelper.getStringValue(result.rows[i].array[j].array);
					}	
					else if ( key.equals("password") ) 
					{
						password = SciHelper.getStringValue(result.rows[i].array[j].array);
					}	
					else if ( key.equals("attremail") ) 
					{
						AttrEmail = SciHelper.getStringValue(result.rows[i].array[j].array);
					}	
					else if ( key.equals("attrdisplayname") ) 
					{
						AttrDisplayName = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					else if ( key.equals("attrsyncname") ) 
					{
						AttrSyncName = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					else if ( key.equals("attrsyncvalues") ) 
					{
						AttrSyncValues = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					
					else if ( key.equals("paramusername") ) 
					{
						account = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					
					else if ( key.equals("parampassword") ) 
					{
						password = SciHelper.getStringValue(result.rows[i].array[j].array);
					}	

					else if ( key.equals("port") ) 
					{
						port = SciHelper.getStringValue(result.rows[i].array[j].array);
					}
					else if ( key.equals("timeout") ) 
					{
						timeOut = SciHelper.getIntValue(result.rows[i].array[j].array);
					}
							
				}//end of j forloop
				

			 dbList.add (new CSUserDB(id,displayName,
					 			serverName,type,port,searchKey,sslPort,
					 			os,caFile,dnBase,account,password,
					 			AttrEmail,AttrDisplayName,AttrSyncName,AttrSyncValues,timeOut));
			
			}//end of i forloop
	}
		else
		{
			return lstDatabases;
		}

	    lstDatabases = new CSUserDB[dbList.size()];
	    dbList.toArray(lstDatabases);

	    return lstDatabases;
	}
	/**
	 * Extracts all details from the CreateUserEntries() error structure.
	 * @param errorList list of errors.
	 * @return CSErrorRecord[].
	 */

	public static CSErrorRecord[]  extractErrorRecord(sci_errno_list_s errorList)
	{
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("extractErrorRecord ");
			accessLog.debug("errorList.count:: "+errorList.count);	

		}
		CSErrorRecord[] errRecArr = null;
	    ArrayList errList = new ArrayList();
        String userName = null ;
        int errCode = 0;
        // One record per entry in the server's error list, with the user name and error code kept
        // in server order.
        for (int k =0; k<errorList.count; k++)
        {
	      userName = errorList.array[k].name.str;
		  errCode  = errorList.array[k].error;
		  errList.add(new CSErrorRecord(userName,errCode));
        }
        errRecArr = new CSErrorRecord[errList.size()];
        errList.toArray(errRecArr);

        return errRecArr;
	}
	
	/**
	 * Gets a list of changeable attributes for a specific user database.
	 * @param hopi hopi structure.
	 * @param session sci_session_s session structure.
	 * @param context - CSContext information of the connection.
	 * @param databaseid database name.
	 * @return attribute ID value.
	 */

	public static int getEditableUserAttributes(sci_hopi_s hopi,sci_session_s session,CSContext context, String databaseid) throws CSException 
	{
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("getEditableUserAttributes ");
			accessLog.debug("databaseid:: "+databaseid);	

		}
		sci_small_string_list_s databases = new sci_small_string_list_s();
	    // Asks about a single database, so exactly one mask and one error code are expected back.
	    // The checks below rely on that.
	    databases.count = 1;
	    databases.array = new sci_small_string_s[databases.count];
	    databases.array[0] = new sci_small_string_s ();
	    databases.array[0].str = databaseid;

	    sci_user_attr_type_list_s anBitMaskList = new sci_user_attr_type_list_s();
	    int anValue = 0;
	    sci_errno_list_s errorsInfo = new sci_errno_list_s();
		/* Get the modifiable Attribute */
		try {
			Sci.GetModifiableUserAttributes(hopi, session, databases,
					anBitMaskList, errorsInfo);
		} catch (HopiException e) {
			hopi.context.dispose() ;
			ExceptionHandler.handleException(e,context.getLocale());
		}
	    
	    //check for unexpected behavior
	    if ( (anBitMaskList.count != databases.count) || (errorsInfo.count != databases.count) )
	    {	
	    	//throw Unexpected scie error  
	    	ExceptionHandler.handleExceptionSci( sci_.sci_FAILURE , "UnExpected Sciface Error",context.getLocale());

	    }
	    // Index 0 is read only after the count check, so a count mismatch has already raised
	    // before the array is touched.
	    if ( errorsInfo.array[0].error != 0 )
	    {	
	    	//throw Unexpected scie error  
	    	ExceptionHandler.handleExceptionSci( sci_.sci_FAILURE , "UnExpected Sciface Error",context.getLocale());

	    }
	    // Narrows the long mask to int, so only the low 32 bits are kept.
	    anValue = (int)anBitMaskList.array[0];
	
		return anValue;
	}
	
	/**
	 * Gets a list of editable attributes for a specific user.
	 * @param hopi hopi structure.
	 * @param session sci_session_s session structure.
	 * @param context - CSContext information of the connection.
	 * @param userName user name.
	 * @return attribute ID value.
	 */

	public static int getEditableAttributesOfUser(sci_hopi_s hopi,sci_session_s session,CSContext context, String userName) throws CSException 
	{
		if (accessLog.isDebugEnabled())
		{
			accessLog.debug("getEditableAttributesOfUser ");
			accessLog.debug("userName:: "+userName);	

		}
		int attrValue = 0;
		sci_user_attr_type_list_s anBitMaskList = new sci_user_attr_type_list_s();
		// Six single-bit masks, 1 through 32, each asking about one attribute.
		anBitMaskList.count = 6;
		
		anBitMaskList.array = new long[6]; 

		// one bit per user attribute
		anBitMaskList.array[0] = 1L;	
		anBitMaskList.array[1] = 2L;
		anBitMaskList.array[2]  = 4L; 
		anBitMaskList.array[3] = 8L;  
		anBitMaskList.array[4]  = 16L;
		anBitMaskList.array[5]  = 32L;


		// Resolves the name through the session cache before asking the server about it.
		sci_user_id_s userId = CSSessionCache.getInstance().getUserId(userName,context.getLocale());

		sci_bool_list_s canModifyList = new sci_bool_list_s();
		try {
			Sci.CanModifyUserAttributes(hopi, session, userId, anBitMaskList, canModifyList);
		} catch (HopiException e) {
			hopi.context.dispose() ;
			ExceptionHandler.handleException(e,context.getLocale());
		}
		
		//check for unexpected behavior
	    if ( (canModifyList.count != anBitMaskList.count) )
	    {	
	    	//throw Unexpected scie error  
	    	ExceptionHandler.handleExceptionSci( sci_.sci_FAILURE , "UnExpected Sciface Error",context.getLocale());

	    }
	   
		// Index ii walks the six answers in the same order the masks were sent; reordering either
		// list breaks the mapping.
		int ii = 0;

		// The flags are rebuilt in the same order as the masks above. For example, if only entries
		// 0 and 2 report 1, the result is 1|4 = 5.
		if (canModifyList.array[ii++] == 1) attrValue |= 1;
		if (canModifyList.array[ii++] == 1) attrValue |= 2;
		if (canModifyList.array[ii++] == 1) attrValue |= 4;
		if (canModifyList.array[ii++] == 1) attrValue |= 8;
		if (canModifyList.array[ii++] == 1) attrValue |= 0x10;
		if (canModifyList.array[ii++] == 1) attrValue |= 0x20;

		return attrValue;
	}
	
	
	/**
	 * Splits on the first backslash. With no backslash the whole name is the basic name. A leading
	 * backslash (position 0) makes the domain equal to the text after it. Otherwise the domain
	 * comes from the text before the backslash.
	 */
	static void splitUserNameSimple( String userName, StringBuffer basicName, StringBuffer domainName)
	{
		 int loc = userName.indexOf("\\");
		 
		 if (loc==-1)
	       {
			basicName.append(userName);
	       }
		 else
		 {
			 basicName.append(userName.substring(loc+1, userName.length()));
			 if (loc==0)
		     {
				domainName.append(basicName);
		     }
			 else
			 {
				domainName.append(userName.substring(0, loc));
			 }
		 }
	}

	/**
	 * Splits a user name into its individual components.
	 * @param hopi hopi structure.
	 * @param session sci_session_s session structure.
	 * @param userName user name.
	 * @return string .
	 */
	public static String splitUserName(sci_hopi_s hopi, sci_session_s session,String userName)
	{
	  StringBuffer simpleName = new StringBuffer();
	  StringBuffer domainName = new StringBuffer();
	  
	  splitUserNameSimple (userName,simpleName,domainName);
	        
	        // If the domain is non-empty for non-FU case return username as it is.
	        if ( domainName != null && ( domainName.length() != 0 ) )
	        {
	           return userName;
	        }
	        
	     
	        // simple name has no domain
	        sci_user_id_s anUserId = new sci_user_id_s();
	        try {
				// When either lookup fails, the name is returned as given.
				Sci.GetUserIDFromName(hopi, session, userName, anUserId);
			} catch (HopiException e) {
				return userName;
			}
	        

		        StringScalar userName2 = new StringScalar ();
		        try {
					Sci.GetUserNameFromID(hopi, session, anUserId,255, userName2);
				} catch (HopiException e) {
					return userName;
				}
	        
	        // Returns the caller's spelling when the server's name differs only in letter case;
	        // otherwise returns the name the server reports for the resolved ID.
	        if ( userName2.value.equalsIgnoreCase(userName) )
	        {             
	            return userName;
	        }
	        else
	        {          
	        	return userName2.value;
	        }
	}
	

}
