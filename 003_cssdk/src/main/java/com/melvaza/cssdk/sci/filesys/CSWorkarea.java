package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSDataHelper;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSFileAlreadyLockedException;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSPathCommentPair;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateResultData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;
import com.melvaza.cssdk.sci.data.CSPathStatusData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.CSWorkareaDetailData;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_edition_s;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newcheckpointinfo_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_stagingarea_s;
import com.melvaza.sci.sci_updateevent_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_workarea_s;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * SCI based operations on a workarea
 *
 */
public class CSWorkarea {
	
	private static Log log = LogFactory.getLog(CSWorkarea.class);
	
	private String vPath;
	
	public CSWorkarea ( ) {
		
	}
	
	public CSWorkarea ( String vPath ) {
		this.vPath = vPath;
	}
	
	

    /**
     * Fills CSWorkareaData with all the data required from the sci workarea
     * structure
     *
     * @param hopi
     *            hopi scope
     * @param session
     *            sci session
     * @param context
     *            CSSDK Context
     * @param waVPath
     *            vpath of the workarea
     * @param workarea
     *            The sci workarea structure
     * @return The workarea data
     * @throws CSException
     *             Any sdk exception
     */
    public static CSWorkareaData fillWAData(sci_hopi_s hopi,
            sci_session_s session, CSContext context, String waVPath,
            sci_workarea_s workarea) 
            throws CSException  {
        if (log.isDebugEnabled()){
            log.debug("fillWAData");
            log.debug("waVPath :: " + waVPath);
        }
        sci_locator_s loc = null;
        /* get data from sci workarea structure */
        loc = new sci_locator_s();
        // 8448 is the object type passed for a workarea in every lookup of this class; the locator
        // filled here supplies server, archive and objid for the calls below.
        CSPNOHelper.locateObjectWithType(hopi, session, context, waVPath,
                sci_.sci_CID_WORKAREA, loc);
        String creator, owner, group;
        // These initial values are always overwritten by the translations that follow.
        creator = owner = group = new String();
        creator = CSSessionCache.getInstance().translateUserIdToName(hopi,
                session, context, workarea.creator);
        owner = CSSessionCache.getInstance().translateUserIdToName(hopi,
                session, context, workarea.owner);
        group = CSSessionCache.getInstance().translateGroupIdToName(hopi,
                session, context, workarea.group);
        // The group name "<no group>" is reported as null rather than as a name; the comparison
        // ignores case.
        if (0 == group.compareToIgnoreCase("<no group>")){
            group = null;
        }
        /*
         * get the base edition name by the objid of base edition: we will not
         * save edition objid in the object this is quite expensive
         */
        sci_edition_s baseEdition = new sci_edition_s();
        String baseEditionName = null;
        // A base edition that cannot be found gives an empty name instead of failing the whole
        // call.
        try {
            Sci.FindEditionByID(hopi, session, loc.server, loc.archive,
                    workarea.baseedition, baseEdition);
            baseEditionName = baseEdition.name;
        } catch (HopiException e) {
            baseEditionName = "";
        }
        /*
         * get the workarea accessibility flags
         */
        boolean readableFlag = workarea.isreadable == 1 ? true : false;
        boolean writableFlag = true;
        // Writability is judged by whether CanModifyWorkarea throws: no exception means writable.
        // Here the check passes 65536 as its flag argument, whereas getWorkareaData passes 0.
        try {
            Sci.CanModifyWorkarea(hopi, session, CSSessionCache.getInstance()
                    .getUserId(context), 65536,
                    loc.server, loc.archive, loc.objid);
        } catch (HopiException he) {
            writableFlag = false;
        }

        // Both timestamps are converted as times since the Unix epoch.
        Date createDate = SciHelper.getDateSinceUnixEpoch(workarea.crdate);
        Date modifyDate = SciHelper.getDateSinceUnixEpoch(workarea.moddate);

        /*
         * call the workarea data constructor
         */
        CSWorkareaData theDAta =
                new CSWorkareaData(waVPath, createDate, creator, owner, group,
                        workarea.name, workarea.label, modifyDate,
                        readableFlag, writableFlag, baseEditionName);
        return theDAta;
    }
    
    
    /**
     * Submits a list of workarea paths
     *
     * @param hopi
     *            hopi scope
     * @param session
     *            sci session
     * @param context
     *            context information
     * @param paths
     *            workarea relative path info
     * @param exceptPaths
     *            The exception path list
     * @param locInfo
     *            The input info for submission destination staging area
     * @param objectId
     *            The output if submit destination is staging area
     * @param flags
     *            The submission option flag
     * @param addSubmitRecord
     *            submit Record added flag
     * @return CSPathStatus
     * @throws CSException -
     *             Any sdk exception
     */
    
    public CSPathStatus[] submitPathList(sci_hopi_s hopi,
    		sci_session_s session, CSContext context, CSPathCommentPair[] paths,
            ArrayList<String> exceptPaths, sci_locator_s locInfo,
            sci_objid_s objectId, int flags, boolean addSubmitRecord)
            throws CSException {
    	Object obj = null;
        sci_locator_s loc = null;
        ArrayList<CSPathStatus> stats = new ArrayList<CSPathStatus>();
        // loop through the input path list

        loc = new sci_locator_s();
        sci_fse_s fseStruct = new sci_fse_s();

        for (int i = 0; i < paths.length; i++) {
            CSPathCommentPair pathComment = paths[i];
            // check if input path should be area relative path or full path
            CSPath fullPath = new CSPath(pathComment.getAreaRelativePath().toString(), context.getLocale());
            String fullPathStr = pathComment.getAreaRelativePath().toString();
            // Built anew for every path, because setAreaRelPath below changes wpPath in place.
            CSPath wpPath = new CSPath(vPath, context.getLocale());

            // exceptPaths is compared against the input path as given, ignoring case; an input
            // path named in the except list is skipped.
            if (!isInList(exceptPaths, fullPathStr)) {
                String areaRelPathStr = null;
                // An absolute path must name this workarea; any other area is reported with code
                // 5012 and primary code 21 instead of being submitted.
                if (fullPath.isAbsolute()) {
                    // check if it is in the work area
                    if (fullPath.isAreaEqual(wpPath)) {
                        wpPath.setAreaRelPath(fullPath);// area path
                        // relative area path
                        areaRelPathStr = fullPath.getAreaRelPathStr();
                    } else {
                        // path is not in workarea
                        // fill the pathStatus array
                    	String msg = ExceptionHandler.getErrorMessage(context.getLocale(),
                                CSInvalidVPathException.INVALID_VPATH_ERR);
                        CSPathStatusData errStat =
                                new CSPathStatusData(pathComment.getAreaRelativePath().toString(),
                                		CSInvalidVPathException.EXCEPTION_ID,
                                		CSInvalidVPathException.INVALID_VPATH_ERR,
                                        msg);
                        stats.add(errStat);
                        continue;
                    }
                } else {
                    // A relative path is taken as relative to this workarea and used unchanged as
                    // the reported area relative path.
                    wpPath.setAreaRelPath(pathComment.getAreaRelativePath().toString());
                    areaRelPathStr = pathComment.getAreaRelativePath().toString();
                }
                /*
                 * locate and find the file
                 */
                try {
                    // A lookup failure is recorded as a status for that path and the loop
                    // continues, so one bad path does not stop the others.
                    CSPNOHelper.locateObjectAndFindFSE(hopi, session, context, wpPath
                            .getPathStr(0), loc, fseStruct);
                } catch (CSException e) {
                	Locale tmpl = context.getLocale();
                	String tmp = ExceptionHandler.getErrorMessage(tmpl, e.getErrorCode());
                	int primaryCode = ExceptionHandler.getPrimaryCode(e.getErrorCode(), tmpl);
                    CSPathStatusData st =
                            new CSPathStatusData(areaRelPathStr, primaryCode,
                            		e.getErrorCode(), tmp);
                    stats.add(st);
                    continue;
                }
                // The helper adds to stats and returns it, or null when the list is empty, so the
                // same list gathers every status; the number of entries can exceed paths.length
                // when a directory is expanded into its modified files.
                ArrayList<CSPathStatus> added =
                   submitWithFileAndDirHandling(hopi, session, context, locInfo, pathComment
                           .getComment(), areaRelPathStr, loc, fseStruct,
                           objectId, stats, exceptPaths, flags, true);
                if (added != null) {
                    stats = added;
                }
            }
        }
        // The order of the result follows the order of processing, with any expanded per-file
        // statuses placed where their directory was handled.
        CSPathStatus[] pathStat = new CSPathStatus[stats.size()];
        stats.toArray(pathStat);
        return pathStat;
    }
    
