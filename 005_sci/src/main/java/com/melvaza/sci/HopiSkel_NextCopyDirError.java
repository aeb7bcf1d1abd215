package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function NextCopyDirError.
 *  This method simply passes arguements from HopiFormal_NextCopyDirError
 *  to the implementation class that inherits from HopiFunc_NextCopyDirError.
*/
public class HopiSkel_NextCopyDirError implements HopiSkel {
  /**
   * Shared by all instances; filled on the first call that receives its arguments.
   */
  static HopiFunc_NextCopyDirError impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_NextCopyDirError hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_NextCopyDirError();
    // Registered before recvArgs so incoming values land in this formal's fields.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256; recvArgs depends on these settings.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The implementation is resolved once, and only after recvArgs succeeds.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.NextCopyDirError( hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.jobid, hopi_formal.vpath, hopi_formal.vpathstatus ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_NextCopyDirError.
  public void init() {
    try {
      // The bare name HopiImpl_NextCopyDirError has no package. If it cannot be loaded, created or
      // cast, a stub is used; the stub throws, so skel returns false.
      impl_ = (HopiFunc_NextCopyDirError)Class.forName ("HopiImpl_NextCopyDirError").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_NextCopyDirError() {
          public void NextCopyDirError( sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s jobid, String vpath, sci_vpath_status_s vpathstatus ) throws HopiException { throw new IllegalStateException("HopiImpl_NextCopyDirError is not available"); }
      };
    }
  }
}
