package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

// Static remote-call methods that encode a request over the HOPI connection, send it, and decode
// the reply for edition, staging area and workarea operations.
public class sci_ {

    public static void BeginEditionIter(sci_hopi_s context, sci_session_s session,
            sci_objid_s server, sci_objid_s archive, sci_objid_s branch,
            int initialfirst,
            sci_predicate_s predicate,
            sci_newiterinfo_s iterinfo,
            sci_iter_s iter)
    throws HopiException
    {
        // The encode order below is the wire layout, so it must match the order in which the
        // receiving side decodes this request.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        // If either bit in 6 is set, the state is replaced with 8. A context left in one of those
        // states can then still start a new call instead of failing the next check.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        // Bit 8 must be set before any request work begins. Without it the call fails with 5000022
        // and the buffer and expected function id are left unchanged.
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        // An expected function id of 0 means no call is in progress. A non-zero id means a call
        // was started but not finished, and only that same function (39 here) may continue it. Any
        // other function fails with 5000023.
        if (context.context.getExpectedFuncId() == 0) {
            // With no call pending, none of the bits 512, 128, 64 or 32 may be set. If any is set,
            // the call fails with 5000024 before anything is sent.
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 39) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        // Sending is gated separately from receiving. When neither 256 nor 8 is set, this block is
        // skipped and only the reply half below may run, so one call can be split into a send step
        // and a receive step.
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // The function id is recorded before the request is sent. If sending throws, the
            // context still expects 39, so the next call must be this function, per the check
            // above.
            context.context.setExpectedFuncId_(39);
            // The returned header length is kept so the content length can be patched in after the
            // body is written. The header is written first with a placeholder length.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,39 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo_BeginEditionIter"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            // The context is encoded first, then session, server, archive, branch and the int.
            // Reordering these would shift every following field on the wire.
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            branch.hopiEncode_(context.context, hopi_req);
            // The int is written raw with no presence flag, so it is always sent, including zero.
            hopi_req.putInt(initialfirst);
            /* type predicate (maybe NULL pointer) */
            if (predicate == null) {
                // A null predicate is sent as a single false flag with no body. The two optional
                // fields therefore have variable length, and their flags must stay in this order.
                hopi_req.putBool(false); /* IS_NULL_POINTER */
            } else {
                hopi_req.putBool(true); /* HAS_POINTER_VALUE */
                predicate.hopiEncode_(context.context, hopi_req);
            }
            /* type iterinfo (maybe NULL pointer) */
            if (iterinfo == null) {
                hopi_req.putBool(false); /* IS_NULL_POINTER */
            } else {
                hopi_req.putBool(true); /* HAS_POINTER_VALUE */
                iterinfo.hopiEncode_(context.context, hopi_req);
            }
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            // flip() sets the limit to the written length and rewinds to 0, so sendData_ sends
            // exactly the header plus body.
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        // 512+8 is the same mask as 512|8 because the bits do not overlap. If neither bit is set,
        // nothing is received, the return value stays 0, and iter is left undecoded without an
        // exception.
        if (0 != (context.context.getIOstate() & 512+8)) {
            // The same buffer is reused for the reply, overwriting the request that was just sent.
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            iter.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            // The expected id is reset only after a full reply has been decoded. A decode failure
            // above leaves 39 pending.
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        // A non-zero status from the server is raised as a HopiException carrying that code.
        // Output objects may already have been decoded by this point.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

    /**
     * Function id 40. It sends the iterator and decodes both the updated iterator and one edition
     * into editionp.
     */
    public static void _NextEdition(sci_hopi_s context, sci_session_s session,
            sci_iter_s iter,
            sci_edition_s editionp)
    throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        // The state reset and checks are the same as in BeginEditionIter, but the pending function
        // id must be 40.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 40) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // Recorded before sending, so a failed send leaves 40 pending.
            context.context.setExpectedFuncId_(40);
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,40 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo__NextEdition"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            // The iterator is sent and then decoded back from the reply, so the caller's object is
            // updated in place.
            iter.hopiEncode_(context.context, hopi_req);
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        if (0 != (context.context.getIOstate() & 512+8)) {
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            iter.hopiDecode_(context.context, hopi_req);
            editionp.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            // Reset only after the status is read. An exception during decoding keeps 40 expected.
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

    /**
     * Function id 41. It sends the session and iterator and decodes the iterator back.
     */
    public static void EndEditionIter(sci_hopi_s context,
            sci_session_s session,
            sci_iter_s iter)
    throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        // Same entry checks as the other calls, with 41 as the only allowed pending id.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 41) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // A failed send after this point leaves 41 pending.
            context.context.setExpectedFuncId_(41);
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,41 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo_EndEditionIter"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            iter.hopiEncode_(context.context, hopi_req);
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        if (0 != (context.context.getIOstate() & 512+8)) {
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            iter.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

    /**
     * Function id 42. It has no output object, so the reply carries only the status int.
     */
    public static void CompressEdition(sci_hopi_s context, sci_session_s session,
            sci_objid_s server,
            sci_objid_s archive,
            sci_objid_s edition,
            int compressing)
    throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 42) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // A failed send after this point leaves 42 pending.
            context.context.setExpectedFuncId_(42);
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,42 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo_CompressEdition"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            edition.hopiEncode_(context.context, hopi_req);
            // compressing is written as a raw int with no presence flag.
            hopi_req.putInt(compressing);
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        if (0 != (context.context.getIOstate() & 512+8)) {
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

    /**
     * Function id 43. It looks up a staging area by id and decodes it into stagingareap.
     */
    public static void FindStagingAreaByID
    (sci_hopi_s context,
            sci_session_s session,
            sci_objid_s server,
            sci_objid_s archive,
            sci_objid_s stagingarea,
            sci_stagingarea_s stagingareap)
    throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 43) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        // When the send bits are clear, the request body is not rebuilt and only the reply for the
        // pending call is read.
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // A failed send after this point leaves 43 pending.
            context.context.setExpectedFuncId_(43);
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,43 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo_FindStagingAreaByID"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            stagingarea.hopiEncode_(context.context, hopi_req);
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        if (0 != (context.context.getIOstate() & 512+8)) {
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            stagingareap.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

    /**
     * Function id 44. It sends a branch id and decodes a staging area into stagingareap.
     */
    public static void GetStagingArea
    (sci_hopi_s context,
            sci_session_s session,
            sci_objid_s server,
            sci_objid_s archive,
            sci_objid_s branch,
            sci_stagingarea_s stagingareap)
    throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 44) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // A failed send after this point leaves 44 pending.
            context.context.setExpectedFuncId_(44);
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,44 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo_GetStagingArea"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            branch.hopiEncode_(context.context, hopi_req);
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        if (0 != (context.context.getIOstate() & 512+8)) {
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            stagingareap.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

    /**
     * Function id 45. It sends the new workarea info and decodes the resulting id into workareap.
     */
    public static void CreateWorkarea
    (sci_hopi_s context,
            sci_session_s session,
            sci_objid_s server,
            sci_objid_s archive,
            sci_newworkareainfo_s infop,
            sci_objid_s workareap)
    throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 45) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // A failed send after this point leaves 45 pending.
            context.context.setExpectedFuncId_(45);
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,45 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo_CreateWorkarea"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            // infop is encoded without a presence flag, so it must not be null here.
            infop.hopiEncode_(context.context, hopi_req);
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        if (0 != (context.context.getIOstate() & 512+8)) {
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            workareap.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

    /**
     * Function id 46. The reply carries only the status int.
     */
    public static void DestroyWorkarea(sci_hopi_s context,
            sci_session_s session,
            sci_objid_s server,
            sci_objid_s archive,
            sci_objid_s workarea)
    throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 46) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // A failed send after this point leaves 46 pending.
            context.context.setExpectedFuncId_(46);
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,46 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo_DestroyWorkarea"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            workarea.hopiEncode_(context.context, hopi_req);
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        if (0 != (context.context.getIOstate() & 512+8)) {
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

    /**
     * Function id 47. It looks up a workarea by name under the branch and decodes the id into
     * workarea.
     */
    public static void FindWorkareaByName
    (sci_hopi_s context,
            sci_session_s session,
            sci_objid_s server,
            sci_objid_s archive,
            sci_objid_s branch,
            String           name,
            sci_objid_s workarea)
    throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        int _hopi_hdr_strlen;
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & (512|128|64|32)) != 0) {
                throw new HopiException(5000024);
            }
        } else if (context.context.getExpectedFuncId() != 47) {
            throw new HopiException(5000023);
        }
        /* send request */
        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & (256|8)) != 0) {
            hopi_req.clear();
            // A failed send after this point leaves 47 pending.
            context.context.setExpectedFuncId_(47);
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
                (hopi_req, 0
                ,context.context.getLogLevelServerPragma()
                ,context.context.getRecvTimeoutSec()
                ,context.context.getEncoding()
                ,context.context.getDataVersion()
                ,context.context.getClientMaxDataVersion()
                ,context.context.getClientMajorApiVersion()
                ,context.context.getClientMinorApiVersion()
                ,1 /* request */
                ,context.context.getMinorDeviceId()
                ,47 /* func_id */
                ,"sci"
                ,"_oo_com_oo_melvaza_oo_sci_oo_FindWorkareaByName"
                ,context.context.getServerHostname()
                )
                ;
            /* append each argument/result */
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            branch.hopiEncode_(context.context, hopi_req);
            // The name is the last request field and is written with a bound of 257 passed to
            // putText.
            hopi_req.putText(name, 257);
            /* set the CONTENT-LENGTH in hdr */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
            }
        if (0 != (context.context.getIOstate() & 512+8)) {
            context.context.recvData_(hopi_req, true);
            /* decode arguments and return value */
            workarea.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0); /* set func_id to legal "none" */
            }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
            }
        return;
        }

}
