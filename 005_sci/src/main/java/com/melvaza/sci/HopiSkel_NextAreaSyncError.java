package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function NextAreaSyncError.
 *  This method simply passes arguements from HopiFormal_NextAreaSyncError
 *  to the implementation class that inherits from HopiFunc_NextAreaSyncError.
*/
public class HopiSkel_NextAreaSyncError implements HopiSkel {
  /**
   * Shared by all instances; set on the first call that gets past recvArgs.
   */
  static HopiFunc_NextAreaSyncError impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_NextAreaSyncError hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_NextAreaSyncError();
    // Registered before recvArgs so archive, jobid and vpath are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256 before reading arguments, as in every skeleton
    // here.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The lookup happens once, and only after the arguments have arrived.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.NextAreaSyncError( hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.jobid, hopi_formal.vpath, hopi_formal.vpathstatus ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_NextAreaSyncError.
  public void init() {
    try {
      // The bare name HopiImpl_NextAreaSyncError has no package. On any failure a stub takes its
      // place; the stub throws, so skel returns false.
      impl_ = (HopiFunc_NextAreaSyncError)Class.forName ("HopiImpl_NextAreaSyncError").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_NextAreaSyncError() {
          public void NextAreaSyncError( sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s jobid, String vpath, sci_vpath_status_s vpathstatus ) throws HopiException { throw new IllegalStateException("HopiImpl_NextAreaSyncError is not available"); }
      };
    }
  }
}
