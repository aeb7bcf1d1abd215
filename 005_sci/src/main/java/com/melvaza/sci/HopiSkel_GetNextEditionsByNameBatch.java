/*
 * Serves one GetNextEditionsByNameBatch request. A new formal holder is registered with the server
 * context before the arguments are received, and its fields are then handed to an implementation
 * that init loads lazily into a static field shared by all instances. recv and send just return
 * true.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetNextEditionsByNameBatch implements HopiSkel
{
  /**
   * Loaded at most once while the class stays loaded; after a failed load the stub installed by
   * init stays in place, so later requests fail as well.
   */
  static HopiFunc_GetNextEditionsByNameBatch impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetNextEditionsByNameBatch hopi_formal =
      new HopiFormal_GetNextEditionsByNameBatch();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // The formal's constructor must already have created context, because it is dereferenced here
    // before any arguments arrive.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // Returning here skips both init and the implementation call.
    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    // Exceptions are swallowed and reported only as false; nothing is logged.
    try {
      // Only the object fields can be changed by the implementation in a way that is visible
      // through the formal; the int and long arguments are copies.
      impl_.GetNextEditionsByNameBatch(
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

    return true;
  }

  /**
   * Returns true without touching sc.
   */
  public boolean recv(HopiServerContext sc)
  {
    return true;
  }

  /**
   * Returns true without touching sc.
   */
  public boolean send(HopiServerContext sc)
  {
    return true;
  }

  public void init()
  {
    try
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ =(HopiFunc_GetNextEditionsByNameBatch)Class.forName("HopiImpl_GetNextEditionsByNameBatch").newInstance();
    }
    catch (Exception e)
    {
      impl_ = new HopiFunc_GetNextEditionsByNameBatch() {
	    public void GetNextEditionsByNameBatch(
                                              sci_hopi_s in_context
				      ,sci_session_s in_session
				      ,sci_objid_s in_archive
				      ,sci_objid_s in_branch
				      ,int in_initialfirst
				      ,StringScalar in_currname
				      ,int in_published_editions
				      ,long in_batchsize
				      ,sci_editionarray_s array_out
					      ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNextEditionsByNameBatch is not available"); } };
    }
  }
}
