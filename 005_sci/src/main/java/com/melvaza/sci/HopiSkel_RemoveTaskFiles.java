/*
 * Dispatches the RemoveTaskFiles call: a fresh formal receives the client's arguments, and skel
 * forwards them to the implementation class HopiImpl_RemoveTaskFiles, loaded on first use.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RemoveTaskFiles implements HopiSkel
{
  static HopiFunc_RemoveTaskFiles impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RemoveTaskFiles hopi_formal = new HopiFormal_RemoveTaskFiles();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    // Everything the read needs, including the formal it fills, is registered on sc before
    // recvArgs runs.
    sc.setIOstate(1<<8);
    
    // receive the arguments from the client.
    if (!sc.recvArgs())
    {
      // On a failed read the implementation is neither loaded nor called.
      return false;
    }
    // safety...
    if (impl_ == null) init();
    
    // call the server function
    try 
    {
      impl_.RemoveTaskFiles(hopi_formal.context, hopi_formal.session, hopi_formal.taskID, hopi_formal.file_list, hopi_formal.errors);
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
      // Looked up by bare name and built through its no-argument constructor; a missing class, an
      // exception from its constructor or a wrong type all land in the catch.
      impl_ = (HopiFunc_RemoveTaskFiles)Class.forName("HopiImpl_RemoveTaskFiles").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_RemoveTaskFiles()
      {
        public void RemoveTaskFiles(sci_hopi_s context,sci_session_s session,int taskID,sci_small_string_list_s file_list,sci_errno_list_s errors)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RemoveTaskFiles is not available");
        }
      };
    }
  }
}
