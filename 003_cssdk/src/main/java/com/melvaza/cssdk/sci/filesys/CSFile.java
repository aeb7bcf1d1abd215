package com.melvaza.cssdk.sci.filesys;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSInvalidNameException;
import com.melvaza.cssdk.common.CSNameSizePair;
import com.melvaza.cssdk.common.CSNameStatus;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSUnsupportedOpException;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.common.pvt.CSQueryResult;
import com.melvaza.cssdk.filesys.CSBinaryExtendedAttribute;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.filesys.CSFileAlreadyLockedException;
import com.melvaza.cssdk.filesys.CSInvalidVPathException;
import com.melvaza.cssdk.filesys.CSOverwriteFailedException;
import com.melvaza.cssdk.filesys.CSSortKey;
import com.melvaza.cssdk.filesys.pvt.CSFileData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionData;
import com.melvaza.cssdk.filesys.pvt.CSFileRevisionDataStatus;
import com.melvaza.cssdk.filesys.pvt.CSFilesAndNumFilesPair;
import com.melvaza.cssdk.filesys.pvt.CSSubmitRecordData;
import com.melvaza.cssdk.sci.data.CSNameStatusData;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.data.SciHelper;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_bkgjob_s;
import com.melvaza.sci.sci_blob_s;
import com.melvaza.sci.sci_eaarray_s;
import com.melvaza.sci.sci_edition_s;
import com.melvaza.sci.sci_extattr_s;
import com.melvaza.sci.sci_fse_s;
import com.melvaza.sci.sci_fsesort_info_s;
import com.melvaza.sci.sci_fsetaginfo_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_locator_s;
import com.melvaza.sci.sci_newfseinfo_s;
import com.melvaza.sci.sci_newiterinfo_s;
import com.melvaza.sci.sci_oafse_batch_s;
import com.melvaza.sci.sci_oafse_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_query_error_s;
import com.melvaza.sci.sci_query_result_s;
import com.melvaza.sci.sci_query_status_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_sortedfse_batch_s;
import com.melvaza.sci.sci_sortedfse_s;
import com.melvaza.sci.sci_submitevent_s;
import com.melvaza.sci.sci_vpath_status_s;
import com.melvaza.sci.sci_xmlquery_s;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

//
//The following class represents a file type object in the TeamSite file
//system.
//
//Most requests are passed on to SCI; shared logic lives in helper
//classes such as CSPNOHelper.
public class CSFile
{
  private static Log          log         = LogFactory.getLog(CSFile.class);

  // full virtual path of the file
  private String              vPath       = null;

  public CSFile()
  {
  }

  public CSFile(String path)
  {
    vPath = path;
  }

  //----------------------------------------------------------
  // Check the name of an extended attribute for validity. If the name is
  // not valid, an appropriate code is returned to the caller. Validity is
  // only a function of the length of the name.
  // The empty string ("") is not a valid name.
  //----------------------------------------------------------
  static public int validateExtAttrName(String eaName)
  {
    int errorCode = 0;

    // Null and empty names give 5006, and so does any name of 1024 characters or more. Valid
    // lengths are 1 to 1023.
    if ((eaName == null) || (eaName.length() == 0))
      errorCode = CSException.INVALID_INPUT_ERR;
    else if (eaName.length() >= sci_.kMaxEAKeySize)
      errorCode = CSException.INVALID_INPUT_ERR;

    return errorCode;
  }

  //----------------------------------------------------------
  // Check the value of an extended attribute for validity. If the value is
  // not valid, an appropriate code is returned to the caller. Validity is
  // only a function of the length of the value.
  // A null value is valid.
  //----------------------------------------------------------
  static public int validateExtAttrValue(String eaValue)
  {
    int errorCode = 0;

    if (eaValue == null)
      return errorCode;

    // Values of 4096 characters or more give 5006, so valid lengths are 0 to 4095.
    if (eaValue.length() >= sci_.kMaxEAValueSize)
      errorCode = CSException.INVALID_INPUT_ERR;

    return errorCode;
  }

  //----------------------------------------------------------------------
  // Function: getFileBasicData
  //
  // Purpose:
  // Retrieve basic information about a file.
  //
  // Arguments:
  // session - Active transaction or database session.
  // vpath - VPath of file to retrieve attributes for.
  //------------------------------------------------------------------------
  public static CSFileData getFileBasicData(sci_hopi_s hs,
      sci_session_s session, CSContext context, String vpath)
      throws CSException
  {
    if (log.isDebugEnabled()) {
      log.debug("getFileBasicData");
      log.debug("vpath :: "+vpath);
    }

    sci_locator_s loc = new sci_locator_s();

    CSPNOHelper.locateObjectWithType(hs, session , context, vpath,
      sci_.sci_CID_FSE, loc);

    return CSPNOHelper.getFileBasicDataInternal(hs, session, context,
      loc.server, loc.archive, loc.objid);
  }

