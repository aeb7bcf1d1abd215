package com.melvaza.sci;

import com.melvaza.hopi.HopiHttp;

public class sci_ 
{

    /**
     * Every method in this class follows the same order: adjust the connection state, check the
     * pending function id, optionally send, optionally receive, then turn a nonzero return code
     * into an exception.
     */
    public static void ThawArchive(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  21)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			// The buffer comes from the context and is reused for both directions, so it is
			// cleared before any request bytes are written. Whatever the previous reply left in it
			// would otherwise end up in front of the new header.
			stream.clear();
			functionid = 21;
			// The expected id is stored before anything is sent. A later call that only receives
			// (state bit 8 clear and a bit in 0x200 set) then passes the id check above only if it
			// is for function 21. Any other function is rejected with 5000023.
			_hopi.context.setExpectedFuncId_(functionid);
			// The header is written with a content length that is not known yet. The returned
			// offset marks where the length is patched in later. The constant 1 and the names
			// "sci" and "_oo_com_oo_melvaza_oo_sci_oo_ThawArchive" go to the server as they
			// are.
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo_ThawArchive",_hopi.context.getServerHostname() );
			// Parameters are encoded in a fixed order: context, session, server, then the call's
			// own arguments. The server reads them back in that order, so reordering these lines
			// breaks the call without any local error.
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			archive.hopiEncode_( _hopi.context, stream);
			// This must run after the last parameter is encoded and before flip. The length is the
			// number of bytes written since the offset. For example, an offset of 40 with the
			// position at 140 gives 100.
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			// Flip turns the written region into the readable region for sendData_. Without it,
			// the send would start at the current write position.
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			// Bit 8 appears in both the send mask 0x108 and this receive mask 0x208. A call in the
			// plain receiving state therefore sends and then waits for the reply in one pass.
			_hopi.context.recvData_(stream,true);
			// The status code is the only reply field for this function and is read after
			// recvData_ fills the buffer.
			returncode = stream.getInt();
			// The expected id is reset before the status is checked. A nonzero code therefore
			// still leaves the connection ready for the next function.
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			// If neither the send mask nor the receive mask matched, returncode stays 0 and the
			// method returns without having exchanged anything.
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


