package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for IsPermittedSomewhere. It receives the arguments, calls the
 * implementation and returns a boolean outcome.
 */
public class HopiSkel_IsPermittedSomewhere implements HopiSkel
{
  /**
   * Loaded lazily once and shared by all callers without synchronization.
   */
  static HopiFunc_IsPermittedSomewhere impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_IsPermittedSomewhere hopi_formal = new HopiFormal_IsPermittedSomewhere();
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
      // The status out parameter is passed inside hopi_formal, so the implementation's result
      // travels back through that object.
      impl_.IsPermittedSomewhere(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.userid,
        hopi_formal.operation,
        hopi_formal.status
         );
    }
    catch (Exception e)
    {
      // Exceptions collapse to false, and status may be left partly written.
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
      // The class is found by bare name. Any reflective failure switches to the failing fallback.
      impl_ = (HopiFunc_IsPermittedSomewhere)
              Class.forName("HopiImpl_IsPermittedSomewhere").newInstance();
    }
    catch (final Exception e)
    {
      // The fallback writes nothing to status and throws, so skel returns false.
      impl_ = new HopiFunc_IsPermittedSomewhere() {
public void IsPermittedSomewhere( 	// Determines where (environment) a user or group is allowed to perform one or more operations.  This uses an object node of "/", meaning the root of the system.  This informs the caller how to get to the top of the system.  Note this is always domain overlapped, see IsPermitted for more info.
sci_hopi_s context,                    // HOPI context struct
sci_session_s session,                    // session
sci_user_id_s userid,               // user or group against which to check the 
	                                                //      operations
sci_small_string_s operation,       // comma separated list of operations to check 
                                    // Note that these are case sensitive strings!
                                    //
                                    // The default "AllOps" checks the following 
                                    // operations:  AddArea, AddPublication, 
			                        // ChangeVaultAuthRole, ModifyBaseline, 
			                        // ModifyObjectInfo, ModifyObjectEA, 
			                        // ModifyWindowsACL, SystemChangeUser, 
			                        // SystemChangeArchive, SystemChangeServer, 
			                        // SystemWriteConfig, and ModifyPermission

sci_perm_status_s status            // [out] the returned permission status.
         )
throws HopiException
{
  throw new IllegalStateException( "HopiImpl_IsPermittedSomewhere could not be loaded", e );
}};
    }
  }
}
