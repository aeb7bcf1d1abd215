/*
 * Wraps calls into the Sci layer and turns the structures those calls fill into CS data objects:
 * stores, workareas, branches, editions, staging areas, files, query results, permitted operations
 * and permission info. Each public method takes the same hopi handle, session and CSContext, and
 * the context supplies the locale for error reporting and, in one place, the server name. Most
 * methods follow one pattern: allocate empty output structs, call a Sci function, and on a
 * HopiException dispose hopi.context before passing the error to ExceptionHandler. They then copy
 * the filled fields into new CS objects. The vpath lookups send paths in batches of 25 and add
 * null for each failed entry, so result positions match input positions. The XML query method
 * first makes sure the attributes it needs are selected, then hands the raw key and value lists to
 * extractFileData.
 */
package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.access.pvt.CSOperationData;
import com.melvaza.cssdk.access.pvt.CSPermissionEntryData;
import com.melvaza.cssdk.access.pvt.CSPermissionInfoData;
import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.pvt.CSBranchData;
import com.melvaza.cssdk.filesys.pvt.CSEditionData;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSStagingData;
import com.melvaza.cssdk.filesys.pvt.CSStoreData;
import com.melvaza.cssdk.filesys.pvt.CSWorkareaData;
import com.melvaza.cssdk.sci.access.CSRole;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_archive_s;
import com.melvaza.sci.sci_attr_key_list_s;
import com.melvaza.sci.sci_attr_val_list_sVarray;
import com.melvaza.sci.sci_editioninfo_batch_s;
import com.melvaza.sci.sci_errno_list_s;
import com.melvaza.sci.sci_fsetaginfo_batch_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_operation_info_list_s;
import com.melvaza.sci.sci_perm_entry_list_s;
import com.melvaza.sci.sci_perm_info_list_s;
import com.melvaza.sci.sci_perm_status_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_small_string_list_s;
import com.melvaza.sci.sci_small_string_s;
import com.melvaza.sci.sci_staginginfo_batch_s;
import com.melvaza.sci.sci_user_id_s;
import com.melvaza.sci.sci_vpath_batch_s;
import com.melvaza.sci.sci_vpath_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no state of its own; every call works only on the hopi handle, session and context passed
 * to it, so one instance can serve any session.
 */
public class FileServiceRootSciImpl {
    /**
     * Shared static logger, used for error ids from the staging and file batch calls and for the
     * final XML query at debug level.
     */
    private static Log log = LogFactory.getLog (FileServiceRootSciImpl.class);

    public FileServiceRootSciImpl () {

    }
    
    /**
     * Lists every archive on the server found under the name "IWSERVER" as a CSStoreData, whose
     * path is "//" + server name + "/" + archive name; for server "srv" and archive "main" that
     * gives "//srv/main". Returns null if a HopiException reaches the handler and the handler
     * returns.
     */
    public CSStoreData[] getStores (sci_hopi_s hopi, sci_session_s sess, CSContext context) throws CSException {
        CSStoreData[] ret = null;
        context.getServerName();
        try {
            sci_objid_s serverID = new sci_objid_s();
            Sci.FindServerByName (hopi, sess, "IWSERVER", serverID);
            
            sci_iter_s arch_iter = new sci_iter_s();
            sci_newiterinfo_s new_iter_info = new sci_newiterinfo_s();
            // The iterator opened here is closed only on the normal end of iteration; the loop
            // below has no other exit that ends it.
            Sci.BeginArchiveIter (hopi, sess, serverID, new sci_predicate_s(), new_iter_info, arch_iter);
            // One archive struct is reused for every step, so each CSStoreData must copy name and
            // storage_path before the next _NextArchive call overwrites them.
            sci_archive_s arch_info = new sci_archive_s();
            ArrayList  al = new ArrayList();

            // Iteration ends only when _NextArchive throws id 2000. Other HopiExceptions are
            // passed on to the outer handler.
            while(true) {
            	try {
            	    Sci._NextArchive (hopi, sess, arch_iter, arch_info);
            	} catch (HopiException  e) {
            	    // 2000: no more archives to iterate
            	    if (e.getId() == sci_.sci_EITERENDED)
            	    {
            	        Sci.EndArchiveIter (hopi, sess, arch_iter);
            	        ret = new CSStoreData[al.size()];
            	        al.toArray (ret);
            	        return ret;
            	    }
            	    throw e;
            	}
            	al.add (new CSStoreData ("//" + context.getServerName() +
            	        "/" + arch_info.name, arch_info.name,
            	        arch_info.storage_path));
            }
        } catch (HopiException e) {
            // The connection context is disposed before the error is reported, so the hopi handle
            // should not be reused after this path.
            hopi.context.dispose ();
            ExceptionHandler.handleException(e,context.getLocale());
        }
        return ret;
    }
    
