package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;

/**
  *
  *   Class sci_
  *   SCI wrapper methods
  */
public class sci_
{

  
  /********************************************************************************
   *  CanPublishStagingArea
   */
  public static void CanPublishStagingArea(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_objid_s branch,
        sci_objid_s stagingarea) throws HopiException{

  // This id is sent in the header and also used as the in-flight marker. It must stay distinct
  // from the other function ids in this class.
  final int HOPI_CANPUBLISHSTAGINGAREA = 168;

  // The request and the reply share one I/O buffer owned by the context. Reading the reply
  // overwrites the request bytes.
  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      // If either bit 0x2 or 0x4 is set, the state is reset to exactly 8, which discards all other
      // bits. The check below then passes for this case.
      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      // Bit 0x8 must be set by this point, or the call is refused before anything is written to
      // the buffer.
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      // An expected function id of 0 means no call is in flight. In that case, any of bits 0x20,
      // 0x40, 0x80 or 0x200 being set is treated as an inconsistent state. A nonzero id means a
      // call was started earlier, and only the same function (168 here) may continue it. This lets
      // a split send/receive sequence resume without crossing calls.
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANPUBLISHSTAGINGAREA){
              throw new HopiException(5000023);
          }
  
      // The handshake flag is cleared before every request, whether or not this pass sends.
      context.context.setHandshake_(false);
  
      // The send phase runs only when bit 0x8 or bit 0x100 is set in the I/O state. When neither
      // is set, the request is assumed already sent, and the call skips straight to the receive
      // phase.
      if((context.context.getIOstate() & 0x108)!=0){
          // The buffer is cleared so the header starts at position 0, which the content-length
          // patch relies on.
          hopi_req.clear();
          // The function id is recorded before any bytes go out, so a later resumed call can be
          // matched against it.
          context.context.setExpectedFuncId_(HOPI_CANPUBLISHSTAGINGAREA);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANPUBLISHSTAGINGAREA,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanPublishStagingArea",
          context.context.getServerHostname());


          // Arguments are written in this fixed order, and the receiver reads them positionally.
          // Reordering, adding or dropping a field here desynchronises the request. The only raw
          // field is userrole, written as a plain int between the user id and the server id.
          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          branch.hopiEncode_(context.context, hopi_req);
          stagingarea.hopiEncode_(context.context, hopi_req);
       

          // The content length is patched into the header only after every argument is written,
          // because the body size is unknown until then. The body length is the buffer position
          // minus the header length. For example, a header of 200 bytes and a position of 260 give
          // a 60-byte body.
          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          // The buffer is flipped so sendData_ reads from the start up to the last written byte.
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      // The receive phase runs only when bit 0x8 or bit 0x200 is set. Because bit 0x8 is in both
      // masks, the normal state sends and then receives in a single call.
      if(0!=(context.context.getIOstate() & 0x208)) {
              // The reply is read back into the same buffer that carried the request.
              context.context.recvData_(hopi_req, true);
  
              // The first int of the reply is the status. Zero means success, and any other value
              // is thrown as a HopiException with that code.
              hopi_return_value_ = hopi_req.getInt();
  
              // The in-flight marker is cleared only after a reply has been read. If recvData_ or
              // getInt throws, the id stays set, and only this same function is accepted next.
              context.context.setExpectedFuncId_(0);
      }
  
