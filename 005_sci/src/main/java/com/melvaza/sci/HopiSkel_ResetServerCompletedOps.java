/*
 * Dispatches ResetServerCompletedOps: skel fills a new formal with the server ID from the client
 * and calls the implementation with context, session and server, turning any thrown Exception into
 * a false result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ResetServerCompletedOps implements HopiSkel
{
  /**
   * Null until init runs on the first skel call with readable arguments; never cleared afterwards.
   */
  static HopiFunc_ResetServerCompletedOps impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_ResetServerCompletedOps hopi_formal = new HopiFormal_ResetServerCompletedOps();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    // Set on sc ahead of recvArgs, which reads into the formal registered above.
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
      impl_.ResetServerCompletedOps(hopi_formal.context, hopi_formal.session, hopi_formal.server);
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
      // Resolved by its bare name through this class's loader; the cast fails with
      // ClassCastException, caught below, if the class does not implement
      // HopiFunc_ResetServerCompletedOps.
      impl_ = (HopiFunc_ResetServerCompletedOps)Class.forName("HopiImpl_ResetServerCompletedOps").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_ResetServerCompletedOps()
      {
        public void ResetServerCompletedOps(sci_hopi_s context,sci_session_s session,sci_objid_s server)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_ResetServerCompletedOps is not available");
        }
      };
    }
  }
}
