/*
 * Runs store-level operations against the Live CS SCI for a store virtual path. Most methods first
 * resolve the path to an archive locator with CSPNOHelper.locateObjectWithType and then pass its
 * server and archive ids to one Sci call; getStoreData and getStoreState delegate to CSStore
 * instead. When a HopiException is caught, the hopi context is disposed before ExceptionHandler
 * turns it into a localized error. The only shared state is the static logger.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSStoreData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_archivestatus_s;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_submitevent_s;
import com.melvaza.sci.sci_updateevent_s;

import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements filesystem - store API against Live CS SCI
 */
public class FileServiceStoreSciImpl
{
    /**
     * Shared by all instances; each method guards its debug output with isDebugEnabled so the
     * messages are only built when debug logging is on.
     */
    private static Log log = LogFactory
            .getLog(FileServiceStoreSciImpl.class);

    /**
     * Wraps Sci_BeginBranchIter(), Sci__NextBranch()
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @return array of branch records
     * @throws CSException
     */
    public CSBranchData[] getBranches(sci_hopi_s hopi,
                                      sci_session_s session,
                                      CSContext context,
                                      String storeVPath)
    throws CSException
    {
        if(log.isDebugEnabled())
        {
            log.debug("getBranches");
            log.debug("storeVPath :: " + storeVPath);
        }
        CSBranchData[] branchInfos = null;
        int arraySize = 0;
        // Collects branch records as they arrive, because the iterator gives no count up front;
        // the array is sized from this list at the end.
        ArrayList<Object> a = new ArrayList<Object>();
        try
        {
            // Only the archive field of this locator is used below; the owner passed to the
            // iterator comes from the server lookup instead.
            sci_locator_s loc = new sci_locator_s();
            // 8224 = store object type
            CSPNOHelper.locateObjectWithType(hopi, session, context, storeVPath,
                    sci_.sci_CID_ARCHIVE, loc);
            sci_objid_s ownerId = new sci_objid_s();
            // The iterator's owner is the server found by the fixed name "IWSERVER", not the
            // server recorded in the store locator.
            Sci.FindServerByName(hopi, session,
                    "IWSERVER", ownerId);
            sci_iter_s iterHandle = new sci_iter_s();
            Sci.BeginBranchIter(hopi, session, ownerId, loc.archive,
                    null, null, null, iterHandle);
            // iteration ends when _NextBranch throws
            while (true)
            {
                // A new struct is made on every pass so each filled branch record keeps its own
                // data.
                sci_branch_s branchData = new sci_branch_s();
                try
                {
                    Sci._NextBranch(hopi, session, iterHandle, branchData);
                }
                catch (HopiException he)
                {
                    // A HopiException here marks the end of iteration and is not reported, so an
                    // error on any later call also just ends the list quietly.
                    break;
                }
                // Each branch path is the store path plus "/" plus the branch name, e.g.
                // "/d/store" and "main" give "/d/store/main".
                CSBranchData bData = CSBranch.fillBranchData(hopi, session, context,
                        storeVPath + "/" + branchData.name, branchData);
                a.add(bData);
                arraySize++;
            }
        }
        catch (HopiException he)
        {
            // Errors from locating the store, finding the server or starting the iterator land
            // here; the context is disposed before the error is handled.
            hopi.context.dispose();
            ExceptionHandler.handleException(he, context.getLocale());
        }

        // With no branches, or after a handled error returns normally, this yields an empty array
        // rather than null.
        branchInfos = new CSBranchData[a.size()];
        a.toArray(branchInfos);

        return branchInfos;
    }

    /**
     * Wraps CSStore.getStoreData()
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @return store data object
     * @throws CSException
     */
    public CSStoreData getStoreData(sci_hopi_s hopi, sci_session_s session,
            CSContext context, String storeVPath)
    throws CSException
    {
        return CSStore.getStoreData(hopi, session, context, storeVPath);
    }

