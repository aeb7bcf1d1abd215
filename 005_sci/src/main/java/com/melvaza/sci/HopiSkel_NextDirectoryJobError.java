package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function NextDirectoryJobError.
 *  This method simply passes arguements from HopiFormal_NextDirectoryJobError
 *  to the implementation class that inherits from HopiFunc_NextDirectoryJobError.
*/
public class HopiSkel_NextDirectoryJobError implements HopiSkel {
  /**
   * Shared by all instances; set lazily on the first call that gets past recvArgs.
   */
  static HopiFunc_NextDirectoryJobError impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_NextDirectoryJobError hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_NextDirectoryJobError();
    // Registered before recvArgs so archive, jobid and the vpath fields are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256, set before any argument is received.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The lookup happens once, and only after the arguments are in.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.NextDirectoryJobError( hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.jobid, hopi_formal.vpath, hopi_formal.vpathstatus ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_NextDirectoryJobError.
  public void init() {
    try {
      // The bare name HopiImpl_NextDirectoryJobError has no package. On any load, create or cast
      // failure, a stub is used; the stub throws, so skel returns false.
      impl_ = (HopiFunc_NextDirectoryJobError)Class.forName ("HopiImpl_NextDirectoryJobError").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_NextDirectoryJobError() {
          public void NextDirectoryJobError( sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s jobid, String vpath, sci_vpath_status_s vpathstatus ) throws HopiException { throw new IllegalStateException("HopiImpl_NextDirectoryJobError is not available"); }
      };
    }
  }
}
