/*
 * Server-side handler for SetLockFailure. A fresh formal object and this skeleton are registered
 * on the context, and the arguments are received. Then taskID, the buffer, its count and the error
 * string are handed to a lazily loaded implementation. A failed receive or any exception from the
 * call yields false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetLockFailure implements com.melvaza.hopi.HopiSkel
{
  /**
   * Static and initially null; skel fills it through init on first use.
   */
  static HopiFunc_SetLockFailure impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    // A new formal is made for each request, so no argument values carry over between calls.
    HopiFormal_SetLockFailure hopi_formal
      = new HopiFormal_SetLockFailure();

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
      impl_.SetLockFailure(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.taskID
              , hopi_formal.buff
              , hopi_formal.count
              , hopi_formal.errorstring
        );
      return true;
    } catch ( Exception e) {
      // The exception is dropped here; the caller learns only that the request failed.
      return false;
    }
    
  }
  
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // Unqualified class name; failure of any kind installs the throwing stub.
      impl_ = (HopiFunc_SetLockFailure)
        Class.forName( "HopiImpl_SetLockFailure").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetLockFailure () {

          public void SetLockFailure(
              sci_hopi_s context
              , sci_session_s session
              , int taskID
              , sci_int4buff_s buff
              , long count
              , StringScalar errorstring
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetLockFailure is not available"); }

        };
      
    }
  }

}
