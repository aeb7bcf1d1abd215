package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

/**
 * Server-side skeleton for LookupEA. It receives the arguments, runs the implementation and
 * returns whether the call completed.
 */
public class HopiSkel_LookupEA implements HopiSkel
{
  /**
   * Lazily loaded shared implementation with no synchronization on its first load.
   */
  static HopiFunc_LookupEA impl_;

  public boolean skel( HopiServerContext sc )
  {
    HopiFormal_LookupEA hopi_formal = new HopiFormal_LookupEA();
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
      // size and isspilled are out parameters carried in hopi_formal. isspilled is an int flag in
      // which 1 means spilled.
      impl_.LookupEA(
        hopi_formal.context,
        hopi_formal.session,
        hopi_formal.server,
        hopi_formal.archive,
        hopi_formal.file,
        hopi_formal.eaname,
        hopi_formal.size,
        hopi_formal.isspilled
         );
    }
    catch (Exception e)
    {
      // Any exception returns false, and size and isspilled may be left unset.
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
      // Reflective load by unqualified name, with every failure caught.
      impl_ = (HopiFunc_LookupEA)
              Class.forName("HopiImpl_LookupEA").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_LookupEA() {
public void LookupEA( // return the size of the value of an external attribute
sci_hopi_s context,         // HOPI context struct
sci_session_s session,         // session
sci_objid_s server,            // server ID that should be looked in
sci_objid_s archive,           // archive ID that should be looked in
sci_objid_s file,              // file ID for which to look at external attributes
String eaname,        // name string of EA for which we want the size
intScalar size,                 // [out] the size of the the EA
intScalar isspilled             // [out] 1 if value is spilled
         )
throws HopiException
{
    throw new IllegalStateException("HopiImpl_LookupEA is not available");
}};
    }
  }
}
