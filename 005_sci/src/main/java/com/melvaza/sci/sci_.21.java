package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

// Static request methods that check the connection state, encode the request arguments into a buffer,
// send it, and read back the integer return code.
public class sci_ 
{

  /**
   * Checks whether this user can modify a branch.
   */
  public static void CanModifyBranch(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s branch
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Any IOstate bit in mask 6 is reset to state 8 before the checks, so the state test below
    // passes for those states as well as for state 8 itself.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    // State bit 8 must be set after the reset above; any other state fails with 5000022 before the
    // buffer or the expected function id is touched.
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    // An expected function id of 0 means no call is pending. A nonzero id may only be this call's
    // own id (159), which lets a caller resume a call it started earlier. Any other id fails with
    // 5000023.
    if (context.context.getExpectedFuncId() == 0) {
      // With no call pending, any IOstate bit in mask 0x2e0 fails with 5000024.
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 159) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    // Mask 0x108 covers state 8, so a normal call always sends. A receive-only state skips this
    // block and only reads the reply below.
    if ((context.context.getIOstate() & 0x108) != 0) {
      int _hopi_hdr_strlen;
      hopi_req.clear();
      // The expected id is set before the header and the send. If the send throws, the context is
      // still tied to 159, and only this method passes the check above until the id is cleared.
      context.context.setExpectedFuncId_(159);

      // The returned header length marks where the body begins. The header is written with no real
      // Content-Length yet; the value is filled in once the body size is known.
      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req,0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 159,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanModifyBranch", context.context.getServerHostname());

      // The argument order must match what the server decodes for function 159: context, session,
      // userid, userrole as a raw int, server, archive, branch. Adding, dropping or swapping a
      // field breaks the server's decoding without any error here.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      branch.hopiEncode_(context.context, hopi_req);
      // The body length is the buffer position minus the header length. For example, a 200-byte
      // header with a buffer position of 260 gives a Content-Length of 60.
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);
      // The buffer is flipped so that sendData_ reads it from the start up to the last byte
      // written.
      hopi_req.flip();

      context.context.sendData_(hopi_req);
    }

