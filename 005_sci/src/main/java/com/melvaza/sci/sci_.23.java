package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

/**
 * Each method here is one remote call. It checks the context's I/O state, writes a request header
 * and the arguments into the context's shared buffer, sends it, then reads back one int status. A
 * nonzero status is thrown as a HopiException. Every method follows the same steps in the same
 * order, so a change to one normally belongs in all of them.
 */
public class sci_ {

    /**
     * Sends call id 177. The arguments are written to the wire in parameter order, with the int
     * role after the user id. The receiver decodes by position, so the order and the types must
     * not change on only one side.
     */
    public static void CanCopyFSE(sci_hopi_s _hopi_self_, sci_session_s _hopi_session_, sci_user_id_s _hopi_userid_,
                                  int _hopi_userrole_, sci_objid_s _hopi_server_, sci_objid_s _hopi_archive_,
                                  sci_objid_s _hopi_fse_, sci_objid_s _hopi_dstdir_)
        throws HopiException
    {
        // All calls on this context share one buffer. The send step clears it and reuses it for
        // the reply, so nothing held from an earlier call stays valid.
        HopiBuffer _hopi_iob_ = _hopi_self_.context.getInitIoBuf_();
        // Stays 0 when the receive step is skipped, so a call that only sends never throws a
        // server status.
        int _hopi_return_value_ = 0;

        // prepare this context for input (if receiving data)
        if (0 != (_hopi_self_.context.getIOstate() & 6))
            _hopi_self_.context.setIOstate_(8);

        // check whether currently an input function can be called
        if (0 != (_hopi_self_.context.getIOstate() & 8)) {
        }
        else {
            // Reached when bit 8 is still clear after the adjustment above. Any state with bit 2
            // or 4 set has already been forced to 8, so this only rejects states that had none of
            // the bits 2, 4 or 8.
            throw new HopiException(5000022);
        }

        // check whether the correct request to receive data for is being used
        if (_hopi_self_.context.getExpectedFuncId() == 0) {
            // With no call pending, none of the bits in 0x2e0 may be set. If one were, a reply
            // would be read with no request to match it.
            if (0 != (_hopi_self_.context.getIOstate() & 0x2e0)) {
                // Thrown before anything is written, so the buffer and the expected id are left as
                // they were.
                throw new HopiException(5000024);
            }
        } else {
            // A pending call must be this same function, id 177. This lets a caller that split
            // send and receive across two calls finish the receive half. Any other pending id
            // means its reply is still unread, and that reply would be decoded as this one's.
            if (_hopi_self_.context.getExpectedFuncId() == 177) {
            } else {
                throw new HopiException(5000023);
            }
        }

        // Cleared on every path that gets past the checks, including a receive-only call.
        _hopi_self_.context.setHandshake_(false);

        // send HTTP/RPC request to the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x108)) {
            // Byte count of the header written below. It is the offset where the body starts, and
            // the length fix-up needs it.
            int _hopi_hdr_strlen;
            // Clearing drops any leftover reply bytes, so the header starts at position 0. The
            // length fix-up depends on that.
            _hopi_iob_.clear();
            // Recorded before sending. If the receive step is then deferred, the next call must be
            // this same function, or the check above throws.
            _hopi_self_.context.setExpectedFuncId_(177);

            // add a zero-length request header...
            // the content-length value will be fixed up later.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                _hopi_iob_, 0,
                _hopi_self_.context.getLogLevelServerPragma(),
                _hopi_self_.context.getRecvTimeoutSec(),
                _hopi_self_.context.getEncoding(),
                _hopi_self_.context.getDataVersion(),
                _hopi_self_.context.getClientMaxDataVersion(),
                _hopi_self_.context.getClientMajorApiVersion(),
                _hopi_self_.context.getClientMinorApiVersion(),
                1,
                _hopi_self_.context.getMinorDeviceId(),
                177,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CanCopyFSE",
                _hopi_self_.context.getServerHostname()
            );

