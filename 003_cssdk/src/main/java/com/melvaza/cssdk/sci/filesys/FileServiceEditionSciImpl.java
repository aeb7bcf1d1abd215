/*
 * Performs edition operations (rename, delete, reading edition data, root directory and submit
 * log, and comparisons) against Sci through a caller-supplied sci_hopi_s and sci_session_s. Rename
 * and delete locate the edition as sci_CID_EDITION through CSPNOHelper.locateObjectWithType, then
 * call Sci directly, disposing the local object's context before converting any HopiException. The
 * remaining methods delegate to CSEdition or CSAreaHelper.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_session_s;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileServiceEditionSciImpl {
	private static Log log = LogFactory.getLog(FileServiceEditionSciImpl.class);

	/**
	 * Renames the edition at vPath to newName; unlike getSubmitLogForEdition, no CSPath type check
	 * is made here, and the path goes straight to locateObjectWithType with the edition class.
	 */
	public void renameEdition(sci_hopi_s sciLocalObj, sci_session_s sciSess,
			CSContext context, String vPath, String newName)
			throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("renameEdition");
			log.debug("vPath :: " + vPath);
			log.debug("newName :: " + newName);
		}

		try {
			sci_locator_s sciLoc = new sci_locator_s();
			// 8208: edition object type
			CSPNOHelper.locateObjectWithType(sciLocalObj, sciSess, context,
					vPath, sci_.sci_CID_EDITION, sciLoc);
			// The server, archive and objid filled by the locate call identify the edition to
			// rename.
			Sci.RenameEdition(sciLocalObj, sciSess, sciLoc.server,
					sciLoc.archive, sciLoc.objid, newName);
		} catch (HopiException he) {
			// Disposal runs before the conversion, so it happens even if handleException throws.
			sciLocalObj.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}

	}

	public CSEditionData getEditionData(sci_hopi_s sciLocalObj,
			sci_session_s sciSess, CSContext context, String vPath)
			throws CSException {
		// Pass-through to CSEdition.getEditionData with the same arguments.
		return CSEdition.getEditionData(sciLocalObj, sciSess, context, vPath);
	}

	public CSFileData getEditionRootDir(sci_hopi_s sciLocalObj,
			sci_session_s sciSess, CSContext context,
			String editionVPath) throws CSException {
		// Passes the constant 3, which is also the getAreaType value that getSubmitLogForEdition
		// accepts and that the area class maps to sci_CID_EDITION.
		return CSAreaHelper.getRootDirInternal(sciLocalObj, sciSess,
				context, editionVPath, 3);
	}

	public void deleteEdition(sci_hopi_s sciLocalObj,
			sci_session_s sciSess, CSContext context,
			String editionVPath, boolean removeHiddenEdition)
			throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("deleteEdition");
			log.debug("editionVPath :: " + editionVPath);
			log.debug("removeHiddenEditions :: " + removeHiddenEdition);
		}

		// NOTE: removeHiddenEdition is not used;
		// the behaviour is the same for true / false values
		try {
			sci_locator_s sciLoc = new sci_locator_s();
			CSPNOHelper
					.locateObjectWithType(sciLocalObj, sciSess, context,
							editionVPath,
							sci_.sci_CID_EDITION, sciLoc);
			// Sci.DestroyEdition removes the edition addressed by the located server, archive and
			// objid.
			Sci.DestroyEdition(sciLocalObj, sciSess, sciLoc.server,
					sciLoc.archive, sciLoc.objid);
		} catch (HopiException he) {
			sciLocalObj.context.dispose();
			ExceptionHandler.handleException(he, context.getLocale());
		}
	}

	public CSSubmitRecordData[] getSubmitLogForEdition(
			sci_hopi_s sciLocalObj, sci_session_s sciSess, CSContext context,
			String ePath, String stopEditionName, int maxNumber)
			throws CSException {

		CSPath urlPath = new CSPath(ePath, context.getLocale());
		// Only the area type is checked here, and the error reports the parsed path string rather
		// than ePath as given.
		if (urlPath.getAreaType() != 3 ) {
			ExceptionHandler.handleExceptionCSErr(
					CSInvalidVPathException.WRONG_VPATH_TYPE_ERR,
					urlPath.getPathStr(0), context
							.getLocale());
		}

		// stopEditionName and maxNumber reach CSEdition.getSubmitLog unchanged.
		return CSEdition.getSubmitLog(sciLocalObj, sciSess, context, ePath,
                stopEditionName, maxNumber);
	}

	public CSFileCmpResult[] compareEditionFiles(
			sci_hopi_s sciLocalObj, sci_session_s sciSess, CSContext context,
			String ePath, String[] vPaths, String toPath,
			int compareOption, boolean recurseFolders) throws CSException {

		// Delegates the whole comparison, with the same trailing constant 3 that getEditionRootDir
		// passes.
		return CSAreaHelper.compare(sciLocalObj, sciSess, context, ePath,
				vPaths, toPath, compareOption, recurseFolders,
				3);
	}

	public int checkForDifferencesInEdition(sci_hopi_s sciLocalObj,
			sci_session_s sciSess, CSContext context,
			String editionVPath, String toVPath, int compareFlags)
			throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("checkForDifferencesInEdition");
			log.debug("editionVPath :: " + editionVPath);
			log.debug("toAreaVPath :: " + toVPath);
			log.debug("compareFlags :: " + compareFlags);
		}

		// compareFlags is passed straight through, together with the constant 1, to
		// CSAreaHelper.checkForDifferences.
		return CSAreaHelper
				.checkForDifferences(sciLocalObj, sciSess, context,
						editionVPath, toVPath, compareFlags,
						1);
	}
}
