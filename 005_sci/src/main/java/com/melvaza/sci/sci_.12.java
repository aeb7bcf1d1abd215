package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/*
 * Static methods that send requests for changed-file-system-entry iteration
 * (begin, step, end and their variants) over the Hopi transport and read back
 * the replies. Each method sends its own function id (83 to 90) and expects the
 * reply to the same id.
 */
public class sci_
{

	/**
	 * Sends function 83 and reads back the next work-area and edition ids and both entries. nextwa
	 * and nexted are in/out: they are encoded into the request and then overwritten from the
	 * reply, so the caller passes the previous reply's values back in to move forward.
	 */
	public static void _DoChangedFSEIter( sci_hopi_s _this ,
	sci_session_s session ,
	sci_objid_s server ,
	sci_objid_s archive ,
	sci_objid_s wadir ,
	sci_objid_s eddir ,
	int conflictsonly ,
	sci_objid_s nextwa ,
	sci_objid_s nexted ,
	sci_fse_s wafsep ,
	sci_fse_s edfsep )
	throws HopiException
	{

		// Stays 0 when the receive block is skipped, so a call that only sends never throws a
		// server error here.
		int hopi_return_value_ = 0;

	// The context's shared I/O buffer is reused for both the request and the reply. The reply
	// overwrites the request bytes, so nothing from the request may be read after recvData_.
	HopiBuffer
	hopi_req	=	_this . context . getInitIoBuf_(  );

	//**************************** Hopi State Machine******************************
	// Pre-Request Hopi state machine
		if ( ( _this . context . getIOstate (  ) & 6 ) != 0 )
		{
			// Any of the bits in 6 forces the state back to plain 8 before the checks below run.
			// This puts the connection into the state the send and receive gates test for.
			_this . context . setIOstate_( 8 );
		}
		// Without bit 8 the context cannot start or finish a call, so this fails with 5000022
		// before anything is written.
		if ( ( _this . context . getIOstate (  ) & 8 ) == 0 )
			throw new HopiException( 5000022 );
		// An expected id of 0 means no call is pending. In that case none of the 0x2e0 bits may be
		// set, or the call fails with 5000024.
		if ( _this . context . getExpectedFuncId (  ) == 0 )
		{
			// When some other function id is still pending, the call fails with 5000023. Calls for
			// this id pass, so a send done earlier can be finished here by the receive step.
			if ( ( _this . context . getIOstate (  ) & 0x2e0 ) != 0 )
				throw new HopiException( 5000024 );
		}
		else if ( _this . context . getExpectedFuncId (  ) != 83 )
			throw new HopiException( 5000023 );

		// The handshake flag is cleared before either half runs, so this call is never treated as
		// a handshake.
		_this . context . setHandshake_( false );
		// Sending happens only when a bit in 0x108 is set. Receiving is gated separately on 0x208,
		// so one call may send, receive, or do both.
		if ( ( _this . context . getIOstate (  ) & 0x108 ) != 0 )
		{
			hopi_req .clear(  );
			// The id is recorded before any bytes go out. A later call that only receives then
			// passes the pending-id check above.
			_this . context . setExpectedFuncId_( 83 );
			// The returned header length is kept because Content-Length can only be filled in
			// after the body is written.
			int _hopi_hdr_strlen = HopiHttp . appendNonChunkedRequestHeader( 
			   hopi_req , 
			  0, 
			
			_this . context . getLogLevelServerPragma (  ) , 
			_this . context . getRecvTimeoutSec (  ) , 
			_this . context . getEncoding (  ) , 
			_this . context . getDataVersion (  ) , 
			_this . context . getClientMaxDataVersion (  ) , 
			_this . context . getClientMajorApiVersion (  ) , 
			_this . context . getClientMinorApiVersion (  ) , 
			1  , 
			
			_this . context . getMinorDeviceId (  ) , 
			83 , 
			 "sci" , 
			"_oo_com_oo_melvaza_oo_sci_oo__DoChangedFSEIter" , 
			_this . context . getServerHostname (  ) );

			// The fields are encoded in a fixed order that the server decodes positionally.
			// Reordering these calls or inserting a field breaks the request.
			_this . hopiEncode_( _this . context , hopi_req  );
			session . hopiEncode_( _this . context , hopi_req  );
			server . hopiEncode_( _this . context , hopi_req  );
			archive . hopiEncode_( _this . context , hopi_req  );
			wadir . hopiEncode_( _this . context , hopi_req  );
			eddir . hopiEncode_( _this . context , hopi_req  );
			// conflictsonly goes on the wire as a raw int, placed between the directory ids and
			// the cursor ids.
			hopi_req .putInt( conflictsonly );
			nextwa . hopiEncode_( _this . context , hopi_req  );
			nexted . hopiEncode_( _this . context , hopi_req  );

			// Body length is the bytes written after the header. For example, a 200-byte header
			// with position at 260 patches Content-Length to 60.
			HopiHttp . fixNonChunkedContentLengthHeader(  hopi_req , _hopi_hdr_strlen
				  /* HTTP Header length */ , 
				hopi_req . position (  ) - _hopi_hdr_strlen );

			// Flip switches the buffer from writing to reading, so sendData_ sends exactly the
			// bytes from 0 up to the old position.
			hopi_req . flip(  );
			_this . context . sendData_( hopi_req );
		}

		if ( 0 != ( _this . context . getIOstate (  ) & 0x208 ) )
		{
			boolean receiveFullBuffer = true;
			_this . context . recvData_(
			hopi_req ,
			receiveFullBuffer );

			// Reply fields are read in the order the server writes them. The int return code
			// always comes last.
			nextwa . hopiDecode_( _this . context , hopi_req  );
			nexted . hopiDecode_( _this . context , hopi_req  );
			wafsep . hopiDecode_( _this . context , hopi_req  );
			edfsep . hopiDecode_( _this . context , hopi_req  );

			hopi_return_value_ = hopi_req . getInt (  );
			// The pending id is cleared before the return code is checked. A server error
			// therefore does not leave the call blocking the next request.
			_this . context . setExpectedFuncId_( 0 );
		}
		//throw exception if the server returned an error code
		if ( hopi_return_value_ != 0 )
		{
			// A nonzero code from the server is thrown as-is, after the output objects have
			// already been overwritten from the reply.
			throw new HopiException(  hopi_return_value_ );
		}
	}

