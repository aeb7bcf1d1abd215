package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.adapter.filesys.FileServiceAdapter;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameSizePair;
import com.melvaza.cssdk.common.CSNameStatus;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.CSBinaryExtendedAttribute;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSPathCommentPair;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionDataStatus;
import com.melvaza.cssdk.filesys.pvt.CSFilesAndNumFilesPair;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.filesys.pvt.CSStoreData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitResultData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateResultData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;
import com.melvaza.cssdk.sci.data.CSSession;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Adapter that runs each file-system operation over the connection held by a cached session. Every
 * method takes a session from CSSessionCache, passes its hopi context and sci session to the
 * helper class for that kind of object (root, store, branch, edition, staging, workarea, area or
 * file), and hands the session back in a finally block. The catch blocks turn failures into
 * CSException, so callers deal with one exception type.
 */
public class FileServiceSciImpl implements FileServiceAdapter
{
	/**
	 * Shared by all instances; no method shown writes to it.
	 */
	private static Log log = LogFactory.getLog(FileServiceSciImpl.class);

	/**
	 * Holds no per-instance state, so one instance can serve any number of contexts.
	 */
	public FileServiceSciImpl()
	{
	}

	/**
	 * Activates a store through the root-level helper, since the store is not open yet.
	 */
	public CSStoreData activateStore(CSContext context, String storeName) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			// The session is tied to the context's session string. Every successful get is paired
			// with the release in the finally block, so the session goes back to the cache on
			// every exit path.
			session = CSSessionCache.getInstance().getSession(context);
			// The hopi context is taken before the call so the HopiException handler can dispose
			// its connection. It stays null if getSession or getHopiContext fails.
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl rootImpl = new FileServiceRootSciImpl();
			// A fresh helper is made per call; the helpers take all state as arguments.
			return rootImpl.activateStore(hopi, sciSession, context, storeName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			// The connection is disposed first so a broken transport is not handed back to the
			// cache. Then the error is turned into a CSException in the caller's locale.
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			// CSException is rethrown unchanged. It is already in the form callers expect, and the
			// generic handler below would otherwise catch it.
			throw cse;
		}
		catch (Exception e)
		{
			// Anything else, such as a runtime error inside a helper, goes to the generic handler.
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			// Runs on success and on every failure, so the session is always returned to the
			// cache. If getSession threw, session is still null here.
			CSSessionCache.getInstance().releaseSession(session);
		}

