package com.melvaza.cssdk.util;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.filesys.CSAreaRelativePath;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSVPath;

/**
 * This is the entry point for retrieving the commonly used urls 
 * (i.e. Import Files, Upload Files, Submit and file urls)
 *
 * <p><b>Url Helper methods</b></p>
 * <p>The <code>CSUrlsHelper</code> interface provides helper methods for creating the 
 * commonly used Urls</p>
 *
 **/

public interface CSUrlsHelper
{
    
    /**
     * 
     * @param dirVPath CSVPath of the directory to import to
     * @param localFilesPaths paths of the files to import
     * @param donePage 
     * @param doneTarget
     * 
     * @return CSWebDeskHelper structure for Import Files
     *
     * Use this method to get a CSWebDeskHelper structure for importing files into the targetted directory
     *
     **/

    public abstract CSWebDeskHelper getImportFilesUrl(CSVPath dirVPath, 
                             String[] localFilesPaths, 
                             String donePage, 
                             String doneTarget) 
        throws  CSAuthorizationException, CSRemoteException, 
                CSInvalidVPathException, CSExpiredSessionException, 
                CSException;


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

    public abstract CSWebDeskHelper getUploadFilesUrl(CSVPath workareaVPath, 
                             CSAreaRelativePath[] filePaths, 
                             String donePage,
                             String doneTarget) 
        throws  CSAuthorizationException, CSRemoteException, 
                CSInvalidVPathException, CSExpiredSessionException, 
                CSException;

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

    public abstract CSWebDeskUrlsAndContentsType getFileUrls(CSVPath fileVPath, 
                             boolean withGetLatest, 
                             boolean withOverwrite, 
                             boolean withLock, 
                             String lockComment, 
                             String wftSubmitCommand) 
        throws  CSAuthorizationException, CSRemoteException, 
                CSInvalidVPathException, CSExpiredSessionException, 
                CSException;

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

    public abstract CSWebDeskHelper getSubmitFilesUrl(CSVPath workareaVPath, 
                             CSAreaRelativePath[] filePaths, 
                             String wftSubmitCommand) 
        throws  CSAuthorizationException, CSRemoteException, 
                CSInvalidVPathException, CSExpiredSessionException, 
                CSException;

}
