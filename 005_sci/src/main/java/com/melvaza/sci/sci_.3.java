package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/*
 * Static remote-call wrappers that encode a request, send it, and decode the reply
 * for server configuration, server lookup and server iteration operations.
 */
public class sci_ {
 
    /**	Remote ResetConfig call; server may be null.	**/

    public static void
    ResetConfig(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[IN]*/    sci_objid_s server
          )
      throws HopiException
    {
        // One buffer from the context serves both the request and the reply. Anything still in it
        // from an earlier exchange is discarded by clear() before a new request is written.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // If any bit in mask 6 is set, the state is forced to 8 before the checks below. That
        // state passes the next test and falls in both the send mask 0x108 and the receive mask
        // 0x208.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        // A state with bit 8 clear is refused with 5000022, before the request is touched or the
        // expected function id changes.
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // An expected function id of 0 means no call is pending. A nonzero id lets only the same
        // operation (3 here) re-enter and continue, for example to read a reply after an earlier
        // send.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                // Even with no call pending, any bit of 0x2e0 in the state rejects the call with
                // 5000024.
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 3 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        // The handshake flag is cleared on every call, whether or not this pass sends anything.
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // The id is set before encoding. If encoding, sending or receiving throws, the context
            // stays marked for operation 3, and any other operation on it fails with 5000023 until
            // this one completes.
            context.context.setExpectedFuncId_(3);
            
            // The header is written first and its length is kept. The Content-Length value is only
            // known after the body is encoded, so it is patched in afterwards.
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   3 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo_ResetConfig" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            // The body order is context, session, a presence flag, then the optional server. The
            // server end must decode fields in the same order.
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // A null server is sent as a single false flag with no object after it. A true flag is
            // always followed by the encoded server.
            if (server == null) {
                hopi_req.putBool( false );
            } else {
                hopi_req.putBool( true );
                server.hopiEncode_(context.context, hopi_req);
            }
            // Body length is the bytes written after the header. For example, a 180-byte header
            // with position 236 gives a Content-Length of 56.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            // flip() sets the limit to the bytes written and rewinds to the start, so sendData_
            // sends exactly the request.
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // The receive phase runs only when the state has a bit in 0x208. If it is skipped, the
        // return value stays 0 and the call returns without an exception.
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                hopi_return_value_ = hopi_req.getInt();
            // Only after a full reply is decoded is the context released for other operations.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            // The server status code becomes the exception code. Zero means success.
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }

    /**	Remote DisableEventLog call; server may be null.	**/

