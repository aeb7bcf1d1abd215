package com.melvaza.cssdk.common;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * The CSContext class contains the required parts to pass to the CSDK in order to establish a session.
 */
public class CSContext {

    protected String sessionString;
    protected String serverName;
    protected String localeStr;
    protected String appContext;
    protected String compositeOperation;
    protected String SSLKeyLocation;
    protected Date expirationDate;


    /**
     * This method sets the locale string.
     * This will be one of the following:
     * <ul>
     * <li><tt>{language}</tt></li>
     * <li><tt>{language}_{country}</tt></li>
     * <li><tt>{language}_{country}_{variant}</tt></li>
     * </ul>
     *
     * @param localeStr - the string of the locale
     */
    public void setLocaleStr(String localeStr) {
        this.localeStr = localeStr;
    }


    /**
     * This method sets the application context from which the CSDK was called.
     *
     * @param appContext - the application context
     */
    public void setAppContext(String appContext) {
        this.appContext = appContext;
    }

    /**
     * This method sets the name of the composite operation.
     *
     * @param compositeOperation - the name of the composite operation
     */
    public void setCompositeOperation(String compositeOperation) {
        this.compositeOperation = compositeOperation;
    }

    /**
     * Sets the expiration date of the session
     *
     * @param date
     */
    public void setExpirationDate(Date date) {
        expirationDate = date;
    }

    /**
     * Sets the name of the server
     *
     * @param serverName
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * Sets the session string
     *
     * @param sessionString
     */
    public void setSessionString(String sessionString) {
        this.sessionString = sessionString;
    }

    /**
     * Sets the location of the SSL key
     *
     * @param keyLocation
     */
    public void setSSLKeyLocation(String keyLocation) {
        SSLKeyLocation = keyLocation;
    }

    /**
     * This is the consructor for an empty context.
     */
    public CSContext() {
    }

    /**
     * Create a context from the objects required to establish a session
     *
     * @param sessionString - the string of the connection to which this client is attached
     * @param serverName    - the server name
     * @param locale        - the locale of the requested user's machine
     * @param appContext    - the application in which this client was called
     */
    public CSContext(String sessionString, String serverName, String locale,
                     String appContext) {
        // This constructor leaves compositeOperation, SSLKeyLocation and expirationDate null.
        this.sessionString = sessionString;
        this.serverName = serverName;
        this.localeStr = locale;
        this.appContext = appContext;
        this.compositeOperation = null;
        this.SSLKeyLocation = null;
        this.expirationDate = null;
    }

    /**
     * Create a context from the objects required to establish a session
     *
     * @param sessionString       - the string of the connection to which this client is attached
     * @param serverName          - the name of the server
     * @param localeStr           - the locale of the requested user's machine
     * @param appContext          - the application in which this client was called
     * @param compositeOperation  - the name of the composite operation
     * @param keyContainer        - the location of the SSL key
     * @param expirationTimeStamp - Session expiration time stamp
     */
    public CSContext(String sessionString, String serverName, String localeStr,
                     String appContext, String compositeOperation,
                     String keyContainer, Date expirationTimeStamp) {
        this.sessionString = sessionString;
        this.serverName = serverName;
        this.localeStr = localeStr;
        this.appContext = appContext;
        this.compositeOperation = compositeOperation;
        this.SSLKeyLocation = keyContainer;
        this.expirationDate = expirationTimeStamp;
    }

    /**
     * This method returns the string used to identify the session between the client and the server.
     *
     * @return string - the string of the session between the client and the
     *         server
     */
    public String getSessionString() {
        return sessionString;
    }


    /**
     * This method returns the name of the server.
     *
     * @return serverName - the name of the server
     */
    public String getServerName() {
        return serverName;
    }


