/*
 * Serves ResetOSUserList: skel reads the client's request into a new formal through sc and
 * forwards only its context and session to an implementation that init loads by reflection on
 * first use.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_ResetOSUserList implements HopiSkel
{
  /**
   * One static instance shared by all skels of this class.
   */
  static HopiFunc_ResetOSUserList impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_ResetOSUserList hopi_formal = new HopiFormal_ResetOSUserList();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(1<<8);
    
    // receive the arguments from the client.
    if (!sc.recvArgs())
    {
      // No implementation is loaded or called when the read fails.
      return false;
    }
    // safety...
    if (impl_ == null) init();
    
    // call the server function
    try 
    {
      impl_.ResetOSUserList(hopi_formal.context, hopi_formal.session);
    }
    catch (Exception e) 
    {
      // An Exception here, the stub's IllegalStateException included, is swallowed and becomes
      // false.
      return false;
    }
    
    return true;
  }

  /**
   * recv and send are no-ops returning true; reading is driven by sc.recvArgs within skel.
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
      impl_ = (HopiFunc_ResetOSUserList)Class.forName("HopiImpl_ResetOSUserList").newInstance();
    }
    catch (Exception e)
    {
      // This throwing stub is installed if HopiImpl_ResetOSUserList cannot be created by reflection.
      impl_ = new HopiFunc_ResetOSUserList()
      {
        public void ResetOSUserList(sci_hopi_s context,sci_session_s session)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_ResetOSUserList is not available");
        }
      };
    }
  }
}
