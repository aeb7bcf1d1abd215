package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.intScalar;

/**
 * Client stubs for the sci server calls. Each method builds one non-chunked request, sends it,
 * reads the reply and turns a non-zero server return code into a HopiException. The send and
 * receive halves are gated by separate I/O state bits, so one call can do both halves or only one
 * of them.
 */
public class sci_
{
    public static void _DoSubmitEntryIter(
        sci_hopi_s hopi_s, sci_session_s session, sci_objid_s server, sci_objid_s archive, 
		sci_objid_s area, sci_objid_s submitevent, intScalar next, sci_submitentry_s submitentryp) 
		throws HopiException 
    {

        // This id is written into the request header and stored as the expected function id while
        // the call is pending. Another pending call with a different id makes this method throw
        // 5000023.
        final int HOPI_SERVERCALL_ENGINEID = 108;

        HopiBuffer hopi_req = hopi_s.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        /* check and update the connection I/O state */

        if ((hopi_s.context.getIOstate() & 6) != 0) hopi_s.context.setIOstate_(8);

        // If neither bit 8 was set nor bits 2 or 4 were promoted to it, the connection is not in a
        // state that allows a new call, and 5000022 is thrown before any I/O.
        if ((hopi_s.context.getIOstate() & 8) == 0)
                                    throw new HopiException(5000022);

        // Zero means no call is pending. Any of the bits in 0x2e0 being set then is inconsistent
        // and gives 5000024. A non-zero id must match this method's own id, so a reply can only be
        // read by the stub that sent the request.
        if (hopi_s.context.getExpectedFuncId() == 0) {
            if ((hopi_s.context.getIOstate() & 0x2e0) != 0)
                                    throw new HopiException(5000024);
        }
        else {
            if (hopi_s.context.getExpectedFuncId() != HOPI_SERVERCALL_ENGINEID)
                                    throw new HopiException(5000023);
        }

        hopi_s.context.setHandshake_(false);

        // The send half runs only if bit 0x100 or bit 8 is set. Setting the expected id here,
        // before any bytes go out, lets a later receive-only pass through this method accept the
        // reply.
        if ((hopi_s.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();
            hopi_s.context.setExpectedFuncId_(HOPI_SERVERCALL_ENGINEID);

            // The returned header length is needed later to patch the content length, which is
            // unknown until every parameter has been encoded.
            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                hopi_s.context.getLogLevelServerPragma(), hopi_s.context.getRecvTimeoutSec(), hopi_s.context.getEncoding(), hopi_s.context.getDataVersion(), hopi_s.context.getClientMaxDataVersion(),
                hopi_s.context.getClientMajorApiVersion(), hopi_s.context.getClientMinorApiVersion(), 1, hopi_s.context.getMinorDeviceId(), HOPI_SERVERCALL_ENGINEID, "sci", 
                "_oo_com_oo_melvaza_oo_sci_oo__DoSubmitEntryIter",  hopi_s.context.getServerHostname());

            // encode call parameters:

            hopi_s.hopiEncode_(hopi_s.context, hopi_req);
            // The encode order must match what the server decodes. Reordering or adding fields
            // changes the wire format for this function id.
            session.hopiEncode_(hopi_s.context, hopi_req);
            server.hopiEncode_(hopi_s.context, hopi_req);
            archive.hopiEncode_(hopi_s.context, hopi_req);
            area.hopiEncode_(hopi_s.context, hopi_req);
            submitevent.hopiEncode_(hopi_s.context, hopi_req);
            // next is sent as a plain int, and the value the server returns overwrites it on
            // reply. Passing the same intScalar back on the next call lets the server continue
            // where it stopped.
            hopi_req.putInt(next.value);
  
            // finalize non-chunked header

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
            // The content length covers only the bytes after the header, that is position minus
            // header length. The flip then readies the buffer for sendData_.
            hopi_req.flip();

            // send the request buffer:

            hopi_s.context.sendData_(hopi_req);
        }

        // receive the reply:

        if (0 != (hopi_s.context.getIOstate() & 0x208)) 
        {
            // The same buffer used for the request is reused for the reply, so the request bytes
            // are no longer available after this.
            hopi_s.context.recvData_(hopi_req, true);

            // Reply fields are read in the order the server writes them: next, then the entry,
            // then the return code last.
            next.value = hopi_req.getInt();
            submitentryp.hopiDecode_(hopi_s.context, hopi_req);
            // The return code is only read when the receive half runs. On a send-only pass it
            // stays 0 and no exception is raised.
            hopi_return_value_ = hopi_req.getInt();

            // reset expected function id before exit:

            hopi_s.context.setExpectedFuncId_(0);
        }

        // a non-zero return code from the server is raised as an exception

        if (hopi_return_value_ != 0)
                                    throw new HopiException(hopi_return_value_);
    }



