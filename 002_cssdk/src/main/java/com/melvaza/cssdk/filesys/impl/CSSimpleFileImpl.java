/*
 * Gives a simple file in the content store byte-level read and write access, content-kind lookup
 * and text and binary extended attributes, with every operation forwarded to context.filesys under
 * the node's vpath. The input streams pull chunks through read() and getSize(), and the output
 * streams push chunks through write(), each optionally behind a thread-safe wrapper. Text
 * attributes fetched as a full set are held in eaCache, with eaMap as a name-to-value index over
 * it. Each call that sets, streams into or deletes attributes, and each refreshData, drops that
 * cache so the next request goes back to the server.
 */
package com.melvaza.cssdk.filesys.impl;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameSizePair;
import com.melvaza.cssdk.common.CSNameStatus;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.filesys.CSBinaryExtendedAttribute;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.filesys.CSSimpleFile;
import com.melvaza.cssdk.filesys.pvt.CSBufferedInputStream;
import com.melvaza.cssdk.filesys.pvt.CSFileQueryRecord;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSInputStream;
import com.melvaza.cssdk.filesys.pvt.CSOutputStream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * CSSimpleFile implementation
 */
public class CSSimpleFileImpl extends CSFileImpl implements CSSimpleFile {
   public CSSimpleFileImpl(RuntimeContext context, String path) {
      super(context, path);
   }

   public CSSimpleFileImpl(RuntimeContext context, CSFileRevisionData fileData, boolean revisionDataAvailable) {
      super(context, fileData, revisionDataAvailable);
   }
   public CSSimpleFileImpl(RuntimeContext context, CSFileQueryRecord rec) {
      super(context, rec);
   }
   
   /**
    * Reports the simple-file kind constant to the base class without any server call.
    */
   protected int getKindInternal()
   {
      return CSSimpleFile.KIND;
   }

   /**
    * A request for zero bytes returns an empty array at once, with no server round trip. A server
    * reply of zero length is turned into null, so a caller that asks for bytes never gets an empty
    * array back.
    */
   public byte []read(long offset, int numBytes) throws CSException {
      if (0==numBytes) return new byte[0];
      byte[] data = context.filesys.read(context.csContext, nodeVPath.toString(), offset, numBytes);
      if (data != null && data.length == 0) {
         data = null;
      }

      return data;
   }
   /**
    * Query-record data, when present, answers directly. Otherwise a content kind of 0 in the
    * validated basic data means it is not known yet. It is then fetched once and stored back, so
    * later calls return the stored value.
    */
   public int getContentKind() throws CSException {
      if (queryData != null) return queryData.getContentKind();
      forceValid();
      if (data.getFileBasicData().getContentKind() != 0) {
         return data.getFileBasicData().getContentKind();
      }
      int contentKind = context.filesys.getContentKind(context.csContext, nodeVPath.toString());
      data.getFileBasicData().setContentKind(contentKind);
      return contentKind;
   }

   // Caching object
   private CSExtendedAttribute [] eaCache = null;
   // Make a Map lazily for EA caching
   private Map /*<String, String>*/ eaMap = null;
   protected long ckindValidatedTime = 0;

   /**
    * The cache is invalidated before validation so getSize() inside the byte source reports a
    * fresh length. The stream reads the file on demand through read(offset, numBytes).
    */
   public InputStream getInputStream(boolean threadSafe) throws CSException {
      invalidateCache();
      forceValid();
      CSInputStream theStream = new CSInputStream(new CSInputStream.ByteSource() {
         public byte[] readBytes(long fileOffset, int numBytes) throws CSException {
            return CSSimpleFileImpl.this.read(fileOffset, numBytes);
         }
         public long getTotalBytes() throws CSException {
            return CSSimpleFileImpl.this.getSize();
         }
      });
      // An IOException from building the wrapper is rethrown as a CSException with the IOException
      // as its root cause.
      if (threadSafe) {
         try {
             return theStream.getThreadSafeWrapper();
         } catch (IOException e) {
            CSException n = new CSException();
            n.setRootCause(e);
            throw n;
         }
      } else {
         return theStream;
      }
   }

