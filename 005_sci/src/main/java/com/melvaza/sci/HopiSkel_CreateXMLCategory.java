/*
 * Handles a CreateXMLCategory request. The server, archive, definition file id and a StringScalar
 * errorstring are received into a new HopiFormal_CreateXMLCategory and passed with context and
 * session to the static implementation. Each request registers the formal and this skeleton on the
 * context, disables handshaking, sets IO state 256 and receives the arguments before impl_ is
 * resolved or called.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_CreateXMLCategory implements HopiSkel
{
  static  HopiFunc_CreateXMLCategory  impl_;

  /**
   * For example, if no implementation class can be loaded, the first request that receives its
   * arguments runs init, installs the fallback and gets false from its throw. Later requests skip
   * init and get false in the same way.
   */
  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateXMLCategory hopi_formal = new HopiFormal_CreateXMLCategory();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateXMLCategory(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.server, 
          hopi_formal.archive, 
          hopi_formal.definitionfile, 
          hopi_formal.errorstring);
    } catch ( Exception e) {
      return false;
    }
  
    return true;
  }
  
  public boolean recv(HopiServerContext sc) {
    return true;
  }
  public boolean send(HopiServerContext sc) {
    return true;
  }
  
  public void init() {
    try {
      // Any failure to load, instantiate or cast the named class leads to the throwing fallback.
      impl_ = (HopiFunc_CreateXMLCategory)Class.forName("HopiImpl_CreateXMLCategory").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateXMLCategory() {
        public void CreateXMLCategory(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_objid_s          server,
          sci_objid_s          archive,
          sci_objid_s          definitionfile,
          StringScalar          errorstring
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateXMLCategory is not available");
        }
      };
      
    }
  }
  

}
