package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
 * Static HOPI client calls: each method checks the connection state, encodes and
 * sends its request, then decodes the reply and throws on a non-zero return code.
 */
public class sci_
{
    /**
     * Advances a server-side iterator and returns its next successor entry together with its
     * relation value; the iterator state comes back in the reply and overwrites iter, so the same
     * iter object must be passed to the next call.
     */
    public static void _NextSuccessorFSE (  sci_hopi_s context,  sci_session_s session,  sci_iter_s iter,  sci_oafse_s successorfse,  longScalar successorrelation ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        // Bits 2 or 4 are reset to the single state 8, so the check just below passes after them.
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        // Without bit 8 the context is not ready for a call, and nothing is sent or received.
        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        // A non-zero expected id means an earlier call on this context sent a request but did not
        // read its reply; only the same call, with id 342, may go on to finish it, and any other
        // id fails. With no call pending, bits in 0x2e0 still refuse the call.
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 342 )
            throw new HopiException( 5000023 );
        
        // Cleared before both the send and the receive parts, so every path that gets past the
        // checks has it off.
        context.context.setHandshake_(false);
        // Send and receive are gated separately (0x108 and 0x208, both holding bit 8), so one
        // state can only send and leave the reply for a later call with the same id, or only
        // receive a reply sent before.
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            // Set before anything is sent, so if sending fails the context still records this call
            // as pending and refuses a different call.
            context.context.setExpectedFuncId_((int)342);
            // The header is written first with a content length still unknown; its length is kept
            // so the length field can be filled in after the body is written.
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)342, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo__NextSuccessorFSE", context.context.getServerHostname() );
            // The body order here must match what the server reads: context, then session, then
            // iter. Reordering or adding a field breaks the request.
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            iter.hopiEncode_( context.context, hopi_req );
            // The body length is the buffer position minus the header length. For example, a
            // 200-byte header and a position of 260 give a content length of 60.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            // The buffer is flipped so sendData_ reads from the start up to the written end.
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          // The reply is read into the same buffer the request used, so the request bytes are gone
          // after this call.
          context.context.recvData_(hopi_req, true);
          // Reply fields are read in the order the server writes them: iter, successor entry,
          // relation, and last the return code.
          iter.hopiDecode_( context.context, hopi_req );
          successorfse.hopiDecode_( context.context, hopi_req );
          // The unsigned value is widened to long so values above the int range keep their sign.
          successorrelation.value = (long)hopi_req.getUint( );
          hopi_return_value_ = hopi_req.getInt( );
          // Clearing the expected id is what lets a different call run next. If decoding throws
          // before this line, the id stays set and only this same call is accepted.
          context.context.setExpectedFuncId_(0);
        }
        // Output objects decoded above are already written when a non-zero code is thrown, so
        // callers should not trust them after an exception.
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

    /**
     * Ends an iterator opened for successor entries; iter is sent and then decoded again from the
     * reply, so its state after the call reflects what the server returns.
     */
    public static void EndSuccessorFSEIter (  sci_hopi_s context,  sci_session_s session,  sci_iter_s iter ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 343 )
            throw new HopiException( 5000023 );
        
        context.context.setHandshake_(false);
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_((int)343);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)343, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo_EndSuccessorFSEIter", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            iter.hopiEncode_( context.context, hopi_req );
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          context.context.recvData_(hopi_req, true);
          iter.hopiDecode_( context.context, hopi_req );
          hopi_return_value_ = hopi_req.getInt( );
          context.context.setExpectedFuncId_(0);
        }
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

    /**
     * Sends a copy request for one directory and returns only the job id the server assigns, so
     * the copy is carried out apart from this call; jobid is written only after the reply is read,
     * never sent.
     */
    public static void CopyDirectory (  sci_hopi_s context,  sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s srcdir,  sci_newfseinfo_s newdirinfo,  sci_objid_s jobid ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 344 )
            throw new HopiException( 5000023 );
        
        context.context.setHandshake_(false);
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_((int)344);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)344, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo_CopyDirectory", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            server.hopiEncode_( context.context, hopi_req );
            archive.hopiEncode_( context.context, hopi_req );
            srcdir.hopiEncode_( context.context, hopi_req );
            newdirinfo.hopiEncode_( context.context, hopi_req );
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          context.context.recvData_(hopi_req, true);
          jobid.hopiDecode_( context.context, hopi_req );
          hopi_return_value_ = hopi_req.getInt( );
          context.context.setExpectedFuncId_(0);
        }
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

    /**
     * Reads one background job record by its id, such as the one CopyDirectory returns, into job;
     * the same server and archive ids are sent with it.
     */
    public static void GetBkgJob (  sci_hopi_s context,  sci_session_s session,  sci_objid_s server,  sci_objid_s archive,  sci_objid_s jobid,  sci_bkgjob_s job ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 345 )
            throw new HopiException( 5000023 );
        
        context.context.setHandshake_(false);
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_((int)345);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)345, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo_GetBkgJob", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            server.hopiEncode_( context.context, hopi_req );
            archive.hopiEncode_( context.context, hopi_req );
            jobid.hopiEncode_( context.context, hopi_req );
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          context.context.recvData_(hopi_req, true);
          job.hopiDecode_( context.context, hopi_req );
          hopi_return_value_ = hopi_req.getInt( );
          context.context.setExpectedFuncId_(0);
        }
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

    /**
     * Sends a location string and gets back an entity string; the limit on what is read back is
     * far larger than the limit on what is sent.
     */
    public static void FaultInEntityExtended (  sci_hopi_s context,  sci_session_s session,  String loc_str,  StringScalar entity_str ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 346 )
            throw new HopiException( 5000023 );
        
        context.context.setHandshake_(false);
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_((int)346);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)346, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo_FaultInEntityExtended", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            // The text is sent with a limit of 257; the limit must match what the server expects
            // for this field.
            hopi_req.putText(loc_str, 257 );
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          context.context.recvData_(hopi_req, true);
          // The limit of 65329 here matches the send limit used for entity strings in
          // FlushOutEntityExtended and ValidateAutoCreateEntityExtended.
          entity_str.value = hopi_req.getText(65329 );
          hopi_return_value_ = hopi_req.getInt( );
          context.context.setExpectedFuncId_(0);
        }
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

    /**
     * Sends an entity string with no reply payload; success is only a return code of zero.
     */
    public static void FlushOutEntityExtended (  sci_hopi_s context,  sci_session_s session,  String entity_str ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 347 )
            throw new HopiException( 5000023 );
        
        context.context.setHandshake_(false);
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_((int)347);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)347, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo_FlushOutEntityExtended", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            hopi_req.putText(entity_str, 65329 );
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          context.context.recvData_(hopi_req, true);
          hopi_return_value_ = hopi_req.getInt( );
          context.context.setExpectedFuncId_(0);
        }
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

    /**
     * Same request shape as FlushOutEntityExtended under a different function id; only the return
     * code comes back.
     */
    public static void ValidateAutoCreateEntityExtended (  sci_hopi_s context,  sci_session_s session,  String entity_str ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 348 )
            throw new HopiException( 5000023 );
        
        context.context.setHandshake_(false);
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_((int)348);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)348, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo_ValidateAutoCreateEntityExtended", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            hopi_req.putText(entity_str, 65329 );
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          context.context.recvData_(hopi_req, true);
          hopi_return_value_ = hopi_req.getInt( );
          context.context.setExpectedFuncId_(0);
        }
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

    /**
     * Pages through event files: handle and offset go out with the request and come back updated,
     * so passing the returned values into the next call resumes where the last reply stopped, and
     * more tells whether another call is needed.
     */
    public static void GetEventFiles (  sci_hopi_s context,  sci_session_s session,  long timestamp,  String eventName,  int workflowID,  int taskID,  
                                            StringScalar result,  longScalar handle,  longScalar offset,  intScalar more,  StringScalar errorstring ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 349 )
            throw new HopiException( 5000023 );
        
        context.context.setHandshake_(false);
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_((int)349);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)349, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo_GetEventFiles", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            // The timestamp is written as an unsigned value; a negative long would not keep its
            // meaning on the wire.
            hopi_req.putUint( (long)timestamp );
            hopi_req.putText(eventName, 65 );
            hopi_req.putInt( (int)workflowID );
            hopi_req.putInt( (int)taskID );
            // handle and offset are both input and output: their current values are sent here and
            // replaced by the reply below.
            hopi_req.putUint( (long)handle.value );
            hopi_req.putUint( (long)offset.value );
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          context.context.recvData_(hopi_req, true);
          // Reply order is result, handle, offset, more, error string, and last the return code;
          // the text limits are 16385 for the result and 2049 for the error string.
          result.value = hopi_req.getText(16385 );
          handle.value = (long)hopi_req.getUint( );
          offset.value = (long)hopi_req.getUint( );
          // more is read as a plain int; any non-zero value is meant to be taken as true.
          more.value = (int)hopi_req.getInt( );
          errorstring.value = hopi_req.getText(2049 );
          // errorstring is filled even when the return code is zero, and it is still set when a
          // non-zero code is thrown.
          hopi_return_value_ = hopi_req.getInt( );
          context.context.setExpectedFuncId_(0);
        }
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

    /**
     * Same paging rules as GetEventFiles, with the same request and reply layout but a different
     * function id and name; keep the two in step when changing either.
     */
    public static void GetEventComments (  sci_hopi_s context,  sci_session_s session,  long timestamp,  String eventName,  int workflowID,  int taskID,  
                                               StringScalar result,  longScalar handle,  longScalar offset,  intScalar more,  StringScalar errorstring ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int	hopi_return_value_ = 0;
        if( (context.context.getIOstate() & 6) != 0 ) {
            context.context.setIOstate_(8);
        }

        if ( 0 == (context.context.getIOstate() & 8) )
            throw new HopiException( 5000022 );
        if ( context.context.getExpectedFuncId() == 0 ) {
            if ( 0 != (context.context.getIOstate() & 0x2e0) )
                throw new HopiException(5000024);
        }
        else if ( context.context.getExpectedFuncId() != 350 )
            throw new HopiException( 5000023 );
        
        context.context.setHandshake_(false);
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_((int)350);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                    context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
                    context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(),   
                    context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), (int)350, "sci", 
                    "_oo_com_oo_melvaza_oo_sci_oo_GetEventComments", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            hopi_req.putUint( (long)timestamp );
            hopi_req.putText(eventName, 65 );
            hopi_req.putInt( (int)workflowID );
            hopi_req.putInt( (int)taskID );
            hopi_req.putUint( (long)handle.value );
            hopi_req.putUint( (long)offset.value );
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (int)(hopi_req.position() - _hopi_hdr_strlen));
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
          context.context.recvData_(hopi_req, true);
          result.value = hopi_req.getText(16385 );
          handle.value = (long)hopi_req.getUint( );
          offset.value = (long)hopi_req.getUint( );
          more.value = (int)hopi_req.getInt( );
          errorstring.value = hopi_req.getText(2049 );
          hopi_return_value_ = hopi_req.getInt( );
          context.context.setExpectedFuncId_(0);
        }
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }
}
