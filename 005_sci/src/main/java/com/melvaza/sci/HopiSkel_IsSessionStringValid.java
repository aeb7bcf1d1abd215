package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.booleanScalar;

/**
 * Server-side skeleton for IsSessionStringValid. It receives the arguments, dispatches the call
 * and returns a boolean outcome.
 */
public class HopiSkel_IsSessionStringValid implements HopiSkel
{
  /**
   * Shared lazily loaded implementation with no synchronization on first use.
   */
  static HopiFunc_IsSessionStringValid impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_IsSessionStringValid hopi_formal = new HopiFormal_IsSessionStringValid();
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
      // The valid out parameter is held in hopi_formal and is written by the implementation.
      impl_.IsSessionStringValid(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.sessionstring,
        hopi_formal.valid
         );
    }
    catch (Exception e)
    {
      // On an exception the result is false and valid is whatever was set before the throw.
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
      // The class is resolved by its bare name. Any error selects the fallback.
      impl_ = (HopiFunc_IsSessionStringValid)
              Class.forName("HopiImpl_IsSessionStringValid").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_IsSessionStringValid() {
public void IsSessionStringValid( // Determines whether a particular session string is valid. This function may be used when a session has been created in one SCI process and sent to another where the validity of the session needs to be determined.
sci_hopi_s context,                   // HOPI context struct
sci_session_s session,                   // session
String sessionstring,            // session string
booleanScalar valid                     // [out] 0 if not valid, 1 if valid
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_IsSessionStringValid is not available");
}};
    }
  }
}