	/**
	 * Sends function 84 and decodes the new iterator into iter. The later Next and End calls for
	 * this iterator take that iter.
	 */
	public static void BeginChangedFSEIter( sci_hopi_s _this ,
	sci_session_s session ,
	sci_objid_s server ,
	sci_objid_s archive ,
	sci_objid_s workareadir ,
	sci_objid_s editiondir ,
	int conflictsonly ,
	sci_predicate_s predicate ,
	sci_newiterinfo_s iterinfo ,
	sci_iter_s iter )
	throws HopiException
	{

		int hopi_return_value_ = 0;

	HopiBuffer
	hopi_req	=	_this . context . getInitIoBuf_(  );

	//**************************** Hopi State Machine******************************
	// Pre-Request Hopi state machine
		if ( ( _this . context . getIOstate (  ) & 6 ) != 0 )
		{
			_this . context . setIOstate_( 8 );
		}
		if ( ( _this . context . getIOstate (  ) & 8 ) == 0 )
			throw new HopiException( 5000022 );
		if ( _this . context . getExpectedFuncId (  ) == 0 )
		{
			if ( ( _this . context . getIOstate (  ) & 0x2e0 ) != 0 )
				throw new HopiException( 5000024 );
		}
		else if ( _this . context . getExpectedFuncId (  ) != 84 )
			throw new HopiException( 5000023 );

		_this . context . setHandshake_( false );
		if ( ( _this . context . getIOstate (  ) & 0x108 ) != 0 )
		{
			hopi_req .clear(  );
			_this . context . setExpectedFuncId_( 84 );
			int _hopi_hdr_strlen = HopiHttp . appendNonChunkedRequestHeader( 
			   hopi_req , 
			  0, 
			
			_this . context . getLogLevelServerPragma (  ) , 
			_this . context . getRecvTimeoutSec (  ) , 
			_this . context . getEncoding (  ) , 
			_this . context . getDataVersion (  ) , 
			_this . context . getClientMaxDataVersion (  ) , 
			_this . context . getClientMajorApiVersion (  ) , 
			_this . context . getClientMinorApiVersion (  ) , 
			1  , 
			
			_this . context . getMinorDeviceId (  ) , 
			84 , 
			 "sci" , 
			"_oo_com_oo_melvaza_oo_sci_oo_BeginChangedFSEIter" , 
			_this . context . getServerHostname (  ) );

			_this . hopiEncode_( _this . context , hopi_req  );
			session . hopiEncode_( _this . context , hopi_req  );
			server . hopiEncode_( _this . context , hopi_req  );
			archive . hopiEncode_( _this . context , hopi_req  );
			workareadir . hopiEncode_( _this . context , hopi_req  );
			editiondir . hopiEncode_( _this . context , hopi_req  );
			hopi_req .putInt( conflictsonly );
			// A null predicate is sent as a single false flag with no body. The server tells an
			// absent predicate from an empty one by this flag.
			if ( predicate == null )
				hopi_req . putBool( false );
			else
			{
				hopi_req . putBool( true );
				predicate . hopiEncode_( _this . context , hopi_req  );
			}
			// iterinfo uses the same presence flag as predicate. Null writes only false.
			if ( iterinfo == null )
				hopi_req . putBool( false );
			else
			{
				hopi_req . putBool( true );
				iterinfo . hopiEncode_( _this . context , hopi_req  );
			}

			HopiHttp . fixNonChunkedContentLengthHeader(  hopi_req , _hopi_hdr_strlen
				  /* HTTP Header length */ , 
				hopi_req . position (  ) - _hopi_hdr_strlen );

			hopi_req . flip(  );
			_this . context . sendData_( hopi_req );
		}

		if ( 0 != ( _this . context . getIOstate (  ) & 0x208 ) )
		{
			boolean receiveFullBuffer = true;
			_this . context . recvData_(
			hopi_req ,
			receiveFullBuffer );

			// iter is decoded from the reply only, and its value before the call is never sent.
			iter . hopiDecode_( _this . context , hopi_req  );

			hopi_return_value_ = hopi_req . getInt (  );
			_this . context . setExpectedFuncId_( 0 );
		}
		//throw exception if the server returned an error code
		if ( hopi_return_value_ != 0 )
		{
			throw new HopiException(  hopi_return_value_ );
		}
	}