    public static void BeginSubmitEntryIter(
        sci_hopi_s hopi_s, sci_session_s session, sci_objid_s server, sci_objid_s archive, 
		sci_objid_s area, sci_objid_s submitevent, sci_newiterinfo_s iterinfo, sci_iter_s iter) 
		throws HopiException 
    {

        // Id 109 pairs with the name string below. Both must stay in step with the server's table.
        final int HOPI_SERVERCALL_ENGINEID = 109;

        HopiBuffer hopi_req = hopi_s.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        /* check and update the connection I/O state */

        if ((hopi_s.context.getIOstate() & 6) != 0) hopi_s.context.setIOstate_(8);

        if ((hopi_s.context.getIOstate() & 8) == 0)
                                    throw new HopiException(5000022);

        // This check is the same as in the other stubs, but compared against id 109.
        if (hopi_s.context.getExpectedFuncId() == 0) {
            if ((hopi_s.context.getIOstate() & 0x2e0) != 0)
                                    throw new HopiException(5000024);
        }
        else {
            if (hopi_s.context.getExpectedFuncId() != HOPI_SERVERCALL_ENGINEID)
                                    throw new HopiException(5000023);
        }

        hopi_s.context.setHandshake_(false);

        if ((hopi_s.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();
            hopi_s.context.setExpectedFuncId_(HOPI_SERVERCALL_ENGINEID);

            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                hopi_s.context.getLogLevelServerPragma(), hopi_s.context.getRecvTimeoutSec(), hopi_s.context.getEncoding(), hopi_s.context.getDataVersion(), hopi_s.context.getClientMaxDataVersion(),
                hopi_s.context.getClientMajorApiVersion(), hopi_s.context.getClientMinorApiVersion(), 1, hopi_s.context.getMinorDeviceId(), HOPI_SERVERCALL_ENGINEID, "sci", 
                "_oo_com_oo_melvaza_oo_sci_oo_BeginSubmitEntryIter",  hopi_s.context.getServerHostname());

            // encode call parameters:

            hopi_s.hopiEncode_(hopi_s.context, hopi_req);
            session.hopiEncode_(hopi_s.context, hopi_req);
            server.hopiEncode_(hopi_s.context, hopi_req);
            archive.hopiEncode_(hopi_s.context, hopi_req);
            area.hopiEncode_(hopi_s.context, hopi_req);
            submitevent.hopiEncode_(hopi_s.context, hopi_req);
            // iterinfo is optional. A boolean presence flag precedes it, so null is sent as false
            // with no body, and the server must read the flag first.
            if (iterinfo == null) hopi_req.putBool(false);
            else {
                   hopi_req.putBool(true);
                   iterinfo.hopiEncode_(hopi_s.context, hopi_req);
            }
  
            // finalize non-chunked header

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
            hopi_req.flip();

            // send the request buffer:

            hopi_s.context.sendData_(hopi_req);
        }

        // receive the reply:

        if (0 != (hopi_s.context.getIOstate() & 0x208)) 
        {
            hopi_s.context.recvData_(hopi_req, true);

            // The reply fills iter in place. That iter is what _NextSubmitEntry and
            // EndSubmitEntryIter send back to identify the iteration.
            iter.hopiDecode_(hopi_s.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();

            // reset expected function id before exit:

            hopi_s.context.setExpectedFuncId_(0);
        }

        // a non-zero return code from the server is raised as an exception

        if (hopi_return_value_ != 0)
                                    throw new HopiException(hopi_return_value_);
    }



    public static void _NextSubmitEntry(
        sci_hopi_s hopi_s, sci_session_s session, sci_iter_s iter, sci_submitentry_s submitentryp) 
		throws HopiException 
    {

        // Id 110 fetches one submit entry from an iteration opened with BeginSubmitEntryIter.
        final int HOPI_SERVERCALL_ENGINEID = 110;

        HopiBuffer hopi_req = hopi_s.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        /* check and update the connection I/O state */

        if ((hopi_s.context.getIOstate() & 6) != 0) hopi_s.context.setIOstate_(8);

        if ((hopi_s.context.getIOstate() & 8) == 0)
                                    throw new HopiException(5000022);

        if (hopi_s.context.getExpectedFuncId() == 0) {
            if ((hopi_s.context.getIOstate() & 0x2e0) != 0)
                                    throw new HopiException(5000024);
        }
        else {
            if (hopi_s.context.getExpectedFuncId() != HOPI_SERVERCALL_ENGINEID)
                                    throw new HopiException(5000023);
        }

        hopi_s.context.setHandshake_(false);

        if ((hopi_s.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();
            hopi_s.context.setExpectedFuncId_(HOPI_SERVERCALL_ENGINEID);

            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                hopi_s.context.getLogLevelServerPragma(), hopi_s.context.getRecvTimeoutSec(), hopi_s.context.getEncoding(), hopi_s.context.getDataVersion(), hopi_s.context.getClientMaxDataVersion(),
                hopi_s.context.getClientMajorApiVersion(), hopi_s.context.getClientMinorApiVersion(), 1, hopi_s.context.getMinorDeviceId(), HOPI_SERVERCALL_ENGINEID, "sci", 
                "_oo_com_oo_melvaza_oo_sci_oo__NextSubmitEntry",  hopi_s.context.getServerHostname());

            // encode call parameters:

            hopi_s.hopiEncode_(hopi_s.context, hopi_req);
            session.hopiEncode_(hopi_s.context, hopi_req);
            // iter is both sent and decoded back, so any server-side state it carries is refreshed
            // after every step.
            iter.hopiEncode_(hopi_s.context, hopi_req);
  
            // finalize non-chunked header

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
            hopi_req.flip();

            // send the request buffer:

            hopi_s.context.sendData_(hopi_req);
        }

        // receive the reply:

        if (0 != (hopi_s.context.getIOstate() & 0x208)) 
        {
            hopi_s.context.recvData_(hopi_req, true);

            // iter is decoded before the entry. Swapping these reads would misparse the reply.
            iter.hopiDecode_(hopi_s.context, hopi_req);
            submitentryp.hopiDecode_(hopi_s.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();

            // reset expected function id before exit:

            hopi_s.context.setExpectedFuncId_(0);
        }

        // a non-zero return code from the server is raised as an exception

        if (hopi_return_value_ != 0)
                                    throw new HopiException(hopi_return_value_);
    }



    public static void EndSubmitEntryIter(
        sci_hopi_s hopi_s, sci_session_s session, sci_iter_s iter) 
		throws HopiException 
    {

        // Id 111 closes the submit iteration. The server returns the iter once more before the
        // return code.
        final int HOPI_SERVERCALL_ENGINEID = 111;

        HopiBuffer hopi_req = hopi_s.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        /* check and update the connection I/O state */

        if ((hopi_s.context.getIOstate() & 6) != 0) hopi_s.context.setIOstate_(8);

        if ((hopi_s.context.getIOstate() & 8) == 0)
                                    throw new HopiException(5000022);

        if (hopi_s.context.getExpectedFuncId() == 0) {
            if ((hopi_s.context.getIOstate() & 0x2e0) != 0)
                                    throw new HopiException(5000024);
        }
        else {
            if (hopi_s.context.getExpectedFuncId() != HOPI_SERVERCALL_ENGINEID)
                                    throw new HopiException(5000023);
        }

        hopi_s.context.setHandshake_(false);

        if ((hopi_s.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();
            hopi_s.context.setExpectedFuncId_(HOPI_SERVERCALL_ENGINEID);

            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                hopi_s.context.getLogLevelServerPragma(), hopi_s.context.getRecvTimeoutSec(), hopi_s.context.getEncoding(), hopi_s.context.getDataVersion(), hopi_s.context.getClientMaxDataVersion(),
                hopi_s.context.getClientMajorApiVersion(), hopi_s.context.getClientMinorApiVersion(), 1, hopi_s.context.getMinorDeviceId(), HOPI_SERVERCALL_ENGINEID, "sci", 
                "_oo_com_oo_melvaza_oo_sci_oo_EndSubmitEntryIter",  hopi_s.context.getServerHostname());

            // encode call parameters:

            hopi_s.hopiEncode_(hopi_s.context, hopi_req);
            session.hopiEncode_(hopi_s.context, hopi_req);
            iter.hopiEncode_(hopi_s.context, hopi_req);
  
            // finalize non-chunked header

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
            hopi_req.flip();

            // send the request buffer:

            hopi_s.context.sendData_(hopi_req);
        }

        // receive the reply:

        if (0 != (hopi_s.context.getIOstate() & 0x208)) 
        {
            hopi_s.context.recvData_(hopi_req, true);

            // Even on close, iter is overwritten from the reply, so callers should not rely on its
            // previous contents afterwards.
            iter.hopiDecode_(hopi_s.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();

            // reset expected function id before exit:

            hopi_s.context.setExpectedFuncId_(0);
        }

        // a non-zero return code from the server is raised as an exception

        if (hopi_return_value_ != 0)
                                    throw new HopiException(hopi_return_value_);
    }



    public static void _DoUpdateEntryIter(
        sci_hopi_s hopi_s, sci_session_s session, sci_objid_s server, sci_objid_s archive, 
		sci_objid_s workarea, sci_objid_s updateevent, intScalar next, sci_updateentry_s updateentryp) 
		throws HopiException 
    {

        // Id 112 is the update counterpart of _DoSubmitEntryIter. It has the same wire layout, but
        // with workarea and updateevent instead of area and submitevent.
        final int HOPI_SERVERCALL_ENGINEID = 112;

        HopiBuffer hopi_req = hopi_s.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        /* check and update the connection I/O state */

        if ((hopi_s.context.getIOstate() & 6) != 0) hopi_s.context.setIOstate_(8);

        if ((hopi_s.context.getIOstate() & 8) == 0)
                                    throw new HopiException(5000022);

        if (hopi_s.context.getExpectedFuncId() == 0) {
            if ((hopi_s.context.getIOstate() & 0x2e0) != 0)
                                    throw new HopiException(5000024);
        }
        else {
            if (hopi_s.context.getExpectedFuncId() != HOPI_SERVERCALL_ENGINEID)
                                    throw new HopiException(5000023);
        }

        hopi_s.context.setHandshake_(false);

        if ((hopi_s.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();
            hopi_s.context.setExpectedFuncId_(HOPI_SERVERCALL_ENGINEID);

            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                hopi_s.context.getLogLevelServerPragma(), hopi_s.context.getRecvTimeoutSec(), hopi_s.context.getEncoding(), hopi_s.context.getDataVersion(), hopi_s.context.getClientMaxDataVersion(),
                hopi_s.context.getClientMajorApiVersion(), hopi_s.context.getClientMinorApiVersion(), 1, hopi_s.context.getMinorDeviceId(), HOPI_SERVERCALL_ENGINEID, "sci", 
                "_oo_com_oo_melvaza_oo_sci_oo__DoUpdateEntryIter",  hopi_s.context.getServerHostname());

            // encode call parameters:

            hopi_s.hopiEncode_(hopi_s.context, hopi_req);
            session.hopiEncode_(hopi_s.context, hopi_req);
            server.hopiEncode_(hopi_s.context, hopi_req);
            archive.hopiEncode_(hopi_s.context, hopi_req);
            workarea.hopiEncode_(hopi_s.context, hopi_req);
            updateevent.hopiEncode_(hopi_s.context, hopi_req);
            // As in the submit variant, next travels in both directions and is updated from the
            // reply.
            hopi_req.putInt(next.value);
  
            // finalize non-chunked header

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
            hopi_req.flip();

            // send the request buffer:

            hopi_s.context.sendData_(hopi_req);
        }

        // receive the reply:

        if (0 != (hopi_s.context.getIOstate() & 0x208)) 
        {
            hopi_s.context.recvData_(hopi_req, true);

            // The order is next, then the update entry, then the return code. It must match the
            // server's write order.
            next.value = hopi_req.getInt();
            updateentryp.hopiDecode_(hopi_s.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();

            // reset expected function id before exit:

            hopi_s.context.setExpectedFuncId_(0);
        }

        // a non-zero return code from the server is raised as an exception

        if (hopi_return_value_ != 0)
                                    throw new HopiException(hopi_return_value_);
    }



    public static void BeginUpdateEntryIter(
        sci_hopi_s hopi_s, sci_session_s session, sci_objid_s server, sci_objid_s archive, 
		sci_objid_s workarea, sci_objid_s updateevent, sci_newiterinfo_s iterinfo, sci_iter_s iter) 
		throws HopiException 
    {

        // Id 113 opens an update-entry iteration. Its layout matches BeginSubmitEntryIter.
        final int HOPI_SERVERCALL_ENGINEID = 113;

        HopiBuffer hopi_req = hopi_s.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        /* check and update the connection I/O state */

        if ((hopi_s.context.getIOstate() & 6) != 0) hopi_s.context.setIOstate_(8);

        if ((hopi_s.context.getIOstate() & 8) == 0)
                                    throw new HopiException(5000022);

        if (hopi_s.context.getExpectedFuncId() == 0) {
            if ((hopi_s.context.getIOstate() & 0x2e0) != 0)
                                    throw new HopiException(5000024);
        }
        else {
            if (hopi_s.context.getExpectedFuncId() != HOPI_SERVERCALL_ENGINEID)
                                    throw new HopiException(5000023);
        }

        hopi_s.context.setHandshake_(false);

        if ((hopi_s.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();
            hopi_s.context.setExpectedFuncId_(HOPI_SERVERCALL_ENGINEID);

            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                hopi_s.context.getLogLevelServerPragma(), hopi_s.context.getRecvTimeoutSec(), hopi_s.context.getEncoding(), hopi_s.context.getDataVersion(), hopi_s.context.getClientMaxDataVersion(),
                hopi_s.context.getClientMajorApiVersion(), hopi_s.context.getClientMinorApiVersion(), 1, hopi_s.context.getMinorDeviceId(), HOPI_SERVERCALL_ENGINEID, "sci", 
                "_oo_com_oo_melvaza_oo_sci_oo_BeginUpdateEntryIter",  hopi_s.context.getServerHostname());

            // encode call parameters:

            hopi_s.hopiEncode_(hopi_s.context, hopi_req);
            session.hopiEncode_(hopi_s.context, hopi_req);
            server.hopiEncode_(hopi_s.context, hopi_req);
            archive.hopiEncode_(hopi_s.context, hopi_req);
            workarea.hopiEncode_(hopi_s.context, hopi_req);
            updateevent.hopiEncode_(hopi_s.context, hopi_req);
            // The optional iterinfo is encoded as a presence flag followed by the body only when
            // the flag is true.
            if (iterinfo == null) hopi_req.putBool(false);
            else {
                   hopi_req.putBool(true);
                   iterinfo.hopiEncode_(hopi_s.context, hopi_req);
            }
  
            // finalize non-chunked header

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
            hopi_req.flip();

            // send the request buffer:

            hopi_s.context.sendData_(hopi_req);
        }

        // receive the reply:

        if (0 != (hopi_s.context.getIOstate() & 0x208)) 
        {
            hopi_s.context.recvData_(hopi_req, true);

            // The iter filled here is the handle that _NextUpdateEntry and EndUpdateEntryIter send
            // back.
            iter.hopiDecode_(hopi_s.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();

            // reset expected function id before exit:

            hopi_s.context.setExpectedFuncId_(0);
        }

        // a non-zero return code from the server is raised as an exception

        if (hopi_return_value_ != 0)
                                    throw new HopiException(hopi_return_value_);
    }



    public static void _NextUpdateEntry(
        sci_hopi_s hopi_s, sci_session_s session, sci_iter_s iter, sci_updateentry_s updateentryp) 
		throws HopiException 
    {

        // Id 114 advances an update iteration by one entry.
        final int HOPI_SERVERCALL_ENGINEID = 114;

        HopiBuffer hopi_req = hopi_s.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        /* check and update the connection I/O state */

        if ((hopi_s.context.getIOstate() & 6) != 0) hopi_s.context.setIOstate_(8);

        if ((hopi_s.context.getIOstate() & 8) == 0)
                                    throw new HopiException(5000022);

        if (hopi_s.context.getExpectedFuncId() == 0) {
            if ((hopi_s.context.getIOstate() & 0x2e0) != 0)
                                    throw new HopiException(5000024);
        }
        else {
            if (hopi_s.context.getExpectedFuncId() != HOPI_SERVERCALL_ENGINEID)
                                    throw new HopiException(5000023);
        }

        hopi_s.context.setHandshake_(false);

        if ((hopi_s.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();
            hopi_s.context.setExpectedFuncId_(HOPI_SERVERCALL_ENGINEID);

            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                hopi_s.context.getLogLevelServerPragma(), hopi_s.context.getRecvTimeoutSec(), hopi_s.context.getEncoding(), hopi_s.context.getDataVersion(), hopi_s.context.getClientMaxDataVersion(),
                hopi_s.context.getClientMajorApiVersion(), hopi_s.context.getClientMinorApiVersion(), 1, hopi_s.context.getMinorDeviceId(), HOPI_SERVERCALL_ENGINEID, "sci", 
                "_oo_com_oo_melvaza_oo_sci_oo__NextUpdateEntry",  hopi_s.context.getServerHostname());

            // encode call parameters:

            hopi_s.hopiEncode_(hopi_s.context, hopi_req);
            session.hopiEncode_(hopi_s.context, hopi_req);
            iter.hopiEncode_(hopi_s.context, hopi_req);
  
            // finalize non-chunked header

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
            hopi_req.flip();

            // send the request buffer:

            hopi_s.context.sendData_(hopi_req);
        }

        // receive the reply:

        if (0 != (hopi_s.context.getIOstate() & 0x208)) 
        {
            hopi_s.context.recvData_(hopi_req, true);

            // iter is read before updateentryp, the same order as in _NextSubmitEntry.
            iter.hopiDecode_(hopi_s.context, hopi_req);
            updateentryp.hopiDecode_(hopi_s.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();

            // reset expected function id before exit:

            hopi_s.context.setExpectedFuncId_(0);
        }

        // a non-zero return code from the server is raised as an exception

        if (hopi_return_value_ != 0)
                                    throw new HopiException(hopi_return_value_);
    }



    public static void EndUpdateEntryIter(
        sci_hopi_s hopi_s, sci_session_s session, sci_iter_s iter) 
		throws HopiException 
    {

        // Id 115 closes the update iteration.
        final int HOPI_SERVERCALL_ENGINEID = 115;

        HopiBuffer hopi_req = hopi_s.context.getInitIoBuf_();
        int hopi_return_value_ = 0;

        /* check and update the connection I/O state */

        if ((hopi_s.context.getIOstate() & 6) != 0) hopi_s.context.setIOstate_(8);

        if ((hopi_s.context.getIOstate() & 8) == 0)
                                    throw new HopiException(5000022);

        if (hopi_s.context.getExpectedFuncId() == 0) {
            if ((hopi_s.context.getIOstate() & 0x2e0) != 0)
                                    throw new HopiException(5000024);
        }
        else {
            if (hopi_s.context.getExpectedFuncId() != HOPI_SERVERCALL_ENGINEID)
                                    throw new HopiException(5000023);
        }

        hopi_s.context.setHandshake_(false);

        if ((hopi_s.context.getIOstate() & 0x108) != 0)
        {
            hopi_req.clear();
            hopi_s.context.setExpectedFuncId_(HOPI_SERVERCALL_ENGINEID);

            int _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0,
                hopi_s.context.getLogLevelServerPragma(), hopi_s.context.getRecvTimeoutSec(), hopi_s.context.getEncoding(), hopi_s.context.getDataVersion(), hopi_s.context.getClientMaxDataVersion(),
                hopi_s.context.getClientMajorApiVersion(), hopi_s.context.getClientMinorApiVersion(), 1, hopi_s.context.getMinorDeviceId(), HOPI_SERVERCALL_ENGINEID, "sci", 
                "_oo_com_oo_melvaza_oo_sci_oo_EndUpdateEntryIter",  hopi_s.context.getServerHostname());

            // encode call parameters:

            hopi_s.hopiEncode_(hopi_s.context, hopi_req);
            session.hopiEncode_(hopi_s.context, hopi_req);
            iter.hopiEncode_(hopi_s.context, hopi_req);
  
            // finalize non-chunked header

            HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
            hopi_req.flip();

            // send the request buffer:

            hopi_s.context.sendData_(hopi_req);
        }

        // receive the reply:

        if (0 != (hopi_s.context.getIOstate() & 0x208)) 
        {
            hopi_s.context.recvData_(hopi_req, true);

            // As with EndSubmitEntryIter, the server echoes iter before the return code.
            iter.hopiDecode_(hopi_s.context, hopi_req);
            hopi_return_value_ = hopi_req.getInt();

            // reset expected function id before exit:

            hopi_s.context.setExpectedFuncId_(0);
        }

        // a non-zero return code from the server is raised as an exception

        if (hopi_return_value_ != 0)
                                    throw new HopiException(hopi_return_value_);
    }

}
