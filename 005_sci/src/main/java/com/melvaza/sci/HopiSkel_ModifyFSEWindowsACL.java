package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

/**
 * Server-side skeleton for ModifyFSEWindowsACL. It receives the arguments, dispatches to the
 * implementation and returns a boolean result.
 */
public class HopiSkel_ModifyFSEWindowsACL implements HopiSkel
{
  /**
   * Shared implementation, loaded lazily with no locking.
   */
  static HopiFunc_ModifyFSEWindowsACL impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_ModifyFSEWindowsACL hopi_formal = new HopiFormal_ModifyFSEWindowsACL();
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
      // jobid is the out parameter. It holds either an in-place marker or an asynchronous job ID
      // to follow with GetJobStatus.
      impl_.ModifyFSEWindowsACL(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.archive,
        hopi_formal.fseid,
        hopi_formal.acelist,
        hopi_formal.mode,
        hopi_formal.jobid
         );
    }
    catch (Exception e)
    {
      // Exceptions are reduced to false, and jobid is left as it was.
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
      // The class is loaded by its bare name, and any failure selects the fallback.
      impl_ = (HopiFunc_ModifyFSEWindowsACL)
              Class.forName("HopiImpl_ModifyFSEWindowsACL").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_ModifyFSEWindowsACL() {
public void ModifyFSEWindowsACL( // Modifies the Windows ACL of a file or folder
sci_hopi_s context,                  // HOPI context struct
sci_session_s session,                  // session
sci_objid_s archive,                 // must be nil
sci_objid_s fseid,                   // FSE ID.
sci_win_ace_list_s acelist,               // ACE list
int mode,                     // SCI_WIN_ACL_* mask
sci_objid_s jobid                    // [out] this will be WSCI_INPLACE.
				                     // or an asynchronous JobID that can be used 
				                     // to monitor future progress with GetJobStatus
				                     // ONLY IF returned otherwise NULL.
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_ModifyFSEWindowsACL is not available");
}};
    }
  }
}
