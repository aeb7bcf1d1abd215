package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** This class is a HOPI ***generated*** server stub class run on the HOPI server.
 * After it imports remote parameters it calls the HOPI server method implementation.
 */

public class HopiSkel_DisableFSEWindowsACLInheritance implements HopiSkel {


  /** skel
   * @param   HopiServerContext
   * @return  boolean
   */
  public boolean skel(HopiServerContext sc) {
    // The formal is created before recvArgs so the server context has a target to decode the
    // incoming arguments into.
    HopiFormal_DisableFSEWindowsACLInheritance hopi_formal = new HopiFormal_DisableFSEWindowsACLInheritance();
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
      // copyInheritedACEs arrives as a plain boolean; jobid is handed over as received.
      impl_.DisableFSEWindowsACLInheritance(hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.fseid, hopi_formal.copyInheritedACEs, hopi_formal.jobid);
    }
    catch (Exception e) {
      // Any exception from the implementation is reported only as a false return.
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


  static HopiFunc_DisableFSEWindowsACLInheritance impl_;

  /** init
   */
  public void init() {
    try {
      // Reflection on a package-less class name that needs a public no-argument constructor.
      impl_ = (HopiFunc_DisableFSEWindowsACLInheritance)Class.forName("HopiImpl_DisableFSEWindowsACLInheritance").newInstance();
    } catch (Exception e) {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_DisableFSEWindowsACLInheritance() {
        public void DisableFSEWindowsACLInheritance(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s fseid, boolean copyInheritedACEs, sci_objid_s jobid) throws HopiException { throw new IllegalStateException("HopiImpl_DisableFSEWindowsACLInheritance is not available"); }
      };
    }
  }

}
