package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/**
 * Each method is one remote call: it checks the I/O state, writes a request under its own function
 * id (247 to 254), and reads the reply when the state allows. All methods share the same step
 * order, so a change to one usually belongs in all eight.
 */
public class sci_
{
	/* Service to determine if current user can change a specified workarea's owner
		session               session_s
		userid                user_id_s
		userrole              int
		server                objid_s
		archive               objid_s
		workarea              objid_s
	*/
	public static void CanChangeWorkareaOwner (sci_hopi_s context, sci_session_s session, sci_user_id_s userid, int userrole, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		
		// If either of bits 6 is set, the state is reset to 8 before checking. After the reset the
		// check below passes, and the call then both sends and receives.
		if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
		// A state that is still missing bit 8 can neither send nor receive, so the call fails here
		// with error 5000022.
		if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
		
		// An expected id of zero means no call is pending. Any other value must equal this
		// method's id, 247, so a reply is never read by a different service than the one that sent
		// the request. Otherwise error 5000023 is thrown.
		if (context.context.getExpectedFuncId() == 0)
		{
			// With no call pending, an I/O state holding any of bits 0x2e0 is rejected with error
			// 5000024. This stops a receive-only pass from starting when nothing was sent.
			if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
		}
		else if (context.context.getExpectedFuncId() != 247) throw new HopiException(5000023);
		
		// The handshake flag is cleared before any I/O on every call, including receive-only
		// passes.
		context.context.setHandshake_(false);
		// The send and receive halves are gated separately. Mask 0x108 allows sending and 0x208
		// allows receiving, and both include 8. In the plain state 8 one call does both. The other
		// bits let a caller send in one call and receive in a later call.
		if (0 != (context.context.getIOstate() & 0x108))
		{
			hopi_req.clear();
			// The expected id is recorded before the header is written and sent. A later
			// receive-only pass can then only be completed by this same method. It is reset to 0
			// only after the reply has been read.
			context.context.setExpectedFuncId_(247);
			// The header is written first and returns its length. Its content length is patched
			// below, once the body size is known.
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
															  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
															  1, context.context.getMinorDeviceId(),
															  247,
															  "sci",
															  "_oo_com_oo_melvaza_oo_sci_oo_CanChangeWorkareaOwner",
															  context.context.getServerHostname());
			// Argument order is part of the wire format. The server reads the context, then
			// session, user id, role, server, archive and workarea in exactly this order.
			// Reordering or inserting a field breaks the call.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			userid.hopiEncode_(context.context, hopi_req);
			hopi_req.putInt(userrole);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			// The content length is patched as the bytes written after the header. For example, a
			// position of 412 after a 300-byte header gives 112.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			// The buffer is flipped so that sendData_ reads from the start up to what was written.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208))
		{
			// The same buffer is reused to hold the reply. The status int comes last in every
			// reply, after any decoded out-values.
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			// Clearing the expected id marks the exchange complete, so any service may be called
			// next.
			context.context.setExpectedFuncId_(0);
		}
		// A nonzero return code from the server is rethrown as a HopiException carrying that code.
		// The code stays zero when the receive block was skipped, so a send-only pass returns
		// normally.
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}


	/* Change the owner of a specified workarea
		session               session_s
		server                objid_s
		archive               objid_s
		workarea              objid_s
		newowneruserid        user_id_s
	*/
	public static void ChangeWorkareaOwner (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_user_id_s newowneruserid) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		
		if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
		
