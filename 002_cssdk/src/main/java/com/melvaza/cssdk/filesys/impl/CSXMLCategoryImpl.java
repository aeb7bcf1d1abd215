package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSXMLCategory;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;

import java.io.OutputStream;

/**
 * Implementation of the interface CSXMLCategory.
 * 
 * @see CSXMLCategory
 */
public class CSXMLCategoryImpl extends CSSimpleFileImpl implements CSXMLCategory
{

    /**
     * Constructs a CSXMLCategoryImpl from a vpath.
     * 
     * @param context
     * @param vpath
     */
    public CSXMLCategoryImpl(RuntimeContext context, String vpath)
    {
        super(context, vpath);
    }

    /**
     * Constructs a CSXMLCategoryImpl from a CSFileRevisionData object.
     * 
     * @param context
     * @param data
     * @param revisionDataAvailable
     */
    public CSXMLCategoryImpl(RuntimeContext context, CSFileRevisionData data,
        boolean revisionDataAvailable)
    {
        super(context, data, revisionDataAvailable);
    }

    /**
     * Constructs a CSXMLCategoryImpl.
     * @param context
     * @param record
     */
    public CSXMLCategoryImpl(RuntimeContext context, CSFileQueryRecord record)
    {
        super(context, record);
    }

    /**
     * Returns the type of the node.
     * 
     * @return the XML category node kind (7)
     */
    public int getKindInternal()
    {
        // Kind 7 matches the case FileSysUtils uses to build a CSXMLCategoryImpl from file data.
        return CSXMLCategory.KIND;
    }

    /**
     * This method is currently unsupported.
     */
    public void write(byte[] fileContents, long offset, int numBytes, boolean truncate)
        throws CSException
    {
        // Writes are refused with error 5029 naming this node's path; getOutputStream does the
        // same.
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
    }

    /**
     * This method is currently unsupported.
     */
    public OutputStream getOutputStream(boolean threadSafe) throws CSException
    {
        throw new CSUnsupportedOpException(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, "", nodeVPath.toString());
    }
}
