/*
 * Serves one GetNextEditionsByIDBatchLite request. skel builds a fresh formal argument holder,
 * registers it and this skeleton with the server context, receives the arguments, then passes the
 * holder's fields to an implementation object. That implementation is kept in one static field
 * shared by every instance and filled by init on first use, either with the loaded class or with a
 * stub that throws. recv and send do no work.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetNextEditionsByIDBatchLite implements HopiSkel
{
  /**
   * Stays null until a skel call gets past recvArgs; once init runs it is never null again, so a
   * failed load is not retried while this class stays loaded.
   */
  static HopiFunc_GetNextEditionsByIDBatchLite impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetNextEditionsByIDBatchLite hopi_formal =
      new HopiFormal_GetNextEditionsByIDBatchLite();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // Reads context right after construction, so the formal's constructor must already have
    // created its context object.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    // A receive failure returns before init, so no implementation is loaded for that request.
    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    // Any Exception from the call, including the stub's IllegalStateException, turns into a false
    // return; Errors pass through.
    try {
      impl_.GetNextEditionsByIDBatchLite(
                                      hopi_formal.context
					,hopi_formal.session
					,hopi_formal.archive
					,hopi_formal.branch
					,hopi_formal.initialfirst
					,hopi_formal.currid
					,hopi_formal.published_editions
					,hopi_formal.in_batchsize
                                        ,hopi_formal.array_out
                                       );
    }
    catch (Exception e) { return false; }

    return true;
  }

  /**
   * Does nothing with sc and returns true every time; send below is the same.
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
      // Loads the implementation by a class name with no package; any failure installs a stub that
      // throws, so skel returns false.
      impl_ =(HopiFunc_GetNextEditionsByIDBatchLite)Class.forName("HopiImpl_GetNextEditionsByIDBatchLite").newInstance();
    }
    catch (Exception e)
    {
      // A loaded class that does not implement the interface fails the cast with
      // ClassCastException, which also ends up here.
      impl_ = new HopiFunc_GetNextEditionsByIDBatchLite() {
        public void GetNextEditionsByIDBatchLite(
                                              sci_hopi_s in_context
					      ,sci_session_s in_session
					      ,sci_objid_s in_archive
					      ,sci_objid_s in_branch
					      ,int in_initialfirst
					      ,sci_objid_s in_currid
					      ,int in_published_editions
					      ,long in_batchsize
	                                      ,sci_objnamearray_s array_out
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNextEditionsByIDBatchLite is not available"); } };
    }
  }
}