    /**
     * check if the path b is in ArrayList a. Used internally in submitPathList
     *
     * @param a
     *            array list of paths
     * @param b
     *            the path b
     * @return true if b is in a, otherwise false
     */
    private boolean isInList(ArrayList a, String b) {
        boolean sts = false;
        int index = 0;
        // An empty list returns false without entering the loop.
        if (a.size() != 0) {
            for (index = 0; index < a.size(); index++) {
                // String.equalsIgnoreCase returns false for a null argument, so a null b never
                // matches; a null element in a would throw a NullPointerException instead.
                if (((String) a.get(index)).equalsIgnoreCase(b)) {
                    break;
                }
            }
            // The loop breaks on the first match, so index equals a.size() only when nothing
            // matched; for a = ["x","y"] and b = "Y" the loop stops at index 1 and the result is
            // true.
            if (a.size() != index) {
                sts = true;
            }
        }
        return sts;
    }
    
    private ArrayList<CSPathStatus> submitWithFileAndDirHandling(sci_hopi_s hopi,
           sci_session_s session, CSContext context, sci_locator_s loc,
           String comment, String areaRelPathStr, sci_locator_s loc2,
           sci_fse_s fseStruct, sci_objid_s objectId,
           ArrayList<CSPathStatus> addToThisListToo,
           ArrayList<String> exceptionFileList,
           int submitFlags,
           boolean subDirectorySubmitted ) 
           throws CSException {

       int status = 0;

       sci_newcheckpointinfo_s st = new sci_newcheckpointinfo_s();
       if ( null != comment ) {
           st.comment = comment;
       }
       try {
           // The server id comes from the session cache while archive and objids come from the two
           // locators; loc is the destination locator passed by the caller and loc2 the one for
           // the submitted entry.
           Sci.SubmitFSE(hopi, session, CSSessionCache.getInstance()
                   .getServerId(context), loc.archive, loc.objid, loc2.objid,
                   0/* edition */, 0/* session */, submitFlags,
                   1, 0/* property */, st,
                   objectId/* returned editionobjid */);
       } catch (HopiException he) {
           // Only a HopiException sets status; it stays 0 when the submit succeeds.
           status = he.getId();
       }
       /*
        * if the submit failed and the entry has the 0x10000 flag set,
        * submit its modified files one by one instead
        */                    
       if (subDirectorySubmitted && 0 != status
               && 0x10000L == (fseStruct.flags & 0x10000L)) {

           // A fresh CSPath per call, because setAreaRelPath changes the object it is called on.
           CSPath wpPath = new CSPath(vPath, context.getLocale());

           wpPath.setAreaRelPath(areaRelPathStr);
           CSPathCommentPair[] paths = getModPathComments(hopi, 
           session, context, wpPath, comment);
           // The recursive call submits each modified file as its own path with the same comment,
           // flags, except list and destination locator, and its statuses are merged into the
           // caller's list.
           CSPathStatus stats[] = submitPathList(hopi, session, context, 
           paths,
                   exceptionFileList, loc, objectId, submitFlags,
                   false);

           if( null != stats){
               for (int j = 0; j < stats.length; j++){
            	   addToThisListToo.add(stats[j]);
               }
           }
       } else {
           Locale tmpl = context.getLocale();
           String error = ExceptionHandler.getErrorMessage(tmpl, status);
           int primaryCode = ExceptionHandler.getPrimaryCode(status, tmpl);
           CSPathStatusData sta =
        		   new CSPathStatusData(areaRelPathStr, primaryCode, status,
                           error);
           addToThisListToo.add(sta);
       }
       // Callers must cope with null: an empty list is turned into null, and submitPathList
       // keeps its own list when this result is null.
       if (addToThisListToo.size() == 0){
    	   addToThisListToo = null;
       }
       return addToThisListToo;
    }
    
    
    /**
     * Gets the modified files under a path as path/comment pairs, This method is for internal SDK use and
     * is not exposed in the interface
     *
     * @param hopi
     *            hopi scope
     * @param session
     *            sci session
     * @param context
     *            context information
     * @param zPathInfo
     *            path info to get file list
     * @param comment
     *            The comment intput for submission
     * @return one path/comment pair per modified file
     * @throws CSException
     *             Any SDK exception
     */
    
    public CSPathCommentPair[] getModPathComments(sci_hopi_s hopi,
            sci_session_s session, CSContext context, CSPath zPathInfo,
            String comment) throws CSException {

        // get a list of modified files within the directory
        CSFileData[] files = CSAreaHelper.getModifiedFiles(hopi, session, context, zPathInfo, false, 0);
        
        Object dir = null;
        
        ArrayList<CSPathCommentPair> pathsList = new ArrayList<CSPathCommentPair>();
        
        // pair each file with the comment
        for (int i = 0; i < files.length; i++) {
        	
            CSPathCommentPair pair = new CSPathCommentPair(new CSAreaRelativePath(files[i].getAreaRelativePath()), comment);
            pathsList.add(pair);
        }
        
        CSPathCommentPair[] paths = new CSPathCommentPair[pathsList.size()];
        pathsList.toArray(paths);
        return paths;
    }
    
    /**
     * Gets a batch of locked files with the query setting
     *
     * @param hopi
     *            hopi scope
     * @param session
     *            sci session
     * @param context
     *            CSSDK context
     * @param query
     *            The query string to direct the query to achieve customized
     *            result
     * @param offset
     *            result output offset in the whole retuen list, for paging
     *            control
     * @param length
     *            result out put length, for paging control
     * @return List of returned locked files
     * @throws CSException
     *             Any SDK exception
     */
    public CSQueryResult getLockedFilesBatchWithQuery(sci_hopi_s hopi,
            sci_session_s session, CSContext context, String query, int offset,
            int length) throws CSException {
        if (log.isDebugEnabled()){
            log.debug("getLockedFilesBatchWithQuery");
            log.debug("query :: " + query);
            log.debug("offset :: " + offset);
            log.debug("pageSize :: " + length);
        }
        // All locked-file queries in this class pass the workarea type 8448 together with this
        // object's vPath.
        return CSPNOHelper.getLockedFilesBatchInternal(hopi, session, context,
                vPath, sci_.sci_CID_WORKAREA, query, offset, length);
    }
    
