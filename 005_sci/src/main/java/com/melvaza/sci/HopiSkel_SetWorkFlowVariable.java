package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/**
 * Server skeleton for one remote call. Only skel does work; recv and send always report success.
 */
public class HopiSkel_SetWorkFlowVariable implements HopiSkel
{
  /**
   * Static, so every instance shares one implementation. Once set, it is never reloaded while the
   * class stays loaded.
   */
  static HopiFunc_SetWorkFlowVariable    impl_; //Implementation, resolved on first invocation.

  //  skel - Creates formal instance, receives arguments and invokes the implementation.
  //  PARAMETERS
  //    sc (in): dedicated server context for connection.
  //  RETURN VALUE
  //    true: arguments received and implementation returned normally
  //    false: receiving arguments failed or implementation threw
  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_SetWorkFlowVariable hopi_formal = new HopiFormal_SetWorkFlowVariable();  //Instance for receiving arguments.

    sc.setHopiFormal(hopi_formal);                                                            //Make formal parms available via server context.
    sc.setHopiSkel(this);
    // Read from the formal created just above, before recvArgs has filled in any arguments.
    sc.setClientContext(hopi_formal.context.context);                                         //Record client context.

    sc.setHandshake(false);
    sc.setIOstate(256);                                                                       //IO state expected before recvArgs().

    if ( ! sc.recvArgs() ) return false;                                                      //Receive arguments into formal instance. (see HopiFormal_SetWorkFlowVariable)

    // Just in time HopiFunc_SetWorkFlowVariable instantiation, deferred to first invocation.
    if ( impl_ == null )
    {
      // Reached only after the arguments arrived, so a failed receive never triggers loading.
      init();
    }

    try
    {
      // key comes before value. Only Exception is caught; an Error propagates out of skel instead
      // of returning false.
      impl_.SetWorkFlowVariable(hopi_formal.context, hopi_formal.session, hopi_formal.workflowID, hopi_formal.key, hopi_formal.value, hopi_formal.errorstring);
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
  
  
  
  // init - Loads HopiImpl_SetWorkFlowVariable by name; if that fails, assigns a dummy that throws.
  public void init()
  {
    try
    { 
      // The name has no package prefix, so it resolves in the default package, not
      // com.melvaza.sci. A missing class, a failed construction and a failed cast all end in
      // the catch.
      impl_ = (HopiFunc_SetWorkFlowVariable)Class.forName("HopiImpl_SetWorkFlowVariable").newInstance();
    }
    catch( Exception e )
    { 
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_SetWorkFlowVariable()
      {
        public void SetWorkFlowVariable( sci_hopi_s context, sci_session_s session, int workflowID, java.lang.String key, java.lang.String value, StringScalar errorstring   ) throws HopiException { throw new IllegalStateException("HopiImpl_SetWorkFlowVariable is not available"); };
      }; 
    }  // Assign dummy.
  }
  

  
}
