/*
 * Handles RevertContents: skel reads the client's arguments into a fresh formal through sc, then
 * forwards server, archive, dstfse, srcfse, forcenomodify and outfsep unchanged to an
 * implementation kept in a static field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RevertContents implements HopiSkel
{
  static HopiFunc_RevertContents impl_ = null;
  
  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RevertContents hopi_formal = new HopiFormal_RevertContents();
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
      // outfsep is the formal's own sci_objid_s object, so changes the implementation makes to it
      // stay visible through the formal held by sc.
      impl_.RevertContents(hopi_formal.context, hopi_formal.session, hopi_formal.server, hopi_formal.archive, hopi_formal.dstfse, hopi_formal.srcfse, hopi_formal.forcenomodify, hopi_formal.outfsep);
    }
    catch (Exception e) 
    {
      // The exception is dropped without being recorded.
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
      impl_ = (HopiFunc_RevertContents)Class.forName("HopiImpl_RevertContents").newInstance();
    }
    catch (Exception e)
    {
      // Fallback when HopiImpl_RevertContents cannot be loaded, built or cast; it throws on every
      // call, which skel turns into false.
      impl_ = new HopiFunc_RevertContents()
      {
        public void RevertContents(sci_hopi_s context,sci_session_s session,sci_objid_s server,sci_objid_s archive,sci_objid_s dstfse,sci_objid_s srcfse,int forcenomodify,sci_objid_s outfsep)
          throws HopiException
        {
            throw new IllegalStateException("HopiImpl_RevertContents is not available");
        }
      };
    }
  }
}
