package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/**
 * Each static method sends one fixed-id request over the context's shared buffer. The IO state
 * bits choose send only, receive only, or both in one call, and the expected function id ties a
 * pending request to the call that must collect its reply.
 */
public class sci_ {
    
	/***********   ChangeGroupAttributes     *****************/

        public static void	ChangeGroupAttributes( sci_hopi_s context
                                              , sci_session_s session
				              , sci_small_string_s group
					      , sci_group_attr_s attr_val
					      , long	  attr_bits
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    // Bits 2 and 4 are both collapsed into 8, so after this step either of them leads to a
	    // full send and receive in this one call.
	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    // After the step above, the call goes on only when bit 8 is set. It throws 5000022 without
	    // sending anything when bit 8 is clear and neither 2 nor 4 was set.
	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// No call is pending here, so any of bits 0x200, 0x80, 0x40 or 0x20 alone is a state this
		// call cannot serve, and it fails with 5000024 before touching the buffer.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 440 )
		    throw new HopiException( 5000023 );

	    // The handshake flag is cleared on every path, including the receive-only path that sends
	    // nothing.
	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		// This is set before encoding, so if an encoder throws, the context still expects 440 and
		// the id check above rejects any other function until it is reset.
		context.context.setExpectedFuncId_( 440 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    440,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_ChangeGroupAttributes",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		// The order must be context, session, then the arguments in declaration order, because the
		// reply side reads them back in that order.
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "group" to IO
		group.hopiEncode_( context.context, hopi_req );

		// encode parameter "attr_val" to IO
		attr_val.hopiEncode_( context.context, hopi_req );

		// encode parameter "attr_bits" to IO
		hopi_req.putUint(attr_bits);

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		// The buffer is flipped so the send reads from the start up to the last written byte;
		// sending without this would send nothing or the wrong range.
		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    // Runs when bit 0x200 or 0x008 is set. With 0x008 it runs straight after the send block,
	    // so a plain call does the whole round trip; with only 0x200 it collects the reply to a
	    // request sent by an earlier call.
	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		// The same buffer is reused for the reply, so the request bytes are no longer available
		// after this call.
		context.context.recvData_(hopi_req, true);

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		// The expected id is cleared only after a reply has been read, so a failure in recvData_
		// or getInt leaves 440 pending.
		context.context.setExpectedFuncId_(0);
	    }

            // Stays 0 when the receive block was skipped (send-only mode), so no error is reported
            // there.
            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }


        /***********   ChangeUsersInGroup     *****************/

        public static void	ChangeUsersInGroup( sci_hopi_s context
                                              , sci_session_s session
				              , sci_small_string_s group
					      , int	  mode
					      , sci_small_string_list_s users
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// Same guard as in ChangeGroupAttributes, with 441 as this function's id. The reply is
		// only a status integer.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 441 )
		    throw new HopiException( 5000023 );

	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		// This is set before encoding, so a failure while encoding leaves 441 pending.
		context.context.setExpectedFuncId_( 441 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    441,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_ChangeUsersInGroup",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "group" to IO
		group.hopiEncode_( context.context, hopi_req );

		// encode parameter "mode" to IO
		hopi_req.putInt(mode);

		// encode parameter "users" to IO
		users.hopiEncode_( context.context, hopi_req );

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		context.context.recvData_(hopi_req, true);

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		context.context.setExpectedFuncId_(0);
	    }

            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }


        /***********   ChangeGroupsInGroup     *****************/

        public static void	ChangeGroupsInGroup( sci_hopi_s context
                                              , sci_session_s session
				              , sci_small_string_s group
					      , int	  mode
					      , sci_small_string_list_s include_groups
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// Same guard and send/receive split, with function id 442.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 442 )
		    throw new HopiException( 5000023 );

	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		context.context.setExpectedFuncId_( 442 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    442,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_ChangeGroupsInGroup",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "group" to IO
		group.hopiEncode_( context.context, hopi_req );

		// encode parameter "mode" to IO
		hopi_req.putInt(mode);

		// encode parameter "include_groups" to IO
		include_groups.hopiEncode_( context.context, hopi_req );

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		context.context.recvData_(hopi_req, true);

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		context.context.setExpectedFuncId_(0);
	    }

            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }


        /***********   ChangeAdminsInGroup     *****************/

        public static void	ChangeAdminsInGroup( sci_hopi_s context
                                              , sci_session_s session
				              , sci_small_string_s group
					      , int	  mode
					      , sci_small_string_list_s admins
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// Same guard and send/receive split, with function id 443.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 443 )
		    throw new HopiException( 5000023 );

	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		context.context.setExpectedFuncId_( 443 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    443,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_ChangeAdminsInGroup",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "group" to IO
		group.hopiEncode_( context.context, hopi_req );

		// encode parameter "mode" to IO
		hopi_req.putInt(mode);

		// encode parameter "admins" to IO
		admins.hopiEncode_( context.context, hopi_req );

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		context.context.recvData_(hopi_req, true);

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		context.context.setExpectedFuncId_(0);
	    }

            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }


        /***********   GetUsersInGroup     *****************/

