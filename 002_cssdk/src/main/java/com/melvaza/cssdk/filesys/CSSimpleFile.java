package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIllegalOpException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSNameSizePair;
import com.melvaza.cssdk.common.CSNameStatus;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The <code>CSSimpleFile</code> interface represents a SimpleFile Node. Can have
 * multiple dominant parents. Read-only by default (but an editable
 * version can be obtained through <code>lock()</code> call).
 */

public interface CSSimpleFile extends CSFile
{
    /**
      Node kind: SimpleFile.
    */
    public static final int KIND = 1;

    /**
      Content kind: general.
    */
    public static final int kGeneral = 20;

    /**
      Content kind: DCR.
    */
    public static final int kDCR = 21;

    /**
      Content kind: generated DCR.
    */
    public static final int kDCRGenerated = 22;

    /**
     * Returns the binary content of this CSSimpleFile starting at
     * offset and up to maximum number of bytes reached. Returned
     * array size could be less than <code>len</code> if end of file
     * was reached.
     *
     * @param offset offset to read content from
     * @param len number of bytes to return
     *
     * @return binary content of this CSSimpleFile.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    byte[] read( long offset, int len )
         throws CSAuthorizationException,
                CSObjectNotFoundException,
                CSRemoteException,
                CSExpiredSessionException,
                CSException;

    /**
     * Gets the content kind of this file.
     * @return int
     * @throws CSIllegalOpException
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    int getContentKind()
              throws CSIllegalOpException,
                     CSAuthorizationException,
                     CSObjectNotFoundException,
                     CSRemoteException,
                     CSExpiredSessionException,
                     CSException;

    /**
     * Gets InputStream for this SimpleFile
     * @param threadSafe Set to <code>true</code> if the stream
     * must be thread safe. Set this to <code>false</code> if a plain
     * stream is enough.
     * @return A InputStream representing contents of this CSSimpleFile.
     *		The application is responsible for closing the inputstream.
     * Failure to close the inputstream might result unpredicted 
     * behaviour of the application.
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSRemoteException
     * @throws CSException
     * @see #getBufferedInputStream(boolean)
     */
    InputStream getInputStream( boolean threadSafe )
                    throws CSAuthorizationException,
                           CSObjectNotFoundException,
                           CSExpiredSessionException,
                           CSRemoteException,
                           CSException;

    /**
     * Returns buffered input stream for this SimpleFile. Buffered input
     * stream should be used if buffering of such stream appears to be
     * more efficient compared to being a unbuffered one.
     * @param threadSafe Set to <code>true</code> if the stream
     * must be thread safe. Set this to <code>false</code> if a plain 
     * stream is enough.
     * @return A buffered InputStream representing contents of this CSSimpleFile.
     * The application is responsible for closing the inputstream.
     * Failure to close the inputstream might result unpredicted 
     * behaviour of the application.
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSRemoteException
     * @throws CSException
     */
    BufferedInputStream getBufferedInputStream( boolean threadSafe )
                             throws CSAuthorizationException,
                                    CSObjectNotFoundException,
                                    CSExpiredSessionException,
                                    CSRemoteException,
                                    CSException;

