package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
 * Static remote-call stubs that send a request over the HOPI connection and read
 * back the reply, with status checks.
 */
public class sci_ {
    /**
     * Asks the server for the status of duplicate data removal on an archive, using function id
     * 264. The reply is decoded into the caller's status object, and a nonzero server return code
     * is thrown as a HopiException.
     */
    public static void GetRemoveDuplicateDataStatus(sci_hopi_s context,
						    sci_session_s session,
						    sci_objid_s server,
						    sci_objid_s archive,
						    sci_remove_duplicate_data_status_s status) 
        throws HopiException
    {
	// Every stub below follows the same sequence: check the IO state, check the pending function
	// id, send the request if the state allows it, then read the reply if the state allows it.
	// Each method differs only in its function id, its encoded arguments and its decoded results.
	HopiBuffer hopi_req = context.context.getInitIoBuf_();
	int hopi_return_value_ = 0;
	
	// If either bit of mask 6 is set, the state is forced to exactly 8. This replaces the whole IO
	// state, so every other bit is cleared before the checks below.
	if ((context.context.getIOstate() & 6) != 0) {
	    context.context.setIOstate_(8);
	}
	// Bit 8 must be set at this point, otherwise the connection is not in a state that can carry a
	// call, and 5000022 is thrown before anything is sent.
	if  ((context.context.getIOstate() & 8) == 0) {
	    throw new HopiException(5000022);
	}
	
	// A nonzero expected function id means an earlier call with this id was sent but its reply was
	// never read. Only the same function may continue, so that a pending reply is never decoded as
	// a different function's result.
	if (context.context.getExpectedFuncId() != 0) {
	    if (context.context.getExpectedFuncId() != 264) {
		throw new HopiException(5000023);
	    }
	} else {
	    // With no call pending, none of the bits in 0x2e0 may be set. Those bits include 0x200,
	    // which gates the receive step, so a receive could otherwise start with nothing sent.
	    if ((context.context.getIOstate() & 0x2e0) != 0) {
		throw new HopiException(5000024);
	    }
	}

	context.context.setHandshake_(false);
	
	// The send half runs when bit 8 or bit 0x100 is set. The receive half below is gated on 8 or
	// 0x200, so a state with only 0x100 sends without receiving and a state with only 0x200
	// receives without sending. This lets one call be split into a send and a later receive.
	if ((context.context.getIOstate() & 0x108) != 0) {
	    /* All of this work is just to build the HTTP request header.
	     */
	    hopi_req.clear();
            // The expected id is set before anything is written, so a send that throws part way
            // still leaves the context marked as owing a reply for 264.
            context.context.setExpectedFuncId_(264);
	    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
		0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
		264,
                "sci" /* service name */,
                "_oo_com_oo_melvaza_oo_sci_oo_GetRemoveDuplicateDataStatus" /* function name */,
                context.context.getServerHostname());
	    // The arguments are encoded in a fixed order, context, session, server, archive. The
	    // server decodes by position, so this order and the decode order below have to match its
	    // signature exactly.
	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    server.hopiEncode_(context.context, hopi_req);
	    archive.hopiEncode_(context.context, hopi_req);
	    /* All of this work is just to set the content length in the HTTP request header.
	     */
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
	    // Flipping turns the buffer from writing to reading, so sendData_ sends exactly the bytes
	    // from the start through the last argument.
	    hopi_req.flip();
	    context.context.sendData_(hopi_req);
	}
	
	if (0 != (context.context.getIOstate() & 0x208)) {
	    // The same buffer is reused for the reply, so the request bytes are no longer available
	    // once this returns.
	    context.context.recvData_(hopi_req, true);
	    status.hopiDecode_(context.context, hopi_req);
	    // The return code comes after the out-parameters. It has to be read last, and only after
	    // the out-parameters, or every field after it would be read at the wrong offset.
	    hopi_return_value_ = hopi_req.getInt();
            // Clearing the expected id marks the call complete, so the next call of any function
            // passes the pending-id check.
            context.context.setExpectedFuncId_(0);
	}
	
