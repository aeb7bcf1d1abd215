package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

public class sci_{

	/**
	 * Sends an AddRule request, function 377, and waits for its reply. The sending part and the
	 * receiving part are each gated by separate state bits, so one call can send only, receive
	 * only, or do both. Every method in this class follows this same sequence. Only the function
	 * id, the method name and the body fields differ between them.
	 */
	public static void AddRule(sci_hopi_s context,sci_session_s session,String principal,int userrole,String operation,String object,int allow,String application) throws HopiException{
		HopiBuffer hopi_req=context.context.getInitIoBuf_();
		int hopi_return_value_=0;
		// State bits 6 force the state back to 8 before any check. This means a context in either
		// of those states is treated as ready for a new request.
		if((context.context.getIOstate() & 6)!=0){
			context.context.setIOstate_(8);
		}
		// Every call requires bit 8 after the reset above; otherwise it fails with 5000022.
		if((context.context.getIOstate() & 8)==0){
			throw new HopiException(5000022);
		}
		// An expected id of 0 means no call is pending, but bits 0x2e0 must then also be clear. A
		// nonzero id means the previous call only sent its request, so only the same function may
		// collect the reply; any other function gets 5000023.
		if(context.context.getExpectedFuncId()==0){
			if((context.context.getIOstate() & 0x2e0)!=0){
				throw new HopiException(5000024);
			}
		}else{
			if(context.context.getExpectedFuncId()!=377){
				throw new HopiException(5000023);
			}
		}
		// The handshake flag is cleared on every call, before anything is sent or read.
		context.context.setHandshake_(false);
		if((context.context.getIOstate() & 0x108)!=0){
			hopi_req.clear();
			// The expected id is set before sending. A receive-only call made later can then match
			// it against the check above.
			context.context.setExpectedFuncId_(377);
			// The header is written with a placeholder content length. The returned offset marks
			// where the body starts, and it is used after the body is written to fill in the real
			// length.
			int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0
					,context.context.getLogLevelServerPragma()
					,context.context.getRecvTimeoutSec()
					,context.context.getEncoding()
					,context.context.getDataVersion()
					,context.context.getClientMaxDataVersion()
					,context.context.getClientMajorApiVersion()
					,context.context.getClientMinorApiVersion()
					,1
					,context.context.getMinorDeviceId()
					,377
					,"sci"
					,"_oo_com_oo_melvaza_oo_sci_oo_AddRule"
					,context.context.getServerHostname());
			// Field order must match what the server decodes for this function: context, session,
			// then the arguments in signature order. Strings are written with the limit 257.
			context.hopiEncode_(context.context,hopi_req);
			session.hopiEncode_(context.context,hopi_req);
			hopi_req.putText(principal,257);
			hopi_req.putInt(userrole);
			hopi_req.putText(operation,257);
			hopi_req.putText(object,257);
			hopi_req.putInt(allow);
			hopi_req.putText(application,257);
			// Body length = current position minus header length. For example, a position of 300
			// after a 120-byte header gives 180.
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			// The flip turns the written bytes into the readable range that sendData_ transmits.
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if(0!=(context.context.getIOstate() & 0x208)){
			// The reply is read into the same buffer used for the request, so the request contents
			// are gone after this call.
			context.context.recvData_(hopi_req,true);
			hopi_return_value_=hopi_req.getInt();
			// Resetting the expected id to 0 lets the next call be any function.
			context.context.setExpectedFuncId_(0);
		}
		// A nonzero server status becomes the exception code. When the receive step was skipped,
		// the status stays 0 and no exception is thrown.
		if(hopi_return_value_!=0){
			throw new HopiException(hopi_return_value_);
		}
	}
	public static void GetNextIwGid(sci_hopi_s context,sci_session_s session,intScalar iwgid) throws HopiException{
		HopiBuffer hopi_req=context.context.getInitIoBuf_();
		int hopi_return_value_=0;
		if((context.context.getIOstate() & 6)!=0){
			context.context.setIOstate_(8);
		}
		if((context.context.getIOstate() & 8)==0){
			throw new HopiException(5000022);
		}
		if(context.context.getExpectedFuncId()==0){
			if((context.context.getIOstate() & 0x2e0)!=0){
				throw new HopiException(5000024);
			}
		}else{
			if(context.context.getExpectedFuncId()!=378){
				throw new HopiException(5000023);
			}
		}
		context.context.setHandshake_(false);
		if((context.context.getIOstate() & 0x108)!=0){
			hopi_req.clear();
			context.context.setExpectedFuncId_(378);
			int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0
					,context.context.getLogLevelServerPragma()
					,context.context.getRecvTimeoutSec()
					,context.context.getEncoding()
					,context.context.getDataVersion()
					,context.context.getClientMaxDataVersion()
					,context.context.getClientMajorApiVersion()
					,context.context.getClientMinorApiVersion()
					,1
					,context.context.getMinorDeviceId()
					,378
					,"sci"
					,"_oo_com_oo_melvaza_oo_sci_oo_GetNextIwGid"
					,context.context.getServerHostname());
			context.hopiEncode_(context.context,hopi_req);
			session.hopiEncode_(context.context,hopi_req);
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if(0!=(context.context.getIOstate() & 0x208)){
			context.context.recvData_(hopi_req,true);
			// Output values come before the status int in the reply, so the output is set even
			// when the call then throws.
			iwgid.value=hopi_req.getInt();
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if(hopi_return_value_!=0){
			throw new HopiException(hopi_return_value_);
		}
	}
	public static void GetGroupsForUser(sci_hopi_s context,sci_session_s session,sci_user_id_s userid,StringScalar group_str) throws HopiException{
		HopiBuffer hopi_req=context.context.getInitIoBuf_();
		int hopi_return_value_=0;
		if((context.context.getIOstate() & 6)!=0){
			context.context.setIOstate_(8);
		}
		if((context.context.getIOstate() & 8)==0){
			throw new HopiException(5000022);
		}
		if(context.context.getExpectedFuncId()==0){
			if((context.context.getIOstate() & 0x2e0)!=0){
				throw new HopiException(5000024);
			}
		}else{
			if(context.context.getExpectedFuncId()!=379){
				throw new HopiException(5000023);
			}
		}
		context.context.setHandshake_(false);
		if((context.context.getIOstate() & 0x108)!=0){
			hopi_req.clear();
			context.context.setExpectedFuncId_(379);
			int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0
					,context.context.getLogLevelServerPragma()
					,context.context.getRecvTimeoutSec()
					,context.context.getEncoding()
					,context.context.getDataVersion()
					,context.context.getClientMaxDataVersion()
					,context.context.getClientMajorApiVersion()
					,context.context.getClientMinorApiVersion()
					,1
					,context.context.getMinorDeviceId()
					,379
					,"sci"
					,"_oo_com_oo_melvaza_oo_sci_oo_GetGroupsForUser"
					,context.context.getServerHostname());
			context.hopiEncode_(context.context,hopi_req);
			session.hopiEncode_(context.context,hopi_req);
			userid.hopiEncode_(context.context,hopi_req);
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if(0!=(context.context.getIOstate() & 0x208)){
			context.context.recvData_(hopi_req,true);
			// The returned text is read with a limit of 31745, not the 257 used for outgoing
			// strings.
			group_str.value=hopi_req.getText(31745);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if(hopi_return_value_!=0){
			throw new HopiException(hopi_return_value_);
		}
	}
	public static void GetRolesForUser(sci_hopi_s context,sci_session_s session,sci_user_id_s userid,String application,StringScalar role_str) throws HopiException{
		HopiBuffer hopi_req=context.context.getInitIoBuf_();
		int hopi_return_value_=0;
		if((context.context.getIOstate() & 6)!=0){
			context.context.setIOstate_(8);
		}
		if((context.context.getIOstate() & 8)==0){
			throw new HopiException(5000022);
		}
		if(context.context.getExpectedFuncId()==0){
			if((context.context.getIOstate() & 0x2e0)!=0){
				throw new HopiException(5000024);
			}
		}else{
			if(context.context.getExpectedFuncId()!=380){
				throw new HopiException(5000023);
			}
		}
		context.context.setHandshake_(false);
		if((context.context.getIOstate() & 0x108)!=0){
			hopi_req.clear();
			context.context.setExpectedFuncId_(380);
			int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0
					,context.context.getLogLevelServerPragma()
					,context.context.getRecvTimeoutSec()
					,context.context.getEncoding()
					,context.context.getDataVersion()
					,context.context.getClientMaxDataVersion()
					,context.context.getClientMajorApiVersion()
					,context.context.getClientMinorApiVersion()
					,1
					,context.context.getMinorDeviceId()
					,380
					,"sci"
					,"_oo_com_oo_melvaza_oo_sci_oo_GetRolesForUser"
					,context.context.getServerHostname());
			context.hopiEncode_(context.context,hopi_req);
			session.hopiEncode_(context.context,hopi_req);
			userid.hopiEncode_(context.context,hopi_req);
			hopi_req.putText(application,257);
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if(0!=(context.context.getIOstate() & 0x208)){
			context.context.recvData_(hopi_req,true);
			role_str.value=hopi_req.getText(31745);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if(hopi_return_value_!=0){
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * Function 381 sends archive, branch, size_type and recurse, and fills size from the reply.
	 */
	public static void GetBranchDiskUsageInfo(sci_hopi_s context,sci_session_s session,sci_objid_s archive,sci_objid_s branch,int size_type,int recurse,sci_largeint_s size) throws HopiException{
		HopiBuffer hopi_req=context.context.getInitIoBuf_();
		int hopi_return_value_=0;
		if((context.context.getIOstate() & 6)!=0){
			context.context.setIOstate_(8);
		}
		if((context.context.getIOstate() & 8)==0){
			throw new HopiException(5000022);
		}
		if(context.context.getExpectedFuncId()==0){
			if((context.context.getIOstate() & 0x2e0)!=0){
				throw new HopiException(5000024);
			}
		}else{
			if(context.context.getExpectedFuncId()!=381){
				throw new HopiException(5000023);
			}
		}
		context.context.setHandshake_(false);
		if((context.context.getIOstate() & 0x108)!=0){
			hopi_req.clear();
			context.context.setExpectedFuncId_(381);
			int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0
					,context.context.getLogLevelServerPragma()
					,context.context.getRecvTimeoutSec()
					,context.context.getEncoding()
					,context.context.getDataVersion()
					,context.context.getClientMaxDataVersion()
					,context.context.getClientMajorApiVersion()
					,context.context.getClientMinorApiVersion()
					,1
					,context.context.getMinorDeviceId()
					,381
					,"sci"
					,"_oo_com_oo_melvaza_oo_sci_oo_GetBranchDiskUsageInfo"
					,context.context.getServerHostname());
			context.hopiEncode_(context.context,hopi_req);
			session.hopiEncode_(context.context,hopi_req);
			archive.hopiEncode_(context.context,hopi_req);
			branch.hopiEncode_(context.context,hopi_req);
			hopi_req.putInt(size_type);
			hopi_req.putInt(recurse);
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if(0!=(context.context.getIOstate() & 0x208)){
			context.context.recvData_(hopi_req,true);
			// The size is decoded into the caller's object in place, before the status is read.
			size.hopiDecode_(context.context,hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if(hopi_return_value_!=0){
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * Function 382 sends an area range from start_area to end_area, and fills size from the reply.
	 */
	public static void GetAreaDiskUsageInfo(sci_hopi_s context,sci_session_s session,sci_objid_s archive,sci_objid_s start_area,sci_objid_s end_area,int size_type,sci_largeint_s size) throws HopiException{
		HopiBuffer hopi_req=context.context.getInitIoBuf_();
		int hopi_return_value_=0;
		if((context.context.getIOstate() & 6)!=0){
			context.context.setIOstate_(8);
		}
		if((context.context.getIOstate() & 8)==0){
			throw new HopiException(5000022);
		}
		if(context.context.getExpectedFuncId()==0){
			if((context.context.getIOstate() & 0x2e0)!=0){
				throw new HopiException(5000024);
			}
		}else{
			if(context.context.getExpectedFuncId()!=382){
				throw new HopiException(5000023);
			}
		}
		context.context.setHandshake_(false);
		if((context.context.getIOstate() & 0x108)!=0){
			hopi_req.clear();
			context.context.setExpectedFuncId_(382);
			int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0
					,context.context.getLogLevelServerPragma()
					,context.context.getRecvTimeoutSec()
					,context.context.getEncoding()
					,context.context.getDataVersion()
					,context.context.getClientMaxDataVersion()
					,context.context.getClientMajorApiVersion()
					,context.context.getClientMinorApiVersion()
					,1
					,context.context.getMinorDeviceId()
					,382
					,"sci"
					,"_oo_com_oo_melvaza_oo_sci_oo_GetAreaDiskUsageInfo"
					,context.context.getServerHostname());
			context.hopiEncode_(context.context,hopi_req);
			session.hopiEncode_(context.context,hopi_req);
			archive.hopiEncode_(context.context,hopi_req);
			start_area.hopiEncode_(context.context,hopi_req);
			end_area.hopiEncode_(context.context,hopi_req);
			hopi_req.putInt(size_type);
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if(0!=(context.context.getIOstate() & 0x208)){
			context.context.recvData_(hopi_req,true);
			size.hopiDecode_(context.context,hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if(hopi_return_value_!=0){
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * Function 385 sends count and that many fses, and the reply replaces count, result_flags and
	 * result_attrs, and fills result_keys and errorstring.
	 */
	public static void LookUpFSEObjids(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_xmlquery_s xmlquery,sci_user_id_s userid,intScalar count,sci_objid_s[] fses,intVarray result_flags,sci_attr_val_list_sVarray result_attrs,sci_attr_key_list_s result_keys,sci_query_error_s errorstring) throws HopiException{
		HopiBuffer hopi_req=context.context.getInitIoBuf_();
		int hopi_return_value_=0;
		if((context.context.getIOstate() & 6)!=0){
			context.context.setIOstate_(8);
		}
		if((context.context.getIOstate() & 8)==0){
			throw new HopiException(5000022);
		}
		if(context.context.getExpectedFuncId()==0){
			if((context.context.getIOstate() & 0x2e0)!=0){
				throw new HopiException(5000024);
			}
		}else{
			if(context.context.getExpectedFuncId()!=385){
				throw new HopiException(5000023);
			}
		}
		context.context.setHandshake_(false);
		if((context.context.getIOstate() & 0x108)!=0){
			hopi_req.clear();
			context.context.setExpectedFuncId_(385);
			int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0
					,context.context.getLogLevelServerPragma()
					,context.context.getRecvTimeoutSec()
					,context.context.getEncoding()
					,context.context.getDataVersion()
					,context.context.getClientMaxDataVersion()
					,context.context.getClientMajorApiVersion()
					,context.context.getClientMinorApiVersion()
					,1
					,context.context.getMinorDeviceId()
					,385
					,"sci"
					,"_oo_com_oo_melvaza_oo_sci_oo_LookUpFSEObjids"
					,context.context.getServerHostname());
			context.hopiEncode_(context.context,hopi_req);
			session.hopiEncode_(context.context,hopi_req);
			server.hopiEncode_(context.context,hopi_req);
			archive.hopiEncode_(context.context,hopi_req);
			xmlquery.hopiEncode_(context.context,hopi_req);
			userid.hopiEncode_(context.context,hopi_req);
			hopi_req.putInt(count.value);
			// A zero or negative count writes only the count and no elements, so fses may then be
			// empty.
			if(count.value>0){
				// The check is only against the caller's array length; a count above the array
				// length would otherwise fail with an index error halfway through writing the
				// body, after the header is already in the buffer.
				if(fses.length < count.value)	
					throw new HopiException(5000087);
				// The limit of 65536 is checked after the count has been written, so a rejected
				// call still leaves the expected function id at 385. The next call to this method
				// passes the id check, while a call to any other method fails it.
				if(count.value>65536)	
					throw new HopiException(5000086);
				for(int i=0;i<count.value;i++){
					fses[i].hopiEncode_(context.context,hopi_req);
				}
			}
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if(0!=(context.context.getIOstate() & 0x208)){
			context.context.recvData_(hopi_req,true);
			count.value=hopi_req.getInt();
			// The count read from the reply decides how many flags and attribute lists follow. The
			// same bound of 65536 applies to each block, and a zero or negative count reads
			// neither block.
			if(count.value>0){
				if(count.value>65536)	
					throw new HopiException(5000086);
				// The caller's array is reused only when its length equals the returned count
				// exactly, so callers must read the result through result_flags.value and not
				// through an array they kept a reference to.
				if(result_flags.value==null||result_flags.value.length != count.value){
					result_flags.value=new int[count.value];
				}
				hopi_req.getIntArray(result_flags.value,count.value);
			}
			if(count.value>0){
				if(count.value>65536)	
					throw new HopiException(5000086);
				// New element objects are created only when the array is replaced. A reused array
				// is decoded in place, so each element must be non-null, and old contents are
				// overwritten.
				if(result_attrs.value==null||result_attrs.value.length != count.value){
					result_attrs.value=new sci_attr_val_list_s[count.value];
					for(int i=0;i<count.value;i++){
						result_attrs.value[i]=new sci_attr_val_list_s();
					}
				}
				for(int i=0;i<count.value;i++){
					result_attrs.value[i].hopiDecode_(context.context,hopi_req);
				}
			}
			// The keys, the error and the return code follow the arrays in every reply, so they
			// are read even when the count is zero. The error object is filled in before a nonzero
			// return code is thrown, which lets the caller inspect it in the catch.
			result_keys.hopiDecode_(context.context,hopi_req);
			errorstring.hopiDecode_(context.context,hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if(hopi_return_value_!=0){
			throw new HopiException(hopi_return_value_);
		}
	}
	/**
	 * Function 386 is like LookUpFSEObjids, but it adds area and sends ids as unsigned values.
	 */
	public static void LookUpInternalFSEIDs(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_xmlquery_s xmlquery,sci_user_id_s userid,sci_objid_s area,intScalar count,
		long[] ids,intVarray result_flags,sci_attr_val_list_sVarray result_attrs,sci_attr_key_list_s result_keys,sci_query_error_s errorstring) throws HopiException{
		HopiBuffer hopi_req=context.context.getInitIoBuf_();
		int hopi_return_value_=0;
		if((context.context.getIOstate() & 6)!=0){
			context.context.setIOstate_(8);
		}
		if((context.context.getIOstate() & 8)==0){
			throw new HopiException(5000022);
		}
		if(context.context.getExpectedFuncId()==0){
			if((context.context.getIOstate() & 0x2e0)!=0){
				throw new HopiException(5000024);
			}
		}else{
			if(context.context.getExpectedFuncId()!=386){
				throw new HopiException(5000023);
			}
		}
		context.context.setHandshake_(false);
		if((context.context.getIOstate() & 0x108)!=0){
			hopi_req.clear();
			context.context.setExpectedFuncId_(386);
			int _hopi_hdr_strlen=com.melvaza.hopi.HopiHttp.appendNonChunkedRequestHeader(hopi_req,0
					,context.context.getLogLevelServerPragma()
					,context.context.getRecvTimeoutSec()
					,context.context.getEncoding()
					,context.context.getDataVersion()
					,context.context.getClientMaxDataVersion()
					,context.context.getClientMajorApiVersion()
					,context.context.getClientMinorApiVersion()
					,1
					,context.context.getMinorDeviceId()
					,386
					,"sci"
					,"_oo_com_oo_melvaza_oo_sci_oo_LookUpInternalFSEIDs"
					,context.context.getServerHostname());
			context.hopiEncode_(context.context,hopi_req);
			session.hopiEncode_(context.context,hopi_req);
			server.hopiEncode_(context.context,hopi_req);
			archive.hopiEncode_(context.context,hopi_req);
			xmlquery.hopiEncode_(context.context,hopi_req);
			userid.hopiEncode_(context.context,hopi_req);
			area.hopiEncode_(context.context,hopi_req);
			hopi_req.putInt(count.value);
			if(count.value>0){
				// Unlike LookUpFSEObjids, the length check against the array and the 65536 limit
				// are passed to putUintArray here and are not done inline.
				hopi_req.putUintArray(ids,count.value,65536);
			}
			com.melvaza.hopi.HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,_hopi_hdr_strlen,hopi_req.position()-_hopi_hdr_strlen);
			hopi_req.flip();
			context.context.sendData_(hopi_req);
		}
		if(0!=(context.context.getIOstate() & 0x208)){
			context.context.recvData_(hopi_req,true);
			// The count written to the server is replaced by the count the server returns, so
			// count is both an input and an output.
			count.value=hopi_req.getInt();
			if(count.value>0){
				if(count.value>65536)	
					throw new HopiException(5000086);
				if(result_flags.value==null||result_flags.value.length != count.value){
					result_flags.value=new int[count.value];
				}
				hopi_req.getIntArray(result_flags.value,count.value);
			}
			if(count.value>0){
				if(count.value>65536)	
					throw new HopiException(5000086);
				if(result_attrs.value==null||result_attrs.value.length != count.value){
					result_attrs.value=new sci_attr_val_list_s[count.value];
					for(int i=0;i<count.value;i++){
						result_attrs.value[i]=new sci_attr_val_list_s();
					}
				}
				for(int i=0;i<count.value;i++){
					result_attrs.value[i].hopiDecode_(context.context,hopi_req);
				}
			}
			result_keys.hopiDecode_(context.context,hopi_req);
			errorstring.hopiDecode_(context.context,hopi_req);
			hopi_return_value_=hopi_req.getInt();
			context.context.setExpectedFuncId_(0);
		}
		if(hopi_return_value_!=0){
			throw new HopiException(hopi_return_value_);
		}
	}}
