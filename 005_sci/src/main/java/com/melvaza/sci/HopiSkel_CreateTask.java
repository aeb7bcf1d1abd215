/*
 * Handles a CreateTask request. Arguments are received into a new HopiFormal_CreateTask, and the
 * cached implementation is called with the context, session, workflow number, attributes string
 * and the intScalar task and StringScalar errorstring holders. The implementation object is found
 * by reflection on first use and reused by every later request through the static impl_.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public class HopiSkel_CreateTask implements HopiSkel
{
  static  HopiFunc_CreateTask  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateTask hopi_formal = new HopiFormal_CreateTask();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      // task and errorstring are passed as the formal's own objects, so any changes the
      // implementation makes to them are visible through hopi_formal afterwards.
      impl_.CreateTask(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.workflow, 
          hopi_formal.attributes, 
          hopi_formal.task, 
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
      // A bare class name is looked up; any failure falls back to the throwing implementation.
      impl_ = (HopiFunc_CreateTask)Class.forName("HopiImpl_CreateTask").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateTask() {
        public void CreateTask(
          sci_hopi_s          context,
          sci_session_s          session,
          int            workflow,
          String            attributes,
          intScalar          task,
          StringScalar          errorstring
        ) throws HopiException
        {
            // This is unchecked, so it fits the HopiException-only signature, and skel's catch
            // turns it into false.
            throw new IllegalStateException("HopiImpl_CreateTask is not available");
        }
      };
      
    }
  }
  

}
