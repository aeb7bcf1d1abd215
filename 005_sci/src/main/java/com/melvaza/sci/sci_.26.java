package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/*
 * Static remote-call methods. Each one sends a request over a session,
 * receives the reply, and throws a HopiException when the reply carries
 * an error code.
 */
public class sci_
{
    /**
     * Send a GetCallback request and read back the event pattern and program name. This runs as
     * two phases: send and receive are gated separately by the IO state, so one call may only
     * send, only receive, or do both.
     */
    public static void GetCallback( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive,
        int id, StringScalar eventpattern, StringScalar programname )
        throws HopiException
    {
        // The same buffer holds the request and is then reused for the reply, so nothing from the
        // request is readable once receiving starts.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // If any bit in 6 is set, the state is forced to exactly 8. That clears every other bit,
        // including the send-only and receive-only bits tested below.
        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        // Every later gate tests bit 8 as part of its mask, so a state without it can neither send
        // nor receive. Fail here before touching the expected-function id.
        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        // An id of 0 means no reply is pending. Any bit of 0x2e0 set in that case means the state
        // expects a reply that no request asked for.
        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 202) {
            //it is what we expect, do nothing
        }
        else {
                // Another function's reply is still pending. Sending now would leave that reply to
                // be read as this function's reply.
                throw new HopiException( 5000023 );
        }
        // This is reset on every call before anything is sent, including receive-only calls.
        context.context.setHandshake_(false);
        // Bit 8 or bit 0x100 enables the send phase. The send phase and the receive phase below
        // share bit 8, so the plain state 8 does a full round trip.
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            // Set before sending so a later receive-only call for this same function passes the id
            // check above. It is cleared only after the whole reply has been read. If a read
            // throws, the id stays 202, and any other function then fails with 5000023.
            context.context.setExpectedFuncId_(202);
            int _hopi_hdr_strlen;