    /**
     * Activates the named archive on the "IWSERVER" server and then reads back its store data by
     * path. A null name is reported as sci_EBADNAME before any activation call is made.
     */
    public CSStoreData activateStore (sci_hopi_s hopi, sci_session_s sess, CSContext context,
            String storeName) throws CSException {
        CSStoreData ret = null;
        sci_objid_s arch_id = new sci_objid_s();
        sci_objid_s adminServerID = new sci_objid_s();
        // Passed to ActivateArchive together with the empty remote alias and admin name below.
        int inc = 1;
        String remote_alias = "";
        String admin_name = "";
        try {
        
            Sci.FindServerByName(hopi, sess, "IWSERVER", adminServerID);
            remote_alias = "";
            admin_name = "";
        
            if ((null) == storeName) {
                ExceptionHandler.handleExceptionSci(sci_.sci_EBADNAME,"achiveName",context.getLocale());
            }
            Sci.ActivateArchive(hopi,sess,adminServerID, remote_alias,
                    storeName, admin_name, inc, arch_id);
            // The read-back path uses the connection's server hostname, not the context's server
            // name; for host "h1" and store "s" it is "//h1/s".
            ret = CSStore.getStoreData (hopi, sess, context, ("//" + 
                    hopi.context.getServerHostname() + "/" + storeName));
        } catch (HopiException e) {
            hopi.context.dispose ();
            ExceptionHandler.handleException(e,context.getLocale());
        }
        return ret;
    }
    
    /**
     * Returns one kind code per input vpath, in input order, from a single batch lookup through
     * CSPNOHelper.
     */
    public int[] lookupByVPaths (sci_hopi_s hopi, sci_session_s sess, CSContext context, 
            String[] vpaths) throws CSException {
        CSPNOHelper.CSPathFSEPair[] pairs = 
            CSPNOHelper.getBatchFseInfo (hopi, sess, vpaths);
        int kinds[] = new int[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            // Stays 0 when the lookup failed for an ordinary path.
            int kind = 0;
            if (( 0 == pairs[i].sciError) ) {
                kind = CSPNOHelper.getKindFromFSE(pairs[i].fse);
            } else if (pairs[i].vpath.equals ("/") ||
                     pairs[i].vpath.equals ("//")) {
                kind = 13;
            }
            kinds[i] = kind;
        }
        return kinds;
    }
    
    /**
     * Delegates straight to CSBranch, with no batching or error handling here.
     */
    public CSWorkareaData[] getWorkareasByVPaths (sci_hopi_s hopi, 
            sci_session_s sess, CSContext context, String[] vpaths) throws CSException { 
        return CSBranch.getWorkareasByVPaths(hopi, sess, context, vpaths);
    }
    
    /**
     * Delegates straight to CSBranch, with no batching or error handling here.
     */
    public CSBranchData[] getBranchesByVPaths (sci_hopi_s hopi, 
            sci_session_s sess, CSContext context, String[] vpaths) throws CSException {
        return CSBranch.getBranchesByVPaths(hopi, sess, context, vpaths);
    }
    