  //------------------------------------------------------------------------
  //
  // Get the CS file data for a file from its SCI tag info. Returns null
  // if the user or group names cannot be resolved.
  //------------------------------------------------------------------------
  public static CSFileData createFileDataFromSciFileData(sci_hopi_s hs,
      sci_session_s session, CSContext context, CSPath filePath, sci_fsetaginfo_s fsetaginfo)
      throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("createFileDataFromSciFileData");
      log.debug("filePath :: "+filePath);
    }

    CSFileData csfiledata = null;
    
    //-- sci_fse_get_basic.
    String area = filePath.getAreaPath().getPathStr(0);
    String areaRelPath = filePath.getAreaRelPathStr();

    Date creationDate = SciHelper
        .getDateSinceUnixEpoch(fsetaginfo.vpathfseinfo.crdate);
    Date contentModificationDate = SciHelper
        .getDateSinceUnixEpoch(fsetaginfo.vpathfseinfo.moddate);
    Date attributeModificationDate = SciHelper
        .getDateSinceUnixEpoch(fsetaginfo.vpathfseinfo.attrmoddate);

    try
    {
      String lastModifier = new String();
      lastModifier = CSSessionCache.getInstance().translateUserIdToName(hs,
          session, context, fsetaginfo.vpathfseinfo.lastuser);

      String creator = new String();
      creator = CSSessionCache.getInstance().translateUserIdToName(hs, session,
          context, fsetaginfo.vpathfseinfo.creator);

      //-- more basic stuff.
      String owner = new String();
      owner = CSSessionCache.getInstance().translateUserIdToName(hs, session,
          context, fsetaginfo.vpathfseinfo.owner);
      String group = new String();
      group = CSSessionCache.getInstance().translateGroupIdToName(hs, session,
          context, fsetaginfo.vpathfseinfo.group);

      // Treat <no group> as null.
      if (0 == group.compareToIgnoreCase("<no group>"))
      {
        group = null;
      }

      int fileKind = 0;
      fileKind = CSPNOHelper.getFileKind(fsetaginfo.vpathfseinfo.flags);

      int contentKind = 0;
      // Only kind 3 gets a content kind. Flag 0x200 takes precedence over 0x100, and anything else
      // is 1. Other kinds keep 0.
      if (fileKind == 3)
      {
        if ((fsetaginfo.vpathfseinfo.flags & 0x200L) != 0L)
        {
          contentKind = 4;
        }
        else if ((fsetaginfo.vpathfseinfo.flags & 0x100L) != 0L)
        {
          contentKind = 2;
        }
        else
        {
          contentKind = 1;
        }
      }

      //-- fse_stat_info_s.
      boolean tagged = (fsetaginfo.vpathfseinfo.istagged == 1 ? true : false);
      boolean modified = (fsetaginfo.vpathfseinfo.modified == 1 ? true : false);
      boolean readable = (fsetaginfo.vpathfseinfo.isreadable == 1 ? true : false);
      boolean writeable = (fsetaginfo.canedit == 1 ? true : false);

      //-- taginfo.
      String lockOwner = null;
      String lockCreator = null;
      Date lockCreationDate = null;
      String lockComment = null;
      String lockAreaVpath = null;

      if (tagged)
      {
        String temp1 = new String();
        temp1 = CSSessionCache.getInstance().translateUserIdToName(hs, session,
            context, fsetaginfo.vpathfseinfo.tag_owner);

        String temp2 = new String();
        temp2 = CSSessionCache.getInstance().translateUserIdToName(hs, session,
            context, fsetaginfo.vpathfseinfo.tag_creator);

        lockOwner = temp1;
        lockCreator = temp2;
        lockCreationDate = SciHelper
            .getDateSinceUnixEpoch(fsetaginfo.vpathfseinfo.tag_crdate);
        lockComment = fsetaginfo.vpathfseinfo.tag_comment;

        //-- construct the vpath of the lock's work area.
        CSPath lockPath = new CSPath(filePath.getAbsoluteBranchPathStr(0), context.getLocale());
        lockPath.setAreaType(1);
        lockPath.setAreaName(fsetaginfo.tagWAname);
        lockAreaVpath = lockPath.getPathStr(0);
      }

      //-- privateToWorkarea.
      boolean privateToWorkarea = ((fsetaginfo.vpathfseinfo.flags & 0x40000L) > 0L) ? true
          : false;

      // create first part of csfiledata
      csfiledata = new CSFileData(
        area, areaRelPath, fsetaginfo.vpathfseinfo.name, creationDate,
        contentModificationDate, attributeModificationDate, lastModifier,
        fileKind, contentKind, fsetaginfo.vpathfseinfo.size,  creator, owner,
        group, tagged, modified, privateToWorkarea, readable, writeable,
        lockAreaVpath, lockOwner, lockCreator, lockCreationDate, lockComment);
    }
    catch (Exception cse)
    {
      // move on.
    }

    return csfiledata;
  }

  public CSQueryResult getLockedFilesInDirBatch(sci_hopi_s hs,
      sci_session_s session, CSContext context, String pathSpec, int offset,
      int pagesize) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getLockedFilesInDirBatch");
      log.debug("query :: "+pathSpec);
      log.debug("index :: "+offset);
      log.debug("pageSize :: "+pagesize);
    }

    return CSPNOHelper.getLockedFilesBatchInternal(hs, session, context, vPath,
        sci_.sci_CID_DIR, pathSpec, offset, pagesize);
  }

  public CSQueryResult getLockedFilesInDirBatch(sci_hopi_s hs,
      sci_session_s session, CSContext context, String pathSpec,
      boolean honorLegacy, int offset, int pagesize) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getLockedFilesInDirBatch");
      log.debug("query :: "+pathSpec);
      log.debug("expandFlag :: "+honorLegacy);
      log.debug("index :: "+offset);
      log.debug("pageSize :: "+pagesize);
    }

    return CSPNOHelper.getLockedFilesBatchInternal(hs, session, context, vPath,
        sci_.sci_CID_DIR, pathSpec, honorLegacy, offset, pagesize);
  }

  public CSQueryResult getLockedFilesInDirBatch(sci_hopi_s hs,
      sci_session_s session, CSContext context, long queryId, int offset,
      int pagesize) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getLockedFilesInDirBatch");
      log.debug("queryId :: "+queryId);
      log.debug("index :: "+offset);
      log.debug("pageSize :: "+pagesize);
    }

    sci_locator_s loc = new sci_locator_s();
    CSPNOHelper.locateObjectWithType(hs, session , context, vPath,
        sci_.sci_CID_FSE, loc);

    return CSPNOHelper.getFilesWithQueryIdBatch(hs, session, context,
        loc.server, loc.archive, queryId, offset, pagesize);
  }

  //------------------------------------------------------------------------
  // Function: getModifiedFilesInDirBatch
  //
  // Purpose:
  // Retrieve in chunks, a list of files in the directory specified)
  // that have changed since the most recent submission for transactions
  // associated with the workarea, or are private to the workarea
  //
  // Arguments:
  // session - Active session object
  // pathSpec - query for the modified files
  // honorLegacy - Indicates whether to expand new folders.
  //------------------------------------------------------------------------
  public CSQueryResult getModifiedFilesInDirBatch(sci_hopi_s hs,
      sci_session_s session, CSContext context, String pathSpec,
      int honorLegacy, int offset, int pagesize) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getModifiedFilesInDirBatch");
      log.debug("query :: "+pathSpec);
      log.debug("expandNewFolders :: "+honorLegacy);
      log.debug("index :: "+offset);
      log.debug("pageSize :: "+pagesize);
    }

    return CSAreaHelper.getModifiedFilesBatch(hs, session, context, 
        new CSPath(vPath, context.getLocale()), pathSpec, honorLegacy, offset, pagesize);
  }

  //------------------------------------------------------------------------
  // Function: getModifiedFilesInDirBatch
  //
  // Purpose:
  // Retrieve in chunks, a list of files in the directory specified)
  // that have changed since the most recent submission for transactions
  // associated with the workarea, or are private to the workarea
  //
  // Arguments:
  // session - Active session object
  // queryid - get results for a previously run query identified by the queryid
  // offset
  // pagesize
  //------------------------------------------------------------------------
  public CSQueryResult getModifiedFilesInDirBatch(sci_hopi_s hs,
      sci_session_s session, CSContext context, long queryid, int offset,
      int pagesize) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getModifiedFilesInDirBatch");
      log.debug("queryId :: "+queryid);
      log.debug("index :: "+offset);
      log.debug("pageSize :: "+pagesize);
    }

    // getDirectoryContentsBatch is used
    return getDirectoryContentsBatch(hs, session, context, queryid, offset,
        pagesize);
  }

  //------------------------------------------------------------------------
  // Function: getDirectoryContentsBatch(long) 
  //
  // Purpose:
  // Retrieves the data of the FSEs found by a previously run query
  //
  // Arguments:
  // session - Active session or database object
  // queryId - integer identifier of the query 
  //------------------------------------------------------------------------
  public CSQueryResult getDirectoryContentsBatch(sci_hopi_s hs,
      sci_session_s session, CSContext context, long queryId, int offset,
      int pagesize) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getDirectoryContentsBatch");
      log.debug("queryId :: "+queryId);
      log.debug("index :: "+offset);
      log.debug("pageSize :: "+pagesize);
    }

    //-- locate vpath.
    sci_locator_s loc = new sci_locator_s();
    CSPNOHelper.locateObject(hs, session , context, vPath, loc);

    sci_query_status_s sci_query_status = new sci_query_status_s();

    while (true)
    {
      try
      {
        Sci.GetQueryStatus(hs, session, loc.server, queryId, sci_query_status);
      }
      catch (HopiException he)
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
            loc.server, loc.archive, vPath);
      }

      // stop polling when the query is done or failed, or has enough
      // results for the requested page
      if (sci_query_status.state == 2
          || sci_query_status.state == 3
          || sci_query_status.resultcount >= offset + pagesize)
        break;

      // wait
      try
      {
        // The query runs on the server, so this polls every 30 ms. An interrupt is swallowed and
        // polling simply continues.
        Thread.sleep(30); // milliseconds before polling again
      }
      catch (InterruptedException e)
      {
      }
    }

    // The total is taken from the last status snapshot. It can be smaller than the final count if
    // polling stopped early.
    int totalCount = sci_query_status.resultcount;

    sci_query_result_s sci_query_result = new sci_query_result_s();

    try
    {
      Sci.GetQueryData(hs, session, loc.server, queryId, offset, pagesize,
          sci_query_result);
    }
    catch (HopiException he)
    {
      // Error 2444 discards the query, as the comment below explains, and returns whatever the
      // result struct holds. Every other error goes to HandleScifaceError.
      if (he.getId() == sci_.sci_EOFFSETOUTOFRANGE)
      {
        // discard queryId so later a new query
        // will be created with the new page size
        try
        {
          Sci.DiscardQuery(hs, session, loc.server, queryId);
        }
        catch (HopiException he2)
        {
          CSPNOHelper.HandleScifaceError(hs, session, context, he2.getId(),
              loc.server, loc.archive, vPath);
        }

        CSQueryRecord[] results = extractFileData(sci_query_result,
            sci_query_status);

        return new CSQueryResult(results, queryId, totalCount);
      }
      else
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
            loc.server, loc.archive, vPath);
      }
    }

    // extract data out of it
    CSQueryRecord[] results = extractFileData(sci_query_result,
        sci_query_status);

    // wrap in in CSQueryResult and return it
    CSQueryResult Result = new CSQueryResult(results, queryId, totalCount);

    try
    {
      // After a successful fetch the query is always discarded. A queryId is therefore good for
      // one page only.
      Sci.DiscardQuery(hs, session, loc.server, queryId);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
          loc.server, loc.archive, vPath);
    }

    return (Result);
  }

  public static CSQueryRecord[] extractFileData(
      sci_query_result_s sci_query_result, sci_query_status_s sci_query_status)
  {
    // There is one record per returned row, and each record has one field per query key. Cell c of
    // every row is matched to key c, so rows and keys must be in the same order.
    CSQueryRecord[] rows_array = new CSQueryRecord[sci_query_result.count];

    // r is counting rows
    for (int r = 0; r < sci_query_result.count; r++)
    {
      // informaltion for a single file is here
      CSQueryField[] array_row_pairs = new CSQueryField[sci_query_status.queryKeys.count];

      // c is counting cells of the row
      for (int c = 0; c < sci_query_status.queryKeys.count; c++)
      {
        int pairtag;

        // get the pair tag
        if (sci_query_status.queryKeys.array[c].infotype == 2)
        {
          pairtag = 2;
        }
        else if (sci_query_status.queryKeys.array[c].infotype == 3)
        {
          pairtag = 3;
        }
        else
        {
          pairtag = 1;
        }

        int datatype = sci_query_status.queryKeys.array[c].datatype;

        array_row_pairs[c] = new CSQueryField(
            sci_query_result.rows[r].array[c].array,
            sci_query_result.rows[r].array[c].count, datatype, pairtag,
            sci_query_status.queryKeys.array[c].name);
      }

      rows_array[r] = new CSQueryRecord(array_row_pairs);
    }

    return rows_array;
  }

  //------------------------------------------------------------------------
  // Function: getFileRevisionData
  //
  // Purpose:
  // Retrieve basic revision data (including predecessors and index in 
  // change set) for a file
  //
  // Arguments:
  // session - Active session object
  //------------------------------------------------------------------------
  public CSFileRevisionData getFileRevisionData(sci_hopi_s hs,
      sci_session_s session, CSContext context) throws CSException
  {
    // locate file
    sci_locator_s loc = new sci_locator_s();
    // An empty last argument asks for revision data with no comparison path; getCommonPredecessor
    // passes the other path instead.
    CSPNOHelper.locateObjectWithType(hs,session,context,vPath,sci_.sci_CID_FSE,loc);
    
    return CSPNOHelper.getFileRevisionDataInternal(hs, session, context,
        loc.server, loc.archive, loc.objid, "");
  }

  //------------------------------------------------------------------------
  // Function: getExtendedAttributes
  //
  // Purpose:
  // Retrieves extended attributes of a file as UTF-8 strings.
  //
  // Arguments:
  // hs - HOPI session pointer.
  // eaNames - Names of the EAs to retrieve. If null or empty, all EAs of
  // the file are returned.
  //------------------------------------------------------------------------
  public CSExtendedAttribute[] getExtendedAttributes(sci_hopi_s hs, 
                                                     sci_session_s session,
                                                     CSContext context,
                                                     String[] eaNames)
                                                     throws CSException
  {
    if (eaNames == null || eaNames.length == 0)
      return getAllExtendedAttributes(hs, session, context);
    
    CSBinaryExtendedAttribute[] binEA = getBinaryExtendedAttributes(hs, session,
                                                                    context, eaNames);
    CSExtendedAttribute[] nonBinEA = new CSExtendedAttribute[binEA.length];

    String name;
    String value;
    try
    {
      for (int i=0; i < binEA.length; ++i)
      {
        name = binEA[i].getName();
        // A null value means the EA is missing. It is kept as a null-valued entry so the result
        // lines up one-to-one with eaNames.
        if (binEA[i].getValue() == null) // attribute was not found on the file.
          nonBinEA[i] = new CSExtendedAttribute(name, null);
        else
        {
          // An UnsupportedEncodingException would leave this and all later entries null, though
          // UTF-8 is always supported by the JVM.
          value = new String(binEA[i].getValue(), "UTF-8");
          nonBinEA[i] = new CSExtendedAttribute(name, value);
        }
      }
    }
    catch(UnsupportedEncodingException uee)
    {
    }

    return nonBinEA;

  }

  private CSExtendedAttribute[] getAllExtendedAttributes(sci_hopi_s hs,
                                                         sci_session_s session,
                                                         CSContext context)
                                                         throws CSException
  {
    sci_extattr_s sci_extattr = new sci_extattr_s();    
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    if ((fse.flags & 2L) > 0L)
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND, vPath, context.getLocale());

    ArrayList eal = null;

    CSExtendedAttribute[] eas = null;

    sci_iter_s sci_iter = null;

    sci_newiterinfo_s newIterInfo = new sci_newiterinfo_s();

    newIterInfo.recurseq = 1;
    newIterInfo.pathtype = 1;
    int iterOptions = 0;

    sci_predicate_s predicate = new sci_predicate_s();
    
    try
    {
      sci_iter = new sci_iter_s();
      Sci.BeginExtAttrIter(hs, session, loc.archive, loc.objid, predicate, newIterInfo, sci_iter);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, vPath);
    }    
    
    eal = new ArrayList();
    
    while(true)
    {
      // the iteration ends when there are no more EAs
      try
      {
        Sci._NextExtAttr(hs, session, sci_iter, sci_extattr);
      }
      catch (HopiException he)
      {
        // Error 2000 ends the iteration and returns what was gathered. Any other error is passed
        // to HandleScifaceError.
        if (he.getId() == sci_.sci_EITERENDED)
        {
          try
          {
            Sci.EndExtAttrIter(hs, session, sci_iter);
          }
          catch (HopiException he2)
          {
            CSPNOHelper.HandleScifaceError(hs, session, context, he2.getId(), loc.server, loc.archive, vPath);
          }
          eas = new CSExtendedAttribute[eal.size()];
          eal.toArray(eas);
          return eas;
        }
        else
        {
          CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, vPath);
        }
      }

      // EAs that cannot be converted are skipped
      try
      {
        // Only attr_len bytes are decoded. Any entry that fails to convert is dropped.
        byte eaValue[] = new byte[sci_extattr.attr_len];
        System.arraycopy(sci_extattr.attr_value, 0, eaValue, 0, sci_extattr.attr_len);
        eal.add(new CSExtendedAttribute(sci_extattr.name, new String(eaValue, "UTF8")));
      }
      catch (Exception e){}
    }
  }

  //------------------------------------------------------------------------
  // Function: getExtendedAttribute (single)
  //
  // Purpose:
  // Retrieves the value (or region of bytes from the value) of an extended
  // attribute of a file. The value is read in chunks of at most 16384 bytes.
  //
  // Arguments:
  // hs - HOPI session pointer.
  // eaName - Name of EA to retrieve (must be non-NULL)
  // offset - Byte offset to start reading at.
  // numBytes - Number of bytes to read. A negative value reads the whole EA.
  // numBytesInjected - only logged.
  //------------------------------------------------------------------------
  public byte[] getExtendedAttribute(sci_hopi_s hs, sci_session_s session,
      CSContext context, String eaName, long offset, int numBytes,
      int numBytesInjected) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getExtendedAttribute");
      log.debug("eaName :: "+eaName);
      log.debug("offset :: "+offset);
      log.debug("numBytes :: "+numBytes);
      log.debug("numBytesRead :: "+numBytesInjected);
    }

    int errorCode = 0;
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    if ((fse.flags & 2L) > 0L)
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND, vPath, context.getLocale());

    if ((errorCode = CSFile.validateExtAttrName(eaName)) != 0)
      ExceptionHandler.handleExceptionSci(errorCode, eaName, context.getLocale());

    // Determine the length of the EA.
    intScalar eaSize = new intScalar();
    intScalar numRead = new intScalar();

    try
    {
      Sci.LookupEA(hs, session, loc.server, loc.archive, loc.objid, eaName,
          eaSize, numRead);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, eaName);
    }

    // A negative numBytes means "read the whole EA", using the size reported by LookupEA. The
    // offset is not subtracted, so reading from offset 100 of a 300-byte EA still asks for 300
    // bytes, and the loop ends on the short read.
    int numBytesToCopy = (numBytes < 0) ? eaSize.value : numBytes;

    // The buffer has 16384 spare bytes beyond the request. Each chunk is capped at readsize and
    // never exceeds the remaining request, so the copy cannot overrun.
    int bufferSize = 16384 + numBytesToCopy;

    // blob receiving each chunk
    sci_blob_s sci_blob;

    byte[] b = null;
    byte[] buffer = new byte[bufferSize];

    // position in ea
    long viewPos = offset;

    int readsize = 0;
    int sizeleft = numBytesToCopy;// buffer[]-size
    int totalread = 0;

    while (sizeleft > 0)
    {
      sci_blob = new sci_blob_s();
      int sci_blobpos = 0;

      if (sizeleft > 16384)
        readsize = 16384;
      else
        readsize = sizeleft;

      intScalar bytes_read = new intScalar();

      try
      {
        // The offset is narrowed to int for the SCI call. Offsets above Integer.MAX_VALUE wrap.
        Sci.ReadEA(hs, session, loc.server, loc.archive, loc.objid, eaName,
            readsize, (int) viewPos, sci_blob, bytes_read);
      }
      catch (HopiException he)
      {
        // The buffer is cleared before error handling. HandleScifaceError is expected to throw; if
        // it returns, bytes_read stays 0 and the arraycopy below copies nothing.
        buffer = null;
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, eaName);
      }

      sizeleft -= bytes_read.value;

      System.arraycopy(sci_blob.buf, sci_blobpos, buffer, totalread,
          bytes_read.value);

      totalread += bytes_read.value;
      viewPos += bytes_read.value;

      // A short read means the end of the EA was reached, so the loop stops even though sizeleft
      // is still positive.
      if (bytes_read.value < readsize)
        break;
    }

    // The result is trimmed to the bytes actually read. It is empty when the EA has no bytes at
    // the offset.
    b = new byte[totalread];

    for (int i = 0; i < b.length; i++)
      b[i] = buffer[i];

    return b;
  }

  //------------------------------------------------------------------------
  // Function: getExtendedAttributeNames
  //
  // Purpose:
  // Retrieves extended attributes with size of a file.
  //
  // Arguments:
  // hs - HOPI session pointer.
  // regex regular expression on names of the EAs. Only those EA whose names
  // match the expression are returned.
  //------------------------------------------------------------------------
  public CSNameSizePair[] getExtendedAttributeNames(sci_hopi_s hs,
      sci_session_s session, CSContext context, String regex)
      throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getExtendedAttributeNames");
      log.debug("regex :: "+regex);
    }

    // NextEA continues after this name
    String prevname = "";

    CSNameSizePair[] result = null;

    // tmp variable
    ArrayList nameSizePairArrayList = new ArrayList();

    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    if (regex == null)
      regex = "";

    //locate object
    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    if ((fse.flags & 2L) > 0L)
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND,vPath,context.getLocale());

    sci_eaarray_s eaarray = new sci_eaarray_s();

    while (true)
    {
      try
      {
        Sci.NextEA(hs, session, loc.server, loc.archive, loc.objid, prevname,
            regex, eaarray);
      }
      catch (HopiException he)
      {
        if (he.getId() == sci_.sci_EITERENDED)
        {
          // that is all the data we can get
          break;
        }
        else
        {
          CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, vPath);
        }
      }

      int i = 0;
      // Every item of the batch is added. The following check therefore never breaks, and the loop
      // ends only on error 2000.
      while (i < eaarray.nitems)
      {
        nameSizePairArrayList.add(new CSNameSizePair(eaarray.items[i].name,
            eaarray.items[i].size));
        i++;
      }

      if (i < eaarray.nitems)
        break;

      // remember prevname to get the next batch with eaarray
      prevname = eaarray.items[eaarray.nitems - 1].name;
    }

    // put it into array
    result = new CSNameSizePair[nameSizePairArrayList.size()];
    nameSizePairArrayList.toArray(result);

    // and return it
    return (result);
  }

  //------------------------------------------------------------------------
  // Function: getExtendedAttributeSize
  //
  // Purpose:
  // Get a particular extended attribute size with size of a file.
  //
  // Arguments:
  // hs - HOPI session pointer.
  // eaName - Name of EA to retrieve (must be non-NULL)
  //------------------------------------------------------------------------
  public long getExtendedAttributeSize(sci_hopi_s hs, sci_session_s session,
      CSContext context, String eaName) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getExtendedAttributeSize");
      log.debug("eaName :: "+eaName);
    }

    int errorCode = 0;
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    if ((fse.flags & 2L) > 0L)
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND, vPath, context.getLocale());

    if ((errorCode = CSFile.validateExtAttrName(eaName)) != 0)
      ExceptionHandler.handleExceptionSci(errorCode, eaName, context.getLocale());

    intScalar eaSize = new intScalar();
    intScalar numRead = new intScalar();

    try
    {
      Sci.LookupEA(hs, session, loc.server, loc.archive, loc.objid, eaName,
          eaSize, numRead);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, eaName);
    }

    if (log.isDebugEnabled())
      log.debug("eaSize.value :: "+eaSize.value);

    return eaSize.value;
  }

  //------------------------------------------------------------------------
  // Function: setExtendedAttribute (single)
  //
  // Purpose:
  // Sets the value of one of a file's extended attributes. The EA is
  // created if it does not exist and written in chunks of at most 16384
  // bytes.
  //
  // Arguments:
  // hs - HOPI session pointer.
  // eaName - Name of EA to set (must be non-NULL)
  // eaValue - Buffer holding data to set for the attribute value
  // offset - byte offset in the EA to start writing at; must not be past
  //          the end of the current value
  // numBytes - Number of bytes to write
  // truncate - Set this to truncate the EA at the endpoint 
  // (offset + numBytes) of the write.
  //------------------------------------------------------------------------
  public void setExtendedAttribute(sci_hopi_s hs, sci_session_s session,
      CSContext context, String eaName, byte[] eaValue, long offset,
      int numBytes, boolean truncate) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("setExtendedAttribute");
      log.debug("eaName :: "+eaName);
      log.debug("offset :: "+offset);
      log.debug("numBytes :: "+numBytes);
      log.debug("truncate :: "+truncate);
    }

    int errorCode = 0;

    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();
    
    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    if ((fse.flags & 2L) > 0L)
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND, vPath, context.getLocale());
    
    if ((errorCode = CSFile.validateExtAttrName(eaName)) != 0)
      ExceptionHandler.handleExceptionSci(errorCode, eaName, context.getLocale());

    // First get the size of the EA.
    intScalar eaSize = new intScalar();
    intScalar numRead = new intScalar();
    
    int lookupErrorCode = 0;
    
    try
    {
      Sci.LookupEA(hs, session, loc.server, loc.archive, loc.objid, eaName,
          eaSize, numRead);
    }
    catch (HopiException he)
    {
      // The lookup error is only recorded here, not raised. Error 920 means the EA is created
      // below, and any other error falls through with eaSize still at 0.
      lookupErrorCode = he.getId();
    }
    
    // the EA does not exist yet
    if (lookupErrorCode == sci_.sci_ENOTFOUND)
    {
      // create the attr with 0 length
      try
      {
        // The EA is created with length 0, so eaSize stays 0. The only offset that then passes the
        // check below is 0.
        Sci.CreateEA(hs, session, loc.server, loc.archive, loc.objid, eaName, 0);
      }
      catch (HopiException he)
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, eaName);
      }   
    }
    
    long viewPosition = offset;

    // writing may not start past the end of the current value
    if (viewPosition > eaSize.value)
      ExceptionHandler.handleExceptionSci(CSException.OFFSET_ERR,eaName, context.getLocale());

    // If the write ends within the current value, cut the value at the
    // end of the write.
    if (truncate && (viewPosition + numBytes <= eaSize.value))
    {
      try
      {
        Sci.TruncateEA(hs, session, loc.server, loc.archive, loc.objid, eaName,
            (int) (viewPosition + numBytes));
      }
      catch (HopiException he)
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, eaName);
      }
    }

    int bytesRemaining = numBytes;
    int eaValueEnd = 0;

    sci_blob_s sci_blob = new sci_blob_s();
    
    while (bytesRemaining > 0)
    {
      int sciBlobPosition = 0;
      int bytesToWrite;

      if (bytesRemaining > 16384)
      {
        // we are in the chunk case
        bytesToWrite = 16384;
      }
      else
      {
        // we are in the boundary or trailer case
        bytesToWrite = bytesRemaining;
      }

      sci_blob = new sci_blob_s();

      // Copy data
      System.arraycopy(eaValue, eaValueEnd, sci_blob.buf, sciBlobPosition,
          bytesToWrite);

      sci_blob.nbytes = bytesToWrite;
      intScalar eaNumWritten = new intScalar();
      try
      {
        Sci.WriteEA(hs, session, loc.server, loc.archive, loc.objid, eaName,
            bytesToWrite, (int) viewPosition, sci_blob, eaNumWritten);
      }
      catch (HopiException he)
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, eaName);
      }

      bytesRemaining -= eaNumWritten.value;

      eaValueEnd += eaNumWritten.value;
      viewPosition += eaNumWritten.value;

      // A short write stops the loop. The remaining bytes are not written and no error is raised.
      if (eaNumWritten.value < bytesToWrite)
      {
        break;
      }
    }
  }

  //------------------------------------------------------------------------
  // Function: deleteExtendedAttributes
  //
  // Purpose:
  // Deletes one or more extended attributes and returns a status for each.
  //
  // hs - HOPI session pointer.
  // eaNames - Names of the EAs to remove
  //
  //------------------------------------------------------------------------
  public CSNameStatus[] deleteExtendedAttributes(sci_hopi_s hs,
      sci_session_s session, CSContext context, String[] eaNames)
      throws CSException
  {
    int errorCode;

    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    Locale locale = context.getLocale();

    ArrayList nameStatusDataArrayList = new ArrayList();

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    if ((fse.flags & 2L) != 0L)
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND, vPath, context.getLocale());

    // Each name gets a status entry, in input order. Invalid names are not sent to SCI and get
    // their validation error.
    for (int i = 0; i < eaNames.length; i++)
    {
      if ((errorCode = CSFile.validateExtAttrName(eaNames[i])) != 0)
      {
        //-- create CSNameStatusData.
        int pcode = ExceptionHandler.getPrimaryCode(errorCode, locale);
        String msg = ExceptionHandler.getErrorMessage(locale, errorCode);
        CSNameStatusData temp = new CSNameStatusData(eaNames[i], pcode,
            errorCode, msg);

        //-- add CSNameStatusData to vector.
        nameStatusDataArrayList.add(temp);

        //-- continue.
        continue;
      }

      // A successful delete records status 0.
      errorCode = 0;

      try
      {
        Sci.DeleteEA(hs, session, loc.server, loc.archive, loc.objid, eaNames[i]);
      }
      catch (HopiException he)
      {
        errorCode = he.getId();
      }

      //-- create CSNameStatusData.
      int pcode = ExceptionHandler.getPrimaryCode(errorCode, locale);
      String msg = ExceptionHandler.getErrorMessage(locale, errorCode);
      CSNameStatusData temp = new CSNameStatusData(eaNames[i], pcode,
          errorCode, msg);

      //-- add CSNameStatusData to vector.
      nameStatusDataArrayList.add(temp);
    }

    //-- create and return arrayResult.
    CSNameStatus[] arrayResult = new CSNameStatus[nameStatusDataArrayList
        .size()];
    nameStatusDataArrayList.toArray(arrayResult);

    return (arrayResult);
  }

  //------------------------------------------------------------------------
  // Function: getDirectoryContentsBatchWithQuery
  //
  // Purpose:
  // Runs an XML query on the directory and retrieves one page of results.
  // The attributes kind, areaRelativePath, vpath and the two templating
  // EAs are added to the selector when the query does not name them.
  //
  // Arguments:
  // fileQuery - XML query containing a </selector> element
  // offset - index of the first result
  // pagesize - maximum number of results
  //------------------------------------------------------------------------
  public CSQueryResult getDirectoryContentsBatchWithQuery(sci_hopi_s hs,
      sci_session_s session, CSContext context, String fileQuery, int offset,
      int pagesize) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getDirectoryContentsBatchWithQuery");
      log.debug("fileQuery :: "+fileQuery);
      log.debug("index :: "+offset);
      log.debug("pageSize :: "+pagesize);
    }

    String kindName = "kind";
    String areaRelPathName = "areaRelativePath";
    String vpathName = "vpath";
    String dcrTypeName = "TeamSite/Templating/DCR/Type";
    String primaryDcrName = "TeamSite/Templating/PrimaryDCR";
    String kindAttr = "\n<attribute> \n<name>kind</name> \n</attribute> \n";
    String areaRelPathAttr = "\n<attribute> \n<name>areaRelativePath</name> \n</attribute> \n";
    String vpathAttr = "\n<attribute> \n<name>vpath</name> \n</attribute> \n";
    String dcrTypeAttr = "\n<attribute> \n<name>TeamSite/Templating/DCR/Type</name> \n<infoType>extended</infoType> \n</attribute> \n";
    String primaryDcrAttr = "\n<attribute> \n<name>TeamSite/Templating/PrimaryDCR</name> \n<infoType>extended</infoType> \n</attribute> \n";
    String selectorEnd = "</selector>";

    // The selector is everything before the first "</selector>". If the tag is missing, indexOf
    // returns -1 and substring throws, so callers must always send a query that contains it.
    int selectorEndPos = fileQuery.indexOf(selectorEnd);
    String selector = fileQuery.substring(0, selectorEndPos);
    // These are plain substring searches over the selector text. A name that appears anywhere
    // before "</selector>", even inside another attribute name, counts as present. For example
    // "vpath" is found inside "areaRelativePath"? No, but "kind" would be found inside any longer
    // name that contains it.
    int kindPos = selector.indexOf(kindName);
    int areaRelPathPos = selector.indexOf(areaRelPathName);
    int vpathPos = selector.indexOf(vpathName);
    int dcrTypePos = selector.indexOf(dcrTypeName);
    int primaryDcrPos = selector.indexOf(primaryDcrName);

    if (kindPos == -1)
    {
      StringBuffer buffer = new StringBuffer(fileQuery);
      // The insert goes directly before "</selector>".
      buffer.insert(selectorEndPos, kindAttr);
      fileQuery = buffer.toString();
      // The position is recomputed after each insert because the inserted text moves the closing
      // tag to the right. Every later insert depends on this value being current.
      selectorEndPos = fileQuery.indexOf(selectorEnd);
    }

    if (areaRelPathPos == -1)
    {
      StringBuffer buffer = new StringBuffer(fileQuery);
      buffer.insert(selectorEndPos, areaRelPathAttr);
      fileQuery = buffer.toString();
      selectorEndPos = fileQuery.indexOf(selectorEnd);
    }

    if (vpathPos == -1)
    {
      StringBuffer buffer = new StringBuffer(fileQuery);
      buffer.insert(selectorEndPos, vpathAttr);
      fileQuery = buffer.toString();
      selectorEndPos = fileQuery.indexOf(selectorEnd);
    }

    if (dcrTypePos == -1)
    {
      StringBuffer buffer = new StringBuffer(fileQuery);
      buffer.insert(selectorEndPos, dcrTypeAttr);
      fileQuery = buffer.toString();
      selectorEndPos = fileQuery.indexOf(selectorEnd);
    }

    if (primaryDcrPos == -1)
    {
      StringBuffer buffer = new StringBuffer(fileQuery);
      buffer.insert(selectorEndPos, primaryDcrAttr);
      // No recompute is needed after the last insert, because nothing else uses the position.
      fileQuery = buffer.toString();
    }

    CSPath cspath = new CSPath(vPath, context.getLocale());

    // reduce the path to be the dirpath when the vpath is an implicit nav dir
    if (cspath.getPathType() == 3)
      cspath.setAreaRelPath(".");

    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();
    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, cspath.getPathStr(0), loc, fse);

    // Only kind 2 is accepted here; any other kind raises error 20. Unreadable directories raise
    // 13 just below.
    if (2 != CSPNOHelper.getFileKind(fse.flags))
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTDIR, vPath, context.getLocale());

    if (fse.isreadable == 0)
      ExceptionHandler.handleExceptionSci(sci_.sci_EACCES, vPath, context.getLocale());

    // This count is passed to QueryFSEsInDir as given. The page size the caller asks for goes only
    // to GetQueryData.
    int maxCount = 10;
    sci_query_error_s queryError = new sci_query_error_s();
    longScalar queryId = new longScalar();

    sci_xmlquery_s xmlQuery = new sci_xmlquery_s();
    xmlQuery.str = fileQuery;

    try
    {
      Sci.QueryFSEsInDir(hs, session, loc.server, loc.archive, loc.objid,
          xmlQuery, maxCount, queryId, queryError);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
          loc.server, loc.archive, queryError.str);
    }

    sci_query_status_s sci_query_status = new sci_query_status_s();

    while (true)
    {
      try
      {
        Sci.GetQueryStatus(hs, session, loc.server, queryId.value, sci_query_status);
      }
      catch (HopiException he)
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
            loc.server, loc.archive, vPath);
      }

      // wait until the query is done or failed
      if (sci_query_status.state == 2 || sci_query_status.state == 3)
        break;

      try
      {
        Thread.sleep(30); // milliseconds before polling again
      }
      catch (InterruptedException e)
      {
      }
    }

    int totalCount = sci_query_status.resultcount;

    sci_query_result_s sci_query_result = new sci_query_result_s();

    try
    {
      Sci.GetQueryData(hs, session, loc.server, queryId.value, offset, pagesize,
          sci_query_result);
    }
    catch (HopiException he)
    {
      int id = he.getId();
      // On 2444 the query is discarded, and a result is still built from the result struct, which
      // may be only partly filled. The total count comes from the last status poll.
      if (id == sci_.sci_EOFFSETOUTOFRANGE)
      {
        try
        {
          Sci.DiscardQuery(hs, session, loc.server, queryId.value);
          return new CSQueryResult(extractFileData(sci_query_result,
              sci_query_status), queryId.value, totalCount);
        }
        catch (HopiException he2)
        {
          ExceptionHandler.handleException(he2, context.getLocale());
        }
      }
      else
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, id,
            loc.server, loc.archive, vPath);
      }
    }

    // This point is reached only after a successful GetQueryData. The query is then always
    // discarded, so the returned query id cannot be used to fetch further pages from the server.
    CSQueryResult Result = new CSQueryResult(extractFileData(sci_query_result,
        sci_query_status), queryId.value, totalCount);

    try
    {
      Sci.DiscardQuery(hs, session, loc.server, queryId.value);
    }
    catch (HopiException he)
    {
      ExceptionHandler.handleException(he, context.getLocale());
    }

    return (Result);
  }

  //------------------------------------------------------------------------
  // Function: getDirectoryContentsBatchWithQueryId
  //
  // Purpose:
  // Retrieves one page of results of a previously run directory query
  //
  // Arguments:
  // queryId - integer identifier of the query
  // offset - index of the first result
  // pagesize - maximum number of results
  //------------------------------------------------------------------------
  public CSQueryResult getDirectoryContentsBatchWithQueryId(sci_hopi_s hs,
      sci_session_s session, CSContext context, long queryId, int offset,
      int pagesize) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getDirectoryContentsBatchWithQueryId");
      log.debug("queryId :: "+queryId);
      log.debug("index :: "+offset);
      log.debug("pageSize :: "+pagesize);
    }

    sci_locator_s loc = new sci_locator_s();
    CSPNOHelper.locateObject(hs, session, context, vPath, loc);

    sci_query_status_s sci_query_status = new sci_query_status_s();

    while (true)
    {
      try
      {
        // This uses the same early-exit polling rule as getDirectoryContentsBatch(long).
        Sci.GetQueryStatus(hs, session, loc.server, queryId, sci_query_status);
      }
      catch (HopiException he)
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
            loc.server, loc.archive, vPath);
      }

      // stop polling when the query is done or failed, or has enough
      // results for the requested page
      if (sci_query_status.state == 2
          || sci_query_status.state == 3
          || sci_query_status.resultcount >= offset + pagesize)
        break;

      try
      {
        Thread.sleep(30); // milliseconds before polling again
      }
      catch (InterruptedException e)
      {
      }
    }

    int totalCount = sci_query_status.resultcount;

    sci_query_result_s sci_query_result = new sci_query_result_s();

    try
    {
      Sci.GetQueryData(hs, session, loc.server, queryId, offset, pagesize,
          sci_query_result);
    }
    catch (HopiException he)
    {
      int id = he.getId();
      if (id == sci_.sci_EOFFSETOUTOFRANGE)
      {
        try
        {
          // This path is the same as in getDirectoryContentsBatchWithQuery: on 2444 the query is
          // discarded and the partial result is returned.
          Sci.DiscardQuery(hs, session, loc.server, queryId);
          return new CSQueryResult(extractFileData(sci_query_result,
              sci_query_status), queryId, totalCount);
        }
        catch (HopiException he2)
        {
          ExceptionHandler.handleException(he2, context.getLocale());
        }
      }
      else
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, id,
            loc.server, loc.archive, vPath);
      }
    }

    CSQueryResult Result = new CSQueryResult(extractFileData(sci_query_result,
        sci_query_status), queryId, totalCount);

    try
    {
      // The query is discarded after one page here as well.
      Sci.DiscardQuery(hs, session, loc.server, queryId);
    }
    catch (HopiException he)
    {
      ExceptionHandler.handleException(he, context.getLocale());
    }

    return (Result);
  }

  //------------------------------------------------------------------------
  // Function: getDirectoryContentsBatch
  //
  // Purpose:
  // Retrieves the list of data of all FSEs within a directory in a batch mode
  //
  // Arguments:
  // session - Active session or database object
  // fileKinds - bit mask of the kinds of FSEs to fetch
  // sortKeys - keys to sort the results by
  // honorLegacy - regex filter type
  // regexFilterSpec - regular expression the names must match
  // startPosition - the start index for the list of FSEs (zero-based)
  //------------------------------------------------------------------------

  public CSFilesAndNumFilesPair getDirectoryContentsBatch(sci_hopi_s hs,
      sci_session_s session, CSContext context, int fileKinds,
      CSSortKey[] sortKeys, int honorLegacy, String regexFilterSpec,
      int startPosition)
      throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getDirectoryContentsBatch");
      log.debug("fileTypes :: "+fileKinds);
      log.debug("regexFileTypes :: "+honorLegacy);
      log.debug("nameRegex :: "+regexFilterSpec);
      log.debug("index :: "+startPosition);
    }

    ArrayList fileDataArrayList = new ArrayList();

    CSPath cspath = new CSPath(vPath, context.getLocale());
    
    // reduce the path to be the dirpath when the vpath is an implicit nav dir
    if (cspath.getPathType() == 3)
      cspath.setAreaRelPath(".");
    
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();
    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, cspath.getPathStr(0), loc, fse);

    if (2 != CSPNOHelper.getFileKind(fse.flags))
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTDIR, vPath, context.getLocale());
    
    if (fse.isreadable == 0)
      ExceptionHandler.handleExceptionSci(sci_.sci_EACCES, vPath, context.getLocale());
    
    // -- initialize sort request.
    sci_fsesort_info_s sortData = new sci_fsesort_info_s();

    // assign the objid of the iterated directory
    Sci.ObjidAssign(sortData.directory, loc.objid);

    // assign the locale for the request
    sortData.locale = context.getLocaleStr();

    // assign the regex filter
    if (regexFilterSpec == null)
      regexFilterSpec = "";
    sortData.name_regex = regexFilterSpec;

    // Bit 0x20 of fileKinds is not an FSE kind. It turns on fse_filt and is cleared before the
    // rest of the bits go into whichfses.
    if ((fileKinds & 0x20) != 0)
    {
      sortData.fse_filt = 1;
      fileKinds &= ~0x20;
    }
    else
    {
      sortData.fse_filt = 0;
    }

    sortData.whichfses = fileKinds;
    sortData.regex_filt = honorLegacy;

    if (sortKeys != null)
    {
      // Sort keys go into the fixed sort slots in order. More keys than slots would overflow that
      // array.
      for (int i = 0, j = 0; i < sortKeys.length; i++, j++)
      {
        sortData.sort[j].attr = sortKeys[i].getSortAttribute();
        sortData.sort[j].ascending_order = (sortKeys[i].isAscending() ? 1 : 0);
      }
      sortData.sortkey_count = sortKeys.length;
    }

    // The two templating EAs are always requested, so getFileDataFromSortedFSE can read
    // eakeysfound.
    sortData.eakeys[0].eaKeyName = "TeamSite/Templating/DCR/Type";
    sortData.eakeys[1].eaKeyName = "TeamSite/Templating/PrimaryDCR";
    sortData.eakey_count = 2;

    sci_sortedfse_batch_s sortedfsebatch = new sci_sortedfse_batch_s();

    // -- execute request.
    try
    {
      Sci.GetFSESorted(hs, session, loc.server, loc.archive, sortData,
          startPosition, sortedfsebatch);
    }
    catch (HopiException he)
    {
      // Error 2000, meaning no entries from startPosition on, returns an empty pair instead of an
      // error.
      if (he.getId() == sci_.sci_EITERENDED)
      {
        // return fileinfo, no of files pair data.
        return (new CSFilesAndNumFilesPair());
      }

      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
          loc.server, loc.archive, vPath);
    }

    int filemax = (int) sortedfsebatch.batchfse_count;

    for (int i = 0; i < filemax; i++)
    {
      CSFileData temp = getFileDataFromSortedFSE(hs, session, context, loc,
          sortedfsebatch.sortedfsedata[i]);
      fileDataArrayList.add(temp);
    }

    // -- create and return arrayResult.
    CSFileData[] arrayResult = new CSFileData[fileDataArrayList.size()];
    fileDataArrayList.toArray(arrayResult);

    return new CSFilesAndNumFilesPair(arrayResult, sortedfsebatch.totalfse_count);
  }

  public CSFileRevisionData getCommonPredecessor(sci_hopi_s hs,
      sci_session_s session, CSContext context, String fromVpath)
      throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getCommonPredecessor");
      log.debug("otherPath :: "+fromVpath);
    }

    // locate the file
    sci_locator_s Locator1 = new sci_locator_s();
    CSPNOHelper.locateObjectWithType(hs, session , context, vPath, sci_.sci_CID_FSE, Locator1);

    // locate source file
    sci_locator_s Locator2 = new sci_locator_s();
    CSPNOHelper.locateObjectWithType(hs, session, context, fromVpath, sci_.sci_CID_FSE, Locator2);

    // check the two file are in the same archive
    if (!Sci.ObjidIsEqual(Locator1.server, Locator2.server)
        || !Sci.ObjidIsEqual(Locator1.archive, Locator2.archive))
    {
      ExceptionHandler.handleExceptionSci(sci_.sci_EINVAL, fromVpath, context.getLocale());
    }

    // common ancestor id
    sci_objid_s common = new sci_objid_s();

    // find common ancestor for the two fses Locations
    try
    {
      // Both files must be on the same server and in the same archive (checked above, error 22).
      // Error 920 here means there is no common ancestor and returns null.
      Sci.FindCommonAncestorFSE(hs, session, Locator1.server,
          Locator1.archive, Locator1.fse, Locator2.fse, common);
    }
    catch (HopiException he)
    {
      // no common ancestor
      if (he.getId() == sci_.sci_ENOTFOUND)
        return (null);

      // any other exception
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
          Locator1.server, Locator1.archive, fromVpath);
    }

    // get and return data about this revision of the FSE in the file
    return CSPNOHelper.getFileRevisionDataInternal(hs, session, context,
        Locator1.server, Locator1.archive, common, fromVpath);
  }

  public void revert(sci_hopi_s hs, sci_session_s session, CSContext context, String branch,
      int revision) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("revert");
      log.debug("revisionBranch :: "+branch);
      log.debug("revisionNumber :: "+revision);
    }

    sci_locator_s loc = new sci_locator_s();
    CSPNOHelper.locateObjectWithType(hs, session, context, vPath, sci_.sci_CID_FSE, loc);

    sci_objid_s predecessor = new sci_objid_s();

    // ---
    CSPath csPath = new CSPath(branch, context.getLocale());
    // This builds a revision string of the form "/<branch path>/<revision>". With branch path
    // "main" and revision 3, it gives "/main/3".
    String branchPath = "/" + csPath.getBranchPath() + "/" + revision;

    // getRevisions()
    String current = CSPNOHelper.getRevisionString(hs, session, loc.server,
        loc.archive, loc.fse);

    if (current == null)
    {
      ExceptionHandler.handleExceptionCSErr(CSException.REVISIONSTR_CREATION_ERR, vPath, context.getLocale());
    }

    // Reverting to the current revision raises 2401. The comparison ignores case.
    if (branchPath.equalsIgnoreCase(current))
    {
      ExceptionHandler.handleExceptionSci(sci_.sci_ESAMEFSE, vPath, context.getLocale());
    }

    // ---
    predecessor = CSPNOHelper.findMatchingPredecessor(hs, session, loc.server,
        loc.archive, loc.fse, branchPath);

    if (predecessor == null)
    {
      ExceptionHandler.handleExceptionCSErr(CSInvalidNameException.INVALID_REVISIONSTR_ERR,
          branchPath, context.getLocale());
    }

    sci_objid_s resultEdition = new sci_objid_s();

    // revert to means revert from now to predecessor
    try
    {
      Sci.RevertContents(hs, session, loc.server, loc.archive, loc.fse,
          predecessor, 0, resultEdition);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
          loc.server, loc.archive, branchPath);
    }
  }

  public void revert(sci_hopi_s hs, sci_session_s session,
      CSContext context, String oldFile) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("revert");
      log.debug("oldFile :: "+oldFile);
    }

    // locate vPath
    sci_locator_s loc = new sci_locator_s();
    sci_objid_s resultEdition = new sci_objid_s();
    CSPNOHelper.locateObjectWithType(hs, session, context, vPath, sci_.sci_CID_FSE, loc);

    // locate the source (old) file
    sci_locator_s _locator = new sci_locator_s();
    CSPNOHelper.locateObjectWithType(hs, session , context, oldFile, sci_.sci_CID_FSE, _locator);

    // revert
    try
    {
      Sci.RevertContents(hs, session, loc.server, loc.archive, loc.fse,
          _locator.fse, 0, resultEdition);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
          loc.server, loc.archive, oldFile);
    }
  }

  public CSFileRevisionDataStatus[] getPredecessors(sci_hopi_s hs,
      sci_session_s session, CSContext context) throws CSException
  {
    // tmp array
    ArrayList fileRevisionsDataStatusList = new ArrayList();

    // retrieve the locator
    sci_locator_s loc = new sci_locator_s();
    CSPNOHelper.locateObjectWithType(hs, session, context, vPath, sci_.sci_CID_FSE, loc);

    // get predecessors
    sci_objid_s pred1 = new sci_objid_s();
    sci_objid_s pred2 = new sci_objid_s();

    longScalar status1 = new longScalar();
    longScalar status2 = new longScalar();

    try
    {
      Sci.GetPredecessors(hs, session, loc.server, loc.archive, loc.fse,
          pred1, status1, pred2, status2);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, vPath);
    }   

    if (!Sci.ObjidIsNil(pred1))
    {
      CSFileRevisionDataStatus frds = new CSFileRevisionDataStatus();
      frds.setStatus(SciHelper.convertSciStatus((int)status1.value));
      frds.setFileRevisionData(CSPNOHelper.getFileRevisionDataInternal(
          hs, session, context, loc.server, loc.archive, pred1, ""));

      // the predecessor my be a directory, in that case we skip it
      if (frds.getFileRevisionData().getFileBasicData()
          .getKind() != 2)
      {
        fileRevisionsDataStatusList.add(frds);
      }
    }

    if (!Sci.ObjidIsNil(pred2))
    {
      CSFileRevisionDataStatus frds = new CSFileRevisionDataStatus();
      frds.setStatus(SciHelper.convertSciStatus((int)status2.value));
      frds.setFileRevisionData(CSPNOHelper.getFileRevisionDataInternal(
          hs, session, context, loc.server, loc.archive, pred2, ""));

      // the predecessor my be a directory, in that case we skip it
      if (frds.getFileRevisionData().getFileBasicData()
          .getKind() != 2)
      {
        fileRevisionsDataStatusList.add(frds);
      }
    }

    // return
    // array
    CSFileRevisionDataStatus[] array = new CSFileRevisionDataStatus[fileRevisionsDataStatusList
        .size()];
    fileRevisionsDataStatusList.toArray(array);
    return array;
  }

  public CSFileRevisionDataStatus[] getSuccessors(sci_hopi_s hs,
      sci_session_s session, CSContext context) throws CSException
  {
    // tmp array
    ArrayList fileRevisionsDataStatusList = new ArrayList();

    // retrieve the locator
    sci_locator_s loc = new sci_locator_s();
    CSPNOHelper.locateObjectWithType(hs, session, context, vPath, sci_.sci_CID_FSE, loc);

    // ---
    int errorcode = 0;

    sci_iter_s iter_s = new sci_iter_s();

    try
    {
      Sci.BeginSuccessorFSEIter(hs, session, loc.archive, loc.objid, iter_s);
    }
    catch (HopiException e)
    {
      ExceptionHandler.handleException(e, context.getLocale());
    }

    while (true)
    {
      sci_oafse_s fsedata = new sci_oafse_s();
      longScalar status = new longScalar();

      try
      {
        Sci._NextSuccessorFSE(hs, session, iter_s, fsedata, status);
      }
      catch (HopiException e)
      {
        errorcode = e.getId();
      }

      // errorcode is not reset between iterations. After the first error, every later pass goes to
      // the else branch, and only 2000 ends the loop.
      if (errorcode == 0)
      {
        CSFileRevisionDataStatus filerevisiondata = new CSFileRevisionDataStatus();

        filerevisiondata
            .setStatus(SciHelper.convertSciStatus((int) status.value));
        filerevisiondata
            .setFileRevisionData(CSPNOHelper.getFileRevisionDataInternalWithOAFSE(
                hs, session, context, loc.server, loc.archive, fsedata, null));

        // error code is 0 get next 
        fileRevisionsDataStatusList.add(filerevisiondata);
      }
      else 
      {
        if (errorcode == sci_.sci_EITERENDED)
          break;
        
        CSPNOHelper.HandleScifaceError(hs, session, context, errorcode, loc.server, loc.archive, vPath);
      }
    }
    
    try
    {
      Sci.EndSuccessorFSEIter(hs, session, iter_s);
    }
    catch (HopiException e)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, e.getId(),
                                      loc.server, loc.archive, vPath);
    }    
    
    // array
    CSFileRevisionDataStatus[] array = new CSFileRevisionDataStatus[fileRevisionsDataStatusList.size()];
    fileRevisionsDataStatusList.toArray(array);

    return array;
  }

  public String move(sci_hopi_s hs, sci_session_s session, CSContext context, String newPath,
      boolean forceOverwrite, boolean copyExtendedAttributes)
      throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("move");
      log.debug("newPath :: "+newPath);
      log.debug("overwrite :: "+forceOverwrite);
      log.debug("needPathAdjust :: "+copyExtendedAttributes);
    }

    //
    boolean resetForCopy = false;
    newPath = makeAbsPath(context, newPath);
    CSPath csPath = new CSPath(vPath, context.getLocale());
    //
    
    sci_locator_s loc = new sci_locator_s();
    sci_locator_s newLoc = new sci_locator_s();

    sci_oafse_s oafse = new sci_oafse_s();

    // Moves are allowed only within the same area; a different area raises 5027.
    if (!csPath.isAreaEqual(new CSPath(newPath, context.getLocale())))
      ExceptionHandler.handleExceptionCSErr(CSException.DEST_NOT_IN_SAME_AREA_ERR, newPath, context.getLocale());
    
    // prepare new name
    String pathStr = prepareForFileOperation(hs, session, context, csPath,
                                              newPath, forceOverwrite, 
                                              copyExtendedAttributes, loc, 
                                              oafse, newLoc, resetForCopy);
    int errorcode;

    // rename fse
    errorcode = rename(hs, session, loc, newLoc,
        new CSPath(pathStr, context.getLocale()).getBaseName());

    if (errorcode != 0)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, errorcode,
          loc.server, loc.archive, csPath.getPathStr(0));
    }

    // if file is locked re-lock it
    if (oafse.fse.istagged != 0)
    {
      sci_locator_s locator = new sci_locator_s();
      sci_fse_s fse = new sci_fse_s();

      CSPNOHelper.locateObjectAndFindFSE(hs, session, context, pathStr, locator, fse);

      CSPNOHelper.lockFile(hs, session, context, oafse.tag.comment, fse);
    }

    return pathStr;
  }

  public void deleteFile(sci_hopi_s hs, sci_session_s session, CSContext context) throws CSException
  {
    sci_locator_s lhopi = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();
    
    CSPath file_path = new CSPath(vPath, context.getLocale());
    
    if ((file_path.getAreaType() != 1)
        || (file_path.getPathType() != 4))
    {
      ExceptionHandler.handleExceptionCSErr(CSObjectNotFoundException.NOTFOUND_ERR,vPath, context.getLocale());
    }

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context,
                                        file_path.getPathStr(0), lhopi, fse);

    // Flag 2 raises 920 before the delete. Only area type 1 with path type 4 gets this far.
    if (2L == (2L & fse.flags))
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND, vPath, context.getLocale());
    
    try
    {
      Sci.DeleteFSE(hs, session, lhopi.server, lhopi.archive, lhopi.objid);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
          lhopi.server, lhopi.archive, vPath);
    }      
  }

  //------------------------------------------------------------------------
  // Function: read
  //
  // Purpose:
  // Method for reading bytes of a file.
  //
  // Arguments:
  // session - Active session or database object
  // offset - Start reading at this byte contents
  // numberOfBytes - Number of bytes to read. Specifying -1 reads the whole file.
  //
  //------------------------------------------------------------------------
  public byte[] read(sci_hopi_s hs, sci_session_s session,
      CSContext context, long offset, int numberOfBytes) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("read");
      log.debug("offset :: "+offset);
      log.debug("numBytes :: "+numberOfBytes);
    }

    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    // A negative count means read the whole file, using fse.size. As in getExtendedAttribute, the
    // offset is not subtracted, and a short read ends the loop.
    int bytesAsked = (numberOfBytes < 0) ? fse.size : numberOfBytes;

    if (fse.isreadable < 1)
    {
      ExceptionHandler.handleExceptionSci(sci_.sci_EACCES, vPath, context.getLocale());
    }

    // largest chunk read at a time
    int maxsize = 16384;

    byte[] b = null;

    // The buffer is sized as request plus one chunk, so the last chunk copy always fits.
    byte[] buffer = new byte[maxsize + bytesAsked];

    // position in file
    long viewPos = offset;

    int readsize = 0;
    int sizeleft = bytesAsked;// buffer[]-size
    int totalread = 0;

    while (sizeleft > 0)
    {
      // read as much as possible (to maxsize) at a time
      // or as much as asked if lesss
      intScalar sentdataSize = new intScalar();

      if (sizeleft > maxsize)
        readsize = maxsize;
      else
        readsize = sizeleft;

      // local buffer similar to WriteFile
      byte[] localBuffer = new byte[maxsize];

      try
      {
        Sci.ReadFile(hs, session, loc.server, loc.archive, loc.fse, readsize,
            (int) viewPos, localBuffer, sentdataSize);
      }
      catch (HopiException he)
      {
        // The HOPI context is disposed before the error is turned into an exception, so this
        // session cannot be used again after a failed read.
        hs.context.dispose();
        ExceptionHandler.handleException(he, context.getLocale());
      }

      sizeleft -= sentdataSize.value;

      // copy data to the general-purpose buffer
      System.arraycopy(localBuffer, 0, buffer, totalread,
          sentdataSize.value);

      totalread += sentdataSize.value;
      viewPos += sentdataSize.value;

      if (sentdataSize.value < readsize)
      {
        break;
      }
    }

    b = new byte[totalread];
    System.arraycopy(buffer, 0, b, 0, totalread);

    if (log.isDebugEnabled())
    {
      log.debug("File contents read : "+totalread);
    }
    
    return (b);
  }

  //------------------------------------------------------------------------
  // Function: write
  //
  // Purpose:
  // Method for writing bytes of a file.
  //
  // Arguments:
  // session - Active session or database object
  // data - Data to write into the file
  // offset - Start writing at this byte contents
  // numberOfBytes - Number of bytes to write
  // truncate - If true, file will be truncated at the end of the write
  //
  //------------------------------------------------------------------------
  public void write(sci_hopi_s hs, sci_session_s session,
      CSContext context, byte[] data, long offset, int numberOfBytes,
      boolean truncate) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("write");
      log.debug("offset :: "+offset);
      log.debug("numBytes :: "+numberOfBytes);
      log.debug("truncate :: "+truncate);
    }

    // locate or create the file
    sci_locator_s loc = CSPNOHelper.locateOrCreateFile(hs, session, context, vPath, 0L);

    sci_fse_s fse = new sci_fse_s();
    
    try
    {
        // The FSE is re-read after locateOrCreateFile so its flags and size are current for the
        // checks below.
        Sci.FindFSEByID(hs, session, loc.server, loc.archive, loc.objid, fse);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, vPath);
    }      
    
    // Kinds 5, 6 and 7 cannot be written and raise 5029.
    int kind = CSPNOHelper.getFileKind(fse.flags);
    
    if ((kind == 5)
        || (kind == 6)
        || (kind == 7))
    {
      ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, vPath,context.getLocale());
    }    

    long viewPosition = offset;

    // The file is truncated only when the write ends before the current size. The cut happens
    // before the write, at offset + numberOfBytes.
    if (truncate && (viewPosition + (long) numberOfBytes) < fse.size)
    {
      try
      {
        Sci.TruncateFile(hs, session, loc.server, loc.archive,
            (int) (viewPosition + numberOfBytes), fse.objid);
      }
      catch (HopiException he)
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(), loc.server, loc.archive, vPath);
      }      
    }

    byte[] sentbuffer = null;

    // largest chunk written at a time
    int maxsize = 16384;

    // position in file
    long viewPos = offset;

    int sentsize = 0;
    // buffer[]-size
    int sizeleft = numberOfBytes;
    int totalread = 0;

    while (sizeleft > 0)
    {
      // write as much as possible at a time up to size
      intScalar sentdataSize = new intScalar();

      if (sizeleft > maxsize)
        sentsize = maxsize;
      else
        sentsize = sizeleft;

      // local copy of a part of the buffer
      // prepared to be sent to hopi
      sentbuffer = new byte[maxsize];

      int temp = sentsize;

      // this check will be making zeros if the user buffer is smaller
      if (data.length < temp)
        temp = data.length;

      System.arraycopy(data, totalread, sentbuffer, 0, temp);

      try
      {
        // The chunk buffer is always 16384 bytes. Only the first sentsize bytes are written.
        Sci.WriteFile(hs, session, loc.server, loc.archive, fse.objid,
            sentsize, (int) viewPos, sentbuffer, sentdataSize);
      }
      catch (HopiException he)
      {
        // On failure the HOPI context is disposed before the exception is raised, the same as in
        // read.
        hs.context.dispose();
        ExceptionHandler.handleException(he, context.getLocale());
      }

      sizeleft -= sentdataSize.value;
      totalread += sentdataSize.value;
      viewPos += sentdataSize.value;

      // A short write ends the loop without raising an error.
      if (sentdataSize.value < sentsize)
        break;
    }
  }

  //------------------------------------------------------------------------
  // Function: lock
  //
  // Purpose:
  // Locks this VPath
  //
  // Arguments:
  // session - Active session object
  // comment - Comment for lock operation
  //
  //------------------------------------------------------------------------
  public void lock(sci_hopi_s hs, sci_session_s session,
      CSContext context, String comment) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("lock");
      log.debug("comment :: "+comment);
    }

    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    // Directories (flag 0x10000) cannot be locked, and a file that is already locked raises 5031.
    if (0x10000L == (0x10000L & fse.flags))
      ExceptionHandler.handleExceptionCSErr(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, vPath, context.getLocale());

    if (fse.istagged != 0)
      ExceptionHandler.handleExceptionCSErr(CSFileAlreadyLockedException.FILE_ALREADY_LOCKED_ERR, vPath, context.getLocale());

    int errorId = CSPNOHelper.lockFile(hs, session, context, comment, fse);

    if (errorId != 0)
      CSPNOHelper.HandleScifaceError(hs, session, context, errorId, loc.server, loc.archive, vPath);
  }

  //------------------------------------------------------------------------
  // Function: unlock
  //
  // Purpose:
  // Unlocks this VPath
  //
  // Arguments:
  // session - Active session object
  //
  //------------------------------------------------------------------------
  public void unlock(sci_hopi_s hs, sci_session_s session,
      CSContext context) throws CSException
  {
    int errorId = 0;
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    if (0x10000L == (0x10000L & fse.flags))
      ExceptionHandler.handleExceptionSci(CSUnsupportedOpException.UNSUPPORTED_OP_ERR, vPath, context.getLocale());    
    
    // Unlocking a file that is not locked raises 2015.
    if (fse.istagged == 0)
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTAG, vPath, context.getLocale());

    if (0 != (errorId = CSPNOHelper.unlockFile(hs, session, context, fse)))
      CSPNOHelper.HandleScifaceError(hs, session, context, errorId, loc.server, loc.archive, vPath);
  }

  //------------------------------------------------------------------------
  // Function: getCorrespondingFile
  //
  // Purpose:
  // Retrieves the file data of the FSE relinked to this vpath, or null
  // if there is none.
  //
  // Arguments:
  // session - Active session object
  //
  //------------------------------------------------------------------------
  public CSFileData getCorrespondingFile(sci_hopi_s hs,
      sci_session_s session, CSContext context) throws CSException
  {
    // Retrieve source FSE.
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    CSPNOHelper.locateObjectAndFindFSE(hs, session, context, vPath, loc, fse);

    // Retrieve relinked FSE.
    sci_objid_s relinkedlinkedfse = new sci_objid_s();
    intScalar kind = new intScalar();
    
    try
    {
      Sci.GetRelinkedFSE(hs, session, loc.server, loc.archive, fse.objid, relinkedlinkedfse, kind);
    }
    catch (HopiException e)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, e.getId(), loc.server, loc.archive, vPath);
    }

    // Return file data.
    CSFileData result = null;

    // A nil relink objid means there is no corresponding file, so null is returned.
    if (!Sci.ObjidIsNil(relinkedlinkedfse))
    {
      sci_oafse_s relinkedoasfe = new sci_oafse_s();

      try
      {
        Sci.GetOpenApiFSEInfo(hs, session, loc.archive, relinkedlinkedfse, 5, relinkedoasfe);
      }
      catch (HopiException e)
      {
        CSPNOHelper.HandleScifaceError(hs, session, context, e.getId(), loc.server, loc.archive, vPath);
      }
      result = CSPNOHelper.getFileBasicDataInternalWithOAFSE(hs, session, context,
                                                             relinkedoasfe, loc.server,
                                                             loc.archive);
    }
    return result;
  }

  //------------------------------------------------------------------------
  // Function: copyFile
  //
  // Purpose:
  // Copies this vpath to a destination path
  //
  // Arguments:
  // destVpath - Path of copied file
  // forceOverwrite - If set, then if dest exists we delete it
  // session - Active session object
  //
  //------------------------------------------------------------------------
  public void copyFile(sci_hopi_s hs, sci_session_s session, CSContext context, String destVpath,
      boolean forceOverwrite) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("copyFile");
      log.debug("newPath :: "+destVpath);
      log.debug("overwrite :: "+forceOverwrite);
    }

    // To make things easier, just make the absolute path
    destVpath = makeAbsPath(context, destVpath);
    CSPath csPath = new CSPath(vPath, context.getLocale());

    sci_locator_s loc = new sci_locator_s();
    sci_locator_s newLoc = new sci_locator_s();

    sci_oafse_s oafse = new sci_oafse_s();

    String pathStr = prepareForFileOperation(hs, session, context, csPath,
                                              destVpath, forceOverwrite,
                                              true, loc, oafse, newLoc,
                                              false);

    int errorcode = 0;
    sci_objid_s newid = new sci_objid_s();
    sci_objid_s newDirIterId = new sci_objid_s();

    csPath = new CSPath(pathStr, context.getLocale());

    sci_newfseinfo_s newfseinfo = new sci_newfseinfo_s();
    boolean isDirectory = false;

    newfseinfo.owner = CSSessionCache.getInstance().getUserId(context);

    // indicate the workarea's default group should be assigned.
    newfseinfo.group = CSPNOHelper.kInvalidGroupID;

    Sci.ObjidAssign(newfseinfo.directory, newLoc.objid);

    // Flag 0x10000 on the source selects a directory copy. All source flags are copied to the new
    // FSE.
    if (0x10000L == (0x10000L & oafse.fse.flags))
      isDirectory = true;

    // use the flags of the source
    newfseinfo.flags = oafse.fse.flags;
    newfseinfo.name = csPath.getBaseName();
    newfseinfo.label = csPath.getBaseName();

    if (isDirectory)
    {
      try
      {
        Sci.CopyDirectory(hs, session, loc.server, loc.archive, loc.objid, 
            newfseinfo, newDirIterId);

        sci_bkgjob_s bkgjobinfo = new sci_bkgjob_s();

        // wait for the background copy job to end
        while (true)
        {
          try
          {
            Sci.GetBkgJob(hs, session, loc.server, loc.archive, newDirIterId, bkgjobinfo);
          }
          catch (HopiException sciex)
          {
            errorcode = sciex.getId();
          }

          if ((errorcode != 0)
              || (bkgjobinfo.state == 2)
              || (bkgjobinfo.state == 4)
              || (bkgjobinfo.state == 3))
          {
            break;
          }

          try
          {
            // wait 30 millis
            Thread.sleep(30);
          }
          catch (InterruptedException e)
          {
          }
        }

        // find out the errors of the copy
        if (bkgjobinfo.errtype != 0)
        {
          String vPathTemp = "";
          sci_vpath_status_s sciVPath = new sci_vpath_status_s();

          try
          {
            Sci.NextCopyDirError(hs, session, loc.archive, newDirIterId,
                vPathTemp, sciVPath);
          }
          catch (HopiException sciex)
          {
            CSPNOHelper.HandleScifaceError(hs, session, context, sciex.getId(), loc.server, loc.archive, vPath);
          }

          CSPNOHelper.HandleScifaceError(hs, session, context,
                                          sciVPath.status, loc.server, 
                                          loc.archive, sciVPath.vpath);
        }
        return;
      }
      catch (HopiException sciex)
      {
        String vPathTemp = vPath;
        int status = sciex.getId();

        // Status 17 is reported against the destination path. All other statuses are reported
        // against the source.
        if (17 == status)
          vPathTemp = pathStr;

        CSPNOHelper.HandleScifaceError(hs, session, context, status, loc.server, loc.archive, vPathTemp);
      }
    }
    else
    {
      // Copy the file to the archive identified by dest loc.
      try
      {
        Sci.CopyFile(hs, session, loc.server, loc.archive, loc.objid, newfseinfo, newid);
      }
      catch (HopiException he)
      {
        String vPathTemp = vPath;
        int status = he.getId();
        if (17 == status) 
          vPathTemp = pathStr;

        CSPNOHelper.HandleScifaceError(hs, session, context, status, loc.server, loc.archive, vPathTemp);
      }
    }
  }

  //------------------------------------------------------------------------
  //
  // Request for getting all the files in a directory that
  // are locked.
  //
  //------------------------------------------------------------------------
  public CSFileData[]  getLockedFilesInDir(
                        sci_hopi_s hs, sci_session_s session,
                        CSContext context,
                        boolean byCurrentUserOnly,
                        boolean recursive ) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getLockedFilesInDir");
      log.debug("ownedByUser :: "+byCurrentUserOnly);
      log.debug("recursively :: "+recursive);
    }
    
    return CSPNOHelper.getLockedFilesInternal(  hs, session, context, vPath,
                                                sci_.sci_CID_DIR,
                                                byCurrentUserOnly,
                                                recursive );
  }
 
  public void revert(sci_hopi_s hs, sci_session_s session, CSContext context,
      String branchPathSpec, long revision) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("revert");
      log.debug("revisionBranch :: "+branchPathSpec);
      log.debug("revisionNumber :: "+revision);
    }

    // 
    sci_locator_s loc = new sci_locator_s();
    sci_objid_s predecessor = new sci_objid_s();
    sci_objid_s resultEdition = new sci_objid_s();
    
    // 
    CSPNOHelper.locateObjectWithType(hs, session, context, vPath, sci_.sci_CID_FSE, loc);

    if (branchPathSpec == null)
      ExceptionHandler.handleExceptionCSErr(CSInvalidNameException.INVALID_REVISIONSTR_ERR, vPath, context.getLocale());
    
    CSPath csPath = new CSPath(branchPathSpec, context.getLocale());
    String branchPath = "/" + csPath.getBranchPath() + "/" + revision;

    String current = null;
    current = CSPNOHelper.getRevisionString(hs, session, loc.server, loc.archive, loc.fse);
 
    if (current == null)
    {
      ExceptionHandler.handleExceptionCSErr(CSException.REVISIONSTR_CREATION_ERR, vPath, context.getLocale());
    }

    if (branchPath.equalsIgnoreCase(current))
    {      
      ExceptionHandler.handleExceptionSci(sci_.sci_ESAMEFSE, vPath, context.getLocale());
    }   

    predecessor = CSPNOHelper.findMatchingPredecessor(hs, session, loc.server, loc.archive, loc.fse,branchPath);
    if (predecessor == null)
    {
      ExceptionHandler.handleExceptionCSErr(CSInvalidNameException.INVALID_REVISIONSTR_ERR, branchPath, context.getLocale());
    }

    try
    {
      Sci.RevertContents(hs, session, loc.server, loc.archive, loc.fse,
                  predecessor, 0, resultEdition);
    }
    catch (HopiException he)
    {
      CSPNOHelper.HandleScifaceError(hs, session, context, he.getId(),
           loc.server, loc.archive, branchPath);
    }
  } // end-method: revert( hopi, string, long )

  //-------------------------------------------------------------------------
  //
  //  public CSFileRevisionData  getFileRevision( hopi, string );
  //
  //  This method returns a file revision object corresponding to a revision
  //  identified by a string to which the current file can be reverted
  //
  //  Arguments: A string identifying the revision.
  //-------------------------------------------------------------------------
  public CSFileRevisionData  getFileRevision(sci_hopi_s hs, sci_session_s session, CSContext context,
      String revisionString) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getFileRevision");
      log.debug("revisionString :: "+revisionString);
    }

    String currentRevStr;
    sci_locator_s loc = new sci_locator_s();
    sci_objid_s revObj;
  
    CSPNOHelper.locateObjectWithType(hs, session, context, vPath, sci_.sci_CID_FSE, loc);
    currentRevStr = CSPNOHelper.getRevisionString(hs, session, loc.server,
                                  loc.archive, loc.fse);
    if (currentRevStr == null)
    {
      ExceptionHandler.handleExceptionCSErr(CSException.REVISIONSTR_CREATION_ERR, vPath, context.getLocale());
    }

    if (revisionString == null)
    {
      ExceptionHandler.handleExceptionCSErr(CSInvalidNameException.INVALID_REVISIONSTR_ERR, vPath, context.getLocale());
    }

    if (revisionString.equalsIgnoreCase(currentRevStr))
    {
      return CSPNOHelper.getFileRevisionDataInternal(hs, session, context,
                    loc.server, loc.archive, loc.fse, "");
    }
    else
    {
      revObj = CSPNOHelper.findMatchingPredecessor(hs, session, loc.server,
                                loc.archive, loc.fse, revisionString);
       if ( revObj == null )
       {
         ExceptionHandler.handleExceptionCSErr(CSInvalidNameException.INVALID_REVISIONSTR_ERR, revisionString, context.getLocale());
       }
       return CSPNOHelper.getFileRevisionDataInternal(hs, session, context,
                      loc.server, loc.archive, revObj, "");
    }
  }

  private String makeAbsPath( CSContext context, String pathSpec )
              throws CSException
  {
    String result = null;
    CSPath relPath = new CSPath( pathSpec, context.getLocale() );

    if( relPath.isAbsolute() )
    {
      result = relPath.getPathStr(0);
    }
    else
    {
      CSPath basePath = new CSPath( vPath, context.getLocale() );
      basePath.setAreaRelPath( relPath );
      result = basePath.getPathStr(0);
    }     
    return( result );
  }
  
  private String prepareForFileOperation( sci_hopi_s hs, sci_session_s session,
                                            CSContext context,
                                            CSPath srcPath, 
                                            String destPathStr,
                                            boolean forceOverwrite,
                                            boolean copyEAs,
                                            sci_locator_s loc /* out */,
                                            sci_oafse_s oasefe /* out */,
                                            sci_locator_s newLoc /* out */,
                                            boolean resetForCopy )
                                  throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("prepareForFileOperation");
      log.debug("new_path :: "+destPathStr);
      log.debug("overwrite :: "+forceOverwrite);
      log.debug("needPathAdjust :: "+copyEAs);
      log.debug("validateSrcLocks :: "+resetForCopy);
    }
    // Trailing dots are removed first, so "dir/." and "dir." both resolve without the dot.
    destPathStr = trim_right( destPathStr, "." );
    CSPath destPath = new CSPath(destPathStr, context.getLocale());
    String pathStr = destPath.getPathStr(0);
    String pathStrCpy = destPath.getPathStr(0);
   
    boolean isDest_Directory = false;

    // The source must be area type 1 and path type 4; otherwise 920 is raised. deleteFile uses the
    // same rule.
    if( 1 != srcPath.getAreaType() 
        || 4 != srcPath.getPathType() )
    {
      ExceptionHandler.handleExceptionSci( sci_.sci_ENOTFOUND,
                                           srcPath.getPathStr(0), 
                                           context.getLocale() );
    }

    CSPNOHelper.locateObjectAndGetOAFSE( hs, session, context,
                                          srcPath.getPathStr(0), loc, oasefe );

    // Flag 2 on the source also raises 920. Every EA method in this class applies the same check.
    if( 0L != ( 2L & oasefe.fse.flags ) )
      ExceptionHandler.handleExceptionSci( sci_.sci_ENOTFOUND,
                                           srcPath.getPathStr(0), 
                                           context.getLocale() );

    // Fail if source is locked by some other user. 
    if( resetForCopy && 0 != oasefe.fse.istagged 
          && !SciHelper.UserIDIsEqual( oasefe.tag.owner,
                          CSSessionCache.getInstance().getUserId( context ) ) )
    {
      ExceptionHandler.handleExceptionCSErr( CSFileAlreadyLockedException.FILE_ALREADY_LOCKED_ERR,
                                             srcPath.getPathStr(0), 
                                            context.getLocale() );
    }

    // Only when copyEAs is set is the destination tested as a directory, which fills newLoc.
    // Otherwise newLoc is filled from the destination's parent in the else branch.
    if( copyEAs )
    {
      isDest_Directory = identifyPathIsDirectory(hs, session, context, pathStrCpy, newLoc, isDest_Directory );
    }

    if( isDest_Directory )
    {
      if( srcPath.getPathStr(0).equalsIgnoreCase( pathStr ) )
      {
        ExceptionHandler.handleExceptionCSErr(
          CSException.SRC_DEST_SAME_ERR, pathStr, context.getLocale() );
      }

      // When the destination is a directory, the source base name is appended. Copying "/a/f" into
      // "/b" targets "/b/f".
      pathStr += "/" + srcPath.getBaseName();
    }
    else
    {    
      CSPath parpath = destPath.getParent();

      if( 3 == parpath.getPathType() )
        parpath.setAreaRelPath( "." );

      // locate the (parent) path of the destination.    
        CSPNOHelper.locateObjectWithType( hs, session, context, 
                                          parpath.getPathStr(0),
                                          sci_.sci_CID_FSE, 
                                          newLoc );
    } // end-else: if(isDest_Directory)

    // On Windows servers path equality ignores case; elsewhere it is exact.
    if( CSSessionCache.getInstance().isTSWindowsOS() )
    {
      if( srcPath.getPathStr(0).equalsIgnoreCase( pathStr ) )
      {
        ExceptionHandler.handleExceptionCSErr(
          CSException.SRC_DEST_SAME_ERR, pathStr, context.getLocale() );
      }
    }
    else
    {
      if( srcPath.getPathStr(0).equals( pathStr ) )
      {
        ExceptionHandler.handleExceptionCSErr(
          CSException.SRC_DEST_SAME_ERR, pathStr, context.getLocale() );
      }
    }

    // The trailing "/" stops "/a/f" from matching "/a/file". A target inside the source's own
    // subtree raises 5026. On non-Windows servers the match can be anywhere in the string, not
    // just at the start.
    String funcPathStr = srcPath.getPathStr(0) + "/";

    if( CSSessionCache.getInstance().isTSWindowsOS() )
    {
      if( pathStr.startsWith( funcPathStr ) )
      {
        ExceptionHandler.handleExceptionCSErr(
            CSException.SRC_PARENTS_DEST_ERR, pathStr, context.getLocale() );
      }
    }
    else
    {
      if( pathStr.indexOf( funcPathStr, 0 ) != -1 )
      {
        ExceptionHandler.handleExceptionCSErr(
            CSException.SRC_PARENTS_DEST_ERR, pathStr, context.getLocale() );
      }
    }

    if( forceOverwrite )
    {
      // With overwrite on, a target that is an ancestor of the source raises 5017. The target
      // check runs before validateAndOverwrite deletes anything.
      String destDirStr = pathStr + "/";
      if( CSSessionCache.getInstance().isTSWindowsOS() )
      {
        if( funcPathStr.startsWith( destDirStr ) )
        {
          ExceptionHandler.handleExceptionCSErr( 
                      CSOverwriteFailedException.OVERWRITE_FAILED_ERR, destDirStr, context.getLocale() );
        }
      }
      else
      {
        if( funcPathStr.indexOf( destDirStr, 0 ) != -1 )
        {
          ExceptionHandler.handleExceptionCSErr( 
                      CSOverwriteFailedException.OVERWRITE_FAILED_ERR, destDirStr, context.getLocale() );
        }
      }

      validateAndOverwrite( hs, session, context, loc, pathStr );
    }

    return (pathStr);
  }

  private int rename( sci_hopi_s hs, sci_session_s session,
          sci_locator_s srcLoc, sci_locator_s droLoc, String newName )
  {
    if (log.isDebugEnabled())
    {
      log.debug("rename");
      log.debug("newName :: "+newName);
    }

    int errorCode = 0;
    
    try
    {
      Sci.RenameFSE( hs, session, srcLoc.server, 
        srcLoc.archive, srcLoc.objid, droLoc.objid, newName, 0 );
    }
    catch( HopiException he )
    {
      errorCode = he.getId();
    }    

    return( errorCode );
  }
  
  //----------------------------------------------------------------------
  //
  //  Purpose: Packing of fields from sci_sortedfse_s into
  //           CSFileData
  //
  //------------------------------------------------------------------------
  private CSFileData getFileDataFromSortedFSE( sci_hopi_s hs, 
                                      sci_session_s session, CSContext context,
                                      sci_locator_s srcLoc, 
                                      sci_sortedfse_s srcFSE )
                          throws CSException
  {
    CSFileData fData = new CSFileData();
    
    String vpath = vPath;
 
    String temppath = vpath + "/";

    // get full path of fse
    temppath += srcFSE.fse.name;


    CSPath fullpath = new CSPath(temppath, context.getLocale());

    fData.setAreaVPath( fullpath.getPathStr(0) );
    fData.setAreaRelativePath( fullpath.getAreaRelPathStr() );
    fData.setName( srcFSE.fse.name );
    fData.setCreationDate( SciHelper.getDateSinceUnixEpoch( srcFSE.fse.crdate ) );
    fData.setContentModificationDate( SciHelper.getDateSinceUnixEpoch( srcFSE.fse.moddate ) );
    fData.setAttributeModificationDate( SciHelper.getDateSinceUnixEpoch( srcFSE.fse.attrmoddate ) );
    fData.setLastModifier( srcFSE.fse.lastusername );
    fData.setKind( CSPNOHelper.getFileKind( srcFSE.fse.flags ) );
    fData.setSize( srcFSE.fse.size );

    // If a name cannot be resolved, the field is left unset instead of failing the listing.
    try
    {
      String creatorName = new String();
      creatorName = CSSessionCache.getInstance().translateUserIdToName(hs, session,
          context, srcFSE.fse.creator);
      fData.setCreator( creatorName );
    }
    catch (Exception ge)
    {
      // ignore this exception
    }    
    
    fData.setOwner( srcFSE.fseownername );
    fData.setGroup( srcFSE.fsegroupname );
    fData.setLocked( (srcFSE.fse.istagged > 0 ? true : false) );
    fData.setModified( (srcFSE.fse.modified > 0 ? true : false) );
    fData.setReadable( (srcFSE.fse.isreadable > 0  ? true : false) );
    fData.setWritable( (srcFSE.canedit > 0 ? true : false) );
    fData.setPrivateToWorkarea( (srcFSE.fse.flags & 0x40000L) > 0L ? true : false );
    
    if ( fData.isLocked() )
    {
      try
      {
        String lockOwnerName = new String();
        lockOwnerName = CSSessionCache.getInstance().translateUserIdToName(hs,
            session, context, srcFSE.fse.tag_owner);
        fData.setLockOwner( lockOwnerName );

        String lockCreator = new String();
        lockCreator = CSSessionCache.getInstance().translateUserIdToName(hs,
            session, context, srcFSE.fse.tag_creator);
        fData.setLockCreator( lockCreator );
      }
      catch ( Exception ge )
      {
        // ignore the exception
      }

      fData.setLockCreationDate( SciHelper.getDateSinceUnixEpoch( srcFSE.fse.tag_crdate ) );
      fData.setLockComment( srcFSE.fse.tag_comment );
      
      CSPath fullpath1 = new CSPath(temppath, context.getLocale());
      // The lock's work-area vpath is built from the branch path plus the tag's work-area name,
      // with the area type set to 1.
      CSPath lkcpath = new CSPath(fullpath1.getAbsoluteBranchPathStr(0), context.getLocale());
      lkcpath.setAreaType(1);
      lkcpath.setAreaName(srcFSE.tagWAname);
      temppath = lkcpath.getPathStr(0);
      fData.setLockAreaVPath( temppath );
    }

    // The templating EA bits take precedence. Bit 1 gives 21, bit 2 gives 22, and kind 3 is then
    // split by flags 0x200 and 0x100. Every other kind gets 20.
    if ( ( srcFSE.eakeysfound & 0x1L ) != 0L )
    {
      fData.setContentKind( 21 );
    }
    else if ( ( srcFSE.eakeysfound & 0x2L ) != 0L )
    {
      fData.setContentKind( 22 );
    }
    else if ( fData.getKind() == 3 )
    {
      if ( ( srcFSE.fse.flags & 0x200L ) != 0L )
      {
        fData.setContentKind( 4 );
      }
      else if ( ( srcFSE.fse.flags & 0x100L ) != 0L )
      {
        fData.setContentKind( 2 );
      }
      else 
      {
        fData.setContentKind( 1 );
      }
    }
    else
    {
      fData.setContentKind( 20 );
    }
 
   return fData;
  }
    
  private boolean identifyPathIsDirectory( sci_hopi_s hs, sci_session_s session, CSContext context,
      String destPathStr, sci_locator_s loc, boolean isDest_Directory )
      throws CSException
  {
    CSPath destPath = new CSPath( destPathStr, context.getLocale() );
    boolean isDirectory = false;
    int errCode = 0;
    intScalar fromVpath = new intScalar();
    intScalar toVpath = new intScalar();

    // Path type 3 always counts as a directory, located at its area root. Other paths are
    // directories only when they exist and carry flag 0x10000. A failed lookup quietly means "not
    // a directory".
    if( destPath.getPathType() == 3 )
    {
      destPath = new CSPath( destPathStr, context.getLocale() );
      destPath.setAreaRelPath( "." );
      isDirectory = true; 
      CSPNOHelper.locateObjectWithType( hs, session, context, destPath.getPathStr(0),
                                     sci_.sci_CID_FSE, loc );
    }
    else
    {
      try
      {
        Sci.ServerLocateObjectWithVersionPath(hs, session, destPathStr, 
             null, null, loc, toVpath, fromVpath);
      }
      catch( HopiException he )
      {
        errCode = he.getId();
      }    
      
      if( 0 == errCode )
      {
        sci_fse_s fse = new sci_fse_s();
        
        try
        {
          Sci.FindFSEByID( hs, session, loc.server, loc.archive,
                             loc.fse, fse );
        } 
        catch( HopiException he )
        {
          errCode = he.getId();
        }    
          
         if( ( 0 == errCode) && ( 0x10000L 
                                       == ( 0x10000L & fse.flags ) ) )
         {
            isDirectory = true;
         }    
      }
    }
    return isDirectory;
  } // end-method: identifyPathIsDirectory( string )

  //-------------------------------------------------------------------------
  //
  //  public int  getContentKind( hopi );
  //
  //  This method returns the content kind of a file
  //
  //  Arguments: None.
  //-------------------------------------------------------------------------
  public int getContentKind( sci_hopi_s hs, sci_session_s session,
                              CSContext context )
                throws CSException
  {
    sci_locator_s  loc  = new sci_locator_s();
    sci_fse_s  fse  = new sci_fse_s();
    CSPNOHelper.locateObjectAndFindFSE( hs, session, context,  vPath, loc, fse );
    
    int kind  = CSPNOHelper.getFileKind( fse.flags );

    // Only kinds 1, 5, 6 and 7 have a content kind; any other kind raises 5036.
    if (  kind != 1
            && kind != 5
            && kind != 6
            && kind != 7 )
    {
      ExceptionHandler.handleExceptionCSErr(
            CSInvalidVPathException.WRONG_VPATH_TYPE_ERR, vPath,
            context.getLocale() );
    }

    return( CSPNOHelper.getTmplKind( hs, session, context,
                                fse.archive, fse.objid ) );
  }

  //-------------------------------------------------------------------------
  //
  //  String  getPermissions( )
  //
  //  This method returns the permissions string. An empty string is
  //  returned for FSEs of kind 3.
  //
  //-------------------------------------------------------------------------
  public String getPermissions( sci_hopi_s hs, sci_session_s session, CSContext context )
                    throws CSException
  {
    sci_locator_s  loc  = new sci_locator_s();
    sci_fse_s  fse  = new sci_fse_s();
    CSPNOHelper.locateObjectAndFindFSE( hs, session, context, vPath, loc, fse );

    int kind  = CSPNOHelper.getFileKind( fse.flags );

    String permString  = new String();

    // Kind 3 skips the permission lookup and returns an empty string.
    if( kind != 3 )
    {      
      StringScalar  permissionStr = new StringScalar();
      try
      {
        Sci.GetFSEPermByID( hs, session, loc.archive, fse.objid, 255, permissionStr );
      }
      catch (HopiException he)
      {
        CSPNOHelper.HandleScifaceError( hs, session, context, he.getId(),
                                        loc.server, loc.archive, vPath );
      }
      
      permString  = permissionStr.value;
    }    
    return( permString );
  }

  //-------------------------------------------------------------------------
  //
  //  public CSSubmitRecord   getSubmitRecord( hopi );
  //
  //  This method returns a submit record, or null for files that have not
  //  been submitted.
  //
  //  Arguments:  None
  //-------------------------------------------------------------------------
  public CSSubmitRecordData  getSubmitRecord( sci_hopi_s hs, sci_session_s session,
      CSContext context ) throws CSException
  {
    int errCode = 0;
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();

    CSPNOHelper.locateObjectAndFindFSE( hs, session, context, vPath, loc, fse );

    // Directories have no submit record and raise 5029.
    if( 0x10000L == ( 0x10000L & fse.flags ) )
    {      
      ExceptionHandler.handleExceptionCSErr( CSUnsupportedOpException.UNSUPPORTED_OP_ERR, vPath, context.getLocale() );
    }

    //
    sci_submitevent_s submitevent = new sci_submitevent_s();
    
    try
    {
      Sci.FindSubmitEventByID( hs, session, loc.server, loc.archive, fse.submitevent, submitevent );
    }
    catch (HopiException he)
    {
      errCode  = he.getId();
      // Error 920 means the file was never submitted, so null is returned instead of raising.
      if (errCode == sci_.sci_ENOTFOUND)
      {
        //Not a submitted file
        return null;
      }
      else
      {
        CSPNOHelper.HandleScifaceError( hs, session, context, errCode, loc.server, 
                                        loc.archive, vPath );
      }
    }
    
    return CSPNOHelper.getSubmitRecord( hs, session, context, submitevent,
                                        loc.archive,  vPath );
  }

  //-------------------------------------------------------------------------
  //
  //  public CSFileData[]  getModifiedFilesInDir( hopi, boolean, int );
  //
  //  This method returns a structure array of file data objects for the
  //  modified files in the directory.
  //-------------------------------------------------------------------------
  public CSFileData[]  getModifiedFilesInDir ( sci_hopi_s hs,
      sci_session_s session, CSContext context, boolean onlyByCurrentUser,
      int expandNewFolders ) throws CSException
  {
    if (log.isDebugEnabled())
    {
      log.debug("getModifiedFilesInDir");
      log.debug("onlyByCurrentUser :: "+onlyByCurrentUser);
      log.debug("expandNewFolders :: "+expandNewFolders);
    }

    return CSAreaHelper.getModifiedFiles( hs, session, context,
          new CSPath( vPath, context.getLocale() ), onlyByCurrentUser,
                          expandNewFolders );
  }

  //-------------------------------------------------------------------------
  //
  //  public CSFileData[]  getDirectoryContents( hopi );
  //
  //  This method returns a structure array of file data objects corresponding
  //  to each file and sub-directory in the current directory.
  //-------------------------------------------------------------------------
  public CSFileData[]   getDirectoryContents( sci_hopi_s hs, sci_session_s session,
      CSContext context ) throws CSException
  {
    String vpath;
    ArrayList fileDataArrayList = new ArrayList();
    
    CSPath cspath = new CSPath(vPath, context.getLocale());
    
    // reduce the path to be the dirpath when the vpath is an implicit nav dir
    if (cspath.getPathType() == 3)
      cspath.setAreaRelPath(".");
    
    vpath  = cspath.getPathStr(0);
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s fse = new sci_fse_s();
    
    //locate object and check permissions
    CSPNOHelper.locateObjectAndFindFSE( hs, session, context, vpath, loc, fse );

    if( 2 != CSPNOHelper.getFileKind( fse.flags ) )
    {
      if ( log.isDebugEnabled() )
        log.debug("Error in CSFile:getDirectoryContents - vpath not for directory : "+vPath);
      ExceptionHandler.handleExceptionSci( sci_.sci_ENOTDIR, vPath, context.getLocale() );
    }
    if( fse.isreadable == 0 )
    {
      if ( log.isDebugEnabled() )
        log.debug("Error in CSFile:getDirectoryContents - directory is not readable: "+vPath);
      ExceptionHandler.handleExceptionSci( sci_.sci_EACCES, vPath, context.getLocale() );
    }

    sci_iter_s iter = new sci_iter_s();

    //-- initialize tmp array
    sci_oafse_batch_s batch = new sci_oafse_batch_s();
    
    boolean isLast = false;

    try
    {
      // The iterator is opened with these numeric arguments as they stand; they are not defined
      // anywhere in this class.
      Sci.BeginOpenApiFSEIter(hs, session,
                                 loc.archive, loc.objid,
                                 29, 0, 5, iter);    
    }
    catch (HopiException he)
    {
      hs.context.dispose();
      ExceptionHandler.handleException(he, context.getLocale());
    }
    
    // iterate the directory in batches of 10
    while (true)
    {
      try
      {
        int i;
        do
        {
          Sci.NextOpenApiFSE(hs, session, iter, batch);

          // Each batch has exactly 10 entries. The inner loop fetches another batch only when all
          // 10 were used and none was flagged as the last one.
          for ( i = 0; i < 10; i++ )
          {
            sci_oafse_s oasefe  = batch.list[i];             
           
            // A nil objid in a batch entry is reported through HandleScifaceError with code 0.
            if( Sci.ObjidIsNil( oasefe.fse.objid ) )
            {  
               CSPNOHelper.HandleScifaceError( hs, session, context, 0, loc.server,
                                              loc.archive, oasefe.path );
            }

            CSFileData fData = CSPNOHelper.getFileBasicDataInternalWithOAFSE( hs, session,
                                                  context, oasefe, loc.server,
                                                  loc.archive );
            fileDataArrayList.add( fData );
            
            if (oasefe.last != 0)
            {
              isLast = true;
              break;
            }          
          }
        }
        while (i >= 10 && !isLast);
      }
      catch (HopiException e)
      {
        // Error 2000 ends the iteration normally. Any other error is handled, and if the handler
        // returns, the outer loop starts fetching again.
        int id = e.getId();
        if (id != sci_.sci_EITERENDED)
        {            
          CSPNOHelper.HandleScifaceError(hs, session, context, id, loc.server, 
              loc.archive, vPath);
          continue;
        }
      }

      // The outer loop always returns on its first completed pass. It repeats only through the
      // continue above.
      try
      {
        Sci.EndOpenApiFSEIter(hs, session, iter);
      }
      catch (HopiException he2)
      {
        hs.context.dispose();
        ExceptionHandler.handleException(he2, context.getLocale());         
      }
    
      //-- create and return result array.
      CSFileData [] arrayResult = new CSFileData[fileDataArrayList.size()];
      fileDataArrayList.toArray( arrayResult );
    
      return( arrayResult );
    }
  }

  //-------------------------------------------------------------------------
  //
  //  public CSFileRevisionData[]  getFileRevisionHistory( hopi, int );
  //
  //  This method returns an array of CSFileRevisionData objects describing the
  //  revision history of the current file. Most recent revision (submitted
  //  version) is first in the list. The number of records is limited by
  //  the int parameter; a negative value means a limit of 32769.
  //-------------------------------------------------------------------------
  public CSFileRevisionData[]  getFileRevisionHistory( sci_hopi_s hs,
    sci_session_s session, CSContext context, int piLimit )
                   throws CSException
  {
    // A negative piLimit gives a limit of MAX_INT + 1, which is 32769 revisions.
    int MAX_INT = 32768;
    ArrayList  frDataArrayList  = new ArrayList();
    sci_locator_s  loc  = new sci_locator_s();
    sci_fse_s  fse  = new sci_fse_s();
    CSPNOHelper.locateObjectAndFindFSE( hs, session, context, vPath, loc, fse );

    sci_objid_s currObjID = new sci_objid_s();
    sci_edition_s edition = new sci_edition_s();
    sci_submitevent_s subevt = new sci_submitevent_s();
    sci_fse_s subfse = new sci_fse_s();

    // get the edition of the FSE, if its submited
    if( !Sci.ObjidIsNil( fse.submitevent ) )
    {
      try
      {
        // find the fse submitevent
        Sci.FindSubmitEventByID( hs, session, loc.server, 
            loc.archive, fse.submitevent, subevt );

        // find out the last submit edition for this FSE
        Sci.FindEditionByID( hs, session, loc.server, 
            loc.archive, subevt.dstarea, edition );

        // find the fse in the submited edition
        Sci.FindCorrespondingFSEByID( hs, session, loc.server,
            loc.archive, edition.objid, fse.objid, 1, subfse );

        if( fse.revisionnumber == subfse.revisionnumber ) 
          Sci.ObjidAssign( currObjID, subfse.objid );
        else
            Sci.ObjidAssign( currObjID, loc.fse );
      }
      catch( HopiException he )
      {
        // if not found we use a working area FSE
        Sci.ObjidAssign( currObjID, loc.fse );
      }
    }
    else
    {
      Sci.ObjidAssign( currObjID, loc.fse );
    }

    int revisionLimit;
    if( piLimit < 0 )
      revisionLimit = MAX_INT + 1;
    else
      revisionLimit = piLimit;

    do
    {
      // The limit is checked and decremented before each revision is read. piLimit 0 therefore
      // returns an empty array, and piLimit 3 returns at most 3 entries.
      if( revisionLimit-- <= 0 )
        break;

      try
      {
        CSFileRevisionData frdQuery  = CSPNOHelper.getFileRevisionDataInternal( hs, session, context,
                                loc.server, loc.archive, currObjID, "" );
        
        // Directory revision -- stop here
        if( frdQuery.getFileBasicData().getKind() == 2 )      
        {
          break;
        }

        frDataArrayList.add( frdQuery );
      }
      catch( Exception e )
      {
        // skip revisions whose data cannot be retrieved
      }

      longScalar status1  = new longScalar();
      longScalar status2  = new longScalar();        
      sci_objid_s  predObjID1  = new sci_objid_s();
      sci_objid_s  predObjID2  = new sci_objid_s();
      try
      {
        // Get predecessors of the current fse revision.
        Sci.GetPredecessors( hs, session, loc.server, loc.archive, 
             currObjID, predObjID1, status1, predObjID2, status2 );
      }
      catch( HopiException he )
      {
        // Problem with predecessor / change ids, exit loop for now...
        break;
      }

      boolean predValid1 = false;
      boolean predValid2 = false;
      sci_fse_s predFSE1,  predFSE2;
      predFSE1  = new  sci_fse_s();
      predFSE2  = new  sci_fse_s();

      if( !Sci.ObjidIsNil( predObjID1 ) )
      {
        try
        {
          Sci.FindFSEByID( hs, session, loc.server, loc.archive, 
              predObjID1, predFSE1 );
          predValid1 = true;
        }
        catch( HopiException he )
        {
          predValid1 = false;
        }
      }

      if( !Sci.ObjidIsNil( predObjID2 ) )
      {
        try
        {
          Sci.FindFSEByID( hs, session, loc.server, loc.archive, 
              predObjID2, predFSE2 );
          predValid2 = true;
        }
        catch( HopiException he )
        {
          predValid2 = false;
        }
      }

      // use the second predecessor when only it is valid and its status
      // is not 2
      if( predValid1 == false && predValid2 == true
          && status2.value != 2L )
      {
        Sci.ObjidAssign( predObjID1, predObjID2 );
        predValid1 = predValid2;
      }

      sci_objid_s  relinkFSE  = new sci_objid_s();
      intScalar relinkKind = new intScalar();
      int errCode = 0;
      
      try
      {
        Sci.GetRelinkedFSE( hs, session, loc.server, loc.archive,
                          currObjID, relinkFSE, relinkKind );
      }
      catch( HopiException he )
      {
        errCode = he.getId();
      }
      
      // without a valid predecessor, follow the relinked FSE back
      if( !predValid1 && (errCode == 0) && (relinkKind.value == 2) )
      {
        try
        {
          Sci.GetPredecessors( hs, session, loc.server, loc.archive, 
              relinkFSE, predObjID1, status1, predObjID2, status2 );
        }
        catch( HopiException he )
        {
          break;
        }
      }

      // Selecting the predecessor for the next iteration
      Sci.ObjidAssign( currObjID, predObjID1 );
    }
    while( !Sci.ObjidIsNil( currObjID ) );

    //-- create and return the file revision data array.
    CSFileRevisionData []  arrayResult = new CSFileRevisionData[frDataArrayList.size()];
    frDataArrayList.toArray( arrayResult );
    
    
    return( arrayResult );
  }
  
  // Deletes an existing FSE at the destination path so it can be
  // overwritten; fails if it is the source itself or cannot be deleted.
  private void validateAndOverwrite(sci_hopi_s hs, sci_session_s session,
      CSContext context, sci_locator_s srcLoc, String destPath)
      throws CSException
  {
    int errCode = 0;
    sci_locator_s loc = new sci_locator_s();
    intScalar fromVpath = new intScalar();
    intScalar toVpath = new intScalar();
    
    try
    {
      Sci.ServerLocateObjectWithVersionPath(hs, session, destPath, null, null, loc, toVpath, fromVpath);
    }
    catch (HopiException he)
    {
      errCode = he.getId();
    }
    
    // A missing destination is not an error, because there is nothing to overwrite. Only an FSE
    // that exists and can be read is deleted.
    if (0 == errCode)
    {
      sci_oafse_s oasefe = new sci_oafse_s();
      
      try
      {
        Sci.GetOpenApiFSEInfo(hs, session, loc.archive, loc.objid, 5,
                            oasefe);
      }
      catch (HopiException he)
      {
        errCode = he.getId();
      }     

      if (0 == errCode)
      {
        // similiar objid means illegal move/copy for TS archive
        if (Sci.ObjidIsEqual(loc.objid, srcLoc.objid))
        {
          ExceptionHandler.handleExceptionCSErr(CSException.SRC_DEST_SAME_ERR,
              destPath, context.getLocale());
        }
       
        // first we delete the fse then we proceed with rename
        try
        {
          Sci.DeleteFSE(hs, session, loc.server, loc.archive, loc.objid);
        }
        catch (HopiException he2)
        {
          errCode = he2.getId();
        }

        // Any delete failure is reported as 5017 against the destination path.
        if (0 != errCode)
          ExceptionHandler.handleExceptionCSErr(CSOverwriteFailedException.OVERWRITE_FAILED_ERR,
              destPath, context.getLocale());        
      }
    }
  }
  
  //-------------------------------------------------------------------------
  // Function: getBinaryExtendedAttributes
  //
  // Purpose:
  // Retrieves binary extended attributes of a file.
  //
  // Arguments:
  // hs - HOPI session pointer.
  // eaNames - An array of EA names to retrieve. If the array is null or
  // contains no EA names then the method returns null.
  //-------------------------------------------------------------------------
  public CSBinaryExtendedAttribute[] getBinaryExtendedAttributes(
                                  sci_hopi_s hs,
                                  sci_session_s session,
                                  CSContext context,
                                  String []   eaNames)
                                   throws CSException
  {
    CSBinaryExtendedAttribute[]  batchExtendedAttributes  = null;
    ArrayList  eacoll = new ArrayList();

    // A null or empty eaNames gives null, not an empty array.
    if( ( eaNames != null )
        && (eaNames.length != 0) )
    {
      sci_locator_s loc = new sci_locator_s();
      sci_fse_s fse = new sci_fse_s();

      CSPNOHelper.locateObjectAndFindFSE( hs, session, context,
                          vPath, loc, fse );

      if( ( fse.flags & 2L ) > 0L )
        ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND,
            vPath, context.getLocale());

      byte []   value  = null;
      long  offset  = 0L;

      for( int i=0; i < eaNames.length; i++ )
      {
        try
        {
          // The whole EA is read in one call, sized by the length reported by LookupEA. The last
          // argument is truncated if the value came back shorter than that length.
          int lsize = (int) getExtendedAttributeSize( hs, session, context, eaNames[i] );
          value  = getExtendedAttribute(hs, session, context,
                        eaNames[i], 0L, lsize, 0 );
          int lvlen = value.length;

          eacoll.add( new CSBinaryExtendedAttribute(
                        eaNames[i], value, offset, lvlen, lsize > lvlen ) );
        }
        catch (CSObjectNotFoundException ex)
        {
          // the EA does not exist on the file, therefore, add the attribute to
          // the result set with null value.
          eacoll.add( new CSBinaryExtendedAttribute(
                          eaNames[i], null, offset, 0, false ) );
        }                   
      }

      //-- create and return the result array.
      batchExtendedAttributes= new CSBinaryExtendedAttribute[eacoll.size()];
      eacoll.toArray( batchExtendedAttributes );

    }

    return( batchExtendedAttributes );
  }  

  //------------------------------------------------------------------------
  // Function: setBinaryExtendedAttributes
  //
  // Purpose:
  // Sets the extended attributes of a file. Attributes with a null value
  // are deleted.
  //
  // Arguments:
  // hs - HOPI session pointer.
  // eaArray - the extended attributes to set
  //------------------------------------------------------------------------
  public void setBinaryExtendedAttributes(
                          sci_hopi_s hs,
                          sci_session_s session,
                          CSContext context,
                          CSBinaryExtendedAttribute []   eaArray )
                          throws CSException
  {
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s  fse  = new sci_fse_s();
    CSPNOHelper.locateObjectAndFindFSE( hs, session, context,
                      vPath, loc, fse );

    if( ( fse.flags & 2L ) > 0L )
      ExceptionHandler.handleExceptionSci(sci_.sci_ENOTFOUND,
          vPath, context.getLocale());

    // keep track of the eas which are set to null
    // and will be deleted later
    ArrayList deleteColOfEAToBeDeleted = new ArrayList();

    for( int i=0; i < eaArray.length; i++ )
    {
      // A null element raises 5008. EAs already set earlier in the array stay set.
      if( eaArray[i] == null )
        ExceptionHandler.handleExceptionCSErr( CSException.NULLPOINTER_ERR, null,
                                              context.getLocale() );
    
      // Null-valued attributes are collected and deleted only after all writes. Per-name delete
      // statuses are discarded.
      if (eaArray[i].getValue() == null)
        deleteColOfEAToBeDeleted.add( eaArray[i].getName() );
      else
      {
        setExtendedAttribute(hs, session, context,
                      eaArray[i].getName(), eaArray[i].getValue(),
                      eaArray[i].getOffset(),
                      eaArray[i].getNumBytes(),
                      eaArray[i].isTruncated() );
        if( eaArray[i].getValue() != null )
        {
        }  
      }
    }

    if (deleteColOfEAToBeDeleted.size() > 0)
    {
      String[] deleteEAArray = new String[ deleteColOfEAToBeDeleted.size() ];
      deleteColOfEAToBeDeleted.toArray( deleteEAArray );

      deleteExtendedAttributes(hs, session, context, deleteEAArray);
    }
  }

  //------------------------------------------------------------------------
  // Function: setPrivate
  //
  // Purpose:
  // set/unset the private flag of an FSE
  //
  // Arguments:
  // hs - HOPI session pointer.
  // shouldBePrivate - if true set the private flag. else unset
  //------------------------------------------------------------------------
  public void setPrivate(sci_hopi_s hs, sci_session_s session,
      CSContext context, boolean shouldBePrivate) throws CSException
  {
    sci_locator_s loc = new sci_locator_s();
    sci_fse_s  fse  = new sci_fse_s();
    CSPNOHelper.locateObjectAndFindFSE( hs, session, context,
                      vPath, loc, fse );
    
    sci_objid_s serverId = CSSessionCache.getInstance().getServerId(context);

    try
    {
      Sci.SetFSEFlags(hs, session,
          serverId, loc.archive, loc.objid,
          (shouldBePrivate) ? (fse.flags | 0x40000L) : (fse.flags & ~0x40000L));
    }
    catch (HopiException he)
    {
      // Error 17 from SetFSEFlags is ignored.
      if ( he.getId() != sci_.sci_EEXIST )
      {
        CSPNOHelper.HandleScifaceError( hs, session, context,
                                                            he.getId(),
                                                            serverId,
                                                            loc.archive,
                                                            vPath );
      }
    }   
  } 
  
  
  private String trim_right(String src, String trimChar)
  {
    // Every trailing copy of trimChar is removed, so "a.." becomes "a". If trimChar is empty,
    // endsWith is always true and the loop never ends.
    while (src.endsWith(trimChar))
    {
      int pos = src.lastIndexOf( trimChar );
      
      src = src.substring(0, pos);
    }
    
    return src;
  }
}
