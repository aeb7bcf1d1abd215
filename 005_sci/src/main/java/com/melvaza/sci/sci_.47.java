package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
* Static methods that encode a request, send it, and decode the reply
* for query and entity operations.
*/
public class sci_
{
	public static void GetCompletedWFObjs(
		sci_hopi_s context,
		sci_session_s session,
		int objid,
		StringScalar object,
		longScalar handle,
	  	longScalar offset,
		intScalar more,
		StringScalar errorstring) throws HopiException {
			  
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		// Each call opens with the same IO-state gate: if a bit in mask 6 is set, an earlier
		// exchange is abandoned and the state is forced to 8; any state lacking bit 8 afterwards
		// is rejected with 5000022.
		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		// An expected function id of 0 means no exchange is pending, so a new one may start only
		// if no bit in mask 0x2e0 is set. A nonzero id must equal this method's own id (387); a
		// call for another id while one is pending is rejected with 5000023.
		if (context.context.getExpectedFuncId() == 0) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 387) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false);

		// The request is built and sent only when a bit in mask 0x108 is set, and the reply is
		// read only when a bit in mask 0x208 is set. Bit 8 is in both masks, so one call can send
		// and receive; with only the send bit or only the receive bit set, the call performs just
		// that half.
		if (0 != (context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    // The expected id is recorded before sending so that a later call with the same id
		    // passes the pending check above and may continue the same exchange.
		    context.context.setExpectedFuncId_(387);

		    // The returned header length marks where the body starts. The body length is position
		    // minus header length; for example, a 120-byte header with the buffer at position 150
		    // gives a 30-byte body, which is written back into the header just before the flip.
		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				387,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_GetCompletedWFObjs",
				context.context.getServerHostname() );

		    // The server reads fields in this exact order: context, session, objid, handle,
		    // offset. Reordering or adding fields breaks decoding on the other side.
		    context.hopiEncode_(context.context, hopi_req);
		    session.hopiEncode_(context.context, hopi_req);
		    hopi_req.putInt(objid);
		    hopi_req.putUint(handle.value);
	        hopi_req.putUint(offset.value);

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    
	    // Reply fields are read in the order the server writes them, and the return code always
	    // comes last. The text limits 24577 and 2049 are fixed sizes that must stay in step with
	    // the server.
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);

            object.value = hopi_req.getText(24577);
            handle.value = hopi_req.getUint();
            offset.value = hopi_req.getUint();
	        more.value = hopi_req.getInt();
	        errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();
			// Clearing the expected id lets the next call, for any operation, start a new
			// exchange.
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    // A nonzero return code from the server becomes an exception. If the receive half was
	    // skipped, the value stays 0 and nothing is thrown, so the out parameters are left
	    // unchanged.
	    if( hopi_return_value_ != 0 ) throw new HopiException(hopi_return_value_);
	}

	/**
	 * Starts a query over the FSEs in a directory. The server keeps the results for secsToKeepData
	 * seconds and returns a queryID for later GetQueryData, GetQueryStatus and DiscardQuery calls.
	 * This method uses id 388 with the same gate and send/receive split as GetCompletedWFObjs.
	 */
	public static void QueryFSEsInDir(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_objid_s directory,
		sci_xmlquery_s xmlquery,
		long secsToKeepData,
		longScalar queryID, // out
		sci_query_error_s errorstring) throws HopiException { // out
		
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 388) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false);

		if (0 != (context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    context.context.setExpectedFuncId_(388);

		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				388,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_QueryFSEsInDir",
				context.context.getServerHostname() );

		    context.hopiEncode_(context.context, hopi_req);
		    session.hopiEncode_(context.context, hopi_req);
		    // The object ids go in the order server, archive, directory, followed by the XML query
		    // and then the retention time; this order has to match the server.
		    server.hopiEncode_(context.context, hopi_req);
		    archive.hopiEncode_(context.context, hopi_req);
		    directory.hopiEncode_(context.context, hopi_req);
		    xmlquery.hopiEncode_(context.context, hopi_req);
		    hopi_req.putUint(secsToKeepData);

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);

            // On a query error, the server's details come back in errorstring, which is decoded
            // before the return code.
            queryID.value = hopi_req.getUint();
	        errorstring.hopiDecode_(context.context, hopi_req);

			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    if( hopi_return_value_ != 0 ) throw new HopiException(hopi_return_value_);
	}

	/**
	 * Fetches numElements results starting at index from a query created earlier, identified by
	 * queryID (id 389). The results are decoded into queryResult in place.
	 */
	public static void GetQueryData (
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		long queryID,
		long index,
		long numElements,
		sci_query_result_s queryResult) throws HopiException {
			
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 389) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false);

		if (0 != (context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    context.context.setExpectedFuncId_(389);

		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				389,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_GetQueryData",
				context.context.getServerHostname() );

		    context.hopiEncode_(context.context, hopi_req);
		    session.hopiEncode_(context.context, hopi_req);
		    server.hopiEncode_(context.context, hopi_req);
		    hopi_req.putUint(queryID);
	     	hopi_req.putUint(index);
	     	hopi_req.putUint(numElements);

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);

	        queryResult.hopiDecode_(context.context, hopi_req);

			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    if( hopi_return_value_ != 0 ) throw new HopiException(hopi_return_value_);
	}

	/**
	 * Reads the progress of an earlier query into status in place (id 390).
	 */
	public static void GetQueryStatus (
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		long queryID,
		sci_query_status_s status) throws HopiException {
			
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 390) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false);

		if (0 != (context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    context.context.setExpectedFuncId_(390);

		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				390,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_GetQueryStatus",
				context.context.getServerHostname() );

		    context.hopiEncode_(context.context, hopi_req);
		    session.hopiEncode_(context.context, hopi_req);
		    server.hopiEncode_(context.context, hopi_req);
		    hopi_req.putUint(queryID);

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);

	        status.hopiDecode_(context.context, hopi_req);

			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    if( hopi_return_value_ != 0 ) throw new HopiException(hopi_return_value_);
	}

	/**
	 * Releases the server-side data for queryID (id 391). The reply contains only the return code.
	 */
	public static void DiscardQuery (
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		long queryID) throws HopiException {
		
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 391) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false);

		if (0 != (context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    context.context.setExpectedFuncId_(391);

		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				391,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_DiscardQuery",
				context.context.getServerHostname() );

		    context.hopiEncode_(context.context, hopi_req);
		    session.hopiEncode_(context.context, hopi_req);
		    server.hopiEncode_(context.context, hopi_req);
		    hopi_req.putUint(queryID);
		    

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);
			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    if( hopi_return_value_ != 0 ) throw new HopiException(hopi_return_value_);
	}

	/**
	 * Works like QueryFSEsInDir (id 392), but selects workareas for a user. The user id is encoded
	 * between archive and xmlquery.
	 */
	public static void QueryWorkareasForUser(
		sci_hopi_s context,
		sci_session_s session,
		sci_objid_s server,
		sci_objid_s archive,
		sci_user_id_s userid,
		sci_xmlquery_s xmlquery,
		long secsToKeepData,
		longScalar queryID, // out
		sci_query_error_s errorstring) throws HopiException { // out
		
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 392) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false);

		if (0 != (context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    context.context.setExpectedFuncId_(392);

		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				392,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_QueryWorkareasForUser",
				context.context.getServerHostname() );

		    context.hopiEncode_(context.context, hopi_req);
		    session.hopiEncode_(context.context, hopi_req);
		    server.hopiEncode_(context.context, hopi_req);
		    archive.hopiEncode_(context.context, hopi_req);
		    userid.hopiEncode_(context.context, hopi_req);
		    xmlquery.hopiEncode_(context.context, hopi_req);
		    hopi_req.putUint(secsToKeepData);

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);

            queryID.value = hopi_req.getUint();
	        errorstring.hopiDecode_(context.context, hopi_req);

			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    if( hopi_return_value_ != 0 ) throw new HopiException(hopi_return_value_);
	}

	/**
	 * Reads the entity named by loc_str into entity_str (id 393). The location is sent as text
	 * with a 257 limit.
	 */
	public static void FaultInEntityUnbounded(
			sci_hopi_s context,
			sci_session_s session,
			String loc_str,
			sci_entity_string_s entity_str) throws HopiException {
			
		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 393) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false);

		if (0 != (context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    context.context.setExpectedFuncId_(393);

		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				393,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_FaultInEntityUnbounded",
				context.context.getServerHostname() );

		    context.hopiEncode_(context.context, hopi_req);
		    session.hopiEncode_(context.context, hopi_req);
	     	hopi_req.putText(loc_str,257);

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);

	        entity_str.hopiDecode_(context.context, hopi_req);

			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    if( hopi_return_value_ != 0 ) throw new HopiException(hopi_return_value_);
	}

	/**
	 * Sends entity_str to the server (id 394). Only a return code comes back.
	 */
	public static void FlushOutEntityUnbounded(
			sci_hopi_s context,
			sci_session_s session,
			sci_entity_string_s entity_str) throws HopiException {

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		if (0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if (0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if (context.context.getExpectedFuncId() == 0) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if (context.context.getExpectedFuncId() != 394) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false);

		if (0 != (context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    context.context.setExpectedFuncId_(394);

		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				394,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_FlushOutEntityUnbounded",
				context.context.getServerHostname() );

		    context.hopiEncode_(context.context, hopi_req);
		    session.hopiEncode_(context.context, hopi_req);
	     	entity_str.hopiEncode_(context.context, hopi_req);

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);

			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    if( hopi_return_value_ != 0 ) throw new HopiException(hopi_return_value_);
	}

	/**
	 * Sends entity_str for server-side validation (id 395). Only a return code comes back, and any
	 * nonzero value is thrown.
	 */
	public static void ValidateAutoCreateEntityUnbounded(
			sci_hopi_s context,
			sci_session_s session,
			sci_entity_string_s entity_str) throws HopiException {

		HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int _hopi_hdr_strlen;

		if ( 0 != (context.context.getIOstate() & 6)) {
			context.context.setIOstate_(8);  // abort old query
		}
	    if ( 0 == (context.context.getIOstate() & 8)) {
			throw new HopiException(5000022);
		}
		if ( context.context.getExpectedFuncId() == 0 ) {
		    // can't accept another query if still waiting for a response
			if (0 != (context.context.getIOstate() & 0x2e0)) {
				throw new HopiException(5000024);
			}
		}
		else if ( context.context.getExpectedFuncId() != 395 ) {
			throw new HopiException(5000023);
		}
		context.context.setHandshake_( false );

		if ( 0 != ( context.context.getIOstate() & 0x108)) {
		    hopi_req.clear();
		    context.context.setExpectedFuncId_(395);

		    _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0,
				context.context.getLogLevelServerPragma(),
				context.context.getRecvTimeoutSec(),
				context.context.getEncoding(),
				context.context.getDataVersion(),
				context.context.getClientMaxDataVersion(),
				context.context.getClientMajorApiVersion(),
				context.context.getClientMinorApiVersion(),
				1,
				context.context.getMinorDeviceId(),
				395,
				"sci",
				"_oo_com_oo_melvaza_oo_sci_oo_ValidateAutoCreateEntityUnbounded",
				context.context.getServerHostname() );

		    context.hopiEncode_(context.context,hopi_req);
		    session.hopiEncode_(context.context,hopi_req);
	     	entity_str.hopiEncode_(context.context,hopi_req);

		    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);
		    hopi_req.flip();
		    context.context.sendData_(hopi_req);
	    }
	    
	    if ((0 != (context.context.getIOstate() & 0x208))) {
			context.context.recvData_(hopi_req,true);

			hopi_return_value_ = hopi_req.getInt();
			context.context.setExpectedFuncId_(0); // received all data already
	    }

	    if( hopi_return_value_ != 0 )
	    	throw new HopiException(hopi_return_value_);
	}

}
