package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

/**
 * Server-side skeleton for GetXMLComponentPath. It follows the same receive, call and
 * boolean-result sequence as the other skeletons.
 */
public class HopiSkel_GetXMLComponentPath implements HopiSkel
{
  /**
   * Loaded once per class and shared across calls. A null value means init has not run yet.
   */
  static HopiFunc_GetXMLComponentPath impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_GetXMLComponentPath hopi_formal = new HopiFormal_GetXMLComponentPath();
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
      // The path out parameter lives in hopi_formal, and the implementation fills it there.
      impl_.GetXMLComponentPath(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.server,
        hopi_formal.archive,
        hopi_formal.area,
        hopi_formal.category,
        hopi_formal.componentID,
        hopi_formal.pathtype,
        hopi_formal.path
         );
    }
    catch (Exception e)
    {
      // Failures raised by the implementation are flattened into false, and the exception is
      // dropped.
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
      impl_ = (HopiFunc_GetXMLComponentPath)
              Class.forName("HopiImpl_GetXMLComponentPath").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_GetXMLComponentPath() {
public void GetXMLComponentPath(
sci_hopi_s context,       // HOPI context struct
sci_session_s session,    // session (use to compute sci_xmlquery_s)
sci_objid_s server,       // server on which XML component was installed
sci_objid_s archive,      // archive which owns the XML export
sci_objid_s area,         // NULL for exports outside of an area
String category,      // Component ID category
long componentID,      // Component ID
int pathtype,          // type of path to return
StringScalar path         // [out] path
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_GetXMLComponentPath is not available");
}};
    }
  }
}
