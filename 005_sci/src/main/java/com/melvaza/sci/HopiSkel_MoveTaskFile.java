package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/** Implement the HopiSkel interface for SCI function MoveTaskFile.
 *  This method simply passes arguements from HopiFormal_MoveTaskFile
 *  to the implementation class that inherits from HopiFunc_MoveTaskFile.
*/
public class HopiSkel_MoveTaskFile implements HopiSkel {
  /**
   * Shared by all instances; set lazily on the first call that receives its arguments.
   */
  static HopiFunc_MoveTaskFile impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_MoveTaskFile hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_MoveTaskFile();
    // Registered before recvArgs so taskID, oldpath and newpath are read into this formal.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256; both must be set before recvArgs.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The lookup happens once, and only after recvArgs succeeds.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.MoveTaskFile( hopi_formal.context, hopi_formal.session, hopi_formal.taskID, hopi_formal.oldpath, hopi_formal.newpath, hopi_formal.errorstring ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_MoveTaskFile.
  public void init() {
    try {
      // The bare name HopiImpl_MoveTaskFile has no package. On any failure a stub is used instead;
      // the stub throws, so skel returns false.
      impl_ = (HopiFunc_MoveTaskFile)Class.forName ("HopiImpl_MoveTaskFile").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_MoveTaskFile() {
          public void MoveTaskFile( sci_hopi_s context, sci_session_s session, int taskID, String oldpath, String newpath, StringScalar errorstring ) throws HopiException { throw new IllegalStateException("HopiImpl_MoveTaskFile is not available"); }
      };
    }
  }
}
