package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.longScalar;

/**
 * This class implements remote functions in the sci namespace
 */
public class sci_
{
	/**
	 * Checks whether two FSEs or folders differ.
	 * @param context the context for the operation.
	 * @param session session used for the call
	 * @param server Server on which the workarea and archive exists
	 * @param archive Archive containing the FSE or folder. 
	 * @param dir1 FSE describing the old FSE or folder to be compared.
	 * @param dir2 FSE describing the new FSE or folder to be compared.
	 * @param changestoinclude bitmask of the kinds of changes to look for
	 * @param recurse If the comparison should recursively take place for any
	 *        sub-folders of the passed folder.
	 * @param predicate The predicate that identifies which files in the path
	 * should be considered during search; may be null.
	 * @param changesfound [out] Returns a bitmask describing what types of
	 *        changes were found
	 */
	public static void ChangedFSEsExist(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s dir1,
		sci_objid_s dir2,
		long changestoinclude,
		int recurse,
		sci_predicate_s predicate,
		longScalar changesfound
	) throws HopiException {
		/****************************************/
		/* request marshal                      */
		/****************************************/
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		// Any state with bit 2 or bit 4 (mask 6) set is replaced by the value 8 before the checks
		// below, so that state is treated as a fresh start rather than rejected.
		if( 0 != (context.context.getIOstate() & 6) ) {
			/* reset the I/O state */
			context.context.setIOstate_(8);
		}
		// After that reset, bit 8 must be set or the call fails with 5000022 before anything is
		// written to the buffer or sent.
		if( 0 == (context.context.getIOstate() & 8) )
			throw new HopiException(5000022);
		// An expected function id of 0 means no call is in progress. A nonzero id means a call was
		// started and not finished, and only a call with the same id (91 here) may continue it.
		if( 0 == context.context.getExpectedFuncId() ) {
			// With no call in progress, any of the bits in 0x2e0 (0x200, 0x80, 0x40, 0x20) being
			// set is an error, 5000024, because there is no pending call for them to belong to.
			if( 0 != (context.context.getIOstate() & 0x2e0) ) {
				throw new HopiException(5000024);
			}
		} else if( 91 != context.context.getExpectedFuncId() )
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// The request is built and sent only when bit 0x100 or bit 8 is set. When neither is set,
		// the call skips straight to reading the reply, which lets a call already sent be resumed.
		if( 0 != (context.context.getIOstate() & 0x108) ) {
			hopi_req.clear();
			// The id is stored before sending, so if the send or receive throws, the next call is
			// bound to this same function id by the check above.
			context.context.setExpectedFuncId_(91);
			// The header is written with a placeholder length. The returned header size is kept so
			// the body length can be filled in once the arguments have been encoded.
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
			context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
			context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 91, "sci",
			"_oo_com_oo_melvaza_oo_sci_oo_ChangedFSEsExist", context.context.getServerHostname());
			// Arguments are encoded in declaration order and the server decodes them in that same
			// order. Reordering, adding or dropping a field breaks the exchange even though it
			// still compiles.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			dir1.hopiEncode_(context.context, hopi_req);
			dir2.hopiEncode_(context.context, hopi_req);
			// changestoinclude is written as an unsigned value, so only its low bits that fit the
			// wire width reach the server.
			hopi_req.putUint(changestoinclude);
			hopi_req.putInt(recurse);
			// A null predicate is sent as a false flag with no body; a non-null one as a true flag
			// followed by its encoding. The server reads the flag to know whether a predicate
			// follows.
			if( (predicate == null) ) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				predicate.hopiEncode_(context.context, hopi_req);
			}
			// The body length is the current position minus the header size. For example, a
			// 120-byte header and a position of 300 give a content length of 180.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			// Flipping the buffer sets the limit to the bytes just written and the position to 0,
			// so sendData_ sends exactly this request.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/****************************************/
		/* result unmarshal                     */
		/****************************************/
		if( 0 != (context.context.getIOstate() & 0x208) ) {
			// The same buffer is reused to receive the reply, so the request bytes are no longer
			// available after this point.
			context.context.recvData_(hopi_req, true);
			// Reply fields must be read in the order the server writes them: first the changes
			// mask, then the status code.
			changesfound.value = hopi_req.getUint();
			hopi_return_value_ = hopi_req.getInt();
			// Clearing the expected id only after the full reply has been read means a failed
			// receive leaves the call pending for a retry.
			context.context.setExpectedFuncId_(0);
		}
		// The server's status is reported as an exception carrying that code. If the reply was not
		// read, the status stays 0 and the method returns without error.
		if( hopi_return_value_ != 0 )
			throw new HopiException(hopi_return_value_);
	}

	/**
	 * Compares two FSEs, each in its own area.
	 * @param context the context for the operation.
	 * @param session session used for the call
	 * @param server Server on which the workarea or archive exists 
	 * @param archive Archive containing the FSE
	 * @param fse1 FSE describing the old FSE or folder  to be compared
	 * @param area1 Area describing the workarea/archive where fse1 is compared
	 *        to fse2
	 * @param fse2 FSE to be compared to FSE describing the new FSE or folder
	 * @param area2 Area describing the workarea/archive where fse2 is compared
	 *        to fse1. 
	 * @param fse1p [out] receives the first FSE returned by the server
	 * @param fse2p [out] receives the second FSE returned by the server
	 * @param fse3p [out] receives the third FSE returned by the server
	 * @param changefound A mask describing what the changes found were.
	 */
	public static void CompareFSE( 
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s fse1,
		sci_objid_s area1,
		sci_objid_s fse2,
		sci_objid_s area2,
		sci_fse_s fse1p,
		sci_fse_s fse2p,
		sci_fse_s fse3p,
		longScalar changefound
	) throws HopiException {
		/****************************************/
		/* request marshal                      */
		/****************************************/
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		// This method follows the same state checks as ChangedFSEsExist but uses function id 92.
		int hopi_return_value_ = 0;
		if( 0 != (context.context.getIOstate() & 6) ) {
			/* reset the I/O state */
			context.context.setIOstate_(8);
		}
		if( 0 == (context.context.getIOstate() & 8) )
			throw new HopiException(5000022);
		// Only a pending call with id 92, or no pending call at all, may proceed.
		if( 0 == context.context.getExpectedFuncId() ) {
			if( 0 != (context.context.getIOstate() & 0x2e0) ) {
				throw new HopiException(5000024);
			}
		} else if( 92 != context.context.getExpectedFuncId() )
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// The request is sent only when bit 0x100 or bit 8 is set; otherwise the method only waits
		// for the reply to a call already sent.
		if( 0 != (context.context.getIOstate() & 0x108) ) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(92);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
			context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
			context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 92, "sci",
			"_oo_com_oo_melvaza_oo_sci_oo_CompareFSE", context.context.getServerHostname());
			// All eight object ids are written in parameter order, each FSE followed by its area.
			// Swapping pairs would silently change which side is treated as the old one.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			fse1.hopiEncode_(context.context, hopi_req);
			area1.hopiEncode_(context.context, hopi_req);
			fse2.hopiEncode_(context.context, hopi_req);
			area2.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/****************************************/
		/* result unmarshal                     */
		/****************************************/
		if( 0 != (context.context.getIOstate() & 0x208) ) {
			context.context.recvData_(hopi_req, true);
			// The three returned FSEs are decoded into the caller's objects in this order, before
			// the unsigned change mask and the status code.
			fse1p.hopiDecode_(context.context, hopi_req);
			fse2p.hopiDecode_(context.context, hopi_req);
			fse3p.hopiDecode_(context.context, hopi_req);
			changefound.value = hopi_req.getUint();
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		// A nonzero status throws even after the output objects have been filled, so callers must
		// not rely on those objects once an exception is thrown.
		if( hopi_return_value_ != 0 )
			throw new HopiException(hopi_return_value_);
	}

	/**
	 * start tx operation for update workarea
	 * @param context the context for the operation.
	 * @param session An active session.
	 * @param server Server for archive
	 * @param archive Archive in which the workarea exists
	 * @param workarea Workarea being updated.
	 * @param updateevent An object that should be used by subsequent calls to update
	 *        workarea
	 */
	public static void BeginUpdateWorkarea(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s workarea,
		sci_objid_s updateevent
	) throws HopiException {
		/****************************************/
		/* request marshal                      */
		/****************************************/
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		// This is the first call of an update sequence: BeginUpdateWorkarea (93), then
		// UpdateWorkarea (94), then EndUpdateWorkarea (95).
		int hopi_return_value_ = 0;
		if( 0 != (context.context.getIOstate() & 6) ) {
			/* reset the I/O state */
			context.context.setIOstate_(8);
		}
		if( 0 == (context.context.getIOstate() & 8) )
			throw new HopiException(5000022);
		// Each function id must be completed before another call can start on the same context.
		if( 0 == context.context.getExpectedFuncId() ) {
			if( 0 != (context.context.getIOstate() & 0x2e0) ) {
				throw new HopiException(5000024);
			}
		} else if( 93 != context.context.getExpectedFuncId() )
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// The request is sent only when bit 0x100 or bit 8 is set.
		if( 0 != (context.context.getIOstate() & 0x108) ) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(93);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
			context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
			context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 93, "sci",
			"_oo_com_oo_melvaza_oo_sci_oo_BeginUpdateWorkarea", context.context.getServerHostname());
			// updateevent is not sent here; it is only filled from the reply.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/****************************************/
		/* result unmarshal                     */
		/****************************************/
		if( 0 != (context.context.getIOstate() & 0x208) ) {
			context.context.recvData_(hopi_req, true);
			// The event id is decoded before the status, so it is overwritten even when the server
			// reports failure.
			updateevent.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if( hopi_return_value_ != 0 )
			throw new HopiException(hopi_return_value_);
	}

	/**
	 * Updates a workarea from a source FSE.
	 * @param context the context for the operation.
	 * @param session An active session.
	 * @param server Server for archive
	 * @param archive Archive in which the workarea exists
	 * @param srcfse fse that defines the source
	 * @param srcarea the area for the source tree
	 * @param dstfse defines the destination fse that defines which part that you
	 * want to update
	 * @param dstwa the destination workarea
	 * @param overwritemod overwrite mode flag
	 * @param updatedelete update/delete flag
	 * @param updateevent the event returned by BeginUpdateWorkarea
	 * @param changesfound a bitmask that defines what the changes were after
	 * the update
	 * @param outfse [out] receives the resulting FSE
	 */
	public static void UpdateWorkarea(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s srcfse,
		sci_objid_s srcarea,
		sci_objid_s dstfse,
		sci_objid_s dstwa,
		int overwritemod,
		int updatedelete,
		sci_objid_s updateevent,
		longScalar changesfound,
		sci_objid_s outfse
		
	) throws HopiException {
		/****************************************/
		/* request marshal                      */
		/****************************************/
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		// The updateevent sent here is the one filled in by BeginUpdateWorkarea.
		int hopi_return_value_ = 0;
		if( 0 != (context.context.getIOstate() & 6) ) {
			/* reset the I/O state */
			context.context.setIOstate_(8);
		}
		if( 0 == (context.context.getIOstate() & 8) )
			throw new HopiException(5000022);
		if( 0 == context.context.getExpectedFuncId() ) {
			if( 0 != (context.context.getIOstate() & 0x2e0) ) {
				throw new HopiException(5000024);
			}
		} else if( 94 != context.context.getExpectedFuncId() )
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// The request is sent only when bit 0x100 or bit 8 is set.
		if( 0 != (context.context.getIOstate() & 0x108) ) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(94);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
			context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
			context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 94, "sci",
			"_oo_com_oo_melvaza_oo_sci_oo_UpdateWorkarea", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			srcfse.hopiEncode_(context.context, hopi_req);
			srcarea.hopiEncode_(context.context, hopi_req);
			dstfse.hopiEncode_(context.context, hopi_req);
			dstwa.hopiEncode_(context.context, hopi_req);
			// The two flags are sent as raw ints after the four FSE and area ids and before the
			// event, in that fixed order.
			hopi_req.putInt(overwritemod);
			hopi_req.putInt(updatedelete);
			updateevent.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/****************************************/
		/* result unmarshal                     */
		/****************************************/
		if( 0 != (context.context.getIOstate() & 0x208) ) {
			context.context.recvData_(hopi_req, true);
			// This reply order differs from CompareFSE: here the change mask comes before the
			// decoded FSE, then the status code.
			changesfound.value = hopi_req.getUint();
			outfse.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if( hopi_return_value_ != 0 )
			throw new HopiException(hopi_return_value_);
	}

	/**
	 * This is to end updation of a workspace.
	 * @param context the context for the operation.
	 * @param session session used for the call
	 * @param server Server for archive
	 * @param archive Archive in which the workarea exists
	 * @param workarea Workarea to end updates on
	 * @param updateevent the event initialized to update workarea
	 */
	public static void EndUpdateWorkarea(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s workarea,
		sci_objid_s updateevent
	) throws HopiException {
		/****************************************/
		/* request marshal                      */
		/****************************************/
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		// This closes the sequence opened by BeginUpdateWorkarea and uses function id 95.
		int hopi_return_value_ = 0;
		if( 0 != (context.context.getIOstate() & 6) ) {
			/* reset the I/O state */
			context.context.setIOstate_(8);
		}
		if( 0 == (context.context.getIOstate() & 8) )
			throw new HopiException(5000022);
		if( 0 == context.context.getExpectedFuncId() ) {
			if( 0 != (context.context.getIOstate() & 0x2e0) ) {
				throw new HopiException(5000024);
			}
		} else if( 95 != context.context.getExpectedFuncId() )
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// The request is sent only when bit 0x100 or bit 8 is set.
		if( 0 != (context.context.getIOstate() & 0x108) ) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(95);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
			context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
			context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 95, "sci",
			"_oo_com_oo_melvaza_oo_sci_oo_EndUpdateWorkarea", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			// The event goes last, after the workarea, matching the server's read order.
			updateevent.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/****************************************/
		/* result unmarshal                     */
		/****************************************/
		if( 0 != (context.context.getIOstate() & 0x208) ) {
			context.context.recvData_(hopi_req, true);
			// The reply carries only a status code.
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if( hopi_return_value_ != 0 )
			throw new HopiException(hopi_return_value_);
	}

	/**
	 * Method to begin a submit.
	 * @param context the context for the operation.
	 * @param session Session for doing work
	 * @param server Server for archive
	 * @param archive Archive in which the workarea exists
	 * @param workarea Workarea to submit on
	 * @param submit_cmt A comment for this submit; may be null
	 * @param submit_info Additional information for this submit; may be null
	 * @param submitevent Event object initialized 
	 */
	public static void BeginSubmitFSE(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s workarea,
		StringScalar submit_cmt,
		StringScalar submit_info,
		sci_objid_s submitevent
	) throws HopiException {
		/****************************************/
		/* request marshal                      */
		/****************************************/
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		// This begins a submit sequence: BeginSubmitFSE (96), then SubmitFSE (97), then
		// EndSubmitFSE (98).
		int hopi_return_value_ = 0;
		if( 0 != (context.context.getIOstate() & 6) ) {
			/* reset the I/O state */
			context.context.setIOstate_(8);
		}
		if( 0 == (context.context.getIOstate() & 8) )
			throw new HopiException(5000022);
		if( 0 == context.context.getExpectedFuncId() ) {
			if( 0 != (context.context.getIOstate() & 0x2e0) ) {
				throw new HopiException(5000024);
			}
		} else if( 96 != context.context.getExpectedFuncId() )
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// The request is sent only when bit 0x100 or bit 8 is set.
		if( 0 != (context.context.getIOstate() & 0x108) ) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(96);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
			context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
			context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 96, "sci",
			"_oo_com_oo_melvaza_oo_sci_oo_BeginSubmitFSE", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			// Each optional string is sent as a presence flag followed by its text only when
			// present. A null StringScalar therefore differs on the wire from one holding an empty
			// string.
			if( (submit_cmt == null) ) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				// 1025 is passed to putText as the limit for this field; the same limit is used
				// for submit_info.
				hopi_req.putText(submit_cmt.value, 1025);
			}
			if( (submit_info == null) ) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				hopi_req.putText(submit_info.value, 1025);
			}
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/****************************************/
		/* result unmarshal                     */
		/****************************************/
		if( 0 != (context.context.getIOstate() & 0x208) ) {
			context.context.recvData_(hopi_req, true);
			// The submit event is decoded before the status, for use by SubmitFSE and
			// EndSubmitFSE.
			submitevent.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if( hopi_return_value_ != 0 )
			throw new HopiException(hopi_return_value_);
	}

	/**
	 * To submit an fse from the workspace
	 * @param context the context for the operation.
	 * @param session Session for doing work
	 * @param server Server for archive
	 * @param archive Archive in which the workarea exists
	 * @param workarea Workarea to submit on
	 * @param fse The fse to submit
	 * @param skipconflicts If submit has to be done on any conflicts
	 * @param skiplocked If any locked objects have to be skipped during submit
	 * @param overrideconflict To continue submit in spite of conflicts
	 * @param unlock To unlock all items after submit
	 * @param unused passed to the server as is
	 * @param chkpinfo checkpoint information to use for the item being submitted; may be null
	 * @param submitevent Event describing the submit to be done
	 */
	public static void SubmitFSE(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s workarea,
		sci_objid_s fse,
		int skipconflicts,
		int skiplocked,
		int overrideconflict,
		int unlock,
		int unused,
		sci_newcheckpointinfo_s chkpinfo,
		sci_objid_s submitevent
	) throws HopiException {
		/****************************************/
		/* request marshal                      */
		/****************************************/
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		// The submitevent passed in is the one filled in by BeginSubmitFSE.
		int hopi_return_value_ = 0;
		if( 0 != (context.context.getIOstate() & 6) ) {
			/* reset the I/O state */
			context.context.setIOstate_(8);
		}
		if( 0 == (context.context.getIOstate() & 8) )
			throw new HopiException(5000022);
		if( 0 == context.context.getExpectedFuncId() ) {
			if( 0 != (context.context.getIOstate() & 0x2e0) ) {
				throw new HopiException(5000024);
			}
		} else if( 97 != context.context.getExpectedFuncId() )
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// The request is sent only when bit 0x100 or bit 8 is set.
		if( 0 != (context.context.getIOstate() & 0x108) ) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(97);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
			context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
			context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 97, "sci",
			"_oo_com_oo_melvaza_oo_sci_oo_SubmitFSE", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			fse.hopiEncode_(context.context, hopi_req);
			// The five ints are sent in parameter order. Because they share one type, swapping two
			// of them compiles but changes their meaning on the server.
			hopi_req.putInt(skipconflicts);
			hopi_req.putInt(skiplocked);
			hopi_req.putInt(overrideconflict);
			hopi_req.putInt(unlock);
			// unused is still written to the wire, so it cannot be removed without changing what
			// the server reads.
			hopi_req.putInt(unused);
			// A null chkpinfo is sent as a false flag alone; a non-null one as a true flag
			// followed by its encoding.
			if( (chkpinfo == null) ) {
				hopi_req.putBool(false);
			} else {
				hopi_req.putBool(true);
				chkpinfo.hopiEncode_(context.context, hopi_req);
			}
			// The event comes after the optional checkpoint block, so the server reads the flag
			// before it can find the event.
			submitevent.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/****************************************/
		/* result unmarshal                     */
		/****************************************/
		if( 0 != (context.context.getIOstate() & 0x208) ) {
			context.context.recvData_(hopi_req, true);
			// The reply carries only a status code.
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if( hopi_return_value_ != 0 )
			throw new HopiException(hopi_return_value_);
	}

	/**
	 * Ends a submit started with BeginSubmitFSE.
	 * @param context the context for the operation.
	 * @param session session used for the call
	 * @param server Server for archive
	 * @param archive Archive to commit
	 * @param workarea Workarea to submit from
	 * @param submitevent submit event to end
	 */
	public static void EndSubmitFSE(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s workarea,
		sci_objid_s submitevent
	) throws HopiException {
		/****************************************/
		/* request marshal                      */
		/****************************************/
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		// This closes the sequence opened by BeginSubmitFSE and uses function id 98.
		int hopi_return_value_ = 0;
		if( 0 != (context.context.getIOstate() & 6) ) {
			/* reset the I/O state */
			context.context.setIOstate_(8);
		}
		if( 0 == (context.context.getIOstate() & 8) )
			throw new HopiException(5000022);
		if( 0 == context.context.getExpectedFuncId() ) {
			if( 0 != (context.context.getIOstate() & 0x2e0) ) {
				throw new HopiException(5000024);
			}
		} else if( 98 != context.context.getExpectedFuncId() )
			throw new HopiException(5000023);
		context.context.setHandshake_(false);
		// The request is sent only when bit 0x100 or bit 8 is set.
		if( 0 != (context.context.getIOstate() & 0x108) ) {
			hopi_req.clear();
			context.context.setExpectedFuncId_(98);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
			context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
			context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 98, "sci",
			"_oo_com_oo_melvaza_oo_sci_oo_EndSubmitFSE", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			// The submit event goes last, matching the server's read order.
			submitevent.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/****************************************/
		/* result unmarshal                     */
		/****************************************/
		if( 0 != (context.context.getIOstate() & 0x208) ) {
			context.context.recvData_(hopi_req, true);
			// The reply carries only a status code; any nonzero value is thrown below.
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if( hopi_return_value_ != 0 )
			throw new HopiException(hopi_return_value_);
	}

}
