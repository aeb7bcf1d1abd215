/*
 * Serves the RenameEdition call: skel registers a new formal with the server context, lets
 * sc.recvArgs fill it with the edition identifiers and new name, then calls the implementation
 * that init supplies.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RenameEdition implements HopiSkel
{
  /**
   * Static, so one implementation object serves every instance of this skel and every call after
   * the first.
   */
  static HopiFunc_RenameEdition impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RenameEdition hopi_formal = new HopiFormal_RenameEdition();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(1<<8);
    
    // receive the arguments from the client.
    if (!sc.recvArgs())
    {
      // Returning before init means a failed read never triggers class loading.
      return false;
    }
    // safety...
    if (impl_ == null) init();
    
    // call the server function
    try 
    {
      impl_.RenameEdition(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.edition, hopi_formal.newname);
    }
    catch (Exception e) 
    {
      return false;
    }
    
    return true;
  }

  /**
   * recv and send do no work and report success; argument reading happens through sc.recvArgs
   * inside skel.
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
      impl_ = (HopiFunc_RenameEdition)Class.forName("HopiImpl_RenameEdition").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_RenameEdition()
      {
        public void RenameEdition(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s edition,String newname)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RenameEdition is not available");
        }
      };
    }
  }
}
