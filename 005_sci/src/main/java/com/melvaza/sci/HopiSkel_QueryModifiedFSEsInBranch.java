package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

//
// HopiSkel_QueryModifiedFSEsInBranch - HOPI skel for QueryModifiedFSEsInBranch
//

public class HopiSkel_QueryModifiedFSEsInBranch
  implements HopiSkel
{
  //
  // skel - gather formal args, call implementation
  //

  public boolean skel(HopiServerContext sc) {

    // grab formal args
    HopiFormal_QueryModifiedFSEsInBranch hopi_formal = new HopiFormal_QueryModifiedFSEsInBranch();

    // set up the context
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // The client context is read from the new formal before recvArgs runs, so it comes from the
    // freshly built formal, not the received one; context must be non-null here.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // extract formal args from network stream
    if ( ! sc.recvArgs() )
      return false;

    // grab implementation impl
    if (impl_ == null)
      init();

    // call the implementation
    try {
      // Output holders such as queryID and errorstring are passed in, so results reach the caller
      // only by the implementation filling them.
      impl_.QueryModifiedFSEsInBranch(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.server,
        hopi_formal.archive,
        hopi_formal.branch,
        hopi_formal.dirExpansion,
        hopi_formal.xmlquery,
        hopi_formal.secsToKeepData,
        hopi_formal.queryID,
        hopi_formal.errorstring);
    } catch (Exception e) {
      // if the impl throws an exception, exit now.
      return false;
    }

    return true;
  }

  //
  // recv - recv method (no args to recv)
  //

  public boolean recv(HopiServerContext sc) {
    // no specific recv to perform
    return true;
  }

  //
  // send - send method (nothing to send here)
  //

  public boolean send(HopiServerContext sc) {
    return true;
  }

  //
  // init method - load the implementation, or fall back to one that throws
  //

  public void init() {
    try {
      // impl_ is static, so every instance of this skel shares the one implementation loaded on
      // first use.
      impl_ = (HopiFunc_QueryModifiedFSEsInBranch)Class.forName("HopiImpl_QueryModifiedFSEsInBranch").newInstance();
    } catch(Exception e) {
      // Any exception, including a failed cast, lands here, so skel returns false.
      impl_ = new HopiFunc_QueryModifiedFSEsInBranch() {
        public void QueryModifiedFSEsInBranch(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s branch, int dirExpansion, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID, sci_query_error_s errorstring) throws HopiException
        { throw new IllegalStateException("HopiImpl_QueryModifiedFSEsInBranch is not available"); }
      };
    }
  }

  //
  // implementation member
  //

  static HopiFunc_QueryModifiedFSEsInBranch impl_ = null;
}
