/*
 * Forwards a SetBranchAttributes call received by the server to a reflectively loaded
 * implementation. It passes the session, server, archive, attr_cmd, the branch info structure and
 * the branch id. skel returns true only when the arguments arrive and the implementation returns
 * normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class HopiSkel_SetBranchAttributes implements com.melvaza.hopi.HopiSkel
{
  /**
   * Set the first time skel gets past recvArgs, or whenever init is called directly; it belongs to
   * the class, not to one instance.
   */
  static HopiFunc_SetBranchAttributes impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetBranchAttributes hopi_formal
      = new HopiFormal_SetBranchAttributes();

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
      // The fields are read from the same hopi_formal object handed to the context above, after
      // recvArgs has reported success.
      impl_.SetBranchAttributes(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.server
              , hopi_formal.archive
              , hopi_formal.attr_cmd
              , hopi_formal.infop
              , hopi_formal.branch
        );
      return true;
    } catch ( Exception e) {
      // If HopiImpl_SetBranchAttributes cannot be loaded, the first request installs the stub and
      // its throw lands here. Later requests also end here, and the load is not tried again.
      return false;
    }
    
  }
  
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // Unqualified class name; if it cannot be loaded or created the throwing stub is used.
      impl_ = (HopiFunc_SetBranchAttributes)
        Class.forName( "HopiImpl_SetBranchAttributes").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetBranchAttributes () {

          public void SetBranchAttributes(
              sci_hopi_s context
              , sci_session_s session
              , sci_objid_s server
              , sci_objid_s archive
              , int attr_cmd
              , sci_newbranchinfo_s infop
              , sci_objid_s branch
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetBranchAttributes is not available"); }

        };
      
    }
  }

}