	/**
	 * Sends function 85 with the current iterator and reads the updated iterator plus one
	 * work-area and one edition entry.
	 */
	public static void _NextChangedFSE( sci_hopi_s _this ,
	sci_session_s session ,
	sci_iter_s iter ,
	sci_fse_s workareafsep ,
	sci_fse_s editionfsep )
	throws HopiException
	{

		int hopi_return_value_ = 0;

	HopiBuffer
	hopi_req	=	_this . context . getInitIoBuf_(  );

	//**************************** Hopi State Machine******************************
	// Pre-Request Hopi state machine
		if ( ( _this . context . getIOstate (  ) & 6 ) != 0 )
		{
			_this . context . setIOstate_( 8 );
		}
		if ( ( _this . context . getIOstate (  ) & 8 ) == 0 )
			throw new HopiException( 5000022 );
		if ( _this . context . getExpectedFuncId (  ) == 0 )
		{
			if ( ( _this . context . getIOstate (  ) & 0x2e0 ) != 0 )
				throw new HopiException( 5000024 );
		}
		else if ( _this . context . getExpectedFuncId (  ) != 85 )
			throw new HopiException( 5000023 );

		_this . context . setHandshake_( false );
		if ( ( _this . context . getIOstate (  ) & 0x108 ) != 0 )
		{
			hopi_req .clear(  );
			_this . context . setExpectedFuncId_( 85 );
			int _hopi_hdr_strlen = HopiHttp . appendNonChunkedRequestHeader( 
			   hopi_req , 
			  0, 
			
			_this . context . getLogLevelServerPragma (  ) , 
			_this . context . getRecvTimeoutSec (  ) , 
			_this . context . getEncoding (  ) , 
			_this . context . getDataVersion (  ) , 
			_this . context . getClientMaxDataVersion (  ) , 
			_this . context . getClientMajorApiVersion (  ) , 
			_this . context . getClientMinorApiVersion (  ) , 
			1  , 
			
			_this . context . getMinorDeviceId (  ) , 
			85 , 
			 "sci" , 
			"_oo_com_oo_melvaza_oo_sci_oo__NextChangedFSE" , 
			_this . context . getServerHostname (  ) );

			_this . hopiEncode_( _this . context , hopi_req  );
			session . hopiEncode_( _this . context , hopi_req  );
			// iter is sent and then overwritten by the reply. The caller must keep using the same
			// object, because the server may change the iterator state on each step.
			iter . hopiEncode_( _this . context , hopi_req  );

			HopiHttp . fixNonChunkedContentLengthHeader(  hopi_req , _hopi_hdr_strlen
				  /* HTTP Header length */ , 
				hopi_req . position (  ) - _hopi_hdr_strlen );

			hopi_req . flip(  );
			_this . context . sendData_( hopi_req );
		}

		if ( 0 != ( _this . context . getIOstate (  ) & 0x208 ) )
		{
			boolean receiveFullBuffer = true;
			_this . context . recvData_(
			hopi_req ,
			receiveFullBuffer );

			iter . hopiDecode_( _this . context , hopi_req  );
			workareafsep . hopiDecode_( _this . context , hopi_req  );
			editionfsep . hopiDecode_( _this . context , hopi_req  );

			hopi_return_value_ = hopi_req . getInt (  );
			_this . context . setExpectedFuncId_( 0 );
		}
		//throw exception if the server returned an error code
		if ( hopi_return_value_ != 0 )
		{
			throw new HopiException(  hopi_return_value_ );
		}
	}

