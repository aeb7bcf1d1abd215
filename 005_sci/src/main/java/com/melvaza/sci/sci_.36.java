package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

/**
 * Remote call wrappers that encode their arguments into a request buffer, send it,
 * and decode the reply, including XML component, XML file, category and open API
 * FSE operations.
 */
public class sci_ {
    public static void GetXMLComponentPath (sci_hopi_s context, sci_session_s session, sci_objid_s  server, sci_objid_s  archive, sci_objid_s  area, String category, long componentID, int pathtype, StringScalar path) throws HopiException {
    // The same buffer carries the outgoing request and, after recvData_, the incoming reply.
    // Nothing from the request survives the receive step.
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    // Set only on the send path. The send path is the only place that reads it, so it is never
    // read unassigned.
    int _hopi_hdr_strlen;
  
    // Stays 0 when the receive block is skipped, so a send-only call returns normally without
    // reading any server result.
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    // Without bit 8 no request can be built or sent from this state, so the call fails before
    // touching the buffer.
    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    // An expected id of 0 means no call is in progress. Nonzero means an earlier call set it and
    // has not finished reading its reply. Only the same function (291 here) may continue that
    // exchange; any other function fails with 5000023.
    if (context.context.getExpectedFuncId() == 0) {
      // With no call in progress, any of the 0x2e0 state bits still set is treated as an
      // inconsistent state and rejected.
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 291) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      // Clearing first drops leftover bytes from a previous reply, so they are not sent as part of
      // this request.
      hopi_req.clear();
      // Recorded before sending. If the send or the reply decode throws, the id stays 291 and
      // later calls to other wrappers are rejected until the exchange is settled.
      context.context.setExpectedFuncId_(291);
	  
      // The returned header length marks where the body begins. The Content-Length value written
      // here is only a placeholder, patched once the body size is known.
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          291,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_GetXMLComponentPath", //qualified name of function
          context.context.getServerHostname()); //svr_host
      // Arguments are written in a fixed order that the server must read back in the same order.
      // Reordering or adding fields here breaks the wire format for this function id.
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    server.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    area.hopiEncode_ (context.context, hopi_req);
	
	
    // The text is written with a limit of 2049, the same limit used when reading text replies
    // below.
    hopi_req.putText (category, 2049);
    hopi_req.putUint (componentID);
    hopi_req.putInt (pathtype);
    // The body length is the bytes written after the header. For example, a 180-byte header with
    // the position at 260 gives a Content-Length of 80.
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    // flip sets the limit to the written size and the position to 0, so sendData_ sends exactly
    // the header and body.
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    // Reply fields are read in the order the server writes them, with the return code always last.
    path.value = hopi_req.getText (2049);
	
	
    hopi_return_value_ = hopi_req.getInt();