   /**
    * Same byte source as getInputStream, with a CSBufferedInputStream layered on top. The
    * thread-safe option wraps the buffered stream rather than the raw one.
    */
   public BufferedInputStream getBufferedInputStream(boolean threadSafe) throws CSException {
      invalidateCache();
      forceValid();
      CSInputStream theStream = new CSInputStream(new CSInputStream.ByteSource() {
         public byte[] readBytes(long fileOffset, int numBytes) throws CSException {
            return CSSimpleFileImpl.this.read(fileOffset, numBytes);
         }

         public long getTotalBytes() throws CSException {
            return CSSimpleFileImpl.this.getSize();
         }
      });

      CSBufferedInputStream bufferedInputStream = new CSBufferedInputStream(theStream);
      if (threadSafe) {
         try {
             return bufferedInputStream.getThreadSafeWrapper();
         } catch (IOException e) {
            CSException n = new CSException();
            n.setRootCause(e);
            throw n;
         }
      } else {
         return bufferedInputStream;
      }
   }

   /**
    * After the server write the cached basic data is invalidated. The next getSize() or
    * getContentKind() then fetches values that reflect the new contents.
    */
   public void write(byte[] fileContents, long offset, int numBytes, boolean truncate) throws CSException {
      int length = fileContents.length;
      context.filesys.write(context.csContext, nodeVPath.toString(), fileContents, offset, numBytes, truncate);
      // Invalidate our last known size
      invalidateCache();
   }

   /**
    * Validation comes first so isWritable() is judged on current data. A non-writable file fails
    * here with NOT_WRITABLE_ERR before any stream is built.
    */
   public OutputStream getOutputStream(boolean threadSafe) throws CSException {
      forceValid();
      if (!isWritable()) {
          throw new CSAuthorizationException(CSAuthorizationException.NOT_WRITABLE_ERR, null,
                                             this.getVPath().toString());
      }
      CSOutputStream theStream = new CSOutputStream(new CSOutputStream.ByteSink() {
         public void writeBytes(byte[] b, long fileOffset, int numBytes, boolean truncate) throws CSException {
            // A partly filled buffer is trimmed to exactly numBytes before sending, for example an
            // 8192-byte buffer holding 100 bytes becomes a 100-byte copy. A count of 0, or one
            // equal to the buffer length, passes the buffer unchanged.
            if (numBytes > 0 && numBytes < b.length) {
               byte[] buff = new byte[numBytes];
               System.arraycopy(b, 0, buff, 0, numBytes);
               b = buff;
            }
            CSSimpleFileImpl.this.write(b, fileOffset, numBytes, truncate);
         }
      });
      if (threadSafe) {
         try {
             return theStream.getThreadSafeWrapper();
         } catch (IOException e) {
            CSException n = new CSException();
            n.setRootCause(e);
            throw n;
         }
      }
      else {
         return theStream;
      }
   }

   /**
    * A null or empty name list means all attributes. Only such a full fetch fills the cache. A
    * later request for named attributes is then answered from eaMap without a server call, and a
    * name missing from the map yields an attribute with a null value.
    */
   public CSExtendedAttribute [] getExtendedAttributes(String [] eaNameList) throws CSException{
      boolean getAll = false;
      if (eaNameList == null || eaNameList.length == 0) {
         getAll = true;
      }
      if (eaCache != null) {   // Already cached
         // Return image from our cache!
         if (getAll) {
            return eaCache;
         } else {
            CSExtendedAttribute [] eaResult = new CSExtendedAttribute[eaNameList.length];
            for (int i = 0; i < eaNameList.length; i++) {
               String eaName = eaNameList[i];
               eaResult[i] = new CSExtendedAttribute(eaName, ((String) eaMap.get(eaName)));
            }
            return eaResult;
         }
      } else {
         // Make a call to local agent
         CSExtendedAttribute [] eaResult = null;
         try
         {
           eaResult = context.filesys.getExtendedAttributes(context.csContext,
                                                            nodeVPath.toString(), eaNameList);
         }
         catch (CSException e)
         {
           // On an invalid-input error each requested name is dereferenced before the original
           // exception is rethrown. A null name therefore surfaces as a NullPointerException
           // rather than the CSException.
           if ((CSException.INVALID_INPUT_ERR == e.getErrorCode()) &&
               eaNameList != null && eaNameList.length != 0) {
             for (int j=0;j<eaNameList.length;j++)
             {
               eaNameList[j].length();
             }
           }
           throw e;
         }
         // Cache the result if you made a call for all EAs
         if (getAll) {
            eaCache = eaResult;
            // A little on demand object construction
            if (eaMap != null) {
               eaMap.clear();
            } else {
               eaMap = new HashMap();
            }
            for (int i = 0; i < eaCache.length; i++) {
               CSExtendedAttribute ea = eaCache[i];
               eaMap.put(ea.getName(), ea.getValue());
            }
         }
         return eaResult;
      }
   } // Get extended attributes

