package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/** Implement the HopiSkel interface for SCI function PrepareSubmit.
 *  This method simply passes arguements from HopiFormal_PrepareSubmit
 *  to the implementation class that inherits from HopiFunc_PrepareSubmit.
*/
public class HopiSkel_PrepareSubmit implements HopiSkel {
  /**
   * Shared by all instances; filled lazily on the first call that gets past recvArgs.
   */
  static HopiFunc_PrepareSubmit impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_PrepareSubmit hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_PrepareSubmit();
    // Registered before recvArgs so workarea, the comment fields, overwritemod, unlock and jobid
    // are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256; recvArgs runs under these settings.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The implementation is resolved once, and only after the arguments have arrived.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.PrepareSubmit( hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.workarea, hopi_formal.submit_cmt, hopi_formal.submit_info, hopi_formal.overwritemod, hopi_formal.unlock, hopi_formal.jobid ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_PrepareSubmit.
  public void init() {
    try {
      // The bare name HopiImpl_PrepareSubmit has no package. On any load, create or cast failure, a
      // stub is used; the stub throws, so skel returns false.
      impl_ = (HopiFunc_PrepareSubmit)Class.forName ("HopiImpl_PrepareSubmit").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_PrepareSubmit() {
          public void PrepareSubmit( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, StringScalar submit_cmt, StringScalar submit_info, int overwritemod, int unlock, sci_objid_s jobid ) throws HopiException { throw new IllegalStateException("HopiImpl_PrepareSubmit is not available"); }
      };
    }
  }
}