		// Reached only if a handler returns instead of throwing. Callers then get null.
		return null;
	}
	/**
	 * checkForDifferencesInEdition
	 * 
	 * @param context CSContext
	 * @param editionNameA String
	 * @param editionNameB String
	 * @param options int
	 * @throws CSException
	 * @return int
	 */
	public int checkForDifferencesInEdition(CSContext context, String editionNameA, String editionNameB, int options) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceEditionSciImpl impl = new FileServiceEditionSciImpl();
			// Diffs two editions. The options flags are passed through unread.
			return impl.checkForDifferencesInEdition(
				hopi,
				sciSession,
				context,
				editionNameA,
				editionNameB,
				options);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		// Sentinel for the case where a handler returns without throwing. It is distinct from any
		// count or flag the helper returns.
		return -1;
	}

	/**
	 * checkForDifferencesInStaging
	 * 
	 * @param context CSContext
	 * @param stagingNameA String
	 * @param stagingNameB String
	 * @param options int
	 * @throws CSException
	 * @return int
	 */
	public int checkForDifferencesInStaging(
		CSContext context,
		String stagingNameA,
		String stagingNameB,
		int options)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStagingSciImpl impl = new FileServiceStagingSciImpl();
			// Same delegation as the edition diff, but on staging areas.
			return impl.checkForDifferencesInStaging(
				hopi,
				sciSession,
				context,
				stagingNameA,
				stagingNameB,
				options);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		// Sentinel reached only when a handler returns instead of throwing.
		return -1;
	}

	/**
	 * checkForDifferencesInWorkarea
	 * 
	 * @param context CSContext
	 * @param workareaNameA String
	 * @param workareaNameB String
	 * @param options int
	 * @throws CSException
	 * @return int
	 */
	public int checkForDifferencesInWorkarea(
		CSContext context,
		String workareaNameA,
		String workareaNameB,
		int options)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Same delegation, on workareas.
			return impl.checkForDifferencesInWorkarea(
				hopi,
				sciSession,
				context,
				workareaNameA,
				workareaNameB,
				options);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		// Sentinel reached only when a handler returns instead of throwing.
		return -1;
	}

	/**
	 * compareEditionFiles
	 * 
	 * @param context CSContext
	 * @param editionNameA String
	 * @param filePathsA String[]
	 * @param editionNameB String
	 * @param options int
	 * @param recurseFolders boolean
	 * @throws CSException
	 * @return CSFileCmpResult[]
	 */
	public CSFileCmpResult[] compareEditionFiles(
		CSContext context,
		String editionNameA,
		String filePathsA[],
		String editionNameB,
		int options,
		boolean recurseFolders)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceEditionSciImpl impl = new FileServiceEditionSciImpl();
			// The recurseFolders flag is passed through. Whether folders are compared with their
			// contents is decided by the helper.
			return impl.compareEditionFiles(
				hopi,
				sciSession,
				context,
				editionNameA,
				filePathsA,
				editionNameB,
				options,
				recurseFolders);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		// Null only when an error was handled without throwing.
		return null;
	}

	/**
	 * compareStagingFiles
	 * 
	 * @param context CSContext
	 * @param stagingNameA String
	 * @param filePathsA String[]
	 * @param stagingNameB String
	 * @param options int
	 * @param recurseFolders boolean
	 * @throws CSException
	 * @return CSFileCmpResult[]
	 */
	public CSFileCmpResult[] compareStagingFiles(
		CSContext context,
		String stagingNameA,
		String filePathsA[],
		String stagingNameB,
		int options,
		boolean recurseFolders)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStagingSciImpl impl = new FileServiceStagingSciImpl();
			// Staging form of the per-file compare; the flags pass through unchanged.
			return impl.compareStagingFiles(
				hopi,
				sciSession,
				context,
				stagingNameA,
				filePathsA,
				stagingNameB,
				options,
				recurseFolders);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * compareWorkareaFiles
	 * 
	 * @param context CSContext
	 * @param workareaNameA String
	 * @param filePathsA String[]
	 * @param workareaNameB String
	 * @param options int
	 * @param recurseFolders boolean
	 * @throws CSException
	 * @return CSFileCmpResult[]
	 */
	public CSFileCmpResult[] compareWorkareaFiles(
		CSContext context,
		String workareaNameA,
		String filePathsA[],
		String workareaNameB,
		int options,
		boolean recurseFolders)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Workarea form of the per-file compare.
			return impl.compareWorkareaFiles(
				hopi,
				sciSession,
				context,
				workareaNameA,
				filePathsA,
				workareaNameB,
				options,
				recurseFolders);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * copyFile
	 *  
	 * @param context
	 * @param fromPath
	 * @param toPath
	 * @param overwrite
	 * @throws CSException
	 */
	public void copyFile(
		CSContext context,
		String fromPath,
		String toPath,
		boolean overwrite)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// The overwrite flag reaches the helper unchanged. This wrapper does no existence
			// checks of its own.
			impl.copyFile(hopi, sciSession, context, fromPath, toPath, overwrite);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * createFile
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param kind int
	 * @param fileName String
	 * @throws CSException
	 * @return CSFileData
	 */
	public CSFileData createFile(
		CSContext context,
		String path,
		int kind,
		String fileName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// The kind and fileName values go through uninterpreted; the helper gives them
			// meaning.
			return impl.createFile(hopi, sciSession, context, path, kind, fileName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
		return null;
	}

	/**
	 * createSubBranch
	 * 
	 * @param context CSContext
	 * @param parentBranchName String
	 * @param branchName String
	 * @param owner String
	 * @param group String
	 * @param description String
	 * @param baseEditionName String
	 * @param lockModel int
	 * @throws CSException
	 * @return CSBranchData
	 */
	public CSBranchData createSubBranch(
		CSContext context,
		String parentBranchName,
		String branchName,
		String owner,
		String group,
		String description,
		String baseEditionName,
		int lockModel)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// A sub-branch is created under parentBranchName. Owner, group and the lock model
			// are passed through as given.
			return impl.createSubBranch(
				hopi,
				sciSession,
				context,
				parentBranchName,
				branchName,
				owner,
				group,
				description,
				baseEditionName,
				lockModel);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
		return null;
	}

	/**
	 * createWorkarea
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param workareaName String
	 * @param owner String
	 * @param group String
	 * @param description String
	 * @param baseEditionName String
	 * @throws CSException
	 * @return CSWorkareaData
	 */
	public CSWorkareaData createWorkarea(
		CSContext context,
		String branchName,
		String workareaName,
		String owner,
		String group,
		String description,
		String baseEditionName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// The workarea is created on the named branch by the branch helper, not the workarea
			// helper.
			return impl.createWorkarea(
				hopi,
				sciSession,
				context,
				branchName,
				workareaName,
				owner,
				group,
				description,
				baseEditionName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
		return null;
	}

	/**
	 * deactivate
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @throws CSException
	 */
	public void deactivate(CSContext context, String storeName) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// Deactivation goes through the store helper. This is the counterpart of
			// activateStore, which goes through the root helper.
			impl.deactivate(hopi, sciSession, context, storeName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * deleteBranch
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 */
	public void deleteBranch(CSContext context, String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Takes a path, not a bare branch name.
			impl.deleteBranch(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * deleteEdition
	 * 
	 * @param context CSContext
	 * @param name String
	 * @param force boolean
	 * @throws CSException
	 */
	public void deleteEdition(CSContext context, String name, boolean force)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceEditionSciImpl impl = new FileServiceEditionSciImpl();
			// The force flag is passed through. Its effect on dependent data is decided by the
			// helper.
			impl.deleteEdition(
				hopi,
				sciSession,
				context,
				name,
				force);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * deleteExtendedAttributes
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param attributeNames String[]
	 * @throws CSException
	 * @return CSNameStatus[]
	 */
	public CSNameStatus[] deleteExtendedAttributes(CSContext context, String path, String attributeNames[]) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Returns one status per requested name, so a partial failure can be reported without
			// throwing.
			return impl.deleteExtendedAttributes(hopi, sciSession, context, path, attributeNames);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * deleteFile
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 */
	public void deleteFile(CSContext context, String path) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			impl.deleteFile(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

	}

	/**
	 * deleteFiles
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param filePaths String[]
	 * @throws CSException
	 * @return CSPathStatus[]
	 */
	public CSPathStatus[] deleteFiles(
		CSContext context,
		String areaName,
		String filePaths[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Bulk delete inside a workarea. Per-path results come back as CSPathStatus entries.
			return impl.deleteFiles(
				hopi,
				sciSession,
				context,
				areaName,
				filePaths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * deleteWorkarea
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @throws CSException
	 */
	public void deleteWorkarea(CSContext context, String areaName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Removes the whole workarea by name.
			impl.deleteWorkarea(hopi, sciSession, context, areaName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * fileSetPrivate
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param isPrivate boolean
	 * @throws CSException
	 */
	public void fileSetPrivate(
		CSContext context,
		String path,
		boolean isPrivate)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Toggles the private flag on a single path.
			impl.fileSetPrivate(hopi, sciSession, context, path, isPrivate);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * freeze
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @param seconds int
	 * @throws CSException
	 */
	public void freeze(CSContext context, String storeName, int seconds)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// The time in seconds is passed through unchecked. Zero or negative values are left
			// to the server.
			impl.freeze(hopi, sciSession, context, storeName, seconds);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * getBranchData
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @throws CSException
	 * @return CSBranchData
	 */
	public CSBranchData getBranchData(CSContext context, String branchName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			// Static call, so no helper instance is made here, unlike the other branch operations.
			return FileServiceBranchSciImpl.getBranchData(
				hopi,
				sciSession,
				context,
				branchName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
		return null;
	}

	/**
	 * getBranchLockedFiles
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param ownedByUser boolean
	 * @throws CSException
	 * @return CSFileData[]
	 */
	public CSFileData[] getBranchLockedFiles(
		CSContext context,
		String branchName,
		boolean ownedByUser)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// With ownedByUser set, only the current user's locks are included.
			return impl.getBranchLockedFiles(hopi, sciSession, context, branchName, ownedByUser);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
		return null;
	}

	/**
	 * getBranches
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @throws CSException
	 * @return CSBranchData[]
	 */
	public CSBranchData[] getBranches(CSContext context, String storeName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// Lists the branches directly in a store, via the store helper.
			return impl.getBranches(hopi, sciSession, context, storeName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
		return null;
	}

	/**
	 * getBranchesByVPaths
	 * 
	 * @param context CSContext
	 * @param paths String[]
	 * @throws CSException
	 * @return CSBranchData[]
	 */
	public CSBranchData[] getBranchesByVPaths(CSContext context, String paths[]) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl impl = new FileServiceRootSciImpl();
			// Resolves each vanity path to branch data, in one round trip.
			return impl.getBranchesByVPaths(hopi, sciSession, context, paths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getCommonPredecessor
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param changedPath String
	 * @throws CSException
	 * @return CSFileRevisionData
	 */
	public CSFileRevisionData getCommonPredecessor(
		CSContext context,
		String path,
		String changedPath)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Finds the revision that both paths descend from.
			return impl.getCommonPredecessor(
				hopi,
				sciSession,
				context,
				path,
				changedPath);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
		return null;
	}

	/**
	 * getContentKind
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return int
	 */
	public int getContentKind(CSContext context, String path) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Content kind as an int code from the helper.
			return impl.getContentKind(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		// The -1 sentinel is reached only when a handler returns instead of throwing.
		return -1;
	}

	/**
	 * getCorrespondingFile
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return CSFileData
	 */
	public CSFileData getCorrespondingFile(CSContext context, String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Maps a path to its counterpart file, as the helper defines it.
			return impl.getCorrespondingFile(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getDirectoryContents
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return CSFileData[]
	 */
	public CSFileData[] getDirectoryContents(CSContext context, String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Lists the whole directory in one call. Use the batch variant below for large
			// directories.
			return impl.getDirectoryContents(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getDirectoryContentsBatch
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param startIndex int
	 * @param sortKeys CSSortKey[]
	 * @param nFiles int
	 * @param filter String
	 * @param nFilesPerBatch int
	 * @throws CSException
	 * @return CSFilesAndNumFilesPair
	 */
	public CSFilesAndNumFilesPair getDirectoryContentsBatch(
		CSContext context,
		String path,
		int startIndex,
		CSSortKey[] sortKeys,
		int nFiles,
		String filter,
		int nFilesPerBatch)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Paged listing. startIndex and nFiles pick the window, sortKeys the order, filter
			// narrows names, and nFilesPerBatch sets the transfer chunk size. For example,
			// startIndex 100 with nFiles 50 asks for entries 100 to 149 of the sorted list.
			return impl.getDirectoryContentsBatch(
				hopi,
				sciSession,
				context,
				path,
				startIndex,
				sortKeys,
				nFiles,
				filter,
				nFilesPerBatch);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getDirectoryContentsWithQueryBatch
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param query String
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getDirectoryContentsWithQueryBatch(
		CSContext context,
		String path,
		String query,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Query form of the paged listing. The result carries a query id for fetching later
			// pages.
			return impl.getDirectoryContentsWithQueryBatch(
				hopi,
				sciSession,
				context,
				path,
				query,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getDirectoryContentsWithQueryIdBatch
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param queryId long
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getDirectoryContentsWithQueryIdBatch(
		CSContext context,
		String path,
		long queryId,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Continues a query begun by the query-string variant, using its id rather than
			// re-sending the query.
			return impl.getDirectoryContentsWithQueryIdBatch(
				hopi,
				sciSession,
				context,
				path,
				queryId,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getEditionData
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return CSEditionData
	 */
	public CSEditionData getEditionData(CSContext context, String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceEditionSciImpl impl = new FileServiceEditionSciImpl();
			// Edition metadata looked up by path.
			return impl.getEditionData(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getEditionRootDir
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return CSFileData
	 */
	public CSFileData getEditionRootDir(CSContext context, String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceEditionSciImpl impl = new FileServiceEditionSciImpl();
			// Root directory of the edition as file data.
			return impl.getEditionRootDir(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getEditions
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param latestFirst boolean
	 * @param publishedOnly boolean
	 * @param maxCount int
	 * @throws CSException
	 * @return CSEditionData[]
	 */
	public CSEditionData[] getEditions(
		CSContext context,
		String branchName,
		boolean latestFirst,
		boolean publishedOnly,
		int maxCount)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// latestFirst sets the order and publishedOnly asks for published editions only. maxCount
			// caps the number returned.
			return impl.getEditions(
				hopi,
				sciSession,
				context,
				branchName,
				latestFirst,
				publishedOnly,
				maxCount);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getEditionsByVPaths
	 * 
	 * @param context CSContext
	 * @param paths String[]
	 * @throws CSException
	 * @return CSEditionData[]
	 */
	public CSEditionData[] getEditionsByVPaths(CSContext context, String paths[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl impl = new FileServiceRootSciImpl();
			// Vanity-path lookup for editions.
			return impl.getEditionsByVPaths(hopi, sciSession, context, paths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getExtendedAttribute
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param attributeName String
	 * @param fileOffset long
	 * @param length int
	 * @throws CSException
	 * @return byte[]
	 */
	public byte[] getExtendedAttribute(
		CSContext context,
		String path,
		String attributeName,
		long fileOffset,
		int length)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Reads a byte range of one extended attribute. For example, fileOffset 0 with length
			// 4096 asks for the first 4096 bytes.
			return impl.getExtendedAttribute(
				hopi,
				sciSession,
				context,
				path,
				attributeName,
				fileOffset,
				length);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getExtendedAttributeNames
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param namespace String
	 * @throws CSException
	 * @return CSNameSizePair[]
	 */
	public CSNameSizePair[] getExtendedAttributeNames(
		CSContext context,
		String path,
		String namespace)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Returns name and size pairs, limited to the given namespace.
			return impl.getExtendedAttributeNames(hopi, sciSession, context, path, namespace);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getExtendedAttributeSize
	 *  
	 * @param context
	 * @param path
	 * @param xattrName
	 * @return long
	 * @throws CSException
	 */
	public long getExtendedAttributeSize(
		CSContext context,
		String path,
		String xattrName)
		throws CSException
	{
		// Declared without the unused byte buffer that the other methods carry.
		sci_hopi_s hopi = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Size of a single attribute, for choosing read lengths.
			return impl.getExtendedAttributeSize(hopi, sciSession, context, path, xattrName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		// Sentinel reached only when a handler returns instead of throwing. It cannot be mistaken
		// for a real size.
		return -1;
	}

	/**
	 * getExtendedAttributes
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param attributeNames String[]
	 * @throws CSException
	 * @return CSExtendedAttribute[]
	 */
	public CSExtendedAttribute[] getExtendedAttributes(
		CSContext context,
		String path,
		String attributeNames[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Fetches several attributes in one call.
			return impl.getExtendedAttributes(
				hopi,
				sciSession,
				context,
				path,
				attributeNames);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getFileBasicData
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return CSFileData
	 */
	public CSFileData getFileBasicData(CSContext context, String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Basic data only, without revision detail.
			return impl.getFileBasicData(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getFileDataByVPaths
	 * 
	 * @param context CSContext
	 * @param vanityPaths String[]
	 * @param query String
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getFileDataByVPaths(
		CSContext context,
		String vanityPaths[],
		String query)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl impl = new FileServiceRootSciImpl();
			// Resolves vanity paths and applies the query to the result set.
			return impl.getFileDataByVPaths(
				hopi,
				sciSession,
				context,
				vanityPaths,
				query);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
		return null;
	}

	/**
	 * getFileRevisionData
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return CSFileRevisionData
	 */
	public CSFileRevisionData getFileRevisionData(
		CSContext context,
		String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Revision data for the version the path names.
			return impl.getFileRevisionData(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getFileRevisionDataByRevisionString
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param revisionString String
	 * @throws CSException
	 * @return CSFileRevisionData
	 */
	public CSFileRevisionData getFileRevisionDataByRevisionString(
		CSContext context,
		String path,
		String revisionString)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Looks up the revision by its revision string instead of by path version.
			return impl.getFileRevisionDataByRevisionString(
				hopi,
				sciSession,
				context,
				path,
				revisionString);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getFileRevisionHistory
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param maxVersions int
	 * @throws CSException
	 * @return CSFileRevisionData[]
	 */
	public CSFileRevisionData[] getFileRevisionHistory(
		CSContext context,
		String path,
		int maxVersions)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// History capped at maxVersions entries.
			return impl.getFileRevisionHistory(hopi, sciSession, context, path, maxVersions);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getFilesByVPaths
	 * 
	 * @param context CSContext
	 * @param vanityPaths String[]
	 * @throws CSException
	 * @return CSFileData[]
	 */
	public CSFileData[] getFilesByVPaths(CSContext context, String vanityPaths[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl impl = new FileServiceRootSciImpl();

			// File data per vanity path, resolved at root level.
			return impl.getFilesByVPaths(hopi, sciSession, context, vanityPaths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getFilesInArea
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param paths String[]
	 * @throws CSException
	 * @return CSFileData[]
	 */
	public CSFileData[] getFilesInArea(
		CSContext context,
		String areaName,
		String[] paths)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceAreaSciImpl impl = new FileServiceAreaSciImpl();
			// The area helper handles both workarea and staging names, so areaName may name
			// either.
			return impl.getFilesInArea(hopi, sciSession, context, areaName, paths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getLockedFileInBranch
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param path String
	 * @throws CSException
	 * @return CSFileData
	 */
	public CSFileData getLockedFileInBranch(
		CSContext context,
		String branchName,
		String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Finds the locked copy of path on branchName.
			return impl.getLockedFileInBranch(hopi, sciSession, context, branchName, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getLockedFilesInDir
	 * 
	 * @param context CSContext
	 * @param dirPath String
	 * @param ownedByUser boolean
	 * @param recursive boolean
	 * @throws CSException
	 * @return CSFileData[]
	 */
	public CSFileData[] getLockedFilesInDir(
		CSContext context,
		String dirPath,
		boolean ownedByUser,
		boolean recursive)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// ownedByUser limits the result to locks held by the current user.
			return impl.getLockedFilesInDir(
				hopi,
				sciSession,
				context,
				dirPath,
				ownedByUser,
				recursive);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getModifiedFilesInDir
	 * 
	 * @param context CSContext
	 * @param dirPath String
	 * @param onlyByCurrentUser boolean
	 * @param expandNewFolders int
	 * @throws CSException
	 * @return CSFileData[]
	 */
	public CSFileData[] getModifiedFilesInDir(
		CSContext context,
		String dirPath,
		boolean onlyByCurrentUser,
		int expandNewFolders)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// expandNewFolders, which selects how new folders are listed, passes through unread.
			return impl.getModifiedFilesInDir(
				hopi,
				sciSession,
				context,
				dirPath,
				onlyByCurrentUser,
				expandNewFolders);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getPermissions
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return String
	 */
	public String getPermissions(CSContext context, String path)
		throws CSException
	{
		// Declared without the unused byte buffer.
		sci_hopi_s hopi = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Permissions come back as a string from the helper.
			return impl.getPermissions(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getPredecessors
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return CSFileRevisionDataStatus[]
	 */
	public CSFileRevisionDataStatus[] getPredecessors(
		CSContext context,
		String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// The status type pairs each predecessor with its own lookup outcome.
			return impl.getPredecessors(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getStagingAreasByVPaths
	 * 
	 * @param context CSContext
	 * @param vanityPaths String[]
	 * @throws CSException
	 * @return CSStagingData[]
	 */
	public CSStagingData[] getStagingAreasByVPaths(
		CSContext context,
		String vanityPaths[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl impl = new FileServiceRootSciImpl();
			// Vanity-path lookup for staging areas.
			return impl.getStagingAreasByVPaths(hopi, sciSession, context, vanityPaths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getStagingData
	 * 
	 * @param context CSContext
	 * @param stagingName String
	 * @throws CSException
	 * @return CSStagingData
	 */
	public CSStagingData getStagingData(CSContext context, String stagingName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStagingSciImpl impl = new FileServiceStagingSciImpl();
			// Staging data looked up by staging name.
			return impl.getStagingData(hopi, sciSession, context, stagingName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getStagingDataForBranch
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @throws CSException
	 * @return CSStagingData
	 */
	public CSStagingData getStagingDataForBranch(
		CSContext context,
		String branchName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Staging area of a branch, looked up through the branch helper.
			return impl.getStagingDataForBranch(
				hopi,
				sciSession,
				context,
				branchName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getStagingRootDir
	 * 
	 * @param context CSContext
	 * @param stagingName String
	 * @throws CSException
	 * @return CSFileData
	 */
	public CSFileData getStagingRootDir(CSContext context, String stagingName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStagingSciImpl impl = new FileServiceStagingSciImpl();
			// Root directory of the staging area.
			return impl.getStagingRootDir(hopi, sciSession, context, stagingName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getStoreData
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @throws CSException
	 * @return CSStoreData
	 */
	public CSStoreData getStoreData(CSContext context, String storeName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// Metadata for a named store.
			return impl.getStoreData(hopi, sciSession, context, storeName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getStoreFreezeExpirationTime
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @throws CSException
	 * @return Calendar
	 */
	public Calendar getStoreFreezeExpirationTime(
		CSContext context,
		String storeName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// Null also results if a handler returns without throwing, so a null here is not proof
			// that the store is unfrozen.
			return impl.getStoreFreezeExpirationTime(hopi, sciSession, context, storeName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getStoreState
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @throws CSException
	 * @return int
	 */
	public int getStoreState(CSContext context, String storeName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// The state code comes from the store helper. The -1 below is reached only when a
			// handler returns instead of throwing.
			return impl.getStoreState(hopi, sciSession, context, storeName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return -1;
	}

	/**
	 * getStores
	 * 
	 * @param context CSContext
	 * @throws CSException
	 * @return CSStoreData[]
	 */
	public CSStoreData[] getStores(CSContext context) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl impl = new FileServiceRootSciImpl();
			// Lists all stores, so no name is needed.
			return impl.getStores(hopi, sciSession, context);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getSubBranches
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @throws CSException
	 * @return CSBranchData[]
	 */
	public CSBranchData[] getSubBranches(CSContext context, String branchName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Direct sub-branches of the named branch.
			return impl.getSubBranches(hopi, sciSession, context, branchName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getSubmitLogForEdition
	 * 
	 * @param context CSContext
	 * @param editionName String
	 * @param stopEditionName String
	 * @param maxNumber int
	 * @throws CSException
	 * @return CSSubmitRecordData[]
	 */
	public CSSubmitRecordData[] getSubmitLogForEdition(
		CSContext context,
		String editionName,
		String stopEditionName,
		int maxNumber)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceEditionSciImpl impl = new FileServiceEditionSciImpl();
			// The log runs on to stopEditionName. maxNumber caps the count.
			return impl.getSubmitLogForEdition(
				hopi,
				sciSession,
				context,
				editionName,
				stopEditionName,
				maxNumber);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getSubmitLogForStaging
	 * 
	 * @param context CSContext
	 * @param stagingName String
	 * @throws CSException
	 * @return CSSubmitRecordData[]
	 */
	public CSSubmitRecordData[] getSubmitLogForStaging(
		CSContext context,
		String stagingName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStagingSciImpl impl = new FileServiceStagingSciImpl();
			// Submit history for a staging area.
			return impl.getSubmitLogForStaging(hopi, sciSession, context, stagingName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getSubmitLogForWorkarea
	 * 
	 * @param context CSContext
	 * @param workareaName String
	 * @throws CSException
	 * @return CSSubmitRecordData[]
	 */
	public CSSubmitRecordData[] getSubmitLogForWorkarea(
		CSContext context,
		String workareaName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Submit history for a workarea.
			return impl.getSubmitLogForWorkarea(
				hopi,
				sciSession,
				context,
				workareaName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getSubmitRecord
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @param submitId String
	 * @throws CSException
	 * @return CSSubmitRecordData
	 */
	public CSSubmitRecordData getSubmitRecord(
		CSContext context,
		String storeName,
		String submitId)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// One submit record, looked up by id within a store.
			return impl.getSubmitRecord(
				hopi,
				sciSession,
				context,
				storeName,
				submitId);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getSubmitRecordEntriesForWorkarea
	 * 
	 * @param context CSContext
	 * @param workareaName String
	 * @param submitId String
	 * @throws CSException
	 * @return CSSubmitRecordEntryData[]
	 */
	public CSSubmitRecordEntryData[] getSubmitRecordEntriesForWorkarea(
		CSContext context,
		String workareaName,
		String submitId)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Entries of one submit, limited to the workarea.
			return impl.getSubmitRecordEntriesForWorkarea(
				hopi,
				sciSession,
				context,
				workareaName,
				submitId);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getSubmitRecordForFile
	 * 
	 * @param context CSContext
	 * @param filePath String
	 * @throws CSException
	 * @return CSSubmitRecordData
	 */
	public CSSubmitRecordData getSubmitRecordForFile(
		CSContext context,
		String filePath)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// The submit record that produced the file's current version.
			return impl.getSubmitRecordForFile(hopi, sciSession, context, filePath);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getSuccessors
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 * @return CSFileRevisionDataStatus[]
	 */
	public CSFileRevisionDataStatus[] getSuccessors(
		CSContext context,
		String path)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// The mirror of getPredecessors.
			return impl.getSuccessors(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getUpdateLog
	 * 
	 * @param context CSContext
	 * @param workareaName String
	 * @throws CSException
	 * @return CSUpdateRecordData[]
	 */
	public CSUpdateRecordData[] getUpdateLog(
		CSContext context,
		String workareaName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Update history of a workarea.
			return impl.getUpdateLog(hopi, sciSession, context, workareaName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getUpdateRecord
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @param updateId String
	 * @throws CSException
	 * @return CSUpdateRecordData
	 */
	public CSUpdateRecordData getUpdateRecord(
		CSContext context,
		String storeName,
		String updateId)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// One update record, looked up by id within a store.
			return impl.getUpdateRecord(hopi, sciSession, context, storeName, updateId);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getUpdateRecordEntriesForWorkarea
	 * 
	 * @param context CSContext
	 * @param workareaName String
	 * @param updateId String
	 * @throws CSException
	 * @return CSUpdateRecordEntryData[]
	 */
	public CSUpdateRecordEntryData[] getUpdateRecordEntriesForWorkarea(
		CSContext context,
		String workareaName,
		String updateId)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Entries of one update, limited to the workarea.
			return impl.getUpdateRecordEntriesForWorkarea(
				hopi,
				sciSession,
				context,
				workareaName,
				updateId);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareaData
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @throws CSException
	 * @return CSWorkareaData
	 */
	public CSWorkareaData getWorkareaData(CSContext context, String areaName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Workarea metadata by name.
			return impl.getWorkareaData(hopi, sciSession, context, areaName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareaLockedFiles
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param ownedByUser boolean
	 * @param recursive boolean
	 * @throws CSException
	 * @return CSFileData[]
	 */
	public CSFileData[] getWorkareaLockedFiles(
		CSContext context,
		String areaName,
		boolean ownedByUser,
		boolean recursive)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Same lock filters as the directory variant, applied to the whole workarea.
			return impl.getWorkareaLockedFiles(
				hopi,
				sciSession,
				context,
				areaName,
				ownedByUser,
				recursive);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareaRootDir
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @throws CSException
	 * @return CSFileData
	 */
	public CSFileData getWorkareaRootDir(CSContext context, String areaName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Root directory of the workarea.
			return impl.getWorkareaRootDir(hopi, sciSession, context, areaName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareas
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @throws CSException
	 * @return CSWorkareaData[]
	 */
	public CSWorkareaData[] getWorkareas(CSContext context, String branchName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// All workareas on a branch.
			return impl.getWorkareas(hopi, sciSession, context, branchName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareasByVPaths
	 * 
	 * @param context CSContext
	 * @param paths String[]
	 * @throws CSException
	 * @return CSWorkareaData[]
	 */
	public CSWorkareaData[] getWorkareasByVPaths(
		CSContext context,
		String paths[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl impl = new FileServiceRootSciImpl();
			// Vanity-path lookup for workareas.
			return impl.getWorkareasByVPaths(hopi, sciSession, context, paths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareasForUser
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param userName String
	 * @param recursive boolean
	 * @throws CSException
	 * @return CSWorkareaData[]
	 */
	public CSWorkareaData[] getWorkareasForUser(
		CSContext context,
		String branchName,
		String userName,
		boolean recursive)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// With recursive set, workareas on sub-branches are included too.
			return impl.getWorkareasForUser(
				hopi,
				sciSession,
				context,
				branchName,
				userName,
				recursive);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareasOwnedByUser
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param userName String
	 * @param recursive boolean
	 * @throws CSException
	 * @return CSWorkareaData[]
	 */
	public CSWorkareaData[] getWorkareasOwnedByUser(
		CSContext context,
		String branchName,
		String userName,
		boolean recursive)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Selects by ownership, where getWorkareasForUser selects by a user's workareas on the
			// branch.
			return impl.getWorkareasOwnedByUser(
				hopi,
				sciSession,
				context,
				branchName,
				userName,
				recursive);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * lockFile
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param lockComment String
	 * @throws CSException
	 */
	public void lockFile(CSContext context, String path, String lockComment)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Locks a single file. The comment is stored with the lock.
			impl.lockFile(hopi, sciSession, context, path, lockComment);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * lockFiles
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param filePathCommentPairs CSPathCommentPair[]
	 * @throws CSException
	 * @return CSPathStatus[]
	 */
	public CSPathStatus[] lockFiles(
		CSContext context,
		String areaName,
		CSPathCommentPair filePathCommentPairs[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Bulk lock. Each path carries its own comment, and results come back per path.
			return impl.lockFiles(
				hopi,
				sciSession,
				context,
				areaName,
				filePathCommentPairs);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * lookupByVPaths
	 * 
	 * @param context CSContext
	 * @param vanityPaths String[]
	 * @throws CSException
	 * @return int[]
	 */
	public int[] lookupByVPaths(CSContext context, String vanityPaths[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceRootSciImpl impl = new FileServiceRootSciImpl();
			// Returns one int per vanity path, in input order.
			return impl.lookupByVPaths(hopi, sciSession, context, vanityPaths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * moveFile
	 * 
	 * @param context CSContext
	 * @param fromPath String
	 * @param toPath String
	 * @param overwrite boolean
	 * @throws CSException
	 * @return String
	 */
	public String moveFile(
		CSContext context,
		String fromPath,
		String toPath,
		boolean overwrite)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Returns the resulting path string from the helper.
			return impl.moveFile(hopi, sciSession, context, fromPath, toPath, overwrite);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * publishEdition
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param editionName String
	 * @param description String
	 * @param force boolean
	 * @throws CSException
	 * @return CSEditionData
	 */
	public CSEditionData publishEdition(
		CSContext context,
		String branchName,
		String editionName,
		String description,
		boolean force)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Publishes editionName from branchName. With force set, a forced publish is
			// requested.
			return impl.publishEdition(
				hopi,
				sciSession,
				context,
				branchName,
				editionName,
				description,
				force);

		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * read
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param fileOffset long
	 * @param fileDataLen int
	 * @throws CSException
	 * @return byte[]
	 */
	public byte[] read(
		CSContext context,
		String path,
		long fileOffset,
		int fileDataLen)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Reads fileDataLen bytes starting at fileOffset. The returned array may be shorter at
			// end of file, as the helper decides.
			return impl.read(
				hopi,
				sciSession,
				context,
				path,
				fileOffset,
				fileDataLen);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * renameBranch
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param newBranchName String
	 * @throws CSException
	 */
	public void renameBranch(
		CSContext context,
		String branchName,
		String newBranchName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Branch rename through the branch helper.
			impl.renameBranch(
				hopi,
				sciSession,
				context,
				branchName,
				newBranchName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * renameEdition
	 * 
	 * @param context CSContext
	 * @param name String
	 * @param newName String
	 * @throws CSException
	 */
	public void renameEdition(
		CSContext context,
		String name,
		String newName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceEditionSciImpl impl = new FileServiceEditionSciImpl();
			// Edition rename through the edition helper.
			impl.renameEdition(hopi, sciSession, context, name, newName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * renameFile
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param newPath String
	 * @param overwrite boolean
	 * @throws CSException
	 * @return String
	 */
	public String renameFile(
		CSContext context,
		String path,
		String newPath,
		boolean overwrite)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Returns the new path string from the helper.
			return impl.renameFile(hopi, sciSession, context, path, newPath, overwrite);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * renameWorkarea
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param newAreaName String
	 * @throws CSException
	 */
	public void renameWorkarea(
		CSContext context,
		String areaName,
		String newAreaName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Workarea rename through the workarea helper.
			impl.renameWorkarea(
				hopi,
				sciSession,
				context,
				areaName,
				newAreaName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * revert
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param branchPath String
	 * @param revision long
	 * @throws CSException
	 */
	public void revert(
		CSContext context,
		String path,
		String branchPath,
		long revision)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Reverts path to a revision on the named branch. revision is passed through uninterpreted.
			impl.revert(
				hopi,
				sciSession,
				context,
				path,
				branchPath,
				revision);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * revertToOldFile
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param oldFile String
	 * @throws CSException
	 */
	public void revertToOldFile(
		CSContext context,
		String path,
		String oldFile)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Reverts to the version oldFile names.
			impl.revertToOldFile(hopi, sciSession, context, path, oldFile);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setAreaDescription
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param description String
	 * @throws CSException
	 */
	public void setAreaDescription(
		CSContext context,
		String areaName,
		String description)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceAreaSciImpl impl = new FileServiceAreaSciImpl();
			// The area helper sets description, group and owner on workareas and staging areas
			// alike.
			impl.setAreaDescription(hopi, sciSession, context, areaName, description);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setAreaGroup
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param name String
	 * @throws CSException
	 */
	public void setAreaGroup(CSContext context, String areaName, String name)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceAreaSciImpl impl = new FileServiceAreaSciImpl();
			impl.setAreaGroup(hopi, sciSession, context, areaName, name);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setAreaOwner
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param name String
	 * @throws CSException
	 */
	public void setAreaOwner(CSContext context, String areaName, String name)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceAreaSciImpl impl = new FileServiceAreaSciImpl();
			impl.setAreaOwner(hopi, sciSession, context, areaName, name);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setBranchDescription
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param description String
	 * @throws CSException
	 */
	public void setBranchDescription(
		CSContext context,
		String branchName,
		String description)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Branch-level counterpart of setAreaDescription.
			impl.setBranchDescription(hopi, sciSession, context, branchName, description);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setBranchGroup
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param name String
	 * @throws CSException
	 */
	public void setBranchGroup(CSContext context, String branchName, String name)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			impl.setBranchGroup(hopi, sciSession, context, branchName, name);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setBranchOwner
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param name String
	 * @throws CSException
	 */
	public void setBranchOwner(CSContext context, String branchName, String name)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			impl.setBranchOwner(hopi, sciSession, context, branchName, name);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setExtendedAttribute
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param attributeName String
	 * @param xattrData byte[]
	 * @param fileOffset long
	 * @param xattrDataLen int
	 * @param replace boolean
	 * @throws CSException
	 */
	public void setExtendedAttribute(
		CSContext context,
		String path,
		String attributeName,
		byte[] xattrData,
		long fileOffset,
		int xattrDataLen,
		boolean replace)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Writes xattrDataLen bytes of xattrData at fileOffset. replace selects overwriting an
			// existing attribute.
			impl.setExtendedAttribute(
				hopi,
				sciSession,
				context,
				path,
				attributeName,
				xattrData,
				fileOffset,
				xattrDataLen,
				replace);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setExtendedAttributes
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param attributes CSExtendedAttribute[]
	 * @throws CSException
	 */
	public void setExtendedAttributes(
		CSContext context,
		String path,
		CSExtendedAttribute[] attributes)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Sets several attributes in one call.
			impl.setExtendedAttributes(hopi, sciSession, context, path, attributes);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setFileGroup
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param name String
	 * @throws CSException
	 */
	public void setFileGroup(CSContext context, String path, String name)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Changes the file's group.
			impl.setFileGroup(hopi, sciSession, context, path, name);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * setFileOwner
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param name String
	 * @throws CSException
	 */
	public void setFileOwner(CSContext context, String path, String name)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Changes the file's owner.
			impl.setFileOwner(hopi, sciSession, context, path, name);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * submitDirect
	 * 
	 * @param context CSContext
	 * @param workareaName String
	 * @param comment String
	 * @param infoComment String
	 * @param pathCommentPairs CSPathCommentPair[]
	 * @param options int
	 * @throws CSException
	 * @return CSSubmitResultData
	 */
	public CSSubmitResultData submitDirect(
		CSContext context,
		String workareaName,
		String comment,
		String infoComment,
		CSPathCommentPair[] pathCommentPairs,
		int options)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Submits the listed paths from the workarea straight to staging. Each path may
			// carry its own comment besides the overall one.
			return impl.submitDirect(
				hopi,
				sciSession,
				context,
				workareaName,
				comment,
				infoComment,
				pathCommentPairs,
				options);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * suggestNextEditionName
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @throws CSException
	 * @return String
	 */
	public String suggestNextEditionName(CSContext context, String branchName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Suggests a name only; nothing is created.
			return impl.suggestNextEditionName(hopi, sciSession, context, branchName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * thaw
	 * 
	 * @param context CSContext
	 * @param storeName String
	 * @throws CSException
	 */
	public void thaw(CSContext context, String storeName)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceStoreSciImpl impl = new FileServiceStoreSciImpl();
			// Counterpart of freeze.
			impl.thaw(hopi, sciSession, context, storeName);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * unlockFile
	 * 
	 * @param context CSContext
	 * @param path String
	 * @throws CSException
	 */
	public void unlockFile(CSContext context, String path) throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Single-file unlock.
			impl.unlockFile(hopi, sciSession, context, path);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * unlockFiles
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param filePaths String[]
	 * @throws CSException
	 * @return CSPathStatus[]
	 */
	public CSPathStatus[] unlockFiles(
		CSContext context,
		String areaName,
		String filePaths[])
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Bulk unlock with results per path.
			return impl.unlockFiles(hopi, sciSession, context, areaName, filePaths);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * update
	 * 
	 * @param context CSContext
	 * @param workareaName String
	 * @param filePathsToUpdate String[]
	 * @param sourceAreaName String
	 * @param options int
	 * @throws CSException
	 * @return CSUpdateResultData
	 */
	public CSUpdateResultData update(
		CSContext context,
		String workareaName,
		String filePathsToUpdate[],
		String sourceAreaName,
		int options)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Updates the listed paths from sourceAreaName. The options flags pass through.
			return impl.update(
				hopi,
				sciSession,
				context,
				workareaName,
				filePathsToUpdate,
				sourceAreaName,
				options);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * write
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param fileData byte[]
	 * @param fileOffset long
	 * @param fileDataLen int
	 * @param bClose boolean
	 * @throws CSException
	 */
	public void write(
		CSContext context,
		String path,
		byte[] fileData,
		long fileOffset,
		int fileDataLen,
		boolean bClose)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s  sciSession=session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Writes fileDataLen bytes at fileOffset. bClose marks the last chunk, so large files
			// can be sent in several calls with bClose false until the end.
			impl.write(
				hopi,
				sciSession,
				context,
				path,
				fileData,
				fileOffset,
				fileDataLen,
				bClose);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}
	}

	/**
	 * getBranchLockedFilesWithQueryBatch
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param query String
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getBranchLockedFilesWithQueryBatch(
		CSContext context,
		String branchName,
		String query,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Query form of getBranchLockedFiles, paged by startIndex and numFiles.
			return impl.getBranchLockedFilesWithQueryBatch(
				hopi,
				sciSession,
				context,
				branchName,
				query,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getBranchLockedFilesWithQueryIdBatch
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param queryId long
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getBranchLockedFilesWithQueryIdBatch(
		CSContext context,
		String branchName,
		long queryId,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			// Fetches the next page of an earlier branch-lock query by its id.
			return impl.getBranchLockedFilesWithQueryIdBatch(
				hopi,
				sciSession,
				context,
				branchName,
				queryId,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getLockedFilesInDirWithQueryBatch
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param query String
	 * @param startIndex int
	 * @param nFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getLockedFilesInDirWithQueryBatch(
		CSContext context,
		String path,
		String query,
		int startIndex,
		int nFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s  sciSession=session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Paged query over locks in a directory.
			return impl.getLockedFilesInDirWithQueryBatch(
				hopi,
				sciSession,
				context,
				path,
				query,
				startIndex,
				nFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getLockedFilesInDirWithQuery
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param query String
	 * @param recursive boolean
	 * @param startIndex int
	 * @param nFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getLockedFilesInDirWithQuery(
		CSContext context,
		String path,
		String query,
		boolean recursive,
		int startIndex,
		int nFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Same as the batch form, with a recursive flag.
			return impl.getLockedFilesInDirWithQuery(
				hopi,
				sciSession,
				context,
				path,
				query,
				recursive,
				startIndex,
				nFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getLockedFilesInDirWithQueryIdBatch
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param queryId long
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getLockedFilesInDirWithQueryIdBatch(
		CSContext context,
		String path,
		long queryId,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Continues a directory-lock query by id.
			return impl.getLockedFilesInDirWithQueryIdBatch(
				hopi,
				sciSession,
				context,
				path,
				queryId,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getModifiedFilesInDirWithQueryBatch
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param query String
	 * @param expandNewFolders int
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getModifiedFilesInDirWithQueryBatch(
		CSContext context,
		String path,
		String query,
		int expandNewFolders,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Paged modified-file query. expandNewFolders selects how new folders are listed,
			// numFiles sets the page size.
			return impl.getModifiedFilesInDirWithQueryBatch(
				hopi,
				sciSession,
				context,
				path,
				query,
				expandNewFolders,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getModifiedFilesInDirWithQueryIdBatch
	 * 
	 * @param context CSContext
	 * @param path String
	 * @param queryId long
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getModifiedFilesInDirWithQueryIdBatch(
		CSContext context,
		String path,
		long queryId,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceFileSciImpl impl = new FileServiceFileSciImpl();
			// Continues a modified-file query by id.
			return impl.getModifiedFilesInDirWithQueryIdBatch(
				hopi,
				sciSession,
				context,
				path,
				queryId,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareaLockedFilesWithQueryBatch
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param query String
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getWorkareaLockedFilesWithQueryBatch(
		CSContext context,
		String areaName,
		String query,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Paged lock query over a workarea.
			return impl.getWorkareaLockedFilesWithQueryBatch(
				hopi,
				sciSession,
				context,
				areaName,
				query,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareaLockedFilesWithQuery
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param query String
	 * @param recursive boolean
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getWorkareaLockedFilesWithQuery(
		CSContext context,
		String areaName,
		String query,
		boolean recursive,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();
			// Adds a recursive flag to the workarea lock query.
			return impl.getWorkareaLockedFilesWithQuery(
				hopi,
				sciSession,
				context,
				areaName,
				query,
				recursive,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareaLockedFilesWithQueryIdBatch
	 * 
	 * @param context CSContext
	 * @param areaName String
	 * @param queryId long
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getWorkareaLockedFilesWithQueryIdBatch(
		CSContext context,
		String areaName,
		long queryId,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			FileServiceWorkareaSciImpl impl = new FileServiceWorkareaSciImpl();

			// Continues a workarea lock query by id.
			return impl.getWorkareaLockedFilesWithQueryIdBatch(
				hopi,
				sciSession,
				context,
				areaName,
				queryId,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareasWithQueryBatch
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param userName String
	 * @param query String
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getWorkareasWithQueryBatch(
		CSContext context,
		String branchName,
		String userName,
		String query,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession=session.getSciSession();
			// The user bound to the caller's session string is passed as manager, alongside the
			// requested userName, so the helper sees both the caller and the user being asked
			// about.
			String manager = CSSessionCache.getInstance().getUserForSession(context.getSessionString());
		
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
			return impl.getWorkareasWithQueryBatch(
				hopi,
				sciSession,
				context,
				branchName,
				manager,
				userName,
				query,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}

	/**
	 * getWorkareasWithQueryIdBatch
	 * 
	 * @param context CSContext
	 * @param branchName String
	 * @param queryId long
	 * @param startIndex int
	 * @param numFiles int
	 * @throws CSException
	 * @return CSQueryResult
	 */
	public CSQueryResult getWorkareasWithQueryIdBatch(
		CSContext context,
		String branchName,
		long queryId,
		int startIndex,
		int numFiles)
		throws CSException
	{
		sci_hopi_s hopi = null;
		byte[] result = null;
		CSSession session = null;
		try
		{
			session = CSSessionCache.getInstance().getSession(context);
			hopi = session.getHopiContext();
			sci_session_s sciSession = session.getSciSession();
			FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();

			// Continues a workarea query by id.
			return impl.getWorkareasWithQueryIdBatch(
				hopi,
				sciSession,
				context,
				branchName,
				queryId,
				startIndex,
				numFiles);
		}
		catch (HopiException he)
		{
			// Make sure connection associated with this hopi context is disconnected
			hopi.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
		catch (CSException cse)
		{
			throw cse;
		}
		catch (Exception e)
		{
			ExceptionHandler.handleGenericException(e);
		}
		finally
		{
			CSSessionCache.getInstance().releaseSession(session);
		}

		return null;
	}
    /**
     * getAdministrableBranchesForUser
     * 
     * @param context CSContext
     * @param userName String
     * @throws CSException
     * @return String[]
     */
    public String[] getAdministrableBranchesForUser(CSContext context, String userName)throws CSException
    {
        sci_hopi_s hopi = null;
        byte[] result = null;
        CSSession session = null;
        try{
            session = CSSessionCache.getInstance().getSession(context);
            hopi = session.getHopiContext();
            sci_session_s sciSession=session.getSciSession();
            FileServiceBranchSciImpl impl = new FileServiceBranchSciImpl();
            // Names of branches the given user can administer.
            return impl.getAdministrableBranchesForUser(hopi, sciSession, context, userName);
        }catch(HopiException he){
            // Make sure connection associated with this hopi context is disconnected
            hopi.context.dispose();
            // Same handling as the other methods: dispose the connection, then turn the error into
            // a CSException.
            ExceptionHandler.handleException(he, context.getLocale());
        }catch (CSException cse){
            throw cse;
        }catch(Exception e){
            ExceptionHandler.handleGenericException(e);
        }finally{
            CSSessionCache.getInstance().releaseSession(session);
        }
        return null;
    }
	
	 public CSBinaryExtendedAttribute[] getBinaryExtendedAttributes(CSContext context, String path, String[] names)throws CSException
     {
         // Declared as Object and never set. The real contexts are the locals inside the try.
         Object hopi = null;
         byte[] result = null;
         CSSession session = null;
         try{
             session = CSSessionCache.getInstance().getSession(context);
             sci_hopi_s hopi_s = session.getHopiContext();
             sci_session_s session_s = session.getSciSession();
            // Goes through CSFile rather than a file-service helper.
            CSFile file =  new CSFile(path);
            // This method has no HopiException clause, so a transport error ends up in the generic
            // handler, and the connection is not disposed here.
            return file.getBinaryExtendedAttributes(hopi_s,session_s,context, names);
         
         }catch(CSException cse){
             throw cse;
         }catch(Exception e){
             ExceptionHandler.handleGenericException(e);
         }finally{
             CSSessionCache.getInstance().releaseSession(session);
         }
         // Null only when the generic handler returns without throwing.
         return null;
     }
	 
	 public void setBinaryExtendedAttributes(CSContext context, String path, CSBinaryExtendedAttribute[] attributes) throws CSException
     {
         sci_hopi_s hopi =null;
         byte[] result = null;
         CSSession session = null;
         try
         {
             session = CSSessionCache.getInstance().getSession(context);
             hopi = session.getHopiContext();
             sci_session_s sciSession = session.getSciSession();

             // Write counterpart of getBinaryExtendedAttributes, also through CSFile. Unlike the
             // read, it has the HopiException clause that disposes the connection.
             CSFile file =  new CSFile(path);
             file.setBinaryExtendedAttributes(hopi,sciSession,context,attributes);
         }
         catch (HopiException he)
         {
             // Make sure connection associated with this hopi context is disconnected
             hopi.context.dispose();
             ExceptionHandler.handleException(he, context.getLocale());
         }
         catch (CSException cse)
         {
             throw cse;
         }
         catch (Exception e)
         {
             ExceptionHandler.handleGenericException(e);
         }
         finally
         {
             CSSessionCache.getInstance().releaseSession(session);
         }
     }
		
}