    /**
     * Query-record data answers directly. Otherwise the name goes through getExtendedAttributes as
     * a one-element list, so the cache applies. An empty or null result gives null.
     */
    public CSExtendedAttribute getExtendedAttribute(String name) throws CSException {
        if(queryData != null)
        	return queryData.getExtendedAttribute(name);
        String nameList[] = new String[1];
        nameList[0] = name;
        CSExtendedAttribute [] re = getExtendedAttributes(nameList);
        if(re==null||re.length==0)
        	return null;
      return re[0];
    }
    /**
     * eaList must be non-null, since its length is read first. An empty list returns without
     * contacting the server or touching the cache.
     */
    public void setExtendedAttributes(CSExtendedAttribute [] eaList) throws CSException{
       if (0==eaList.length) return;
      try
      {
        context.filesys.setExtendedAttributes(context.csContext,
                                              nodeVPath.toString(), eaList);
      }
      catch (CSException e)
      {
        if ((CSException.INVALID_INPUT_ERR == e.getErrorCode()) &&
            eaList != null && eaList.length != 0) {
          for (int j=0;j<eaList.length;j++)
          {
            eaList[j].getName().length();
          }
        }
        throw e;
      }
       // Invalidate our ea cache
       eaCache = null;
       if (eaMap != null) { // make on demand for efficiency
           eaMap.clear();
       }
    }

   // Binary EA methods

   public CSBinaryExtendedAttribute getBinaryExtendedAttribute(String name) throws CSException
   {
      String[] nameList = new String[1];
      nameList[0] = name;
      CSBinaryExtendedAttribute[] re = getBinaryExtendedAttributes(nameList);

      if (re == null || re.length == 0)
         return null;

      return re[0];
   }

   /**
    * Binary attributes are never cached, so each call goes to the server. A null list returns an
    * empty array without a server call, unlike the text variant where null means all.
    */
   public CSBinaryExtendedAttribute []
      getBinaryExtendedAttributes(String [] eaNameList)
         throws CSException
   {
      // If eaNameList is null, then return an empty array of CSBinaryExtendedAttribute
      if (eaNameList == null)
         return new CSBinaryExtendedAttribute[0];

      CSBinaryExtendedAttribute [] eaResult = null;
      try
      {
         eaResult = context.filesys.getBinaryExtendedAttributes(context.csContext, nodeVPath.toString(), 
                                                                eaNameList);
      }
      catch (CSException e)
      {
        if ((CSException.INVALID_INPUT_ERR == e.getErrorCode()) &&
            eaNameList != null && eaNameList.length != 0) {
          for (int j=0;j<eaNameList.length;j++)
          {
            eaNameList[j].length();
          }
        }
        throw e;
      }
      return eaResult;
   }
   
   /**
    * Delegates as a one-element list, so the text-attribute cache is dropped on success just as
    * for a batch.
    */
   public void setBinaryExtendedAttribute(CSBinaryExtendedAttribute ea)
         throws CSException
   {
      // If ea is null, then nothing is set
      if (ea == null)
         return;
      CSBinaryExtendedAttribute[] eaList = new CSBinaryExtendedAttribute[1];
      eaList[0] = ea;
      setBinaryExtendedAttributes(eaList);
   }

   /**
    * The text-attribute cache is cleared after binary writes as well, as shown below.
    */
   public void setBinaryExtendedAttributes(CSBinaryExtendedAttribute [] eaList)
         throws CSException
   {
      if (0==eaList.length) return;
      try
      {
        context.filesys.setBinaryExtendedAttributes(context.csContext,
                                                    nodeVPath.toString(), eaList);
      }
      catch (CSException e)
      {
        if ((CSException.INVALID_INPUT_ERR == e.getErrorCode()) &&
            eaList != null && eaList.length != 0) {
          for (int j=0;j<eaList.length;j++)
          {
            eaList[j].getName().length();
          }
        }
        throw e;
      }
      // Invalidate our ea cache
      eaCache = null;
      if (eaMap != null) {
         eaMap.clear();
      }
  }