	/**
	 * Sends function 86 to release the iterator. iter is still decoded from the reply, so the
	 * object reflects the server's final state.
	 */
	public static void EndChangedFSEIter( sci_hopi_s _this ,
	sci_session_s session ,
	sci_iter_s iter )
	throws HopiException
	{

		int hopi_return_value_ = 0;

	HopiBuffer
	hopi_req	=	_this . context . getInitIoBuf_(  );

	//**************************** Hopi State Machine******************************
	// Pre-Request Hopi state machine
		if ( ( _this . context . getIOstate (  ) & 6 ) != 0 )
		{
			_this . context . setIOstate_( 8 );
		}
		if ( ( _this . context . getIOstate (  ) & 8 ) == 0 )
			throw new HopiException( 5000022 );
		if ( _this . context . getExpectedFuncId (  ) == 0 )
		{
			if ( ( _this . context . getIOstate (  ) & 0x2e0 ) != 0 )
				throw new HopiException( 5000024 );
		}
		else if ( _this . context . getExpectedFuncId (  ) != 86 )
			throw new HopiException( 5000023 );

		_this . context . setHandshake_( false );
		if ( ( _this . context . getIOstate (  ) & 0x108 ) != 0 )
		{
			hopi_req .clear(  );
			_this . context . setExpectedFuncId_( 86 );
			int _hopi_hdr_strlen = HopiHttp . appendNonChunkedRequestHeader( 
			   hopi_req , 
			  0, 
			
			_this . context . getLogLevelServerPragma (  ) , 
			_this . context . getRecvTimeoutSec (  ) , 
			_this . context . getEncoding (  ) , 
			_this . context . getDataVersion (  ) , 
			_this . context . getClientMaxDataVersion (  ) , 
			_this . context . getClientMajorApiVersion (  ) , 
			_this . context . getClientMinorApiVersion (  ) , 
			1  , 
			
			_this . context . getMinorDeviceId (  ) , 
			86 , 
			 "sci" , 
			"_oo_com_oo_melvaza_oo_sci_oo_EndChangedFSEIter" , 
			_this . context . getServerHostname (  ) );

			_this . hopiEncode_( _this . context , hopi_req  );
			session . hopiEncode_( _this . context , hopi_req  );
			iter . hopiEncode_( _this . context , hopi_req  );

			HopiHttp . fixNonChunkedContentLengthHeader(  hopi_req , _hopi_hdr_strlen
				  /* HTTP Header length */ , 
				hopi_req . position (  ) - _hopi_hdr_strlen );

			hopi_req . flip(  );
			_this . context . sendData_( hopi_req );
		}

		if ( 0 != ( _this . context . getIOstate (  ) & 0x208 ) )
		{
			boolean receiveFullBuffer = true;
			_this . context . recvData_(
			hopi_req ,
			receiveFullBuffer );

			iter . hopiDecode_( _this . context , hopi_req  );

			hopi_return_value_ = hopi_req . getInt (  );
			_this . context . setExpectedFuncId_( 0 );
		}
		//throw exception if the server returned an error code
		if ( hopi_return_value_ != 0 )
		{
			throw new HopiException(  hopi_return_value_ );
		}
	}

