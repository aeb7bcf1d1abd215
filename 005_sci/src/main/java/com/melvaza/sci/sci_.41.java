package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

// Static remote-call methods that send a request over the HOPI context, read the reply, and raise
// an exception on a nonzero return value.
public class
sci_
{

  // ========================================================================
  public static
  void
  SetPublishTime(
    sci_hopi_s context,
    sci_session_s session,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s edition,
    int time
  )
  throws HopiException
  {
    // The request and the reply share this one buffer: it is cleared and filled for sending, then
    // reused by recvData_ for the reply, so nothing written before the send survives the receive.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    // If either of bits 2 or 4 is set, the state is replaced by 8 outright, so the test below
    // always passes after that.
    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    // Without bit 8 the context cannot start a call, and the method fails with 5000022 before
    // touching the buffer.
    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    // An expected function id of 0 means no call is in progress; any bit of mask 0x2e0 set at that
    // point is refused with 5000024.
    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (333 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    // The handshake flag is cleared on every path that gets past the checks, whether or not a
    // request is sent here.
    context.context.setHandshake_(false);

    // The request is built and sent only when bit 8 or bit 0x100 is set; under another state the
    // method may go straight to reading a reply for the id already recorded.
    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      // Recording 333 before sending lets a later call with the same id resume at the receive
      // step, while any other function is refused with 5000023.
      context.context.setExpectedFuncId_(333);
      // The returned header length marks where the body starts; the content length is patched in
      // after the body is written, since its size is not known yet.
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 333, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetPublishTime", context.context.getServerHostname());
  
      // The field order must match what the server decodes for function 333: context, session,
      // server, archive, edition, then time.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      edition.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(time);

      // Body length is the buffer position minus the header length; for example, a position of 300
      // after a 180-byte header gives a content length of 120.
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      // Flipping sets the limit to the bytes written and rewinds, so sendData_ sends exactly the
      // header and body.
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    // Bit 8 or bit 0x200 allows the receive, so one call can send and receive, or only receive for
    // an earlier send.
    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      // The status int is read last, after any output fields.
      hopi_return_value_ = hopi_req.getInt();
      // Resetting the id to 0 only after a full reply lets the next call of any function pass the
      // checks above.
      context.context.setExpectedFuncId_(0);
    }

  // The status stays 0 when no reply is read, so a send-only call returns without an exception.
  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

  // ========================================================================
  public static
  void
  SetFSEAttributes(
    sci_hopi_s context,
    sci_session_s session,
    sci_objid_s server,
    sci_objid_s archive,
    int attr_cmd,
    sci_setfseattr_s infop,
    sci_objid_s fse,
    boolean recursive,
    sci_objid_s job_objid_out
  )
  throws HopiException
  {
    // Same send and receive sequence as SetPublishTime, under function id 334.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (334 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    context.context.setHandshake_(false);

    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(334);
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 334, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetFSEAttributes", context.context.getServerHostname());
  
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(attr_cmd);
      infop.hopiEncode_(context.context, hopi_req);
      fse.hopiEncode_(context.context, hopi_req);
      // The recursive flag is written only when the data version is 11 or higher; an older server
      // would misread a byte it does not expect.
      if (11 <= context.context.getDataVersion())
        hopi_req.putBool(recursive);

      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      // The job id is read only under the same version rule as the request, and before the status,
      // so the read order matches the server reply.
      if (11 <= context.context.getDataVersion())
        job_objid_out.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }

  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

  // ========================================================================
  public static
  void
  AddPreWfVarOp(
    sci_hopi_s context,
    sci_session_s session,
    int taskID,
    int optype,
    String attrname,
    String body,
    StringScalar errorstring
  )
  throws HopiException
  {
    // Same call sequence under function id 335.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (335 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    context.context.setHandshake_(false);

    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(335);
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 335, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddPreWfVarOp", context.context.getServerHostname());
  
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(taskID);
      hopi_req.putInt(optype);
      // The second argument of putText is the field limit: 1025 for the attribute name and 4097
      // for the body, fixed by the wire format.
      hopi_req.putText(attrname, 1025);
      hopi_req.putText(body, 4097);

      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      // The error string comes before the status and is read even when the status is 0; its limit
      // is 2049.
      errorstring.value = hopi_req.getText(2049);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }

  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

  // ========================================================================
  public static
  void
  AddPostWfVarOp(
    sci_hopi_s context,
    sci_session_s session,
    int taskID,
    int optype,
    String attrname,
    String body,
    StringScalar errorstring
  )
  throws HopiException
  {
    // Same sequence as AddPreWfVarOp under function id 336, with the same field layout and limits.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (336 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    context.context.setHandshake_(false);

    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(336);
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 336, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddPostWfVarOp", context.context.getServerHostname());
  
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(taskID);
      hopi_req.putInt(optype);
      hopi_req.putText(attrname, 1025);
      hopi_req.putText(body, 4097);

      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      errorstring.value = hopi_req.getText(2049);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }

  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

  // ========================================================================
  public static
  void
  SetActionFailure(
    sci_hopi_s context,
    sci_session_s session,
    int taskID,
    sci_int4buff_s buff,
    long count,
    StringScalar errorstring
  )
  throws HopiException
  {
    // Same call sequence under function id 337.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (337 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    context.context.setHandshake_(false);

    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(337);
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 337, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetActionFailure", context.context.getServerHostname());
  
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(taskID);
      buff.hopiEncode_(context.context, hopi_req);
      // count is a long so it can carry the full unsigned 32-bit range that putUint writes.
      hopi_req.putUint(count);

      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      errorstring.value = hopi_req.getText(2049);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }

  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

  // ========================================================================
  public static
  void
  GetFSESorted(
    sci_hopi_s context,
    sci_session_s session,
    sci_objid_s server,
    sci_objid_s archive,
    sci_fsesort_info_s sort_infop,
    int index,
    sci_sortedfse_batch_s sortedfses_p
  )
  throws HopiException
  {
    // Same call sequence under function id 338.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (338 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    context.context.setHandshake_(false);

    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(338);
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 338, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetFSESorted", context.context.getServerHostname());
  
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      sort_infop.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(index);

      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      // The batch is decoded before the status int, as the reply order requires.
      sortedfses_p.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }

  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

  // ========================================================================
  public static
  void
  FlushOutEntityProperties(
    sci_hopi_s context,
    sci_session_s session,
    StringScalar entity_str,
    int action
  )
  throws HopiException
  {
    // Same call sequence under function id 339.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (339 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    context.context.setHandshake_(false);

    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(339);
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 339, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FlushOutEntityProperties", context.context.getServerHostname());
  
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      // entity_str is both input and output: its value is sent, then replaced by the text in the
      // reply, both with limit 65329.
      hopi_req.putText(entity_str.value, 65329);
      hopi_req.putInt(action);

      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      // This write happens before the status check, so entity_str changes even when an exception
      // follows.
      entity_str.value = hopi_req.getText(65329);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }

  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

  // ========================================================================
  public static
  void
  SetAreaAttributes(
    sci_hopi_s context,
    sci_session_s session,
    sci_objid_s server,
    sci_objid_s archive,
    int attr_cmd,
    sci_setareaattr_s infop,
    sci_objid_s area
  )
  throws HopiException
  {
    // Same call sequence under function id 340, with no output fields in the reply.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (340 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    context.context.setHandshake_(false);

    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(340);
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 340, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetAreaAttributes", context.context.getServerHostname());
  
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(attr_cmd);
      infop.hopiEncode_(context.context, hopi_req);
      area.hopiEncode_(context.context, hopi_req);

      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }

  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

  // ========================================================================
  public static
  void
  BeginSuccessorFSEIter(
    sci_hopi_s context,
    sci_session_s session,
    sci_objid_s archive,
    sci_objid_s fseid,
    sci_iter_s iter
  )
  throws HopiException
  {
    // Same call sequence under function id 341.
    final HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;

    if (0 != (context.context.getIOstate() & 6))
      context.context.setIOstate_(8);

    if (0 == (context.context.getIOstate() & 8))
      throw new HopiException(5000022);

    if (0 == context.context.getExpectedFuncId())
    {
      if (0 != (context.context.getIOstate() & 0x2e0))
        throw new HopiException(5000024);
    }
    else if (341 != context.context.getExpectedFuncId())
      throw new HopiException(5000023);

    context.context.setHandshake_(false);

    if (0 != (context.context.getIOstate() & 0x108))
    {
      hopi_req.clear();
      context.context.setExpectedFuncId_(341);
      final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 341, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BeginSuccessorFSEIter", context.context.getServerHostname());
  
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      fseid.hopiEncode_(context.context, hopi_req);

      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208))
    {
      context.context.recvData_(hopi_req, true);
      // The iterator state is decoded into iter before the status is read, so it is filled even if
      // the call then throws.
      iter.hopiDecode_(context.context, hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }

  if (0 != hopi_return_value_)
    throw new HopiException(hopi_return_value_);
  }

}
