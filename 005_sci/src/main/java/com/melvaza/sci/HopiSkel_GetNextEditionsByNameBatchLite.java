/*
 * Serves one GetNextEditionsByNameBatchLite request, which takes the same arguments as
 * GetNextEditionsByNameBatch but uses a sci_objnamearray_s as its array argument. skel creates the
 * formal holder, registers it and this skeleton on the context, receives the arguments, makes sure
 * the shared static implementation exists, and calls it with the holder's fields. A false result
 * means the receive failed or the call threw an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetNextEditionsByNameBatchLite implements HopiSkel
{
  /**
   * Shared by every instance of this skeleton; init sets it the first time a request gets past
   * recvArgs.
   */
  static HopiFunc_GetNextEditionsByNameBatchLite impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetNextEditionsByNameBatchLite hopi_formal =
      new HopiFormal_GetNextEditionsByNameBatchLite();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    // These context settings are applied before recvArgs, so they are in effect while the
    // arguments are received.
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    // The stub's IllegalStateException is caught here too, so a missing implementation shows up
    // only as a false return.
    try {
      impl_.GetNextEditionsByNameBatchLite(
                                      hopi_formal.context
					,hopi_formal.session
					,hopi_formal.archive
					,hopi_formal.branch
					,hopi_formal.initialfirst
					,hopi_formal.currname
					,hopi_formal.published_editions
					,hopi_formal.in_batchsize
					,hopi_formal.array_out
                                       );
    }
    catch (Exception e) { return false; }

    // Reached when the implementation returns normally.
    return true;
  }

  /**
   * No work is done here; true is returned for any sc.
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
      // The class is loaded by its bare name; any failure installs a stub that throws, so skel
      // returns false.
      impl_ =(HopiFunc_GetNextEditionsByNameBatchLite)Class.forName("HopiImpl_GetNextEditionsByNameBatchLite").newInstance();
    }
    catch (Exception e)
    {
      // The stub ignores all of its arguments and leaves array_out untouched.
      impl_ = new HopiFunc_GetNextEditionsByNameBatchLite() {
  	  public void GetNextEditionsByNameBatchLite(
                                              sci_hopi_s in_context
				      ,sci_session_s in_session
				      ,sci_objid_s in_archive
				      ,sci_objid_s in_branch
				      ,int in_initialfirst
				      ,StringScalar in_currname
				      ,int in_published_editions
				      ,long in_batchsize
 				      ,sci_objnamearray_s array_out
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNextEditionsByNameBatchLite is not available"); } };
    }
  }
}