	/**
	 * Sends function 87, the three-entry form. The four next ids are in/out cursors, and fse1p to
	 * fse3p are filled only from the reply.
	 */
	public static void _DoChangedFSEIter3( sci_hopi_s _this ,
	sci_session_s session ,
	sci_objid_s server ,
	sci_objid_s archive ,
	sci_objid_s dir1 ,
	sci_objid_s dir2 ,
	long changestoinclude ,
	int recurse ,
	sci_objid_s nextfse1 ,
	sci_objid_s nextdir1 ,
	sci_objid_s nextfse2 ,
	sci_objid_s nextdir2 ,
	sci_fse_s fse1p ,
	sci_fse_s fse2p ,
	sci_fse_s fse3p )
	throws HopiException
	{

		int hopi_return_value_ = 0;

	HopiBuffer
	hopi_req	=	_this . context . getInitIoBuf_(  );

	//**************************** Hopi State Machine******************************
	// Pre-Request Hopi state machine
		if ( ( _this . context . getIOstate (  ) & 6 ) != 0 )
		{
			_this . context . setIOstate_( 8 );
		}
		if ( ( _this . context . getIOstate (  ) & 8 ) == 0 )
			throw new HopiException( 5000022 );
		if ( _this . context . getExpectedFuncId (  ) == 0 )
		{
			if ( ( _this . context . getIOstate (  ) & 0x2e0 ) != 0 )
				throw new HopiException( 5000024 );
		}
		else if ( _this . context . getExpectedFuncId (  ) != 87 )
			throw new HopiException( 5000023 );

		_this . context . setHandshake_( false );
		if ( ( _this . context . getIOstate (  ) & 0x108 ) != 0 )
		{
			hopi_req .clear(  );
			_this . context . setExpectedFuncId_( 87 );
			int _hopi_hdr_strlen = HopiHttp . appendNonChunkedRequestHeader( 
			   hopi_req , 
			  0, 
			
			_this . context . getLogLevelServerPragma (  ) , 
			_this . context . getRecvTimeoutSec (  ) , 
			_this . context . getEncoding (  ) , 
			_this . context . getDataVersion (  ) , 
			_this . context . getClientMaxDataVersion (  ) , 
			_this . context . getClientMajorApiVersion (  ) , 
			_this . context . getClientMinorApiVersion (  ) , 
			1  , 
			
			_this . context . getMinorDeviceId (  ) , 
			87 , 
			 "sci" , 
			"_oo_com_oo_melvaza_oo_sci_oo__DoChangedFSEIter3" , 
			_this . context . getServerHostname (  ) );

			_this . hopiEncode_( _this . context , hopi_req  );
			session . hopiEncode_( _this . context , hopi_req  );
			server . hopiEncode_( _this . context , hopi_req  );
			archive . hopiEncode_( _this . context , hopi_req  );
			dir1 . hopiEncode_( _this . context , hopi_req  );
			dir2 . hopiEncode_( _this . context , hopi_req  );
			// changestoinclude is passed as a long to putUint so unsigned values above
			// Integer.MAX_VALUE are not lost. It must stay before recurse.
			hopi_req .putUint( changestoinclude );
			hopi_req .putInt( recurse );
			nextfse1 . hopiEncode_( _this . context , hopi_req  );
			nextdir1 . hopiEncode_( _this . context , hopi_req  );
			nextfse2 . hopiEncode_( _this . context , hopi_req  );
			nextdir2 . hopiEncode_( _this . context , hopi_req  );

			HopiHttp . fixNonChunkedContentLengthHeader(  hopi_req , _hopi_hdr_strlen
				  /* HTTP Header length */ , 
				hopi_req . position (  ) - _hopi_hdr_strlen );

			hopi_req . flip(  );
			_this . context . sendData_( hopi_req );
		}

		if ( 0 != ( _this . context . getIOstate (  ) & 0x208 ) )
		{
			boolean receiveFullBuffer = true;
			_this . context . recvData_(
			hopi_req ,
			receiveFullBuffer );

			// All four cursor ids are decoded before the three entries. This order must match the
			// server's reply layout.
			nextfse1 . hopiDecode_( _this . context , hopi_req  );
			nextdir1 . hopiDecode_( _this . context , hopi_req  );
			nextfse2 . hopiDecode_( _this . context , hopi_req  );
			nextdir2 . hopiDecode_( _this . context , hopi_req  );
			fse1p . hopiDecode_( _this . context , hopi_req  );
			fse2p . hopiDecode_( _this . context , hopi_req  );
			fse3p . hopiDecode_( _this . context , hopi_req  );

			hopi_return_value_ = hopi_req . getInt (  );
			_this . context . setExpectedFuncId_( 0 );
		}
		//throw exception if the server returned an error code
		if ( hopi_return_value_ != 0 )
		{
			throw new HopiException(  hopi_return_value_ );
		}
	}

