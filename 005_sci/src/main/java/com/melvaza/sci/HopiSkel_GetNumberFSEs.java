/*
 * Serves one GetNumberFSEs request. skel registers a new formal holder, receives server, archive
 * and parent-directory ids into it, and passes them with four longScalar holders to an
 * implementation that init loads lazily into a static field. A false result means the receive
 * failed or the call threw an Exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.longScalar;

public class HopiSkel_GetNumberFSEs implements HopiSkel
{
  /**
   * Set on first use and shared by every instance; it is not reloaded after a failed load.
   */
  static HopiFunc_GetNumberFSEs impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_GetNumberFSEs hopi_formal =
      new HopiFormal_GetNumberFSEs();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // Requires context to exist as soon as the formal is constructed.
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    if (impl_ == null)
      init();

    // Only the four longScalar objects and the id objects can be changed by the implementation in
    // a way the formal sees.
    try {
      impl_.GetNumberFSEs(
                                      hopi_formal.context
				      ,hopi_formal.session
				      ,hopi_formal.server
				      ,hopi_formal.archive
				      ,hopi_formal.parentdirectory
				      ,hopi_formal.directories
				      ,hopi_formal.files
				      ,hopi_formal.symlinks
				      ,hopi_formal.zombies
                                       );
    }
    catch (Exception e) { return false; }

    // Reached only when the implementation returns without throwing.
    return true;
  }

  /**
   * Returns true without using sc.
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
      impl_ = (HopiFunc_GetNumberFSEs)Class.forName("HopiImpl_GetNumberFSEs").newInstance();
    }
    catch (Exception e)
    {
      // The stub never touches the four longScalar arguments, and its IllegalStateException
      // becomes false in skel.
      impl_ = new HopiFunc_GetNumberFSEs() {
  	  public void GetNumberFSEs(
                                              sci_hopi_s in_context
					      ,sci_session_s in_session
					      ,sci_objid_s in_server
					      ,sci_objid_s in_archive
					      ,sci_objid_s in_parentdirectory
					      ,longScalar out_directories
					      ,longScalar out_files
					      ,longScalar out_symlinks
					      ,longScalar out_zombies
                                              ) throws HopiException { throw new IllegalStateException("HopiImpl_GetNumberFSEs is not available"); } };
    }
  }
}
