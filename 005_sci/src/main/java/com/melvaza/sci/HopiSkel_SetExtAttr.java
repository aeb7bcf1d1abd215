/*
 * Server skeleton for SetExtAttr. It receives the call's arguments into a new formal object. It
 * then passes the session, the archive, file and dir ids and the extended attribute structure to
 * an implementation held in a static field. A failed receive or any exception gives false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class HopiSkel_SetExtAttr implements com.melvaza.hopi.HopiSkel
{
  static HopiFunc_SetExtAttr impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetExtAttr hopi_formal
      = new HopiFormal_SetExtAttr();

    sc.setHopiFormal( hopi_formal);
    sc.setHopiSkel( this);
    sc.setClientContext( hopi_formal.context.context);
    sc.setHandshake( false);
    sc.setIOstate( 256);

    if( sc.recvArgs() == false) {
      return false;
    }
    
    // Lazy load: the implementation class is looked up only when the first request with received
    // arguments arrives.
    if( impl_ == null) {
      init();
    }
    
    try {
      impl_.SetExtAttr(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.archive
              , hopi_formal.file
              , hopi_formal.dir
              , hopi_formal.extattrp
        );
      return true;
    } catch ( Exception e) {
      return false;
    }
    
  }
  
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // Class.forName, newInstance and the cast can each throw an Exception subclass, and each of
      // these ends in the catch below.
      impl_ = (HopiFunc_SetExtAttr)
        Class.forName( "HopiImpl_SetExtAttr").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetExtAttr () {

          public void SetExtAttr(
              sci_hopi_s context
              , sci_session_s session
              , sci_objid_s archive
              , sci_objid_s file
              , sci_objid_s dir
              , sci_extattr_s extattrp
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetExtAttr is not available"); }

        };
      
    }
  }

}
