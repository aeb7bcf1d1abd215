package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

public class sci_ {
	public static void BeginBranchIter (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s parentbranch, sci_predicate_s predicate, sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 // Any IO state with bit 2 or 4 set is forced back to 8 before the check below, so each
		 // call starts from the state that bit 8 marks.
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 // After the reset, bit 8 must be set or the call fails with 5000022 before anything is
		 // written to the buffer.
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 // An expected function id of 0 means no call is in progress. A nonzero id must equal this
		 // method's own id (30), or the call fails with 5000023, so a split send and receive can
		 // only be resumed by the same method.
		 if (context.context.getExpectedFuncId () == 0) {
		  // With no call in progress, any of the bits in 0x2e0 marks a state this method cannot
		  // start from, so it fails with 5000024.
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 30) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		// The request is built and sent only when bit 8 or bit 256 is set, so a state that only
		// receives skips straight to the decode below.
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			// The id is set before any encoding, so if sending or receiving throws, the next call
			// into this class must be BeginBranchIter again.
			context.context.setExpectedFuncId_(30);
			// The header is written first with a placeholder length. Its byte length is kept so
			// the body length can be patched in once the body is complete.
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 30, "sci", "_oo_com_oo_melvaza_oo_sci_oo_BeginBranchIter", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			server.hopiEncode_ (context.context, hopi_req);
			archive.hopiEncode_ (context.context, hopi_req);
			// Each optional argument is sent as a boolean presence flag and is followed by its
			// encoding only when the flag is true. A null argument therefore costs one flag and no
			// body, and the order of fields must match what the server reads.
			if (parentbranch==null) hopi_req.putBool(false); else {
				hopi_req.putBool(true);
				parentbranch.hopiEncode_ (context.context, hopi_req);
			}
			if (predicate==null) hopi_req.putBool(false); else {
				hopi_req.putBool(true);
				predicate.hopiEncode_ (context.context, hopi_req);
			}
			if (iterinfo==null) hopi_req.putBool(false); else {
				hopi_req.putBool(true);
				iterinfo.hopiEncode_ (context.context, hopi_req);
			}
			// The body length is the current position minus the header length. For example, a
			// 120-byte header followed by 80 body bytes leaves the position at 200, and 80 is
			// written into the header.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			// The buffer is flipped so that sendData_ reads from offset 0 up to the last byte
			// written.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		// The response is read only when bit 8 or bit 512 is set. The same buffer is reused for
		// receiving, which overwrites the request.
		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The out-parameter is decoded before the trailing int status, matching the order in
			// which the reply is laid out.
			iter.hopiDecode_ (context.context, hopi_req);
			hopi_return_value_=hopi_req.getInt();
			// The expected id is cleared only after a full decode, so a decode failure leaves the
			// call marked as unfinished.
			context.context.setExpectedFuncId_(0);
		}
		// A nonzero status from the server is raised as an exception only after the out-parameters
		// have already been filled in. It stays 0 when no response was read.
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	/**
	 * This follows the same send and receive pattern with function id 31. The iterator is encoded
	 * in the request and decoded again from the reply, so its state is updated in place before
	 * branchp is filled.
	 */
	public static void _NextBranch (sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_branch_s branchp) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 if (context.context.getExpectedFuncId () == 0) {
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 31) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			// This must be 31, matching the check above and the id passed in the header below.
			context.context.setExpectedFuncId_(31);
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 31, "sci", "_oo_com_oo_melvaza_oo_sci_oo__NextBranch", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			iter.hopiEncode_ (context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			iter.hopiDecode_ (context.context, hopi_req);
			branchp.hopiDecode_ (context.context, hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	/**
	 * This follows the same pattern with id 32. The iterator is both sent and decoded back, and no
	 * other result is returned.
	 */
	public static void EndBranchIter (sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 if (context.context.getExpectedFuncId () == 0) {
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 32) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			context.context.setExpectedFuncId_(32);
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 32, "sci", "_oo_com_oo_melvaza_oo_sci_oo_EndBranchIter", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			iter.hopiEncode_ (context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			iter.hopiDecode_ (context.context, hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	/**
	 * Id 33. checkgroupmbrship is sent as a raw int after userid, and the server fills in branch.
	 */
	public static void FindOnlyBranchForUser (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_user_id_s userid, int checkgroupmbrship, sci_objid_s branch) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 if (context.context.getExpectedFuncId () == 0) {
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 33) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			context.context.setExpectedFuncId_(33);
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 33, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindOnlyBranchForUser", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			server.hopiEncode_ (context.context, hopi_req);
			archive.hopiEncode_ (context.context, hopi_req);
			userid.hopiEncode_ (context.context, hopi_req);
			// The int is written with no presence flag, so every call must supply it.
			hopi_req.putInt(checkgroupmbrship);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			branch.hopiDecode_ (context.context, hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	/**
	 * Id 34. The reply holds only the status int, so there is nothing to decode before it.
	 */
	public static void DestroyEdition (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s edition) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 if (context.context.getExpectedFuncId () == 0) {
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 34) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			context.context.setExpectedFuncId_(34);
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 34, "sci", "_oo_com_oo_melvaza_oo_sci_oo_DestroyEdition", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			server.hopiEncode_ (context.context, hopi_req);
			archive.hopiEncode_ (context.context, hopi_req);
			edition.hopiEncode_ (context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	/**
	 * Id 35. Only edition is decoded from the reply.
	 */
	public static void FindEditionByName (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, String name, sci_objid_s edition) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 if (context.context.getExpectedFuncId () == 0) {
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 35) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			context.context.setExpectedFuncId_(35);
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 35, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindEditionByName", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			server.hopiEncode_ (context.context, hopi_req);
			archive.hopiEncode_ (context.context, hopi_req);
			branch.hopiEncode_ (context.context, hopi_req);
			// The name is written with a limit of 257. How longer text is treated depends on
			// putText.
			hopi_req.putText(name, 257);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			edition.hopiDecode_ (context.context, hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	/**
	 * Id 36. edition identifies the target in the request, and editionp receives the reply.
	 */
	public static void FindEditionByID (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s edition, sci_edition_s editionp) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 if (context.context.getExpectedFuncId () == 0) {
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 36) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			context.context.setExpectedFuncId_(36);
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 36, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindEditionByID", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			server.hopiEncode_ (context.context, hopi_req);
			archive.hopiEncode_ (context.context, hopi_req);
			edition.hopiEncode_ (context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			editionp.hopiDecode_ (context.context, hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	/**
	 * Id 37. The reply carries only the status.
	 */
	public static void RenameEdition (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s edition, String newname) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 if (context.context.getExpectedFuncId () == 0) {
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 37) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			context.context.setExpectedFuncId_(37);
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 37, "sci", "_oo_com_oo_melvaza_oo_sci_oo_RenameEdition", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			server.hopiEncode_ (context.context, hopi_req);
			archive.hopiEncode_ (context.context, hopi_req);
			edition.hopiEncode_ (context.context, hopi_req);
			// The new name uses the same 257 limit as the name lookup in FindEditionByName.
			hopi_req.putText(newname, 257);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	/**
	 * Id 38. next is encoded in the request and overwritten from the reply, so the caller can pass
	 * the same object back on the following call to continue the iteration.
	 */
	public static void _DoEditionIter (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, int initialfirst, sci_objid_s next, sci_edition_s editionp) throws HopiException {
		HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
		int hopi_hdrlen, hopi_return_value_ = 0;
		 if ((context.context.getIOstate () & 6)!=0) context.context.setIOstate_ (8);
		 if ((context.context.getIOstate () & 8)==0) throw new HopiException (5000022);
		 if (context.context.getExpectedFuncId () == 0) {
		  if ((context.context.getIOstate () & 0x2e0)!=0) throw new HopiException (5000024);
		 } else if (context.context.getExpectedFuncId () != 38) throw new HopiException (5000023);
		context.context.setHandshake_(false);
		if ((context.context.getIOstate () & 0x108)!=0) {
			 hopi_req.clear();
			context.context.setExpectedFuncId_(38);
			hopi_hdrlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 38, "sci", "_oo_com_oo_melvaza_oo_sci_oo__DoEditionIter", context.context.getServerHostname());
			context.hopiEncode_ (context.context, hopi_req);
			session.hopiEncode_ (context.context, hopi_req);
			server.hopiEncode_ (context.context, hopi_req);
			archive.hopiEncode_ (context.context, hopi_req);
			branch.hopiEncode_ (context.context, hopi_req);
			// initialfirst is sent as a plain int between branch and next, and that field order is
			// fixed on the wire.
			hopi_req.putInt(initialfirst);
			next.hopiEncode_ (context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, hopi_hdrlen, hopi_req.position() - hopi_hdrlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}

		if (0 != (context.context.getIOstate () & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// next is decoded before editionp, following the order in which the reply is read.
			next.hopiDecode_ (context.context, hopi_req);
			editionp.hopiDecode_ (context.context, hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}
	}
