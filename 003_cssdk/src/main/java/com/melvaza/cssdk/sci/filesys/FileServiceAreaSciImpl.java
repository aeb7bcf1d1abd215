/*
 * Applies attribute changes to an area and reads basic file data for paths inside an area, by
 * calling Sci through a caller-supplied sci_hopi_s and sci_session_s. Each public method parses
 * the virtual path with CSPath and checks that it names an area. It maps the area kind to an Sci
 * object class with getAreaTypeBasedOnPath, then gets the server, archive and object id from
 * CSPNOHelper.locateObjectWithType before calling Sci. The three setters differ only in the
 * attribute selector and the field they fill on sci_setareaattr_s. When a HopiException is caught,
 * the local object's context is disposed first and the error is then passed to ExceptionHandler
 * with the caller's locale.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSDataHelper;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_setareaattr_s;
import com.melvaza.sci.sci_user_id_s;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileServiceAreaSciImpl {
	private static Log fsAreaLog = LogFactory.getLog(FileServiceAreaSciImpl.class);

    public void setAreaDescription(sci_hopi_s sciLocalObj, sci_session_s sciSess, CSContext context,
            String ePath, String description) throws CSException {

        // The isDebugEnabled guard keeps the string concatenations from running when debug logging
        // is off.
        if (fsAreaLog.isDebugEnabled()) {
        	fsAreaLog.debug("setAreaDescription");
        	fsAreaLog.debug("areaVPath :: " + ePath);
        	fsAreaLog.debug("description :: " + description);
        }

        // Sets an area's label to description; a path that is not path type 3 is reported through
        // ExceptionHandler as WRONG_VPATH_TYPE_ERR with the path as given.
        CSPath path = new CSPath(ePath, context.getLocale());
        // only area paths (path type 3) are accepted
        if (path.getPathType() != 3) {
            ExceptionHandler.handleExceptionCSErr(
                    CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, ePath, context
                            .getLocale());
        }
        // The string from getPathStr(0), not the raw ePath, is what both the type lookup and the
        // locate call receive.
        String areaExpandedPath = path.getPathStr(0);

        try {
            int areaType = getAreaTypeBasedOnPath(areaExpandedPath,
                    context.getLocaleStr());
            sci_locator_s sciLoc = new sci_locator_s();
            // locateObjectWithType fills sciLoc in place; its server, archive and objid together
            // address the area for SetAreaAttributes.
            CSPNOHelper.locateObjectWithType(sciLocalObj, sciSess, context, areaExpandedPath,
                    areaType, sciLoc);
            sci_setareaattr_s sciSetAttr = new sci_setareaattr_s();
            sciSetAttr.label = description;
            // attribute selector 4: label
            Sci.SetAreaAttributes(sciLocalObj, sciSess, sciLoc.server, sciLoc.archive,
                    4, sciSetAttr, sciLoc.objid);
        } catch (HopiException he) {
            // Disposal comes before the conversion, so it still runs even if
            // ExceptionHandler.handleException throws.
            sciLocalObj.context.dispose();
            ExceptionHandler.handleException(he, context
                    .getLocale());
        }
    }

    public void setAreaGroup(sci_hopi_s sciLocalObj, sci_session_s sciSess, CSContext context,
            String ePath, String group) throws CSException {

        if (fsAreaLog.isDebugEnabled()) {
        	fsAreaLog.debug("setAreaGroup");
        	fsAreaLog.debug("areaVPath :: " + ePath);
        	fsAreaLog.debug("group :: " + group);
        }

        // Changes an area's group; a null group is written as CSPNOHelper.kInvalidGroupID,
        // otherwise the name is first resolved to a group id.
        CSPath path = new CSPath(ePath, context.getLocale());

        if (path.getPathType() != 3) {
            ExceptionHandler.handleExceptionCSErr(
                    CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, ePath, context
                            .getLocale());
        }
        String areaExpandedPath = path.getPathStr(0);

        try {
            int areaType = getAreaTypeBasedOnPath(areaExpandedPath,
                    context.getLocaleStr());
            sci_locator_s sciLoc = new sci_locator_s();
            CSPNOHelper.locateObjectWithType(sciLocalObj, sciSess, context, areaExpandedPath,
                    areaType, sciLoc);
            sci_setareaattr_s sciSetAttr = new sci_setareaattr_s();
            sci_group_id_s sciGrpId = new sci_group_id_s();

            if (group == null) {
                sciSetAttr.group = CSPNOHelper.kInvalidGroupID;
            } else {
                // GetGroupIDFromName fills sciGrpId, which is then stored on sciSetAttr for
                // selector 2.
                Sci.GetGroupIDFromName(sciLocalObj, sciSess, group, sciGrpId);
                sciSetAttr.group = sciGrpId;
            }

            // attribute selector 2: group
            Sci.SetAreaAttributes(sciLocalObj, sciSess, sciLoc.server, sciLoc.archive,
                    2, sciSetAttr, sciLoc.objid);
        } catch (HopiException he) {
            sciLocalObj.context.dispose();
            ExceptionHandler.handleException(he, context
                    .getLocale());
        }
    }

    public void setAreaOwner(sci_hopi_s sciLocalObj, sci_session_s sciSess, CSContext context,
            String ePath, String owner) throws CSException {

        if (fsAreaLog.isDebugEnabled()) {
        	fsAreaLog.debug("setAreaOwner");
        	fsAreaLog.debug("areaVPath :: " + ePath);
        	fsAreaLog.debug("owner :: " + owner);
        }

        // Changes an area's owner by translating the user name to an Sci user id and writing it
        // with attribute selector 1.
        CSPath path = new CSPath(ePath, context.getLocale());
        if (path.getPathType() != 3) {
            ExceptionHandler.handleExceptionCSErr(
                    CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, ePath, context
                            .getLocale());
        }
        String areaExpandedPath = path.getPathStr(0);

        try {
            int areaType = getAreaTypeBasedOnPath(areaExpandedPath,
                    context.getLocaleStr());
            sci_locator_s sciLoc = new sci_locator_s();
            CSPNOHelper.locateObjectWithType(sciLocalObj, sciSess, context, areaExpandedPath,
                    areaType, sciLoc);
            sci_setareaattr_s sciSetAttr = new sci_setareaattr_s();
            sci_user_id_s sciUsrId = new sci_user_id_s();
            // The name goes through the shared CSSessionCache singleton rather than a direct Sci
            // lookup as in setAreaGroup, and a null owner gets no special case here, unlike a null
            // group.
            sciSetAttr.owner = CSSessionCache.getInstance()
                    .translateUserNameToId(sciLocalObj, sciSess, context, owner);
            // attribute selector 1: owner
            Sci.SetAreaAttributes(sciLocalObj, sciSess, sciLoc.server, sciLoc.archive,
                    1, sciSetAttr, sciLoc.objid);

        } catch (HopiException he) {
            sciLocalObj.context.dispose();
            ExceptionHandler.handleException(he, context
                    .getLocale());
        }
    }

	/**
	 * Returns one CSFileData per entry of vPaths, in the same order, each resolved inside the area
	 * named by ePath. Example: vPaths {"a.txt", null} gives an array of length 2 whose slot 1 is
	 * null, and slot 0 is also null if "a.txt" is not found.
	 */
	public CSFileData[] getFilesInArea(sci_hopi_s sciLocalObj, sci_session_s sciSess, CSContext context,
                                       String ePath, String[] vPaths)
                                       throws CSException {
	    if (fsAreaLog.isDebugEnabled()) {
	    	fsAreaLog.debug("getFilesInArea");
	    	fsAreaLog.debug("areaVPath :: " + ePath);
	    }

	    // The area type is taken from the raw ePath and compared below with the type from the
	    // parsed path string, so both forms must agree as well as the path being of type 3.
	    int sciAreaType = getAreaTypeBasedOnPath(ePath, context.getLocaleStr());

	    CSPath urlPath = new CSPath(ePath, context.getLocale());
	    if(sciAreaType != getAreaTypeBasedOnPath(urlPath.getPathStr(0), context.getLocaleStr()) ||
	    		(3 != urlPath.getPathType())) {

	    	ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, ePath, context.getLocale());
	    }

	    sci_locator_s sciloc = new sci_locator_s();
	    CSPNOHelper.locateObjectWithType(sciLocalObj, sciSess, context,
	                                   urlPath.getPathStr(0),
	                                   sciAreaType,
	                                   sciloc);

	    CSFileData[] fileData = null;

	    // A null vPaths yields an empty array rather than null.
	    if (null != vPaths) {
	        fileData = new CSFileData[vPaths.length];
	        for ( int i=0 ; i<vPaths.length ; i++ ) {
	            String vPath = vPaths[i];
				// A null entry leaves its slot null and skips all parsing.
				if (vPath == null) {
					fileData[i] = null;
					continue;
				}
	            CSPath c2p = new CSPath(vPath, context.getLocale());
	            // An empty entry becomes "." before being passed on as an area-relative path; c2p
	            // was already parsed from the empty string.
	            if(vPath.length() == 0)
	                vPath = new String(".");

	            // Absolute entries must lie in the same area as ePath; relative ones are set as
	            // the area-relative part. Either way urlPath is changed in place, so each
	            // iteration replaces the previous entry's relative part before the lookup.
	            if(c2p.isAbsolute()) {
	                if(c2p.isAreaEqual(urlPath)) {
	                    urlPath.setAreaRelPath(c2p);
	                } else {
	                	ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.INVALID_VPATH_ERR, vPath, context.getLocale());
	                }
	            } else {
	                urlPath.setAreaRelPath(vPath);
	            }

	            try {
	                sci_locator_s sci_loc = new sci_locator_s();
	                // Each entry is located with class sci_CID_FSE using urlPath's current string.
	                CSPNOHelper.locateObjectWithType(sciLocalObj, sciSess, context,
	                                               urlPath.getPathStr(0),
	                                               sci_.sci_CID_FSE,
	                                               sci_loc);

			        // getFileBasicDataInternal reads the basic data of the located object into
			        // this entry's slot.
			        fileData[i] = CSPNOHelper.getFileBasicDataInternal(sciLocalObj, sciSess, context,
			                                               sci_loc.server, sci_loc.archive,
			                                               sci_loc.objid);
	            }
	            catch (CSObjectNotFoundException cse) {
	            	// A missing object only disposes the context; the slot keeps the null it got
	            	// when the array was created, and the loop moves on to the next entry.
	            	sciLocalObj.context.dispose();
	            }
	        }
	    } else {
	      fileData = new CSFileData[0];
	    }

	    return fileData;
	}

    /*
     * Returns the area type based on the expanded area path.
     */
    private int getAreaTypeBasedOnPath(String areaExpandedPath,
            String localeStr) throws CSException {
        // sci_CID_FSE is the fallback for any area type other than 1, 2 or 3.
        int areaType = sci_.sci_CID_FSE;
        // The path is parsed again with a locale object rebuilt from localeStr, which is why
        // callers pass context.getLocaleStr().
        CSPath path = new CSPath(areaExpandedPath, CSDataHelper
                .getLocaleObject(localeStr));
        int type = path.getAreaType();
        // Example: a path whose getAreaType() is 2 returns sci_CID_STAGINGAREA, while type 0 or 4
        // keeps sci_CID_FSE.
        if (type == 1) {
            areaType = sci_.sci_CID_WORKAREA;
        } else if (type == 2) {
            areaType = sci_.sci_CID_STAGINGAREA;
        } else if (type == 3) {
            areaType = sci_.sci_CID_EDITION;
        }
        return areaType;
    }

}
