package com.melvaza.cssdk.util.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.impl.CSObject;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.impl.FileSysUtils;
import com.melvaza.cssdk.util.CSUrlsHelper;
import com.melvaza.cssdk.util.CSWebDeskHelper;
import com.melvaza.cssdk.util.CSWebDeskUrlsAndContentsType;

/**
 * This is the entry point for retrieving the commonly used webdesk urls (to the server).
 * See CSUrlsHelper interface for details
 * @see CSUrlsHelper
 *
 **/

public class CSUrlsHelperImpl extends CSObject implements CSUrlsHelper
{

    protected RuntimeContext context;
    
    
    /**
     * Required by the parent class. In non-modifiable objects like this one this method does nothing.
     */
    protected void refreshData() throws CSException {
    }
    
    
    /** This is the normal constructor, which initializes the context of the object.
     *
     */

    public CSUrlsHelperImpl(RuntimeContext context){
        this.context = context;
    }
           
    /**
     * 
     * @param dirVPath 
     * @param localFilesPaths 
     * @param donePage 
     * @param doneTarget
     * 
     * 
     * @return CSWebDeskHelper structure for Import Files
     *
     * Use this method to get a CSWebDeskHelper structure for importing files into the targetted directory
     *
     **/


    public CSWebDeskHelper getImportFilesUrl(CSVPath dirVPath, 
                                             String[] localFilesPaths, 
                                             String donePage, 
                                             String doneTarget)
        throws  CSException
    {
        // Each method turns its paths into strings and hands them to context.util; a null vpath
        // throws NullPointerException here before any call is made.
        return context.util.getImportFilesUrl(context.csContext, dirVPath.toString(), localFilesPaths, donePage, doneTarget);
    }
    
    
    /**
     *
     * @param workareaVPath 
     * @param filePaths 
     * @param donePage 
     * @param doneTarget
     *
     * @return CSWebDeskHelper structure for Upload Files
     *
     * Use this method to get a CSWebDeskHelper structure for uploading new files
     *
     **/

    public CSWebDeskHelper getUploadFilesUrl(CSVPath workareaVPath, 
                                             CSAreaRelativePath[] filePaths, 
                                             String donePage, 
                                             String doneTarget) 
        throws  CSException
    {
        // The relative paths are converted with FileSysUtils.getAsStrings before the call; what it
        // returns for a null array is decided there.
        return context.util.getUploadFilesUrl(context.csContext, workareaVPath.toString(), FileSysUtils.getAsStrings(filePaths), donePage, doneTarget);
    }

    
    /**
     *
     * @param fileVPath 
     * @param withGetLatest 
     * @param withOverwrite 
     * @param withLock 
     * @param lockComment 
     * @param wftSubmitCommand 
     *
     * @return CSWebDeskUrlsAndContentsType structure for the file 
     * that contains the urls and the contents kind of the file
     *
     * Use this method to get the type of the file with the urls to 
     * submit, edit, preview, sce and view it
     *
     **/

    public CSWebDeskUrlsAndContentsType getFileUrls(CSVPath fileVPath, 
                                                    boolean withGetLatest, 
                                                    boolean withOverwrite, 
                                                    boolean withLock, 
                                                    String lockComment, 
                                                    String wftSubmitCommand) 
        throws  CSException
    {
        // The flags, lock comment and submit command are forwarded unchanged; no check is done
        // here.
        return context.util.getFileUrls(context.csContext, fileVPath.toString(), withGetLatest, withOverwrite, withLock, lockComment, wftSubmitCommand);
    }
    
    
    /**
     *
     * @param workareaVPath 
     * @param filePaths 
     * @param wftSubmitCommand 
     *
     * @return CSWebDeskHelper structure for Submit Files
     *
     * Use this method to get a CSWebDeskHelper structure for submitting files
     *
     **/
    public CSWebDeskHelper getSubmitFilesUrl(CSVPath workareaVPath, 
                                             CSAreaRelativePath[] filePaths, 
                                             String wftSubmitCommand) 
        throws  CSException
    {
        // Same conversion of relative paths as in getUploadFilesUrl.
        return context.util.getSubmitFilesUrl(context.csContext, workareaVPath.toString(), FileSysUtils.getAsStrings(filePaths), wftSubmitCommand);
    }
    
}
