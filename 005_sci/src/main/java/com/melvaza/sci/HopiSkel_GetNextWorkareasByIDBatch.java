/*
 * Serves one GetNextWorkareasByIDBatch request. skel registers a new formal holder with the server
 * context, receives the arguments into it, and passes its archive, branch, starting id, flag and
 * batch size to an implementation held in a static field that init fills on first use. A failed
 * load leaves a stub that throws, so every later request returns false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetNextWorkareasByIDBatch implements HopiSkel
{
  /**
   * Null only until the first call that gets past recvArgs.
   */
  static HopiFunc_GetNextWorkareasByIDBatch impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetNextWorkareasByIDBatch hopi_formal =
      new HopiFormal_GetNextWorkareasByIDBatch();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // Dereferences the formal's context right after construction; that object must already exist
    // at this point.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    // init is called lazily, after a successful receive, rather than when the class loads.
    if (impl_ == null)
      init();

    try {
      // initialfirst and in_batchsize are copied into the call; only currid, array_out and the
      // other objects can be changed in a way the formal sees.
      impl_.GetNextWorkareasByIDBatch(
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
   * Returns true for any sc and does no work.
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
      // A bare class name is resolved at run time; on any failure, a throwing implementation is used
      // instead.
      impl_ = (HopiFunc_GetNextWorkareasByIDBatch)Class.forName("HopiImpl_GetNextWorkareasByIDBatch").newInstance();
    }
    catch (Exception e)
    {
      // Used when the reflective load or the cast throws; it ignores every argument.
      impl_ = new HopiFunc_GetNextWorkareasByIDBatch() {
        public void GetNextWorkareasByIDBatch(
                                              sci_hopi_s in_context
					      ,sci_session_s in_session
					      ,sci_objid_s in_archive
					      ,sci_objid_s in_branch
					      ,int in_initialfirst
					      ,sci_objid_s in_currid
					      ,long in_batchsize
					      ,sci_workareaarray_s array_out
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNextWorkareasByIDBatch is not available"); } };
    }
  }
}
