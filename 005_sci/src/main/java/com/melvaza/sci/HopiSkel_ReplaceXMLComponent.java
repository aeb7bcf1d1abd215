/*
 * Dispatches ReplaceXMLComponent on the server: skel reads the server, archive, xmlfile, origcomp
 * and newcomp IDs into a fresh formal through sc, then calls an implementation loaded once by
 * reflection, passing the formal's errorstring object along.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.StringScalar;

public class HopiSkel_ReplaceXMLComponent implements HopiSkel
{
  /**
   * Null until the first call that gets its arguments; init then assigns it in both of its
   * branches, so it is not null afterwards.
   */
  static HopiFunc_ReplaceXMLComponent impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_ReplaceXMLComponent hopi_formal = new HopiFormal_ReplaceXMLComponent();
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
      // errorstring is the formal's own StringScalar, so anything the implementation sets on it
      // stays reachable through the formal held by sc.
      impl_.ReplaceXMLComponent(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.xmlfile, hopi_formal.origcomp, hopi_formal.newcomp, hopi_formal.errorstring);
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
    // Does no work and always reports success.
    return true;
  }

  public void init()
  {
    try
    {
      impl_ = (HopiFunc_ReplaceXMLComponent)Class.forName("HopiImpl_ReplaceXMLComponent").newInstance();
    }
    catch (Exception e)
    {
      // If the implementation class cannot be loaded, the stub throws, so skel returns false.
      impl_ = new HopiFunc_ReplaceXMLComponent()
      {
        public void ReplaceXMLComponent(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s xmlfile,sci_objid_s origcomp,sci_objid_s newcomp,StringScalar errorstring)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_ReplaceXMLComponent is not available");
        }
      };
    }
  }
}
