package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

/**
 * Server-side skeleton for LookUpFSEObjids. It receives the arguments, dispatches to the
 * implementation and returns whether the call completed.
 */
public class HopiSkel_LookUpFSEObjids implements HopiSkel
{
  /**
   * Shared implementation, loaded lazily with no synchronization.
   */
  static HopiFunc_LookUpFSEObjids impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_LookUpFSEObjids hopi_formal = new HopiFormal_LookUpFSEObjids();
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
      // count, fses, result_flags, result_attrs, result_keys and errorstring are all out
      // parameters held in hopi_formal. count is expected to match the lengths of the result
      // arrays.
      impl_.LookUpFSEObjids(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.server,
        hopi_formal.archive,
        hopi_formal.xmlquery,
        hopi_formal.userid,
        hopi_formal.count,
        hopi_formal.fses,
        hopi_formal.result_flags,
        hopi_formal.result_attrs,
        hopi_formal.result_keys,
        hopi_formal.errorstring
         );
    }
    catch (Exception e)
    {
      // Any exception returns false. Query error details only come back if the implementation
      // wrote errorstring first.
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
      // The class is loaded by its bare name, and every failure is caught.
      impl_ = (HopiFunc_LookUpFSEObjids)
              Class.forName("HopiImpl_LookUpFSEObjids").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_LookUpFSEObjids() {
public void LookUpFSEObjids( // Retrieves a list of FSEs matching the attributes returned by the XMLQuery.
sci_hopi_s context,                      // HOPI context struct
sci_session_s session,                      // session
sci_objid_s server,                      // server in which MetaData resides in (can be nil)
sci_objid_s archive,                     // archive in which MetaData resides in (can be nil)
sci_xmlquery_s xmlquery,                    // XML query string. See MetaData specifications for more information.
sci_user_id_s userid,                  // userid of caller (attributes vary by userid).  This can be NULL for an implied 'all'.
intScalar count,                        // [out] number of objects in "fses" and result array objects
sci_objid_s[] fses,                       // [out] FSE IDs List (sci_objid_s*). If count is zero, then this should be NULL.
intVarray result_flags,                 // [out] result flag array. See EXF_FLAGS_* flags above.
sci_attr_val_list_sVarray result_attrs,        // [out] result attribute value arrays (single dimension at index 0) (sci_attr_val_list_s)
sci_attr_key_list_s result_keys,            // [out] result attribute key list (single dimension array) (sci_attr_key_list_s)
sci_query_error_s errorstring          // [out] description of error if any occurred
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_LookUpFSEObjids is not available");
}};
    }
  }
}
