package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;

/**
 * Each method makes one remote call with the same steps: check the IO state, write the request,
 * send it, then read an error string and an int return code. The methods differ only in function
 * id (238 to 246), method name and argument fields.
 */
public class sci_
{

	public static void DeleteTaskFile(sci_hopi_s hopi, sci_session_s session, 
		int taskID, String path, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		// If bit 2 or 4 of the IO state is set, the state is reset to 8. Only then is the bit-8
		// check below made, so a context in either of those states is not rejected.
		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		// Neither the send block nor the receive block runs unless bit 8, 0x100 or 0x200 is set.
		// This check also rejects a context that has only 0x100 or 0x200 set.
		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		// An expected id of 0 means no call is pending, so none of the 0x2e0 bits may be set. A
		// non-zero id means a call is pending, and only the method that set that id (238 here) may
		// go on with it.
		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 238)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		// Bit 8 runs both the send and the receive blocks in one call. Bit 0x100 runs only the
		// send and 0x200 only the receive. A split call therefore sends with one invocation and
		// receives with a later one, and the expected id links the two.
		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			// This id is set before sending and is only cleared after a reply is read. A send-only
			// call leaves it at 238, so the next receive must come through this same method.
			hopi.context.setExpectedFuncId_(238);

			// The header is written first with a content length that is fixed below. The returned
			// header length marks where the body starts.
			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 238, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_DeleteTaskFile", 
		((hopi.context)).getServerHostname());

			// Field order is hopi, then session, then the arguments in declared order. The
			// receiving side reads them positionally, so reordering breaks the call.
			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(taskID); 
			// The path is written with a bound of 1025.
			hopi_req.putText(path, 1025); 

			// The body length is only known once every field is written. For example, a 180-byte
			// header with position 240 gives a 60-byte content length.
			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			// The flip switches the buffer from writing to reading, so sendData_ gets the bytes
			// from 0 up to the written position.
			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			// The same buffer from getInitIoBuf_ is reused for the reply, so the request bytes are
			// no longer available after this call.
			hopi.context.recvData_(hopi_req, true);

			// The error string is read before the int return code. The reads must keep the reply's
			// field order.
			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			// Clearing the expected id ends the pending call, so any method may start the next
			// one.
			hopi.context.setExpectedFuncId_(0);
		}

		// If the receive block was skipped (send-only), the return value stays 0 and nothing is
		// thrown. Any non-zero code from the reply becomes a HopiException carrying that code. The
		// error string is filled in before the throw, so callers can read it in the catch.
		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

	/**
	 * Same flow as DeleteTaskFile with function id 239. The body is the workflow id plus a
	 * description bounded at 2049.
	 */
	public static void SetWorkFlowDescription(sci_hopi_s hopi, sci_session_s session, 
		int workflowID, String description, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 239)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			// This id is left pending until a reply is read, so the receive step must come through
			// this method.
			hopi.context.setExpectedFuncId_(239);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 239, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_SetWorkFlowDescription", 
		((hopi.context)).getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(workflowID); 
			// The description is written with a bound of 2049, the same bound used for the reply's
			// error string.
			hopi_req.putText(description, 2049); 

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

	/**
	 * Same flow with function id 240. The body is the task id plus a description bounded at 2049.
	 */
	public static void SetTaskDescription(sci_hopi_s hopi, sci_session_s session, 
		int taskID, String description, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 240)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(240);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 240, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_SetTaskDescription", 
		((hopi.context)).getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(taskID); 
			hopi_req.putText(description, 2049); 

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

	/**
	 * Same flow with function id 241. The body carries two text fields after the task id, each
	 * bounded at 1025.
	 */
	public static void SetTaskOwnerAndArea(sci_hopi_s hopi, sci_session_s session, 
		int taskID, String user, String areavpath, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 241)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(241);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 241, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_SetTaskOwnerAndArea", 
		((hopi.context)).getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(taskID); 
			// The user is written before the area path. Their order here is the order they are
			// read in.
			hopi_req.putText(user, 1025); 
			hopi_req.putText(areavpath, 1025); 

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

	/**
	 * Same flow with function id 242. The body is the workflow id plus a name bounded at 1025.
	 */
	public static void SetWorkFlowName(sci_hopi_s hopi, sci_session_s session, 
		int workflowID, String name, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 242)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(242);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 242, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_SetWorkFlowName", 
		((hopi.context)).getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(workflowID); 
			hopi_req.putText(name, 1025); 

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

	/**
	 * Same flow with function id 243. The body is the task id plus a name bounded at 1025.
	 */
	public static void SetTaskName(sci_hopi_s hopi, sci_session_s session, 
		int taskID, String name, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 243)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(243);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 243, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_SetTaskName", 
		((hopi.context)).getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(taskID); 
			hopi_req.putText(name, 1025); 

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

	/**
	 * Same flow with function id 244. The key is bounded at 257 and the value at 4097.
	 */
	public static void CreateWorkFlowVariable(sci_hopi_s hopi, sci_session_s session, 
		int workflowID, String key, String value, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 244)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(244);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 244, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_CreateWorkFlowVariable", 
		((hopi.context)).getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(workflowID); 
			// The key goes before the value, with different bounds: 257 for the key and 4097 for
			// the value.
			hopi_req.putText(key, 257); 
			hopi_req.putText(value, 4097); 

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

	/**
	 * Same flow with function id 245 and the same body layout as CreateWorkFlowVariable: workflow
	 * id, key (257), value (4097).
	 */
	public static void SetWorkFlowVariable(sci_hopi_s hopi, sci_session_s session, 
		int workflowID, String key, String value, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 245)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(245);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 245, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_SetWorkFlowVariable", 
		((hopi.context)).getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(workflowID); 
			hopi_req.putText(key, 257); 
			hopi_req.putText(value, 4097); 

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

	/**
	 * Same flow with function id 246. The body is only the workflow id and a key bounded at 257.
	 */
	public static void DeleteWorkFlowVariable(sci_hopi_s hopi, sci_session_s session, 
		int workflowID, String key, StringScalar errorstring) 
		throws HopiException
	{
		HopiBuffer hopi_req = hopi.context.getInitIoBuf_();

		int hopi_return_value_ = 0;

		if ((hopi.context.getIOstate() & 6) != 0)
			hopi.context.setIOstate_(8);

		if ((hopi.context.getIOstate() & 8) == 0)
			throw new HopiException(5000022);

		if (hopi.context.getExpectedFuncId() == 0)
		{
			if ((hopi.context.getIOstate() & 0x2e0) != 0)
				throw new HopiException(5000024);
		}
		else if (hopi.context.getExpectedFuncId() != 246)
			throw new HopiException(5000023);

		hopi.context.setHandshake_(false);

		if ((hopi.context.getIOstate() & 0x108) != 0)
		{
			hopi_req.clear();

			hopi.context.setExpectedFuncId_(246);

			int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, 
		hopi.context.getLogLevelServerPragma(), 
		((hopi.context)).getRecvTimeoutSec(),
		hopi.context.getEncoding(), 
		((hopi.context)).getDataVersion(), 
		((hopi.context)).getClientMaxDataVersion(), 
		((hopi.context)).getClientMajorApiVersion(), 
		((hopi.context)).getClientMinorApiVersion(), 1, 
		((hopi.context)).getMinorDeviceId(), 246, "sci", 
		"_oo_com_oo_melvaza_oo_sci_oo_DeleteWorkFlowVariable", 
		((hopi.context)).getServerHostname());

			hopi.hopiEncode_(hopi.context, hopi_req);
			session.hopiEncode_(hopi.context, hopi_req); 
			hopi_req.putInt(workflowID); 
			hopi_req.putText(key, 257); 

			HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, 
				_hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

			hopi_req.flip();
			hopi.context.sendData_(hopi_req);

		}

		if (0 != (hopi.context.getIOstate() & 0x208))
		{
			hopi.context.recvData_(hopi_req, true);

			errorstring.value = hopi_req.getText(2049);

			hopi_return_value_ = hopi_req.getInt();

			hopi.context.setExpectedFuncId_(0);
		}

		if (hopi_return_value_ != 0)
			throw new HopiException(hopi_return_value_);

	}

}
