package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.intScalar;

/**
 * Client stubs for the sci remote calls; each stub encodes a request,
 * sends it and decodes the response.
 **/
public class sci_ {
    /**
     * Get count of direct or indirect members of a group.
     **/
    public static void GetMemberCount(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_small_string_s group, 
      boolean recurse, 
      boolean countgroups, 
      intScalar count) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // With no reply pending, any of these state bits means the context is mid-exchange for
            // some other call, so a new request is refused with 5000024 rather than mixing two
            // exchanges on one buffer.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 449) // GetMemberCount
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The expected id is set before anything is encoded or sent. If the header build, an
            // encoder or the send throws, the id stays at 449. A later call to this same stub then
            // passes the order check above, while any other stub fails with 5000023 until this
            // exchange is finished.
            context.context.setExpectedFuncId_(449); // GetMemberCount
            // The returned value is the length of the header alone. It must be taken now, before
            // any argument is appended, because the content-length fix below computes the body
            // size as the final position minus this length.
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
              449, // GetMemberCount
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_GetMemberCount", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_small_string_s
            group.hopiEncode_(context.context, hopi_req);
            // arg[3] boolean
            hopi_req.putBool(recurse);
            // arg[4] boolean
            hopi_req.putBool(countgroups);

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // The buffer was flipped just above, so only the bytes from zero to the written
            // position go out. The same buffer is reused for the reply, which overwrites the
            // request.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            //arg out[1] count
            count.value = hopi_req.getInt();
            // The status code comes after the output count on the wire, so the count must be read
            // first. The count is therefore already written to the caller's holder even when the
            // status turns out non-zero and an exception follows.
            hopi_return_value_ = hopi_req.getInt();

            // The pending id is cleared only after the whole reply has been decoded. If a read
            // above throws, 449 stays pending and blocks other stubs on this context.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // The send and receive blocks are each gated on their own state bits. If neither runs, the
        // status stays 0 and the call returns normally with its outputs untouched.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

    /**
     * Gets the attributes of the specified users.
     **/
    public static void GetUserAttributes(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_small_string_list_s userlist, 
      sci_user_attr_list_s attrlist, 
      sci_errno_list_s errlist) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // This is the same guard as in every stub. An expected id of zero with these bits set
            // is refused before anything is written to the shared buffer.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 450) // GetUserAttributes
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The id 450 must match both the id passed in the header below and the value checked
            // in the order test above. Changing one without the others makes every second call
            // fail with 5000023.
            context.context.setExpectedFuncId_(450); // GetUserAttributes
            // Arguments must follow the header in the order the server decodes them: context,
            // session, then the user list. There are no field tags, so reordering shifts every
            // later field.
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
              450, // GetUserAttributes
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_GetUserAttributes", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_small_string_list_s
            userlist.hopiEncode_(context.context, hopi_req);

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // The send is skipped when the state lacks both send bits. In that case the receive
            // block below can still run with an exchange that is already pending.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            //arg out[1] sci_user_attr_list_s
            attrlist.hopiDecode_(context.context, hopi_req);
            //arg out[2] sci_errno_list_s
            errlist.hopiDecode_(context.context, hopi_req);
            // Both lists are decoded before the status code, in wire order. They are filled even
            // when the status is an error, so the caller must check the exception before trusting
            // the attribute and errno lists.
            hopi_return_value_ = hopi_req.getInt();

            // Until this line runs, another stub on the same context is rejected with 5000023.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // A non-zero server status is raised as the exception code itself, after the pending id
        // has already been cleared, so the context can be reused at once.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

    /**
     * Attempts to create a user with the specified parameters. 
     **/
    public static void CreateUser(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_small_string_s user, 
      int userkind, 
      sci_small_string_s userdbid, 
      sci_user_attr_s attributes) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // The state check is repeated per stub, so each one enforces the protocol without
            // relying on a caller to have checked.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 451) // CreateUser
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The id is set here, after the buffer was cleared, but still before the header is
            // built. A failure in any encoder below leaves 451 pending.
            context.context.setExpectedFuncId_(451); // CreateUser
            // The user kind goes on as a plain int after the user name. The two optional values
            // follow, each preceded by its own presence flag.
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
              451, // CreateUser
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_CreateUser", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_small_string_s
            user.hopiEncode_(context.context, hopi_req);
            // arg[3] user kind
            hopi_req.putInt(userkind);
            // arg[4] optional sci_small_string_s
            // encode a presence-bit to indicate optional value
            if (userdbid == null)
                hopi_req.putBool(false);
            else {
                // The flag comes before the value. A null user db id is sent as a single false
                // flag with no body, so the server must read the flag to know whether a string
                // follows.
                hopi_req.putBool(true);
                // This is only reached for a non-null value. Encoding without the true flag before
                // it would make the server read the string bytes as the flag.
                userdbid.hopiEncode_(context.context, hopi_req);
            }
            // arg[5] optional sci_user_attr_s
            // encode a presence-bit to indicate optional value
            if (attributes == null)
                hopi_req.putBool(false);
            else {
                // This is the same presence rule as for the user db id. A null attribute set is
                // sent as just a false flag, and the server receives no attribute body.
                hopi_req.putBool(true);
                // The attributes are the last field, so the content length fixed below ends right
                // after this encoding.
                attributes.hopiEncode_(context.context, hopi_req);
            }

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // The request length was patched into the header just before the flip. Anything
            // appended to the buffer after the fix would go out uncounted or not at all.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            // There are no output arguments here. The status code is the only field read from the
            // reply.
            hopi_return_value_ = hopi_req.getInt();

