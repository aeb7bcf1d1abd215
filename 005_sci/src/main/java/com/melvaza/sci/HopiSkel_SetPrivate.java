/*
 * Dispatches a SetPrivate request. The arguments are received into a new formal object registered
 * on the context. Then the session, object path and the int isprivate value go to an
 * implementation that is created on first use and kept in a static field. If either step fails,
 * skel returns false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class HopiSkel_SetPrivate implements com.melvaza.hopi.HopiSkel
{
  static HopiFunc_SetPrivate impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetPrivate hopi_formal
      = new HopiFormal_SetPrivate();

    // The formal and this skeleton are set on the context before receiving starts.
    sc.setHopiFormal( hopi_formal);
    sc.setHopiSkel( this);
    sc.setClientContext( hopi_formal.context.context);
    sc.setHandshake( false);
    sc.setIOstate( 256);

    if( sc.recvArgs() == false) {
      return false;
    }
    
    // The first request past recvArgs triggers init; later ones reuse impl_, whether it holds the
    // real implementation or the stub.
    if( impl_ == null) {
      init();
    }
    
    try {
      impl_.SetPrivate(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.object
              , hopi_formal.isprivate
        );
      // True only after the implementation returned normally.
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
      // Bare class name; any failure installs a stub that throws, so skel returns false.
      impl_ = (HopiFunc_SetPrivate)
        Class.forName( "HopiImpl_SetPrivate").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetPrivate () {

          public void SetPrivate(
              sci_hopi_s context
              , sci_session_s session
              , sci_vpath_s object
              , int isprivate
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetPrivate is not available"); }

        };
      
    }
  }

}
