/*
 * Handles the RenameGroup call: a fresh formal is filled with the group and new name from the
 * client, and skel forwards both to a HopiFunc_RenameGroup that init creates by reflection once
 * per class.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RenameGroup implements HopiSkel
{
  static HopiFunc_RenameGroup impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    // A new formal per call keeps one request's arguments apart from the next one's.
    HopiFormal_RenameGroup hopi_formal = new HopiFormal_RenameGroup();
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
      // Only the context, session, group and newname fields are passed; both names are
      // sci_small_string_s values.
      impl_.RenameGroup(hopi_formal.context, hopi_formal.session, hopi_formal.group, hopi_formal.newname);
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

  /**
   * Only Exceptions are caught; an Error raised while loading or initializing the class leaves
   * init and skel without setting impl_.
   */
  public void init()
  {
    try
    {
      impl_ = (HopiFunc_RenameGroup)Class.forName("HopiImpl_RenameGroup").newInstance();
    }
    catch (Exception e)
    {
      // This throwing stub is the fallback when HopiImpl_RenameGroup cannot be loaded or cast.
      impl_ = new HopiFunc_RenameGroup()
      {
        public void RenameGroup(sci_hopi_s context,sci_session_s session,sci_small_string_s group,sci_small_string_s newname)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RenameGroup is not available");
        }
      };
    }
  }
}
