package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

// Remote call wrappers: each one encodes a request, sends it and decodes the reply
// for debugging, entity and callback operations.
public class sci_ {

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @param server    [IN]  sci_objid_s
     * @param flags    [IN]  long
     * @throws HopiException */
    public static void DebugPrintLog(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session,
            /* [IN] */ sci_objid_s server,
            /* [IN] */ long flags
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        // Any state with bit 2 or bit 4 set (mask 6) is replaced by state 8 before the checks
        // below, so only those bits are cleared away here; every other state passes through
        // unchanged.
        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // Calls may start only when bit 8 is set after the reset above; otherwise nothing is
        // encoded or sent and the call fails with 5000022.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            // With no call pending, any of the bits in 0x2e0 still set means earlier receive work
            // is unfinished, so the call is refused instead of mixing two replies on one buffer.
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 193) {
            // A pending id equal to this method's id, 193, is allowed through. That lets the same
            // call be resumed after a partial send or receive, while any other pending call is
            // refused.
            throw new HopiException(5000023);
        }

        // The handshake flag is cleared on every call before any data moves, including a call that
        // only resumes receiving.
        context.context.setHandshake_(false);

        // The send phase runs only when bit 8 or bit 0x100 is set. A call resumed in receive-only
        // state skips straight to reading the reply.
        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            // hopi_params_ and hopi_req are the same buffer, so clearing it here also drops
            // anything left from the previous reply.
            hopi_params_.clear();

            // The expected id is recorded before sending. If the send throws, the id stays set and
            // only another DebugPrintLog call can run until the reply is read.
            context.context.setExpectedFuncId_(193);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */193,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_DebugPrintLog",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            // Parameters go out in a fixed order that the server decodes positionally: context,
            // session, server, then flags. Reordering or inserting a field breaks the wire format.
            session.hopiEncode_(context.context, hopi_params_);

            server.hopiEncode_(context.context, hopi_params_);

