package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameSizePair;
import com.melvaza.cssdk.common.CSNameStatus;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.CSBinaryExtendedAttribute;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionDataStatus;
import com.melvaza.cssdk.filesys.pvt.CSFilesAndNumFilesPair;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_setfseattr_s;
import com.melvaza.sci.sci_user_id_s;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The implementation of the SCI calls related to FileService
 */

public class FileServiceFileSciImpl
{

    private static Log log = LogFactory.getLog(FileServiceFileSciImpl.class);

    /**
     * Sets the owner of the path specified by setting attributes.
     * 
     * @param path
     * @param strtOwner The login name of the new owner. This can be retrieved by getLoginName().
     * @throws CSException
     */
    public void setFileOwner(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String strtOwner) throws CSException
    {
        try
        {
            sci_locator_s locator = new sci_locator_s();

            // The target is resolved to a server, archive and object ID before its attributes can
            // be changed.
            CSPNOHelper.locateObjectWithType(hopi, s, context, path, sci_.sci_CID_FSE, locator);
            sci_setfseattr_s fseAttr = new sci_setfseattr_s();
            sci_user_id_s userId = new sci_user_id_s();
            // The login name is translated to a user ID through the session cache. The 1 passed
            // below selects the owner attribute of fseAttr.
            fseAttr.owner = CSSessionCache.getInstance().translateUserNameToId(hopi, s, context,
                    strtOwner);

            sci_objid_s newFSEID = new sci_objid_s();
            Sci.SetFSEAttributes(hopi, s, locator.server, locator.archive, 1,
                    fseAttr, locator.objid, false, newFSEID);

        } catch (HopiException hopiEx)
        {
            // The hopi context is disposed before the error is translated into a localized
            // exception.
            hopi.context.dispose();
            ExceptionHandler.handleException(hopiEx, context.getLocale());

        }
    }

    /**
     * Sets the group for a file explicitly.
     * 
     * @param path of the file
     * @param strGrp The group name to set to
     * @throws CSException
     */

    public void setFileGroup(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String strGrp) throws CSException
    {
        try
        {
            sci_locator_s locator = new sci_locator_s();
            CSPNOHelper.locateObjectWithType(hopi, s, context, path, sci_.sci_CID_FSE, locator);
            sci_setfseattr_s FseAttr = new sci_setfseattr_s();
            sci_group_id_s sci_grp_ID = new sci_group_id_s();

            // A null group name sets the invalid group ID instead of looking up a name. A non-null
            // name is resolved to its group ID first.
            if (strGrp == null)
            {

                FseAttr.group = CSPNOHelper.kInvalidGroupID;
            } else
            {

                Sci.GetGroupIDFromName(hopi, s, strGrp, sci_grp_ID);
                FseAttr.group = sci_grp_ID;
            }
            sci_objid_s newFSEID = new sci_objid_s();

            // The 2 passed here selects the group attribute of FseAttr.
            Sci.SetFSEAttributes(hopi,s, locator.server, locator.archive, 2,
                    FseAttr, locator.objid, false, newFSEID);

        } catch (HopiException hopiEx)
        {
            // The hopi context is disposed before the error is translated into a localized
            // exception.
            hopi.context.dispose();
            ExceptionHandler.handleException(hopiEx, context.getLocale());

        }

    }

    /**
     * Set the write permissions for the specified file. If the <code>b</code> parameter is 'true'
     * then the write permissions are removed for the specified path.
     * 
     * @param path
     * @param b
     * @throws CSException
     */
    public void fileSetPrivate(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            boolean b) throws CSException
    {
        try
        {

            // A null path, or a path that is only whitespace, is reported with error 5006 before
            // any file object is made.
            if (!(path != null && path.trim().length() != 0))
            {
                ExceptionHandler.handleExceptionSci(CSException.INVALID_INPUT_ERR, path,
                        context.getLocale());
            }

            CSFile targetFile = new CSFile(path);
            // With b true the write permissions are removed. With b false they are not removed.
            targetFile.setPrivate(hopi,s, context,b);
        } catch (CSException cse)
        {
            throw cse;
        }
    }

