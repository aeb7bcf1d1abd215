package com.melvaza.sci;

/**
 * Static stubs, one per remote function. Each builds an HTTP-framed request in the context's
 * shared buffer, sends it, and reads the reply in the same buffer. Calls on one context therefore
 * must not overlap.
 */
public class sci_ {

  public static void ThawAllArchives(sci_hopi_s context , sci_session_s session ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      // If either bit in mask 6 is set, the state is forced to 8 before the checks below. Bit 8 is
      // the only state from which the shown code both sends and receives.
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      // Without bit 8 the call stops here with 5000022, before the buffer or the expected id is
      // touched.
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      // An expected function id of 0 means no call is half done. Any other id must equal this
      // call's id, 282. This lets a call that sent but did not receive be resumed by calling the
      // same stub again, while a different stub is refused with 5000023.
      if ( context.context.getExpectedFuncId() == 0 ) {
        // With no call pending, any of the bits in 0x2e0 in the I/O state is refused with 5000024
        // before anything is written.
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 282)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      // The request is built and sent only when a bit of 0x108 is set. The reply is read only when
      // a bit of 0x208 is set. With state 8 both happen in one call, and other states run just one
      // half.
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        // The expected id is recorded before sending, so a failure after this point leaves the
        // context marked as waiting on 282.
        context.context.setExpectedFuncId_(282);
        // The returned header length marks where the body starts. It is needed later to patch the
        // content length once the body size is known.
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  282 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_ThawAllArchives" , 
                           context.context.getServerHostname());
        
        
        // Body fields go in a fixed order, context then session. The server must read them in the
        // same order, so adding or reordering fields breaks the exchange.
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        // The header is written before the body's size is known. Here the length is patched to the
        // body size, which is the current position minus the header length. For example, a
        // position of 300 after a 200-byte header gives a content length of 100.
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        // flip sets the limit to the written length and the position to 0, so sendData_ sends
        // exactly the header plus body.
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        // The same buffer is reused for the reply, so any request bytes still in it are no longer
        // valid after this.
        context.context.recvData_(hopi_req ,  true);
        
