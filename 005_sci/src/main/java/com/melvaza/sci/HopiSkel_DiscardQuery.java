package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** This class is a HOPI ***generated*** server stub class run on the HOPI server.
 * After it imports remote parameters it calls the HOPI server method implementation.
 */

public class HopiSkel_DiscardQuery implements HopiSkel {


  /** skel
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean skel(HopiServerContext sc) {
    // The formal is created before recvArgs so the server context has a target to decode the
    // incoming arguments into.
    HopiFormal_DiscardQuery hopi_formal = new HopiFormal_DiscardQuery();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // If the arguments cannot be received, the implementation is never loaded or called.
    if (!sc.recvArgs()) return false;

    // The implementation is loaded on first use; impl_ is static, so every instance shares it.
    if (impl_ == null)
      init();

    try {
      impl_.DiscardQuery(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.queryID);
    }
    catch (Exception e) {
      // Any exception from the implementation, such as one for an unknown queryID, becomes a false
      // return.
      return false;
    }

    return true;
  }


  /** recv
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean recv(HopiServerContext sc) {
    return true;
  }


  /** send
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean send(HopiServerContext sc) {
    return true;
  }


  static HopiFunc_DiscardQuery impl_;

  /** init
   */
  public void init() {
    try {
      // Reflection on a package-less class name that needs a public no-argument constructor.
      impl_ = (HopiFunc_DiscardQuery)Class.forName("HopiImpl_DiscardQuery").newInstance();
    } catch (Exception e) {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_DiscardQuery() {
        public void DiscardQuery(sci_hopi_s context, sci_session_s session, sci_objid_s server, long queryID) throws HopiException { throw new IllegalStateException("HopiImpl_DiscardQuery is not available"); }
      };
    }
  }

}
