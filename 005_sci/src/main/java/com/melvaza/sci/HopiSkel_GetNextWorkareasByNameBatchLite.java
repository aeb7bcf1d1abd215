/*
 * Serves one GetNextWorkareasByNameBatchLite request, which takes the same arguments as
 * GetNextWorkareasByNameBatch but uses a sci_objnamearray_s as its array argument. skel puts a
 * fresh formal holder on the server context, receives the arguments, makes sure the shared static
 * implementation is set, and calls it with the holder's fields. The result is true only when that
 * call returns normally.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetNextWorkareasByNameBatchLite implements HopiSkel
{
  /**
   * Static: one implementation serves every instance, and a stub installed after a failed load
   * stays until the class is unloaded.
   */
  static HopiFunc_GetNextWorkareasByNameBatchLite impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetNextWorkareasByNameBatchLite hopi_formal =
      new HopiFormal_GetNextWorkareasByNameBatchLite();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    // Both settings are made before recvArgs, so they apply while the arguments are read.
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    // Exceptions are caught here and turned into false; Errors are not.
    try {
      // in_batchsize and initialfirst are primitives copied into the call; the implementation
      // cannot change the formal's values for them.
      impl_.GetNextWorkareasByNameBatchLite(
                                      hopi_formal.context
					,hopi_formal.session
					,hopi_formal.archive
					,hopi_formal.branch
					,hopi_formal.initialfirst
					,hopi_formal.currname
					,hopi_formal.in_batchsize
					,hopi_formal.array_out
                                       );
    }
    catch (Exception e) { return false; }

    return true;
  }

  /**
   * Does nothing and returns true.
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
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = (HopiFunc_GetNextWorkareasByNameBatchLite)Class.forName("HopiImpl_GetNextWorkareasByNameBatchLite").newInstance();
    }
    catch (Exception e)
    {
      // The stub installed when the load or the cast fails; its arguments are never read.
      impl_ = new HopiFunc_GetNextWorkareasByNameBatchLite() {
  	  public void GetNextWorkareasByNameBatchLite(
                                              sci_hopi_s in_context
				      ,sci_session_s in_session
				      ,sci_objid_s in_archive
				      ,sci_objid_s in_branch
				      ,int in_initialfirst
				      ,StringScalar in_currname
				      ,long in_batchsize
				      ,sci_objnamearray_s array_out
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNextWorkareasByNameBatchLite is not available"); } };
    }
  }
}
