/*
 * Serves RenameWorkarea: skel collects server, archive, workarea and new name into a fresh formal
 * via sc.recvArgs and hands them to an implementation kept in a static field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RenameWorkarea implements HopiSkel
{
  static HopiFunc_RenameWorkarea impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RenameWorkarea hopi_formal = new HopiFormal_RenameWorkarea();
    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    // These settings go onto sc before recvArgs, which reads into the formal just registered.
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
      impl_.RenameWorkarea(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.workarea, hopi_formal.newname);
    }
    catch (Exception e) 
    {
      // The exception is discarded, so skel's caller learns of the failure only through false.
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
      impl_ = (HopiFunc_RenameWorkarea)Class.forName("HopiImpl_RenameWorkarea").newInstance();
    }
    catch (Exception e)
    {
      // When HopiImpl_RenameWorkarea cannot be loaded, built or cast, this stub takes its place
      // and throws on each call, so skel returns false from then on.
      impl_ = new HopiFunc_RenameWorkarea()
      {
        public void RenameWorkarea(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s workarea,String newname)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RenameWorkarea is not available");
        }
      };
    }
  }
}
