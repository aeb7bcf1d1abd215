package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

//
// HopiSkel_QueryWorkflowIDsInfo - HOPI skel for QueryWorkflowIDsInfo
//

public class HopiSkel_QueryWorkflowIDsInfo
  implements HopiSkel
{
  //
  // skel - gather formal args, call implementation
  //

  public boolean skel(HopiServerContext sc) {

    // grab formal args
    HopiFormal_QueryWorkflowIDsInfo hopi_formal = new HopiFormal_QueryWorkflowIDsInfo();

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
      // wfIDsList is a plain int array and isWFTypeTask a plain int. wfIDsErrno, wfIDsInfo and
      // errorstring are output holders, and no length check ties the list to count here.
      impl_.QueryWorkflowIDsInfo(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.count,
        hopi_formal.wfIDsList,
        hopi_formal.isWFTypeTask,
        hopi_formal.xmlquery,
        hopi_formal.wfIDsErrno,
        hopi_formal.wfIDsInfo,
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
      impl_ = (HopiFunc_QueryWorkflowIDsInfo)Class.forName("HopiImpl_QueryWorkflowIDsInfo").newInstance();
    } catch(Exception e) {
      // Any load or cast exception lands here, so skel returns false.
      impl_ = new HopiFunc_QueryWorkflowIDsInfo() {
        public void QueryWorkflowIDsInfo(sci_hopi_s context, sci_session_s session, intScalar count, int[] wfIDsList, int isWFTypeTask, sci_xmlquery_s xmlquery, intVarray wfIDsErrno, sci_attr_val_list_sVarray wfIDsInfo, sci_attr_key_list_s attrKeys, sci_query_error_s errorstring) throws HopiException
        { throw new IllegalStateException("HopiImpl_QueryWorkflowIDsInfo is not available"); }
      };
    }
  }

  //
  // implementation member
  //

  static HopiFunc_QueryWorkflowIDsInfo impl_ = null;
}
