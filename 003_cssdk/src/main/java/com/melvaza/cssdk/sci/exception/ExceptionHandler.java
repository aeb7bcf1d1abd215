/*
 * Turns numeric error codes from the hopi/sci layer into typed CSException subclasses and looks up
 * their messages. Codes 5001 to 5058 take their message from the locale's resource bundle in
 * handleExceptionCSErr, and any other code takes it from the server through an anonymous cached
 * session in handleExceptionSci. Both switches return silently for code 0 and throw for every
 * other code. The String-locale overloads turn a null or empty string into the JVM default locale
 * before delegating. getPrimaryCode reuses the Sci switch to learn which exception class a code
 * maps to.
 */
package com.melvaza.cssdk.sci.exception;

import com.melvaza.cssdk.access.CSAuthenticationException;
import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSInvalidGroupException;
import com.melvaza.cssdk.access.CSInvalidRoleException;
import com.melvaza.cssdk.access.CSInvalidSessionStringException;
import com.melvaza.cssdk.access.CSInvalidUserException;
import com.melvaza.cssdk.adapter.impl.ExceptionTranslator;
import com.melvaza.cssdk.common.CSDataHelper;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIllegalOpException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSServerBusyException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.pvt.CSExceptionID;
import com.melvaza.cssdk.constants.CSConstants;
import com.melvaza.cssdk.factory.CSConfigException;
import com.melvaza.cssdk.filesys.CSConflictException;
import com.melvaza.cssdk.filesys.CSFileAlreadyLockedException;
import com.melvaza.cssdk.filesys.CSFileNotLockedException;
import com.melvaza.cssdk.filesys.CSInvalidBaseEditionException;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSObjectAlreadyExistsException;
import com.melvaza.cssdk.filesys.CSOverwriteFailedException;
import com.melvaza.cssdk.filesys.CSReadOnlyFileSystemException;
import com.melvaza.cssdk.filesys.CSTrivialPublishException;
import com.melvaza.cssdk.sci.data.CSSession;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.Ti18nutils;
import com.melvaza.cssdk.workflow.CSFileNotAttachedException;
import com.melvaza.cssdk.workflow.CSInactiveTaskException;
import com.melvaza.cssdk.workflow.CSInvalidQueryException;
import com.melvaza.cssdk.workflow.CSInvalidSpecificationException;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;

import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements ExceptionTranslator by routing through the static handlers below and returning,
 * rather than throwing, the CSException they produce.
 */
public class ExceptionHandler implements ExceptionTranslator
{
	private static Log log = LogFactory.getLog(ExceptionHandler.class);

	/**
	 * The CSException that handleException or handleGenericException throws for the throwable;
	 * null for a hopi return code of 0. Runtime exceptions pass through as handleGenericException
	 * lets them.
	 */
	public CSException translateException(Throwable throwable)
	{
		try
		{
			// A Throwable that is not an Exception, such as an Error, is wrapped and returned
			// rather than thrown; only CSException is caught below.
			if ( throwable instanceof HopiException )
				handleException((HopiException)throwable, Locale.getDefault());
			else if ( throwable instanceof Exception )
				handleGenericException((Exception)throwable);
			else
				return new CSException(throwable);
		}
		catch(CSException ce)
		{
			return ce;
		}
		return null;
	}

	/**
	 * A null or empty locale string keeps the JVM default locale; any other value is parsed by
	 * CSDataHelper.getLocaleObject before the Locale overload runs.
	 */
	public static void handleException(HopiException e, String locale)
	throws CSException
	{
		if ( log.isDebugEnabled() )
		{
			log.debug("error code :: " + e.getId());
		}

		Locale l = Locale.getDefault();

		if ( locale != null && locale.length() > 0 )
		{
			l = CSDataHelper.getLocaleObject(locale);
		}

		handleException(e, l);
	}

