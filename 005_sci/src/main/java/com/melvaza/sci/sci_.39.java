package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 *  Client API
 */
public class sci_ {

  /**
   *  Iteratively fetch next set of branches 
   *  (using the name of the branch)
   */
  public static void GetNextBranchesByNameBatch(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s parentbranch, int initialfirst, StringScalar currname, long in_batchsize, sci_brancharray_s array_out) throws HopiException {
     HopiBuffer hopi_req = context.context.getInitIoBuf_();
     int hopi_return_value_ = 0;
     // Any of the bits in 6 moves the state to 8 before the checks below, so a context left in one
     // of those states is reset rather than rejected.
     if((context.context.getIOstate() & 6) != 0) {
        context.context.setIOstate_(8);
     }
    
    // Without bit 8 set at this point, no call may run on this context at all.
    if((context.context.getIOstate() & 8) == 0) {
        throw new HopiException(5000022);
    }
    
    // An expected function id of 0 means no call is half done. A nonzero id means an earlier call
    // sent its request but has not yet read the reply, and only that same function (316 here) may
    // resume it.
    if(context.context.getExpectedFuncId() == 0) {
      // With no call pending, none of the bits in 0x2e0 may be set. Otherwise the state and the
      // pending id disagree, and the call is refused.
      if((context.context.getIOstate() & 0x2e0) != 0) { 
        throw new HopiException(5000024);
      }
    } else if (context.context.getExpectedFuncId() != 316) {
      throw new HopiException(5000023);
    }

   // The handshake flag is cleared for every call, including one that only resumes to read a
   // reply.
   context.context.setHandshake_(false);

    // The request is built and sent only when a bit in 0x108 is set. Because the reply is read
    // under a different mask (0x208), one call may only send and a later call with the same id
    // only receive, or one call may do both.
    if((context.context.getIOstate() & 0x108) != 0) {
        hopi_req.clear();
        // The id is recorded before sending. If sendData_ throws, the context still expects 316,
        // and any other function is refused until this one completes.
        context.context.setExpectedFuncId_(316);
        
        // The header is written first with a placeholder length. Its size in bytes is kept so the
        // content length can be patched once the body is known.
        int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
                                                                      0,
                                                          context.context.getLogLevelServerPragma(),
                                                             context.context.getRecvTimeoutSec(),
                                                                  context.context.getEncoding(),
                                                              context.context.getDataVersion(),
                                                    context.context.getClientMaxDataVersion(),
                                                        context.context.getClientMajorApiVersion(),
                                                        context.context.getClientMinorApiVersion(),
                                                         1,
                                                          context.context.getMinorDeviceId(),
                 316, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextBranchesByNameBatch",
                                                          context.context.getServerHostname());

        // The encoding order here must match the order the server decodes for function 316.
        // Reordering, adding or dropping a field misaligns every field after it.
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        parentbranch.hopiEncode_(context.context, hopi_req);
        hopi_req.putInt(initialfirst);
        // A null currname still writes a flag, false, and no text. The flag lets the server tell
        // an absent name from an empty one.
        if(currname == null) {
          hopi_req.putBool(false);
        } else {
          hopi_req.putBool(true);
          // putText is given 257 as the length limit for the branch name.
          hopi_req.putText(currname.value,257);
        }
        // The batch size is written as unsigned, so the long passed in is expected to be
        // non-negative.
        hopi_req.putUint(in_batchsize);
        // The body length is the current position minus the header size. For example, with a
        // 180-byte header and the position at 260, the header is patched to 80.
        HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
        // flip turns the buffer from writing to reading, so sendData_ sends from the start up to
        // the last byte written.
        hopi_req.flip();
        context.context.sendData_(hopi_req);

    }


