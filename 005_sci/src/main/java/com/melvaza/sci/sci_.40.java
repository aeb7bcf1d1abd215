package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/*
 * Static remote-call methods for extended attributes, shared memory sessions,
 * branch attributes, batch lookups and server version info. Each method encodes
 * its request, sends it, and decodes the reply.
 */
public class sci_
{

    /**
     * Sends a ClearEAs call (function id 324) and waits for its reply. The call can be re-entered
     * after a failed receive: while the expected function id is still 324, the IO state bits
     * decide whether the send step, the receive step, or both run again.
     */
    public static void ClearEAs(sci_hopi_s context_,
                                sci_session_s session_,
                                sci_objid_s server_,
                                sci_objid_s archive_,
                                sci_objid_s file_)
        throws HopiException
    {
	// Stays 0 when the receive step is skipped, so a call that only sends never throws for a
	// server error.
	int hopi_return_value_ = 0;
	// The context's shared IO buffer holds the outgoing request and is then reused for the reply,
	// so nothing read from it may be kept across calls.
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    // Any of bits 2 or 4 left by an earlier call replaces the whole state with 8. This happens
	    // before the check below, so those states are never rejected.
	    context_.context.setIOstate_(8);
	}

	// From here on, bit 8 must be set or the call fails without touching the buffer.
	if ((context_.context.getIOstate() & 8) == 0)
	{
	    // An error code passed through as given.
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    // With no call pending, any of the bits in 0x2e0 means the connection is not ready for a
	    // new request.
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 324)
	{
	    // A different call is still pending on this context. Its reply must be collected by
	    // repeating that same call, not by starting this one.
	    throw new HopiException(5000023);
	}

	// Cleared on every attempt, including retries that only receive.
	context_.context.setHandshake_(false);

