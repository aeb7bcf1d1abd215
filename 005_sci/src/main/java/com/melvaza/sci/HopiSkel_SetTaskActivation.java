/*
 * Handles a SetTaskActivation request on the server. skel registers a fresh formal and this
 * skeleton on the context and receives the arguments. It then forwards taskID, the buffer, its
 * count and the error string to a lazily created implementation. A failed receive and an exception
 * from the implementation both produce false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetTaskActivation implements com.melvaza.hopi.HopiSkel
{
  /**
   * Belongs to the class; null until the first request gets past recvArgs or init is called.
   */
  static HopiFunc_SetTaskActivation impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetTaskActivation hopi_formal
      = new HopiFormal_SetTaskActivation();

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
      // Reads the formal's fields only after recvArgs has reported success.
      impl_.SetTaskActivation(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.taskID
              , hopi_formal.buff
              , hopi_formal.count
              , hopi_formal.errorstring
        );
      return true;
    } catch ( Exception e) {
      // Because the exception is dropped here, callers cannot tell a missing implementation from a
      // failing one.
      return false;
    }
    
  }
  
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // Bare class name; if it cannot be loaded or created the throwing stub is used.
      impl_ = (HopiFunc_SetTaskActivation)
        Class.forName( "HopiImpl_SetTaskActivation").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetTaskActivation () {

          // Declares HopiException but throws an unchecked IllegalStateException instead.
          public void SetTaskActivation(
              sci_hopi_s context
              , sci_session_s session
              , int taskID
              , sci_int4buff_s buff
              , long count
              , StringScalar errorstring
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetTaskActivation is not available"); }

        };
      
    }
  }

}
