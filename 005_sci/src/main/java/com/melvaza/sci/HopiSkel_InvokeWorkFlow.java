package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Server-side skeleton for InvokeWorkFlow. It receives the arguments, dispatches to the loaded
 * implementation and returns whether the call completed.
 */
public class HopiSkel_InvokeWorkFlow implements HopiSkel
{
  /**
   * Lazily initialized and shared across all calls. There is no locking around the first
   * initialization.
   */
  static HopiFunc_InvokeWorkFlow impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_InvokeWorkFlow hopi_formal = new HopiFormal_InvokeWorkFlow();
    // attach hopi_formal and skel
    sc.setHopiFormal( hopi_formal );
    sc.setHopiSkel( this );
    // set the client context
    sc.setClientContext( hopi_formal.context.context );
    sc.setHandshake( false );
    sc.setIOstate( 256 );
    // retrieve the arguments
    if ( ! sc.recvArgs() )
      return( false );
    // get the function that will perform the work
    if ( impl_ == null ) init();
    // call the function that will perform the work
    try
    {
      // The wokflowID field name is kept as spelled, since the formal declares it that way.
      // cgitaskID and errorstring are written back through the formal.
      impl_.InvokeWorkFlow(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.wokflowID,
        hopi_formal.cgitaskID,
        hopi_formal.errorstring
         );
    }
    catch (Exception e)
    {
      // An exception yields false with no detail. errorstring is only filled if the implementation
      // sets it before throwing.
      return( false );
    }
    return( true );
  }

  public boolean recv( HopiServerContext sc )
  {
    return( true );
  }

  public boolean send( HopiServerContext sc )
  {
    return( true );
  }

  public void init( )
  {
    try
    {
      // The class is resolved by its bare name. Any loading or cast error selects the throwing
      // fallback.
      impl_ = (HopiFunc_InvokeWorkFlow)
              Class.forName("HopiImpl_InvokeWorkFlow").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_InvokeWorkFlow() {
public void InvokeWorkFlow( // Invokes a work flow previously assigned.
sci_hopi_s context,             // HOPI context struct
sci_session_s session,          // session
int wokflowID,                  // work flow ID (e.g. from GetWorkflows)
intScalar cgitaskID,            // [out] CgiTask ID of the invoked workflow
StringScalar errorstring        // [out] an error message
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_InvokeWorkFlow is not available");
}};
    }
  }
}
