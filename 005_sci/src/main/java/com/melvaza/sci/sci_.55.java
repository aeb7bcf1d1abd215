package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.booleanScalar;
import com.melvaza.hopi.intScalar;

/**
 * Remote call methods that send a request over the session context, wait for
 * the reply, and copy the returned values into the caller's output holders.
 */
public class sci_
{
    static public void GetFakeSessionString(	sci_hopi_s in_sci_hopi_s_,
                                                sci_session_s in_sci_session_s_,
                                                String in_text1024_username_900,
                                                int in_int32_roleid_900,
                                                StringScalar out_text1024_sessionstring_900)
        throws HopiException
    {
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 replace the whole state with 8. A context left in one of those
        	// states starts the next call in the full send-and-receive state instead of failing.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        // Without bit 8 set, the context cannot start or resume a call, so this throws before
	        // the shared buffer or the expected id is touched.
	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// A nonzero expected id belongs to a call still waiting for its reply. Only the
	        	// same method, with id 458, may continue it. Any other call throws here, so the
	        	// pending reply is not read as the wrong type.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 458)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        // The handshake flag is cleared for every call, even one that only receives.
	        in_sci_hopi_s_.context.setHandshake_(false);

            // The send half is skipped when neither bit of 0x108 is set. In that case the reply of
            // an earlier send-only call is read below.
            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				// The buffer comes from the context and is reused for the reply. Clearing it drops
				// any bytes left from the previous exchange.
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(458);
	        	
	        	// The header is written with a placeholder length. The returned offset marks where
	        	// the body count starts, and the length is patched once the body is complete. The
	        	// id 458 and the name string must stay paired with the server's entry for this
	        	// call.
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,458
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_GetFakeSessionString"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				// The context struct is encoded first, then the session, then the arguments. The
				// server reads in this exact order, so fields must never be reordered or skipped.
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
/* marshal "in_text1024_username_900" : */
/* marshal arg */				
				
				// string
				hopi_req.putText(in_text1024_username_900, 513);
/* end of marshaling "in_text1024_username_900" : */

/* marshal "in_int32_roleid_900" : */
/* marshal arg */				
				
				// 32-bit scalar
				hopi_req.putInt(in_int32_roleid_900);

/* end of marshaling "in_int32_roleid_900" : */

				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				// Flipping turns the written bytes into the readable range. Without it, sendData_
				// would see an empty buffer from the current position onward.
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	// If the receive half is skipped, hopi_return_value_ stays 0 and the method returns
        	// normally with the output holder untouched.
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				// The reply overwrites the request in the same buffer. Outputs are read in
				// declared order, with the status integer always last.
				in_sci_hopi_s_.context.recvData_(hopi_req, true);

/* unmarshal "out_text1024_sessionstring_900" : */
				out_text1024_sessionstring_900.value = hopi_req.getText(1025);

/* end of unmarshaling "out_text1024_sessionstring_900" : */

/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			// A nonzero status from the server is thrown as its own code after the outputs are
			// already stored. Callers should not rely on the outputs when this throws.
			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
    /**
     * This call has the same flow as GetFakeSessionString but carries id 459 and adds a domain
     * string. Username and domain are each written with a 257 limit.
     */
    static public void GetFakeSessionStringWithDomain(	sci_hopi_s in_sci_hopi_s_,
                                                		sci_session_s in_sci_session_s_,
                                                		String in_text256_username_901,
                                                		String in_UTF8_256_domain_901,
                                                		int in_int32_roleid_901,
                                                		StringScalar out_text1024_sessionstring_901)
        throws HopiException
    {
            // The context buffer is shared with every other call on this context, so only one call
            // may be in progress per context.
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 reset the state to 8, the full send-and-receive state.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// A reply pending for any id other than 459 blocks this call with 5000023.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 459)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        in_sci_hopi_s_.context.setHandshake_(false);

            // The send half runs only when a bit of 0x108 is set.
            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(459);
	        	
	        	// The body length is patched after marshaling. For example, if the returned offset
	        	// is 300 and the buffer position ends at 420, the patched length is 120.
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,459
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_GetFakeSessionStringWithDomain"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				// The encoding order here is context, session, username, domain, role, and it must
				// match the server's read order.
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
/* marshal "in_text256_username_901" : */
/* marshal arg */				
				
				// string
				hopi_req.putText(in_text256_username_901, 257);
/* end of marshaling "in_text256_username_901" : */

/* marshal "in_UTF8_256_domain_901" : */
/* marshal arg */				
				
				// string
				hopi_req.putText(in_UTF8_256_domain_901, 257);
/* end of marshaling "in_UTF8_256_domain_901" : */

/* marshal "in_int32_roleid_901" : */
/* marshal arg */				
				
				// 32-bit scalar
				hopi_req.putInt(in_int32_roleid_901);

/* end of marshaling "in_int32_roleid_901" : */

				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	// If this block is skipped, the status stays 0 and no exception is raised.
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				in_sci_hopi_s_.context.recvData_(hopi_req, true);

/* unmarshal "out_text1024_sessionstring_901" : */
				out_text1024_sessionstring_901.value = hopi_req.getText(1025);

/* end of unmarshaling "out_text1024_sessionstring_901" : */

/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
    /**
     * This call has id 460 and sends username, domain, role and password, in that order. The
     * password is written last with a limit of 513.
     */
    static public void GetSessionStringWithDomain(	sci_hopi_s in_sci_hopi_s_,
                                                	sci_session_s in_sci_session_s_,
                                                	String in_text256_username_902,
                                                	String in_UTF8_256_domain_902,
                                                	int in_int32_roleid_902,
                                                	String in_text512_password_902,
                                                	StringScalar out_text1024_sessionstring_902)
        throws HopiException
    {
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 reset the state to 8 before the check below.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// Only a pending reply for 460 may be resumed by this method.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 460)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        in_sci_hopi_s_.context.setHandshake_(false);

            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(460);
	        	
	        	// The header offset returned here is needed later to patch the content length.
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,460
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_GetSessionStringWithDomain"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				// Context and session structs precede the four arguments in the body.
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
/* marshal "in_text256_username_902" : */
/* marshal arg */				
				
				// string
				hopi_req.putText(in_text256_username_902, 257);
/* end of marshaling "in_text256_username_902" : */

/* marshal "in_UTF8_256_domain_902" : */
/* marshal arg */				
				
				// string
				hopi_req.putText(in_UTF8_256_domain_902, 257);
/* end of marshaling "in_UTF8_256_domain_902" : */

/* marshal "in_int32_roleid_902" : */
/* marshal arg */				
				
				// 32-bit scalar
				hopi_req.putInt(in_int32_roleid_902);

/* end of marshaling "in_int32_roleid_902" : */

/* marshal "in_text512_password_902" : */
/* marshal arg */				
				
				// string
				hopi_req.putText(in_text512_password_902, 513);
/* end of marshaling "in_text512_password_902" : */

				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	// Outputs are read in order: the session string with a 1025 limit, then the status
        	// integer.
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				in_sci_hopi_s_.context.recvData_(hopi_req, true);

/* unmarshal "out_text1024_sessionstring_902" : */
				out_text1024_sessionstring_902.value = hopi_req.getText(1025);

/* end of unmarshaling "out_text1024_sessionstring_902" : */

/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
    /**
     * This call has id 461. It sends one session string and reads back a boolean and the status.
     */
    static public void IsSessionStringValid(	sci_hopi_s in_sci_hopi_s_,
                                                sci_session_s in_sci_session_s_,
                                                String in_text1024_sessionstring_903,
                                                booleanScalar out_bool_valid_903)
        throws HopiException
    {
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 reset the state to 8.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// A pending reply for another id fails with 5000023.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 461)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        in_sci_hopi_s_.context.setHandshake_(false);

            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(461);
	        	
	        	// Id 461 and this name string identify the call to the server.
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,461
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_IsSessionStringValid"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
/* marshal "in_text1024_sessionstring_903" : */
/* marshal arg */				
				
				// string
				hopi_req.putText(in_text1024_sessionstring_903, 1025);
/* end of marshaling "in_text1024_sessionstring_903" : */

				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	// The boolean is read before the status integer, and this order must match the reply
        	// layout.
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				in_sci_hopi_s_.context.recvData_(hopi_req, true);

/* unmarshal "out_bool_valid_903" : */
				out_bool_valid_903.value = hopi_req.getBool();

/* end of unmarshaling "out_bool_valid_903" : */

/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
    /**
     * This call has id 462. It sends a session string and reads back a username, a role integer
     * and the status.
     */
    static public void GetSessionStringUserAndRole(	sci_hopi_s in_sci_hopi_s_,
                                                	sci_session_s in_sci_session_s_,
                                                	String in_text1024_sessionstring_904,
                                                	StringScalar out_text512_username_904,
                                                	intScalar out_int32_roleid_904)
        throws HopiException
    {
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 reset the state to 8.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// Only a pending reply for 462 is accepted here.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 462)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        in_sci_hopi_s_.context.setHandshake_(false);

            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(462);
	        	
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,462
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_GetSessionStringUserAndRole"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
/* marshal "in_text1024_sessionstring_904" : */
/* marshal arg */				
				
				// string
				hopi_req.putText(in_text1024_sessionstring_904, 1025);
/* end of marshaling "in_text1024_sessionstring_904" : */

				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	// The reply is read as username text with a 513 limit, then the role integer, then the
        	// status. Swapping the two integer reads would silently exchange role and status.
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				in_sci_hopi_s_.context.recvData_(hopi_req, true);

/* unmarshal "out_text512_username_904" : */
				out_text512_username_904.value = hopi_req.getText(513);

/* end of unmarshaling "out_text512_username_904" : */

/* unmarshal "out_int32_roleid_904" : */
				out_int32_roleid_904.value = hopi_req.getInt();

/* end of unmarshaling "out_int32_roleid_904" : */

/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
    /**
     * This call has id 463. Both names are encoded by their own struct encoders, and the reply
     * holds only the status.
     */
    static public void RenameGroup(	sci_hopi_s in_sci_hopi_s_,
                                            sci_session_s in_sci_session_s_,
                                            sci_small_string_s in_sci_group_sci_small_string_s_905,
                                            sci_small_string_s in_sci_newname_sci_small_string_s_905)
        throws HopiException
    {
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 reset the state to 8.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// Only a pending reply for 463 is accepted here.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 463)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        in_sci_hopi_s_.context.setHandshake_(false);

            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(463);
	        	
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,463
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_RenameGroup"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				// The group is encoded before the new name, and the server takes the arguments by
				// position.
				in_sci_group_sci_small_string_s_905.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				in_sci_newname_sci_small_string_s_905.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				// The reply carries no output values. The status integer is its only content.
				in_sci_hopi_s_.context.recvData_(hopi_req, true);
/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
    /**
     * This call has id 464. It sends two object ids and decodes an ACL struct from the reply.
     */
    static public void GetFSEWindowsAcl(	sci_hopi_s in_sci_hopi_s_,
                                                sci_session_s in_sci_session_s_,
                                                sci_objid_s in_sci_archiveid_sci_objid_s_905,
                                                sci_objid_s in_sci_fseid_sci_objid_s_905,
                                                sci_win_acl_s out_sci_acl_sci_win_acl_s_905)
        throws HopiException
    {
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 reset the state to 8.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// Only a pending reply for 464 is accepted here.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 464)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        in_sci_hopi_s_.context.setHandshake_(false);

            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(464);
	        	
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,464
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_GetFSEWindowsAcl"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				// The archive id comes before the entry id, and the server reads them by position.
				in_sci_archiveid_sci_objid_s_905.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				in_sci_fseid_sci_objid_s_905.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				// The struct decoder consumes its own bytes from the buffer and leaves the
				// position at the status integer.
				in_sci_hopi_s_.context.recvData_(hopi_req, true);

/* unmarshal "out_sci_acl_sci_win_acl_s_905" : */
				out_sci_acl_sci_win_acl_s_905.hopiDecode_(in_sci_hopi_s_.context, hopi_req);				

/* end of unmarshaling "out_sci_acl_sci_win_acl_s_905" : */

/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
    /**
     * This call has id 465. It sends two ids, an ACE list and a mode, and reads back a job id.
     */
    static public void ModifyFSEWindowsACL(	sci_hopi_s in_sci_hopi_s_,
                                                sci_session_s in_sci_session_s_,
                                                sci_objid_s in_sci_archiveid_sci_objid_s_906,
                                                sci_objid_s in_sci_fseid_sci_objid_s_906,
                                                sci_win_ace_list_s in_sci_acl_sci_win_ace_list_s_906,
                                                int in_uint32_mode_906,
                                                sci_objid_s out_sci_jobid_sci_objid_s_906)
        throws HopiException
    {
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 reset the state to 8.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// Only a pending reply for 465 is accepted here.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 465)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        in_sci_hopi_s_.context.setHandshake_(false);

            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(465);
	        	
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,465
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_ModifyFSEWindowsACL"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				in_sci_archiveid_sci_objid_s_906.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				in_sci_fseid_sci_objid_s_906.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				// The ACE list's own encoder writes its contents. The mode integer must follow it
				// directly.
				in_sci_acl_sci_win_ace_list_s_906.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
/* marshal "in_uint32_mode_906" : */
/* marshal arg */				
				
				// 32-bit scalar
				hopi_req.putInt(in_uint32_mode_906);

/* end of marshaling "in_uint32_mode_906" : */


				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				// The job id struct is decoded first, then the status. The job id is filled in
				// even when the status is nonzero.
				in_sci_hopi_s_.context.recvData_(hopi_req, true);

/* unmarshal "out_sci_jobid_sci_objid_s_906" : */
				out_sci_jobid_sci_objid_s_906.hopiDecode_(in_sci_hopi_s_.context, hopi_req);				

/* end of unmarshaling "out_sci_jobid_sci_objid_s_906" : */

/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
    /**
     * This call has id 466. It sends archive and entry ids and reads back a job id.
     */
    static public void EnableFSEWindowsACLInheritance(	sci_hopi_s in_sci_hopi_s_,
                                                        sci_session_s in_sci_session_s_,
                                                        sci_objid_s in_sci_archiveid_sci_objid_s_907,
                                                        sci_objid_s in_sci_fseid_sci_objid_s_907,
                                                        sci_objid_s out_sci_jobid_sci_objid_s_907)
        throws HopiException
    {
            HopiBuffer  hopi_req = in_sci_hopi_s_.context.getInitIoBuf_();
        	int hopi_return_value_ = 0;
        	int _hopi_hdr_fixup;

        	// Any of the bits in 6 reset the state to 8.
        	if ((in_sci_hopi_s_.context.getIOstate() & 6) != 0)
			{
	        	in_sci_hopi_s_.context.setIOstate_(8);
	        }

	        if ((in_sci_hopi_s_.context.getIOstate() & 8) == 0)
	        {
	            throw new HopiException(5000022);
            }

	        //
	        // check the expected function id
	        //	
	        if (in_sci_hopi_s_.context.getExpectedFuncId() == 0)
	        {
	        	if ((in_sci_hopi_s_.context.getIOstate() & 0x2e0) != 0)
		        {
		            throw new HopiException(5000024);
		        }
	        }
	        else
	        {
	        	// Only a pending reply for 466 is accepted here.
	        	if (in_sci_hopi_s_.context.getExpectedFuncId() != 466)
	        	{	
			        throw new HopiException(5000023);			        
		        }	
	        }

	        in_sci_hopi_s_.context.setHandshake_(false);

            if ((in_sci_hopi_s_.context.getIOstate() & 0x108) != 0)
			{
				hopi_req.clear();

				//
				// remember which reply this call expects
				//
	        	in_sci_hopi_s_.context.setExpectedFuncId_(466);
	        	
	        	_hopi_hdr_fixup = HopiHttp.appendNonChunkedRequestHeader(
	        			hopi_req
						,0
						,in_sci_hopi_s_.context.getLogLevelServerPragma()
						,in_sci_hopi_s_.context.getRecvTimeoutSec()
						,in_sci_hopi_s_.context.getEncoding()
						,in_sci_hopi_s_.context.getDataVersion()
						,in_sci_hopi_s_.context.getClientMaxDataVersion()
						,in_sci_hopi_s_.context.getClientMajorApiVersion()
						,in_sci_hopi_s_.context.getClientMinorApiVersion()
						,1
						,in_sci_hopi_s_.context.getMinorDeviceId()
						,466
						,"sci"
						,"_oo_com_oo_melvaza_oo_sci_oo_EnableFSEWindowsACLInheritance"
						,in_sci_hopi_s_.context.getServerHostname());				
				
				in_sci_hopi_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);

				//
				// marshal arguments
				//
				in_sci_session_s_.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				in_sci_archiveid_sci_objid_s_907.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				

				in_sci_fseid_sci_objid_s_907.hopiEncode_( in_sci_hopi_s_.context, hopi_req);
				
				HopiHttp.fixNonChunkedContentLengthHeader(
					hopi_req,
					_hopi_hdr_fixup,
					hopi_req.position() - _hopi_hdr_fixup);
					
				hopi_req.flip();
				in_sci_hopi_s_.context.sendData_(hopi_req);
			}
			
        	if (0 != (in_sci_hopi_s_.context.getIOstate() & 0x208))
			{
				// The reply is read as the job id struct, then the status integer.
				in_sci_hopi_s_.context.recvData_(hopi_req, true);

/* unmarshal "out_sci_jobid_sci_objid_s_907" : */
				out_sci_jobid_sci_objid_s_907.hopiDecode_(in_sci_hopi_s_.context, hopi_req);				

/* end of unmarshaling "out_sci_jobid_sci_objid_s_907" : */

/* unmarshal "hopi_return_value_" : */

				hopi_return_value_ = hopi_req.getInt();				  

/* end of unmarshaling "hopi_return_value_" : */

				in_sci_hopi_s_.context.setExpectedFuncId_(0);
			}

			if (hopi_return_value_ != 0)
		    {
	       		// SCI error
	       		throw new HopiException(hopi_return_value_);
		    }

    }

    
}