	// The return code stays 0 when the receive half was skipped. A send-only call therefore
	// returns normally and never reports a server error.
	if (hopi_return_value_ != 0) {
	    throw new HopiException(hopi_return_value_);
	}
    }

    /**
     * Counts the directories, files, symlinks and zombies under a parent directory, using function
     * id 265. The four counts are written into the caller's longScalar holders.
     */
    public static void GetNumberFSEs(sci_hopi_s context,
                                     sci_session_s session,
                                     sci_objid_s server,
                                     sci_objid_s archive,
                                     sci_objid_s parentdirectory,
                                     longScalar directories,
                                     longScalar files,
                                     longScalar symlinks,
                                     longScalar zombies)
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (context.context.getExpectedFuncId() != 0) {
            if (context.context.getExpectedFuncId() != 265) {
                throw new HopiException(5000023);
            }
        } else {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            /* All of this work is just to build the HTTP request header.
             */
            hopi_req.clear();
            context.context.setExpectedFuncId_(265);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
                0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
                265,
                "sci" /* service name */,
		"_oo_com_oo_melvaza_oo_sci_oo_GetNumberFSEs" /* function name */,
		context.context.getServerHostname());
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
	    server.hopiEncode_(context.context, hopi_req);
	    archive.hopiEncode_(context.context, hopi_req);
	    parentdirectory.hopiEncode_(context.context, hopi_req);
            /* All of this work is just to set the content length
             * in the HTTP request header.
             */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
	}

	if (0 != (context.context.getIOstate() & 0x208)) {
	  context.context.recvData_(hopi_req, true);
	  // The counts are read as unsigned ints into longs, so values above the int maximum come out
	  // positive rather than wrapping to negative. They are read in the order directories, files,
	  // symlinks, zombies, which must match the server's reply order.
	  directories.value = hopi_req.getUint();
	  files.value = hopi_req.getUint();
	  symlinks.value = hopi_req.getUint();
	  zombies.value = hopi_req.getUint();
	  hopi_return_value_ = hopi_req.getInt();
	  context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Advances a sorted iterator and fetches its next entry, using function id 266. The iterator
     * is both sent and decoded back, so its state changes on the server and on the client.
     */
    public static void _NextBFSESorted(sci_hopi_s context,
                                   sci_session_s session,
                                   sci_iter_s iter,
                                   sci_bfse_s bfsep)
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (context.context.getExpectedFuncId() != 0) {
            if (context.context.getExpectedFuncId() != 266) {
                throw new HopiException(5000023);
            }
        } else {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            /* All of this work is just to build the HTTP request header.
             */
            hopi_req.clear();
            context.context.setExpectedFuncId_(266);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
                0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
                266,
                "sci" /* service name */,
                "_oo_com_oo_melvaza_oo_sci_oo__NextBFSESorted" /* function name */,
                context.context.getServerHostname());
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            iter.hopiEncode_(context.context, hopi_req);
            /* All of this work is just to set the content length
             * in the HTTP request header.
             */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);
            // The iterator state is read back before the entry. That updated iterator is what the
            // next call must send so the iteration continues.
            iter.hopiDecode_(context.context, hopi_req);
            bfsep.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Starts or continues a sorted pass over a directory, using function id 267. The next value is
     * in/out, sent with the request and replaced from the reply.
     */
    public static void _DoBFSESortedIter(sci_hopi_s context,
				     sci_session_s session,
				     sci_objid_s server,
				     sci_objid_s archive,
				     sci_objid_s directory,
				     int whichfses,
				     intScalar next,
				     sci_bfse_s bfsep)
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (context.context.getExpectedFuncId() != 0) {
            if (context.context.getExpectedFuncId() != 267) {
                throw new HopiException(5000023);
            }
        } else {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            /* All of this work is just to build the HTTP request header.
             */
            hopi_req.clear();
            context.context.setExpectedFuncId_(267);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
                0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
                267,
                "sci" /* service name */,
                "_oo_com_oo_melvaza_oo_sci_oo__DoBFSESortedIter" /* function name */,
                context.context.getServerHostname());
	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
	    server.hopiEncode_(context.context, hopi_req);
	    archive.hopiEncode_(context.context, hopi_req);
	    directory.hopiEncode_(context.context, hopi_req);
	    // whichfses and next.value are written as raw ints after the directory, in that order, so
	    // they follow the object-id arguments.
	    hopi_req.putInt(whichfses);
	    hopi_req.putInt(next.value);
            /* All of this work is just to set the content length
             * in the HTTP request header.
             */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);
	    // next.value is overwritten with the server's value before the entry is decoded, so the
	    // caller can pass it straight back on the following call.
	    next.value = hopi_req.getInt();
            bfsep.hopiDecode_(context.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Fetches the domain list as text, using function id 268. Only context and session are sent as
     * arguments.
     */
    public static void GetDomainList(sci_hopi_s context,
				     sci_session_s session,
				     StringScalar result)
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (context.context.getExpectedFuncId() != 0) {
            if (context.context.getExpectedFuncId() != 268) {
                throw new HopiException(5000023);
            }
        } else {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            /* All of this work is just to build the HTTP request header.
             */
            hopi_req.clear();
            context.context.setExpectedFuncId_(268);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
                0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
                268,
                "sci" /* service name */,
                "_oo_com_oo_melvaza_oo_sci_oo_GetDomainList" /* function name */,
                context.context.getServerHostname());
	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
            /* All of this work is just to set the content length
             * in the HTTP request header.
             */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);
            // The reply text is read with a limit of 16385. The same limit is used for the config
            // string result below.
            result.value = hopi_req.getText(16385);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Looks up a string in the server configuration by section and key, using function id 269.
     */
    public static void LookupConfigString(sci_hopi_s context,
					  sci_session_s session,
					  String section,
					  String key,
					  StringScalar result)
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (context.context.getExpectedFuncId() != 0) {
            if (context.context.getExpectedFuncId() != 269) {
                throw new HopiException(5000023);
            }
        } else {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            /* All of this work is just to build the HTTP request header.
             */
            hopi_req.clear();
            context.context.setExpectedFuncId_(269);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
                0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
                269,
                "sci" /* service name */,
                "_oo_com_oo_melvaza_oo_sci_oo_LookupConfigString" /* function name */,
                context.context.getServerHostname());
	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
            // Section and key are each written with a limit of 257, while the result is read back
            // with a limit of 16385.
            hopi_req.putText(section, 257);
            hopi_req.putText(key, 257);
            /* All of this work is just to set the content length
             * in the HTTP request header.
             */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);
            result.value = hopi_req.getText(16385);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Sets the owner of a workflow, using function id 270. Any message from the server comes back
     * in errorstring, and a nonzero code is still thrown.
     */
    public static void SetWorkFlowOwner(sci_hopi_s context,
					sci_session_s session,
					int workflowID,
					String user,
					StringScalar errorstring)
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (context.context.getExpectedFuncId() != 0) {
            if (context.context.getExpectedFuncId() != 270) {
                throw new HopiException(5000023);
            }
        } else {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            /* All of this work is just to build the HTTP request header.
             */
            hopi_req.clear();
            context.context.setExpectedFuncId_(270);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
                0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
                270,
                "sci" /* service name */,
		"_oo_com_oo_melvaza_oo_sci_oo_SetWorkFlowOwner" /* function name */,
                context.context.getServerHostname());
	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
            hopi_req.putInt(workflowID);
            // The user name is written with a limit of 1025, and errorstring is read back with a
            // limit of 2049. The two remove-shared-task stubs use the same limits.
            hopi_req.putText(user, 1025);
            /* All of this work is just to set the content length
             * in the HTTP request header.
             */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);
            // errorstring is filled before the return code is checked. The caller's holder is
            // therefore updated even when this method then throws.
            errorstring.value = hopi_req.getText(2049);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Removes a user from a shared task, using function id 271. The layout matches
     * SetWorkFlowOwner, with the id then the name, and only the function id differs.
     */
    public static void RemoveSharedTaskUser(sci_hopi_s context,
					    sci_session_s session,
					    int taskID,
					    String username,
					    StringScalar errorstring)
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (context.context.getExpectedFuncId() != 0) {
            if (context.context.getExpectedFuncId() != 271) {
                throw new HopiException(5000023);
            }
        } else {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            /* All of this work is just to build the HTTP request header.
             */
            hopi_req.clear();
            context.context.setExpectedFuncId_(271);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
                0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
                271,
                "sci" /* service name */,
		"_oo_com_oo_melvaza_oo_sci_oo_RemoveSharedTaskUser" /* function name */,
                context.context.getServerHostname());
	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
            hopi_req.putInt(taskID);
            hopi_req.putText(username, 1025);
            /* All of this work is just to set the content length
             * in the HTTP request header.
             */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);
            errorstring.value = hopi_req.getText(2049);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Removes a group from a shared task, using function id 272. The layout is the same as
     * RemoveSharedTaskUser.
     */
    public static void RemoveSharedTaskGroup(sci_hopi_s context,
					     sci_session_s session,
					     int taskID,
					     String groupname,
					     StringScalar errorstring)
        throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }

        if (context.context.getExpectedFuncId() != 0) {
            if (context.context.getExpectedFuncId() != 272) {
                throw new HopiException(5000023);
            }
        } else {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            /* All of this work is just to build the HTTP request header.
             */
            hopi_req.clear();
            context.context.setExpectedFuncId_(272);
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                hopi_req,
                0,
                context.context.getLogLevelServerPragma(),
                /* recv timeout in seconds */
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(),
                context.context.getDataVersion(),
                context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(),
                context.context.getClientMinorApiVersion(),
                1,
                context.context.getMinorDeviceId(),
                272,
                "sci" /* service name */,
                "_oo_com_oo_melvaza_oo_sci_oo_RemoveSharedTaskGroup" /* function name */,
                context.context.getServerHostname());
	    context.hopiEncode_(context.context, hopi_req);
	    session.hopiEncode_(context.context, hopi_req);
            hopi_req.putInt(taskID);
            hopi_req.putText(groupname, 1025);
            /* All of this work is just to set the content length
             * in the HTTP request header.
             */
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);
            errorstring.value = hopi_req.getText(2049);
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

}
