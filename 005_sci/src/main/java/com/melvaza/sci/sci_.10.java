package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

// Static remote-call methods that iterate, look up, compare and update file system entries (FSEs):
// each one encodes its arguments into a request, sends it, then decodes the reply and throws on a
// nonzero return value.
public class sci_ {

        // Terminate a previous FSE iterator.
        public static void EndFSEIter(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_iter_s iter)
           throws HopiException
    {
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // When any bit of mask 6 is set, the state is forced to exactly 8 before the checks below.
        // The later test on bit 8 then passes, and the send and receive masks (0x108, 0x208) both
        // match, so a full send and receive follows.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        // Without bit 8 the call fails with 5000022 before the buffer is cleared or the expected
        // id is changed, so the context is left as it was.
        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        // An expected id of 0 means no reply is outstanding, and the call may start only if none
        // of the bits in 0x2e0 are set. A nonzero id must equal this function's id (66), so a
        // reply left pending by another sci_ call blocks this one with 5000023.
        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (_hopi_connection_st.context.getExpectedFuncId() != 66) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // The id is recorded before anything is sent, so a repeated call made while this reply
            // is still pending passes the check above. It goes back to 0 only after a complete
            // decode. If send, receive or decode throws, it stays 66 and every other function is
            // rejected.
            _hopi_connection_st.context.setExpectedFuncId_(66);
            // The header is written from position 0 of the cleared buffer. The returned header
            // length is where the body starts. The content length is not known yet and is patched
            // once the body has been encoded.
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                66,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_EndFSEIter",
                _hopi_connection_st.context.getServerHostname());

            // The encode order must match the order the server reads the arguments: connection,
            // session, then iter. Reordering these lines shifts every later field.
            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            iter.hopiEncode_(_hopi_connection_st.context, hopi_req);
            // Content length is the number of bytes written after the header. For example, a
            // 120-byte header with the position at 184 after encoding gives a length of 64.
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            // The flip sets the limit to the end of the encoded data and the position to 0, so
            // sendData_ sees exactly the header plus the body.
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        // Sending and receiving are gated by different masks, so one call may only send, only
        // receive, or do both. If neither mask matches, the return value stays 0 and the method
        // returns without error and without touching the out arguments.
        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            // The reply is read into the same buffer that held the request, so the request bytes
            // are gone once this returns.
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // iter is overwritten from the reply before the return value is read. The caller's
            // object therefore changes even when the call then throws.
            iter.hopiDecode_(_hopi_connection_st.context, hopi_req);
            // The return value is the last int of every reply. It can be read correctly only after
            // all the out fields before it have been decoded.
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        // A nonzero server result becomes a HopiException carrying that same code. Zero, including
        // the case where nothing was received, returns normally.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

