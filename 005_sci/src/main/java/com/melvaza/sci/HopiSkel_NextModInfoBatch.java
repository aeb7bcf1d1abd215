package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function NextModInfoBatch.
 *  This method simply passes arguements from HopiFormal_NextModInfoBatch
 *  to the implementation class that inherits from HopiFunc_NextModInfoBatch.
*/
public class HopiSkel_NextModInfoBatch implements HopiSkel {
  /**
   * Shared by all instances; filled on the first call that receives its arguments.
   */
  static HopiFunc_NextModInfoBatch impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_NextModInfoBatch hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_NextModInfoBatch();
    // Registered before recvArgs so iter and listmodinfo are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256; both are set before recvArgs runs.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The lookup happens once, and only after the arguments have arrived.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.NextModInfoBatch( hopi_formal.context, hopi_formal.session, hopi_formal.iter, hopi_formal.listmodinfo ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_NextModInfoBatch.
  public void init() {
    try {
      // The bare name HopiImpl_NextModInfoBatch has no package. If loading fails, a stub is used;
      // the stub throws, so skel returns false.
      impl_ = (HopiFunc_NextModInfoBatch)Class.forName ("HopiImpl_NextModInfoBatch").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_NextModInfoBatch() {
          public void NextModInfoBatch( sci_hopi_s context, sci_session_s session, sci_iter_s iter, sci_listtagmodinfo_batch_s listmodinfo ) throws HopiException { throw new IllegalStateException("HopiImpl_NextModInfoBatch is not available"); }
      };
    }
  }
}
