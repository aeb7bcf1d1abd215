/*
 * Represents a directory node and turns directory operations into back-end calls that carry this
 * node's vpath as a string. Creation calls send a kind code and a name to
 * context.filesys.createFile, and FileSysUtils.makeFileObject wraps the returned data into a typed
 * node. Listings come back in one of two forms. Either an iterator object is returned:
 * CSFileIteratorImpl for type, sort and name filters, or CSFileEAIteratorImpl for query strings.
 * Or a result array is wrapped at once through FileSysUtils.makeFileObjects. Revision, revert,
 * predecessor, successor and lock operations all throw CSUnsupportedOpException.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSBranch;
import com.melvaza.cssdk.filesys.CSDir;
import com.melvaza.cssdk.filesys.CSFile;
import com.melvaza.cssdk.filesys.CSFileStatus;
import com.melvaza.cssdk.filesys.CSNode;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.CSVPath;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;

/**
 * Implementation of com.melvaza.cssdk.filesys.CSDir
 */
public class CSDirImpl extends CSFileImpl implements CSDir {
    /**
     * Constructor
     * @param context Runtime context
     * @param path Path
     */
    public CSDirImpl(RuntimeContext context, String path) {
        // Builds the node from a vpath string alone, with no revision or query data supplied.
        super(context, path);
    }


    /**
     * Constructor
     * @param context Runtime context
     * @param data file revision data
     * @param revisionDataAvailable whether revision data is available
     */
    public CSDirImpl(RuntimeContext context, CSFileRevisionData data, boolean revisionDataAvailable) {
        // Hands already fetched revision data and the caller's availability flag straight to
        // CSFileImpl.
        super(context, data, revisionDataAvailable);
    }


    /**
     * Constructor
     * @param context Runtime context
     * @param record File query record
     */
    public CSDirImpl(RuntimeContext context, CSFileQueryRecord record) {
        // Builds the node from a file query record, which CSFileImpl consumes.
        super(context, record);
    }