  /**
   * The name filter is passed through to the server unchanged and nothing is cached.
   */
  public CSNameSizePair[] getExtendedAttributeNames(String regex)
         throws CSException
  {
     forceValid();
     return context.filesys.
                getExtendedAttributeNames(context.csContext, 
                                          nodeVPath.toString(), regex);
  }

   /* InputStream / Output Stream methods for EAs*/
   public InputStream getExtendedAttributeInputStream(String eaName, boolean threadSafe)
        throws CSException
   {
      // The attribute size is read once, here, so getTotalBytes() keeps reporting that value for
      // the stream's whole life, even if the attribute changes meanwhile.
      forceValid(); // Need valid size information for this node!

      String name = eaName;
      final long size = context.filesys.getExtendedAttributeSize(context.csContext, nodeVPath.toString(), eaName);
      CSInputStream result =
         new CSInputStream(new CSInputStream.ByteSource() {
            public byte[] readBytes(long fileOffset, int numBytes) throws CSException
            {
               return context.filesys.getExtendedAttribute(context.csContext, nodeVPath.toString(),
                                                           name, fileOffset, numBytes);
            }
            public long getTotalBytes() {
                return size;
            }
         });

      if (!threadSafe) 
      {
         return result;
      }
      else // Thread safe
      {
         try {
            return result.getThreadSafeWrapper();
         } catch (IOException e) {
            CSException n = new CSException();
            n.setRootCause(e);
            throw n;
         }
      }
   }

   /**
    * A null or empty attribute name returns null instead of a stream. Each chunk written clears
    * the text-attribute cache, so readers see the new value.
    */
   public OutputStream getExtendedAttributeOutputStream(String eaName, boolean threadSafe)
        throws CSException
   {
      forceValid();
      if (null == eaName || eaName.length() == 0) return null;
      String name = eaName;
      CSOutputStream result =
         new CSOutputStream(new CSOutputStream.ByteSink() {
            public void writeBytes(byte[] b, long fileOffset, int numBytes, boolean truncate) throws CSException {
               // Same trimming as the file output stream: a partly filled buffer is copied down to
               // numBytes before it is sent.
               if (numBytes > 0 && numBytes < b.length) {
                  byte[] buff = new byte[numBytes];
                  System.arraycopy(b, 0, buff, 0, numBytes);
                  b = buff;
               }
               context.filesys.setExtendedAttribute(context.csContext, nodeVPath.toString(), name, b, fileOffset,
                                                    numBytes, truncate);
               // Invalidate our ea cache
               eaCache = null;
               if (eaMap != null) {
                  eaMap.clear();
               }
            }
         });

      if (!threadSafe) 
      {
         return result;
      }
      else // Thread safe
      {
         try {
            return result.getThreadSafeWrapper();
         } catch (IOException e) {
            CSException n = new CSException();
            n.setRootCause(e);
            throw n;
         }
      }
   }

   /**
    * Per-name outcomes come back from the server as returned. The cache is cleared only after the
    * call returns normally.
    */
   public CSNameStatus []deleteExtendedAttributes(String []eaNames)
      throws CSException
   {
      forceValid();
      CSNameStatus[] result =
         context.filesys.deleteExtendedAttributes(context.csContext, nodeVPath.toString(), eaNames);
      
      // Invalidate our ea cache
      eaCache = null;
      if (eaMap != null) { // make on demand for efficiency
         eaMap.clear();
      }
      return result;
   }

   /**
    * Query-record data wins when present. Otherwise the size comes from validated basic data,
    * which write() and the stream getters invalidate so it is refetched.
    */
   public long getSize() throws CSException {
      if (queryData == null) {
         forceValid();
         return getData().getFileBasicData().getSize();
      }
      else {
     	 return getQueryData().getSize();
      }
   }

  /*
   * Invalidate lock area and also invalidate EA (so that they are refetched)
   */
  public void refreshData() throws CSException
  {
    // The base refresh runs first. Then the attribute cache and lock area are dropped so both are
    // fetched again on next use.
    super.refreshData();

    /* Invalidate eaCache & clear eaMap */
    eaCache = null;
    lockArea = null;
    if (eaMap != null)
      eaMap.clear();
  }
}