    /**
     * Gets a batch of locked files with the query setting
     *
     * @param hopi
     *            hopi scope
     * @param session
     *            sci session
     * @param context
     *            CSSDK context
     * @param query
     *            The query string to direct the query to achieve customized
     *            result
     * @param expandFlag
     *            expand flag passed on to the query
     * @param offset
     *            result output offset in the whole retuen list, for paging
     *            control
     * @param length
     *            result out put length, for paging control
     * @return List of returned locked files
     * @throws CSException
     *             Any SDK exception
     */
    public CSQueryResult getLockedFilesBatchWithQuery(sci_hopi_s hopi,
            sci_session_s session, CSContext context, String query,
            boolean expandFlag, int offset, int length) throws CSException {
        if (log.isDebugEnabled()){
            log.debug("getLockedFilesBatchWithQuery");
            log.debug("query :: " + query);
            log.debug("expandFlag :: " + expandFlag);
            log.debug("offset :: " + offset);
            log.debug("pageSize :: " + length);
        }
        return CSPNOHelper.getLockedFilesBatchInternal(hopi, session, context,
                vPath, sci_.sci_CID_WORKAREA, query, expandFlag, offset,
                length);
    }

    /**
     * Gets a batch of locked files with the query setting
     *
     * @param hopi
     *            hopi scope
     * @param session
     *            sci session
     * @param context
     *            CSSDK context
     * @param queryId
     *            The query ID to direct the query to achieve customized result
     * @param offset
     *            result output offset in the whole retuen list, for paging
     *            control
     * @param length
     *            result out put length, for paging control
     * @return List of returned locked files
     * @throws CSException
     *             Any SDK exception
     */
    public CSQueryResult getLockedFilesBatch(sci_hopi_s hopi,
            sci_session_s session, CSContext context, long queryId,
            int offset, int length) throws CSException {
        if (log.isDebugEnabled()){
            log.debug("getLockedFilesBatch");
            log.debug("queryId :: " + queryId);
            log.debug("offset :: " + offset);
            log.debug("pageSize :: " + length);
        }
        sci_locator_s loc = new sci_locator_s();
        // The workarea is located first so that the server and archive of its locator scope the
        // stored query.
        CSPNOHelper.locateObjectWithType(hopi, session, context, vPath,
                sci_.sci_CID_WORKAREA, loc);
        return CSPNOHelper.getFilesWithQueryIdBatch(hopi, session, context,
                loc.server, loc.archive, queryId, offset, length);
    }

