package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSXMLComponent;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;

import java.io.OutputStream;

/**
 * Implementation of the interface CSXMLComponent.
 * 
 * @see CSXMLComponent
 */
public class CSXMLComponentImpl extends CSSimpleFileImpl implements CSXMLComponent
{

    /**
     * Constructs a new CSXMLComponentImpl
     * 
     * @param context
     * @param vpath
     */
    public CSXMLComponentImpl(RuntimeContext context, String vpath)
    {
        super(context, vpath);
    }

    /**
     * Constructs a new CSXMLComponentImpl
     * 
     * @param context
     * @param data
     * @param revisionDataAvailable
     */
    public CSXMLComponentImpl(RuntimeContext context, CSFileRevisionData data,
        boolean revisionDataAvailable)
    {
        super(context, data, revisionDataAvailable);
    }

    /**
     * Constructs a new CSXMLComponentImpl
     * 
     * @param context
     * @param record
     */
    public CSXMLComponentImpl(RuntimeContext context, CSFileQueryRecord record)
    {
        super(context, record);
    }

    /**
     * Returns the type of the node.
     * 
     * @return the XML component node kind (6)
     */
    public int getKindInternal()
    {
        // Kind 6 matches the case FileSysUtils uses to build a CSXMLComponentImpl from file data.
        return CSXMLComponent.KIND;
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