	/**
	 * No name is passed on, so the resulting exception carries a null name. With the bounds below,
	 * 5001 and 5058 go to the bundle handler, while 5000 and 5059 go to the server lookup.
	 */
	public static void handleException(HopiException e, Locale locale)
	throws CSException
	{
		if ( log.isDebugEnabled() )
		{
			log.debug("error code :: " + e.getId());
		}

		int errorCode = e.getId();

		// codes 5001-5058 are CS errors, everything else comes from the server
		if ( errorCode > 5000 && errorCode < 5059 )
		{
			handleExceptionCSErr(errorCode, null, locale);
		}
		else
		{
			handleExceptionSci(errorCode, null, locale);
		}
	}


	/**
	 * Parses the locale string in the same way as the String overload of handleException, then
	 * delegates to the Locale form.
	 */
	public static void handleExceptionSci(int i, String name, String locale)
	throws CSException
	{
		Locale l = Locale.getDefault();

		if ( locale != null && locale.length() > 0 )
		{
			l = CSDataHelper.getLocaleObject(locale);
		}

		handleExceptionSci(i, name, l);
	}

	/**
	 * Fetches a localized message for the code from the server, then throws the exception class
	 * mapped to that code. The lookup runs before the switch, so even code 0 makes a server call
	 * before returning.
	 */
	public static void handleExceptionSci(
	int i, String name, Locale locale)
	throws CSException
	{
		if ( locale == null )
		{
			log.info("Using server's default locale...");
			locale = Locale.getDefault();
		}

		String msg = null;
		Object session = null;
		Object hopi = null;
		String lang = null;

		StringScalar sScalar = new StringScalar();


		// This fallback text survives whenever getting the session or the message call throws,
		// because the catch below only logs at debug level and carries on.
		msg = "Unable to establish connection with the server";
		try
		{
			CSSession csSession = CSSessionCache.getInstance().getAnonCSSession();
			// The lookup is capped at 511 characters. If it throws, the session obtained above is
			// still released.
			try
			{
				Sci.GetSciErrorString(csSession.getHopiContext(), csSession.getSciSession(), Ti18nutils.getLangIdFromLocale(locale), i, 511, sScalar);
			}
			finally
			{
				CSSessionCache.getInstance().releaseSession(csSession);
			}
			// Read only after a successful call. If getAnonCSSession itself throws, no session was
			// obtained and no release is attempted.
			msg = sScalar.value;
		} 
		catch (Exception e)
		{
			if (log.isDebugEnabled())
			{
				log.debug("Error occured while getting errror message from Server ");
			}
		}

		if ( log.isDebugEnabled() )
		{
			log.debug("error code :: " + i);
			log.debug("error Msg :: " + msg);
		}


		// Only code 0 returns normally. For example, sci_ENOENT becomes a
		// CSObjectNotFoundException that carries the server message and the caller's name, and any
		// unlisted code becomes a plain CSException with the same message.
		switch(i)
		{
		case 0:						return;
		case sci_.sci_ENOENT:
		case sci_.sci_ENOTDIR:
		case sci_.sci_ENOTFOUND:
		case sci_.sci_ENOAR:
		case sci_.sci_ENOBR:
		case sci_.sci_ENOWA:
		case sci_.sci_ENOED:
		case sci_.sci_ENOFSE:
		case sci_.sci_ENOWADIR:
		case sci_.sci_ENOEDDIR:
		case sci_.sci_ENOSA:
		case sci_.sci_ENOSADIR:					throw new CSObjectNotFoundException(i, msg, name);
		case sci_.sci_EACCES:
		case sci_.sci_EPERM:
		case sci_.sci_ENOTALLOWED:					throw new CSAuthorizationException(i, msg, name);
		case sci_.sci_EEXIST:					throw new CSObjectAlreadyExistsException(i, msg, name);
		case sci_.sci_EROFS:					throw new CSReadOnlyFileSystemException(i, msg, name);
		case sci_.sci_EAUTH:
		case sci_.sci_ENOROLEAUTH:
		case sci_.sci_EWRONGUSERPWD:
		case sci_.sci_ENODOMAIN:
		case sci_.sci_EPWDACCOUNTRESTRICTION:
		case sci_.sci_EPWDINVALIDLOGONHOURS:
		case sci_.sci_EPWDPASSWORDEXPIRED:
		case sci_.sci_EPWDACCOUNTDISABLED:
		case sci_.sci_EPWDMUSTCHANGE:
		case sci_.sci_EPWDACCOUNTLOCKEDOUT:					throw new CSAuthenticationException(i, msg, name);
		case sci_.sci_ENOUSER:
		case sci_.sci_ENOTSUSER:					throw new CSInvalidUserException(i, msg, name);
		case sci_.sci_ERPCFAILURE:
		case sci_.sci_ENOSE:					throw new CSRemoteException(i, msg, name);
		case sci_.sci_ENOBASEED:					throw new CSInvalidBaseEditionException(i, msg, name);
		case sci_.sci_ENOTAG:					throw new CSFileNotLockedException(i, msg, name);
		case sci_.sci_ECONFLICTS:
		case sci_.sci_ECHECKEDOUT:
		case sci_.sci_ESAMEFSE:
		case sci_.sci_ENEWERFSE:
		case sci_.sci_EOLDERFSE:					throw new CSConflictException(i, msg, name);
		case sci_.sci_EONLYED:					throw new CSIllegalOpException(i, msg, name);
		case sci_.sci_EBADNAME:
		case sci_.sci_EATTRIBBADKEY:
		case sci_.sci_EATTRIBKEY2BIG:					throw new CSInvalidNameException(i, msg, name);
		case sci_.sci_EBADVPATH:					throw new CSInvalidVPathException(i, msg, name);
		case sci_.sci_ENOROLE:					throw new CSInvalidRoleException(i, msg, name);
		case sci_.sci_ENOGROUP:					throw new CSInvalidGroupException(i, msg, name);
		case sci_.sci_ETRIVIALPUBLISH:					throw new CSTrivialPublishException(i, msg, name);
		case sci_.sci_EBADQUERY:					throw new CSInvalidQueryException(i, msg, name);
		case sci_.sci_ENOTACTIVE:					throw new CSInactiveTaskException(i, msg, name);
		case sci_.sci_EPROGRESSING:					throw new CSServerBusyException(i, msg, name);

		default: 					throw new CSException(i, msg, name);
		}
	}