    /**
     * Creates a new file in the server. The type of the newly created file can be either a file or
     * a directory based on the second parameter.
     * 
     * @param dirPath The directory Path in which the new file should be created
     * @param fileType The type of the file to be created. Either CSFileType.FILE or
     *            CSFileType.DIRECTORY
     * @param fileName Name of the file to be created
     * @return an object of type <code>CSFileData</code> specifying the actual (server) path of the
     *         newly created entry.
     * @throws CSException
     */
    public CSFileData createFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String dirPath,
            int fileType, String fileName) throws CSException
    {

        // A null or empty file name is rejected before any server work is done.
        if (fileName == null || fileName.length() == 0)
        {
            ExceptionHandler.handleExceptionSci(sci_.sci_EBADNAME, null,
                    context.getLocale());
        }
        CSPath rPath = null;
        try
        {

            sci_objid_s newFSEID = new sci_objid_s();
            sci_newfseinfo_s fseInfo = new sci_newfseinfo_s();

            // Do the string conversion.
            String newFileName = fixFileLength(fileName);

            fseInfo.name = newFileName;

            // Only fileType 2 is created as a folder. Any other value creates a plain entry with
            // flags 0.
            switch (fileType)
            {
            case 2:
                // Create the entry as a folder.
                fseInfo.flags = 65536L;
                break;
            default:
                fseInfo.flags = 0;
                break;

            }
            // The full path is built from the truncated name. The parent is located, and the
            // created data is read back, through this path.
            rPath = new CSPath(dirPath + "/" + newFileName, context.getLocale());

            //No group specified. So use default group of user.

            sci_locator_s locator = new sci_locator_s();

            CSPath parentPath = rPath.getParent();
            String basePath = parentPath.getPathStr(0);
            // For parent paths of type 3, the lookup is done on "." inside the directory rather
            // than on the directory path itself.
            if (parentPath.getPathType() == 3)
            {
                basePath = basePath + "/" + ".";
            }
            CSPNOHelper.locateObjectWithType(hopi, s, context, basePath, sci_.sci_CID_FSE, locator);
            // No group is given, so the invalid group ID is passed and the entry is created with
            // the user's default group.
            fseInfo.group = CSPNOHelper.kInvalidGroupID;
            Sci.ObjidAssign(fseInfo.directory, locator.objid);
            // The name is set again from the parsed path's base name, which replaces the value set
            // earlier.
            fseInfo.name = rPath.getBaseName();

            sci_user_id_s userId = new sci_user_id_s();
            fseInfo.owner = CSSessionCache.getInstance().getUserId(context);

            Sci.CreateFSE(hopi, s, locator.server, locator.archive, fseInfo, newFSEID);

        } catch (HopiException hopiEx)
        {
            ExceptionHandler.handleException(hopiEx, context.getLocale());
        } catch (CSException cse)
        {
            throw cse;
        }

        // The returned data comes from a fresh lookup of the new path after creation, not from the
        // creation call.
        CSFileData createdFileData = CSFile.getFileBasicData(hopi, s, context, rPath.getPathStr(0));
        return createdFileData;
    }

    /**
     * Sets the extended attributes for a file or directory. The object of type
     * <code>CSExtendedAttribute</code> is passed as the second parameter and it has all the
     * extended attributes to be set.
     * 
     * @param path Project path of the file.
     * @param eaList List of extended attributes to be added to the path
     * @throws CSException
     */

    public void setExtendedAttributes(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            CSExtendedAttribute[] eaList) throws CSException
    {
        // A null or empty list is a no-op, and no server call is made.
        if (eaList == null || (eaList.length == 0))
        {
            return;
        }
        // Every entry is validated and converted before anything is written. The whole array is
        // then handed over in one call, so each position matches the same position in eaList.
        CSBinaryExtendedAttribute[] csBinArr = new CSBinaryExtendedAttribute[eaList.length];

        for (int i = 0; i < eaList.length; i++)
        {
            if (eaList[i] == null)
            {
                // A null entry is reported as an error against "eaList" rather than being skipped.
                ExceptionHandler.handleExceptionCSErr(CSException.INVALID_INPUT_ERR, "eaList",
                        context.getLocale());
            }
            try
            {
                String eaName = eaList[i].getName();
                // A nonzero code from name validation is reported with the offending name.
                int err = CSFile.validateExtAttrName(eaName);
                if (err != 0)
                {
                    ExceptionHandler.handleExceptionCSErr(err, eaName, context.getLocale());
                }
                String val = eaList[i].getValue();
                if (val != null)
                {
                    // Values are stored as UTF-8 bytes, and the length passed is the byte count,
                    // not the character count.
                    byte[] byteVal = val.getBytes("UTF-8");
                    CSBinaryExtendedAttribute csBinEA = new CSBinaryExtendedAttribute(eaName,
                            byteVal, 0L, byteVal.length, true);
                    csBinArr[i] = csBinEA;
                } else
                //Setting the attribute value to null.
                {
                    // A null value is sent as a null byte array with length 0 rather than as an
                    // empty string.
                    CSBinaryExtendedAttribute csBinEA = new CSBinaryExtendedAttribute(eaName, null,
                            0L, 0, true);
                    csBinArr[i] = csBinEA;
                }
            } catch (UnsupportedEncodingException e)
            {
            }
        }
        CSFile targetFile = new CSFile(path);
        targetFile.setBinaryExtendedAttributes(hopi,s, context,csBinArr);

    }

    /**
     * Reads the number of bytes specified by <code>numBytes</code> starting from the given
     * <code>offset</code> from the <code>path</code> and returns an array of bytes.
     * 
     * @param path
     * @param offset
     * @param numBytes
     * @return an array of bytes.
     * @throws CSException
     */
    public byte[] read(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, long offset,
            int numBytes) throws CSException
    {

        byte[] readBytes = null;
        try
        {

            // The path is checked for being null or blank before the offset is checked.
            if (!(path != null && path.trim().length() != 0))
            {
                ExceptionHandler
                        .handleExceptionCSErr(CSException.INVALID_INPUT_ERR, path, context.getLocale());

            }
            CSFile targetFile = new CSFile(path);
            // A negative offset is reported with error 5021, and the message includes the offset
            // value.
            if (offset < 0)
            {
                ExceptionHandler.handleExceptionCSErr(CSException.NEGATIVE_INTEGER_ERR,
                        "offset = " + offset, context.getLocale());

            }
            readBytes = targetFile.read(hopi, s, context, offset, numBytes);
            
        } catch (CSException cse)
        {
            throw cse;
        }

        return readBytes;
    }

    /**
     * Gets the underlying <code>CSFileRevisionData</code> object for the file specified by the
     * <code>path</code> parameter.
     * 
     * @param path
     * @return an object of type <code>CSFileRevisionData</code> containing the data of the
     *         specified path
     * @throws CSException
     */
    public CSFileRevisionData getFileRevisionData(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSFileRevisionData csFileRevData = null;
        CSFile targetFile = new CSFile(path);
        csFileRevData = targetFile.getFileRevisionData(hopi, s, context);

        return csFileRevData;
    }

    /**
     * Deletes the file or directory associated with the given <code>path</code>.
     * 
     * @param path
     * @throws CSException
     */
    public void deleteFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSFile targetFile = new CSFile(path);
        targetFile.deleteFile(hopi, s, context);
    }

    /**
     * Gets locked files in a directory specifed by the given
     * <code>path</code> which match the given <code>query</code>.
     * Further results can be fetched using <code>getLockedFilesInDirWithQueryIdBatch</code>.
     *
     * @param path the project path to the directory.
     * @param query the query string.
     * @param offset
     * @param maxLen maximum length of batch.
     * @throws CSException
     * @return all files in path and query
     * 
     * @see com.melvaza.cssdk.filesys.CSFileData
     */
    public CSQueryResult getLockedFilesInDirWithQueryBatch(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String query, int offset, int maxLen) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        // This starts a new query. Later batches are fetched with the query ID through
        // getLockedFilesInDirWithQueryIdBatch.
        return targetFile.getLockedFilesInDirBatch(hopi, s, context,  query, offset, maxLen);
    }

    /**
     * Get locked files in a directory specifed by the given <code>path</code> which match the given
     * <code>query</code>
     * 
     * @param path path to file relative to project
     * @param query query string
     * @param recursive true if should look into subfolders as well
     * @param offset
     * @param maxLen maximum length of batch.
     * @return all files in path and query
     * @throws CSException
     * @see com.melvaza.cssdk.filesys.CSFileData
     */
    public CSQueryResult getLockedFilesInDirWithQuery(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String query, boolean recursive, int offset, int maxLen) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.getLockedFilesInDirBatch(hopi, s, context, query, recursive, offset, maxLen);
    }

    /**
     * Gets locked files in a directory specifed by the given <code>path</code>. This method allows
     * paging over the set of files returned by the query, useful for efficiently getting large lists of files.
     * 
     * @param path project path to directory.
     * @param qId query ID returned from the call to <code>getLockedFilesInDirWithQueryBatch</code>.
     * @param offset
     * @param maxLen maximum length of batch.
     * @return iterated list of locked files in directory specified by path
     * @throws CSException
     * @see com.melvaza.cssdk.filesys.CSFileData
     */
    public CSQueryResult getLockedFilesInDirWithQueryIdBatch(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, long qId, int offset, int maxLen) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        // The qId must come from an earlier getLockedFilesInDirWithQueryBatch call.
        return targetFile.getLockedFilesInDirBatch(hopi, s, context,  qId, offset, maxLen);
    }
    /**
     * Gets files modified in a directory specifed by the given
     * <code>path</code> which match the given <code>query</code>.
     * Further results can be fetched using <code>getModifiedFilesInDirWithQueryIdBatch</code>.
     *
     * @param path the project path to the directory.
     * @param query the query string.
     * @param expandNewFolders whether the contents of new folders are listed:
     *                          <code>CSAreaHelper.CS_EXPAND_NONE</code> or
     *                          <code>CSAreaHelper.CS_EXPAND_ALL</code>
     * @param offset
     * @param maxLen maximum length of batch.
     * @throws CSException
     * @return CSQueryResult
     * 
     * @see com.melvaza.cssdk.filesys.CSFileData
     */
    public CSQueryResult getModifiedFilesInDirWithQueryBatch(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String query, int expandNewFolders, int offset, int maxLen) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        // This starts a new query. Later batches are fetched with the query ID through
        // getModifiedFilesInDirWithQueryIdBatch.
        return targetFile.getModifiedFilesInDirBatch(hopi, s, context, query, expandNewFolders, offset, maxLen);
    }

    /**
     * Gets modified files in a directory specifed by the given <code>path</code>. This method allows
     * paging over the set of files returned by the query, useful for efficiently getting large lists of files.
     * 
     * @param path project path to directory.
     * @param qId query ID returned from the call to <code>getModifiedFilesInDirWithQueryBatch</code>.
     * @param offset
     * @param maxLen maximum length of batch.
     * @return iterated list of modified files in directory specified by path
     * @throws CSException
     * @see com.melvaza.cssdk.filesys.CSFileData
     */
    public CSQueryResult getModifiedFilesInDirWithQueryIdBatch(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, long qId, int offset, int maxLen) throws CSException
    {
    	CSFile targetFile = new CSFile(path);
        // The qId must come from an earlier getModifiedFilesInDirWithQueryBatch call.
        return targetFile.getModifiedFilesInDirBatch(hopi, s, context,  qId, offset, maxLen);
    }    

    /**
     * Gets the file revision data by revision for the project <code>path</code>.
     * 
     * @param path
     * @param revision the revision string
     * @return an object of type <code>CSFileRevisionData</code> containing the data of the
     *         specified path
     * @throws CSException
     */
    public CSFileRevisionData getFileRevisionDataByRevisionString(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String revision) throws CSException
    {
        CSFileRevisionData csFileRevData = null;
        CSFile targetFile = new CSFile(path);
        csFileRevData = targetFile.getFileRevision(hopi, s, context, revision);
        return csFileRevData;
    }

    /**
     * Reads an extended attribute value; the returned bytes end before the first NUL byte.
     */
    public byte[] getExtendedAttribute(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String attrName, long offset, int numBytes)
    throws CSException
    {
	byte[] attrVal = null;
	
	 CSFile targetFile = new CSFile(path);
	 attrVal = targetFile.getExtendedAttribute(hopi, s, context,attrName,offset,numBytes,0);
  
    if (attrVal != null)
    {
	// Only the bytes before the first NUL byte are kept. If there is no NUL, every byte is kept.
	// If the first byte is NUL, an empty array is returned. A null value from the file is returned
	// as null.
	ArrayList charArray = new ArrayList();
	int len = 0;
	for(int i  = 0; i< attrVal.length; i++)
	{
	    byte curByte = attrVal[i];
	    if (curByte == '\0')
		break;
	    charArray.add(new Byte(curByte));
	    len++;
	}
	attrVal = null;

	// The result array is sized to the number of bytes copied, so its length is the position of
	// the first NUL byte.
	byte[] tempChar = new byte[len];
		 
	for(int i = 0; i < len; i++)
	{
	    tempChar[i] = ((Byte)charArray.get(i)).byteValue();
	}
	attrVal = tempChar; 
    }
    return  attrVal;
}

    /**
     * Gets the extended attribute names associated with the path specified.
     * 
     * @param path
     * @param filter
     * @return array of <code>CSNameSizePair</code>
     * @throws CSException
     */
    public CSNameSizePair[] getExtendedAttributeNames(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String filter) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.getExtendedAttributeNames(hopi,s, context,filter);
    }

    /**
     * Gets the extended attribute size for a given path.
     * 
     * @param path
     * @param attributeName
     * @return extended attribute size
     * @throws CSException
     */
    public long getExtendedAttributeSize(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String attributeName) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.getExtendedAttributeSize(hopi,s, context,attributeName);
    }

    /**
     * Returns the extended attributes for a specified path.
     * 
     * @param path
     * @param attrs the attribute names that are required.
     * @return array of <code>CSExtendedAttribute</code>
     * @throws CSException
     */
    public CSExtendedAttribute[] getExtendedAttributes(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String[] attrs) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.getExtendedAttributes(hopi,s, context,attrs);
    }

    /**
     * Sets the attribute values for the file.
     * 
     * @param attrName
     * @param attrVal
     * @param offset
     * @param len the length of the data to write
     * @param overWriteIfExists <code>true</code> if it should write to start of attribute,
     *            <code>false</code> to append
     */

    public void setExtendedAttribute(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String attrName,
            byte[] attrVal, long offset, int len, boolean overWriteIfExists) throws CSException
    {
         CSFile targetFile = new CSFile(path);
         targetFile.setExtendedAttribute(hopi,s, context,attrName,attrVal,offset,len, overWriteIfExists);
    }

    /**
     * Deletes the specified extended attributes at the file.
     * 
     * @param eaNames the attribute names to be removed
     * @return array of <code>CSNameStatus</code> with returned status for each name
     * @throws CSException
     */
    public CSNameStatus[] deleteExtendedAttributes(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String[] eaNames) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.deleteExtendedAttributes(hopi,s, context,eaNames);
    }

    /**
     * Writes the given byte array from the specified offset to the file specified by the given
     * <code>path</code>.
     * 
     * @param path
     * @param bytes bytes to overwrite from
     * @param offset the current offset to start writing
     * @param numBytes the number of bytes to write
     * @param flush <code>true</code> if stream flushed
     * @throws CSException
     */
    public void write(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, byte[] bytes, long offset,
            int numBytes,boolean flush) throws CSException
    {
        // Checks run in the order path, offset, numBytes. The first failing check is the one
        // reported.
        if (!(path != null && path.trim().length() != 0))
        {
            ExceptionHandler
                    .handleExceptionCSErr(CSException.INVALID_INPUT_ERR, path, context.getLocale());
        }
        if (offset < 0)
        {
            ExceptionHandler.handleExceptionCSErr(CSException.NEGATIVE_INTEGER_ERR,
                    "offset :: " + offset, context.getLocale());
        }
        // A numBytes of zero passes this check; only negative counts are reported.
        if (numBytes < 0)
        {
            ExceptionHandler.handleExceptionCSErr(CSException.NEGATIVE_INTEGER_ERR,
                    "numBytes :: " + numBytes, context.getLocale());
        }

        CSFile targetFile = new CSFile(path);
        targetFile.write(hopi, s, context, bytes, offset, numBytes, flush);
    }

    /**
     * Gets the list of contents in a directory specified by the <code>path</code>
     * 
     * @param path path to the directory
     * @return an array of type CSFileData containing the FileInfo
     * @throws CSException
     */
    public CSFileData[] getDirectoryContents(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSFileData[] fileData = null;
        CSFile targetFile = new CSFile(path);

        fileData = targetFile.getDirectoryContents(hopi,s, context);

        return fileData;
    }

    /**
     * Gets a set of keyed info from a set of files in a dir
     * 
     * @param path
     * @param start
     * @param keysArray
     * @param count
     * @param sortType
     * @param isSortDescending
     * @return a <code>CSFilesAndNumFilesPair</code> with interested data
     * @throws CSException
     */

    public CSFilesAndNumFilesPair getDirectoryContentsBatch(sci_hopi_s hopi, sci_session_s s,
        CSContext context, String path, int start, CSSortKey[] keysArray, int count, String sortType, int isSortDescending)
    throws CSException
    {
        CSFilesAndNumFilesPair cfnpair = null;
        CSFile targetFile = new CSFile(path);

        cfnpair = targetFile.getDirectoryContentsBatch(hopi,s, context, start, keysArray, count, sortType, isSortDescending);


        return cfnpair;

    }

    /**
     * Gets a chunk of project path's contained in the given directory, that match the given query.
     * Further results can be fetched using <code>getDirectoryContentsWithQueryIdBatch</code>.
     * 
     * @param path project path to directory to query.
     * @param query the query.
     * @param offset A zero based count to look at offset start of ranged result.
     * @param numFilesNeeded number of results to retrieve.
     * @return iterated list of files that match query for path.
     * @throws CSException
     */
    public CSQueryResult getDirectoryContentsWithQueryBatch(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String query, int offset, int numFilesNeeded) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        // This starts a new query. Later ranges are fetched with the query ID through
        // getDirectoryContentsWithQueryIdBatch.
        return targetFile.getDirectoryContentsBatchWithQuery(hopi,s, context,query, offset, numFilesNeeded);
    }

    /**
     * Gets a range of project path's contained in the given directory, that match the given qId.
     * 
     * @param path project path to directory to query.
     * @param qId query id for query for the project path to be returned in the range.
     * @param offset A zero based count to look at offset start of ranged result.
     * @param numNeeded number of results to retrieve.
     * @return iterated list of files that match qId.
     * @throws CSException
     */
    public CSQueryResult getDirectoryContentsWithQueryIdBatch(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            long qId, int offset, int numNeeded) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        // The offset is zero based within the result set of the given query ID.
        return targetFile.getDirectoryContentsBatchWithQueryId(hopi,s, context,qId, offset, numNeeded);
    }

    /**
     * Gets the list of modified files in a directory specified by the <code>path</code>
     * 
     * @param path path to the directory
     * @param onlyByCurrentUser true if only files modified by the current user count
     * @param expandNewFolders whether the contents of new folders are listed:
     *            <ul>
     *            <li><code>CSAreaHelper.CS_DEFAULT</code></li>
     *            <li><code>CSAreaHelper.CS_EXPAND_NONE</code></li>
     *            <li><code>CSAreaHelper.CS_EXPAND_ALL</code></li>
     *            </ul>
     * @return an array of type CSFileData containing the FileInfo
     * @throws CSException
     */
    public CSFileData[] getModifiedFilesInDir(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            boolean onlyByCurrentUser, int expandNewFolders) throws CSException
    {
        CSFileData[] fileData = null;
        CSFile targetFile = new CSFile(path);

        fileData = targetFile.getModifiedFilesInDir(hopi,s, context,onlyByCurrentUser, expandNewFolders);
        return fileData;
    }

    /**
     * Gets the basic <code>CSFileData</code> object like file Type and name for the file
     * associated with <code>path</code> parameter
     * 
     * @param path
     * @return an object of type <code>CSFileData</code> containing the FileInfo
     * @throws CSException
     */
    public CSFileData getFileBasicData(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSFileData fileData = CSFile.getFileBasicData(hopi,s, context, path);
        return fileData;
    }

    /**
     * Gets the file revision history for the specified file.
     * 
     * @param path
     * @param numRevisions The number of revisions to be fetched from the parent revision history
     * @return an array of type CSFileRevisionData containing the FileRevisionInfo
     * @throws CSException
     */
    public CSFileRevisionData[] getFileRevisionHistory(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            int numRevisions) throws CSException
    {
        CSFileRevisionData csFileRevData[] = null;
        CSFile targetFile = new CSFile(path);
        csFileRevData = targetFile.getFileRevisionHistory(hopi,s, context,numRevisions);

        return csFileRevData;
    }

    /**
     * Gets the predecessor revisions of the given project path.
     * 
     * @param path
     * @return an array of type CSFileRevisionDataStatus for all revisions.
     * @throws CSException
     */
    public CSFileRevisionDataStatus[] getPredecessors(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSFileRevisionDataStatus[] fileRevisionDataStatus = null;
        CSFile targetFile = new CSFile(path);
        fileRevisionDataStatus = targetFile.getPredecessors(hopi,s, context);
        return fileRevisionDataStatus;
    }

    /**
     * Gets the successor revisions of the given project path.
     * 
     * @param path
     * @return an array of type CSFileRevisionDataStatus for all revisions.
     * @throws CSException
     */
    public CSFileRevisionDataStatus[] getSuccessors(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSFileRevisionDataStatus[] fileRevisionDataStatus = null;
        CSFile targetFile = new CSFile(path);
        fileRevisionDataStatus = targetFile.getSuccessors(hopi,s, context);
        return fileRevisionDataStatus;
    }

    /**
     * Gets the closest common predecessor for a given project path and the revision string passed
     * in. For this API to be successful, the project path and the revision string should have a
     * common predecessor.
     * 
     * @param path
     * @param targetRevision
     * @return an object of type <code>CSFileRevisionData</code> for the common predecessor.
     * @throws CSException
     */
    public CSFileRevisionData getCommonPredecessor(sci_hopi_s hopi, sci_session_s s, CSContext context, String path,
            String targetRevision) throws CSException
    {
        CSFileRevisionData fileRevisionData = null;
        CSFile targetFile = new CSFile(path);
        fileRevisionData = targetFile.getCommonPredecessor(hopi,s, context,targetRevision);
        return fileRevisionData;
    }

    /**
     * Gets the submit record for the given file path
     * 
     * @param path
     * @return an object of type <code>CSSubmitRecordData</code> containing the submit record for
     *         the specified path
     * @throws CSException
     */
    public CSSubmitRecordData getSubmitRecordForFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSSubmitRecordData sbmtRecord = null;
        CSFile targetFile = new CSFile(path);
        sbmtRecord = targetFile.getSubmitRecord(hopi,s, context);
        return sbmtRecord;
    }

    /**
     * Gets the permissions for a file as a string representing the permissions the user has for
     * the object.
     * 
     * @param path
     * @return a String representing the permissions of the user for the object.
     * @throws CSException
     */
    public String getPermissions(sci_hopi_s hopi, sci_session_s s, CSContext context, String path) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.getPermissions(hopi,s, context);
    }

    /**
     * Gets the filetype of the given <code>path</code>.
     * 
     * @param path the project path to be checked for filetype.
     * @return one of <code>CSFileType.UNKNOWN</code>,<code>CSFileType.FILE</code>, <code>CSFileType.DIRECTORY</code>,<code>CSFileType.PHANTOM_DIR</code>, <code>CSFileType.SUBMIT_RECORD_DIR</code>
     * @throws com.melvaza.cssdk.common.CSException
     * @see com.melvaza.cssdk.filesys.CSFileType
     */
    public int getContentKind(sci_hopi_s hopi, sci_session_s s, CSContext context, String path) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.getContentKind(hopi,s, context);
    }

    /**
     * Reverts the state of a file to the specified <code>revision</code>.
     * 
     * @param path
     * @param branchPath vpath of the branch the revision belongs to
     * @param revision revision number on that branch
     * @throws CSException
     */
    public void revert(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String branchPath, long revision)
    throws CSException
    {
        CSFile targetFile = new CSFile(path);
        targetFile.revert(hopi,s, context,branchPath, revision);
    }

    /**
     * Reverts the state of a file to the specified <code>revision</code>.
     * 
     * @param path
     * @param revision Revision information in the form of a string
     * @throws CSException
     */
    public void revertToOldFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String revision)
    throws CSException
    {
        CSFile targetFile = new CSFile(path);
        targetFile.revert(hopi,s, context,revision);
    }

    /**
     * This function get the string that is passed in as parameter as argument and it truncates it
     * to the maximum characters that the Sci layer can handle.
     * 
     * @param originalFileName
     * @return the fixed File Name
     */
    private String fixFileLength(String originalFileName)
    {
        String newStringName = originalFileName;
        if (newStringName == null)
        {
            return newStringName;
        }
        if (newStringName.length() <= 255)
        {
            return newStringName;
        }

        String fileExt = "";
        // For Eg: in case the name is Test_Page-1.html the actual extension
        // shuld be .html and for x.jpg.zip
        // it should be .zip
        int dotPosition = newStringName.lastIndexOf('.');

        if (0 <= dotPosition)
        {
            fileExt = newStringName.substring(dotPosition + 1);
            if (fileExt != null)
            {
                // Truncate the extension to 254 characters
                if (fileExt.length() >= (255 - 1))
                {
                    fileExt = fileExt.substring(0, 255 - 1);
                }
            }
        }

        if (newStringName == null)
        {

        } else
        {
            if (newStringName.length() > 255)
            {
                int newLen;
                // Leave room for the dot and the extension within 255 characters.
                newLen = 255;
                if (dotPosition != -1)
                {
                    // One extra character is reserved for the dot that is appended below.
                    newLen -= (fileExt.length() + 1);
                }
                // The stem is taken from the start of the full original name, so the original dot
                // and extension are cut off here whenever the name is long enough. They are added
                // back afterwards.
                newStringName = newStringName.substring(0, newLen);
            }
            // A name without a dot is simply cut to its first 255 characters.
            if (dotPosition != -1)
            {
                String strExt = "." + fileExt;
                newStringName = newStringName.concat(strExt);
            }
        }
        if (log.isDebugEnabled())
        {
            if (dotPosition != -1)
            {
                log.debug("Fixed Name :: " + newStringName);
            }
        }
        return newStringName;
    }

    /**
     * Rename a file or directory.
     * 
     * The new name is truncated to at most 255 characters, keeping its extension.
     * 
     * @param path the project path to file to be renamed.
     * @param newName the new name to be applied.
     * @param OWFlag true if an existing file of same name should be overwritten.
     * 
     * @return new project path after rename.
     * @throws CSException
     */
    public String renameFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String newName, boolean OWFlag)
    throws CSException
    {
        CSFile targetFile = new CSFile(path);
        // The new name goes through the same 255-character truncation as in createFile, so the
        // resulting path may differ from newName.
        String newStrPath = fixFileLength(newName);
        // The final false passed to move marks this as a rename, while moveFile passes true.
        return targetFile.move(hopi,s, context,newStrPath, OWFlag, false);
    }

    /**
     * Moves a file.
     * 
     * If the given path is a directory, then the file is moved in its entirety.
     * 
     * @param path the project path to the file that will be moved.
     * @param newName the project path to where the file should move to.
     * @param OWFlag true if existing file in new location should be overwritten.
     * @return new project path after the move.
     * @throws CSException
     */
    public String moveFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String newName, boolean OWFlag)
    throws CSException
    {
    
        CSFile targetFile = new CSFile(path);
        // The true passed to move marks this as a move to a full target path, unlike renameFile,
        // which passes false.
        return targetFile.move(hopi,s, context,newName, OWFlag, true);

    }

    /**
     * Copies a file or directory.
     * 
     * If the copy is from one project path to another and is a file path, then it is a straight
     * copy to the target path. If the original is a directory, then the directory is placed in the
     * target path, along with all of its subdirectories and files, unless overwriteFlag is true.
     * 
     * @param path the project path to the file to be copied.
     * @param newName the project path to where the file will be copied to.
     * @param OWFlag overwrite flag.
     * 
     * @throws CSException
     */
    public void copyFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, String newName, boolean OWFlag)
    throws CSException
    {
        CSFile targetFile = new CSFile(path);
        targetFile.copyFile(hopi, s, context,newName, OWFlag);
    }

    /**
     * Gets locked files in a directory specifed by the given <code>path</code>
     * 
     * @param path path to file relative to project
     * @param ownedByUser if only files locked by the current user count
     * @param recursive if should look into subfolders as well
     * @return locked files in path
     * @throws CSException
     * @see com.melvaza.cssdk.filesys.CSFileData
     */
    public CSFileData[] getLockedFilesInDir(sci_hopi_s hopi, sci_session_s s, CSContext context, String path, boolean ownedByUser,
            boolean recursive) throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.getLockedFilesInDir(hopi,s, context, ownedByUser, recursive);
    }

    /** Locks a file at the given path with the given lock comment. */
    public void lockFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String strPath, String comment)
    throws CSException
    {
        CSFile targetFile = new CSFile(strPath);
        targetFile.lock(hopi,s, context, comment);
    }

    /** Unlocks the project path. */
    public void unlockFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSFile targetFile = new CSFile(path);
        targetFile.unlock(hopi,s, context);
    }

    /**
     * Returns the corresponding file with base revision in VPV/current workarea
     * 
     * @param path
     * @return CSFileData
     * @throws CSException
     */

    public CSFileData getCorrespondingFile(sci_hopi_s hopi, sci_session_s s, CSContext context, String path)
    throws CSException
    {
        CSFile targetFile = new CSFile(path);
        return targetFile.getCorrespondingFile(hopi,s, context);
    }
}
