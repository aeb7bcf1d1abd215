package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
 * Client stubs for the "sci" service. Every method follows one shape: check IO state, build and
 * send a request if the send bits allow it, receive and decode a reply if the receive bits allow
 * it, then throw on a nonzero return code.
 */
public class sci_ {

   /**
    * Sends context, session, server, archive and jobid under function id 369. The reply carries
    * only the return code, and a nonzero code is thrown as a HopiException.
    */
   public static void CommitSubmit(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s jobid)
      throws HopiException
   {
      HopiBuffer  hopi_req = context.context.getInitIoBuf_();
      int    hopi_return_value_ = 0;

      // When either state bit 2 or 4 is set, the state is forced to 8 before any other check, so a
      // later test against 8 can pass.
      if ((context.context.getIOstate()&6) != 0)
         context.context.setIOstate_(8);
      // Without bit 8 the context cannot start a call, so the method fails with 5000022 before
      // touching the buffer.
      if ((context.context.getIOstate()&8) == 0)
         throw new HopiException(5000022);
      // An expected id of 0 means no call is in progress. In that case any of bits 0x2e0 is
      // refused with 5000024. Otherwise only a resume of this same function id is allowed, and a
      // different id fails with 5000023.
      if (context.context.getExpectedFuncId() == 0)
      {
         if ((context.context.getIOstate()&0x2e0) != 0)
            throw new HopiException(5000024);
      }
      else
      {
         if (context.context.getExpectedFuncId() != 369)
            throw new HopiException(5000023);
      }
      context.context.setHandshake_(false);
      // The send half runs only when bit 0x100 or 8 is set. The receive half below is gated
      // separately on 0x200 or 8, so a call can send only, receive only, or do both.
      if ((context.context.getIOstate()&0x108) != 0)
      {
         hopi_req.clear();
         // The expected id is recorded before anything is sent, so a later receive-only call is
         // matched against this function.
         context.context.setExpectedFuncId_(369);   // function_id
         // The header is written with a placeholder content length. The returned header length is
         // kept so the length can be patched once the body size is known.
         int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                                             context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                                             context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                                             1, context.context.getMinorDeviceId(), /*function_id*/ 369, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CommitSubmit",
                                             context.context.getServerHostname());
      // The encode order is the wire layout the server decodes. Reordering these lines or
      // inserting a field breaks the protocol.
      context.hopiEncode_(context.context,hopi_req);
      session.hopiEncode_(context.context,hopi_req);
      server.hopiEncode_(context.context,hopi_req);
      archive.hopiEncode_(context.context,hopi_req);
      jobid.hopiEncode_(context.context,hopi_req);
      // Body length is the bytes written after the header, computed as position minus header
      // length.
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();    // set limit to position, then position to 0, to prepare for using buffer as src
      context.context.sendData_(hopi_req);
      }
      if ( 0 != ((context.context.getIOstate())&0x208) )
      {
         context.context.recvData_(hopi_req,true);
      // The return code is the last field of every reply and is read after all out values.
      hopi_return_value_ = hopi_req.getInt();
      // Clearing the expected id marks the call complete, so the next call's state check treats
      // the context as idle.
      context.context.setExpectedFuncId_(0);
      }
      // If only the send half ran, the return value stays 0 and nothing is thrown.
      if ( hopi_return_value_ != 0 )
      {
         throw new HopiException(hopi_return_value_);
      }
   }


   /**
    * Sends a query with paging values under function id 370. It fills totalresults, result,
    * handle, buffoffset, more and errorstring from the reply. handle and buffoffset are read and
    * then overwritten, which lets a caller pass them back for the next page.
    */
   public static void QueryWorkFlowsEnhanced(sci_hopi_s context, sci_session_s session, String query, String locale, int offset, int max, intScalar totalresults, StringScalar result, longScalar handle, longScalar buffoffset, intScalar more, StringScalar errorstring)
      throws HopiException
   {
      HopiBuffer  hopi_req = context.context.getInitIoBuf_();
      int    hopi_return_value_ = 0;

      if ((context.context.getIOstate()&6) != 0)
         context.context.setIOstate_(8);
      if ((context.context.getIOstate()&8) == 0)
         throw new HopiException(5000022);
      if (context.context.getExpectedFuncId() == 0)
      {
         if ((context.context.getIOstate()&0x2e0) != 0)
            throw new HopiException(5000024);
      }
      else
      {
         if (context.context.getExpectedFuncId() != 370)
            throw new HopiException(5000023);
      }
      context.context.setHandshake_(false);
      if ((context.context.getIOstate()&0x108) != 0)
      {
         hopi_req.clear();
         context.context.setExpectedFuncId_(370);   // function_id
         int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                                             context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                                             context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                                             1, context.context.getMinorDeviceId(), /*function_id*/ 370, "sci", "_oo_com_oo_melvaza_oo_sci_oo_QueryWorkFlowsEnhanced",
                                             context.context.getServerHostname());
      context.hopiEncode_(context.context,hopi_req);
      session.hopiEncode_(context.context,hopi_req);
      // The second argument to putText appears to be a buffer size that includes one extra unit,
      // for example 4097 for 4096 characters. Keep it matched with the server-side limit.
      hopi_req.putText(query,4097);
      hopi_req.putText(locale,257);
      hopi_req.putInt(offset);
      hopi_req.putInt(max);
      // handle and buffoffset are held as longs but sent as unsigned ints.
      hopi_req.putUint(handle.value);
      hopi_req.putUint(buffoffset.value);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();    // set limit to position, then position to 0, to prepare for using buffer as src
      context.context.sendData_(hopi_req);
      }
      if ( 0 != ((context.context.getIOstate())&0x208) )
      {
         context.context.recvData_(hopi_req,true);
      // Reply fields must be read in exactly this order. Reading them out of order shifts every
      // later value.
      totalresults.value = hopi_req.getInt();
      // A result text larger than this limit cannot be read into this field.
      result.value = hopi_req.getText(16385);
      handle.value = hopi_req.getUint();
      buffoffset.value = hopi_req.getUint();
      more.value = hopi_req.getInt();
      errorstring.value = hopi_req.getText(2049);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
      }
      if ( hopi_return_value_ != 0 )
      {
         throw new HopiException(hopi_return_value_);
      }
   }


   /**
    * Same layout as QueryWorkFlowsEnhanced, but under function id 371. The field order and limits
    * must stay in step with the server for this id.
    */
   public static void QueryTasksEnhanced(sci_hopi_s context, sci_session_s session, String query, String locale, int offset, int max, intScalar totalresults, StringScalar result, longScalar handle, longScalar buffoffset, intScalar more, StringScalar errorstring)
      throws HopiException
   {
      HopiBuffer  hopi_req = context.context.getInitIoBuf_();
      int    hopi_return_value_ = 0;

      if ((context.context.getIOstate()&6) != 0)
         context.context.setIOstate_(8);
      if ((context.context.getIOstate()&8) == 0)
         throw new HopiException(5000022);
      if (context.context.getExpectedFuncId() == 0)
      {
         if ((context.context.getIOstate()&0x2e0) != 0)
            throw new HopiException(5000024);
      }
      else
      {
         if (context.context.getExpectedFuncId() != 371)
            throw new HopiException(5000023);
      }
      context.context.setHandshake_(false);
      if ((context.context.getIOstate()&0x108) != 0)
      {
         hopi_req.clear();
         context.context.setExpectedFuncId_(371);   // function_id
         int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                                             context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                                             context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                                             1, context.context.getMinorDeviceId(), /*function_id*/ 371, "sci", "_oo_com_oo_melvaza_oo_sci_oo_QueryTasksEnhanced",
                                             context.context.getServerHostname());
      context.hopiEncode_(context.context,hopi_req);
      session.hopiEncode_(context.context,hopi_req);
      hopi_req.putText(query,4097);
      hopi_req.putText(locale,257);
      hopi_req.putInt(offset);
      hopi_req.putInt(max);
      hopi_req.putUint(handle.value);
      hopi_req.putUint(buffoffset.value);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();    // set limit to position, then position to 0, to prepare for using buffer as src
      context.context.sendData_(hopi_req);
      }
      if ( 0 != ((context.context.getIOstate())&0x208) )
      {
         context.context.recvData_(hopi_req,true);
      totalresults.value = hopi_req.getInt();
      result.value = hopi_req.getText(16385);
      handle.value = hopi_req.getUint();
      buffoffset.value = hopi_req.getUint();
      more.value = hopi_req.getInt();
      errorstring.value = hopi_req.getText(2049);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
      }
      if ( hopi_return_value_ != 0 )
      {
         throw new HopiException(hopi_return_value_);
      }
   }


   /**
    * Function id 372. iter is sent and then decoded again from the reply, so the caller's iterator
    * object is updated in place to continue the batch.
    */
   public static void NextTagInfoBatch(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_listtagmodinfo_batch_s listtaginfo)
      throws HopiException
   {
      HopiBuffer  hopi_req = context.context.getInitIoBuf_();
      int    hopi_return_value_ = 0;

      if ((context.context.getIOstate()&6) != 0)
         context.context.setIOstate_(8);
      if ((context.context.getIOstate()&8) == 0)
         throw new HopiException(5000022);
      if (context.context.getExpectedFuncId() == 0)
      {
         if ((context.context.getIOstate()&0x2e0) != 0)
            throw new HopiException(5000024);
      }
      else
      {
         if (context.context.getExpectedFuncId() != 372)
            throw new HopiException(5000023);
      }
      context.context.setHandshake_(false);
      if ((context.context.getIOstate()&0x108) != 0)
      {
         hopi_req.clear();
         context.context.setExpectedFuncId_(372);   // function_id
         int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                                             context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                                             context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                                             1, context.context.getMinorDeviceId(), /*function_id*/ 372, "sci", "_oo_com_oo_melvaza_oo_sci_oo_NextTagInfoBatch",
                                             context.context.getServerHostname());
      context.hopiEncode_(context.context,hopi_req);
      session.hopiEncode_(context.context,hopi_req);
      iter.hopiEncode_(context.context,hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();    // set limit to position, then position to 0, to prepare for using buffer as src
      context.context.sendData_(hopi_req);
      }
      if ( 0 != ((context.context.getIOstate())&0x208) )
      {
         context.context.recvData_(hopi_req,true);
      // The iterator is decoded before the batch because it precedes the batch in the reply.
      iter.hopiDecode_(context.context,hopi_req);
      listtaginfo.hopiDecode_(context.context,hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
      }
      if ( hopi_return_value_ != 0 )
      {
         throw new HopiException(hopi_return_value_);
      }
   }


   /**
    * Same layout as NextTagInfoBatch, but under function id 373.
    */
   public static void NextModInfoBatch(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_listtagmodinfo_batch_s listmodinfo)
      throws HopiException
   {
      HopiBuffer  hopi_req = context.context.getInitIoBuf_();
      int    hopi_return_value_ = 0;

      if ((context.context.getIOstate()&6) != 0)
         context.context.setIOstate_(8);
      if ((context.context.getIOstate()&8) == 0)
         throw new HopiException(5000022);
      if (context.context.getExpectedFuncId() == 0)
      {
         if ((context.context.getIOstate()&0x2e0) != 0)
            throw new HopiException(5000024);
      }
      else
      {
         if (context.context.getExpectedFuncId() != 373)
            throw new HopiException(5000023);
      }
      context.context.setHandshake_(false);
      if ((context.context.getIOstate()&0x108) != 0)
      {
         hopi_req.clear();
         context.context.setExpectedFuncId_(373);   // function_id
         int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                                             context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                                             context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                                             1, context.context.getMinorDeviceId(), /*function_id*/ 373, "sci", "_oo_com_oo_melvaza_oo_sci_oo_NextModInfoBatch",
                                             context.context.getServerHostname());
      context.hopiEncode_(context.context,hopi_req);
      session.hopiEncode_(context.context,hopi_req);
      iter.hopiEncode_(context.context,hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();    // set limit to position, then position to 0, to prepare for using buffer as src
      context.context.sendData_(hopi_req);
      }
      if ( 0 != ((context.context.getIOstate())&0x208) )
      {
         context.context.recvData_(hopi_req,true);
      iter.hopiDecode_(context.context,hopi_req);
      listmodinfo.hopiDecode_(context.context,hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
      }
      if ( hopi_return_value_ != 0 )
      {
         throw new HopiException(hopi_return_value_);
      }
   }


   /**
    * Function id 374. It sends the object id batch and decodes the matching vpath batch from the
    * reply.
    */
   public static void BatchGetVpathFromObjid(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objectids_batch_s objids_array, sci_objectidtovpath_batch_s objidstovpath)
      throws HopiException
   {
      HopiBuffer  hopi_req = context.context.getInitIoBuf_();
      int    hopi_return_value_ = 0;

      if ((context.context.getIOstate()&6) != 0)
         context.context.setIOstate_(8);
      if ((context.context.getIOstate()&8) == 0)
         throw new HopiException(5000022);
      if (context.context.getExpectedFuncId() == 0)
      {
         if ((context.context.getIOstate()&0x2e0) != 0)
            throw new HopiException(5000024);
      }
      else
      {
         if (context.context.getExpectedFuncId() != 374)
            throw new HopiException(5000023);
      }
      context.context.setHandshake_(false);
      if ((context.context.getIOstate()&0x108) != 0)
      {
         hopi_req.clear();
         context.context.setExpectedFuncId_(374);   // function_id
         int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                                             context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                                             context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                                             1, context.context.getMinorDeviceId(), /*function_id*/ 374, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BatchGetVpathFromObjid",
                                             context.context.getServerHostname());
      context.hopiEncode_(context.context,hopi_req);
      session.hopiEncode_(context.context,hopi_req);
      server.hopiEncode_(context.context,hopi_req);
      archive.hopiEncode_(context.context,hopi_req);
      objids_array.hopiEncode_(context.context,hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();    // set limit to position, then position to 0, to prepare for using buffer as src
      context.context.sendData_(hopi_req);
      }
      if ( 0 != ((context.context.getIOstate())&0x208) )
      {
         context.context.recvData_(hopi_req,true);
      objidstovpath.hopiDecode_(context.context,hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
      }
      if ( hopi_return_value_ != 0 )
      {
         throw new HopiException(hopi_return_value_);
      }
   }


   /**
    * Function id 375. This handshake opens the session and does not require bit 8 beforehand: only
    * the 7-mask forces state 8, and the 5000022 check present in the other calls is absent.
    */
   public static void _StartHopiSession(sci_hopi_s context, sci_session_s session, String creds, String opts)
      throws HopiException
   {
      HopiBuffer  hopi_req = context.context.getInitIoBuf_();
      int    hopi_return_value_ = 0;

      if ((context.context.getIOstate()&7) != 0)
         context.context.setIOstate_(8);
      if (context.context.getExpectedFuncId() == 0)
      {
         if ((context.context.getIOstate()&0x2e0) != 0)
            throw new HopiException(5000024);
      }
      else
      {
         if (context.context.getExpectedFuncId() != 375)
            throw new HopiException(5000023);
      }
      // The handshake flag is set to true only here. Every other call sets it to false.
      context.context.setHandshake_(true);
      if ((context.context.getIOstate()&0x108) != 0)
      {
         hopi_req.clear();
         // The context is reinitialised before the header is built, so the header uses the values
         // set here.
         context.context.init_(0,0,13,13,0,12,1);
         context.context.setExpectedFuncId_(375);   // function_id
         int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                                             context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                                             context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                                             1, context.context.getMinorDeviceId(), /*function_id*/ 375, "sci", "_oo_com_oo_melvaza_oo_sci_oo__StartHopiSession",
                                             context.context.getServerHostname());
      // Context version bounds, encodings and transports precede the context and session in the
      // handshake body.
      hopi_req.putInt(context.context.getContextVersion());
      hopi_req.putInt(context.context.getMinContextVersion());
      hopi_req.putInt(context.context.getMaxContextVersion());
      hopi_req.putInt(context.context.getClientEncodings());
      hopi_req.putInt(context.context.getClientTransports());
      context.hopiEncode_(context.context,hopi_req);
      session.hopiEncode_(context.context,hopi_req);
      hopi_req.putText(creds,16385);
      hopi_req.putText(opts,16385);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();    // set limit to position, then position to 0, to prepare for using buffer as src
      context.context.sendData_(hopi_req);
      }
      if ( 0 != ((context.context.getIOstate())&0x208) )
      {
         context.context.recvData_(hopi_req,true);
      // The server replies with the negotiated context version, its data version range, its API
      // versions, encodings, preferred encoding and transports. These are stored on the context
      // before the context and session objects are decoded.
      context.context.setContextVersion_(hopi_req.getInt());
      context.context.setServerMinDataVersion_(hopi_req.getInt());
      context.context.setServerMaxDataVersion_(hopi_req.getInt());
      context.context.setServerMajorApiVersion_(hopi_req.getInt());
      context.context.setServerMinorApiVersion_(hopi_req.getInt());
      context.context.setServerEncodings_(hopi_req.getInt());
      context.context.setServerPreferredEncoding_(hopi_req.getInt());
      context.context.setServerTransports_(hopi_req.getInt());
      context.hopiDecode_(context.context,hopi_req);
      session.hopiDecode_(context.context,hopi_req);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
      }

      // The data version is initialised even when the reply was not read or the return code is
      // nonzero, because this line runs before the throw.
      context.context.initDataVersion_();
      if ( hopi_return_value_ != 0 )
      {
         throw new HopiException(hopi_return_value_);
      }
   }


   /**
    * Function id 376. It asks whether principal in userrole may perform operation on object within
    * application. A nonzero return code is thrown rather than returned.
    */
   public static void IsPermitted(sci_hopi_s context, sci_session_s session, String principal, int userrole, String operation, String object, String application)
      throws HopiException
   {
      HopiBuffer  hopi_req = context.context.getInitIoBuf_();
      int    hopi_return_value_ = 0;

      if ((context.context.getIOstate()&6) != 0)
         context.context.setIOstate_(8);
      if ((context.context.getIOstate()&8) == 0)
         throw new HopiException(5000022);
      if (context.context.getExpectedFuncId() == 0)
      {
         if ((context.context.getIOstate()&0x2e0) != 0)
            throw new HopiException(5000024);
      }
      else
      {
         if (context.context.getExpectedFuncId() != 376)
            throw new HopiException(5000023);
      }
      context.context.setHandshake_(false);
      if ((context.context.getIOstate()&0x108) != 0)
      {
         hopi_req.clear();
         context.context.setExpectedFuncId_(376);   // function_id
         int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                                             context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                                             context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                                             1, context.context.getMinorDeviceId(), /*function_id*/ 376, "sci", "_oo_com_oo_melvaza_oo_sci_oo_IsPermitted",
                                             context.context.getServerHostname());
      context.hopiEncode_(context.context,hopi_req);
      session.hopiEncode_(context.context,hopi_req);
      // Each of these text fields is limited by the same 257 size.
      hopi_req.putText(principal,257);
      hopi_req.putInt(userrole);
      hopi_req.putText(operation,257);
      hopi_req.putText(object,257);
      hopi_req.putText(application,257);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();    // set limit to position, then position to 0, to prepare for using buffer as src
      context.context.sendData_(hopi_req);
      }
      if ( 0 != ((context.context.getIOstate())&0x208) )
      {
         context.context.recvData_(hopi_req,true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
      }
      if ( hopi_return_value_ != 0 )
      {
         throw new HopiException(hopi_return_value_);
      }
   }


}