    if(0 != (context.context.getIOstate() & 0x208)) {
        // The same buffer is reused for the reply, so the request bytes are gone after this point.
        context.context.recvData_(hopi_req,true);
        // The result array is decoded before the status int. The reply places the data first and
        // the return code last.
        array_out.hopiDecode_(context.context,hopi_req);
        // The return code is read last. A nonzero code still leaves array_out filled with whatever
        // the reply held.
        hopi_return_value_ = hopi_req.getInt();

        // Resetting the id to 0 marks the exchange finished, so any function may start next.
        context.context.setExpectedFuncId_(0);
    }

    // The code is 0 when no reply was read in this call, so a send-only pass returns normally.
    if(hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    return;
  }

  /**
   *  Iteratively fetch next set of branches 
   *  (using the id of the branch)
   */
  public static void GetNextBranchesByIDBatchLite(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s parentbranch, int initialfirst, sci_objid_s currid, long in_batchsize, sci_objnamearray_s array_out) throws HopiException {
     // Same exchange as GetNextBranchesByNameBatch, but under function id 317: the position is
     // given by id instead of name, and results are object names.
     HopiBuffer hopi_req = context.context.getInitIoBuf_();
     int hopi_return_value_ = 0;
     if((context.context.getIOstate() & 6) != 0) {
        context.context.setIOstate_(8);
     }
    
    if((context.context.getIOstate() & 8) == 0) {
        throw new HopiException(5000022);
    }
    
    // Only a call pending under 317 may be resumed here.
    if(context.context.getExpectedFuncId() == 0) {
      if((context.context.getIOstate() & 0x2e0) != 0) { 
        throw new HopiException(5000024);
      }
    } else if (context.context.getExpectedFuncId() != 317) {
      throw new HopiException(5000023);
    }

   context.context.setHandshake_(false);

    if((context.context.getIOstate() & 0x108) != 0) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(317);
        
        int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
                                                                      0,
                                                          context.context.getLogLevelServerPragma(),
                                                             context.context.getRecvTimeoutSec(),
                                                                  context.context.getEncoding(),
                                                              context.context.getDataVersion(),
                                                    context.context.getClientMaxDataVersion(),
                                                        context.context.getClientMajorApiVersion(),
                                                        context.context.getClientMinorApiVersion(),
                                                         1,
                                                          context.context.getMinorDeviceId(),
                 317, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextBranchesByIDBatchLite",
                                                          context.context.getServerHostname());

        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        parentbranch.hopiEncode_(context.context, hopi_req);
        hopi_req.putInt(initialfirst);
        // A null currid writes a false flag and no id. Otherwise the flag is true and the id's own
        // encoding follows.
        if(currid == null) {
          hopi_req.putBool(false);
        } else {
          hopi_req.putBool(true);
          currid.hopiEncode_(context.context, hopi_req);
        }
        // Written as unsigned, like the batch size in the other batch calls.
        hopi_req.putUint(in_batchsize);
        HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);

    }


    if(0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req,true);
        // The object-name array precedes the return code in the reply.
        array_out.hopiDecode_(context.context,hopi_req);
        hopi_return_value_ = hopi_req.getInt();

        context.context.setExpectedFuncId_(0);
    }

    if(hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    return;
  }

  /**
   *  Iteratively fetch next set of branches 
   *  (using the name of the branch)
   */
  public static void GetNextBranchesByNameBatchLite(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s parentbranch, int initialfirst, StringScalar currname, long in_batchsize, sci_objnamearray_s array_out) throws HopiException {
     // Same request layout as GetNextBranchesByNameBatch, but under id 318, and results are
     // decoded as object names instead of branch records.
     HopiBuffer hopi_req = context.context.getInitIoBuf_();
     int hopi_return_value_ = 0;
     if((context.context.getIOstate() & 6) != 0) {
        context.context.setIOstate_(8);
     }
    
    if((context.context.getIOstate() & 8) == 0) {
        throw new HopiException(5000022);
    }
    
    if(context.context.getExpectedFuncId() == 0) {
      if((context.context.getIOstate() & 0x2e0) != 0) { 
        throw new HopiException(5000024);
      }
    } else if (context.context.getExpectedFuncId() != 318) {
      throw new HopiException(5000023);
    }

   context.context.setHandshake_(false);

    if((context.context.getIOstate() & 0x108) != 0) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(318);
        
        int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
                                                                      0,
                                                          context.context.getLogLevelServerPragma(),
                                                             context.context.getRecvTimeoutSec(),
                                                                  context.context.getEncoding(),
                                                              context.context.getDataVersion(),
                                                    context.context.getClientMaxDataVersion(),
                                                        context.context.getClientMajorApiVersion(),
                                                        context.context.getClientMinorApiVersion(),
                                                         1,
                                                          context.context.getMinorDeviceId(),
                 318, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetNextBranchesByNameBatchLite",
                                                          context.context.getServerHostname());

        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        parentbranch.hopiEncode_(context.context, hopi_req);
        hopi_req.putInt(initialfirst);
        if(currname == null) {
          hopi_req.putBool(false);
        } else {
          hopi_req.putBool(true);
          // Name limit 257, as in the other by-name batch call.
          hopi_req.putText(currname.value,257);
        }
        hopi_req.putUint(in_batchsize);
        HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);

    }


    if(0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req,true);
        array_out.hopiDecode_(context.context,hopi_req);
        hopi_return_value_ = hopi_req.getInt();

        context.context.setExpectedFuncId_(0);
    }

    if(hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    return;
  }

  /**
   *  Get the latest submit event of an area
   */
  public static void GetLatestSubmitEvent(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s area, sci_submitevent_s submiteventp_out) throws HopiException {
     // This call sends only object ids and reads one submit event, under function id 319.
     HopiBuffer hopi_req = context.context.getInitIoBuf_();
     int hopi_return_value_ = 0;
     if((context.context.getIOstate() & 6) != 0) {
        context.context.setIOstate_(8);
     }
    
    if((context.context.getIOstate() & 8) == 0) {
        throw new HopiException(5000022);
    }
    
    if(context.context.getExpectedFuncId() == 0) {
      if((context.context.getIOstate() & 0x2e0) != 0) { 
        throw new HopiException(5000024);
      }
    } else if (context.context.getExpectedFuncId() != 319) {
      throw new HopiException(5000023);
    }

   context.context.setHandshake_(false);

    if((context.context.getIOstate() & 0x108) != 0) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(319);
        
        int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
                                                                      0,
                                                          context.context.getLogLevelServerPragma(),
                                                             context.context.getRecvTimeoutSec(),
                                                                  context.context.getEncoding(),
                                                              context.context.getDataVersion(),
                                                    context.context.getClientMaxDataVersion(),
                                                        context.context.getClientMajorApiVersion(),
                                                        context.context.getClientMinorApiVersion(),
                                                         1,
                                                          context.context.getMinorDeviceId(),
                 319, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetLatestSubmitEvent",
                                                          context.context.getServerHostname());

        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        // The area id is written last. The server reads fields in exactly this order.
        area.hopiEncode_(context.context, hopi_req);
        HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);

    }


    if(0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req,true);
        // The event is decoded before the return code, so it is filled even when the call then
        // throws.
        submiteventp_out.hopiDecode_(context.context,hopi_req);
        hopi_return_value_ = hopi_req.getInt();

        context.context.setExpectedFuncId_(0);
    }

    if(hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    return;
  }

  /**
   *  Replace one XML component with another one in an XML file
   */
  public static void ReplaceXMLComponent(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s xmlfile, sci_objid_s origcomp, sci_objid_s newcomp, StringScalar errorstring) throws HopiException {
     // Function id 320. The only output is a text value read from the reply before the status.
     HopiBuffer hopi_req = context.context.getInitIoBuf_();
     int hopi_return_value_ = 0;
     if((context.context.getIOstate() & 6) != 0) {
        context.context.setIOstate_(8);
     }
    
    if((context.context.getIOstate() & 8) == 0) {
        throw new HopiException(5000022);
    }
    
    if(context.context.getExpectedFuncId() == 0) {
      if((context.context.getIOstate() & 0x2e0) != 0) { 
        throw new HopiException(5000024);
      }
    } else if (context.context.getExpectedFuncId() != 320) {
      throw new HopiException(5000023);
    }

   context.context.setHandshake_(false);

    if((context.context.getIOstate() & 0x108) != 0) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(320);
        
        int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
                                                                      0,
                                                          context.context.getLogLevelServerPragma(),
                                                             context.context.getRecvTimeoutSec(),
                                                                  context.context.getEncoding(),
                                                              context.context.getDataVersion(),
                                                    context.context.getClientMaxDataVersion(),
                                                        context.context.getClientMajorApiVersion(),
                                                        context.context.getClientMinorApiVersion(),
                                                         1,
                                                          context.context.getMinorDeviceId(),
                 320, "sci", "_oo_com_oo_melvaza_oo_sci_oo_ReplaceXMLComponent",
                                                          context.context.getServerHostname());

        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        // The server id is written between session and archive here, unlike the branch calls that
        // have no server field.
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        xmlfile.hopiEncode_(context.context, hopi_req);
        // origcomp must be written before newcomp. The server tells them apart only by position.
        origcomp.hopiEncode_(context.context, hopi_req);
        newcomp.hopiEncode_(context.context, hopi_req);
        HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);

    }


    if(0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req,true);
        // errorstring is assigned from the reply, with 2049 passed as the limit, before the return
        // code is checked. The caller can read it even when a HopiException follows.
        errorstring.value = hopi_req.getText(2049);
        hopi_return_value_ = hopi_req.getInt();

        context.context.setExpectedFuncId_(0);
    }

    if(hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    return;
  }

  /**
   *  Creates an extended attribute on a file.
   */
  public static void CreateEA(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s file, String eaname, int forcespill) throws HopiException {
     // Function id 321. Nothing comes back except the return code.
     HopiBuffer hopi_req = context.context.getInitIoBuf_();
     int hopi_return_value_ = 0;
     if((context.context.getIOstate() & 6) != 0) {
        context.context.setIOstate_(8);
     }
    
    if((context.context.getIOstate() & 8) == 0) {
        throw new HopiException(5000022);
    }
    
    if(context.context.getExpectedFuncId() == 0) {
      if((context.context.getIOstate() & 0x2e0) != 0) { 
        throw new HopiException(5000024);
      }
    } else if (context.context.getExpectedFuncId() != 321) {
      throw new HopiException(5000023);
    }

   context.context.setHandshake_(false);

    if((context.context.getIOstate() & 0x108) != 0) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(321);
        
        int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
                                                                      0,
                                                          context.context.getLogLevelServerPragma(),
                                                             context.context.getRecvTimeoutSec(),
                                                                  context.context.getEncoding(),
                                                              context.context.getDataVersion(),
                                                    context.context.getClientMaxDataVersion(),
                                                        context.context.getClientMajorApiVersion(),
                                                        context.context.getClientMinorApiVersion(),
                                                         1,
                                                          context.context.getMinorDeviceId(),
                 321, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CreateEA",
                                                          context.context.getServerHostname());

        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        file.hopiEncode_(context.context, hopi_req);
        // The attribute name is written with 1025 as its limit, the same as in DeleteEA and
        // LookupEA.
        hopi_req.putText(eaname,1025);
        // forcespill is sent as a plain int with no checking here.
        hopi_req.putInt(forcespill);
        HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);

    }


    if(0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req,true);
        // The reply holds only the status int.
        hopi_return_value_ = hopi_req.getInt();

        context.context.setExpectedFuncId_(0);
    }

    if(hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    return;
  }

  /**
   *  Deletes an extended attribute from a file.
   */
  public static void DeleteEA(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s file, String eaname) throws HopiException {
     // Function id 322. Same request as CreateEA without the forcespill field.
     HopiBuffer hopi_req = context.context.getInitIoBuf_();
     int hopi_return_value_ = 0;
     if((context.context.getIOstate() & 6) != 0) {
        context.context.setIOstate_(8);
     }
    
    if((context.context.getIOstate() & 8) == 0) {
        throw new HopiException(5000022);
    }
    
    if(context.context.getExpectedFuncId() == 0) {
      if((context.context.getIOstate() & 0x2e0) != 0) { 
        throw new HopiException(5000024);
      }
    } else if (context.context.getExpectedFuncId() != 322) {
      throw new HopiException(5000023);
    }

   context.context.setHandshake_(false);

    if((context.context.getIOstate() & 0x108) != 0) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(322);
        
        int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
                                                                      0,
                                                          context.context.getLogLevelServerPragma(),
                                                             context.context.getRecvTimeoutSec(),
                                                                  context.context.getEncoding(),
                                                              context.context.getDataVersion(),
                                                    context.context.getClientMaxDataVersion(),
                                                        context.context.getClientMajorApiVersion(),
                                                        context.context.getClientMinorApiVersion(),
                                                         1,
                                                          context.context.getMinorDeviceId(),
                 322, "sci", "_oo_com_oo_melvaza_oo_sci_oo_DeleteEA",
                                                          context.context.getServerHostname());

        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        file.hopiEncode_(context.context, hopi_req);
        hopi_req.putText(eaname,1025);
        HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);

    }


    if(0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req,true);
        // The reply holds only the status int.
        hopi_return_value_ = hopi_req.getInt();

        context.context.setExpectedFuncId_(0);
    }

    if(hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    return;
  }

  /**
   *  Looks up an extended attribute on a file, return the size (in bytes) and whether or not the EA is spilled.
   */
  public static void LookupEA(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s file, String eaname, intScalar size, intScalar isspilled) throws HopiException {
     // Function id 323. Two ints come back, size then isspilled, before the status.
     HopiBuffer hopi_req = context.context.getInitIoBuf_();
     int hopi_return_value_ = 0;
     if((context.context.getIOstate() & 6) != 0) {
        context.context.setIOstate_(8);
     }
    
    if((context.context.getIOstate() & 8) == 0) {
        throw new HopiException(5000022);
    }
    
    if(context.context.getExpectedFuncId() == 0) {
      if((context.context.getIOstate() & 0x2e0) != 0) { 
        throw new HopiException(5000024);
      }
    } else if (context.context.getExpectedFuncId() != 323) {
      throw new HopiException(5000023);
    }

   context.context.setHandshake_(false);

    if((context.context.getIOstate() & 0x108) != 0) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(323);
        
        int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
                                                                      0,
                                                          context.context.getLogLevelServerPragma(),
                                                             context.context.getRecvTimeoutSec(),
                                                                  context.context.getEncoding(),
                                                              context.context.getDataVersion(),
                                                    context.context.getClientMaxDataVersion(),
                                                        context.context.getClientMajorApiVersion(),
                                                        context.context.getClientMinorApiVersion(),
                                                         1,
                                                          context.context.getMinorDeviceId(),
                 323, "sci", "_oo_com_oo_melvaza_oo_sci_oo_LookupEA",
                                                          context.context.getServerHostname());

        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        file.hopiEncode_(context.context, hopi_req);
        hopi_req.putText(eaname,1025);
        HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);

    }


    if(0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req,true);
        // size must be read before isspilled. Both come as plain ints in that order, ahead of the
        // return code.
        size.value = hopi_req.getInt();
        isspilled.value = hopi_req.getInt();
        // Both outputs are already assigned when a nonzero code causes the throw below.
        hopi_return_value_ = hopi_req.getInt();

        context.context.setExpectedFuncId_(0);
    }

    if(hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    return;
  }

}
