package com.melvaza.cssdk.sci.factory;

import com.melvaza.cssdk.access.CSAuthenticationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSInvalidSessionStringException;
import com.melvaza.cssdk.access.pvt.CSLoginInfo;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSVersion;
import com.melvaza.cssdk.common.impl.CSClientImpl;
import com.melvaza.cssdk.factory.CSFactory;
import com.melvaza.cssdk.sci.access.AccessServiceSciImpl;
import com.melvaza.cssdk.sci.common.CommonServiceSciImpl;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.cssdk.sci.filesys.FileServiceSciImpl;
import com.melvaza.cssdk.sci.filesysauth.FileSysAuthServiceSciImpl;
import com.melvaza.cssdk.sci.search.SearchServiceSciImpl;
import com.melvaza.cssdk.sci.util.UtilServiceSciImpl;
import com.melvaza.cssdk.sci.workflow.WorkflowServiceSciImpl;

import java.util.Locale;
import java.util.Properties;

/**
 * The factory over the Sci implementations: CSFactory.getFactory loads it when the property
 * "com.melvaza.cssdk.factory.CSFactory" names this class. The seven adapters are made once and
 * shared by every client the factory hands out.
 */
public class CSSciFactory extends CSFactory
{
	/**
	 * Kept only to be handed back by getConfigProperties; it is stored as given, not copied.
	 */
	private Properties props;

	/**
	 * These are instance fields, so every client from this factory shares the same adapters and
	 * handler. What differs per client comes in only through CSLoginInfo.
	 */
	private AccessServiceSciImpl access = new AccessServiceSciImpl();
	private FileServiceSciImpl filesys = new FileServiceSciImpl();
	private FileSysAuthServiceSciImpl filesysauth = new FileSysAuthServiceSciImpl();
	private CommonServiceSciImpl common = new CommonServiceSciImpl();
	private WorkflowServiceSciImpl workflow = new WorkflowServiceSciImpl();
	private SearchServiceSciImpl search = new SearchServiceSciImpl();
	private UtilServiceSciImpl util = new UtilServiceSciImpl();
	private ExceptionHandler exceptionTranslator = new ExceptionHandler();

	/**
	 * Protected, so instances come from getFactory or from subclasses.
	 */
	protected CSSciFactory(Properties props)
	{
		this.props = props;
	}

	/**
	 * Invoked by CSFactory.getFactory through reflection.
	 */
	public static CSFactory getFactory(Properties props)
	{
		return new CSSciFactory(props);
	}

	/**
	 * The access service hands its six strings on to CSSessionCache.getSessionString by position:
	 * user name, role, password, locale, application context, server.
	 */
	public CSClient getClient(String iwsHost, String userName, String password,
			Locale locale, String csHost, String sysMsgXml) throws CSAuthenticationException,
			CSRemoteException, CSException
	{
		// The null is the role, by the position order above. The locale goes as its toString form,
		// for example "en_US", so it must not be null.
		CSLoginInfo loginInfo = access.beginSessionUsingPassword(userName, null, password,
				locale.toString(), csHost, iwsHost);
		return makeClient(loginInfo);
	}

	/**
	 * Passed on by position to CSSessionCache.getSessionStringForTrustedUser: user name, role,
	 * locale, application context, server.
	 */
	public CSClient getClientForTrustedUser(String iwsHost, String userName,
			Locale locale, String csHost, String sysMsgXml) throws CSAuthenticationException,
			CSRemoteException, CSException
	{
		// The second argument, the role, is null. The locale must not be null.
		CSLoginInfo loginInfo = access.beginSessionForTrustedUser(userName, null,
				locale.toString(), csHost, iwsHost, null);
		return makeClient(loginInfo);
	}

	/**
	 * The current user is the one this program runs as; the server trusts it as it trusts any
	 * trusted user, on the configured default server.
	 */
	public CSClient getClientForCurrentUser(Locale locale, String csHost, String sysMsgXml)
			throws CSAuthenticationException, CSRemoteException, CSException
	{
		// A null iwsHost leaves the choice of server to the configured default. "user.name" is the
		// operating-system account running the JVM.
		return getClientForTrustedUser(null, System.getProperty("user.name"), locale, csHost,
				sysMsgXml);
	}

	/**
	 * Passed on by position to CSSessionCache.decodeSessionString: session string, locale,
	 * application context, server.
	 */
	public CSClient getClient(String sessionString, Locale locale, String csHost,
			String sysMsgXml) throws CSInvalidSessionStringException, CSExpiredSessionException,
			CSAuthenticationException, CSRemoteException, CSException
	{
		// The last argument, the server, is null; the locale must not be null.
		CSLoginInfo loginInfo = access.beginSessionUsingSessionString(sessionString,
				locale.toString(), csHost, null);
		return makeClient(loginInfo);
	}

	public String[] getDomains(Locale locale, String sysMsgXml) throws CSException
	{
		// sysMsgXml is not passed on by this lookup or by the two below.
		return access.getDomains(locale.toString(), null);
	}

	public int getOSType(Locale locale, String sysMsgXml) throws CSException
	{
		return access.getServerOSType(locale.toString(), null);
	}

	public String getOSEncoding(Locale locale, String sysMsgXml) throws CSException
	{
		return access.getServerOSEncoding(locale.toString(), null);
	}

	public Properties getConfigProperties()
	{
		return props;
	}

	public CSVersion getServerVersion() throws CSException
	{
		return access.getServerVersion();
	}

	/**
	 * Each client gets the shared adapters and handler plus its own login info.
	 */
	private CSClient makeClient(CSLoginInfo loginInfo)
	{
		return new CSClientImpl(access, filesys, filesysauth, common, workflow, search, util,
				exceptionTranslator, loginInfo);
	}
}