	/**
	 * Sends function 88. It matches BeginChangedFSEIter, except two generic directories and the
	 * changestoinclude and recurse options replace the work-area and edition pair and
	 * conflictsonly.
	 */
	public static void BeginChangedFSEIter3( sci_hopi_s _this ,
	sci_session_s session ,
	sci_objid_s server ,
	sci_objid_s archive ,
	sci_objid_s dir1 ,
	sci_objid_s dir2 ,
	long changestoinclude ,
	int recurse ,
	sci_predicate_s predicate ,
	sci_newiterinfo_s iterinfo ,
	sci_iter_s iter )
	throws HopiException
	{

		int hopi_return_value_ = 0;

	HopiBuffer
	hopi_req	=	_this . context . getInitIoBuf_(  );

	//**************************** Hopi State Machine******************************
	// Pre-Request Hopi state machine
		if ( ( _this . context . getIOstate (  ) & 6 ) != 0 )
		{
			_this . context . setIOstate_( 8 );
		}
		if ( ( _this . context . getIOstate (  ) & 8 ) == 0 )
			throw new HopiException( 5000022 );
		if ( _this . context . getExpectedFuncId (  ) == 0 )
		{
			if ( ( _this . context . getIOstate (  ) & 0x2e0 ) != 0 )
				throw new HopiException( 5000024 );
		}
		else if ( _this . context . getExpectedFuncId (  ) != 88 )
			throw new HopiException( 5000023 );

		_this . context . setHandshake_( false );
		if ( ( _this . context . getIOstate (  ) & 0x108 ) != 0 )
		{
			hopi_req .clear(  );
			_this . context . setExpectedFuncId_( 88 );
			int _hopi_hdr_strlen = HopiHttp . appendNonChunkedRequestHeader( 
			   hopi_req , 
			  0, 
			
			_this . context . getLogLevelServerPragma (  ) , 
			_this . context . getRecvTimeoutSec (  ) , 
			_this . context . getEncoding (  ) , 
			_this . context . getDataVersion (  ) , 
			_this . context . getClientMaxDataVersion (  ) , 
			_this . context . getClientMajorApiVersion (  ) , 
			_this . context . getClientMinorApiVersion (  ) , 
			1  , 
			
			_this . context . getMinorDeviceId (  ) , 
			88 , 
			 "sci" , 
			"_oo_com_oo_melvaza_oo_sci_oo_BeginChangedFSEIter3" , 
			_this . context . getServerHostname (  ) );

			_this . hopiEncode_( _this . context , hopi_req  );
			session . hopiEncode_( _this . context , hopi_req  );
			server . hopiEncode_( _this . context , hopi_req  );
			archive . hopiEncode_( _this . context , hopi_req  );
			dir1 . hopiEncode_( _this . context , hopi_req  );
			dir2 . hopiEncode_( _this . context , hopi_req  );
			hopi_req .putUint( changestoinclude );
			hopi_req .putInt( recurse );
			// The optional predicate and iterinfo follow recurse with the same presence flag used
			// in function 84.
			if ( predicate == null )
				hopi_req . putBool( false );
			else
			{
				hopi_req . putBool( true );
				predicate . hopiEncode_( _this . context , hopi_req  );
			}
			if ( iterinfo == null )
				hopi_req . putBool( false );
			else
			{
				hopi_req . putBool( true );
				iterinfo . hopiEncode_( _this . context , hopi_req  );
			}

			HopiHttp . fixNonChunkedContentLengthHeader(  hopi_req , _hopi_hdr_strlen
				  /* HTTP Header length */ , 
				hopi_req . position (  ) - _hopi_hdr_strlen );

			hopi_req . flip(  );
			_this . context . sendData_( hopi_req );
		}

		if ( 0 != ( _this . context . getIOstate (  ) & 0x208 ) )
		{
			boolean receiveFullBuffer = true;
			_this . context . recvData_(
			hopi_req ,
			receiveFullBuffer );

			iter . hopiDecode_( _this . context , hopi_req  );

			hopi_return_value_ = hopi_req . getInt (  );
			_this . context . setExpectedFuncId_( 0 );
		}
		//throw exception if the server returned an error code
		if ( hopi_return_value_ != 0 )
		{
			throw new HopiException(  hopi_return_value_ );
		}
	}

