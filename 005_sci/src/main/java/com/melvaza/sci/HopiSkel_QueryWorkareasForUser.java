package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

//
// HopiSkel_QueryWorkareasForUser - HOPI skel for QueryWorkareasForUser
//

public class HopiSkel_QueryWorkareasForUser
  implements HopiSkel
{
  //
  // skel - gather formal args, call implementation
  //

  public boolean skel(HopiServerContext sc) {

    // grab formal args
    HopiFormal_QueryWorkareasForUser hopi_formal = new HopiFormal_QueryWorkareasForUser();

    // set up the context
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // The client context is read from the new formal before recvArgs runs, so it comes from the
    // freshly built formal; context must be non-null here.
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
      // queryID and errorstring are output holders. server, archive, userid and secsToKeepData
      // pass through unchecked.
      impl_.QueryWorkareasForUser(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.server,
        hopi_formal.archive,
        hopi_formal.userid,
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
      // impl_ is static, so all instances share the implementation loaded on first use.
      impl_ = (HopiFunc_QueryWorkareasForUser)Class.forName("HopiImpl_QueryWorkareasForUser").newInstance();
    } catch(Exception e) {
      // Any load or cast exception lands here, so skel returns false.
      impl_ = new HopiFunc_QueryWorkareasForUser() {
        public void QueryWorkareasForUser(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_user_id_s userid, sci_xmlquery_s xmlquery, long secsToKeepData, longScalar queryID, sci_query_error_s errorstring) throws HopiException
        { throw new IllegalStateException("HopiImpl_QueryWorkareasForUser is not available"); }
      };
    }
  }

  //
  // implementation member
  //

  static HopiFunc_QueryWorkareasForUser impl_ = null;
}
