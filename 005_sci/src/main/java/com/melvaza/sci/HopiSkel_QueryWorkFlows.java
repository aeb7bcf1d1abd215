package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

//
// HopiSkel_QueryWorkFlows - HOPI skel for QueryWorkFlows
//

public class HopiSkel_QueryWorkFlows
  implements HopiSkel
{
  //
  // skel - gather formal args, call implementation
  //

  public boolean skel(HopiServerContext sc) {

    // grab formal args
    HopiFormal_QueryWorkFlows hopi_formal = new HopiFormal_QueryWorkFlows();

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
      // result, handle, offset, more and errorstring are output holders that the implementation
      // fills in.
      impl_.QueryWorkFlows(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.query,
        hopi_formal.result,
        hopi_formal.handle,
        hopi_formal.offset,
        hopi_formal.more,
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
      impl_ = (HopiFunc_QueryWorkFlows)Class.forName("HopiImpl_QueryWorkFlows").newInstance();
    } catch(Exception e) {
      // Any load or cast exception lands here, so skel returns false.
      impl_ = new HopiFunc_QueryWorkFlows() {
        public void QueryWorkFlows(sci_hopi_s context, sci_session_s session, String query, StringScalar result, longScalar handle, longScalar offset, intScalar more, StringScalar errorstring) throws HopiException
        { throw new IllegalStateException("HopiImpl_QueryWorkFlows is not available"); }
      };
    }
  }

  //
  // implementation member
  //

  static HopiFunc_QueryWorkFlows impl_ = null;
}
