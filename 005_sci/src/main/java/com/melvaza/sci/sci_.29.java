package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Static remote-call methods that send a request over the session and read back
 * the result. These cover shared task users and groups, taking and undoing choices,
 * batch job queries and blocking, task resets, and moving task files.
 */
public class sci_ {
    public static void AddSharedTaskUser(sci_hopi_s hopi_,
                                      sci_session_s session /*in*/,
                                      int taskID /*in*/,
                                      String username /*in*/,
                                      StringScalar errorstring /*out*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        // Bit 8 must be set at this point, whether it was already set or was forced just above;
        // otherwise the call fails with 5000022 before anything is written to the buffer.
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // An expected function id of 0 means no call is pending. In that case any bit of 0x2e0 in
        // the state is rejected with 5000024. A nonzero id must equal this method's 229, or the
        // call fails with 5000023, so one call cannot read another call's reply.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 229) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        // The request is built and sent only when the state mask 0x108 has a bit set. After the
        // earlier checks, bit 8 is known to be set, so in this method this branch is always taken.
        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            // The pending id is set before any bytes are written. If the send or receive throws,
            // the id stays 229, and the next call on this context must be AddSharedTaskUser or it
            // fails with 5000023.
            hopi_.context.setExpectedFuncId_(229);

            // The returned header length is kept so the content length can be patched once the
            // body is written. The function id 229 passed here must match the one set just above
            // and the one checked in the pre-function checks.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    229,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_AddSharedTaskUser",
                    hopi_.context.getServerHostname());

            // Body order is fixed: the hopi_ struct, then the session, then the arguments in
            // declaration order. The receiver decodes by position, so reordering these lines
            // breaks the call.
            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            hopi_req.putInt(taskID);
            // The username is written with a limit of 1025. The reply text below is read with a
            // larger limit of 2049.
            hopi_req.putText(username, 1025);
            // The content length is the bytes written after the header. For example, a 300-byte
            // header followed by a 120-byte body gives position 420 and a length of 420 - 300 =
            // 120.
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            // Flip makes the buffer readable from the start up to the last byte written, so the
            // buffer must be flipped before it is sent.
            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        // Runs when the state mask 0x208 has a bit set, which includes bit 8, so a call in the
        // ready state both sends and receives in one pass. If only bit 0x200 is set, the send
        // block is skipped and only the reply is read.
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            // The same buffer is reused for the reply, which overwrites the request.
            hopi_.context.recvData_(hopi_req, true);
            // The reply order is the out text first, then the int error code. Reading them in the
            // other order would misparse the reply.
            errorstring.value /*ret*/ = hopi_req.getText(2049);
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            // The pending id is cleared only after a full reply has been read, so the next call
            // passes the pending-call check.
            hopi_.context.setExpectedFuncId_(0);
        }

