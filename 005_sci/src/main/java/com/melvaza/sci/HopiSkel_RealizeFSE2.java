/*
 * Services a RealizeFSE2 request. skel configures the server context around a fresh formal,
 * receives the arguments and loads the implementation once. It then calls the implementation with
 * context, session and five object ids ending in wkdir, edfse and outfsep. A failed receive or any
 * Exception from the call turns into a false return.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;

public class HopiSkel_RealizeFSE2 implements HopiSkel
{
  /**
   * Static, so the loaded implementation is reused by every later request on any instance.
   */
  static HopiFunc_RealizeFSE2 impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RealizeFSE2 hopi_formal = new HopiFormal_RealizeFSE2();

    sc.setHopiFormal(hopi_formal);
    sc.setHopiSkel(this);
    sc.setClientContext(hopi_formal.context.context);
    sc.setHandshake(false);
    sc.setIOstate(256);

    if (!sc.recvArgs())
      return false;

    // one time initialization
    if(impl_ == null)
	init();

    try {
      impl_.RealizeFSE2(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.server, 
			    hopi_formal.archive, 
			    hopi_formal.wkdir, 
			    hopi_formal.edfse, 
			    hopi_formal.outfsep);
      }
    catch(Exception e) {
	return false;
    }

    return true;
  }

  /**
   * Neither recv nor send touches the context; both just return true.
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
    try {
	// Bare class name lookup; any failure installs a stub that throws, so skel returns false.
	impl_ = (HopiFunc_RealizeFSE2)Class.forName("HopiImpl_RealizeFSE2").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_RealizeFSE2() {
            public void RealizeFSE2(sci_hopi_s context, 
				    sci_session_s session, 
				    sci_objid_s server, 
				    sci_objid_s archive, 
				    sci_objid_s wkdir, 
				    sci_objid_s edfse, 
				    sci_objid_s outfsep) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RealizeFSE2 is not available");
                }
            };

    }
  }

}
