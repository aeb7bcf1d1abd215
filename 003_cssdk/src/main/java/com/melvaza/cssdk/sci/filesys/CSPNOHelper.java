/*
 * Static helpers that turn raw server-interface (Sci) calls and structures into the SDK's data
 * objects: file metadata, locked-file lists, query pages, submit and update records, revision
 * strings and annotations, and tag create and destroy results. Most methods take the same hopi
 * handle, session and CSContext, resolve a vpath to a sci_locator_s with locateObjectWithType or
 * locateObject, call Sci, and route failures through HandleScifaceError or ExceptionHandler.
 * Several methods drive server iterators in a Begin, Next-until-end, End order. The query methods
 * start a query, poll its status every 30 ms and then read one page. File kinds come from FSE flag
 * bits through getFileKind, which the file-data and record-entry builders share.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSDataHelper;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.constants.CSConstants;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSReadOnlyFileSystemException;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordEntryData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_archivestatus_s;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_checkpointinfo_s;
import com.melvaza.sci.sci_edition_s;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_listtagmodinfo_batch_s;
import com.melvaza.sci.sci_listtagmodinfo_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_newtaginfo_s;
import com.melvaza.sci.sci_oafse_s;
import com.melvaza.sci.sci_objectids_batch_s;
import com.melvaza.sci.sci_objectidtovpath_batch_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_query_result_s;
import com.melvaza.sci.sci_query_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_submitentry_s;
import com.melvaza.sci.sci_submitevent_s;
import com.melvaza.sci.sci_tag_s;
import com.melvaza.sci.sci_updateentry_s;
import com.melvaza.sci.sci_updateevent_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_batch_s;
import com.melvaza.sci.sci_vpath_s;
import com.melvaza.sci.sci_vpath_tofse_batch_s;
import com.melvaza.sci.sci_workarea_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance state; apart from the logger and the two invalid-id structures built once in
 * the static block, every member is a constant or a static method that takes its session handles
 * as arguments.
 */
public class CSPNOHelper {
	private static Log log = LogFactory.getLog(CSPNOHelper.class);

	//SCI Constants
	public static final int CSUpdateRecordEntryData_NONE = 0;
	/**
	 * Change types set by getSubmitRecordEntry and getUpdateRecordEntry; the update-type pairs
	 * 2/3, 4/5 and 6/7 map to ADDITION, DELETION and MODIFICATION, and NONE is used for any update
	 * type outside 2 to 7.
	 */
	public static final int CSUpdateRecordEntryData_ADDITION = 1;
	public static final int CSUpdateRecordEntryData_DELETION = 2;
	public static final int CSUpdateRecordEntryData_MODIFICATION = 3;

	/**
	 * Hole subtypes, filled into fileSubType only when getFileKind returns kHole; flag 0x200 is
	 * tested before 0x100, so a hole with both bits set gets kSymHole.
	 */
	public static final int kSimpleHole = 1;
	public static final int kDirHole = 2;
	public static final int kSymHole = 4;

	/**
	 * kSimpleFile through kXMLCategory come from the flag tests in getFileKind and getKindFromFSE,
	 * kRoot through kWorkareaPlaceHolder from the class-id switch in getKindFromFSE, and
	 * kNonExistentHole is given to submit entries whose fse id is nil. kNone (0) is what
	 * getKindFromFSE returns for a class id it does not list.
	 */
	public static final int kNone = 0;
	public static final int kSimpleFile = 1;
	public static final int kDir = 2;
	public static final int kHole = 3;
	public static final int kSymlink = 4;
	public static final int kXMLDocument = 5;
	public static final int kXMLComponent = 6;
	public static final int kXMLCategory = 7;
	public static final int kStore = 8;
	public static final int kBranch = 9;
	public static final int kWorkarea = 10;
	public static final int kEdition = 11;
	public static final int kStaging = 12;
	public static final int kRoot = 13;
	public static final int kEditionPlaceHolder = 14;
	public static final int kStagingPlaceHolder = 15;
	public static final int kWorkareaPlaceHolder = 16;
	public static final int kNonExistentHole = 17;

	/**
	 * Default result of getTmplKind when neither templating extended attribute can be looked up on
	 * the file.
	 */
	public static final int kGeneral = 20;

	/**
	 * Extended-attribute names; getTmplKind looks up eaDCRType and eaDCRPrimaryDCR, and
	 * getLockedFilesBatchInternal adds selector nodes for the same two names from its own local
	 * copies of these strings.
	 */
	public static final String eaDCRType = "TeamSite/Templating/DCR/Type";
	public static final String eaDCRPrimaryDCR = "TeamSite/Templating/PrimaryDCR";
	public static final String eaDCRPrimaryDocType = "TeamSite/Templating/PrimaryDocumentType";
	public static final String eaDCRPrimaryPT = "TeamSite/Templating/PrimaryPT";

	/**
	 * getTmplKind results: kDCR when the eaDCRType attribute exists, kDCRGenerated when only
	 * eaDCRPrimaryDCR exists.
	 */
	public static final int kDCR = 21;
	public static final int kDCRGenerated = 22;

	/**
	 * Placeholder ids built once in the static block below; createFile passes kInvalidGroupID as
	 * the group of each new FSE. Both are public, non-final static fields, so one instance is
	 * shared by every caller.
	 */
	public static sci_user_id_s kInvalidUserID = null;
	public static sci_group_id_s kInvalidGroupID = null;

	static {
		// Each id gets a freshly allocated 68-byte win32 buffer and -1 as its sol id; the two
		// structures are created once when the class loads.
		kInvalidUserID = new sci_user_id_s();
		kInvalidUserID.win32.sidbuf = new byte[68];
		kInvalidUserID.sol.uid = -1;

		kInvalidGroupID = new sci_group_id_s();
		kInvalidGroupID.win32.sidbuf = new byte[68];
		kInvalidGroupID.sol.gid = -1;
	}

	/**
	 * Result for one vpath in getBatchFseInfo: the vpath as it was sent, the FSE record the batch
	 * call filled for it, and the per-entry error type copied from the batch result.
	 */
	static class CSPathFSEPair {
		public String vpath = null;
		public sci_fse_s fse = null;
		public int sciError = 0;

		public CSPathFSEPair(String path, sci_fse_s fse, int er) {
			this.vpath = path;
			this.fse = fse;
			this.sciError = er;
		}
	}

	/**
	 * Fetches the Open API FSE record for fseid and hands it to getFileBasicDataInternalWithOAFSE,
	 * which uses serverID and objID for the tag workarea lookup. objID sits in the argument
	 * position where locateObjectAndGetOAFSE passes the archive id.
	 */
	public static CSFileData getFileBasicDataInternal(sci_hopi_s sci_hopi, sci_session_s sci_session, CSContext context, 
		sci_objid_s serverID, sci_objid_s objID, sci_objid_s fseid) throws CSException {

		sci_oafse_s oafse = new sci_oafse_s();

		try {
			Sci.GetOpenApiFSEInfo(sci_hopi, sci_session, objID, fseid, 5, oafse);
		} catch (HopiException e) {
			// On a transport failure the hopi context is disposed before the error is reported; if
			// the handler returns, the unfilled oafse is still converted below.
			sci_hopi.context.dispose();
			ExceptionHandler.handleException(e, context.getLocale());
		}
		return getFileBasicDataInternalWithOAFSE(sci_hopi, sci_session, context, oafse, serverID, objID);
	}
	
	/**
	 * Same fetch as getFileBasicDataInternal but returns the raw sci_fse_s, which
	 * getFileRevisionDataInternal uses for fields CSFileData does not carry, such as
	 * revisionnumber, revisionbranch and, through getSubmitCommentAndAnnotation, submitevent.
	 */
	public static sci_fse_s getFileBasicData_Sci(sci_hopi_s sci_hopi, sci_session_s sci_session, CSContext context, 
			sci_objid_s serverID, sci_objid_s objID, sci_objid_s fseid) throws CSException {

			sci_oafse_s oafse = new sci_oafse_s();

			try {
				Sci.GetOpenApiFSEInfo(sci_hopi, sci_session, objID, fseid, 5, oafse);
			} catch (HopiException e) {
				sci_hopi.context.dispose();
				ExceptionHandler.handleException(e, context.getLocale());
			}
			return oafse.fse;
	}	