    /**
     * Resolves each vpath to CSEditionData in batches of 25 and returns null when vpaths is null.
     * The result has one entry per processed vpath, null where the server reported an error for
     * that path.
     */
    public CSEditionData[] getEditionsByVPaths (sci_hopi_s hopi,
            sci_session_s sess, CSContext context, 
            String[] vpaths)throws CSException { 
        CSEditionData []ret = null;
        ArrayList al = new ArrayList();
        int batchsize = 25;
        
        if (null == vpaths) {
            return ret;
        }
        // The batch and result structs are reused for every chunk; each chunk overwrites entries 0
        // to j-1 and resets vpath_count, so leftover higher entries from an earlier chunk are not
        // counted.
        sci_vpath_batch_s vpathbatch = new sci_vpath_batch_s();
        sci_editioninfo_batch_s edinfobatch = new sci_editioninfo_batch_s();

        // i only advances inside the inner loop, so each outer pass consumes up to 25 paths; 60
        // paths give chunks of 25, 25 and 10.
        for(int i = 0 ; i < vpaths.length ; ) {
            int j = 0;
            for (; ((j< batchsize)&&(i < vpaths.length)) ; j++, i++) {
                vpathbatch.vpathentries[j] = new sci_vpath_s();
                vpathbatch.vpathentries[j].vpath = vpaths[i];
            }
            vpathbatch.vpath_count = j;
            try {
                Sci.BatchVpathToEditionInfo (hopi, sess,vpathbatch,
                        edinfobatch);
            } catch (HopiException e) {
                hopi.context.dispose ();
                ExceptionHandler.handleException(e,context.getLocale());
            }
            // Index k lines up with vpathentries[k] of the chunk just sent, which is why the same
            // k is used to fetch the path string.
            for(int k = 0 ; k < edinfobatch.vpath_count ; k++) {
                if(edinfobatch.edinfo[k].errtype!= 0){
                    // The null placeholder keeps the output aligned with the input order.
                    al.add (null);
                    continue;                   
                }
                sci_locator_s locator = new sci_locator_s();
                // A second, per-path lookup fills a locator for the edition object, which the
                // edition data needs besides the batch info.
                CSPNOHelper.locateObjectWithType(hopi,sess,context,
                        vpathbatch.vpathentries[k].vpath, sci_.sci_CID_EDITION,
                        locator);
                al.add(CSEdition.createEditionDataFromSciEdition (hopi, sess,
                        context, locator,new CSPath(vpathbatch.vpathentries[k].vpath,
                        context.getLocale()),edinfobatch.edinfo[k].vpathedinfo));
            }            
        }
        ret = new CSEditionData[al.size()];
        al.toArray (ret);
        return ret;
    }
    
    /**
     * Resolves each vpath to CSStagingData in batches of 25, with null for paths the server marks
     * as errors; returns null for null input.
     */
    public CSStagingData[] getStagingAreasByVPaths (sci_hopi_s hopi,
            sci_session_s sess, CSContext context, 
            String[] vpaths)throws CSException { 
        CSStagingData []ret = null;
        ArrayList al = new ArrayList();
        int batchsize = 25;
        
        if (null == vpaths) {
            return ret;
        }
        // Same chunking as the edition lookup: the structs are reused and vpath_count limits how
        // many entries are read.
        sci_vpath_batch_s vpathbatch = new sci_vpath_batch_s();
        sci_staginginfo_batch_s staginginfobatch = 
            new sci_staginginfo_batch_s();
        
        for(int i = 0 ; i < vpaths.length ; ) {
            int j = 0;
            for (; ((j < batchsize)&&(i < vpaths.length)) ; j++, i++) {
                vpathbatch.vpathentries[j] = new sci_vpath_s();
                vpathbatch.vpathentries[j].vpath = vpaths[i];
            }
            vpathbatch.vpath_count = j;
            try { 
                Sci.BatchVpathToStagingInfo (hopi, sess,vpathbatch,
                        staginginfobatch);
            } catch (HopiException e) {
                // The numeric error id is logged here before the connection context is disposed
                // and the error is reported.
                log.error("Error returned back is " + e.getId ());
                hopi.context.dispose ();
                ExceptionHandler.handleException(e,context.getLocale());
            }
            // Reassigned for every successful entry; it is not reset, and error entries add null
            // directly instead.
            CSStagingData stagingdata = null; 
            for(int k = 0 ; k < staginginfobatch.vpath_count ; k++) {
               
                if(staginginfobatch.staginginfo[k].errtype!= 0){
                    al.add (null);
                } else {
                    stagingdata = CSStaging.
                            createStagingfromSciStaging (hopi, sess,
                            context, vpathbatch.vpathentries[k].vpath, 
                            staginginfobatch.staginginfo[k].vpathstainfo);
                    al.add (stagingdata);
                }   
            }            
        }
        ret = new CSStagingData[al.size()];
        al.toArray (ret);
        return ret;
    }
    