    /**
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @param id
     * @return submit record data for the submit log record with specified id
     * @throws CSException
     */
    public CSSubmitRecordData getSubmitRecord(sci_hopi_s hopi, 
            sci_session_s session,
            CSContext context, 
            String storeVPath,
            String id)
    throws CSException
    {
        if(log.isDebugEnabled()) 
        {
            log.debug("getSubmitRecord");
            log.debug("storeVPath :: " + storeVPath);
            log.debug("id :: " + id);
        }
        
        CSSubmitRecordData result = null;
        sci_locator_s archiveLocator = new sci_locator_s();

        
        // The store is located before the id is checked, so a bad store path still fails even when
        // an empty record would be returned.
        CSPNOHelper.locateObjectWithType(hopi, session, context, storeVPath,
                                      sci_.sci_CID_ARCHIVE,
                                      archiveLocator);
        
        result = new CSSubmitRecordData();
        // A null or empty id gives a blank CSSubmitRecordData without asking the server.
        if(id == null || id.isEmpty())
        {
            // return empty record if no id given
            return result;
        }

        // Parses the id string into an SCI object id for the lookup.
        sci_objid_s submitID = SciHelper.sci_ReadObjidValue(id);
        sci_submitevent_s submitEvent = new sci_submitevent_s();
        try
        {
            // Searches the submit events of the located archive on the locator's server.
            Sci.FindSubmitEventByID(hopi,
                                session,
                                archiveLocator.server,
                                archiveLocator.archive,
                                submitID,                            
                                submitEvent);
        }
        catch (HopiException he)
        {
            // return empty record if the event is not found
            if(he.getId() == sci_.sci_ENOTFOUND)
            {
                // A missing event is reported as a blank record, not an error; every other
                // HopiException id goes on to the handler.
                return result;
            }
            hopi.context.dispose();
            ExceptionHandler.handleException(he, context.getLocale());
            
        }

        // Builds the returned record from the found event; the archive id and store path are
        // passed along for the record's context.
        return CSPNOHelper.getSubmitRecord(hopi, session, context, submitEvent, 
                                    archiveLocator.archive, storeVPath);
    }

    /**
     * Wraps Sci.FindUpdateEventByID()
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @param id
     * @return update record data for update log record with specified id
     * @throws CSException
     */
    public CSUpdateRecordData getUpdateRecord(sci_hopi_s hopi, 
            sci_session_s session,
            CSContext context, 
            String storeVPath,
            String id)
    throws CSException
    {
        if(log.isDebugEnabled()) 
        {
            log.debug("getUpdateRecord");
            log.debug("storeVPath :: " + storeVPath);
            log.debug("id :: " + id);
        }
        
        CSUpdateRecordData result = null;
        sci_locator_s archiveLocator = new sci_locator_s();

        
        // Located before the id check, as in getSubmitRecord, so an invalid store path fails even
        // for an empty id.
        CSPNOHelper.locateObjectWithType(hopi, session, context, storeVPath,
                                      sci_.sci_CID_ARCHIVE,
                                      archiveLocator);
        
        result = new CSUpdateRecordData();
        // A null or empty id gives a blank CSUpdateRecordData without a server call.
        if(id == null || id.isEmpty())
        {
            // return empty record if no id given
            return result;
        }

        sci_objid_s updateID = SciHelper.sci_ReadObjidValue(id);
        sci_updateevent_s updateEvent = new sci_updateevent_s();
        try
        {
            // Looks up the update event by id on the located archive and server.
            Sci.FindUpdateEventByID(hopi,
                                session,
                                archiveLocator.server,
                                archiveLocator.archive,
                                updateID,                            
                                updateEvent);
        }
        catch (HopiException he)
        {
            // return empty record if the event is not found
            if(he.getId() == sci_.sci_ENOTFOUND)
            {
                // A not-found event yields the blank record; other errors go to the handler.
                return result;
            }
            hopi.context.dispose();
            ExceptionHandler.handleException(he, context.getLocale());
            
        }

        // Converts the found update event into the returned record, using the archive id and store
        // path.
        return CSPNOHelper.getUpdateRecord(hopi, session, context, updateEvent, 
                                    archiveLocator.archive, storeVPath);
    }

    /**
     * Wraps Sci.ThawArchive()
     * @param hopi
     * @param session
     * @param context
     * @param storePath
     * @throws CSException
     */
    public void thaw(sci_hopi_s hopi, sci_session_s session, CSContext context, String storePath)
    throws CSException
    {
        try {
          sci_locator_s storeLoc = new sci_locator_s();
          // The locator lookup is inside the try so a HopiException from either step is handled
          // the same way.
          CSPNOHelper.locateObjectWithType(hopi, session, context, storePath, sci_.sci_CID_ARCHIVE, storeLoc);
          Sci.ThawArchive(hopi,session,storeLoc.server, storeLoc.archive);
        } catch (HopiException he) {
          hopi.context.dispose();
          ExceptionHandler.handleException(he, context.getLocale());
        }

    }

