/*
 * Runs a SetAreaAttributes request. skel wires a new formal object and itself into the server
 * context and stops with false if the arguments are not received. Otherwise it calls the
 * implementation with the session, the server and archive ids, the command, the info structure and
 * the area id. The implementation is looked up once by reflection and cached in a static field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class HopiSkel_SetAreaAttributes implements com.melvaza.hopi.HopiSkel
{
  static HopiFunc_SetAreaAttributes impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetAreaAttributes hopi_formal
      = new HopiFormal_SetAreaAttributes();

    // These four setters and setIOstate run before recvArgs, so the context already holds the
    // formal and the skeleton when receiving starts.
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
      impl_.SetAreaAttributes(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.server
              , hopi_formal.archive
              , hopi_formal.attr_cmd
              , hopi_formal.infop
              , hopi_formal.area
        );
      // Reached only if the implementation returned without throwing.
      return true;
    } catch ( Exception e) {
      return false;
    }
    
  }
  
  /**
   * Hooks required by HopiSkel; here they do nothing and return true.
   */
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // Loaded by unqualified name; failure of any kind installs a throwing stub.
      impl_ = (HopiFunc_SetAreaAttributes)
        Class.forName( "HopiImpl_SetAreaAttributes").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetAreaAttributes () {

          public void SetAreaAttributes(
              sci_hopi_s context
              , sci_session_s session
              , sci_objid_s server
              , sci_objid_s archive
              , int attr_cmd
              , sci_setareaattr_s infop
              , sci_objid_s area
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetAreaAttributes is not available"); }

        };
      
    }
  }

}