        // A nonzero server code is thrown after the out parameter has been filled, so errorstring
        // holds the server text even when the call throws.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    public static void AddSharedTaskGroup(sci_hopi_s hopi_,
                                       sci_session_s session /*in*/,
                                       int taskID /*in*/,
                                       String groupname /*in*/,
                                       StringScalar errorstring /*out*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // Same pending-call rule as AddSharedTaskUser, with this method's id 230.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 230) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            // Id 230 stays pending if the exchange throws before the reply is read.
            hopi_.context.setExpectedFuncId_(230);

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    230,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_AddSharedTaskGroup",
                    hopi_.context.getServerHostname());

            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            hopi_req.putInt(taskID);
            // The group name is written with the same 1025 limit used for user names.
            hopi_req.putText(groupname, 1025);
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            hopi_.context.recvData_(hopi_req, true);
            errorstring.value /*ret*/ = hopi_req.getText(2049);
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            hopi_.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    public static void TakeSharedTask(sci_hopi_s hopi_,
                                   sci_session_s session /*in*/,
                                   int taskID /*in*/,
                                   String username /*in*/,
                                   StringScalar errorstring /*out*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // Same pending-call rule, with id 231.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 231) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            hopi_.context.setExpectedFuncId_(231);

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    231,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_TakeSharedTask",
                    hopi_.context.getServerHostname());

            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            // The arguments go on the wire in the same layout as AddSharedTaskUser: task id, then
            // name; only the function id differs.
            hopi_req.putInt(taskID);
            hopi_req.putText(username, 1025);
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            hopi_.context.recvData_(hopi_req, true);
            errorstring.value /*ret*/ = hopi_req.getText(2049);
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            hopi_.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    public static void UndoChoice(sci_hopi_s hopi_,
                               sci_session_s session /*in*/,
                               int taskid /*in*/,
                               StringScalar errorstring /*out*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // Same pending-call rule, with id 232.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 232) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            hopi_.context.setExpectedFuncId_(232);

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    232,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_UndoChoice",
                    hopi_.context.getServerHostname());

            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            // The only argument after the session is the task id, so this request body is shorter
            // than that of the name-taking calls.
            hopi_req.putInt(taskid);
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            hopi_.context.recvData_(hopi_req, true);
            errorstring.value /*ret*/ = hopi_req.getText(2049);
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            hopi_.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    public static void GetBatchJobs(sci_hopi_s hopi_,
                                 sci_session_s session /*in*/,
                                 sci_objid_s archive /*in*/,
                                 sci_batchjobsqueue_s jobsqueue /*out*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // Same pending-call rule, with id 233.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 233) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            hopi_.context.setExpectedFuncId_(233);

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    233,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_GetBatchJobs",
                    hopi_.context.getServerHostname());

            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            // The archive struct encodes itself, and its encoding must match what the receiver
            // expects for the archive object.
            archive.hopiEncode_(hopi_.context, hopi_req);
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            hopi_.context.recvData_(hopi_req, true);
            // The queue decodes itself from the reply and must consume exactly its own bytes, so
            // that the trailing int read next is the error code.
            jobsqueue.hopiDecode_(hopi_.context, hopi_req);
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            hopi_.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    public static void BlockBatchJobs(sci_hopi_s hopi_,
                                   sci_session_s session /*in*/,
                                   sci_objid_s archive /*in*/,
                                   int blockSeconds /*in*/,
                                   intScalar blockExpire /*out*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // Same pending-call rule, with id 234.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 234) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            hopi_.context.setExpectedFuncId_(234);

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    234,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_BlockBatchJobs",
                    hopi_.context.getServerHostname());

            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            archive.hopiEncode_(hopi_.context, hopi_req);
            // blockSeconds is sent as a signed int.
            hopi_req.putInt(blockSeconds);
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            hopi_.context.recvData_(hopi_req, true);
            // The reply holds the expire value first and the error code second. blockExpire is set
            // even when the error code is nonzero.
            blockExpire.value /*ret*/ = hopi_req.getInt();
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            hopi_.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    public static void UnblockBatchJobs(sci_hopi_s hopi_,
                                     sci_session_s session /*in*/,
                                     sci_objid_s archive /*in*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // Same pending-call rule, with id 235.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 235) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            hopi_.context.setExpectedFuncId_(235);

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    235,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_UnblockBatchJobs",
                    hopi_.context.getServerHostname());

            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            archive.hopiEncode_(hopi_.context, hopi_req);
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            hopi_.context.recvData_(hopi_req, true);
            // This reply has no out value, only the error code.
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            hopi_.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    public static void SetTaskResets(sci_hopi_s hopi_,
                                  sci_session_s session /*in*/,
                                  int taskID /*in*/,
                                  sci_int4buff_s buff /*in*/,
                                  long count /*in*/,
                                  StringScalar errorstring /*out*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // Same pending-call rule, with id 236.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 236) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            hopi_.context.setExpectedFuncId_(236);

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    236,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_SetTaskResets",
                    hopi_.context.getServerHostname());

            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            hopi_req.putInt(taskID);
            // The buffer struct is encoded before count, and the receiver reads them in that
            // order.
            buff.hopiEncode_(hopi_.context, hopi_req);
            // Count is sent as an unsigned value from a long. The buffer struct and count are
            // encoded as separate fields, and nothing here checks that they agree.
            hopi_req.putUint(count);
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            hopi_.context.recvData_(hopi_req, true);
            errorstring.value /*ret*/ = hopi_req.getText(2049);
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            hopi_.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    public static void MoveTaskFile(sci_hopi_s hopi_,
                                 sci_session_s session /*in*/,
                                 int taskID /*in*/,
                                 String oldpath /*in*/,
                                 String newpath /*in*/,
                                 StringScalar errorstring /*out*/)
            throws HopiException {
        int             _hopi_hdr_strlen;
        HopiBuffer      hopi_req = hopi_.context.getInitIoBuf_();
        int             hopi_return_value_ = 0;

        // Pre-function checks
        if (((hopi_.context.getIOstate() & 6) != 0)) {
            hopi_.context.setIOstate_(8);
        }
        if (((hopi_.context.getIOstate() & 8) == 0)) {
            throw new HopiException(5000022);
        }
        // Same pending-call rule, with id 237.
        if ((hopi_.context.getExpectedFuncId() == 0)) {
            if ((hopi_.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (hopi_.context.getExpectedFuncId() != 237) {
                throw new HopiException(5000023);
            }
        }


        hopi_.context.setHandshake_(false);

        if (((hopi_.context.getIOstate() & 0x108) != 0)) {
            // Build the request buffer
            hopi_req.clear();
            hopi_.context.setExpectedFuncId_(237);

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req,
                    0,
                    hopi_.context.getLogLevelServerPragma(),
                    hopi_.context.getRecvTimeoutSec(),
                    hopi_.context.getEncoding(),
                    hopi_.context.getDataVersion(),
                    hopi_.context.getClientMaxDataVersion(),
                    hopi_.context.getClientMajorApiVersion(),
                    hopi_.context.getClientMinorApiVersion(),
                    1,
                    hopi_.context.getMinorDeviceId(),
                    237,
                    "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_MoveTaskFile",
                    hopi_.context.getServerHostname());

            hopi_.hopiEncode_(hopi_.context, hopi_req);
            session.hopiEncode_(hopi_.context, hopi_req);
            hopi_req.putInt(taskID);
            // oldpath must come before newpath on the wire, since the receiver tells the two paths
            // apart only by position.
            hopi_req.putText(oldpath, 1025);
            hopi_req.putText(newpath, 1025);
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,
                    _hopi_hdr_strlen,
                    hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            hopi_.context.sendData_(hopi_req);
        }
        if (0 != (hopi_.context.getIOstate() & 0x208)) {
            // The reply layout is the same as the other text-returning calls: a text field of up
            // to 2049, then the int error code.
            hopi_.context.recvData_(hopi_req, true);
            errorstring.value /*ret*/ = hopi_req.getText(2049);
            hopi_return_value_ /*error*/ = hopi_req.getInt();
            hopi_.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

}
