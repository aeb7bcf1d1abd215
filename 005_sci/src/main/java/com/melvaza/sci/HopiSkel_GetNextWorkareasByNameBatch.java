/*
 * Serves one GetNextWorkareasByNameBatch request, which finds workareas by a name held in a
 * StringScalar and fills a sci_workareaarray_s. skel registers a new formal holder and this
 * skeleton with the context, receives the arguments, loads the static implementation on first use,
 * and forwards the holder's fields to it. Exceptions from the call are reported as false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_GetNextWorkareasByNameBatch implements HopiSkel
{
  /**
   * Shared by all instances; after the first init it always refers to either the loaded class or
   * the stub.
   */
  static HopiFunc_GetNextWorkareasByNameBatch impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetNextWorkareasByNameBatch hopi_formal =
      new HopiFormal_GetNextWorkareasByNameBatch();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // The formal's constructor must already have created context, which is read here before the
    // arguments are received.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    // Lazy: the implementation is loaded only once a request has been received.
    if (impl_ == null)
      init();

    // Any Exception, including the stub's, is dropped and turned into false.
    try {
      impl_.GetNextWorkareasByNameBatch(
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
   * Always returns true; sc is not used.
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
      impl_ = (HopiFunc_GetNextWorkareasByNameBatch)Class.forName("HopiImpl_GetNextWorkareasByNameBatch").newInstance();
    }
    catch (Exception e)
    {
      // The stub ignores in_currname, in_batchsize and the rest of its arguments.
      impl_ = new HopiFunc_GetNextWorkareasByNameBatch() {
  	  public void GetNextWorkareasByNameBatch(
                                              sci_hopi_s in_context
				      ,sci_session_s in_session
				      ,sci_objid_s in_archive
				      ,sci_objid_s in_branch
				      ,int in_initialfirst
				      ,StringScalar in_currname
				      ,long in_batchsize
				      ,sci_workareaarray_s array_out
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNextWorkareasByNameBatch is not available"); } };
    }
  }
}
