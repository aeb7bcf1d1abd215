package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSXMLDocument;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;

import java.io.OutputStream;

/**
 * Implementation of the interface CSXMLDocument.
 * 
 * @see CSXMLDocument
 * @see CSFile
 */
public class CSXMLDocumentImpl extends CSSimpleFileImpl implements CSXMLDocument
{

    /**
     * Construts a new CSXMLDocumentImpl
     * 
     * @param context
     * @param vpath
     */
    public CSXMLDocumentImpl(RuntimeContext context, String vpath)
    {
        super(context, vpath);
    }

    /**
     * Construts a new CSXMLDocumentImpl
     * 
     * @param context
     * @param data
     * @param revisionDataAvailable
     */
    public CSXMLDocumentImpl(RuntimeContext context, CSFileRevisionData data,
        boolean revisionDataAvailable)
    {
        super(context, data, revisionDataAvailable);
    }

    /**
     * Construts a new CSXMLDocumentImpl
     * 
     * @param context
     * @param record
     */
    public CSXMLDocumentImpl(RuntimeContext context, CSFileQueryRecord record)
    {
        super(context, record);
    }

    /**
     * Returns the type of the node.
     * 
     * @return the XML document node kind (5)
     */
    public int getKindInternal()
    {
        // Kind 5 matches the case FileSysUtils uses to build a CSXMLDocumentImpl from file data.
        return CSXMLDocument.KIND;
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
