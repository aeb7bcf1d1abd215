/*
 * Serves a CreateWorkFlow request. The received attributes string, the intScalar workflow holder
 * and the StringScalar errorstring holder are taken from a new HopiFormal_CreateWorkFlow and
 * passed with context and session to impl_. The order inside skel matters: the formal and skeleton
 * are registered and handshaking is disabled before recvArgs, and impl_ is resolved only after
 * receiving has succeeded.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public class HopiSkel_CreateWorkFlow implements HopiSkel
{
  static  HopiFunc_CreateWorkFlow  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateWorkFlow hopi_formal = new HopiFormal_CreateWorkFlow();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    // Returning here skips both init and the call, so impl_ may still be null after a failed
    // receive.
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateWorkFlow(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.attributes, 
          hopi_formal.workflow, 
          hopi_formal.errorstring);
    } catch ( Exception e) {
      // Any Exception, checked or unchecked, is reduced to false.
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
      // Uses an unpackaged class name; any failure installs the throwing fallback.
      impl_ = (HopiFunc_CreateWorkFlow)Class.forName("HopiImpl_CreateWorkFlow").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateWorkFlow() {
        public void CreateWorkFlow(
          sci_hopi_s          context,
          sci_session_s          session,
          String            attributes,
          intScalar          workflow,
          StringScalar          errorstring
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateWorkFlow is not available");
        }
      };
      
    }
  }
  

}