	/**
	 * Sends function 89 and reads the updated iterator followed by three entries, in that order.
	 */
	public static void _NextChangedFSE3( sci_hopi_s _this ,
	sci_session_s session ,
	sci_iter_s iter ,
	sci_fse_s fse1p ,
	sci_fse_s fse2p ,
	sci_fse_s fse3p )
	throws HopiException
	{

		int hopi_return_value_ = 0;

	HopiBuffer
	hopi_req	=	_this . context . getInitIoBuf_(  );

	//**************************** Hopi State Machine******************************
	// Pre-Request Hopi state machine
		if ( ( _this . context . getIOstate (  ) & 6 ) != 0 )
		{
			_this . context . setIOstate_( 8 );
		}
		if ( ( _this . context . getIOstate (  ) & 8 ) == 0 )
			throw new HopiException( 5000022 );
		if ( _this . context . getExpectedFuncId (  ) == 0 )
		{
			if ( ( _this . context . getIOstate (  ) & 0x2e0 ) != 0 )
				throw new HopiException( 5000024 );
		}
		else if ( _this . context . getExpectedFuncId (  ) != 89 )
			throw new HopiException( 5000023 );

		_this . context . setHandshake_( false );
		if ( ( _this . context . getIOstate (  ) & 0x108 ) != 0 )
		{
			hopi_req .clear(  );
			_this . context . setExpectedFuncId_( 89 );
			int _hopi_hdr_strlen = HopiHttp . appendNonChunkedRequestHeader( 
			   hopi_req , 
			  0, 
			
			_this . context . getLogLevelServerPragma (  ) , 
			_this . context . getRecvTimeoutSec (  ) , 
			_this . context . getEncoding (  ) , 
			_this . context . getDataVersion (  ) , 
			_this . context . getClientMaxDataVersion (  ) , 
			_this . context . getClientMajorApiVersion (  ) , 
			_this . context . getClientMinorApiVersion (  ) , 
			1  , 
			
			_this . context . getMinorDeviceId (  ) , 
			89 , 
			 "sci" , 
			"_oo_com_oo_melvaza_oo_sci_oo__NextChangedFSE3" , 
			_this . context . getServerHostname (  ) );

			_this . hopiEncode_( _this . context , hopi_req  );
			session . hopiEncode_( _this . context , hopi_req  );
			iter . hopiEncode_( _this . context , hopi_req  );

			HopiHttp . fixNonChunkedContentLengthHeader(  hopi_req , _hopi_hdr_strlen
				  /* HTTP Header length */ , 
				hopi_req . position (  ) - _hopi_hdr_strlen );

			hopi_req . flip(  );
			_this . context . sendData_( hopi_req );
		}

		if ( 0 != ( _this . context . getIOstate (  ) & 0x208 ) )
		{
			boolean receiveFullBuffer = true;
			_this . context . recvData_(
			hopi_req ,
			receiveFullBuffer );

			iter . hopiDecode_( _this . context , hopi_req  );
			fse1p . hopiDecode_( _this . context , hopi_req  );
			fse2p . hopiDecode_( _this . context , hopi_req  );
			fse3p . hopiDecode_( _this . context , hopi_req  );

			hopi_return_value_ = hopi_req . getInt (  );
			_this . context . setExpectedFuncId_( 0 );
		}
		//throw exception if the server returned an error code
		if ( hopi_return_value_ != 0 )
		{
			throw new HopiException(  hopi_return_value_ );
		}
	}

