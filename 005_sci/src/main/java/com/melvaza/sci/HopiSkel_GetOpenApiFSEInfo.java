/*
 * Serves one GetOpenApiFSEInfo request. skel registers a new formal holder and this skeleton with
 * the context, receives the arguments, loads the static implementation on first use, and calls it
 * with archive, fse, pathtype and a sci_oafse_s holder. Exceptions from the call become false.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_GetOpenApiFSEInfo implements HopiSkel
{
  /**
   * Shared by all instances and filled lazily by init.
   */
  static HopiFunc_GetOpenApiFSEInfo impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetOpenApiFSEInfo hopi_formal =
      new HopiFormal_GetOpenApiFSEInfo();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // The formal's context is read right after construction, so it must already exist.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    try {
      // pathtype is an int and is copied into the call; only oafse and the other object arguments
      // can be changed in a way the formal sees.
      impl_.GetOpenApiFSEInfo(hopi_formal.context, hopi_formal.session, hopi_formal.archive, hopi_formal.fse, hopi_formal.pathtype, hopi_formal.oafse);
    }
    catch (Exception e) { return false; }

    // true means the implementation returned normally.
    return true;
  }

  /**
   * Does no work and returns true.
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
      impl_ = (HopiFunc_GetOpenApiFSEInfo)Class.forName("HopiImpl_GetOpenApiFSEInfo").newInstance();
    }
    catch (Exception e)
    {
      // The stub never touches out_oafse before it throws.
      impl_ = new HopiFunc_GetOpenApiFSEInfo() {
  	  public void GetOpenApiFSEInfo(
                                              sci_hopi_s in_context
					      ,sci_session_s in_session
					      ,sci_objid_s in_archive
					      ,sci_objid_s in_fse
					      ,int in_pathtype
					      ,sci_oafse_s out_oafse
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetOpenApiFSEInfo is not available"); } };
    }
  }
}
