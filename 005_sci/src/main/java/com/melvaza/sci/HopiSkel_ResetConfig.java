/*
 * Handles the ResetConfig call: skel receives the server ID from the client into a fresh formal
 * and passes it with context and session to an implementation that init loads by reflection.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ResetConfig implements HopiSkel
{
  /**
   * Shared across instances and filled lazily by init.
   */
  static HopiFunc_ResetConfig impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_ResetConfig hopi_formal = new HopiFormal_ResetConfig();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    // All registrations come before recvArgs, which reads into the formal set here.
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
      // Returns nothing; skel reports only success or failure.
      impl_.ResetConfig(hopi_formal.context, hopi_formal.session, hopi_formal.server);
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
      // Requires a class named exactly HopiImpl_ResetConfig, with a no-argument constructor, that
      // implements HopiFunc_ResetConfig.
      impl_ = (HopiFunc_ResetConfig)Class.forName("HopiImpl_ResetConfig").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_ResetConfig()
      {
        public void ResetConfig(sci_hopi_s context,sci_session_s session,sci_objid_s server)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_ResetConfig is not available");
        }
      };
    }
  }
}
