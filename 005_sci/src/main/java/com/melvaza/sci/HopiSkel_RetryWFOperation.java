/*
 * Serves RetryWFOperation: skel reads taskID and override into a new formal through sc, then calls
 * an implementation loaded by reflection, handing over the formal's immediateID and errorstring
 * objects as well.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public class HopiSkel_RetryWFOperation implements HopiSkel
{
  static HopiFunc_RetryWFOperation impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RetryWFOperation hopi_formal = new HopiFormal_RetryWFOperation();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(1<<8);
    
    // receive the arguments from the client.
    if (!sc.recvArgs())
    {
      // Returns before init, so a failed read loads nothing.
      return false;
    }
    // safety...
    if (impl_ == null) init();
    
    // call the server function
    try 
    {
      // immediateID and errorstring are the formal's own intScalar and StringScalar objects, so
      // any values the implementation stores in them stay reachable through the formal registered
      // with sc.
      impl_.RetryWFOperation(hopi_formal.context, hopi_formal.session, hopi_formal.taskID, hopi_formal.override, hopi_formal.immediateID, hopi_formal.errorstring);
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
      // Needs a class named exactly HopiImpl_RetryWFOperation with a no-argument constructor; any
      // Exception on the way installs the stub below.
      impl_ = (HopiFunc_RetryWFOperation)Class.forName("HopiImpl_RetryWFOperation").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_RetryWFOperation()
      {
        public void RetryWFOperation(sci_hopi_s context,sci_session_s session,int taskID,int override,intScalar immediateID,StringScalar errorstring)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RetryWFOperation is not available");
        }
      };
    }
  }
}
