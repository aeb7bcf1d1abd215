package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function MoveFSE.
 *  This method simply passes arguements from HopiFormal_MoveFSE
 *  to the implementation class that inherits from HopiFunc_MoveFSE.
*/
public class HopiSkel_MoveFSE implements HopiSkel {
  /**
   * Shared by all instances; filled on the first call that gets past recvArgs.
   */
  static HopiFunc_MoveFSE impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_MoveFSE hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_MoveFSE();
    // Registered before recvArgs so fse, new_directory and unused_arg are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256 before any arguments are read.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The implementation is resolved once, and only after the arguments have arrived.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.MoveFSE( hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.new_directory, hopi_formal.unused_arg ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_MoveFSE.
  public void init() {
    try {
      // The bare name HopiImpl_MoveFSE has no package. If it cannot be loaded, created or cast, a
      // stub is used; the stub throws, so skel returns false.
      impl_ = (HopiFunc_MoveFSE)Class.forName ("HopiImpl_MoveFSE").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_MoveFSE() {
          public void MoveFSE( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_objid_s new_directory, int unused_arg ) throws HopiException { throw new IllegalStateException("HopiImpl_MoveFSE is not available"); }
      };
    }
  }
}
