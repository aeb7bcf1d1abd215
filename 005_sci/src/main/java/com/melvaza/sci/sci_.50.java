package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

// Remote call stubs that check permissions and list operations, users, groups and roles.
public class sci_ {
    /**
     * Sends IsPermittedSomewhere (function id 413) and waits for the reply on the same context.
     * The id is checked against the context's expected id, written into the header, and stored as
     * the expected id, and all three must agree. The check result comes back through status; a
     * non-zero server return code is thrown as a HopiException.
     */
    public static void IsPermittedSomewhere (sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_s operation, sci_perm_status_s status)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // If either bit 0x2 or bit 0x4 is set, the whole state is replaced by 8, the ready
            // bit. Every other bit is dropped, so a state such as 0x2|0x200 becomes plain 8.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            // This is reached only when bit 8 is still clear after the reset above. Nothing has
            // been written to the buffer or to the context yet.
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                // With no reply expected, any bit in 0x2e0 (0x20, 0x40, 0x80 or 0x200) means data
                // is left over from an earlier call. The call refuses to start rather than mix
                // that data with a new request.
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 413)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            // The I/O buffer is shared between request and reply, so clearing it here also drops
            // any reply bytes left from an earlier call.
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(413);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 413
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_IsPermittedSomewhere"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* Encode the parameter: userid */
            userid.hopiEncode_(context.context, hopi_req);												


            /* Encode the parameter: operation */
            operation.hopiEncode_(context.context, hopi_req);												


            /* Tell the server whether the output parameter status is wanted */
            boolean	_hopi_ptr_proxy = (status != null);

            // A false flag here means the caller passed no status holder. The reply carries a
            // matching flag, and status is decoded only when that flag is true.
            hopi_req.putBool(_hopi_ptr_proxy);

            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // When neither 0x200 nor 8 is set, nothing is read, the return value stays 0 and the
        // method returns normally without touching status.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                // The reply overwrites the request bytes in the shared buffer. The fields below
                // must be read in exactly the order the server writes them: the status flag, then
                // status, then the return code.
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: status */
                    boolean	_hopi_non_null;
                    _hopi_non_null = hopi_req.getBool();

                    // The reply's flag, not the caller's argument, decides whether status is
                    // decoded.
                    if (_hopi_non_null) {
                        status.hopiDecode_(context.context, hopi_req);												
                    }

                    /* Get the function's return value */
                    {
                        // The return code is the last field of the reply and is read only after
                        // every output parameter has been decoded.
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            // Output parameters have already been decoded at this point, so they may hold server
            // data even though the call fails.
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

    /**
     * Sends GetAllPermittedOperations (function id 414). The operation names come back in oplist
     * and the optional status in status. The request carries session and userid, and no operation.
     */
    public static void GetAllPermittedOperations (sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_list_s oplist, sci_perm_status_s status)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // Any 0x2 or 0x4 bit resets the state to the ready value 8, dropping all other bits.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                // Leftover data (bits 0x2e0) while no reply is expected stops the call before
                // anything is sent.
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 414)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            // Clearing the shared buffer starts a new request at position 0, which is where the
            // header length below is counted from.
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(414);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 414
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_GetAllPermittedOperations"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* Encode the parameter: userid */
            userid.hopiEncode_(context.context, hopi_req);												


            /* Tell the server whether the output parameter status is wanted */
            boolean	_hopi_ptr_proxy = (status != null);

            // The status flag is the last request field, after userid, and the server reads the
            // fields in this order.
            hopi_req.putBool(_hopi_ptr_proxy);

            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // If neither 0x200 nor 8 is set, no reply is read, oplist and status stay untouched and
        // the method returns without error.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                // Reply order: oplist first, then the status flag, then status, then the int
                // return code.
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: oplist */
                    oplist.hopiDecode_(context.context, hopi_req);												


                    /* Decode the output parameter: status */
                    boolean	_hopi_non_null;
                    _hopi_non_null = hopi_req.getBool();

                    if (_hopi_non_null) {
                        // Decoded only when the server flags a value, whatever the caller passed.
                        status.hopiDecode_(context.context, hopi_req);												
                    }

                    /* Get the function's return value */
                    {
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

    /**
     * Sends GetAllTSUsers (function id 415) and fills userinfolist. The request carries only the
     * context and session, and the reply carries the list followed by the return code.
     */
    public static void GetAllTSUsers (sci_hopi_s context, sci_session_s session, sci_userinfolist_s userinfolist)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // A 0x2 or 0x4 bit resets the state to 8, dropping all other bits.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 415)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            // Clearing the buffer discards anything left from a previous call on this context.
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(415);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 415
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_GetAllTSUsers"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // With neither 0x200 nor 8 set, userinfolist is left as it was and the call reports
        // success.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: userinfolist */
                    userinfolist.hopiDecode_(context.context, hopi_req);												


                    /* Get the function's return value */
                    {
                        // A non-zero value here is thrown below, after userinfolist has been
                        // filled.
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

    /**
     * Sends GetAllGroups (function id 416) and fills groupinfolist. Its wire layout is the same as
     * GetAllTSUsers, differing only in the function id and name.
     */
    public static void GetAllGroups (sci_hopi_s context, sci_session_s session, sci_groupinfolist_s groupinfolist)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // A 0x2 or 0x4 bit resets the state to 8.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 416)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            // Content length is computed from the position reached after encoding, so clearing
            // here must come before the header is appended.
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(416);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 416
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_GetAllGroups"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // No reply is read unless 0x200 or 8 is set, and in that case the call succeeds with
        // groupinfolist unchanged.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: groupinfolist */
                    groupinfolist.hopiDecode_(context.context, hopi_req);												


                    /* Get the function's return value */
                    {
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

    /**
     * Sends GetOperationsOfRole (function id 417) for a role and fills oplist. The recurse value
     * is passed through to the server unchanged as a 4-byte int.
     */
    public static void GetOperationsOfRole (sci_hopi_s context, sci_session_s session, sci_small_string_s role, int recurse, sci_small_string_list_s oplist)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // A 0x2 or 0x4 bit resets the state to 8.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 417)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            // Request order: context, session, role, then recurse. The server reads the fields in
            // that order.
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(417);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 417
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_GetOperationsOfRole"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* Encode the parameter: role */
            role.hopiEncode_(context.context, hopi_req);												


            // recurse is written raw with no length or flag, so it must stay the final request
            // field unless the server's order changes with it.
            hopi_req.putInt(recurse);

            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // Without 0x200 or 8 set, oplist is left as it was.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: oplist */
                    oplist.hopiDecode_(context.context, hopi_req);												


                    /* Get the function's return value */
                    {
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

    /**
     * Sends GetAllRoles (function id 418) and fills rolelist with the role names. The request
     * carries only the context and session.
     */
    public static void GetAllRoles (sci_hopi_s context, sci_session_s session, sci_small_string_list_s rolelist)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // A 0x2 or 0x4 bit resets the state to 8.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 418)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(418);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 418
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_GetAllRoles"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // Without 0x200 or 8 set, rolelist is left as it was and no error is raised.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: rolelist */
                    rolelist.hopiDecode_(context.context, hopi_req);												


                    /* Get the function's return value */
                    {
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

    /**
     * Sends GetAllOperations (function id 419) and fills oplist. Whether operation_type reaches
     * the server depends on the context's data version.
     */
    public static void GetAllOperations (sci_hopi_s context, sci_session_s session, sci_small_string_list_s oplist, int operation_type)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // A 0x2 or 0x4 bit resets the state to 8.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 419)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            // The content length set below covers operation_type only when it was written. For
            // example, a 100-byte header with the buffer position at 164 gives a length of 164 -
            // 100 = 64.
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(419);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 419
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_GetAllOperations"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* operation_type is only sent with data version 10 or later */
            if(context.context.getDataVersion() >= 10 )
            {
                /* Encode the parameter: operation_type */
                hopi_req.putInt(operation_type);
            }

            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // Without 0x200 or 8 set, oplist is left as it was.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: oplist */
                    oplist.hopiDecode_(context.context, hopi_req);												


                    /* Get the function's return value */
                    {
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

    /**
     * Sends GetIncludedRolesOfRole (function id 420) for a role and fills rolelist. The request
     * has the same layout as GetOperationsOfRole, with recurse written last as an int.
     */
    public static void GetIncludedRolesOfRole (sci_hopi_s context, sci_session_s session, sci_small_string_s role, int recurse, sci_small_string_list_s rolelist)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // A 0x2 or 0x4 bit resets the state to 8.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 420)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(420);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 420
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_GetIncludedRolesOfRole"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* Encode the parameter: role */
            role.hopiEncode_(context.context, hopi_req);												


            // recurse is written last and without a marker, so its position must match the
            // server's read order.
            hopi_req.putInt(recurse);

            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // Without 0x200 or 8 set, rolelist is left as it was.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: rolelist */
                    rolelist.hopiDecode_(context.context, hopi_req);												


                    /* Get the function's return value */
                    {
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

    /**
     * Sends GetDelegableRolesOfRole (function id 421) for a role and fills rolelist. Its layout
     * matches GetIncludedRolesOfRole except for the id and function name.
     */
    public static void GetDelegableRolesOfRole (sci_hopi_s context, sci_session_s session, sci_small_string_s role, int recurse, sci_small_string_list_s rolelist)
            throws HopiException
    {
        /* Get the I/O buffer, used for both the request and the response. */
        HopiBuffer	hopi_req = context.context.getInitIoBuf_();

        /* Declare the result variables */
        int hopi_return_value_=0;

        /* Switch to the ready state for a synchronous call. */
        if((context.context.getIOstate() & 6) != 0)
        {
            // A 0x2 or 0x4 bit resets the state to 8.
            context.context.setIOstate_(8);
        }

        /*
         * The IO state should be ready when we are about to
         * send a request.
         */
        if((context.context.getIOstate() & 8) == 0)
        {
            throw new HopiException(5000022);
        }

        /*
         * Ensure that we are expecting the
         * right type of call: 0 or the expected function id.
         */
        if(context.context.getExpectedFuncId() == 0)
        {
            /* No data may be pending now. */
            if((context.context.getIOstate() & 0x2e0) != 0)
            {
                throw new HopiException(5000024);
            }
        }
        else if(context.context.getExpectedFuncId() != 421)
        {
            /* Unexpected function call */
            throw new HopiException(5000023);
        }

        /* Starting synchronous request. Turn down the handshake flag. */
        context.context.setHandshake_(false);

        /* Send the request if the IO state allows sending. */
        if((context.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();		

            /* Remember which function's reply is expected */
            context.context.setExpectedFuncId_(421);

            /* Append the request header */
            int	_hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader( hopi_req
                    , 0
                    , context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    , context.context.getMinorDeviceId()
                    , 421
                    , "sci"							/* Interface Name */
                    , "_oo_com_oo_melvaza_oo_sci_oo_GetDelegableRolesOfRole"						/* Function Name */
                    , context.context.getServerHostname()
            );

            /* Encode the 'this' parameter first */
            context.hopiEncode_(context.context, hopi_req);												

            /* Encode the parameter: session */
            session.hopiEncode_(context.context, hopi_req);												


            /* Encode the parameter: role */
            role.hopiEncode_(context.context, hopi_req);												


            // recurse goes last as a raw int, and the server reads it after role.
            hopi_req.putInt(recurse);

            /* Fix the content length in the HTTP header */
            HopiHttp.fixNonChunkedContentLengthHeader( hopi_req
                    , _hopi_hdr_strlen
                    , hopi_req.position() - _hopi_hdr_strlen);

            /* Prepare buffer for reading */
            hopi_req.flip();

            /* Send the request buffer to the server */
            context.context.sendData_( hopi_req );
        }

        // Without 0x200 or 8 set, rolelist is left as it was.
        if(0 != (context.context.getIOstate() & 0x208)) {	/* Waiting for the reply */
            /* Read the response and get the return parameters/return value */
            {
                context.context.recvData_( hopi_req, true ); 
                {
                    /* Decode the output parameter: rolelist */
                    rolelist.hopiDecode_(context.context, hopi_req);												


                    /* Get the function's return value */
                    {
                        hopi_return_value_ = hopi_req.getInt();
                    }
                }
                /* No reply is expected any more */
                context.context.setExpectedFuncId_(0);
            }  

        } 

        /* A non-zero return value is an error code */
        if(hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
        return;

    }

}
