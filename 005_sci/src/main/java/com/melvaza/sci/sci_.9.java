package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

// client stubs that encode SCI requests into a HOPI buffer and decode the server's replies
public class sci_ {

	/**
	 * Every stub here follows the same pattern: check the IO state, encode the request, send it,
	 * then receive and decode the reply. The function id (57 here) must appear both in the
	 * expected-id check and in the header, and it must match the server's numbering for this call.
	 */
	public static void FindAreaByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s area, sci_area_s areap) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		// If any of the bits in 6 are set, the state is reset to 8. This lets a fresh call proceed
		// instead of failing the check below.
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		// The call can only start when bit 8 is set, whether the state was already 8 or was reset
		// to 8 above.
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		// An expected id of 0 means no call is in progress. In that case none of the bits in 0x2e0
		// may be set. A nonzero id means a call was left part-way, and only the same function may
		// resume it; any other function gets 5000023.
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 57) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		// Sending happens when bit 8 or bit 0x100 is set, and receiving when bit 8 or bit 0x200 is
		// set. In state 8 both steps run, so the call is a full round trip. The other bits allow a
		// call to only send or only receive.
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			// The expected id is recorded before anything is sent. If sending or receiving throws,
			// the id stays set, and the next call must be this same function.
			context.context.setExpectedFuncId_(57);
			// The header is written with a content length to be filled in later. The returned
			// header length marks where the body starts.
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 57, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindAreaByID", context.context.getServerHostname());
			// Arguments are written in a fixed order: context, session, server, archive, then the
			// call-specific values. The server reads them back in this same order, so the order
			// must not change.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			area.hopiEncode_(context.context, hopi_req);
			// The content length can only be known once the whole body is written. For example, a
			// header of 300 bytes with the position now at 420 gives a body length of 120.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			// The buffer is flipped so sending reads from the start up to the last byte written.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			// The reply reuses the request buffer, so nothing from the request can be read after
			// this point.
			context.context.recvData_(hopi_req, true);
			// Output values are decoded first. The int return code comes last in the reply.
			areap.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			// The expected id is cleared only after the whole reply has been read, so another call
			// can start.
			context.context.setExpectedFuncId_(0);
		}
		// A nonzero return code from the server is raised as an exception, after the output values
		// have been filled in. If the receive step is skipped, the code stays 0 and nothing is
		// thrown.
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

	public static void CreateFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_newfseinfo_s infop, sci_objid_s fse) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 58) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(58);
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 58, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CreateFSE", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			infop.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// fse is filled in from the reply before the return code is read.
			fse.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

	public static void DeleteFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 59) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(59);
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 59, "sci", "_oo_com_oo_melvaza_oo_sci_oo_DeleteFSE", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			fse.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// This reply carries only the return code, with no output values.
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

	public static void FindFSEByName(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s directory, String name, int includedeletions, sci_objid_s fse) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 60) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(60);
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 60, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindFSEByName", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			directory.hopiEncode_(context.context, hopi_req);
			// The name is written with a limit of 257, and the int flag must follow it in the same
			// order.
			hopi_req.putText(name, 257);
			hopi_req.putInt(includedeletions);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			fse.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

	public static void FindFSEByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_fse_s fsep) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 61) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(61);
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 61, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindFSEByID", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			fse.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			fsep.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

	public static void RenameFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_objid_s dstdir, String newname, int unused_arg) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 62) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(62);
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 62, "sci", "_oo_com_oo_melvaza_oo_sci_oo_RenameFSE", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			fse.hopiEncode_(context.context, hopi_req);
			dstdir.hopiEncode_(context.context, hopi_req);
			// newname uses the same 257 limit. The int after it is still sent, so the field layout
			// the server expects is kept.
			hopi_req.putText(newname, 257);
			hopi_req.putInt(unused_arg);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

	public static void _DoFSEIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s directory, int whichfses, sci_objid_s next, sci_fse_s fsep) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 63) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(63);
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 63, "sci", "_oo_com_oo_melvaza_oo_sci_oo__DoFSEIter", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			directory.hopiEncode_(context.context, hopi_req);
			hopi_req.putInt(whichfses);
			// next is sent as an input and then overwritten from the reply. The same object can
			// therefore be passed again to continue from where the last call stopped.
			next.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The updated next value comes before the fse record in the reply, and decoding must
			// follow that order.
			next.hopiDecode_(context.context, hopi_req);
			fsep.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

	public static void BeginFSEIter(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s dir, int whichfses, sci_predicate_s predicate, sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 64) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(64);
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 64, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BeginFSEIter", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			dir.hopiEncode_(context.context, hopi_req);
			hopi_req.putInt(whichfses);
			// Optional arguments are preceded by a boolean marker. A null argument writes only
			// false, and the server must read the marker before deciding whether a value follows.
			if (predicate == null) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				predicate.hopiEncode_(context.context, hopi_req);
			}
			// iterinfo follows the predicate, marked with its own boolean, so either one or both
			// may be null.
			if (iterinfo == null) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				iterinfo.hopiEncode_(context.context, hopi_req);
			}
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// iter is filled in from the reply and is then passed to _NextFSE.
			iter.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

	public static void _NextFSE(sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_fse_s fsep) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);
		}
		if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 65) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(65);
			final int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 65, "sci", "_oo_com_oo_melvaza_oo_sci_oo__NextFSE", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// Only the context, session and iterator are sent; no server or archive id is
			// included.
			iter.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The iterator state returned by the server replaces the one passed in, so callers
			// must keep using this same object for later calls.
			iter.hopiDecode_(context.context, hopi_req);
			fsep.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}			
	}

}
