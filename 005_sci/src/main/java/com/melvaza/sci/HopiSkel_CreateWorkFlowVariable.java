/*
 * Handles a CreateWorkFlowVariable request. The workflow id, key and value are received into a new
 * HopiFormal_CreateWorkFlowVariable and passed, with context, session and an errorstring holder,
 * to the static implementation. The implementation is found once through Class.forName and then
 * reused. When it cannot be created, a throwing fallback is kept instead and each request reports
 * false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_CreateWorkFlowVariable implements HopiSkel
{
  static  HopiFunc_CreateWorkFlowVariable  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateWorkFlowVariable hopi_formal = new HopiFormal_CreateWorkFlowVariable();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    // The client context, handshake flag and IO state are all fixed on the context before recvArgs
    // is asked to read the arguments.
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateWorkFlowVariable(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.workflowID, 
          hopi_formal.key, 
          hopi_formal.value, 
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
    // Returns true without reading or writing anything on the context.
    return true;
  }
  
  public void init() {
    try {
      // A lookup, instantiation or cast failure all lead to the throwing stub in the catch.
      impl_ = (HopiFunc_CreateWorkFlowVariable)Class.forName("HopiImpl_CreateWorkFlowVariable").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateWorkFlowVariable() {
        public void CreateWorkFlowVariable(
          sci_hopi_s          context,
          sci_session_s          session,
          int            workflowID,
          String            key,
          String            value,
          StringScalar          errorstring
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateWorkFlowVariable is not available");
        }
      };
      
    }
  }
  

}
