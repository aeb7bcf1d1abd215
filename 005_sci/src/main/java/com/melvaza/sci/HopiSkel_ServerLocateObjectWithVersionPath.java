/*
 * Handles one ServerLocateObjectWithVersionPath request on the server. skel builds a fresh
 * formal-argument object, registers it and itself on the context, and receives the arguments. It
 * then passes the formal's fields to an implementation that is created on first use. A failed
 * receive, or any exception from the implementation, makes skel return false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public class HopiSkel_ServerLocateObjectWithVersionPath implements com.melvaza.hopi.HopiSkel
{
  /**
   * Static, so one implementation object serves every instance; it stays null until the first
   * request whose arguments are received.
   */
  static HopiFunc_ServerLocateObjectWithVersionPath impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_ServerLocateObjectWithVersionPath hopi_formal
      = new HopiFormal_ServerLocateObjectWithVersionPath();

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
      // An IllegalStateException from the stub lands here too, so a missing implementation class
      // yields false on this request and on every later one.
      impl_.ServerLocateObjectWithVersionPath(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.vpath
              , hopi_formal.dfltServer
              , hopi_formal.dfltArchive
              , hopi_formal.locator
              , hopi_formal.errpos
              , hopi_formal.errparse
        );
      return true;
    } catch ( Exception e) {
      return false;
    }
    
  }
  
  /**
   * Both hooks ignore the context and report success.
   */
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      impl_ = (HopiFunc_ServerLocateObjectWithVersionPath)
        Class.forName( "HopiImpl_ServerLocateObjectWithVersionPath").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_ServerLocateObjectWithVersionPath () {

          public void ServerLocateObjectWithVersionPath(
              sci_hopi_s context
              , sci_session_s session
              , String vpath
              , StringScalar dfltServer
              , StringScalar dfltArchive
              , sci_locator_s locator
              , intScalar errpos
              , intScalar errparse
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_ServerLocateObjectWithVersionPath is not available"); }

        };
      
    }
  }

}
