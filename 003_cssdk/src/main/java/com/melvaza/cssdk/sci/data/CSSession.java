/*
 * Holds the state of one session: the hopi and sci handles, the domain-qualified user name, the
 * server name, the locale, a busy flag and the time of last use. Callers fill it through the full
 * constructor or the setters, and nothing here validates the references it stores. getUserName and
 * getUserDomain split the qualified name at its backslash, and setBusy is the only method that
 * stamps lastAccessedTime by itself.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class CSSession
{
    private String fullyQualifiedUserName  = null;
    private sci_hopi_s            hopiContext    = null;
    private sci_session_s         sciSession     = null;
    private String                serverName     = null;
    private Date                  lastAccessedTime = null;
    private Locale                locale     = null;
    /**
     * Defaults to false with the no-argument constructor, which also leaves every reference field
     * null.
     */
    private boolean               busyFlag;

    public CSSession()
    {
    }

    /**
     * Stores each argument as given; the user name must be non-null before getUserName or
     * getUserDomain is called, since both call indexOf on it.
     */
    public CSSession(
        sci_hopi_s     hopiContext,
        sci_session_s  sciSession,
        String         fullyQualifiedUserName,
        String         serverName,
        Date           lastAccessedTime,
        Locale         locale,
        boolean        busyFlag)
    {
        this.hopiContext = hopiContext;
        this.sciSession = sciSession;
        this.fullyQualifiedUserName = fullyQualifiedUserName;
        this.serverName = serverName;
        this.lastAccessedTime = lastAccessedTime;    
        this.locale = locale;
        this.busyFlag = busyFlag;
    }

    public Date getLastAccessedTime()
    {
        return this.lastAccessedTime;
    }
  
    public void setLastAccessedTime(Date a_lastAccessedTime)
    {
        this.lastAccessedTime = a_lastAccessedTime;
    }

    public String getFullyQualifiedUserName()
    {
        return this.fullyQualifiedUserName;
    }

    public void setFullyQualifiedUserName(String a_userName)
    {
        this.fullyQualifiedUserName = a_userName;
    }

    public sci_hopi_s getHopiContext()
    {
        return this.hopiContext;
    }
   
    public void setHopiContext(sci_hopi_s a_hopiContext)
    {
        this.hopiContext = a_hopiContext;
    }
 
    public sci_session_s getSciSession()
    {
        return this.sciSession;
    }
   
    public void setSciSession(sci_session_s a_sciSession)
    {
        this.sciSession = a_sciSession;
    }
 
    public String getServerName()
    {
        return this.serverName;
    }

    public void setServerName(String a_serverName)
    {
        this.serverName = a_serverName;
    }

    /**
     * Parse the fully qualified user name to get the user name
     */
    public String getUserName() {
    	String fullyQualifiedUserName = this.getFullyQualifiedUserName();
    	// Falls back to the whole qualified name when no backslash follows its first character.
    	String userName = this.getFullyQualifiedUserName();
    	if (fullyQualifiedUserName.indexOf("\\") > 0) {
    	  	StringTokenizer st = new StringTokenizer(fullyQualifiedUserName, "\\");
			st.nextToken();
			userName = st.nextToken();
    	} 
    	return userName;
    }
    
    /**
     * Parse the fully qualified user name to get the user domain
     */
    public String getUserDomain() {
    	
      String fullyQualifiedUserName = this.getFullyQualifiedUserName();	
      String userDomain = "";
      if (fullyQualifiedUserName.indexOf("\\") > 0) {
	    StringTokenizer st = new StringTokenizer(fullyQualifiedUserName, "\\");
        userDomain = st.nextToken();
      }
      return userDomain;
    }
    /**
     * Return the locale for the session
     */
    public Locale getLocale()
    {
    	return this.locale;
    }
 
    /**
     * Establish the locale for the session.
     */
    public void setLocale(Locale locale) 
    {
    	this.locale = locale;
    }
 
    /**
     * Query if the session is busy.
     */
    public boolean isBusy()
    {
    	return this.busyFlag;
    }
 
    /**
     * Mark the session busy or not busy and update the last accessed time.
     */
    public void setBusy(boolean isBusy)
    {
    	this.busyFlag = isBusy;
    	// Stamps the time whether the flag is set or cleared, so lastAccessedTime also moves when
    	// work on the session ends.
    	this.lastAccessedTime = new Date();
    }

}