    /**
     * Updates paths of the workarea from a source area
     *
     * @param hopi
     *            hopi scope
     * @param session
     *            sci session
     * @param context
     *            context information
     * @param pathsToUpdate
     *            paths to update, absolute or area relative
     * @param sourceAreaVPathIn
     *            vpath of the source area; if null or empty the workarea's
     *            staging area is used
     * @param overwriteFlag
     *            The flags to specify the update behavior
     * @return the compare results and the update record
     * @throws CSException
     *             Any sdk exception
     */
    public CSUpdateResultData update(sci_hopi_s hopi, sci_session_s session,
            CSContext context, String[] pathsToUpdate, String sourceAreaVPathIn,
            int overwriteFlag) throws CSException {
        
    	Locale tmpl = context.getLocale();

        if (log.isDebugEnabled()) {
        	
            log.debug("update");
            log.debug("sourceAreaVPathIn :: " + sourceAreaVPathIn);
            log.debug("overwriteFlag :: " + overwriteFlag);
        }
        
        Object dir = null;
        
        ArrayList<CSFileCmpResult> fileCmpResultList = new ArrayList<CSFileCmpResult>();
        
        sci_locator_s sourceAreaLoc = new sci_locator_s();

        sci_objid_s updateID = new sci_objid_s();
        sci_locator_s wpLoc = new sci_locator_s();
        CSPNOHelper.locateObjectWithType(hopi, session, context,
                 vPath, sci_.sci_CID_WORKAREA, wpLoc);
        sci_objid_s sourceAreaEditionObjid = new sci_objid_s();

        /* get the Object ID for the source edition */
        String sourceAreaVPath = sourceAreaVPathIn;
        // With no source given, the workarea's own staging area is the source: the path is
        // rewritten to area type 2 and the staging area's objid is used as the source edition.
        if (sourceAreaVPath == null || sourceAreaVPath.length() == 0){
            CSPath vPathObject = new CSPath(vPath, context.getLocale());
            vPathObject.setAreaType(2);
            sourceAreaVPath = vPathObject.getPathStr(0);
            sci_stagingarea_s se = new sci_stagingarea_s();
            try {
                Sci.GetStagingArea(hopi, session, wpLoc.server, wpLoc.archive,
                        wpLoc.branch, se);
            } catch (HopiException he) {
                // HandleScifaceError is assumed to throw here; if it returned, se.objid would be
                // copied from an unfilled structure.
                CSPNOHelper.HandleScifaceError(hopi, session, context, he.getId(),
                        wpLoc.server, wpLoc.archive, sourceAreaVPath);
            }
            Sci.ObjidAssign(sourceAreaEditionObjid, se.objid);
        }
        else {
            CSPath sourceAreaPath = new CSPath(sourceAreaVPath, context.getLocale());
            // A given source must have path type 3; anything else is rejected with 5036 before any
            // lookup.
            if ( 3 != sourceAreaPath.getPathType() ) {
                    throw new CSException ( CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, sourceAreaVPath );
            }
            CSPNOHelper.locateObject(hopi, session, context, sourceAreaPath
                    .getPathStr(0), sourceAreaLoc);
            // create the editionObjId
            Sci.ObjidAssign(sourceAreaEditionObjid, sourceAreaLoc.objid);
    
        }
        // go through each of the path inputs and build the source and workarea paths
        ArrayList<String> pathInputArray = new ArrayList<String>();
        ArrayList<String> pathInArrayBase = new ArrayList<String>();
        CSPath refPath = new CSPath(sourceAreaVPath, context.getLocale());
        CSPath wpPath = new CSPath(vPath, context.getLocale());

        // area relative path being resolved
        String fullPath = null;

        /* store the paths for faster processing */
        ArrayList<Integer> isAbsolutePathList = new ArrayList<Integer>();
        ArrayList<String> abPathsList = new ArrayList<String>();
        
        // No paths, or an empty array, means the whole area: a single "." entry is queued for both
        // source and workarea.
        if (pathsToUpdate != null && pathsToUpdate.length != 0) {
            for (int idx = 0; idx < pathsToUpdate.length; idx++) {
                CSPath p = new CSPath(pathsToUpdate[idx], context.getLocale());
                if (p.isAbsolute()) {
                    // check whether the source and workarea area are the same
                    // type or not
                    if ((refPath.getAreaType() == p.getAreaType())
                            && refPath.isAreaEqual(p)) {
                        // isAbsolutePathList keeps one entry per input in input order; entries of
                        // 0 consume one item each from the source and base lists, and entries of 1
                        // consume one from abPathsList, so the three index counters below stay
                        // aligned.
                        isAbsolutePathList.add(new Integer(0));
                        wpPath.setAreaRelPath(p);
                        pathInArrayBase.add(wpPath.getPathStr(0));
                        pathInputArray.add(p.getPathStr(0));
                    } else {
                        // path is in a different area
                        isAbsolutePathList.add(new Integer(1));
                        abPathsList.add(p.getPathStr(0));
                    }

                } else {
                    isAbsolutePathList.add(new Integer(0));
                    fullPath = null;
                    // An empty relative path stands for the area root, ".".
                    if ((pathsToUpdate[idx].length() == 0)){
                        fullPath = ".";
                    } else {
                        fullPath = pathsToUpdate[idx];
                    }
                    refPath.setAreaRelPath(fullPath);
                    pathInputArray.add(refPath.getPathStr(0));
                    wpPath.setAreaRelPath(fullPath);
                    pathInArrayBase.add(wpPath.getPathStr(0));
                }
            }
        } else {
            isAbsolutePathList.add(new Integer(0));
            refPath.setAreaRelPath(".");
            wpPath.setAreaRelPath(".");
            pathInputArray.add(refPath.getPathStr(0));
            pathInArrayBase.add(wpPath.getPathStr(0));
        }
        // Loop through the class to update

        int errNo = 0;

        // create an array of visual paths for facilitating fseobject retrieval
        String aVPaths[] = new String[pathInputArray.size()];
        pathInputArray.toArray(aVPaths);
        String bVPaths[] = new String[pathInArrayBase.size()];
        pathInArrayBase.toArray(bVPaths);

        // get a batch of FSE object
        CSPNOHelper.CSPathFSEPair areaFSES[] = 
        CSPNOHelper.getBatchFseInfo(hopi, session, aVPaths);
        CSPNOHelper.CSPathFSEPair baseFSES[] = CSPNOHelper
                .getBatchFseInfo(hopi, session, bVPaths);

        try {
            // Every UpdateWorkarea call below uses the updateID returned here, and
            // EndUpdateWorkarea closes it.
            Sci.BeginUpdateWorkarea(hopi, session, wpLoc.server, wpLoc.archive,
                    wpLoc.objid, updateID);
        } catch (HopiException he) {
            errNo = he.getId();
            // handle Sci Exception
            CSPNOHelper.HandleScifaceError(hopi, session, context, errNo,
                    wpLoc.server, wpLoc.archive, vPath);
        }

        // now check for the absoluteness
        int aVPathIndex = 0, bVPathIndex = 0, absolutePathIndex = 0;

        for (int i = 0; i < isAbsolutePathList.size(); i++) {
        	Object dir1 = null;
            if (isAbsolutePathList.get(i).intValue() == 1) {
                CSFileCmpResult cmp = new CSFileCmpResult(abPathsList
                                .get(absolutePathIndex),
                                0,
                                CSInvalidVPathException.EXCEPTION_ID,  CSInvalidVPathException.INVALID_VPATH_ERR,
                                ExceptionHandler.getErrorMessage(tmpl,
                                		CSInvalidVPathException.INVALID_VPATH_ERR));
                fileCmpResultList.add(cmp);
                absolutePathIndex++;
                // no worry bout that case of the vpathindex AND BASE PATHS
            } else {
                // get the area rel path
                CSPath avp = new CSPath(areaFSES[aVPathIndex].vpath, context.getLocale());
                // check for the resolution of the last field
                if ((areaFSES[aVPathIndex].sciError != 0)
                        && (baseFSES[bVPathIndex].sciError != 0)) {
                	int primaryCode = ExceptionHandler.getPrimaryCode(areaFSES[aVPathIndex].sciError, tmpl);
                    CSFileCmpResult cmp = new CSFileCmpResult(avp.getAreaRelPathStr(),
                            0,  primaryCode,
                            areaFSES[aVPathIndex].sciError, ExceptionHandler
                                    .getErrorMessage(tmpl,
                                    		areaFSES[aVPathIndex].sciError));
                    fileCmpResultList.add(cmp);

                } else {

                    // now we have the info we want to update
                    sci_objid_s asrcPath = new sci_objid_s();
                    sci_objid_s abasePath = new sci_objid_s();
                    sci_objid_s outPath = new sci_objid_s();
                    longScalar outFlags = new longScalar();
                    if (areaFSES[aVPathIndex].sciError == 0) {
                        Sci.ObjidAssign(asrcPath, areaFSES[aVPathIndex].fse.objid);
                    }
                    if (baseFSES[bVPathIndex].sciError == 0) {
                        Sci.ObjidAssign(abasePath, baseFSES[bVPathIndex].fse.objid);
                    }
                    // Only overwrite flags 0 to 3 are accepted; the check runs inside the loop, so
                    // it is reached only when at least one path gets this far.
                    if (overwriteFlag > 3
                                    || overwriteFlag < 0) {
                    	
                        ExceptionHandler.handleExceptionCSErr(CSException.INVALID_INPUT_ERR, "" + overwriteFlag, context.getLocale() );
                    }

                    errNo = 0;
                    try {

						// The failure of one path is kept in errNo and reported for that path
						// only; the loop goes on with the next one.
						Sci.UpdateWorkarea(hopi, session, wpLoc.server,
								wpLoc.archive, asrcPath, // source path OBJID
								sourceAreaEditionObjid, // source edition objid
								abasePath, // BASE PATH
								wpLoc.objid, // workarea
								overwriteFlag, // flags for overwrite update
												// identical etc.
								1,
								updateID, // the update id corresponding
											// to begin update
								outFlags, // the statuses representing
											// whats going on with the
											// file
								outPath); // corresponding to the output
											// FSE
					} catch (HopiException e3) {
						errNo = e3.getId();
					}
					// Maps the server's output flag bits onto result status bits: 1 to 1, 2 to 2,
					// 0x04 or error 2016 to 0x40, 0x08, 0x10 or error 2401 to 0x80, 0x20 to 4, and
					// 0x40 to 8. For outFlags 0x21 the status is 1 | 4 = 5.
					int iStatus = 0;

					if ((outFlags.value & 1L) != 0) {
						iStatus |= 1;
					}
					if ((outFlags.value & 2L) != 0) {
						iStatus |= 2;
					}
					if ((sci_.sci_ECONFLICTS == errNo)
							|| ((outFlags.value & 0x04) != 0)) {
						iStatus |= 0x40;
					}
					if ((sci_.sci_ESAMEFSE == errNo)
							|| ((outFlags.value & 0x08) != 0)) {
						iStatus |= 0x80;
					}
					if ((outFlags.value & 0x10) != 0) {
						iStatus |= 0x80;
					}
					if ((outFlags.value & 0x20) != 0) {
						iStatus |= 4;
					}
					if ((outFlags.value & 0x40) != 0) {
						iStatus |= 8;
					}

					int primaryCode = ExceptionHandler.getPrimaryCode(errNo, tmpl);
					CSFileCmpResult cmp = new CSFileCmpResult(avp
							.getAreaRelPathStr(), iStatus, primaryCode,
							errNo, ExceptionHandler.getErrorMessage(tmpl,
									errNo));
					fileCmpResultList.add(cmp);
				}
                // Both parallel indexes advance together, only for entries that came from the
                // source and base lists.
                aVPathIndex++;
                bVPathIndex++;
            }
        }

        try {
            Sci.EndUpdateWorkarea(hopi, session, wpLoc.server, wpLoc.archive,
                    wpLoc.objid, updateID);
        } catch (HopiException e3) {
            // handle Sci Exception
            errNo = e3.getId();
            // Error 2403 from ending the update is tolerated, but it still leaves errNo non-zero,
            // which skips the update record below.
            if ( errNo != 0 && errNo != sci_.sci_ENOUPDATE ) {
            	CSPNOHelper.HandleScifaceError(hopi, session, context, e3.getId(),
            			wpLoc.server, wpLoc.archive, vPath);
            }
        }
        /* Convert the CSFileCmpResult arraylist to an array */

        CSFileCmpResult[] cmpRes = new CSFileCmpResult[fileCmpResultList.size()];
        fileCmpResultList.toArray(cmpRes);

        /* create an Sci Update Event now */
        sci_updateevent_s uEvent = new sci_updateevent_s();
        /*
         * convert the Sci update event to the java layer update record
         */
        CSUpdateRecordData uRecord = null;
        try {
            // The update record is fetched only when errNo is 0, and errNo at this point reflects
            // the last UpdateWorkarea call or the end call; otherwise the record in the result
            // stays null.
            if (errNo == 0) {
                Sci.FindUpdateEventByID(hopi, session, wpLoc.server,
                        wpLoc.archive, updateID, uEvent);
                uRecord = CSPNOHelper.getUpdateRecord(hopi, session, context,
                		uEvent, wpLoc.archive, vPath);
            }
        } catch (HopiException e4) {
            /* handle Sci Exception */
            CSPNOHelper.HandleScifaceError(hopi, session, context, e4.getId(),
                    wpLoc.server, wpLoc.archive, vPath);
        }
        return new CSUpdateResultData(cmpRes, uRecord);
    }