		if (context.context.getExpectedFuncId() == 0)
		{
			if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
		}
		else if (context.context.getExpectedFuncId() != 248) throw new HopiException(5000023);
		
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108))
		{
			hopi_req.clear();
			context.context.setExpectedFuncId_(248);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
															  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
															  1, context.context.getMinorDeviceId(),
															  248,
															  "sci",
															  "_oo_com_oo_melvaza_oo_sci_oo_ChangeWorkareaOwner",
															  context.context.getServerHostname());
			// The new owner id is encoded last, after the workarea. This order differs from
			// CanChangeWorkareaOwner, where the user id follows the session and the role is an
			// int.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			workarea.hopiEncode_(context.context, hopi_req);
			newowneruserid.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}


	/* Internal service to build specified FSE2 iterator structure
		session               session_s
		server                objid_s
		archive               objid_s
		wadir                 objid_s
		sadir                 objid_s
		recurse               int
		pathtype              int
		nextwafse             iobjid_s
		nextwadir             iobjid_s
		nextsafse             iobjid_s
		nextsadir             iobjid_s
		fse2p                 fse2_s
	*/
	public static void _DoModFSE2Iter (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s wadir, sci_objid_s sadir, int recurse, int pathtype, sci_objid_s nextwafse, sci_objid_s nextwadir, sci_objid_s nextsafse, sci_objid_s nextsadir, sci_fse2_s fse2p) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		
		if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
		
		if (context.context.getExpectedFuncId() == 0)
		{
			if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
		}
		else if (context.context.getExpectedFuncId() != 249) throw new HopiException(5000023);
		
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108))
		{
			hopi_req.clear();
			context.context.setExpectedFuncId_(249);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
															  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
															  1, context.context.getMinorDeviceId(),
															  249,
															  "sci",
															  "_oo_com_oo_melvaza_oo_sci_oo__DoModFSE2Iter",
															  context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			wadir.hopiEncode_(context.context, hopi_req);
			sadir.hopiEncode_(context.context, hopi_req);
			// recurse and pathtype are written as raw ints between the directories and the
			// next-object ids. The server depends on this position.
			hopi_req.putInt(recurse);
			hopi_req.putInt(pathtype);
			// The four next-object ids are written as the current cursor and decoded back in place
			// from the reply. Callers pass the same objects on each call to continue from where
			// the previous call stopped.
			nextwafse.hopiEncode_(context.context, hopi_req);
			nextwadir.hopiEncode_(context.context, hopi_req);
			nextsafse.hopiEncode_(context.context, hopi_req);
			nextsadir.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			// Out-values are read in the order the server writes them: the four cursors first,
			// then fse2p, and the status int last. The cursors are overwritten even when the
			// status is nonzero.
			nextwafse.hopiDecode_(context.context, hopi_req);
			nextwadir.hopiDecode_(context.context, hopi_req);
			nextsafse.hopiDecode_(context.context, hopi_req);
			nextsadir.hopiDecode_(context.context, hopi_req);
			fse2p.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}


	/* Begin modified FSE2 iteration
		session                 session_s        in
		server                  objid_s          in
		archive                 objid_s          in
		wadir                   objid_s          in    Workarea or workarea dir object.
		predicate               predicate_s      in    May be null.
		iterinfo                newiterinfo_s    in    May be null.
		iter                    iter_s           out   Receives the iterator.
	*/
	public static void BeginModFSE2Iter (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s wadir, sci_predicate_s predicate, sci_newiterinfo_s iterinfo, sci_iter_s iter) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		
		if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
		
		if (context.context.getExpectedFuncId() == 0)
		{
			if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
		}
		else if (context.context.getExpectedFuncId() != 250) throw new HopiException(5000023);
		
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108))
		{
			hopi_req.clear();
			context.context.setExpectedFuncId_(250);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
															  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
															  1, context.context.getMinorDeviceId(),
															  250,
															  "sci",
															  "_oo_com_oo_melvaza_oo_sci_oo_BeginModFSE2Iter",
															  context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			wadir.hopiEncode_(context.context, hopi_req);
			// An optional argument is sent as a boolean presence flag, followed by its encoding
			// only when the flag is true. Null therefore costs one flag and sends no body.
			if (predicate == null) hopi_req.putBool(false); 
			else { hopi_req.putBool(true); predicate.hopiEncode_(context.context, hopi_req); }
			if (iterinfo == null) hopi_req.putBool(false); 
			else { hopi_req.putBool(true); iterinfo.hopiEncode_(context.context, hopi_req); }
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			// The server fills the iterator handle, which the caller passes to the next and end
			// calls. It is decoded before the status, so it is overwritten even when the call
			// fails.
			iter.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}


	/* Internal service to get FSEs from specified modified list
		session               session_s
		iter                  iter_s
		fse2p                 fse2_s
	*/
	public static void _NextModFSE2 (sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_fse2_s fse2p) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		
		if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
		
		if (context.context.getExpectedFuncId() == 0)
		{
			if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
		}
		else if (context.context.getExpectedFuncId() != 251) throw new HopiException(5000023);
		
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108))
		{
			hopi_req.clear();
			context.context.setExpectedFuncId_(251);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
															  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
															  1, context.context.getMinorDeviceId(),
															  251,
															  "sci",
															  "_oo_com_oo_melvaza_oo_sci_oo__NextModFSE2",
															  context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			// The iterator is sent as the current position and then decoded back from the reply,
			// which advances it for the following call.
			iter.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			// Each call overwrites the iterator in place. Callers should keep passing that same
			// object and not an earlier copy.
			iter.hopiDecode_(context.context, hopi_req);
			fse2p.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}


	/* Invalidate modified fse2 iterator
		session               session_s
		iter                  iter_s
	*/
	public static void EndModFSE2Iter (sci_hopi_s context, sci_session_s session, sci_iter_s iter) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		
		if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
		
		if (context.context.getExpectedFuncId() == 0)
		{
			if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
		}
		else if (context.context.getExpectedFuncId() != 252) throw new HopiException(5000023);
		
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108))
		{
			hopi_req.clear();
			context.context.setExpectedFuncId_(252);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
															  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
															  1, context.context.getMinorDeviceId(),
															  252,
															  "sci",
															  "_oo_com_oo_melvaza_oo_sci_oo_EndModFSE2Iter",
															  context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			iter.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			// The iterator is decoded once more from the reply, so after ending it holds whatever
			// the server returns for an invalidated iterator.
			iter.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}


	/* Internal service to build specified BFSE2 iterator structure
		session                 session_s
		server                  objid_s
		archive                 objid_s
		wadir                   objid_s
		sadir                   objid_s
		recurse                 int
		pathtype                int
		nextwafse               iobjid_s
		nextwadir               iobjid_s
		nextsafse               iobjid_s
		nextsadir               iobjid_s
		bfse2p                  bfse2_s
	*/
	public static void _DoBModFSE2Iter (sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s wadir, sci_objid_s sadir, int recurse, int pathtype, sci_objid_s nextwafse, sci_objid_s nextwadir, sci_objid_s nextsafse, sci_objid_s nextsadir, sci_bfse2_s bfse2p) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		
		if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
		
		if (context.context.getExpectedFuncId() == 0)
		{
			if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
		}
		else if (context.context.getExpectedFuncId() != 253) throw new HopiException(5000023);
		
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108))
		{
			hopi_req.clear();
			context.context.setExpectedFuncId_(253);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
															  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
															  1, context.context.getMinorDeviceId(),
															  253,
															  "sci",
															  "_oo_com_oo_melvaza_oo_sci_oo__DoBModFSE2Iter",
															  context.context.getServerHostname());
			// This request has the same layout as _DoModFSE2Iter but uses id 253. Its reply fills
			// a bfse2 structure instead of fse2.
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			server.hopiEncode_(context.context, hopi_req);
			archive.hopiEncode_(context.context, hopi_req);
			wadir.hopiEncode_(context.context, hopi_req);
			sadir.hopiEncode_(context.context, hopi_req);
			hopi_req.putInt(recurse);
			hopi_req.putInt(pathtype);
			nextwafse.hopiEncode_(context.context, hopi_req);
			nextwadir.hopiEncode_(context.context, hopi_req);
			nextsafse.hopiEncode_(context.context, hopi_req);
			nextsadir.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			nextwafse.hopiDecode_(context.context, hopi_req);
			nextwadir.hopiDecode_(context.context, hopi_req);
			nextsafse.hopiDecode_(context.context, hopi_req);
			nextsadir.hopiDecode_(context.context, hopi_req);
			// bfse2p is decoded after the four cursors and before the status.
			bfse2p.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}


	/* Internal service to get metadata from specified modified list
		session                 session_s
		iter                    iter_s
		bfse2p                  bfse2_s
	*/
	public static void _NextBModFSE2 (sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_bfse2_s bfse2p) throws HopiException
	{
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		
		if (0 != (context.context.getIOstate() & 6)) context.context.setIOstate_(8);
		if (0 == (context.context.getIOstate() & 8)) throw new HopiException(5000022);
		
		if (context.context.getExpectedFuncId() == 0)
		{
			if (0 != (context.context.getIOstate() & 0x2e0)) throw new HopiException(5000024);
		}
		else if (context.context.getExpectedFuncId() != 254) throw new HopiException(5000023);
		
		context.context.setHandshake_(false);
		if (0 != (context.context.getIOstate() & 0x108))
		{
			hopi_req.clear();
			context.context.setExpectedFuncId_(254);
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(),
															  context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
															  1, context.context.getMinorDeviceId(),
															  254,
															  "sci",
															  "_oo_com_oo_melvaza_oo_sci_oo__NextBModFSE2",
															  context.context.getServerHostname());
			context.hopiEncode_(context.context, hopi_req);
			session.hopiEncode_(context.context, hopi_req);
			iter.hopiEncode_(context.context, hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if (0 != (context.context.getIOstate() & 0x208))
		{
			context.context.recvData_(hopi_req, true);
			iter.hopiDecode_(context.context, hopi_req);
			// The iterator is decoded before bfse2p, matching the reply order that _NextModFSE2
			// uses.
			bfse2p.hopiDecode_(context.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);
	}


}
