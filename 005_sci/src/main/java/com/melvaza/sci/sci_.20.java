package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

/**
 * Generated client stubs for the sci package. Each static method sends one remote procedure call
 * and, in the same call, reads its reply. Field order on the wire is fixed per procedure, so put
 * calls must stay in step with the decode order of the peer.
 */
public class sci_ {

    // Procedure ReadVersionPath

    public static void ReadVersionPath (
		    sci_hopi_s _in_ctx,
		    sci_session_s _in_session,
		    String _in_versionpath,
		    sci_objid_s _in_server,
		    sci_objid_s _in_archive,
		    sci_objid_s _in_branch,
		    sci_objid_s _in_area,
		    int _in_areacid,
		    sci_locator_s _in_out_location)
	throws HopiException {

	HopiBuffer			hopi_req = _in_ctx.context.getInitIoBuf_();

	// Both masks include bit 8, which the checks below require to be set, so with an unchanged IO
	// state both the send and the receive stages run.
	final int _hopi_non_blocking = 0x108;
	final int _hopi_state_to_recv = 0x208;

	int hopi_return_value_ = (int)0;

	// check IO state
	if (((_in_ctx.context.getIOstate() ) & 6) != 0) {
	    _in_ctx.context.setIOstate_(8);
	}
	if (((_in_ctx.context.getIOstate() ) & 8) == 0) {
	    throw new HopiException(5000022);
	}
	// An expected id of 0 means no call is pending, and then bits 0x2e0 must all be clear. A
	// nonzero id must equal this procedure's id (151), so a reply left pending for another
	// procedure is refused with 5000023.
	if (_in_ctx.context.getExpectedFuncId() == 0) {
	    if (((_in_ctx.context.getIOstate() ) & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	} else {
	    if (_in_ctx.context.getExpectedFuncId() != 151) {
		throw new HopiException(5000023);
	    }
	}

	// send out request
	_in_ctx.context.setHandshake_(false);
	if ((_in_ctx.context.getIOstate()  & _hopi_non_blocking) != 0) {
	    // marshall the input parameters
	    hopi_req.clear();
	    // Recorded before sending so the pending call is tied to 151 until the reply is read. It
	    // is reset to 0 only after a full reply.
	    _in_ctx.context.setExpectedFuncId_((int)151);
	    // Writes the HTTP header first and returns its length. The content length in it is patched
	    // once the body size is known.
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(
		    hopi_req,
		    0,
		    _in_ctx.context.getLogLevelServerPragma(),
		    _in_ctx.context.getRecvTimeoutSec(),
		    _in_ctx.context.getEncoding(),
		    _in_ctx.context.getDataVersion(),
		    _in_ctx.context.getClientMaxDataVersion(),
		    _in_ctx.context.getClientMajorApiVersion(),
		    _in_ctx.context.getClientMinorApiVersion(),
		    1,
		    _in_ctx.context.getMinorDeviceId(),
		    (int)151,
		    /* package name */"sci",
		    /* funcname */"_oo_com_oo_melvaza_oo_sci_oo_ReadVersionPath",
		    _in_ctx.context.getServerHostname()
		);
	    // Context and session always lead the body, in this order, ahead of the procedure
	    // arguments.
	    _in_ctx.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_session.hopiEncode_(_in_ctx.context, hopi_req);
	    // The text limit is 256+1+768 = 1025.
	    hopi_req.putText(_in_versionpath, (int)(256+1+768));
	    // Each optional id is written as a boolean presence flag, followed by the encoded id only
	    // when it is non-null. A null id costs one boolean on the wire.
	    if (_in_server == null) {
		hopi_req.putBool(false);
	    } else {
		hopi_req.putBool(true);
		_in_server.hopiEncode_(_in_ctx.context, hopi_req);
	    }
	    if (_in_archive == null) {
		hopi_req.putBool(false);
	    } else {
		hopi_req.putBool(true);
		_in_archive.hopiEncode_(_in_ctx.context, hopi_req);
	    }
	    if (_in_branch == null) {
		hopi_req.putBool(false);
	    } else {
		hopi_req.putBool(true);
		_in_branch.hopiEncode_(_in_ctx.context, hopi_req);
	    }
	    if (_in_area == null) {
		hopi_req.putBool(false);
	    } else {
		hopi_req.putBool(true);
		_in_area.hopiEncode_(_in_ctx.context, hopi_req);
	    }
	    hopi_req.putInt(_in_areacid);
	    // Only whether a location object was supplied is sent, not its contents.
	    boolean _hopi_ptr_proxy = _in_out_location!=null;
	    hopi_req.putBool(_hopi_ptr_proxy);
	    // Must follow the last put. The body length is the bytes written after the header, for
	    // example position 300 with a 120-byte header gives 180.
	    HopiHttp.fixNonChunkedContentLengthHeader
		(
		    hopi_req,
		    _hopi_hdr_strlen,
		    hopi_req.position() - _hopi_hdr_strlen
		);
	    // Switches the buffer from writing to reading so sendData_ sends from the start up to the
	    // last written byte.
	    hopi_req.flip();
	    _in_ctx.context.sendData_(hopi_req);
	}

	// recie and processing response
	if (0 != (_in_ctx.context.getIOstate() & _hopi_state_to_recv)) {
	    // The same buffer is reused for the reply, so the request bytes are gone after this.
	    _in_ctx.context.recvData_(hopi_req, true);
	    boolean _hopi_non_null = hopi_req.getBool();
	    // The location is decoded only when the reply flags it as present.
	    if (_hopi_non_null) {
		_in_out_location.hopiDecode_(_in_ctx.context, hopi_req);
	    }
	    // The status code follows the outputs. It is read after them, so the output fields are
	    // filled even when the call then throws.
	    hopi_return_value_ = hopi_req.getInt();
	    _in_ctx.context.setExpectedFuncId_((int)0);
	}
	// Stays 0 when the receive stage is skipped, so no exception is raised in that case.
	if (hopi_return_value_!=0) {
	    throw new HopiException(hopi_return_value_);
	}
    }
    


    // Procedure WriteAttribute

    public static void WriteAttribute (
		    sci_hopi_s _in_ctx,
		    sci_session_s _in_session,
		    sci_locator_s _in_locator,
		    String _in_attribname,
		    int _in_writeobjidq,
		    int _in_maxlen,
		    StringScalar _out_outstring)
	throws HopiException {

	HopiBuffer			hopi_req = _in_ctx.context.getInitIoBuf_();

	final int _hopi_non_blocking = 0x108;
	final int _hopi_state_to_recv = 0x208;

	int hopi_return_value_ = (int)0;

	// check IO state
	if (((_in_ctx.context.getIOstate() ) & 6) != 0) {
	    _in_ctx.context.setIOstate_(8);
	}
	if (((_in_ctx.context.getIOstate() ) & 8) == 0) {
	    throw new HopiException(5000022);
	}
	// Same pending-call rule as ReadVersionPath, keyed on 152.
	if (_in_ctx.context.getExpectedFuncId() == 0) {
	    if (((_in_ctx.context.getIOstate() ) & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	} else {
	    if (_in_ctx.context.getExpectedFuncId() != 152) {
		throw new HopiException(5000023);
	    }
	}

	// send out request
	_in_ctx.context.setHandshake_(false);
	if ((_in_ctx.context.getIOstate()  & _hopi_non_blocking) != 0) {
	    // marshall the input parameters
	    hopi_req.clear();
	    _in_ctx.context.setExpectedFuncId_((int)152);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(
		    hopi_req,
		    0,
		    _in_ctx.context.getLogLevelServerPragma(),
		    _in_ctx.context.getRecvTimeoutSec(),
		    _in_ctx.context.getEncoding(),
		    _in_ctx.context.getDataVersion(),
		    _in_ctx.context.getClientMaxDataVersion(),
		    _in_ctx.context.getClientMajorApiVersion(),
		    _in_ctx.context.getClientMinorApiVersion(),
		    1,
		    _in_ctx.context.getMinorDeviceId(),
		    (int)152,
		    /* package name */"sci",
		    /* funcname */"_oo_com_oo_melvaza_oo_sci_oo_WriteAttribute",
		    _in_ctx.context.getServerHostname()
		);
	    _in_ctx.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_session.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_locator.hopiEncode_(_in_ctx.context, hopi_req);
	    // The attribute name limit is 64+1+192 = 257.
	    hopi_req.putText(_in_attribname, (int)(64+1+192));
	    hopi_req.putInt(_in_writeobjidq);
	    hopi_req.putInt(_in_maxlen);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(
		    hopi_req,
		    _hopi_hdr_strlen,
		    hopi_req.position() - _hopi_hdr_strlen
		);
	    hopi_req.flip();
	    _in_ctx.context.sendData_(hopi_req);
	}

	// recie and processing response
	if (0 != (_in_ctx.context.getIOstate() & _hopi_state_to_recv)) {
	    _in_ctx.context.recvData_(hopi_req, true);
	    // The reply text limit is 256+1+768 = 1025, which is independent of _in_maxlen.
	    _out_outstring.value = hopi_req.getText((int)(256+1+768));
	    hopi_return_value_ = hopi_req.getInt();
	    // Cleared only after the status is read, so a failed receive leaves 152 pending.
	    _in_ctx.context.setExpectedFuncId_((int)0);
	}
	if (hopi_return_value_!=0) {
	    throw new HopiException(hopi_return_value_);
	}
    }
    


    // Procedure GetFSEPermByID

    public static void GetFSEPermByID (
		    sci_hopi_s _in_ctx,
		    sci_session_s _in_session,
		    sci_objid_s _in_archive,
		    sci_objid_s _in_fseid,
		    int _in_maxlen,
		    StringScalar _out_outstring)
	throws HopiException {

	HopiBuffer			hopi_req = _in_ctx.context.getInitIoBuf_();

	final int _hopi_non_blocking = 0x108;
	final int _hopi_state_to_recv = 0x208;

	int hopi_return_value_ = (int)0;

	// check IO state
	if (((_in_ctx.context.getIOstate() ) & 6) != 0) {
	    _in_ctx.context.setIOstate_(8);
	}
	if (((_in_ctx.context.getIOstate() ) & 8) == 0) {
	    throw new HopiException(5000022);
	}
	// Same pending-call rule, keyed on 153.
	if (_in_ctx.context.getExpectedFuncId() == 0) {
	    if (((_in_ctx.context.getIOstate() ) & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	} else {
	    if (_in_ctx.context.getExpectedFuncId() != 153) {
		throw new HopiException(5000023);
	    }
	}

	// send out request
	_in_ctx.context.setHandshake_(false);
	if ((_in_ctx.context.getIOstate()  & _hopi_non_blocking) != 0) {
	    // marshall the input parameters
	    hopi_req.clear();
	    _in_ctx.context.setExpectedFuncId_((int)153);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(
		    hopi_req,
		    0,
		    _in_ctx.context.getLogLevelServerPragma(),
		    _in_ctx.context.getRecvTimeoutSec(),
		    _in_ctx.context.getEncoding(),
		    _in_ctx.context.getDataVersion(),
		    _in_ctx.context.getClientMaxDataVersion(),
		    _in_ctx.context.getClientMajorApiVersion(),
		    _in_ctx.context.getClientMinorApiVersion(),
		    1,
		    _in_ctx.context.getMinorDeviceId(),
		    (int)153,
		    /* package name */"sci",
		    /* funcname */"_oo_com_oo_melvaza_oo_sci_oo_GetFSEPermByID",
		    _in_ctx.context.getServerHostname()
		);
	    _in_ctx.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_session.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_archive.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_fseid.hopiEncode_(_in_ctx.context, hopi_req);
	    hopi_req.putInt(_in_maxlen);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(
		    hopi_req,
		    _hopi_hdr_strlen,
		    hopi_req.position() - _hopi_hdr_strlen
		);
	    hopi_req.flip();
	    _in_ctx.context.sendData_(hopi_req);
	}

	// recie and processing response
	if (0 != (_in_ctx.context.getIOstate() & _hopi_state_to_recv)) {
	    _in_ctx.context.recvData_(hopi_req, true);
	    // The reply text limit is 1025, as in WriteAttribute.
	    _out_outstring.value = hopi_req.getText((int)(256+1+768));
	    hopi_return_value_ = hopi_req.getInt();
	    _in_ctx.context.setExpectedFuncId_((int)0);
	}
	if (hopi_return_value_!=0) {
	    throw new HopiException(hopi_return_value_);
	}
    }
    


    // Procedure CanCreateArchive

    public static void CanCreateArchive (
		    sci_hopi_s _in_ctx,
		    sci_session_s _in_session,
		    sci_user_id_s _in_userid,
		    int _in_userrole,
		    sci_objid_s _in_server,
		    sci_objid_s _in_archive)
	throws HopiException {

	HopiBuffer			hopi_req = _in_ctx.context.getInitIoBuf_();

	final int _hopi_non_blocking = 0x108;
	final int _hopi_state_to_recv = 0x208;

	int hopi_return_value_ = (int)0;

	// check IO state
	if (((_in_ctx.context.getIOstate() ) & 6) != 0) {
	    _in_ctx.context.setIOstate_(8);
	}
	if (((_in_ctx.context.getIOstate() ) & 8) == 0) {
	    throw new HopiException(5000022);
	}
	// Same pending-call rule, keyed on 154.
	if (_in_ctx.context.getExpectedFuncId() == 0) {
	    if (((_in_ctx.context.getIOstate() ) & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	} else {
	    if (_in_ctx.context.getExpectedFuncId() != 154) {
		throw new HopiException(5000023);
	    }
	}

	// send out request
	_in_ctx.context.setHandshake_(false);
	if ((_in_ctx.context.getIOstate()  & _hopi_non_blocking) != 0) {
	    // marshall the input parameters
	    hopi_req.clear();
	    _in_ctx.context.setExpectedFuncId_((int)154);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(
		    hopi_req,
		    0,
		    _in_ctx.context.getLogLevelServerPragma(),
		    _in_ctx.context.getRecvTimeoutSec(),
		    _in_ctx.context.getEncoding(),
		    _in_ctx.context.getDataVersion(),
		    _in_ctx.context.getClientMaxDataVersion(),
		    _in_ctx.context.getClientMajorApiVersion(),
		    _in_ctx.context.getClientMinorApiVersion(),
		    1,
		    _in_ctx.context.getMinorDeviceId(),
		    (int)154,
		    /* package name */"sci",
		    /* funcname */"_oo_com_oo_melvaza_oo_sci_oo_CanCreateArchive",
		    _in_ctx.context.getServerHostname()
		);
	    _in_ctx.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_session.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_userid.hopiEncode_(_in_ctx.context, hopi_req);
	    // The role sits between user id and server on the wire, and the other Can* stubs share
	    // this layout.
	    hopi_req.putInt(_in_userrole);
	    _in_server.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_archive.hopiEncode_(_in_ctx.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(
		    hopi_req,
		    _hopi_hdr_strlen,
		    hopi_req.position() - _hopi_hdr_strlen
		);
	    hopi_req.flip();
	    _in_ctx.context.sendData_(hopi_req);
	}

	// recie and processing response
	if (0 != (_in_ctx.context.getIOstate() & _hopi_state_to_recv)) {
	    _in_ctx.context.recvData_(hopi_req, true);
	    hopi_return_value_ = hopi_req.getInt();
	    _in_ctx.context.setExpectedFuncId_((int)0);
	}
	if (hopi_return_value_!=0) {
	    throw new HopiException(hopi_return_value_);
	}
    }
    


    // Procedure CanDestroyArchive

    public static void CanDestroyArchive (
		    sci_hopi_s _in_ctx,
		    sci_session_s _in_session,
		    sci_user_id_s _in_userid,
		    int _in_userrole,
		    sci_objid_s _in_server,
		    sci_objid_s _in_archive)
	throws HopiException {

	HopiBuffer			hopi_req = _in_ctx.context.getInitIoBuf_();

	final int _hopi_non_blocking = 0x108;
	final int _hopi_state_to_recv = 0x208;

	int hopi_return_value_ = (int)0;

	// check IO state
	if (((_in_ctx.context.getIOstate() ) & 6) != 0) {
	    _in_ctx.context.setIOstate_(8);
	}
	if (((_in_ctx.context.getIOstate() ) & 8) == 0) {
	    throw new HopiException(5000022);
	}
	// Same pending-call rule, keyed on 155.
	if (_in_ctx.context.getExpectedFuncId() == 0) {
	    if (((_in_ctx.context.getIOstate() ) & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	} else {
	    if (_in_ctx.context.getExpectedFuncId() != 155) {
		throw new HopiException(5000023);
	    }
	}

	// send out request
	_in_ctx.context.setHandshake_(false);
	if ((_in_ctx.context.getIOstate()  & _hopi_non_blocking) != 0) {
	    // marshall the input parameters
	    hopi_req.clear();
	    _in_ctx.context.setExpectedFuncId_((int)155);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(
		    hopi_req,
		    0,
		    _in_ctx.context.getLogLevelServerPragma(),
		    _in_ctx.context.getRecvTimeoutSec(),
		    _in_ctx.context.getEncoding(),
		    _in_ctx.context.getDataVersion(),
		    _in_ctx.context.getClientMaxDataVersion(),
		    _in_ctx.context.getClientMajorApiVersion(),
		    _in_ctx.context.getClientMinorApiVersion(),
		    1,
		    _in_ctx.context.getMinorDeviceId(),
		    (int)155,
		    /* package name */"sci",
		    /* funcname */"_oo_com_oo_melvaza_oo_sci_oo_CanDestroyArchive",
		    _in_ctx.context.getServerHostname()
		);
	    _in_ctx.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_session.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_userid.hopiEncode_(_in_ctx.context, hopi_req);
	    hopi_req.putInt(_in_userrole);
	    _in_server.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_archive.hopiEncode_(_in_ctx.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(
		    hopi_req,
		    _hopi_hdr_strlen,
		    hopi_req.position() - _hopi_hdr_strlen
		);
	    hopi_req.flip();
	    _in_ctx.context.sendData_(hopi_req);
	}

	// recie and processing response
	if (0 != (_in_ctx.context.getIOstate() & _hopi_state_to_recv)) {
	    _in_ctx.context.recvData_(hopi_req, true);
	    hopi_return_value_ = hopi_req.getInt();
	    _in_ctx.context.setExpectedFuncId_((int)0);
	}
	if (hopi_return_value_!=0) {
	    throw new HopiException(hopi_return_value_);
	}
    }
    


    // Procedure CanModifyArchive

    public static void CanModifyArchive (
		    sci_hopi_s _in_ctx,
		    sci_session_s _in_session,
		    sci_user_id_s _in_userid,
		    int _in_userrole,
		    sci_objid_s _in_server,
		    sci_objid_s _in_archive)
	throws HopiException {

	HopiBuffer			hopi_req = _in_ctx.context.getInitIoBuf_();

	final int _hopi_non_blocking = 0x108;
	final int _hopi_state_to_recv = 0x208;

	int hopi_return_value_ = (int)0;

	// check IO state
	if (((_in_ctx.context.getIOstate() ) & 6) != 0) {
	    _in_ctx.context.setIOstate_(8);
	}
	if (((_in_ctx.context.getIOstate() ) & 8) == 0) {
	    throw new HopiException(5000022);
	}
	// Same pending-call rule, keyed on 156.
	if (_in_ctx.context.getExpectedFuncId() == 0) {
	    if (((_in_ctx.context.getIOstate() ) & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	} else {
	    if (_in_ctx.context.getExpectedFuncId() != 156) {
		throw new HopiException(5000023);
	    }
	}

	// send out request
	_in_ctx.context.setHandshake_(false);
	if ((_in_ctx.context.getIOstate()  & _hopi_non_blocking) != 0) {
	    // marshall the input parameters
	    hopi_req.clear();
	    _in_ctx.context.setExpectedFuncId_((int)156);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(
		    hopi_req,
		    0,
		    _in_ctx.context.getLogLevelServerPragma(),
		    _in_ctx.context.getRecvTimeoutSec(),
		    _in_ctx.context.getEncoding(),
		    _in_ctx.context.getDataVersion(),
		    _in_ctx.context.getClientMaxDataVersion(),
		    _in_ctx.context.getClientMajorApiVersion(),
		    _in_ctx.context.getClientMinorApiVersion(),
		    1,
		    _in_ctx.context.getMinorDeviceId(),
		    (int)156,
		    /* package name */"sci",
		    /* funcname */"_oo_com_oo_melvaza_oo_sci_oo_CanModifyArchive",
		    _in_ctx.context.getServerHostname()
		);
	    _in_ctx.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_session.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_userid.hopiEncode_(_in_ctx.context, hopi_req);
	    hopi_req.putInt(_in_userrole);
	    _in_server.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_archive.hopiEncode_(_in_ctx.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(
		    hopi_req,
		    _hopi_hdr_strlen,
		    hopi_req.position() - _hopi_hdr_strlen
		);
	    hopi_req.flip();
	    _in_ctx.context.sendData_(hopi_req);
	}

	// recie and processing response
	if (0 != (_in_ctx.context.getIOstate() & _hopi_state_to_recv)) {
	    _in_ctx.context.recvData_(hopi_req, true);
	    hopi_return_value_ = hopi_req.getInt();
	    _in_ctx.context.setExpectedFuncId_((int)0);
	}
	if (hopi_return_value_!=0) {
	    throw new HopiException(hopi_return_value_);
	}
    }
    


    // Procedure CanCreateBranch

    public static void CanCreateBranch (
		    sci_hopi_s _in_ctx,
		    sci_session_s _in_session,
		    sci_user_id_s _in_userid,
		    int _in_userrole,
		    sci_objid_s _in_server,
		    sci_objid_s _in_archive,
		    sci_newbranchinfo_s _in_newbranchinfo)
	throws HopiException {

	HopiBuffer			hopi_req = _in_ctx.context.getInitIoBuf_();

	final int _hopi_non_blocking = 0x108;
	final int _hopi_state_to_recv = 0x208;

	int hopi_return_value_ = (int)0;

	// check IO state
	if (((_in_ctx.context.getIOstate() ) & 6) != 0) {
	    _in_ctx.context.setIOstate_(8);
	}
	if (((_in_ctx.context.getIOstate() ) & 8) == 0) {
	    throw new HopiException(5000022);
	}
	// Same pending-call rule, keyed on 157.
	if (_in_ctx.context.getExpectedFuncId() == 0) {
	    if (((_in_ctx.context.getIOstate() ) & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	} else {
	    if (_in_ctx.context.getExpectedFuncId() != 157) {
		throw new HopiException(5000023);
	    }
	}

	// send out request
	_in_ctx.context.setHandshake_(false);
	if ((_in_ctx.context.getIOstate()  & _hopi_non_blocking) != 0) {
	    // marshall the input parameters
	    hopi_req.clear();
	    _in_ctx.context.setExpectedFuncId_((int)157);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(
		    hopi_req,
		    0,
		    _in_ctx.context.getLogLevelServerPragma(),
		    _in_ctx.context.getRecvTimeoutSec(),
		    _in_ctx.context.getEncoding(),
		    _in_ctx.context.getDataVersion(),
		    _in_ctx.context.getClientMaxDataVersion(),
		    _in_ctx.context.getClientMajorApiVersion(),
		    _in_ctx.context.getClientMinorApiVersion(),
		    1,
		    _in_ctx.context.getMinorDeviceId(),
		    (int)157,
		    /* package name */"sci",
		    /* funcname */"_oo_com_oo_melvaza_oo_sci_oo_CanCreateBranch",
		    _in_ctx.context.getServerHostname()
		);
	    _in_ctx.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_session.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_userid.hopiEncode_(_in_ctx.context, hopi_req);
	    hopi_req.putInt(_in_userrole);
	    _in_server.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_archive.hopiEncode_(_in_ctx.context, hopi_req);
	    // The new branch info goes last, after the archive id.
	    _in_newbranchinfo.hopiEncode_(_in_ctx.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(
		    hopi_req,
		    _hopi_hdr_strlen,
		    hopi_req.position() - _hopi_hdr_strlen
		);
	    hopi_req.flip();
	    _in_ctx.context.sendData_(hopi_req);
	}

	// recie and processing response
	if (0 != (_in_ctx.context.getIOstate() & _hopi_state_to_recv)) {
	    _in_ctx.context.recvData_(hopi_req, true);
	    hopi_return_value_ = hopi_req.getInt();
	    _in_ctx.context.setExpectedFuncId_((int)0);
	}
	if (hopi_return_value_!=0) {
	    throw new HopiException(hopi_return_value_);
	}
    }
    


    // Procedure CanDestroyBranch

    public static void CanDestroyBranch (
		    sci_hopi_s _in_ctx,
		    sci_session_s _in_session,
		    sci_user_id_s _in_userid,
		    int _in_userrole,
		    sci_objid_s _in_server,
		    sci_objid_s _in_archive,
		    sci_objid_s _in_branch)
	throws HopiException {

	HopiBuffer			hopi_req = _in_ctx.context.getInitIoBuf_();

	final int _hopi_non_blocking = 0x108;
	final int _hopi_state_to_recv = 0x208;

	int hopi_return_value_ = (int)0;

	// check IO state
	if (((_in_ctx.context.getIOstate() ) & 6) != 0) {
	    _in_ctx.context.setIOstate_(8);
	}
	if (((_in_ctx.context.getIOstate() ) & 8) == 0) {
	    throw new HopiException(5000022);
	}
	// Same pending-call rule, keyed on 158.
	if (_in_ctx.context.getExpectedFuncId() == 0) {
	    if (((_in_ctx.context.getIOstate() ) & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	} else {
	    if (_in_ctx.context.getExpectedFuncId() != 158) {
		throw new HopiException(5000023);
	    }
	}

	// send out request
	_in_ctx.context.setHandshake_(false);
	if ((_in_ctx.context.getIOstate()  & _hopi_non_blocking) != 0) {
	    // marshall the input parameters
	    hopi_req.clear();
	    _in_ctx.context.setExpectedFuncId_((int)158);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(
		    hopi_req,
		    0,
		    _in_ctx.context.getLogLevelServerPragma(),
		    _in_ctx.context.getRecvTimeoutSec(),
		    _in_ctx.context.getEncoding(),
		    _in_ctx.context.getDataVersion(),
		    _in_ctx.context.getClientMaxDataVersion(),
		    _in_ctx.context.getClientMajorApiVersion(),
		    _in_ctx.context.getClientMinorApiVersion(),
		    1,
		    _in_ctx.context.getMinorDeviceId(),
		    (int)158,
		    /* package name */"sci",
		    /* funcname */"_oo_com_oo_melvaza_oo_sci_oo_CanDestroyBranch",
		    _in_ctx.context.getServerHostname()
		);
	    _in_ctx.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_session.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_userid.hopiEncode_(_in_ctx.context, hopi_req);
	    hopi_req.putInt(_in_userrole);
	    _in_server.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_archive.hopiEncode_(_in_ctx.context, hopi_req);
	    _in_branch.hopiEncode_(_in_ctx.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(
		    hopi_req,
		    _hopi_hdr_strlen,
		    hopi_req.position() - _hopi_hdr_strlen
		);
	    hopi_req.flip();
	    _in_ctx.context.sendData_(hopi_req);
	}

	// recie and processing response
	if (0 != (_in_ctx.context.getIOstate() & _hopi_state_to_recv)) {
	    _in_ctx.context.recvData_(hopi_req, true);
	    hopi_return_value_ = hopi_req.getInt();
	    _in_ctx.context.setExpectedFuncId_((int)0);
	}
	if (hopi_return_value_!=0) {
	    throw new HopiException(hopi_return_value_);
	}
    }
    
}
