package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/**
 * Server skeleton for one remote call. Only skel does work; recv and send always report success.
 */
public class HopiSkel_SetWorkFlowOwner implements HopiSkel
{
  /**
   * Static, so every instance shares one implementation. Once set, it is never reloaded while the
   * class stays loaded.
   */
  static HopiFunc_SetWorkFlowOwner    impl_; //Implementation, resolved on first invocation.

  //  skel - Creates formal instance, receives arguments and invokes the implementation.
  //  PARAMETERS
  //    sc (in): dedicated server context for connection.
  //  RETURN VALUE
  //    true: arguments received and implementation returned normally
  //    false: receiving arguments failed or implementation threw
  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_SetWorkFlowOwner hopi_formal = new HopiFormal_SetWorkFlowOwner();  //Instance for receiving arguments.

    sc.setHopiFormal(hopi_formal);                                                            //Make formal parms available via server context.
    sc.setHopiSkel(this);
    // Read from the formal created just above, before recvArgs has filled in any arguments.
    sc.setClientContext(hopi_formal.context.context);                                         //Record client context.

    sc.setHandshake(false);
    sc.setIOstate(256);                                                                       //IO state expected before recvArgs().

    if ( ! sc.recvArgs() ) return false;                                                      //Receive arguments into formal instance. (see HopiFormal_SetWorkFlowOwner)

    // Just in time HopiFunc_SetWorkFlowOwner instantiation, deferred to first invocation.
    if ( impl_ == null )
    {
      // Reached only after the arguments arrived, so a failed receive never triggers loading.
      init();
    }

    try
    {
      // Only Exception is caught. An Error thrown by the implementation propagates out of skel
      // instead of returning false.
      impl_.SetWorkFlowOwner(hopi_formal.context, hopi_formal.session, hopi_formal.workflowID, hopi_formal.user, hopi_formal.errorstring);
    }
    catch(Exception e)   //Any exception reports failure.
    {
      return false;
    }

    return true;
  }
  
  //  recv - No-op.
  //  PARAMETERS
  //    sc (in): dedicated server context for connection.
  //  RETURN VALUE
  //    true: always
  public boolean recv( HopiServerContext sc ) 
  {
    return true;
  }

  //  send - No-op.
  //  PARAMETERS
  //    sc (in): dedicated server context for connection.
  //  RETURN VALUE
  //    true: always
  public boolean send(  HopiServerContext sc )
  {
    return true;
  }    
  
  
  
  // init - Loads HopiImpl_SetWorkFlowOwner by name; if that fails, assigns a dummy that throws.
  public void init()
  {
    try
    { 
      // The name has no package prefix, so it resolves in the default package, not
      // com.melvaza.sci. A missing class, a failed construction and a failed cast all end in
      // the catch.
      impl_ = (HopiFunc_SetWorkFlowOwner)Class.forName("HopiImpl_SetWorkFlowOwner").newInstance();
    }
    catch( Exception e )
    { 
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_SetWorkFlowOwner()
      {
        public void SetWorkFlowOwner( sci_hopi_s context, sci_session_s session, int workflowID, java.lang.String user, StringScalar errorstring   ) throws HopiException { throw new IllegalStateException("HopiImpl_SetWorkFlowOwner is not available"); };
      }; 
    }  // Assign dummy.
  }
  

  
}
