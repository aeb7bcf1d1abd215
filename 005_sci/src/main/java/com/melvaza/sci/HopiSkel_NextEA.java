package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function NextEA.
 *  This method simply passes arguements from HopiFormal_NextEA
 *  to the implementation class that inherits from HopiFunc_NextEA.
*/
public class HopiSkel_NextEA implements HopiSkel {
  /**
   * Shared by all instances; set on the first call that gets past recvArgs.
   */
  static HopiFunc_NextEA impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_NextEA hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_NextEA();
    // Registered before recvArgs so fse, eaname and regex are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256 before any argument is read.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The implementation is resolved once, and only after the arguments are received.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.NextEA( hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.eaname, hopi_formal.regex, hopi_formal.eaarray ); }
    catch (Exception e) { return false; }
    return true;
  }

  // Nothing to do here.
  public boolean recv(HopiServerContext sc) {
    return true;
  }

  // Nothing to do here.
  public boolean send(HopiServerContext sc) {
    return true;
  }

  // Load implementation class or create default implementation that throws. This is used if the
  // user has not implemented the actual class inheriting from HopiFunc_NextEA.
  public void init() {
    try {
      // The bare name HopiImpl_NextEA has no package. On any failure a stub takes its place; the
      // stub throws, so skel returns false.
      impl_ = (HopiFunc_NextEA)Class.forName ("HopiImpl_NextEA").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_NextEA() {
          public void NextEA( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, String eaname, String regex, sci_eaarray_s eaarray ) throws HopiException { throw new IllegalStateException("HopiImpl_NextEA is not available"); }
      };
    }
  }
}