      // This value stays 0 when the receive phase was skipped, so a send-only pass returns
      // normally.
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      // Permission checks return nothing on success. A denial arrives only as the nonzero status
      // thrown above.
      return;
  }

  
  /********************************************************************************
   *  CanUpdateWorkarea
   */
  public static void CanUpdateWorkarea(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_objid_s workarea,
        sci_objid_s fse) throws HopiException{

  // This method follows the same send/receive state machine as CanPublishStagingArea, with id 169
  // and the fse id encoded after the workarea.
  final int HOPI_CANUPDATEWORKAREA = 169;

  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANUPDATEWORKAREA){
              throw new HopiException(5000023);
          }
  
      context.context.setHandshake_(false);
  
      // Send phase, guarded by bit 0x8 or bit 0x100 exactly as in the methods above.
      if((context.context.getIOstate() & 0x108)!=0){
          hopi_req.clear();
          context.context.setExpectedFuncId_(HOPI_CANUPDATEWORKAREA);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANUPDATEWORKAREA,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanUpdateWorkarea",
          context.context.getServerHostname());


          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          workarea.hopiEncode_(context.context, hopi_req);
          fse.hopiEncode_(context.context, hopi_req);
       

          // Body length is the buffer position minus the header length, patched in after all
          // fields are written.
          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      if(0!=(context.context.getIOstate() & 0x208)) {
              context.context.recvData_(hopi_req, true);
  
              hopi_return_value_ = hopi_req.getInt();
  
              // The in-flight id is cleared only once the status int has been read.
              context.context.setExpectedFuncId_(0);
      }
  
      // As in the other methods, a skipped receive phase leaves this value at 0, so the call
      // returns normally.
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      return;
  }

  
  /********************************************************************************
   *  CanSubmitFSE
   */
  public static void CanSubmitFSE(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_objid_s workarea) throws HopiException{

  // Id 170. The request carries no object beyond the workarea.
  final int HOPI_CANSUBMITFSE = 170;

  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANSUBMITFSE){
              throw new HopiException(5000023);
          }
  
      context.context.setHandshake_(false);
  
      if((context.context.getIOstate() & 0x108)!=0){
          hopi_req.clear();
          context.context.setExpectedFuncId_(HOPI_CANSUBMITFSE);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANSUBMITFSE,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanSubmitFSE",
          context.context.getServerHostname());


          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          workarea.hopiEncode_(context.context, hopi_req);
       

          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      if(0!=(context.context.getIOstate() & 0x208)) {
              context.context.recvData_(hopi_req, true);
  
              hopi_return_value_ = hopi_req.getInt();
  
              context.context.setExpectedFuncId_(0);
      }
  
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      return;
  }

  
  /********************************************************************************
   *  CanSyncWorkarea
   */
  public static void CanSyncWorkarea(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_objid_s workarea) throws HopiException{

  // Id 171. The argument layout is the same as CanSubmitFSE, so the server tells the two apart
  // only by the id and the method name in the header.
  final int HOPI_CANSYNCWORKAREA = 171;

  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANSYNCWORKAREA){
              throw new HopiException(5000023);
          }
  
      context.context.setHandshake_(false);
  
      if((context.context.getIOstate() & 0x108)!=0){
          hopi_req.clear();
          context.context.setExpectedFuncId_(HOPI_CANSYNCWORKAREA);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANSYNCWORKAREA,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanSyncWorkarea",
          context.context.getServerHostname());


          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          workarea.hopiEncode_(context.context, hopi_req);
       

          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      if(0!=(context.context.getIOstate() & 0x208)) {
              context.context.recvData_(hopi_req, true);
  
              hopi_return_value_ = hopi_req.getInt();
  
              context.context.setExpectedFuncId_(0);
      }
  
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      return;
  }

  
  /********************************************************************************
   *  CanCreateFSE
   */
  public static void CanCreateFSE(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_newfseinfo_s infop) throws HopiException{

  // Id 172. The last argument is a new-entry description rather than an object id, and it is
  // encoded by its own hopiEncode_.
  final int HOPI_CANCREATEFSE = 172;

  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANCREATEFSE){
              throw new HopiException(5000023);
          }
  
      context.context.setHandshake_(false);
  
      if((context.context.getIOstate() & 0x108)!=0){
          hopi_req.clear();
          context.context.setExpectedFuncId_(HOPI_CANCREATEFSE);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANCREATEFSE,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanCreateFSE",
          context.context.getServerHostname());


          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          infop.hopiEncode_(context.context, hopi_req);
       

          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      if(0!=(context.context.getIOstate() & 0x208)) {
              context.context.recvData_(hopi_req, true);
  
              hopi_return_value_ = hopi_req.getInt();
  
              context.context.setExpectedFuncId_(0);
      }
  
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      return;
  }

  
  /********************************************************************************
   *  CanDeleteFSE
   */
  public static void CanDeleteFSE(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_objid_s fse) throws HopiException{

  // Id 173. The layout is the same as CanModifyFSE and CanEditFSE; only the function id and name
  // differ.
  final int HOPI_CANDELETEFSE = 173;

  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANDELETEFSE){
              throw new HopiException(5000023);
          }
  
      context.context.setHandshake_(false);
  
      if((context.context.getIOstate() & 0x108)!=0){
          hopi_req.clear();
          context.context.setExpectedFuncId_(HOPI_CANDELETEFSE);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANDELETEFSE,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanDeleteFSE",
          context.context.getServerHostname());


          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          fse.hopiEncode_(context.context, hopi_req);
       

          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      if(0!=(context.context.getIOstate() & 0x208)) {
              context.context.recvData_(hopi_req, true);
  
              hopi_return_value_ = hopi_req.getInt();
  
              context.context.setExpectedFuncId_(0);
      }
  
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      return;
  }

  
  /********************************************************************************
   *  CanModifyFSE
   */
  public static void CanModifyFSE(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_objid_s fse) throws HopiException{

  // Id 174. The layout is the same as CanDeleteFSE.
  final int HOPI_CANMODIFYFSE = 174;

  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANMODIFYFSE){
              throw new HopiException(5000023);
          }
  
      context.context.setHandshake_(false);
  
      if((context.context.getIOstate() & 0x108)!=0){
          hopi_req.clear();
          context.context.setExpectedFuncId_(HOPI_CANMODIFYFSE);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANMODIFYFSE,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanModifyFSE",
          context.context.getServerHostname());


          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          fse.hopiEncode_(context.context, hopi_req);
       

          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      if(0!=(context.context.getIOstate() & 0x208)) {
              context.context.recvData_(hopi_req, true);
  
              hopi_return_value_ = hopi_req.getInt();
  
              context.context.setExpectedFuncId_(0);
      }
  
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      return;
  }

  
  /********************************************************************************
   *  CanRenameFSE
   */
  public static void CanRenameFSE(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_objid_s fse,
        sci_objid_s dstdir) throws HopiException{

  // Id 175. This is the only check here that sends two object ids after the archive, the entry and
  // then the destination directory, in that order.
  final int HOPI_CANRENAMEFSE = 175;

  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANRENAMEFSE){
              throw new HopiException(5000023);
          }
  
      context.context.setHandshake_(false);
  
      if((context.context.getIOstate() & 0x108)!=0){
          hopi_req.clear();
          context.context.setExpectedFuncId_(HOPI_CANRENAMEFSE);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANRENAMEFSE,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanRenameFSE",
          context.context.getServerHostname());


          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          fse.hopiEncode_(context.context, hopi_req);
          dstdir.hopiEncode_(context.context, hopi_req);
       

          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      if(0!=(context.context.getIOstate() & 0x208)) {
              context.context.recvData_(hopi_req, true);
  
              hopi_return_value_ = hopi_req.getInt();
  
              context.context.setExpectedFuncId_(0);
      }
  
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      return;
  }

  
  /********************************************************************************
   *  CanEditFSE
   */
  public static void CanEditFSE(
        sci_hopi_s context,
        sci_session_s session,
        sci_user_id_s userid,
        int userrole,
        sci_objid_s server,
        sci_objid_s archive,
        sci_objid_s fse) throws HopiException{

  // Id 176. The layout is the same as CanDeleteFSE and CanModifyFSE.
  final int HOPI_CANEDITFSE = 176;

  HopiBuffer hopi_req = context.context.getInitIoBuf_();
  int hopi_return_value_ = 0;

      if((context.context.getIOstate() & 6)!=0) {
          context.context.setIOstate_(8);
      }
      if((context.context.getIOstate() & 8)==0){
          throw new HopiException(5000022);
      }   
      if(context.context.getExpectedFuncId()==0) {
          if((context.context.getIOstate() & 0x2e0)!=0){
              throw new HopiException(5000024);
          }
      } else if (context.context.getExpectedFuncId()!=HOPI_CANEDITFSE){
              throw new HopiException(5000023);
          }
  
      context.context.setHandshake_(false);
  
      if((context.context.getIOstate() & 0x108)!=0){
          hopi_req.clear();
          context.context.setExpectedFuncId_(HOPI_CANEDITFSE);

          int _hopi_hdr_strlen=
          HopiHttp.appendNonChunkedRequestHeader(hopi_req, 0, context.context.getLogLevelServerPragma(), 
          context.context.getRecvTimeoutSec(), 
          context.context.getEncoding(), 
          context.context.getDataVersion(), 
          context.context.getClientMaxDataVersion(),
          context.context.getClientMajorApiVersion(), 
          context.context.getClientMinorApiVersion(), 
          1, 
          context.context.getMinorDeviceId(), 
          HOPI_CANEDITFSE,
          "sci",
          "_oo_com_oo_melvaza_oo_sci_oo_CanEditFSE",
          context.context.getServerHostname());


          context.hopiEncode_(context.context, hopi_req);
          session.hopiEncode_(context.context, hopi_req);
          userid.hopiEncode_(context.context, hopi_req);
          hopi_req.putInt(userrole);
          server.hopiEncode_(context.context, hopi_req);
          archive.hopiEncode_(context.context, hopi_req);
          fse.hopiEncode_(context.context, hopi_req);
       

          HopiHttp.fixNonChunkedContentLengthHeader(hopi_req, _hopi_hdr_strlen, hopi_req.position()-_hopi_hdr_strlen);
          hopi_req.flip();
          context.context.sendData_(hopi_req);
      }
  
      if(0!=(context.context.getIOstate() & 0x208)) {
              context.context.recvData_(hopi_req, true);
  
              hopi_return_value_ = hopi_req.getInt();
  
              context.context.setExpectedFuncId_(0);
      }
  
      if(hopi_return_value_ != 0)
      {
          throw new HopiException(hopi_return_value_);
      }
      
      return;
  }

}