    /*
     * @see com.melvaza.cssdk.filesys.CSDir
     */
    public CSSimpleFile createChildSimpleFile(String fileName)
            throws CSException {

        // kind 1: simple file
        CSFileData data = context.filesys.createFile(context.csContext, nodeVPath.toString(), 1, fileName);

        // The new file is created under this directory's vpath with fileName as its name. The cast
        // relies on makeFileObject producing a CSSimpleFile for this data; any other type raises a
        // ClassCastException here.
        return (CSSimpleFile) FileSysUtils.makeFileObject(context, data);
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSDir
     */
    public CSDir createChildDirectory(String dirName)
            throws CSException {

        // kind 2: directory
        CSFileData data = context.filesys.createFile(context.csContext, nodeVPath.toString(), 2, dirName);

        // Same pattern as createChildSimpleFile. The result is cast to CSDir, so makeFileObject
        // must return a directory node for the created data.
        return (CSDir) FileSysUtils.makeFileObject(context, data);
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSDir
     */
    public CSIterator getFiles(int fileTypes, CSSortKey[] sortKeys,
                                      String nameRegex, int offset, int maxElts)
            throws CSException {

        // Unlike the overload below, the regex file-type argument does not come from the caller:
        // the fixed value 29 is passed in its place. Only fileTypes, sortKeys, nameRegex, offset
        // and maxElts vary.
        return new CSFileIteratorImpl(context, nodeVPath.toString(), fileTypes, sortKeys, 29, nameRegex, offset, maxElts);
    }

    /*
     * @see com.melvaza.cssdk.filesys.CSDir
     */
    public CSIterator getFiles(int fileTypes, CSSortKey[] sortKeys,
                               int regexFileTypes, String nameRegex,
                               int offset, int maxElts)
            throws CSException {

        // Full form: every filter argument is forwarded unchanged, with this directory's vpath as
        // the listing root.
        return new CSFileIteratorImpl(context, nodeVPath.toString(), fileTypes,
                sortKeys, regexFileTypes, nameRegex, offset, maxElts);
    }

    /*
    * @see com.melvaza.cssdk.filesys.CSDir#getFiles(String query, int offset, int maxElts)
    */
    public CSIterator getFiles(String query, int offset, int maxElts)
            throws CSException {

        // Query-based listing: the query string, offset and maxElts go to CSFileEAIteratorImpl
        // rooted at this directory's vpath.
        return new CSFileEAIteratorImpl(context, nodeVPath.toString(), query, offset, maxElts );
    }

    /*
    * @see com.melvaza.cssdk.filesys.CSDir#getModifiedFiles(String query, int expandNewFolders, int offset, int maxElts)
    */
    public CSIterator getModifiedFiles(String query, int expandNewFolders, int offset, int maxElts)
            throws CSException {

        // Same iterator class as the query listing above, selected by the extra expandNewFolders
        // argument.
        return new CSFileEAIteratorImpl(context, nodeVPath.toString(), query, expandNewFolders, offset, maxElts);
    }

    /*
     * @see com.melvaza.cssdk.filesys.CSDir#getModifiedFiles(boolean onlyByCurrentUser, int expandNewFolders)
     */
    public CSFile[] getModifiedFiles(boolean onlyByCurrentUser, int expandNewFolders)
            throws CSException {
        // Eager variant. The whole result array comes back from getModifiedFilesInDir in one call,
        // and makeFileObjects wraps each entry, so the caller gets CSFile objects rather than an
        // iterator.
        return FileSysUtils.makeFileObjects(context, context.filesys.getModifiedFilesInDir(
                context.csContext, nodeVPath.toString(),
                onlyByCurrentUser,
                expandNewFolders));
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSDir#getLockedFiles(boolean ownedByUser)
     */
    public CSFile[] getLockedFiles(boolean ownedByUser)
            throws CSException {
        // Behaves like getLockedFiles(ownedByUser, false): the same back-end call with the
        // recursion flag fixed to false.
        return FileSysUtils.makeFileObjects(context, context.filesys.getLockedFilesInDir(
                context.csContext, nodeVPath.toString(),
                ownedByUser, false));
    }


    /*
     * @see com.melvaza.cssdk.filesys.CSDir#getLockedFiles(boolean ownedByUser,
     * boolean recursively)
     */
    public CSFile[] getLockedFiles(boolean ownedByUser, boolean recursively)
            throws CSException {
        // Same call as the one-argument form, but the recursion flag comes from the caller.
        return FileSysUtils.makeFileObjects(context, context.filesys.getLockedFilesInDir(
                context.csContext, nodeVPath.toString(),
                ownedByUser, recursively));
    }


    /*
* @see com.melvaza.cssdk.filesys.CSDir#getLockedFiles(String query, boolean expandFolders, int offset, int maxElts )
*/
    public CSIterator getLockedFiles(String query, boolean expandFolders, int offset, int maxElts )
            throws CSException {

        // list type 3: locked files
        return new CSFileEAIteratorImpl(context, nodeVPath.toString(), query, 3 , expandFolders, offset, maxElts);
    }



    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getRevisionString()
     */
    @Override
    public String getRevisionString()
            throws CSException {
        // Every revision accessor from here through getSuccessors throws CSUnsupportedOpException.
        // Each passes an empty second argument and this directory's vpath, so the caller can tell
        // which node rejected the call.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getRevisionComment()
     */
    @Override
    public String getRevisionComment()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getRevisionNumber()
     */
    @Override
    public long getRevisionNumber()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getRevisionBranch()
     */
    @Override
    public CSBranch getRevisionBranch()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getFileRevisionHistory(int)
     */
    @Override
    public CSFile[] getFileRevisionHistory(int maxResultSize)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getFileRevision(java.lang.String)
     */
    @Override
    public CSFile getFileRevision(String revisionString)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#revert(com.melvaza.cssdk.filesys.CSBranch,
     *      long)
     */
    @Override
    public void revert(CSBranch revisionBranch, long revisionNumber)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getPredecessors()
     */
    @Override
    public CSFileStatus[] getPredecessors()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getCommonPredecessor(com.melvaza.cssdk.filesys.CSVPath)
     */
    @Override
    public CSFile getCommonPredecessor(CSVPath otherVPath)
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }


    /**
     * @see com.melvaza.cssdk.filesys.CSFile#getSuccessors()
     */
    @Override
    public CSFileStatus[] getSuccessors()
            throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getKindInternal() {
        // Fixed kind for every directory node, returned without any back-end call or validation.
        return CSDir.KIND;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void lock(String comment) throws CSException {
        // Locking and unlocking are rejected the same way as the revision operations, naming this
        // vpath in the exception.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unlock() throws CSException {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR,
                "", nodeVPath.toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CSNode[] getChildren() throws CSException {

        // Children are fetched from getDirectoryContents on every call, with nothing cached in
        // this class. Each entry is wrapped as a node object.
        return FileSysUtils.makeFileObjects(context,
                context.filesys.getDirectoryContents(context.csContext, nodeVPath.toString()));
    }

}
