package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Each method below runs one remote call on the context's shared buffer and connection. The checks
 * are identical in each method; only the function number, the remote name and the fields sent and
 * read differ. Callers must not run two of these calls at once on one context.
 */
public  class sci_ {
	
	
	/**
	 * \ingroup GroupSCIObjPermMgt
	 * Performs authorization of a user upon an object.
	 *  
	 *  <p> It takes as input a role and an action.
	 * 
	 *  @param context The context to be used.
	 * 
	 *  @param session The session opaque identifier.
	 * 
	 *  @param username The name of the user.
	 * 
	 *  @param userid The ID of the user.
	 * 
	 *  @param userrole An integer representing the role for which you are
	 *  trying to authorize.
	 * 
	 *  @param useraction An integer representing the action for which
	 *  this role is to be authorized.
	 * 
	 *  @param object The object to authorize upon.
	 * 
	 *  @throws HopiException if the call fails or the server returns a
	 *  nonzero result code.
	 */
	public static void AuthorizeUserOnObject(sci_hopi_s context, sci_session_s session, String username, sci_user_id_s userid, int userrole, int useraction, sci_objid_s object) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		// If either bit of 6 is set, the IO state is replaced outright by 8, which drops every
		// other bit. This runs before the check for bit 8 below, so a state with either of those
		// bits set always passes that check.
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		// Bit 8 is required by every method. It also appears in both phase masks (0x108 and
		// 0x208), so a state of exactly 8 runs both the send and the receive phase in one call.
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			// With no call pending, any bit of 0x2e0 in the IO state makes the call fail with
			// 5000024. The receive-phase bit 0x200 is part of that mask, so a receive-only state
			// with nothing outstanding is refused here.
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			// A call that is already pending must be finished by the same function. With 141
			// pending, only AuthorizeUserOnObject may continue it, and any other method throws
			// 5000023 before touching the buffer.
			if (context.context.getExpectedFuncId() != 141) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 141;
			// The expected id is recorded before anything is written or sent. If sending throws,
			// the id stays set, and the guard above then refuses every other function on this
			// context until this one completes.
			context.context.setExpectedFuncId_(hopi_funcid_);
			// The header is written first and its length is kept, because the content length
			// cannot be known until the body is encoded. The function id and the remote name given
			// here must match the value checked in the guard above.
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AuthorizeUserOnObject", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// Fields are written in the order the server decodes them: context, session, name,
			// user id, role, action, object. Reordering or dropping one changes the request the
			// server reads. The name is written with a limit of 257.
			hopi_req.putText(username, 257);
			userid.hopiEncode_(context.context, hopi_req);
			hopi_req.putInt(userrole);
			hopi_req.putInt(useraction);
			object.hopiEncode_(context.context, hopi_req);
			// The body length is the buffer position minus the header length. For example, a
			// header of 200 bytes and a position of 260 gives a content length of 60. This must
			// run after the last field is encoded, or the declared length will not cover the whole
			// body.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			// Flipping switches the buffer from writing to reading, so the send covers only the
			// bytes just composed and not the whole capacity.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			// The reply reuses the request buffer, so the request bytes are gone once this
			// returns.
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			// The pending id is cleared only after the reply is read. If receiving or decoding
			// throws, the id stays at 141 and only this method can continue.
			context.context.setExpectedFuncId_(0);
		}
		// A nonzero code from the server is thrown as the exception code. In the methods that
		// return data, the outputs are filled before this check, so they may hold decoded values
		// even when the call fails.
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * \ingroup GroupSCIUserMgt
	 * Returns the <i>best</i> role corresponding to the given
	 * user ID.
	 * @param context The context to be used.
	 * @param session The session opaque identifier.
	 * @param userid The user ID for which a role is desired.
	 * @param userrolep Receives the role of the user.
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void GetBestRole(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, intScalar userrolep) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 142) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 142;
			context.context.setExpectedFuncId_(hopi_funcid_);
			// This must name GetBestRole with id 142, the value the guard checks above.
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetBestRole", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			userid.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// Output values come before the result code in the reply, so this read must stay ahead
			// of the one for the return value. Swapping them would read the role as the status.
			userrolep.value = hopi_req.getInt();
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/*************************************************************************/
	/* ROLEs and ACTIONs related calls.                                      */
	/*************************************************************************/
	/**
	 * \ingroup GroupSCIUserMgt
	 * Checks whether the role ID is a predefined one.
	 *
	 * @param context The context to be used.
	 *
	 * @param session The session opaque identifier.
	 *
	 * @param userrole The role ID to be checked.
	 *
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void IsPredefinedRoleID(sci_hopi_s context, sci_session_s session, int userrole) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 143) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 143;
			context.context.setExpectedFuncId_(hopi_funcid_);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_IsPredefinedRoleID", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// The role id is the only field after the session. The answer comes back solely
			// through the status code, and a nonzero code is thrown.
			hopi_req.putInt(userrole);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * \ingroup GroupSCIUserMgt
	 * Gets the role ID for a role name.
	 *
	 * @param context The context to be used.
	 *
	 * @param session The session opaque identifier.
	 *
	 * @param rolestring The role string for which the integer ID is
	 * desired.
	 *
	 * @param userrolep Receives the role ID.
	 *
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void GetRoleIDFromName(sci_hopi_s context, sci_session_s session, String rolestring, intScalar userrolep) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 144) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 144;
			context.context.setExpectedFuncId_(hopi_funcid_);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetRoleIDFromName", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// The role name is written with a limit of 257, as for the other text fields.
			hopi_req.putText(rolestring, 257);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The role id is read before the status code, matching the reply layout. The caller's
			// intScalar is overwritten even when the status is nonzero.
			userrolep.value = hopi_req.getInt();
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * \ingroup GroupSCIUserMgt
	 * Returns a string name for the userrole argument.
	 *
	 * @param context The context to be used.
	 *
	 * @param session The session opaque identifier.
	 *
	 * @param userrole A role ID for which a name is desired.
	 *
	 * @param maxlen The maximum length for the name.
	 *
	 * @param rolestring Receives the name of the requested role.
	 *
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void GetRoleNameFromID(sci_hopi_s context, sci_session_s session, int userrole, int maxlen, StringScalar rolestring) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 145) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 145;
			context.context.setExpectedFuncId_(hopi_funcid_);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetRoleNameFromID", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			hopi_req.putInt(userrole);
			// Maxlen is sent after the role id, and the server reads them in that order. Only the
			// server uses it; the reply is decoded with the fixed limit of 257.
			hopi_req.putInt(maxlen);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The name is read with the fixed limit of 257, not with maxlen. Maxlen is only passed
			// to the server in the request.
			rolestring.value = hopi_req.getText(257);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/*************************************************************************/
	/* GROUPs calls.                                                         */
	/*************************************************************************/
	/**
	 * \ingroup GroupSCIGroupsStuff
	 * Returns the name of the group for a given id.
	 *
	 * @param context The context to be used.
	 *
	 * @param session The session opaque identifier.
	 *
	 * @param groupid The ID of the group in question.
	 *
	 * @param maxlen The maximum length of the group name.
	 *
	 * @param groupname Receives the group name.
	 *
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void GetGroupNameFromID(sci_hopi_s context, sci_session_s session, sci_group_id_s groupid, int maxlen, StringScalar groupname) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 146) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 146;
			context.context.setExpectedFuncId_(hopi_funcid_);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetGroupNameFromID", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			groupid.hopiEncode_(context.context, hopi_req);
			// Maxlen follows the group id in the request and is sent only to the server.
			hopi_req.putInt(maxlen);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// As for role names, the group name is read with a limit of 257 whatever maxlen the
			// caller passes, and it is read before the status code.
			groupname.value = hopi_req.getText(257);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * \ingroup GroupSCIGroupsStuff
	 * Retrieves the group ID by name.
	 *
	 * @param context The context to be used.
	 *
	 * @param session The session opaque identifier.
	 *
	 * @param groupname The group name for which an ID is desired.
	 *
	 * @param groupid Receives the group ID.
	 *
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void GetGroupIDFromName(sci_hopi_s context, sci_session_s session, String groupname, sci_group_id_s groupid) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 147) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 147;
			context.context.setExpectedFuncId_(hopi_funcid_);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetGroupIDFromName", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// The group name is written with the same limit of 257 used for user and role names.
			hopi_req.putText(groupname, 257);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The group id is decoded in place into the caller's object before the status is read.
			// On a nonzero status, that object has still been overwritten.
			groupid.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/*************************************************************************/
	/* Utils call.                                                           */
	/*************************************************************************/
	/**
	 * \ingroup GroupSCIUserMgt
	 * Obtains a user ID from a session.
	 *
	 * @param context The context to be used.
	 *
	 * @param session The session opaque identifier.
	 *
	 * @param userid Receives the user ID.
	 *
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void GetUserIDFromSession(sci_hopi_s context, sci_session_s session, sci_user_id_s userid) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 148) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 148;
			context.context.setExpectedFuncId_(hopi_funcid_);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetUserIDFromSession", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// The body holds only the context and the session, so the content length covers just
			// those two encodings.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The user id is decoded into the caller's object ahead of the status code, so it is
			// changed even when an exception follows.
			userid.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * \ingroup GroupSCIUserMgt
	 * Performs role and userid validation based on the session.
	 *
	 * @param context The context to be used.
	 *
	 * @param session The session opaque identifier.
	 *
	 * @param userrole The role to validate as an integer.
	 *
	 * @param userid Receives the user ID.
	 *
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void ValidateSessionUserAndRole(sci_hopi_s context, sci_session_s session, int userrole, sci_user_id_s userid) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 149) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 149;
			context.context.setExpectedFuncId_(hopi_funcid_);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_ValidateSessionUserAndRole", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// The role is sent after the session. The reply carries the user id followed by the
			// status.
			hopi_req.putInt(userrole);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// The session's user id arrives ahead of the status and is decoded into the caller's
			// object. A failed validation can still leave it overwritten.
			userid.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * \ingroup GroupSCIUserMgt
	 * Performs role authorization based on the current session.
	 *
	 * @param context The context to be used.
	 *
	 * @param session The session opaque identifier.
	 *
	 * @param userrole The role to authorize as an integer.
	 *
	 * @throws HopiException if the call fails or the server returns a
	 * nonzero result code.
	 */
	public static void AuthorizeRoleBySession(sci_hopi_s context, sci_session_s session, int userrole) throws HopiException {
		int hopi_funcid_ = 0;
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		if (0 != (context.context.getIOstate() & 6)) 
			context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) 
			throw new HopiException(5000022);
		if (context.context.getExpectedFuncId() == 0) {
			if (0 != (context.context.getIOstate() & 0x2e0)) 
				throw new HopiException(5000024);
		} else {
			if (context.context.getExpectedFuncId() != 150) 
				throw new HopiException(5000023);
		}
		/* Assume we are _NOT_ doing handshake unless proven otherwise. */
		context.context.setHandshake_(false);
		/** * PHASE 1: Compose socket-buffered io for call. */
		if (0 != (context.context.getIOstate() & 0x108)) {
			hopi_req.clear();
			hopi_funcid_ = 150;
			context.context.setExpectedFuncId_(hopi_funcid_);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), hopi_funcid_, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AuthorizeRoleBySession", context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// Only the role is sent after the session. The reply carries no data besides the
			// status code.
			hopi_req.putInt(userrole);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		/** * PHASE 2: Recv data and decode. */
		if (0 != (context.context.getIOstate() & 0x208)) {
			context.context.recvData_(hopi_req, true);
			// With no output fields, the status is the first and only value read from the reply.
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) {
			throw new HopiException(hopi_return_value_);
		}
	}
}
