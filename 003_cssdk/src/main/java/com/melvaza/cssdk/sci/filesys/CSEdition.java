/*
 * Reads edition records from the sci server and turns them into SDK data objects. getEditionData
 * resolves a vpath to a locator, loads the edition by ID and passes it to
 * createEditionDataFromSciEdition. That method resolves user and group IDs to names through the
 * shared session cache and looks up the names of the previous and next editions. getSubmitLog
 * starts at one edition and collects its submit events, optionally following next-edition links
 * until a stop edition, the event limit or the end of the chain. Server failures arrive as
 * HopiException ids and are converted to CSException subclasses by ExceptionHandler.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_edition_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_objnamearray_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_submitevent_s;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CSEdition  
{
    private static Log log = LogFactory.getLog(CSEdition.class);

    
    /**
     * The locator must already hold the server and archive the edition lives in, because both
     * neighbour lookups use them. A neighbour lookup error other than sci_ENOED is raised as a
     * CSException named by path.getPathStr(0).
     */
    public static CSEditionData createEditionDataFromSciEdition(
            sci_hopi_s hopi, 
            sci_session_s session,
            CSContext ctx,
            sci_locator_s locator,
            CSPath path, sci_edition_s edition) 
            throws CSException
    {
        String jCreator = new String();
        jCreator  = CSSessionCache.getInstance().translateUserIdToName(hopi,session,ctx,
                edition.creator);
        String jOwner   = new String();
        jOwner    = CSSessionCache.getInstance().translateUserIdToName(hopi,session,ctx,
                edition.owner);
        String jGroup   = new String();
        jGroup    = CSSessionCache.getInstance().translateGroupIdToName(hopi,session,ctx,
                edition.group);
        // A group id that translates to "<no group>", compared without regard to case, is reported
        // as a null group.
        if (jGroup.compareToIgnoreCase ("<no group>") == 0)
        	jGroup = null;

        Date jTimeCreated = SciHelper.getDateSinceUnixEpoch((long)edition.crdate);
        String jEditionName   = edition.name;
        String jLabel         = edition.label;
        // Only the flag value 1 counts as readable; 0 or any other value gives false.
        boolean isReadable = (edition.isreadable == 1);
        Date jPublishDate = SciHelper.getDateSinceUnixEpoch
        ((long)edition.publishdate);
        long jSequenceNumber  = edition.sequenceno;

        String jNextEdition  = null;
        String jPrevEdition  = null;
        // Lookup errors are stored rather than thrown, so both neighbours are fetched before
        // either error is acted on, and the previous edition's error is raised first.
        sci_edition_s returned_edition = new sci_edition_s();
        int errorValue = 0;
        try {
           	Sci.FindEditionByID (hopi, session,
                    locator.server,
                    locator.archive,
                    edition.prevedition,
                    returned_edition);
        }
        catch(HopiException e) {errorValue=e.getId();}

        sci_edition_s returned_next_edition = new sci_edition_s();
        int errorValue_next = 0;
        try {
           	Sci.FindEditionByID (hopi, session,
                    locator.server,
                    locator.archive,
                    edition.nextedition,
                    returned_next_edition);
        }
        catch(HopiException e) {errorValue_next=e.getId();}

        /* A missing previous or next edition is reported as error 2008.
         * That is not a failure: the name is left empty and processing
         * carries on as normal.
         */
        if(errorValue == 0)
        	jPrevEdition = returned_edition.name;
        else if (errorValue == sci_.sci_ENOED)
        	jPrevEdition = "";
        else
        	ExceptionHandler.handleExceptionSci(errorValue,path.getPathStr(0),ctx.getLocale());

        if(errorValue_next == 0)
            jNextEdition = returned_next_edition.name;
        else if (errorValue_next == sci_.sci_ENOED)
            jNextEdition = "";
        else
        	ExceptionHandler.handleExceptionSci(errorValue_next,path.getPathStr(0),ctx.getLocale());

        CSEditionData data  = new CSEditionData(
                path.getPathStr(1),
                jTimeCreated,
                jCreator,
                jOwner,
                jGroup,
                jEditionName,
                jLabel,
                isReadable,
                jPublishDate,
                jSequenceNumber,
                jPrevEdition,
                jNextEdition);

        return data;
    }
    
    /**
     * Locates vpath as an edition object, loads the record by its object id and converts it. The
     * CSPath built here supplies the path strings stored in the result and used when reporting
     * neighbour errors.
     */
    public static CSEditionData getEditionData(
            sci_hopi_s hopi, 
            sci_session_s session,
            CSContext ctx,
            String vpath) 
            throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getEditionData");
            log.debug("vpath :: "+vpath) ;
        }
        sci_locator_s locator = new sci_locator_s();
        sci_edition_s edition = new sci_edition_s();

        CSPath path = new CSPath(vpath,ctx.getLocale());
		try
		{
			// locate the edition, then load it by its id
		    CSPNOHelper.locateObjectWithType(hopi,session,ctx,vpath,sci_.sci_CID_EDITION,locator);
		    
		    Sci.FindEditionByID(hopi,session,locator.server,
		            locator.archive,locator.objid,edition);
		}
		catch (HopiException e) 
		{
			// handleException throws for any nonzero id, so the conversion below runs only after
			// the lookup and load succeed.
			ExceptionHandler.handleException(e,ctx.getLocale());
		}

		return createEditionDataFromSciEdition(
		        hopi,session,ctx,locator,path,edition);
    }

    /**
     * Returns submit records in visit order, starting from the edition at vpath. A null stopElem
     * limits the walk to that one edition. Otherwise the walk follows next-edition links and stops
     * on reaching the stop edition, whose own events are excluded, or when there is no next
     * edition. maxnum caps the events read, and -1 means no cap.
     */
    public static CSSubmitRecordData[] getSubmitLog (
            sci_hopi_s hopi, 
            sci_session_s session,
            CSContext ctx,
            String vpath,
            String stopElem,
            int maxnum)
    		throws CSException
        {
        if (log.isDebugEnabled())
        {
            log.debug("getSubmitLog");
            log.debug("vpath :: "+vpath) ;
            log.debug("stopEditionVPath :: "+stopElem) ;
            log.debug("maxNumber :: "+maxnum) ;
        }

        sci_iter_s editionIter = null;
        ArrayList submitRecordList = new ArrayList();
        sci_locator_s newloc = new sci_locator_s();

        try {
        	int areaType =  CSPNOHelper.getAreaTypeBasedOnPath(vpath,ctx.getLocaleStr());
            CSPNOHelper.locateObjectWithType (hopi, session,ctx,vpath,areaType,newloc);

            sci_objid_s stopID = null;
            if(stopElem != null)
            {
            	stopID = new sci_objid_s();
            	sci_locator_s stopLoc = new sci_locator_s();
            	areaType =  CSPNOHelper.getAreaTypeBasedOnPath(stopElem,ctx.getLocaleStr());
                CSPNOHelper.locateObjectWithType (hopi, session,ctx,
                        stopElem,areaType,stopLoc);
                Sci.ObjidAssign(stopID,stopLoc.objid);
            }
            
			// numEvents2get is declared outside the edition loop, so the maxnum cap covers the
			// whole walk, not each edition separately.
			int subEventsFound = 1;
			int numEvents2get = 0;

			while ( subEventsFound != 0 )
			{
			    if(stopID != null && Sci.ObjidIsEqual(stopID, newloc.objid))
			        subEventsFound = 0;
			    else
			    {
			    	sci_newiterinfo_s iterInfo = new sci_newiterinfo_s();
			    	sci_iter_s hist_iterid = new sci_iter_s();
		
			    	Sci.BeginSubmitEventIter(hopi, session,
			    			newloc.server,
			    			newloc.archive,
			    			newloc.objid,
			    			0,
			    			iterInfo,
			    			hist_iterid);

			    	sci_submitevent_s item = new sci_submitevent_s();
			    	while (true)
			    	{
			    		try 
			    		{
			    			Sci._NextSubmitEvent(hopi,session, hist_iterid,item);

			    		} 
			    		catch(HopiException e) 
			    		{
			    			if (e.getId() == sci_.sci_EITERENDED) 
			    				break;
			    			else 
			    				ExceptionHandler.handleException(e,ctx.getLocale());
			    		}

			    		//Don't return more submit records than requested
			    		numEvents2get++;
			    		// The counter rises for every event read, including events skipped below
			    		// for having no entries. With maxnum 2, the third event read makes the
			    		// count 3 and ends both loops, so at most two records are kept.
			    		if(maxnum != -1 && numEvents2get > maxnum)
			    		{
			    			subEventsFound = 0;
			    			break;
			    		}

			    		//Skip events without entries
			    		if(item.entries == 0) 
			    			continue;

			    		CSSubmitRecordData submitRec = CSPNOHelper.getSubmitRecord
			    		(hopi,session,ctx,item,newloc.archive,vpath);
			    		submitRecordList.add(submitRec);
			    	}
			    	// Reached after both the end-of-iteration break and the limit break, so the
			    	// iterator is closed in either case.
			    	Sci.EndSubmitEventIter(hopi, session, hist_iterid);
			    	sci_objnamearray_s nextEditions = new sci_objnamearray_s();

			    	try
			    	{
			    		// Asks for a single next edition of the current object on its branch, and
			    		// the answer decides whether the walk moves on.
			    		Sci.GetNextEditionsByIDBatchLite (hopi, session, 
			    				newloc.archive,newloc.branch,
			    				0,newloc.objid,
			    				1,
			                    1,
			                    nextEditions);
			    	}
			    	catch(HopiException e)
			    	{
			    		// An id of 0 or sci_EITERENDED is ignored here; the number of objects
			    		// returned then decides whether the walk continues.
			    		if(e.getId() != 0 && e.getId() != sci_.sci_EITERENDED )
			    		    CSPNOHelper.HandleScifaceError(hopi,session,ctx,
			    		            e.getId(), newloc.server, newloc.archive,vpath);
			    	}

			    	// Overwrites the current locator's objid with the next edition, so the stop
			    	// check at the top of the loop compares against the new edition on the next
			    	// pass.
			    	if(nextEditions.numberobjects > 0)
			    	    Sci.ObjidAssign(newloc.objid,nextEditions.pairs[0].objid);
			    	else
			    		subEventsFound = 0;
			    	if(stopID == null) // if only submit events for the edition are requested- we dont need any more
			    		subEventsFound = 0;
			    }
			}//while
        } catch (HopiException e) {
        	ExceptionHandler.handleException(e, ctx.getLocale());
        }

        // Copies the list into an array of exactly its size, keeping order; a walk that finds
        // nothing gives an empty array, not null.
        CSSubmitRecordData ret[] = new CSSubmitRecordData[submitRecordList.size()];
        submitRecordList.toArray(ret);
        return ret;
    }
}
