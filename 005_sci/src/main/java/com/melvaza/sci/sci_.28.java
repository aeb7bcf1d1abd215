package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
 * Static client stubs, one per remote call; each shares the same state checks, request layout and
 * reply order, and only the id, name and fields differ.
 */
public class sci_
{
    // Client to get workflow registry IDs
    public static void GetWFRegistry(
		sci_hopi_s	context,
		sci_session_s	session,
		intScalar	registryID,		// OUT
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      // Any state that has a 6 bit set is reset to 8 before the checks, so the state test
	      // below only fails when neither of those bits nor 8 is present.
	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      // A zero expected id means no call is pending, and then any 0x2e0 state bit is an error;
	      // a nonzero id must be this method's own id, 220, so a half-finished call of another
	      // method is refused here.
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 220) throw new HopiException((5000024 - 1));
	      // The handshake flag is cleared before anything is sent, on every path that passed the
	      // state checks.
	      context.context.setHandshake_(false);
	      // The send half runs only when the state has a 0x108 bit set; the receive half below has
	      // its own 0x208 test, so one call may send, receive, or do both.
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  // The expected id is set before the header is written, so a later call that only
		  // receives still passes the id check above.
		  context.context.setExpectedFuncId_ (220);
		  // The returned length marks where the header ends; the body length is later taken from
		  // the buffer position minus this value.
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          220, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_GetWFRegistry",
									  context.context.getServerHostname() 
				);
		  // Context goes first and session second; the server decodes the body in this order, so
		  // swapping them corrupts every field after.
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		  // The content length is written after the body is complete, because the header was
		  // emitted before its size was known.
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  // flip() turns the filled buffer from writing to reading, so sendData_ sees exactly the
		  // bytes written.
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      // The reply is read in the same order the server wrote it; the final int is the return
	      // code, so every field before it must be consumed even when only the code matters.
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		registryID.value = hopi_req.getInt ();
		// Reply strings are read with a cap of the size plus one; here 2048+1 = 2049 leaves room
		// for a terminator after 2048 characters.
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		// Resetting the expected id to zero ends the pending call, so the next method passes the
		// id check.
		context.context.setExpectedFuncId_ (0);
	      }
	      // A nonzero return code is raised only after every out value has been set, so callers
	      // can still read the error string in the catch.
	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
    /**
     * Fetches one object in pieces. Handle and offset travel both ways: pass the values returned
     * by the previous call to get the next piece, and keep calling while more is set.
     */
    public static void GetWFObject(
		sci_hopi_s	context,
		sci_session_s	session,
		int	objid,			// IN
		StringScalar	object,		// OUT
		longScalar	handle,		// INOUT
		longScalar	offset,		// INOUT
		intScalar	more,		// OUT
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 221) throw new HopiException((5000024 - 1));
	      context.context.setHandshake_(false);
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  context.context.setExpectedFuncId_ (221);
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          221, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_GetWFObject",
									  context.context.getServerHostname() 
				);
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		// Body fields follow context and session in the order objid, handle, offset; the server
		// reads them in the same order.
		hopi_req.putInt (objid);
		// Handle and offset are sent as unsigned values even though held in long scalars.
		hopi_req.putUint (handle.value);
		hopi_req.putUint (offset.value);
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		// Object text is capped at 24576 characters plus one, so a large object needs several
		// calls with the returned handle and offset.
		object.value = hopi_req.getText (24576+1);
		handle.value = hopi_req.getUint ();
		offset.value = hopi_req.getUint ();
		more.value = hopi_req.getInt ();
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		context.context.setExpectedFuncId_ (0);
	      }
	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
    // Client to finish (commit) a workflow that has been under “create” mode
    public static void FinishCreatingWorkFlow(
		sci_hopi_s	context,
		sci_session_s	session,
		int	workflowID,		// IN
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 222) throw new HopiException((5000024 - 1));
	      context.context.setHandshake_(false);
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  context.context.setExpectedFuncId_ (222);
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          222, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_FinishCreatingWorkFlow",
									  context.context.getServerHostname() 
				);
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		// The workflow id is the only body field after context and session.
		hopi_req.putInt (workflowID);
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		context.context.setExpectedFuncId_ (0);
	      }
	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
    /**
     * Removes one named file from a task; name is capped at 1024 characters plus one.
     */
    public static void RemoveTaskFile(
		sci_hopi_s	context,
		sci_session_s	session,
		int	taskID,			// IN
		String	name,			// IN
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 223) throw new HopiException((5000024 - 1));
	      context.context.setHandshake_(false);
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  context.context.setExpectedFuncId_ (223);
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          223, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_RemoveTaskFile",
									  context.context.getServerHostname() 
				);
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		hopi_req.putInt (taskID);
		// The size cap is 1024+1 = 1025, one more than the longest allowed name.
		hopi_req.putText (name, 1024+1);
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		context.context.setExpectedFuncId_ (0);
	      }
	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
    /**
     * Sets the comment on one file of a task; both name and comment are capped at 1024 characters
     * plus one.
     */
    public static void SetTaskFileComment(
		sci_hopi_s	context,
		sci_session_s	session,
		int	taskID,			// IN
		String	name,			// IN
		String	comment,		// IN
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 224) throw new HopiException((5000024 - 1));
	      context.context.setHandshake_(false);
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  context.context.setExpectedFuncId_ (224);
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          224, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_SetTaskFileComment",
									  context.context.getServerHostname() 
				);
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		hopi_req.putInt (taskID);
		// Name is written before comment; the server reads them in this order.
		hopi_req.putText (name, 1024+1);
		hopi_req.putText (comment, 1024+1);
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		context.context.setExpectedFuncId_ (0);
	      }
	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
    // Client to retry a workflow operation.
    public static void RetryWFOperation(
		sci_hopi_s	context,
		sci_session_s	session,
		int	taskID,			// IN
		int	override,		// IN
		intScalar	immediateID,	// OUT
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 225) throw new HopiException((5000024 - 1));
	      context.context.setHandshake_(false);
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  context.context.setExpectedFuncId_ (225);
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          225, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_RetryWFOperation",
									  context.context.getServerHostname() 
				);
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		hopi_req.putInt (taskID);
		// Override follows taskID; both are plain ints.
		hopi_req.putInt (override);
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		// immediateID is read before the error string, matching the server's write order.
		immediateID.value = hopi_req.getInt ();
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		context.context.setExpectedFuncId_ (0);
	      }
	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
    // Client to set the comment of a task.
    public static void SetTaskComment(
		sci_hopi_s	context,
		sci_session_s	session,
		int	taskID,			// IN
		String	comment,		// IN
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 226) throw new HopiException((5000024 - 1));
	      context.context.setHandshake_(false);
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  context.context.setExpectedFuncId_ (226);
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          226, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_SetTaskComment",
									  context.context.getServerHostname() 
				);
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		hopi_req.putInt (taskID);
		hopi_req.putText (comment, 4096+1);
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		context.context.setExpectedFuncId_ (0);
	      }
	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
    /**
     * Runs a query and returns results in pages. Handle and offset carry the position between
     * calls; start with the values the first call expects and pass back what each reply returns
     * while more is nonzero.
     */
    public static void QueryWorkFlows(
		sci_hopi_s	context,
		sci_session_s	session,
		String	query,			// IN
		StringScalar	result,		// OUT
		longScalar	handle,		// INOUT
		longScalar	offset,		// INOUT
		intScalar	more,		// OUT
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 227) throw new HopiException((5000024 - 1));
	      context.context.setHandshake_(false);
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  context.context.setExpectedFuncId_ (227);
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          227, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_QueryWorkFlows",
									  context.context.getServerHostname() 
				);
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		// The query is capped at 4096+1 = 4097, one more than the longest query text.
		hopi_req.putText (query, 4096+1);
		hopi_req.putUint (handle.value);
		hopi_req.putUint (offset.value);
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		// Each page of results holds at most 16384 characters, so longer results need further
		// calls.
		result.value = hopi_req.getText (16384+1);
		handle.value = hopi_req.getUint ();
		offset.value = hopi_req.getUint ();
		more.value = hopi_req.getInt ();
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		context.context.setExpectedFuncId_ (0);
	      }

	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
    /**
     * Same request and reply layout as QueryWorkFlows but with function id 228 and its own remote
     * name.
     */
    public static void QueryTasks(
		sci_hopi_s	context,
		sci_session_s	session,
		String	query,			// IN
		StringScalar	result,		// OUT
		longScalar	handle,		// INOUT
		longScalar	offset,		// INOUT
		intScalar	more,		// OUT
		StringScalar	errorstring	// OUT
    )
	throws HopiException
    {
	      HopiBuffer hopi_req = context.context.getInitIoBuf_ ();
	      int hopi_return_value_ = 0;

	      if ((context.context.getIOstate() & 6) != 0) context.context.setIOstate_(8);
	      if ((context.context.getIOstate() & 8) == 0) throw new HopiException((5000023 - 1));
	      if (context.context.getExpectedFuncId() == 0) {
	    	  if ((context.context.getIOstate() & 0x2e0) != 0) throw new HopiException((5000025 - 1));
	      }
	      else if (context.context.getExpectedFuncId() != 228) throw new HopiException((5000024 - 1));
	      context.context.setHandshake_(false);
	      if ((context.context.getIOstate() & 0x108) != 0) {
	          hopi_req.clear ();
		  context.context.setExpectedFuncId_ (228);
		  int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader (hopi_req, 0, 
							  context.context.getLogLevelServerPragma(), 
							  context.context.getRecvTimeoutSec(), 
							  context.context.getEncoding(), 
							  context.context.getDataVersion(), 
							  context.context.getClientMaxDataVersion(), 
							  context.context.getClientMajorApiVersion(), 
							  context.context.getClientMinorApiVersion(), 
		                          1, 
								  context.context.getMinorDeviceId (), 
		                          228, "sci", 
		                          "_oo_com_oo_melvaza_oo_sci_oo_QueryTasks",
									  context.context.getServerHostname() 
				);
		  context.hopiEncode_ (context.context, hopi_req);
		  session.hopiEncode_ (context.context, hopi_req);
		hopi_req.putText (query, 4096+1);
		hopi_req.putUint (handle.value);
		hopi_req.putUint (offset.value);
		  HopiHttp.fixNonChunkedContentLengthHeader (hopi_req, 
					  _hopi_hdr_strlen,
		  hopi_req.position() - _hopi_hdr_strlen);
		  hopi_req.flip ();
		  context.context.sendData_ (hopi_req);
	      }
	      if (0 != (context.context.getIOstate() & 0x208)) {
		  context.context.recvData_ (hopi_req,
					 true
		      );
		// Result, handle, offset and more come before the error string and code, in the same order
		// as QueryWorkFlows.
		result.value = hopi_req.getText (16384+1);
		handle.value = hopi_req.getUint ();
		offset.value = hopi_req.getUint ();
		more.value = hopi_req.getInt ();
		errorstring.value = hopi_req.getText (2048+1);
		hopi_return_value_ = hopi_req.getInt ();
		context.context.setExpectedFuncId_ (0);
	      }
	      if (0 != hopi_return_value_) throw new HopiException (hopi_return_value_);
	    }
    
}