        // Fetch the next BFSE of an iterator.
        public static void _NextBFSE(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_iter_s iter,
               sci_bfse_s bfsep)
           throws HopiException
    {
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // Same state normalisation as in EndFSEIter: any bit of mask 6 resets the state to 8.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // Only a pending reply for id 67 lets this call through. Any other pending id throws
            // 5000023.
            if (_hopi_connection_st.context.getExpectedFuncId() != 67) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // Stays 67 if the receive or decode below throws, which blocks other functions on this
            // context.
            _hopi_connection_st.context.setExpectedFuncId_(67);
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                67,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo__NextBFSE",
                _hopi_connection_st.context.getServerHostname());

            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            // The request carries only connection, session and iter. bfsep is never encoded and is
            // used only for output.
            iter.hopiEncode_(_hopi_connection_st.context, hopi_req);
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // iter is decoded first and then bfsep, matching the reply layout. Both are written
            // before the return value is checked, so they may hold data even when an exception
            // follows.
            iter.hopiDecode_(_hopi_connection_st.context, hopi_req);
            bfsep.hopiDecode_(_hopi_connection_st.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

        // Iterate the BFSEs of a directory, starting at next.
        public static void _DoBFSEIter(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_objid_s server,
               sci_objid_s archive,
               sci_objid_s directory,
               int whichfses,
               sci_objid_s next,
               sci_bfse_s bfsep)
           throws HopiException
    {
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // Same state normalisation as the other functions: mask 6 forces the state to 8.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // Id 68 is the only pending reply accepted here.
            if (_hopi_connection_st.context.getExpectedFuncId() != 68) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // Stays 68 if receiving or decoding fails.
            _hopi_connection_st.context.setExpectedFuncId_(68);
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                68,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo__DoBFSEIter",
                _hopi_connection_st.context.getServerHostname());

            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            server.hopiEncode_(_hopi_connection_st.context, hopi_req);
            archive.hopiEncode_(_hopi_connection_st.context, hopi_req);
            directory.hopiEncode_(_hopi_connection_st.context, hopi_req);
            // whichfses goes out as a plain int between directory and next. Its position in the
            // request must not change.
            hopi_req.putInt(whichfses);
            // next is encoded into the request here and decoded from the reply below. The same
            // object is both the starting point sent and the value returned.
            next.hopiEncode_(_hopi_connection_st.context, hopi_req);
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // next is overwritten with the value from the reply. Passing the same object into the
            // following call continues from where this one stopped.
            next.hopiDecode_(_hopi_connection_st.context, hopi_req);
            // bfsep comes after next in the reply and before the return value.
            bfsep.hopiDecode_(_hopi_connection_st.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

        // Given an area and name, return the corresponding FSE in another area.
        public static void FindCorrespondingFSEByName(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_objid_s server,
               sci_objid_s archive,
               sci_objid_s otherarea,
               sci_objid_s directory,
               String name,
               int includedeletions,
               sci_fse_s fsep)
           throws HopiException
    {
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // Same state normalisation as the other functions.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // Id 69 is the only pending reply accepted here.
            if (_hopi_connection_st.context.getExpectedFuncId() != 69) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // Stays 69 if receiving or decoding fails.
            _hopi_connection_st.context.setExpectedFuncId_(69);
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                69,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_FindCorrespondingFSEByName",
                _hopi_connection_st.context.getServerHostname());

            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            server.hopiEncode_(_hopi_connection_st.context, hopi_req);
            archive.hopiEncode_(_hopi_connection_st.context, hopi_req);
            otherarea.hopiEncode_(_hopi_connection_st.context, hopi_req);
            directory.hopiEncode_(_hopi_connection_st.context, hopi_req);
            // The name is written with 257 as its bound, after the four object ids and before
            // includedeletions.
            hopi_req.putText(name, 257);
            // includedeletions is sent as a plain int, so any value, not just 0 or 1, reaches the
            // server unchanged.
            hopi_req.putInt(includedeletions);
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // The reply holds only fsep followed by the return value.
            fsep.hopiDecode_(_hopi_connection_st.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

        // Given an area and fse in that area, return the corresponding FSE in another area.
        public static void FindCorrespondingFSEByID(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_objid_s server,
               sci_objid_s archive,
               sci_objid_s otherarea,
               sci_objid_s fse,
               int includedeletions,
               sci_fse_s fsep)
           throws HopiException
    {
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // Same state normalisation as the other functions.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // Id 70 is the only pending reply accepted here.
            if (_hopi_connection_st.context.getExpectedFuncId() != 70) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // Stays 70 if receiving or decoding fails.
            _hopi_connection_st.context.setExpectedFuncId_(70);
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                70,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_FindCorrespondingFSEByID",
                _hopi_connection_st.context.getServerHostname());

            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            server.hopiEncode_(_hopi_connection_st.context, hopi_req);
            archive.hopiEncode_(_hopi_connection_st.context, hopi_req);
            otherarea.hopiEncode_(_hopi_connection_st.context, hopi_req);
            // This is the same layout as FindCorrespondingFSEByName, with an fse id in place of
            // the directory and name.
            fse.hopiEncode_(_hopi_connection_st.context, hopi_req);
            hopi_req.putInt(includedeletions);
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // fsep is filled from the reply before the return value is checked.
            fsep.hopiDecode_(_hopi_connection_st.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

        // Find the FSE corresponding to the common ancestor of two fses.
        public static void FindCommonAncestorFSE(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_objid_s server,
               sci_objid_s archive,
               sci_objid_s fse1,
               sci_objid_s fse2,
               sci_objid_s fsep)
           throws HopiException
    {
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // Same state normalisation as the other functions.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // Id 71 is the only pending reply accepted here.
            if (_hopi_connection_st.context.getExpectedFuncId() != 71) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // Stays 71 if receiving or decoding fails.
            _hopi_connection_st.context.setExpectedFuncId_(71);
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                71,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_FindCommonAncestorFSE",
                _hopi_connection_st.context.getServerHostname());

            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            server.hopiEncode_(_hopi_connection_st.context, hopi_req);
            archive.hopiEncode_(_hopi_connection_st.context, hopi_req);
            // fse1 is encoded before fse2, and the server reads them in that order.
            fse1.hopiEncode_(_hopi_connection_st.context, hopi_req);
            fse2.hopiEncode_(_hopi_connection_st.context, hopi_req);
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // The result here is an object id (sci_objid_s), not an FSE record, and it is decoded
            // before the return value.
            fsep.hopiDecode_(_hopi_connection_st.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

        // Given a FSE, get its two predecessors and their relations.
        public static void GetPredecessors(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_objid_s server,
               sci_objid_s archive,
               sci_objid_s fse,
               sci_objid_s firstpredfse,
               longScalar firstpredrelation,
               sci_objid_s secondpredfse,
               longScalar secondpredrelation)
           throws HopiException
    {
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // Same state normalisation as the other functions.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // Id 72 is the only pending reply accepted here.
            if (_hopi_connection_st.context.getExpectedFuncId() != 72) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // Stays 72 if receiving or decoding fails.
            _hopi_connection_st.context.setExpectedFuncId_(72);
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                72,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_GetPredecessors",
                _hopi_connection_st.context.getServerHostname());

            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            server.hopiEncode_(_hopi_connection_st.context, hopi_req);
            archive.hopiEncode_(_hopi_connection_st.context, hopi_req);
            // Only fse is sent. All four predecessor arguments are output only.
            fse.hopiEncode_(_hopi_connection_st.context, hopi_req);
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // The reply order is fixed: first id, first relation, second id, second relation, then
            // the return value. Each relation is read with getUint into a long field.
            firstpredfse.hopiDecode_(_hopi_connection_st.context, hopi_req);
            firstpredrelation.value = hopi_req.getUint();
            secondpredfse.hopiDecode_(_hopi_connection_st.context, hopi_req);
            secondpredrelation.value = hopi_req.getUint();
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

        // Given a FSE, get the area this FSE belongs to and the area's cid.
        public static void GetAreaFromFSE(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_objid_s server,
               sci_objid_s archive,
               sci_objid_s fse,
               sci_objid_s area,
               intScalar areacid)
           throws HopiException
    {
        // Unlike the other out values, areacid is filled through an intScalar and read as a signed
        // int.
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // Same state normalisation as the other functions.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // Id 73 is the only pending reply accepted here.
            if (_hopi_connection_st.context.getExpectedFuncId() != 73) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // Stays 73 if receiving or decoding fails.
            _hopi_connection_st.context.setExpectedFuncId_(73);
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                73,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_GetAreaFromFSE",
                _hopi_connection_st.context.getServerHostname());

            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            server.hopiEncode_(_hopi_connection_st.context, hopi_req);
            archive.hopiEncode_(_hopi_connection_st.context, hopi_req);
            fse.hopiEncode_(_hopi_connection_st.context, hopi_req);
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // area is decoded first, then areacid, then the return value.
            area.hopiDecode_(_hopi_connection_st.context, hopi_req);
            areacid.value = hopi_req.getInt();
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

        // Set the flags of a FSE.
        public static void SetFSEFlags(sci_hopi_s _hopi_connection_st,
               sci_session_s session,
               sci_objid_s server,
               sci_objid_s archive,
               sci_objid_s fse,
               long flags)
           throws HopiException
    {
        HopiBuffer hopi_req = _hopi_connection_st.context.getInitIoBuf_();
        int hopi_return_value_ = 0;
        // Same state normalisation as the other functions.
        if ((_hopi_connection_st.context.getIOstate() & 6) != 0) {
           _hopi_connection_st.context.setIOstate_(8);
        }

        if ((_hopi_connection_st.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (_hopi_connection_st.context.getExpectedFuncId() == 0) {
            if ((_hopi_connection_st.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // Id 74 is the only pending reply accepted here.
            if (_hopi_connection_st.context.getExpectedFuncId() != 74) {
                throw new HopiException(5000023);
            }
        }
        _hopi_connection_st.context.setHandshake_(false);

        if ((_hopi_connection_st.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();
            // Stays 74 if receiving or decoding fails.
            _hopi_connection_st.context.setExpectedFuncId_(74);
            int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(
                hopi_req, 0,
                _hopi_connection_st.context.getLogLevelServerPragma(),
                _hopi_connection_st.context.getRecvTimeoutSec(),
                _hopi_connection_st.context.getEncoding(),
                _hopi_connection_st.context.getDataVersion(),
                _hopi_connection_st.context.getClientMaxDataVersion(),
                _hopi_connection_st.context.getClientMajorApiVersion(),
                _hopi_connection_st.context.getClientMinorApiVersion(),
                1,
                _hopi_connection_st.context.getMinorDeviceId(),
                74,
                "sci",
                "_oo_com_oo_melvaza_oo_sci_oo_SetFSEFlags",
                _hopi_connection_st.context.getServerHostname());

            _hopi_connection_st.hopiEncode_(_hopi_connection_st.context, hopi_req);
            session.hopiEncode_(_hopi_connection_st.context, hopi_req);
            server.hopiEncode_(_hopi_connection_st.context, hopi_req);
            archive.hopiEncode_(_hopi_connection_st.context, hopi_req);
            fse.hopiEncode_(_hopi_connection_st.context, hopi_req);
            // flags is a long but is written with putUint, after the fse id and last in the body.
            hopi_req.putUint(flags);
            com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(
                hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            _hopi_connection_st.context.sendData_(hopi_req);
        }

        if (0 != (_hopi_connection_st.context.getIOstate() & 0x208)) {
            _hopi_connection_st.context.recvData_(hopi_req, true);
            // The reply carries only the return value, so there is nothing else to decode.
            hopi_return_value_ = hopi_req.getInt();
            _hopi_connection_st.context.setExpectedFuncId_(0);
        }
        
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

        return;
    }

}
