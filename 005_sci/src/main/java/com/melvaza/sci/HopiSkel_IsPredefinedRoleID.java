package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for IsPredefinedRoleID. The answer is carried only by whether the
 * implementation throws.
 */
public class HopiSkel_IsPredefinedRoleID implements HopiSkel
{
  /**
   * Shared implementation reference, initialized lazily on the first call.
   */
  static HopiFunc_IsPredefinedRoleID impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_IsPredefinedRoleID hopi_formal = new HopiFormal_IsPredefinedRoleID();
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
      // There is no out parameter, so a custom role can only be reported by throwing, which maps
      // to false below.
      impl_.IsPredefinedRoleID(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.userrole
         );
    }
    catch (Exception e)
    {
      // Any exception, whether a custom role or a real error, returns false.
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
      // Reflective load by unqualified class name, with any failure caught.
      impl_ = (HopiFunc_IsPredefinedRoleID)
              Class.forName("HopiImpl_IsPredefinedRoleID").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_IsPredefinedRoleID() {
public void IsPredefinedRoleID( // Checks if the given role ID represents a predefined SCI role (pound name). If this function returns SCI Failure, then the role ID is a custom role. If it returns Success, the role ID is a predefined SCI role.
sci_hopi_s context,            // HOPI context struct
sci_session_s session,         // session
int userrole         // the role ID to check
        )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_IsPredefinedRoleID is not available");
}};
    }
  }
}
