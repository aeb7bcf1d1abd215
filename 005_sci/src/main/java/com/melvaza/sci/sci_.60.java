package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Static client stubs for remote "sci" calls. Every method follows one sequence: check the I/O
 * state and expected function id, build one non-chunked HTTP request, send it, read the reply into
 * the same buffer, then throw if the returned code is non-zero. Each stub pairs with one function
 * id (502 to 510), and that id must match in the expected-id check, in setExpectedFuncId_ and in
 * the request header.
 */
public class sci_ {
    public 
    
    // SCIAPI functions for class sci_
    
    static void CreateAndInvokeWorkFlow(sci_hopi_s context,sci_session_s session,sci_large_string_s job_spec,int parent_task,sci_workflow_s workflow,sci_small_string_s errorstring) throws HopiException{ 
        // The request and the reply share this one buffer. Reply decoding overwrites the request
        // bytes, so nothing from the request can be read after recvData_.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        // Stays 0 when the receive branch is skipped, such as in a send-only state. The method
        // then returns normally without any reply being decoded.
        int    hopi_return_value_ = (int) 0;
        
        
        // If either bit of mask 6 is set, the state is replaced with 8, so the send and receive
        // checks below both see bit 8.
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        // Bit 8 must be set by this point, either already or through the reset above. Otherwise
        // the call is rejected with 5000022.
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
        // An expected id of 0 means no call is half-finished. Even then, any bit in mask 0x2e0
        // rejects the call with 5000024. A non-zero expected id other than 502 means a different
        // call is still pending, which gives 5000023.
        if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=502)
            throw new HopiException(5000023);

        

        // The handshake flag is cleared before any I/O, so it is already false if send or receive
        // throws.
        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // The expected id is recorded before the send. If the receive never completes, the
                // next call must be this same function, or the id check rejects it with 5000023.
                context.context.setExpectedFuncId_(502);
                // The one-element array holds the header offset that the content-length fix-up
                // needs after the parameters are appended.
                int []hopi_hdr_fixup = new int[1];
                // The function id 502 and the method-name string here must agree with the id used
                // in the checks above.
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,502
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_CreateAndInvokeWorkFlow"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
// Parameters are written in a fixed order: context, session, job_spec, parent_task. Reordering or
// adding fields changes the wire format the server parses.
session.hopiEncode_(context.context, hopi_req);
job_spec.hopiEncode_(context.context, hopi_req);
hopi_req.putInt(parent_task);


            // The length is patched after encoding because the body size is only known once every
            // parameter is written. It is the bytes written past the returned header offset. For
            // example, offset 120 and position 180 give 60.
            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            // flip() moves the limit to the written end and resets the position to 0, so sendData_
            // sends exactly the encoded request.
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             // Reply fields are decoded in the order the server writes them: workflow,
             // errorstring, then the int return code. The return code always comes last.
             context.context.recvData_(hopi_req,true);
             
workflow.hopiDecode_(context.context, hopi_req);
errorstring.hopiDecode_(context.context, hopi_req);
hopi_return_value_ = hopi_req.getInt();
            
