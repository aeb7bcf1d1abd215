package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/**
 * Static client stubs for the sci functions. Every method follows the same state machine: check
 * the state, optionally send the request, optionally receive the reply, then throw on a non-zero
 * server code. At most one function call is outstanding per context.
 */
public class sci_ {

    /**
     * Sends function 405 and decodes the reply into rolelist. Whether it sends, receives or does
     * both depends on the IO state bits.
     */
    public static void GetRoles(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_vpath_s object, sci_small_string_list_s rolelist) throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;   // error codes are non-zero

        // Prepare the function identifier
        final int _oo_com_oo_melvaza_oo_sci_oo_GetRoles = 405;

        // 1. Do initial error checking
        if ( 0 != (context.context.getIOstate() & 6)){
            context.context.setIOstate_( 8 );
        }
        // I'm not waiting for a response from the server for any function?
        if ( 0 == (context.context.getIOstate() & 8 )){
            // ObjectState error
            throw new HopiException(5000022);
        }
        // I wasn't expecting data from the server while waiting for another function?
        if ( context.context.getExpectedFuncId() == 0 ) {
           // With no call outstanding, a state that asks for a receive-related bit (any of 0x2e0)
           // has no request to match and is rejected.
           if ( 0 != (context.context.getIOstate() & 0x2e0)) {
                 throw new HopiException(5000024);
           }
        } else if ( context.context.getExpectedFuncId() !=  _oo_com_oo_melvaza_oo_sci_oo_GetRoles){
            // Only the function whose id is still outstanding may continue, because its reply is
            // the next thing on the wire.
            throw new HopiException(5000023);
        }

        // 2. Send request to the server
        context.context.setHandshake_ ( false );

