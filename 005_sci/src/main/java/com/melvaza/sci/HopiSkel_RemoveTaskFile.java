/*
 * Serves the RemoveTaskFile call: skel reads the client's arguments into a fresh formal object
 * through the server context, then hands its fields to an implementation that init loads once by
 * reflection.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_RemoveTaskFile implements HopiSkel
{
  /**
   * Shared across all instances; null until the first skel call that receives its arguments.
   */
  static HopiFunc_RemoveTaskFile impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RemoveTaskFile hopi_formal = new HopiFormal_RemoveTaskFile();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    // Dereferences the formal's context before any argument is read, so the formal's constructor
    // must already have created that object.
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
      // errorstring goes in as the formal's own StringScalar, so any value the implementation puts
      // there remains reachable through the formal registered with sc.
      impl_.RemoveTaskFile(hopi_formal.context, hopi_formal.session, hopi_formal.taskID, hopi_formal.name, hopi_formal.errorstring);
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
      impl_ = (HopiFunc_RemoveTaskFile)Class.forName("HopiImpl_RemoveTaskFile").newInstance();
    }
    catch (Exception e)
    {
      // If HopiImpl_RemoveTaskFile cannot be loaded or cast, this throwing stub stands in, so skel
      // returns false.
      impl_ = new HopiFunc_RemoveTaskFile()
      {
        public void RemoveTaskFile(sci_hopi_s context,sci_session_s session,int taskID,String name,StringScalar errorstring)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RemoveTaskFile is not available");
        }
      };
    }
  }
}
