package com.melvaza.cssdk.factory;

import com.melvaza.cssdk.access.CSAuthenticationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSInvalidSessionStringException;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSVersion;
import com.melvaza.cssdk.common.pvt.CSVersionInfo;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Properties;

/**
 * An abstract implementation of CSSDK factory. The factory implementation is platform
 * specific and is selected through the configuration properties.
 * <p>
 * Besides creating clients, the factory reports the encodings used by the IW server and
 * the server's OS, and the type of the server's OS, which can be Windows or UNIX (or Linux).
 */
public abstract class CSFactory {

	// OS type for Windows.
	public static final int OS_TYPE_WINDOWS = 0;
	// OS type can also be UNIX and Linux.
	public static final int OS_TYPE_UNIX = 1;

	// The configuration property class name.
	private static final String CSFactoryPropName = "com.melvaza.cssdk.factory.CSFactory";
	
	// Encoding strings for UTF-8. CSSDK needs to know about this data.
	public static final String UTF_8 = "utf-8";

	/**
	 * Creates a CSFactory instance.
	 * 
	 * @param props must contain values for property "com.melvaza.cssdk.factory.CSFactory".
	 * @return This returns a CSFactory instance or null.
	 * @throws CSFactoryInitializationException
	 */
	public static CSFactory getFactory(java.util.Properties props)
	throws CSFactoryInitializationException {
		// The property key is this class's own fully qualified name. A missing key fails fast with
		// FACTORY_INIT_ERR rather than a reflection error.
		String factoryClassName = props.getProperty(CSFactoryPropName);
		if (factoryClassName == null) {
			String msg = "No factory implementation specified";
			CSFactoryInitializationException exc = new CSFactoryInitializationException(msg);
			throw exc;
		}

		try {
			// The named class must have a static getFactory(Properties) declared on itself. An
			// inherited one is not found, and an instance method makes the invoke with a null
			// target fail.
			Class clazz = Class.forName(factoryClassName);
			Method m = clazz.getDeclaredMethod("getFactory", new Class[] { Properties.class });
			// A factory that returns null is handed back to the caller as is. A return value of
			// another type fails the cast, and that is wrapped below.
			return (CSFactory)m.invoke(null, props);

		} catch (Exception e) {
			// Any failure is wrapped with the default message and kept as the root cause. This
			// covers an unknown class, a missing method, a failure inside getFactory, or a bad
			// cast.
			CSFactoryInitializationException exc = new CSFactoryInitializationException();
			exc.setRootCause(e);
			throw exc;
		}

	}

	/**
	 * Remote call to get a client instance using user name and password
	 * @param iwsHost The hostname{:port} of iw server to connect to.
	 */
	public abstract CSClient getClient(String iwsHost, String userName, String password,
			Locale locale, String csHost, String sysMsgXml) throws CSAuthenticationException,
			CSRemoteException, CSException;

	/**
	 * Remote call to get a client instance for an existing trusted user.
	 * @param iwsHost The hostname{:port} of iw server to connect to.
	 */
	public abstract CSClient getClientForTrustedUser(String iwsHost, String userName,
			Locale locale, String csHost, String sysMsgXml) throws CSAuthenticationException,
			CSRemoteException, CSException;

	/**
	 * Remote call to get a client instance for the currently logged in user.
	 */
	public abstract CSClient getClientForCurrentUser(Locale locale, String csHost, String sysMsgXml)
			throws CSAuthenticationException, CSRemoteException, CSException;

	/**
	 * Remote call to recreate a client instance using the session string.
	 */
	public abstract CSClient getClient(String sessionString, Locale locale, String csHost,
			String sysMsgXml) throws CSInvalidSessionStringException, CSExpiredSessionException,
			CSAuthenticationException, CSRemoteException, CSException;

	/**
	 * Remote call to get collection of domains visible to the application.
	 */
	public abstract String[] getDomains(Locale locale, String sysMsgXml) throws CSException;

	/** 
	 * Remote call to get type of the OS on server.  It should be one of OS_TYPE_* values.
	 */
	public abstract int getOSType(Locale locale, String sysMsgXml) throws CSException;

	/**
	 * Returns the encoding used for IW server.
	 */
	public String getIWServerEncoding() {
		// This code does not need client-server call; so we return the value immediately!
		return UTF_8;
	}

	/**
	 * Remote call to get encoding used for the OS of the server.
	 */
	public abstract String getOSEncoding(Locale locale, String sysMsgXml) throws CSException;

	/**
	 * Returns the Factory's configuration properties.
	 */
	public abstract Properties getConfigProperties();

	/**
	 * Returns the version number of CSSDK.
	 */
	public CSVersion getClientVersion() {
		// This is a fixed client version (3.1.0) and needs no server call, unlike
		// getServerVersion.
		return new CSVersionInfo(3, 1, 0);
	}

	/**
	 * Remote call to get Content Server version number from the IW server that this
	 * Factory connects to.
	 * @return Content Server version number.
	 */
	public abstract CSVersion getServerVersion() throws CSException;
}
