/*
 * Searches one or more user databases over LDAP for Person entries whose search-key or
 * display-name attribute contains a query string, and buffers the matches as CSNewUserImpl objects
 * that hasNext and next then hand out. The constructor sets up a shared JNDI environment and runs
 * doQuery at once unless the page size is zero. doQuery walks the databases in order: it calls
 * closeCurrentConnection, then openNewConnection, then searches, then feeds the results to
 * addToResultSet. openNewConnection fills the current* fields and, through setLDAPProperties, the
 * environment. The current* fields hold the state of one database at a time and are reset between
 * databases.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSLDAPDatabase;
import com.melvaza.cssdk.access.CSNewUser;
import com.melvaza.cssdk.access.CSUserDatabase;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.impl.RuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

public class CSLDAPUserIteratorImpl extends CSIterator
{
	/**
	 * Never null after construction: a null query becomes "", and a blank query makes doQuery
	 * return without searching.
	 */
	private String query = null;
	/**
	 * Zero skips the search entirely, a negative value puts no limit on buffered users, and a
	 * positive value stops the database walk once that many users are buffered.
	 */
	private int pageSize = -1;
    /**
     * 1-based position of the first match to keep, counted across all databases together; see
     * addToResultSet.
     */
    private int offset = 0;
    private CSUserDatabase [] databaseList = null;
    /**
     * JNDI settings for whichever database is open; clearLDAPProperties removes the per-server
     * keys so one server's credentials do not carry into the next.
     */
    private Hashtable ldapEnvironment = new Hashtable();
    
    private CSUserDatabase currentDatabase = null;
    private LdapContext currentLdapContext = null;
    private NamingEnumeration currentResults = null;

    /**
     * Filled only during construction and never null afterwards, so hasNext and getTotalSize work
     * even when no search ran.
     */
    private ArrayList totalUserResults = null;
    /**
     * Running count of search results seen across all databases, including the ones skipped before
     * offset.
     */
    private int currentIndex = 0;
    /**
     * Position in totalUserResults of the next user that next returns.
     */
    private int currentReturnIndex = 0;
    
    private String currentBaseNamespace = null;
    private String currentSearchKey = null;
    private String currentEmailAttribute = null;
    private String currentDisplayNameAttribute = null;
    /**
     * Unlike the other attribute names this one is fixed and is not reset by
     * closeCurrentConnection.
     */
    private String currentDescriptionAttribute = "description";

    public CSLDAPUserIteratorImpl(RuntimeContext context, CSUserDatabase [] databases, String query, int startIndex, int pageSize) throws CSRemoteException, CSException
    {
    	this.pageSize = pageSize;
        this.offset = startIndex;
        this.query = (query == null)?"":query;
        
		ldapEnvironment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		// The pool flag asks the provider to reuse connections between contexts created with the
		// same settings.
		ldapEnvironment.put("com.sun.jndi.ldap.connect.pool", "true");
		databaseList = databases;
		
		// The page size only presizes the buffer; 25 is the starting capacity when there is no
		// limit.
		if (this.pageSize > 0)
            totalUserResults = new ArrayList(this.pageSize);
        else
            totalUserResults = new ArrayList(25);

		// With pageSize 0 no server is contacted and the iterator is empty.
		if (this.pageSize != 0)
		    doQuery();
    }
    
    protected void doQuery() throws CSException
    {
        if(query == null ||  query.trim().length() < 1)
        {
            return;
        }
    	
        try
        {
            boolean done = false;
            for(int i = 0; (i < databaseList.length) && (!done); i++)
            {
                // Releases the previous database's results, context and environment before the
                // next one is opened.
                closeCurrentConnection();
                
                openNewConnection(i);
                // openNewConnection leaves the context null when a database has no LDAP details,
                // so that database is skipped.
                if (currentLdapContext != null)
                {
                    if (currentResults != null)
                    {
                        currentResults = null;
                    }
                    
                    // JNDI substitutes filterArguments into the numbered slots: {0} is the query,
                    // {1} the search key attribute and {2} the display name attribute. With query
                    // "ann" and key "uid", this matches Person entries whose uid or display name
                    // contains "ann".
                    String filterExpression = "(&(objectClass=Person) ( |({1}=*{0}*)({2}=*{0}*)))";                    
                    Object [] filterArguments = {query, currentSearchKey, currentDisplayNameAttribute};
                    // Only the four attributes that getNewUser reads are requested.
                    String [] attrIDs =
                    {
                        currentSearchKey,
                        currentDisplayNameAttribute,
                        currentDescriptionAttribute,
                        currentEmailAttribute
                    };
                    
                    SearchControls ctls = new SearchControls();
                    ctls.setReturningAttributes(attrIDs);
                    ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
   
                    // currentBaseNamespace now holds only the non-dc part of the base DN; it is
                    // searched relative to the dc part that setLDAPProperties put in the provider
                    // URL.
                    currentResults = currentLdapContext.search(currentBaseNamespace, filterExpression, filterArguments, ctls);
                    // addToResultSet returns false once the page is full, which ends the loop
                    // before later databases are contacted.
                    done = (! addToResultSet(databaseList[i], currentResults) );
                }
            }
        }
        catch(IOException ioe)
        {
        	throw new CSException(ioe);
        }
        catch(NamingException ne)
        {
        	throw new CSException(ne);
        }
        finally
        {
            // Runs on success and failure alike; a failure while closing is also wrapped as
            // CSException.
            try
            {
                closeCurrentConnection();
            }
            catch(NamingException nme)
            {
            	throw new CSException(nme);
            }
        }
    }
    
    /**
     * Appends one database's matches to the buffer. currentIndex is incremented before the offset
     * test, so with offset 3 the first two results are skipped and the third is kept, while offset
     * 0 or 1 keeps every result. Returns false as soon as a positive pageSize is reached, leaving
     * the rest unread, and returns true when the enumeration runs out.
     */
    private boolean addToResultSet(CSUserDatabase db, NamingEnumeration results) throws NamingException, CSException
    {
        while (results.hasMore())
        {
            SearchResult result = (SearchResult)results.next();
            this.currentIndex++;
            if (this.currentIndex < this.offset)
                continue;
            this.totalUserResults.add(getNewUser(result, db));
            if ((this.pageSize > 0) &&
                (this.totalUserResults.size() >= this.pageSize))
                return false;
        }
        
        return true;
    }
    
    /**
     * Only reads the buffer and never searches again, so the iterator yields exactly what the
     * constructor collected.
     */
    public boolean hasNext()
    {
        if ((totalUserResults != null) &&
        	(totalUserResults.size() > 0) &&
            (this.currentReturnIndex < this.totalUserResults.size()))
            return true;
        else
        	return false;
    }

    /**
     * Fields start as empty strings and the attributes are read in order. If one is absent
     * (Attributes.get returns null) or fails, the exception is swallowed, and that field and the
     * ones after it stay empty. preferredUI stays empty and isMaster false; kind and database come
     * from db.
     */
    private CSNewUser getNewUser(SearchResult searchResult, CSUserDatabase db) throws CSException
    {
        String name = new String();
        String displayName = new String();
        String description = new String();
        String emailAddress = new String();
        String preferredUI = new String();
        boolean isMaster = false;
        
    	int kind = db.getType();
        String database = db.getName();
        
        try 
        {
            Attributes attrs = searchResult.getAttributes();
            
            name = attrs.get(currentSearchKey).get().toString();
            displayName = attrs.get(currentDisplayNameAttribute).get().toString();
            description = attrs.get(currentDescriptionAttribute).get().toString();
            emailAddress = attrs.get(currentEmailAttribute).get().toString();
        }
        catch (Exception e)
        {
        }

        return new CSNewUserImpl(name, displayName, description, emailAddress, preferredUI, isMaster, kind, database); 
    }

    /**
     * Throws NoSuchElementException once the buffer is exhausted, as Iterator requires.
     */
    public Object next()
    {
    	if (!hasNext())
    		throw new NoSuchElementException();
        return totalUserResults.get(this.currentReturnIndex++);
    }
    
    /**
     * Counts buffered users, bounded by pageSize, not every match on the servers.
     */
    public long getTotalSize()
    {
        return totalUserResults.size();
    }
    
    /**
     * Chooses the connection mode from which values are non-empty. A CA file and an SSL port give
     * SSL on the SSL port, with the truststore set to caFile + "/truststore". An SSL port alone
     * gives SSL without a truststore change. A port alone gives a plain connection. None of them
     * gives no port and no credentials. Must run after currentBaseNamespace is set, because it
     * splits and rewrites that field.
     */
    private void setLDAPProperties(String server, String port, String sslPort, String caFile, String account, String password)
    {
        ldapEnvironment.put(Context.SECURITY_AUTHENTICATION, "simple");
        ldapEnvironment.put(Context.SECURITY_PRINCIPAL, account);
        
        StringBuilder providerURL = new StringBuilder("ldap://");
        providerURL.append(server);
        
        if (caFile != null && !caFile.equals("") && sslPort != null && !sslPort.equals(""))
        {
            providerURL.append(":");
            providerURL.append(sslPort);
            ldapEnvironment.put(Context.SECURITY_AUTHENTICATION, "SIMPLE");
            String trustStoreFile = caFile + "/truststore";
            // A system property applies to the whole JVM, not only to this context.
            System.setProperty("javax.net.ssl.trustStore", trustStoreFile);
            ldapEnvironment.put(Context.SECURITY_PROTOCOL, "ssl");
            ldapEnvironment.put(Context.SECURITY_CREDENTIALS, password);
        }
        else if (sslPort != null && !sslPort.equals(""))
        {
            providerURL.append(":");
            providerURL.append(sslPort);
            ldapEnvironment.put(Context.SECURITY_PROTOCOL, "ssl");
            ldapEnvironment.put(Context.SECURITY_CREDENTIALS, password);
        }
        else if (port != null && !port.equals(""))
        {
            providerURL.append(":");
            providerURL.append(port);
            ldapEnvironment.put(Context.SECURITY_CREDENTIALS, password);
        }
        
        // For example, "ou=People,dc=example,dc=com" adds "/dc=example,dc=com" to the URL and
        // leaves "ou=People" as the search base.
        String[] dnvalues = parseBaseDnForSearch(currentBaseNamespace);
        if (dnvalues[0] != null && dnvalues[0].length() > 0)
        {
            providerURL.append("/" + dnvalues[0]);
        }
        if (dnvalues.length == 2)
        {
            currentBaseNamespace = dnvalues[1];
        }
        else
        {
            currentBaseNamespace = "";
        }
        ldapEnvironment.put(Context.PROVIDER_URL, providerURL.toString());
    }
    
    /**
     * Removes only the per-server keys; the factory and pool settings put in by the constructor
     * stay.
     */
    private void clearLDAPProperties()
    {
        ldapEnvironment.remove(Context.PROVIDER_URL);
        ldapEnvironment.remove(Context.SECURITY_AUTHENTICATION);
        ldapEnvironment.remove(Context.SECURITY_PRINCIPAL);
        ldapEnvironment.remove(Context.SECURITY_CREDENTIALS);
        ldapEnvironment.remove(Context.SECURITY_PROTOCOL);
        System.setProperty("javax.net.ssl.truststore","");
    }
    
    /**
     * Trims, then peels matching outer parentheses repeatedly, so " ((dc=x)) " becomes "dc=x"; a
     * value that starts with "(" but does not end with ")" is returned trimmed only.
     */
    private String stripOffParentheses(String attrValue)
    {
        attrValue = attrValue.trim();
        while (attrValue.startsWith("(") && attrValue.endsWith(")"))
        {
            attrValue = attrValue.substring(1, (attrValue.length()-1));
        }
        return attrValue;
    }
    
    /**
     * Only a database whose type has one of the two lowest bits set is asked for LDAP details, and
     * no context is opened when those details are null. The base namespace must be assigned before
     * setLDAPProperties, which splits it.
     */
    private void openNewConnection(int index) throws IOException, NamingException, CSException
    {
        CSLDAPDatabase databaseDetails = null;
        if ((databaseList[index].getType() & 3) > 0) 
        {
        	databaseDetails = databaseList[index].getLDAPDatabaseDetails();
        }
        
        if (databaseDetails != null)
        {
            currentBaseNamespace = stripOffParentheses(databaseDetails.getDNBase());
            currentSearchKey = stripOffParentheses(databaseDetails.getSearchKey());
            currentEmailAttribute = databaseDetails.getAttrEmail();
            currentDisplayNameAttribute = databaseDetails.getAttrDisplayName();
            setLDAPProperties(databaseDetails.getServerName(), databaseDetails.getPort(), databaseDetails.getSSLPort(), databaseDetails.getCAFile(),
            					databaseDetails.getAccountName(), databaseDetails.getAccountPassword());
            
            currentLdapContext = new InitialLdapContext(ldapEnvironment, null);
        }
    }
    
    /**
     * Skips a null context or null results, so it can run before the first database and again in
     * doQuery's finally block.
     */
    private void closeCurrentConnection() throws NamingException
    {
        if (currentResults != null)
        {
            currentResults.close();
            currentResults = null;
        }
        if (currentLdapContext != null)
        {
            currentLdapContext.close();
            currentLdapContext = null;
        }
        
        clearLDAPProperties();
        currentBaseNamespace = null;
        currentSearchKey = null;
        currentEmailAttribute = null;
        currentDisplayNameAttribute = null;
        currentResults = null;
    }
    
    /**
     * Drops every parenthesis, splits on commas, and sorts each component by whether the text
     * before "=" is "dc" in any case. Returns the dc components, then the others, each joined by
     * commas in their original order; either string may be "".
     */
    private String[] parseBaseDnForSearch(String dns)
    {
        dns = dns.replace("(", "");
        dns = dns.replace(")", "");
        StringTokenizer strtok = new StringTokenizer(dns, ",");
        ArrayList dnList = new ArrayList();
        ArrayList ouList = new ArrayList();
        
        while (strtok.hasMoreTokens())
        {
            String tok = strtok.nextToken();
            StringTokenizer equalTok = new StringTokenizer(tok, "=");
            String start = equalTok.nextToken();
            if (start.equalsIgnoreCase("dc"))
                dnList.add(tok);
            else
                ouList.add(tok);
        }
        
        StringBuilder sb = new StringBuilder();
        String[] dnarray = (String[])dnList.toArray(new String[dnList.size()]);
        for (int i = 0; i < dnarray.length; i++)
        {
             sb.append(dnarray[i]);
             if (i+1 != dnarray.length)
             {
                 sb.append(",");
             }
        }
        String finaldclist = sb.toString();

        sb = null;
        sb = new StringBuilder();
        String[] ouarray = (String[])ouList.toArray(new String[ouList.size()]);
        for (int i = 0; i < ouarray.length; i++)
        {
             sb.append(ouarray[i]);
             if (i+1 != ouarray.length)
             {
                 sb.append(",");
             }
        }
        String finalOuList = sb.toString();
        return new String[] {finaldclist,finalOuList};
    }
}
