/*
 * Serves SelectSingleTransition: skel reads taskID and transition from the client into a fresh
 * formal through sc, then calls an implementation loaded once by reflection, also passing the
 * formal's cgitaskID and errorstring objects.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public class HopiSkel_SelectSingleTransition implements HopiSkel
{
  /**
   * Static and lazily set, so all instances share whichever implementation the first successful
   * read triggered.
   */
  static HopiFunc_SelectSingleTransition impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_SelectSingleTransition hopi_formal = new HopiFormal_SelectSingleTransition();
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
      // cgitaskID and errorstring are the formal's own intScalar and StringScalar, so values the
      // implementation places in them remain reachable through the formal registered with sc.
      impl_.SelectSingleTransition(hopi_formal.context, hopi_formal.session, hopi_formal.taskID, hopi_formal.transition, hopi_formal.cgitaskID, hopi_formal.errorstring);
    }
    catch (Exception e) 
    {
      // Any Exception, including the stub's IllegalStateException, is discarded and reported only
      // as false.
      return false;
    }
    
    return true;
  }

  public boolean recv(HopiServerContext sc)
  {
    return true;
  }

  /**
   * Does nothing and always reports success.
   */
  public boolean send(HopiServerContext sc)
  {
    return true;
  }

  public void init()
  {
    try
    {
      impl_ = (HopiFunc_SelectSingleTransition)Class.forName("HopiImpl_SelectSingleTransition").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_SelectSingleTransition()
      {
        public void SelectSingleTransition(sci_hopi_s context,sci_session_s session,int taskID,int transition,intScalar cgitaskID,StringScalar errorstring)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_SelectSingleTransition is not available");
        }
      };
    }
  }
}
