package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function NextTagInfoBatch.
 *  This method simply passes arguements from HopiFormal_NextTagInfoBatch
 *  to the implementation class that inherits from HopiFunc_NextTagInfoBatch.
*/
public class HopiSkel_NextTagInfoBatch implements HopiSkel {
  /**
   * Shared by all instances; set on the first call that receives its arguments.
   */
  static HopiFunc_NextTagInfoBatch impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_NextTagInfoBatch hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_NextTagInfoBatch();
    // Registered before recvArgs so iter and listtaginfo are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256, set before any argument is read.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The lookup happens once, and only after the arguments are in.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.NextTagInfoBatch( hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.listtaginfo ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_NextTagInfoBatch.
  public void init() {
    try {
      // The bare name HopiImpl_NextTagInfoBatch has no package. If it cannot be loaded, created or
      // cast, a stub takes its place; the stub throws, so skel returns false.
      impl_ = (HopiFunc_NextTagInfoBatch)Class.forName ("HopiImpl_NextTagInfoBatch").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_NextTagInfoBatch() {
          public void NextTagInfoBatch( sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_listtagmodinfo_batch_s listtaginfo ) throws HopiException { throw new IllegalStateException("HopiImpl_NextTagInfoBatch is not available"); }
      };
    }
  }
}
