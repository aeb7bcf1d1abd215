/*
 * Handles a SetFSEAttributes request. skel registers a new formal and itself on the context,
 * receives the arguments and loads the implementation on first use. It then passes nine formal
 * fields, among them the recursive flag and job_objid_out. Receive failures and implementation
 * exceptions both come back as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public class HopiSkel_SetFSEAttributes implements com.melvaza.hopi.HopiSkel
{
  /**
   * One implementation per class, kept for the life of the class once set.
   */
  static HopiFunc_SetFSEAttributes impl_;
  
  public boolean skel( com.melvaza.hopi.HopiServerContext sc)
  {

    HopiFormal_SetFSEAttributes hopi_formal
      = new HopiFormal_SetFSEAttributes();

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
      // job_objid_out is passed like the other fields, and nothing is read back from it in this
      // skeleton.
      impl_.SetFSEAttributes(
              hopi_formal.context
              , hopi_formal.session
              , hopi_formal.server
              , hopi_formal.archive
              , hopi_formal.attr_cmd
              , hopi_formal.infop
              , hopi_formal.fse
              , hopi_formal.recursive
              , hopi_formal.job_objid_out
        );
      return true;
    } catch ( Exception e) {
      return false;
    }
    
  }
  
  /**
   * No-op hooks that always return true.
   */
  public boolean recv( com.melvaza.hopi.HopiServerContext sc) {return true;}
  public boolean send( com.melvaza.hopi.HopiServerContext sc) {return true;}

  public void init()
  {
    try {
      // Resolved by unqualified name; any failure installs a stub that throws, so skel returns
      // false.
      impl_ = (HopiFunc_SetFSEAttributes)
        Class.forName( "HopiImpl_SetFSEAttributes").newInstance();
    } catch( Exception e) {
      
      // no implementation class available: use a stub that throws
      impl_ = new HopiFunc_SetFSEAttributes () {

          // Ignores all nine arguments.
          public void SetFSEAttributes(
              sci_hopi_s context
              , sci_session_s session
              , sci_objid_s server
              , sci_objid_s archive
              , int attr_cmd
              , sci_setfseattr_s infop
              , sci_objid_s fse
              , boolean recursive
              , sci_objid_s job_objid_out
            ) throws HopiException
        { throw new IllegalStateException("HopiImpl_SetFSEAttributes is not available"); }

        };
      
    }
  }

}
