/*
 * Dispatches a CreateUserEntries request. A list of user entries and an errlist are received into
 * a new HopiFormal_CreateUserEntries and passed, after context and session, to the implementation
 * held in impl_. That implementation is created by reflection the first time it is needed, or
 * replaced by a throwing fallback if creation fails.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateUserEntries implements HopiSkel
{
  static  HopiFunc_CreateUserEntries  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateUserEntries hopi_formal = new HopiFormal_CreateUserEntries();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      // errlist is handed over as the formal's own object, so anything the implementation writes
      // into it remains reachable from hopi_formal.
      impl_.CreateUserEntries(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.entrylist, 
          hopi_formal.errlist);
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
      // If the named class cannot be loaded or cast, the throwing stub below is used.
      impl_ = (HopiFunc_CreateUserEntries)Class.forName("HopiImpl_CreateUserEntries").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateUserEntries() {
        // This matches the interface signature exactly, so it can take the place of the loaded
        // implementation without any change to skel.
        public void CreateUserEntries(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_createuser_entry_list_s          entrylist,
          sci_errno_list_s          errlist
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateUserEntries is not available");
        }
      };
      
    }
  }
  

}
