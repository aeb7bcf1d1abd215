package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

/**
 * Each method performs one remote call. It checks and updates the context's IO state, marshals the
 * arguments behind an HTTP header, sends, then reads output fields and a status int. Each method
 * uses its own function id, 124 through 131.
 */
public class  sci_ {

    // Interface function: modify a tag's state, event,
    // owner, comment and creator
    public static void ModifyTag
    (
            /* in  cx */ sci_hopi_s context
            , /* in  */ sci_session_s session           // in
            , /* in  */ sci_objid_s server              // in
            , /* in  */ sci_objid_s archive             // in
            , /* in  */ sci_objid_s tag                 // in : tag to be retagged
            , /* in  */ sci_objid_s wkaid               // in : key for this tag in the wka table
            , /* in  */ int state                       // in : a range of flags designating tag state
            , /* in  */ int tagevent                    // in : the EVENT_ with which the tag should be associated
            , /* in  */ sci_user_id_s owner             // in : the new tag owner
            , /* in  */ String comment                  // in : tag comment
            , /* in  */ sci_user_id_s creator           // in : tag creator
    ) throws HopiException
    {
        HopiBuffer hopi_req;
        int hopi_return_value_ = 0;
        hopi_req = context.context.getInitIoBuf_();
        {
            // Any bit of 6 in the IO state resets it to 8 before the checks below. So a context
            // left in one of those states is treated as ready for a fresh call instead of being
            // rejected.
            if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
            // Every call needs bit 8 set at this point. Without it the call fails with 5000022
            // before touching the buffer or the expected function id.
            if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
            // An expected function id of 0 means no call is half done. A nonzero id must equal
            // this function's id, 124; any other id fails with 5000023. This keeps a split
            // send/receive from being finished by a different function.
            if (context.context.getExpectedFuncId() == 0) {
                // With no call pending, any of the bits in 0x2e0 rejects the call with 5000024.
                if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
            } else if (context.context.getExpectedFuncId() != 124) throw new HopiException(5000023);
            {
                /* marshall the parmaters */
                context.context.setHandshake_( false );

                // The send phase runs when bit 0x100 or bit 8 is set, and the receive phase below
                // runs on 0x200 or 8. With state 8 one call does both. With only 0x100 it only
                // sends and returns without an error, because the return value stays 0. A later
                // call with 0x200 then reads the reply.
                if (0 != (context.context.getIOstate() & 0x108)) {
                    hopi_req.clear();
                    // The id is recorded before sending, so a later receive-only call passes the
                    // id check above.
                    context.context.setExpectedFuncId_(124);
                    // The header is written first and its length is kept. The body's
                    // Content-Length can only be patched once all parameters are in the buffer.
                    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
                            context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                            1, context.context.getMinorDeviceId(), 124, "sci", "_oo_com_oo_melvaza_oo_sci_oo_ModifyTag", context.context.getServerHostname() );
                    // Parameters are written in a fixed order: context, session, server, archive,
                    // tag, wkaid, state, tagevent, owner, comment, creator. The reply is read with
                    // the same positional scheme, so reordering or inserting a field breaks the
                    // exchange.
                    context.hopiEncode_(context.context, hopi_req);
                    session.hopiEncode_(context.context, hopi_req);
                    server.hopiEncode_(context.context, hopi_req);
                    archive.hopiEncode_(context.context, hopi_req);
                    tag.hopiEncode_(context.context, hopi_req);
                    wkaid.hopiEncode_(context.context, hopi_req);
                    hopi_req.putInt( state );
                    hopi_req.putInt( tagevent );
                    owner.hopiEncode_(context.context, hopi_req);
                    // The comment is written with a bound of 1025 passed to putText.
                    hopi_req.putText( comment, 1025);
                    creator.hopiEncode_(context.context, hopi_req);
                    // Body length is the current position minus the header length. For example, a
                    // 140-byte header with the position at 412 gives a Content-Length of 272.
                    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req,  _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
                    // The buffer is switched from writing to reading so sendData_ sends what was
                    // just put in it.
                    hopi_req.flip();
                    context.context.sendData_(hopi_req);
                }
                if (0 != (context.context.getIOstate() & 0x208)) {
                    /* unmarshall results */
                    context.context.recvData_(hopi_req, true);
                    // The status int is read last, after any output fields, so its place in the
                    // reply is fixed.
                    hopi_return_value_ = hopi_req.getInt();
                    // Resetting to 0 marks the call as finished, so the next call may start with
                    // any function id.
                    context.context.setExpectedFuncId_(0);
                }
            }
        }
        // A nonzero server status becomes a HopiException carrying that code. Output objects may
        // already have been decoded by then.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }


    /**
     * Same call protocol as ModifyTag, with function id 125. fname may be null, and tagp is filled
     * only when the reply says a tag is present.
     */
    public static void FindTagByFileName (
            /*in  cx*/ sci_hopi_s context
            , /* in  */ sci_session_s session           // in
            , /* in  */ sci_objid_s server              // in
            , /* in  */ sci_objid_s archive             // in
            , /* in  */ sci_objid_s branch              // in
            , /* in  */ sci_objid_s directory           // in
            , /* in  */ StringScalar fname              // in
            , /* out */ sci_tag_s tagp                  // out
    ) throws HopiException
    {
        HopiBuffer hopi_req;
        int hopi_return_value_ = 0;
        hopi_req = context.context.getInitIoBuf_();
        {
            if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
            if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
            if (context.context.getExpectedFuncId() == 0) {
                if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
            } else if (context.context.getExpectedFuncId() != 125) throw new HopiException(5000023);
            {
                /* marshall the parmaters */
                context.context.setHandshake_( false );

                if (0 != (context.context.getIOstate() & 0x108)) {
                    hopi_req.clear();
                    context.context.setExpectedFuncId_(125);
                    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
                            context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                            1, context.context.getMinorDeviceId(), 125, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindTagByFileName", context.context.getServerHostname() );
                    context.hopiEncode_(context.context, hopi_req);
                    session.hopiEncode_(context.context, hopi_req);
                    server.hopiEncode_(context.context, hopi_req);
                    archive.hopiEncode_(context.context, hopi_req);
                    branch.hopiEncode_(context.context, hopi_req);
                    directory.hopiEncode_(context.context, hopi_req);
                    // A presence flag comes before fname, so a null fname is sent as false with no
                    // text. A non-null one is written with a bound of 257.
                    if ( fname == null) hopi_req.putBool(false);
                    else {
                        hopi_req.putBool( true );
                        hopi_req.putText( fname.value,  257);
                    }
                    {
                        // Only whether tagp was supplied is sent, not its contents. tagp is an
                        // output only.
                        boolean _hopi_ptr_proxy = tagp != null;
                        hopi_req.putBool( _hopi_ptr_proxy );
                    }
                    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req,  _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
                    hopi_req.flip();
                    context.context.sendData_(hopi_req);
                }
                if (0 != (context.context.getIOstate() & 0x208)) {
                    /* unmarshall results */
                    context.context.recvData_(hopi_req, true);
                    {
                        {
                            // tagp is decoded only when the reply's flag is true. A caller passing
                            // null therefore relies on that flag staying false.
                            boolean _hopi_non_null = hopi_req.getBool();
                            if(_hopi_non_null) tagp.hopiDecode_(context.context, hopi_req);
                        }
                    }
                    // The status follows the optional tag, so the presence flag must be consumed
                    // even when no tag is decoded.
                    hopi_return_value_ = hopi_req.getInt();
                    context.context.setExpectedFuncId_(0);
                }
            }
        }
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }


    // Return a sci_submitevent_s,
    // given the id of the submit event
    public static void FindSubmitEventByID
    (
            /* in  cx */ sci_hopi_s context
            , /* in  */ sci_session_s session           // in
            , /* in  */ sci_objid_s server              // in
            , /* in  */ sci_objid_s archive             // in
            , /* in  */ sci_objid_s eventid             // in
            , /* out */ sci_submitevent_s submiteventp  // out
    ) throws HopiException