	/**
     * get workarea accessibility data
     *
     * @param hopi
     *            hopi scope
     * @param session
     *            sci session
     * @param context
     *            CSSDK context
     * @return CSWorkareaData one workarea accessibility data
     * @throws CSException
     *             Any SDK exception
     */
    public CSWorkareaDetailData getWorkareaData( sci_hopi_s hopi
    		, sci_session_s session
    		, CSContext context) throws CSException {
        sci_workarea_s sci_workarea = new sci_workarea_s();
        sci_locator_s loc = new sci_locator_s();
        /* call the function to locate the vPath */
        CSPNOHelper.locateObjectWithType(hopi, session, context, vPath,
                sci_.sci_CID_WORKAREA, loc);

        try {
            Sci.FindWorkareaByID(hopi, session, loc.server, loc.archive,
                    loc.area, sci_workarea);
        } catch (HopiException he) {
            CSPNOHelper.HandleScifaceError(hopi, session, context, he.getId(),
                    loc.server, loc.archive, vPath);
        }

        /*
         * get the base editon name by finding the objid of a base editon we
         * will not save edition objid in the object this is quite expensive
         */
        sci_edition_s baseEdition = new sci_edition_s();
        String baseEditionName = null;
        // A failed base edition lookup is ignored, and the name is read from the unfilled
        // structure.
        try {
            Sci.FindEditionByID(hopi, session, loc.server, loc.archive,
                    sci_workarea.baseedition, baseEdition);
        } catch (HopiException he) {
        }
        baseEditionName = baseEdition.name;

        /*
         * get the accessibilitity information only
         */
        String creator, owner, group, name, label;

        creator = CSSessionCache.getInstance().translateUserIdToName(hopi,
                session, context, sci_workarea.creator);

        owner = CSSessionCache.getInstance().translateUserIdToName(hopi,
                session, context, sci_workarea.owner);

        group = CSSessionCache.getInstance().translateGroupIdToName(hopi,
                session, context, sci_workarea.group);
        if (0 == group.compareToIgnoreCase("<no group>")){
            group = null;
        }

        Date crDate, moDate;

        crDate = SciHelper.getDateSinceUnixEpoch(sci_workarea.crdate);
        name = sci_workarea.name;
        label = sci_workarea.label;
        moDate = SciHelper.getDateSinceUnixEpoch(sci_workarea.moddate);

        boolean isReadable, writable, privateAccess;

        isReadable = sci_workarea.isreadable == 1 ? true : false;
        writable = true;

        try {
            sci_user_id_s user_id = new sci_user_id_s();
            // Here CanModifyWorkarea gets flag 0; any exception, not only a HopiException, makes
            // the workarea non-writable.
            Sci.CanModifyWorkarea(hopi, session, CSSessionCache.getInstance()
                    .getUserId(context), 0, loc.server, loc.archive, loc.objid);
        } catch (HopiException he) {
            writable = false;
        } catch ( Exception e ) {
            writable = false;
        }
        // Private access is true only for the value 1.
        privateAccess = sci_workarea.privateaccess == 1 ? true : false;
        String vPathStr = vPath;
        return new CSWorkareaDetailData( vPathStr, crDate, creator, owner, group, name,
                label, moDate, isReadable, writable, baseEditionName,
                privateAccess);

    }
    /**
     * get the root dir of a work area
     *
     * @param context
     *            SDK context
     * @return CSFSE root directory info
     * @throws CSException
     *             Any SDK exception
     */
    public CSFileData getRootDir(sci_hopi_s hopi, sci_session_s session,CSContext context ) throws CSException {
        // The trailing 1 passed to the area helpers here and in compare and checkForDifferences is
        // the same in each call from this workarea class.
        return CSAreaHelper.getRootDirInternal(hopi, session, context, vPath, 1 );
    }

    /**
     * get the submit record list
     *
     * @param hopi
     * 		  Hopi scope
     * @param session
     *            Session
     * @param context
     *            SDK context
     * @return CSSubmitRecordData returned submit record data list
     * @throws CSException
     *             Any SDK exception
     */
    public CSSubmitRecordData[] getSubmitLog(sci_hopi_s hopi,
    		sci_session_s session, CSContext context) throws CSException {
        return CSAreaHelper.getSubmitLog(hopi, session, context, vPath);
    }

