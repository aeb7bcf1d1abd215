/*
 * Handles the RenameBranch call on the server: skel reads server, archive, branch and the new name
 * into a fresh formal and passes them to a HopiFunc_RenameBranch loaded once into a static field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RenameBranch implements HopiSkel
{
  static HopiFunc_RenameBranch impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RenameBranch hopi_formal = new HopiFormal_RenameBranch();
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
      impl_.RenameBranch(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.branch, hopi_formal.newname);
    }
    catch (Exception e) 
    {
      // Any Exception from the implementation, the fallback stub's included, is dropped here and
      // reported to the caller only as false.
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
      impl_ = (HopiFunc_RenameBranch)Class.forName("HopiImpl_RenameBranch").newInstance();
    }
    catch (Exception e)
    {
      // Fallback when the implementation class cannot be found, built or cast; every call through
      // it throws, so skel then returns false.
      impl_ = new HopiFunc_RenameBranch()
      {
        public void RenameBranch(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s branch,String newname)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RenameBranch is not available");
        }
      };
    }
  }
}
