package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/** Implement the HopiSkel interface for SCI function ModifyTag.
 *  This method simply passes arguements from HopiFormal_ModifyTag
 *  to the implementation class that inherits from HopiFunc_ModifyTag.
*/
public class HopiSkel_ModifyTag implements HopiSkel {
  /**
   * Shared by every instance of this skeleton; filled lazily on the first call that gets past
   * recvArgs and kept for the life of the class.
   */
  static HopiFunc_ModifyTag impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_ModifyTag hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_ModifyTag();
    // The formal must be registered before recvArgs so the received arguments are written into its
    // fields.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256 for every call of this skeleton; recvArgs runs
    // under these settings.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The lookup happens once per class, and only after a call has received its arguments.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.ModifyTag( hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.tag, hopi_formal.wkaid, hopi_formal.state, hopi_formal.tagevent, hopi_formal.owner, hopi_formal.comment, hopi_formal.creator ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_ModifyTag.
  public void init() {
    try {
      // Class.forName uses the bare name HopiImpl_ModifyTag with no package, so the implementation
      // must be found under that exact name. Any failure to load, create or cast it falls through
      // to the throwing stub.
      impl_ = (HopiFunc_ModifyTag)Class.forName ("HopiImpl_ModifyTag").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_ModifyTag() {
          public void ModifyTag( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s tag, sci_objid_s wkaid, int state, int tagevent, sci_user_id_s owner, String comment, sci_user_id_s creator ) throws HopiException { throw new IllegalStateException("HopiImpl_ModifyTag is not available"); }
      };
    }
  }
}
