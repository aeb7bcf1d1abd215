/*
 * Passes a received SetFSEFlags call, with its server, archive and fse ids and a long flags value,
 * to an implementation object. That object is resolved once by reflection and shared through a
 * static field. skel reports success only if both the receive and the call complete.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class HopiSkel_SetFSEFlags implements com.melvaza.hopi.HopiSkel
{
  static HopiFunc_SetFSEFlags impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetFSEFlags hopi_formal
      = new HopiFormal_SetFSEFlags();

    sc.setHopiFormal( hopi_formal);
    sc.setHopiSkel( this);
    sc.setClientContext( hopi_formal.context.context);
    sc.setHandshake( false);
    sc.setIOstate( 256);

    if( sc.recvArgs() == false) {
      return false;
    }
    
    // Reached only after recvArgs succeeded; a null impl_ here means no earlier request got this
    // far and init was not called.
    if( impl_ == null) {
      init();
    }
    
    try {
      impl_.SetFSEFlags(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.server
              , hopi_formal.archive
              , hopi_formal.fse
              , hopi_formal.flags
        );
      return true;
    } catch ( Exception e) {
      // Covers checked and unchecked exceptions alike, including the stub's IllegalStateException.
      return false;
    }
    
  }
  
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // Bare class name; any failure to load or instantiate selects the throwing stub.
      impl_ = (HopiFunc_SetFSEFlags)
        Class.forName( "HopiImpl_SetFSEFlags").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetFSEFlags () {

          // Used only when the implementation class could not be loaded, created or cast.
          public void SetFSEFlags(
              sci_hopi_s context
              , sci_session_s session
              , sci_objid_s server
              , sci_objid_s archive
              , sci_objid_s fse
              , long flags
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetFSEFlags is not available"); }

        };
      
    }
  }

}