    /**
     * Wraps Sci.FreezeArchive()
     * @param hopi
     * @param session
     * @param context
     * @param storePath
     * @param seconds
     * @throws CSException
     */
    public void freeze(sci_hopi_s hopi, sci_session_s session, CSContext context, String storePath, int seconds)
    throws CSException
    {
        try {
          sci_locator_s storeLoc = new sci_locator_s();
          // The store must resolve to an archive before it can be frozen.
          CSPNOHelper.locateObjectWithType(hopi, session, context, storePath, sci_.sci_CID_ARCHIVE, storeLoc);
          intScalar frozentime = new intScalar();
          // The requested duration in seconds goes straight to the server; any range rules are
          // left to it.
          Sci.FreezeArchive(hopi,session,storeLoc.server, storeLoc.archive, seconds, frozentime);
        } catch (HopiException he) {
          hopi.context.dispose();
          ExceptionHandler.handleException(he, context.getLocale());
        }

    }

    /**
     * Wraps Sci.DeactivateArchive()
     * @param hopi
     * @param session
     * @param context
     * @param storePath
     * @throws CSException
     */
    public void deactivate(sci_hopi_s hopi, sci_session_s session, CSContext context, String storePath)
    throws CSException
    {
        try {
            sci_locator_s storeLoc = new sci_locator_s();
            // Resolves the store path to its server and archive ids before deactivation.
            CSPNOHelper.locateObjectWithType(hopi, session, context, storePath, sci_.sci_CID_ARCHIVE, storeLoc);
            Sci.DeactivateArchive(hopi,session,storeLoc.server, storeLoc.archive);
        } catch (HopiException he) {
            hopi.context.dispose();
            ExceptionHandler.handleException(he, context.getLocale());
        }

    }

    /**
     * Wraps Sci.GetArchiveStatus()
     * @param hopi
     * @param session
     * @param context
     * @param storePath
     * @return calendar time when store freeze will expire
     * @throws CSException
     */
    public Calendar getStoreFreezeExpirationTime(sci_hopi_s hopi, 
                                                 sci_session_s session, 
                                                 CSContext context, 
                                                 String storePath)
    throws CSException
    {
        sci_locator_s storeLoc = new sci_locator_s();
        // Unlike thaw, freeze and deactivate, the lookup here sits outside the try, so only the
        // status call's HopiException goes through the dispose-and-handle path.
        CSPNOHelper.locateObjectWithType(hopi, session, context, storePath, sci_.sci_CID_ARCHIVE, storeLoc);
        sci_archivestatus_s arcStat = new sci_archivestatus_s();
        try {
          Sci.GetArchiveStatus(hopi,session, storeLoc.server, storeLoc.archive, arcStat);
        } catch (HopiException he) {
          hopi.context.dispose();
          ExceptionHandler.handleException(he, context.getLocale());
        }
        Calendar returnTime = Calendar.getInstance();
        // A freeze expiry time of zero means there is no expiry to report, so null is returned
        // instead of a Calendar.
        if(arcStat.freezeexpiretime == 0)
        {
            returnTime = null;
        }
        else
        {
            // A non-zero value is treated as time since the Unix epoch, converted by SciHelper to
            // a Date and copied into the Calendar.
            returnTime.setTime(SciHelper.getDateSinceUnixEpoch(arcStat.freezeexpiretime));
        }

        return returnTime;
    }
    
    /**
     * Wraps CSStore.getState()
     * @param hopi
     * @param session
     * @param context
     * @param storePath
     * @return store state
     * @throws CSException
     */
    public int getStoreState(sci_hopi_s hopi, 
                             sci_session_s session, 
                             CSContext context, 
                             String storePath)
    throws CSException
    {
        // The state is computed by CSStore from the store path alone; this class adds no lookup or
        // error handling of its own.
        return CSStore.getState(hopi, session, context, storePath);
    }


}