	/**
	 * Message-only form of the server lookup used by handleExceptionSci. It throws nothing and
	 * returns the fallback text when the session or the call fails for any reason.
	 */
	public static String getSciErrorMessage(Locale locale,int errorno)
	{
		String msg = null;
		Object session = null;
		Object hopi = null;
		String lang = null;
		StringScalar sScalar = new StringScalar();

		msg = "Sci/Hopi Call is Faied";
		try
		{
			CSSession csSession = CSSessionCache.getInstance().getAnonCSSession();
			try
			{
				Sci.GetSciErrorString(csSession.getHopiContext(), csSession.getSciSession(), Ti18nutils.getLangIdFromLocale(locale), errorno, 511, sScalar);
			}
			finally
			{
				CSSessionCache.getInstance().releaseSession(csSession);
			}
			msg = sScalar.value;
		} 
		catch (HopiException e)
		{
			// keep the default message
		} 
		catch (Exception e)
		{
			// keep the default message
		}
		return msg;
	}

	/**
	 * Parses the locale string the same way as the other String overloads, then uses the Locale
	 * form.
	 */
	public static void handleExceptionCSErr(
	int i, String name, String locale)
	throws CSException
	{
		Locale l = Locale.getDefault();

		if ( locale != null && locale.length() > 0 )
		{
			l = CSDataHelper.getLocaleObject(locale);
		}

		handleExceptionCSErr(i, name, l);
	}

