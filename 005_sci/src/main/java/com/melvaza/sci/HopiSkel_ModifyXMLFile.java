package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/** Implement the HopiSkel interface for SCI function ModifyXMLFile.
 *  This method simply passes arguements from HopiFormal_ModifyXMLFile
 *  to the implementation class that inherits from HopiFunc_ModifyXMLFile.
*/
public class HopiSkel_ModifyXMLFile implements HopiSkel {
  /**
   * Shared by all instances; set on the first call that gets past recvArgs.
   */
  static HopiFunc_ModifyXMLFile impl_;

  public boolean skel(HopiServerContext sc) {
    HopiFormal_ModifyXMLFile hopi_formal;

    // Set up Hopi infrastructure.
    hopi_formal = new HopiFormal_ModifyXMLFile();
    // Registered before recvArgs so the incoming arguments fill this formal's fields.
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);

    // Set up Hopi context.

    sc.setClientContext(hopi_formal.context.context);

    sc.setHandshake(false);
    // Handshake is off and the IO state is 256; recvArgs depends on both being set first.
    sc.setIOstate(256);

    // Retrieve arguments.

    if (!sc.recvArgs()) return false;
    // The lookup happens once, and only after the arguments are received.
    if (impl_ == null) init();

    // Call real implementation.

    try { impl_.ModifyXMLFile( hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.origfile, hopi_formal.newfile, hopi_formal.errorstring ); }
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
  // user has not implemented the actual class inheriting from HopiFunc_ModifyXMLFile.
  public void init() {
    try {
      // The bare name HopiImpl_ModifyXMLFile has no package. On any load, create or cast failure, a
      // stub takes its place; the stub throws, so skel returns false.
      impl_ = (HopiFunc_ModifyXMLFile)Class.forName ("HopiImpl_ModifyXMLFile").newInstance ();
    } catch (Exception e) {
      impl_ = new HopiFunc_ModifyXMLFile() {
          public void ModifyXMLFile( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s origfile, sci_objid_s newfile, StringScalar errorstring ) throws HopiException { throw new IllegalStateException("HopiImpl_ModifyXMLFile is not available"); }
      };
    }
  }
}
