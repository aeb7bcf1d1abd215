/*
 * Pairs a domain-qualified user name with a session string and an expiration date, splitting the
 * name at its backslash the same way as CSSession and checking expiry against the current clock.
 */
package com.melvaza.cssdk.sci.data;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

public class CSSessionStringInfo
{
    private String fullyQualifiedUserName = null;
    private String sessionString = null;
    private Date   expirationDate = null;
    
    public CSSessionStringInfo() {
    }
    
    public CSSessionStringInfo(String a_fullyQualifiedUserName,
                       String a_sessionString,
                       Date   a_expirationDate) {
        fullyQualifiedUserName = a_fullyQualifiedUserName;
        sessionString = a_sessionString;
        expirationDate = a_expirationDate;
    }
    
    public String getFullyQualifiedUserName() {
        return fullyQualifiedUserName;
    }

    public void setFullyQualifiedUserName(String a_fullyQualifiedUserName) {
        fullyQualifiedUserName = a_fullyQualifiedUserName;
    }

    /**
     * Parse the fully qualified user name to get the user name
     */
    public String getUserName() {
    	String fullyQualifiedUserName = this.getFullyQualifiedUserName();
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
        // Stays empty, never null, when no backslash follows the name's first character.
        String userDomain = "";
        if (fullyQualifiedUserName.indexOf("\\") > 0) {
  	          StringTokenizer st = new StringTokenizer(fullyQualifiedUserName, "\\");
	          userDomain = st.nextToken();
        }
        return userDomain;
   }

    public String getSessionString() {
        return sessionString;
    }

    public void setSessionString(String a_sessionString) {
        sessionString = a_sessionString;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date a_expirationDate) {
        expirationDate = a_expirationDate;
    }

    public boolean isExpired() {
        // Reads the clock on each call; Date.after is strict, so at the exact expiration instant
        // this is not yet expired, and a null expirationDate, as left by the no-argument
        // constructor, makes after throw NullPointerException.
        GregorianCalendar now = new GregorianCalendar();
        return now.getTime().after(expirationDate);
    }
}
