/*
 * Dispatches a received SetActionFailure call to its implementation. The formal object is made and
 * registered before recvArgs, the implementation is loaded on demand, and its six formal fields
 * are passed in order.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetActionFailure implements com.melvaza.hopi.HopiSkel
{
  static HopiFunc_SetActionFailure impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetActionFailure hopi_formal
      = new HopiFormal_SetActionFailure();

    sc.setHopiFormal( hopi_formal);
    sc.setHopiSkel( this);
    sc.setClientContext( hopi_formal.context.context);
    sc.setHandshake( false);
    sc.setIOstate( 256);

    if( sc.recvArgs() == false) {
      return false;
    }
    
    // The check runs only after a successful receive; once impl_ is set, even to the stub, skel
    // does not call init again.
    if( impl_ == null) {
      init();
    }
    
    try {
      impl_.SetActionFailure(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.taskID
              , hopi_formal.buff
              , hopi_formal.count
              , hopi_formal.errorstring
        );
      return true;
    } catch ( Exception e) {
      // The exception is discarded; the caller sees only false.
      return false;
    }
    
  }
  
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // init is public and reassigns impl_ on each call, so calling it again replaces whatever
      // implementation was set before.
      impl_ = (HopiFunc_SetActionFailure)
        Class.forName( "HopiImpl_SetActionFailure").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetActionFailure () {

          public void SetActionFailure(
              sci_hopi_s context
              , sci_session_s session
              , int taskID
              , sci_int4buff_s buff
              , long count
              , StringScalar errorstring
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetActionFailure is not available"); }

        };
      
    }
  }

}