            // Setting the expected id back to 0 marks the exchange as complete. It runs only when
            // the receive finished without throwing.
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    /**
     * Sends function 503 and receives only a return code, with no output parameters.
     */
    public static void EndWriteEA(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s fse,java.lang.String eaname) throws HopiException{ 
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int    hopi_return_value_ = (int) 0;
        
        
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        // Without bit 8, even after the reset above, the call is rejected with 5000022.
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
        if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=503)
            throw new HopiException(5000023);

        

        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // Recorded before sending. A failed receive leaves 503 pending, so only a retry of
                // EndWriteEA passes the id check.
                context.context.setExpectedFuncId_(503);
                int []hopi_hdr_fixup = new int[1];
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,503
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_EndWriteEA"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
session.hopiEncode_(context.context, hopi_req);
server.hopiEncode_(context.context, hopi_req);
archive.hopiEncode_(context.context, hopi_req);
fse.hopiEncode_(context.context, hopi_req);
// eaname is written as text with limit 1025. How text that exceeds the limit is handled is up to
// HopiBuffer.putText.
hopi_req.putText(eaname,1025);


            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             context.context.recvData_(hopi_req,true);
             
// The reply body here is only the int return code.
hopi_return_value_ = hopi_req.getInt();
            
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    /**
     * Function 504. Takes wfid and offset, which suggests a paged listing. The server returns a
     * more flag ahead of the task list.
     */
    public static void GetWorkflowTasks(sci_hopi_s context,sci_session_s session,int wfid,int offset,intScalar more,sci_task_list_s task_list) throws HopiException{ 
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int    hopi_return_value_ = (int) 0;
        
        
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
        if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=504)
            throw new HopiException(5000023);

        

        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // The expected id 504 stays set until the reply is fully decoded.
                context.context.setExpectedFuncId_(504);
                int []hopi_hdr_fixup = new int[1];
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,504
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_GetWorkflowTasks"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
session.hopiEncode_(context.context, hopi_req);
hopi_req.putInt(wfid);
hopi_req.putInt(offset);


            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             context.context.recvData_(hopi_req,true);
             // more is read first because the server sends it before task_list. Swapping these two
             // reads would misparse the reply.
             more.value =hopi_req.getInt();
task_list.hopiDecode_(context.context, hopi_req);
hopi_return_value_ = hopi_req.getInt();
            
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    /**
     * Function 505. Sends a list of user databases and receives attribute types plus a per-entry
     * error list, with an overall return code after them.
     */
    public static void GetModifiableUserAttributes(sci_hopi_s context,sci_session_s session,sci_small_string_list_s userdblist,sci_user_attr_type_list_s userattrtypelist,sci_errno_list_s errors) throws HopiException{ 
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int    hopi_return_value_ = (int) 0;
        
        
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
        if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=505)
            throw new HopiException(5000023);

        

        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // The expected id 505 stays set until the reply is fully decoded.
                context.context.setExpectedFuncId_(505);
                int []hopi_hdr_fixup = new int[1];
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,505
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_GetModifiableUserAttributes"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
session.hopiEncode_(context.context, hopi_req);
userdblist.hopiEncode_(context.context, hopi_req);


            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             context.context.recvData_(hopi_req,true);
             
// userattrtypelist is decoded before errors, matching the order the server writes them.
userattrtypelist.hopiDecode_(context.context, hopi_req);
errors.hopiDecode_(context.context, hopi_req);
hopi_return_value_ = hopi_req.getInt();
            
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    /**
     * Function 506. Sends taskID then comment, and receives errorstring then the return code.
     */
    public static void SetTaskCommentEnhanced(sci_hopi_s context,sci_session_s session,int taskID,sci_medium_string_s comment,sci_small_string_s errorstring) throws HopiException{ 
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int    hopi_return_value_ = (int) 0;
        
        
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
       if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=506)
            throw new HopiException(5000023);

        

        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // The expected id 506 stays set until the reply is fully decoded.
                context.context.setExpectedFuncId_(506);
                int []hopi_hdr_fixup = new int[1];
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,506
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_SetTaskCommentEnhanced"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
session.hopiEncode_(context.context, hopi_req);
// taskID comes before comment. The field order must match the server's decoder.
hopi_req.putInt(taskID);
comment.hopiEncode_(context.context, hopi_req);


            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             context.context.recvData_(hopi_req,true);
             
// errorstring is decoded before the return code is checked, so it is filled in even when the
// method then throws.
errorstring.hopiDecode_(context.context, hopi_req);
hopi_return_value_ = hopi_req.getInt();
            
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    /**
     * Function 507. Sends server, archive and fse ids and receives the link target as text with
     * limit 2049.
     */
    public static void GetSymlinkTargetInfo(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s fse,StringScalar linkpath) throws HopiException{ 
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int    hopi_return_value_ = (int) 0;
        
        
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
        if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=507)
            throw new HopiException(5000023);

        

        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // The expected id 507 stays set until the reply is fully decoded.
                context.context.setExpectedFuncId_(507);
                int []hopi_hdr_fixup = new int[1];
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,507
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_GetSymlinkTargetInfo"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
session.hopiEncode_(context.context, hopi_req);
server.hopiEncode_(context.context, hopi_req);
archive.hopiEncode_(context.context, hopi_req);
fse.hopiEncode_(context.context, hopi_req);


            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             context.context.recvData_(hopi_req,true);
             // linkpath is read with limit 2049 before the return code. The value is assigned even
             // if the code is non-zero and the method throws.
             linkpath.value =hopi_req.getText((int) 2049);
hopi_return_value_ = hopi_req.getInt();
            
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    /**
     * Function 508. Sends taskID, name and comment in that order, and receives errorstring then
     * the return code.
     */
    public static void SetTaskFileCommentEnhanced(sci_hopi_s context,sci_session_s session,int taskID,sci_small_string_s name,sci_medium_string_s comment,sci_small_string_s errorstring) throws HopiException{ 
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int    hopi_return_value_ = (int) 0;
        
        
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
        if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=508)
            throw new HopiException(5000023);

        

        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // The expected id 508 stays set until the reply is fully decoded.
                context.context.setExpectedFuncId_(508);
                int []hopi_hdr_fixup = new int[1];
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,508
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_SetTaskFileCommentEnhanced"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
session.hopiEncode_(context.context, hopi_req);
hopi_req.putInt(taskID);
name.hopiEncode_(context.context, hopi_req);
comment.hopiEncode_(context.context, hopi_req);


            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             context.context.recvData_(hopi_req,true);
             
// errorstring is decoded even on failure, so the caller can read it after catching the exception.
errorstring.hopiDecode_(context.context, hopi_req);
hopi_return_value_ = hopi_req.getInt();
            
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    /**
     * Function 509. It has the same wire layout as SetTaskFileCommentEnhanced, with file in place
     * of name.
     */
    public static void AddTaskFileEnhanced(sci_hopi_s context,sci_session_s session,int taskID,sci_small_string_s file,sci_medium_string_s comment,sci_small_string_s errorstring) throws HopiException{ 
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int    hopi_return_value_ = (int) 0;
        
        
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
        if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=509)
            throw new HopiException(5000023);

        

        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // The expected id 509 stays set until the reply is fully decoded.
                context.context.setExpectedFuncId_(509);
                int []hopi_hdr_fixup = new int[1];
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,509
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_AddTaskFileEnhanced"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
session.hopiEncode_(context.context, hopi_req);
hopi_req.putInt(taskID);
file.hopiEncode_(context.context, hopi_req);
comment.hopiEncode_(context.context, hopi_req);


            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             context.context.recvData_(hopi_req,true);
             
// errorstring is decoded before the return code, so it is filled in even when the method then
// throws.
errorstring.hopiDecode_(context.context, hopi_req);
hopi_return_value_ = hopi_req.getInt();
            
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    /**
     * Function 510. Sends langID, errCode and maxLen, and receives the error text with limit 4099
     * followed by the return code.
     */
    public static void GetSciErrorString(sci_hopi_s context,sci_session_s session,int langID,int errCode,int maxLen,StringScalar errStr) throws HopiException{ 
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int    hopi_return_value_ = (int) 0;
        
        
        if ((context.context.getIOstate()&6)!=0)
            context.context.setIOstate_(8);

        
        if ((context.context.getIOstate()&8)==0)
            throw new HopiException(5000022);

        
        if (context.context.getExpectedFuncId()==0) {
            if ((context.context.getIOstate()&0x2e0) !=0)
                throw new HopiException(5000024);
        } else 
        if (context.context.getExpectedFuncId()!=510)
            throw new HopiException(5000023);

        

        context.context.setHandshake_(false);

        
        // encode and send the request
        if (    (context.context.getIOstate()&0x108)!=0) {
            hopi_req.clear();
            
            {
                // The expected id 510 stays set until the reply is fully decoded.
                context.context.setExpectedFuncId_(510);
                int []hopi_hdr_fixup = new int[1];
                hopi_hdr_fixup[0] = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req
                    ,0
                    ,context.context.getLogLevelServerPragma()
                    , context.context.getRecvTimeoutSec()
                    , context.context.getEncoding()
                    , context.context.getDataVersion()
                    , context.context.getClientMaxDataVersion()
                    , context.context.getClientMajorApiVersion()
                    , context.context.getClientMinorApiVersion()
                    , 1
                    ,context.context.getMinorDeviceId()
                    ,510
                    ,"sci"
                    ,"_oo_com_oo_melvaza_oo_sci_oo_GetSciErrorString"
                    ,context.context.getServerHostname());
            
            //pack in parameters...
            
context.hopiEncode_(context.context, hopi_req);
session.hopiEncode_(context.context, hopi_req);
hopi_req.putInt(langID);
hopi_req.putInt(errCode);
// maxLen goes to the server as a plain int. The client-side read limit is the fixed 4099, not
// maxLen.
hopi_req.putInt(maxLen);


            HopiHttp.fixNonChunkedContentLengthHeader(
                    hopi_req,hopi_hdr_fixup[0],
                    hopi_req.position()-hopi_hdr_fixup[0]);
            }  
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        // receive and decode the reply
        if (0 != (context.context.getIOstate()&0x208)) {
             context.context.recvData_(hopi_req,true);
             // The text read is bounded by 4099 whatever maxLen was sent. It is assigned before
             // the return code is checked.
             errStr.value =hopi_req.getText((int) 4099);
hopi_return_value_ = hopi_req.getInt();
            
            context.context.setExpectedFuncId_(0);
        }

        // a non-zero return value is an error code
        if (hopi_return_value_ != 0)
            throw new HopiException((int)hopi_return_value_);
        
    }

    

}