	/**
	 * Sends function 90 to end an iterator started by BeginChangedFSEIter3. It pairs with 88 the
	 * way 86 pairs with 84.
	 */
	public static void EndChangedFSEIter3( sci_hopi_s _this ,
	sci_session_s session ,
	sci_iter_s iter )
	throws HopiException
	{

		int hopi_return_value_ = 0;

	HopiBuffer
	hopi_req	=	_this . context . getInitIoBuf_(  );

	//**************************** Hopi State Machine******************************
	// Pre-Request Hopi state machine
		if ( ( _this . context . getIOstate (  ) & 6 ) != 0 )
		{
			_this . context . setIOstate_( 8 );
		}
		if ( ( _this . context . getIOstate (  ) & 8 ) == 0 )
			throw new HopiException( 5000022 );
		if ( _this . context . getExpectedFuncId (  ) == 0 )
		{
			if ( ( _this . context . getIOstate (  ) & 0x2e0 ) != 0 )
				throw new HopiException( 5000024 );
		}
		else if ( _this . context . getExpectedFuncId (  ) != 90 )
			throw new HopiException( 5000023 );

		_this . context . setHandshake_( false );
		if ( ( _this . context . getIOstate (  ) & 0x108 ) != 0 )
		{
			hopi_req .clear(  );
			_this . context . setExpectedFuncId_( 90 );
			int _hopi_hdr_strlen = HopiHttp . appendNonChunkedRequestHeader( 
			   hopi_req , 
			  0, 
			
			_this . context . getLogLevelServerPragma (  ) , 
			_this . context . getRecvTimeoutSec (  ) , 
			_this . context . getEncoding (  ) , 
			_this . context . getDataVersion (  ) , 
			_this . context . getClientMaxDataVersion (  ) , 
			_this . context . getClientMajorApiVersion (  ) , 
			_this . context . getClientMinorApiVersion (  ) , 
			1  , 
			
			_this . context . getMinorDeviceId (  ) , 
			90 , 
			 "sci" , 
			"_oo_com_oo_melvaza_oo_sci_oo_EndChangedFSEIter3" , 
			_this . context . getServerHostname (  ) );

			_this . hopiEncode_( _this . context , hopi_req  );
			session . hopiEncode_( _this . context , hopi_req  );
			iter . hopiEncode_( _this . context , hopi_req  );

			HopiHttp . fixNonChunkedContentLengthHeader(  hopi_req , _hopi_hdr_strlen
				  /* HTTP Header length */ , 
				hopi_req . position (  ) - _hopi_hdr_strlen );

			hopi_req . flip(  );
			_this . context . sendData_( hopi_req );
		}

		if ( 0 != ( _this . context . getIOstate (  ) & 0x208 ) )
		{
			boolean receiveFullBuffer = true;
			_this . context . recvData_(
			hopi_req ,
			receiveFullBuffer );

			iter . hopiDecode_( _this . context , hopi_req  );

			hopi_return_value_ = hopi_req . getInt (  );
			_this . context . setExpectedFuncId_( 0 );
		}
		//throw exception if the server returned an error code
		if ( hopi_return_value_ != 0 )
		{
			throw new HopiException(  hopi_return_value_ );
		}
	}
}