      // Reset only after the whole reply has been read. A throw from recvData_ or a decode leaves
      // the exchange marked as pending.
      context.context.setExpectedFuncId_(0);
    }
    // The server's return code is turned into an exception only after the state is reset, so the
    // next call can start normally.
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
    /**
     * Same request and reply sequence under function id 292. The origdeffile argument is both sent
     * and overwritten from the reply, and errorstring receives text from the server.
     */
    public static void ModifyXMLCategory (sci_hopi_s context, sci_session_s session, sci_objid_s  server, sci_objid_s  archive, sci_objid_s  origdeffile, sci_objid_s  newdeffile, StringScalar errorstring) throws HopiException {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    int _hopi_hdr_strlen;
  
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 292) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      hopi_req.clear();
      context.context.setExpectedFuncId_(292);
	  
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          292,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_ModifyXMLCategory", //qualified name of function
          context.context.getServerHostname()); //svr_host
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    server.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    // The original definition file is sent before the new one. The server distinguishes them by
    // position alone.
    origdeffile.hopiEncode_ (context.context, hopi_req);
	
	
    newdeffile.hopiEncode_ (context.context, hopi_req);
	
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    // The reply rewrites origdeffile in place, so the caller's object reflects the server's
    // version after a successful receive. On a receive-only resumption it is rewritten even though
    // it was not sent in this call.
    origdeffile.hopiDecode_ (context.context, hopi_req);
	
	
    // The error text is filled before the return code is checked. A caller catching the exception
    // can still read it.
    errorstring.value = hopi_req.getText (2049);
	
	
    hopi_return_value_ = hopi_req.getInt();

      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
    /**
     * Function id 293. Same layout as ModifyXMLCategory, but applied to files: origfile is sent,
     * then overwritten from the reply.
     */
    public static void ModifyXMLFile (sci_hopi_s context, sci_session_s session, sci_objid_s  server, sci_objid_s  archive, sci_objid_s  origfile, sci_objid_s  newfile, StringScalar errorstring) throws HopiException {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    int _hopi_hdr_strlen;
  
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 293) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      hopi_req.clear();
      context.context.setExpectedFuncId_(293);
	  
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          293,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_ModifyXMLFile", //qualified name of function
          context.context.getServerHostname()); //svr_host
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    server.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    origfile.hopiEncode_ (context.context, hopi_req);
	
	
    newfile.hopiEncode_ (context.context, hopi_req);
	
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    // Decoded before the error text and return code, matching the server's reply order.
    origfile.hopiDecode_ (context.context, hopi_req);
	
	
    errorstring.value = hopi_req.getText (2049);
	
	
    hopi_return_value_ = hopi_req.getInt();

      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
    /**
     * Function id 294. The reply carries only the return code, so nothing passed in is modified.
     */
    public static void RefreshXMLFile (sci_hopi_s context, sci_session_s session, sci_objid_s  server, sci_objid_s  archive, sci_objid_s  xmlfile) throws HopiException {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    int _hopi_hdr_strlen;
  
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 294) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      hopi_req.clear();
      context.context.setExpectedFuncId_(294);
	  
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          294,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_RefreshXMLFile", //qualified name of function
          context.context.getServerHostname()); //svr_host
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    server.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    xmlfile.hopiEncode_ (context.context, hopi_req);
	
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    // The only reply field is the return code.
    hopi_return_value_ = hopi_req.getInt();

      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
    /**
     * Function id 295. The unlink flag is written after the object ids, and fse is updated from
     * the reply.
     */
    public static void UnspecializeXMLCategory (sci_hopi_s context, sci_session_s session, sci_objid_s  server, sci_objid_s  archive, sci_objid_s  fse, int unlink) throws HopiException {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    int _hopi_hdr_strlen;
  
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 295) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      hopi_req.clear();
      context.context.setExpectedFuncId_(295);
	  
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          295,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_UnspecializeXMLCategory", //qualified name of function
          context.context.getServerHostname()); //svr_host
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    server.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    fse.hopiEncode_ (context.context, hopi_req);
	
    // The int follows the encoded fse. The server reads it in that position.
    hopi_req.putInt (unlink);
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    // The fse argument is overwritten from the reply before the return code is read.
    fse.hopiDecode_ (context.context, hopi_req);
	
	
    hopi_return_value_ = hopi_req.getInt();

      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
    /**
     * Function id 296. The wire layout is identical to UnspecializeXMLCategory, and only the
     * function id and name differ. Keep the two in step when the layout changes.
     */
    public static void UnspecializeXMLFile (sci_hopi_s context, sci_session_s session, sci_objid_s  server, sci_objid_s  archive, sci_objid_s  fse, int unlink) throws HopiException {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    int _hopi_hdr_strlen;
  
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 296) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      hopi_req.clear();
      context.context.setExpectedFuncId_(296);
	  
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          296,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_UnspecializeXMLFile", //qualified name of function
          context.context.getServerHostname()); //svr_host
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    server.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    fse.hopiEncode_ (context.context, hopi_req);
	
    hopi_req.putInt (unlink);
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    fse.hopiDecode_ (context.context, hopi_req);
	
	
    hopi_return_value_ = hopi_req.getInt();

      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
    /**
     * Function id 297. Unlike the other wrappers, the int argument comes before the object id on
     * the wire, matching the parameter order rather than placing scalars last.
     */
    public static void TruncateFile (sci_hopi_s context, sci_session_s session, sci_objid_s  server, sci_objid_s  archive, int newsize, sci_objid_s  fse) throws HopiException {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    int _hopi_hdr_strlen;
  
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 297) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      hopi_req.clear();
      context.context.setExpectedFuncId_(297);
	  
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          297,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_TruncateFile", //qualified name of function
          context.context.getServerHostname()); //svr_host
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    server.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    // Must precede fse. Swapping these writes changes what the server decodes as the size.
    hopi_req.putInt (newsize);
	
    fse.hopiEncode_ (context.context, hopi_req);
	
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    // The reply holds only the return code, and fse is not updated.
    hopi_return_value_ = hopi_req.getInt();

      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
    /**
     * Function id 298. There is no server argument, and the result is decoded into oafse rather
     * than returned.
     */
    public static void GetOpenApiFSEInfo (sci_hopi_s context, sci_session_s session, sci_objid_s  archive, sci_objid_s  fse, int pathtype, sci_oafse_s oafse) throws HopiException {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    int _hopi_hdr_strlen;
  
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 298) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      hopi_req.clear();
      context.context.setExpectedFuncId_(298);
	  
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          298,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_GetOpenApiFSEInfo", //qualified name of function
          context.context.getServerHostname()); //svr_host
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    fse.hopiEncode_ (context.context, hopi_req);
	
    // pathtype is the last request field.
    hopi_req.putInt (pathtype);
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    // The oafse argument is filled from the reply even when the return code that follows is
    // nonzero, so on an exception its contents come from the failed reply.
    oafse.hopiDecode_ (context.context, hopi_req);
	
	
    hopi_return_value_ = hopi_req.getInt();

      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
    /**
     * Function id 299. It starts an iteration on the server, and the resulting iterator state is
     * decoded into iter for use by later calls.
     */
    public static void BeginOpenApiFSEIter (sci_hopi_s context, sci_session_s session, sci_objid_s  archive, sci_objid_s  dirid, int fsetype, int select, int pathtype, sci_iter_s iter) throws HopiException {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    
    int _hopi_hdr_strlen;
  
    int hopi_return_value_ = 0;

    // Send request
    if ((context.context.getIOstate() & 6) != 0)
      context.context.setIOstate_(8);

    if ((context.context.getIOstate() & 8) == 0){
      throw new HopiException( 5000022);
	}
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) {
        throw new HopiException( 5000024);
	  }
    } else if (context.context.getExpectedFuncId() != 299) {
      throw new HopiException( 5000023);
	}
    context.context.setHandshake_(false);
    if ((context.context.getIOstate() & 0x108) != 0) {
      hopi_req.clear();
      context.context.setExpectedFuncId_(299);
	  
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
          context.context.getEncoding(),
          context.context.getDataVersion(),
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(),
          context.context.getClientMinorApiVersion(),
          1,
          context.context.getMinorDeviceId(),
          299,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_BeginOpenApiFSEIter", //qualified name of function
          context.context.getServerHostname()); //svr_host
      context.hopiEncode_ (context.context, hopi_req);
	  
	  
    session.hopiEncode_ (context.context, hopi_req);
	
	
    archive.hopiEncode_ (context.context, hopi_req);
	
	
    dirid.hopiEncode_ (context.context, hopi_req);
	
    // The three ints go in the fixed order fsetype, select, pathtype after the directory id.
    hopi_req.putInt (fsetype);
    hopi_req.putInt (select);
    hopi_req.putInt (pathtype);
    HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
    hopi_req.flip();
    context.context.sendData_(hopi_req);
	
    }
    // Receive reply
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
	  
	  
    // The iter argument is decoded before the return code, so it is overwritten even when the call
    // then throws.
    iter.hopiDecode_ (context.context, hopi_req);
	
	
    hopi_return_value_ = hopi_req.getInt();

      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) {
      throw new HopiException(hopi_return_value_);
    }
    
  } 

    
    
}