    /** 
     *  Writes bytes to a Node. The Node must have been locked for the 
     * writing before this method is called.
     * @param b bytes to write to the CSSimpleFile
     * @param offset offset to write bytes to
     * @param maxWrite maximum length allowed to write
     * @param forced true if this is a forced operation
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSReadOnlyFileSystemException
     * @throws CSRemoteException
     * @throws CSUnsupportedOpException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    void write( byte[] b, long offset, 
                int maxWrite, boolean forced )
            throws CSAuthorizationException,
                   CSObjectNotFoundException,
                   CSReadOnlyFileSystemException,
                   CSRemoteException,
                   CSUnsupportedOpException,
                   CSExpiredSessionException,
                   CSException;

    /**
     * Gets an OutputStream for writing data to this file. The file must
     * have been locked before calling this method
     * @param forced True if this operation is forced
     * @return OutputStream
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSReadOnlyFileSystemException
     * @throws CSRemoteException
     * @throws CSUnsupportedOpException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    OutputStream getOutputStream( boolean forced )
                      throws CSAuthorizationException,
                             CSObjectNotFoundException,
                             CSReadOnlyFileSystemException,
                             CSRemoteException,
                             CSUnsupportedOpException,
                             CSExpiredSessionException,
                             CSException;

    /**
     * Get the extended attributes of this Node with the given names.
     * @param attributeNames
     * @return array of retrieved extended attributes.
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    CSExtendedAttribute[] getExtendedAttributes( String[] attributeNames )
                             throws CSAuthorizationException,
                                    CSObjectNotFoundException,
                                    CSRemoteException,
                                    CSExpiredSessionException,
                                    CSException;

    /**
     * Sets the value of all the attributes. The Node must have been
     * locked for writing before this methodis called.
     * @param aAttrs attributes to set
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSReadOnlyFileSystemException
     * @throws CSRemoteException
     * @throws CSInvalidNameException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    void setExtendedAttributes( CSExtendedAttribute[] aAttrs )
                    throws CSAuthorizationException,
                           CSObjectNotFoundException,
                           CSReadOnlyFileSystemException,
                           CSRemoteException,
                           CSInvalidNameException,
                           CSExpiredSessionException,
                           CSException;
    
    /**
     * Get a specific binary extended attribute of this Node.
     *
     * @param name attribute name to retrieve
     *
     * @return retrieved extended attributes.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    CSBinaryExtendedAttribute getBinaryExtendedAttribute( String name ) 
                                  throws CSAuthorizationException,
                                         CSObjectNotFoundException,
                                         CSRemoteException,
                                         CSExpiredSessionException,
                                         CSException;    
    /**
     * Get some of the binary extended attributes of this Node.
     *
     * @param names attributes to retrieve
     *
     * @return array of retrieved extended attributes.
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    CSBinaryExtendedAttribute[] getBinaryExtendedAttributes( String[] names )
                                            throws CSAuthorizationException,
                                                   CSObjectNotFoundException,
                                                   CSRemoteException,
                                                   CSExpiredSessionException,
                                                   CSException;
    
    /**
     *  Set the specified binary extended attribute. The Node 
     *  must have been locked before this method is called.
     *
     * @param aAttr attribute to set
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSReadOnlyFileSystemException
     * @throws CSRemoteException
     * @throws CSInvalidNameException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    void setBinaryExtendedAttribute( CSBinaryExtendedAttribute aAttr )
                        throws CSAuthorizationException,
                               CSObjectNotFoundException,
                               CSReadOnlyFileSystemException,
                               CSRemoteException,
                               CSInvalidNameException,
                               CSExpiredSessionException,
                               CSException;
    
    /**
     * Sets the value of all the binary attributes. The Node must have been
     * locked before this method is called.
     *
     * @param aAttrs attributes to set
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSReadOnlyFileSystemException
     * @throws CSRemoteException
     * @throws CSInvalidNameException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    void setBinaryExtendedAttributes( CSBinaryExtendedAttribute[] aAttrs )
                         throws CSAuthorizationException,
                                CSObjectNotFoundException,
                                CSReadOnlyFileSystemException,
                                CSRemoteException,
                                CSInvalidNameException,
                                CSExpiredSessionException,
                                CSException;
                    
    /**
     * Gets the names of all the extended attributes on this Node
     * If no such attribute exists, a zero length array of the appropriate
     * type is returned. The prefix specified acts as a filter on names to return -
     * For example a specified prefix of "x-vpp" will return only those
     * attributes whose names start with "x-vpp".
     *
     * @param prefix filter
     *
     * @return list all extended attribute names
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    CSNameSizePair[] getExtendedAttributeNames( String prefix )
                         throws CSAuthorizationException,
                                CSObjectNotFoundException,
                                CSRemoteException,
                                CSExpiredSessionException,
                                CSException;

    /**
     * Gets an InputStream for reading data from this extended 
     * attribute. This method cannot be used for retrieving data
     * from DCR attributes.
     * @param name name of the extended attribute
     * @param shouldBeLocked <code>true</code> if the Node should be 
     * locked before the attribute can be read.
     * @return InputStream for reading data from this extended attribute
     * @throws CSInvalidNameException
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    InputStream getExtendedAttributeInputStream( String name,
                boolean shouldBeLocked ) 
                throws CSInvalidNameException,
                       CSAuthorizationException,
                       CSObjectNotFoundException,
                       CSRemoteException,
                       CSExpiredSessionException,
                       CSException;

    /**
     * Gets an OutputStream for writing data to this extended attribute.
     * @param name name of the extended attribute
     * @param forced <code>true</code> if the setting the extended attribute is a forced operation
     * @return OutputStream for writing data to this extended attribute
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSReadOnlyFileSystemException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    OutputStream getExtendedAttributeOutputStream( String name, 
                                                           boolean forced )
                     throws CSAuthorizationException,
                            CSObjectNotFoundException,
                            CSReadOnlyFileSystemException,
                            CSRemoteException,
                            CSExpiredSessionException,
                            CSException;
    /**
     * Deletes any extended attributes for this Node specified 
     * in the string array of names. If a name does not match
     * an existing extended attribute on this Node no error
     * is returned but the name also gets added to the returning array
     * with a status equal to EXATTR_NOT_FOUND. The operation will
     * fail with a CSNotEmptyException (see class CSNotEmptyException) 
     * if the attribute has a constituent to which other files have 
     * range attached to it.
     *
     * @param names name filter
     *
     * @return status about running operation
     *
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSReadOnlyFileSystemException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    CSNameStatus[] deleteExtendedAttributes( String[] names )
                         throws CSAuthorizationException,
                                CSObjectNotFoundException,
                                CSReadOnlyFileSystemException,
                                CSRemoteException,
                                CSExpiredSessionException,
                                CSException;

    /**
     * Returns the size of this CSSimpleFile.
     * @return size of this CSSimpleFile
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    long getSize()
              throws CSAuthorizationException,
                     CSObjectNotFoundException,
                     CSRemoteException,
                     CSExpiredSessionException,
                     CSException;

    /**
     * Gets a specific extended attribute.
     * @param name attribute to retrieve
     * @return the extended attribute
     * @throws CSAuthorizationException
     * @throws CSRemoteException
     *     the connection fails.
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    CSExtendedAttribute getExtendedAttribute( String name )
                      throws CSAuthorizationException,
                             CSRemoteException,
                             CSObjectNotFoundException,
                             CSExpiredSessionException,
                             CSException;
}
