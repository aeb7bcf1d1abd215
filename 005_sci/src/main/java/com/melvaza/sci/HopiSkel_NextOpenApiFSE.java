package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function NextOpenApiFSE.
 *  This method simply passes arguements from HopiFormal_NextOpenApiFSE
 *  to the implementation class that inherits from HopiFunc_NextOpenApiFSE.
*/
public class HopiSkel_NextOpenApiFSE implements HopiSkel {
  /**
   * Shared by all instances; set lazily on the first call that gets past recvArgs.
   */
  static HopiFunc_NextOpenApiFSE impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_NextOpenApiFSE hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_NextOpenApiFSE();
    // Registered before recvArgs so iter and batch are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256 before arguments are received.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The implementation is resolved once, and only after recvArgs succeeds.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.NextOpenApiFSE( hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.batch ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_NextOpenApiFSE.
  public void init() {
    try {
      // The bare name HopiImpl_NextOpenApiFSE has no package. On any failure a stub is used; the
      // stub throws, so skel returns false.
      impl_ = (HopiFunc_NextOpenApiFSE)Class.forName ("HopiImpl_NextOpenApiFSE").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_NextOpenApiFSE() {
          public void NextOpenApiFSE( sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_oafse_batch_s batch ) throws HopiException { throw new IllegalStateException("HopiImpl_NextOpenApiFSE is not available"); }
      };
    }
  }
}
