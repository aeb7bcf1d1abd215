package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

/**
 * Server-side skeleton for the GetWorkflows call. It receives the arguments into a fresh formal,
 * runs the shared implementation and reports success as a boolean.
 */
public class HopiSkel_GetWorkflows implements HopiSkel
{
  /**
   * Shared by every call and filled lazily on first use. There is no synchronization, so two first
   * calls at once may each run init.
   */
  static HopiFunc_GetWorkflows impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_GetWorkflows hopi_formal = new HopiFormal_GetWorkflows();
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
      // Every out parameter is a field of hopi_formal. The implementation writes its results there
      // rather than returning them.
      impl_.GetWorkflows(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.count,
        hopi_formal.wfids_list,
        hopi_formal.wf_list,
        hopi_formal.errors
         );
    }
    catch (Exception e)
    {
      // Any exception from the implementation, HopiException included, becomes a plain false. The
      // cause is not kept.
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
      // The class is looked up by its bare name with no package, so it must sit in the default
      // package to be found.
      impl_ = (HopiFunc_GetWorkflows)
              Class.forName("HopiImpl_GetWorkflows").newInstance();
    }
    catch (Exception e)
    {
      impl_ = new HopiFunc_GetWorkflows() {
public void GetWorkflows( // Retrieves a list of work flows on including the XML Interoperability Processing work flow that have been previously assigned (e.g. thru Edit Object Dialog or SCI call to InvokeWorkFlow).
sci_hopi_s context,       // HOPI context struct
sci_session_s session,    // session
intScalar count,          // [out] number of task entries in "errors"
int[] wfids_list,         // [out] IDs of all loaded work flows
sci_workflow_list_s wf_list, // [out] list of sci_workflow_s
intVarray errors          // [out] extended error info
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_GetWorkflows is not available");
}};
    }
  }
}