    /**
     * Resolves each vpath to CSFileData in batches of 25, keeping input order and adding null
     * where fseinfo[k].errtype is non-zero; returns null for null input.
     */
    public CSFileData[] getFilesByVPaths (sci_hopi_s hopi, 
            sci_session_s sess, CSContext context, String[] vpaths) throws CSException { 
        CSFileData []ret = null;
        ArrayList al = new ArrayList();
        int batchsize = 25;
        
        if (null == vpaths) {
            return ret;
        }   
        sci_vpath_batch_s vpathbatch = new sci_vpath_batch_s();
        sci_fsetaginfo_batch_s fsetaginfobatch = new sci_fsetaginfo_batch_s();
        
        for(int i = 0 ; i < vpaths.length ; ) {            
            int j = 0;
            for (; (( j < batchsize) && (i < vpaths.length)); j ++ ,i++) {
                vpathbatch.vpathentries[j] = new sci_vpath_s();
                vpathbatch.vpathentries[j].vpath = vpaths[i];
            }
           
            vpathbatch.vpath_count = j;
            try {
                Sci.BatchVpathToFSETagInfo (hopi, sess, vpathbatch,
                    fsetaginfobatch);
            } catch (HopiException e) {
                log.error("Error returned back is " + e.getId ());
                hopi.context.dispose ();
                ExceptionHandler.handleException(e,context.getLocale());
            }
            
            // Each fseinfo entry is passed whole to CSFile together with a CSPath built from the
            // matching batch path and the context locale.
            for(int k = 0 ; k < fsetaginfobatch.vpath_count ; k++) {
                if(fsetaginfobatch.fseinfo[k].errtype != 0) {
                    al.add(null);                    
                } else {
                    al.add(CSFile.createFileDataFromSciFileData (
                        hopi, sess, context, (new CSPath(
                                vpathbatch.vpathentries[k].vpath,
                                context.getLocale())), 
                                fsetaginfobatch.fseinfo[k])); 
                }
                
            }            
        }
        ret = new CSFileData[al.size()];
        al.toArray (ret);
        return ret;
    }
    
