/*
 * Handles a CreateUser request. The user name, user kind, user database id and attributes are
 * received into a new HopiFormal_CreateUser and forwarded, together with context and session, to
 * the static implementation. skel returns false when recvArgs fails or the implementation throws,
 * and true otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateUser implements HopiSkel
{
  /**
   * This field is class-wide, so the reflective lookup in init happens once for all
   * HopiSkel_CreateUser instances; while it is null, the next successful receive triggers the
   * lookup.
   */
  static  HopiFunc_CreateUser  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateUser hopi_formal = new HopiFormal_CreateUser();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateUser(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.user, 
          hopi_formal.userkind, 
          hopi_formal.userdbid, 
          hopi_formal.attributes);
    } catch ( Exception e) {
      // The fallback's IllegalStateException also ends up here, so to callers a missing
      // implementation looks the same as a failed call.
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
      // Any reflection failure leads to the throwing implementation in the catch.
      impl_ = (HopiFunc_CreateUser)Class.forName("HopiImpl_CreateUser").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateUser() {
        public void CreateUser(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_small_string_s          user,
          int            userkind,
          sci_small_string_s          userdbid,
          sci_user_attr_s          attributes
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateUser is not available");
        }
      };
      
    }
  }
  

}