    // Mask 0x208 also covers state 8, so a normal call sends and then receives in the same pass.
    // The same buffer is reused for the reply.
    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      // The expected id is cleared only after the reply is read. If recvData_ or getInt throws,
      // the context stays bound to this call.
      context.context.setExpectedFuncId_(0);
    }
    // A return code of 0 means success. If no receive ran, the value stays 0 and the method
    // returns normally. Any nonzero server code becomes the HopiException code.
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


  /**
   * Checks to see whether a branch can be renamed.
   */
  public static void CanRenameBranch(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s branch
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Same state gate as CanModifyBranch. This method's function id is 160, and the name must
    // match the header arguments below.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 160) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    if ((context.context.getIOstate() & 0x108) != 0) {
      int _hopi_hdr_strlen;
      hopi_req.clear();
      // The id 160 must be the same value in three places: the pending-call check above, this
      // line, and the header argument.
      context.context.setExpectedFuncId_(160);

      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req, 0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 160,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanRenameBranch", context.context.getServerHostname());

      // Wire order for 160: context, session, userid, userrole, server, archive, branch. This
      // matches CanModifyBranch, so only the function id and name tell the two calls apart.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      branch.hopiEncode_(context.context, hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);

      hopi_req.flip();
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


  /**
   * Check to see whether this user can destroy a particular edition.
   */
  public static void CanDestroyEdition(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s edition
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Same state gate as the other calls. This method's function id is 161.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 161) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    if ((context.context.getIOstate() & 0x108) != 0) {
      int _hopi_hdr_strlen;
      hopi_req.clear();
      context.context.setExpectedFuncId_(161);

      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req, 0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 161,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanDestroyEdition", context.context.getServerHostname());

      // Wire order for 161: context, session, userid, userrole, server, archive, edition.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      edition.hopiEncode_(context.context, hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();

      context.context.sendData_(hopi_req);

    }

    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


  /**
   * Checks to see if this user can rename a particular edition.
   */
  public static void CanRenameEdition(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s edition
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Same state gate as the other calls. This method's function id is 162.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 162) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    if ((context.context.getIOstate() & 0x108) != 0) {
      int _hopi_hdr_strlen;
      hopi_req.clear();
      context.context.setExpectedFuncId_(162);

      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req, 0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 162,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanRenameEdition", context.context.getServerHostname());

      // Wire order for 162 is the same as for 161. The last field is the edition.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      edition.hopiEncode_(context.context, hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();

      context.context.sendData_(hopi_req);

    }

    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


  /**
   * Checks whether or not this user can create a workarea of the type provided.
   */
  public static void CanCreateWorkarea(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_newworkareainfo_s info
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Same state gate as the other calls. This method's function id is 163.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 163) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    if ((context.context.getIOstate() & 0x108) != 0) {
      int _hopi_hdr_strlen;
      hopi_req.clear();
      context.context.setExpectedFuncId_(163);

      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req, 0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 163,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanCreateWorkarea", context.context.getServerHostname());

      // Wire order for 163: context, session, userid, userrole, server, archive, then the info
      // structure encoded by its own hopiEncode_ where the other calls put an object id.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      info.hopiEncode_(context.context, hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();

      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


  /**
   * Checks if a workarea can be destroyed.
   */
  public static void CanDestroyWorkarea(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s workarea
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Same state gate as the other calls. This method's function id is 164.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 164) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    if ((context.context.getIOstate() & 0x108) != 0) {
      int _hopi_hdr_strlen;
      hopi_req.clear();
      context.context.setExpectedFuncId_(164);

      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req, 0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 164,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanDestroyWorkarea", context.context.getServerHostname());

      // Wire order for 164: context, session, userid, userrole, server, archive, workarea.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      workarea.hopiEncode_(context.context, hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();

      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


  /**
   * Checks if a workarea can be modified.
   */
  public static void CanModifyWorkarea(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s workarea
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Same state gate as the other calls. This method's function id is 165.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 165) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    if ((context.context.getIOstate() & 0x108) != 0) {
      int _hopi_hdr_strlen;
      hopi_req.clear();
      context.context.setExpectedFuncId_(165);

      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req, 0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 165,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanModifyWorkarea", context.context.getServerHostname());

      // Wire order for 165 is the same as for 164.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      workarea.hopiEncode_(context.context, hopi_req);
      HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();

      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


  /**
   * Checks if a workarea can be renamed.
   */
  public static void CanRenameWorkarea(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s workarea
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Same state gate as the other calls. This method's function id is 166.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 166) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    if ((context.context.getIOstate() & 0x108) != 0) {
      int _hopi_hdr_strlen;
      hopi_req.clear();
      context.context.setExpectedFuncId_(166);

      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req, 0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 166,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanRenameWorkarea", context.context.getServerHostname());

      // Wire order for 166 is the same as for 164.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      workarea.hopiEncode_(context.context, hopi_req);
     HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();

      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208)) {
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


  /**
   * Checks if a workarea can be published to a particular branch.
   */
  public static void CanPublishWorkarea(
    sci_hopi_s context,
    sci_session_s session,
    sci_user_id_s userid,
    int userrole,
    sci_objid_s server,
    sci_objid_s archive,
    sci_objid_s branch,
    sci_objid_s workarea
  ) 
    throws HopiException
  {
    HopiBuffer hopi_req = context.context.getInitIoBuf_();
    int hopi_return_value_ = 0;
    
    // Same state gate as the other calls. This method's function id is 167.
    if ((context.context.getIOstate() & 6) != 0) { context.context.setIOstate_(8); }
    if ((context.context.getIOstate() & 8) == 0) { throw new HopiException(5000022); }
    if (context.context.getExpectedFuncId() == 0) {
      if ((context.context.getIOstate() & 0x2e0) != 0) { throw new HopiException(5000024); }
    } else if (context.context.getExpectedFuncId() != 167) {
      throw new HopiException(5000023);
    }
    context.context.setHandshake_(false);

    if ((context.context.getIOstate() & 0x108) != 0) {

      int _hopi_hdr_strlen;
      hopi_req.clear();
      context.context.setExpectedFuncId_(167);

      _hopi_hdr_strlen = HopiHttp.appendNonChunkedRequestHeader(
        hopi_req, 0, context.context.getLogLevelServerPragma(),
        context.context.getRecvTimeoutSec(), context.context.getEncoding(), 
        context.context.getDataVersion(), context.context.getClientMaxDataVersion(),
        context.context.getClientMajorApiVersion(), context.context.getClientMinorApiVersion(),
        1, context.context.getMinorDeviceId(), 167,
        "sci", "_oo_com_oo_melvaza_oo_sci_oo_CanPublishWorkarea", context.context.getServerHostname());

      // Wire order for 167: context, session, userid, userrole, server, archive, branch, then
      // workarea. This is the only call here with two object ids after archive, and branch must
      // come before workarea.
      context.hopiEncode_(context.context, hopi_req);
      session.hopiEncode_(context.context, hopi_req);
      userid.hopiEncode_(context.context, hopi_req);
      hopi_req.putInt(userrole);
      server.hopiEncode_(context.context, hopi_req);
      archive.hopiEncode_(context.context, hopi_req);
      branch.hopiEncode_(context.context, hopi_req);
      workarea.hopiEncode_(context.context, hopi_req);
     HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, 
      hopi_req.position() - _hopi_hdr_strlen);
      hopi_req.flip();
 
      context.context.sendData_(hopi_req);
    }

    if (0 != (context.context.getIOstate() & 0x208)) { 
      context.context.recvData_(hopi_req, true);
      hopi_return_value_ = hopi_req.getInt();
      context.context.setExpectedFuncId_(0);
    }
    if (hopi_return_value_ != 0) { throw new HopiException(hopi_return_value_); }
  }


} /* end of class sci_ */
