/*
 * Reads information about a store, an archive in the Sci API, named by a vpath. getStoreData
 * resolves the vpath with CSPNOHelper, fetches the archive record with Sci.FindArchiveByID and
 * passes it to fillStoreData, which keeps the vpath, the archive name and its storage path.
 * getState resolves the vpath the same way, fetches the archive status and maps its state code to
 * a StoreState value. On a HopiException, both methods dispose hopi.context before handing the
 * error to ExceptionHandler.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.pvt.CSStoreData;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_archive_s;
import com.melvaza.sci.sci_archivestatus_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_session_s;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CSStore{

private static Log log = LogFactory.getLog(CSStore.class);

	class StoreState{
		/**
		 * The codes equal the archivestate values 0 to 4, one for one.
		 */
		public static final int sRunning = 0;
		public static final int sFrozen = 1;
		public static final int sFlushing = 2;
		public static final int sDiskLow = 3;
		public static final int sDiskFailure = 4;
	}

	/** 
	 *Method that sets all values in a store data object*/
	public static CSStoreData fillStoreData(sci_hopi_s hopi, sci_session_s sciSession, String storeVPath, sci_archive_s sciArchive) {

		
		if(log.isDebugEnabled()){
			log.debug("fillStoreData");
			log.debug("storeVPath :: " + storeVPath);
		}
	
		// Only the archive's name and storage path are copied from the record.
		CSStoreData sd = new CSStoreData(storeVPath, sciArchive.name, sciArchive.storage_path);
	
		return sd;
	}
	
	public static CSStoreData getStoreData(sci_hopi_s hopi, sci_session_s sciSession, CSContext context, String storeVPath) throws CSException 
	{
		if(log.isDebugEnabled()){
			log.debug("getStoreData");
			log.debug("storeVPath :: " + storeVPath);
		}
	
		CSStoreData sd = null;
	try
	{
		sci_locator_s sciLocator = new sci_locator_s();

		// 8224: object type of a store (archive)
		CSPNOHelper.locateObjectWithType(hopi, sciSession, context, storeVPath, sci_.sci_CID_ARCHIVE, sciLocator);

		sci_archive_s sciArchive = new sci_archive_s();
		Sci.FindArchiveByID(hopi, sciSession, sciLocator.server, sciLocator.archive, sciArchive);
		
		sd = fillStoreData(hopi, sciSession, storeVPath, sciArchive);

	}
			catch(HopiException he)
			{
				// The hopi context is disposed before the error is handed on, and sd is still null
				// if ExceptionHandler returns.
				hopi.context.dispose();
				ExceptionHandler.handleException(he, context.getLocale());
			}
	
		return sd; 
	}
	
	public static int getState(sci_hopi_s hopi, sci_session_s sciSession, CSContext context, String storeVPath) throws CSException{

		if(log.isDebugEnabled()){
			log.debug("getState");
			log.debug("storeVPath :: " + storeVPath);
		}
		
		sci_locator_s sciLocator = new sci_locator_s();
		
		CSPNOHelper.locateObjectWithType(hopi, sciSession, context, storeVPath, sci_.sci_CID_ARCHIVE, sciLocator);
		
		sci_archivestatus_s status = new sci_archivestatus_s();
		try
		{
			Sci.GetArchiveStatus( hopi, sciSession, sciLocator.server, sciLocator.archive, status);
		}
		catch (HopiException hopiException)
		{
			hopi.context.dispose();
			ExceptionHandler.handleException(hopiException, context.getLocale());
		}

		int retVal;
		// Any unknown state code is reported as sRunning, e.g. a code of 7 returns 0.
		switch (status.archivestate)
		{
			case 0:
				retVal = StoreState.sRunning;
				break;  
			case 1:
				retVal = StoreState.sFrozen;
				break;
			case 2:
				retVal = StoreState.sFlushing;
				break;
			case 3:
				retVal = StoreState.sDiskLow;
				break;
			case 4:
				retVal = StoreState.sDiskFailure;
				break;
			default:
				retVal = StoreState.sRunning;
				break;
		}
		return retVal;
	}
}