    /**
     * This method returns the locale as a String.
     * The String will be one of the following:
     * <ul>
     * <li><tt>{language}</tt></li>
     * <li><tt>{language}_{country}</tt></li>
     * <li><tt>{language}_{country}_{variant}</tt></li>
     * </ul>
     *
     * @return localeStr - the locale of the given machine
     */
    public String getLocaleStr() {
        return localeStr;
    }

    /**
     * This method returns the locale as an object
     *
     * @return locale - the locale of the given machine
     */
    public Locale getLocale() {
        // Parses on each call, so it fails if localeStr is null; StringTokenizer rejects a null
        // string.
        return CSDataHelper.getLocaleObject(getLocaleStr());
    }

    /**
     * This method returns the application context from which the CSDK was called.
     *
     * @return the name of the application
     */
    public String getAppContext() {
        return appContext;
    }


    /**
     * This method sets the composite operation from the given context, or clears it
     * if the context or its operation is null.
     *
     * @param context
     */
    public void setCompositeOperationContext(CSCompositeOperationContext context) {
        // Only the operation's name is kept, not the operation object, so later changes to the
        // context are not seen here.
        if (context != null && context.getOperation() != null) {
            this.compositeOperation = context.getOperation().getName();
        } else {
            this.compositeOperation = null;
        }
    }


    /**
     * This method returns the name of the composite operation.
     *
     * @return the name of the composite operation
     */
    public String getCompositeOperation() {
        return compositeOperation;
    }


    /**
     * This method obtains the location of the SSL key
     *
     * @return String - the location of the SSL key
     */
    public String getSSLKeyLocation() {
        return SSLKeyLocation;
    }


    /**
     * This method returns the date on which the session expires.
     *
     * @return the date and time on which the session expires
     */
    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * Simple compare of two references and the components of two references to
     * see if they are equal
     *
     * @param other the other object to compare to
     * @return true if the two objects are equal in value, otherwise false
     */
    public boolean equals(Object other) {
        // Only sessionString, locale, appContext and serverName are compared. compositeOperation,
        // SSLKeyLocation and expirationDate do not affect equality.
        if (other == null) {
            return false;
        }

        // A cast failure on a non-CSContext argument is caught as ClassCastException and treated
        // as not equal.
        try {
            // Catch ClassCastException if the cast is bad
            CSContext otherContext = (CSContext)other;

            // A null field only equals a null field in the other context.
            // Locales are compared after parsing, so "en" and "en_" are equal.
            if (Objects.equals(getSessionString(), otherContext.getSessionString()) &&
                    (getLocaleStr() == null || otherContext.getLocaleStr() == null
                            ? Objects.equals(getLocaleStr(), otherContext.getLocaleStr())
                            : getLocale().equals(otherContext.getLocale())) &&
                    Objects.equals(getAppContext(), otherContext.getAppContext()) &&
                    Objects.equals(getServerName(), otherContext.getServerName())) {
                return true;
            }
        } catch (ClassCastException cce) {
            return false;
        }

        return false;
    }

    /**
     * Uses the hashcode of the session string
     *
     * @return the calculated hashcode
     */
    public int hashCode() {
        // Hashing on sessionString alone stays consistent with equals, because equal contexts have
        // equal session strings. A null sessionString hashes to 0.
        return Objects.hashCode(getSessionString());
    }

    /**
     * To string method
     *
     * @return the name of the class and this object's data
     */
    public String toString() {
        StringBuffer result = new StringBuffer(getClass().getName() + "{");

        result.append("sessionString:").append(getSessionString()).append(",\n");
        result.append("serverName:").append(getServerName()).append(",\n");
        result.append("appContext:").append(getAppContext()).append(",\n");
        result.append("locale:").append(getLocaleStr()).append(",\n");
        result.append("compositeOperation:").append(getCompositeOperation()).
                append(",\n");
        result.append("SSLKeyLocation:").append(getSSLKeyLocation()).
                append(",\n");
        // The expiration date is the last entry, so it has no trailing separator.
        result.append("expirationDate:").append(getExpirationDate());

        result.append("}");
        return result.toString();
    }
}