            // The pending id is cleared before the status is checked, so a server-side failure
            // does not lock the context.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // A status of 0 means success. Any other value is thrown as a HopiException carrying that
        // code.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

    /**
     * Deletes a user. 
     **/
    public static void DeleteUser(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_small_string_s user) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // This refuses a new call while an unrelated exchange is in flight. The order check
            // then covers the case of a different stub's reply still being pending.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 452) // DeleteUser
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The id 452 is repeated in the header argument and in the order check. All three must
            // stay equal.
            context.context.setExpectedFuncId_(452); // DeleteUser
            // The request carries only context, session and the user name. The body length below
            // is just those three encodings.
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
              452, // DeleteUser
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_DeleteUser", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_small_string_s
            user.hopiEncode_(context.context, hopi_req);

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // The call blocks on the send only if the send bits are set. Otherwise control goes
            // straight to the receive check.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            // The status is the only reply field. A stray extra field from the server would be
            // left unread in the buffer.
            hopi_return_value_ = hopi_req.getInt();

            // This is cleared after the status read, so a short reply that throws in getInt leaves
            // 452 pending.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // Deletion failures surface only as this exception code. Nothing else is returned to the
        // caller.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

    /**
     * Changes the user-attributes for a user with the specified name. 
     **/
    public static void ChangeUserAttributes(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_small_string_s user, 
      sci_user_attr_s attr_val, 
      long attr_bits) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // This is the same busy-context guard, applied before any buffer state is changed.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 453) // ChangeUserAttributes
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The attribute values and the attribute bit mask are both sent. The mask is written
            // as an unsigned int from a long, so only values within the unsigned 32-bit range
            // carry meaning on the wire.
            context.context.setExpectedFuncId_(453); // ChangeUserAttributes
            // The header length returned here is what the content-length fix subtracts from the
            // final position.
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
              453, // ChangeUserAttributes
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_ChangeUserAttributes", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_small_string_s
            user.hopiEncode_(context.context, hopi_req);
            // arg[3] sci_user_attr_s
            attr_val.hopiEncode_(context.context, hopi_req);
            // arg[4] uint
            hopi_req.putUint(attr_bits);

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // After this send the buffer is reused for the reply, so the request bytes are not
            // available for retry.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            // There are no outputs, only the status code.
            hopi_return_value_ = hopi_req.getInt();

            // Clearing here lets the next stub on this context pass the order check.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // A non-zero status raises. The caller's attribute object is not modified by this call.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

    /**
     * Gets the branches that a user can administer.
     **/
    public static void GetAdministrableBranchesOfUser(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_user_id_s user, 
      sci_vpath_list_s brlist) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // This is the shared guard. An expected id of zero plus these bits means the context
            // is busy.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 454) // GetAdministrableBranchesOfUser
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The id 454 is set before encoding, so an exception from the user id encoder leaves
            // it pending.
            context.context.setExpectedFuncId_(454); // GetAdministrableBranchesOfUser
            // The body is context, session and user id, in that order.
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
              454, // GetAdministrableBranchesOfUser
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_GetAdministrableBranchesOfUser", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_user_id_s
            user.hopiEncode_(context.context, hopi_req);

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // The flipped buffer is sent. The receive below reuses the same buffer.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            //arg out[1] sci_vpath_list_s
            brlist.hopiDecode_(context.context, hopi_req);
            // The branch list is decoded before the status and is filled even on failure.
            hopi_return_value_ = hopi_req.getInt();

            // This is only reached if both the list decode and the status read succeed.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // The server status becomes the exception code.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

    /**
     * Gets a list of fields which are modifiable for the specified kinds of
     * users.
     **/
    public static void GetModifiableAttributes(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_user_kind_list_s userkindlist, 
      sci_user_attr_type_list_s userattrtypelist) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // This is the same guard as the other stubs.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 455) // GetModifiableAttributes
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The id 455 must match the header argument and the order check.
            context.context.setExpectedFuncId_(455); // GetModifiableAttributes
            // Only the user kind list is sent after the context and session.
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
              455, // GetModifiableAttributes
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_GetModifiableAttributes", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_user_kind_list_s
            userkindlist.hopiEncode_(context.context, hopi_req);

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // The request length was fixed before this send.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            //arg out[1] sci_user_attr_type_list_s
            userattrtypelist.hopiDecode_(context.context, hopi_req);
            // The attribute type list precedes the status on the wire.
            hopi_return_value_ = hopi_req.getInt();