        public static void	GetUsersInGroup( sci_hopi_s context
                                              , sci_session_s session
				              , String group
					      , int	  recurse
					      , sci_userinfolist_s userinfolist
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// Same guard and send/receive split, with function id 444.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 444 )
		    throw new HopiException( 5000023 );

	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		context.context.setExpectedFuncId_( 444 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    444,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_GetUsersInGroup",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "group" to IO
		hopi_req.putText(group, 257 );

		// encode parameter "recurse" to IO
		hopi_req.putInt(recurse);

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		context.context.recvData_(hopi_req, true);

		// decode parameter "userinfolist" from IO
		userinfolist.hopiDecode_( context.context, hopi_req );

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		context.context.setExpectedFuncId_(0);
	    }

            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }


        /***********   GetAdminsInGroup     *****************/

        public static void	GetAdminsInGroup( sci_hopi_s context
                                              , sci_session_s session
				              , String group
					      , sci_userinfolist_s userinfolist
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// Same guard and send/receive split, with function id 445.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 445 )
		    throw new HopiException( 5000023 );

	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		context.context.setExpectedFuncId_( 445 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    445,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_GetAdminsInGroup",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "group" to IO
		hopi_req.putText(group, 257 );

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		context.context.recvData_(hopi_req, true);

		// decode parameter "userinfolist" from IO
		userinfolist.hopiDecode_( context.context, hopi_req );

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		context.context.setExpectedFuncId_(0);
	    }

            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }


        /***********   GetGroupsInGroup     *****************/

        public static void	GetGroupsInGroup( sci_hopi_s context
                                              , sci_session_s session
				              , String group
					      , int	  recurse
					      , sci_groupinfolist_s groupinfolist
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// Same guard and send/receive split, with function id 446.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 446 )
		    throw new HopiException( 5000023 );

	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		context.context.setExpectedFuncId_( 446 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    446,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_GetGroupsInGroup",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "group" to IO
		hopi_req.putText(group, 257 );

		// encode parameter "recurse" to IO
		hopi_req.putInt(recurse);

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		context.context.recvData_(hopi_req, true);

		// decode parameter "groupinfolist" from IO
		groupinfolist.hopiDecode_( context.context, hopi_req );

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		context.context.setExpectedFuncId_(0);
	    }

            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }


        /***********   GetAdministerGroupsOfUser     *****************/

        public static void	GetAdministerGroupsOfUser( sci_hopi_s context
                                              , sci_session_s session
				              , sci_user_id_s user
					      , sci_groupinfolist_s grouplist
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// Same guard and send/receive split, with function id 447.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 447 )
		    throw new HopiException( 5000023 );

	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		context.context.setExpectedFuncId_( 447 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    447,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_GetAdministerGroupsOfUser",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "user" to IO
		user.hopiEncode_( context.context, hopi_req );

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		context.context.recvData_(hopi_req, true);

		// decode parameter "grouplist" from IO
		grouplist.hopiDecode_( context.context, hopi_req );

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		context.context.setExpectedFuncId_(0);
	    }

            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }


        /***********   GetGroupsOfUser     *****************/

        public static void	GetGroupsOfUser( sci_hopi_s context
                                              , sci_session_s session
				              , sci_user_id_s user
					      , sci_groupinfolist_s grouplist
                                              )
			throws HopiException
        {
	    // common code at begin of function

	    HopiBuffer	hopi_req = context.context.getInitIoBuf_();
            int hopi_return_value_ = 0;

	    if (0 != (context.context.getIOstate() & 6))
	    {
		context.context.setIOstate_( 8 );
	    }

	    if (0 == (context.context.getIOstate() & 8))
	    {
		throw new HopiException( 5000022 );
	    }

	    if ( context.context.getExpectedFuncId() == 0 )
	    {
		// Same guard and send/receive split, with function id 448.
		if (0 != (context.context.getIOstate() & 0x2e0))
		    throw new HopiException( 5000024 );
	    }
	    else
	    if ( context.context.getExpectedFuncId() != 448 )
		    throw new HopiException( 5000023 );

	    context.context.setHandshake_(false);

	    // encode parameters to IO
	    if (0 != (context.context.getIOstate() & 0x108))
	    {
		hopi_req.clear();

		context.context.setExpectedFuncId_( 448 );

		    // sending HTTP header parameters
    int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
    hopi_req,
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
    448,
    "sci",
    "_oo_com_oo_melvaza_oo_sci_oo_GetGroupsOfUser",
    context.context.getServerHostname()
    );


		// encode context and session information to IO
		context.hopiEncode_( context.context, hopi_req );
		session.hopiEncode_( context.context, hopi_req );

		// encode parameter "user" to IO
		user.hopiEncode_( context.context, hopi_req );

		    // change the HTTP header
	    HopiHttp.fixNonChunkedContentLengthHeader(hopi_req,
			_hopi_hdr_strlen,
			hopi_req.position()-_hopi_hdr_strlen);

		hopi_req.flip();
		context.context.sendData_(hopi_req);
	    }

	    if (0 != (context.context.getIOstate() & 0x208))
	    {
		context.context.recvData_(hopi_req, true);

		// decode parameter "grouplist" from IO
		grouplist.hopiDecode_( context.context, hopi_req );

		// decode return value from IO
		hopi_return_value_ = hopi_req.getInt();

		context.context.setExpectedFuncId_(0);
	    }

            if (hopi_return_value_ != 0) throw new HopiException(hopi_return_value_);

        }
}