	/**
	 * Messages come from the CSConstants bundle for the locale, keyed by the code in decimal, so
	 * code 5012 is read under the key "5012". ResourceBundle.getString throws the unchecked
	 * MissingResourceException when the key is absent, and that escapes before the switch is
	 * reached.
	 */
	public static void handleExceptionCSErr(
	int i, String name, Locale locale)
	throws CSException
	{
		if ( locale == null )
		{
			log.info("Using server's default locale...");
			locale = Locale.getDefault();
		}

		ResourceBundle localStrings = CSConstants.getBundle(locale);

		String msg = localStrings.getString(i+"");

		if ( log.isDebugEnabled() )
		{
			log.debug("error code :: " + i);
			log.debug("error Msg :: " + msg);
		}

		// Only code 0 returns. The generic CSException group and the default case use the
		// two-argument constructor, so the bundle message read above is not passed into those
		// exceptions.
		switch(i)
		{
		case 0:						return;
		case CSObjectAlreadyExistsException.EXIST_ERR:					throw new CSObjectAlreadyExistsException(i, msg, name);
		case CSObjectNotFoundException.NOTDIR_ERR:
		case CSObjectNotFoundException.NOTFOUND_ERR:					throw new CSObjectNotFoundException(i, msg, name);
		case CSInvalidQueryException.BADQUERY_ERR:					throw new CSInvalidQueryException(i, msg, name);

		case CSException.JAVATHROW_ERR:
		case CSException.INVALID_INPUT_ERR:
		case CSException.DCRID_ERR:
		case CSException.NULLPOINTER_ERR:
		case CSException.REVISIONSTR_CREATION_ERR:
		case CSException.EDBLOOKUP_ERR:
		case CSException.UNSUPPORTED_JNICLASS_ERR:
		case CSException.OUT_OF_MEMORY_ERR:
		case CSException.EMPTY_STRING_ERR:
		case CSException.NEGATIVE_INTEGER_ERR:
		case CSException.OFFSET_ERR:
		case CSException.SRC_DEST_SAME_ERR:
		case CSException.SRC_PARENTS_DEST_ERR:
		case CSException.DEST_NOT_IN_SAME_AREA_ERR:
		case CSException.FAILED_TO_GET_FILES_ON_TASK_ERR:
		case 5045:
		case CSException.UNAVAILABLE_CSSERVER_ERR:
		case CSException.INVENTORY_FILE_OPEN_ERR:
		case CSException.INVENTORY_FILE_READ_ERR:
		case CSException.UNKNOWN_SEARCH_FAILURE:					throw new CSException(i, name);

		case CSInvalidSessionStringException.INVALID_SESSIONSTR_ERR:					throw new CSInvalidSessionStringException(i, msg, name);

		case CSException.TMPL_CFG_ERR:
		case CSConfigException.CONFIG_PROP_NOT_SET_ERR:
		case CSConfigException.PROPERTY_FILE_OPEN_ERR:
		case CSConfigException.PROPERTY_FILE_READ_ERR:
		case CSConfigException.PROPERTY_FILE_VALUE_ERR:					throw new CSConfigException(i, msg, name);

		case CSAuthenticationException.SESSIONSTR_CREATION_ERR:					throw new CSAuthenticationException(i, msg, name);

		case CSInvalidVPathException.INVALID_VPATH_ERR:
		case CSInvalidVPathException.COMPARE_SRC_DEST_SAME_ERR:
		case CSInvalidVPathException.COMPARE_TO_INVALID_PATH_ERR:
		case CSInvalidVPathException.WRONG_VPATH_TYPE_ERR:
		case CSInvalidVPathException.ONLY_SIMPLEFILE_ALLOWED_ERR:
		case CSInvalidVPathException.ONLY_DIR_ALLOWED_ERR:
		case CSInvalidVPathException.ONLY_SIMPLEFILE_AND_DIR_ALLOWED_ERR:
		case CSInvalidVPathException.ONLY_AREAREL_PATH_ALLOWED_ERR:					throw new CSInvalidVPathException(i, msg, name);

		case CSInvalidNameException.INVALID_REVISIONSTR_ERR:					throw new CSInvalidNameException(i, msg, name);
		case 5015:					throw new CSExpiredSessionException(i, msg, name);
		case CSOverwriteFailedException.OVERWRITE_FAILED_ERR:					throw new CSOverwriteFailedException(i, msg, name);
		case CSIllegalOpException.OP_INVALID_ON_TASK_ERR:					throw new CSIllegalOpException(i, msg, name);
		// This code is defined on CSException but is raised as an authorization failure.
		case CSException.LOCALMODE_OP_DENIED_ERR:					throw new CSAuthorizationException(i, msg, name);
		case CSUnsupportedOpException.UNSUPPORTED_OP_ERR:					throw new CSUnsupportedOpException(i, msg, name);
		case CSFileAlreadyLockedException.FILE_ALREADY_LOCKED_ERR:					throw new CSFileAlreadyLockedException(i, msg, name);
		case CSReadOnlyFileSystemException.STORE_FROZEN_ERR:					throw new CSReadOnlyFileSystemException(i, msg, name);
		case CSFileNotAttachedException.FILE_NOT_ATTACHED_TO_TASK_ERR:					throw new CSFileNotAttachedException(i, msg, name);
		case CSInvalidSpecificationException.INVALID_SPECIFICATION_ERR:					throw new CSInvalidSpecificationException(i, msg, name);

		case CSException.OPERATION_TIMED_OUT_ERR:
		case CSRemoteException.SEARCH_CONNECTION_ERR:					throw new CSRemoteException(i, msg, name);

		default: 				 	throw new CSException(i, name);
		}
	}

