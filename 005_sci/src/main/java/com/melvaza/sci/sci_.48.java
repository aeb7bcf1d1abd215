package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.longScalar;

public class sci_ {
    public static void FlushOutEntityPropertiesUnbounded(/* INOUT */sci_hopi_s context,
            /* IN */ sci_session_s session,
            /* IN */ sci_entity_string_s entity_str,
            /* IN */ int action)
            throws HopiException {

        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;

        // The same state check starts every call in this class. If either bit 0x2 or bit 0x4 is
        // set, the state is reset to 8 before the checks below run.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        // Bit 8 must be set after the reset above, or the call is refused with 5000022. An
        // expected id of 0 means no call is pending. It is accepted only when none of the bits in
        // 0x2e0 are set. A nonzero expected id must equal this call's id, 396, so only a
        // half-finished call of the same kind can be resumed. Any other id raises 5000023.
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 396) {
            throw new HopiException(
                    5000023);
        }
        // The handshake flag is cleared on every call that passes the state checks, whether or not
        // a request is sent.
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // The send step runs only when a bit in 0x108 is set. The same buffer holds the
            // request and later the response, so it is cleared before the header is written.
            hopi_req.clear();

            // The expected id is set before anything is sent. If the exchange is cut short, a
            // later call must use the same id to get past the checks above.
            context.context.setExpectedFuncId_(396);

            // The function id passed here (396) must match the expected id set above and the id
            // tested in the state check. The returned length marks where the header ends and the
            // body begins.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 396, "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_FlushOutEntityPropertiesUnbounded",
                    context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            // The fields are encoded in this order: context, session, entity string, action. The
            // server reads them in the same order, so reordering or inserting a field breaks the
            // call.
            session.hopiEncode_(context.context, hopi_req);
            entity_str.hopiEncode_(context.context, hopi_req);
            // action is written as a signed int.
            hopi_req.putInt(action);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // The content length is fixed before the flip. It is the body size: position minus
            // header length. For example, with a 120-byte header and the position at 180, the body
            // length is 60. The flip then sets the limit to the end of the data and the position
            // to 0, so the send reads from the start.
            hopi_req.flip();

            // The send step and the receive step are gated separately, by 0x108 and 0x208. Bit 8
            // is in both, so a normal call sends and then receives in one pass.
            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            // The response is read into the request buffer, which overwrites the request bytes.
            context.context.recvData_(hopi_req, true);

            /* decode response */
            entity_str.hopiDecode_(context.context, hopi_req);

            // The status word is read only after the response data has been decoded, so it always
            // comes last in the reply. Out-parameters are already filled in when a nonzero status
            // is thrown below.
            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // If the receive step was skipped, the status stays 0 and the call returns quietly with
        // the out-parameters untouched. The expected id is reset to 0 before a nonzero status is
        // thrown, so the next call starts fresh.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }
    
