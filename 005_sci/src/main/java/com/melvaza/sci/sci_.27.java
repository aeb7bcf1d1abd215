package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Static client stubs for the "sci" service. Every method follows the same sequence: check I/O
 * state and expected function id, encode and send a request when the state allows writing, decode
 * the reply when the state allows reading, then throw if the reply's return value is nonzero.
 */
public class sci_ {

	//==============================================================================

	public static void SetTaskInActivation(sci_hopi_s hopi_client_, sci_session_s p_sesh_, int p_ataskid_, sci_int4buff_s p_int_buff_, long p_val_, StringScalar p_cdata_) throws HopiException {
	// The same buffer is reused for the outgoing request and the incoming reply, so nothing read
	// from the request survives the receive.
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	// Stays 0 when the read branch is skipped, so a send-only pass returns without an exception.
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			// With no call in progress, any of the state bits in 0x2e0 means a reply or read phase
			// is pending for nothing, and the call is refused.
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			// A call is already in progress with a different id, so a reply meant for another
			// function must not be consumed here.
			if( hopi_client_.context.getExpectedFuncId() != 211 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		// Resets position and limit so the header starts at offset 0. The length fix below relies
		// on that.
		hopi_req.clear();
		// Set before sending, so a later read-phase call to this method passes the id check even
		// if this call returns early.
		hopi_client_.context.setExpectedFuncId_( 211 );
		// The returned header length marks where the body begins. The function id and method name
		// passed here must match the id set just above.
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 211, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetTaskInActivation", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		hopi_req.putInt( p_ataskid_ );
		p_int_buff_.hopiEncode_( hopi_client_.context, hopi_req );
		// Written as unsigned from a long, which suggests the wire field is wider than a signed
		// int. Keep the argument within the unsigned 32-bit range.
		hopi_req.putUint( p_val_ );
		
		// Patches Content-Length to the body size only: the bytes written after the header, that
		// is, the current position minus the header length.
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		// The flip turns the write position into the limit, so sendData_ transmits exactly the
		// bytes encoded.
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		// Overwrites the request buffer with the reply. The fields below must be read in the
		// server's exact order.
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_cdata_.value = hopi_req.getText( 2049 );
		// The status comes after the output fields, so the outputs are assigned even when the call
		// then fails.
		hopi_return_value_ = hopi_req.getInt();

		// Marks the exchange as finished, so the next call may use any function id.
		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}


	//==============================================================================

	public static void InvokeWorkFlow(sci_hopi_s hopi_client_, sci_session_s p_sesh_, int p_workflowid_, intScalar p_scitaskid_, StringScalar p_cdata_) throws HopiException {
	// Same buffer reuse as in the other stubs: the reply replaces the request.
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			// Function id 212 must stay the same in the check, in the setter and in the header.
			if( hopi_client_.context.getExpectedFuncId() != 212 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		hopi_req.clear();
		hopi_client_.context.setExpectedFuncId_( 212 );
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 212, "sci", "_oo_com_oo_melvaza_oo_sci_oo_InvokeWorkFlow", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		hopi_req.putInt( p_workflowid_ );
		
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_scitaskid_.value = hopi_req.getInt();
		p_cdata_.value = hopi_req.getText( 2049 );
		hopi_return_value_ = hopi_req.getInt();

		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}


	//==============================================================================

	public static void SelectSingleTransition(sci_hopi_s hopi_client_, sci_session_s p_sesh_, int p_ataskid_, int p_ptionid_, intScalar p_scitaskid_, StringScalar p_cdata_) throws HopiException {
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			if( hopi_client_.context.getExpectedFuncId() != 213 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		hopi_req.clear();
		hopi_client_.context.setExpectedFuncId_( 213 );
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 213, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SelectSingleTransition", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		hopi_req.putInt( p_ataskid_ );
		// Argument order on the wire matters. Swapping these two ints changes their meaning on the
		// server without any error.
		hopi_req.putInt( p_ptionid_ );
		
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_scitaskid_.value = hopi_req.getInt();
		p_cdata_.value = hopi_req.getText( 2049 );
		hopi_return_value_ = hopi_req.getInt();

		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}


	//==============================================================================

	public static void AddTaskFile(sci_hopi_s hopi_client_, sci_session_s p_sesh_, int p_ataskid_, String p_cdataitem_, String p_cdatacomment_, StringScalar p_cdata_) throws HopiException {
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			if( hopi_client_.context.getExpectedFuncId() != 214 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		hopi_req.clear();
		hopi_client_.context.setExpectedFuncId_( 214 );
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 214, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddTaskFile", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		hopi_req.putInt( p_ataskid_ );
		// The item is sent first and the comment second, each with the 1025 limit.
		hopi_req.putText( p_cdataitem_, 1025 );
		hopi_req.putText( p_cdatacomment_, 1025 );
		
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_cdata_.value = hopi_req.getText( 2049 );
		hopi_return_value_ = hopi_req.getInt();

		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}


	//==============================================================================

	public static void CallServerBack(sci_hopi_s hopi_client_, sci_session_s p_sesh_, int p_ataskid_, int p_returncode_, intScalar p_scitaskid_, StringScalar p_cdata_) throws HopiException {
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			if( hopi_client_.context.getExpectedFuncId() != 215 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		hopi_req.clear();
		hopi_client_.context.setExpectedFuncId_( 215 );
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 215, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CallServerBack", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		hopi_req.putInt( p_ataskid_ );
		hopi_req.putInt( p_returncode_ );
		
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_scitaskid_.value = hopi_req.getInt();
		p_cdata_.value = hopi_req.getText( 2049 );
		hopi_return_value_ = hopi_req.getInt();

		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}


	//==============================================================================

	public static void AddPreEAOp(sci_hopi_s hopi_client_, sci_session_s p_sesh_, int p_step_, int p_phase_, String p_attr_, String p_value_, StringScalar p_cdata_) throws HopiException {
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			if( hopi_client_.context.getExpectedFuncId() != 216 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		hopi_req.clear();
		hopi_client_.context.setExpectedFuncId_( 216 );
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 216, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddPreEAOp", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		hopi_req.putInt( p_step_ );
		hopi_req.putInt( p_phase_ );
		hopi_req.putText( p_attr_, 1025 );
		// The value field allows up to 4097, larger than the attribute's 1025.
		hopi_req.putText( p_value_, 4097 );
		
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_cdata_.value = hopi_req.getText( 2049 );
		hopi_return_value_ = hopi_req.getInt();

		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}


	//==============================================================================

	public static void AddPostEAOp(sci_hopi_s hopi_client_, sci_session_s p_sesh_, int p_step_, int p_phase_, String p_attr_, String p_value_, StringScalar p_cdata_) throws HopiException {
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			if( hopi_client_.context.getExpectedFuncId() != 217 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		hopi_req.clear();
		hopi_client_.context.setExpectedFuncId_( 217 );
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 217, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AddPostEAOp", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		hopi_req.putInt( p_step_ );
		hopi_req.putInt( p_phase_ );
		hopi_req.putText( p_attr_, 1025 );
		hopi_req.putText( p_value_, 4097 );
		
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_cdata_.value = hopi_req.getText( 2049 );
		hopi_return_value_ = hopi_req.getInt();

		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}


	//==============================================================================

	public static void GetRecentUsers(sci_hopi_s hopi_client_, sci_session_s p_sesh_, sci_objid_s p_cicontainerid_, sci_recentuserlist_s p_recentusers_) throws HopiException {
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			if( hopi_client_.context.getExpectedFuncId() != 218 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		hopi_req.clear();
		hopi_client_.context.setExpectedFuncId_( 218 );
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 218, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetRecentUsers", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		p_cicontainerid_.hopiEncode_( hopi_client_.context, hopi_req );
		
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_recentusers_.hopiDecode_( hopi_client_.context, hopi_req );
		hopi_return_value_ = hopi_req.getInt();

		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}


	//==============================================================================

	public static void DestroyWorkFlow(sci_hopi_s hopi_client_, sci_session_s p_sesh_, int p_aworkflowid_, StringScalar p_cdata_) throws HopiException {
	HopiBuffer hopi_req = hopi_client_.context.getInitIoBuf_();
	
	int hopi_return_value_ = 0;

	// handle initial write-state?
	if( (hopi_client_.context.getIOstate() & 6) != 0 )
		hopi_client_.context.setIOstate_( 8 );

	// write-state completed?
	if( (hopi_client_.context.getIOstate() & 8) != 0 ) {
		
			// check for unexpected function-call?
		if( hopi_client_.context.getExpectedFuncId() == 0 ) {
			if( (hopi_client_.context.getIOstate() & 0x2e0) != 0 )
				throw new HopiException(5000024);
			}
		else {
			// Id 219 must match the setter and the header argument below.
			if( hopi_client_.context.getExpectedFuncId() != 219 )
				throw new HopiException(5000023);
			}
		}
	else
		throw new HopiException(5000022);


	// clear the handshake flag
	hopi_client_.context.setHandshake_(false);

	// marshall parameters to send to server
	if( (hopi_client_.context.getIOstate() & 0x108) != 0 ) {
 
		hopi_req.clear();
		hopi_client_.context.setExpectedFuncId_( 219 );
		int _hopi_hdr_strlen=HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, hopi_client_.context.getLogLevelServerPragma(), hopi_client_.context.getRecvTimeoutSec(), hopi_client_.context.getEncoding(), hopi_client_.context.getDataVersion(), hopi_client_.context.getClientMaxDataVersion(), hopi_client_.context.getClientMajorApiVersion(), hopi_client_.context.getClientMinorApiVersion(), 1 , hopi_client_.context.getMinorDeviceId(), 219, "sci", "_oo_com_oo_melvaza_oo_sci_oo_DestroyWorkFlow", hopi_client_.context.getServerHostname());
		hopi_client_.hopiEncode_( hopi_client_.context, hopi_req );
		p_sesh_.hopiEncode_( hopi_client_.context, hopi_req );
		hopi_req.putInt( p_aworkflowid_ );
		
		HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
		hopi_req.flip();
		hopi_client_.context.sendData_( hopi_req );
	}

	// handle read-state
	if( 0 != (hopi_client_.context.getIOstate() & 0x208) ) {		
		hopi_client_.context.recvData_( hopi_req, true );

		// reverse-marshall reply data back from I/O-buffer
		p_cdata_.value = hopi_req.getText( 2049 );
		hopi_return_value_ = hopi_req.getInt();

		hopi_client_.context.setExpectedFuncId_( 0 );
	}

	// handle correct function return
	if( hopi_return_value_ != 0 )
		throw new HopiException(hopi_return_value_);

	}

}
