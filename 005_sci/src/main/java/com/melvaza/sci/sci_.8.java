package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/**
 * Static remote call methods that encode a request for workarea and workarea iterator
 * operations, send it, and decode the reply.
 */

public class sci_
{
    /**
     * Each method here follows the same pattern: check the state, encode and send only if the send
     * bits are set, then receive and decode only if the receive bits are set. This lets one call
     * do a full round trip, or only the send half or only the receive half, depending on the I/O
     * state of the context.
     */
    public static void FindWorkareaByID( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_workarea_s workareap ) throws HopiException
    {
        // The one I/O buffer on the context holds both the request and the reply. Two calls that
        // share a context must not overlap.
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        // This stays 0 when the receive block is skipped. A send-only call therefore returns
        // normally without seeing any server result.
        int hopi_return_value_ = 0;

        // If any bit of 6 is set, the state is forced to 8 before the checks below run.
        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        // Without bit 8 the context cannot start or continue a call, so the method fails with
        // 5000022 before anything is written to the buffer.
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // An expected function id of 0 means no call is pending, and then none of the bits in
        // 0x2e0 may be set. A nonzero id must equal this method's id, 48, or 5000023 is thrown.
        // This stops the receive half of one operation from being finished by a different method.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 48 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        // Every call clears the handshake flag before any data is sent or received.
        context.context.setHandshake_( false );
        // The request is built and sent only when a bit in 0x108 is set. In receive-only mode the
        // pending id from an earlier send is kept.
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            // The expected id is recorded before sending. If sending fails, a retry must come
            // through this same method, or the check above rejects it.
            context.context.setExpectedFuncId_( 48 );

            // The header is written with a content length that is not yet known, and its string
            // length is returned. The body starts at that offset.
            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 48, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindWorkareaByID", context.context.getServerHostname());

            // The encode order here must match the order the server reads the fields. Reordering
            // or inserting a field breaks the wire format.
            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            server.hopiEncode_( context.context, hopi_req ); // Encode the request
            archive.hopiEncode_( context.context, hopi_req ); // Encode the request
            workarea.hopiEncode_( context.context, hopi_req ); // Encode the request
            // The body is now complete, so its real length, the position minus the header length,
            // is written back into the header. For example, a 180-byte header followed by a buffer
            // position of 260 gives a content length of 80.
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            // Flipping makes the buffer readable from the start for sending. Skipping it would
            // send from the write position.
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        // The reply is read only when a bit in 0x208 is set, which lets a caller send now and
        // collect the reply in a later call.
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            // Reply fields are decoded in the server's order, with the int status always last.
            workareap.hopiDecode_( context.context, hopi_req ); // Decode the response
            hopi_return_value_ = hopi_req.getInt();
            // The pending id is cleared only after a full decode. If decoding throws, the id stays
            // set, and only this method can resume.
            context.context.setExpectedFuncId_( 0 );
        }
        // A nonzero server status becomes an exception. Any reply fields already decoded into the
        // output objects stay filled in.
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }

    public static void RenameWorkarea( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, String newname ) throws HopiException
    {
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // Same state checks as the other methods, with pending id 49 for this operation.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 49 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        context.context.setHandshake_( false );
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            context.context.setExpectedFuncId_( 49 );

            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 49, "sci", "_oo_com_oo_melvaza_oo_sci_oo_RenameWorkarea", context.context.getServerHostname());

            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            server.hopiEncode_( context.context, hopi_req ); // Encode the request
            archive.hopiEncode_( context.context, hopi_req ); // Encode the request
            workarea.hopiEncode_( context.context, hopi_req ); // Encode the request
            // The new name is written as text with a limit of 257, after the object ids, in the
            // order the server reads them.
            hopi_req.putText( newname, 257 );
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            // This reply has no body fields, only the int status.
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }


    /**
     * The next argument is sent to the server and then overwritten by the reply. The caller passes
     * the same object back in to advance.
     */
    public static void _DoWorkareaIter( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s next, sci_workarea_s workareap ) throws HopiException
    {
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // Same state checks, with pending id 50.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 50 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        context.context.setHandshake_( false );
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            context.context.setExpectedFuncId_( 50 );

            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 50, "sci", "_oo_com_oo_melvaza_oo_sci_oo__DoWorkareaIter", context.context.getServerHostname());

            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            server.hopiEncode_( context.context, hopi_req ); // Encode the request
            archive.hopiEncode_( context.context, hopi_req ); // Encode the request
            branch.hopiEncode_( context.context, hopi_req ); // Encode the request
            // next is the last request field, after branch. It is encoded here and then decoded
            // again from the reply below.
            next.hopiEncode_( context.context, hopi_req ); // Encode the request
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            // next is decoded before workareap. The reply carries the updated cursor first.
            next.hopiDecode_( context.context, hopi_req ); // Decode the response
            workareap.hopiDecode_( context.context, hopi_req ); // Decode the response
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }

    public static void BeginWorkareaIter( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_predicate_s predicate, sci_newiterinfo_s iterinfo, sci_iter_s iter ) throws HopiException
    {
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // Same state checks, with pending id 51.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 51 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        context.context.setHandshake_( false );
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            context.context.setExpectedFuncId_( 51 );

            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 51, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BeginWorkareaIter", context.context.getServerHostname());

            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            server.hopiEncode_( context.context, hopi_req ); // Encode the request
            archive.hopiEncode_( context.context, hopi_req ); // Encode the request
            branch.hopiEncode_( context.context, hopi_req ); // Encode the request
            // Optional arguments are sent as a boolean presence flag. When the flag is true, the
            // encoded object follows it. A null argument sends only false, so the server must read
            // the flag before it reads the object.
            if ( null == predicate ) { hopi_req.putBool( false ); }
            else { hopi_req.putBool( true ); predicate.hopiEncode_( context.context, hopi_req ); }
            // Same presence-flag scheme for iterinfo, which always comes after the predicate flag
            // and its data.
            if ( null == iterinfo ) { hopi_req.putBool( false ); }
            else { hopi_req.putBool( true ); iterinfo.hopiEncode_( context.context, hopi_req ); }
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            // The iterator state from the server is decoded into iter, which the caller then
            // passes to _NextWorkarea and EndWorkareaIter.
            iter.hopiDecode_( context.context, hopi_req ); // Decode the response
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }

    public static void _NextWorkarea( sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_workarea_s workareap ) throws HopiException
    {
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // Same state checks, with pending id 52.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 52 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        context.context.setHandshake_( false );
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            context.context.setExpectedFuncId_( 52 );

            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 52, "sci", "_oo_com_oo_melvaza_oo_sci_oo__NextWorkarea", context.context.getServerHostname());

            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            // iter is sent and then refreshed from the reply, so the caller must keep using the
            // same object between steps.
            iter.hopiEncode_( context.context, hopi_req ); // Encode the request
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            // The iterator comes before the workarea in the reply, and the status int comes after
            // both.
            iter.hopiDecode_( context.context, hopi_req ); // Decode the response
            workareap.hopiDecode_( context.context, hopi_req ); // Decode the response
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }

    public static void EndWorkareaIter( sci_hopi_s context, sci_session_s session, sci_iter_s iter ) throws HopiException
    {
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // Same state checks, with pending id 53.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 53 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        context.context.setHandshake_( false );
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            context.context.setExpectedFuncId_( 53 );

            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 53, "sci", "_oo_com_oo_melvaza_oo_sci_oo_EndWorkareaIter", context.context.getServerHostname());

            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            iter.hopiEncode_( context.context, hopi_req ); // Encode the request
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            // Even when ending the iteration, the reply carries iter state back into the caller's
            // object.
            iter.hopiDecode_( context.context, hopi_req ); // Decode the response
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }

    public static void PublishWorkarea( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s workarea, sci_neweditioninfo_s infop ) throws HopiException
    {
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // Same state checks, with pending id 54.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 54 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        context.context.setHandshake_( false );
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            context.context.setExpectedFuncId_( 54 );

            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 54, "sci", "_oo_com_oo_melvaza_oo_sci_oo_PublishWorkarea", context.context.getServerHostname());

            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            server.hopiEncode_( context.context, hopi_req ); // Encode the request
            archive.hopiEncode_( context.context, hopi_req ); // Encode the request
            branch.hopiEncode_( context.context, hopi_req ); // Encode the request
            workarea.hopiEncode_( context.context, hopi_req ); // Encode the request
            // infop is encoded after the workarea id. It is not null-checked here, unlike the
            // optional arguments of BeginWorkareaIter.
            infop.hopiEncode_( context.context, hopi_req ); // Encode the request
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }

    public static void PublishStagingArea( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, sci_objid_s stagingarea, sci_neweditioninfo_s infop ) throws HopiException
    {
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // Same state checks, with pending id 55.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 55 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        context.context.setHandshake_( false );
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            context.context.setExpectedFuncId_( 55 );

            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 55, "sci", "_oo_com_oo_melvaza_oo_sci_oo_PublishStagingArea", context.context.getServerHostname());

            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            server.hopiEncode_( context.context, hopi_req ); // Encode the request
            archive.hopiEncode_( context.context, hopi_req ); // Encode the request
            branch.hopiEncode_( context.context, hopi_req ); // Encode the request
            stagingarea.hopiEncode_( context.context, hopi_req ); // Encode the request
            // The field layout matches PublishWorkarea, with stagingarea in the place of the
            // workarea id.
            infop.hopiEncode_( context.context, hopi_req ); // Encode the request
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }

    public static void FindOnlyWorkareaForUser( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_user_id_s userid, int checkgroupmbrship, sci_objid_s workarea ) throws HopiException
    {
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if( 0 != ( context.context.getIOstate() & 6 )) { context.context.setIOstate_( 8 ); }
        if ( 0 == ( context.context.getIOstate() & 8 )) { throw new HopiException( 5000022 ); }

        // Same state checks, with pending id 56.
        if ( 0 == context.context.getExpectedFuncId() ) { if ( 0 != ( context.context.getIOstate() & 0x2e0 )) { throw new HopiException( 5000024 ); }
        } else if( 56 != context.context.getExpectedFuncId() ) { throw new HopiException( 5000023 ); }

        context.context.setHandshake_( false );
        if ( 0 != ( context.context.getIOstate() & 0x108 ) )
        {
            hopi_req.clear();
            context.context.setExpectedFuncId_( 56 );

            final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 56, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindOnlyWorkareaForUser", context.context.getServerHostname());

            context.hopiEncode_( context.context, hopi_req ); // Encode the request
            session.hopiEncode_( context.context, hopi_req ); // Encode the request
            server.hopiEncode_( context.context, hopi_req ); // Encode the request
            archive.hopiEncode_( context.context, hopi_req ); // Encode the request
            userid.hopiEncode_( context.context, hopi_req ); // Encode the request
            // checkgroupmbrship is written as a raw int after userid. The value is passed through
            // unchanged.
            hopi_req.putInt( checkgroupmbrship  );
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_( hopi_req );
        }
        if ( 0 != ( context.context.getIOstate() & 0x208 ) )
        {
            context.context.recvData_( hopi_req, true );
            // The workarea id is filled in from the reply before the status is checked, so a
            // failed call can still leave it changed.
            workarea.hopiDecode_( context.context, hopi_req ); // Decode the response
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }
        if ( 0 != hopi_return_value_ ) { throw new HopiException( hopi_return_value_ ); }
    }
}
