package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

public class sci_
{
	/**
	 * Sends a batch of vpaths as function 351 and fills the tag info batch from the reply. The
	 * call may resume a started exchange: the send runs only when the I/O state has bit 0x100 or
	 * 0x8 set and the receive only when it has 0x200 or 0x8 set, so one call can do either half or
	 * both.
	 */
	public static void BatchVpathToFSETagInfo(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_vpath_batch_s vpatharr,sci_fsetaginfo_batch_s batchfsetaginfo
	) throws HopiException
	{
		// The same I/O buffer from the context is reused for the request and the reply, so the
		// caller's results are read out of the bytes that held the request.
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		// Stays zero unless a reply is read, so an error is thrown only for a status the server
		// sent.
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 351)
			throw new HopiException(5000023);

		// The handshake flag is cleared on every call, before the send and the receive branches,
		// whether or not either of them runs.
		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			// The expected id is set before anything is sent, so if the send or a later receive
			// throws, the next call still sees 351 pending and only BatchVpathToFSETagInfo may
			// resume it.
			hopi_ctx_.context.setExpectedFuncId_(351);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),351,"sci","_oo_com_oo_melvaza_oo_sci_oo_BatchVpathToFSETagInfo",hopi_ctx_.context.getServerHostname());
			// The argument order here, context first, then session, then the vpath batch, must
			// match the order the server decodes them for function 351; swapping two encode calls
			// shifts every later field.
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			vpatharr.hopiEncode_(hopi_ctx_.context,hopi_req);
			// The content length is patched after encoding because the body size is only known
			// once every argument has been written; the length passed is everything after the
			// header, e.g. a 120-byte header and a buffer at position 300 give a body length of
			// 180.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			// Flip turns the written bytes into a readable range from zero to the current
			// position, so sendData_ sends exactly the header and body and nothing past them.
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			// The output batch is decoded before the return code because the reply carries the
			// results first and the status integer last; reading the int first would take it from
			// the start of the results.
			batchfsetaginfo.hopiDecode_(hopi_ctx_.context,hopi_req);
			// A nonzero status is only thrown after the pending id is cleared below, so a server
			// error still leaves the context ready for a new request.
			hopi_return_value_ = hopi_req.getInt();
			// Clearing the expected id marks the exchange complete; it is reached only when the
			// reply was received, so a failed receive keeps this function pending.
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		// When neither the send nor the receive branch ran, the return value stays zero and the
		// call returns without error and without touching the output batch.
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
	/**
	 * Same exchange as the FSE tag call, as function 352, filling the work area info batch; only
	 * one of these functions can be pending on a context at a time.
	 */
	public static void BatchVpathToWorkareaInfo(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_vpath_batch_s vpatharr,sci_wainfo_batch_s batchwainfo
	) throws HopiException
	{
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 352)
			throw new HopiException(5000023);

		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			// Setting 352 before sending lets only this function resume the exchange if the send
			// or receive fails.
			hopi_ctx_.context.setExpectedFuncId_(352);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),352,"sci","_oo_com_oo_melvaza_oo_sci_oo_BatchVpathToWorkareaInfo",hopi_ctx_.context.getServerHostname());
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			vpatharr.hopiEncode_(hopi_ctx_.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			batchwainfo.hopiDecode_(hopi_ctx_.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
	/**
	 * Same exchange as function 353, filling the staging info batch from the reply.
	 */
	public static void BatchVpathToStagingInfo(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_vpath_batch_s vpatharr,sci_staginginfo_batch_s batchstaginginfo
	) throws HopiException
	{
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 353)
			throw new HopiException(5000023);

		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			// Setting 353 before sending lets only this function resume the exchange if the send
			// or receive fails.
			hopi_ctx_.context.setExpectedFuncId_(353);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),353,"sci","_oo_com_oo_melvaza_oo_sci_oo_BatchVpathToStagingInfo",hopi_ctx_.context.getServerHostname());
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			vpatharr.hopiEncode_(hopi_ctx_.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			batchstaginginfo.hopiDecode_(hopi_ctx_.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
	/**
	 * Same exchange as function 354, filling the edition info batch from the reply.
	 */
	public static void BatchVpathToEditionInfo(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_vpath_batch_s vpatharr,sci_editioninfo_batch_s batcheditioninfo
	) throws HopiException
	{
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 354)
			throw new HopiException(5000023);

		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			// Setting 354 before sending lets only this function resume the exchange if the send
			// or receive fails.
			hopi_ctx_.context.setExpectedFuncId_(354);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),354,"sci","_oo_com_oo_melvaza_oo_sci_oo_BatchVpathToEditionInfo",hopi_ctx_.context.getServerHostname());
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			vpatharr.hopiEncode_(hopi_ctx_.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			batcheditioninfo.hopiDecode_(hopi_ctx_.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
	/**
	 * Same exchange as function 355, filling the branch info batch from the reply.
	 */
	public static void BatchVpathToBranchInfo(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_vpath_batch_s vpatharr,sci_branchinfo_batch_s batchbranchinfo
	) throws HopiException
	{
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 355)
			throw new HopiException(5000023);

		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			// Setting 355 before sending lets only this function resume the exchange if the send
			// or receive fails.
			hopi_ctx_.context.setExpectedFuncId_(355);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),355,"sci","_oo_com_oo_melvaza_oo_sci_oo_BatchVpathToBranchInfo",hopi_ctx_.context.getServerHostname());
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			vpatharr.hopiEncode_(hopi_ctx_.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			batchbranchinfo.hopiDecode_(hopi_ctx_.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
	/**
	 * Function 356 sends the session and an archive object id instead of a vpath batch and decodes
	 * the pending background jobs list.
	 */
	public static void GetPendingBkgJobs(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_objid_s archive,sci_pendingbkgjobslist_s jobslist
	) throws HopiException
	{
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 356)
			throw new HopiException(5000023);

		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			hopi_ctx_.context.setExpectedFuncId_(356);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),356,"sci","_oo_com_oo_melvaza_oo_sci_oo_GetPendingBkgJobs",hopi_ctx_.context.getServerHostname());
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			// The archive id is encoded after the session; the server for 356 reads them in that
			// order.
			archive.hopiEncode_(hopi_ctx_.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			jobslist.hopiDecode_(hopi_ctx_.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
	/**
	 * Function 357 sends the session and archive id and decodes an iterator, which the caller then
	 * passes to _NextCompletedBkgJob and EndCompletedBkgJobIter.
	 */
	public static void BeginCompletedBkgJobIter(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_objid_s archive,sci_iter_s iter
	) throws HopiException
	{
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 357)
			throw new HopiException(5000023);

		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			hopi_ctx_.context.setExpectedFuncId_(357);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),357,"sci","_oo_com_oo_melvaza_oo_sci_oo_BeginCompletedBkgJobIter",hopi_ctx_.context.getServerHostname());
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			archive.hopiEncode_(hopi_ctx_.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			iter.hopiDecode_(hopi_ctx_.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
	/**
	 * Function 358 sends the iterator and decodes it back before the job, so the caller's iterator
	 * carries the server's updated position into the next call.
	 */
	public static void _NextCompletedBkgJob(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_iter_s iter,sci_bkgjob_s job
	) throws HopiException
	{
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 358)
			throw new HopiException(5000023);

		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			hopi_ctx_.context.setExpectedFuncId_(358);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),358,"sci","_oo_com_oo_melvaza_oo_sci_oo__NextCompletedBkgJob",hopi_ctx_.context.getServerHostname());
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			iter.hopiEncode_(hopi_ctx_.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			// The iterator must be decoded before the job, matching the reply order; the same
			// object that was encoded is overwritten with the server's copy.
			iter.hopiDecode_(hopi_ctx_.context,hopi_req);
			job.hopiDecode_(hopi_ctx_.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
	/**
	 * Function 359 sends the iterator and decodes it back from the reply; no other output is read.
	 */
	public static void EndCompletedBkgJobIter(sci_hopi_s hopi_ctx_,sci_session_s session,
	 sci_iter_s iter
	) throws HopiException
	{
		HopiBuffer hopi_req = hopi_ctx_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
	
		// If an error bit is set in the I/O state, reset the
		// state before the next request is made.
		//
		if (( hopi_ctx_.context.getIOstate() & 6) !=0 )
			hopi_ctx_.context.setIOstate_(8);
	
		// make sure that the server is connected
		//
		if (( hopi_ctx_.context.getIOstate()&8) == 0)
			throw new HopiException(5000022);
		
		// If a function has been started but not finished, 
		// then make sure that the function being called now is 
		// the pending function.
		//
		if (hopi_ctx_.context.getExpectedFuncId() == 0) {
			// if no pending functions, make sure that we
			// are in the right intermediate state for a new 
			// request
			//
			if (( hopi_ctx_.context.getIOstate()&0x2e0)!=0)
				throw new HopiException(5000024);
		}
		else if (hopi_ctx_.context.getExpectedFuncId() != 359)
			throw new HopiException(5000023);

		hopi_ctx_.context.setHandshake_(false);
		// send the request
		if ((hopi_ctx_.context.getIOstate()&0x108)!=0)
		{
			hopi_req.clear();
			hopi_ctx_.context.setExpectedFuncId_(359);
			// send the hopi encoded request to the server
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,0,hopi_ctx_.context.getLogLevelServerPragma(),hopi_ctx_.context.getRecvTimeoutSec(),hopi_ctx_.context.getEncoding(),hopi_ctx_.context.getDataVersion(),hopi_ctx_.context.getClientMaxDataVersion(),hopi_ctx_.context.getClientMajorApiVersion(),hopi_ctx_.context.getClientMinorApiVersion(),1,hopi_ctx_.context.getMinorDeviceId(),359,"sci","_oo_com_oo_melvaza_oo_sci_oo_EndCompletedBkgJobIter",hopi_ctx_.context.getServerHostname());
			hopi_ctx_.hopiEncode_(hopi_ctx_.context,hopi_req);
			session.hopiEncode_(hopi_ctx_.context,hopi_req);
			iter.hopiEncode_(hopi_ctx_.context,hopi_req);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			hopi_ctx_.context.sendData_(hopi_req);
		}
	
		// now if we are waiting for the reply from the server, 
		// receive and decode the results.
		if ( 0 != ( hopi_ctx_.context.getIOstate()& 0x208)) {
	
			hopi_ctx_.context.recvData_(hopi_req, true);
			// The iterator is refreshed from the reply before the status is read, so it holds the
			// server's final state even when a nonzero status is then thrown.
			iter.hopiDecode_(hopi_ctx_.context,hopi_req);
			hopi_return_value_ = hopi_req.getInt();
			hopi_ctx_.context.setExpectedFuncId_(0);
	
		}
	
		if (hopi_return_value_ != 0) 
			throw new HopiException(hopi_return_value_);
	}
};
