/*
 * Dispatches a CreateSymlink request. A new HopiFormal_CreateSymlink collects the received
 * arguments, and its context, session, server, archive, infop, linkname and fse fields are passed
 * in that order to the static impl_. The boolean from skel is the only outcome reported: true when
 * the call returns normally, false when receiving fails or the call throws.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateSymlink implements HopiSkel
{
  static  HopiFunc_CreateSymlink  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateSymlink hopi_formal = new HopiFormal_CreateSymlink();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateSymlink(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.server, 
          hopi_formal.archive, 
          hopi_formal.infop, 
          hopi_formal.linkname, 
          hopi_formal.fse);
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
      // The bare name is resolved as a class in the unnamed package, through the class loader that
      // loaded this class.
      impl_ = (HopiFunc_CreateSymlink)Class.forName("HopiImpl_CreateSymlink").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateSymlink() {
        public void CreateSymlink(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_objid_s          server,
          sci_objid_s          archive,
          sci_newfseinfo_s          infop,
          String            linkname,
          sci_objid_s          fse
        ) throws HopiException
        {
            // Once the lookup has failed, this runs on every call, because impl_ then holds this
            // object and init is not run again.
            throw new IllegalStateException("HopiImpl_CreateSymlink is not available");
        }
      };
      
    }
  }
  

}
