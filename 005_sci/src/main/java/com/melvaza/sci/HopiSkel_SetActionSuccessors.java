/*
 * Server-side skeleton for SetActionSuccessors, with the same flow as the other skeletons here. It
 * registers a new formal and this skeleton on the context and receives the arguments. It then
 * resolves the implementation once and forwards taskID, the success buffer, its count and the
 * error string.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_SetActionSuccessors implements com.melvaza.hopi.HopiSkel
{
  /**
   * Shared by all instances; assigned by init and read by skel.
   */
  static HopiFunc_SetActionSuccessors impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetActionSuccessors hopi_formal
      = new HopiFormal_SetActionSuccessors();

    sc.setHopiFormal( hopi_formal);
    sc.setHopiSkel( this);
    sc.setClientContext( hopi_formal.context.context);
    sc.setHandshake( false);
    sc.setIOstate( 256);

    // Returning false here leaves impl_ untouched, so a run of failed receives never triggers
    // class loading.
    if( sc.recvArgs() == false) {
      return false;
    }
    
    if( impl_ == null) {
      init();
    }
    
    try {
      impl_.SetActionSuccessors(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.taskID
              , hopi_formal.success
              , hopi_formal.succCount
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
      impl_ = (HopiFunc_SetActionSuccessors)
        Class.forName( "HopiImpl_SetActionSuccessors").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetActionSuccessors () {

          // Every argument is ignored; the throw reaches the catch in skel, which turns it into
          // false.
          public void SetActionSuccessors(
              sci_hopi_s context
              , sci_session_s session
              , int taskID
              , sci_int4buff_s success
              , long succCount
              , StringScalar errorstring
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetActionSuccessors is not available"); }

        };
      
    }
  }

}