	// Either bit 8 or 0x100 allows sending. A retry that only needs the reply skips this block and
	// does not send the request twice.
	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    // Rewinds the shared buffer so that no bytes from the last reply leak into the request.
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(324);
	    // Receives the header length. The body starts at this offset, and the content-length fixup
	    // below depends on it.
	    int _hopi_hdr_strlen = 0;
	    // The numeric id and the mangled name must match what the server dispatches on. They must
	    // be kept the same as the id checked above and the one stored as expected.
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 324,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo_ClearEAs",
		 context_.context.getServerHostname());

	    // The order of fields is the wire format. The server reads context, session, server,
	    // archive and file in exactly this sequence.
	    context_.hopiEncode_(context_.context, hopi_req);
	    session_.hopiEncode_(context_.context, hopi_req);
	    server_.hopiEncode_(context_.context, hopi_req);
	    archive_.hopiEncode_(context_.context, hopi_req);
	    file_.hopiEncode_(context_.context, hopi_req);
	    // Must run after the last field is encoded. The body length is everything past the header,
	    // for example position 180 with a 120-byte header gives 60.
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    // Flip switches the buffer from writing to reading so that sendData_ sends only the bytes
	    // written.
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	// Either bit 8 or 0x200 allows receiving. This is the only branch that can set a nonzero
	// return value.
	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    // Calls with no output data have the return code as the only field in the reply.
	    hopi_return_value_ = hopi_req.getInt();
	    // Reset only after the whole reply is decoded. If decoding throws, the id stays set and
	    // the same call can be repeated to read the reply.
	    context_.context.setExpectedFuncId_(0);
	}

	// A nonzero server return code becomes the exception code. Outputs already decoded stay filled
	// in.
	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

    /**
     * Sends TruncateEA (id 325), naming one extended attribute on the file and the new size. The
     * retry rules are the same as ClearEAs.
     */
    public static void TruncateEA(sci_hopi_s context_,
                                  sci_session_s session_,
                                  sci_objid_s server_,
                                  sci_objid_s archive_,
                                  sci_objid_s file_,
                                  String eaname_,
                                  int size_)
        throws HopiException
    {
	int hopi_return_value_ = 0;
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    // Resets the state left by bits 2 or 4, as in ClearEAs.
	    context_.context.setIOstate_(8);
	}

	if ((context_.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 325)
	{
	    throw new HopiException(5000023);
	}

	context_.context.setHandshake_(false);

	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(325);
	    int _hopi_hdr_strlen = 0;
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 325,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo_TruncateEA",
		 context_.context.getServerHostname());

	    context_.hopiEncode_(context_.context, hopi_req);
	    session_.hopiEncode_(context_.context, hopi_req);
	    server_.hopiEncode_(context_.context, hopi_req);
	    archive_.hopiEncode_(context_.context, hopi_req);
	    file_.hopiEncode_(context_.context, hopi_req);
	    // The name goes first, then the size, in the order the server reads them. The name is
	    // bounded by the 1025 passed to putText.
	    hopi_req.putText(eaname_, 1025);
	    // Written as a signed int. The range of accepted values is checked by the server.
	    hopi_req.putInt( size_);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    // The return code is the only field in this reply.
	    hopi_return_value_ = hopi_req.getInt();
	    context_.context.setExpectedFuncId_(0);
	}

	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

    /**
     * Sends NextEA (id 326) and fills eaarray_ with the reply. eaarray_ must not be null when a
     * reply is received.
     */
    public static void NextEA(sci_hopi_s context_,
                              sci_session_s session_,
                              sci_objid_s server_,
                              sci_objid_s archive_,
                              sci_objid_s fse_,
                              String eaname_,
                              String regex_,
                              sci_eaarray_s eaarray_)
        throws HopiException
    {
	int hopi_return_value_ = 0;
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    context_.context.setIOstate_(8);
	}

	if ((context_.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 326)
	{
	    throw new HopiException(5000023);
	}

	context_.context.setHandshake_(false);

	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(326);
	    int _hopi_hdr_strlen = 0;
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 326,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo_NextEA",
		 context_.context.getServerHostname());

	    context_.hopiEncode_(context_.context, hopi_req);
	    session_.hopiEncode_(context_.context, hopi_req);
	    server_.hopiEncode_(context_.context, hopi_req);
	    archive_.hopiEncode_(context_.context, hopi_req);
	    fse_.hopiEncode_(context_.context, hopi_req);
	    // The name and the regex use separate bounds, 1025 and 8193. Swapping their order would
	    // misalign every field the server reads after them.
	    hopi_req.putText(eaname_, 1025);
	    hopi_req.putText(regex_, 8193);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    // The array is decoded before the return code, because it comes first on the wire. It is
	    // filled in even if the code then makes the call throw.
	    eaarray_.hopiDecode_(context_.context, hopi_req);
	    hopi_return_value_ = hopi_req.getInt();
	    context_.context.setExpectedFuncId_(0);
	}

	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

    /**
     * Sends ReadEA (id 327) for at most maxbytes_ bytes starting at offset_. The data goes into
     * databuf_ and the count into bytesread_.
     */
    public static void ReadEA(sci_hopi_s context_,
                              sci_session_s session_,
                              sci_objid_s server_,
                              sci_objid_s archive_,
                              sci_objid_s fse_,
                              String eaname_,
                              int maxbytes_,
                              int offset_,
                              sci_blob_s databuf_,
                              /*OUT*/ intScalar bytesread_)
        throws HopiException
    {
	int hopi_return_value_ = 0;
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    context_.context.setIOstate_(8);
	}

	if ((context_.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 327)
	{
	    throw new HopiException(5000023);
	}

	context_.context.setHandshake_(false);

	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(327);
	    int _hopi_hdr_strlen = 0;
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 327,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo_ReadEA",
		 context_.context.getServerHostname());

	    context_.hopiEncode_(context_.context, hopi_req);
	    session_.hopiEncode_(context_.context, hopi_req);
	    server_.hopiEncode_(context_.context, hopi_req);
	    archive_.hopiEncode_(context_.context, hopi_req);
	    fse_.hopiEncode_(context_.context, hopi_req);
	    hopi_req.putText(eaname_, 1025);
	    // maxbytes_ is written before offset_. The server reads the two ints in this order, so
	    // swapping them would silently change the meaning.
	    hopi_req.putInt( maxbytes_);
	    hopi_req.putInt( offset_);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    // The reply order is blob, then byte count, then return code. Reading them in a different
	    // order would misinterpret the bytes.
	    databuf_.hopiDecode_(context_.context, hopi_req);
	    // bytesread_ is set before the return code is checked, so it is updated even when the call
	    // then throws.
	    bytesread_.value = hopi_req.getInt();
	    hopi_return_value_ = hopi_req.getInt();
	    context_.context.setExpectedFuncId_(0);
	}

	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

    /**
     * Sends WriteEA (id 328) with nbytes_ and offset_ followed by the data blob. byteswritten_
     * receives the count the server reports.
     */
    public static void WriteEA(sci_hopi_s context_,
                               sci_session_s session_,
                               sci_objid_s server_,
                               sci_objid_s archive_,
                               sci_objid_s fse_,
                               String eaname_,
                               int nbytes_,
                               int offset_,
                               sci_blob_s databuf_,
                               /*OUT*/ intScalar byteswritten_)
        throws HopiException
    {
	int hopi_return_value_ = 0;
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    context_.context.setIOstate_(8);
	}

	if ((context_.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 328)
	{
	    throw new HopiException(5000023);
	}

	context_.context.setHandshake_(false);

	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(328);
	    int _hopi_hdr_strlen = 0;
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 328,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo_WriteEA",
		 context_.context.getServerHostname());

	    context_.hopiEncode_(context_.context, hopi_req);
	    session_.hopiEncode_(context_.context, hopi_req);
	    server_.hopiEncode_(context_.context, hopi_req);
	    archive_.hopiEncode_(context_.context, hopi_req);
	    fse_.hopiEncode_(context_.context, hopi_req);
	    hopi_req.putText(eaname_, 1025);
	    hopi_req.putInt( nbytes_);
	    hopi_req.putInt( offset_);
	    // The blob follows the two ints. Its own encoding decides how many bytes are sent,
	    // whatever value nbytes_ holds.
	    databuf_.hopiEncode_(context_.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    // The count written comes before the return code, and is stored even if the call throws.
	    byteswritten_.value = hopi_req.getInt();
	    hopi_return_value_ = hopi_req.getInt();
	    context_.context.setExpectedFuncId_(0);
	}

	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

    /**
     * Sends _RequestSharedMemorySession (id 329) with an arena path and a channel token. The reply
     * carries only a return code.
     */
    public static void _RequestSharedMemorySession(sci_hopi_s context_,
                                                   sci_session_s session_,
                                                   String arenaPath_,
                                                   long channelToken_)
        throws HopiException
    {
	int hopi_return_value_ = 0;
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    context_.context.setIOstate_(8);
	}

	if ((context_.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 329)
	{
	    throw new HopiException(5000023);
	}

	context_.context.setHandshake_(false);

	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(329);
	    int _hopi_hdr_strlen = 0;
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 329,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo__RequestSharedMemorySession",
		 context_.context.getServerHostname());

	    context_.hopiEncode_(context_.context, hopi_req);
	    session_.hopiEncode_(context_.context, hopi_req);
	    // The path is bounded by the 1025 passed to putText.
	    hopi_req.putText(arenaPath_, 1025);
	    // The token is a Java long but is written with putUint. How values outside that unsigned
	    // range are handled depends on putUint.
	    hopi_req.putUint( channelToken_);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    hopi_return_value_ = hopi_req.getInt();
	    context_.context.setExpectedFuncId_(0);
	}

	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

    /**
     * Sends SetBranchAttributes (id 330). attr_cmd_, infop_ and branch_ are all sent, and infop_
     * and branch_ must not be null.
     */
    public static void SetBranchAttributes(sci_hopi_s context_,
                                           sci_session_s session_,
                                           sci_objid_s server_,
                                           sci_objid_s archive_,
                                           int attr_cmd_,
                                           sci_newbranchinfo_s infop_,
                                           sci_objid_s branch_)
        throws HopiException
    {
	int hopi_return_value_ = 0;
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    context_.context.setIOstate_(8);
	}

	if ((context_.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 330)
	{
	    throw new HopiException(5000023);
	}

	context_.context.setHandshake_(false);

	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(330);
	    int _hopi_hdr_strlen = 0;
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 330,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo_SetBranchAttributes",
		 context_.context.getServerHostname());

	    context_.hopiEncode_(context_.context, hopi_req);
	    session_.hopiEncode_(context_.context, hopi_req);
	    server_.hopiEncode_(context_.context, hopi_req);
	    archive_.hopiEncode_(context_.context, hopi_req);
	    // The command int comes after archive and before the branch info. The server reads the
	    // fields in this fixed order.
	    hopi_req.putInt( attr_cmd_);
	    infop_.hopiEncode_(context_.context, hopi_req);
	    branch_.hopiEncode_(context_.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    hopi_return_value_ = hopi_req.getInt();
	    context_.context.setExpectedFuncId_(0);
	}

	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

    /**
     * Sends BatchGetFSEInfoFromVpath (id 331). The two default names are optional, and
     * batchfseinfo_ receives the reply.
     */
    public static void BatchGetFSEInfoFromVpath(sci_hopi_s context_,
                                                sci_session_s session_,
                                                StringScalar dfltServer_,
                                                StringScalar dfltArchive_,
                                                sci_vpath_batch_s vpatharr_,
                                                /*OUT*/ sci_vpath_tofse_batch_s batchfseinfo_)
        throws HopiException
    {
	int hopi_return_value_ = 0;
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    context_.context.setIOstate_(8);
	}

	if ((context_.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 331)
	{
	    throw new HopiException(5000023);
	}

	context_.context.setHandshake_(false);

	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(331);
	    int _hopi_hdr_strlen = 0;
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 331,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo_BatchGetFSEInfoFromVpath",
		 context_.context.getServerHostname());

	    context_.hopiEncode_(context_.context, hopi_req);
	    session_.hopiEncode_(context_.context, hopi_req);
	    // A null holder sends only a false presence flag and no text, so a null is never
	    // dereferenced here. A non-null holder sends true and then its value.
	    if (dfltServer_ == null)
	    {
		hopi_req.putBool(false);
	    } 
	    else 
	    {
		hopi_req.putBool(true);
		// The default names use a bound of 257, smaller than the 1025 used for EA names.
		hopi_req.putText(dfltServer_.value, 257);
	    }
	    // The same presence-flag encoding as the default server. The server reads both flags in
	    // this order.
	    if (dfltArchive_ == null)
	    {
		hopi_req.putBool(false);
	    } 
	    else 
	    {
		hopi_req.putBool(true);
		hopi_req.putText(dfltArchive_.value, 257);
	    }
	    vpatharr_.hopiEncode_(context_.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    // The batch result is decoded before the return code and stays filled in even when the
	    // call then throws.
	    batchfseinfo_.hopiDecode_(context_.context, hopi_req);
	    hopi_return_value_ = hopi_req.getInt();
	    context_.context.setExpectedFuncId_(0);
	}

	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

    /**
     * Sends GetServerVersionInfo (id 332) with only the context and session, and fills info_ from
     * the reply.
     */
    public static void GetServerVersionInfo(sci_hopi_s context_,
                                            sci_session_s session_,
                                            /*OUT*/ sci_version_info_s info_)
        throws HopiException
    {
	int hopi_return_value_ = 0;
	HopiBuffer hopi_req = context_.context.getInitIoBuf_();

	/* check the IO state left by earlier calls */
	if ((context_.context.getIOstate() & 6) != 0)
	{
	    context_.context.setIOstate_(8);
	}

	if ((context_.context.getIOstate() & 8) == 0)
	{
	    throw new HopiException(5000022);
	}

	/* make sure not in the middle of receiving again after recv error */
	if (context_.context.getExpectedFuncId() == 0)
	{
	    if ((context_.context.getIOstate() & 0x2e0) != 0)
	    {
		throw new HopiException(5000024);
	    }
	}
	else
	if (context_.context.getExpectedFuncId() != 332)
	{
	    throw new HopiException(5000023);
	}

	context_.context.setHandshake_(false);

	if ((context_.context.getIOstate() & 0x108) != 0)
	{
	    hopi_req.clear();
	    /* encode and send the request */

	    context_.context.setExpectedFuncId_(332);
	    int _hopi_hdr_strlen = 0;
	    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader
		(hopi_req, _hopi_hdr_strlen,
		 context_.context.getLogLevelServerPragma(),
		 context_.context.getRecvTimeoutSec(),
		 context_.context.getEncoding(),
                 context_.context.getDataVersion(),
		 context_.context.getClientMaxDataVersion(),
		 context_.context.getClientMajorApiVersion(),
		 context_.context.getClientMinorApiVersion(),
		 1,
		 context_.context.getMinorDeviceId(), // minor dev
		 332,
		 "sci",
		 "_oo_com_oo_melvaza_oo_sci_oo_GetServerVersionInfo",
		 context_.context.getServerHostname());

	    context_.hopiEncode_(context_.context, hopi_req);
	    // No arguments besides the context and session, so the body holds only those two
	    // encodings.
	    session_.hopiEncode_(context_.context, hopi_req);
	    HopiHttp.fixNonChunkedContentLengthHeader
		(hopi_req,
		 _hopi_hdr_strlen,
		 hopi_req.position()-_hopi_hdr_strlen);
	    hopi_req.flip();
	    context_.context.sendData_(hopi_req);
	}

	if (0 != (context_.context.getIOstate() & 0x208))
	{
	    /* receive the reply and its return value */
	    
	    context_.context.recvData_(hopi_req, true);
	    // info_ must not be null. It is decoded before the return code, following the reply order.
	    info_.hopiDecode_(context_.context, hopi_req);
	    hopi_return_value_ = hopi_req.getInt();
	    context_.context.setExpectedFuncId_(0);
	}

	if (hopi_return_value_ != 0)
	{
	    throw new HopiException(hopi_return_value_);
	}
	
    }

}
