package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

/**
 * Each static method is one remote call. It writes a request into the context's shared I/O buffer
 * and reads the reply from that same buffer. Request fields are written in a fixed order, and the
 * reply is read in a fixed order: any outputs first, then an int status. A nonzero status is
 * thrown as a HopiException.
 */
public class sci_ {

		public static
	void
	PurgeBkgJobs(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_server, 
		sci_objid_s live_archive, 
		long purgeSeconds)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		// If either of the bits in 6 is set, the state is reset to 8 before the checks below.
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		// An expected id of zero means no call is pending, so this call may start fresh unless the
		// state has any of the 0x2e0 bits set. A nonzero id must be this method's own id (360);
		// another method's pending call fails with 5000023.
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 360)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// Sending and receiving are gated by different state bits, 0x108 and 0x208. Depending on
		// the state, one invocation may only send, only receive, or do both.
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// The id is recorded before sending, so a later invocation that only receives passes
			// the check above for this method.
			context.context.setExpectedFuncId_(360);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					360, "sci", "_oo_com_oo_melvaza_oo_sci_oo_PurgeBkgJobs",
					context.context.getServerHostname());

			// Field order is the wire format and must match what the server decodes: context,
			// session, server, archive, then purgeSeconds.
			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			live_server.hopiEncode_(context.context,hopi_req);
			live_archive.hopiEncode_(context.context,hopi_req);
			// purgeSeconds is taken as a long and written as an unsigned int.
			hopi_req.putUint(purgeSeconds);			
			// The header was written with a placeholder length, because the body size is known
			// only now. The length is everything after the header. Example: a 200-byte header plus
			// a 48-byte body leaves the position at 248, so 248 - 200 = 48 is patched in.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			// Flip so sendData_ reads from offset 0 up to the position just written. Without it
			// the send would start at the end of the data.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		// The reply reuses the request buffer, which overwrites the request.
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			// Clearing the expected id marks the exchange complete, so any method may be called
			// next.
			context.context.setExpectedFuncId_(0);
		}
		// If no receive happened, the status stays 0 and nothing is thrown.
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}

		public static
	void
	AbortBkgJob(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_server, 
		sci_objid_s live_archive, 
		sci_objid_s jobid)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 361)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// Records id 361 so a receive-only invocation of this method passes the pending-call
			// check.
			context.context.setExpectedFuncId_(361);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					361, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AbortBkgJob",
					context.context.getServerHostname());

			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			live_server.hopiEncode_(context.context,hopi_req);
			live_archive.hopiEncode_(context.context,hopi_req);
			// jobid is only sent here. Its order after archive is part of the wire format.
			jobid.hopiEncode_(context.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		// A nonzero status is read from the reply and thrown below. The expected id is cleared
		// before that throw.
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}

		public static
	void
	NextCopyDirError(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_archive, 
		sci_objid_s jobid, 
		String vpath,
		sci_vpath_status_s vpathstatus)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 362)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// Records id 362 for this call's pending-call check.
			context.context.setExpectedFuncId_(362);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					362, "sci", "_oo_com_oo_melvaza_oo_sci_oo_NextCopyDirError",
					context.context.getServerHostname());

			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			// This request carries no server id: session, archive, jobid, then vpath.
			live_archive.hopiEncode_(context.context,hopi_req);
			jobid.hopiEncode_(context.context,hopi_req);
			// The path is written with a limit of 1025.
			hopi_req.putText(vpath, 1025);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The status is decoded into vpathstatus before the int status is read. Swapping these
			// two reads would misread both.
			vpathstatus.hopiDecode_(context.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}

		public static
	void
	PrepareUpdate(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_server, 
		sci_objid_s live_archive, 
		sci_objid_s srcarea, 
		sci_objid_s dstwa, 
		int overwritemod,
		sci_objid_s jobid)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 363)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// Records id 363 for this call's pending-call check.
			context.context.setExpectedFuncId_(363);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					363, "sci", "_oo_com_oo_melvaza_oo_sci_oo_PrepareUpdate",
					context.context.getServerHostname());

			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			live_server.hopiEncode_(context.context,hopi_req);
			live_archive.hopiEncode_(context.context,hopi_req);
			srcarea.hopiEncode_(context.context,hopi_req);
			dstwa.hopiEncode_(context.context,hopi_req);
			// overwritemod is sent as a plain int, after the destination area.
			hopi_req.putInt(overwritemod);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// jobid is an output here: it is filled from the reply, not sent. Its contents are
			// overwritten even when the status that follows is nonzero.
			jobid.hopiDecode_(context.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}

		public static
	void
	AddUpdateFSE(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_server, 
		sci_objid_s live_archive, 
		sci_objid_s jobid, 
		sci_vpath_batch_s vpatharr)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 364)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// Records id 364 for this call's pending-call check.
			context.context.setExpectedFuncId_(364);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					364, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddUpdateFSE",
					context.context.getServerHostname());

			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			live_server.hopiEncode_(context.context,hopi_req);
			live_archive.hopiEncode_(context.context,hopi_req);
			jobid.hopiEncode_(context.context,hopi_req);
			// The batch encodes itself after jobid, which ties this batch to the job from an
			// earlier prepare call.
			vpatharr.hopiEncode_(context.context,hopi_req);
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

		public static
	void
	CommitUpdate(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_server, 
		sci_objid_s live_archive, 
		sci_objid_s jobid)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 365)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// Records id 365 for this call's pending-call check.
			context.context.setExpectedFuncId_(365);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					365, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CommitUpdate",
					context.context.getServerHostname());

			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			live_server.hopiEncode_(context.context,hopi_req);
			live_archive.hopiEncode_(context.context,hopi_req);
			// Only identifiers are sent; the reply carries nothing but the status.
			jobid.hopiEncode_(context.context,hopi_req);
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

		public static
	void
	NextAreaSyncError(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_archive, 
		sci_objid_s jobid, 
		String vpath,
		sci_vpath_status_s vpathstatus)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 366)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// Records id 366 for this call's pending-call check.
			context.context.setExpectedFuncId_(366);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					366, "sci", "_oo_com_oo_melvaza_oo_sci_oo_NextAreaSyncError",
					context.context.getServerHostname());

			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			// The layout matches the copy-dir error call: no server id, and vpath is limited to
			// 1025.
			live_archive.hopiEncode_(context.context,hopi_req);
			jobid.hopiEncode_(context.context,hopi_req);
			hopi_req.putText(vpath, 1025);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// vpathstatus is decoded before the status int, so it is filled even when an exception
			// follows.
			vpathstatus.hopiDecode_(context.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}

		public static
	void
	PrepareSubmit(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_server, 
		sci_objid_s live_archive, 
		sci_objid_s workarea, 
		StringScalar submit_cmt,
		StringScalar submit_info,
		int overwritemod,
		int unlock,
		sci_objid_s jobid)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 367)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// Records id 367 for this call's pending-call check.
			context.context.setExpectedFuncId_(367);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					367, "sci", "_oo_com_oo_melvaza_oo_sci_oo_PrepareSubmit",
					context.context.getServerHostname());

			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			live_server.hopiEncode_(context.context,hopi_req);
			live_archive.hopiEncode_(context.context,hopi_req);
			workarea.hopiEncode_(context.context,hopi_req);
			// Optional strings are sent as a presence flag followed by the text only when present.
			// Null sends just false, so the server sees no field rather than an empty string.
			if (submit_cmt==null) {
				hopi_req.putBool(false);
			} else {
			       hopi_req.putBool(true);
			       // Only the scalar's value is sent, with a limit of 1025.
			       hopi_req.putText(submit_cmt.value, 1025);
			}
			if (submit_info==null) {
				hopi_req.putBool(false);
			} else {
			       hopi_req.putBool(true);
			       hopi_req.putText(submit_info.value, 1025);
			}
			// overwritemod precedes unlock. Both are plain ints, and their order is part of the
			// wire format.
			hopi_req.putInt(overwritemod);
			hopi_req.putInt(unlock);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// jobid is filled from the reply before the status is read.
			jobid.hopiDecode_(context.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}

		public static
	void
	AddSubmitFSE(
		sci_hopi_s context,
		sci_session_s live_session, 
		sci_objid_s live_server, 
		sci_objid_s live_archive, 
		sci_objid_s jobid, 
		sci_vpath_comment_batch_s vpatharr)
	throws
		HopiException
	{

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if ((context.context.getIOstate() & 6) != 0) 
			context.context.setIOstate_(8);
		if ((context.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		} else if (context.context.getExpectedFuncId() != 368)
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate() & 0x108) != 0) {

			hopi_req.clear();
			// Records id 368 for this call's pending-call check.
			context.context.setExpectedFuncId_(368);
			final int _hopi_hdr_strlen =
				HopiHttp.appendNonChunkedRequestHeader(
					hopi_req, 0,
					context.context.getLogLevelServerPragma(),
					context.context.getRecvTimeoutSec(),
					context.context.getEncoding(),
					context.context.getDataVersion(),
					context.context.getClientMaxDataVersion(),
					context.context.getClientMajorApiVersion(), 
					context.context.getClientMinorApiVersion(), 
					1,
					context.context.getMinorDeviceId(), 
					368, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddSubmitFSE",
					context.context.getServerHostname());

			context.hopiEncode_(context.context,hopi_req);
			live_session.hopiEncode_(context.context,hopi_req);
			live_server.hopiEncode_(context.context,hopi_req);
			live_archive.hopiEncode_(context.context,hopi_req);
			jobid.hopiEncode_(context.context,hopi_req);
			// The comment batch type is used here, where the update call uses the plain vpath
			// batch type. The batch is encoded after jobid.
			vpatharr.hopiEncode_(context.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		// As in every method here, the receive block is skipped unless a 0x208 bit is set. In that
		// case the status stays 0.
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
}
