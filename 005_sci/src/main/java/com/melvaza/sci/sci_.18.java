package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

// Static remote-call stubs: each method encodes its arguments, sends the request and decodes
// the reply. A nonzero return code from the server is raised as a HopiException.
public class sci_ {

    // Fetches the next BFSE lite entry; the iterator is updated from the reply
    public static void _NextBFSELite(sci_hopi_s context, sci_session_s session,
            sci_iter_s iter,
            sci_bfselite_s bfselitep
            ) throws HopiException
    {
        // One buffer serves both the request and the reply of a call.
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // Any bit in mask 6 resets the state to 8, so this call starts a fresh send and receive.
        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        // Bit 8 must be set to proceed. Without it neither the send block nor the receive block
        // could run as a full round trip.
        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        // An expected id of zero means no call is pending. Otherwise the pending reply must belong
        // to this function (0x84), or an unrelated reply would be decoded as this one.
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            if (context.context.getExpectedFuncId() != 0x84)
                throw new HopiException(5000023);
        }

        // Handshake is turned off for every call before anything is sent.
        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            // Clear resets position and limit, so leftover reply bytes from an earlier call never
            // precede the new header.
            hopi_req.clear();

            // The function id is recorded before sending, so a later receive-only pass can be
            // checked against it at line 34.
            context.context.setExpectedFuncId_(0x84/*_NextBFSELite*/);

// The body length is unknown while the header is written, so the header is appended first and its
// content length is patched at line 57 once all arguments are encoded.
int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x84, "sci", "_oo_com_oo_melvaza_oo_sci_oo__NextBFSELite", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   iter.hopiEncode_(context.context, hopi_req);

}

// Content length is everything after the header: position minus header length. For example, a
// 120-byte header followed by 64 bytes of arguments gives position 184 and a length of 184 - 120 =
// 64.
HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            // Flip switches the buffer from writing to reading, limiting the send to exactly the
            // header plus arguments. Without it the send would start at the current position and
            // carry nothing.
            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            // The same buffer is reused for the reply. The request bytes are no longer needed once
            // sent.
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // Reply fields are read in a fixed order: iter, then bfselitep, then the return code.
   // Reordering these reads would misalign every field after the first.
   iter.hopiDecode_(context.context, hopi_req);
   bfselitep.hopiDecode_(context.context, hopi_req);
   // The return code always comes last in the reply, after all output values have been decoded.
   // The output arguments are therefore filled even when the call then throws.
   hopi_return_value_ = hopi_req.getInt();

}


            // Clearing the expected id marks the exchange as finished, which lets the next stub
            // call pass the check at line 29.
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero server code is raised only after the expected id has been cleared, so a failed
        // call does not block later calls.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // _NextBFSELite(


    // Iterates the FSEs of a directory; next is sent and updated from the reply
    public static void _DoBFSELiteIter(sci_hopi_s context, sci_session_s session,
            sci_objid_s server, sci_objid_s archive, sci_objid_s directory,
            int whichfses, sci_objid_s next,
            sci_bfselite_s bfselitep
            ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            // Only a pending reply for function 0x85 may be received here.
            if (context.context.getExpectedFuncId() != 0x85)
                throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            hopi_req.clear();

            // The id 0x85 must match the one given to the header below and the check at line 107.
            context.context.setExpectedFuncId_(0x85/*_DoBFSELiteIter*/);

int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x85, "sci", "_oo_com_oo_melvaza_oo_sci_oo__DoBFSELiteIter", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   server.hopiEncode_(context.context, hopi_req);
   archive.hopiEncode_(context.context, hopi_req);
   directory.hopiEncode_(context.context, hopi_req);
   // whichfses is written as a raw int between directory and next, and must keep that position to
   // match the server's read order.
   hopi_req.putInt(whichfses);
   next.hopiEncode_(context.context, hopi_req);

}

HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // next is both sent and overwritten from the reply. Passing the same object back on the
   // following call continues the iteration from where the server left off.
   next.hopiDecode_(context.context, hopi_req);
   bfselitep.hopiDecode_(context.context, hopi_req);
   // The return code follows next and bfselitep in the reply.
   hopi_return_value_ = hopi_req.getInt();

}


            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // _DoBFSELiteIter(


    // Gets the relinked objid of an FSE together with a direction value
    public static void GetRelinkedFSE(sci_hopi_s context, sci_session_s session,
            sci_objid_s server, sci_objid_s archive, sci_objid_s fse,
            sci_objid_s relinked, intScalar direction
            ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            // Only a pending reply for function 0x86 may be received here.
            if (context.context.getExpectedFuncId() != 0x86)
                throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(0x86/*GetRelinkedFSE*/);

int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x86, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetRelinkedFSE", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   server.hopiEncode_(context.context, hopi_req);
   archive.hopiEncode_(context.context, hopi_req);
   fse.hopiEncode_(context.context, hopi_req);

}

HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // The reply carries relinked first, then direction as a plain int, then the return code.
   relinked.hopiDecode_(context.context, hopi_req);
   // direction is an out parameter held in an intScalar, because Java ints are passed by value.
   direction.value = hopi_req.getInt();
   hopi_return_value_ = hopi_req.getInt();

}


            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // GetRelinkedFSE(


    // Gets the path of an object in the requested path type
    public static void GetPath(sci_hopi_s context, sci_session_s session,
            sci_objid_s server, sci_objid_s archive, sci_objid_s objid,
            int pathtype, int rootisdot,
            StringScalar outpath
            ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            // Only a pending reply for function 0x87 may be received here.
            if (context.context.getExpectedFuncId() != 0x87)
                throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(0x87/*GetPath*/);

int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x87, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetPath", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   server.hopiEncode_(context.context, hopi_req);
   archive.hopiEncode_(context.context, hopi_req);
   objid.hopiEncode_(context.context, hopi_req);
   // pathtype and rootisdot are sent as plain ints, in that order, after objid.
   hopi_req.putInt(pathtype);
   hopi_req.putInt(rootisdot);

}

HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // getText is given a limit of 1025 for the path. The same limit is used for each text field in
   // TestEventHandlerMatching.
   outpath.value = hopi_req.getText(1025);
   hopi_return_value_ = hopi_req.getInt();

}


            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // GetPath(


    // Gets the area and FSE expressions and the actions that an event handler type matches
    public static void TestEventHandlerMatching(sci_hopi_s context, sci_session_s session,
            sci_objid_s server, sci_objid_s archive, int handlertype, sci_objid_s areaid,
            sci_objid_s fseid, StringScalar areaexpression, StringScalar fseexpression, StringScalar actions
            ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            // Only a pending reply for function 0x88 may be received here.
            if (context.context.getExpectedFuncId() != 0x88)
                throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(0x88/*TestEventHandlerMatching*/);

int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x88, "sci", "_oo_com_oo_melvaza_oo_sci_oo_TestEventHandlerMatching", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   server.hopiEncode_(context.context, hopi_req);
   archive.hopiEncode_(context.context, hopi_req);
   // handlertype sits between archive and areaid in the request, and the server reads it in that
   // place.
   hopi_req.putInt(handlertype);
   areaid.hopiEncode_(context.context, hopi_req);
   fseid.hopiEncode_(context.context, hopi_req);

}

HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // The three texts are read in a fixed order: area expression, FSE expression, then actions,
   // each with a limit of 1025.
   areaexpression.value = hopi_req.getText(1025);
   fseexpression.value = hopi_req.getText(1025);
   actions.value = hopi_req.getText(1025);
   hopi_return_value_ = hopi_req.getInt();

}


            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // TestEventHandlerMatching(


    // Looks up the user name for a user id
    public static void GetUserNameFromID(sci_hopi_s context, sci_session_s session,
            sci_user_id_s userid, int maxlen,
            StringScalar username
            ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            // Only a pending reply for function 0x89 may be received here.
            if (context.context.getExpectedFuncId() != 0x89)
                throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(0x89/*GetUserNameFromID*/);

int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x89, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetUserNameFromID", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   userid.hopiEncode_(context.context, hopi_req);
   // maxlen is sent to the server, but the local read at line 448 uses its own fixed limit of 257
   // whatever maxlen is.
   hopi_req.putInt(maxlen);

}

HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // The user name is read with a limit of 257, the same limit used when sending a name in
   // GetUserIDFromName.
   username.value = hopi_req.getText(257);
   hopi_return_value_ = hopi_req.getInt();

}


            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // GetUserNameFromID(


    // Looks up the user id for a user name
    public static void GetUserIDFromName(sci_hopi_s context, sci_session_s session,
            String username,
            sci_user_id_s userid
            ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            // Only a pending reply for function 0x8a may be received here.
            if (context.context.getExpectedFuncId() != 0x8a)
                throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(0x8a/*GetUserIDFromName*/);

int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x8a, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetUserIDFromName", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   // The name is written as text with a limit of 257.
   hopi_req.putText(username, 257);

}

HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // The server fills userid from the reply, overwriting what the caller passed in.
   userid.hopiDecode_(context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();

}


            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // GetUserIDFromName(


    // Authenticates with the given credentials and returns the user id
    public static void AuthenticateUserByName(sci_hopi_s context, sci_session_s session,
            sci_user_credentials_s credentials,
            sci_user_id_s userid
            ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            // Only a pending reply for function 0x8b may be received here.
            if (context.context.getExpectedFuncId() != 0x8b)
                throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(0x8b/*AuthenticateUserByName*/);

int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x8b, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AuthenticateUserByName", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   // The credentials object encodes itself after the context and session.
   credentials.hopiEncode_(context.context, hopi_req);

}

HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // userid is decoded before the return code, so it is filled even when authentication then fails
   // with a thrown code.
   userid.hopiDecode_(context.context, hopi_req);
   hopi_return_value_ = hopi_req.getInt();

}


            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // AuthenticateUserByName(


    // Authorizes a role for the given user id
    public static void AuthorizeRoleByUserID(sci_hopi_s context, sci_session_s session,
            sci_user_id_s userid, int userrole
            ) throws HopiException
    {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        if ((context.context.getIOstate()&6) != 0)
            context.context.setIOstate_(8);

        if ((context.context.getIOstate()&8) == 0)
            throw new HopiException(5000022);

        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate()&0x2e0) != 0
               )
                throw new HopiException(5000024);
        } else {
            // Only a pending reply for function 0x8c may be received here.
            if (context.context.getExpectedFuncId() != 0x8c)
                throw new HopiException(5000023);
        }

        context.context.setHandshake_(false);

        // Send the request
        if ((context.context.getIOstate()&0x108) != 0)
        {
            hopi_req.clear();

            context.context.setExpectedFuncId_(0x8c/*AuthorizeRoleByUserID*/);

int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), context.context.getRecvTimeoutSec(), context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(), context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(), 1, context.context.getMinorDeviceId(), 0x8c, "sci", "_oo_com_oo_melvaza_oo_sci_oo_AuthorizeRoleByUserID", context.context.getServerHostname());

// Encode the input arguments to the function
{
   context.hopiEncode_(context.context, hopi_req);
   session.hopiEncode_(context.context, hopi_req);
   userid.hopiEncode_(context.context, hopi_req);
   // userrole follows userid as a plain int.
   hopi_req.putInt(userrole);

}

HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
                // Send the command to the server
            context.context.sendData_(hopi_req);
        }

        // Get the reply from the server
        if (0 != (context.context.getIOstate()&0x208))
        {
            context.context.recvData_(hopi_req, true);

// Decode the value returned by the function into variables this side
{
   // The reply holds only the return code; no output values come back.
   hopi_return_value_ = hopi_req.getInt();

}


            context.context.setExpectedFuncId_(0);
        }

        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    } // AuthorizeRoleByUserID(

}