        // Bit 8 appears in both this mask and the receive mask, so state 8 sends and then receives
        // in one call. A state with only 0x100 set sends and returns without reading a reply, and
        // the expected id stays set.
        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            // Clearing the buffer drops any earlier request or reply data before the header is
            // written at position zero.
            hopi_req.clear();
            // The expected id is recorded before anything is sent. A later call that only receives
            // can then match its reply to this function, and any other function is rejected with
            // 5000023 until the id is cleared.
            context.context.setExpectedFuncId_ ( _oo_com_oo_melvaza_oo_sci_oo_GetRoles );
            // The returned header length is kept so the content-length field can be patched once
            // the body size is known.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
                _oo_com_oo_melvaza_oo_sci_oo_GetRoles,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_GetRoles",
                context.context.getServerHostname());

            // encode parameters
            context.hopiEncode_(context.context, hopi_req);
            // The encoding order must match the order the server decodes in. Reordering or adding
            // a parameter changes the wire format.
            session.hopiEncode_(context.context, hopi_req);
            userid.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            // The body length is everything written after the header, so this must run after the
            // last parameter is encoded. Header length 120 with position 184 gives a body length
            // of 64.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            // Flipping sets the limit to the bytes written and rewinds to zero, so the send reads
            // exactly the header plus the body.
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // 3. Fetch return parameters from the server
        if ( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            // The role list is filled in place from the reply. The caller's object receives the
            // decoded values.
            rolelist.hopiDecode_(context.context, hopi_req);
            // The status code comes after the output parameters on the wire, so the outputs are
            // decoded first even when the call failed.
            hopi_return_value_ = hopi_req.getInt();
            // The id is cleared only after a full decode. If receiving or decoding throws, the id
            // stays set and the next call must be to this same function.
            context.context.setExpectedFuncId_ ( 0 );
        }
        // 4. Handle error code (if applicable)
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }
    /**
     * Like GetRoles but with function id 406. The parameters and reply layout are the same.
     */
    public static void GetDelegableRoles(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_vpath_s object, sci_small_string_list_s rolelist) throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;   // error codes are non-zero

        // Prepare the function identifier
        final int _oo_com_oo_melvaza_oo_sci_oo_GetDelegableRoles = 406;

        // 1. Do initial error checking
        if ( 0 != (context.context.getIOstate() & 6)){
            context.context.setIOstate_( 8 );
        }
        // I'm not waiting for a response from the server for any function?
        if ( 0 == (context.context.getIOstate() & 8 )){
            // ObjectState error
            throw new HopiException(5000022);
        }
        // I wasn't expecting data from the server while waiting for another function?
        if ( context.context.getExpectedFuncId() == 0 ) {
           if ( 0 != (context.context.getIOstate() & 0x2e0)) {
                 throw new HopiException(5000024);
           }
        } else if ( context.context.getExpectedFuncId() !=  _oo_com_oo_melvaza_oo_sci_oo_GetDelegableRoles){
            throw new HopiException(5000023);
        }

        // 2. Send request to the server
        context.context.setHandshake_ ( false );

        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_ ( _oo_com_oo_melvaza_oo_sci_oo_GetDelegableRoles );
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
                _oo_com_oo_melvaza_oo_sci_oo_GetDelegableRoles,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_GetDelegableRoles",
                context.context.getServerHostname());

            // encode parameters
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            userid.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // 3. Fetch return parameters from the server
        if ( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            rolelist.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_ ( 0 );
        }
        // 4. Handle error code (if applicable)
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }
    /**
     * Function 407. The status parameter may be null, in which case only a false flag is sent for
     * it.
     */
    public static void CheckPermission(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_s operation, sci_vpath_s object, sci_perm_status_s status) throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;   // error codes are non-zero

        // Prepare the function identifier
        final int _oo_com_oo_melvaza_oo_sci_oo_CheckPermission = 407;

        // 1. Do initial error checking
        if ( 0 != (context.context.getIOstate() & 6)){
            context.context.setIOstate_( 8 );
        }
        // I'm not waiting for a response from the server for any function?
        if ( 0 == (context.context.getIOstate() & 8 )){
            // ObjectState error
            throw new HopiException(5000022);
        }
        // I wasn't expecting data from the server while waiting for another function?
        if ( context.context.getExpectedFuncId() == 0 ) {
           if ( 0 != (context.context.getIOstate() & 0x2e0)) {
                 throw new HopiException(5000024);
           }
        } else if ( context.context.getExpectedFuncId() !=  _oo_com_oo_melvaza_oo_sci_oo_CheckPermission){
            throw new HopiException(5000023);
        }

        // 2. Send request to the server
        context.context.setHandshake_ ( false );

        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_ ( _oo_com_oo_melvaza_oo_sci_oo_CheckPermission );
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
                _oo_com_oo_melvaza_oo_sci_oo_CheckPermission,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CheckPermission",
                context.context.getServerHostname());

            // encode parameters
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            userid.hopiEncode_(context.context, hopi_req);
            operation.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            // Only a presence flag goes out for the status, not its contents. It tells the server
            // whether the caller wants a status back.
            boolean _hopi_ptr_proxy = (status != null);
            hopi_req.putBool(_hopi_ptr_proxy);
            
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // 3. Fetch return parameters from the server
        if ( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            // The server sends its own presence flag ahead of the status. The status bytes are
            // read only when that flag is true, which keeps the following return code aligned.
            boolean _hopi_non_null = hopi_req.getBool();
            if ( _hopi_non_null ) {
                status.hopiDecode_(context.context, hopi_req);
            }
            // This is read after the optional status, so skipping the status when the flag is
            // false leaves the buffer at the return code.
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_ ( 0 );
        }
        // 4. Handle error code (if applicable)
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }
    /**
     * Function 408. It sends a task id in place of an object path.
     */
    public static void CheckTaskPermission(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_s operation, int taskID, sci_perm_status_s status) throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;   // error codes are non-zero

        // Prepare the function identifier
        final int _oo_com_oo_melvaza_oo_sci_oo_CheckTaskPermission = 408;

        // 1. Do initial error checking
        if ( 0 != (context.context.getIOstate() & 6)){
            context.context.setIOstate_( 8 );
        }
        // I'm not waiting for a response from the server for any function?
        if ( 0 == (context.context.getIOstate() & 8 )){
            // ObjectState error
            throw new HopiException(5000022);
        }
        // I wasn't expecting data from the server while waiting for another function?
        if ( context.context.getExpectedFuncId() == 0 ) {
           if ( 0 != (context.context.getIOstate() & 0x2e0)) {
                 throw new HopiException(5000024);
           }
        } else if ( context.context.getExpectedFuncId() !=  _oo_com_oo_melvaza_oo_sci_oo_CheckTaskPermission){
            throw new HopiException(5000023);
        }

        // 2. Send request to the server
        context.context.setHandshake_ ( false );

        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_ ( _oo_com_oo_melvaza_oo_sci_oo_CheckTaskPermission );
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
                _oo_com_oo_melvaza_oo_sci_oo_CheckTaskPermission,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CheckTaskPermission",
                context.context.getServerHostname());

            // encode parameters
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            userid.hopiEncode_(context.context, hopi_req);
            operation.hopiEncode_(context.context, hopi_req);
            // The task id is written as a raw int after the operation, with no wrapper object.
            hopi_req.putInt(taskID);
            boolean _hopi_ptr_proxy = (status != null);
            hopi_req.putBool(_hopi_ptr_proxy);
            
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // 3. Fetch return parameters from the server
        if ( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            boolean _hopi_non_null = hopi_req.getBool();
            if ( _hopi_non_null ) {
                status.hopiDecode_(context.context, hopi_req);
            }
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_ ( 0 );
        }
        // 4. Handle error code (if applicable)
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }
    /**
     * Function 409. It sends a job id in place of an object path.
     */
    public static void CheckJobPermission(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_s operation, int jobID, sci_perm_status_s status) throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;   // error codes are non-zero

        // Prepare the function identifier
        final int _oo_com_oo_melvaza_oo_sci_oo_CheckJobPermission = 409;

        // 1. Do initial error checking
        if ( 0 != (context.context.getIOstate() & 6)){
            context.context.setIOstate_( 8 );
        }
        // I'm not waiting for a response from the server for any function?
        if ( 0 == (context.context.getIOstate() & 8 )){
            // ObjectState error
            throw new HopiException(5000022);
        }
        // I wasn't expecting data from the server while waiting for another function?
        if ( context.context.getExpectedFuncId() == 0 ) {
           if ( 0 != (context.context.getIOstate() & 0x2e0)) {
                 throw new HopiException(5000024);
           }
        } else if ( context.context.getExpectedFuncId() !=  _oo_com_oo_melvaza_oo_sci_oo_CheckJobPermission){
            throw new HopiException(5000023);
        }

        // 2. Send request to the server
        context.context.setHandshake_ ( false );

        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_ ( _oo_com_oo_melvaza_oo_sci_oo_CheckJobPermission );
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
                _oo_com_oo_melvaza_oo_sci_oo_CheckJobPermission,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CheckJobPermission",
                context.context.getServerHostname());

            // encode parameters
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            userid.hopiEncode_(context.context, hopi_req);
            operation.hopiEncode_(context.context, hopi_req);
            // The job id is written as a raw int after the operation, with no wrapper object.
            hopi_req.putInt(jobID);
            boolean _hopi_ptr_proxy = (status != null);
            hopi_req.putBool(_hopi_ptr_proxy);
            
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // 3. Fetch return parameters from the server
        if ( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            boolean _hopi_non_null = hopi_req.getBool();
            if ( _hopi_non_null ) {
                status.hopiDecode_(context.context, hopi_req);
            }
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_ ( 0 );
        }
        // 4. Handle error code (if applicable)
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }
    /**
     * Function 410. It sends an object path followed by a task id.
     */
    public static void CheckPermissionInTaskContext(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_s operation, sci_vpath_s object, int taskID, sci_perm_status_s status) throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;   // error codes are non-zero

        // Prepare the function identifier
        final int _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInTaskContext = 410;

        // 1. Do initial error checking
        if ( 0 != (context.context.getIOstate() & 6)){
            context.context.setIOstate_( 8 );
        }
        // I'm not waiting for a response from the server for any function?
        if ( 0 == (context.context.getIOstate() & 8 )){
            // ObjectState error
            throw new HopiException(5000022);
        }
        // I wasn't expecting data from the server while waiting for another function?
        if ( context.context.getExpectedFuncId() == 0 ) {
           if ( 0 != (context.context.getIOstate() & 0x2e0)) {
                 throw new HopiException(5000024);
           }
        } else if ( context.context.getExpectedFuncId() !=  _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInTaskContext){
            throw new HopiException(5000023);
        }

        // 2. Send request to the server
        context.context.setHandshake_ ( false );

        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_ ( _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInTaskContext );
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
                _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInTaskContext,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInTaskContext",
                context.context.getServerHostname());

            // encode parameters
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            userid.hopiEncode_(context.context, hopi_req);
            operation.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            // The task id follows the object path. The server reads the path first.
            hopi_req.putInt(taskID);
            boolean _hopi_ptr_proxy = (status != null);
            hopi_req.putBool(_hopi_ptr_proxy);
            
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // 3. Fetch return parameters from the server
        if ( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            boolean _hopi_non_null = hopi_req.getBool();
            if ( _hopi_non_null ) {
                status.hopiDecode_(context.context, hopi_req);
            }
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_ ( 0 );
        }
        // 4. Handle error code (if applicable)
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }
    /**
     * Function 411. It sends an object path followed by a job id.
     */
    public static void CheckPermissionInJobContext(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_s operation, sci_vpath_s object, int jobID, sci_perm_status_s status) throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;   // error codes are non-zero

        // Prepare the function identifier
        final int _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInJobContext = 411;

        // 1. Do initial error checking
        if ( 0 != (context.context.getIOstate() & 6)){
            context.context.setIOstate_( 8 );
        }
        // I'm not waiting for a response from the server for any function?
        if ( 0 == (context.context.getIOstate() & 8 )){
            // ObjectState error
            throw new HopiException(5000022);
        }
        // I wasn't expecting data from the server while waiting for another function?
        if ( context.context.getExpectedFuncId() == 0 ) {
           if ( 0 != (context.context.getIOstate() & 0x2e0)) {
                 throw new HopiException(5000024);
           }
        } else if ( context.context.getExpectedFuncId() !=  _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInJobContext){
            throw new HopiException(5000023);
        }

        // 2. Send request to the server
        context.context.setHandshake_ ( false );

        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_ ( _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInJobContext );
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
                _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInJobContext,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CheckPermissionInJobContext",
                context.context.getServerHostname());

            // encode parameters
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            userid.hopiEncode_(context.context, hopi_req);
            operation.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            // The job id follows the object path. The server reads the path first.
            hopi_req.putInt(jobID);
            boolean _hopi_ptr_proxy = (status != null);
            hopi_req.putBool(_hopi_ptr_proxy);
            
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // 3. Fetch return parameters from the server
        if ( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            boolean _hopi_non_null = hopi_req.getBool();
            if ( _hopi_non_null ) {
                status.hopiDecode_(context.context, hopi_req);
            }
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_ ( 0 );
        }
        // 4. Handle error code (if applicable)
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }
    /**
     * Function 412. It sends two object paths before the status flag.
     */
    public static void CheckPermissionForTwoObjects(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_s operation, sci_vpath_s object, sci_vpath_s object2, sci_perm_status_s status) throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;   // error codes are non-zero

        // Prepare the function identifier
        final int _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionForTwoObjects = 412;

        // 1. Do initial error checking
        if ( 0 != (context.context.getIOstate() & 6)){
            context.context.setIOstate_( 8 );
        }
        // I'm not waiting for a response from the server for any function?
        if ( 0 == (context.context.getIOstate() & 8 )){
            // ObjectState error
            throw new HopiException(5000022);
        }
        // I wasn't expecting data from the server while waiting for another function?
        if ( context.context.getExpectedFuncId() == 0 ) {
           if ( 0 != (context.context.getIOstate() & 0x2e0)) {
                 throw new HopiException(5000024);
           }
        } else if ( context.context.getExpectedFuncId() !=  _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionForTwoObjects){
            throw new HopiException(5000023);
        }

        // 2. Send request to the server
        context.context.setHandshake_ ( false );

        if ( 0 != (context.context.getIOstate() & 0x108) ) {
            hopi_req.clear();
            context.context.setExpectedFuncId_ ( _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionForTwoObjects );
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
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
                _oo_com_oo_melvaza_oo_sci_oo_CheckPermissionForTwoObjects,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CheckPermissionForTwoObjects",
                context.context.getServerHostname());

            // encode parameters
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            userid.hopiEncode_(context.context, hopi_req);
            operation.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            // Both paths are sent in argument order. Swapping them changes which object the server
            // treats as first.
            object2.hopiEncode_(context.context, hopi_req);
            boolean _hopi_ptr_proxy = (status != null);
            hopi_req.putBool(_hopi_ptr_proxy);
            
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // 3. Fetch return parameters from the server
        if ( 0 != (context.context.getIOstate() & 0x208 )) {
            context.context.recvData_(hopi_req, true);
            boolean _hopi_non_null = hopi_req.getBool();
            if ( _hopi_non_null ) {
                status.hopiDecode_(context.context, hopi_req);
            }
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_ ( 0 );
        }
        // 4. Handle error code (if applicable)
        if ( hopi_return_value_ != 0 ) {
            throw new HopiException( hopi_return_value_ );
        }
    }

}
