/*
 * Serves the CreateTranslucentWorkarea call. skel prepares a new
 * HopiFormal_CreateTranslucentWorkarea, registers it together with this skeleton on the server
 * context, and has the context receive the arguments. It then passes server, archive, branch,
 * name, label, owner, group and the workareap id to the implementation in impl_, which is resolved
 * by class name the first time it is needed. The boolean result of skel is the whole outcome; recv
 * and send return true without touching the context.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateTranslucentWorkarea implements HopiSkel
{
  static  HopiFunc_CreateTranslucentWorkarea  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateTranslucentWorkarea hopi_formal = new HopiFormal_CreateTranslucentWorkarea();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      // Arguments go in the order that the HopiFunc_CreateTranslucentWorkarea method declares
      // them; the fallback below shows the same signature.
      impl_.CreateTranslucentWorkarea(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.server, 
          hopi_formal.archive, 
          hopi_formal.branch, 
          hopi_formal.name, 
          hopi_formal.label, 
          hopi_formal.owner, 
          hopi_formal.group, 
          hopi_formal.workareap);
    } catch ( Exception e) {
      // When the implementation throws, skel returns false and no detail from the exception is
      // passed on.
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
      // Resolves an unpackaged class by name, and on failure the catch substitutes a throwing
      // method.
      impl_ = (HopiFunc_CreateTranslucentWorkarea)Class.forName("HopiImpl_CreateTranslucentWorkarea").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateTranslucentWorkarea() {
        public void CreateTranslucentWorkarea(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_objid_s          server,
          sci_objid_s          archive,
          sci_objid_s          branch,
          String            name,
          String            label,
          sci_user_id_s          owner,
          sci_group_id_s          group,
          sci_objid_s          workareap
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateTranslucentWorkarea is not available");
        }
      };
      
    }
  }
  

}