    /**
     * Runs an XML attribute query over the given vpaths in one call and returns a CSQueryResult
     * with one record per vpath. Before the query is sent it inserts any missing kind,
     * areaRelativePath, vpath, template type and PrimaryDCR attribute selections. Returns null
     * when vpaths is null.
     */
    public CSQueryResult getFileDataByVPaths (sci_hopi_s hopi,
            sci_session_s sess, CSContext context, String[] vpaths,
            String query) throws CSException {
        CSQueryResult queryresult = null;
        if (null == vpaths) {
            return queryresult;
        }
        
        sci_small_string_list_s sliVPathList = new
            sci_small_string_list_s ();
        // The path list is sized to the input, and its count later also fixes how many records
        // extractFileData builds.
        sliVPathList.array = new sci_small_string_s[vpaths.length];
        sliVPathList.count = vpaths.length;

        for (int i = 0; i < vpaths.length; i++) {
            sci_small_string_s sss;
            (sss = new sci_small_string_s ()).str = vpaths[i];
            sliVPathList.array[i] = sss;
        }

        String sXMLQuery;
        String kindElement = "kind";
        String arPathElement = "areaRelativePath";
        String vPathElement = "vpath";

        String templateTypeElement =
            "TeamSite/Templating/DCR/Type";
        String primaryDCRElement =
            "TeamSite/Templating/PrimaryDCR";

        String kindAttrXML = 
            "<attribute> \n<name>kind</name> \n</attribute> \n";

        String arPathAttrXML =
            "<attribute> \n<name>areaRelativePath</name> \n</attribute> \n";

        String vPathAttrXML =
            "<attribute> \n<name>vpath</name> \n</attribute> \n";

        String templateTypeAttrXML =
            "<attribute> \n<name>TeamSite/Templating/DCR/Type" + 
            "</name> \n<infoType>extended</infoType> \n</attribute> \n";

        String primaryDCRAttrXML =
            "<attribute> \n<name>TeamSite/Templating/PrimaryDCR" +
            "</name> \n<infoType>extended</infoType> \n</attribute>";

        String sSelectorEnd = "</selector>";

        // query must be non-null and contain "</selector>"; otherwise this throws a
        // NullPointerException, or substring below throws StringIndexOutOfBoundsException for
        // index -1.
        int dwFileSelectorEnd = query.indexOf (sSelectorEnd);

        // Only the text before the first "</selector>" is searched, and the tests are plain
        // substring matches, so a name that appears anywhere in that header counts as already
        // selected.
        String sHeader = query.substring (0, dwFileSelectorEnd);

        int dwKindIndex = sHeader.indexOf (kindElement);
        int dwARPathIndex = sHeader.indexOf (arPathElement);
        int dwVPathIndex = sHeader.indexOf (vPathElement);
        int dwTemplateTypeIndex = sHeader.indexOf (templateTypeElement);
        int dwPrimaryDCRIndex = sHeader.indexOf (primaryDCRElement);
        StringBuffer bufXMLQuery;

        // Make sure the attributes needed to build the results are selected
        if (- 1 == dwKindIndex) {
            // The attribute XML goes directly before "</selector>", which moves that tag to the
            // right; the index is found again so the next insertion still lands just before the
            // tag.
            bufXMLQuery = new StringBuffer (query);
            bufXMLQuery.insert (dwFileSelectorEnd, kindAttrXML);
            sXMLQuery = bufXMLQuery.toString ();
            dwFileSelectorEnd = sXMLQuery.indexOf (sSelectorEnd);
        } else {
            // When kind is already selected, the query is used as it is and the other checks start
            // from the original end-tag index.
            sXMLQuery = query;
        }

        if (- 1 == dwARPathIndex) {
            bufXMLQuery = new StringBuffer (sXMLQuery);
            bufXMLQuery.insert (dwFileSelectorEnd, arPathAttrXML);
            sXMLQuery = bufXMLQuery.toString ();
            dwFileSelectorEnd = sXMLQuery.indexOf (sSelectorEnd);
        }

        if (- 1 == dwVPathIndex) {
            bufXMLQuery = new StringBuffer (sXMLQuery);
            bufXMLQuery.insert (dwFileSelectorEnd, vPathAttrXML);
            sXMLQuery = bufXMLQuery.toString ();
            dwFileSelectorEnd = sXMLQuery.indexOf (sSelectorEnd);
        }

        if (- 1 == dwTemplateTypeIndex) {
            bufXMLQuery = new StringBuffer (sXMLQuery);
            bufXMLQuery.insert (dwFileSelectorEnd, templateTypeAttrXML);
            sXMLQuery = bufXMLQuery.toString ();
            dwFileSelectorEnd = sXMLQuery.indexOf (sSelectorEnd);
        }

        // This is the last insertion, so the end-tag index is not searched for again.
        if (- 1 == dwPrimaryDCRIndex) {
            bufXMLQuery = new StringBuffer (sXMLQuery);
            bufXMLQuery.insert (dwFileSelectorEnd, primaryDCRAttrXML);
            sXMLQuery = bufXMLQuery.toString ();
        }
 
        sci_xmlquery_s sci_xmlquery = new sci_xmlquery_s ();
        sci_xmlquery.str = sXMLQuery;
        if (log.isDebugEnabled ()) {
            log.debug ("Query :: " + sXMLQuery);
        }
        
        sci_attr_val_list_sVarray sci_attr_val_varray = new
            sci_attr_val_list_sVarray ();
        
        sci_attr_key_list_s sci_attr_key_list = new
            sci_attr_key_list_s ();
        
        sci_query_error_s sci_query_error = new sci_query_error_s ();
       
        // Starts as the number of paths; the Sci call receives it together with the varray of
        // per-path counts.
        intScalar numAttrScalar = new intScalar(sliVPathList.count);
        intVarray numAttrVarray = new intVarray();
        
        try {
            // The two null arguments are passed as they stand; errors here go through
            // CSPNOHelper.HandleScifaceError with the error id and message instead of
            // ExceptionHandler.
            Sci.QueryVpathFSEsInfo(hopi, sess, null, null,
                    sliVPathList, sci_xmlquery,numAttrScalar,
                    numAttrVarray,sci_attr_val_varray, sci_attr_key_list,
                    sci_query_error);
        } catch (HopiException e) {
            hopi.context.dispose ();
            CSPNOHelper.HandleScifaceError (hopi, sess, context,
                    e.getId (), null, null, e.getLocalizedMessage ());
        }
        
        // The -1L total is passed as is, and the record count equals the number of input paths.
        return new CSQueryResult(extractFileData (hopi, sess, sliVPathList,
            sci_attr_key_list, sci_attr_val_varray), -1L, sliVPathList.count);
            
    }
    