	/**
	 * Never returns normally. A CSException is rethrown as it is, a RuntimeException is rethrown
	 * unchanged by handleRunTimeException, and any other exception is wrapped in a new
	 * CSException.
	 */
	public static void handleGenericException(
			Exception e)
	throws CSException
	{
		if ( e instanceof CSException )
			throw (CSException)e;

		if ( e instanceof RuntimeException )
			handleRunTimeException((RuntimeException)e);

		CSException ce = new CSException(e);
		throw ce;
	}

	/**
	 * Being unchecked, the rethrown exception needs no throws clause, which lets
	 * handleGenericException pass runtime exceptions through without wrapping them.
	 */
	public static void handleRunTimeException(RuntimeException e)
	{
		throw e;
	}

	/**
	 * Returns a message without throwing a CSException, using the same 5001 to 5058 split as
	 * handleException. A bundle code with no entry still throws MissingResourceException, and a
	 * failed server lookup yields the fallback text from getSciErrorMessage.
	 */
	public static String getErrorMessage(Locale locale, int code)
	{
		String errMsg = "";

		if ( code > 5000 && code < 5059 ) // CS ERRORS
		{
			ResourceBundle localStrings = CSConstants.getBundle(locale);
			errMsg = localStrings.getString("" + String.valueOf(code));
		}
		else // hopi errors
		{
			errMsg = getSciErrorMessage(locale,code);
		}

		return errMsg;
	}


	/**
	* @param int code
	* @return int primecode
	*/
	public static int getPrimaryCode(int code, Locale locale)
	{
		// Lets handleExceptionSci throw for the code, takes the short class name from the
		// exception's string form and looks up its ID in CSExceptionID. Code 0 throws nothing, so
		// the result stays 0, and each call still makes the server message lookup. A
		// RuntimeException is not caught here.
		int primaryCode = 0;
		try
		{
			ExceptionHandler.handleExceptionSci(code, null, locale);
		}
		catch(CSException ce)
		{
			String csExp = ce.toString();
			String fqClass = getExceptionNameExceptionString(csExp);
			primaryCode = CSExceptionID.getExceptionIDFromName(fqClass);
		}
		return primaryCode;
	}

	/**
	* @param String csExceptionString
	* @return String fqClass
	*/
	public static String getExceptionNameExceptionString(String csExp)
	{
		// Takes the text between the last ".CS" and the last colon. For
		// "com.melvaza.cssdk.common.CSObjectNotFoundException: msg", begin falls just past the dot
		// before "CSObjectNotFoundException" and end at the colon, which gives
		// "CSObjectNotFoundException". With no ".CS" the search gives -1 and begin becomes 0. A
		// null input, a missing colon or a colon before begin makes the code throw, and the method
		// answers "CSException".
		try
		{
			int begin = csExp.lastIndexOf(".CS")+1;
			int end = csExp.lastIndexOf(":");
	
			return csExp.substring(begin, end);
		}
		catch(Exception e)
		{
			return new String("CSException");
		}
	}
}