            // Returns the header length. The content length in the header is patched after the
            // body is written, because the body size is not known until then.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  202, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetCallback", context.context.getServerHostname() );
            // The encoding order here is the wire layout the server decodes, so fields must not be
            // reordered, added or dropped on one side only.
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            server.hopiEncode_( context.context, hopi_req );
            archive.hopiEncode_( context.context, hopi_req );
            hopi_req.putInt( id );
            // The body length is the write position minus the header length. For example, a header
            // of 150 bytes with the position at 214 gives 64.
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            // Flip so sending starts at offset 0 and stops at the written position. Without it
            // nothing from the request would be sent.
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        // Bit 8 or bit 0x200 enables the receive phase. With only 0x100 set, the call returns
        // after sending with a return value of 0, and the reply is left for a later call.
        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            // Replies are read in the server's write order: output fields first, then the return
            // code last.
            eventpattern.value = hopi_req.getText( 1024 + 1 ); 
            programname.value = hopi_req.getText( 1024 + 1 ); 
            // The output values above are already stored when this code turns out nonzero. Callers
            // see them even though the method then throws.
            hopi_return_value_ = hopi_req.getInt();
            // Clear the id only after the return code has been read, so the pending-reply check
            // passes for the next function.
            context.context.setExpectedFuncId_( 0 );
        }

        // A send-only call never sets this, so it cannot throw here.
        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

    /**
     * Send a name and receive an int back into value. The flow and gates are the same as
     * GetCallback, with id 203.
     */
    public static void AllocateEntityIDValue( sci_hopi_s context, sci_session_s session, String arg, intScalar value )
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 203) {
            //it is what we expect, do nothing
        }
        else {
                throw new HopiException( 5000023 );
        }
        context.context.setHandshake_(false);
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            // Must equal the id in the header below and in the check above. A mismatch would make
            // every split send/receive fail with 5000023.
            context.context.setExpectedFuncId_(203);
            int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  203, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AllocateEntityIDValue", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            // arg is sent with a bound of 257. Text encoding lives in the buffer, so what happens
            // to a longer or null arg is decided there.
            hopi_req.putText( arg, 256 + 1 ); 
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            // The int result comes before the return code and is stored even when the code is
            // nonzero.
            value.value = hopi_req.getInt();
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }

        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

    /**
     * Send a request that carries only the context and session. The reply holds nothing but the
     * return code. Id 204.
     */
    public static void DebugCache( sci_hopi_s context, sci_session_s session )
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 204) {
            //it is what we expect, do nothing
        }
        else {
                throw new HopiException( 5000023 );
        }
        context.context.setHandshake_(false);
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(204);
            int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  204, "sci", "_oo_com_oo_melvaza_oo_sci_oo_DebugCache", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            // The body here is only the two encoded objects, so the patched length equals their
            // combined size.
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }

        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

    /**
     * Create a workflow from an attributes string and get back its number and an error text. Id
     * 205.
     */
    public static void CreateWorkFlow( sci_hopi_s context, sci_session_s session, String attributes, intScalar workflow, StringScalar errorstring )
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 205) {
            //it is what we expect, do nothing
        }
        else {
                throw new HopiException( 5000023 );
        }
        context.context.setHandshake_(false);
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(205);
            int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  205, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CreateWorkFlow", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            // Attributes are bounded at 4097, which is larger than the 2049 bound on the error
            // text in the reply.
            hopi_req.putText( attributes, 4096 + 1 ); 
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            workflow.value = hopi_req.getInt();
            // The error text is read before the return code, so it is filled in when the method
            // throws. Catch the exception and read errorstring to see it.
            errorstring.value = hopi_req.getText( 2048 + 1 ); 
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }

        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

    /**
     * Create a task inside a given workflow. Same layout as CreateWorkFlow, with the workflow
     * number sent first. Id 206.
     */
    public static void CreateTask( sci_hopi_s context, sci_session_s session, int workflow, String attributes, intScalar task, StringScalar errorstring )
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 206) {
            //it is what we expect, do nothing
        }
        else {
                throw new HopiException( 5000023 );
        }
        context.context.setHandshake_(false);
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(206);
            int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  206, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CreateTask", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            // The workflow number goes before the attributes. The server reads the fields in this
            // order.
            hopi_req.putInt( workflow );
            hopi_req.putText( attributes, 4096 + 1 ); 
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            // Task id, then error text, then the return code. Both outputs are set before any
            // exception.
            task.value = hopi_req.getInt();
            errorstring.value = hopi_req.getText( 2048 + 1 ); 
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }

        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

    /**
     * Send successor ids for a choice task along with a description. Reply is error text and
     * return code. Id 207.
     */
    public static void AddChoiceSuccessors( sci_hopi_s context, sci_session_s session, int taskID, String description, sci_int4buff_s successors, long count, StringScalar errorstring )
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 207) {
            //it is what we expect, do nothing
        }
        else {
                throw new HopiException( 5000023 );
        }
        context.context.setHandshake_(false);
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(207);
            int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  207, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddChoiceSuccessors", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            hopi_req.putInt( taskID );
            hopi_req.putText( description, 1024 + 1 ); 
            // The successor buffer and its count are sent as separate fields. Nothing here checks
            // that count matches what the buffer holds.
            successors.hopiEncode_( context.context, hopi_req );
            // count is a long written as an unsigned int. Values outside the unsigned 32-bit range
            // are left to putUint.
            hopi_req.putUint( count );
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            errorstring.value = hopi_req.getText( 2048 + 1 ); 
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }

        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

    /**
     * Send successor ids for an action task. Same as AddChoiceSuccessors without a description. Id
     * 208.
     */
    public static void SetActionSuccessors( sci_hopi_s context, sci_session_s session, int taskID, sci_int4buff_s success, long succCount, StringScalar errorstring )
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 208) {
            //it is what we expect, do nothing
        }
        else {
                throw new HopiException( 5000023 );
        }
        context.context.setHandshake_(false);
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(208);
            int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  208, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetActionSuccessors", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            hopi_req.putInt( taskID );
            success.hopiEncode_( context.context, hopi_req );
            // succCount is sent separately from the buffer and is not compared with it here.
            hopi_req.putUint( succCount );
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            errorstring.value = hopi_req.getText( 2048 + 1 ); 
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }

        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

    /**
     * Set a task timeout and the successors to use. Id 209.
     */
    public static void SetTimeout( sci_hopi_s context, sci_session_s session, int taskID, int isRelative, long timeout, sci_int4buff_s successors, long count, StringScalar errorstring )
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 209) {
            //it is what we expect, do nothing
        }
        else {
                throw new HopiException( 5000023 );
        }
        context.context.setHandshake_(false);
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(209);
            int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  209, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetTimeout", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            hopi_req.putInt( taskID );
            // isRelative is sent as a plain int. No value range is enforced here.
            hopi_req.putInt( isRelative );
            // timeout travels as an unsigned int even though the parameter is a long.
            hopi_req.putUint( timeout );
            // Successors come after the timeout fields, and the count follows the buffer, matching
            // the order used by the other successor calls.
            successors.hopiEncode_( context.context, hopi_req );
            hopi_req.putUint( count );
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            errorstring.value = hopi_req.getText( 2048 + 1 ); 
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }

        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

    /**
     * Send an activation list for a task. Same body shape as SetActionSuccessors. Id 210.
     */
    public static void SetTaskActivation( sci_hopi_s context, sci_session_s session, int taskID, sci_int4buff_s buff, long count, StringScalar errorstring )
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ( (context.context.getIOstate() & 6) != 0 )
            context.context.setIOstate_( 8 );

        if ( (context.context.getIOstate() & 8) == 0 )
            throw new HopiException( 5000022 );

        if (context.context.getExpectedFuncId() == 0) {
            if ( (context.context.getIOstate() & 0x2e0) != 0 )
                throw new HopiException( 5000024 );
        }
        else if( context.context.getExpectedFuncId() == 210) {
            //it is what we expect, do nothing
        }
        else {
                throw new HopiException( 5000023 );
        }
        context.context.setHandshake_(false);
        if ( (context.context.getIOstate() & 0x108) != 0 )
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(210);
            int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                  context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(),
                  context.context.getEncoding(), context.context.getDataVersion(),
                  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 
                  210, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetTaskActivation", context.context.getServerHostname() );
            context.hopiEncode_( context.context, hopi_req );
            session.hopiEncode_( context.context, hopi_req );
            hopi_req.putInt( taskID );
            // The buffer and count are written in the same order as the successor calls: buffer
            // first, then count.
            buff.hopiEncode_( context.context, hopi_req );
            hopi_req.putUint( count );
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen );
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            // The error text is stored before the return code is checked, so it survives a thrown
            // exception.
            errorstring.value = hopi_req.getText( 2048 + 1 ); 
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_( 0 );
        }

        if( hopi_return_value_ != 0)
            throw new HopiException( hopi_return_value_ );
    }

}