    /**
     * Returns every operation permitted to the named user as CSOperationData. The user name is
     * turned into an id through the session cache, the permitted operation names are fetched, and
     * then the details for those names are fetched.
     */
    public CSOperationData[] getPermittedOperations (sci_hopi_s hopi, 
            sci_session_s sess, CSContext context, 
            String userName) throws CSException {
        sci_user_id_s userid = CSSessionCache.getInstance().translateUserNameToId(hopi, sess, context, userName);
        sci_perm_status_s permission = new sci_perm_status_s();
        sci_small_string_list_s opnames = new sci_small_string_list_s();
        try {
            Sci.GetAllPermittedOperations (hopi, sess,userid, opnames, permission);
        } catch (HopiException e) {
            hopi.context.dispose ();
            ExceptionHandler.handleException(e,context.getLocale());
        }  

        sci_operation_info_list_s opinfolist = 
            new sci_operation_info_list_s ();
        sci_errno_list_s errnolist = new sci_errno_list_s ();
        try {
            // opnames, filled by the previous call, is the input here; the two calls must run in
            // this order.
            Sci.GetOperationInfo (hopi, sess, opnames, opinfolist, errnolist);
        } catch (HopiException e) {
            hopi.context.dispose ();
            ExceptionHandler.handleException(e,context.getLocale());
        }
 
        // errnolist is read at the same index i as opinfolist, so both lists are taken to be
        // parallel and at least opinfolist.count long.
        CSOperationData opdata[] = new CSOperationData[opinfolist.count];
        for (int i = 0; i < opinfolist.count; i++) {
            String reqChecks[] = 
                new String[opinfolist.array[i].required_checks.count];
            // Check names are copied into new String objects, so the result does not share them
            // with the Sci structs.
            for (int j = 0; j < opinfolist.array[i].required_checks.count; j++) {
                reqChecks[j] = new String (
                    opinfolist.array[i].required_checks.array[j].str);
            }
            String roleChecks[] = 
                new String[opinfolist.array[i].role_based_checks.count];
            for (int j = 0; j < opinfolist.array[i].role_based_checks.count; j++) {
                roleChecks[j] = new String (
                    opinfolist.array[i].role_based_checks.array[j].str);
            }
            // 2: custom operation, 1: built-in operation
            opdata[i] = new CSOperationData (opinfolist.array[i].name.str, 
                opinfolist.array[i].display_name.str, 
                opinfolist.array[i].description.str, 
                opinfolist.array[i].category.str, 
                CSRole.getOperationTypes (opinfolist.array[i]),
                (0 == errnolist.array[i].error),
                reqChecks, roleChecks, 
                ((opinfolist.array[i].iscustom)? 2 : 1));
        }   
        return opdata;
    }
    
