package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;
import com.melvaza.hopi.longScalar;

/**
 * Static remote-call methods that encode a request into a HOPI buffer, send it,
 * and decode the reply for user-database, query, session and task operations.
 * Each call first checks the connection's I/O state and the expected function id,
 * then sends the request and/or receives the reply depending on that state.
 */
public class sci_
{
	/**
	 * Sends the locked-entries query for a directory and returns a query id plus error details.
	 * The call follows the shared state and function id rules, under id 484.
	 */
	public static void QueryLockedFSEsInDirectory(sci_hopi_s _hopi_s_
		, sci_session_s session
		, sci_objid_s server
		, sci_objid_s archive
		, sci_objid_s wadir
		, int dirExpansion
		, sci_xmlquery_s xmlquery
		, long secsToKeepData
		/* out */ , longScalar queryID
		/* out */ , sci_query_error_s errorstring
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		// If any of state bits 6 is set, the state is forced to 8. After this, bit 8 must be
		// present or the call is rejected with 5000022.
		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		// With no exchange pending, state bits 0x2e0 must all be clear or the call fails with
		// 5000024. With an exchange pending, only the same function id may continue.
		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (484 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		// The request is encoded and sent only when state bits 0x108 allow it. The receive block
		// below is governed separately by 0x208, so one call may send, receive, or do both.
		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			// The expected id is recorded before sending. If the I/O state later allows only the
			// receive half, a follow-up call with the same function id passes the check above and
			// collects this reply. A different function id fails with 5000023.
			_hopi_s_.context.setExpectedFuncId_(484);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 484
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_QueryLockedFSEsInDirectory"
				, _hopi_s_.context.getServerHostname() );                                
			// The connection object is encoded first and the session second in every call here.
			// The server reads them in that order before the function-specific fields.
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			server.hopiEncode_( _hopi_s_.context, hopi_req);
			archive.hopiEncode_( _hopi_s_.context, hopi_req);
			wadir.hopiEncode_( _hopi_s_.context, hopi_req);
			// Unlike the branch query, this call always writes dirExpansion regardless of data
			// version.
			hopi_req.putInt(dirExpansion);
			xmlquery.hopiEncode_( _hopi_s_.context, hopi_req);
			// secsToKeepData is written as unsigned. The long type lets the caller pass values
			// above the signed int range.
			hopi_req.putUint(secsToKeepData);

			// The length patched in is everything after the header. For example, a 200-byte header
			// with the position at 260 gives a 60-byte Content-Length. This must run after the
			// last field is encoded and before flip.
			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			// flip switches the buffer from writing to reading, so sendData_ sees exactly the
			// bytes just encoded.
			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		// The reply is decoded into the same buffer the request used, so nothing from the request
		// is readable after this point.
		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			// The reply layout must match the server's write order exactly: query id, then error
			// string, then return code. Reordering these reads misaligns every field after them.
			queryID.value = hopi_req.getUint();			
			errorstring.hopiDecode_( _hopi_s_.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			// Clearing the expected id marks the exchange complete, so the next call of any
			// function passes the id check. It is skipped when the receive half does not run or
			// decoding throws, leaving the context tied to this function.
			_hopi_s_.context.setExpectedFuncId_(0);
		}

		// A nonzero return code from the reply is thrown as a HopiException. The out parameters
		// decoded above still hold the values from this reply. When no receive happened, the
		// return code stays 0 and the call returns without error.
		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	
	/**
	 * Same layout as the external-source query but under function id 485. The request carries only
	 * the session, xmlquery and retention seconds.
	 */
	public static void QueryLDAPUserDBs(sci_hopi_s _hopi_s_
		, sci_session_s session
		, sci_xmlquery_s xmlquery
		, long secsToKeepData
		/* out */ , longScalar queryID
		/* out */ , sci_query_error_s errorstring
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (485 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			_hopi_s_.context.setExpectedFuncId_(485);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 485
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_QueryLDAPUserDBs"
				, _hopi_s_.context.getServerHostname() );                                
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			xmlquery.hopiEncode_( _hopi_s_.context, hopi_req);
			hopi_req.putUint(secsToKeepData);

			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			queryID.value = hopi_req.getUint();			
			errorstring.hopiDecode_( _hopi_s_.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			_hopi_s_.context.setExpectedFuncId_(0);
		}

		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	
	/**
	 * Same layout as the LDAP query but under function id 486.
	 */
	public static void QueryExternalSourceUserDBs(sci_hopi_s _hopi_s_
		, sci_session_s session
		, sci_xmlquery_s xmlquery
		, long secsToKeepData
		/* out */ , longScalar queryID
		/* out */ , sci_query_error_s errorstring
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (486 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			_hopi_s_.context.setExpectedFuncId_(486);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 486
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_QueryExternalSourceUserDBs"
				, _hopi_s_.context.getServerHostname() );                                
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			xmlquery.hopiEncode_( _hopi_s_.context, hopi_req);
			hopi_req.putUint(secsToKeepData);

			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			queryID.value = hopi_req.getUint();			
			errorstring.hopiDecode_( _hopi_s_.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			_hopi_s_.context.setExpectedFuncId_(0);
		}

		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	
	/**
	 * Creates the listed user entries under function id 487. The reply holds a per-entry error
	 * list followed by the return code.
	 */
	public static void CreateUserEntries(sci_hopi_s _hopi_s_
		, sci_session_s session
		, sci_createuser_entry_list_s entrylist
		/* out */ , sci_errno_list_s errlist
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (487 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			_hopi_s_.context.setExpectedFuncId_(487);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 487
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CreateUserEntries"
				, _hopi_s_.context.getServerHostname() );                                
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			// Per-entry results come back in errlist. An overall failure still arrives only
			// through the trailing return code.
			entrylist.hopiEncode_( _hopi_s_.context, hopi_req);

			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			errlist.hopiDecode_( _hopi_s_.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			_hopi_s_.context.setExpectedFuncId_(0);
		}

		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	
	/**
	 * Deletes the named users under function id 488. The reply layout matches the create and
	 * update calls.
	 */
	public static void DeleteUserEntries(sci_hopi_s _hopi_s_
		, sci_session_s session
		, sci_small_string_list_s userlist
		/* out */ , sci_errno_list_s errlist
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (488 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			_hopi_s_.context.setExpectedFuncId_(488);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 488
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_DeleteUserEntries"
				, _hopi_s_.context.getServerHostname() );                                
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			userlist.hopiEncode_( _hopi_s_.context, hopi_req);

			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			errlist.hopiDecode_( _hopi_s_.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			_hopi_s_.context.setExpectedFuncId_(0);
		}

		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	
	/**
	 * Updates the listed user entries under function id 489.
	 */
	public static void UpdateUserEntries(sci_hopi_s _hopi_s_
		, sci_session_s session
		, sci_updateuser_entry_list_s entrylist
		/* out */ , sci_errno_list_s errlist
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (489 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			_hopi_s_.context.setExpectedFuncId_(489);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 489
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_UpdateUserEntries"
				, _hopi_s_.context.getServerHostname() );                                
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			entrylist.hopiEncode_( _hopi_s_.context, hopi_req);

			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			errlist.hopiDecode_( _hopi_s_.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			_hopi_s_.context.setExpectedFuncId_(0);
		}

		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

	
	/**
	 * Branch counterpart of the locked-entries query under function id 490. Its dirExpansion field
	 * is conditional on the data version.
	 */
	public static void QueryModifiedFSEsInBranch(sci_hopi_s _hopi_s_
		, sci_session_s session
		, sci_objid_s server
		, sci_objid_s archive
		, sci_objid_s branch
		, int dirExpansion
		, sci_xmlquery_s xmlquery
		, long secsToKeepData
		/* out */ , longScalar queryID
		/* out */ , sci_query_error_s errorstring
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (490 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			_hopi_s_.context.setExpectedFuncId_(490);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 490
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_QueryModifiedFSEsInBranch"
				, _hopi_s_.context.getServerHostname() );                                
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			server.hopiEncode_( _hopi_s_.context, hopi_req);
			archive.hopiEncode_( _hopi_s_.context, hopi_req);
			branch.hopiEncode_( _hopi_s_.context, hopi_req);
			// older data versions do not carry the directory expansion field
			if (_hopi_s_.context.getDataVersion() >= 12) hopi_req.putInt(dirExpansion);
			xmlquery.hopiEncode_( _hopi_s_.context, hopi_req);
			hopi_req.putUint(secsToKeepData);

			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			queryID.value = hopi_req.getUint();			
			errorstring.hopiDecode_( _hopi_s_.context, hopi_req);
			hopi_return_value_ = hopi_req.getInt();

			_hopi_s_.context.setExpectedFuncId_(0);
		}

		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}


	/**
	 * Resolves a session string to a username and password under function id 491. Both out values
	 * are set only when the receive half runs.
	 */
	public static void GetSessionStringUserAndPassword(sci_hopi_s _hopi_s_
		, sci_session_s session
		, String sessionstring
		/* out */ , StringScalar username
		/* out */ , StringScalar password
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (491 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			_hopi_s_.context.setExpectedFuncId_(491);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 491
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetSessionStringUserAndPassword"
				, _hopi_s_.context.getServerHostname() );                                
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			// The 1025 passed with the session string is a length limit on the encoded text. The
			// server side reads the field with the same bound.
			hopi_req.putText(sessionstring, 1025);

			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			// The limits 257 and 129 cap the decoded username and password lengths. They have to
			// stay in step with the sizes the server writes for this function.
			username.value = hopi_req.getText(257);
			password.value = hopi_req.getText(129);
			hopi_return_value_ = hopi_req.getInt();

			_hopi_s_.context.setExpectedFuncId_(0);
		}

		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}


	/**
	 * Fetches tasks by id under function id 492. At most 4096 error codes are accepted in the
	 * reply.
	 */
	public static void GetTasks(sci_hopi_s _hopi_s_
		, sci_session_s session
		/* in */ , intScalar count
		/* in */ , int[] taskids_list
		/* out */ , sci_task_list_s taskList
		/* out */ , intVarray errors 
		) throws HopiException
	{
		HopiBuffer hopi_req = _hopi_s_.context.getInitIoBuf_();
		int hopi_return_value_ = 0;

		if (0 != (_hopi_s_.context.getIOstate() & 6))
		{
			_hopi_s_.context.setIOstate_(8);
		}

		if (0 == (_hopi_s_.context.getIOstate() & 8))
		{
			throw new HopiException(5000022);
		}

		if (0 == _hopi_s_.context.getExpectedFuncId())
		{
			if (0 != (_hopi_s_.context.getIOstate() & 0x2e0))
			{
				throw new HopiException(5000024);
			}            
		}
		else
		{
			if (492 != _hopi_s_.context.getExpectedFuncId())
			{
				throw new HopiException(5000023);
			}
		}

		_hopi_s_.context.setHandshake_(false);

		if (0 != (_hopi_s_.context.getIOstate() & 0x108))
		{
			int _hopi_hdr_strlen;

			hopi_req.clear();
			_hopi_s_.context.setExpectedFuncId_(492);

			_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req, 0
				, _hopi_s_.context.getLogLevelServerPragma()
                , _hopi_s_.context.getRecvTimeoutSec()
				, _hopi_s_.context.getEncoding()
				, _hopi_s_.context.getDataVersion()
				, _hopi_s_.context.getClientMaxDataVersion()
				, _hopi_s_.context.getClientMajorApiVersion(), _hopi_s_.context.getClientMinorApiVersion()
				, 1 , _hopi_s_.context.getMinorDeviceId(), 492
				, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetTasks"
				, _hopi_s_.context.getServerHostname() );                                
			_hopi_s_.hopiEncode_( _hopi_s_.context, hopi_req);
			session.hopiEncode_( _hopi_s_.context, hopi_req);
			hopi_req.putInt(count.value);
			// Array items go out only when count is positive, so zero or a negative count sends
			// just the count and never touches taskids_list, which may then be null. The 4096
			// passed here is the same cap the reply path enforces.
			if (count.value > 0) hopi_req.putIntArray(taskids_list, count.value, 4096);

			HopiHttp.fixNonChunkedContentLengthHeader( hopi_req, _hopi_hdr_strlen
				, hopi_req.position() - _hopi_hdr_strlen );

			hopi_req.flip();            
			_hopi_s_.context.sendData_(hopi_req);
		}

		if ( 0 != (_hopi_s_.context.getIOstate() & 0x208)) 
		{
			_hopi_s_.context.recvData_(hopi_req, true);
			// count is both input and output: the reply count overwrites the caller's value. After
			// this line it no longer says how many ids were sent.
			count.value = hopi_req.getInt();			
			taskList.hopiDecode_( _hopi_s_.context, hopi_req);
			// On a zero or negative count no error codes are read, and errors.value keeps whatever
			// the caller left in it, possibly stale values from an earlier call.
			if (count.value > 0) 
			{
				if (count.value <= 4096) 
				{
					// The caller's array is reused only when its length equals count exactly. A
					// longer or shorter array is replaced, so callers must read errors.value after
					// the call rather than keep their own reference. For example, a 10-slot array
					// with count 3 is discarded for a new int[3].
					if (errors.value == null || errors.value.length != count.value)
					{
						errors.value = new int[count.value];
					}
					hopi_req.getIntArray(errors.value, count.value);
				} 
				else 
				{
					// This throws before the trailing return code is read and before the expected
					// function id is reset to 0. The context is therefore left still expecting
					// 492.
					throw new HopiException(5000086);
				}
			} 
							
			hopi_return_value_ = hopi_req.getInt();

			_hopi_s_.context.setExpectedFuncId_(0);
		}

		if (0 != hopi_return_value_)
		{
			throw new HopiException(hopi_return_value_);
		}
	}

}