    {
        // Function id 126; submiteventp must be non-null, since it is decoded whenever a reply is
        // read.
        HopiBuffer hopi_req;
        int hopi_return_value_ = 0;
        hopi_req = context.context.getInitIoBuf_();
        {
            if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
            if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
            if (context.context.getExpectedFuncId() == 0) {
                if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
            } else if (context.context.getExpectedFuncId() != 126) throw new HopiException(5000023);
            {
                /* marshall the parmaters */
                context.context.setHandshake_( false );
                if (0 != (context.context.getIOstate() & 0x108)) {
                    hopi_req.clear();
                    context.context.setExpectedFuncId_(126);
                    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
                            context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                            1, context.context.getMinorDeviceId(), 126, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindSubmitEventByID", context.context.getServerHostname() );
                    context.hopiEncode_(context.context, hopi_req);
                    session.hopiEncode_(context.context, hopi_req);
                    server.hopiEncode_(context.context, hopi_req);
                    archive.hopiEncode_(context.context, hopi_req);
                    eventid.hopiEncode_(context.context, hopi_req);
                    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req,  _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
                    hopi_req.flip();
                    context.context.sendData_(hopi_req);
                }
                if (0 != (context.context.getIOstate() & 0x208)) {
                    /* unmarshall results */
                    context.context.recvData_(hopi_req, true);
                    // The event is decoded before the status int, so it is overwritten even when
                    // the status later raises an exception.
                    submiteventp.hopiDecode_(context.context, hopi_req);
                    hopi_return_value_ = hopi_req.getInt();
                    context.context.setExpectedFuncId_(0);
                }
            }
        }
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }


    // return a sci_updateevent_s,
    // given the id of the update event
    public static void FindUpdateEventByID
    (
            /* in  cx */ sci_hopi_s context
            , /* in  */ sci_session_s session           // in
            , /* in  */ sci_objid_s server              // in
            , /* in  */ sci_objid_s archive             // in
            , /* in  */ sci_objid_s eventid             // in
            , /* out */ sci_updateevent_s updateeventp  // out
    ) throws HopiException
    {
        // Function id 127; updateeventp must be non-null for the same reason as in
        // FindSubmitEventByID.
        HopiBuffer hopi_req;
        int hopi_return_value_ = 0;
        hopi_req = context.context.getInitIoBuf_();
        {
            if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
            if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
            if (context.context.getExpectedFuncId() == 0) {
                if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
            } else if (context.context.getExpectedFuncId() != 127) throw new HopiException(5000023);
            {
                /* marshall the parmaters */
                context.context.setHandshake_( false );
                if (0 != (context.context.getIOstate() & 0x108)) {
                    hopi_req.clear();
                    context.context.setExpectedFuncId_(127);
                    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
                            context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                            1, context.context.getMinorDeviceId(), 127, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindUpdateEventByID", context.context.getServerHostname() );
                    context.hopiEncode_(context.context, hopi_req);
                    session.hopiEncode_(context.context, hopi_req);
                    server.hopiEncode_(context.context, hopi_req);
                    archive.hopiEncode_(context.context, hopi_req);
                    eventid.hopiEncode_(context.context, hopi_req);
                    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req,  _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
                    hopi_req.flip();
                    context.context.sendData_(hopi_req);
                }
                if (0 != (context.context.getIOstate() & 0x208)) {
                    /* unmarshall results */
                    context.context.recvData_(hopi_req, true);
                    // Decoded before the status is checked, so it may hold data from a failed
                    // call.
                    updateeventp.hopiDecode_(context.context, hopi_req);
                    hopi_return_value_ = hopi_req.getInt();
                    context.context.setExpectedFuncId_(0);
                }
            }
        }
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }


    // Interface function to get the next modified FSE
    // and the updated iteration positions
    public static void _DoModFSEIter 
	(
              /* in  cx */ sci_hopi_s context
              ,/* in  */ sci_session_s session           // in
			  , /* in  */ sci_objid_s server              // in
			  , /* in  */ sci_objid_s archive             // in
			  , /* in  */ sci_objid_s wadir               // in
			  , /* in  */ sci_objid_s sadir               // in
			  , /* in  */ int recurse                     // in
			  , /* inout */ sci_objid_s nextwafse         // inout
			  , /* inout */ sci_objid_s nextwadir         // inout
			  , /* inout */ sci_objid_s nextsafse         // inout
			  , /* inout */ sci_objid_s nextsadir         // inout
			  , /* out */ sci_fse_s wafsep                // out
    ) throws HopiException
     {
        // Function id 128. The four next* objects are both sent and overwritten from the reply, so
        // the caller's iteration position advances in place.
        HopiBuffer hopi_req;
        int hopi_return_value_ = 0;
        hopi_req = context.context.getInitIoBuf_();
        {
            if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
            if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
            if (context.context.getExpectedFuncId() == 0) {
                if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
            } else if (context.context.getExpectedFuncId() != 128) throw new HopiException(5000023);
            {
                /* marshall the parmaters */
                context.context.setHandshake_( false );
                if (0 != (context.context.getIOstate() & 0x108)) {
                    hopi_req.clear();
                    context.context.setExpectedFuncId_(128);
                    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
                            context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                            1, context.context.getMinorDeviceId(), 128, "sci", "_oo_com_oo_melvaza_oo_sci_oo__DoModFSEIter", context.context.getServerHostname() );
                    context.hopiEncode_(context.context, hopi_req);
                    session.hopiEncode_(context.context, hopi_req);
                    server.hopiEncode_(context.context, hopi_req);
                    archive.hopiEncode_(context.context, hopi_req);
                    wadir.hopiEncode_(context.context, hopi_req);
                    sadir.hopiEncode_(context.context, hopi_req);
                    // recurse is sent as a plain int between sadir and the next* positions; its
                    // position in the stream is fixed.
                    hopi_req.putInt( recurse );
                    nextwafse.hopiEncode_(context.context, hopi_req);
                    nextwadir.hopiEncode_(context.context, hopi_req);
                    nextsafse.hopiEncode_(context.context, hopi_req);
                    nextsadir.hopiEncode_(context.context, hopi_req);
                    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req,  _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
                    hopi_req.flip();
                    context.context.sendData_(hopi_req);
                }
                if (0 != (context.context.getIOstate() & 0x208)) {
                    /* unmarshall results */
                    context.context.recvData_(hopi_req, true);
                    // The reply order is nextwafse, nextwadir, nextsafse, nextsadir, then wafsep,
                    // then the status. It must match the server.
                    nextwafse.hopiDecode_(context.context, hopi_req);
                    nextwadir.hopiDecode_(context.context, hopi_req);
                    nextsafse.hopiDecode_(context.context, hopi_req);
                    nextsadir.hopiDecode_(context.context, hopi_req);
                    wafsep.hopiDecode_(context.context, hopi_req);
                    hopi_return_value_ = hopi_req.getInt();
                    context.context.setExpectedFuncId_(0);
                }
            }
        }
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }


    // Interface function to initialize a modified FSE iterator
    public static void BeginModFSEIter 
	(
    /* in  cx */ sci_hopi_s context
    ,/* in  */ sci_session_s session           // in
    , /* in  */ sci_objid_s server              // in
    , /* in  */ sci_objid_s archive             // in
    , /* in  */ sci_objid_s wadir               // in
    , /* in  */ int recurse                     // in
    , /* in  */ sci_predicate_s predicate       // in
    , /* in  */ sci_newiterinfo_s iterinfo      // in
    , /* out */ sci_iter_s iter                 // out
    )throws HopiException
    {
        // Function id 129. predicate and iterinfo may be null, and iter must be non-null to
        // receive the result.
        HopiBuffer hopi_req;
        int hopi_return_value_ = 0;
        hopi_req = context.context.getInitIoBuf_();
        {
            if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
            if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
            if (context.context.getExpectedFuncId() == 0) {
                if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
            } else if (context.context.getExpectedFuncId() != 129) throw new HopiException(5000023);
            {
                /* marshall the parmaters */
                context.context.setHandshake_( false );
                if (0 != (context.context.getIOstate() & 0x108)) {
                    hopi_req.clear();
                    context.context.setExpectedFuncId_(129);
                    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
                            context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                            1, context.context.getMinorDeviceId(), 129, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BeginModFSEIter", context.context.getServerHostname() );
                    context.hopiEncode_(context.context, hopi_req);
                    session.hopiEncode_(context.context, hopi_req);
                    server.hopiEncode_(context.context, hopi_req);
                    archive.hopiEncode_(context.context, hopi_req);
                    wadir.hopiEncode_(context.context, hopi_req);
                    hopi_req.putInt( recurse );
                    // Each optional argument gets a boolean presence flag; its body follows only
                    // when the flag is true.
                    if ( predicate == null) hopi_req.putBool(false);
                    else {
                        hopi_req.putBool( true );
                        predicate.hopiEncode_(context.context, hopi_req);
                    }
                    if ( iterinfo == null) hopi_req.putBool(false);
                    else {
                        hopi_req.putBool( true );
                        iterinfo.hopiEncode_(context.context, hopi_req);
                    }
                    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req,  _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
                    hopi_req.flip();
                    context.context.sendData_(hopi_req);
                }
                if (0 != (context.context.getIOstate() & 0x208)) {
                    /* unmarshall results */
                    context.context.recvData_(hopi_req, true);
                    // iter is filled from the reply and then passed to _NextModFSE and
                    // EndModFSEIter.
                    iter.hopiDecode_(context.context, hopi_req);
                    hopi_return_value_ = hopi_req.getInt();
                    context.context.setExpectedFuncId_(0);
                }
            }
        }
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }




    // Interface function to get the next FSE in an
    // FSE iterator
    public static void _NextModFSE 
	(
	/* in  cx */ sci_hopi_s context
	,/* in  */ sci_session_s session           // in
	, /* inout  */ sci_iter_s iter              // inout
	, /* out */ sci_fse_s wafsep                // out
    ) throws HopiException
	{
        // Function id 130. iter is sent and then replaced by the server's updated copy, so the
        // same object must be reused for each step.
        HopiBuffer hopi_req;
        int hopi_return_value_ = 0;
        hopi_req = context.context.getInitIoBuf_();
        {
            if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
            if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
            if (context.context.getExpectedFuncId() == 0) {
                if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
            } else if (context.context.getExpectedFuncId() != 130) throw new HopiException(5000023);
            {
                /* marshall the parmaters */
                context.context.setHandshake_( false );
                if (0 != (context.context.getIOstate() & 0x108)) {
                    hopi_req.clear();
                    context.context.setExpectedFuncId_(130);
                    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
                            context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                            1, context.context.getMinorDeviceId(), 130, "sci", "_oo_com_oo_melvaza_oo_sci_oo__NextModFSE", context.context.getServerHostname() );
                    context.hopiEncode_(context.context, hopi_req);
                    session.hopiEncode_(context.context, hopi_req);
                    iter.hopiEncode_(context.context, hopi_req);
                    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req,  _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
                    hopi_req.flip();
                    context.context.sendData_(hopi_req);
                }
                if (0 != (context.context.getIOstate() & 0x208)) {
                    /* unmarshall results */
                    context.context.recvData_(hopi_req, true);
                    // iter is decoded before wafsep; swapping them would misread both.
                    iter.hopiDecode_(context.context, hopi_req);
                    wafsep.hopiDecode_(context.context, hopi_req);
                    hopi_return_value_ = hopi_req.getInt();
                    context.context.setExpectedFuncId_(0);
                }
            }
        }
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }



    // Interface function to release an FSE iterator
    public static void EndModFSEIter 
	(
	/* in  cx */ sci_hopi_s context
	,/* in  */ sci_session_s session           // in
	, /* inout  */ sci_iter_s iter              // inout
    ) throws HopiException
	{
        // Function id 131. iter is sent and decoded back, so the caller's object reflects the
        // server's state after release.
        HopiBuffer hopi_req;
        int hopi_return_value_ = 0;
        hopi_req = context.context.getInitIoBuf_();
        {
            if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
            if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
            if (context.context.getExpectedFuncId() == 0) {
                if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
            } else if (context.context.getExpectedFuncId() != 131) throw new HopiException(5000023);
            {
                /* marshall the parmaters */
                context.context.setHandshake_( false );
                if (0 != (context.context.getIOstate() & 0x108)) {
                    hopi_req.clear();
                    context.context.setExpectedFuncId_(131);
                    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
                            context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                            1, context.context.getMinorDeviceId(), 131, "sci", "_oo_com_oo_melvaza_oo_sci_oo_EndModFSEIter", context.context.getServerHostname() );
                    context.hopiEncode_(context.context, hopi_req);
                    session.hopiEncode_(context.context, hopi_req);
                    iter.hopiEncode_(context.context, hopi_req);
                    HopiHttp.fixNonChunkedContentLengthHeader( hopi_req,  _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
                    hopi_req.flip();
                    context.context.sendData_(hopi_req);
                }
                if (0 != (context.context.getIOstate() & 0x208)) {
                    /* unmarshall results */
                    context.context.recvData_(hopi_req, true);
                    // The iterator comes back before the status, so it is updated even when the
                    // release reports an error.
                    iter.hopiDecode_(context.context, hopi_req);
                    hopi_return_value_ = hopi_req.getInt();
                    context.context.setExpectedFuncId_(0);
                }
            }
        }
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

}