    /**
     * Returns the permission info of the named user, one CSPermissionInfoData per object the
     * server lists, each with its principal and role entries.
     */
    public CSPermissionInfoData[] getAllPermissionInfo (sci_hopi_s hopi,
            sci_session_s sess, CSContext context, String vpath, 
            String userName) throws CSException {
        // An empty vpath asks for all permission info of the user, with a null object.
        sci_user_id_s userid = CSSessionCache.getInstance().translateUserNameToId(hopi, sess, context, userName);
        // path is built even when it is not used, because the call below passes null instead for a
        // null or empty vpath.
        sci_vpath_s path = new sci_vpath_s();        
        path.vpath = vpath;
        
        sci_perm_info_list_s perminfolist = new sci_perm_info_list_s (); 
        try {
            Sci.GetAllPermissionInfoOfUser (hopi, sess, vpath == null || vpath.length() == 0 ? null : path, userid,perminfolist);
        } catch (HopiException e) {
            hopi.context.dispose ();
            ExceptionHandler.handleException(e,context.getLocale());
        }  
        
        // Each object's entry list is converted in turn, and the object's vpath is read from the
        // returned info, not from the argument.
        CSPermissionInfoData psdat[] = 
            new CSPermissionInfoData[perminfolist.count];
        for (int i = 0; i < perminfolist.count; i++) {
            String vp = perminfolist.array[i].object.vpath;
            sci_perm_entry_list_s pentryarr = perminfolist.array[i].entries;
            CSPermissionEntryData[] pedata = 
                new CSPermissionEntryData[pentryarr.count];
            for (int j = 0; j < pentryarr.count; j++) {
                String un = pentryarr.array[j].principal;
                String rn = pentryarr.array[j].role;
                pedata[j] = new CSPermissionEntryData (un, rn,
                        pentryarr.array[j].kind, 
                        (pentryarr.array[j].isgroup == 1));
            } 
            psdat[i] = new CSPermissionInfoData (pedata, vp );
        }
        return psdat;
    }    
    
    /**
     * Builds one CSQueryRecord per vpath with one CSQueryField per attribute key, in key order. It
     * expects sci_attr_val_varray.value[i] to hold at least as many entries as there are keys for
     * every i below vpath_list.count.
     */
    private static CSQueryRecord[] extractFileData (sci_hopi_s hopi,
        sci_session_s sess, sci_small_string_list_s vpath_list,
        sci_attr_key_list_s sci_attr_key_list,
        sci_attr_val_list_sVarray sci_attr_val_varray) {
            
        CSQueryRecord[] file_data =
            new CSQueryRecord[vpath_list.count];

        for (int i = 0; i < vpath_list.count; ++i) {
            CSQueryField[] nameValueList =
                    new CSQueryField[sci_attr_key_list.count];
            for (int j = 0; j < sci_attr_key_list.count; j++) {
                
                // Each value is copied into a fresh byte array of the reported length, so records
                // do not share buffers with the Sci structs.
                byte [] field_value = new byte[
                    sci_attr_val_varray.value[i].array[j].count];
                // A zero count leaves an empty array and skips the copy.
                if(0 != sci_attr_val_varray.value[i].array[j].count) {
                    System.arraycopy (
                        sci_attr_val_varray.value[i].array[j].array, 0,
                        field_value, 0, 
                        sci_attr_val_varray.value[i].array[j].count);
                }
                
                int datatype = -1;
               
                // 1: built-in, 2: extended, 3: user info; -1 if unknown
                int infoType = -1;
                // Infotype 1, 2 or 3 is kept as it is; any other value, for example 7, leaves -1.
                switch (sci_attr_key_list.array[j].infotype) {
                    case 1:
                        infoType = 1 ;
                        break;
                    case 2:
                        infoType = 2 ;
                        break;
                        
                    case 3:
                        infoType = 3 ;
                        break;
                        
                    default:
                        break;
                  }
                // datatype is passed through unchanged from the key list, unlike infotype.
                datatype = sci_attr_key_list.array[j].datatype;
                nameValueList[j] = new CSQueryField(
                         field_value,
                         sci_attr_val_varray.value[i].array[j].count,
                         datatype,
                         infoType,
                         sci_attr_key_list.array[j].name);
            }
            file_data[i] = new CSQueryRecord(nameValueList);
        }
        return file_data;
    }
}