            // encode the request arguments
            _hopi_self_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            // Field order from here on is the wire layout for call 177: self, session, user id,
            // role (int), server, archive, fse, dstdir.
            _hopi_session_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_userid_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            // Role is written as a raw int, not through an object encoder.
            _hopi_iob_.putInt(_hopi_userrole_);
            _hopi_server_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_archive_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_fse_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_dstdir_.hopiEncode_(_hopi_self_.context, _hopi_iob_);

            // fix-up the length value for the request header
            HopiHttp.fixNonChunkedContentLengthHeader(_hopi_iob_, _hopi_hdr_strlen, _hopi_iob_.position() - _hopi_hdr_strlen);

            // make the request buffer ready for flush/send
            _hopi_iob_.flip();
            // Sending happens only when bit 8 or 0x100 is set. In plain state 8 the same call also
            // takes the receive branch below, so a normal call is a full round trip.
            _hopi_self_.context.sendData_(_hopi_iob_);
        }

        // receive the reply to the request from the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x208)) {
            // Bit 8 also enables receiving, so state 8 both sends and receives. Bit 0x200 alone
            // allows a receive without a new send, which matches the expected-id check above.
            _hopi_self_.context.recvData_(_hopi_iob_, true);

            // decode return variables.
            _hopi_return_value_ = _hopi_iob_.getInt();
            // Reset only after the status int is read. If the receive throws, the id stays set and
            // only this function can run next on the context.
            _hopi_self_.context.setExpectedFuncId_(0);
        }

        // throw an exception on failure
        if (_hopi_return_value_ != 0) {
            // The server status itself becomes the exception code. Zero means success.
            throw new HopiException(_hopi_return_value_);
        }
    }

    /**
     * Sends call id 384. Argument order: self, session, user id, role (int), server, archive, fse.
     * Same sequence of steps as CanCopyFSE.
     */
    public static void CanReadFSE(sci_hopi_s _hopi_self_, sci_session_s _hopi_session_, sci_user_id_s _hopi_userid_,
                                  int _hopi_userrole_, sci_objid_s _hopi_server_, sci_objid_s _hopi_archive_,
                                  sci_objid_s _hopi_fse_)
        throws HopiException
    {
        // The shared context buffer is reused for both the request and the reply.
        HopiBuffer _hopi_iob_ = _hopi_self_.context.getInitIoBuf_();
        int _hopi_return_value_ = 0;

        // prepare this context for input (if receiving data)
        if (0 != (_hopi_self_.context.getIOstate() & 6))
            _hopi_self_.context.setIOstate_(8);

        // check whether currently an input function can be called
        if (0 != (_hopi_self_.context.getIOstate() & 8)) {
        }
        else {
            // No input state bit is set after the adjustment, so no call may start now.
            throw new HopiException(5000022);
        }

        // check whether the correct request to receive data for is being used
        if (_hopi_self_.context.getExpectedFuncId() == 0) {
            // With no call pending, any 0x2e0 bit means the context is in the middle of an
            // exchange.
            if (0 != (_hopi_self_.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else {
            // Only a pending 384 may be resumed here.
            if (_hopi_self_.context.getExpectedFuncId() == 384) {
            } else {
                throw new HopiException(5000023);
            }
        }

        _hopi_self_.context.setHandshake_(false);

        // send HTTP/RPC request to the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x108)) {
            int _hopi_hdr_strlen;
            _hopi_iob_.clear();
            // Set before sending so a deferred receive is tied to this call.
            _hopi_self_.context.setExpectedFuncId_(384);

            // add a zero-length request header...
            // the content-length value will be fixed up later.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                _hopi_iob_, 0,
                _hopi_self_.context.getLogLevelServerPragma(),
                _hopi_self_.context.getRecvTimeoutSec(),
                _hopi_self_.context.getEncoding(),
                _hopi_self_.context.getDataVersion(),
                _hopi_self_.context.getClientMaxDataVersion(),
                _hopi_self_.context.getClientMajorApiVersion(),
                _hopi_self_.context.getClientMinorApiVersion(),
                1,
                _hopi_self_.context.getMinorDeviceId(),
                384,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CanReadFSE",
                _hopi_self_.context.getServerHostname()
            );

            // encode the request arguments
            _hopi_self_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_session_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_userid_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            // Role is a raw int between the user id and the server.
            _hopi_iob_.putInt(_hopi_userrole_);
            _hopi_server_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_archive_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_fse_.hopiEncode_(_hopi_self_.context, _hopi_iob_);

            // fix-up the length value for the request header
            HopiHttp.fixNonChunkedContentLengthHeader(_hopi_iob_, _hopi_hdr_strlen, _hopi_iob_.position() - _hopi_hdr_strlen);

            // make the request buffer ready for flush/send
            _hopi_iob_.flip();
            // With state 8, the receive below runs in the same call.
            _hopi_self_.context.sendData_(_hopi_iob_);
        }

        // receive the reply to the request from the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x208)) {
            _hopi_self_.context.recvData_(_hopi_iob_, true);

            // decode return variables.
            _hopi_return_value_ = _hopi_iob_.getInt();
            // Cleared only after the status has been decoded.
            _hopi_self_.context.setExpectedFuncId_(0);
        }

        // throw an exception on failure
        if (_hopi_return_value_ != 0) {
            throw new HopiException(_hopi_return_value_);
        }
    }

    /**
     * Sends call id 178. Argument order: self, session, user id, role (int), server, archive, fse,
     * flags.
     */
    public static void CanSetFSEFlags(sci_hopi_s _hopi_self_, sci_session_s _hopi_session_, sci_user_id_s _hopi_userid_,
                                      int _hopi_userrole_, sci_objid_s _hopi_server_, sci_objid_s _hopi_archive_,
                                      sci_objid_s _hopi_fse_, long _hopi_flags_)
        throws HopiException
    {
        // Shared buffer; its contents are replaced by the reply.
        HopiBuffer _hopi_iob_ = _hopi_self_.context.getInitIoBuf_();
        int _hopi_return_value_ = 0;

        // prepare this context for input (if receiving data)
        if (0 != (_hopi_self_.context.getIOstate() & 6))
            _hopi_self_.context.setIOstate_(8);

        // check whether currently an input function can be called
        if (0 != (_hopi_self_.context.getIOstate() & 8)) {
        }
        else {
            // Rejects a state with none of the input bits.
            throw new HopiException(5000022);
        }

        // check whether the correct request to receive data for is being used
        if (_hopi_self_.context.getExpectedFuncId() == 0) {
            if (0 != (_hopi_self_.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else {
            // Only a pending 178 may be resumed.
            if (_hopi_self_.context.getExpectedFuncId() == 178) {
            } else {
                throw new HopiException(5000023);
            }
        }

        _hopi_self_.context.setHandshake_(false);

        // send HTTP/RPC request to the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x108)) {
            int _hopi_hdr_strlen;
            _hopi_iob_.clear();
            // Tie any deferred receive to call 178.
            _hopi_self_.context.setExpectedFuncId_(178);

            // add a zero-length request header...
            // the content-length value will be fixed up later.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                _hopi_iob_, 0,
                _hopi_self_.context.getLogLevelServerPragma(),
                _hopi_self_.context.getRecvTimeoutSec(),
                _hopi_self_.context.getEncoding(),
                _hopi_self_.context.getDataVersion(),
                _hopi_self_.context.getClientMaxDataVersion(),
                _hopi_self_.context.getClientMajorApiVersion(),
                _hopi_self_.context.getClientMinorApiVersion(),
                1,
                _hopi_self_.context.getMinorDeviceId(),
                178,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CanSetFSEFlags",
                _hopi_self_.context.getServerHostname()
            );

            // encode the request arguments
            _hopi_self_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_session_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_userid_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_iob_.putInt(_hopi_userrole_);
            _hopi_server_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_archive_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_fse_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            // The flags travel as an unsigned value through putUint, not putInt, so the Java long
            // parameter carries the unsigned range. This must stay the last field.
            _hopi_iob_.putUint(_hopi_flags_);

            // fix-up the length value for the request header
            HopiHttp.fixNonChunkedContentLengthHeader(_hopi_iob_, _hopi_hdr_strlen, _hopi_iob_.position() - _hopi_hdr_strlen);

            // make the request buffer ready for flush/send
            _hopi_iob_.flip();
            // In state 8, send and receive happen in one call.
            _hopi_self_.context.sendData_(_hopi_iob_);
        }

        // receive the reply to the request from the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x208)) {
            _hopi_self_.context.recvData_(_hopi_iob_, true);

            // decode return variables.
            _hopi_return_value_ = _hopi_iob_.getInt();
            // Cleared after decoding the status.
            _hopi_self_.context.setExpectedFuncId_(0);
        }

        // throw an exception on failure
        if (_hopi_return_value_ != 0) {
            throw new HopiException(_hopi_return_value_);
        }
    }

    /**
     * Sends call id 179. Argument order: self, session, user id, role, server, archive, dstfse,
     * srcfse. The destination comes before the source, the reverse of the parameter names' usual
     * reading, so swapping them silently changes the request.
     */
    public static void CanRevertContents(sci_hopi_s _hopi_self_, sci_session_s _hopi_session_, sci_user_id_s _hopi_userid_,
                                         int _hopi_userrole_, sci_objid_s _hopi_server_, sci_objid_s _hopi_archive_,
                                         sci_objid_s _hopi_dstfse_, sci_objid_s _hopi_srcfse_)
        throws HopiException
    {
        HopiBuffer _hopi_iob_ = _hopi_self_.context.getInitIoBuf_();
        int _hopi_return_value_ = 0;

        // prepare this context for input (if receiving data)
        if (0 != (_hopi_self_.context.getIOstate() & 6))
            _hopi_self_.context.setIOstate_(8);

        // check whether currently an input function can be called
        if (0 != (_hopi_self_.context.getIOstate() & 8)) {
        }
        else {
            throw new HopiException(5000022);
        }

        // check whether the correct request to receive data for is being used
        if (_hopi_self_.context.getExpectedFuncId() == 0) {
            if (0 != (_hopi_self_.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else {
            // Only a pending 179 may be resumed.
            if (_hopi_self_.context.getExpectedFuncId() == 179) {
            } else {
                throw new HopiException(5000023);
            }
        }

        _hopi_self_.context.setHandshake_(false);

        // send HTTP/RPC request to the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x108)) {
            int _hopi_hdr_strlen;
            _hopi_iob_.clear();
            // Tie any deferred receive to call 179.
            _hopi_self_.context.setExpectedFuncId_(179);

            // add a zero-length request header...
            // the content-length value will be fixed up later.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                _hopi_iob_, 0,
                _hopi_self_.context.getLogLevelServerPragma(),
                _hopi_self_.context.getRecvTimeoutSec(),
                _hopi_self_.context.getEncoding(),
                _hopi_self_.context.getDataVersion(),
                _hopi_self_.context.getClientMaxDataVersion(),
                _hopi_self_.context.getClientMajorApiVersion(),
                _hopi_self_.context.getClientMinorApiVersion(),
                1,
                _hopi_self_.context.getMinorDeviceId(),
                179,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CanRevertContents",
                _hopi_self_.context.getServerHostname()
            );

            // encode the request arguments
            _hopi_self_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_session_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_userid_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_iob_.putInt(_hopi_userrole_);
            _hopi_server_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_archive_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            // Destination first, then source.
            _hopi_dstfse_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_srcfse_.hopiEncode_(_hopi_self_.context, _hopi_iob_);

            // fix-up the length value for the request header
            HopiHttp.fixNonChunkedContentLengthHeader(_hopi_iob_, _hopi_hdr_strlen, _hopi_iob_.position() - _hopi_hdr_strlen);

            // make the request buffer ready for flush/send
            _hopi_iob_.flip();
            _hopi_self_.context.sendData_(_hopi_iob_);
        }

        // receive the reply to the request from the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x208)) {
            _hopi_self_.context.recvData_(_hopi_iob_, true);

            // decode return variables.
            _hopi_return_value_ = _hopi_iob_.getInt();
            // Cleared after decoding the status.
            _hopi_self_.context.setExpectedFuncId_(0);
        }

        // throw an exception on failure
        if (_hopi_return_value_ != 0) {
            throw new HopiException(_hopi_return_value_);
        }
    }

    /**
     * Sends call id 180. Argument order: self, session, user id, role, server, archive, wadir,
     * eddir, wafse, edfse, choosewa. The choosewa int comes last.
     */
    public static void CanUpdateChangedFSE(sci_hopi_s _hopi_self_, sci_session_s _hopi_session_, sci_user_id_s _hopi_userid_,
                                           int _hopi_userrole_, sci_objid_s _hopi_server_, sci_objid_s _hopi_archive_,
                                           sci_objid_s _hopi_wadir_, sci_objid_s _hopi_eddir_, sci_objid_s _hopi_wafse_,
                                           sci_objid_s _hopi_edfse_, int _hopi_choosewa_)
        throws HopiException
    {
        HopiBuffer _hopi_iob_ = _hopi_self_.context.getInitIoBuf_();
        int _hopi_return_value_ = 0;

        // prepare this context for input (if receiving data)
        if (0 != (_hopi_self_.context.getIOstate() & 6))
            _hopi_self_.context.setIOstate_(8);

        // check whether currently an input function can be called
        if (0 != (_hopi_self_.context.getIOstate() & 8)) {
        }
        else {
            throw new HopiException(5000022);
        }

        // check whether the correct request to receive data for is being used
        if (_hopi_self_.context.getExpectedFuncId() == 0) {
            if (0 != (_hopi_self_.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else {
            // Only a pending 180 may be resumed.
            if (_hopi_self_.context.getExpectedFuncId() == 180) {
            } else {
                throw new HopiException(5000023);
            }
        }

        _hopi_self_.context.setHandshake_(false);

        // send HTTP/RPC request to the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x108)) {
            int _hopi_hdr_strlen;
            _hopi_iob_.clear();
            // Tie any deferred receive to call 180.
            _hopi_self_.context.setExpectedFuncId_(180);

            // add a zero-length request header...
            // the content-length value will be fixed up later.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                _hopi_iob_, 0,
                _hopi_self_.context.getLogLevelServerPragma(),
                _hopi_self_.context.getRecvTimeoutSec(),
                _hopi_self_.context.getEncoding(),
                _hopi_self_.context.getDataVersion(),
                _hopi_self_.context.getClientMaxDataVersion(),
                _hopi_self_.context.getClientMajorApiVersion(),
                _hopi_self_.context.getClientMinorApiVersion(),
                1,
                _hopi_self_.context.getMinorDeviceId(),
                180,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CanUpdateChangedFSE",
                _hopi_self_.context.getServerHostname()
            );

            // encode the request arguments
            _hopi_self_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_session_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_userid_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_iob_.putInt(_hopi_userrole_);
            _hopi_server_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_archive_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            // The two directories come first, then the two fse ids, each pair in the order wa then
            // ed.
            _hopi_wadir_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_eddir_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_wafse_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_edfse_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            // Sent as a plain int after all the object ids.
            _hopi_iob_.putInt(_hopi_choosewa_);

            // fix-up the length value for the request header
            HopiHttp.fixNonChunkedContentLengthHeader(_hopi_iob_, _hopi_hdr_strlen, _hopi_iob_.position() - _hopi_hdr_strlen);

            // make the request buffer ready for flush/send
            _hopi_iob_.flip();
            _hopi_self_.context.sendData_(_hopi_iob_);
        }

        // receive the reply to the request from the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x208)) {
            _hopi_self_.context.recvData_(_hopi_iob_, true);

            // decode return variables.
            _hopi_return_value_ = _hopi_iob_.getInt();
            // Cleared after decoding the status.
            _hopi_self_.context.setExpectedFuncId_(0);
        }

        // throw an exception on failure
        if (_hopi_return_value_ != 0) {
            throw new HopiException(_hopi_return_value_);
        }
    }

    /**
     * Sends call id 181. Argument order: self, session, user id, role, server, archive, fse.
     */
    public static void CanUpdateToLatestFSE(sci_hopi_s _hopi_self_, sci_session_s _hopi_session_, sci_user_id_s _hopi_userid_,
                                            int _hopi_userrole_, sci_objid_s _hopi_server_, sci_objid_s _hopi_archive_,
                                            sci_objid_s _hopi_fse_)
        throws HopiException
    {
        HopiBuffer _hopi_iob_ = _hopi_self_.context.getInitIoBuf_();
        int _hopi_return_value_ = 0;

        // prepare this context for input (if receiving data)
        if (0 != (_hopi_self_.context.getIOstate() & 6))
            _hopi_self_.context.setIOstate_(8);

        // check whether currently an input function can be called
        if (0 != (_hopi_self_.context.getIOstate() & 8)) {
        }
        else {
            throw new HopiException(5000022);
        }

        // check whether the correct request to receive data for is being used
        if (_hopi_self_.context.getExpectedFuncId() == 0) {
            if (0 != (_hopi_self_.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else {
            // Only a pending 181 may be resumed.
            if (_hopi_self_.context.getExpectedFuncId() == 181) {
            } else {
                throw new HopiException(5000023);
            }
        }

        _hopi_self_.context.setHandshake_(false);

        // send HTTP/RPC request to the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x108)) {
            int _hopi_hdr_strlen;
            _hopi_iob_.clear();
            // Tie any deferred receive to call 181.
            _hopi_self_.context.setExpectedFuncId_(181);

            // add a zero-length request header...
            // the content-length value will be fixed up later.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                _hopi_iob_, 0,
                _hopi_self_.context.getLogLevelServerPragma(),
                _hopi_self_.context.getRecvTimeoutSec(),
                _hopi_self_.context.getEncoding(),
                _hopi_self_.context.getDataVersion(),
                _hopi_self_.context.getClientMaxDataVersion(),
                _hopi_self_.context.getClientMajorApiVersion(),
                _hopi_self_.context.getClientMinorApiVersion(),
                1,
                _hopi_self_.context.getMinorDeviceId(),
                181,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CanUpdateToLatestFSE",
                _hopi_self_.context.getServerHostname()
            );

            // encode the request arguments
            _hopi_self_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_session_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_userid_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_iob_.putInt(_hopi_userrole_);
            _hopi_server_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_archive_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_fse_.hopiEncode_(_hopi_self_.context, _hopi_iob_);

            // fix-up the length value for the request header
            HopiHttp.fixNonChunkedContentLengthHeader(_hopi_iob_, _hopi_hdr_strlen, _hopi_iob_.position() - _hopi_hdr_strlen);

            // make the request buffer ready for flush/send
            _hopi_iob_.flip();
            _hopi_self_.context.sendData_(_hopi_iob_);
        }

        // receive the reply to the request from the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x208)) {
            _hopi_self_.context.recvData_(_hopi_iob_, true);

            // decode return variables.
            _hopi_return_value_ = _hopi_iob_.getInt();
            // Cleared after decoding the status.
            _hopi_self_.context.setExpectedFuncId_(0);
        }

        // throw an exception on failure
        if (_hopi_return_value_ != 0) {
            throw new HopiException(_hopi_return_value_);
        }
    }
    /**
     * Sends call id 182. Argument order: self, session, user id, role, server, archive, branch,
     * area, directory, then the optional name, then infop. Only the name may be null. Every other
     * object argument is dereferenced to encode it.
     */
    public static void CanCreateTag(sci_hopi_s _hopi_self_, sci_session_s _hopi_session_, sci_user_id_s _hopi_userid_,
                                    int _hopi_userrole_, sci_objid_s _hopi_server_, sci_objid_s _hopi_archive_,
                                    sci_objid_s _hopi_branch_, sci_objid_s _hopi_area_, sci_objid_s _hopi_directory_,
                                    StringScalar _hopi_name_, sci_newtaginfo_s _hopi_infop_)
        throws HopiException
    {
        HopiBuffer _hopi_iob_ = _hopi_self_.context.getInitIoBuf_();
        int _hopi_return_value_ = 0;

        // prepare this context for input (if receiving data)
        if (0 != (_hopi_self_.context.getIOstate() & 6))
            _hopi_self_.context.setIOstate_(8);

        // check whether currently an input function can be called
        if (0 != (_hopi_self_.context.getIOstate() & 8)) {
        }
        else {
            throw new HopiException(5000022);
        }

        // check whether the correct request to receive data for is being used
        if (_hopi_self_.context.getExpectedFuncId() == 0) {
            if (0 != (_hopi_self_.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else {
            // Only a pending 182 may be resumed.
            if (_hopi_self_.context.getExpectedFuncId() == 182) {
            } else {
                throw new HopiException(5000023);
            }
        }

        _hopi_self_.context.setHandshake_(false);

        // send HTTP/RPC request to the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x108)) {
            int _hopi_hdr_strlen;
            _hopi_iob_.clear();
            // Tie any deferred receive to call 182.
            _hopi_self_.context.setExpectedFuncId_(182);

            // add a zero-length request header...
            // the content-length value will be fixed up later.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                _hopi_iob_, 0,
                _hopi_self_.context.getLogLevelServerPragma(),
                _hopi_self_.context.getRecvTimeoutSec(),
                _hopi_self_.context.getEncoding(),
                _hopi_self_.context.getDataVersion(),
                _hopi_self_.context.getClientMaxDataVersion(),
                _hopi_self_.context.getClientMajorApiVersion(),
                _hopi_self_.context.getClientMinorApiVersion(),
                1,
                _hopi_self_.context.getMinorDeviceId(),
                182,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CanCreateTag",
                _hopi_self_.context.getServerHostname()
            );

            // encode the request arguments
            _hopi_self_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_session_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_userid_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_iob_.putInt(_hopi_userrole_);
            _hopi_server_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_archive_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_branch_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_area_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_directory_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            // optional name: presence flag, then the text
            if (_hopi_name_ == null) {
                // A null name is sent as the single flag false, with no text after it, so the
                // receiver reads infop next.
                _hopi_iob_.putBool(false);
            } else {
                _hopi_iob_.putBool(true);
                // The flag true is followed by the text, written with 257 as the limit argument to
                // putText.
                _hopi_iob_.putText(_hopi_name_.value, 257);
            }
            // infop is always written after the name slot, whatever the name's presence.
            _hopi_infop_.hopiEncode_(_hopi_self_.context, _hopi_iob_);

            // fix-up the length value for the request header
            HopiHttp.fixNonChunkedContentLengthHeader(_hopi_iob_, _hopi_hdr_strlen, _hopi_iob_.position() - _hopi_hdr_strlen);

            // make the request buffer ready for flush/send
            _hopi_iob_.flip();
            _hopi_self_.context.sendData_(_hopi_iob_);
        }

        // receive the reply to the request from the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x208)) {
            _hopi_self_.context.recvData_(_hopi_iob_, true);

            // decode return variables.
            _hopi_return_value_ = _hopi_iob_.getInt();
            // Cleared after decoding the status.
            _hopi_self_.context.setExpectedFuncId_(0);
        }

        // throw an exception on failure
        if (_hopi_return_value_ != 0) {
            throw new HopiException(_hopi_return_value_);
        }
    }

    /**
     * Sends call id 183. Argument order: self, session, user id, role, server, archive, tag.
     */
    public static void CanDestroyTag(sci_hopi_s _hopi_self_, sci_session_s _hopi_session_, sci_user_id_s _hopi_userid_,
                                     int _hopi_userrole_, sci_objid_s _hopi_server_, sci_objid_s _hopi_archive_,
                                     sci_objid_s _hopi_tag_)
        throws HopiException
    {
        HopiBuffer _hopi_iob_ = _hopi_self_.context.getInitIoBuf_();
        int _hopi_return_value_ = 0;

        // prepare this context for input (if receiving data)
        if (0 != (_hopi_self_.context.getIOstate() & 6))
            _hopi_self_.context.setIOstate_(8);

        // check whether currently an input function can be called
        if (0 != (_hopi_self_.context.getIOstate() & 8)) {
        }
        else {
            throw new HopiException(5000022);
        }

        // check whether the correct request to receive data for is being used
        if (_hopi_self_.context.getExpectedFuncId() == 0) {
            if (0 != (_hopi_self_.context.getIOstate() & 0x2e0)) {
                throw new HopiException(5000024);
            }
        } else {
            // Only a pending 183 may be resumed.
            if (_hopi_self_.context.getExpectedFuncId() == 183) {
            } else {
                throw new HopiException(5000023);
            }
        }

        _hopi_self_.context.setHandshake_(false);

        // send HTTP/RPC request to the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x108)) {
            int _hopi_hdr_strlen;
            _hopi_iob_.clear();
            // Tie any deferred receive to call 183.
            _hopi_self_.context.setExpectedFuncId_(183);

            // add a zero-length request header...
            // the content-length value will be fixed up later.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                _hopi_iob_, 0,
                _hopi_self_.context.getLogLevelServerPragma(),
                _hopi_self_.context.getRecvTimeoutSec(),
                _hopi_self_.context.getEncoding(),
                _hopi_self_.context.getDataVersion(),
                _hopi_self_.context.getClientMaxDataVersion(),
                _hopi_self_.context.getClientMajorApiVersion(),
                _hopi_self_.context.getClientMinorApiVersion(),
                1,
                _hopi_self_.context.getMinorDeviceId(),
                183,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_CanDestroyTag",
                _hopi_self_.context.getServerHostname()
            );

            // encode the request arguments
            _hopi_self_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_session_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_userid_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_iob_.putInt(_hopi_userrole_);
            _hopi_server_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_archive_.hopiEncode_(_hopi_self_.context, _hopi_iob_);
            _hopi_tag_.hopiEncode_(_hopi_self_.context, _hopi_iob_);

            // fix-up the length value for the request header
            HopiHttp.fixNonChunkedContentLengthHeader(_hopi_iob_, _hopi_hdr_strlen, _hopi_iob_.position() - _hopi_hdr_strlen);

            // make the request buffer ready for flush/send
            _hopi_iob_.flip();
            // The length fix-up and flip must come before this. The flip sets the limit to the end
            // of the body, so header and body are sent together.
            _hopi_self_.context.sendData_(_hopi_iob_);
        }

        // receive the reply to the request from the server
        if (0 != (_hopi_self_.context.getIOstate() & 0x208)) {
            _hopi_self_.context.recvData_(_hopi_iob_, true);

            // decode return variables.
            _hopi_return_value_ = _hopi_iob_.getInt();
            // Cleared after decoding the status.
            _hopi_self_.context.setExpectedFuncId_(0);
        }

        // throw an exception on failure
        if (_hopi_return_value_ != 0) {
            throw new HopiException(_hopi_return_value_);
        }
    }
}
