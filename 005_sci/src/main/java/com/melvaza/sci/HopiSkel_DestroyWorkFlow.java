package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/** This class is a HOPI ***generated*** server stub class run on the HOPI server.
 * After it imports remote parameters it calls the HOPI server method implementation.
 */

public class HopiSkel_DestroyWorkFlow implements HopiSkel {


  /** skel
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean skel(HopiServerContext sc) {
    // The formal is created before recvArgs so the server context has a target to decode the
    // incoming arguments into.
    HopiFormal_DestroyWorkFlow hopi_formal = new HopiFormal_DestroyWorkFlow();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // If the arguments cannot be received, the implementation is never loaded or called.
    if (!sc.recvArgs()) return false;

    // The implementation is loaded lazily; the unsynchronized check lets two threads both run
    // init.
    if (impl_ == null)
      init();

    try {
      impl_.DestroyWorkFlow(hopi_formal.context, hopi_formal.session, hopi_formal.workflowID, hopi_formal.errorstring);
    }
    catch (Exception e) {
      // Exceptions collapse to false; errorstring holds only what the implementation wrote before
      // throwing.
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


  static HopiFunc_DestroyWorkFlow impl_;

  /** init
   */
  public void init() {
    try {
      // Loads the implementation by a package-less name; any failure is caught below.
      impl_ = (HopiFunc_DestroyWorkFlow)Class.forName("HopiImpl_DestroyWorkFlow").newInstance();
    } catch (Exception e) {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_DestroyWorkFlow() {
        public void DestroyWorkFlow(sci_hopi_s context, sci_session_s session, int workflowID, StringScalar errorstring) throws HopiException { throw new IllegalStateException("HopiImpl_DestroyWorkFlow is not available"); }
      };
    }
  }

}