        // The reply carries a status int as its final field. Output values come before it, so they
        // must be decoded first.
        hopi_return_value_ = hopi_req.getInt();
        // Clearing the expected id marks the exchange as complete, so the next stub's check at the
        // top succeeds.
        context.context.setExpectedFuncId_(0);
      }
    }
    // A nonzero server status becomes an exception. Output fields decoded before it may still have
    // been overwritten.
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }

  /**
   * Same exchange as ThawAllArchives with function id 283, plus freezeSeconds sent as an int after
   * the session.
   */
  public static void BlockAllBatchJobs(sci_hopi_s context , sci_session_s session , int freezeSeconds ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      if ( context.context.getExpectedFuncId() == 0 ) {
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 283)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(283);
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  283 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_BlockAllBatchJobs" , 
                           context.context.getServerHostname());
        
        
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        // freezeSeconds is written as a raw int after the session. No range is checked here, so
        // zero or a negative value goes to the server unchanged.
        hopi_req.putInt(freezeSeconds);
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req ,  true);
        
        hopi_return_value_ = hopi_req.getInt();
        context.context.setExpectedFuncId_(0);
      }
    }
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }

  /**
   * Same exchange pattern with function id 284. The request holds only the context and session.
   */
  public static void UnblockAllBatchJobs(sci_hopi_s context , sci_session_s session ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      if ( context.context.getExpectedFuncId() == 0 ) {
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 284)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(284);
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  284 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_UnblockAllBatchJobs" , 
                           context.context.getServerHostname());
        
        
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req ,  true);
        
        hopi_return_value_ = hopi_req.getInt();
        context.context.setExpectedFuncId_(0);
      }
    }
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }

  /**
   * Same exchange with id 285. Four object ids and the recursive flag are sent, and the answer
   * comes back in contains.
   */
  public static void ContainsXMLFile(sci_hopi_s context , sci_session_s session , sci_objid_s server , sci_objid_s archive , sci_objid_s container , sci_objid_s containee , int recursive , com.melvaza.hopi.intScalar contains ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      if ( context.context.getExpectedFuncId() == 0 ) {
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 285)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(285);
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  285 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_ContainsXMLFile" , 
                           context.context.getServerHostname());
        
        
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        container.hopiEncode_(context.context, hopi_req);
        containee.hopiEncode_(context.context, hopi_req);
        // recursive is sent as a plain int rather than a boolean, so any value the caller passes
        // goes to the server unchanged.
        hopi_req.putInt(recursive);
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req ,  true);
        
        // contains is set before the status is read. It is assigned even when the call then throws
        // on a nonzero status.
        contains.value = hopi_req.getInt();
        hopi_return_value_ = hopi_req.getInt();
        context.context.setExpectedFuncId_(0);
      }
    }
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }

  /**
   * Same exchange with id 286. The new file's id is decoded into newfile, so the caller must pass
   * a non-null object.
   */
  public static void CreateRenderedXMLFile(sci_hopi_s context , sci_session_s session , sci_objid_s server , sci_objid_s archive , sci_objid_s xmlfile , sci_objid_s dstdir , String filename , long rendermask , sci_objid_s newfile ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      if ( context.context.getExpectedFuncId() == 0 ) {
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 286)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(286);
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  286 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_CreateRenderedXMLFile" , 
                           context.context.getServerHostname());
        
        
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        xmlfile.hopiEncode_(context.context, hopi_req);
        dstdir.hopiEncode_(context.context, hopi_req);
        // The filename is written with a bound of 2049. The reply text fields use the same bound.
        hopi_req.putText(filename , 2049);
        // rendermask is written as an unsigned value even though it is held in a Java long.
        hopi_req.putUint(rendermask);
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req ,  true);
        
        newfile.hopiDecode_(context.context, hopi_req);
        hopi_return_value_ = hopi_req.getInt();
        context.context.setExpectedFuncId_(0);
      }
    }
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }

  /**
   * Same exchange with id 287. definitionfile is both sent and overwritten from the reply.
   */
  public static void CreateXMLCategory(sci_hopi_s context , sci_session_s session , sci_objid_s server , sci_objid_s archive , sci_objid_s definitionfile , com.melvaza.hopi.StringScalar errorstring ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      if ( context.context.getExpectedFuncId() == 0 ) {
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 287)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(287);
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  287 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_CreateXMLCategory" , 
                           context.context.getServerHostname());
        
        
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        definitionfile.hopiEncode_(context.context, hopi_req);
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req ,  true);
        
        // definitionfile is decoded in place, so the caller's object changes even when the status
        // later causes a throw.
        definitionfile.hopiDecode_(context.context, hopi_req);
        // errorstring is read before the status, so it holds the server's text on failure as well
        // as success.
        errorstring.value = hopi_req.getText(2049);
        hopi_return_value_ = hopi_req.getInt();
        context.context.setExpectedFuncId_(0);
      }
    }
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }

  /**
   * Same exchange with id 288. dstfile may be null, and only a flag about it is sent.
   */
  public static void CreateXMLFile(sci_hopi_s context , sci_session_s session , sci_objid_s server , sci_objid_s archive , sci_objid_s srcfile , sci_objid_s dstarea , String dstcategoryname , sci_objid_s dstfile , com.melvaza.hopi.StringScalar errorstring ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      if ( context.context.getExpectedFuncId() == 0 ) {
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 288)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(288);
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  288 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_CreateXMLFile" , 
                           context.context.getServerHostname());
        
        
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        srcfile.hopiEncode_(context.context, hopi_req);
        dstarea.hopiEncode_(context.context, hopi_req);
        hopi_req.putText(dstcategoryname , 2049);
        // Only a presence flag for dstfile is sent, never its contents. The reply is expected to
        // echo a flag that says whether an object follows.
        final boolean _hopi_ptr_proxy = dstfile != null;
        hopi_req.putBool(_hopi_ptr_proxy);
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req ,  true);
        
        // The server's flag decides whether an object follows, so the reply is parsed correctly
        // even when dstfile is absent. If the flag is true while dstfile is null, the decode call
        // fails with a NullPointerException.
        final boolean _hopi_non_null = hopi_req.getBool();
        if ( _hopi_non_null)
          dstfile.hopiDecode_(context.context, hopi_req);
        errorstring.value = hopi_req.getText(2049);
        hopi_return_value_ = hopi_req.getInt();
        context.context.setExpectedFuncId_(0);
      }
    }
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }

  /**
   * Same exchange with id 289. fseinfop, infotype, infoarea and infoarg are encoded in exactly
   * that order, and the result goes into outfile.
   */
  public static void CreateXMLInfoFile(sci_hopi_s context , sci_session_s session , sci_objid_s server , sci_objid_s archive , sci_newfseinfo_s fseinfop , int infotype , sci_objid_s infoarea , String infoarg , sci_objid_s outfile ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      if ( context.context.getExpectedFuncId() == 0 ) {
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 289)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(289);
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  289 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_CreateXMLInfoFile" , 
                           context.context.getServerHostname());
        
        
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        fseinfop.hopiEncode_(context.context, hopi_req);
        hopi_req.putInt(infotype);
        infoarea.hopiEncode_(context.context, hopi_req);
        hopi_req.putText(infoarg , 2049);
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req ,  true);
        
        outfile.hopiDecode_(context.context, hopi_req);
        hopi_return_value_ = hopi_req.getInt();
        context.context.setExpectedFuncId_(0);
      }
    }
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }

  /**
   * Same exchange with id 290. The fse id is sent, and the matching record is decoded into
   * xmlfile.
   */
  public static void FindXMLFileByID(sci_hopi_s context , sci_session_s session , sci_objid_s server , sci_objid_s archive , sci_objid_s fse , sci_xmlfile_s xmlfile ) throws com.melvaza.hopi.HopiException {
    com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0 ;
    {
      if ( 0 != (context.context.getIOstate() & 6))
        context.context.setIOstate_(8);
      if ( 0 == (context.context.getIOstate() & 8))
        throw new com.melvaza.hopi.HopiException(5000022);
      if ( context.context.getExpectedFuncId() == 0 ) {
        if ( 0 != (context.context.getIOstate() & 0x2e0))
          throw new com.melvaza.hopi.HopiException(5000024);
      }
      else if ( context.context.getExpectedFuncId() != 290)
        throw new com.melvaza.hopi.HopiException(5000023);
      
      context.context.setHandshake_(false);
      if ( 0 != (context.context.getIOstate() & 0x108)) {
        hopi_req.clear();
        context.context.setExpectedFuncId_(290);
        int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader( hopi_req , 0 ,  context.context.getLogLevelServerPragma() , context.context.getRecvTimeoutSec() ,  context.context.getEncoding() , 
                           context.context.getDataVersion() ,  context.context.getClientMaxDataVersion() ,  context.context.getClientMajorApiVersion() , 
                           context.context.getClientMinorApiVersion() , 1 ,  context.context.getMinorDeviceId() ,  290 , "sci" , "_oo_com_oo_melvaza_oo_sci_oo_FindXMLFileByID" , 
                           context.context.getServerHostname());
        
        
        context.hopiEncode_(context.context, hopi_req);
        session.hopiEncode_(context.context, hopi_req);
        server.hopiEncode_(context.context, hopi_req);
        archive.hopiEncode_(context.context, hopi_req);
        fse.hopiEncode_(context.context, hopi_req);
        com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req ,  _hopi_hdr_strlen ,  hopi_req.position() - _hopi_hdr_strlen);
        hopi_req.flip();
        context.context.sendData_(hopi_req);
      }
      if ( 0 != (context.context.getIOstate() & 0x208)) {
        context.context.recvData_(hopi_req ,  true);
        
        xmlfile.hopiDecode_(context.context, hopi_req);
        hopi_return_value_ = hopi_req.getInt();
        context.context.setExpectedFuncId_(0);
      }
    }
    if ( hopi_return_value_ != 0)
      throw new com.melvaza.hopi.HopiException(hopi_return_value_);
  }
}