            // flags is a Java long written with putUint, so the value is meant to fit the unsigned
            // 32-bit range.
            hopi_params_.putUint(flags);

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            // The header above is written with a content length of 0 and patched once the body
            // size is known. For example, a 120-byte header followed by a 60-byte body patches in
            // 180 - 120 = 60. The flip must come after that patch so the send covers header and
            // body.
            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        // The reply is read only when bit 0x200 or bit 8 is set. If neither is set,
        // hopi_return_value_ stays 0 and the method returns without an error.
        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // The reply is read into the same buffer that held the request, so the request bytes
            // are gone from here on.
            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero status from the server becomes the exception code. Zero means success,
        // including the case where no reply was read.
        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //DebugPrintLog

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @param loc_str    [IN]  String
     * @throws HopiException */
    public static void DeleteEntity(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session,
            /* [IN] */ String loc_str
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // As in each wrapper here, work starts only when bit 8 is set after the reset; otherwise
        // it fails with 5000022 before touching the buffer.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 194) {
            // A pending call with any id other than 194 blocks this one. Only a resumed
            // DeleteEntity gets through.
            throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            hopi_params_.clear();

            // The id is set before sending, so a send failure leaves 194 pending for a retry of
            // this same method.
            context.context.setExpectedFuncId_(194);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */194,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_DeleteEntity",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            session.hopiEncode_(context.context, hopi_params_);

            // loc_str is encoded with a bound of 257. The same bound is used in FaultInEntity, so
            // both methods take locations of the same size.
            hopi_params_.putText(loc_str, (257));

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            // Flip only after the content length has been patched; the send uses the buffer's
            // limit as the request end.
            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // DeleteEntity returns no out values, so the status int is the whole reply body.
            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //DeleteEntity

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @param loc_str    [IN]  String
     * @param entity_str    [OUT]  StringScalar
     * @throws HopiException */
    public static void FaultInEntity(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session,
            /* [IN] */ String loc_str,
            /* [OUT] */ StringScalar entity_str
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // This method performs the same state reset and checks as the other wrappers, keyed to id
        // 195.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 195) {
            // A call already pending under any id other than 195 makes this method fail with
            // 5000023 instead of sending.
            throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            hopi_params_.clear();

            // The id is recorded before the header is written, so an exception during encoding or
            // sending still leaves 195 pending.
            context.context.setExpectedFuncId_(195);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */195,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_FaultInEntity",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            session.hopiEncode_(context.context, hopi_params_);

            // The location uses the same 257 bound as DeleteEntity.
            hopi_params_.putText(loc_str, (257));

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // The entity text is read before the status, matching the order the server writes the
            // reply. Its read bound is 16*1024+1 = 16385, the same bound FlushOutEntity and
            // ValidateAutoCreateEntity use when sending entities.
            entity_str.value = hopi_req.getText(16 * 1024 + 1);

            // entity_str.value is already assigned when the status is read, so on a nonzero status
            // the caller's holder has been changed even though an exception follows.
            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero status still throws after the out value has been written.
        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //FaultInEntity

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @throws HopiException */
    public static void DoNotUsePlaceHolder(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // This method follows the same gate as the rest: without bit 8 the call fails with
        // 5000022.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 196) {
            // Only a pending id of 196 is let through here.
            throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            hopi_params_.clear();

            // Id 196 is reserved by this method even though it sends only context and session.
            context.context.setExpectedFuncId_(196);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */196,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_DoNotUsePlaceHolder",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            // The body is just context followed by session, so the content length covers only
            // these two encodings.
            session.hopiEncode_(context.context, hopi_params_);

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // The reply holds only the status int.
            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //DoNotUsePlaceHolder

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @param entity_str    [IN]  String
     * @throws HopiException */
    public static void FlushOutEntity(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session,
            /* [IN] */ String entity_str
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // This method performs the same state reset and gating as the others, keyed to id 197.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 197) {
            // A pending call under a different id blocks this one with 5000023.
            throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            hopi_params_.clear();

            // The id is recorded before sending, so a failed send leaves 197 pending.
            context.context.setExpectedFuncId_(197);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */197,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_FlushOutEntity",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            session.hopiEncode_(context.context, hopi_params_);

            // The entity is sent with a bound of 16*1024+1 = 16385, the same figure FaultInEntity
            // reads with.
            hopi_params_.putText(entity_str, ( 16*1024+1 ));

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // The reply carries only the status int; no entity comes back.
            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //FlushOutEntity

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @param entity_str    [IN]  String
     * @throws HopiException */
    public static void ValidateAutoCreateEntity(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session,
            /* [IN] */ String entity_str
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // This method performs the same gate as the others, keyed to id 198.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 198) {
            // Any pending id other than 198 is refused with 5000023.
            throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            hopi_params_.clear();

            // The id is recorded before sending so a resumed call can read the reply later.
            context.context.setExpectedFuncId_(198);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */198,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_ValidateAutoCreateEntity",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            session.hopiEncode_(context.context, hopi_params_);

            // The entity bound is 16385, the same as FlushOutEntity, so any entity FlushOutEntity
            // accepts fits here too.
            hopi_params_.putText(entity_str, ( 16*1024+1 ));

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // Only the status int comes back; validation failure shows up as a nonzero code and
            // the exception below.
            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //ValidateAutoCreateEntity

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @param server    [IN]  sci_objid_s
     * @param archive    [IN]  sci_objid_s
     * @param eventpattern    [IN]  String
     * @param programname    [IN]  String
     * @param id    [OUT]  intScalar
     * @throws HopiException */
    public static void RegisterCallback(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session,
            /* [IN] */ sci_objid_s server,
            /* [IN] */ sci_objid_s archive,
            /* [IN] */ String eventpattern,
            /* [IN] */ String programname,
            /* [OUT] */ intScalar id
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // This method performs the same gate as the others, keyed to id 199.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 199) {
            // Any pending id other than 199 is refused with 5000023.
            throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            hopi_params_.clear();

            // The id is set before sending; a failed send leaves 199 pending.
            context.context.setExpectedFuncId_(199);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */199,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_RegisterCallback",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            session.hopiEncode_(context.context, hopi_params_);

            server.hopiEncode_(context.context, hopi_params_);

            // The object ids go out in the order server, then archive. UnregisterCallback and
            // ReadCallbackIDs use the same order, so keep all three in step.
            archive.hopiEncode_(context.context, hopi_params_);

            // eventpattern and programname each use a bound of 1024+1 = 1025.
            hopi_params_.putText(eventpattern, (1024+1));

            hopi_params_.putText(programname, (1024+1));

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // The callback id comes before the status in the reply. It is stored into id even when
            // the status is nonzero, so callers should check for the exception before using it.
            id.value = hopi_req.getInt();

            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //RegisterCallback

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @param server    [IN]  sci_objid_s
     * @param archive    [IN]  sci_objid_s
     * @param id    [IN]  int
     * @throws HopiException */
    public static void UnregisterCallback(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session,
            /* [IN] */ sci_objid_s server,
            /* [IN] */ sci_objid_s archive,
            /* [IN] */ int id
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // This method performs the same gate as the others, keyed to id 200.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 200) {
            // Any pending id other than 200 is refused with 5000023.
            throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            hopi_params_.clear();

            // The id is recorded before sending so that only this method can resume the call.
            context.context.setExpectedFuncId_(200);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */200,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_UnregisterCallback",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            session.hopiEncode_(context.context, hopi_params_);

            server.hopiEncode_(context.context, hopi_params_);

            archive.hopiEncode_(context.context, hopi_params_);

            // id is written with putInt, the same signed form RegisterCallback reads it with via
            // getInt, so the value passes back unchanged.
            hopi_params_.putInt(id);

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // Only the status int is returned.
            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //UnregisterCallback

    /**
     * @param context    [IN]  sci_hopi_s
     * @param session    [IN]  sci_session_s
     * @param server    [IN]  sci_objid_s
     * @param archive    [IN]  sci_objid_s
     * @param offset    [IN]  long
     * @param ids    [OUT]  sci_int4buff_s
     * @param count    [OUT]  longScalar
     * @throws HopiException */
    public static void ReadCallbackIDs(
            /* [IN] */ sci_hopi_s context,
            /* [IN] */ sci_session_s session,
            /* [IN] */ sci_objid_s server,
            /* [IN] */ sci_objid_s archive,
            /* [IN] */ long offset,
            /* [OUT] */ sci_int4buff_s ids,
            /* [OUT] */ longScalar count
        )
            throws HopiException
    {
        HopiBuffer hopi_req 	 	= context.context.getInitIoBuf_();
        HopiBuffer hopi_params_ 	= hopi_req;
        int hopi_return_value_ 		= 0;
        int _hopi_hdr_strlen 		= 0;

        if (0 != (context.context.getIOstate() & 6)) {
            context.context.setIOstate_(8);
        }

        // This method performs the same gate as the others, keyed to id 201.
        if (0 == (context.context.getIOstate() & 8)) { throw new HopiException(5000022); }
        // If no call is expected, leftover receive state means the previous call
        // hasn't been finished yet: HOPIException 5000024
        if (context.context.getExpectedFuncId() == 0) {
            if (0 != (context.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else // If calling a different method before the first method's reply has been received:
        // HOPIException 5000023
        if (context.context.getExpectedFuncId() != 201) {
            // Any pending id other than 201 is refused with 5000023.
            throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        if (0 != (context.context.getIOstate() & (0x8 | 0x100))) {
            hopi_params_.clear();

            // The id is set before sending; a failed send leaves 201 pending for a resumed
            // ReadCallbackIDs.
            context.context.setExpectedFuncId_(201);

            // Form the request header
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_params_, /* content-length */ 0,
                    context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),    //RecvTimeoutSec
                    context.context.getEncoding(),
                    context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(),
                    1,
                    context.context.getMinorDeviceId(),
                    /* funcId */201,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_ReadCallbackIDs",
                    context.context.getServerHostname());

            // Then appending all parameters

            context.hopiEncode_(context.context, hopi_params_);

            session.hopiEncode_(context.context, hopi_params_);

            server.hopiEncode_(context.context, hopi_params_);

            archive.hopiEncode_(context.context, hopi_params_);

            // offset is a long sent with putUint, so it is meant to stay within the unsigned
            // 32-bit range.
            hopi_params_.putUint(offset);

            // fix up content length
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_params_ /* HopiBuffer */,
                    _hopi_hdr_strlen /* int */,
                    hopi_params_.position() - _hopi_hdr_strlen);

            hopi_params_.flip();

            context.context.sendData_(hopi_params_);
        }

        if (
                0 != (context.context.getIOstate() & (0x200 | 0x8))) {
            // read the reply
            context.context.recvData_(hopi_req, true);

            // The reply order is fixed: the id buffer, then the count, then the status. Each read
            // consumes from the same buffer, so the order must match the server.
            ids.hopiDecode_(context.context, hopi_req);

            // count is read with getUint into a long, so it is never negative.
            count.value = hopi_req.getUint();

            // ids and count are already filled in when the status is read, so a nonzero status
            // leaves them changed before the exception is thrown.
            hopi_return_value_ = hopi_req.getInt();

            // set expected_func_id_ = 0
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }

    } //ReadCallbackIDs


}
