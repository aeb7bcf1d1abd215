package com.melvaza.sci;

import com.melvaza.hopi.intScalar;

/**
 * Static wrappers for archive-related calls: each one encodes a request over the
 * Hopi connection, sends it, and decodes the reply.
 */
public class sci_ {

	// function to activate an archive
	public static void ActivateArchive(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		String storageArea,
		String arName,
		String comment,
		int create,
		sci_objid_s store
	) throws com.melvaza.hopi.HopiException
	{
		// The same buffer from the context carries both the outgoing request and the incoming
		// reply. A call that only sends leaves the reply unread in the connection, and a call that
		// only receives overwrites whatever the buffer held.
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		// This stays 0 when the receive step is skipped, so a send-only pass returns normally
		// without checking any server status.
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			// If the IO state has bit 2 or bit 4 set, it is reset to exactly 8. This lets the
			// check below pass and enables both the send and receive blocks, since 0x108 and 0x208
			// both include 8.
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		// An expected function id of 0 means no call is half finished. In that case a state with
		// any of the 0x2e0 bits set is rejected, because it would receive a reply that no request
		// was sent for.
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// A nonzero expected id means an earlier send is still waiting for its reply. Only the
			// matching function, id 12 here, may collect it; any other function fails with
			// 5000023.
			if (context.context.getExpectedFuncId()!= 12) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		// This is cleared on every call, so a handshake flag left from an earlier call never goes
		// out with this request.
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			// The id is recorded before anything is encoded. A later receive-only call then passes
			// the id check above even if this call stops after sending.
			context.context.setExpectedFuncId_(12);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 12, "sci", "_oo_com_oo_melvaza_oo_sci_oo_ActivateArchive", context.context.getServerHostname());

			// Arguments are written in a fixed order: context, session, server id, then the call's
			// own inputs. The server decodes them positionally, so reordering these lines breaks
			// the wire format.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			// The second argument is a size limit that includes a terminator. 2049 allows 2048
			// characters plus one, and 257 allows 256 plus one.
			hopi_req.putText(storageArea, 2049); // text len unspecified, default to 2048 +1
			hopi_req.putText(arName, 257); // text len unspecified, default to 256 +1
			hopi_req.putText(comment, 2049); // text len unspecified, default to 2048 +1
			// The int goes last, after the three texts, to match the order of the request fields.
			hopi_req.putInt(create);

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			// The content length is patched only after every argument has been written, because it
			// is position minus header length. For example, a 120-byte header with the position at
			// 300 gives a body of 180. The flip then makes the buffer readable for sending.
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			store.hopiDecode_(context.context, hopi_req);
			// The status int follows the output values in the reply. Outputs are decoded first, so
			// store is filled in even when the status then causes a throw.
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			// A nonzero server status is thrown as the exception code after the expected id has
			// been reset, so the connection is ready for the next call.
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

	// function to deactivate an archive
	public static void DeactivateArchive(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s store
	) throws com.melvaza.hopi.HopiException
	{
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			// This is the same state reset as in the other calls. Each function repeats the full
			// send and receive sequence with its own id.
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// Id 13 belongs to DeactivateArchive.
			if (context.context.getExpectedFuncId()!= 13) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			context.context.setExpectedFuncId_(13);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 13, "sci", "_oo_com_oo_melvaza_oo_sci_oo_DeactivateArchive", context.context.getServerHostname());

			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			// Here store is only an input. The reply carries just the status int.
			store.hopiEncode_(context.context, hopi_req);

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

