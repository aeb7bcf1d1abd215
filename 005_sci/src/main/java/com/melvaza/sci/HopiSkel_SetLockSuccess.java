/*
 * Receives a SetLockSuccess request and forwards its taskID, buffer, count and error string to an
 * implementation. That implementation is found once by reflection and held in a static field. skel
 * answers true only if the arguments arrive and the implementation returns without throwing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetLockSuccess implements com.melvaza.hopi.HopiSkel
{
  static HopiFunc_SetLockSuccess impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetLockSuccess hopi_formal
      = new HopiFormal_SetLockSuccess();

    sc.setHopiFormal( hopi_formal);
    sc.setHopiSkel( this);
    sc.setClientContext( hopi_formal.context.context);
    sc.setHandshake( false);
    sc.setIOstate( 256);

    // Checked before the implementation is touched, so a bad receive costs no class loading.
    if( sc.recvArgs() == false) {
      return false;
    }
    
    if( impl_ == null) {
      init();
    }
    
    try {
      // Reads the fields of the formal registered above, after recvArgs has reported success.
      impl_.SetLockSuccess(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.taskID
              , hopi_formal.buff
              , hopi_formal.count
              , hopi_formal.errorstring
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
      // A load failure is not retried: the stub set in the catch keeps impl_ non-null.
      impl_ = (HopiFunc_SetLockSuccess)
        Class.forName( "HopiImpl_SetLockSuccess").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetLockSuccess () {

          public void SetLockSuccess(
              sci_hopi_s context
              , sci_session_s session
              , int taskID
              , sci_int4buff_s buff
              , long count
              , StringScalar errorstring
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetLockSuccess is not available"); }

        };
      
    }
  }

}
