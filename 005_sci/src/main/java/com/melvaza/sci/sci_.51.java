package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/**
 * Remote calls that read and change roles and their operations, each built on the shared
 * request and response handling.
 */
public class sci_ {

    /**
     * Fetches attributes for each named role, filling attrlist and errlist from the reply. Every
     * method here follows the same shape: check the context state, send the request if the state
     * allows it, read the reply if the state allows it, then throw if the server's return code is
     * nonzero.
     */
    public static void GetRoleAttributes(
        final sci_hopi_s context,
        final sci_session_s session,
        final sci_small_string_list_s rolelist,
        /* OUT */ final sci_role_attr_list_s attrlist,
        /* OUT */ final sci_errno_list_s errlist)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        // Any of the bits in 6 puts the context back to state 8 before the checks below, so a call
        // made in that state starts afresh rather than failing.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        // Without bit 8 after the reset above, the context cannot start or resume a call, so this
        // fails before anything is written.
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        // An expected id of zero means no call is in progress; the mask 0x2e0 then must be clear,
        // or the state holds work that belongs to no call.
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            // A nonzero expected id means some call is half done; only the same call (422) may
            // continue it, so an unrelated call cannot read another call's reply.
            if (context.context.getExpectedFuncId() != 422) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);
        // The send and receive halves are guarded by separate masks; bit 8 is in both, so a plain
        // call does both in turn, while 0x100 or 0x200 alone runs only one half.
        if ((context.context.getIOstate() & 0x108) != 0) {
            // The shared buffer is reused for request and reply, so it is cleared before any
            // header is written.
            hopi_req.clear();

            // Set before sending so that, if the receive half runs in a later call, the check
            // above only lets this same function resume.
            context.context.setExpectedFuncId_(422);

            final int _hopi_hdr_strlen;

            // The returned length marks where the body starts; the header's length field is filled
            // in afterwards because the body size is not known yet.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 422, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetRoleAttributes", context.context.getServerHostname());

            // The encode order must match the decode order on the server; changing it, or adding a
            // field in between, breaks the call for both sides.
            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            rolelist.hopiEncode_(context.context, hopi_req);

            // The body length is the write position minus the header length, e.g. a position of
            // 300 after a 120-byte header gives 180.
            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            // Flip makes the written bytes readable from the start, which sendData_ needs.
            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            // The reply is read into the same buffer, overwriting the request.
            context.context.recvData_(hopi_req, true);


            // Outputs are decoded in the server's write order; the return code follows them at the
            // end of the body.
            attrlist.hopiDecode_(context.context, hopi_req);
            errlist.hopiDecode_(context.context, hopi_req);


            // The return code is read only after the outputs, so a nonzero code still leaves
            // attrlist and errlist filled.
            hopi_return_value_ = hopi_req.getInt();
            // Cleared only after the whole reply is decoded; if a decode throws, the id stays 422
            // and only this call can resume.
            context.context.setExpectedFuncId_(0);
        }
        // When only the send half ran, the value stays zero and the method returns without error.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Creates a role; attributes and the three lists are optional and may be null.
     */
    public static void CreateRole(
        final sci_hopi_s context,
        final sci_session_s session,
        final sci_small_string_s role,
        final sci_role_attr_s attributes,
        final sci_small_string_list_s include_roles,
        final sci_small_string_list_s delegable_roles,
        final sci_small_string_list_s operations)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (context.context.getExpectedFuncId() != 423) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();

            context.context.setExpectedFuncId_(423);

            final int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 423, "sci", "_oo_com_oo_melvaza_oo_sci_oo_CreateRole", context.context.getServerHostname());

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            role.hopiEncode_(context.context, hopi_req);
            // Each optional argument is preceded by a presence flag: false alone for null, true
            // followed by the value. The server reads the flag to decide whether a value follows,
            // so the pairs must stay in this order.
            if (attributes == null) {
                hopi_req.putBool(false);
            } else {
                hopi_req.putBool(true);
                attributes.hopiEncode_(context.context, hopi_req);
            }

            if (include_roles == null) {
                hopi_req.putBool(false);
            } else {
                hopi_req.putBool(true);
                include_roles.hopiEncode_(context.context, hopi_req);
            }

            if (delegable_roles == null) {
                hopi_req.putBool(false);
            } else {
                hopi_req.putBool(true);
                delegable_roles.hopiEncode_(context.context, hopi_req);
            }

            if (operations == null) {
                hopi_req.putBool(false);
            } else {
                hopi_req.putBool(true);
                operations.hopiEncode_(context.context, hopi_req);
            }

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);


            // This call has no outputs, so the return code is the first and only value in the
            // reply body.
            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Deletes the named role; the reply carries only a return code.
     */
    public static void DeleteRole(
        final sci_hopi_s context,
        final sci_session_s session,
        final sci_small_string_s role)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (context.context.getExpectedFuncId() != 424) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();

            context.context.setExpectedFuncId_(424);

            final int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 424, "sci", "_oo_com_oo_melvaza_oo_sci_oo_DeleteRole", context.context.getServerHostname());

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            role.hopiEncode_(context.context, hopi_req);

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);


            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Changes a role's attributes; attr_bits is sent with them so the server can tell which fields
     * of attr_val apply.
     */
    public static void ChangeRoleAttributes(
        final sci_hopi_s context,
        final sci_session_s session,
        final sci_small_string_s role,
        final sci_role_attr_s attr_val,
        final long attr_bits)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (context.context.getExpectedFuncId() != 425) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();

            context.context.setExpectedFuncId_(425);

            final int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 425, "sci", "_oo_com_oo_melvaza_oo_sci_oo_ChangeRoleAttributes", context.context.getServerHostname());

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            role.hopiEncode_(context.context, hopi_req);
            // attr_val is encoded without a presence flag, so it must not be null here, unlike in
            // CreateRole.
            attr_val.hopiEncode_(context.context, hopi_req);
            // Written as an unsigned value, which is why a long is taken in.
            hopi_req.putUint(attr_bits);

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);


            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Changes a role's operations; mode is sent as a plain int ahead of the list and is passed
     * through unchecked.
     */
    public static void ChangeOperationsOfRole(
        final sci_hopi_s context,
        final sci_session_s session,
        final sci_small_string_s role,
        final int mode,
        final sci_small_string_list_s operations)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (context.context.getExpectedFuncId() != 426) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();

            context.context.setExpectedFuncId_(426);

            final int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 426, "sci", "_oo_com_oo_melvaza_oo_sci_oo_ChangeOperationsOfRole", context.context.getServerHostname());

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            role.hopiEncode_(context.context, hopi_req);
            hopi_req.putInt(mode);
            // The list has no presence flag here, so null is not accepted the way CreateRole
            // accepts it.
            operations.hopiEncode_(context.context, hopi_req);

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);


            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Same layout as ChangeOperationsOfRole, using id 427 and the list of included roles.
     */
    public static void ChangeIncludedRolesOfRole(
        final sci_hopi_s context,
        final sci_session_s session,
        final sci_small_string_s role,
        final int mode,
        final sci_small_string_list_s include_roles)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (context.context.getExpectedFuncId() != 427) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();

            context.context.setExpectedFuncId_(427);

            final int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 427, "sci", "_oo_com_oo_melvaza_oo_sci_oo_ChangeIncludedRolesOfRole", context.context.getServerHostname());

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            role.hopiEncode_(context.context, hopi_req);
            hopi_req.putInt(mode);
            include_roles.hopiEncode_(context.context, hopi_req);

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);


            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Same layout as ChangeOperationsOfRole, using id 428 and the list of delegable roles.
     */
    public static void ChangeDelegableRolesOfRole(
        final sci_hopi_s context,
        final sci_session_s session,
        final sci_small_string_s role,
        final int mode,
        final sci_small_string_list_s delegable_roles)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (context.context.getExpectedFuncId() != 428) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();

            context.context.setExpectedFuncId_(428);

            final int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 428, "sci", "_oo_com_oo_melvaza_oo_sci_oo_ChangeDelegableRolesOfRole", context.context.getServerHostname());

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            role.hopiEncode_(context.context, hopi_req);
            hopi_req.putInt(mode);
            delegable_roles.hopiEncode_(context.context, hopi_req);

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);


            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Fetches information for each named operation, filling info_list and errlist.
     */
    public static void GetOperationInfo(
        final sci_hopi_s context,
        final sci_session_s session,
        final sci_small_string_list_s oplist,
        /* OUT */ final sci_operation_info_list_s info_list,
        /* OUT */ final sci_errno_list_s errlist)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (context.context.getExpectedFuncId() != 429) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);

        if ((context.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();

            context.context.setExpectedFuncId_(429);

            final int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 429, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetOperationInfo", context.context.getServerHostname());

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            oplist.hopiEncode_(context.context, hopi_req);

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);


            // As in GetRoleAttributes, the outputs come before the return code and stay filled
            // even when the code is nonzero.
            info_list.hopiDecode_(context.context, hopi_req);
            errlist.hopiDecode_(context.context, hopi_req);


            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

    /**
     * Fills category_list with every operation category; category_type reaches the server only
     * from data version 10 on.
     */
    public static void GetAllOperationCategories(
        final sci_hopi_s context,
        final sci_session_s session,
        /* OUT */ final sci_small_string_list_s category_list,
        final int category_type)
        throws HopiException {
        int hopi_return_value_ = 0;
        final HopiBuffer hopi_req = context.context.getInitIoBuf_();

        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        }
        if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }
        } else {
            if (context.context.getExpectedFuncId() != 430) {
                throw new HopiException(5000023);
            }
        }

        context.context.setHandshake_(false);
        if ((context.context.getIOstate() & 0x108) != 0) {
            hopi_req.clear();

            context.context.setExpectedFuncId_(430);

            final int _hopi_hdr_strlen;

            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(),
                context.context.getRecvTimeoutSec(),
                context.context.getEncoding(), context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
                context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
                1, context.context.getMinorDeviceId(), 430, "sci", "_oo_com_oo_melvaza_oo_sci_oo_GetAllOperationCategories", context.context.getServerHostname());

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            // The category type is only sent from data version 10 on
            if (context.context.getDataVersion() >= 10) {
                hopi_req.putInt(category_type);
            }

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position() - _hopi_hdr_strlen);

            hopi_req.flip();
            context.context.sendData_(hopi_req);
        }
        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);


            // The list is decoded before the return code, matching the server's write order.
            category_list.hopiDecode_(context.context, hopi_req);


            hopi_return_value_ = hopi_req.getInt();
            context.context.setExpectedFuncId_(0);
        }
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }
    }

}
