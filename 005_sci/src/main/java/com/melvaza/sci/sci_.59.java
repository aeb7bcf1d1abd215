package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

/*
 * Static request helpers that encode a call, send it, and decode the reply for
 * workflow, task file, comment, event and variable operations.
 */
public class sci_
{
	// GetWorkflows
	public static void GetWorkflows(sci_hopi_s context, sci_session_s session, /*INOUT*/intScalar count, /*IN*/int wfids_list[], /*INOUT*/sci_workflow_list_s wf_list, /*INOUT*/intVarray errors) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_GetWorkflows;

		// Bits 2 and 4 both mean the context is in a state that may begin a session call; either
		// one moves it to state 8, the only state from which the checks below allow a call to
		// start.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		// Any state other than 8 at this point means the context is busy with something that is
		// not a fresh call, so the request is refused before the buffer is touched.
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		// An expected function id of zero means no call is outstanding; in that case none of the
		// bits in 0x2e0 may be set, since they mark a pipelined exchange that only a matching call
		// may continue.
		if ( context.context.getExpectedFuncId() == 0 ) {
			// 0x2e0 covers bits 0x20, 0x40, 0x80 and 0x200; any of them set with no outstanding
			// call is refused.
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 493 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		// The handshake flag is cleared before either half of the exchange so that the send and
		// receive below run as an ordinary call.
		context.context.setHandshake_(false);

		// Bits 0x100 and 8 select the sending half; in a pipelined mode the context may allow only
		// sending or only receiving, so either block below can be skipped on a given call.
		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			// The function id is recorded before sending so that a later receive-only call for
			// this same operation passes the pipeline check above, and a different operation is
			// refused until the reply is read.
			context.context.setExpectedFuncId_(493);
			E_RPC_GetWorkflows = 493;
			// The header is written with a provisional content length; its size is kept so the
			// length can be patched once the body is complete.
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req,
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_GetWorkflows, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_GetWorkflows",
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req);
			// The context and session are always encoded ahead of the method's own arguments; the
			// server reads them in this order.
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( count.value );
			// With count zero or negative only the count itself is written and no id array
			// follows; the server must read the same shape, so the guard here and the one on the
			// reply must stay in step.
			if(count.value>0){
				// At most 4096 ids are written even if count is larger, while the count sent above
				// is the caller's value, so callers should keep count within 4096 and within the
				// length of wfids_list.
				hopi_req.putIntArray(wfids_list, count.value, 4096);
			}

