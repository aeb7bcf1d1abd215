package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.hopi.longScalar;

/**
 * Static wrappers that encode a request, send it over the connection, and decode the reply
 * for server calls that manage file-system entries, custom user operations, permissions and
 * locked-entry queries.
 */
public class sci_
{

  /**
   * Encodes and sends the request, then reads the reply, which writes the returned job id into
   * jobid. The reply's trailing int is the server status, and any nonzero status is thrown as a
   * HopiException. The send and receive halves are gated separately on IO state bits, so one call
   * may only send, only receive, or do both.
   */
  public static void DisableFSEWindowsACLInheritance (sci_hopi_s context, sci_session_s session, sci_objid_s archive, 
    sci_objid_s fseid, boolean copyInheritedACEs, sci_objid_s jobid)
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    // If either state bit 2 or bit 4 is set, the state is collapsed to 8 before the checks below.
    // Bit 8 must then be set, or the call fails with 5000022.
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);
    if ((context.context.getIOstate() & 8) == 0)
      throw new HopiException(5000022);

    // An expected function id of zero means no call is pending, and then no bit in mask 0x2e0 may
    // be set. A nonzero id must match this call's id, 467, so a split send/receive cannot be
    // finished by a different method.
    if (context.context.getExpectedFuncId() == 0)
    {
      if ((context.context.getIOstate() & 0x2e0) != 0)
        throw new HopiException(5000024);
    }
    else if (context.context.getExpectedFuncId() != 467)
    {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);
    // The send half runs only when a bit in mask 0x108 is set. Setting the expected id first lets
    // a later receive-only call confirm that it pairs with this request.
    if ((context.context.getIOstate() & 0x108) != 0)
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(467);
      // Offset zero is passed and the returned header length is kept, because the content length
      // can only be patched in once the body has been written.
      int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                                            context.context.getLogLevelServerPragma(),
                                            context.context.getRecvTimeoutSec(), 
                                            context.context.getEncoding(), 
                                            context.context.getDataVersion(), 
                                            context.context.getClientMaxDataVersion(), 
                                            context.context.getClientMajorApiVersion(), 
                                            context.context.getClientMinorApiVersion(), 1, 
                                            context.context.getMinorDeviceId(), 
                                            467, 
                                            "sci", 
                                            "_oo_com_oo_melvaza_oo_sci_oo_DisableFSEWindowsACLInheritance", 
                                            context.context.getServerHostname());

      // The field order here is the wire layout the server decodes: context, session, archive,
      // fseid, flag. Changing the order breaks decoding on the other end.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      fseid.hopiEncode_(context.context, hopi_req);
      hopi_req.putBool(copyInheritedACEs);
      // The body length is everything written after the header, for example position 300 with a
      // 200-byte header gives 100.
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
                 (hopi_req.position() - _hopi_hdr_strlen));
      // flip turns the buffer from writing to reading, so sendData_ sees the bytes from zero up to
      // the current position.
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }
    // The receive half runs when a bit in mask 0x208 is set. The same buffer is reused for the
    // reply.
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      jobid.hopiDecode_(context.context, hopi_req);
      // The status int is read only after the output fields, matching the reply layout. The
      // expected id is then reset to zero so the next call can start.
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    // When only the send half ran, the status stays zero and nothing is thrown.
    if (hopi_return_value_ != 0)
      throw new HopiException(hopi_return_value_);
  }

  /**
   * Same send/receive protocol as above with id 468. The decoded reply fills vpathstatus.
   */
  public static void NextDirectoryJobError (sci_hopi_s context, sci_session_s session, sci_objid_s archive, 
    sci_objid_s jobid, String vpath, sci_vpath_status_s vpathstatus)
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);
    if ((context.context.getIOstate() & 8) == 0)
      throw new HopiException(5000022);

    if (context.context.getExpectedFuncId() == 0)
    {
      if ((context.context.getIOstate() & 0x2e0) != 0)
        throw new HopiException(5000024);
    }
    else if (context.context.getExpectedFuncId() != 468)
    {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0)
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(468);
      int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                                            context.context.getLogLevelServerPragma(),
                                            context.context.getRecvTimeoutSec(), 
                                            context.context.getEncoding(), 
                                            context.context.getDataVersion(), 
                                            context.context.getClientMaxDataVersion(), 
                                            context.context.getClientMajorApiVersion(), 
                                            context.context.getClientMinorApiVersion(), 1, 
                                            context.context.getMinorDeviceId(), 
                                            468, "sci", 
                                            "_oo_com_oo_melvaza_oo_sci_oo_NextDirectoryJobError", 
                                            context.context.getServerHostname());

      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      jobid.hopiEncode_(context.context, hopi_req);
      // vpath is written as text with a limit of 1025.
      hopi_req.putText(vpath, 1025);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
                 (hopi_req.position() - _hopi_hdr_strlen));
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      vpathstatus.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0)
      throw new HopiException(hopi_return_value_);
  }

  /**
   * Same protocol with id 469. The per-operation results are decoded into errlist.
   */
  public static void CreateCustomUserOperations (sci_hopi_s context, sci_session_s session, 
    sci_operation_info_list_s oplist, sci_errno_list_s errlist, 
    int overwrite_exist)
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);
    if ((context.context.getIOstate() & 8) == 0)
      throw new HopiException(5000022);

    if (context.context.getExpectedFuncId() == 0)
    {
      if ((context.context.getIOstate() & 0x2e0) != 0)
        throw new HopiException(5000024);
    }
    else if (context.context.getExpectedFuncId() != 469)
    {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0)
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(469);
      int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                                            context.context.getLogLevelServerPragma(),
                                            context.context.getRecvTimeoutSec(), 
                                            context.context.getEncoding(), 
                                            context.context.getDataVersion(), 
                                            context.context.getClientMaxDataVersion(), 
                                            context.context.getClientMajorApiVersion(), 
                                            context.context.getClientMinorApiVersion(), 1, 
                                            context.context.getMinorDeviceId(), 
                                            469, "sci", 
                                            "_oo_com_oo_melvaza_oo_sci_oo_CreateCustomUserOperations", 
                                            context.context.getServerHostname());

      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      oplist.hopiEncode_(context.context, hopi_req);
      // overwrite_exist goes on the wire only when the negotiated data version is at least 10.
      // With older versions it is silently dropped, so the server's decoder must agree on this
      // condition.
      if (context.context.getDataVersion() >= 10)
      {
        hopi_req.putInt(overwrite_exist);
      }
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
                 (hopi_req.position() - _hopi_hdr_strlen));
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      errlist.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0)
      throw new HopiException(hopi_return_value_);
  }

  /**
   * Same protocol with id 470. The names in oplist are sent, and the results come back in errlist.
   */
  public static void RemoveCustomUserOperations (sci_hopi_s context, sci_session_s session, 
    sci_small_string_list_s oplist, sci_errno_list_s errlist)
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);
    if ((context.context.getIOstate() & 8) == 0)
      throw new HopiException(5000022);

    if (context.context.getExpectedFuncId() == 0)
    {
      if ((context.context.getIOstate() & 0x2e0) != 0)
        throw new HopiException(5000024);
    }
    else if (context.context.getExpectedFuncId() != 470)
    {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0)
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(470);
      int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                                            context.context.getLogLevelServerPragma(),
                                            context.context.getRecvTimeoutSec(), 
                                            context.context.getEncoding(), 
                                            context.context.getDataVersion(), 
                                            context.context.getClientMaxDataVersion(), 
                                            context.context.getClientMajorApiVersion(), 
                                            context.context.getClientMinorApiVersion(), 1, 
                                            context.context.getMinorDeviceId(), 
                                            470, "sci", 
                                            "_oo_com_oo_melvaza_oo_sci_oo_RemoveCustomUserOperations", 
                                            context.context.getServerHostname());

      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      oplist.hopiEncode_(context.context, hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
                 (hopi_req.position() - _hopi_hdr_strlen));
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      errlist.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0)
      throw new HopiException(hopi_return_value_);
  }

  /**
   * Same protocol with id 471. The returned job id is written into jobid.
   */
  public static void SetUnixPermissions (sci_hopi_s context, sci_session_s session, sci_objid_s archive, 
    sci_objid_s fseid, long nfsmode, int recursive, sci_objid_s jobid)
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);
    if ((context.context.getIOstate() & 8) == 0)
      throw new HopiException(5000022);

    if (context.context.getExpectedFuncId() == 0)
    {
      if ((context.context.getIOstate() & 0x2e0) != 0)
        throw new HopiException(5000024);
    }
    else if (context.context.getExpectedFuncId() != 471)
    {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0)
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(471);
      int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                                            context.context.getLogLevelServerPragma(),
                                            context.context.getRecvTimeoutSec(), 
                                            context.context.getEncoding(), 
                                            context.context.getDataVersion(), 
                                            context.context.getClientMaxDataVersion(), 
                                            context.context.getClientMajorApiVersion(), 
                                            context.context.getClientMinorApiVersion(), 1, 
                                            context.context.getMinorDeviceId(), 
                                            471, "sci", 
                                            "_oo_com_oo_melvaza_oo_sci_oo_SetUnixPermissions", 
                                            context.context.getServerHostname());

      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      fseid.hopiEncode_(context.context, hopi_req);
      // nfsmode is written as an unsigned int, so only values that fit in 32 unsigned bits are
      // meaningful.
      hopi_req.putUint(nfsmode);
      hopi_req.putInt(recursive);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
                 (hopi_req.position() - _hopi_hdr_strlen));
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      jobid.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0)
      throw new HopiException(hopi_return_value_);
  }

  /**
   * Same protocol with id 472. The server returns a query id, read as an unsigned value into
   * queryID, followed by errorstring.
   */
  public static void QueryLockedFSEs (sci_hopi_s context, sci_session_s session, sci_objid_s server, 
    sci_objid_s archive, sci_objid_s branch, sci_xmlquery_s xmlquery, 
    long secsToKeepData, longScalar queryID, sci_query_error_s errorstring)
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);
    if ((context.context.getIOstate() & 8) == 0)
      throw new HopiException(5000022);

    if (context.context.getExpectedFuncId() == 0)
    {
      if ((context.context.getIOstate() & 0x2e0) != 0)
        throw new HopiException(5000024);
    }
    else if (context.context.getExpectedFuncId() != 472)
    {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0)
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(472);
      int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                                            context.context.getLogLevelServerPragma(),
                                            context.context.getRecvTimeoutSec(), 
                                            context.context.getEncoding(), 
                                            context.context.getDataVersion(), 
                                            context.context.getClientMaxDataVersion(), 
                                            context.context.getClientMajorApiVersion(), 
                                            context.context.getClientMinorApiVersion(), 1, 
                                            context.context.getMinorDeviceId(), 
                                            472, "sci", 
                                            "_oo_com_oo_melvaza_oo_sci_oo_QueryLockedFSEs", 
                                            context.context.getServerHostname());

      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      branch.hopiEncode_(context.context, hopi_req);
      xmlquery.hopiEncode_(context.context, hopi_req);
      // secsToKeepData is sent as an unsigned int.
      hopi_req.putUint(secsToKeepData);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
                 (hopi_req.position() - _hopi_hdr_strlen));
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      queryID.value = hopi_req.getUint();
      errorstring.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0)
      throw new HopiException(hopi_return_value_);
  }

  /**
   * Same protocol with id 473. count is both an input, sent with the request, and an output,
   * replaced by the count from the reply. The reply count sizes both vpathErrno and vpathInfo.
   */
  public static void QueryVpathFSEsInfo (sci_hopi_s context, sci_session_s session, StringScalar dfltServer, 
    StringScalar dfltArchive, sci_small_string_list_s vpathList, sci_xmlquery_s xmlquery, 
    intScalar count, intVarray vpathErrno, sci_attr_val_list_sVarray vpathInfo, 
    sci_attr_key_list_s attrKeys, sci_query_error_s errorstring)
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);
    if ((context.context.getIOstate() & 8) == 0)
      throw new HopiException(5000022);

    if (context.context.getExpectedFuncId() == 0)
    {
      if ((context.context.getIOstate() & 0x2e0) != 0)
        throw new HopiException(5000024);
    }
    else if (context.context.getExpectedFuncId() != 473)
    {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0)
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(473);
      int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                                            context.context.getLogLevelServerPragma(),
                                            context.context.getRecvTimeoutSec(), 
                                            context.context.getEncoding(), 
                                            context.context.getDataVersion(), 
                                            context.context.getClientMaxDataVersion(), 
                                            context.context.getClientMajorApiVersion(), 
                                            context.context.getClientMinorApiVersion(), 1, 
                                            context.context.getMinorDeviceId(), 
                                            473, "sci", 
                                            "_oo_com_oo_melvaza_oo_sci_oo_QueryVpathFSEsInfo", 
                                            context.context.getServerHostname());

      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      // Each optional default name is sent as a presence flag, followed by the text (limit 257)
      // only when present. A null scalar sends just false.
      if (dfltServer == null)
        hopi_req.putBool(false);
      else
      {
        hopi_req.putBool(true);
        hopi_req.putText(dfltServer.value, 257);
      }
      if (dfltArchive == null)
        hopi_req.putBool(false);
      else
      {
        hopi_req.putBool(true);
        hopi_req.putText(dfltArchive.value, 257);
      }
      vpathList.hopiEncode_(context.context, hopi_req);
      xmlquery.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(count.value);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
                 (hopi_req.position() - _hopi_hdr_strlen));
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      // A reply count of zero or less skips both arrays entirely, and any existing arrays are left
      // untouched.
      count.value = hopi_req.getInt();
      if (count.value > 0)
      {
        // Counts above 65536 are rejected with 5000086 before anything is allocated. This bounds
        // the allocation when a reply carries a bad count.
        if (count.value > 65536)
          throw new HopiException(5000086); 

        // An existing array is reused only if its length equals count exactly, otherwise it is
        // replaced. For example, a caller array of length 4 with a count of 3 is reallocated.
        if (vpathErrno.value == null || vpathErrno.value.length != count.value)
          vpathErrno.value = new int[count.value];
      hopi_req.getIntArray(vpathErrno.value, count.value);
      }
      if (count.value > 0)
      {
        if (count.value > 65536)
          throw new HopiException(5000086); 

        // On reallocation every element is constructed, so the decode loop never hits a null. A
        // reused array must already hold non-null elements.
        if (vpathInfo.value == null || vpathInfo.value.length != count.value)
        {
          vpathInfo.value = new sci_attr_val_list_s[count.value];
          for (int i = 0; i < count.value; ++i)
            vpathInfo.value[i] = new sci_attr_val_list_s();
        }
        for (int i = 0; i < count.value; ++i)
          vpathInfo.value[i].hopiDecode_(context.context, hopi_req);
      }
      attrKeys.hopiDecode_(context.context, hopi_req);
      errorstring.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0)
      throw new HopiException(hopi_return_value_);
  }

  /**
   * Same protocol with id 474. The request carries only context and session, and the reply carries
   * only the status.
   */
  public static void ResetOSUserList (sci_hopi_s context, sci_session_s session)
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);
    if ((context.context.getIOstate() & 8) == 0)
      throw new HopiException(5000022);

    if (context.context.getExpectedFuncId() == 0)
    {
      if ((context.context.getIOstate() & 0x2e0) != 0)
        throw new HopiException(5000024);
    }
    else if (context.context.getExpectedFuncId() != 474)
    {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0)
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(474);
      int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                                            context.context.getLogLevelServerPragma(),
                                            context.context.getRecvTimeoutSec(), 
                                            context.context.getEncoding(), 
                                            context.context.getDataVersion(), 
                                            context.context.getClientMaxDataVersion(), 
                                            context.context.getClientMajorApiVersion(), 
                                            context.context.getClientMinorApiVersion(), 1, 
                                            context.context.getMinorDeviceId(), 
                                            474, "sci", 
                                            "_oo_com_oo_melvaza_oo_sci_oo_ResetOSUserList", 
                                            context.context.getServerHostname());

      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
                 (hopi_req.position() - _hopi_hdr_strlen));
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0)
      throw new HopiException(hopi_return_value_);
  }

}
