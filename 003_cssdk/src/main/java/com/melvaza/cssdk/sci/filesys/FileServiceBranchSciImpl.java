/*
 * Wraps branch-level operations on the Sci interface, keyed by a branch virtual path: publishing a
 * staging area as an edition, creating workareas and sub-branches, renaming, deleting, changing
 * owner, group or description, and listing editions, workareas, locked files and administrable
 * branches. Most server-side changes first resolve the vpath to an sci_locator_s through
 * CSPNOHelper.locateObjectWithType with an expected class ID. They then pass that locator's
 * server, archive, branch or objid fields to a Sci call. Most read methods delegate to CSBranch,
 * CSEdition, CSStaging or CSWorkarea. Where a HopiException is caught, it is handed to
 * ExceptionHandler with the context locale, in most catches after disposing hopi_p.context.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newbranchinfo_s;
import com.melvaza.sci.sci_neweditioninfo_s;
import com.melvaza.sci.sci_newworkareainfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_list_s;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The class keeps no per-instance state. Each method receives the hopi handle, session and
 * CSContext from its caller, so any instance can serve any session.
 */
public class FileServiceBranchSciImpl
{

    /**
     * One logger is shared by all instances. Every method checks isDebugEnabled before logging, so
     * the string concatenation for its parameters is skipped when debug output is off.
     */
    private static Log log = LogFactory.getLog(FileServiceBranchSciImpl.class);

