/*
 * Receives the arguments of a CreateTag request into a new HopiFormal_CreateTag and hands its ten
 * fields, from context through the StringScalar name to the tag id, to the implementation cached
 * in impl_. Calls follow a fixed order: register the formal and skeleton on the context, receive
 * the arguments, make sure impl_ is set, then invoke it. A failure at either receiving or invoking
 * yields false; recv and send are no-op hooks that report true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_CreateTag implements HopiSkel
{
  static  HopiFunc_CreateTag  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateTag hopi_formal = new HopiFormal_CreateTag();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // Reads the context member of the freshly built formal before recvArgs runs, and hands it to
    // the server context as the client context.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateTag(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.server, 
          hopi_formal.archive, 
          hopi_formal.branch, 
          hopi_formal.area, 
          hopi_formal.directory, 
          hopi_formal.name, 
          hopi_formal.infop, 
          hopi_formal.tag);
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
      // On any reflection or cast failure, the catch installs a throwing implementation instead.
      impl_ = (HopiFunc_CreateTag)Class.forName("HopiImpl_CreateTag").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateTag() {
        public void CreateTag(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_objid_s          server,
          sci_objid_s          archive,
          sci_objid_s          branch,
          sci_objid_s          area,
          sci_objid_s          directory,
          StringScalar          name,
          sci_newtaginfo_s          infop,
          sci_objid_s          tag
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateTag is not available");
        }
      };
      
    }
  }
  

}
