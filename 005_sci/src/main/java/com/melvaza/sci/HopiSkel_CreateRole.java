/*
 * Serves a CreateRole request. The received arguments are unpacked into a new
 * HopiFormal_CreateRole, and the session, role name, attributes and three role lists are forwarded
 * to whatever HopiFunc_CreateRole the static impl_ holds. Each call first registers the formal and
 * this skeleton on the context, turns handshaking off and sets IO state 256, and only then asks
 * the context to receive arguments. impl_ is resolved by name on first use, so the lookup is paid
 * once per class rather than once per request.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_CreateRole implements HopiSkel
{
  static  HopiFunc_CreateRole  impl_;

  public boolean skel(HopiServerContext sc) {

    HopiFormal_CreateRole hopi_formal = new HopiFormal_CreateRole();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);
  
    // If receiving fails, the method returns before init, so a request whose arguments cannot be
    // received never triggers the class lookup.
    if( !sc.recvArgs()) return false;
  
    // the implementation is loaded lazily on first call
    if(impl_ == null) init();
    
    try {
      impl_.CreateRole(
          hopi_formal.context, 
          hopi_formal.session, 
          hopi_formal.role, 
          hopi_formal.attributes, 
          hopi_formal.include_roles, 
          hopi_formal.delegable_roles, 
          hopi_formal.operations);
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
      // A missing class, a failed instantiation or a failed cast all fall through to the throwing stub.
      impl_ = (HopiFunc_CreateRole)Class.forName("HopiImpl_CreateRole").newInstance();
    }
    catch( Exception e) {
      // no implementation available: fall back to a throwing stub
      impl_ = new HopiFunc_CreateRole() {
        public void CreateRole(
          sci_hopi_s          context,
          sci_session_s          session,
          sci_small_string_s          role,
          sci_role_attr_s          attributes,
          sci_small_string_list_s          include_roles,
          sci_small_string_list_s          delegable_roles,
          sci_small_string_list_s          operations
        ) throws HopiException
        {
            throw new IllegalStateException("HopiImpl_CreateRole is not available");
        }
      };
      
    }
  }
  

}
