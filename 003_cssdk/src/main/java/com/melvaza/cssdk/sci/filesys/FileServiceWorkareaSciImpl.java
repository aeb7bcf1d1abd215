/*
 * Exposes workarea operations over an SCI session: submitting files directly, deleting and
 * renaming a workarea, updating, comparing, locking, unlocking and deleting files, and reading
 * workarea details, logs and locked-file lists. Every method takes the hopi handle, session and
 * CSContext from the caller, and the class keeps no state beyond a static logger, so calls can
 * come in any order. Most methods build a fresh CSWorkarea for the given path and delegate to it.
 * submitDirect, deleteWorkarea and renameWorkarea instead locate the workarea through CSPNOHelper
 * and call Sci directly. After a failed direct Sci call, the hopi context is disposed before the
 * error goes to ExceptionHandler with the caller's locale, except in the no-submit case in
 * submitDirect.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSPathCommentPair;
import com.melvaza.cssdk.filesys.CSPathStatus;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitResultData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateRecordEntryData;
import com.melvaza.cssdk.filesys.pvt.CSUpdateResultData;
import com.melvaza.cssdk.sci.data.CSWorkareaDetailData;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_submitevent_s;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileServiceWorkareaSciImpl {

    /**
     * Shared by all instances; only submitDirect writes to it, and only at debug level.
     */
    private static Log log = LogFactory.getLog(FileServiceWorkareaSciImpl.class);


    /**
     * Runs a complete submit as one event. It checks overwriteFlag, locates the workarea and
     * normalizes the path/comment pairs. It then opens the event with BeginSubmitFSE, submits the
     * paths through CSWorkarea.submitPathList and closes the event with EndSubmitFSE. Finally it
     * looks the event up again and builds its submit record. The result holds the path statuses
     * together with that record, or with a null record when the server ends the submit without
     * one.
     */
    public CSSubmitResultData submitDirect(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String comment, String infoComment, CSPathCommentPair pathCommentPairs[], int overwriteFlag)
        throws CSException{
        if(log.isDebugEnabled())
        {
            log.debug("submitDirect");
            log.debug("workareaVPath :: " + workareaPath);
            log.debug("comment :: " + comment);
            log.debug("infoComment :: " + infoComment);
            log.debug("overwriteFlag :: " + overwriteFlag);
        }

        // Only 0 through 3 inclusive are accepted; for example 4 or -1 is reported as
        // INVALID_INPUT_ERR with the flag value as its argument.
        if(overwriteFlag > 3 || overwriteFlag < 0)
            ExceptionHandler.handleExceptionCSErr(CSException.INVALID_INPUT_ERR, String.valueOf(overwriteFlag), ctx.getLocale());
        sci_locator_s locator = new sci_locator_s();
        // Resolves workareaPath into locator, whose server, archive and objid fields feed every
        // Sci call below; the lookup is restricted to the workarea class.
        CSPNOHelper.locateObjectWithType(hopi, sess, ctx, workareaPath, sci_.sci_CID_WORKAREA, locator);
        ArrayList defaultPairs = new ArrayList();
        Object unused = null;
        CSPathCommentPair pairs[];
        // Without explicit paths the whole workarea is submitted
        if(pathCommentPairs == null || pathCommentPairs.length == 0)
        {
            // For example, a null array with comment "fix" gives the single pair (".", "fix").
            defaultPairs.add(new CSPathCommentPair(new CSAreaRelativePath("."), comment));
            pairs = new CSPathCommentPair[defaultPairs.size()];
            defaultPairs.toArray(pairs);
        } else
        {
            pairs = pathCommentPairs;
        }
        ArrayList normalizedPairs = new ArrayList();
        // Copies each pair into a new list, so the caller's array is not written to. A null entry
        // is reported as NULLPOINTER_ERR and not added. A pair whose path is null or empty is
        // replaced by "." carrying the submit-level comment instead of its own. Example:
        // [("a/b","x"), ("","y")] becomes [("a/b","x"), (".", comment)].
        for(int index = 0; index < pairs.length; index++)
            if(pairs[index] == null)
            {
                ExceptionHandler.handleExceptionCSErr(CSException.NULLPOINTER_ERR, null, ctx.getLocale());
            } else
            if(pairs[index].getAreaRelativePath() == null || pairs[index].getAreaRelativePath().toString().length() == 0)
            {
                normalizedPairs.add(new CSPathCommentPair(new CSAreaRelativePath("."), comment));
            } else
            {
                normalizedPairs.add(new CSPathCommentPair(pairs[index].getAreaRelativePath(), pairs[index].getComment()));
            }

        // The rebuilt array holds only the entries that were added to the normalized list.
        pairs = new CSPathCommentPair[normalizedPairs.size()];
        normalizedPairs.toArray(pairs);
        Object unusedResult = null;
        ArrayList pathList = new ArrayList();
        // The same id object is handed to BeginSubmitFSE, submitPathList, EndSubmitFSE and
        // FindSubmitEventByID, so every step refers to one submit event.
        sci_objid_s submitEventId = new sci_objid_s();
        StringScalar commentScalar = new StringScalar();
        // A null comment is passed on as a null scalar, not as a scalar holding null; infoComment
        // below is handled the same way.
        if(comment != null)
            commentScalar.value = comment;
        else
            commentScalar = null;
        StringScalar infoCommentScalar = new StringScalar();
        if(infoComment != null)
            infoCommentScalar.value = infoComment;
        else
            infoCommentScalar = null;
        try
        {
            // Opens the submit event that submitPathList adds paths to and EndSubmitFSE later
            // closes.
            Sci.BeginSubmitFSE(hopi, sess, locator.server, locator.archive, locator.objid, commentScalar, infoCommentScalar, submitEventId);
        }
        catch(HopiException e)
        {
            hopi.context.dispose();
            ExceptionHandler.handleException(e,ctx.getLocale());
        }
        // Submits the normalized pairs under the open event with an initially empty pathList; its
        // statuses are returned whether or not a submit record follows.
        CSPathStatus statuses[] = (new CSWorkarea(workareaPath)).submitPathList(hopi, sess, ctx, pairs, pathList, locator, submitEventId, overwriteFlag, true);
        try
        {
            Sci.EndSubmitFSE(hopi, sess, locator.server, locator.archive, locator.objid, submitEventId);
        }
        catch(HopiException e)
        {
             // Error 2404 ends the submit without a submit record
             if(sci_.sci_ENOSUBMIT == e.getId())
              {
                    // On this path the hopi context is not disposed and the statuses come back
                    // with a null record.
                    return new CSSubmitResultData(statuses, (CSSubmitRecordData)null);
              }
             hopi.context.dispose();
             ExceptionHandler.handleException(e,ctx.getLocale());
        }
        sci_submitevent_s submitEvent = new sci_submitevent_s();
        try
        {
            // Reads the finished event back by its id so CSPNOHelper can turn it into a submit
            // record for the workarea path.
            Sci.FindSubmitEventByID(hopi, sess, locator.server, locator.archive, submitEventId, submitEvent);
        }
        catch(HopiException e)
        {
            hopi.context.dispose();
            ExceptionHandler.handleException(e,ctx.getLocale());
        }
        CSSubmitRecordData submitRecord = CSPNOHelper.getSubmitRecord(hopi, sess, ctx, submitEvent, locator.archive, workareaPath);
        return new CSSubmitResultData(statuses, submitRecord);
    }

    /**
     * Destroys the area named by the locator's server, archive and area fields; a HopiException
     * disposes the hopi context and is passed to ExceptionHandler.
     */
    public void deleteWorkarea(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath)
        throws CSException{
        try
        {
            sci_locator_s locator = new sci_locator_s();
            CSPNOHelper.locateObjectWithType(hopi, sess, ctx, workareaPath, sci_.sci_CID_WORKAREA, locator);
            Sci.DestroyWorkarea(hopi, sess, locator.server, locator.archive, locator.area);
        }
        catch(HopiException e)
        {
            hopi.context.dispose();
            ExceptionHandler.handleException(e,ctx.getLocale());
        }
    }

    /**
     * Same lookup and error path as deleteWorkarea, but renames the area; newName is passed
     * through with no checks here.
     */
    public void renameWorkarea(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String newName)
        throws CSException{
        try
        {
            sci_locator_s locator = new sci_locator_s();
            CSPNOHelper.locateObjectWithType(hopi, sess, ctx, workareaPath, sci_.sci_CID_WORKAREA, locator);
            Sci.RenameWorkarea(hopi, sess, locator.server, locator.archive, locator.area, newName);
        }
        catch(HopiException e)
        {
            hopi.context.dispose();
            ExceptionHandler.handleException(e,ctx.getLocale());
        }
    }

    /**
     * Like the other delegating methods, builds a new CSWorkarea for the path on each call, so no
     * workarea object outlives the call.
     */
    public CSUpdateResultData update(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String paths[], String sourceAreaPath, int overwriteFlag)
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.update(hopi, sess, ctx, paths, sourceAreaPath, overwriteFlag);
    }

    public CSWorkareaDetailData getWorkareaData(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath)
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.getWorkareaData(hopi, sess, ctx);
    }

    public CSFileData getWorkareaRootDir(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath)
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.getRootDir(hopi, sess, ctx);
    }

    public CSSubmitRecordData[] getSubmitLogForWorkarea(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath)
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.getSubmitLog(hopi, sess, ctx);
    }

    public CSUpdateRecordData[] getUpdateLog(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath)
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.getUpdateLog(hopi, sess, ctx);
    }

    public CSSubmitRecordEntryData[] getSubmitRecordEntriesForWorkarea(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String submitEventId)
        throws CSException{
        // The event id arrives as a string and is parsed by SciHelper into an object id; entries
        // are read through CSPNOHelper rather than CSWorkarea.
        sci_objid_s eventId = SciHelper.sci_ReadObjidValue(submitEventId);
        return CSPNOHelper.getSubmitRecordEntries(hopi, sess, ctx, workareaPath, eventId);
    }

    public CSUpdateRecordEntryData[] getUpdateRecordEntriesForWorkarea(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String updateEventId)
        throws CSException{
        // Same parsing as the submit variant, but fetches update record entries.
        sci_objid_s eventId = SciHelper.sci_ReadObjidValue(updateEventId);
        return CSPNOHelper.getUpdateRecordEntries(hopi, sess, ctx, workareaPath, eventId);
    }

    public CSPathStatus[] unlockFiles(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String paths[])
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.unlockFiles(hopi, sess, ctx, paths);
    }

    public CSPathStatus[] deleteFiles(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String paths[])
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.deleteFiles(hopi, sess, ctx, paths);
    }

    /**
     * compareType and recurseFolders pass straight to CSWorkarea.compare; otherAreaPath names the
     * area compared against.
     */
    public CSFileCmpResult[] compareWorkareaFiles(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String paths[], String otherAreaPath, int compareType, boolean recurseFolders)
        throws CSException
    {
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.compare(hopi, sess, ctx, paths, otherAreaPath, compareType, recurseFolders);
    }

    /**
     * Returns the int from CSWorkarea.checkForDifferences unchanged, comparing the whole workarea
     * rather than chosen paths.
     */
    public int checkForDifferencesInWorkarea(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, String otherAreaPath, int compareType)
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.checkForDifferences(hopi, sess, ctx, otherAreaPath, compareType);
    }

    public CSPathStatus[] lockFiles(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, CSPathCommentPair pathCommentPairs[])
        throws CSException{
        CSWorkarea workarea = new CSWorkarea(workareaPath);
        return workarea.lockFiles(hopi, sess, ctx, pathCommentPairs);
    }

     /**
      * ownedByUser and recursive go straight to CSWorkarea.getLockedFiles, which takes no start
      * index or count, unlike the batched query methods below.
      */
     public CSFileData[] getWorkareaLockedFiles(sci_hopi_s hopi, sci_session_s sess, CSContext ctx, String workareaPath, boolean ownedByUser, boolean recursive)
     throws CSException {
        CSWorkarea cswork = new CSWorkarea( workareaPath );
        return cswork.getLockedFiles(hopi, sess, ctx, ownedByUser, recursive);
     }

     /**
      * This overload has no boolean flag; the one below passes recursive on to the query.
      */
     public CSQueryResult getWorkareaLockedFilesWithQueryBatch( sci_hopi_s hopi, sci_session_s sess,
            CSContext ctx, String workareaPath, String query, int startIndex, int numFiles)
     throws CSException {
        CSWorkarea cswork = new CSWorkarea( workareaPath );
        return cswork.getLockedFilesBatchWithQuery(hopi, sess, ctx, query, startIndex, numFiles );
     }

     public CSQueryResult getWorkareaLockedFilesWithQuery( sci_hopi_s hopi, sci_session_s sess,
            CSContext ctx, String workareaPath, String query, boolean recursive, int startIndex, int numFiles)
     throws CSException {
        CSWorkarea cswork = new CSWorkarea( workareaPath );
        // startIndex and numFiles are passed on to choose which slice of the query result comes
        // back.
        return cswork.getLockedFilesBatchWithQuery(hopi, sess, ctx, query, recursive, startIndex, numFiles );
     }

     /**
      * A query id from an earlier query is used to fetch another batch starting at startIndex.
      */
     public CSQueryResult getWorkareaLockedFilesWithQueryIdBatch( sci_hopi_s hopi, sci_session_s sess,
            CSContext ctx, String workareaPath, long queryId, int startIndex, int numFiles)
     throws CSException {
        CSWorkarea cswork = new CSWorkarea( workareaPath );
        // Takes no query string; the queryId alone identifies the earlier query.
        return cswork.getLockedFilesBatchWithQueryId(hopi, sess, ctx, queryId, startIndex, numFiles);
     }
}
