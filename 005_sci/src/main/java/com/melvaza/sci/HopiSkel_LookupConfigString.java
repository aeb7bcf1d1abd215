package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/**
 * Server-side skeleton for LookupConfigString. It receives the arguments, calls the implementation
 * and returns a boolean outcome.
 */
public class HopiSkel_LookupConfigString implements HopiSkel
{
  /**
   * Shared implementation, set on the first call by init.
   */
  static HopiFunc_LookupConfigString impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_LookupConfigString hopi_formal = new HopiFormal_LookupConfigString();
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
      // result is the only out parameter, and it is returned through the formal.
      impl_.LookupConfigString(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.section,
        hopi_formal.key,
        hopi_formal.result
         );
    }
    catch (Exception e)
    {
      // A missing key and an internal error both come back as false if the implementation throws.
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
      // The class is resolved by its bare name, and any failure is caught.
      impl_ = (HopiFunc_LookupConfigString)
              Class.forName("HopiImpl_LookupConfigString").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_LookupConfigString() {
public void LookupConfigString( // Lookup a value in the server(s) configuration.
sci_hopi_s context,             // HOPI context struct
sci_session_s session,             // session
String section,           // name of the particular section
String key,               // name of key we are looking for
StringScalar result          // [out] value of key
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_LookupConfigString is not available");
}};
    }
  }
}