			// The body length is everything written after the header, for example a 120 byte
			// header with the buffer at position 172 gives a content length of 52.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			// flip turns the buffer from writing to reading so sendData_ sends from the start up
			// to the last byte written.
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		// Bits 0x200 and 8 select the receiving half; the same buffer is reused for the reply, so
		// the request contents are gone after this point.
		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			count.value = hopi_req.getInt();
			// Reply fields are read in the fixed order the server writes them: count, workflow
			// list, per id error codes, then the return value.
			wf_list.hopiDecode_( context.context, hopi_req );
			// When count is zero or negative no error array is read and errors.value is left as
			// the caller passed it, which may still hold results from an earlier call.
			if(count.value>0){
				// The request side caps wfids_list at 4096 entries when encoding, and the reply is
				// held to the same limit; a larger count is rejected before any array is sized
				// from it, so a bad reply cannot force a huge allocation.
				if(count.value > 4096){
			           throw new HopiException(5000086);
				}
				// The caller's errors array is reused when it already has exactly count entries;
				// otherwise it is replaced, so after this call errors.value.length always equals
				// count whenever count is positive.
				if (errors.value == null || errors.value.length != count.value){
					errors.value = new int[count.value];
				}
				hopi_req.getIntArray(errors.value, count.value);
			}
			// The return value is always the last field of every reply; reading it out of order
			// would misalign the remaining data.
			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			// A nonzero server result is raised only after the expected function id has been
			// reset, so the context can still accept the next call. If only the request half ran,
			// this value stays zero and nothing is thrown.
			throw new HopiException( hopi_return_value_ );
		}

	} //GetWorkflows


	// GetTaskFiles
	public static void GetTaskFiles(sci_hopi_s context, sci_session_s session, /*IN*/int taskid, /*IN*/int offset, /*INOUT*/intScalar more, /*INOUT*/sci_small_string_list_s file_list) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_GetTaskFiles;

		// Same state rules as GetWorkflows; this operation uses function id 494.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		if ( context.context.getExpectedFuncId() == 0 ) {
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 494 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);

		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			// Recording 494 lets a later receive-only call of GetTaskFiles collect this reply
			// while other operations are refused.
			context.context.setExpectedFuncId_(494);
			E_RPC_GetTaskFiles = 494;
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_GetTaskFiles, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_GetTaskFiles", 
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req );
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( taskid );
			// offset is sent after taskid; the server reads them in that order.
			hopi_req.putInt( offset );

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			more.value = hopi_req.getInt();
			file_list.hopiDecode_( context.context, hopi_req );

			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			throw new HopiException( hopi_return_value_ );
		}

	} //GetTaskFiles


	// GetTaskFileComments
	public static void GetTaskFileComments(sci_hopi_s context, sci_session_s session, /*IN*/int taskid, /*IN*/sci_small_string_s file, /*INOUT*/sci_task_comment_list_s comment_list) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_GetTaskFileComments;

		// Same state rules as GetWorkflows; this operation uses function id 495.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		if ( context.context.getExpectedFuncId() == 0 ) {
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 495 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);

		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			context.context.setExpectedFuncId_(495);
			E_RPC_GetTaskFileComments = 495;
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_GetTaskFileComments, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_GetTaskFileComments", 
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req );
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( taskid );
			// The file name is encoded by its own type after the task id.
			file.hopiEncode_( context.context, hopi_req );

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			comment_list.hopiDecode_( context.context, hopi_req );

			// The comment list is read before the return value, matching the reply layout.
			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			throw new HopiException( hopi_return_value_ );
		}

	} //GetTaskFileComments


	// GetSubWorkflows
	public static void GetSubWorkflows(sci_hopi_s context, sci_session_s session, /*IN*/int taskid, /*INOUT*/sci_workflow_list_s wf_list) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_GetSubWorkflows;

		// Same state rules as GetWorkflows; this operation uses function id 496.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		if ( context.context.getExpectedFuncId() == 0 ) {
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 496 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);

		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			context.context.setExpectedFuncId_(496);
			E_RPC_GetSubWorkflows = 496;
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_GetSubWorkflows, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_GetSubWorkflows", 
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req );
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( taskid );

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			wf_list.hopiDecode_( context.context, hopi_req );

			// The workflow list is followed only by the return value in this reply.
			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			throw new HopiException( hopi_return_value_ );
		}

	} //GetSubWorkflows


	// GetTaskComments
	public static void GetTaskComments(sci_hopi_s context, sci_session_s session, /*IN*/int taskid, /*IN*/int offset, /*INOUT*/intScalar more, /*INOUT*/sci_task_comment_list_s comment_list) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_GetTaskComments;

		// Same state rules as GetWorkflows; this operation uses function id 497.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		if ( context.context.getExpectedFuncId() == 0 ) {
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 497 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);

		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			context.context.setExpectedFuncId_(497);
			E_RPC_GetTaskComments = 497;
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_GetTaskComments, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_GetTaskComments", 
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req );
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( taskid );
			hopi_req.putInt( offset );

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			more.value = hopi_req.getInt();
			comment_list.hopiDecode_( context.context, hopi_req );

			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			throw new HopiException( hopi_return_value_ );
		}

	} //GetTaskComments


	// GetWorkflowEvents
	public static void GetWorkflowEvents(sci_hopi_s context, sci_session_s session, /*IN*/int wfid, /*IN*/int offset, /*INOUT*/intScalar more, /*INOUT*/sci_workflow_event_list_s event_list) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_GetWorkflowEvents;

		// Same state rules as GetWorkflows; this operation uses function id 498.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		if ( context.context.getExpectedFuncId() == 0 ) {
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 498 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);

		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			context.context.setExpectedFuncId_(498);
			E_RPC_GetWorkflowEvents = 498;
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_GetWorkflowEvents, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_GetWorkflowEvents", 
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req );
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( wfid );
			hopi_req.putInt( offset );

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			more.value = hopi_req.getInt();
			event_list.hopiDecode_( context.context, hopi_req );

			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			throw new HopiException( hopi_return_value_ );
		}

	} //GetWorkflowEvents


	// AddTaskFiles
	public static void AddTaskFiles(sci_hopi_s context, sci_session_s session, /*IN*/int taskID, /*IN*/sci_task_file_list_s file_list, /*INOUT*/sci_errno_list_s errors) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_AddTaskFiles;

		// Same state rules as GetWorkflows; this operation uses function id 499.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		if ( context.context.getExpectedFuncId() == 0 ) {
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 499 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);

		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			context.context.setExpectedFuncId_(499);
			E_RPC_AddTaskFiles = 499;
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_AddTaskFiles, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_AddTaskFiles", 
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req );
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( taskID );
			// The file list encodes its own length and entries after the task id.
			file_list.hopiEncode_( context.context, hopi_req );

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			errors.hopiDecode_( context.context, hopi_req );

			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			throw new HopiException( hopi_return_value_ );
		}

	} //AddTaskFiles


	// RemoveTaskFiles
	public static void RemoveTaskFiles(sci_hopi_s context, sci_session_s session, /*IN*/int taskID, /*IN*/sci_small_string_list_s file_list, /*INOUT*/sci_errno_list_s errors) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_RemoveTaskFiles;

		// Same state rules as GetWorkflows; this operation uses function id 500.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		if ( context.context.getExpectedFuncId() == 0 ) {
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 500 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);

		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			context.context.setExpectedFuncId_(500);
			E_RPC_RemoveTaskFiles = 500;
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_RemoveTaskFiles, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_RemoveTaskFiles", 
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req );
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( taskID );
			file_list.hopiEncode_( context.context, hopi_req );

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			errors.hopiDecode_( context.context, hopi_req );

			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			throw new HopiException( hopi_return_value_ );
		}

	} //RemoveTaskFiles


	// GetTaskOrWorkflowVariables
	public static void GetTaskOrWorkflowVariables(sci_hopi_s context, sci_session_s session, /*IN*/int wf_obj_id, /*IN*/int is_wf_obj_task, /*INOUT*/sci_workflow_variable_list_s var_list) throws HopiException
	{
		final HopiBuffer hopi_req = context.context.getInitIoBuf_();
		int hopi_return_value_ = 0;
		int E_RPC_GetTaskOrWorkflowVariables;

		// Same state rules as GetWorkflows; this operation uses function id 501.
		if( (context.context.getIOstate() & 6) != 0 )
		{
			//Bein the Session
			context.context.setIOstate_(8);
		}
		if ( (context.context.getIOstate() & 8 ) == 0 ) {
			//Cannot start call
			throw new HopiException(5000022);
		}

		if ( context.context.getExpectedFuncId() == 0 ) {
			if ( ( context.context.getIOstate() & 0x2e0 ) != 0  ) {
				//Cannot send not pipeline
				throw new HopiException(5000024);
			}
		} else if ( context.context.getExpectedFuncId() != 501 ) {
			//Invalid pipeline sequence
			throw new HopiException(5000023);
		}
		context.context.setHandshake_(false);

		if ( (context.context.getIOstate() & 0x108) != 0 ) {

			//Beging the call.
			hopi_req.clear();
			context.context.setExpectedFuncId_(501);
			E_RPC_GetTaskOrWorkflowVariables = 501;
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 
										0,
										context.context.getLogLevelServerPragma(), 
										context.context.getRecvTimeoutSec(),
										context.context.getEncoding(),
										context.context.getDataVersion(),
										context.context.getClientMaxDataVersion(),
										context.context.getClientMajorApiVersion(),
										context.context.getClientMinorApiVersion(),
										1, 
										context.context.getMinorDeviceId(),
										E_RPC_GetTaskOrWorkflowVariables, 
										"sci", 
										"_oo_com_oo_melvaza_oo_sci_oo_GetTaskOrWorkflowVariables", 
										context.context.getServerHostname()
									); 
			
			//Send data..
			context.hopiEncode_(context.context, hopi_req );
			session.hopiEncode_( context.context, hopi_req );
			
			// method signature
			hopi_req.putInt( wf_obj_id );
			// is_wf_obj_task is sent as a plain int after the object id; the server reads them in
			// that order.
			hopi_req.putInt( is_wf_obj_task );

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
					                    hopi_req.position() - _hopi_hdr_strlen);
      		    
			hopi_req.flip();
			context.context.sendData_(hopi_req);

		} //if request

		if ( 0 != ( context.context.getIOstate() & 0x208 ) ) {

			//get the response.
			context.context.recvData_( hopi_req, true /*complete*/ );

			//get the retrun values, if any.
			var_list.hopiDecode_( context.context, hopi_req );

			// The variable list is followed only by the return value in this reply.
			hopi_return_value_ = hopi_req.getInt();

			//Ready for next request
			context.context.setExpectedFuncId_( 0 );

		} //if response

		// checking for a non-zero return value
		if( hopi_return_value_!=0 ) {
			throw new HopiException( hopi_return_value_ );
		}

	} //GetTaskOrWorkflowVariables

}