    /**
     * get the update record list
     *
     * @param hopi
     * 		  Hopi scope
     * @param session
     *            Sci session
     * @param context
     *            SDK context
     * @return CSUpdateRecordData returned update record data list
     * @throws CSException
     *             Any SDK exception
     */
    public CSUpdateRecordData[] getUpdateLog(sci_hopi_s hopi,
    		sci_session_s session, CSContext context) throws CSException {
        Object dir = null;
        ArrayList<CSUpdateRecordData> recList = new ArrayList<CSUpdateRecordData>();

        sci_locator_s loc = new sci_locator_s();
        CSPNOHelper.locateObjectWithType(hopi, session, context, vPath,
                sci_.sci_CID_WORKAREA, loc);
        sci_newiterinfo_s newIterInfo = new sci_newiterinfo_s();
        sci_iter_s iterator = new sci_iter_s();

        try {
            Sci.BeginUpdateEventIter(hopi, session, loc.server, loc.archive,
                    loc.objid, newIterInfo, iterator);
        } catch (HopiException he) {
            CSPNOHelper.HandleScifaceError(hopi, session, context, he.getId(),
                    loc.server, loc.archive, vPath);
        }
        Object objectId = null;
        // Events are read until _NextUpdateEvent throws; any HopiException, including one from
        // getUpdateRecord, ends the loop without error, so records collected so far are still
        // returned.
        while (true) {
            try {

                sci_updateevent_s uEvent = new sci_updateevent_s();
                Sci._NextUpdateEvent(hopi, session, iterator, uEvent);
                CSUpdateRecordData updateRecord = CSPNOHelper.getUpdateRecord(
                		hopi, session, context, uEvent, loc.archive, vPath);

                recList.add(updateRecord);
            } catch (HopiException hopiExp) {
                // the iteration ends when the next event can't be read
                break;
            }
        }
        try {
            // The iterator is closed after the loop ends, whatever the reason it ended.
            Sci.EndUpdateEventIter(hopi, session, iterator);
        } catch (HopiException err) {
            CSPNOHelper.HandleScifaceError(hopi, session, context, err.getId(),
                    loc.server, loc.archive, vPath);
        }
        
        CSUpdateRecordData[] listStr = new CSUpdateRecordData[recList.size()];
        recList.toArray(listStr);
        return listStr;
    }

    /**
     * Unlock files in pathList at the specified workarea
     *
     * @param context
     *            CS context
     * @param pathList
     *            Workarea relative file list
     * @return CSPathStatus
     * @throws CSException
     *             application exceptions
     */
    public CSPathStatus[] unlockFiles(sci_hopi_s hopi, sci_session_s session,
    		CSContext context, String[] pathList) throws CSException {
    	
    	Locale tmpl = context.getLocale();
        // first deal with the case of a null input path array
        if ( ( null == pathList ) || ( pathList.length == 0 ) ) {
            throw new CSException(
                    CSException.INVALID_INPUT_ERR, "pathList is null or empty." );
        }

    	Object dir = null;
        ArrayList<CSPathStatusData> stats = new ArrayList<CSPathStatusData>();

        sci_locator_s loc = new sci_locator_s();
        CSPNOHelper.locateObjectWithType(hopi, session, context, vPath,
                sci_.sci_CID_WORKAREA, loc);

        ArrayList<String> fullPathList = new ArrayList<String>();
        for (int i = 0; i < pathList.length; i++) {
            // A null entry is reported with 5008 through the exception handler, which is assumed
            // to throw, since the conversion below would otherwise get a null path.
            if (pathList[i] == null){
                ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR,
                        null, context.getLocale());
            }
            fullPathList.add(CSPNOHelper.convertAreaRelPathToFullPath(vPath,
                    pathList[i], context.getLocaleStr()));
        }
        String aVPaths[] = new String[fullPathList.size()];
        fullPathList.toArray(aVPaths);

        // get a batch of FSE object
        CSPNOHelper.CSPathFSEPair areaFSES[] = CSPNOHelper.getBatchFseInfo(
                hopi, session, aVPaths);