    public static void GetArchiveStatus(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_archivestatus_s statusp) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  22)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			stream.clear();
			functionid = 22;
			// Stored before sending so that a split receive is accepted only for function 22. It
			// must stay equal to the id checked above.
			_hopi.context.setExpectedFuncId_(functionid);
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo_GetArchiveStatus",_hopi.context.getServerHostname() );
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			archive.hopiEncode_( _hopi.context, stream);
			// Body length is the current position minus the header offset. Every parameter must be
			// written before this line.
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			_hopi.context.recvData_(stream,true);
			// The status structure comes before the return code in the reply. Decoding it first
			// keeps the stream aligned, even when the code turns out to be an error. In that case
			// statusp may already hold decoded data when the exception is thrown.
			statusp.hopiDecode_( _hopi.context, stream);
			returncode = stream.getInt();
			// Reset before the error check so a failed call does not leave function 22 pending.
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


    public static void AbortOperation(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_operation_s operationp) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  23)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			stream.clear();
			functionid = 23;
			// Expected id 23 must match the value in the check above. A mismatch would make every
			// split receive of this call fail with 5000023.
			_hopi.context.setExpectedFuncId_(functionid);
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo_AbortOperation",_hopi.context.getServerHostname() );
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			// The operation argument takes the place of the archive id used by the other calls.
			// The server expects context, session, server, then operation.
			operationp.hopiEncode_( _hopi.context, stream);
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			_hopi.context.recvData_(stream,true);
			returncode = stream.getInt();
			// Cleared before the error check so a failed abort does not block later calls.
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


    public static void CreateBranch(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_newbranchinfo_s branchinfop, sci_objid_s branchop) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  24)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			stream.clear();
			functionid = 24;
			// Expected id 24 must match the check above.
			_hopi.context.setExpectedFuncId_(functionid);
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo_CreateBranch",_hopi.context.getServerHostname() );
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			archive.hopiEncode_( _hopi.context, stream);
			// The branch info is written after the archive id. This order is part of the wire
			// contract with the server.
			branchinfop.hopiEncode_( _hopi.context, stream);
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			_hopi.context.recvData_(stream,true);
			// The new branch id is decoded before the return code, so branchop may be filled in
			// even when the call then throws.
			branchop.hopiDecode_( _hopi.context, stream);
			returncode = stream.getInt();
			// Cleared before the error check so a failed create still releases the pending
			// function id.
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


    public static void DestroyBranch(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_objid_s branchop) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  25)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			stream.clear();
			functionid = 25;
			// Expected id 25 must match the check above.
			_hopi.context.setExpectedFuncId_(functionid);
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo_DestroyBranch",_hopi.context.getServerHostname() );
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			archive.hopiEncode_( _hopi.context, stream);
			// Here the branch id is an input and is encoded, unlike in CreateBranch where the same
			// position in the reply carries the decoded output.
			branchop.hopiEncode_( _hopi.context, stream);
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			_hopi.context.recvData_(stream,true);
			returncode = stream.getInt();
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


    /**
     * parentbranchp may be null. branchp receives the result only when a reply is read.
     */
    public static void FindBranchByName(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_objid_s parentbranchp, String name, sci_objid_s branchp) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  26)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			stream.clear();
			functionid = 26;
			// Expected id 26 must match the check above.
			_hopi.context.setExpectedFuncId_(functionid);
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo_FindBranchByName",_hopi.context.getServerHostname() );
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			archive.hopiEncode_( _hopi.context, stream);
			/* optional parent branch: presence flag, then the value */
			if (parentbranchp == null )
			{
				// A null parent is allowed. Only the false flag is sent, and the server reads no
				// branch id after it.
				stream.putBool(false);
			}
			else
			{
				// The true flag tells the reader that a branch id follows. Flag and value must
				// stay together and in this order.
				stream.putBool(true);
				parentbranchp.hopiEncode_( _hopi.context, stream);
			}
			// The name is written with the limit 257 passed to putText. What putText does with a
			// longer name is decided there, not here.
			stream.putText(name,257);
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			_hopi.context.recvData_(stream,true);
			// The found branch id comes before the return code in the reply.
			branchp.hopiDecode_( _hopi.context, stream);
			returncode = stream.getInt();
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


    public static void FindBranchByID(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_objid_s branchp, sci_branch_s branch_infop) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  27)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			stream.clear();
			functionid = 27;
			// Expected id 27 must match the check above.
			_hopi.context.setExpectedFuncId_(functionid);
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo_FindBranchByID",_hopi.context.getServerHostname() );
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			archive.hopiEncode_( _hopi.context, stream);
			branchp.hopiEncode_( _hopi.context, stream);
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			_hopi.context.recvData_(stream,true);
			// The branch record is decoded before the return code and may be filled in even when
			// the call then throws.
			branch_infop.hopiDecode_( _hopi.context, stream);
			returncode = stream.getInt();
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


    public static void RenameBranch(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_objid_s branchp, String newname) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  28)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			stream.clear();
			functionid = 28;
			// Expected id 28 must match the check above.
			_hopi.context.setExpectedFuncId_(functionid);
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo_RenameBranch",_hopi.context.getServerHostname() );
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			archive.hopiEncode_( _hopi.context, stream);
			branchp.hopiEncode_( _hopi.context, stream);
			// The new name uses the same 257 limit as the name in FindBranchByName.
			stream.putText(newname,257);
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			_hopi.context.recvData_(stream,true);
			returncode = stream.getInt();
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


    /**
     * One step of a branch iteration under parentbranch. Each call sends the cursor in nextp and
     * receives the next cursor plus one branch record.
     */
    public static void _DoBranchIter(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_objid_s parentbranch, sci_objid_s nextp, sci_branch_s branchp) throws com.melvaza.hopi.HopiException
	{
		int returncode = 0;
		int functionid = 0;
		com.melvaza.hopi.HopiBuffer stream = _hopi.context.getInitIoBuf_();

		/*
		 * If an parameter out operation is pending, then set
		 * the connection state to receiving
		 */
		if ((_hopi.context.getIOstate() & 6) != 0)
		{
			_hopi.context.setIOstate_(8);
		}

		/* Check the state of the connection */
		if ((_hopi.context.getIOstate() & 8) == 0)
		{
			throw new com.melvaza.hopi.HopiException(5000022);
		}

		/* Check that the receive parms are for the right function */
		if (_hopi.context.getExpectedFuncId() == 0)
		{
			if  ((_hopi.context.getIOstate() & 0x2e0) != 0)
			{
				throw new com.melvaza.hopi.HopiException
					(5000024);
			}
		}
		else if (_hopi.context.getExpectedFuncId() !=  29)
		{
			/* ERROR: expected params for a different function */
			throw new com.melvaza.hopi.HopiException
					(5000023);
		}

		/* 
		 * At this point we know that either we dont have a valid out op or  we
		 * do and it is for this function so we clear all exisiting
		 * session specific state 
		 */
		_hopi.context.setHandshake_(false); 

		/* Send the request header and the parameters */
		if((_hopi.context.getIOstate() & 0x108) != 0)
		{
			stream.clear();
			functionid = 29;
			// Expected id 29 must match the check above.
			_hopi.context.setExpectedFuncId_(functionid);
			int __lenOffset = HopiHttp.appendNonChunkedRequestHeader( stream, 0, _hopi.context.getLogLevelServerPragma(), 
					_hopi.context.getRecvTimeoutSec(),_hopi.context.getEncoding(), _hopi.context.getDataVersion(),
					_hopi.context.getClientMaxDataVersion(), _hopi.context.getClientMajorApiVersion(), _hopi.context.getClientMinorApiVersion(),
					1, _hopi.context.getMinorDeviceId(), functionid,"sci", "_oo_com_oo_melvaza_oo_sci_oo__DoBranchIter",_hopi.context.getServerHostname() );
			_hopi.hopiEncode_(_hopi.context, stream);
			sessionp.hopiEncode_( _hopi.context, stream);
			server.hopiEncode_( _hopi.context, stream);
			archive.hopiEncode_( _hopi.context, stream);
			parentbranch.hopiEncode_( _hopi.context, stream);
			// nextp is both input and output. Its current value is sent as the position to
			// continue from, and it is overwritten below with the value returned by the server.
			nextp.hopiEncode_( _hopi.context, stream);
			HopiHttp.fixNonChunkedContentLengthHeader(stream, __lenOffset, stream.position() - __lenOffset);
			stream.flip();
			_hopi.context.sendData_(stream);
		} 

		/* Recv the data if the out op is valid */
		if ( 0  != (
				 	_hopi.context.getIOstate() & 0x208))
		{
			_hopi.context.recvData_(stream,true);
			// nextp is replaced before branchp is read. Both are decoded before the return code,
			// in the server's order, so a caller looping over branches moves on using the returned
			// nextp.
			nextp.hopiDecode_( _hopi.context, stream);
			branchp.hopiDecode_( _hopi.context, stream);
			returncode = stream.getInt();
			// Cleared before the error check so an iteration that ends in an error does not leave
			// function 29 pending.
			_hopi.context.setExpectedFuncId_( 0);
		}

		/* If the remote function call returned an error code then raise an exception  */
		if (returncode != 0)
		{
			throw new com.melvaza.hopi.HopiException(returncode);
		}
	}


}