    /**
     * Publishes the branch's staging area and returns the resulting edition's data. It locates the
     * staging area, fills a sci_neweditioninfo_s with flags, owner, group, name and label, and
     * calls PublishStagingArea. It then reads the new edition back by building an edition-area
     * path from the same branch vpath and the edition name. The result stays null unless that
     * final lookup assigns it.
     */
    public CSEditionData publishEdition(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                               String aBranchVPath, String aEditionName, String aEditionDesc, boolean aForce)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("publishEdition");
            log.debug("vPath :: " + aBranchVPath);
            log.debug("editionName :: " + aEditionName);
            log.debug("description :: " + aEditionDesc);
            log.debug("force :: " + aForce);
        }
        CSEditionData editionData = null;
        try
        {
            sci_locator_s branchLocator = new sci_locator_s();
            // The branch vpath becomes a CSPath so the area type can be switched. getPathStr(0)
            // then yields the staging-area path that is located below.
            CSPath path = new CSPath(aBranchVPath, aCSContext.getLocale());
            
            // staging area
            path.setAreaType(2);
            
            // The lookup expects the staging-area class ID and fills branchLocator. Its archive,
            // branch and area fields identify the area to publish.
            CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, path.getPathStr(0), sci_.sci_CID_STAGINGAREA, branchLocator);

            sci_neweditioninfo_s neweditioninfo = new sci_neweditioninfo_s();

            if (aForce)
                neweditioninfo.flags |= 0x40; // force publish

            sci_user_id_s user_id_p = new sci_user_id_s();
            // The owner is the user ID the session cache holds for this context, so the edition is
            // owned by the caller. The group is left as CSPNOHelper.kInvalidGroupID.
            user_id_p = CSSessionCache.getInstance().getUserId(aCSContext);
            neweditioninfo.owner = user_id_p;
            neweditioninfo.group = CSPNOHelper.kInvalidGroupID;

            // Names longer than 255 characters are cut to their first 255. For example, a
            // 300-character name keeps characters 0 to 254. Because the parameter itself is
            // reassigned, the later edition-path lookup uses the same cut name that was published.
            if (aEditionName != null)
            {
                if (aEditionName.length() > 255)
                    aEditionName = aEditionName.substring(0, 255);

                neweditioninfo.name = aEditionName;
            }

            if (aEditionDesc != null)
            {
                // Descriptions are capped at 511 characters, so 600 characters become the first
                // 511. A null description leaves the label unset.
                if (aEditionDesc.length() > 511)
                    aEditionDesc = aEditionDesc.substring(0, 511);

                neweditioninfo.label = aEditionDesc;
            }

            // The server ID comes from the session cache for this context, not from the locator.
            // The archive, branch and area come from the staging-area lookup.
            Sci.PublishStagingArea(hopi_p, aSession, CSSessionCache.getInstance().getServerId(aCSContext),
                    branchLocator.archive, branchLocator.branch, branchLocator.area, neweditioninfo);

            // A fresh CSPath is built because the first one was switched to the staging-area type.
            // Reusing it would start from the wrong area.
            path = new CSPath(aBranchVPath, aCSContext.getLocale());
            // edition area
            path.setAreaType(3);
            path.setAreaName(aEditionName);
            editionData = CSEdition.getEditionData(hopi_p, aSession, aCSContext, path.getPathStr(0));

        }
        catch (HopiException e)
        {
            // The hopi context is disposed before the exception is handed to ExceptionHandler, as
            // in the other catch blocks of this class that dispose it.
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }
        return editionData;
    }

    /**
     * Creates a workarea on the branch and returns its data. It resolves the branch, optionally
     * finds the base edition by name, fills a sci_newworkareainfo_s with label, name, owner, group
     * and base edition, and calls CreateWorkarea. The returned data is read afterwards through a
     * workarea-area path built from the branch vpath and the possibly cut name, outside the try
     * block.
     */
    public CSWorkareaData createWorkarea(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                                String aBranchVPath, String aName, String aOwner, String aGroup, String aDescription, String aBaseEditionName)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("createWorkarea");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("name :: " + aName);
            log.debug("workarea_owner :: " + aOwner);
            log.debug("group :: " + aGroup);
            log.debug("description :: " + aDescription);
            log.debug("baseEditionName :: " + aBaseEditionName);
        }
        try
        {
            // Convert branch path to archive location
            sci_locator_s archive_locator = new sci_locator_s();
            // Locating with the branch class ID gives the server, archive and branch objid.
            // FindEditionByName and CreateWorkarea both need these.
            CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext,
                    aBranchVPath, sci_.sci_CID_BRANCH, archive_locator);

            sci_objid_s base_edition_p = new sci_objid_s();
            // The edition search runs only when a base edition name is given. With null,
            // base_edition_p stays a freshly constructed sci_objid_s and is still assigned as the
            // base edition.
            if (aBaseEditionName != null)
            {
                Sci.FindEditionByName(hopi_p, aSession, archive_locator.server,
                        archive_locator.archive, archive_locator.objid, aBaseEditionName, base_edition_p);
            }
            sci_objid_s workarea_p = new sci_objid_s();

            sci_newworkareainfo_s newwainfo_p = new sci_newworkareainfo_s();

            if (aDescription != null)
            {
                // Same caps as for editions: the label is cut to 511 characters and the name to
                // 255.
                if (aDescription.length() > 511)
                    aDescription = aDescription.substring(0, 511);

                newwainfo_p.label = aDescription;
            }

            if (aName != null)
            {
                if (aName.length() > 255)
                    aName = aName.substring(0, 255);

                newwainfo_p.name = aName;

            }

            // A null or empty owner falls back to the current context's user. Any other value is
            // looked up by name with the context locale.
            if (aOwner == null || aOwner.length() == 0) {
                newwainfo_p.owner = CSSessionCache.getInstance().getUserId(aCSContext);
            }
            else {
                newwainfo_p.owner = CSSessionCache.getInstance().getUserId(aOwner, aCSContext.getLocale());
            }

            // A null or empty group becomes kInvalidGroupID. Otherwise the group ID is looked up
            // through the session cache, which takes the locale string rather than the Locale used
            // for user lookups.
            if (aGroup == null || aGroup.length() == 0) {
            	newwainfo_p.group = CSPNOHelper.kInvalidGroupID;
            } else{
                newwainfo_p.group = CSSessionCache.getInstance().getGroupId(aGroup, aCSContext.getLocaleStr());
            }
            
            newwainfo_p.baseedition = base_edition_p;

            Sci.CreateWorkarea(hopi_p, aSession, archive_locator.server,
                    archive_locator.archive, newwainfo_p, workarea_p);


        }
        catch (HopiException e)
        {
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }

        // The path is rebuilt from the original branch vpath, with the workarea area type and the
        // name as it stands after the 255-character cut.
        CSPath path = new CSPath(aBranchVPath, aCSContext.getLocale());
        // workarea
        path.setAreaType(1);
        path.setAreaName(aName);
        String vPath = path.getPathStr(0);
        CSWorkareaData csWorkareaData = new CSWorkarea(vPath).getWorkareaData(hopi_p, aSession, aCSContext);
        return csWorkareaData;
    }

    /**
     * Resolves the vpath as a branch and destroys it through DestroyBranch, using the locator's
     * server, archive and branch fields.
     */
    public void deleteBranch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                    String aBranchVPath)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("deleteBranch");
            log.debug("vPath :: " + aBranchVPath);
        }
        try
        {
            sci_locator_s branch_locator_p = new sci_locator_s();

            CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, branch_locator_p);

            Sci.DestroyBranch(hopi_p, aSession, branch_locator_p.server, branch_locator_p.archive, branch_locator_p.branch);


        }
        catch (HopiException e)
        {
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }
    }

    /**
     * This is the only static method here. It forwards to CSBranch.getBranchData with the same
     * arguments, so it can be called without an instance.
     */
    public static CSBranchData getBranchData(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                                    String aBranchVPath)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getBranchData");
            log.debug("branchVPath :: " + aBranchVPath);
        }
        CSBranchData csBranchData = CSBranch.getBranchData(hopi_p, aSession, aCSContext, aBranchVPath);
        return csBranchData;
    }

    /**
     * Delegates to a CSBranch built from the vpath, which returns the child branches' data.
     */
    public CSBranchData[] getSubBranches(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext, String aBranchVPath)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getSubBranches");
            log.debug("vpath :: " + aBranchVPath);
        }
        CSBranch csBranch = new CSBranch(aBranchVPath);
        CSBranchData[] csBranchData = csBranch.getSubBranches(hopi_p, aSession, aCSContext);
        return csBranchData;
    }

    /**
     * Resolves the branch first so the locator can be passed to CSBranch.findWAHere, together with
     * the original vpath and null as the fifth argument.
     */
    public CSWorkareaData[] getWorkareas(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext, String aBranchVPath)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getWorkareas");
            log.debug("vpath :: " + aBranchVPath);
        }

        sci_locator_s archive_locator_p = new sci_locator_s();

        CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, archive_locator_p);
        return CSBranch.findWAHere(hopi_p, aSession, aCSContext, archive_locator_p, null, aBranchVPath);
    }

    /**
     * Shares CSBranch.getWorkareasUserHelper with getWorkareasOwnedByUser. This method passes
     * false as the final flag and the other passes true, and that flag is the only difference
     * between them.
     */
    public CSWorkareaData[] getWorkareasForUser(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                                       String aBranchVPath, String aUser, boolean fSubBranches)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getWorkareasForUser");
            log.debug("vpath :: " + aBranchVPath);
            log.debug("user :: " + aUser);
            log.debug("recurse :: " + fSubBranches);
        }
        return CSBranch.getWorkareasUserHelper(hopi_p, aSession, aCSContext, aBranchVPath, aUser, fSubBranches, false);
    }

    /**
     * Passes true as the final helper flag. All other arguments, including the sub-branch
     * recursion flag, go through unchanged.
     */
    public CSWorkareaData[] getWorkareasOwnedByUser(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
            String aBranchVPath, String aUser, boolean fSubBranches)
                                                                   throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getWorkareasOwnedByUser");
            log.debug("vpath :: " + aBranchVPath);
            log.debug("user :: " + aUser);
            log.debug("recurse :: " + fSubBranches);
        }
        return CSBranch.getWorkareasUserHelper(hopi_p, aSession, aCSContext, aBranchVPath, aUser, fSubBranches, true);
    }

    /**
     * Delegates to CSBranch.getEditions. That method takes the ordering flag, published-only flag
     * and maximum count before the handle, session and context, which is the reverse of this
     * method's order.
     */
    public CSEditionData[] getEditions(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,  String aBranchVPath, boolean aLatestFirst, boolean aPublishedOnly, int aMaxCount)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getEditions");
            log.debug("vpath :: " + aBranchVPath);
            log.debug("latestFirst :: " + aLatestFirst);
            log.debug("publishedOnly :: " + aPublishedOnly);
            log.debug("maxSize :: " + aMaxCount);
        }
        CSBranch csBranch = new CSBranch(aBranchVPath);
        CSEditionData[] csEditionData = csBranch.getEditions(aLatestFirst, aPublishedOnly, aMaxCount, hopi_p, aSession, aCSContext);
        return csEditionData;
    }

    /**
     * The trailing true is fixed for every branch-level call. aOwnedByUser is passed through
     * unchanged.
     */
    public CSFileData[] getBranchLockedFiles(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext, String aBranchVPath, boolean aOwnedByUser)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getBranchLockedFiles");
            log.debug("vpath :: " + aBranchVPath);
            log.debug("ownedByUser :: " + aOwnedByUser);
        }
        // The branch class ID tells the helper to treat the vpath as a branch rather than as
        // another kind of area.
        CSFileData[] csFileData = CSPNOHelper.getLockedFilesInternal(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, aOwnedByUser, true);
        return csFileData;
    }

    /**
     * Returns the branch's staging-area data. The branch is located with the branch class ID
     * first, and then the staging path is derived from the vpath.
     */
    public CSStagingData getStagingDataForBranch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext, String aBranchVPath)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getStagingDataForBranch");
            log.debug("vpath :: " + aBranchVPath);
        }
        sci_locator_s branch_locator_p = new sci_locator_s();
        CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, branch_locator_p);
        // The derivation matches publishEdition: a CSPath from the branch vpath, switched to the
        // staging-area type, then rendered with getPathStr(0).
        CSPath path = new CSPath(aBranchVPath, aCSContext.getLocale());
        // staging area
        path.setAreaType(2);
        CSStagingData csStagingData = CSStaging.getStagingData(hopi_p, aSession, aCSContext, path.getPathStr(0));
        return csStagingData;
    }

    /**
     * Renames a branch in place. The branch is located before the new name is checked, so an
     * unknown vpath is reported before a null or empty name.
     */
    public void renameBranch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                    String aBranchVPath, String aNewBranchName)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("renameBranch");
            log.debug("vPath :: " + aBranchVPath);
            log.debug("newName :: " + aNewBranchName);
        }
        try
        {
            sci_locator_s branch_locator_p = new sci_locator_s();

            CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, branch_locator_p);

            // A null or empty new name is reported through handleExceptionSci with sci_EBADNAME
            // and the offending value.
            if (aNewBranchName == null || aNewBranchName.length() == 0)
                ExceptionHandler.handleExceptionSci(sci_.sci_EBADNAME, aNewBranchName, aCSContext.getLocale());

            Sci.RenameBranch(hopi_p, aSession, branch_locator_p.server, branch_locator_p.archive,
                    branch_locator_p.branch, aNewBranchName);

        }
        catch (HopiException e)
        {
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }
    }

    /**
     * Creates a child branch under aParentBranchPath and returns its data. The lock model is
     * checked before any server call. The parent is then resolved, a sci_newbranchinfo_s is filled
     * (label, lock model, owner, group, name and root), and CreateBranch runs. The result is read
     * back from the parent path joined with the name.
     */
    public CSBranchData createSubBranch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
            String aParentBranchPath, String aName,
            String aOwner, String aGroup, String aDescription, String aBaseEditionName, int aLockModel)
                                                                                			throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("createSubBranch");
            log.debug("branchVPath :: " + aParentBranchPath);
            log.debug("name :: " + aName);
            log.debug("branch_owner :: " + aOwner);
            log.debug("group :: " + aGroup);
            log.debug("description :: " + aDescription);
            log.debug("baseEditionName :: " + aBaseEditionName);
            log.debug("branchLockModel :: " + aLockModel);
        }

        // valid lock models are 0 through 4
        if ((aLockModel != 0)  &&
        		aLockModel != 1    &&
        		aLockModel != 2 &&
        		aLockModel != 3 &&
        		aLockModel != 4          )
        	ExceptionHandler.handleExceptionCSErr(CSException.INVALID_INPUT_ERR, null, aCSContext.getLocale());


        sci_branch_s new_branch_p = null;
        try
        {
            // FindEditionByName fills this objid. It is then copied into newbranchinfo_p.root with
            // ObjidAssign.
            sci_objid_s base_edition_p = new sci_objid_s();

            sci_locator_s branch_locator_p = new sci_locator_s();
            CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aParentBranchPath, sci_.sci_CID_BRANCH, branch_locator_p);

            sci_objid_s created_branch_p = new sci_objid_s();

            sci_newbranchinfo_s newbranchinfo_p = new sci_newbranchinfo_s();

            // Descriptions are cut to 511 characters and names to 255, as in the other create
            // methods.
            if (aDescription != null)
            {
                if (aDescription.length() > 511)
                    aDescription = aDescription.substring(0, 511);

                newbranchinfo_p.label = aDescription;
            }


            newbranchinfo_p.lockmodel= aLockModel;

            // Owner and group follow the same defaults as createWorkarea. A null or empty owner
            // means the context user, and a null or empty group means kInvalidGroupID.
            if (aOwner == null || aOwner.length() == 0) {
                newbranchinfo_p.owner = CSSessionCache.getInstance().getUserId(aCSContext);
            }
            else {
                newbranchinfo_p.owner = CSSessionCache.getInstance().getUserId(aOwner, aCSContext.getLocale());
            }

            if (aGroup == null || aGroup.length() == 0) {
                newbranchinfo_p.group = CSPNOHelper.kInvalidGroupID;
            }else{
                newbranchinfo_p.group = CSSessionCache.getInstance().getGroupId(aGroup, aCSContext.getLocaleStr());
            }

            if (aName != null)
            {
                if (aName.length() > 255)
                    aName = aName.substring(0, 255);

                newbranchinfo_p.name = aName;
            }

            // Unlike createWorkarea, this lookup runs even when aBaseEditionName is null. The
            // inner catch sends a failed lookup's error ID, server, archive and edition name to
            // CSPNOHelper.HandleScifaceError instead of letting it reach the outer catch directly.
            try
            {
                Sci.FindEditionByName(hopi_p, aSession, branch_locator_p.server,
                        branch_locator_p.archive, branch_locator_p.objid, aBaseEditionName, base_edition_p);
            } catch (HopiException e)
            {
                CSPNOHelper.HandleScifaceError (hopi_p, aSession, aCSContext, e.getId(), branch_locator_p.server,
                        branch_locator_p.archive, aBaseEditionName);
            }

            // new branch root starts at base edition
            Sci.ObjidAssign(newbranchinfo_p.root, base_edition_p);

            // The new branch is created in the parent's server and archive. created_branch_p
            // receives its objid, but the data returned below is fetched by path.
            Sci.CreateBranch(hopi_p, aSession, branch_locator_p.server, branch_locator_p.archive,
                    newbranchinfo_p,  created_branch_p);

        }
        catch (HopiException e)
        {
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }

        // The data is read back by joining the parent path, "/" and the possibly cut name. For
        // example, "/a/b" and "dev" give "/a/b/dev".
        return CSBranch.getBranchData(hopi_p, aSession, aCSContext, aParentBranchPath + "/" + aName);
    }

    /**
     * Delegates to CSBranch.getLockedFile with the area-relative path. The catch rethrows the same
     * CSException, so errors pass unchanged and no context is disposed on this path.
     */
    public CSFileData getLockedFileInBranch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                                   String aBranchVPath, String aPath)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getLockedFileInBranch");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("areaRelativePath :: " + aPath);
        }

        try {
            CSBranch branch = new CSBranch(aBranchVPath);
            return branch.getLockedFile(hopi_p, aSession, aCSContext, aPath);
        }
        catch (CSException cse) {
            throw cse;
        }
    }

    /**
     * Changes only the branch owner. The user name is translated to an ID through the session
     * cache using the hopi handle and session. The branch's objid from the locator is the target
     * of SetBranchAttributes.
     */
    public void setBranchOwner(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                      String aBranchVPath, String aUser)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("setBranchOwner");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("owner :: " + aUser);
        }
        try
        {
            sci_locator_s branch_locator_p = new sci_locator_s();

            CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, branch_locator_p);

            sci_newbranchinfo_s branchinfo_p = new sci_newbranchinfo_s();

            // Only the owner field of branchinfo_p is populated. The attribute mask below decides
            // which fields SetBranchAttributes applies.
            sci_user_id_s  user_id_p = new sci_user_id_s();

            branchinfo_p.owner = CSSessionCache.getInstance().translateUserNameToId(hopi_p, aSession, aCSContext, aUser);
            
            // attribute mask 1: owner
            Sci.SetBranchAttributes(hopi_p, aSession, branch_locator_p.server,
                    branch_locator_p.archive, 1, branchinfo_p, branch_locator_p.objid);

        }
        catch (HopiException e)
        {
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }
    }

    /**
     * Changes only the branch group. A null group becomes kInvalidGroupID, but an empty string is
     * passed on to the lookup, unlike the create methods, which treat empty like null.
     */
    public void setBranchGroup(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                      String aBranchVPath, String aGroup)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("setBranchGroup");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("group :: " + aGroup);
        }
        try
        {
            sci_locator_s branch_locator_p = new sci_locator_s();

            CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, branch_locator_p);

            sci_newbranchinfo_s newbranchinfo_p = new sci_newbranchinfo_s();

            sci_group_id_s groupid_p = new sci_group_id_s();
            if (aGroup == null) {
                newbranchinfo_p.group = CSPNOHelper.kInvalidGroupID;
            }else{
            	// The group ID is resolved directly through Sci.GetGroupIDFromName, not through
            	// the session cache as in createSubBranch.
            	Sci.GetGroupIDFromName(hopi_p, aSession, aGroup, groupid_p);
                newbranchinfo_p.group = groupid_p;
            }

            // attribute mask 2: group
            Sci.SetBranchAttributes(hopi_p, aSession, branch_locator_p.server,
                    branch_locator_p.archive, 2, newbranchinfo_p, branch_locator_p.objid);

        }
        catch (HopiException e)
        {
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }
    }

    /**
     * Changes only the branch description. It is cut to 511 characters, and a null description
     * leaves the label unset in newbranchinfo_p.
     */
    public void setBranchDescription(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                            String aBranchVPath, String aDescription)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("setBranchDescription");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("description :: " + aDescription);
        }
        try
        {
            sci_locator_s branch_locator_p = new sci_locator_s();

            CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, branch_locator_p);


            sci_newbranchinfo_s newbranchinfo_p = new sci_newbranchinfo_s();

            if (aDescription != null)
            {
                if (aDescription.length() > 511)
                    aDescription = aDescription.substring(0, 511);

                newbranchinfo_p.label = aDescription;
            }

            // attribute mask 8: description
            Sci.SetBranchAttributes(hopi_p, aSession, branch_locator_p.server,
                    branch_locator_p.archive, 8, newbranchinfo_p, branch_locator_p.objid);

        }
        catch (HopiException e)
        {
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }
    }

    /**
     * Resolves the branch, loads its sci_branch_s through FindBranchByID, and asks SciHelper for a
     * next edition name. The result is null unless that call assigns it.
     */
    public String suggestNextEditionName(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext, String aBranchVPath)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getBranchLockedFiles");
            log.debug("vpath :: " + aBranchVPath);
        }
        String name = null;
        sci_locator_s branch_locator_p = new sci_locator_s();


        CSPNOHelper.locateObjectWithType(hopi_p, aSession, aCSContext, aBranchVPath, sci_.sci_CID_BRANCH, branch_locator_p);

        sci_branch_s branch_s = new sci_branch_s();
        try {
            Sci.FindBranchByID(hopi_p, aSession, branch_locator_p.server,
                    branch_locator_p.archive, branch_locator_p.branch, branch_s);
            // The limit of 255 matches the cap publishEdition applies to edition names, so a
            // suggested name can be published without being cut.
            name = SciHelper.SuggestNextEditionName(hopi_p, aSession, branch_locator_p.server, branch_s, 255);
        }
        catch (HopiException e)
        {
            hopi_p.context.dispose();
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }
        return name;
    }


    /**
     * Runs a locked-files query given as a definition string, returning one page from aOffset with
     * up to aPageSize entries. The rethrow passes CSException through unchanged.
     */
    public CSQueryResult getBranchLockedFilesWithQueryBatch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                                                   String aBranchVPath, String aQueryDefinition, int aOffset, int aPageSize)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getBranchLockedFilesWithQueryBatch");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("query :: " + aQueryDefinition);
            log.debug("offset :: " + aOffset);
            log.debug("pageSize :: " + aPageSize);
        }
        try {
            CSBranch branch = new CSBranch(aBranchVPath);
            return branch.getLockedFilesBatch(hopi_p, aSession, aCSContext, aQueryDefinition, aOffset, aPageSize);
        }
        catch (CSException cse) {
            throw cse;
        }
    }

    /**
     * Same as the definition-string variant, but it selects the query by its numeric ID through
     * the long overload of getLockedFilesBatch.
     */
    public CSQueryResult getBranchLockedFilesWithQueryIdBatch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                                                     String aBranchVPath, long aQueryID, int aOffset, int aPageSize)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getBranchLockedFilesWithQueryIdBatch");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("queryId :: " + aQueryID);
            log.debug("offset :: " + aOffset);
            log.debug("pageSize :: " + aPageSize);
        }
        try {
            CSBranch branch = new CSBranch(aBranchVPath);
            return branch.getLockedFilesBatch(hopi_p, aSession, aCSContext, aQueryID, aOffset, aPageSize);
        }
        catch (CSException cse) {
            throw cse;
        }
    }

    /**
     * Pages through the branch's workareas matching a query definition. The logged-on user and
     * owner name go to CSBranch.getWorkareasBatch unchanged.
     */
    public CSQueryResult getWorkareasWithQueryBatch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                                           String aBranchVPath, String aLoggedOnUser, String aOwnerName, String aQueryDefinition, int aOffset, int aPageSize)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getWorkareasWithQueryBatch");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("loggedOnUser :: " + aLoggedOnUser);
            log.debug("ownerName :: " + aOwnerName);
            log.debug("query :: " + aQueryDefinition);
            log.debug("offset :: " + aOffset);
            log.debug("pageSize :: " + aPageSize);
        }
        try {
            CSBranch branch = new CSBranch(aBranchVPath);
            return branch.getWorkareasBatch(hopi_p, aSession, aCSContext, aLoggedOnUser, aOwnerName, aQueryDefinition, aOffset, aPageSize);
        }
        catch (CSException cse) {
            throw cse;
        }
    }

    /**
     * The query-ID counterpart of getWorkareasWithQueryBatch, using the long overload and no user
     * arguments.
     */
    public CSQueryResult getWorkareasWithQueryIdBatch(sci_hopi_s hopi_p, sci_session_s aSession, CSContext aCSContext,
                                                             String aBranchVPath, long aQueryID, int aOffset, int aPageSize)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getWorkareasWithQueryIdBatch");
            log.debug("branchVPath :: " + aBranchVPath);
            log.debug("queryid :: " + aQueryID);
            log.debug("offset :: " + aOffset);
            log.debug("pageSize :: " + aPageSize);
        }
        try {
            CSBranch branch = new CSBranch(aBranchVPath);
            return branch.getWorkareasBatch(hopi_p, aSession, aCSContext, aQueryID, aOffset, aPageSize);
        }
        catch (CSException cse) {
            throw cse;
        }
    }

    /**
     * Lists the vpaths of branches the named user can administer. The user name is turned into an
     * ID through the session cache, and GetAdministrableBranchesOfUser fills branch_list_p.
     */
    public String[] getAdministrableBranchesForUser(sci_hopi_s hopi_p_s, sci_session_s aSession, CSContext aCSContext, String aUserName)
    throws CSException
    {
        if (log.isDebugEnabled())
        {
            log.debug("getAdministrableBranchesForUser");
            log.debug("user :: " + aUserName);
        }
        sci_vpath_list_s branch_list_p = new sci_vpath_list_s();
        try {
            Sci.GetAdministrableBranchesOfUser(hopi_p_s,
                    aSession, CSSessionCache.getInstance().getUserId(aUserName, aCSContext.getLocale()),
                    branch_list_p);
        } catch (HopiException e) {
            ExceptionHandler.handleException(e, aCSContext.getLocale());
        }
        // The array is sized from the list's count, and only the first count entries are read. A
        // count of 0 yields an empty array, and a count of 3 yields three vpaths in list order.
        String [] vpath_list = new String[branch_list_p.count];
        for (int i =0; i < branch_list_p.count; i++) {
            vpath_list[i] = branch_list_p.array[i].vpath;
        }
        return vpath_list;
    }



}
