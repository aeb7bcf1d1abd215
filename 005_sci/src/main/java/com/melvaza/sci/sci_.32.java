package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Static remote-call stubs: each one checks the I/O state of the session context,
 * encodes and sends a request, then decodes the reply.
 */
public class sci_ {

    public  static void GetFileTasksAndWorkFlows(sci_hopi_s	context,
sci_session_s	session,
String	fullpath,
sci_int4buff_s	buff,
intScalar	count,
StringScalar	errorstring)
throws HopiException
    {
	// Every stub shares one I/O buffer from the context for both the request and the reply, so a
	// reply overwrites the request bytes and no two calls on one context may overlap.
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	// If either state bit 2 or bit 4 is set, the state is reset to 8 before any check, so such a
	// state is never seen by the later tests.
	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	// Only a state with bit 8 set may go on; any other state is refused here, before the buffer is
	// touched or anything is sent.
	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	// A zero expected function id means no call is in flight, and then none of the bits in 0x2e0
	// may be set. A nonzero id must equal this stub's own id, 255, so a call that is still pending
	// for another function is refused.
	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 255)
	{
	    throw new HopiException(5000023);
	}

	// The handshake flag is cleared on every call, even when the state allows neither sending nor
	// receiving.
	context.context.setHandshake_(false);
	// The send half runs only when a bit in 0x108 is set, and the receive half below only when a
	// bit in 0x208 is set. Bit 8 is in both masks, so a plain call sends and then receives, while
	// bit 0x100 alone sends without reading and bit 0x200 alone reads a reply without sending
	// again.
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    // The expected id is set before the send, so if the send or the later receive throws, the
	    // id stays at 255 and only a retry of this same function passes the check above.
	    context.context.setExpectedFuncId_(255);
	    // The header is written with a content length that is not yet known. The returned header
	    // length is kept so that length can be patched once the body has been written.
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     255,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_GetFileTasksAndWorkFlows",
	     context.context.getServerHostname());


	    // Body order is context, then session, then the path. The server decodes fields by
	    // position, so this order must not change.
	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    // The path is written with a limit of 1025, which leaves room for 1024 characters plus a
	    // terminator.
	    hopi_req.putText(fullpath
             , 1025
            );
	    // Body length is the buffer position minus the header length. For example, a 200 byte
	    // header followed by a 60 byte body puts the position at 260, so the patched length is 60.
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
// The buffer is flipped so the send reads from the start up to the end of the body.
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	// The reply is read into the same buffer, and the fields are then read in the fixed order the
	// server writes them.
	context.context.recvData_(hopi_req, true);
	buff.hopiDecode_(context.context, hopi_req);
	count.value = hopi_req.getInt();
	// The error string is read with a limit of 2049, which is 2048 characters plus a terminator.
	errorstring.value = hopi_req.getText(2049
             );
	// The return code is the last field of every reply.
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	// The expected id goes back to zero only after a whole reply has been decoded. A decode
	// failure leaves it set.
	context.context.setExpectedFuncId_(0);
    }
	// The return code stays zero when no reply was read, so a send-only call never throws here.
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * This stub follows the same steps as the one above, using function id 256.
     */
    public  static void SetLockSuccess(sci_hopi_s	context,
sci_session_s	session,
int	taskID,
sci_int4buff_s	buff,
long	count,
StringScalar	errorstring)
throws HopiException
    {
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 256)
	{
	    throw new HopiException(5000023);
	}

	context.context.setHandshake_(false);
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    // Setting the id before sending keeps a failed call locked to this function, which has id
	    // 256.
	    context.context.setExpectedFuncId_(256);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     256,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_SetLockSuccess",
	     context.context.getServerHostname());


	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    // Body order is context, session, task id, the buffer and then count. The server reads the
	    // fields by position.
	    hopi_req.putInt(taskID);
	    buff.hopiEncode_(context.context, hopi_req);
	    // The count is sent as an unsigned value, so a negative long does not keep its meaning on
	    // the wire.
	    hopi_req.putUint((long)(count)
             );
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	context.context.recvData_(hopi_req, true);
	// The error string and the return code are the only reply fields here.
	errorstring.value = hopi_req.getText(2049
             );
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	context.context.setExpectedFuncId_(0);
    }
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * This stub is identical to SetLockSuccess except that it uses function id 257.
     */
    public  static void SetLockFailure(sci_hopi_s	context,
sci_session_s	session,
int	taskID,
sci_int4buff_s	buff,
long	count,
StringScalar	errorstring)
throws HopiException
    {
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 257)
	{
	    throw new HopiException(5000023);
	}

	context.context.setHandshake_(false);
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    context.context.setExpectedFuncId_(257);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     257,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_SetLockFailure",
	     context.context.getServerHostname());


	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    hopi_req.putInt(taskID);
	    // The field order is the same as in SetLockSuccess: task id, buffer, then count.
	    buff.hopiEncode_(context.context, hopi_req);
	    hopi_req.putUint((long)(count)
             );
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	context.context.recvData_(hopi_req, true);
	errorstring.value = hopi_req.getText(2049
             );
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	context.context.setExpectedFuncId_(0);
    }
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * This stub uses function id 258. The variable's key and value are sent after the task id.
     */
    public  static void SetTaskVariable(sci_hopi_s	context,
sci_session_s	session,
int	taskID,
String	key,
String	value,
StringScalar	errorstring)
throws HopiException
    {
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 258)
	{
	    throw new HopiException(5000023);
	}

	context.context.setHandshake_(false);
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    context.context.setExpectedFuncId_(258);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     258,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_SetTaskVariable",
	     context.context.getServerHostname());


	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    hopi_req.putInt(taskID);
	    // The key is limited to 257, which is 256 characters plus a terminator.
	    hopi_req.putText(key
             , 257
            );
	    // The value is limited to 4097, which is 4096 characters plus a terminator.
	    hopi_req.putText(value
             , 4097
            );
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	context.context.recvData_(hopi_req, true);
	errorstring.value = hopi_req.getText(2049
             );
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	context.context.setExpectedFuncId_(0);
    }
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * This stub has the same wire layout as SetTaskVariable, but uses function id 259.
     */
    public  static void CreateTaskVariable(sci_hopi_s	context,
sci_session_s	session,
int	taskID,
String	key,
String	value,
StringScalar	errorstring)
throws HopiException
    {
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 259)
	{
	    throw new HopiException(5000023);
	}

	context.context.setHandshake_(false);
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    context.context.setExpectedFuncId_(259);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     259,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_CreateTaskVariable",
	     context.context.getServerHostname());


	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    hopi_req.putInt(taskID);
	    hopi_req.putText(key
             , 257
            );
	    hopi_req.putText(value
             , 4097
            );
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	context.context.recvData_(hopi_req, true);
	errorstring.value = hopi_req.getText(2049
             );
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	context.context.setExpectedFuncId_(0);
    }
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * This stub uses function id 260. It sends the key only, with the same limit of 257.
     */
    public  static void DeleteTaskVariable(sci_hopi_s	context,
sci_session_s	session,
int	taskID,
String	key,
StringScalar	errorstring)
throws HopiException
    {
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 260)
	{
	    throw new HopiException(5000023);
	}

	context.context.setHandshake_(false);
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    context.context.setExpectedFuncId_(260);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     260,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_DeleteTaskVariable",
	     context.context.getServerHostname());


	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    hopi_req.putInt(taskID);
	    hopi_req.putText(key
             , 257
            );
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	context.context.recvData_(hopi_req, true);
	errorstring.value = hopi_req.getText(2049
             );
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	context.context.setExpectedFuncId_(0);
    }
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * This stub uses function id 261. All files travel in one text field.
     */
    public  static void AddMultipleTaskFiles(sci_hopi_s	context,
sci_session_s	session,
int	taskID,
String	files,
StringScalar	errorstring)
throws HopiException
    {
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 261)
	{
	    throw new HopiException(5000023);
	}

	context.context.setHandshake_(false);
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    context.context.setExpectedFuncId_(261);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     261,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_AddMultipleTaskFiles",
	     context.context.getServerHostname());


	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    hopi_req.putInt(taskID);
	    // The file list is limited to 8193, which is 8192 characters plus a terminator, in total
	    // across all names.
	    hopi_req.putText(files
             , 8193
            );
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	context.context.recvData_(hopi_req, true);
	errorstring.value = hopi_req.getText(2049
             );
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	context.context.setExpectedFuncId_(0);
    }
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * This stub uses function id 262. Its body holds only the task id after the context and the
     * session.
     */
    public  static void UnTakeSharedTask(sci_hopi_s	context,
sci_session_s	session,
int	taskID,
StringScalar	errorstring)
throws HopiException
    {
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 262)
	{
	    throw new HopiException(5000023);
	}

	context.context.setHandshake_(false);
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    context.context.setExpectedFuncId_(262);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     262,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_UnTakeSharedTask",
	     context.context.getServerHostname());


	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    hopi_req.putInt(taskID);
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	context.context.recvData_(hopi_req, true);
	errorstring.value = hopi_req.getText(2049
             );
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	context.context.setExpectedFuncId_(0);
    }
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * This stub uses function id 263. It is the only stub here that takes no error string.
     */
    public  static void RemoveDuplicateData(sci_hopi_s	context,
sci_session_s	session,
sci_objid_s	server,
sci_objid_s	archive,
int	mode)
throws HopiException
    {
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;

	if ((context.context.getIOstate() & 6) != 0)
	{
	    context.context.setIOstate_(8);
	}

	if ((context.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	if (context.context.getExpectedFuncId() == 0)
	{
	    if ((context.context.getIOstate() &
		0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else if (context.context.getExpectedFuncId() != 263)
	{
	    throw new HopiException(5000023);
	}

	context.context.setHandshake_(false);
	if ((context.context.getIOstate() &
	    0x108) != 0)
	{
	    hopi_req.clear();
	    context.context.setExpectedFuncId_(263);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
	     context.context.getLogLevelServerPragma(),
	     context.context.getRecvTimeoutSec(),
	     context.context.getEncoding(),
	     context.context.getDataVersion(),
	     context.context.getClientMaxDataVersion(),
	     context.context.getClientMajorApiVersion(),
	     context.context.getClientMinorApiVersion(),
	     1,
	     context.context.getMinorDeviceId(),
	     263,
	     "sci",
	     "_oo_com_oo_melvaza_oo_sci_oo_RemoveDuplicateData",
	     context.context.getServerHostname());


	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    // The server object id is encoded before the archive object id, and the server reads them
	    // in that order.
	    server.hopiEncode_(context.context, hopi_req);
	    archive.hopiEncode_(context.context, hopi_req);
	    hopi_req.putInt(mode);
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
if (0 != (context.context.getIOstate() & 0x208))
    {
	context.context.recvData_(hopi_req, true);
	// The reply carries only the return code.
	hopi_return_value_ = hopi_req.getInt(); // hopi ret val
	context.context.setExpectedFuncId_(0);
    }
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
    }

}
