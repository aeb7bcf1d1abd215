/*
 * Dispatches a CreateWorkarea request. A new HopiFormal_CreateWorkarea receives the arguments, and
 * its context, session, server, archive, infop and workareap fields are passed in that order to
 * impl_. The boolean from skel is the whole result: false when receiving fails or the call throws,
 * true when the call returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateWorkarea implements HopiSkel
{
  /**
   * Null until init runs. After that it holds either the loaded implementation or the throwing
   * fallback, and the class is not looked up again.
   */
  static  HopiFunc_CreateWorkarea  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateWorkarea hopi_formal = new HopiFormal_CreateWorkarea();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateWorkarea(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.server, 
          hopi_formal.archive, 
          hopi_formal.infop, 
          hopi_formal.workareap);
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
      // A bare class name is looked up; if that fails, the catch installs a throwing implementation.
      impl_ = (HopiFunc_CreateWorkarea)Class.forName("HopiImpl_CreateWorkarea").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateWorkarea() {
        public void CreateWorkarea(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_objid_s          server,
          sci_objid_s          archive,
          sci_newworkareainfo_s          infop,
          sci_objid_s          workareap
        ) throws HopiException
        {
            // This is unchecked, so it fits the declared throws HopiException and reaches skel's
            // catch, which turns it into false.
            throw new IllegalStateException("HopiImpl_CreateWorkarea is not available");
        }
      };
      
    }
  }
  

}
