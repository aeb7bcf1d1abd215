/*
 * Server-side entry for RenameFSE: skel fills a new formal from the client's request through sc,
 * then passes the server, archive, fse, dstdir, newname and unused_arg fields to an implementation
 * loaded by reflection on first use.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RenameFSE implements HopiSkel
{
  static HopiFunc_RenameFSE impl_ = null;
  
  /**
   * Returns false when the read fails or the implementation throws an Exception, and true after a
   * normal return.
   */
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RenameFSE hopi_formal = new HopiFormal_RenameFSE();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(1<<8);
    
    // receive the arguments from the client.
    if (!sc.recvArgs())
    {
      return false;
    }
    // safety...
    if (impl_ == null) init();
    
    // call the server function
    try 
    {
      // unused_arg is forwarded as received; this skel reads none of the formal's fields itself.
      impl_.RenameFSE(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.fse, hopi_formal.dstdir, hopi_formal.newname, hopi_formal.unused_arg);
    }
    catch (Exception e) 
    {
      return false;
    }
    
    return true;
  }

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
      // The name has no package prefix, so Class.forName resolves it exactly as written, through
      // the loader of this class.
      impl_ = (HopiFunc_RenameFSE)Class.forName("HopiImpl_RenameFSE").newInstance();
    }
    catch (Exception e)
    {
      // This throwing stub is installed when reflection cannot create HopiImpl_RenameFSE. Then skel
      // returns false.
      impl_ = new HopiFunc_RenameFSE()
      {
        public void RenameFSE(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s fse,sci_objid_s dstdir,String newname,int unused_arg)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RenameFSE is not available");
        }
      };
    }
  }
}