        for (int i = 0; i < areaFSES.length; i++) {

            CSPath fseVPath = new CSPath(areaFSES[i].vpath, context.getLocale());
            CSPath wpPath = new CSPath(vPath, context.getLocale());

            // check if the resolution of the last field is zero
            if (areaFSES[i].sciError != 0) {
                String tmp = ExceptionHandler.getErrorMessage(tmpl, areaFSES[i].sciError);
                int primaryCode = ExceptionHandler.getPrimaryCode(areaFSES[i].sciError, tmpl);
                CSPathStatusData d = new CSPathStatusData(fseVPath.getAreaRelPathStr(), primaryCode,
                		areaFSES[i].sciError, tmp);
                stats.add(d);
                /* see if a file is a work area and can be unlocked */
            } else if (0x10000L != (areaFSES[i].fse.flags & 0x10000L)
                    && wpPath.getPathStr(0) != fseVPath.getPathStr(0)) { 
            	// An entry that is not tagged is not locked, and is reported with 2015 without
            	// calling the server.
            	if (areaFSES[i].fse.istagged == 0){
            		/*
            		 * At this point, we know it is not a locked file 
            		 */
            		int primaryCode = ExceptionHandler.getPrimaryCode(sci_.sci_ENOTAG, tmpl);
            		String msg = ExceptionHandler.getErrorMessage(tmpl, sci_.sci_ENOTAG);
            		CSPathStatusData d = new CSPathStatusData (fseVPath.getAreaRelPathStr(), primaryCode, sci_.sci_ENOTAG, msg);
            		stats.add(d);
            	}
            	else {
            		/* 
            		 * At this point, we know it is a locked file, so try to unlock it
            		 */
            		
                    int primaryCode;
                    String msg;
                	int errorID	= CSPNOHelper.unlockFile( hopi, session, context, 
                		areaFSES[i].fse);
                    // Error 920 from unlocking is reported as 2015, the same result as a file that
                    // was not locked.
                    if ( sci_.sci_ENOTFOUND == errorID ) {
                    	primaryCode = ExceptionHandler.getPrimaryCode(sci_.sci_ENOTAG, tmpl);
                    	msg = ExceptionHandler.getErrorMessage(tmpl, sci_.sci_ENOTAG);
                    	errorID = sci_.sci_ENOTAG;
                    }
                    else {
                        primaryCode = ExceptionHandler.getPrimaryCode(errorID, tmpl);
                        msg = ExceptionHandler.getErrorMessage(tmpl, errorID);
                    }
                    CSPathStatusData d = new CSPathStatusData(fseVPath.getAreaRelPathStr(), primaryCode,
                    		errorID, msg);
                    stats.add(d);
            	}
            } else {
                String tmp = ExceptionHandler.getErrorMessage(tmpl, CSUnsupportedOpException.UNSUPPORTED_OP_ERR);
                CSPathStatusData d = new CSPathStatusData(fseVPath.getAreaRelPathStr(),
                		CSUnsupportedOpException.EXCEPTION_ID, CSUnsupportedOpException.UNSUPPORTED_OP_ERR, tmp);
                stats.add(d);
            }
        }
        CSPathStatus[] aStats = null;
        aStats = new CSPathStatus[stats.size()];
        stats.toArray(aStats);
        return aStats;
    }

    /**
     * Deletes files or directory specified in pathList
     *
     * @param hopi
     * 		  Hopi scope	
     * @param session
     *            Sci session
     * @param context
     *            CS context
     * @param pathList
     *            Areas relative paths list
     * @return CSPathStatus Returned result
     * @throws CSException
     *             application exceptions
     */
    public CSPathStatus[] deleteFiles(sci_hopi_s hopi, sci_session_s session,
            CSContext context, String[] pathList) throws CSException {
        sci_locator_s loc = new sci_locator_s();
        CSPNOHelper.locateObjectWithType(hopi, session, context, vPath,
                sci_.sci_CID_WORKAREA, loc);
        String localeString = context.getLocaleStr();
        Locale tmpl = CSDataHelper.getLocaleObject(localeString);
    	// first deal with the case of a null input path array

        if ( ( null == pathList ) || ( pathList.length == 0 ) ) {
            throw new CSException(
                    CSException.INVALID_INPUT_ERR, "pathList is null or empty." );
        }
        Object fse = null;
        ArrayList<CSPathStatusData> stats = new ArrayList();
        // Empty and null input paths are skipped during conversion, so the number of results can
        // be smaller than pathList.length and the indexes need not match the input.
        String[] fullPathVPathsArray = CSPNOHelper
                .convertAreaRelPathsToFullPathsSkipEmptyAndNullPath(vPath,
                        pathList, context.getLocaleStr());
        sci_locator_s workareLoc = new sci_locator_s();
        sci_fse_s workareFSEStruct = new sci_fse_s();
        CSPath wpPath = null;
        for (int i = 0; i < fullPathVPathsArray.length; i++) {
            wpPath = new CSPath(fullPathVPathsArray[i], context.getLocale());

            String aInputDirPathMapped = fullPathVPathsArray[i];
            int errorId = 0;
            // check if the path is empty
            if ((aInputDirPathMapped == null)
                    || (aInputDirPathMapped.length() == 0)) {
                String tmp = ExceptionHandler.getErrorMessage(CSDataHelper
                        .getLocaleObject(localeString), CSInvalidVPathException.INVALID_VPATH_ERR);                
                CSPathStatusData sta = new CSPathStatusData(wpPath
                        .getAreaRelPathStr(), CSInvalidVPathException.EXCEPTION_ID,
                        CSInvalidVPathException.INVALID_VPATH_ERR, tmp);
                stats.add(sta);
                continue;
            } else {
                try {
                    intScalar sci_in_out_params = new intScalar();
                    intScalar sci_in_out_intermediateentities = new intScalar();

                    Sci.ServerLocateObjectWithVersionPath(hopi, session,
                            wpPath.getPathStr(0), null, null, workareLoc,
                            sci_in_out_params, sci_in_out_intermediateentities);
                    Sci.FindFSEByID(hopi, session, workareLoc.server,
                            workareLoc.archive, workareLoc.fse,
                            workareFSEStruct);
                } catch (HopiException sciExp) {
                    errorId = sciExp.getId();
                    String tmp = ExceptionHandler.getErrorMessage(tmpl, errorId);
                    int primaryCode = ExceptionHandler.getPrimaryCode(errorId, tmpl);
                    CSPathStatusData sta =
                            new CSPathStatusData(wpPath.getAreaRelPathStr(),
                            		primaryCode, errorId, tmp);
                    stats.add(sta);
                    continue;
                }
                // errorId 0 is reported for a successful delete.
                errorId = 0;
                // An entry with flag 2 is reported with 5012 and left in place.
                if (2L == (workareFSEStruct.flags & 2L)) {
                    // entries with flag 2 are reported instead of deleted
                    errorId = CSInvalidVPathException.INVALID_VPATH_ERR;
                } else {
                    try {
                        Sci.DeleteFSE(hopi, session, workareLoc.server,
                                workareLoc.archive, workareLoc.objid);
                    } catch (HopiException hopiExcep) {
                        // A delete failure goes to the exception handler instead of a per-path
                        // status, so if the handler throws, the statuses gathered so far are lost.
                        ExceptionHandler.handleException(hopiExcep, context.getLocale());
                    }
                }
                String tmp = ExceptionHandler.getErrorMessage(tmpl, errorId);
                int primaryCode = ExceptionHandler.getPrimaryCode(errorId, tmpl);
                CSPathStatusData sta = new CSPathStatusData(wpPath
                        .getAreaRelPathStr(), primaryCode, errorId, tmp);
                stats.add(sta);
            }
        }
        CSPathStatus[] aStats = null;
        aStats = new CSPathStatus[stats.size()];
        stats.toArray(aStats);
        return aStats;
    }
    

    /**
     * Compares files under source and destination specified in the newVpathsIn.
     * The result is an array list of CSFileCompareResult objects. The operation
     * can be either compareVersion or compareSame. Also, if needed, folders
     * are compared with their contents by setting the recurseFolders to
     * true.
     *
     * @param context
     *            CS context
     * @param areaPaths
     *            Areas relative paths list to be compared
     * @param destAreaVPath
     *            Area path to source of the compare
     * @param compareVersionOrSame
     *            Compare version or compare same
     * @param recurseFolders
     *            Compare folders with their contents
     * @return CSFileCmpResult Returned result array
     * @throws CSException
     *             Application exceptions
     */
    public CSFileCmpResult[] compare(sci_hopi_s hopi, sci_session_s session, CSContext context,
            java.lang.String[] areaPaths, java.lang.String destAreaVPath,
            int compareVersionOrSame, boolean recurseFolders) 
            throws CSException {
            return (CSAreaHelper.compare( hopi, session, context, vPath,
                    areaPaths, destAreaVPath, compareVersionOrSame,
                    recurseFolders,
                    1 ));
    }

    /**
     * Check for differences between this workarea and another area
     *
     * @param context
     *            CS context
     * @param vPathToCompare
     *            Area path to compare with
     * @param areaMode
     *            compare mode
     * @return result of the check
     * @throws CSException
     *             Application exceptions
     */
    public int checkForDifferences(sci_hopi_s hopi, sci_session_s session, CSContext context, 
    		String vPathToCompare, int areaMode) 
    		throws CSException {
    	return (CSAreaHelper.checkForDifferences( hopi, session, context,
    			vPath, vPathToCompare, areaMode,
    			1 ));

    }
    
    /**
     * Lock files in pathList and sets a comment on them. If comment is null,
     * then puts lock without comment
     *
     * @param hopi
     *            Hopi scope
     * @param session
     *            Session
     * @param context
     *            CS context
     * @param filePathComments
     *            paths of files to be locked with their comments
     * @return PathStatus : Returned location status of each requested file
     * @throws CSException
     *             application exceptions
     */
    public CSPathStatus[] lockFiles(sci_hopi_s hopi, sci_session_s session,
            CSContext context, CSPathCommentPair[] filePathComments)
            throws CSException {
        // A null or empty list is rejected before the workarea is located.
        if ( ( null == filePathComments ) || ( filePathComments.length == 0 ) ) {
            throw new CSException(
                    CSException.INVALID_INPUT_ERR, "filePathComments is null or empty." );
        }
        Object dir = null;
        ArrayList<CSPathStatusData> stats = new ArrayList<CSPathStatusData>();
        Locale tmpl = CSDataHelper.getLocaleObject(context.getLocaleStr());
        sci_locator_s loc = new sci_locator_s();
        CSPNOHelper.locateObjectWithType(hopi, session, context, vPath,
                sci_.sci_CID_WORKAREA, loc);

        ArrayList<String> fullPathList = new ArrayList<String>();
        for (int i = 0; i < filePathComments.length; i++) {
            if (filePathComments[i] == null){
                ExceptionHandler.handleExceptionCSErr(
                        CSException.NULLPOINTER_ERR, null, context.getLocale());
            }
            fullPathList.add(CSPNOHelper.convertAreaRelPathToFullPath(vPath,
            		filePathComments[i].getAreaRelativePath().toString(), context.getLocaleStr()));
        }
        String ppaVPaths[] = new String[fullPathList.size()];
        fullPathList.toArray(ppaVPaths);
        // get a batch of FSE object
        CSPNOHelper.CSPathFSEPair fsePairArray[] = 
        	CSPNOHelper.getBatchFseInfo(hopi, session, ppaVPaths);
        
        // i and j advance together; they stay aligned only while the batch returns one pair per
        // requested path, in the same order.
        for ( int i = 0, j = 0; ( i < filePathComments.length ) &&
	        ( j < fsePairArray.length ); i++, j++ ) {
            // check if we could get the fse for the path
    		CSPath filePath = new CSPath(fsePairArray[j].vpath, context.getLocale());
            CSPath wpPath = new CSPath(vPath, context.getLocale());
            if (fsePairArray[j].sciError != 0) {
            	String msg = ExceptionHandler.getErrorMessage(tmpl, fsePairArray[j].sciError);
            	int primaryCode = ExceptionHandler.getPrimaryCode(fsePairArray[j].sciError, tmpl);
                CSPathStatusData d = new CSPathStatusData(filePath.getAreaRelPathStr(),
                		primaryCode, fsePairArray[j].sciError, msg);
                stats.add(d);
            } else if (0x10000L != (fsePairArray[j].fse.flags & 0x10000L)
                    && wpPath.getPathStr(0) != filePath.getPathStr(0)) {
                // check whether the file is already locked
                if (fsePairArray[j].fse.istagged == 1){
                	String msg = ExceptionHandler.getErrorMessage(tmpl, CSFileAlreadyLockedException.FILE_ALREADY_LOCKED_ERR);                	
                    CSPathStatusData d = new CSPathStatusData(filePath.getAreaRelPathStr(), 
                      CSFileAlreadyLockedException.EXCEPTION_ID, CSFileAlreadyLockedException.FILE_ALREADY_LOCKED_ERR, msg);                	
                    stats.add(d);
                } else {
                   // try to lock the file with its comment
        		   int errorId = CSPNOHelper.lockFile( hopi, session, context,
                		   filePathComments[i].getComment(), fsePairArray[j].fse );
                   // Error 17 from the lock call is reported the same way as an already locked
                   // file, 5031 with primary code 7.
                   if ( errorId == sci_.sci_EEXIST ) {                	   
                       String msg = ExceptionHandler.getErrorMessage(tmpl, CSFileAlreadyLockedException.FILE_ALREADY_LOCKED_ERR);                	                       
                       CSPathStatusData d = new CSPathStatusData(filePath.getAreaRelPathStr(), 
                              CSFileAlreadyLockedException.EXCEPTION_ID, CSFileAlreadyLockedException.FILE_ALREADY_LOCKED_ERR, msg);
                       stats.add(d);                	   
                   } else {                	   
	                   String msg = ExceptionHandler.getErrorMessage(tmpl, errorId);
	                   int primaryCode = ExceptionHandler.getPrimaryCode(errorId, tmpl);	                   
	                   CSPathStatusData d = new CSPathStatusData(filePath.getAreaRelPathStr(), 
	                     primaryCode, errorId, msg);
	                   stats.add(d);
                   }
                }
            } else {
            	String msg = ExceptionHandler.getErrorMessage(tmpl, CSUnsupportedOpException.UNSUPPORTED_OP_ERR);
            	CSPathStatusData d = new CSPathStatusData(filePath.getAreaRelPathStr(),
                		CSUnsupportedOpException.EXCEPTION_ID, CSUnsupportedOpException.UNSUPPORTED_OP_ERR, msg);                
                stats.add(d);
            }
        }
        CSPathStatus[] aStats = null;
        aStats = new CSPathStatus[stats.size()];
        stats.toArray(aStats);
        return aStats;
    }


	/**
	 * Runs a stored query and on success, returns a batch of the matching
	 * files.
	 * 
	 * @param hopi
	 * 			Hopi scope
	 * @param session
	 *            sci session
	 * @param context
	 *            CSSDK context
	 * @param queryId
	 *            The query's ID
	 * @param offset
	 *            result output offset in the whole retuen list, for paging
	 *            control
	 * @param pageSize
	 *            result out put length, for paging control
	 * @return List of returned locked files
	 * @throws CSException
	 *             Application exception
	 */
	public CSQueryResult getLockedFilesBatchWithQueryId(sci_hopi_s hopi,
			sci_session_s session, CSContext context, long queryId, int offset,
			int pageSize) throws CSException {
		/*
		 * First locate object and pass it to findFilesWithQueryId
		 */

		sci_locator_s loc = new sci_locator_s();
		CSPNOHelper.locateObjectWithType(hopi, session, context, vPath,
				sci_.sci_CID_WORKAREA, loc);
		return CSPNOHelper.getFilesWithQueryIdBatch(hopi, session, context,
				loc.server, loc.archive, queryId, offset, pageSize);
	}  

	/**
	 * Gets a batch of locked files matching the query
	 *
	 * @param hopi
	 *            Hopi scope
	 * @param session
	 *            sci session
	 * @param context
	 *            CSSDK context
	 * @param query
	 *            The query string to direct the CS query to achieve customized
	 *            result
	 * @param offset
	 *            result output offset in the whole retuen list, for paging
	 *            control
	 * @param pageSize
	 *            result out put length, for paging control
	 * @return List of returned locked files
	 * @throws CSException
	 *             Any SDK exception
	 */
	public CSQueryResult getLockedFilesBatch( sci_hopi_s hopi,
			sci_session_s session, CSContext context, String query,
			int offset, int pageSize) throws CSException {
		return CSPNOHelper.getLockedFilesBatchInternal(hopi, session,
				context, vPath, sci_.sci_CID_WORKAREA, query,
				offset, pageSize);
	}

	/**
	 * Gets a batch of locked files matching the query
	 *
	 * @param hopi
	 *            Hopi scope
	 * @param session
	 *            sci session
	 * @param context
	 *            CSSDK context
	 * @param query
	 *            The query string to direct the CS query to achieve customized
	 *            result
	 * @param expandFlag
	 *            expand flag passed on to the query
	 * @param offset
	 *            result output offset in the whole retuen list, for paging
	 *            control
	 * @param pageSize
	 *            result out put length, for paging control
	 * @return List of returned locked files
	 * @throws CSException
	 *             Any SDK exception
	 */
	public CSQueryResult getLockedFilesBatch(sci_hopi_s hopi,
			sci_session_s session, CSContext context, String query,
			boolean expandFlag, int offset, int pageSize) throws CSException {
		return CSPNOHelper.getLockedFilesBatchInternal(hopi, session,
				context, vPath, sci_.sci_CID_WORKAREA, query,
				expandFlag, offset, pageSize);
	}
	
	/**
	 * Return the locked files of the workarea
	 * @param hopi
	 *            Hopi scope
	 * @param session
	 *            SCI session
	 * @param context
	 *            SDK context
	 * @param recursive
	 *            Include locked files below the top level of the workarea
	 * @return List of locked files
	 * @throws CSException
	 *             Any SDK exception
	 */

	public CSFileData[] getLockedFiles( sci_hopi_s hopi,
			sci_session_s session, CSContext context, boolean ownedByUser,
			boolean recursive) throws CSException {
		return CSPNOHelper.getLockedFilesInternal(hopi, session, context,
				vPath, sci_.sci_CID_WORKAREA, ownedByUser,
				recursive);
	}
}
