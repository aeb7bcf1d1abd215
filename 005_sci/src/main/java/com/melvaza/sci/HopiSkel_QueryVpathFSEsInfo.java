package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

//
// HopiSkel_QueryVpathFSEsInfo - HOPI skel for QueryVpathFSEsInfo
//

public class HopiSkel_QueryVpathFSEsInfo
  implements HopiSkel
{
  //
  // skel - gather formal args, call implementation
  //

  public boolean skel(HopiServerContext sc) {

    // grab formal args
    HopiFormal_QueryVpathFSEsInfo hopi_formal = new HopiFormal_QueryVpathFSEsInfo();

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
      // count, vpathErrno, vpathInfo and errorstring are output holders filled by the
      // implementation. No length check ties vpathList to count here.
      impl_.QueryVpathFSEsInfo(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.dfltServer,
        hopi_formal.dfltArchive,
        hopi_formal.vpathList,
        hopi_formal.xmlquery,
        hopi_formal.count,
        hopi_formal.vpathErrno,
        hopi_formal.vpathInfo,
        hopi_formal.attrKeys,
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
      impl_ = (HopiFunc_QueryVpathFSEsInfo)Class.forName("HopiImpl_QueryVpathFSEsInfo").newInstance();
    } catch(Exception e) {
      // Any load or cast exception lands here, so skel returns false.
      impl_ = new HopiFunc_QueryVpathFSEsInfo() {
        public void QueryVpathFSEsInfo(sci_hopi_s context, sci_session_s session, StringScalar dfltServer, StringScalar dfltArchive, sci_small_string_list_s vpathList, sci_xmlquery_s xmlquery, intScalar count, intVarray vpathErrno, sci_attr_val_list_sVarray vpathInfo, sci_attr_key_list_s attrKeys, sci_query_error_s errorstring) throws HopiException
        { throw new IllegalStateException("HopiImpl_QueryVpathFSEsInfo is not available"); }
      };
    }
  }

  //
  // implementation member
  //

  static HopiFunc_QueryVpathFSEsInfo impl_ = null;
}
