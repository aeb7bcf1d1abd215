package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

/**
 * Server-side skeleton for LookUpInternalFSEIDs. It follows the same receive, call and
 * boolean-result flow as LookUpFSEObjids, but also takes an area.
 */
public class HopiSkel_LookUpInternalFSEIDs implements HopiSkel
{
  /**
   * Loaded lazily and shared by all callers without locking.
   */
  static HopiFunc_LookUpInternalFSEIDs impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_LookUpInternalFSEIDs hopi_formal = new HopiFormal_LookUpInternalFSEIDs();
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
      // The area argument restricts the search. count, ids, the result arrays and errorstring are
      // written back through hopi_formal, and count should match the array lengths.
      impl_.LookUpInternalFSEIDs(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.server,
        hopi_formal.archive,
        hopi_formal.xmlquery,
        hopi_formal.userid,
        hopi_formal.area,
        hopi_formal.count,
        hopi_formal.ids,
        hopi_formal.result_flags,
        hopi_formal.result_attrs,
        hopi_formal.result_keys,
        hopi_formal.errorstring
         );
    }
    catch (Exception e)
    {
      // Exceptions become false, and any partially written outputs stay as they are.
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
      // Reflective load by unqualified class name, falling back on any error.
      impl_ = (HopiFunc_LookUpInternalFSEIDs)
              Class.forName("HopiImpl_LookUpInternalFSEIDs").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_LookUpInternalFSEIDs() {
public void LookUpInternalFSEIDs( // Lookup FSEs matching the attribute specifications (xmlquery) within the hierarchy of a FSE specified by the archive and area IDs
sci_hopi_s context,                      // HOPI context struct
sci_session_s session,                      // session
sci_objid_s server,                      // server in which MetaData resides in (can be nil)
sci_objid_s archive,                     // archive in which MetaData resides in (can be nil)
sci_xmlquery_s xmlquery,                    // XML query string. See MetaData specifications for more information.
sci_user_id_s userid,                  // userid of caller (attributes vary by userid).  This can be NULL for an implied 'all'.
sci_objid_s area,                      // area which will be searched within (the FSE must be owned by the same area)
intScalar count,                        // [out] number of objects in "ids" and result array objects
long[] ids,                       // [out] internal FSE IDs List for objects found by the query. If count is zero, then this should be NULL.
intVarray result_flags,                 // [out] result flag array. See EXF_FLAGS_* flags above.
sci_attr_val_list_sVarray result_attrs,        // [out] result attribute value arrays (single dimension at index 0)
sci_attr_key_list_s result_keys,            // [out] result attribute key list (single dimension array)
sci_query_error_s errorstring          // [out] description of error if any occurred
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_LookUpInternalFSEIDs is not available");
}};
    }
  }
}
