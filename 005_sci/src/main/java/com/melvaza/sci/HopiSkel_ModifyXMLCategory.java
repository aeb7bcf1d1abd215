package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/** Implement the HopiSkel interface for SCI function ModifyXMLCategory.
 *  This method simply passes arguements from HopiFormal_ModifyXMLCategory
 *  to the implementation class that inherits from HopiFunc_ModifyXMLCategory.
*/
public class HopiSkel_ModifyXMLCategory implements HopiSkel {
  /**
   * Shared by every instance of this skeleton; filled lazily on the first call that gets past
   * recvArgs.
   */
  static HopiFunc_ModifyXMLCategory impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_ModifyXMLCategory hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_ModifyXMLCategory();
    // The formal must be registered before recvArgs so the received arguments land in its fields,
    // including errorstring.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256 for every call; recvArgs runs under these settings.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The lookup happens once, and only after a call has received its arguments.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.ModifyXMLCategory( hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.origdeffile, hopi_formal.newdeffile, hopi_formal.errorstring ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_ModifyXMLCategory.
  public void init() {
    try {
      // The bare name HopiImpl_ModifyXMLCategory has no package. If loading, creating or casting it
      // fails, a stub is used instead; the stub throws, so skel returns false.
      impl_ = (HopiFunc_ModifyXMLCategory)Class.forName ("HopiImpl_ModifyXMLCategory").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_ModifyXMLCategory() {
          public void ModifyXMLCategory( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s origdeffile, sci_objid_s newdeffile, StringScalar errorstring ) throws HopiException { throw new IllegalStateException("HopiImpl_ModifyXMLCategory is not available"); }
      };
    }
  }
}
