package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

// Static remote-call methods that encode a request, send it, and decode the reply for license,
// workflow, permission, session and category operations.
public class sci_ {

	/**
	 * Fetches license data into licnum; function 475.
	 */
	public static void GetLicenseData(sci_hopi_s hopi, sci_session_s s, sci_lic_data_s licnum) throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			// Any leftover state bits in 6 reset the context to the start state, so a new call
			// always begins with a send.
			hopi.context.setIOstate_(8);
		}

		// Without the start bit the call is out of sequence and is refused before the buffer is
		// touched.
		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		// With no function pending, any receive-stage bit set means the IO sequence is broken;
		// with a pending one, only the matching function may continue.
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 475)
			throw new HopiException(5000023);

		// Every call clears the handshake flag before doing IO.
		hopi.context.setHandshake_(false);



		// The send half runs only in a send-capable state, and the receive half below only in a
		// receive-capable one, so a call can do just one half and be repeated to finish the other.
		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			// The function ID is recorded before sending so that a later call that only receives
			// can check, at the test above, that it is collecting the reply for this same
			// function.
			hopi.context.setExpectedFuncId_(475);

			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			475,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_GetLicenseData", 
			hopi.context.getServerHostname());

			// The fixed encoding order is client context, then session, then the call arguments;
			// the server decodes in the same order, so changing it breaks the request.
			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			
			// The header was written with a placeholder length; once the body is complete its
			// size, current position minus header length, is patched in, so the body must be fully
			// encoded before this call.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			// Flip turns the written bytes into the readable range for sending; sending before the
			// flip would send nothing useful.
			hopi_req.flip();
			hopi.context.sendData_(hopi_req);
	
			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			// The reply is read into the same buffer that held the request, so the request bytes
			// are gone after this.
			hopi.context.recvData_(hopi_req, true);
			licnum.hopiDecode_(hopi.context, hopi_req);

			// The status int comes last, after all output fields, so every output must be decoded
			// first to reach it.
			hopi_return_value_ = hopi_req.getInt();	
			// Clearing the expected ID marks the call complete, letting any function start next.
			hopi.context.setExpectedFuncId_(0);
		}

		// A zero status is success; any other value is thrown as the error code, after outputs
		// have already been filled in.
		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}


	/**
	 * Queries workflow info for count IDs; on return count, errno_list, info_list, key_list and
	 * errstr hold the reply. Function 476.
	 */
	public static void QueryWorkflowIDsInfo(sci_hopi_s hopi, sci_session_s s, intScalar count,int[] wfIDs,int isWFTypeTask,sci_xmlquery_s query,intVarray errno_list,sci_attr_val_list_sVarray info_list,sci_attr_key_list_s key_list,sci_query_error_s errstr) throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			hopi.context.setIOstate_(8);
		}

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 476)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);



		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(476);

			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			476,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_QueryWorkflowIDsInfo", 
			hopi.context.getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			// The count is always written, even when zero; the ID array follows only for a
			// positive count, so the server reads a count and then that many ints, at most 65536.
			hopi_req.putInt(count.value);
			if (count.value>0) {
				hopi_req.putIntArray(wfIDs, count.value,65536);
			}
			hopi_req.putInt(isWFTypeTask);
			query.hopiEncode_(hopi.context, hopi_req);
			
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			hopi.context.sendData_(hopi_req);
	
			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);
			// The reply count replaces the caller's request count, so after return count.value
			// holds the number of entries the server sent back, not the number of IDs asked for.
			count.value = hopi_req.getInt();
			if (count.value > 0){
				// A reply count above 65536 is rejected before allocating, the same cap used when
				// encoding the request IDs, so a bad count cannot force a huge allocation.
				if (count.value > 65536){
					throw new HopiException(5000086);
				}
				// Errno and info lists are both decoded from the one reply count; the errno array
				// is reused when its length already matches and reallocated otherwise, so a caller
				// never sees a stale longer array.
				if (null == errno_list.value || errno_list.value.length != count.value) {
    				errno_list.value = new int[count.value];
    		    }
				hopi_req.getIntArray(errno_list.value,count.value);
			}
			if (count.value > 0){
				if (count.value > 65536){
					throw new HopiException(5000086);
				}
				// The info array and its elements are created only when the length differs; a
				// matching existing array is decoded in place, so its old elements get overwritten
				// field by field.
				if (null == info_list.value || info_list.value.length != count.value) {
					info_list.value = new sci_attr_val_list_s[count.value];
					for (int i=0; i<count.value; i++) {
						info_list.value[i]=new sci_attr_val_list_s();
					}
    			}
				for (int i=0; i < count.value; i++){
				    info_list.value[i].hopiDecode_(hopi.context,hopi_req);
				}        
			}			
			key_list.hopiDecode_(hopi.context, hopi_req);
			errstr.hopiDecode_(hopi.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();	
			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}


	/**
	 * Fetches all permission info of a user for a path into per; vpath and userid may be null.
	 * Function 477.
	 */
	public static void GetAllPermissionInfoOfUser(sci_hopi_s hopi, sci_session_s s, sci_vpath_s vpath, sci_user_id_s userid, sci_perm_info_list_s per) throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			hopi.context.setIOstate_(8);
		}

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 477)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);



		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(477);

			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			477,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_GetAllPermissionInfoOfUser", 
			hopi.context.getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			// Each optional argument is sent as a presence flag followed by its encoding only when
			// present, so a null vpath or userid costs one boolean on the wire.
			if (vpath == null){
				hopi_req.putBool(false);
			}else{
				hopi_req.putBool(true);
				vpath.hopiEncode_(hopi.context, hopi_req);
			}
			if (userid == null){
				hopi_req.putBool(false);
			}else{
				hopi_req.putBool(true);
				userid.hopiEncode_(hopi.context, hopi_req);
			}
			
			
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			hopi.context.sendData_(hopi_req);
	
			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);
			per.hopiDecode_(hopi.context, hopi_req);

			hopi_return_value_ = hopi_req.getInt();	
			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	/**
	 * Clears permission attributes on vpath; vpath must not be null since it is encoded
	 * unconditionally. Only a status comes back. Function 478.
	 */
	public static void ClearPermissionRelatedAttributes(sci_hopi_s hopi, sci_session_s s, sci_vpath_s vpath) throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			hopi.context.setIOstate_(8);
		}

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 478)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(478);
			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			478,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_ClearPermissionRelatedAttributes", 
			hopi.context.getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			vpath.hopiEncode_(hopi.context, hopi_req);
			
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			hopi.context.sendData_(hopi_req);
			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();	
			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	/**
	 * Decodes a session string of the given type into decoded. Function 479.
	 */
	public static void DecodeSessionString(sci_hopi_s hopi, sci_session_s s, String encoded,int type,sci_session_string_info_s decoded) throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			hopi.context.setIOstate_(8);
		}

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 479)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);


		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(479);

			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			479,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_DecodeSessionString", 
			hopi.context.getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			// The text is written with a bound of 1025; the session and type follow it, so their
			// order must match the server's read order.
			hopi_req.putText(encoded, 1025);
			hopi_req.putInt(type);
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			hopi.context.sendData_(hopi_req);


			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);
			decoded.hopiDecode_(hopi.context, hopi_req);

			hopi_return_value_ = hopi_req.getInt();	
			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	/**
	 * Reads completed-operation stats of a server into stats. Function 480.
	 */
	public static void GetServerCompletedOps(sci_hopi_s hopi, sci_session_s s, sci_objid_s serverid,int type,sci_server_stats_s stats) throws HopiException 
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			hopi.context.setIOstate_(8);
		}

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 480)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);



		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(480);

			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			480,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_GetServerCompletedOps", 
			hopi.context.getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			serverid.hopiEncode_(hopi.context, hopi_req);
			hopi_req.putInt(type);
			
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			hopi.context.sendData_(hopi_req);
	
			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);
			stats.hopiDecode_(hopi.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();	
			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}	


	/**
	 * Resets completed-operation stats of a server; only a status comes back. Function 481.
	 */
	public static void ResetServerCompletedOps(sci_hopi_s hopi, sci_session_s s, sci_objid_s serverid) throws HopiException 
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			hopi.context.setIOstate_(8);
		}

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 481)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);



		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(481);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			481,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_ResetServerCompletedOps", 
			hopi.context.getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			serverid.hopiEncode_(hopi.context, hopi_req);

			
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);
			hopi_return_value_ = hopi_req.getInt();	
			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * Creates custom categories; per-item results come back in errnos. Function 482.
	 */
	public static void CreateCustomCategories(sci_hopi_s hopi, sci_session_s s,sci_operation_category_list_s categories,int override,sci_errno_list_s errnos) throws HopiException 
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			hopi.context.setIOstate_(8);
		}

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 482)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);


		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(482);

			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			482,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_CreateCustomCategories", 
			hopi.context.getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			categories.hopiEncode_(hopi.context, hopi_req);
			hopi_req.putInt(override);

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);
			errnos.hopiDecode_(hopi.context, hopi_req);

			hopi_return_value_ = hopi_req.getInt();	
			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * Removes named custom categories, or all of them depending on all; per-item results come back
	 * in errnos. Function 483.
	 */
	public static void RemoveCustomCategories(sci_hopi_s hopi, sci_session_s s,sci_small_string_list_s names,int all,sci_errno_list_s errnos)throws HopiException 
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		/*
		 * IO state makes sure that sequence of the API calls are the correct one
		 * also, exceptions is used to not get the execution of wrong sequence
		 * The start sequence is to send and then recv
		 */
		if ((hopi.context.getIOstate() & 6) != 0)
		{
			hopi.context.setIOstate_(8);
		}

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);
			
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 483)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);


		if ((hopi.context.getIOstate() & 0x108) != 0) {
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(483);

			
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
			hopi_req,
			0,
			hopi.context.getLogLevelServerPragma(),
			hopi.context.getRecvTimeoutSec(),
			hopi.context.getEncoding(),
			hopi.context.getDataVersion(),
			hopi.context.getClientMaxDataVersion(),
			hopi.context.getClientMajorApiVersion(),
			hopi.context.getClientMinorApiVersion(),
			1,
			hopi.context.getMinorDeviceId(),
			483,
			"sci",
			"_oo_com_oo_melvaza_oo_sci_oo_RemoveCustomCategories", 
			hopi.context.getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			s.hopiEncode_(hopi.context, hopi_req);

			names.hopiEncode_(hopi.context, hopi_req);
			hopi_req.putInt(all);

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);
	
			// IO control request is sent
		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errnos.hopiDecode_(hopi.context, hopi_req);


			hopi_return_value_ = hopi_req.getInt();	
			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
		{
			throw new HopiException(hopi_return_value_);
		}
	}	
}
