/*
 * Serves one GetNextWorkareasByIDBatchLite request, which takes the same arguments as
 * GetNextWorkareasByIDBatch but uses a sci_objnamearray_s as its array argument. skel registers a
 * fresh formal holder, receives the arguments, makes sure the static implementation is loaded, and
 * calls it. false signals either a receive failure or an Exception from the call.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetNextWorkareasByIDBatchLite implements HopiSkel
{
  /**
   * Shared across instances and set once by init; it is not reset after a failed load.
   */
  static HopiFunc_GetNextWorkareasByIDBatchLite impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetNextWorkareasByIDBatchLite hopi_formal =
      new HopiFormal_GetNextWorkareasByIDBatchLite();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // On a receive failure the implementation is neither loaded nor called.
    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    // The stub's IllegalStateException lands here and becomes false.
    try {
      impl_.GetNextWorkareasByIDBatchLite(
                                      hopi_formal.context
					,hopi_formal.session
					,hopi_formal.archive
					,hopi_formal.branch
					,hopi_formal.initialfirst
					,hopi_formal.currid
					,hopi_formal.in_batchsize
					,hopi_formal.array_out
                                       );
    }
    catch (Exception e) { return false; }

    return true;
  }

  /**
   * Performs no work and returns true.
   */
  public boolean recv(HopiServerContext sc)
  {
    return true;
  }

  public boolean send(HopiServerContext sc)
  {
    return true;
  }

  public void init()
  {
    try
    {
      // The name has no package, so it is looked up in the default package of the class loader
      // that loaded this class; a class that does not implement the interface is rejected by the
      // cast.
      impl_ = (HopiFunc_GetNextWorkareasByIDBatchLite)Class.forName("HopiImpl_GetNextWorkareasByIDBatchLite").newInstance();
    }
    catch (Exception e)
    {
      // Takes the place of the real implementation whenever the load above throws an Exception.
      impl_ = new HopiFunc_GetNextWorkareasByIDBatchLite() {
        public void GetNextWorkareasByIDBatchLite(
                                              sci_hopi_s in_context
					      ,sci_session_s in_session
					      ,sci_objid_s in_archive
					      ,sci_objid_s in_branch
					      ,int in_initialfirst
					      ,sci_objid_s in_currid
					      ,long in_batchsize
					      ,sci_objnamearray_s array_out
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNextWorkareasByIDBatchLite is not available"); } };
    }
  }
}
