/*
 * Carries a SetPermissionsInherited request to its implementation. skel registers a new formal and
 * itself on the context, receives the arguments and loads the implementation once. It passes the
 * session, the object path and the int inherit value. skel returns false on a failed receive or on
 * any exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class HopiSkel_SetPermissionsInherited implements com.melvaza.hopi.HopiSkel
{
  /**
   * Shared by every instance; assigned in init and read in skel.
   */
  static HopiFunc_SetPermissionsInherited impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetPermissionsInherited hopi_formal
      = new HopiFormal_SetPermissionsInherited();

    sc.setHopiFormal( hopi_formal);
    sc.setHopiSkel( this);
    sc.setClientContext( hopi_formal.context.context);
    sc.setHandshake( false);
    sc.setIOstate( 256);

    if( sc.recvArgs() == false) {
      return false;
    }
    
    if( impl_ == null) {
      init();
    }
    
    try {
      // The inherit int is passed unchanged; this skeleton does not check its range.
      impl_.SetPermissionsInherited(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.object
              , hopi_formal.inherit
        );
      return true;
    } catch ( Exception e) {
      return false;
    }
    
  }
  
  /**
   * Interface hooks with empty bodies that always succeed.
   */
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // Unqualified class name; any failure falls back to the throwing stub.
      impl_ = (HopiFunc_SetPermissionsInherited)
        Class.forName( "HopiImpl_SetPermissionsInherited").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetPermissionsInherited () {

          public void SetPermissionsInherited(
              sci_hopi_s context
              , sci_session_s session
              , sci_vpath_s object
              , int inherit
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetPermissionsInherited is not available"); }

        };
      
    }
  }

}
