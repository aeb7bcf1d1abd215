/*
 * Handles a RegisterCallback request. A new formal is registered with the server context and
 * filled by recvArgs. Then context, session, server, archive, eventpattern, programname and id are
 * passed to the implementation held in a static field. init fills that field on the first request
 * that receives its arguments. skel answers false on a failed receive or an Exception, and true
 * otherwise.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.hopi.intScalar;

public class HopiSkel_RegisterCallback implements HopiSkel
{
  static HopiFunc_RegisterCallback impl_;

  public boolean skel(HopiServerContext sc)
  {
    HopiFormal_RegisterCallback hopi_formal = new HopiFormal_RegisterCallback();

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
      // id is passed as an intScalar object, so the implementation receives the same instance the
      // formal holds.
      impl_.RegisterCallback(hopi_formal.context, 
			    hopi_formal.session, 
			    hopi_formal.server, 
			    hopi_formal.archive, 
			    hopi_formal.eventpattern, 
			    hopi_formal.programname, 
			    hopi_formal.id);
      }
    catch(Exception e) {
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
    try {
	// Bare class name lookup; any failure installs a stub that throws, so skel returns false.
	impl_ = (HopiFunc_RegisterCallback)Class.forName("HopiImpl_RegisterCallback").newInstance();
    } catch (Exception e) { 
        impl_ =  new HopiFunc_RegisterCallback() {
            public void RegisterCallback(sci_hopi_s context, 
					 sci_session_s session, 
					 sci_objid_s server, 
					 sci_objid_s archive, 
					 String eventpattern, 
					 String programname, 
					 intScalar id) throws HopiException
                {
                    throw new IllegalStateException("HopiImpl_RegisterCallback is not available");
                }
            };

    }
  }

}
