package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server skeleton for one remote call. Only skel does work; recv and send always report success.
 */
public class HopiSkel_TruncateEA implements HopiSkel
{
  /**
   * Static, so every instance shares one implementation. Once set, it is never reloaded while the
   * class stays loaded.
   */
  static HopiFunc_TruncateEA    impl_; //Implementation, resolved on first invocation.

  //  skel - Creates formal instance, receives arguments and invokes the implementation.
  //  PARAMETERS
  //    sc (in): dedicated server context for connection.
  //  RETURN VALUE
  //    true: arguments received and implementation returned normally
  //    false: receiving arguments failed or implementation threw
  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_TruncateEA hopi_formal = new HopiFormal_TruncateEA();  //Instance for receiving arguments.

    sc.setHopiFormal(hopi_formal);                                                            //Make formal parms available via server context.
    sc.setHopiSkel(this);
    // Read from the formal created just above, before recvArgs has filled in any arguments.
    sc.setClientContext(hopi_formal.context.context);                                         //Record client context.

    sc.setHandshake(false);
    sc.setIOstate(256);                                                                       //IO state expected before recvArgs().

    if ( ! sc.recvArgs() ) return false;                                                      //Receive arguments into formal instance. (see HopiFormal_TruncateEA)

    // Just in time HopiFunc_TruncateEA instantiation, deferred to first invocation.
    if ( impl_ == null )
    {
      // Reached only after the arguments arrived, so a failed receive never triggers loading.
      init();
    }

    try
    {
      // size is an int, so it is limited to the int range. Only Exception is caught.
      impl_.TruncateEA(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.file, hopi_formal.eaname, hopi_formal.size);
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
  
  
  
  // init - Loads HopiImpl_TruncateEA by name; if that fails, assigns a dummy that throws.
  public void init()
  {
    try
    { 
      // The name has no package prefix, so it resolves in the default package, not
      // com.melvaza.sci. A missing class, a failed construction and a failed cast all end in
      // the catch.
      impl_ = (HopiFunc_TruncateEA)Class.forName("HopiImpl_TruncateEA").newInstance();
    }
    catch( Exception e )
    { 
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_TruncateEA()
      {
        public void TruncateEA( sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s file, java.lang.String eaname, int size   ) throws HopiException { throw new IllegalStateException("HopiImpl_TruncateEA is not available"); };
      }; 
    }  // Assign dummy.
  }
  

  
}