	// function to find a archive by name
	public static void FindArchiveByName(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		String name,
		sci_objid_s archive
	) throws com.melvaza.hopi.HopiException
	{
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// Id 14 belongs to FindArchiveByName.
			if (context.context.getExpectedFuncId()!= 14) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			context.context.setExpectedFuncId_(14);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 14, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindArchiveByName", context.context.getServerHostname());

			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			// A name is limited to 256 characters plus a terminator, the same as arName in
			// ActivateArchive.
			hopi_req.putText(name, 257); // text len unspecified, default to 256 +1

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			archive.hopiDecode_(context.context, hopi_req);
			// The archive id is decoded before the status, so it is overwritten even when the
			// lookup then throws.
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

	// function to get archive information given the archive ID
	public static void FindArchiveByID(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_archive_s archivep
	) throws com.melvaza.hopi.HopiException
	{
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// Id 15 belongs to FindArchiveByID.
			if (context.context.getExpectedFuncId()!= 15) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			context.context.setExpectedFuncId_(15);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 15, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindArchiveByID", context.context.getServerHostname());

			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			archivep.hopiDecode_(context.context, hopi_req);
			// The reply holds the archive record followed by the status.
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

	// ----------------------------------------------------------------------------------------
	// Archive iterators

	// There are two distinct port buyers to consider.  The simplest port embodies both the new
	// and next operations in a single operation.  The "_DoArchiveIter" function does this and is
	// meant for internal use.
	// The other port buyer breaks the combined "new" and "next" operation for archive iterators
	// into separate port buyer operations.  The "BeginArchiveIter" port buyer does the "new" and
	// does not perform the "next" operation at all.  Instead the "_NextArchive" operation is the
	// "next" and performs the next operation without doing and new operation initializing the
	// iterator.

	//function for internal use
	public static void _DoArchiveIter(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s next,
		sci_archive_s archivep
	) throws com.melvaza.hopi.HopiException
	{
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// Id 16 belongs to _DoArchiveIter.
			if (context.context.getExpectedFuncId()!= 16) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			context.context.setExpectedFuncId_(16);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 16, "sci", "_oo_com_oo_melvaza_oo_sci_oo__DoArchiveIter", context.context.getServerHostname());

			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			// next is sent as the position to continue from. The reply below overwrites it with
			// the following position, so callers pass the same object back in to move forward.
			next.hopiEncode_(context.context, hopi_req);

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			next.hopiDecode_(context.context, hopi_req);
			// The reply order is the updated next, then the archive record, then the status.
			// Changing the decode order misreads every field after the change.
			archivep.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

	// This next port buyer operation is the first half of the two port buyers used together to
	// implement the iterator functionality.
	public static void BeginArchiveIter(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_predicate_s predicate,
		sci_newiterinfo_s iterinfo,
		sci_iter_s iter
	) throws com.melvaza.hopi.HopiException
	{
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// Id 17 belongs to BeginArchiveIter.
			if (context.context.getExpectedFuncId()!= 17) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			context.context.setExpectedFuncId_(17);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 17, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BeginArchiveIter", context.context.getServerHostname());

			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			// Each optional argument is preceded by a presence flag. A null argument writes only
			// false and no body, so the server reads the following field right after the flag.
			if (predicate == null) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				predicate.hopiEncode_(context.context, hopi_req);
			}
			// iterinfo uses the same flag-then-body rule. Its flag comes after the whole predicate
			// section.
			if (iterinfo == null) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				iterinfo.hopiEncode_(context.context, hopi_req);
			}

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			iter.hopiDecode_(context.context, hopi_req);
			// The reply holds the iterator state and then the status. The filled iter is what
			// _NextArchive and EndArchiveIter take.
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

	// This next port buyer operation is the second half of the two port buyers used together to
	// implement the iterator functionality.
	public static void _NextArchive(
		sci_hopi_s context,
		sci_session_s session,
		sci_iter_s iter,
		sci_archive_s archivep
	) throws com.melvaza.hopi.HopiException
	{
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// Id 18 belongs to _NextArchive. No server id is sent, only the iterator.
			if (context.context.getExpectedFuncId()!= 18) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			context.context.setExpectedFuncId_(18);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 18, "sci", "_oo_com_oo_melvaza_oo_sci_oo__NextArchive", context.context.getServerHostname());

			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// iter is both sent and read back, so its state moves forward in place after each
			// call.
			iter.hopiEncode_(context.context, hopi_req);

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			iter.hopiDecode_(context.context, hopi_req);
			// The archive record follows the updated iterator in the reply, and the status comes
			// last.
			archivep.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

	/**
	 * This sends the iterator and reads back its final state. It is called with an iter that
	 * BeginArchiveIter filled in.
	 */
	public static void EndArchiveIter(
		sci_hopi_s context,
		sci_session_s session,
		sci_iter_s iter
	) throws com.melvaza.hopi.HopiException
	{
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// Id 19 belongs to EndArchiveIter.
			if (context.context.getExpectedFuncId()!= 19) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			context.context.setExpectedFuncId_(19);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 19, "sci", "_oo_com_oo_melvaza_oo_sci_oo_EndArchiveIter", context.context.getServerHostname());

			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			iter.hopiEncode_(context.context, hopi_req);

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			iter.hopiDecode_(context.context, hopi_req);
			// The iterator is decoded before the status, so its state is updated even if this call
			// throws.
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

	/**
	 * This sends a freeze length in seconds and reads the returned expiry into freezeExpire.value.
	 * The value is written only when the receive step runs.
	 */
	public static void FreezeArchive(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		int freezeSeconds,
		intScalar freezeExpire
	) throws com.melvaza.hopi.HopiException
	{
		com.melvaza.hopi.HopiBuffer hopi_req = context.context.getInitIoBuf_();  // request buffer
		int hopi_return_value_ = 0;

		// update state
		if ((context.context.getIOstate() & 6) != 0) {
			context.context.setIOstate_(8);
		}

		// check assumptions
		if ((context.context.getIOstate() & 8) == 0) throw new com.melvaza.hopi.HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if ((context.context.getIOstate() & 0x2e0) != 0) throw new com.melvaza.hopi.HopiException(5000024);
		} else {
			// Id 20 belongs to FreezeArchive.
			if (context.context.getExpectedFuncId()!= 20) throw new com.melvaza.hopi.HopiException(5000023);
		}
		
		context.context.setHandshake_(false);  // default to non-handshake message

		// send request (method will fill out header and flip buffer)
		if ((context.context.getIOstate() & 0x108) != 0) {
			// create packet expecting to send back a return value
			hopi_req.clear();
			context.context.setExpectedFuncId_(20);

			// encode function header
			int _hopi_hdr_strlen = com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 20, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FreezeArchive", context.context.getServerHostname());

			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			// The freeze length is written as a plain int. The shown code applies no range check,
			// so any value, including 0 or a negative number, is sent as is.
			hopi_req.putInt(freezeSeconds);

			// set up lengths
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();

			// send data
			context.context.sendData_(hopi_req);
		}

		// get result
		if (0 != (context.context.getIOstate() & 0x208)) {
			// receive return and PRS_
			context.context.recvData_(hopi_req, true);
			// load return value(s)
			freezeExpire.value = hopi_req.getInt();
			// freezeExpire is set before the status is examined, so it holds the server's value
			// even when this call throws.
			hopi_return_value_ = hopi_req.getInt();

			// reset state
			context.context.setExpectedFuncId_(0);
		}

		// handle return
		if (hopi_return_value_ != 0) {
			throw new com.melvaza.hopi.HopiException(hopi_return_value_);
		}
	}

}
