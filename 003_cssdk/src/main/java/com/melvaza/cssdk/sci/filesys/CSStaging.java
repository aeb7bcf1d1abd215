/*
 * Builds CSStagingData records that describe a staging area. getStagingData resolves a vpath to a
 * staging-area object through CSPNOHelper, fetches its record with Sci.FindStagingAreaByID and
 * then converts it; createStagingfromSciStaging performs the same conversion on a record the
 * caller already holds. Both turn creator, owner and group ids into names through the
 * CSSessionCache singleton, map the "<no group>" name to null, and turn the record's epoch times
 * into Dates with SciHelper.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_stagingarea_s;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *This class contains methods to get staging related information.
 **/

public class CSStaging {
	
private static Log log = LogFactory.getLog(CSStaging.class);

        /**
         * The result is built only after the locate call, the find call and all name translations
         * succeed. A HopiException is handed to ExceptionHandler with the context's locale, and
         * stagingData is still null if that call returns.
         */
        public static CSStagingData getStagingData(sci_hopi_s hopi, sci_session_s sciSession, CSContext context, String stagVPath) throws CSException {
                if(log.isDebugEnabled()){
                        log.debug("getStagingData");
                         log.debug("vpath :: " + stagVPath);
                }       
                CSStagingData stagingData = null;
                
                // CSPNOHelper fills the locator with server, archive and object id, and those
                // three values then address the staging-area record.
                sci_locator_s locator =     new sci_locator_s(); 
                sci_stagingarea_s sciStagingArea = new sci_stagingarea_s();
                
                try {
                // 8789: object type of a staging area
                CSPNOHelper.locateObjectWithType(hopi, sciSession, context, stagVPath, sci_.sci_CID_STAGINGAREA, locator);
                Sci.FindStagingAreaByID(hopi,sciSession, locator.server, locator.archive,locator.objid, sciStagingArea);
                
                String createdBy = new String();
                String modifiedBy = new String();
                String groupName = new String();
                Date createdDate;
                Date modifiedDate;
                boolean isReadable, isModified;
                
                
                // The creator id fills createdBy and the owner id is reported as modifiedBy.
                createdBy = CSSessionCache.getInstance().translateUserIdToName(hopi, sciSession, context, sciStagingArea.creator);
                modifiedBy = CSSessionCache.getInstance().translateUserIdToName(hopi, sciSession, context, sciStagingArea.owner);
                groupName = CSSessionCache.getInstance().translateGroupIdToName(hopi, sciSession, context, sciStagingArea.group);

                // A group named "<no group>", in any letter case, is reported as a null group.
                if (groupName.compareToIgnoreCase("<no group>") == 0)
                    groupName = null;
                
                createdDate = SciHelper.getDateSinceUnixEpoch(sciStagingArea.crdate);
                modifiedDate = SciHelper.getDateSinceUnixEpoch(sciStagingArea.moddate);
                
                // The record's name field becomes the label and its label field becomes the
                // status.
                String label = sciStagingArea.name;
                String status = sciStagingArea.label;
                // Each flag is true only when its value is 1; any other value counts as false.
                isReadable = (sciStagingArea.isreadable == 1);
                isModified = (sciStagingArea.modified == 1);
                
                stagingData = new CSStagingData(stagVPath, createdDate, createdBy, modifiedBy, groupName, label, status, modifiedDate, isModified, isReadable);
                }
                catch(HopiException hexp) {
                        ExceptionHandler.handleException(hexp, context.getLocale());
                }

                return stagingData;             
        }
        /**
         * Performs the same conversion as getStagingData on an already fetched record, with no
         * locate or find call. Any exception thrown during the conversion is caught here, and the
         * method then returns null.
         */
        public static CSStagingData createStagingfromSciStaging(sci_hopi_s hopi, sci_session_s sciSession, CSContext context, String stagVPath, 
                                                                        sci_stagingarea_s           sciStagingArea) throws CSException {
            if(log.isDebugEnabled()){
                    log.debug("createStagingfromSciStaging");
                     log.debug("vpath :: " + stagVPath);
            }       
            CSStagingData stagingData = null;
            try {
            String createdBy = new String();
            String modifiedBy = new String();
            String groupName = new String();
            Date createdDate;
            Date modifiedDate;
            boolean isReadable, isModified;
            
            createdBy = CSSessionCache.getInstance().translateUserIdToName(hopi,
                                            sciSession, context, sciStagingArea.creator);
            modifiedBy = CSSessionCache.getInstance().translateUserIdToName(hopi,
                                            sciSession, context, sciStagingArea.owner);
            groupName = CSSessionCache.getInstance().translateGroupIdToName(hopi,
                                            sciSession, context, sciStagingArea.group);
            if (groupName.compareToIgnoreCase("<no group>") == 0)
                groupName = null;
            
            createdDate = SciHelper.getDateSinceUnixEpoch(sciStagingArea.crdate);
            modifiedDate = SciHelper.getDateSinceUnixEpoch(sciStagingArea.moddate);
            
            String label = sciStagingArea.name;
            String status = sciStagingArea.label;
            isReadable = (sciStagingArea.isreadable == 1);
            isModified = (sciStagingArea.modified == 1);
            
            stagingData = new CSStagingData(stagVPath, createdDate, createdBy, modifiedBy, groupName, 
                    						label, status, modifiedDate, isModified, isReadable);
            }
            catch (Exception exp) {
                
            }
            return stagingData;             
    }
}
