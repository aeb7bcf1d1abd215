package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.filesys.CSFileCmpResult;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;

/**
 * Implements file system - staging API against the Live CS SCI
 */
public class FileServiceStagingSciImpl
{
    /**
     * Wraps CSStaging.getStagingData()
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @return the staging data
     * @throws CSException
     */
    public CSStagingData getStagingData(sci_hopi_s hopi, sci_session_s session,
            CSContext context, String storeVPath)
    throws CSException
    {
        // Pure delegation; any CSException from CSStaging propagates unchanged.
        return CSStaging.getStagingData(hopi, session, context, storeVPath);
    }

    /**
     * Wraps CSAreaHelper.getRootDirInternal()
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @return the root dir
     * @throws CSException
     */
    public CSFileData getStagingRootDir(sci_hopi_s hopi, sci_session_s session,
            CSContext context, String storeVPath)
    throws CSException
    {
        // 2 = staging area type
        return CSAreaHelper.getRootDirInternal(hopi, session, context, storeVPath,
                2);
    }

    /**
     * Wraps CSAreaHelper.compare()
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @param paths
     * @param targetAreaName
     * @param compFlags
     * @param recurse
     * @return array of compare records
     * @throws CSException
     */
    public CSFileCmpResult[] compareStagingFiles(sci_hopi_s hopi,
            sci_session_s session, CSContext context, String storeVPath,
            String paths[], String targetAreaName, int compFlags,
            boolean recurse)
    throws CSException
    {
        // The trailing 2 selects the staging area type, the same value getStagingRootDir passes
        // for staging.
        return CSAreaHelper.compare(hopi, session, context, storeVPath, paths,
                targetAreaName, compFlags, recurse, 2);
    }

    /**
     * Wraps CSAreaHelper.checkForDifferences()
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @param targetAreaName
     * @param compFlags
     * @return the difference check result
     * @throws CSException
     */
    public int checkForDifferencesInStaging(sci_hopi_s hopi, sci_session_s session,
            CSContext context, String storeVPath, String targetAreaName,
            int compFlags)
    throws CSException
    {
        // The trailing 1 is passed to checkForDifferences as a different literal from the 2 used
        // by the other staging wrappers in this class.
        return CSAreaHelper.checkForDifferences(hopi, session, context,
                storeVPath, targetAreaName, compFlags, 1);
    }

    /**
     * Wraps CSAreaHelper.getSubmitLog()
     * @param hopi
     * @param session
     * @param context
     * @param storeVPath
     * @return CSSubmitRecordData[]
     * @throws CSException
     */
    public CSSubmitRecordData[] getSubmitLogForStaging(sci_hopi_s hopi,
            sci_session_s session, CSContext context, String storeVPath)
    throws CSException
    {
        CSPath csPath = new CSPath(storeVPath, context.getLocale());
        // Only a path whose area type is 2 (staging) may read this submit log; anything else is
        // reported as error 5036 with the path's first segment.
        if (csPath.getAreaType() != 2)
        {
            // Whether execution continues after this call depends on handleExceptionCSErr
            // throwing; if it returns, the submit log is read anyway.
            ExceptionHandler.handleExceptionCSErr(CSInvalidVPathException.WRONG_VPATH_TYPE_ERR,
                csPath.getPathStr(0), context.getLocale());
        }

        return CSAreaHelper.getSubmitLog(hopi, session, context, storeVPath);
    }

}