    /**
     * Sends call 397 and returns a query id and an error record. The request fields, in wire
     * order, are: context, session, server, archive, wadir, dirExpansion, xmlquery,
     * secsToKeepData.
     */
    public static void QueryModifiedFSEs(/* IN */ sci_hopi_s context,
            /* IN */ sci_session_s session, /* IN */
            sci_objid_s server, /* IN */ sci_objid_s archive, /* IN */
            sci_objid_s wadir, /* IN */ int dirExpansion, /* IN */
            sci_xmlquery_s xmlquery, /* IN */ long secsToKeepData, /* OUT */
            longScalar queryID, /* OUT */ sci_query_error_s errorstring)
            throws HopiException {
        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        // Same state reset and id checks as the other calls, with 397 as the id that may be
        // resumed.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 397) {
            throw new HopiException(
                    5000023);
        }
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // Cleared because the same buffer carries the reply.
            hopi_req.clear();
            int _hopi_hdr_strlen;
            // Set before sending so an interrupted exchange can resume only as call 397.
            context.context.setExpectedFuncId_(397);
            // The id 397 here must agree with the expected-id check and the value set above.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 397, "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_QueryModifiedFSEs",
                    context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            wadir.hopiEncode_(context.context, hopi_req);
            hopi_req.putInt(dirExpansion);
            xmlquery.hopiEncode_(context.context, hopi_req);
            // secsToKeepData is a long but is written as an unsigned value. The long type lets the
            // full unsigned range be passed.
            hopi_req.putUint(secsToKeepData);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // Flip after fixing the length, so the send starts at position 0.
            hopi_req.flip();

            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);

            /* decode response */

            queryID.value = hopi_req.getUint();
            // Decode order is query id, error record, then status. The server must reply in this
            // order. queryID is assigned before the status is checked.
            errorstring.hopiDecode_(context.context, hopi_req);
            // This status is checked only after the expected id has been cleared.
            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // If the receive step did not run, the status is 0 and no exception is raised.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }

    /**
     * Sends call 398. On success, workareap holds the object id of the new workarea.
     */
    public static void CreateTranslucentWorkarea(/* INOUT */sci_hopi_s context,
            /* IN */ sci_session_s session, /* IN */ sci_objid_s server,
            /* IN */ sci_objid_s archive,
            /* IN */ sci_objid_s branch, /* IN */
            String name, /* IN */ String label,
            /* IN */ sci_user_id_s owner,
            /* IN */ sci_group_id_s group, /* OUT */
            sci_objid_s workareap) throws HopiException {

        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;

        // Same state reset and checks, with 398 as the resumable id.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 398) {
            throw new HopiException(5000023);

        }
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // Cleared because the reply is read into this buffer.
            hopi_req.clear();

            // Must be set before sending so only call 398 can resume the exchange.
            context.context.setExpectedFuncId_(398);

            // The id 398 must match the check above and the expected id.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 398, "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_CreateTranslucentWorkarea",
                    context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            server.hopiEncode_(context.context, hopi_req);
            archive.hopiEncode_(context.context, hopi_req);
            branch.hopiEncode_(context.context, hopi_req);
            // name is written with a limit of 256 and label with a limit of 512. Their position,
            // between branch and owner, is fixed by the wire order.
            hopi_req.putText(name,
                    256);
            hopi_req.putText(label, 512);
            owner.hopiEncode_(context.context, hopi_req);
            group.hopiEncode_(context.context, hopi_req);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // Flip after fixing the length so the send reads from the start.
            hopi_req.flip();

            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);

            /* decode response */

            workareap.hopiDecode_(context.context, hopi_req);
            // The status follows the decoded workarea id in the reply.
            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero server status becomes the exception code.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }

    /**
     * Sends call 399 with a permission entry list and a path. The reply holds only a status.
     */
    public static void AddPermissionEntry(/* INOUT */sci_hopi_s context,
            /* IN */ sci_session_s session, /* IN */
            sci_perm_entry_list_s entries, /* IN */ sci_vpath_s object)
            throws HopiException {

        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;

        // Same state reset and checks, with 399 as the resumable id.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 399) {
            throw new HopiException(5000023);
        }
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // Cleared because the reply is read into this buffer.
            hopi_req.clear();

            // Set before sending so only call 399 can resume.
            context.context.setExpectedFuncId_(399);

            // The id 399 must match the check above and the expected id.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 399, "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_AddPermissionEntry",
                    context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            // The order is session, entries, object. It takes the same arguments as call 400 but
            // must keep its own id.
            session.hopiEncode_(context.context, hopi_req);
            entries.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // Flip after fixing the length so the send reads from the start.
            hopi_req.flip();

            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);

            /* decode response */

            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero server status becomes the exception code.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }

    /**
     * Sends call 400. The wire layout is the same as call 399, and only the id differs.
     */
    public static void RemovePermissionEntry(/* INOUT */sci_hopi_s context,
            /* IN */ sci_session_s session, /* IN */
            sci_perm_entry_list_s entries, /* IN */ sci_vpath_s object)
            throws HopiException {

        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;

        // Same state reset and checks, with 400 as the resumable id.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 400) {
            throw new HopiException(5000023);
        }
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // Cleared because the reply is read into this buffer.
            hopi_req.clear();

            // Set before sending so only call 400 can resume.
            context.context.setExpectedFuncId_(400);

            // The id 400 must match the check above and the expected id.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 400, "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_RemovePermissionEntry", context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            entries.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // Flip after fixing the length so the send reads from the start.
            hopi_req.flip();

            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);

            /* decode response */

            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero server status becomes the exception code.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }

    /**
     * Sends call 401 with a path and an int flag. The reply holds only a status.
     */
    public static void SetPrivate(/* INOUT */sci_hopi_s context,
            /* IN */ sci_session_s session, /* IN */
            sci_vpath_s object, /* IN */ int isprivate) throws HopiException {

        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;

        // Same state reset and checks, with 401 as the resumable id.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 401) {
            throw new HopiException(5000023);
        }
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // Cleared because the reply is read into this buffer.
            hopi_req.clear();

            // Set before sending so only call 401 can resume.
            context.context.setExpectedFuncId_(401);

            // The id 401 must match the check above and the expected id.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 401, "sci", "_oo_com_oo_melvaza_oo_sci_oo_SetPrivate",
                    context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            // isprivate is sent as given. No range check is made here.
            hopi_req.putInt(isprivate);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // Flip after fixing the length so the send reads from the start.
            hopi_req.flip();

            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);

            /* decode response */

            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero server status becomes the exception code.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }

    /**
     * Sends call 402. The layout is the same as call 401: session, object, then an int flag.
     */
    public static void SetPermissionsInherited(/* INOUT */ sci_hopi_s context,
            /* IN */ sci_session_s session, /* IN */
            sci_vpath_s object, /* IN */ int inherit) throws HopiException {

        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;

        // Same state reset and checks, with 402 as the resumable id.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 402) {
            throw new HopiException(5000023);
        }
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // Cleared because the reply is read into this buffer.
            hopi_req.clear();

            // Set before sending so only call 402 can resume.
            context.context.setExpectedFuncId_(402);

            // The id 402 must match the check above and the expected id.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 402, "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_SetPermissionsInherited", context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            // inherit is sent as given. No range check is made here.
            hopi_req.putInt(inherit);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // Flip after fixing the length so the send reads from the start.
            hopi_req.flip();

            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);

            /* decode response */

            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero server status becomes the exception code.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }

    /**
     * Sends call 403. On a reply, perms is filled in before the status is read.
     */
    public static void GetPermissionRelatedAttributes(/* INOUT */ sci_hopi_s context,
            /* IN */ sci_session_s session, /* IN */
            sci_vpath_s object, /* OUT */ sci_perm_attribs_s perms) throws HopiException {

        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;

        // Same state reset and checks, with 403 as the resumable id.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 403) {
            throw new HopiException(5000023);
        }
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // Cleared because the reply is read into this buffer.
            hopi_req.clear();

            // Set before sending so only call 403 can resume.
            context.context.setExpectedFuncId_(403);

            // The id 403 must match the check above and the expected id.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 403, "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_GetPermissionRelatedAttributes", context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // Flip after fixing the length so the send reads from the start.
            hopi_req.flip();

            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);

            /* decode response */

            perms.hopiDecode_(context.context, hopi_req);
            // The status follows the attributes in the reply.
            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero server status becomes the exception code.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }

    /**
     * Sends call 404 with two int flags. On a reply, info is filled in before the status is read.
     */
    public static void GetPermissionInfo(/* INOUT */sci_hopi_s context,
            /* IN */ sci_session_s session, /* IN */
            sci_vpath_s object, /* IN */
            int includeOwners, /* IN */ int includeInherited,
            /* OUT */ sci_perm_info_list_s info)
            throws HopiException {

        HopiBuffer hopi_req = context.context.getInitIoBuf_();
        int _hopi_hdr_strlen;
        int hopi_return_value_ = 0;

        // Same state reset and checks, with 404 as the resumable id.
        if ((context.context.getIOstate() & 6) != 0) {
            context.context.setIOstate_(8);
        }
        if ((context.context.getIOstate() & 8) == 0) {
            throw new HopiException(5000022);
        } else if (context.context.getExpectedFuncId() == 0) {
            if ((context.context.getIOstate() & 0x2e0) != 0) {
                throw new HopiException(5000024);
            }

        } else if (context.context.getExpectedFuncId() != 404) {
            throw new HopiException(5000023);
        }
        context.context.setHandshake_(false);

        /* initialize request header */

        if ((context.context.getIOstate() & 0x108) != 0) {
            // Cleared because the reply is read into this buffer.
            hopi_req.clear();

            // Set before sending so only call 404 can resume.
            context.context.setExpectedFuncId_(404);

            // The id 404 must match the check above and the expected id.
            _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
                    hopi_req, 0, context.context.getLogLevelServerPragma(),
                    context.context.getRecvTimeoutSec(),
                    context.context.getEncoding(), context.context.getDataVersion(),
                    context.context.getClientMaxDataVersion(),
                    context.context.getClientMajorApiVersion(),
                    context.context.getClientMinorApiVersion(), 1,
                    context.context.getMinorDeviceId(), 404, "sci",
                    "_oo_com_oo_melvaza_oo_sci_oo_GetPermissionInfo", context.context.getServerHostname());

            /* append request data to hopi_req buffer */

            context.hopiEncode_(context.context, hopi_req);
            session.hopiEncode_(context.context, hopi_req);
            object.hopiEncode_(context.context, hopi_req);
            // includeOwners goes before includeInherited. Both are plain ints, so swapping them
            // would not fail at compile time.
            hopi_req.putInt(includeOwners);
            hopi_req.putInt(includeInherited);

            /* fill-in the HTTP header and send request */

            HopiHttp
                    .fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()
                            - _hopi_hdr_strlen);

            // Flip after fixing the length so the send reads from the start.
            hopi_req.flip();

            context.context.sendData_(hopi_req);
        }

        /* read response header and data */

        if (0 != (context.context.getIOstate() & 0x208)) {
            context.context.recvData_(hopi_req, true);

            /* decode response */

            info.hopiDecode_(context.context, hopi_req);
            // The status follows the info list in the reply.
            hopi_return_value_ = hopi_req.getInt();

            /* response received successfully */
            context.context.setExpectedFuncId_(0);
        }

        // A nonzero server status becomes the exception code.
        if (hopi_return_value_ != 0) {
            throw new HopiException(hopi_return_value_);
        }

    }
}
