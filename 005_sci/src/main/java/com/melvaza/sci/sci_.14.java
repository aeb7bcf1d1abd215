package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/**
 * Static client stubs, one per remote call. Each stub has the same phases: check state, encode and
 * send the request, then receive and decode the reply. The send and receive phases are gated by
 * separate IOstate bits, so a call can be made in one pass or in two.
 */
public class sci_  {
	////////////////////////////////////////////////////////////////////////
	//
	//	Synchronization APIs
	//
	////////////////////////////////////////////////////////////////////////

	public static void SyncWorkarea(sci_hopi_s context, sci_session_s session, 
		sci_objid_s server, 
		sci_objid_s archive, 
		sci_objid_s workarea,
		int unlock,
		sci_newcheckpointinfo_s chkpinfo)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// Any state with bit 2 or bit 4 set is forced back to 8 before the checks, so the next
		// test sees bit 8 set.
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		// Bit 8 must be set once the reset above has run. Otherwise the stub fails before it
		// touches the buffer or the expected function id.
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		// An expected id of 0 means no call is pending, and then none of the 0x2e0 bits may be
		// set. A nonzero id lets only the stub that set it (99 here) continue. This is how a split
		// call is finished by calling the same stub again.
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 99) {
			throw new HopiException(5000023);
		}
	
		// The handshake flag is cleared on every pass, including a pass that only receives.
		context.context.setHandshake_(false);
	
		// Bits 0x100 or 0x8 select the send phase. When only the receive phase runs, the request
		// is not rebuilt and the arguments are not encoded again.
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			// The expected id is set before anything is sent. If sending or receiving throws, the
			// id stays at 99, and the check above rejects every other stub until this one
			// completes.
			context.context.setExpectedFuncId_(99);
			
			// The function id 99 and the method name string go into the header and must stay
			// paired with the checks above. The return value is the header length, which later
			// marks where the body starts.
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 99, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SyncWorkarea", 
				context.context.getServerHostname());
			// Argument order is the wire format. The server must decode the fields in exactly this
			// sequence, so reordering or inserting a field breaks the exchange.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			hopi_req.putInt(unlock);
			// An optional structure is sent as a presence flag followed by its fields only when
			// present. A null chkpinfo therefore sends just false.
			if (chkpinfo == null) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				chkpinfo.hopiEncode_(context.context, hopi_req);
			}
			// The content length is known only after the body is encoded, so it is patched in
			// afterwards. For example, a 120-byte header with the position at 180 gives a body
			// length of 60.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			// The flip switches the buffer from writing to reading so that sendData_ sends from
			// the start up to the written end.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		// Bits 0x200 or 0x8 select the receive phase. The reply is read into the same buffer that
		// held the request.
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
			// The status int is the last field of the reply, read after any out-structures.
			hopi_return_value_ = hopi_req.getInt();
			// Clearing the expected id is what allows another stub to start. It happens only after
			// the reply has been read fully without error.
			context.context.setExpectedFuncId_(0);
		}
	
		// The value stays 0 when the receive phase did not run, so a send-only pass returns
		// normally. Any nonzero status from the server is rethrown as its code.
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	
	
	


	////////////////////////////////////////////////////////////////////////
	//
	//	Submit APIs
	//
	////////////////////////////////////////////////////////////////////////

	public static void _DoSubmitEventIter(sci_hopi_s context, sci_session_s session, 
		sci_objid_s server, 
		sci_objid_s archive, 
		sci_objid_s area, 
		sci_objid_s inoutarea, 
		sci_objid_s inoutevent,
		sci_submitevent_s submiteventp)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 100) {
			throw new HopiException(5000023);
		}
	
		context.context.setHandshake_(false);
	
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			context.context.setExpectedFuncId_(100);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 100, "sci", "_oo_com_oo_melvaza_oo_sci_oo__DoSubmitEventIter", 
				context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			area.hopiEncode_(context.context, hopi_req);
			inoutarea.hopiEncode_(context.context, hopi_req);
			inoutevent.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
	
			// Reply order is inoutarea, then inoutevent, then submiteventp, then the status. The
			// order must match the server's reply exactly.
			inoutarea.hopiDecode_(context.context, hopi_req);
			inoutevent.hopiDecode_(context.context, hopi_req);
			
			// submiteventp is never encoded in the request. It is only filled from the reply, and
			// it is filled before the status is checked, so it may hold data even when the call
			// then throws.
			submiteventp.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
	
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	
	
	

	/**
	 * The iterator is an out-argument. It is filled only from the reply and is not sent.
	 */
	public static void BeginSubmitEventIter(sci_hopi_s context, sci_session_s session, 
		sci_objid_s server, 
		sci_objid_s archive, 
		sci_objid_s area, 
		int respect_anonymous_editions,
		sci_newiterinfo_s iterinfo,
		
		sci_iter_s iter)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 101) {
			throw new HopiException(5000023);
		}
	
		context.context.setHandshake_(false);
	
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			context.context.setExpectedFuncId_(101);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 101, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BeginSubmitEventIter", 
				context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			area.hopiEncode_(context.context, hopi_req);

			// respect_anonymous_editions is only sent from data version 3 on
			if (context.context.getDataVersion() >= 3 )
				hopi_req.putInt(respect_anonymous_editions);

			// This field is written after the version-dependent int, so its position in the body
			// depends on the data version. The server must apply the same version test when it
			// decodes.
			if (iterinfo == null) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				iterinfo.hopiEncode_(context.context, hopi_req);
			}

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
			// iter is decoded before the status. A failing call may still have overwritten iter
			// before the exception is thrown.
			iter.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
	
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	
	
	

	/**
	 * The iterator travels in both directions here. It is sent so the server knows which iteration
	 * to advance, then decoded again, so the caller's object holds the server's updated state.
	 */
	public static void _NextSubmitEvent(sci_hopi_s context, sci_session_s session, 
		
		sci_iter_s iter,
		sci_submitevent_s submiteventp)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 102) {
			throw new HopiException(5000023);
		}
	
		context.context.setHandshake_(false);
	
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			context.context.setExpectedFuncId_(102);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 102, "sci", "_oo_com_oo_melvaza_oo_sci_oo__NextSubmitEvent", 
				context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			iter.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
	
			// iter must be decoded before submiteventp because that is the order of the reply
			// fields.
			iter.hopiDecode_(context.context, hopi_req);
			
			submiteventp.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
	
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	
	
	

	/**
	 * The iterator is sent and then decoded back from the reply. The other stubs in this iterator
	 * group use function ids 101 and 102.
	 */
	public static void EndSubmitEventIter(sci_hopi_s context, sci_session_s session, 
		
		sci_iter_s iter)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 103) {
			throw new HopiException(5000023);
		}
	
		context.context.setHandshake_(false);
	
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			context.context.setExpectedFuncId_(103);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 103, "sci", "_oo_com_oo_melvaza_oo_sci_oo_EndSubmitEventIter", 
				context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			iter.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
			// The reply carries iter back even at the end, and it is decoded before the status is
			// read.
			iter.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
	
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	
	
	


	////////////////////////////////////////////////////////////////////////
	//
	//	Update APIs
	//
	////////////////////////////////////////////////////////////////////////

	public static void  _DoUpdateEventIter(sci_hopi_s context, sci_session_s session, 
		sci_objid_s server, 
		sci_objid_s archive, 
		sci_objid_s workarea,
		sci_objid_s next,
		sci_updateevent_s updateeventp)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 104) {
			throw new HopiException(5000023);
		}
	
		context.context.setHandshake_(false);
	
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			context.context.setExpectedFuncId_(104);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 104, "sci", "_oo_com_oo_melvaza_oo_sci_oo__DoUpdateEventIter", 
				context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			// next is the only in-out argument here. It is encoded last in the request and decoded
			// first in the reply.
			next.hopiEncode_(context.context, hopi_req);
			
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
			next.hopiDecode_(context.context, hopi_req);
			// updateeventp is only written from the reply and never sent.
			updateeventp.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
	
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	
	
	

	/**
	 * The update iterator starts with id 105. Unlike BeginSubmitEventIter, it sends no
	 * version-dependent field before the optional iterinfo.
	 */
	public static void BeginUpdateEventIter(sci_hopi_s context, sci_session_s session, 
		sci_objid_s server, 
		sci_objid_s archive, 
		sci_objid_s workarea,
		sci_newiterinfo_s iterinfo,
		sci_iter_s iter)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 105) {
			throw new HopiException(5000023);
		}
	
		context.context.setHandshake_(false);
	
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			context.context.setExpectedFuncId_(105);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 105, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BeginUpdateEventIter", 
				context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			// A null iterinfo is sent as just a false flag, with no fields after it.
			if (iterinfo == null) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				iterinfo.hopiEncode_(context.context, hopi_req);
			}
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
			iter.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
	
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	
	
	

	/**
	 * Uses id 106. The iterator is sent and then decoded back, followed by updateeventp and then
	 * the status.
	 */
	public static void _NextUpdateEvent(sci_hopi_s context, sci_session_s session, 
		sci_iter_s iter,
		sci_updateevent_s updateeventp)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 106) {
			throw new HopiException(5000023);
		}
	
		context.context.setHandshake_(false);
	
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			context.context.setExpectedFuncId_(106);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 106, "sci", "_oo_com_oo_melvaza_oo_sci_oo__NextUpdateEvent", 
				context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			iter.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
			// Decoding order is iter, then updateeventp, then the status, and it must match the
			// reply layout.
			iter.hopiDecode_(context.context, hopi_req);
			
			updateeventp.hopiDecode_(context.context, hopi_req);
			
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
	
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	
	
	

	/**
	 * Uses id 107 and closes the update iterator. The decoded iter replaces the caller's state
	 * even when a nonzero status is then thrown.
	 */
	public static void EndUpdateEventIter(sci_hopi_s context, sci_session_s session, 
		
		sci_iter_s iter)

	throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}
	
		if ((context.context.getIOstate() & 8) == 0) {
			throw new HopiException(5000022);
		}
	
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) {
				throw new HopiException(5000024);
			}
		} else if (context.context.getExpectedFuncId() != 107) {
			throw new HopiException(5000023);
		}
	
		context.context.setHandshake_(false);
	
		if ((context.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();
	
			context.context.setExpectedFuncId_(107);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
				1, context.context.getMinorDeviceId(), 107, "sci", "_oo_com_oo_melvaza_oo_sci_oo_EndUpdateEventIter", 
				context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			iter.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, (hopi_req.position() - _hopi_hdr_strlen));
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
	
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
	
			// The reply carries the iterator back before the status int.
			iter.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
	
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
}