	/**
	 * Builds a CSFileData from an already fetched oafse: area and area-relative paths from
	 * oafse.path, dates from the FSE timestamps, user and group names through CSSessionCache, kind
	 * and hole subtype from the flag bits, and, for tagged files, the tag owner, creator, date,
	 * comment and the vpath of the workarea holding the tag. A HopiException during the lookups
	 * disposes the context, hands the error on, and leaves fileData null if the handler returns.
	 */
	public static CSFileData getFileBasicDataInternalWithOAFSE(sci_hopi_s sci_hopi, sci_session_s sci_session, CSContext context, 
		sci_oafse_s oafse, sci_objid_s serverID, sci_objid_s objID) throws CSException {
		CSFileData fileData = null;
		CSPath areaRelPath = new CSPath(oafse.path, context.getLocale());
		// For a path whose CSPath type is 3 the area-relative part is forced to "/." before the
		// area strings are read; createFile appends the same "/." suffix to a parent path of that
		// type.
		if (areaRelPath.getPathType() == 3) {
			areaRelPath.setAreaRelPath("/.");
		}
		String areaPath = areaRelPath.getAreaPath().getPathStr(0);
		String areaRelativePath = areaRelPath.getAreaRelPathStr();
		java.util.Date creationDate = null;
		java.util.Date modificationDate = null;
		java.util.Date attrModificationDate = null;

		String groupName = null;

		int fileType = kSimpleFile;
		int fileSubType = 0;

		boolean isLocked = false;
		boolean isModified = false;
		boolean isReadable = false;

		boolean canEdit = false;
		

		// The three date conversions sit outside the try, so only the name lookups and the
		// workarea lookup below are covered by the HopiException handler.
		creationDate = SciHelper.getDateSinceUnixEpoch(oafse.fse.crdate);
		modificationDate = SciHelper.getDateSinceUnixEpoch(oafse.fse.moddate);
		attrModificationDate = SciHelper.getDateSinceUnixEpoch(oafse.fse.attrmoddate);

		try {
		String lastModifiedByUserID = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, oafse.fse.lastuser);
		String creatorUserID = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, oafse.fse.creator);
		String ownerUserID = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, oafse.fse.owner);
			groupName = CSSessionCache.getInstance().translateGroupIdToName(sci_hopi, sci_session, context, oafse.fse.group);
		// The server's "<no group>" name, in any letter case, is reported as a null group name.
		if (groupName.compareToIgnoreCase("<no group>") == 0) {
			groupName = null;
		}

		// fileType starts as kSimpleFile but is always overwritten here; fileSubType stays 0 for
		// every kind except kHole.
		fileType = getFileKind(oafse.fse.flags);

		if (fileType == kHole) {
			// Worked case: flags 0x302 give kHole from getFileKind through bit 0x2; bit 0x200 is
			// then set, so the subtype is kSymHole even though 0x100 is set as well.
			if ((oafse.fse.flags & 0x200L) != 0) {
				fileSubType = kSymHole;
			} else if ((oafse.fse.flags & 0x100L) != 0) {
				fileSubType = kDirHole;
			} else {
				fileSubType = kSimpleHole;
			}
		}

		// Each of these server int flags counts as true only when it equals exactly 1; any other
		// value, such as 2 or -1, reads as false.
		if (oafse.fse.istagged == 1) {
			isLocked = true;
		} else {
			isLocked = false;
		}

		if (oafse.fse.modified == 1) {
			isModified = true;
		} else {
			isModified = false;
		}

		if (oafse.fse.isreadable == 1) {
			isReadable = true;
		} else {
			isReadable = false;
		}

		// canedit is read from the oafse wrapper itself, not from its FSE like the three flags
		// above.
		if (oafse.canedit == 1) {
			canEdit = true;
		} else {
			canEdit = false;
		}

		String tagUserName = null;
		String tagCreatorName = null;
		java.util.Date tagCreationDate = null;
		String tagComment = null;
		String tagWorkareaVPath = null;

		// Tag details are filled only for tagged files; for untagged ones all five tag values stay
		// null.
		if (isLocked) {
			tagUserName = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, oafse.tag.owner);
			tagCreatorName = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, oafse.tag.creator);
			tagCreationDate = SciHelper.getDateSinceUnixEpoch(oafse.tag.crdate);
			tagComment = oafse.tag.comment;
			sci_workarea_s pWorkarea = new sci_workarea_s();
			// The tag's workarea is found by id only to get its name. The workarea vpath is
			// rebuilt from the branch part of this file's own path, given area type 1 and that
			// name; for example a file under branch path B locked in workarea wa2 gets B with area
			// type 1 and area name wa2.
			Sci.FindWorkareaByID(sci_hopi, sci_session, serverID, objID, oafse.tag.workarea, pWorkarea);
			CSPath workareaVPath = new CSPath(oafse.path, context.getLocale());
			CSPath baseWorkAreaPath = new CSPath(workareaVPath.getAbsoluteBranchPathStr(0), context.getLocale());
			// area type 1: workarea
			baseWorkAreaPath.setAreaType(1);
			baseWorkAreaPath.setAreaName(pWorkarea.name);

			tagWorkareaVPath = baseWorkAreaPath.getPathStr(0);
		}

		// fSpecialFile reflects flag bit 0x40000; the > 0 test acts like != 0 because the masked
		// value cannot be negative.
		boolean fSpecialFile = ((oafse.fse.flags & 0x40000L) > 0) ? true : false;

		 java.lang.String name = oafse.fse.name;

		fileData = new CSFileData(areaPath, areaRelativePath, name, creationDate, modificationDate,
			attrModificationDate, lastModifiedByUserID, fileType, fileSubType, oafse.fse.size, creatorUserID,
			ownerUserID, groupName, isLocked, isModified, fSpecialFile, isReadable, canEdit, tagWorkareaVPath,
			tagUserName, tagCreatorName, tagCreationDate, tagComment);
		} catch (HopiException e) {
			sci_hopi.context.dispose();
			ExceptionHandler.handleException(e, context.getLocale());
		}

		return fileData;
	}

	/**
	 * Lists locked files under a workarea, branch or directory. It locates the object, derives the
	 * branch to scan, builds a tag predicate, walks the server tag iterator in batches, turns each
	 * batch of object ids into vpaths, filters them by directory prefix, depth and owner, and
	 * converts the survivors with getFileDataFromTagModInfo. In non-recursive mode a deeper lock
	 * is reported as its ancestor directly below the requested path, looked up afterwards through
	 * getFilesFromVPaths. A directory in a staging area or edition returns null, not an empty
	 * array.
	 */
	public static CSFileData[] getLockedFilesInternal(sci_hopi_s sci_hopi, sci_session_s sci_session,
		CSContext context,
		String path, int objectKind, boolean ofUserOnly, boolean recursive) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("getLockedFilesInternal");
			log.debug("vPath :: "+ path);
			log.debug("objType :: "+ objectKind);
			log.debug("ownedByUser :: "+ ofUserOnly);
			log.debug("recursively :: "+ recursive);
			
		}
		CSFileData[] fileData = null;
		// fileDataList collects direct hits in iterator order; ancestor entries from the
		// non-recursive walk are appended to it only after the iterator is closed.
		ArrayList fileDataList = new ArrayList(); //list to return result
		sci_locator_s locator = new sci_locator_s();
		// only workareas (8448), branches (8784) and directories (4098) are accepted
		if ((objectKind != sci_.sci_CID_WORKAREA) && 
			(objectKind != sci_.sci_CID_BRANCH) &&
			(objectKind != sci_.sci_CID_DIR)) {
			
			ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, path, context.getLocale());
		}
		String areaRelPathPrefix = null;

		// A directory is located as an FSE and must carry flag 0x10000, the bit getFileKind maps
		// to kDir. Its area-relative path plus "/" becomes the prefix used to filter iterator
		// results; a path of type 3 gives the prefix "./", which turns that filtering off.
		if (objectKind == sci_.sci_CID_DIR) {
			CSPath relPath = new CSPath(path, context.getLocale());
			if (relPath.getPathType() == 3) {
				relPath.setAreaRelPath(".");
			}
			sci_fse_s fs = new sci_fse_s();
			locateObjectAndFindFSE(sci_hopi, sci_session, context, path, locator, fs);
			if (0 == (fs.flags & 0x10000L)) {
				ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, path, context.getLocale());
			}

			areaRelPathPrefix = relPath.getAreaRelPathStr() + "/";
		} else {
			locateObjectWithType(sci_hopi, sci_session, context, path, objectKind, locator);
		}
		// This area test runs only after locating, so a path that cannot be found still reports
		// its locate error even in a staging area or edition.
		CSPath csPath = new CSPath(path, context.getLocale());
		// directories in staging areas (2) and editions (3) yield no result
		if ((objectKind == sci_.sci_CID_DIR) &&
			((csPath.getAreaType() == 2) ||
			 (csPath.getAreaType() == 3)))
			return	fileData;

		sci_objid_s idBranch = new sci_objid_s(); 
		sci_objid_s rootDir = new sci_objid_s();
		int errType = 0;
		// Tags are scanned per branch: for a workarea or directory the branch comes from the
		// workarea record found through locator.area, for a branch path it is the located object
		// itself.
		if ((objectKind == sci_.sci_CID_WORKAREA) 
			|| (objectKind == sci_.sci_CID_DIR)) {
			sci_workarea_s wsInfo = new sci_workarea_s();
			try {
				Sci.FindWorkareaByID(sci_hopi, sci_session, locator.server, locator.archive, locator.area, wsInfo);
			} catch (HopiException e) {
				// The error id is kept in errType and handed to HandleScifaceError together with
				// the requested path.
				errType = e.getId();
				HandleScifaceError(sci_hopi, sci_session, context, errType, locator.server, locator.archive, path);
			}
			Sci.ObjidAssign(idBranch, wsInfo.branch);			
			if (objectKind == sci_.sci_CID_WORKAREA)
				Sci.ObjidAssign(rootDir,wsInfo.rootdir);
			else
				Sci.ObjidAssign(rootDir, locator.objid);
		}
		else {
			Sci.ObjidAssign(idBranch, locator.objid);
		}
		
		//Build for tagpredicates
		sci_predicate_s predicates = null;
		try {
			// Workarea and directory requests add a term carrying locator.area, branch requests
			// add none. With ofUserOnly a term carrying the session's user id is added too, and
			// the owner is checked again per entry below.
			predicates = SciHelper.sci_InitPredicate(sci_hopi, sci_session, 9);
		} catch (HopiException e) {
			ExceptionHandler.handleException(e, context.getLocale());
		}
		if ((objectKind == sci_.sci_CID_WORKAREA) 
				|| (objectKind == sci_.sci_CID_DIR)){
			try {
				SciHelper.sci_AddPredicateTerm(sci_hopi, sci_session, predicates, 13, 4, locator.area);
			} catch (HopiException e) {
				ExceptionHandler.handleException(e, context.getLocale());
			}
		}
		if (ofUserOnly) {
			//need to add owner check
			try {
				SciHelper.sci_AddPredicateTerm(sci_hopi, sci_session, predicates, 5, 4, CSSessionCache.getInstance().getUserId(context));
			} catch (HopiException e) {
				ExceptionHandler.handleException(e, context.getLocale());
			}
		}
		sci_iter_s iterInfo = new sci_iter_s();		
		sci_objid_s emptyId = new sci_objid_s();
		// A nil objid goes in the first id slot of BeginTagIter, beside idBranch and the
		// predicate.
		SciHelper.sci_ObjidSetNil(emptyId);
		//Begin tag iter now
		try {
			Sci.BeginTagIter(sci_hopi, sci_session, locator.server, locator.archive, emptyId, idBranch, predicates, null, iterInfo);
		} catch (HopiException e) {
			errType = e.getId();
			HandleScifaceError(sci_hopi, sci_session, context, errType, locator.server, locator.archive, path);
		}

		ArrayList<String> vpaths = new ArrayList<String>();
		// The tag iterator ends when NextTagInfoBatch throws error 2000 and the batch is empty.
		// Any other exception is reported as an error.
		for (;;) {
			sci_listtagmodinfo_batch_s listBatchTag = new sci_listtagmodinfo_batch_s();
			try {
				Sci.NextTagInfoBatch(sci_hopi, sci_session, iterInfo, listBatchTag);
			} catch (HopiException e) {
				// When the end code arrives with a non-empty batch, that last batch is still
				// processed below and the next call ends the loop; other errors go to
				// HandleScifaceError and, if it returns, the batch is processed as filled.
				if (e.getId() == sci_.sci_EITERENDED && (listBatchTag.batch_count <= 0))
					break;			
				if (e.getId() != sci_.sci_EITERENDED)
					HandleScifaceError(sci_hopi, sci_session, context, e.getId(), locator.server, locator.archive, path);
			}
			// The object ids of a whole batch are resolved to vpaths in one server call, and
			// objidtovpathdata[i] lines up with tagmodinfo[i].
			sci_objectidtovpath_batch_s objidBatch = new sci_objectidtovpath_batch_s();
			//Call batch ObjidtoVPath
			if (listBatchTag.batch_count > 0) {
				sci_objectids_batch_s objectidsBatch = new sci_objectids_batch_s();
				objectidsBatch.objectids_count = listBatchTag.batch_count;
				for (int i = 0; i < listBatchTag.batch_count; i++) {
					sci_objid_s objid1 = listBatchTag.tagmodinfo[i].tagmodfseinfo.objid;
					Sci.ObjidAssign(objectidsBatch.objectidentries[i].objid, objid1);					
				}
				try {
					Sci.BatchGetVpathFromObjid(sci_hopi, sci_session, locator.server, locator.archive, objectidsBatch, objidBatch);
				} catch (HopiException e) {
					errType = e.getId();
					HandleScifaceError(sci_hopi, sci_session, context, errType, locator.server, locator.archive, path);
				}
				
			}
			for (int i =0; i< listBatchTag.batch_count; i++) {
				// A per-entry resolve error is reported against the vpath the server returned for
				// that entry, not against the requested path.
				int fseErr = objidBatch.objidtovpathdata[i].errtype;
				if (fseErr != 0) {
					HandleScifaceError(sci_hopi, sci_session, context, objidBatch.objidtovpathdata[i].errtype, locator.server, locator.archive, objidBatch.objidtovpathdata[i].path);
				}
				CSPath curPath = new CSPath(objidBatch.objidtovpathdata[i].path, context.getLocale());

				// The trailing "/" on both sides keeps sibling names apart: prefix "docs/" keeps
				// "docs/a.txt", tested as "docs/a.txt/", but drops "docs2/x", tested as
				// "docs2/x/". The prefix is null for non-directory requests, and the kind test
				// comes first so it is then never read.
				if ((objectKind == sci_.sci_CID_DIR) 
				&& (!areaRelPathPrefix.equalsIgnoreCase("./"))) { 
					String curAreaRelPath = curPath.getAreaRelPathStr() + "/";
					if (!curAreaRelPath.startsWith(areaRelPathPrefix)) continue;
				}
				// A lock is a direct hit when its parent equals the requested path or its area
				// root, compared case-insensitively on getPathStr(1). Worked case: for request
				// .../wa/docs and a lock on docs/a/b/c.txt, parent docs/a/b fails; climbing tries
				// resource docs/a/b with parent docs/a, then resource docs/a with parent docs,
				// which matches, so docs/a is recorded.
				if (!recursive) {
					CSPath csPath1 = new CSPath(path, context.getLocale());
					String csPathStr = csPath1.getPathStr(1);
					String areaPath = csPath1.getAreaPath().getPathStr(1);
					
					CSPath parentPath = curPath.getParent();
					String parentPathStr = parentPath.getPathStr(1);
					if (!parentPathStr.equalsIgnoreCase(csPathStr) 
						&& !parentPathStr.equalsIgnoreCase(areaPath)) {
							// report the direct child of the requested directory instead of the nested file
							CSPath resourcePath = parentPath;
							CSPath parentPath1 = resourcePath.getParent();
							String parentPathStr1 = parentPath1.getPathStr(1);
							while ( (!parentPathStr1.equalsIgnoreCase(csPathStr)) && (!parentPathStr1.equalsIgnoreCase(areaPath))) {
								resourcePath = parentPath1;
								parentPath1 = resourcePath.getParent();
								parentPathStr1 = parentPath1.getPathStr(1);
							}
							String resourcevPath = resourcePath.getPathStr(1);
							// The same ancestor is added only once, however many locked files
							// lie below it.
							if (!vpaths.contains(resourcevPath))
								vpaths.add(resourcevPath);
							continue;
					}
				}
				// The owner is compared on the client side against the session's user id, so an
				// entry owned by someone else is skipped even if the predicate returned it.
				if (ofUserOnly) {
					sci_user_id_s userID = listBatchTag.tagmodinfo[i].tagmodfseinfo.tag_owner;
					sci_user_id_s curUserId = CSSessionCache.getInstance().getUserId(context);
					boolean isCurUser = SciHelper.UserIDIsEqual(userID, curUserId);
					if (!isCurUser) continue;
				}
				CSFileData csFileData = getFileDataFromTagModInfo(sci_hopi, sci_session, context, listBatchTag.tagmodinfo[i], locator.archive, curPath);
				fileDataList.add(csFileData);
			}
		} //infinite for loop

		try {
			Sci.EndTagIter(sci_hopi, sci_session, iterInfo);
		} catch (HopiException e) {
			HandleScifaceError(sci_hopi, sci_session, context, e.getId(), locator.server, locator.archive, path);
		}

		// Ancestors collected in non-recursive mode are looked up by vpath only now, after
		// EndTagIter, and appended after the direct hits.
		CSFileData[] files1 = getFilesFromVPaths(sci_hopi, sci_session, context, vpaths);
		
		for (int j = 0; j < files1.length; j++) {
			fileDataList.add(files1[j]);
		}
		fileData = new CSFileData[fileDataList.size()];
		fileDataList.toArray(fileData);
		return fileData;
	}

	/**
	 * Builds a CSFileData from one tag-iterator entry, taking its paths from csPath rather than a
	 * server lookup. Unlike getFileBasicDataInternalWithOAFSE, the tag owner, tag creator and tag
	 * workarea names come ready-made in tagInfo, so only the FSE's own users and group are
	 * translated. Any exception inside the try, not only HopiException, is dropped, and the method
	 * then returns null.
	 */
	public static CSFileData getFileDataFromTagModInfo(sci_hopi_s sci_hopi, sci_session_s sci_session, 
		CSContext context,
		sci_listtagmodinfo_s tagInfo, 
		sci_objid_s server,
		CSPath csPath) throws CSException {
		CSFileData fileData = null;
		String areaPath = csPath.getAreaPath().getPathStr(0);
		String areaRelativePath = csPath.getAreaRelPathStr();
		java.util.Date creationDate = null;
		java.util.Date modificationDate = null;
		java.util.Date attrModificationDate = null;

		int fileType = kSimpleFile;
		int fileSubType = 0;

		boolean isLocked = false;
		boolean isModified = false;
		boolean isReadable = false;
		boolean canEdit = false;

		creationDate = SciHelper.getDateSinceUnixEpoch(tagInfo.tagmodfseinfo.crdate);
		modificationDate = SciHelper.getDateSinceUnixEpoch(tagInfo.tagmodfseinfo.moddate);
		attrModificationDate = SciHelper.getDateSinceUnixEpoch(tagInfo.tagmodfseinfo.attrmoddate);
		try {
		String lastModifiedByUserName = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, tagInfo.tagmodfseinfo.lastuser);
		String creatorUserName = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, tagInfo.tagmodfseinfo.creator);
		String ownerUserName = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, tagInfo.tagmodfseinfo.owner);
			String groupName = CSSessionCache.getInstance().translateGroupIdToName(sci_hopi, sci_session, context, tagInfo.tagmodfseinfo.group);
		// As in getFileBasicDataInternalWithOAFSE, a "<no group>" name in any letter case becomes
		// null.
		if (groupName.compareToIgnoreCase("<no group>") == 0) {
			groupName = null;
		}

		fileType = getFileKind(tagInfo.tagmodfseinfo.flags);

		if (fileType == kHole) {
			if ((tagInfo.tagmodfseinfo.flags & 0x200L) != 0) {
				fileSubType = kSymHole;
			} else if ((tagInfo.tagmodfseinfo.flags & 0x100L) != 0) {
				fileSubType = kDirHole;
			} else {
				fileSubType = kSimpleHole;
			}
		}

		if (tagInfo.tagmodfseinfo.istagged == 1) {
			isLocked = true;
		} else {
			isLocked = false;
		}

		if (tagInfo.tagmodfseinfo.modified == 1) {
			isModified = true;
		} else {
			isModified = false;
		}

		if (tagInfo.tagmodfseinfo.isreadable == 1) {
			isReadable = true;
		} else {
			isReadable = false;
		}

		if (tagInfo.canedit == 1) {
			canEdit = true;
		} else {
			canEdit = false;
		}

		String tagUserName = null;
		String tagCreatorName = null;
		java.util.Date tagCreationDate = null;
		String tagComment = null;
		String tagWorkareaVPath = null;

		// The tag workarea vpath is the branch part of csPath, given area type 1 and the workarea
		// name carried in the tag entry.
		if (isLocked) {
			tagUserName = tagInfo.tag_ownername;
			tagCreatorName = tagInfo.tag_creatorname;
			tagCreationDate = SciHelper.getDateSinceUnixEpoch(tagInfo.tagmodfseinfo.tag_crdate);
			tagComment = tagInfo.tagmodfseinfo.tag_comment;
			CSPath baseWorkAreaPath = new CSPath(csPath.getAbsoluteBranchPathStr(0), context.getLocale());
			// area type 1: workarea
			baseWorkAreaPath.setAreaType(1);
			baseWorkAreaPath.setAreaName(tagInfo.tagWAname);

			tagWorkareaVPath = baseWorkAreaPath.getPathStr(0);
		}

		boolean fSpecialFile = ((tagInfo.tagmodfseinfo.flags & 0x40000L) > 0) ? true : false;

		 java.lang.String name = tagInfo.tagmodfseinfo.name;

		fileData = new CSFileData(areaPath, areaRelativePath, name, creationDate, modificationDate,
			attrModificationDate, lastModifiedByUserName, fileType, fileSubType, tagInfo.tagmodfseinfo.size, creatorUserName,
			ownerUserName, groupName, isLocked, isModified, fSpecialFile, isReadable, canEdit, tagWorkareaVPath,
			tagUserName, tagCreatorName, tagCreationDate, tagComment);
		}
		catch (Exception ex) {}
		return fileData;
	}

	/**
	 * Looks up each vpath by locating it as an FSE and fetching its Open API record, returning one
	 * CSFileData per input in the same order. An empty list gives an empty array; a locate failure
	 * on any entry goes through the handlers of locateObjectWithType and locateObjectAndGetOAFSE.
	 */
	public static CSFileData[] getFilesFromVPaths(sci_hopi_s sci_hopi, sci_session_s sci_session,
		CSContext context,
		ArrayList<String> vpaths) throws CSException {
		String[] vpathsData = new String[vpaths.size()];
		vpaths.toArray(vpathsData);
		CSFileData[] pCSFileData = null;
		if (vpathsData == null) {
			
			if (log.isDebugEnabled()) log.debug("CSPNOHelper::getFilesFromVPaths - vpaths is null");
			return pCSFileData;
		}
		pCSFileData = new CSFileData[vpathsData.length];
		sci_locator_s locator = null;
		sci_oafse_s oafse = null;

		for (int i = 0; i < vpathsData.length; i++) {
			locator = new sci_locator_s();
			oafse = new sci_oafse_s();
			locateObjectAndGetOAFSE(sci_hopi, sci_session, context, vpathsData[i], locator, oafse);
			pCSFileData[i] = getFileBasicDataInternalWithOAFSE(sci_hopi, sci_session, context, oafse, locator.server, locator.archive);
		}
		return pCSFileData;
	}

	/**
	 * Builds a CSSubmitRecordData from a submit event: source workarea path, destination area
	 * path, date, submitter name, a textual id written from the event objid, entry count and the
	 * two comments. The edition vpath is set only when the destination path parses as area type 3
	 * and stays null otherwise.
	 */
	public static CSSubmitRecordData getSubmitRecord(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		sci_submitevent_s submitRecordEvent,
		sci_objid_s server, 
		String areaVPath
		) throws CSException {
			CSSubmitRecordData submitRecordData = new CSSubmitRecordData();
			StringScalar buf = new StringScalar();
			try {

				sci_objid_s storeID = CSSessionCache.getInstance().getServerId(context);
				try {
					// A source workarea that can no longer be resolved, reported as sci_FAILURE,
					// leaves the source vpath null instead of failing the record; any other error
					// goes to ExceptionHandler.
					Sci.GetPath(sci_hopi, sci_session, storeID, server, submitRecordEvent.workarea, 5, 0, buf);
					submitRecordData.setSourceAreaVPath(buf.value);
				} catch (HopiException e) {
					if (e.getId() == sci_.sci_FAILURE)
						submitRecordData.setSourceAreaVPath(null);
					else ExceptionHandler.handleExceptionSci(e.getId(),e.getMessage(),context.getLocale());
				}
				
				buf = new StringScalar();
				Sci.GetPath(sci_hopi, sci_session, storeID, server, submitRecordEvent.dstarea, 5, 0, buf);
				submitRecordData.setTargetAreaVPath(buf.value);
				submitRecordData.setDate(SciHelper.getDateSinceUnixEpoch(submitRecordEvent.sdate));
				String userID = "";
				userID = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, submitRecordEvent.submitter);
				
				submitRecordData.setUser(userID);
				submitRecordData.setId(SciHelper.sci_WriteObjidValue(submitRecordEvent.objid, 27));
				// The event's entry count is narrowed to int by a cast.
				submitRecordData.setNumberOfEntries((int)submitRecordEvent.entries);
				submitRecordData.setComment(submitRecordEvent.submit_cmt);
				submitRecordData.setInfoComment(submitRecordEvent.submit_info);
				// The destination path is fetched again into a fresh buffer, and that copy is what
				// the edition test parses.
				buf = new StringScalar();
				Sci.GetPath(sci_hopi, sci_session, storeID, server, submitRecordEvent.dstarea, 5, 0, buf);
				
				CSPath dstAreaPath = new CSPath(buf.value, context.getLocale());
				java.lang.String dstPath = null;
				// area type 3: edition
				if (dstAreaPath.getAreaType() == 3) {
					dstPath = buf.value;
				}

				submitRecordData.setEditionVPath(dstPath);
			} catch (HopiException e) {
				ExceptionHandler.handleExceptionSci(e.getId(),e.getMessage(),context.getLocale());
			}

			return submitRecordData;
	}

	/**
	 * Fills one CSUpdateRecordData by walking the update-entry iterator of the event's workarea.
	 * Every pass rewrites all fields, so the source area vpath is the one of the last entry whose
	 * lookup succeeded, while the event-derived fields are the same each time; an event with no
	 * entries leaves the record unfilled. The loop ends only on sci_EITERENDED, other errors go to
	 * HandleScifaceError with an empty path, and the iterator is closed afterwards.
	 */
	public static CSUpdateRecordData getUpdateRecord(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		sci_updateevent_s updateRecordEvent,
		sci_objid_s server, 
		String areaVPath
		) throws CSException {
		CSUpdateRecordData updateRecord = new CSUpdateRecordData();

		//BeginUpdate iter
		sci_newiterinfo_s newiterinfo = new sci_newiterinfo_s();
		sci_iter_s iter = new sci_iter_s();

		sci_objid_s storeID = CSSessionCache.getInstance().getServerId(context);

		try {
			Sci.BeginUpdateEntryIter(sci_hopi, sci_session, storeID, server, updateRecordEvent.workarea, updateRecordEvent.objid, newiterinfo, iter);
		} catch (HopiException e) {
			ExceptionHandler.handleExceptionSci(e.getId(), e.getMessage(), context.getLocale());
		}
		sci_updateentry_s pUpdateEntry = null;
		for (;;) {
			try {
				pUpdateEntry = new sci_updateentry_s();
				Sci._NextUpdateEntry(sci_hopi, sci_session, iter, pUpdateEntry);
				StringScalar buf = new StringScalar();

				try {
					// A failed path lookup, here or for the target area, is ignored and the walk
					// continues, keeping any value set in an earlier pass.
					Sci.GetPath(sci_hopi, sci_session, storeID, server, pUpdateEntry.srcarea, 5, 0, buf);
					updateRecord.setSourceAreaVPath(buf.value);
				} catch (HopiException he) {
				}
				try {
					buf = new StringScalar();
					Sci.GetPath(sci_hopi, sci_session, storeID, server, updateRecordEvent.workarea, 5, 0, buf);
					updateRecord.setTargetAreaVPath(buf.value);
				} catch (HopiException he) {
				}
				updateRecord.setId(SciHelper.sci_WriteObjidValue(updateRecordEvent.objid, 27)); 
				updateRecord.setDate(SciHelper.getDateSinceUnixEpoch(updateRecordEvent.udate));
				updateRecord.setNumberOfEntries((int)updateRecordEvent.entries);

				java.lang.String updater = CSSessionCache.getInstance().translateUserIdToName(sci_hopi, sci_session, context, updateRecordEvent.updater);
				updateRecord.setUser(updater);
			} catch (HopiException e) {
				// 2000 marks the end of the entry list
				if (e.getId() == sci_.sci_EITERENDED) {
					break;
				} else {
					HandleScifaceError(sci_hopi, sci_session, context, e.getId(), storeID, server, "");
				}
			}
		}

		try {
			Sci.EndUpdateEntryIter(sci_hopi, sci_session, iter);
		} catch (HopiException e1) {
			ExceptionHandler.handleException(e1, context.getLocale());
		}

		return updateRecord;
	}

	/**
	 * Maps FSE flag bits to a kind, testing hole 0x2, directory 0x10000, symlink 0x100000, XML
	 * document 0x400000, component 0x800000 and category 0x1000000 in that order, else
	 * kSimpleFile. The first set bit wins, so flags 0x10002 give kHole here, while getKindFromFSE,
	 * which tests directory and symlink before hole, returns kDir for the same flags.
	 */
	public static int getFileKind(long nFlags) {
		if ((nFlags & 0x2L) != 0) {
			return kHole;
		} else if ((nFlags & 0x10000L) != 0) {
			return kDir;
		} else if ((nFlags & 0x100000L) != 0) {
			return kSymlink;
		} else if ((nFlags & 0x400000L) != 0) {
			return kXMLDocument;
		} else if ((nFlags & 0x800000L) != 0) {
			return kXMLComponent;
		} else if ((nFlags & 0x1000000L) != 0) {
			return kXMLCategory;
		} else {
			return kSimpleFile;
		}
	}

	/**
	 * Maps the area type of a vpath to a Sci class id: the workarea, staging-area or edition class
	 * for types 1, 2 and 3, and sci_CID_FSE for any other type.
	 */
	public static int getAreaTypeBasedOnPath(java.lang.String sSvrObjectPath, java.lang.String locale) throws CSException
	 {
		int nReturnValue = sci_.sci_CID_FSE;
		int nAreaType = -2;
		CSPath pcsPath = new CSPath(sSvrObjectPath, CSDataHelper.getLocaleObject(locale));
		nAreaType = pcsPath.getAreaType();
		switch (nAreaType) {
			case 1 : // workarea
				nReturnValue = sci_.sci_CID_WORKAREA;
				break;
			case 2 : // staging
				nReturnValue = sci_.sci_CID_STAGINGAREA;
				break;
			case 3 : // edition
				nReturnValue = sci_.sci_CID_EDITION;
				break;
		}
		return nReturnValue;
	}

	/**
	 * Resolves many vpaths to FSE records with BatchGetFSEInfoFromVpath, 25 per server call.
	 * Worked case: 60 paths go out as batches of 25, 25 and 10, and the pairs come back in input
	 * order. A null array returns null. A failing batch call is not reported; the pairs are still
	 * built from that batch's result structure and its stored error types, and no server or
	 * archive is passed.
	 */
	public static CSPathFSEPair[] getBatchFseInfo(sci_hopi_s sci_hopi, sci_session_s sci_session, 
		java.lang.String[] rgVPaths) {
		CSPathFSEPair[] pRet = null;
		java.util.Vector v = null;

		if (rgVPaths == null) {
			
			return pRet;
		}
		// vpaths are sent to the server in groups of this size
		final int preferedGroupSize = 25;
		v = new java.util.Vector();
		int start = 0;

		while (start < rgVPaths.length) {
			int wsize = 0;

			sci_vpath_tofse_batch_s pVPathBatchResult = new sci_vpath_tofse_batch_s();
			sci_vpath_batch_s pVPathBatch = new sci_vpath_batch_s();

			// The inner loop fills at most preferedGroupSize slots and advances start with each
			// one, so the outer loop ends once every path has been placed in some batch.
			while ((wsize < preferedGroupSize) && (start < rgVPaths.length)) {
				pVPathBatch.vpathentries[wsize] = new sci_vpath_s();
				pVPathBatch.vpathentries[wsize].vpath = rgVPaths[start];
				wsize++;
				start++;

			} //while

			pVPathBatch.vpath_count = wsize;
			try {
				Sci.BatchGetFSEInfoFromVpath(sci_hopi, sci_session, null, null, pVPathBatch, pVPathBatchResult);
			} catch (HopiException e) {
			}

			for (int i = 0; i < pVPathBatch.vpath_count; i++) {
				sci_vpath_s vpKey = pVPathBatch.vpathentries[i];
				sci_fse_s fseVal = pVPathBatchResult.fseinfo[i].vpathfseinfo;
				int errIter = pVPathBatchResult.fseinfo[i].errtype;

				CSPathFSEPair pathFSEPair = new CSPathFSEPair(vpKey.vpath, fseVal, errIter);
				v.add(pathFSEPair);
			}

		} //main while

		pRet = new CSPathFSEPair[v.size()];
		pRet = (CSPathFSEPair[]) v.toArray(pRet);

		return pRet;
	}

	/**
	 * Maps an FSE to a kind: plain entries of class sci_CID_FSE by flag bits, containers by class
	 * id. Any class id not listed, sci_CID_DIR included, leaves nRet at 0, the value of kNone.
	 */
	public static int getKindFromFSE(sci_fse_s pFse) {
		int nRet = 0;
		switch (pFse.cid) {
			case sci_.sci_CID_FSE : // file system entry
				if ((pFse.flags & 0x10000L) != 0) {
					nRet = kDir;
				} else if ((pFse.flags & 0x100000L) != 0) {
					nRet = kSymlink;
				} else if ((pFse.flags & 0x2L) != 0) {
					nRet = kHole;
				} else if ((pFse.flags & 0x400000L) != 0) {
					nRet = kXMLDocument;
				} else if ((pFse.flags & 0x800000L) != 0) {
					nRet = kXMLComponent;
				} else if ((pFse.flags & 0x1000000L) != 0) {
					nRet = kXMLCategory;
				} else {
					nRet = kSimpleFile;
				}
				break;
			case sci_.sci_CID_SERVER :
				nRet = kRoot;
				break;
			case sci_.sci_CID_ARCHIVE :
				nRet = kStore;
				break;
			case sci_.sci_CID_BRANCH :
				nRet = kBranch;
				break;
			case sci_.sci_CID_EDITION :
				nRet = kEdition;
				break;
			case sci_.sci_CID_STAGINGAREA :
				nRet = kStaging;
				break;
			case sci_.sci_CID_WORKAREA :
				nRet = kWorkarea;
				break;
			case sci_.sci_CID_SUPERAREA_EDITION :
				nRet = kEditionPlaceHolder;
				break;
			case sci_.sci_CID_SUPERAREA_STAGINGAREA :
				nRet = kStagingPlaceHolder;
				break;
			case sci_.sci_CID_SUPERAREA_WORKAREA :
				nRet = kWorkareaPlaceHolder;
				break;
		} //switch
		return nRet;
	}

	/**
	 * Turns a Sci error id into an SDK exception report, using path as the subject of the message.
	 */
	public static void HandleScifaceError(sci_hopi_s sci_hopi, sci_session_s sci_session,
		CSContext context,
		int scierr, sci_objid_s server, sci_objid_s archive, String path) throws CSException {
		// error 30: check the archive state before reporting
		if (scierr == sci_.sci_EROFS) {
			sci_archivestatus_s sBuf = new sci_archivestatus_s();
			try {
				Sci.GetArchiveStatus(sci_hopi, sci_session, server, archive, sBuf);
			} catch (HopiException e1) {
				ExceptionHandler.handleExceptionSci(e1.getId(), e1.getLocalizedMessage(), context.getLocale());
			}

			// Only archivestate 1 becomes STORE_FROZEN_ERR; any other state, or a failed status
			// call whose handler returns, falls through to the generic routing below.
			if (sBuf.archivestate == 1)
				ExceptionHandler.handleExceptionCSErr(CSReadOnlyFileSystemException.STORE_FROZEN_ERR, path, context.getLocale());
		}

		// Worked case: 5001 goes to handleExceptionCSErr, while 5000 and 5000000 both go to
		// handleExceptionSci, because both bounds are exclusive.
		if ((scierr > 5000) && (scierr < 5000000)) {
			ExceptionHandler.handleExceptionCSErr(scierr,path,context.getLocale());
		}
		else {
			ExceptionHandler.handleExceptionSci(scierr, path, context.getLocale());
		}
	}

	/**
	 * Resolves a vpath to an object of any class and fills locator; unlike locateObjectWithType it
	 * does not check the class. On failure the error is reported with whatever server and archive
	 * ids the locator holds at that point.
	 */
	public static void locateObject(sci_hopi_s sci_hopi, sci_session_s sci_session, CSContext context,
		String vPath,
		sci_locator_s locator) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("locateObject");
			log.debug("vPath :: "+ vPath);
			
		}

		intScalar cid = new intScalar();
		intScalar flags = new intScalar();

		try {
			Sci.ServerLocateObjectWithVersionPath(sci_hopi, sci_session, vPath, null, null, locator, cid, flags);
		} catch (HopiException e) {
			HandleScifaceError(sci_hopi, sci_session, context, e.getId(), locator.server, locator.archive, vPath);
		}

	}

	/**
	 * Single-page entry point that always queries recursively, delegating to the overload below
	 * with recursive set to true.
	 */
	public static CSQueryResult getLockedFilesBatchInternal(sci_hopi_s sci_hopi, sci_session_s sci_session, 
		CSContext context,
		java.lang.String dirPath, int objectKind, java.lang.String queryStr, int batchIndex, int numResults) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("getLockedFilesBatchInternal");
			log.debug("vPath :: "+ dirPath);
			log.debug("objType :: "+ objectKind);
			log.debug("query :: "+ queryStr);
			log.debug("index :: "+ batchIndex);
			log.debug("pageSize :: "+ numResults);
			
		}
		CSQueryResult csQueryResult = getLockedFilesBatchInternal(sci_hopi, sci_session, context, dirPath,
			objectKind, queryStr, true, batchIndex, numResults);
		return csQueryResult;
	}

	/**
	 * Runs a server-side locked-file query and returns one page of results together with the query
	 * id and the result count; that query id is the one getFilesWithQueryIdBatch takes. Workarea
	 * and directory requests query from a root directory, recursively or not; branch requests
	 * query from the branch object and ignore the recursive flag. A directory in a staging area or
	 * edition returns null.
	 */
	public static CSQueryResult getLockedFilesBatchInternal(sci_hopi_s sci_hopi, sci_session_s sci_session, 
		CSContext context,
		java.lang.String dirPath, int objectKind, java.lang.String queryStr, boolean recursive, int batchIndex, int numResults) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("getLockedFilesBatchInternal");
			log.debug("vPath :: "+ dirPath);
			log.debug("objType :: "+ objectKind);
			log.debug("query :: "+ queryStr);
			log.debug("expandFlag :: " +recursive);
			log.debug("index :: "+ batchIndex);
			log.debug("pageSize :: "+ numResults);
			
		}
		CSQueryResult pCSQueryResult = null;
		java.lang.String kind = "kind";
		java.lang.String areaRelativePath = "areaRelativePath";
		java.lang.String vpath = "vpath";

		java.lang.String CM_ATTR_DATA_EXTERNAL_DOCTYPE = "TeamSite/Templating/DCR/Type";
		java.lang.String CM_ATTR_DATA_PRIMARY_DCR = "TeamSite/Templating/PrimaryDCR";

		java.lang.String strKindNode =
			"\n <attribute> \n <name>" + kind + "</name> \n" + "</attribute> \n";

		java.lang.String strAreaRelPathNode =
			"\n <attribute> \n <name>" + areaRelativePath + "</name> \n " + "</attribute> \n";
		java.lang.String strVpathNode =
			"\n <attribute> \n <name>" + vpath + "</name> \n " + "</attribute> \n";

		java.lang.String strDCRTypeNode =
			"\n <attribute> \n <name>" + CM_ATTR_DATA_EXTERNAL_DOCTYPE + "</name> \n" +
			"<infoType>extended</infoType> \n" + "</attribute> \n";

		java.lang.String strPrimaryDCRNode =
			"\n<attribute> \n<name>" + CM_ATTR_DATA_PRIMARY_DCR + "</name> \n" + "<infoType>extended</infoType> \n" +
			"</attribute> \n";

		java.lang.String endSelectorTag = "</selector>";
		// queryStr must contain "</selector>": otherwise indexOf gives -1 and substring throws
		// StringIndexOutOfBoundsException. Presence is tested by plain substring search in the
		// selector part, so any occurrence of a word, such as "kind" inside another name, counts
		// as present.
		java.lang.String selectorNode = queryStr.substring(0, queryStr.indexOf(endSelectorTag));

		int kindIndex = selectorNode.indexOf(kind);
		int relPathIndex = selectorNode.indexOf(areaRelativePath);
		int vpathIndex = selectorNode.indexOf(vpath);
		int DCRTypeIndex = selectorNode.indexOf(CM_ATTR_DATA_EXTERNAL_DOCTYPE);
		int primaryDCRIndex = selectorNode.indexOf(CM_ATTR_DATA_PRIMARY_DCR);

		// add the attributes the result conversion needs when the selector lacks them
		if (kindIndex == -1) {
			// replaceFirst reads "</selector>" as a regular expression; it holds no special
			// characters and the inserted nodes hold no "$" or "\", so each node is inserted
			// literally before the first closing selector tag.
			queryStr = queryStr.replaceFirst(endSelectorTag, strKindNode + endSelectorTag);

			kindIndex = queryStr.indexOf(endSelectorTag);
		}

		if (relPathIndex == -1) {
			queryStr = queryStr.replaceFirst(endSelectorTag, strAreaRelPathNode + endSelectorTag);

			relPathIndex = queryStr.indexOf(endSelectorTag);
		}

		if (vpathIndex == -1) {
			queryStr = queryStr.replaceFirst(endSelectorTag, strVpathNode + endSelectorTag);

			vpathIndex = queryStr.indexOf(endSelectorTag);
		}

		if (DCRTypeIndex == -1) {
			queryStr = queryStr.replaceFirst(endSelectorTag, strDCRTypeNode + endSelectorTag);

			DCRTypeIndex = queryStr.indexOf(endSelectorTag);
		}

		if (primaryDCRIndex == -1) {
			queryStr = queryStr.replaceFirst(endSelectorTag, strPrimaryDCRNode + endSelectorTag);
		}

		sci_locator_s locatorForTagInfo = new sci_locator_s();

		// Unlike getLockedFilesInternal, a wrong kind throws CSException directly here, after the
		// query text has already been rewritten.
		if ((objectKind != sci_.sci_CID_WORKAREA) &&
			(objectKind != sci_.sci_CID_BRANCH) &&
			(objectKind != sci_.sci_CID_DIR)) {
				throw new CSException(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, dirPath);
		}

		if (objectKind == sci_.sci_CID_DIR) {
			CSPath relPath = new CSPath(dirPath, context.getLocale());

			if (relPath.getPathType() == 3) {
				relPath.setAreaRelPath(".");
			}

			sci_fse_s fse = new sci_fse_s();
			// The directory is located through its rebuilt path string, whose area-relative part
			// is "." for a type 3 path, and must carry the directory flag 0x10000.
			locateObjectAndFindFSE(sci_hopi, sci_session, context, relPath.getPathStr(0), locatorForTagInfo, fse);

			if (!((fse.flags & 0x10000L) != 0)) {
				throw new CSException(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, dirPath);
			}
		} else {
			locateObjectWithType(sci_hopi, sci_session, context, dirPath, objectKind, locatorForTagInfo);
		}

		CSPath csPath = new CSPath(dirPath, context.getLocale());

		// directories in staging areas (2) and editions (3) yield no result
		if ((objectKind == sci_.sci_CID_DIR) &&
			((csPath.getAreaType() == 2) ||
				(csPath.getAreaType() == 3))) {
			return pCSQueryResult;
		}

		sci_objid_s startPoint = null;
		sci_workarea_s wsInfo = null;

		sci_objid_s rootDir = new sci_objid_s();

		// rootDir is the workarea's root directory for a workarea request and the located
		// directory for a directory request; startPoint is set only for branch requests.
		if ((objectKind == sci_.sci_CID_WORKAREA) ||
			(objectKind == sci_.sci_CID_DIR)) {
			//find work area info
			wsInfo = new sci_workarea_s();

			try {
				Sci.FindWorkareaByID(sci_hopi, sci_session, locatorForTagInfo.server, locatorForTagInfo.archive, 
					locatorForTagInfo.area, wsInfo);
			} catch (HopiException e) {
				HandleScifaceError(sci_hopi, sci_session, context, e.getId(), locatorForTagInfo.server, 
					locatorForTagInfo.archive, dirPath);
			}

			if (objectKind == sci_.sci_CID_WORKAREA) {
				Sci.ObjidAssign(rootDir, wsInfo.rootdir);
			} else {
				Sci.ObjidAssign(rootDir, locatorForTagInfo.objid);
			}
		} else {
			startPoint = locatorForTagInfo.objid;
		}

		sci_query_error_s pError = new sci_query_error_s();
		longScalar pQueryId = new longScalar();

		sci_xmlquery_s xmlquery = new sci_xmlquery_s();
		xmlquery.str = queryStr;

		int flags = 10;

		try {
			if ((objectKind == sci_.sci_CID_WORKAREA) || 
				(objectKind == sci_.sci_CID_DIR)) {
				// recursive is passed as 1 or 0, and flags 10 is passed unchanged to both query
				// calls. A failed start is reported with the query error text pError.str in place
				// of a path.
				Sci.QueryLockedFSEsInDirectory(sci_hopi, sci_session, locatorForTagInfo.server, locatorForTagInfo.archive, 
					rootDir, (recursive ? 1 : 0), xmlquery, flags, pQueryId, pError);
			} else {
				Sci.QueryLockedFSEs(sci_hopi, sci_session, locatorForTagInfo.server, locatorForTagInfo.archive, 
					startPoint, xmlquery, flags, pQueryId, pError);
			}
		} catch (HopiException e) {
			HandleScifaceError(sci_hopi, sci_session, context, e.getId(), locatorForTagInfo.server, 
				locatorForTagInfo.archive, (pError.str));
		}

		sci_query_status_s sci_queryStatus = new sci_query_status_s();

		// poll until the query has finished (2) or failed (3)
		for (;;) {
			try {
				Sci.GetQueryStatus(sci_hopi, sci_session, locatorForTagInfo.server, pQueryId.value, sci_queryStatus);
			} catch (HopiException e) {
				HandleScifaceError(sci_hopi, sci_session, context, e.getId(), locatorForTagInfo.server, 
					locatorForTagInfo.archive, dirPath);
			}

			if (sci_queryStatus.state == 2 ||
				sci_queryStatus.state == 3) {
				break;
			} else {
				try {
				Thread.sleep(30);
				} catch (InterruptedException ie) {}
			}
		}

		// The count is read after polling ends, so it is the count at state 2 or 3.
		int totalResultCount = sci_queryStatus.resultcount;

		sci_query_result_s pResultData = new sci_query_result_s();

		try {
			Sci.GetQueryData(sci_hopi, sci_session, locatorForTagInfo.server, pQueryId.value, batchIndex, numResults, pResultData);
		} catch (HopiException e) {
			// A page offset past the end discards the query on the server, then returns a result
			// built from the unfilled page data with the count read above.
			if (e.getId() == sci_.sci_EOFFSETOUTOFRANGE) {
				try {
					Sci.DiscardQuery(sci_hopi, sci_session, locatorForTagInfo.server, pQueryId.value);
				} catch (HopiException e1) {
					HandleScifaceError(sci_hopi, sci_session, context, e1.getId(), locatorForTagInfo.server, 
						locatorForTagInfo.archive, dirPath);
				}

				pCSQueryResult = new CSQueryResult(CSFile.extractFileData(pResultData, sci_queryStatus), pQueryId.value, totalResultCount);
				return pCSQueryResult;
			} else {
				// Other errors go to HandleScifaceError; if it returns, the result is built from
				// whatever pResultData holds.
				HandleScifaceError(sci_hopi, sci_session, context, e.getId(), locatorForTagInfo.server, 
					locatorForTagInfo.archive, dirPath);
			}
		}

		pCSQueryResult = new CSQueryResult(CSFile.extractFileData(pResultData, sci_queryStatus), pQueryId.value, totalResultCount);

		return  pCSQueryResult;
	}

	/**
	 * Reads one page of an already started query by its id. Errors are reported with the
	 * exception's localized message in place of a path. Worked case: batchIndex 20 and numResults
	 * 10 let polling stop once 30 results exist, and totalResultCount is then the count at that
	 * moment, not necessarily the final total.
	 */
	public static CSQueryResult getFilesWithQueryIdBatch(sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		sci_objid_s serverID,
		sci_objid_s areaID,
		long queryID, int batchIndex, int numResults) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("getFilesWithQueryIdBatch");
			log.debug("queryId :: "+ queryID);
			log.debug("index :: "+ batchIndex);
			log.debug("pageSize :: "+ numResults);
			
		}
		sci_query_status_s sci_queryStatus = new sci_query_status_s();

		for (;;) {
			try {
				Sci.GetQueryStatus(sci_hopi, sci_session, serverID,  queryID, sci_queryStatus);
			} catch (HopiException e) {
				HandleScifaceError(sci_hopi, sci_session, context, e.getId(), serverID,	areaID, e.getLocalizedMessage());
			}

			// Unlike the first poll loop, this one also stops once the requested page is
			// counted, so a page can be read before the query finishes. This keeps
			// callers of a running query from waiting for the whole result.
			if (sci_queryStatus.state == 2 ||
				sci_queryStatus.state == 3 ||
				sci_queryStatus.resultcount >= batchIndex + numResults) {
				break;
			} else {
				try {
					Thread.sleep(30);
					} catch (InterruptedException ie) {}
			}
		}

		int totalResultCount = sci_queryStatus.resultcount;

		sci_query_result_s pResultData = new sci_query_result_s();

		try {
			Sci.GetQueryData(sci_hopi, sci_session, serverID, queryID, batchIndex, numResults, pResultData);
		} catch (HopiException e) {
			// An out-of-range page discards the query and returns a result built from the unfilled
			// page data, as in getLockedFilesBatchInternal.
			if (e.getId() == sci_.sci_EOFFSETOUTOFRANGE) {
				try {
					Sci.DiscardQuery(sci_hopi, sci_session, serverID, queryID);
				} catch (HopiException e1) {
					HandleScifaceError(sci_hopi, sci_session, context, e1.getId(), serverID, 
						areaID, e1.getLocalizedMessage());
				}

				CSQueryResult csQueryResult1 = new CSQueryResult(CSFile.extractFileData(pResultData, sci_queryStatus), queryID, totalResultCount);
				return csQueryResult1;
			} else {
				HandleScifaceError(sci_hopi, sci_session, context, e.getId(), serverID, 
					areaID, e.getLocalizedMessage());
			}
		}
	
		CSQueryResult csQueryResult = new CSQueryResult(CSFile.extractFileData(pResultData, sci_queryStatus), queryID, totalResultCount);
		return csQueryResult;
	}

	/**
	 * Locates a vpath that must resolve to an FSE, then fills info with that FSE's record using
	 * the located server, archive and objid.
	 */
	public static void locateObjectAndFindFSE(sci_hopi_s sci_hopi, sci_session_s sci_session,
		CSContext context,
		String path, sci_locator_s locator, sci_fse_s info) throws CSException {

		locateObjectWithType(sci_hopi, sci_session, context, path, sci_.sci_CID_FSE, locator);

		try {
			Sci.FindFSEByID(sci_hopi, sci_session, locator.server, locator.archive, locator.objid, info);
		} catch (HopiException e) {
			HandleScifaceError(sci_hopi, sci_session, context, e.getId(), locator.server, locator.archive, path);
		}

	}

	/**
	 * Locates a vpath and compares its class id with contentClass. A match returns quietly; a
	 * mismatch is reported as a class-specific not-found error, or sci_EBADVPATH for a class
	 * without one. Worked case: asking for sci_CID_WORKAREA on a path that resolves to an edition
	 * reports sci_ENOWA. A transport failure disposes the hopi context before it is reported.
	 */
	public static void locateObjectWithType(sci_hopi_s sci_hopi, sci_session_s sci_session,
		CSContext context,
		String vpath,
		int contentClass,
		sci_locator_s pLocator) throws CSException {

		if (log.isDebugEnabled()) {
			log.debug("locateObjectWithType");
			log.debug("vpath :: "+ vpath);
			log.debug("objType :: "+ contentClass);
			
		}
		try {
			Sci.ServerLocateObjectWithVersionPath(sci_hopi, sci_session, vpath, null, null, pLocator, new intScalar(), new intScalar());

			// a directory request is also satisfied by a file system entry
			if (contentClass == sci_.sci_CID_DIR) {
				if ((pLocator.cid == contentClass) || (pLocator.cid == sci_.sci_CID_FSE)) {
					return;
				}
			}

			if (pLocator.cid == contentClass) {
				return;
			}

			// Classes not listed in the switch, such as the superarea classes, keep sci_EBADVPATH.
			int errCode = sci_.sci_EBADVPATH;

			switch (contentClass) {
				case sci_.sci_CID_SERVER : // root
					errCode = sci_.sci_ENOSE;

					break;
				case sci_.sci_CID_DIR : // directory
					errCode = sci_.sci_ENOWADIR;

					break;
				case sci_.sci_CID_FSE : // file system entry
					errCode = sci_.sci_ENOFSE;

					break;
				case sci_.sci_CID_EDITION : // edition
					errCode = sci_.sci_ENOED;

					break;
				case sci_.sci_CID_ARCHIVE : // store
					errCode = sci_.sci_ENOAR;

					break;
				case sci_.sci_CID_WORKAREA : // workarea
					errCode = sci_.sci_ENOWA;

					break;
				case sci_.sci_CID_BRANCH : // branch
					errCode = sci_.sci_ENOBR;

					break;
				case sci_.sci_CID_STAGINGAREA : // staging
					errCode = sci_.sci_ENOSA;

					break;
				default :
					;
			}

			ExceptionHandler.handleExceptionSci(errCode,vpath,context.getLocale());
		} catch (HopiException e) {
			sci_hopi.context.dispose();
			ExceptionHandler.handleException(e, context.getLocale());
		}
	}

	/**
	 * Builds one submit-entry record. The file vpath is the destination area path, or the workarea
	 * path when that lookup fails, followed by the entry's path and name. A nil fse id marks the
	 * entry kNonExistentHole; otherwise its kind comes from the entry flags. Update types 2 to 7
	 * map to addition, deletion and modification, each plain or forced; any other value is
	 * recorded as NONE and not forced.
	 */
	public static CSSubmitRecordEntryData getSubmitRecordEntry(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		sci_submitentry_s submitRecordEntry,
		sci_objid_s server, 
		String areaVPath
		) throws CSException {
		CSSubmitRecordEntryData submitRecordEntryData = new CSSubmitRecordEntryData();
		StringScalar buf = new StringScalar();
		sci_objid_s storeID = null;
		try {
			storeID = CSSessionCache.getInstance().getServerId(context);
			Sci.GetPath(sci_hopi, sci_session, storeID, server, submitRecordEntry.dstarea, 5, 0, buf);
		} catch (HopiException e) {
			// fall back to the workarea path
			try {
				Sci.GetPath(sci_hopi, sci_session, storeID, server, submitRecordEntry.workarea, 5, 0, buf);
			} catch (HopiException e1) {
				submitRecordEntryData.setFileVPath(null);
			}
		} catch (CSException e1) {
			throw e1;
		}
		// The three parts are concatenated with no separator added between them.
		submitRecordEntryData.setFileVPath(buf.value + submitRecordEntry.path + submitRecordEntry.name);
		if (Sci.ObjidIsNil(submitRecordEntry.fse))
			submitRecordEntryData.setFileType(kNonExistentHole);
		else
			submitRecordEntryData.setFileType(getFileKind(submitRecordEntry.flags));
		// odd update types are the forced variants
		switch (submitRecordEntry.updatetype) {
			case 2 :
				submitRecordEntryData.setIsForced(false);
				submitRecordEntryData.setType(CSUpdateRecordEntryData_ADDITION);
				break;
			case 3 :
				submitRecordEntryData.setIsForced(true);
				submitRecordEntryData.setType(CSUpdateRecordEntryData_ADDITION);
				break;
			case 4 :
				submitRecordEntryData.setIsForced(false);
				submitRecordEntryData.setType(CSUpdateRecordEntryData_DELETION);
				break;
			case 5 :
				submitRecordEntryData.setIsForced(true);
				submitRecordEntryData.setType(CSUpdateRecordEntryData_DELETION);
				break;
			case 6 :
				submitRecordEntryData.setIsForced(false);
				submitRecordEntryData.setType(CSUpdateRecordEntryData_MODIFICATION);
				break;
			case 7 :
				submitRecordEntryData.setIsForced(true);
				submitRecordEntryData.setType(CSUpdateRecordEntryData_MODIFICATION);
				break;
			default :
				submitRecordEntryData.setIsForced(false);
				submitRecordEntryData.setType(CSUpdateRecordEntryData_NONE);
				break;
		}
		submitRecordEntryData.setComment(submitRecordEntry.comment);
		return submitRecordEntryData;
	}

	/**
	 * Builds one update-entry record. An entry with a nil fse id gets vPath followed by its path
	 * and name; otherwise its vpath is looked up from the fse id, a failed lookup being ignored
	 * and the buffer's value used as is. Kind and change type follow getSubmitRecordEntry's rules,
	 * except that a nil fse is not turned into kNonExistentHole.
	 */
	public static CSUpdateRecordEntryData getUpdateRecordEntry(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		sci_updateentry_s updateRecordEntry,
		sci_objid_s server, 
		String vPath
		) throws CSException {
		CSUpdateRecordEntryData updateRecordEntryData = new CSUpdateRecordEntryData();
		sci_objid_s storeID = CSSessionCache.getInstance().getServerId(context);
		if (Sci.ObjidIsNil(updateRecordEntry.fse)) {
			updateRecordEntryData.setFileVPath(vPath + updateRecordEntry.path + updateRecordEntry.name);
		} else {
			StringScalar buf = new StringScalar();
			try {
				Sci.GetPath(sci_hopi, sci_session, storeID, server, updateRecordEntry.fse, 5, 0, buf);
			} catch (HopiException ex1) {}
			updateRecordEntryData.setFileVPath(buf.value);
		}
		updateRecordEntryData.setFileType(getFileKind(updateRecordEntry.flags));
		// odd update types are the forced variants
		switch (updateRecordEntry.updatetype) {
			case 2 :
				updateRecordEntryData.setIsForced(false);
				updateRecordEntryData.setType(CSUpdateRecordEntryData_ADDITION);
				break;
			case 3 :
				updateRecordEntryData.setIsForced(true);
				updateRecordEntryData.setType(CSUpdateRecordEntryData_ADDITION);
				break;
			case 4 :
				updateRecordEntryData.setIsForced(false);
				updateRecordEntryData.setType(CSUpdateRecordEntryData_DELETION);
				break;
			case 5 :
				updateRecordEntryData.setIsForced(true);
				updateRecordEntryData.setType(CSUpdateRecordEntryData_DELETION);
				break;
			case 6 :
				updateRecordEntryData.setIsForced(false);
				updateRecordEntryData.setType(CSUpdateRecordEntryData_MODIFICATION);
				break;
			case 7 :
				updateRecordEntryData.setIsForced(true);
				updateRecordEntryData.setType(CSUpdateRecordEntryData_MODIFICATION);
				break;
			default :
				updateRecordEntryData.setIsForced(false);
				updateRecordEntryData.setType(CSUpdateRecordEntryData_NONE);
				break;
		}
		return updateRecordEntryData;
	}

	/**
	 * Joins an area-relative path onto the area of basePath and returns the full path string; an
	 * absolute relPath is rejected with ONLY_AREAREL_PATH_ALLOWED_ERR.
	 */
	public static java.lang.String convertAreaRelPathToFullPath(java.lang.String basePath, java.lang.String relPath, java.lang.String localeName) throws CSException {
		java.lang.String fullPath = null;
		CSPath aPath = new CSPath(basePath, CSDataHelper.getLocaleObject(localeName));
		CSPath rPath = new CSPath(relPath, CSDataHelper.getLocaleObject(localeName));

		if (rPath.isAbsolute()) {
			throw new CSException(CSInvalidVPathException.ONLY_AREAREL_PATH_ALLOWED_ERR, rPath.getPathStr(0));
		}
		aPath.setAreaRelPath(rPath);
		fullPath = aPath.getPathStr(0);
		return fullPath;
	}

	/**
	 * Array form of convertAreaRelPathToFullPath using the context locale. One base CSPath is
	 * reused with its area-relative part replaced for each entry, so output i matches input i. The
	 * first absolute entry stops the whole conversion with an exception.
	 */
	public static java.lang.String[] convertAreaRelPathsToFullPaths(CSContext context, 
		java.lang.String basePath, java.lang.String[] relPathList) throws CSException {
		java.lang.String[] fullPathList = null;
		java.util.Vector tempv = null;	
		tempv = new java.util.Vector();

		CSPath aPath = new CSPath(basePath, context.getLocale());

		for (int i = 0; i < relPathList.length; i++) {
			CSPath rPath = new CSPath(relPathList[i], context.getLocale());

			if (rPath.isAbsolute()) {
				throw new CSException(CSInvalidVPathException.ONLY_AREAREL_PATH_ALLOWED_ERR, rPath.getPathStr(0));
			}
			aPath.setAreaRelPath(rPath);
			tempv.add(aPath.getPathStr(0));
		}

		fullPathList = new String[tempv.size()];
		tempv.toArray(fullPathList);
		return fullPathList;
	}

	/**
	 * Like convertAreaRelPathsToFullPaths, but null and empty entries are skipped, so the output
	 * can be shorter and indexes shift. Worked case: {"a", "", null, "b"} gives two full paths,
	 * for "a" and "b".
	 */
	public static java.lang.String[] convertAreaRelPathsToFullPathsSkipEmptyAndNullPath(
		java.lang.String basePath, java.lang.String[] relPathList, java.lang.String localeName) throws CSException {
		java.lang.String[] fullPathList = null;
		java.util.Vector tempv = new java.util.Vector();
		CSPath aPath = new CSPath(basePath, CSDataHelper.getLocaleObject(localeName));
		java.lang.String rPathStr = null;

		for (int i = 0; i < relPathList.length; i++) {
			rPathStr = relPathList[i];

			if (rPathStr == null || rPathStr.length() == 0) {
				continue;
			}

			CSPath rPath = new CSPath(relPathList[i], CSDataHelper.getLocaleObject(localeName));

			if (rPath.isAbsolute()) {
				throw new CSException(CSInvalidVPathException.ONLY_AREAREL_PATH_ALLOWED_ERR, rPath.getPathStr(0));
			}
			aPath.setAreaRelPath(rPath);
			tempv.add(aPath.getPathStr(0));
		}

		fullPathList = new String[tempv.size()];
		tempv.toArray(fullPathList);

		return fullPathList;
	}

	/**
	 * Locks one file by creating a tag for it after CanCreateTag checks the session user. Returns
	 * 0 on success or the Sci error id of the first failing step; CreateTag is not attempted when
	 * the check fails. A comment over 1023 characters is cut to its first 1023, so a
	 * 1500-character comment keeps 1023, and a null comment becomes empty.
	 */
	public static int lockFile(sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context,
		java.lang.String comment, sci_fse_s pFSEInfo) throws CSException
	 {
		int errType = 0;
		sci_newtaginfo_s pTagInfo = new sci_newtaginfo_s();		
		sci_objid_s tagID = new sci_objid_s();
		sci_user_id_s pUserID = new sci_user_id_s();

		sci_objid_s server = new sci_objid_s();

		try {
			server = CSSessionCache.getInstance().getServerId(context);
			pUserID = CSSessionCache.getInstance().getUserId(context);
		} catch (Exception ex) {
			// A failure reading the session's server or user id goes to handleGenericException; if
			// it returns, the tag is built with the freshly allocated ids.
			ExceptionHandler.handleGenericException(ex);
		}
		pTagInfo.owner = pUserID;
		pTagInfo.editstate = 0;
		pTagInfo.filename = pFSEInfo.name;
		if (comment != null && comment.length() > 1023)
			comment = comment.substring(0,1023);
		if (comment == null) comment = "";
		pTagInfo.comment = comment;
		try
		{
			Sci.CanCreateTag(sci_hopi, sci_session, pUserID, 0, server, pFSEInfo.archive, pFSEInfo.branch, pFSEInfo.area, pFSEInfo.currdirectory, null, pTagInfo);
		}
		catch(HopiException e)
		{
			errType = e.getId();
		}
		if (0 == errType)
		{
			try
			{
				Sci.CreateTag(sci_hopi, sci_session, server, pFSEInfo.archive, pFSEInfo.branch, pFSEInfo.area, pFSEInfo.currdirectory, null, pTagInfo, tagID);
			}
			catch (HopiException e)
			{
				errType = (e).getId();
			}
		}
		return errType;
	}
	
	/**
	 * Unlocks one file in three steps: find the tag on the FSE, check CanDestroyTag for the
	 * session user, destroy the tag. Each step runs only if the one before succeeded, and the
	 * result is 0 or the error id of the first failing step; for example a file with no tag
	 * returns FindTagByFSE's error and neither later call is made.
	 */
	public static int unlockFile(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context,
		sci_fse_s pFSEInfo) throws CSException {
		int errType = 0;
		sci_tag_s Tag = new sci_tag_s();
		sci_objid_s server = new sci_objid_s();
		sci_user_id_s pUserID = new sci_user_id_s();
		try
		{
			server = CSSessionCache.getInstance().getServerId(context);
			pUserID = CSSessionCache.getInstance().getUserId(context);
		}
		catch(Exception ex)
		{
			ExceptionHandler.handleGenericException(ex);
		}
		try
		{
			Sci.FindTagByFSE(sci_hopi, sci_session, server, pFSEInfo.archive, pFSEInfo.branch, pFSEInfo.area, pFSEInfo.areacid, pFSEInfo.objid, Tag);
		}
		catch(HopiException e)
		{
			errType = e.getId();
		}
		if (0 == errType)
		{
			try
			{
				Sci.CanDestroyTag(sci_hopi, sci_session, pUserID, 0, server, pFSEInfo.archive, Tag.objid);
			}
			catch(HopiException e)
			{
				errType = e.getId();
			}
			if (0 == errType)
			{
				try
				{
					Sci.DestroyTag(sci_hopi, sci_session, server, pFSEInfo.archive, Tag.objid);
				}
				catch(HopiException e)
				{
					errType = e.getId();
				}
			}
		}
		return errType;
	}
	
	/**
	 * Classifies a file by its templating extended attributes: kDCR when eaDCRType can be looked
	 * up, else kDCRGenerated when eaDCRPrimaryDCR can, else kGeneral. Only whether LookupEA throws
	 * matters; the values it writes are not read. A file with both attributes is kDCR because
	 * eaDCRType is tried first.
	 */
	public static int getTmplKind(sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context,
		sci_objid_s storeID, sci_objid_s fse
		) throws CSException {
		int retVal = kGeneral;
		sci_objid_s xmlStoreID = CSSessionCache.getInstance().getServerId(context);
		int errType = 0;
		try
		{
			intScalar valueptr = new intScalar();
			intScalar valueflag = new intScalar();
			Sci.LookupEA(sci_hopi, sci_session, xmlStoreID, storeID, fse, eaDCRType, valueptr, valueflag);
		}
		catch(HopiException e)
		{
			errType = e.getId();
		}	
		if (0 == errType) return kDCR;
			
		int err = 0;
		try
		{
			intScalar valueptr = new intScalar();
			intScalar valueflag = new intScalar();
			Sci.LookupEA(sci_hopi, sci_session, xmlStoreID, storeID, fse, CSPNOHelper.eaDCRPrimaryDCR, valueptr, valueflag);
		}
		catch(HopiException e)
		{
			err = e.getId();
		}
		// if a file has this kind of ea then it is a dcr rendition
		if (0 == err) return kDCRGenerated;
		return retVal;
	}

	/**
	 * Combines basic file data, revision string, revision comment, revision number and revision
	 * branch vpath for one file. The FSE record is fetched twice, once raw for the revision fields
	 * and once converted by getFileBasicDataInternal. A missing revision string leaves that field
	 * unset, and a failed branch path lookup is only logged.
	 */
	public static CSFileRevisionData getFileRevisionDataInternal(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		sci_objid_s storeID, 
		sci_objid_s archiveID,
		sci_objid_s fileID, String vpath
		) throws CSException {
		CSFileRevisionData fileRevisionData = new CSFileRevisionData();
		sci_fse_s pFseInfo = getFileBasicData_Sci(sci_hopi, sci_session, context, storeID, archiveID, fileID);
		CSFileData fileData = getFileBasicDataInternal(sci_hopi, sci_session, context, storeID, archiveID, fileID);
		fileRevisionData.setFileBasicData(fileData);
		java.lang.String revString = getRevisionString(sci_hopi, sci_session, storeID, archiveID, fileID);
		if (revString != null)
			fileRevisionData.setRevisionString(revString);
		java.lang.String revisionComment = getSubmitCommentAndAnnotation(sci_hopi, sci_session, context, storeID, archiveID, pFseInfo);
		fileRevisionData.setRevisionComment(revisionComment);
		fileRevisionData.setRevisionNumber(pFseInfo.revisionnumber);
		StringScalar buffer = new StringScalar();
		try {
			Sci.GetPath(sci_hopi, sci_session, storeID, archiveID, pFseInfo.revisionbranch , 5, 0, buffer);
			java.lang.String bufStr = buffer.value;
			fileRevisionData.setRevisionBranch(new CSPath(bufStr, context.getLocale()).getPathStr(0));
		} catch (HopiException e) {
			log.error("Errorcode : "+e.getId());
		}
		return fileRevisionData;
	}

	/**
	 * Builds a revision string by climbing branch parents: the revision branch name, prefixed by
	 * each ancestor's name until FindBranchByID fails, then the revision number and "+" when the
	 * FSE is modified. Worked case: revision 4 on branch b2, whose parent b1 has no resolvable
	 * parent, gives "/b1/b2/4", or "/b1/b2/4+" when modified. Returns null when the file or its
	 * branch cannot be found.
	 */
	public static java.lang.String getRevisionString(sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		sci_objid_s storeID,
		sci_objid_s archiveID,
		sci_objid_s fileID) {
		sci_fse_s fseInfo = new sci_fse_s();
		sci_branch_s branchInfo = null;
		try {
			Sci.FindFSEByID(sci_hopi, sci_session, storeID, archiveID, fileID, fseInfo);
		} catch (HopiException e) {
			return null;
		}
		try {
			branchInfo = new sci_branch_s();
			Sci.FindBranchByID(sci_hopi, sci_session, storeID, archiveID, fseInfo.revisionbranch, branchInfo);
		} catch (HopiException e) {
			return null;
		}
		java.lang.String revString = "/" + branchInfo.name;
		// prepend parent branch names until the lookup fails at the top
		for (;;) {
			try {
				// branchInfo is overwritten in place, so each pass reads the parent id of the
				// branch found in the previous pass; a failed lookup is the loop's only exit.
				Sci.FindBranchByID(sci_hopi, sci_session, storeID, archiveID, branchInfo.parentbranch, branchInfo);
			} catch (HopiException e) {
				break;
			}
			revString = new String("/") + branchInfo.name + revString;
		}
		revString = revString + "/" + fseInfo.revisionnumber + (fseInfo.modified != 0 ? "+" : "");
		return revString;
	}

	//Walks the predecessors of a file and returns the objid of the one whose
	//revision string matches, or null if none does.
	public static sci_objid_s findMatchingPredecessor(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		sci_objid_s storeID,
		sci_objid_s archiveID,
		sci_objid_s pred, java.lang.String revisionString
		) {
		sci_objid_s fileID = null;
		
		
		sci_objid_s predObj = new sci_objid_s();
		java.lang.String retRevisionString = null;
		longScalar predTypeInt = new longScalar();
		longScalar prevPredTypeInt = new longScalar();
		sci_objid_s prevPred = new sci_objid_s(); 

		// Each pass asks for the predecessors of pred: predObj is compared first, then prevPred
		// when it is not nil, and a non-matching prevPred is searched recursively before the walk
		// moves on along predObj. Comparison ignores case. A null revision string for either
		// candidate, or any HopiException, ends the walk with the result found so far.
		for (;;) {
			try {
				Sci.GetPredecessors(sci_hopi, sci_session, storeID, archiveID, pred, predObj , predTypeInt, prevPred, prevPredTypeInt);
				retRevisionString = getRevisionString(sci_hopi, sci_session, storeID, archiveID, predObj);
				if (retRevisionString == null)
					break;
				if (revisionString.equalsIgnoreCase(retRevisionString)) {
					fileID = new sci_objid_s();
					Sci.ObjidAssign(fileID, predObj);
					break;
				}
				if (!Sci.ObjidIsNil(prevPred)) {
					retRevisionString = getRevisionString(sci_hopi, sci_session, storeID, archiveID, prevPred);
					if (retRevisionString == null)
						break;
					if (revisionString.equalsIgnoreCase(retRevisionString)) {
						fileID = new sci_objid_s();
						Sci.ObjidAssign(fileID, prevPred);
						break;
					}
					else
					{
						fileID = findMatchingPredecessor(sci_hopi, sci_session, storeID, archiveID, prevPred, revisionString);
						if (fileID != null)
						break;
					}
				}
				pred = predObj;
			} catch (HopiException e) {
				break;
			}
		}
		return fileID;
	}

	/**
	 * Same as getFileRevisionDataInternal but works from an already fetched oafse, so the FSE
	 * record is not requested from the server again.
	 */
	public static CSFileRevisionData getFileRevisionDataInternalWithOAFSE(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		sci_objid_s storeID, 
		sci_objid_s archiveID,
		sci_oafse_s oafse, java.lang.String vpath
		) throws CSException {
		CSFileRevisionData fileRevisionData = new CSFileRevisionData();
		CSFileData fileData = getFileBasicDataInternalWithOAFSE(sci_hopi, sci_session, context, oafse, storeID, archiveID);
		fileRevisionData.setFileBasicData(fileData);
		java.lang.String revString = getRevisionString(sci_hopi, sci_session, storeID, archiveID, oafse.fse.objid);
		if (revString != null)
			fileRevisionData.setRevisionString(revString);
		java.lang.String revisionComment = getSubmitCommentAndAnnotation(sci_hopi, sci_session, context, storeID, archiveID, oafse.fse);
		fileRevisionData.setRevisionComment(revisionComment);
		fileRevisionData.setRevisionNumber(oafse.fse.revisionnumber);
		StringScalar buffer = new StringScalar();
		try {
			Sci.GetPath(sci_hopi, sci_session, storeID, archiveID, oafse.fse.revisionbranch , 5, 0, buffer);
			java.lang.String bufStr = buffer.value;
			fileRevisionData.setRevisionBranch(new CSPath(bufStr, context.getLocale()).getPathStr(0));
		} catch (HopiException e) {
			log.error("Errorcode : "+e.getId());
		}
		return fileRevisionData;
	}

	/**
	 * Returns the locator of filePath as an FSE, first creating the file with the given flags when
	 * the untyped locate fails. The second, typed locate checks the class, so an existing path of
	 * another class is reported as sci_ENOFSE.
	 */
	public static sci_locator_s locateOrCreateFile(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		String filePath,
		long flags
		) throws CSException {
		sci_locator_s locator = new sci_locator_s();
		try
		{
			// A failed first locate leads to a create attempt. A failing create or the typed
			// locate then throws.
			Sci.ServerLocateObjectWithVersionPath(sci_hopi, sci_session, filePath, null, null, locator, new intScalar(), new intScalar());
		}
		catch(HopiException e)
		{
			createFile(sci_hopi, sci_session, context, filePath,flags);
		}
		locateObjectWithType(sci_hopi, sci_session, context, filePath, sci_.sci_CID_FSE, locator);
		return locator;
	}

	/**
	 * Creates an FSE at vpath. The parent is located as an FSE, with "/." appended when the parent
	 * path is of type 3; the new entry gets the session user as owner, kInvalidGroupID as group,
	 * the base name of vpath and the caller's flags. The created id is written to a local and not
	 * returned.
	 */
	public static void createFile(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		java.lang.String vpath, long flags) throws CSException {
		CSPath curPath = new CSPath(vpath,context.getLocale());
		sci_locator_s parentLocator = new sci_locator_s();
		CSPath parentPath = curPath.getParent();
		java.lang.String parentPathStr = parentPath.getPathStr(0);
		if (parentPath.getPathType() == 3) parentPathStr += "/.";
		locateObjectWithType(sci_hopi, sci_session, context, parentPathStr, sci_.sci_CID_FSE, parentLocator);
		sci_newfseinfo_s pNewFse = new sci_newfseinfo_s();
		sci_objid_s fse = new sci_objid_s();
		pNewFse.owner = CSSessionCache.getInstance().getUserId(context);
		pNewFse.group = CSPNOHelper.kInvalidGroupID;
		Sci.ObjidAssign(pNewFse.directory, parentLocator.objid);
		pNewFse.name = curPath.getBaseName();
		pNewFse.flags = flags;
		int errType = 0;
		try
		{
			Sci.CreateFSE(sci_hopi, sci_session, parentLocator.server, parentLocator.archive, pNewFse, fse);
		}
		catch(HopiException e)
		{
			errType = (e).getId();
			// error 17 is reported against the file itself, others against its parent
			HandleScifaceError(sci_hopi, sci_session, context, errType, parentLocator.server, parentLocator.archive,
				(sci_.sci_EEXIST == errType) ? vpath : parentPathStr);
		}
	}

	/**
	 * Locates vpath as an FSE, then fills pFSEinfo with its Open API record using the located
	 * archive and objid.
	 */
	public static void locateObjectAndGetOAFSE(
								  sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, String vpath, sci_locator_s pLocator, sci_oafse_s pFSEinfo)
										throws CSException
	 {
		locateObjectWithType(sci_hopi, sci_session, context, vpath, sci_.sci_CID_FSE, pLocator);
		try
		{
			Sci.GetOpenApiFSEInfo(sci_hopi, sci_session, pLocator.archive, pLocator.objid, 5,pFSEinfo);
		}
		catch(HopiException e)
		{
			HandleScifaceError(sci_hopi, sci_session, context, (e).getId(), pLocator.server, pLocator.archive, vpath);
		}
	}
	
	/**
	 * Builds the revision comment for a file: a copied-from annotation, a moved annotation, then
	 * the checkpoint comment or, when that is empty, the submit comment, all joined without
	 * separators. Worked case: annotation "A", an empty checkpoint comment and submit comment "S"
	 * give "AS". A failed predecessor or checkpoint lookup returns only the annotations gathered
	 * so far.
	 */
	public static java.lang.String getSubmitCommentAndAnnotation(
										   sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, sci_objid_s storeID, sci_objid_s archiveID, sci_fse_s fseInfo) throws CSException {
		java.util.Locale locale = context.getLocale();
		java.lang.String annToReturn = "";
		longScalar predTypeInt = new longScalar();
		longScalar prevPredTypeInt = new longScalar();
		sci_objid_s prevPred = new sci_objid_s();
		sci_objid_s predObj = new sci_objid_s();
		try {
			Sci.GetPredecessors(sci_hopi, sci_session, storeID, archiveID, fseInfo.objid, predObj, predTypeInt, prevPred, prevPredTypeInt);
		} catch (HopiException e) {
			return annToReturn;
		}
		// A copied-from annotation is added only when a second predecessor exists and its type
		// value is not 2.
		if (!Sci.ObjidIsNil(prevPred)) {
			if (prevPredTypeInt.value != 2L) {
				java.lang.String formatStr = ExceptionHandler.getErrorMessage(locale, CSConstants.COPIED_FROM_REV);
				
				sci_fse_s sciPredFSEInfo = null;
				try {
					sciPredFSEInfo = new sci_fse_s();
					Sci.FindFSEByID(sci_hopi, sci_session, storeID, archiveID, prevPred, sciPredFSEInfo);
				} catch (HopiException e) {
					return annToReturn;
				}
				java.lang.String revisionFSEWithFullPath = getFSEDirPath(sci_hopi,sci_session, context, storeID, archiveID, prevPred);
				java.lang.String revString = getRevisionString(sci_hopi, sci_session, storeID, archiveID, prevPred);
				Object[] args = {revisionFSEWithFullPath, revString};
				java.lang.String formattedStr = MessageFormat.format(formatStr, args);
				if (sciPredFSEInfo.modified > 0) {
					// a modified predecessor gets the message that also names its area
					java.lang.String revisionAreaName = getRevisionAreaName(sci_hopi, sci_session, storeID, archiveID, sciPredFSEInfo);
					formatStr = ExceptionHandler.getErrorMessage(locale, CSConstants.COPIED_FROM_REV_IN_AREA);
					Object[] fileArgs = {revisionFSEWithFullPath, revString, revisionAreaName};
					formattedStr = MessageFormat.format(formatStr, fileArgs);
				}
				annToReturn = annToReturn + formattedStr;
			}
		}
		sci_objid_s relinkedToID = null;
		intScalar relinked = null;
		try {
			relinked = new intScalar();
			relinkedToID = new sci_objid_s();
			Sci.GetRelinkedFSE(sci_hopi, sci_session, storeID, archiveID, fseInfo.objid, relinkedToID, relinked);
			// A relink annotation needs a nonzero relinked value and either a non-nil first
			// predecessor or relinked equal to 1; value 1 selects MOVED_TO_DIR, any other nonzero
			// value MOVED_FROM_DIR. A failure in GetRelinkedFSE only skips this annotation, while
			// a failure reading the relinked FSE returns the text gathered so far.
			if ((relinked.value != 0) && ((!Sci.ObjidIsNil(predObj)) || (relinked.value == 1))) {
				if (relinkedToID == null) return annToReturn;
				sci_fse_s sciRelinkedToFSEInfo = null;
				try {
					sciRelinkedToFSEInfo = new sci_fse_s();
					Sci.FindFSEByID(sci_hopi, sci_session, storeID, archiveID, relinkedToID, sciRelinkedToFSEInfo);
				} catch (HopiException e) {
					return annToReturn;
				}
				java.lang.String formatStr;
				if (relinked.value == 1) {
					formatStr = ExceptionHandler.getErrorMessage(locale, CSConstants.MOVED_TO_DIR);
				} else {
					formatStr = ExceptionHandler.getErrorMessage(locale, CSConstants.MOVED_FROM_DIR);
				}
				java.lang.String revisionFSEWithFullPath = getFSEDirPath(sci_hopi,sci_session, context, storeID, archiveID, relinkedToID);
				Object[] args = {revisionFSEWithFullPath};
				java.lang.String formattedStr = MessageFormat.format(formatStr, args);
				formatStr = formattedStr;
				annToReturn = annToReturn + formatStr;
			}
		} catch (HopiException e) {
		}
		java.lang.String retString = "";
		sci_checkpointinfo_s pInfo = new sci_checkpointinfo_s();
		try {
			Sci.GetCheckpointInfo(sci_hopi, sci_session, storeID, archiveID, fseInfo.branch, fseInfo.objid, pInfo);
		} catch (HopiException e) {
			return annToReturn;
		}

		retString = pInfo.comment;
		if (retString.length() == 0) {
			// no checkpoint comment: use the submit comment instead
			sci_submitevent_s submitEvent = new sci_submitevent_s();
			// A nil submit event, or a failed lookup, leaves the empty checkpoint comment in
			// place.
			if (!Sci.ObjidIsNil(fseInfo.submitevent)) {
				try {
					Sci.FindSubmitEventByID(sci_hopi, sci_session, storeID, archiveID, fseInfo.submitevent, submitEvent);
					retString = submitEvent.submit_cmt;
				} catch (HopiException e) {
				}
			}
		}
		retString = annToReturn + retString;
		return retString;
	}

	/**
	 * Returns "/" followed by the CSPath form of the id's server path, fetched with 1 in the
	 * argument where the other GetPath calls here pass 5; a failed lookup returns an empty string.
	 */
	public static java.lang.String getFSEDirPath(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		sci_objid_s storeID,
		sci_objid_s archiveID,
		sci_objid_s fileID
		) throws CSException {
		java.lang.String retVal = "";
		StringScalar pathFromID = new StringScalar();
		
		try {
			Sci.GetPath(sci_hopi, sci_session, storeID, archiveID, fileID , 1, 0, pathFromID);
		} catch (HopiException e) {
			return retVal;
		}
		retVal = retVal + '/';
		CSPath form;
		form = new CSPath(pathFromID.value,context.getLocale());
		retVal = retVal + form.getPathStr(0);
	
		return retVal;
	}

	//finds the revisionArea i.e. where the revision is. It is normally an
	//edition if it is submitted or a workarea if it is not submitted.
	//we can tell whether a file is submitted by checking the validity of the submit
	//record pointed by the submit event pointed by the fseinfo
	//if a fle is in the pseudoedition of the edition then the nextedition will
	//be returned as currentEdition
	public static java.lang.String getRevisionAreaName(
									  sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		sci_objid_s storeID,
		sci_objid_s archiveID,
		sci_fse_s fseInfo) {
		java.lang.String areaName = "";
		// Returns an empty string when the FSE has no submit event and is not in a workarea, or
		// when its submit event or edition cannot be read. A failure inside the next-edition check
		// keeps the first edition's name.
		if (!Sci.ObjidIsNil(fseInfo.submitevent)) {
			sci_edition_s edition;
			sci_submitevent_s submitEvent;
			try {
				edition = new sci_edition_s();
				submitEvent = new sci_submitevent_s();
				Sci.FindSubmitEventByID(sci_hopi, sci_session, storeID, archiveID, fseInfo.submitevent, submitEvent);
				Sci.FindEditionByID(sci_hopi, sci_session,  storeID, archiveID, submitEvent.dstarea, edition);
				areaName = edition.name;
				sci_fse_s correspondingFse = null;
				sci_edition_s nextEdition = null;
				if (edition.publishdate == 0) {
					//if the edition was already published don't bother
					if (!Sci.ObjidIsNil(edition.nextedition)) {
						//check if the next edition has the same fse revsionId
						try {
							correspondingFse = new sci_fse_s();
							Sci.FindCorrespondingFSEByID(sci_hopi, sci_session, storeID, archiveID, submitEvent.dstarea, fseInfo.objid, 1, correspondingFse);
							//if the revision numbers match then the edition wasn't modified
							if ((fseInfo.revisionnumber == correspondingFse.revisionnumber) && (Sci.ObjidIsEqual(fseInfo.revisionbranch, correspondingFse.revisionbranch))) {
								nextEdition = new sci_edition_s();
								Sci.FindEditionByID(sci_hopi, sci_session, storeID, archiveID, edition.nextedition, nextEdition);
								areaName = nextEdition.name;
							}
						} catch (HopiException e) {
						}
					}
				}
			} catch (HopiException e) {
				return areaName;
			}
		} else {
			//otherwise it is checked in to 'this' workarea
			sci_workarea_s workareaInfo = new sci_workarea_s();
			if (fseInfo.areacid == sci_.sci_CID_WORKAREA) {
				try {
					Sci.FindWorkareaByID(sci_hopi, sci_session, storeID, archiveID, fseInfo.area, workareaInfo);
					areaName = workareaInfo.name;
				} catch (HopiException e) {
					return areaName;
				}
			}
		}
		return areaName;
	}

	/**
	 * Collects every update entry of an event for the object at fileVPath. The iterator starts at
	 * the located object, stops at the first HopiException of any id, and is then closed. Each
	 * entry is converted by getUpdateRecordEntry with the located archive id as its server
	 * argument and fileVPath as the prefix for entries without an fse.
	 */
	public static CSUpdateRecordEntryData[] getUpdateRecordEntries(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		String fileVPath,
		sci_objid_s event
		) throws CSException {
		CSUpdateRecordEntryData[] pData = null;
		java.util.Vector outmostTemp = null;
		sci_locator_s pLocator = new sci_locator_s();

		// locateObject does not check the class, so fileVPath may resolve to an object of any
		// class.
		locateObject(sci_hopi, sci_session, context, fileVPath, pLocator);

		sci_newiterinfo_s pInfo = new sci_newiterinfo_s();
		sci_iter_s pIter = new sci_iter_s();
		try {
			Sci.BeginUpdateEntryIter(sci_hopi, sci_session, pLocator.server, pLocator.archive, pLocator.objid, event, pInfo, pIter);
		} catch (HopiException e) {
			HandleScifaceError(sci_hopi, sci_session, context, e.getId(), pLocator.server, pLocator.archive, fileVPath);
		}
		outmostTemp = new java.util.Vector();
		{
			sci_updateentry_s pEntry = null;

			for (;;) {
				try {
					pEntry = new sci_updateentry_s();
					Sci._NextUpdateEntry(sci_hopi, sci_session, pIter, pEntry);
					CSUpdateRecordEntryData data = getUpdateRecordEntry(sci_hopi, sci_session, context, pEntry, pLocator.archive, fileVPath);
					outmostTemp.add(data);
				} catch (HopiException e1) {
					break;
				}
			}
		}

		try {
			Sci.EndUpdateEntryIter(sci_hopi, sci_session, pIter);
		} catch (HopiException e) {
			HandleScifaceError(sci_hopi, sci_session, context, e.getId(), pLocator.server, pLocator.archive, fileVPath);
		}
		pData = new CSUpdateRecordEntryData[outmostTemp.size()];
		pData = (CSUpdateRecordEntryData[]) outmostTemp.toArray(pData);
		return pData;
	}

	/**
	 * Submit-entry counterpart of getUpdateRecordEntries, with the same locate,
	 * iterate-until-any-error and close order, converting entries with getSubmitRecordEntry. One
	 * sci_submitentry_s is filled again for each entry, and each conversion reads its fields into
	 * a new record before the next fill.
	 */
	public static CSSubmitRecordEntryData[] getSubmitRecordEntries(
		sci_hopi_s sci_hopi, 
		sci_session_s sci_session,
		CSContext context, 
		String fileVPath,
		sci_objid_s event
		) throws CSException {
		CSSubmitRecordEntryData[] pData = null;
		java.util.Vector outermostTemp = null;
		sci_locator_s pLocator = new sci_locator_s();
		locateObject(sci_hopi, sci_session, context, fileVPath, pLocator);

		sci_newiterinfo_s pInfo = new sci_newiterinfo_s();
		sci_iter_s pIter = new sci_iter_s();
		try {
			Sci.BeginSubmitEntryIter(sci_hopi, sci_session, pLocator.server, pLocator.archive, pLocator.objid, event, pInfo, pIter);
		} catch (HopiException e) {
			HandleScifaceError(sci_hopi, sci_session, context, e.getId(), pLocator.server, pLocator.archive, fileVPath);
		}
		outermostTemp = new java.util.Vector();
		{
			sci_submitentry_s pEntry = new sci_submitentry_s();

			for (;;) {
				try {
					Sci._NextSubmitEntry(sci_hopi, sci_session, pIter, pEntry);
					CSSubmitRecordEntryData data = getSubmitRecordEntry(sci_hopi, sci_session, context, pEntry, pLocator.archive, fileVPath);
					outermostTemp.add(data);
				} catch (HopiException e1) {
					break;
				}
			}
		}

		try {
			Sci.EndSubmitEntryIter(sci_hopi, sci_session, pIter);
		} catch (HopiException e) {
			HandleScifaceError(sci_hopi, sci_session, context, e.getId(), pLocator.server, pLocator.archive, fileVPath);
		}
		pData = new CSSubmitRecordEntryData[outermostTemp.size()];
		pData = (CSSubmitRecordEntryData[]) outermostTemp.toArray(pData);
		return pData;
	}
}
