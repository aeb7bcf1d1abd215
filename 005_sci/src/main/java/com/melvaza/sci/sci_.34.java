package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

/**
 * Each method is one remote call that runs in two phases on the shared context: if the IO state
 * allows a send, it encodes and sends the request; if it allows a receive, it reads the reply. A
 * caller may see only one phase per invocation, depending on the state bits set before the call.
 */
public class sci_
{

	public static void SetTaskAttribute(sci_hopi_s context, sci_session_s session, int taskID, java.lang.String key, int value, StringScalar errorstring)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	// If either of the state bits tested by 6 is set, the state is reset to 8 before the checks
	// below. This means a context left in those states can still start a new call.
	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	// A call may only proceed when bit 8 is set, either on entry or after the reset above.
	// Otherwise it fails with 5000022 before touching the buffer.
	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	// An expected function id of zero means no call is pending. In that case any of the state bits
	// in 0x2e0 means the context is busy, and the call is refused with 5000024. A nonzero id means
	// a call is pending, and only a call with that same id (0x111 here) may continue it. Any other
	// id fails with 5000023.
	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x111)
		throw new HopiException(5000023);
	// The handshake flag is cleared before any send or receive in every method.
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		// The pending id is recorded before sending. A later invocation that only receives can
		// then pass the id check above and finish this call.
		context.context.setExpectedFuncId_(0x111);
		// The header is written with a placeholder content length. The returned header length
		// marks where the body starts, so the real length can be patched in once the body is
		// encoded.
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x111, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetTaskAttribute", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		// The fields are written in the exact order the server decodes them: context, session,
		// then the arguments. Reordering or adding fields breaks the wire format.
		hopi_req.putInt(taskID);
		// The key is written with a limit of 257, and text replies are read with a limit of 2049.
		// These limits must match what the server side expects.
		hopi_req.putText(key, 257);
		hopi_req.putInt(value);
		// The content length is the body size only, everything written after the header. For
		// example, a 200-byte header followed by 40 bytes of body leaves position() at 240, and
		// 240 - 200 = 40 is written into the header.
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		// Flip switches the buffer from writing to reading so the send starts at position zero and
		// stops at the last encoded byte. Without it, nothing or stale bytes would be sent.
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	// The receive phase runs when state bit 0x200 or bit 8 is set. The same buffer is reused for
	// the reply, so the request contents are gone after this point.
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		// The error text comes before the return code in the reply. It is stored into errorstring
		// even when the code turns out to be zero.
		errorstring.value = hopi_req.getText(2049);
		hopi_return_value_ = hopi_req.getInt();
		// Clearing the pending id marks the call as finished, so the next call can start under the
		// zero-id rule.
		context.context.setExpectedFuncId_(0);
	}
	// The return value stays 0 when the receive phase did not run. A send-only invocation
	// therefore returns normally without any result.
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

	public static void CopyFile(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s srcfile, sci_newfseinfo_s newfileinfo, sci_objid_s newfse)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x112)
		throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		context.context.setExpectedFuncId_(0x112);
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x112, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CopyFile", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		server.hopiEncode_(context.context, hopi_req);
		archive.hopiEncode_(context.context, hopi_req);
		srcfile.hopiEncode_(context.context, hopi_req);
		newfileinfo.hopiEncode_(context.context, hopi_req);
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		// newfse is filled in before the return code is checked. On a nonzero code it may still
		// hold decoded data, and the exception is thrown afterwards.
		newfse.hopiDecode_(context.context, hopi_req);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

	public static void AddNestedJob(sci_hopi_s context, sci_session_s session, int taskID, int jobID, StringScalar errorstring)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x113)
		throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		context.context.setExpectedFuncId_(0x113);
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x113, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddNestedJob", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		hopi_req.putInt(taskID);
		hopi_req.putInt(jobID);
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		errorstring.value = hopi_req.getText(2049);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

	public static void SetTimeoutPeriod(sci_hopi_s context, sci_session_s session, int taskID, int isRelative, long timeout, StringScalar errorstring)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x114)
		throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		context.context.setExpectedFuncId_(0x114);
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x114, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetTimeoutPeriod", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		hopi_req.putInt(taskID);
		hopi_req.putInt(isRelative);
		// The timeout is written as an unsigned value from a long. Values outside the unsigned
		// range the buffer supports cannot be represented on the wire.
		hopi_req.putUint(timeout);
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		errorstring.value = hopi_req.getText(2049);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

	public static void SetWorkFlowParentTaskID(sci_hopi_s context, sci_session_s session, int jobID, int taskID, StringScalar errorstring)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x115)
		throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		context.context.setExpectedFuncId_(0x115);
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x115, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetWorkFlowParentTaskID", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		hopi_req.putInt(jobID);
		hopi_req.putInt(taskID);
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		errorstring.value = hopi_req.getText(2049);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

	public static void FindTagByRelativePath(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s branch, StringScalar pathname, sci_tag_s tagp)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x116)
		throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		context.context.setExpectedFuncId_(0x116);
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x116, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FindTagByRelativePath", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		archive.hopiEncode_(context.context, hopi_req);
		branch.hopiEncode_(context.context, hopi_req);
		// A presence flag comes before the optional path, so a null pathname is sent as false with
		// no text. When present, the path is limited to 1025.
		if(pathname == null)
			hopi_req.putBool(false);
		else{
			hopi_req.putBool(true);
			hopi_req.putText(pathname.value, 1025);
		}
		// Only the fact that tagp is non-null is sent, not its contents. This tells the server
		// whether the caller wants a tag back.
		boolean _hopi_ptr_proxy = (tagp != null);
		hopi_req.putBool(_hopi_ptr_proxy);
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		// The server says whether a tag follows. If it sends true while tagp was null, decoding
		// throws NullPointerException, so callers should pass null only when no tag is wanted.
		boolean _hopi_non_null = hopi_req.getBool();
		if (_hopi_non_null) tagp.hopiDecode_(context.context, hopi_req);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

	public static void CreateSymlink(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_newfseinfo_s infop, java.lang.String linkname, sci_objid_s fse)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x117)
		throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		context.context.setExpectedFuncId_(0x117);
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x117, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CreateSymlink", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		server.hopiEncode_(context.context, hopi_req);
		archive.hopiEncode_(context.context, hopi_req);
		infop.hopiEncode_(context.context, hopi_req);
		// The link name is limited to 2049, the same bound used for error text replies.
		hopi_req.putText(linkname, 2049);
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		fse.hopiDecode_(context.context, hopi_req);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

	public static void GetServerStatus(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_serverstatus_s status)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x118)
		throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		context.context.setExpectedFuncId_(0x118);
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x118, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetServerStatus", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		server.hopiEncode_(context.context, hopi_req);
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		// The status object is overwritten from the reply before the return code is read.
		status.hopiDecode_(context.context, hopi_req);
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

	public static void FreezeAllArchives(sci_hopi_s context, sci_session_s session, int freezeSeconds)
          throws HopiException
{
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
		context.context.setIOstate_(8);

	if((context.context.getIOstate() & 8) == 0)
		throw new HopiException(5000022);

	if (context.context.getExpectedFuncId() == 0)
	{
		if ((context.context.getIOstate() & 0x2e0) != 0)
			throw new HopiException(5000024);
	}
	else if (context.context.getExpectedFuncId() != 0x119)
		throw new HopiException(5000023);
	context.context.setHandshake_(false);
	if ((context.context.getIOstate() & 0x108) != 0)
	{
		hopi_req.clear();
		context.context.setExpectedFuncId_(0x119);
		int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x119, "sci", "_oo_com_oo_melvaza_oo_sci_oo_FreezeAllArchives", context.context.getServerHostname());
		context.hopiEncode_(context.context, hopi_req);
		session.hopiEncode_(context.context, hopi_req);
		hopi_req.putInt(freezeSeconds);
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	}
	if (0 != (context.context.getIOstate() & 0x208))
	{
		context.context.recvData_(hopi_req, true);
		// This reply holds only the return code, with no error text and no output object.
		hopi_return_value_ = hopi_req.getInt();
		context.context.setExpectedFuncId_(0);
	}
	if (hopi_return_value_ != 0)
		throw new HopiException(hopi_return_value_);
}

}
