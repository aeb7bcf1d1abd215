/*
 * Runs a CreateTaskVariable request. The arguments are received into a new
 * HopiFormal_CreateTaskVariable, then the task id, key, value and errorstring holder are handed,
 * together with context and session, to the static implementation. Only a normal return from that
 * implementation gives true; a failed receive or any Exception gives false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_CreateTaskVariable implements HopiSkel
{
  static  HopiFunc_CreateTaskVariable  impl_;

  public boolean skel(HopiServerContext sc) {

    // A new formal for each request keeps the arguments of separate calls apart; only impl_ is
    // shared between calls.
    HopiFormal_CreateTaskVariable hopi_formal = new HopiFormal_CreateTaskVariable();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateTaskVariable(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.taskID, 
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
    return true;
  }
  
  public void init() {
    try {
      // A failed lookup, instantiation or cast sends control to the throwing fallback.
      impl_ = (HopiFunc_CreateTaskVariable)Class.forName("HopiImpl_CreateTaskVariable").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateTaskVariable() {
        public void CreateTaskVariable(
          sci_hopi_s          context,
          sci_session_s          session,
          int            taskID,
          String            key,
          String            value,
          StringScalar          errorstring
        ) throws HopiException
        {
            // Because this throws on each invocation, once the lookup has failed every later
            // request through this skeleton answers false.
            throw new IllegalStateException("HopiImpl_CreateTaskVariable is not available");
        }
      };
      
    }
  }
  

}