    public static void
    DisableEventLog(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[IN]*/    sci_objid_s server
          )
      throws HopiException
    {
        // The same buffer carries the request and then the reply. clear() drops any earlier
        // content before encoding.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // State bits in mask 6 reset the state to 8, which satisfies both the send and the receive
        // masks.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // With no call pending (id 0), any 0x2e0 bit in the state is an error. A pending id other
        // than 4 means another operation owns the context.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 4 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // Set before encoding, so a failure later leaves id 4 pending, and other operations
            // are refused with 5000023 until DisableEventLog completes.
            context.context.setExpectedFuncId_(4);
            
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   4 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo_DisableEventLog" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // A null server is encoded as a false flag alone. A non-null server is encoded as true
            // followed by its fields.
            if (server == null) {
                hopi_req.putBool( false );
            } else {
                hopi_req.putBool( true );
                server.hopiEncode_(context.context, hopi_req);
            }
            // Content-Length is patched after encoding: the body length is the position minus the
            // header length.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                hopi_return_value_ = hopi_req.getInt();
            // The context is freed only once the reply's return code has been read.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }

    /**	Remote EnableEventLog call; server may be null.	**/

    public static void
    EnableEventLog(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[IN]*/    sci_objid_s server
          )
      throws HopiException
    {
        // The shared buffer is reused for request and reply.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // Bits in mask 6 force the state to 8, which allows both a send and a receive in this
        // call.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // With no call pending, any bit of 0x2e0 is rejected with 5000024. A call pending under an
        // id other than 5 is rejected with 5000023.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 5 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // Set before anything that can throw. An interrupted call leaves id 5 pending, so only
            // EnableEventLog can resume on this context.
            context.context.setExpectedFuncId_(5);
            
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   5 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo_EnableEventLog" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // A presence flag precedes the optional server, and false means nothing follows.
            if (server == null) {
                hopi_req.putBool( false );
            } else {
                hopi_req.putBool( true );
                server.hopiEncode_(context.context, hopi_req);
            }
            // Example: a header of 150 bytes and a position of 190 give a Content-Length of 40.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                hopi_return_value_ = hopi_req.getInt();
            // The context is released only after a successful decode of the reply.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }

    /** Looks up a server by name; the result is decoded into server.
    */
    public static void
    FindServerByName(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[IN]*/    String name,
         /*[OUT]*/   sci_objid_s server
          )
      throws HopiException
    {
        // One buffer holds the outgoing request and then the incoming reply.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // State bits in 6 reset it to 8, enabling both phases below.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // Id 0 means the context is free, but even then 0x2e0 bits block the call. A pending id
        // other than 6 belongs to another operation.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 6 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // Kept pending until the reply is decoded, so an exception in between leaves the
            // context reserved for FindServerByName.
            context.context.setExpectedFuncId_(6);
            
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   6 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo_FindServerByName" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // The name is passed to putText together with the limit 257. There is no presence
            // flag, so the name is always encoded.
            hopi_req.putText( name, 257 );
            // Content-Length equals the bytes after the header, computed once the name is written.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // server is filled from the reply before the return code is read, so it is overwritten
        // even when the call then throws.
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                                server.hopiDecode_(context.context, hopi_req);
                hopi_return_value_ = hopi_req.getInt();
            // Release of the context happens only after both the server and the code are decoded.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }

    /** Looks up a server by its ID; the result is decoded into serverp.
    */

    public static void
    FindServerByID(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[IN]*/    sci_objid_s serverid,
         /*[OUT]*/   sci_server_s serverp
          )
      throws HopiException
    {
        // The request and the reply share this buffer.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // Bits in mask 6 reset the state to 8 so that the call both sends and receives.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // A free context (id 0) with any 0x2e0 bit is refused. A pending id other than 7 is
        // refused as a different operation.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 7 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // Left at 7 if anything below throws, reserving the context for FindServerByID.
            context.context.setExpectedFuncId_(7);
            
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   7 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo_FindServerByID" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // serverid is encoded unconditionally, with no null flag.
            serverid.hopiEncode_(context.context, hopi_req);
            // The body length is computed after serverid is encoded: the position minus the header
            // length.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // serverp is overwritten from the reply before the return code is checked, even on a
        // nonzero code.
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                                serverp.hopiDecode_(context.context, hopi_req);
                hopi_return_value_ = hopi_req.getInt();
            // The context is freed only after the reply is fully read.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }

    /** One step of a server traversal; next is sent, updated from the reply,
    *	and the server is decoded into serverp.
    */

    public static void
    _DoServerIter(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[INOUT]*/ sci_objid_s next,
         /*[OUT]*/   sci_server_s serverp
          )
      throws HopiException
    {
        // The same buffer is used for sending and then receiving.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // Bits in mask 6 force state 8, which lets both the send and the receive run.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // With no call pending, 0x2e0 bits block the call. Otherwise only a pending id of 8 may
        // continue.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 8 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // Stays 8 until the reply is decoded, so an interrupted step keeps the context
            // reserved.
            context.context.setExpectedFuncId_(8);
            
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   8 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo__DoServerIter" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // The current next position is sent and is replaced below from the reply.
            next.hopiEncode_(context.context, hopi_req);
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // Decode order is next, then serverp, then the return code. It must match the reply
        // layout, and both outputs change even if the code is nonzero.
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                                next.hopiDecode_(context.context, hopi_req);
                                serverp.hopiDecode_(context.context, hopi_req);
                hopi_return_value_ = hopi_req.getInt();
            // Released only after all three reply values are read.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }

    /**	Creates a server iterator; predicate and iterinfo may be null. 	**/

    public static void
    BeginServerIter(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[IN]*/    sci_predicate_s predicate,
         /*[IN]*/    sci_newiterinfo_s iterinfo,
         /*[OUT]*/   sci_iter_s iter
          )
      throws HopiException
    {
        // The buffer holds the request and then the reply.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // Bits in mask 6 reset the state to 8, enabling both phases.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // A free context with any 0x2e0 bit is an error. A pending id other than 9 is a different
        // operation.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 9 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // Set before encoding. An exception leaves id 9 pending until BeginServerIter
            // completes.
            context.context.setExpectedFuncId_(9);
            
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   9 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo_BeginServerIter" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // Each optional argument is a presence flag, then the object only if it is true.
            // predicate comes before iterinfo, and the order must not change.
            if (predicate == null) {
                hopi_req.putBool( false );
            } else {
                hopi_req.putBool( true );
                predicate.hopiEncode_(context.context, hopi_req);
            }
            if (iterinfo == null) {
                hopi_req.putBool( false );
            } else {
                hopi_req.putBool( true );
                iterinfo.hopiEncode_(context.context, hopi_req);
            }
            // Content-Length counts both flags and any encoded objects after the header.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // iter is decoded from the reply before the return code, so it is filled even when the
        // call throws.
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                                iter.hopiDecode_(context.context, hopi_req);
                hopi_return_value_ = hopi_req.getInt();
            // The context is released only after the iterator and the code are read.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }

    /** Fetches the next server of the iterator; iter is updated from the reply
    *	and the server is decoded into serverp.
    */

    public static void
    _NextServer(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[INOUT]*/ sci_iter_s iter,
         /*[OUT]*/   sci_server_s serverp
          )
      throws HopiException
    {
        // One buffer serves both the request and the reply.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // Bits in mask 6 force state 8 so the call both sends and receives.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // With id 0, any 0x2e0 bit blocks the call. A pending id other than 10 is another
        // operation.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 10 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // Reserved for id 10 until the reply is decoded, so a failed step blocks other
            // operations.
            context.context.setExpectedFuncId_(10);
            
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   10 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo__NextServer" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // The current iterator state is sent and is replaced below by the state the reply
            // returns.
            iter.hopiEncode_(context.context, hopi_req);
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // The reply is read in the order iter, serverp, return code. Both outputs are overwritten
        // before any exception.
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                                iter.hopiDecode_(context.context, hopi_req);
                                serverp.hopiDecode_(context.context, hopi_req);
                hopi_return_value_ = hopi_req.getInt();
            // The context is released after all reply values are decoded.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }

    /**	Ends a server iteration; iter is updated from the reply. 	**/

    public static void
    EndServerIter(sci_hopi_s context,
         /*[IN]*/    sci_session_s session,
         /*[INOUT]*/ sci_iter_s iter
          )
      throws HopiException
    {
        // The request and the reply share this buffer.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // Bits in mask 6 reset the state to 8, which enables both phases.
        if ( (context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ( (context.context.getIOstate() & 8) == 0 ) {
            throw new HopiException(5000022);
        }

        // A free context with 0x2e0 bits is refused. A pending id other than 11 is refused as
        // another operation.
        if (context.context.getExpectedFuncId() == 0 ) {
         //the context was not in use
            if ( (context.context.getIOstate() & 0x2e0) != 0 ) {
                throw new HopiException(5000024);
            }
        } else if ( context.context.getExpectedFuncId() != 11 ) {
         //the context was in use, but not for this same operation
            throw new HopiException(5000023);
        }
            
        context.context.setHandshake_(false);
        if ((context.context.getIOstate()
             & 0x108) != 0)
        {
            //send the request
            hopi_req.clear();
            // Stays 11 until the reply is decoded, keeping the context reserved if anything
            // throws.
            context.context.setExpectedFuncId_(11);
            
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req 
                ,   0
                ,   context.context.getLogLevelServerPragma()
                ,   context.context.getRecvTimeoutSec()
                ,   context.context.getEncoding()
                ,   context.context.getDataVersion()
                ,   context.context.getClientMaxDataVersion()
                ,   context.context.getClientMajorApiVersion()
                ,   context.context.getClientMinorApiVersion()
                ,   1
                ,   context.context.getMinorDeviceId() //minorDeviceId
                ,   11 //functionId
                ,   "sci" //interfaceName
                ,   "_oo_com_oo_melvaza_oo_sci_oo_EndServerIter" //operationName
                ,   context.context.getServerHostname() //serverHostname
                );
            
            context.hopiEncode_(context.context,hopi_req);
            session.hopiEncode_(context.context,hopi_req);
            // iter is always encoded, with no null flag.
            iter.hopiEncode_(context.context, hopi_req);
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen
                                       , hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // iter is refreshed from the reply before the return code, even when the call then throws.
        if ( 0 != (context.context.getIOstate()
            & 0x208)) {
            //read reply
            context.context.recvData_(hopi_req, true);
            //decode the output values
                                iter.hopiDecode_(context.context, hopi_req);
                hopi_return_value_ = hopi_req.getInt();
            // Only now can another operation use this context.
            context.context.setExpectedFuncId_(0);
        }
        //a nonzero return value is reported as an exception
        if (hopi_return_value_ !=0) {
            throw new HopiException(hopi_return_value_);
        }
        return ;
    }
}
