/*
 * Forwards a received SetPublishTime call, with its server, archive and edition ids and an int
 * time, to an implementation. The implementation is loaded by reflection on first use and cached
 * in a static field. skel returns true only when the arguments arrive and that call returns
 * normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class HopiSkel_SetPublishTime implements com.melvaza.hopi.HopiSkel
{
  static HopiFunc_SetPublishTime impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetPublishTime hopi_formal
      = new HopiFormal_SetPublishTime();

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
      // time is passed as received; nothing here converts or validates it.
      impl_.SetPublishTime(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.server
              , hopi_formal.archive
              , hopi_formal.edition
              , hopi_formal.time
        );
      return true;
    } catch ( Exception e) {
      // Any exception ends as false, including the stub's when no implementation class exists.
      return false;
    }
    
  }
  
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // init can also be called directly; each call reloads the class and replaces impl_.
      impl_ = (HopiFunc_SetPublishTime)
        Class.forName( "HopiImpl_SetPublishTime").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetPublishTime () {

          public void SetPublishTime(
              sci_hopi_s context
              , sci_session_s session
              , sci_objid_s server
              , sci_objid_s archive
              , sci_objid_s edition
              , int time
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetPublishTime is not available"); }

        };
      
    }
  }

}