            // Clearing the id frees the context for other stubs.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // The output list may already hold data when this throws.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

    /**
     * Checks which of the given attributes can be modified for a particular user.
     **/
    public static void CanModifyUserAttributes(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_user_id_s userid, 
      sci_user_attr_type_list_s userattrtypelist, 
      sci_bool_list_s errlist) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // This is the same guard as the other stubs.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 456) // CanModifyUserAttributes
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The id 456 is used in all three places for this stub.
            context.context.setExpectedFuncId_(456); // CanModifyUserAttributes
            // The request body depends on the data version. Below 11 only context and session are
            // sent, so the content length is shorter.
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
              456, // CanModifyUserAttributes
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_CanModifyUserAttributes", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_user_id_s, only sent from data version 11 on
            if (context.context.getDataVersion() >= 11) {
                // The user id is sent only when the data version is 11 or more. For older versions
                // the userid argument is never read and may be any value.
                userid.hopiEncode_(context.context, hopi_req);
            }
            // arg[3] sci_user_attr_type_list_s, only sent from data version 11 on
            if (context.context.getDataVersion() >= 11) {
                // This uses the same version gate as the user id. Both fields are either present
                // together or absent together, which keeps the server's decode aligned.
                userattrtypelist.hopiEncode_(context.context, hopi_req);
            }

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // The header already carries the data version, so the server can tell which body
            // layout it received.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            //arg out[1] sci_bool_list_s, only received from data version 11 on
            if (context.context.getDataVersion() >= 11) {
                // The reply has this list only from data version 11 on. For older versions errlist
                // is left untouched and the status is the first reply field.
                errlist.hopiDecode_(context.context, hopi_req);
            }
            // This must use the same version test as the request. A mismatch would read list bytes
            // as the status.
            hopi_return_value_ = hopi_req.getInt();

            // The pending id is cleared after all reads, as in the other stubs.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // The status is raised as the exception code.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }

    /**
     * Gets the roles that a user has anywhere within the system.
     **/
    public static void GetRolesAnywhere(
      sci_hopi_s context, 
      sci_session_s session, 
      sci_user_id_s userid, 
      sci_small_string_list_s rolelist) throws HopiException
    {
        // declare an "Http_IO" request/response buffer
        HopiBuffer
                hopi_req = context.context.getInitIoBuf_();

        // this will get our returned error code or 0 on success
        int
                hopi_return_value_ = 0;

        // reset the IO state to idle after an earlier EOF
        if ((context.context.getIOstate() & 6) != 0)
            context.context.setIOstate_(8);

        // throw an exception if the context IO state isn't Idle
        if ((context.context.getIOstate() & 8) == 0)
            throw new HopiException(5000022);

        // throw an exception if a reply is expected or out of order
        if (context.context.getExpectedFuncId() == 0) {
            // This is the same guard as the other stubs.
            if ((context.context.getIOstate() & 0x2e0) != 0)
                throw new HopiException(5000024);
        }
        else if (context.context.getExpectedFuncId() != 457) // GetRolesAnywhere
            throw new HopiException(5000023);

        // reset the handshake flag
        context.context.setHandshake_(false);

        // build and send the request
        if ((context.context.getIOstate() & 0x108) != 0) {

            //build request in provided buffer
            hopi_req.clear();
            // The id 457 is set before encoding and cleared only after a full reply.
            context.context.setExpectedFuncId_(457); // GetRolesAnywhere
            // The body is context, session and user id.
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
              457, // GetRolesAnywhere
              "sci",
              "_oo_com_oo_melvaza_oo_sci_oo_GetRolesAnywhere", // qualified function name we're calling
              context.context.getServerHostname());

            // serialize request arguments...
            //arg[0] sci_hopi_s
            context.hopiEncode_(context.context, hopi_req);
            // arg[1] sci_session_s
            session.hopiEncode_(context.context, hopi_req);
            // arg[2] sci_user_id_s
            userid.hopiEncode_(context.context, hopi_req);

            // update content-length header
            HopiHttp.fixNonChunkedContentLengthHeader(
              hopi_req, 
              _hopi_hdr_strlen, 
              hopi_req.position() - _hopi_hdr_strlen);

            // prepare for the send call...
            hopi_req.flip();

            // The send is gated by the state bits, like the other stubs.
            context.context.sendData_(hopi_req);

        } // SEND_REQ

        // read the response
        if (0 != (context.context.getIOstate() & 0x208)) {

            // block to read the response...
            context.context.recvData_(hopi_req, true);

            //arg out[1] sci_small_string_list_s
            rolelist.hopiDecode_(context.context, hopi_req);
            // The role list is decoded first, so it is filled even on an error status.
            hopi_return_value_ = hopi_req.getInt();

            // Clearing the id allows the next call on this context.
            context.context.setExpectedFuncId_(0);

        } // RECV_RESP

        // A non-zero status becomes the exception.
        if (hopi_return_value_ != 0)
            throw new HopiException(hopi_return_value_);
    }
}
